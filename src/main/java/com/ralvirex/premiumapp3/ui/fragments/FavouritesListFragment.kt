package com.ralvirex.premiumapp3.ui.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.FavouritesListBinding
import com.ralvirex.premiumapp3.feeddata.AppAddress
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.adapters.StagesAdapterRecyclerView
import com.ralvirex.premiumapp3.viewmodels.FavouritesListViewModel

class FavouritesListFragment : BaseFragment<FavouritesListBinding>() {
    private val viewModel: FavouritesListViewModel by getViewModel()
    private val adapter = StagesAdapterRecyclerView(false) { onFavouriteClicked(it) }

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FavouritesListBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.adapter = adapter
        binding.add.setOnClickListener { viewModel.onAddClicked() }
        listOf(viewModel.countLiveData, viewModel.favouritesLiveData, viewModel.emptyLiveData, viewModel.addTintLiveData,
            viewModel.topPaddingLiveData).forEachIndexed { index, liveData ->
            liveData.observe(viewLifecycleOwner, FavouritesListObserver(this, index))
        }
    }

    override fun onBackKeyPressed() {
        PresentationController.popBackStack()
    }

    private fun onFavouriteClicked(position: Int) {
        adapter.items[position]?.let { viewModel.onFavouriteClicked(it) }
    }

    companion object {
        const val FRAGMENT_TAG = "FavouritesListFragment"

        @JvmStatic
        fun setFavouriteCount(fragment: FavouritesListFragment, count: Int) {
            fragment.binding.count.text = fragment.resources.getQuantityString(R.plurals.favourites_count, count, count)
        }

        @JvmStatic
        fun setFavourites(fragment: FavouritesListFragment, favourites: List<AppAddress>) {
            fragment.adapter.items = favourites
        }

        @JvmStatic
        fun setFavouritesEmpty(fragment: FavouritesListFragment, empty: Boolean) {
            fragment.binding.empty.isVisible = empty
        }

        @JvmStatic
        fun setFavouriteTint(fragment: FavouritesListFragment, tint: ColorStateList) {
            fragment.binding.add.backgroundTintList = tint
        }

        /**
         * The top inset: the list starts below the status bar.
         */
        @JvmStatic
        fun setFavouriteSize(fragment: FavouritesListFragment, topPadding: Int) {
            fragment.binding.root.setPadding(0, topPadding, 0, 0)
        }
    }
}
