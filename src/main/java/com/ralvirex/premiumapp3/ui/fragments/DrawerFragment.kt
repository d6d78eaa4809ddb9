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

class DrawerFragment : BaseFragment<DrawerBinding>() {
    private val viewModel: DrawerViewModel by getViewModel()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DrawerBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.drawerList.layoutManager = LinearLayoutManager(context)
        binding.drawerList.adapter = DrawerRecyclerAdapter(DrawerViewModel.DRAWER_ITEMS, viewModel::onItemClicked)
        viewModel.run { listOf(itemVisibilityLiveData, userNameLiveData, drawerVisibilityLiveData, titleLiveData, loadingLiveData, avatarLiveData, backgroundLiveData) }
            .forEachIndexed { selector, data -> data.observe(viewLifecycleOwner, DrawerObserver(this, selector)) }
    }

    companion object {
        const val FRAGMENT_TAG = "DrawerFragment"

        @JvmStatic
        fun setDrawerItemVisibility(fragment: DrawerFragment, visibility: Int) = fragment.binding.drawerList.setVisibility(visibility)

        @JvmStatic
        fun setUserName(fragment: DrawerFragment, name: String) = fragment.binding.drawerUserName.setText(name)

        @JvmStatic
        fun setDrawerVisibility(fragment: DrawerFragment, visible: Boolean) {
            val drawer = fragment.binding.root.parent.parent as DrawerLayout
            if (visible) drawer.openDrawer(fragment.binding.root.parent as View) else drawer.closeDrawers()
        }

        @JvmStatic
        fun setDrawerTitle(fragment: DrawerFragment, title: SpannableString) = fragment.binding.drawerTitle.setText(title)

        @JvmStatic
        fun setDrawerLoading(fragment: DrawerFragment, loading: Boolean) = fragment.binding.drawerAvatar.setAlpha(if (loading) 0.4f else 1f)

        @JvmStatic
        fun setAvatar(fragment: DrawerFragment, avatar: RoundedBitmapDrawable) = fragment.binding.drawerAvatar.setImageDrawable(avatar)

        @JvmStatic
        fun setAvatarBitmap(fragment: DrawerFragment, bitmap: Bitmap) = fragment.binding.root.setBackground(BitmapDrawable(fragment.resources, bitmap))
    }
}
