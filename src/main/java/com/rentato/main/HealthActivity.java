/*
 * Activity whose only view, filling the content root, is a player built on this activity; the
 * banner helper later adds its container beside it.
 */
package com.rentato.main;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * The game's activity. It starts the Unity player and shows it, which makes this activity
 * UnityPlayer.currentActivity for the ad helpers.
 */
public class HealthActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new UnityPlayer(this));
    }
}
