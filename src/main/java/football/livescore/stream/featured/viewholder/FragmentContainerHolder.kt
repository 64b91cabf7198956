/*
 * Binds a list row that hosts a fragment by replacing the contents of fragmentContainerView with
 * the item's fragment. The row's context must be a BaseActivity, and a null fragment leaves the
 * container unchanged.
 */
package football.livescore.stream.featured.viewholder

import android.view.View
import app.ui.base.BaseActivity
import app.ui.list.ListItemViewHolder
import football.livescore.stream.R
import football.livescore.stream.featured.model.AppFragmentContainerModel

class FragmentContainerHolder(val view: View) : ListItemViewHolder<AppFragmentContainerModel>(view) {

    override fun bind(item: AppFragmentContainerModel) {
        item.fragment?.let {
            (view.context as BaseActivity).supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainerView, it)
                .commit()
        }
    }

    companion object
}
