/*
 * The static handler is bound to the main looper, so the game call runs on the main thread
 * whichever thread sends the message; a message with any other what value is dropped.
 */
package com.rentato.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.unity3d.player.UnityPlayer;

/**
 * Hands the rewarded-video reward to the game: message 0 on the main thread calls the game
 * object "GameManager"'s method "OnReward".
 */
public class GameManager {

    public static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                UnityPlayer.UnitySendMessage("GameManager", "OnReward", "");
            }
        }
    };
}
