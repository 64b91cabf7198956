package football.livescore.stream.favorite

import app.ui.base.BaseActivity
import football.livescore.stream.ui.base.BaseFragment

/**
 * The toggle does nothing while detached or under a non-BaseActivity host.
 */
abstract class ToggleHostFragment : BaseFragment() {
    // Forwards the state to the host activity when it is a BaseActivity.
    open fun notifyHostToggle(isOn: Boolean) {
        (activity as? BaseActivity)?.setProgressVisible(isOn)
    }

}
