/*
 * Declares the app's settings as boolean flags, a launch counter and a few strings.
 * SharedPrefsSettings below implements it.
 */
package app.settings.contract;

public interface AppSettings {
    /**
     * HOLDER refers to a single instance of a nested class. That class has a private constructor
     * and no members.
     */
    AppSettingsHolder HOLDER = AppSettingsHolder.INSTANCE;

    public static final class AppSettingsHolder {
        static final AppSettingsHolder INSTANCE = new AppSettingsHolder();

        private AppSettingsHolder() {
        }
    }

    boolean isBettingOddsEnabled();

    boolean isDarkMode();

    boolean isGlideCacheReset();

    boolean isInterstitialShown();

    boolean isPushNotificationsEnabled();

    boolean isSettingsSynced();

    boolean isSoundEnabled();

    void setDarkMode(boolean enabled);

    void setGlideCacheReset(boolean reseted);

    void setInterstitialShown(boolean shown);

    void setPushNotificationsEnabled(boolean enabled);

    void setSettingsSynced(boolean synced);

    void setSoundEnabled(boolean enabled);

    void incrementLaunchCount();

    String getChatUsername();

    String getAppId();

    void setChatUsername(String value);

    void setUserCountryName(String value);
}
