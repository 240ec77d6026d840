/*
 * Shows the signed-in user's profile and lets each field be edited through its own dialog, then
 * sends the change to UserViewModel. On start it fills the page from the user cached under
 * "sp_user" and then asks the view model for fresh data. That data arrives through userLiveData,
 * observed with an ObserverDispatcher bound to this activity. Every edit calls modifyUserInfo with
 * only the one changed field as a named argument.
 */
package com.jalrevo.module.user.ui.activity

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.google.gson.Gson
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.base.api.user.model.UserModel
import com.jalrevo.module.base.gallery.GalleryHelper
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.widget.dialog.ChoiceItemDialog
import com.jalrevo.module.base.widget.dialog.birthday.BirthdayDialog
import com.jalrevo.module.user.R
import com.jalrevo.module.user.databinding.ModuleUserProfilePageBinding
import com.jalrevo.module.user.ui.dialog.EditEmailDialog
import com.jalrevo.module.user.ui.dialog.EditFirstNameDialog
import com.jalrevo.module.user.ui.dialog.EditLastNameDialog
import com.jalrevo.module.user.viewmodel.UserViewModel
import app.date.DateUtils2
import app.image.ImageLoadHelper
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale
import com.jalrevo.lib.net.ext.ObserverDispatcher

@Router(path = "/user/profile")
class UserProfileActivity : XActivity<UserViewModel, ModuleUserProfilePageBinding>() {

    /**
     * Only the exact text "Male" maps to 1; any other text maps to 0. This must stay in step with
     * refreshUser, which shows "Male" only for code 1.
     */
    private fun modifyGender(text: String) {
        val gender = if (text == "Male") 1 else 0
        viewModel.modifyUserInfo(gender = gender)
    }

    override fun onCreateViewBinding(): ModuleUserProfilePageBinding {
        return ModuleUserProfilePageBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        binding.titleBar.setLeftTitle("Profile")

        // Each listener class is shared by two rows, told apart by the second argument: 0 for the
        // name, last-name and email rows, 1 for gender, birthday and avatar.
        binding.firstNameItem.root.setOnClickListener(NameGenderClickListener(this, 0))
        binding.lastNameItem.root.setOnClickListener(LastNameBirthdayClickListener(this, 0))
        binding.emailItem.root.setOnClickListener(EmailAvatarClickListener(this, 0))

        binding.genderItem.root.setOnClickListener(NameGenderClickListener(this, 1))
        binding.birthdayItem.root.setOnClickListener(LastNameBirthdayClickListener(this, 1))
        binding.avatarItem.root.setOnClickListener(EmailAvatarClickListener(this, 1))

        // Show the cached user first, then refresh from the server
        val value = deserialize("sp_user", String::class.java)
        // If nothing is cached, deserialize gives null and refreshUser(null) runs. The text fields
        // are then set to null, the avatar is loaded from an empty URL with the default
        // placeholder, and gender reads "Female".
        refreshUser(value?.let {
            Gson().fromJson(it, UserModel::class.java)
        })

        // This runs after the cached values are drawn, so the page is not blank while the request
        // is pending.
        viewModel.getUserInfo()
    }

    override fun initViewModel(): Class<out UserViewModel> {
        return UserViewModel::class.java
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.userLiveData.observe(this, ObserverDispatcher(this))
    }

    /**
     * Public wrapper around the private refreshUser, so the page can be redrawn from outside this
     * class.
     */
    fun onUserChanged(data: UserModel?) {
        refreshUser(data)
    }

    private fun refreshUser(data: UserModel?) {
        ImageLoadHelper.loadImageWithRadiusAndPlaceholder(
            binding.avatarItem.avatar,
            data?.headImgUrl.orEmpty(),
            resources.getDimension(R.dimen.dp_4),
            R.drawable.module_user_avatar_default
        )
        binding.firstNameItem.firstNameTv.text = data?.firstName
        binding.lastNameItem.lastNameTv.text = data?.lastName
        binding.emailItem.emailTv.text = data?.email
        // The birthday string is read as a Long timestamp, so a non-numeric value throws
        // NumberFormatException. The result is formatted month first, for example 03/15/1990.
        binding.birthdayItem.birthTv.text = data?.birthday?.let {
            DateUtils2.formatTime(it.toLong(), SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH))
        }
        // A null user, or any gender code other than 1, shows "Female".
        binding.genderItem.genderTv.text = if (data?.gender == 1) "Male" else "Female"
    }

    //region click events
    fun onFirstNameClick() {
        // The dialog is handed over in a WeakReference, so the view model holds it only weakly.
        EditFirstNameDialog(this) { newFirstName, dialog ->
            viewModel.modifyUserInfo(firstName = newFirstName, dialog = WeakReference(dialog))
        }.show()
    }

    fun onLastNameClick() {
        EditLastNameDialog(this) { newLastName, dialog ->
            viewModel.modifyUserInfo(lastName = newLastName, dialog = WeakReference(dialog))
        }.show()
    }

    fun onEmailClick() {
        EditEmailDialog(this) { newEmail, dialog ->
            viewModel.modifyUserInfo(email = newEmail, dialog = WeakReference(dialog))
        }.show()
    }

    fun onGenderClick() {
        // The chosen label goes straight to modifyGender, so "Male" here must match that method's
        // literal exactly.
        ChoiceItemDialog(this, mutableListOf("Male", "Female")) {
            modifyGender(it)
        }.show()
    }

    fun onBirthdayClick() {
        // Unlike the name and email edits, no dialog reference is passed with the new birthday.
        BirthdayDialog(this) {
            viewModel.modifyUserInfo(birthday = it)
        }.show()
    }

    fun onAvatarClick() {
        // Only a non-null upload URL updates the avatar; status and path are ignored. A failed
        // upload leaves the profile unchanged.
        GalleryHelper.showGalleryAndUpload(this, USER_INFO_TYPE_CODE, object : GalleryHelper.IGalleryCallback {
            override fun onResult(status: Int, url: String?, path: String?) {
                url?.let {
                    viewModel.modifyUserInfo(avatar = it)
                }
            }
        }, true)
    }

    //endregion

    companion object {
        const val USER_INFO_TYPE_CODE = "IMPORT_BD_USER_INFO"
    }
}
