/*
 * Provides a base fragment that sets up the toolbar owned by its host activity for each screen.
 * When the view is created it hides the bottom navigation. In onActivityCreated it asks the
 * subclass for a ToolbarSettings and passes it to applyToolbarSettings. That method finds each
 * toolbar view by id and sets the visibility of every one on every call, so nothing left over from
 * the previous screen's settings stays visible by mistake. Click handlers route through private
 * companion helpers, and each helper invokes exactly one listener from the settings.
 */
package football.livescore.stream.favorite

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseActivity
import app.ui.extensions.setVisibleOrGone
import football.livescore.stream.ui.base.BaseFragment
import app.ui.navigation.NavHostView
import football.livescore.stream.ViewIds
import football.livescore.stream.toolbar.ToolbarSettings
import football.livescore.stream.util.BottomNavVisibility

abstract class BaseToolbarFragment : BaseFragment() {

    /**
     * Called once, from onActivityCreated. Anything the settings depend on must be ready by then,
     * and a later change has no effect unless applyToolbarSettings is called again.
     */
    abstract fun getSettings(): ToolbarSettings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every screen built on this class hides the bottom navigation when its view is created.
        // Nothing in this class shows it again.
        BottomNavVisibility.setBottomNavVisible(this, false)
    }

    // Forwards the state to the host activity when it is a BaseActivity.
    open fun notifyHostState(isOn: Boolean) {
        (activity as? BaseActivity)?.setProgressVisible(isOn)
    }

    // Shows, hides and wires the host activity's toolbar views according to the settings.
    open fun applyToolbarSettings(settings: ToolbarSettings) {
        // The host activity must implement NavHostView and expose a non-null toolbar; otherwise
        // this throws. Because this runs from onActivityCreated, the exception surfaces during
        // fragment creation rather than on first click.
        val toolbar: ViewGroup = (activity as? NavHostView)?.toolbar ?: throw Exception("toolbar cannot be null")

        // The logo and the back button are mutually exclusive. Screens that show the logo get no
        // back button, and all others get one that pops the navigation stack.
        if (settings.isLogoVisible) {
            toolbar.findViewById<ImageView>(ViewIds.toolbarLogo).visibility = View.VISIBLE
            toolbar.findViewById<ImageButton>(ViewIds.toolbarBack).visibility = View.GONE
        } else {
            toolbar.findViewById<ImageView>(ViewIds.toolbarLogo).visibility = View.GONE
            toolbar.findViewById<ImageButton>(ViewIds.toolbarBack).visibility = View.VISIBLE

            // setOnClickListener replaces any earlier listener, so the back button always acts on
            // the settings from the latest call.
            toolbar.findViewById<ImageButton>(ViewIds.toolbarBack).setOnClickListener {
                onBackButtonClicked(settings, this@BaseToolbarFragment, it)
            }
        }

        // An empty title hides the view instead of showing blank text. The previous text stays in
        // the TextView while it is gone, and the subtitle below follows the same rule.
        if (settings.title.isEmpty()) {
            toolbar.findViewById<TextView>(ViewIds.toolbarTitle).setVisibleOrGone(false)
        } else {
            toolbar.findViewById<TextView>(ViewIds.toolbarTitle).setVisibleOrGone(true)
            toolbar.findViewById<TextView>(ViewIds.toolbarTitle).text = settings.title
        }
        if (settings.subtitle.isEmpty()) {
            toolbar.findViewById<TextView>(ViewIds.toolbarSubtitle).setVisibleOrGone(false)
        } else {
            toolbar.findViewById<TextView>(ViewIds.toolbarSubtitle).setVisibleOrGone(true)
            toolbar.findViewById<TextView>(ViewIds.toolbarSubtitle).text = settings.subtitle
        }

        // Each action button below follows one rule: a null listener makes it GONE, and a non-null
        // listener makes it VISIBLE and wires its click to a companion helper. Helper names do not
        // match the buttons; share goes to onSecondaryActionClicked, search to onSixth, calendar
        // to onFifth, and so on.
        if (settings.shareListener == null) {
            toolbar.findViewById<ImageButton>(ViewIds.toolbarShare).visibility = View.GONE
        } else {
            toolbar.findViewById<ImageButton>(ViewIds.toolbarShare).visibility = View.VISIBLE
            toolbar.findViewById<ImageButton>(ViewIds.toolbarShare).setOnClickListener {
                onSecondaryActionClicked(settings, it)
            }
        }

        if (settings.searchListener == null) {
            toolbar.findViewById<ImageButton>(ViewIds.toolbarSearch).visibility = View.GONE
        } else {
            toolbar.findViewById<ImageButton>(ViewIds.toolbarSearch).visibility = View.VISIBLE
            toolbar.findViewById<ImageButton>(ViewIds.toolbarSearch).setOnClickListener {
                onSixthActionClicked(settings, it)
            }
        }

        if (settings.settingsListener == null) {
            toolbar.findViewById<ImageButton>(ViewIds.toolbarSettings).visibility = View.GONE
        } else {
            toolbar.findViewById<ImageButton>(ViewIds.toolbarSettings).visibility = View.VISIBLE
            toolbar.findViewById<ImageButton>(ViewIds.toolbarSettings).setOnClickListener {
                onSeventhActionClicked(settings, it)
            }
        }

        if (settings.calendarListener == null) {
            toolbar.findViewById<ImageButton>(ViewIds.toolbarCalendar).visibility = View.GONE
        } else {
            toolbar.findViewById<ImageButton>(ViewIds.toolbarCalendar).visibility = View.VISIBLE
            toolbar.findViewById<ImageButton>(ViewIds.toolbarCalendar).setOnClickListener {
                onFifthActionClicked(settings, it)
            }
        }

        if (settings.myGamesTrashListener == null) {
            toolbar.findViewById<ImageButton>(ViewIds.toolbarMyGamesTrash).visibility = View.GONE
        } else {
            toolbar.findViewById<ImageButton>(ViewIds.toolbarMyGamesTrash).visibility = View.VISIBLE
            toolbar.findViewById<ImageButton>(ViewIds.toolbarMyGamesTrash).setOnClickListener {
                onEighthActionClicked(settings, it)
            }
        }

        if (settings.myGamesListener == null) {
            toolbar.findViewById<ImageButton>(ViewIds.toolbarMyGames).visibility = View.GONE
        } else {
            toolbar.findViewById<ImageButton>(ViewIds.toolbarMyGames).visibility = View.VISIBLE
            toolbar.findViewById<ImageButton>(ViewIds.toolbarMyGames).setOnClickListener {
                onThirdActionClicked(settings, it)
            }
        }

        if (settings.pinGameListener == null) {
            toolbar.findViewById<ImageButton>(ViewIds.toolbarPinGame).visibility = View.GONE
        } else {
            toolbar.findViewById<ImageButton>(ViewIds.toolbarPinGame).visibility = View.VISIBLE
            toolbar.findViewById<ImageButton>(ViewIds.toolbarPinGame).setOnClickListener {
                onPinGameActionClicked(settings, it)
            }
        }

        if (settings.myTeamsListener == null) {
            toolbar.findViewById<ImageButton>(ViewIds.toolbarMyTeams).visibility = View.GONE
        } else {
            toolbar.findViewById<ImageButton>(ViewIds.toolbarMyTeams).visibility = View.VISIBLE
            toolbar.findViewById<ImageButton>(ViewIds.toolbarMyTeams).setOnClickListener {
                onNinthActionClicked(settings, it)
            }
        }

        if (settings.addListener == null) {
            toolbar.findViewById<ImageButton>(ViewIds.toolbarAdd).visibility = View.GONE
        } else {
            toolbar.findViewById<ImageButton>(ViewIds.toolbarAdd).visibility = View.VISIBLE
            toolbar.findViewById<ImageButton>(ViewIds.toolbarAdd).setOnClickListener {
                onTenthActionClicked(settings, it)
            }
        }

        if (settings.deleteListener == null) {
            toolbar.findViewById<ImageButton>(ViewIds.toolbarDelete).visibility = View.GONE
        } else {
            toolbar.findViewById<ImageButton>(ViewIds.toolbarDelete).visibility = View.VISIBLE
            toolbar.findViewById<ImageButton>(ViewIds.toolbarDelete).setOnClickListener {
                onFourthActionClicked(settings, it)
            }
        }

        // The heart (its icon is set by FavoriteToggle.setFavoriteIcon) follows the same rule.
        val favoriteButton = toolbar.findViewById<ImageButton>(ViewIds.favoriteButton)
        // Visibility depends on whether the listener is null, but the click handler is set either
        // way. The safe call means a click does nothing when no listener is present.
        favoriteButton.visibility = if (settings.onFavoritesToggleClickListener == null) View.GONE else View.VISIBLE
        favoriteButton.setOnClickListener { settings.onFavoritesToggleClickListener?.invoke() }
    }

    /**
     * This runs after onViewCreated, so the bottom navigation is already hidden, and the activity
     * is attached, so the NavHostView cast can succeed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        applyToolbarSettings(getSettings())
    }

    /**
     * The helpers take the settings and fragment as parameters rather than reading fragment state.
     * Each one only invokes its listener, and the back helper also navigates.
     */
    companion object {
        /**
         * The back listener runs before popBackStack, so it still sees this fragment as the
         * current destination.
         */
        private fun onBackButtonClicked(settings: ToolbarSettings, fragment: BaseToolbarFragment, view: View) {
            settings.backListener?.invoke()
            fragment.findNavController().popBackStack()
        }

        private fun onSecondaryActionClicked(settings: ToolbarSettings, view: View) {
            settings.shareListener?.invoke()
        }

        private fun onFourthActionClicked(settings: ToolbarSettings, view: View) {
            settings.deleteListener?.invoke()

        }

        private fun onSixthActionClicked(settings: ToolbarSettings, view: View) {
            settings.searchListener?.invoke()
        }

        private fun onSeventhActionClicked(settings: ToolbarSettings, view: View) {
            settings.settingsListener?.invoke()
        }

        private fun onFifthActionClicked(settings: ToolbarSettings, view: View) {
            settings.calendarListener?.invoke()
        }
        private fun onEighthActionClicked(settings: ToolbarSettings, view: View) {
            settings.myGamesTrashListener?.invoke()
        }
        private fun onThirdActionClicked(settings: ToolbarSettings, view: View) {
            settings.myGamesListener?.invoke()
        }
        private fun onPinGameActionClicked(settings: ToolbarSettings, view: View) {
            settings.pinGameListener?.invoke()
        }
        private fun onNinthActionClicked(settings: ToolbarSettings, view: View) {
            settings.myTeamsListener?.invoke()
        }
        private fun onTenthActionClicked(settings: ToolbarSettings, view: View) {
            settings.addListener?.invoke()
        }
    }
}
