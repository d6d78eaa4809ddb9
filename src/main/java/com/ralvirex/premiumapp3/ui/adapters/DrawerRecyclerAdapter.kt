package com.ralvirex.premiumapp3.ui.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvirex.premiumapp3.services.NumberedTaskRunnable
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.fragments.CreditsListFragment
import com.ralvirex.premiumapp3.ui.fragments.FavouritesListFragment
import com.ralvirex.premiumapp3.ui.fragments.RewardsFragment
import com.ralvirex.premiumapp3.viewmodels.userprofile.UserProfileViewModel

/**
 * The side menu's entries, given as string resources; a tap reports the entry's position.
 */
class DrawerRecyclerAdapter(private val items: IntArray, private val onItemClick: (Int) -> Unit) :
    RecyclerView.Adapter<DrawerRecyclerAdapter.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        return ViewHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            textSize = 18f
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as TextView).setText(items[position])
        holder.itemView.setOnClickListener {
            onItemClick(position)
            TASKS.getOrNull(position)?.let { holder.itemView.postDelayed(it, CLOSE_DELAY) }
        }
    }

    class ViewHolder(view: TextView) : RecyclerView.ViewHolder(view) {
        companion object {
            @JvmStatic
            fun runFirstTask() = UserProfileViewModel.show("UserProfileFragment")

            @JvmStatic
            fun runSecondTask() = PresentationController.show(CreditsListFragment(), CreditsListFragment.FRAGMENT_TAG)

            @JvmStatic
            fun runThirdTask() = PresentationController.show(FavouritesListFragment(), FavouritesListFragment.FRAGMENT_TAG)

            @JvmStatic
            fun runFourthTask() = PresentationController.show(RewardsFragment(), RewardsFragment.FRAGMENT_TAG)
        }
    }

    companion object {
        /** Lets the menu finish closing before the next screen slides in. */
        private const val CLOSE_DELAY = 250L
        private val TASKS = listOf(
            NumberedTaskRunnable.drawerFirstTask, NumberedTaskRunnable.drawerSecondTask,
            NumberedTaskRunnable.drawerThirdTask, NumberedTaskRunnable.drawerFourthTask
        )
    }
}
