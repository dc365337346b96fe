// Shared by the vivo ad SDK stand-ins in stubs/, which reach no ad service: an ad loads only
// while the device has an active network, and what it shows is a plain placeholder, one solid
// bar with the word AD.
package com.vivo.mobilead.util;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.TextView;

public final class StandIn {
    public static final String OFFLINE = "no active network";

    public static boolean online(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(200, 60, 20));
        return view;
    }
}
