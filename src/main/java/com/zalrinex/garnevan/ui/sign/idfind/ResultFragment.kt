/*
 * Shows the found ID and its registration date, which it reads from navigation arguments. It also
 * offers a button to log in and one to move on to password lookup.
 */
package com.zalrinex.garnevan.ui.sign.idfind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import com.zalrinex.garnevan.R
import app.protector.home.ClickDispatcher
import databinding.FragmentIdFindResultBinding
import app.sign.handlers.ResultArgs
import app.sign.handlers.SignClickListener

class ResultFragment : BaseFragment<FragmentIdFindResultBinding>() {

    /**
     * NavArgsLazy reads the Bundle from ArgumentsProvider on first access, which here happens in
     * onBindingReady, so the arguments must be set by then.
     */
    private val viewModel: ResultArgs by NavArgsLazy(ResultArgs::class, ArgumentsProvider(this))

    override fun createBinding( inflater: LayoutInflater, container: ViewGroup?): FragmentIdFindResultBinding {
        return FragmentIdFindResultBinding.inflate(inflater, container, false)
    }

    override fun onBindingReady(binding: FragmentIdFindResultBinding) {
        binding.run {
            txtId.text = viewModel.id
            // The registration date is inserted into the format_reg_date string resource.
            txtRegDate.text = getString(R.string.format_reg_date, viewModel.regDate)

            btnLogin.setOnClickListener(SignClickListener(this@ResultFragment, 1))
            btnPwFind.setOnClickListener(ClickDispatcher(this@ResultFragment, 12))
        }
    }

    /**
     * This class supplies the arguments Bundle and fails with an IllegalStateException that names
     * the fragment when the arguments are null, instead of passing a null on.
     */
    private class ArgumentsProvider(private val fragment: Fragment): ()-> Bundle{
        override fun invoke(): Bundle =
            fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
