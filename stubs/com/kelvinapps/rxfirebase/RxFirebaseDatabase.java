// Stand-in for RxFirebase's RxFirebaseDatabase: RxJava 1 wrappers over single-value reads.
package com.kelvinapps.rxfirebase;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import rx.Observable;
import rx.functions.Func1;

/**
 * Turns each subscription into one read of the query. Because the Query stub calls its listener at
 * once, the snapshot (mapped, if a mapper is given) and the completion arrive during subscribe.
 */
public final class RxFirebaseDatabase {
    private RxFirebaseDatabase() {
    }

    /** Reads the query once per subscription: one snapshot then completion. */
    public static Observable<DataSnapshot> observeSingleValueEvent(Query query) {
        return Observable.create(subscriber -> query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (subscriber.isUnsubscribed()) return;
                subscriber.onNext(snapshot);
                subscriber.onCompleted();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                if (!subscriber.isUnsubscribed()) subscriber.onError(error.toException());
            }
        }));
    }

    public static <T> Observable<T> observeSingleValueEvent(Query query, Func1<? super DataSnapshot, ? extends T> mapper) {
        return observeSingleValueEvent(query).<T>map(mapper);
    }
}
