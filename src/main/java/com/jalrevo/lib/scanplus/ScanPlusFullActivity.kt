/*
 * Shows a full-screen ScanView that returns a code only when the scan view reports a point click,
 * not on a plain result. onCreate applies ImmersionBar before inflating the layout. It then sets
 * three line colours, all the same, and registers the listener. The chosen CodeBean goes back
 * under "scan_code_key" with RESULT_OK, and onDestroy releases the scanner.
 */
package com.jalrevo.lib.scanplus

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.jalrevo.lib.scanplus.bean.CodeBean
import com.jalrevo.lib.scanplus.callback.OnScanListener
import com.jalrevo.lib.scanplus.view.ScanView

open class ScanPlusFullActivity : AppCompatActivity() {
    private var scanView: ScanView? = null


    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .init()

        setContentView(R.layout.lib_scanplus_scan_full_activity)
        scanView = findViewById(R.id.scan_view)

        scanView?.setLineColor(
            intArrayOf(
                Color.parseColor("#A8154B"),
                Color.parseColor("#A8154B"),
                Color.parseColor("#A8154B")
            )
        )


        scanView?.setOnScanListener(object : OnScanListener {
            override fun onResult(result: List<CodeBean>): Boolean {
                // Results alone never finish this screen. Only onPointClick sets a result and
                // closes it.
                return true
            }

            override fun onPointClick(codeBean: CodeBean) {
                val intent = Intent()
                // This uses the same key as ScanPlusActivity, so a caller can read either screen's
                // result the same way.
                intent.putExtra("scan_code_key", codeBean)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })

    }


    override fun onDestroy() {
        super.onDestroy()
        scanView?.release()
    }


}
