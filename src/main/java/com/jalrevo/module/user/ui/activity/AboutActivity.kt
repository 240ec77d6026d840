/*
 * Shows the about screen: it fills a settings page with fixed labels and the build's version name,
 * and wires two rows to outside destinations. The store row goes through a click router, and
 * onStoreClick sends the user to the app's store listing. The privacy row opens a web page through
 * the H5 service.
 */
package com.jalrevo.module.user.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.click.ClickRouter

import com.didi.drouter.annotation.Router
import h5.H5Service
import service.ServiceLocator
import config.AppConfig
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.user.databinding.ModuleUserAboutPageBinding
import com.jalrevo.module.user.viewmodel.UserViewModel

@Router(path = "/user/settings/about")
class AboutActivity : XActivity<UserViewModel, ModuleUserAboutPageBinding>() {
    override fun initViewModel(): Class<out UserViewModel> {
        return UserViewModel::class.java
    }

    override fun onCreateViewBinding(): ModuleUserAboutPageBinding {
        return ModuleUserAboutPageBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        binding.titleBar.setLeftTitle("About Nile")
        binding.itemToStore.itemName.setText("To store")
        binding.itemPrivacy.itemName.setText("Privacy Policy")
        // The version text is read from the build info each time the screen is set up; for
        // example, a version name of 2.3.1 shows as "VERSION 2.3.1".
        binding.appVersion.setText("VERSION " + ServiceLocator.getService(AppConfig::class.java).getBuildInfo().versionName)
        binding.itemToStore.root.setOnClickListener(ClickRouter(this))
        binding.itemPrivacy.root.setOnClickListener {
            ServiceLocator.getService(H5Service::class.java).open(this, "https://agreement.shop.example/promoterPrivacy.html")
        }
    }

    fun onStoreClick(view: View?) {
        goAppStore(this)
    }

    // Opens the store app if one can handle the market link, otherwise the web store page.
    private fun goAppStore(context: Context) {
        // The listing is keyed by this app's own package name, so the link follows whatever
        // package the build is installed under.
        val uri = Uri.parse("market://details?id=" + context.packageName)
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        // resolveActivity returns null when no installed app handles the market scheme, and
        // launching that intent anyway would throw, so this check chooses between the two intents.
        if (myAppLinkToMarket.resolveActivity(context.packageManager) != null) {
            context.startActivity(myAppLinkToMarket)
        } else {
            val webIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
            )
            context.startActivity(webIntent)
        }
    }
}
