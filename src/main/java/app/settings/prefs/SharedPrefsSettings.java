/*
 * Implements AppSettings by storing each value under a fixed key in the app's default
 * SharedPreferences. Every setter writes through apply(), which updates the in-memory value at
 * once and saves to disk in the background. Unset keys fall back to defaults in the getters: sound
 * and push default to true, and the other flags to false. The app id is an exception, since it
 * lives in Hawk storage rather than in the preferences.
 */
package app.settings.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import app.settings.contract.AppSettings;
import com.orhanobut.hawk.Hawk;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsSettings implements AppSettings {
    private final SharedPreferences prefs;

    public SharedPrefsSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getLaunchCount() {
        // Stays at 0 until the first increment.
        return this.prefs.getInt("count_launch", 0);
    }

    public void setLaunchCount(int count) {
        this.prefs.edit().putInt("count_launch", count).apply();
    }

    @Override
    public void setInterstitialShown(boolean shown) {
        this.prefs.edit().putBoolean("is_inter_showed", shown).apply();
    }

    @Override
    public boolean isInterstitialShown() {
        return this.prefs.getBoolean("is_inter_showed", false);
    }

    @Override
    public boolean isSoundEnabled() {
        return this.prefs.getBoolean("is_sound", true);
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        this.prefs.edit().putBoolean("is_sound", enabled).apply();
    }

    @Override
    public boolean isDarkMode() {
        return this.prefs.getBoolean("is_dark_mode", false);
    }

    @Override
    public void setDarkMode(boolean enabled) {
        this.prefs.edit().putBoolean("is_dark_mode", enabled).apply();
        // Besides storing the flag, this switches the app-wide night mode: 2 is MODE_NIGHT_YES and
        // 1 is MODE_NIGHT_NO.
        AppCompatDelegate.setDefaultNightMode(enabled ? 2 : 1);
    }

    @Override
    public boolean isPushNotificationsEnabled() {
        return this.prefs.getBoolean("is_push_notifications", true);
    }

    @Override
    public void setPushNotificationsEnabled(boolean enabled) {
        this.prefs.edit().putBoolean("is_push_notifications", enabled).apply();
    }

    @Override
    public void incrementLaunchCount() {
        // Reads the count and then writes count + 1, so the first call stores 1.
        setLaunchCount(getLaunchCount() + 1);
    }

    @Override
    public boolean isBettingOddsEnabled() {
        return this.prefs.getBoolean("is_betting_odds", false);
    }

    @Override
    public boolean isGlideCacheReset() {
        return this.prefs.getBoolean("is_glide_cache_reseted", false);
    }

    @Override
    public void setGlideCacheReset(boolean reseted) {
        this.prefs.edit().putBoolean("is_glide_cache_reseted", reseted).apply();
    }

    @Override
    public String getChatUsername() {
        String username = this.prefs.getString("chat_username", "");
        // Never returns null; a missing key gives an empty string.
        return username == null ? "" : username;
    }

    @Override
    public void setChatUsername(String username) {
        Intrinsics.checkNotNullParameter(username, "newValue");
        this.prefs.edit().putString("chat_username", username).apply();
    }

    @Override
    public String getAppId() {
        // A missing or empty stored id makes this create a random UUID and save it. Later calls
        // then return that same id.
        String id = Hawk.get("app_id", "");
        if (id == null || id.length() == 0) {
            id = UUID.randomUUID().toString();
            Hawk.put("app_id", id);
        }
        Intrinsics.checkNotNullExpressionValue(id, "id");
        return id;
    }

    @Override
    public boolean isSettingsSynced() {
        return this.prefs.getBoolean("is_settings_synced", false);
    }

    @Override
    public void setSettingsSynced(boolean synced) {
        this.prefs.edit().putBoolean("is_settings_synced", synced).apply();
    }

    @Override
    public void setUserCountryName(String name) {
        Intrinsics.checkNotNullParameter(name, "newValue");
        // Nothing in this class reads this key back.
        this.prefs.edit().putString("user_country_name", name).apply();
    }
}
