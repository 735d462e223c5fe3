/*
 * An empty view model adding nothing to BaseViewModel.
 */
package com.zalbemex.ping.community.moments.data

import com.zalbemex.ping.mvvm.base.BaseViewModel

class EmotionMomentsViewModel : BaseViewModel()
