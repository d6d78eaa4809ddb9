package com.ralvirex.premiumapp3.ui.fragments

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.SpannableString
import android.view.*
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvirex.premiumapp3.databinding.DrawerBinding
import com.ralvirex.premiumapp3.ui.adapters.DrawerRecyclerAdapter
import com.ralvirex.premiumapp3.viewmodels.DrawerViewModel

/**
 * The side menu; the main activity hosts it in its drawer.
 */
class DrawerFragment : BaseFragment<DrawerBinding>() {
    private val viewModel: DrawerViewModel by getViewModel()

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DrawerBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.drawerList.layoutManager = LinearLayoutManager(context)
        binding.drawerList.adapter = DrawerRecyclerAdapter(DrawerViewModel.DRAWER_ITEMS, viewModel::onItemClicked)
        viewModel.itemVisibilityLiveData.observe(viewLifecycleOwner, DrawerObserver(this, 0))
        viewModel.userNameLiveData.observe(viewLifecycleOwner, DrawerObserver(this, 1))
        viewModel.drawerVisibilityLiveData.observe(viewLifecycleOwner, DrawerObserver(this, 2))
        viewModel.titleLiveData.observe(viewLifecycleOwner, DrawerObserver(this, 3))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, DrawerObserver(this, 4))
        viewModel.avatarLiveData.observe(viewLifecycleOwner, DrawerObserver(this, 5))
        viewModel.backgroundLiveData.observe(viewLifecycleOwner, DrawerObserver(this, 6))
    }

    companion object {
        const val FRAGMENT_TAG = "DrawerFragment"

        @JvmStatic
        fun setDrawerItemVisibility(fragment: DrawerFragment, visibility: Int) {
            fragment.binding.drawerList.visibility = visibility
        }

        @JvmStatic
        fun setUserName(fragment: DrawerFragment, name: String) {
            fragment.binding.drawerUserName.text = name
        }

        @JvmStatic
        fun setDrawerVisibility(fragment: DrawerFragment, visible: Boolean) {
            val drawer = fragment.binding.root.parent.parent as DrawerLayout
            if (visible) drawer.openDrawer(fragment.binding.root.parent as View) else drawer.closeDrawers()
        }

        @JvmStatic
        fun setDrawerTitle(fragment: DrawerFragment, title: SpannableString) {
            fragment.binding.drawerTitle.text = title
        }

        @JvmStatic
        fun setDrawerLoading(fragment: DrawerFragment, loading: Boolean) {
            fragment.binding.drawerAvatarLoading.visibility = if (loading) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun setAvatar(fragment: DrawerFragment, avatar: RoundedBitmapDrawable) {
            fragment.binding.drawerAvatar.setImageDrawable(avatar)
        }

        @JvmStatic
        fun setAvatarBitmap(fragment: DrawerFragment, bitmap: Bitmap) {
            fragment.binding.root.background = BitmapDrawable(fragment.resources, bitmap)
        }
    }
}
