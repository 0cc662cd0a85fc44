// Stand-in for Firebase's FirebaseMessaging: Google's push service is not here, so a subscription reaches nothing.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing; Firebase's subscribes in the background and returns a Task.
     */
    public void subscribeToTopic(String topic) {
    }
}
