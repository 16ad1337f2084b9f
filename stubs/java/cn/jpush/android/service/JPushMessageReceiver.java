package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;

/**
 * Stand-in for JPush's message receiver (the push service is not available here). The app's
 * subclass, registered in the manifest for JPushInterface's actions, gets the registration id
 * from JPushInterface.init and each custom message delivered with JPushInterface.ACTION_MESSAGE
 * (extras "title" and "message").
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_REGISTRATION.equals(intent.getAction())) {
            onRegister(context, intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.ACTION_MESSAGE.equals(intent.getAction())) {
            onMessage(context, new CustomMessage(intent.getStringExtra("title"), intent.getStringExtra("message")));
        }
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
