/*
 * Abstract base for the app's fragments; onViewCreated currently only delegates to the superclass.
 */
package football.livescore.stream.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseFragment: Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
