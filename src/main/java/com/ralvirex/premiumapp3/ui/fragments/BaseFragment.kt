package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.utils.Bus
import com.ralvirex.premiumapp3.viewmodels.BaseViewModel

/**
 * A screen with its view binding; it listens on the bus while it exists.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    protected var _binding: VB? = null
    val binding: VB
        get() = _binding!!

    abstract val fragmentTag: String

    inline fun <reified VM : BaseViewModel> getViewModel(): Lazy<VM> = lazy {
        ViewModelProvider(this)[VM::class.java].also { viewModel ->
            arguments?.let { viewModel.parameters = it }
        }
    }

    open fun onBackKeyPressed() {
        PresentationController.popBackStack()
    }

    open fun setupAnimations() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupAnimations()
        Bus.registerSubscriber(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        Bus.unregisterSubscriber(this)
        super.onDestroy()
    }
}
