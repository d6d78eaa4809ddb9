package com.ralvirex.premiumapp3.ui.fragments

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.ralvirex.premiumapp3.databinding.LoadingBinding
import com.ralvirex.premiumapp3.services.SettingsController
import com.ralvirex.premiumapp3.viewmodels.LoadingViewModel

/**
 * The progress overlay; the main activity hosts it above the screens for the app's lifetime.
 */
class LoadingFragment : BaseFragment<LoadingBinding>() {
    private val viewModel: LoadingViewModel by getViewModel()

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LoadingBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loadingAnimation.addValueCallback(KeyPath("**"), LottieProperty.STROKE_COLOR,
            LoadingValueCallback(SettingsController.getPrimaryColour(), 0) as SimpleLottieValueCallback<Int>)
        viewModel.loadingDoneLiveData.observe(viewLifecycleOwner, LoadingObserver(this, 0))
        viewModel.loadingVisibleLiveData.observe(viewLifecycleOwner, LoadingObserver(this, 1))
        viewModel.progressTextLiveData.observe(viewLifecycleOwner, LoadingObserver(this, 2))
        viewModel.progressValueLiveData.observe(viewLifecycleOwner, LoadingObserver(this, 3))
    }

    private fun fade(selector: Int) = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 200
        addUpdateListener(LoadingAnimationListener(binding.loadingAnimation, this@LoadingFragment, selector))
        start()
    }

    companion object {
        const val FRAGMENT_TAG = "LoadingFragment"

        /**
         * Fades the overlay in.
         */
        @JvmStatic
        fun onLoadingAnimate(view: LottieAnimationView, fragment: LoadingFragment, animation: ValueAnimator) {
            fragment.view?.alpha = animation.animatedFraction
        }

        /**
         * Fades the overlay out and stops the animation once it is gone.
         */
        @JvmStatic
        fun onLoadingProgress(view: LottieAnimationView, fragment: LoadingFragment, animation: ValueAnimator) {
            val root = fragment.view ?: return
            root.alpha = 1 - animation.animatedFraction
            if (animation.animatedFraction == 1f) {
                root.visibility = View.GONE
                view.pauseAnimation()
            }
        }

        @JvmStatic
        fun onLoadingDone(fragment: LoadingFragment, value: Unit) {
            if (fragment.binding.root.visibility == View.VISIBLE) fragment.fade(1)
        }

        @JvmStatic
        fun setLoadingVisible(fragment: LoadingFragment, visible: Boolean) {
            val binding = fragment.binding
            if (visible) {
                binding.root.visibility = View.VISIBLE
                binding.loadingAnimation.playAnimation()
                fragment.fade(0)
            } else {
                binding.root.visibility = View.GONE
                binding.loadingAnimation.pauseAnimation()
            }
        }

        @JvmStatic
        fun setProgressText(fragment: LoadingFragment, text: LoadingViewModel.ProgressText) {
            fragment.binding.loadingTitle.text = text.title
            fragment.binding.loadingMessage.text = text.message
        }

        @JvmStatic
        fun setProgressValue(fragment: LoadingFragment, percent: Int) {
            fragment.binding.loadingAnimation.progress = percent / 100f
        }

        /** Stroke colour: the colour given as index. */
        @JvmStatic
        fun resolveFrameValue0(index: Int, frameInfo: LottieFrameInfo<*>): Any = index

        /** Fill colour: the colour given as index. */
        @JvmStatic
        fun resolveFrameValue1(index: Int, frameInfo: LottieFrameInfo<*>): Any = index

        /** Colour filter tinting with the colour given as index. */
        @JvmStatic
        fun resolveFrameValue2(index: Int, frameInfo: LottieFrameInfo<*>): Any =
            PorterDuffColorFilter(index, PorterDuff.Mode.SRC_ATOP)

        /** Opacity in percent, given as index. */
        @JvmStatic
        fun resolveFrameValue3(index: Int, frameInfo: LottieFrameInfo<*>): Any = index

        /** Stroke width in pixels, given as index. */
        @JvmStatic
        fun resolveFrameValue4(index: Int, frameInfo: LottieFrameInfo<*>): Any = index.toFloat()
    }
}
