/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.zalbemex.boom.powerpage.local.second.viewmodel

import com.zalbemex.ping.mvvm.base.BaseViewModel

class PowerPageLocalSecondViewModel : BaseViewModel(){
}
