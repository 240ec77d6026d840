/*
 * Shows a ScanView screen that hands the first scanned code back to the activity that started it.
 * onCreate inflates the layout, makes the status bar transparent behind the status-bar view, and
 * wires the scan listener and the close and flashlight buttons. onDestroy releases the scanner.
 * When a result arrives, its first CodeBean is stored under "scan_code_key" with RESULT_OK, and
 * the screen finishes.
 */
package com.jalrevo.lib.scanplus

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.click.ClickRouter
import com.gyf.immersionbar.ImmersionBar
import com.jalrevo.lib.scanplus.bean.CodeBean
import com.jalrevo.lib.scanplus.callback.OnScanListener
import com.jalrevo.lib.scanplus.view.ScanView

open class ScanPlusActivity : AppCompatActivity() {
    var statusBar: View? = null
    var scanView: ScanView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lib_scanpuls_scan_activity)

        scanView = findViewById(R.id.scan_view)
        statusBar = findViewById(R.id.status_bar_view)

        ImmersionBar.with(this).transparentStatusBar().statusBarView(statusBar).init()
        scanView?.setOnScanListener(object : OnScanListener {
            override fun onResult(result: List<CodeBean>): Boolean {
                // An empty result list is ignored, and the screen stays open.
                if (result.isNotEmpty()) {
                    val intent = Intent()
                    intent.putExtra("scan_code_key", result[0])
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                return true
            }
        })
        val closeIv = findViewById<ImageView>(R.id.close_iv)
        closeIv.setOnClickListener(ClickRouter(this))

        val flashlightIv = findViewById<ImageView>(R.id.flashlight_iv)
        flashlightIv.setOnClickListener {
            scanView?.flash()
        }
    }


    fun onCloseClick(view: View?) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scanner is released on every destroy, including one that follows finish() after a
        // result.
        scanView?.release()
    }


}
