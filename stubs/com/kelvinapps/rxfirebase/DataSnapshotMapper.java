// Stand-in for RxFirebase's DataSnapshotMapper: maps a snapshot to a value of the given class.
package com.kelvinapps.rxfirebase;

import com.google.firebase.database.DataSnapshot;

import rx.functions.Func1;

public final class DataSnapshotMapper {
    private DataSnapshotMapper() {
    }

    public static <U> Func1<DataSnapshot, U> of(Class<U> clazz) {
        return snapshot -> snapshot.getValue(clazz);
    }
}
