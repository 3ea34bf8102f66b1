// Stand-in helper for the Firebase Realtime Database push(): 20-character keys, 8 for the time in
// milliseconds and 12 random ones, from an alphabet in ASCII order, so keys sort by creation time.
// Keys made within the same millisecond increment the random part, so they stay unique and ordered.
package com.google.firebase.database;

import java.security.SecureRandom;

final class PushIds {
    private static final String ALPHABET = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int[] lastRandom = new int[12];
    private static long lastTime;

    private PushIds() {
    }

    static synchronized String next() {
        long now = System.currentTimeMillis();
        if (now > lastTime) {
            lastTime = now;
            for (int i = 0; i < lastRandom.length; i++) lastRandom[i] = RANDOM.nextInt(64);
        } else {
            int i = lastRandom.length - 1;
            for (; i >= 0 && lastRandom[i] == 63; i--) lastRandom[i] = 0;
            if (i < 0) {
                lastTime++;
            } else {
                lastRandom[i]++;
            }
        }
        char[] key = new char[20];
        long time = lastTime;
        for (int i = 7; i >= 0; i--) {
            key[i] = ALPHABET.charAt((int) (time % 64));
            time /= 64;
        }
        for (int i = 0; i < 12; i++) key[8 + i] = ALPHABET.charAt(lastRandom[i]);
        return new String(key);
    }
}
