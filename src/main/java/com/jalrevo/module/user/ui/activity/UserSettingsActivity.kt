/*
 * Runs the user settings screen. It sets the title, hands the logout button and the four setting
 * rows to listener objects built with this activity and an index, and loads the cached user from
 * the JSON string stored under "sp_user". Break status is changed before it is confirmed:
 * toggleBreakStatus flips the cached value and asks the view model to change it, and this screen
 * observes the view model's breakSwitchLiveData. onBreakSwitchChanged then either writes the user
 * back under the same key or undoes the flip. initData must run before any toggle, since it fills
 * user.
 */
package com.jalrevo.module.user.ui.activity

import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import android.os.Bundle
import android.view.View
import com.didi.drouter.annotation.Router
import com.google.gson.Gson
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.module.base.api.login.ILoginService
import com.jalrevo.module.base.api.user.model.UserModel
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.widget.dialog.XAlertDialog
import com.jalrevo.module.user.databinding.ModuleUserSettingPageBinding
import com.jalrevo.module.user.viewmodel.UserViewModel
import service.ServiceLocator

@Router(path = "/user/settings")
class UserSettingsActivity : XActivity<UserViewModel, ModuleUserSettingPageBinding>() {

    /**
     * Cached user, null until initData parses it; its breakStatus is changed before the change is
     * confirmed.
     */
    var user: UserModel? = null

    override fun onCreateViewBinding(): ModuleUserSettingPageBinding {
        return ModuleUserSettingPageBinding.inflate(layoutInflater)
    }


    override fun initViewModel(): Class<out UserViewModel> {
        return  UserViewModel::class.java
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        binding.titleBar.setLeftTitle("Settings")
        binding.logoutBtn.setOnClickListener(UserSettingsActionListener(this, 0))

        user = "sp_user".deserialize(String::class.java)?.run {
            Gson().fromJson(this, UserModel::class.java)
        }

        // The switch is off only when breakStatus is 0; a status of 1, or a missing user (null ==
        // 0 is false), shows it on.
        binding.breakStatusItem.switchView.isChecked = !(user?.breakStatus == 0)

        binding.breakStatusItem.switchView.setOnClickListener(UserSettingsClickListener(this, 0))
        binding.pwdItem.root.setOnClickListener(UserSettingsClickListener(this, 1))
        binding.mobileItem.root.setOnClickListener(UserSettingsTapListener(this, 0))
        binding.aboutItem.root.setOnClickListener(UserSettingsTapListener(this, 1))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.breakSwitchLiveData.observe(this, ActivityFragmentObserver(this))

    }

    fun showLogoutDialog(view:View){

        XAlertDialog.Builder(this)
            .setTitle("Log Out")
            .setPositiveButton("OK", UserSettingsActionListener(this, 1))
            .setNegativeButton("Cancel")
            .setMessage("Are you sure you want to log out?")
            .setHideCloseImg(true)
            .show()
    }
    fun logOut(view:View){
        ServiceLocator.getService(ILoginService::class.java).logOut(this)
    }


    fun toggleBreakStatus(view:View){
       // A null user falls to the else branch, so modifyBreakSwitch(0) is still sent while nothing
       // local changes.
       if (user?.breakStatus == 0){
           user?.breakStatus = 1

           (viewModel).modifyBreakSwitch(1);
       }else{
           user?.breakStatus = 0
           (viewModel).modifyBreakSwitch(0);
       }
    }

    fun openPasswordPage(view: View){
        ServiceLocator.navigate(this, "/user/settings/pwd")
    }

    fun openMobilePage(view: View){
        ServiceLocator.navigate(this, "/user/settings/mobile")
    }

    fun openAboutPage(view: View){
        ServiceLocator.navigate(this, "/user/settings/about")
    }

    /**
     * A null result counts as failure. On failure only statuses 0 and 1 are flipped back, so any
     * other value stays as it is while the switch still reverts.
     */
    fun onBreakSwitchChanged(isSuccess:Boolean?){
        if (isSuccess == true){
            user?.let {
                // 保存
                "sp_user".serialize(Gson().toJson(it))
            }

        }else{
            // The change failed: revert the switch and the cached status
            binding.breakStatusItem.switchView.isChecked = !binding.breakStatusItem.switchView.isChecked
            if (user?.breakStatus == 1){
                user?.breakStatus = 0
            }else if (user?.breakStatus == 0){
                user?.breakStatus = 1
            }
        }
    }
}
