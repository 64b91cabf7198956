package app.scores.feature.player.presentation.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.scores.feature.player.presentation.main.adapter.model.PlayerMainInfoModel
import football.livescore.stream.favorite.ToggleHostFragment
import football.livescore.stream.featured.store.NavDirectionsDispatcher
import football.livescore.stream.featured.model.AppFilterRowModel
import football.livescore.stream.featured.model.AppFragmentContainerModel
import football.livescore.stream.featured.model.AppSlimLogoTitleModel
import football.livescore.stream.domain.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.list.ListItem
import app.ui.mvi.BaseViewModel
import app.player.domain.model.PlayerDomainModel
import player.career.source.PlayerRemoteDataSource
import app.player.career.PlayerCareerFragment
import football.livescore.player.submatches.PlayerSubMatchesFragment
import player.subtransfers.PlayerSubTransfersFragment

class PlayerViewModel(
    private val app: Application,
    private val playerId: Int,
    private val navManager: NavDirectionsDispatcher,
    private val repository: PlayerRemoteDataSource
) : BaseViewModel<PlayerViewModel.ViewState, PlayerViewModel.ViewAction>(
    app,
    PlayerViewModel.ViewState()
) {
    private var playerData: PlayerDomainModel? = null
    val subFragment = MutableLiveData<ToggleHostFragment>()

    override fun onStart() {
        getPlayerData()
    }

    /**
     * Items and Error both end loading. Error also clears the list. Loading keeps the current
     * items and error flag, so a refetch does not blank the screen.
     */
    override fun reduce(viewAction: PlayerViewModel.ViewAction): PlayerViewModel.ViewState {
        return when (viewAction) {
            is PlayerViewModel.ViewAction.Items -> {
                state.copy(
                    isLoading = false,
                    isError = false,
                    items = viewAction.items
                )
            }
            is PlayerViewModel.ViewAction.Error -> {
                // The failure message is not carried into the state; the UI only learns that an
                // error happened.
                state.copy(isLoading = false, isError = true, items = emptyList())
            }
            is PlayerViewModel.ViewAction.Loading -> {
                state.copy(isLoading = true)
            }
        }
    }

    /**
     * Row order is the flag and nationality header, the main info, the tab row, then a container.
     * A null nationality becomes an empty title.
     */
    private fun buildItems(data: PlayerDomainModel): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            add(
                AppSlimLogoTitleModel(
                    data.countryFlag,
                    data.nationality.orEmpty()
                )
            )

            add(
                PlayerMainInfoModel(
                    data.playerName, null,
                    data.teamName,
                    data.position,
                    data.age,
                    data.birthDate,
                    data.teamLogo
                )
            )

            add(
                AppFilterRowModel(
                    PlayerMainTab.values().asList(),
                    {
                        val fragment = when (it as PlayerMainTab) {
                            PlayerMainTab.Matches -> {
                                PlayerSubMatchesFragment.newInstance(playerId)
                            }
                            PlayerMainTab.Career -> {
                                PlayerCareerFragment.newInstance(playerId)
                            }
                            PlayerMainTab.Transfers -> {
                                PlayerSubTransfersFragment.newInstance(playerId)
                            }
                        }
                        subFragment.value = fragment
                    }, emptyList()
                )
            )
            // Until a tab is tapped, the container shows the Matches tab.
            add(
                AppFragmentContainerModel(
                    PlayerSubMatchesFragment.newInstance(playerId), football.livescore.stream.R.layout.app_item_fragment_container
                )
            )
        }
    }

    private
    fun getPlayerData() {
        // Running on Main keeps dispatch and LiveData updates on the UI thread.
        viewModelScope.launch(Dispatchers.Main) {
            // Loading is dispatched before the fetch, so every load shows progress.
            sendAction(PlayerViewModel.ViewAction.Loading)
            val action = when (val res = repository.getPlayer(playerId)) {
                is Result.Success<PlayerDomainModel> -> {
                    playerData = res.data
                    PlayerViewModel.ViewAction.Items(buildItems(res.data!!))
                }
                is Result.Failure -> {
                    PlayerViewModel.ViewAction.Error(res.message)
                }
                else -> PlayerViewModel.ViewAction.Error(null)
            }
            sendAction(action)
        }
    }

    /**
     * isLoading defaults to true, so the first render shows loading before any fetch result
     * arrives.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val items: List<ListItem> = listOf()
    ) : BaseViewModel.ViewState

    sealed class ViewAction : BaseViewModel.ViewAction {
        class Error(private val message: String?) : ViewAction()
        class Items(val items: List<ListItem>) : ViewAction()
        object Loading : ViewAction()
    }
}
