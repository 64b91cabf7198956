// Stand-in for Google Mobile Ads (AdMob), which can't be had here: a blank ad service that
// "loads" and "shows" at once so the app's flow goes on. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }
}
