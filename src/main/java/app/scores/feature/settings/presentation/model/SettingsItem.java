/*
 * Fixed set of settings entries, each holding a title string resource, an icon drawable and a
 * starting on/off value. TermsOfUse and RateUs carry null instead of a Boolean.
 */
package app.scores.feature.settings.presentation.model;

import football.livescore.stream.feature_settings.R;

public enum SettingsItem {
    PushNotifications(R.string.settings_item_push, R.drawable.ic_settings_item_push, Boolean.FALSE),
    Sound(R.string.settings_item_sound, R.drawable.ic_settings_item_sound, Boolean.TRUE),
    DarkTheme(R.string.settings_item_dark_theme, R.drawable.ic_settings_item_dark_theme, Boolean.FALSE),
    TermsOfUse(R.string.settings_items_terms_of_use, R.drawable.ic_settings_item_terms_of_use, null),
    RateUs(R.string.settings_items_rate_us, R.drawable.ic_settings_item_rate_us, null);

    private final int iconRes;
    /**
     * Unlike the other two fields, isOn is not final, and only the constructor writes it here.
     */
    private Boolean isOn;
    private final int titleRes;

    SettingsItem(int titleRes, int iconRes, Boolean isOn) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.isOn = isOn;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }
}
