// Stand-in helper for RxFirebase: runs a Play Services Task on subscription and forwards its
// result (then completion) or its exception. Listeners run on the thread that completes the task.
package com.kelvinapps.rxfirebase;

import com.google.android.gms.tasks.Task;

import rx.Observable;
import rx.functions.Func0;

final class RxTasks {
    private RxTasks() {
    }

    static <T> Observable<T> observe(Func0<Task<T>> start) {
        return Observable.create(subscriber -> start.call().addOnCompleteListener(Runnable::run, task -> {
            if (subscriber.isUnsubscribed()) return;
            if (task.isSuccessful()) {
                subscriber.onNext(task.getResult());
                subscriber.onCompleted();
            } else {
                subscriber.onError(task.getException());
            }
        }));
    }
}
