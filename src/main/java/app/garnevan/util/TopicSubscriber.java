/*
 * Holds the Firebase Cloud Messaging topic lists and subscribes the device to each topic in a
 * given list; both methods behave the same, and the list passed in decides the topics.
 */
package app.garnevan.util;

import kotlin.collections.CollectionsKt;



import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 노티 구독할 토픽들
 */
public final class TopicSubscriber {

    public static final List<String> devTopics = CollectionsKt.listOf("devNotify");

    public static final List<String> notifyTopics = CollectionsKt.listOf("notify");

    public static final void subscribeDevTopics(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        for(String str : list) {
            // subscribeToTopic completes asynchronously and the returned Task is not awaited, so
            // this loop returns before the subscriptions finish.
            FirebaseMessaging.getInstance().subscribeToTopic(str);
        }
    }

    public static final void subscribeNotifyTopics(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        for(String str : list) {
            FirebaseMessaging.getInstance().subscribeToTopic(str);
        }
    }
}
