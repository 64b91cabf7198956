package app.ui.navigation

import android.view.ViewGroup

/** The activity that hosts the screens: its shared toolbar and its progress indicator. */
interface NavHostView {
    val toolbar: ViewGroup?

    fun setProgressVisible(isOn: Boolean)
}
