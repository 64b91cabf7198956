/*
 * Base for the app's activities. It fixes the soft-input mode on creation and leaves progress
 * display to subclasses.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.navigation.NavHostView;

public abstract class BaseActivity extends AppCompatActivity implements NavHostView {
    /**
     * Each subclass decides how to show or hide its own progress indicator.
     */
    public abstract void setProgressVisible(boolean visible);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 48 is SOFT_INPUT_ADJUST_NOTHING
        getWindow().setSoftInputMode(48);
    }
}
