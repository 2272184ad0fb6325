package app.garnevan.util;

import ac.k_2;

import app.selbetra.addedit.FragmentCallbackDispatcher;

import app.person.SubscribeNotifyTopicTask;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import vc.Intrinsics;

/**
 * 노티 구독할 토픽들
 */
public final class TopicSubscriber {

    public static final List<String> devTopics = k_2.s("devNotify");

    public static final List<String> notifyTopics = k_2.s("notify");

    public static final void subscribeDevTopics(List<String> list) {
        Intrinsics.h(list, "<this>");
        for(String str : list) {
            FirebaseMessaging.getInstance().j.p(new FragmentCallbackDispatcher(str, 12));
        }
    }

    public static final void subscribeNotifyTopics(List<String> list) {
        Intrinsics.h(list, "<this>");
        for(String str : list) {
            FirebaseMessaging.getInstance().j.p(new SubscribeNotifyTopicTask(str, 13));
        }
    }
}
