// Stand-in for Google Mobile Ads (see MobileAds): the (empty) initialization status.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
