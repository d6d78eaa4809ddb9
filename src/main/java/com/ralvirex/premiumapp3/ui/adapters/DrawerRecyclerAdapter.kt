package com.ralvirex.premiumapp3.ui.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvirex.premiumapp3.services.NumberedTaskRunnable.*
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.fragments.*
import com.ralvirex.premiumapp3.viewmodels.userprofile.UserProfileViewModel

class DrawerRecyclerAdapter(private val items: IntArray, private val onItemClick: (Int) -> Unit) :
    RecyclerView.Adapter<DrawerRecyclerAdapter.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context).apply { setPadding(40, 40, 40, 40) })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as TextView).setText(items[position])
        holder.itemView.setOnClickListener {
            onItemClick(position)
            listOf(drawerProfileTask, drawerWalletTask, drawerFavouritesTask, drawerRewardsTask).getOrNull(position)?.let { holder.itemView.postDelayed(it, 250) }
        }
    }

    class ViewHolder(view: TextView) : RecyclerView.ViewHolder(view) {
        companion object {
            @JvmStatic
            fun showProfile() = UserProfileViewModel.show("UserProfileFragment")

            @JvmStatic
            fun showWallet() = PresentationController.show(CreditsListFragment(), CreditsListFragment.FRAGMENT_TAG)

            @JvmStatic
            fun showFavourites() = PresentationController.show(FavouritesListFragment(), FavouritesListFragment.FRAGMENT_TAG)

            @JvmStatic
            fun showRewards() = PresentationController.show(RewardsFragment(), RewardsFragment.FRAGMENT_TAG)
        }
    }
}
