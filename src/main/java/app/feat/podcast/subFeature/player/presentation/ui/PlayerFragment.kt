/*
 * Runs a podcast player screen and passes user actions between its view model and a
 * PlayerPresenter. The presenter is set up with the view binding. Once the view model reports
 * OK_LOAD_INITIAL, the presenter gets the playlist and podcast id and redraws. Save and unsave
 * requests from the top bar and from the presenter both go to the view model. Back navigation
 * returns to the screen given by the view model's origin.
 */
package app.feat.podcast.subFeature.player.presentation.ui

import app.core.constant.ConstantPlayOrigin
import app.core.navigation.AppNavigation
import app.feat.podcast.databinding.PodcastSubPlayerBinding
import app.feat.podcast.subFeature.player.presentation.navigation.PlayerNavigation
import app.feat.podcast.subFeature.player.presentation.viewmodel.PlayerViewModel
import zenmelia.lib.arch.presentation.ui.ParentFragment
import zenmelia.lib.util.shared.JShared
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PlayerFragment : ParentFragment() {
	private val vm by viewModel<PlayerViewModel>()
	private lateinit var binding: PodcastSubPlayerBinding
	/**
	 * binding is assigned only as a side effect of this lambda, so reading it before the parent
	 * runs the lambda throws for an uninitialised lateinit.
	 */
	override val viewBindingChild: () -> PodcastSubPlayerBinding = {
		PodcastSubPlayerBinding.inflate(layoutInflater).apply { binding = this }
	}

	override val viewModelChild: () -> PlayerViewModel = { vm }
	override var onBackPress: () -> Unit = {
		runOnlyNoWorking {
			AppNavigation.showBottomBar()
			// Return to the screen the player was opened from
			when (vm.origin) {
				ConstantPlayOrigin.FROM_PODCAST -> PlayerNavigation.launchExtPodcasts()
				// Only the category route needs the show id, to reopen that category.
				ConstantPlayOrigin.FROM_CATEGORY -> PlayerNavigation.launchExtCategory(vm.showId)
				ConstantPlayOrigin.FROM_SAVED -> PlayerNavigation.launchExtSaved()
				else -> PlayerNavigation.launchExtPodcasts()
			}
		}
	}

	private val playerPresenter = PlayerPresenter()

	override fun subscribe() {
		super.subscribe()
		runOnlyNoWorking { }
		vm.getState().observe(viewLifecycleOwner) { state ->
			configProgress(state)
			configData(state)
			configOk(state)
		}

		bindingError(binding.messageError)
	}

	override fun firstConfig() {
		super.firstConfig()
		binding.podcastSubPlayerTop.setOnClickShared {
			JShared.sharedText(
				requireContext(),
				playerPresenter.getCurrentShareText()
			)
		}

		// The flag is the item's current state, so true removes the favourite and false saves it.
		binding.podcastSubPlayerTop.setOnClickOnSave { isFavorite ->
			runOnlyNoWorking {
				if (isFavorite) {
					vm.deleteFavoritePodcast(playerPresenter.getCurrentItem().id)
				} else if (isFavorite.not()) {
					vm.saveFavoritePodcast(playerPresenter.getCurrentItem())
				}
			}
		}

		binding.podcastSubPlayerTop.setBackListener { onBackPress() }

		playerPresenter.initPlayer(requireContext(), binding)
		AppNavigation.hideBottomBar()
	}

	override fun lastConfig() {
		super.lastConfig()
		vm.loadInit()
	}

	fun configOk(state: Int) {
		with(binding) {
		}
	}

	fun configProgress(state: Int) {
		with(binding) {
		}
	}

	fun configData(state: Int) {
		with(binding) {
			// Other states leave the presenter untouched, so data is pushed only after the initial
			// load.
			if (state == PlayerViewModel.OK_LOAD_INITIAL) {
				playerPresenter.setData(vm.podcastPlayList, vm.podcastId)
				playerPresenter.refreshScreen()
			}
		}
	}

	override fun onDestroy() {
		playerPresenter.onDestroy()
		super.onDestroy()
	}

	override fun events() {
		super.events()
		with(binding) {
			// Here the flag is the requested state, so true saves the item and false removes it by
			// id.
			playerPresenter.setEvents { item, isOnSaved ->
				if (isOnSaved) {
					vm.saveFavoritePodcast(item)
				} else {
					vm.deleteFavoritePodcast(item.id)
				}
			}
		}
	}
}
