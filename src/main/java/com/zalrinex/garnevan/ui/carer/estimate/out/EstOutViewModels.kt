package com.zalrinex.garnevan.ui.carer.estimate.out

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelFactories
import com.zalrinex.garnevan.ui.carer.carerViewModelFactory

/** The sent-estimates screen's factory: the carer screens' one (EstOutViewModel is built in its mode 0). */
internal fun ViewModelFactories.create(fragment: Fragment, args: Bundle?): ViewModelProvider.Factory =
    fragment.carerViewModelFactory(args)
