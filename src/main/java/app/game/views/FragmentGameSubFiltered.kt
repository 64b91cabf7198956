package app.game.views

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import football.livescore.stream.R

// View lookups by id in fragment_game_sub_filtered, for the tab fragments that name its views.
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.llErrorAnimation: View get() = requireView().findViewById(R.id.llErrorAnimation)
