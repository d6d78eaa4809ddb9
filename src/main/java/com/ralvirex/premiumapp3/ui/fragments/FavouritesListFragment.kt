package com.ralvirex.premiumapp3.ui.fragments

import android.content.res.*
import android.os.*
import android.view.*
import androidx.core.view.isVisible
import com.ralvirex.premiumapp3.databinding.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.ui.adapters.*
import com.ralvirex.premiumapp3.viewmodels.*

class FavouritesListFragment : BaseFragment<FavouritesListBinding>() {
    private val viewModel: FavouritesListViewModel by getViewModel()
    private val adapter: StagesAdapterRecyclerView = StagesAdapterRecyclerView(false) { adapter.items[it]?.let(viewModel::onFavouriteClicked) }

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FavouritesListBinding.inflate(inflater, container, false).also { _binding = it; lifecycle.addObserver(viewModel) }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.adapter = adapter
        binding.add.setOnClickListener { viewModel.onAddClicked() }
        viewModel.run { listOf(favouritesLiveData, emptyLiveData, topPaddingLiveData) }
            .zip(listOf(1, 2, 4)) { liveData, id -> liveData.observe(viewLifecycleOwner, FavouritesListObserver(this, id)) }
    }

    companion object {
        const val FRAGMENT_TAG = "FavouritesListFragment"

        @JvmStatic fun setFavouriteCount(fragment: FavouritesListFragment, count: Int) {}
        @JvmStatic fun setFavourites(fragment: FavouritesListFragment, favourites: List<AppAddress>) { fragment.adapter.items = favourites }
        @JvmStatic fun setFavouritesEmpty(fragment: FavouritesListFragment, empty: Boolean) { fragment.binding.empty.isVisible = empty }
        @JvmStatic fun setFavouriteTint(fragment: FavouritesListFragment, tint: ColorStateList) { fragment.binding.add.backgroundTintList = tint }
        @JvmStatic fun setFavouriteSize(fragment: FavouritesListFragment, topPadding: Int) = fragment.binding.root.setPadding(0, topPadding, 0, 0)
    }
}
