package com.ralvirex.premiumapp3.ui.fragments

import android.animation.ValueAnimator
import android.graphics.*
import android.os.Bundle
import android.view.*
import androidx.core.view.isVisible
import com.airbnb.lottie.*
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.ralvirex.premiumapp3.databinding.LoadingBinding
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.viewmodels.LoadingViewModel

class LoadingFragment : BaseFragment<LoadingBinding>() {
    private val viewModel: LoadingViewModel by getViewModel()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LoadingBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.loadingLogo.setImageBitmap(ImageController.getStartupLogoBitmap())
        binding.loadingAnimation.addValueCallback(KeyPath("**"), LottieProperty.STROKE_COLOR, LoadingValueCallback(SettingsController.getPrimaryColour(), 0))
        viewModel.run { listOf(loadingDoneLiveData, loadingVisibleLiveData, progressTextLiveData) }
            .forEachIndexed { selector, data -> data.observe(viewLifecycleOwner, LoadingObserver(this, selector)) }
    }

    private fun fade(selector: Int) = ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener(LoadingAnimationListener(binding.loadingAnimation, this@LoadingFragment, selector))
        start()
    }

    companion object {
        const val FRAGMENT_TAG = "LoadingFragment"

        @JvmStatic
        fun onLoadingAnimate(view: LottieAnimationView, fragment: LoadingFragment, animation: ValueAnimator) = fragment.binding.root.setAlpha(animation.animatedFraction)

        @JvmStatic
        fun onLoadingProgress(view: LottieAnimationView, fragment: LoadingFragment, animation: ValueAnimator) {
            fragment.binding.root.alpha = 1 - animation.animatedFraction
            if (animation.animatedFraction == 1f) setLoadingVisible(fragment, false)
        }

        @JvmStatic
        fun onLoadingDone(fragment: LoadingFragment, value: Unit) = fragment.fade(1)

        @JvmStatic
        fun setLoadingVisible(fragment: LoadingFragment, visible: Boolean) = fragment.binding.run {
            root.isVisible = visible
            if (visible) loadingAnimation.playAnimation() else loadingAnimation.pauseAnimation()
            if (visible) fragment.fade(0)
        }

        @JvmStatic
        fun setProgressText(fragment: LoadingFragment, text: LoadingViewModel.ProgressText) =
            fragment.binding.loadingTitle.setText(listOfNotNull(text.title, text.message).joinToString("\n"))

        @JvmStatic
        fun setProgressValue(fragment: LoadingFragment, percent: Int) = fragment.binding.loadingAnimation.setProgress(percent / 100f)

        @JvmStatic
        fun resolveFrameValue0(value: Int, frameInfo: LottieFrameInfo<*>): Any = value

        @JvmStatic
        fun resolveFrameValue1(value: Int, frameInfo: LottieFrameInfo<*>): Any = value

        @JvmStatic
        fun resolveFrameValue2(value: Int, frameInfo: LottieFrameInfo<*>): Any = PorterDuffColorFilter(value, PorterDuff.Mode.SRC_ATOP)

        @JvmStatic
        fun resolveFrameValue3(value: Int, frameInfo: LottieFrameInfo<*>): Any = value

        @JvmStatic
        fun resolveFrameValue4(value: Int, frameInfo: LottieFrameInfo<*>): Any = value.toFloat()
    }
}
