// Stand-in for Yandex AppMetrica (app analytics): the real com.yandex.android:mobmetricalib
// rejects the code's placeholder API key on activate(), so this records nothing.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {
    private YandexMetrica() {}

    public static void activate(Context context, YandexMetricaConfig config) {}

    public static void enableActivityAutoTracking(Application application) {}
}
