/*
 * Shows the user's avatar, greeting and spaced phone number, and sends the menu items to the
 * profile, settings, revenue and certificate screens. Each onResume reads the cached "sp_user"
 * JSON again and redraws through refreshUser, so edits saved to that cache on other screens show
 * up on return. initData wires the click listeners and asks UserViewModel.getUserInfo for fresh
 * data, which writes the same cache and userLiveData. initViewObservable then observes
 * userLiveData for this fragment's lifecycle. The certificate page opens only when the cached user
 * has an avatar URL.
 */
package com.jalrevo.module.user.ui.fragment

import app.dialog.ClickBlockListener
import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.didi.drouter.annotation.Router
import com.google.gson.Gson
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.base.api.user.model.UserModel
import com.jalrevo.module.base.http.H5UrlUtils
import com.jalrevo.module.base.ui.XFragment
import com.jalrevo.module.user.R
import com.jalrevo.module.user.databinding.ModuleUserFragmentUserLayoutBinding
import com.jalrevo.module.user.viewmodel.UserViewModel
import h5.H5Service
import service.ServiceLocator
import app.dialog.ConfirmDialog
import app.image.ImageLoadHelper

/**
 * 用户模块首页
 *
 */
@Router(path = "/user")
class UserFragment : XFragment<UserViewModel, ModuleUserFragmentUserLayoutBinding>() {

    /**
     * Drops the first four characters (the prefix that UserViewModel.changeMobile puts in front of
     * the number) and splits the rest 3-4-rest. For example, "02348012345678" becomes
     * "8012345678", then "801 2345678", then "801 2345 678". Any input shorter than 11 characters
     * makes substring or insert throw StringIndexOutOfBoundsException.
     */
    private fun fillSpaceMobile(mobile: String): String {
        val stringBuffer = StringBuffer(mobile.substring(4))
        stringBuffer.insert(3, " ")
        stringBuffer.insert(8, " ")
        return stringBuffer.toString()
    }

    /**
     * Accepts a null model. The default avatar drawable is passed as the placeholder, a missing
     * name prints as "null" inside the string template, and the phone text is set to null when
     * phoneNumber is absent.
     */
    @SuppressLint("SetTextI18n")
    fun refreshUser(it: UserModel?) {
        ImageLoadHelper.loadImageWithRadiusAndPlaceholder(
            binding.avatar,
            it?.headImgUrl,
            resources.getDimension(R.dimen.dp_12),
            R.drawable.module_user_avatar_default
        )
        binding.userName.text = "Hi ${it?.firstName} ${it?.lastName}"
        binding.userMobile.text = it?.phoneNumber?.let { mobile -> fillSpaceMobile(mobile) }
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleUserFragmentUserLayoutBinding {
        // The container argument is not used; inflation goes through the fragment's own
        // layoutInflater.
        return ModuleUserFragmentUserLayoutBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        binding.itemProfile.setOnClickListener { onProfileClick(it) }
        // Settings is the only item routed through ClickBlockListener; the other three items call
        // private handlers directly.
        binding.itemSettings.setOnClickListener(ClickBlockListener(this))
        binding.itemRevenue.setOnClickListener { openRevenue(it) }
        binding.itemCertificate.setOnClickListener { onCertificateClick(it) }
        // 启动时，获取用户信息
        viewModel.getUserInfo()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 我的主页：用户变化
        viewModel.userLiveData.observe(this, ActivityFragmentObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // A missing cache entry gives a null model, and refreshUser still draws the screen with
        // it.
        val userStr: String? = deserialize<String>("sp_user")
        val userModel = if (userStr == null) {
            null
        } else {
            Gson().fromJson(userStr, UserModel::class.java)
        }
        // 我的主页：onResume尝试刷新
        refreshUser(userModel)
    }

    private fun onProfileClick(view: View) {
        ServiceLocator.navigate(activity, "/user/profile")
    }

    /**
     * Public, unlike the other click handlers, and routes to "/user/settings".
     */
    fun onSettingsClick(view: View) {
        ServiceLocator.navigate(activity, "/user/settings")
    }

    private fun openRevenue(view: View) {
        // Opens the revenue H5 page under H5UrlUtils.getUrl() through the H5Service that
        // ServiceLocator returns, with navigationBarHidden=false in the query.
        ServiceLocator.getService(H5Service::class.java)
            .open(context, "${H5UrlUtils.getUrl()}/h5-nile/revenue.html?navigationBarHidden=false")
    }

    private fun onCertificateClick(view: View) {
        // Reads the avatar from the cache, not from userLiveData, so the check sees the latest
        // profile saved by modifyUserInfo.
        val userStr: String? = deserialize<String>("sp_user")
        val userModel = if (userStr == null) {
            null
        } else {
            Gson().fromJson(userStr, UserModel::class.java)
        }
        val mHeadImgUrl = userModel?.headImgUrl
        // An empty URL counts as no avatar, the same as null. When context is null, nothing
        // happens.
        if (mHeadImgUrl.isNullOrEmpty()) {
            this.context?.let {
                // 未上传头像时，提示先上传头像
                val builder = ConfirmDialog.ConfirmDialogBuilder(it)
                builder.dialogType = 1
                builder.title = "Tips for uploading avatars"
                builder.message = "You cannot view the certificate, please upload your avatar first"
                builder.confirmText = "Confirm"
                builder.cancelText = "Cancel"
                builder.iconResId = 0
                builder.themeResId = com.jalrevo.lib.ui.R.style.ppDefaultDialogTheme
                val dialog = builder.build()
                // Confirm closes the dialog and opens the profile screen so that an avatar can be
                // uploaded.
                dialog.positiveListener = View.OnClickListener {
                    dialog.dismiss()
                    ServiceLocator.navigate(this.activity, "/user/profile")
                }
                dialog.negativeListener = View.OnClickListener { dialog.dismiss() }
                // Neither a back press nor an outside tap dismisses the dialog, so only its two
                // buttons close it.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
            }
        } else {
            // With an avatar present, the certificate H5 page opens using the clicked view's
            // context.
            ServiceLocator.getService(H5Service::class.java)
                .open(
                    view.context,
                    "${H5UrlUtils.getUrl()}/h5-nile/certificate.html?time=123&navigationBarHidden=false"
                )
        }
    }
}
