package football.livescore.stream.toolbar

/**
 * What the host toolbar shows for a screen: the logo or a back button, title and subtitle, and each
 * action button, shown only when its listener is set.
 */
data class ToolbarSettings(
    val logoVisible: Boolean = false,
    var title: String = "",
    var subtitle: String = "",
    val backListener: (() -> Unit)? = null,
    val shareListener: (() -> Unit)? = null,
    val searchListener: (() -> Unit)? = null,
    val settingsListener: (() -> Unit)? = null,
    val calendarListener: (() -> Unit)? = null,
    var myGamesTrashListener: (() -> Unit)? = null,
    val myGamesListener: (() -> Unit)? = null,
    val pinGameListener: (() -> Unit)? = null,
    val myTeamsListener: (() -> Unit)? = null,
    val addListener: (() -> Unit)? = null,
    val deleteListener: (() -> Unit)? = null,
    val action1Click: (() -> Unit)? = null,
    val onFavoritesToggleClickListener: (() -> Unit)? = null
) {
    val isLogoVisible: Boolean get() = logoVisible
}
