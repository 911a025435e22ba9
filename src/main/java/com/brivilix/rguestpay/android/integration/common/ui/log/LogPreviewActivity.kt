/*
 * Shows one log file as HTML in a WebView and lets the user share it as a zip. onCreate reads the
 * file path, title, provider path and orientation flag from the extras LogActivity sends and
 * applies the same y/n orientation rule. It then loads the file's text straight into the WebView
 * with an empty base URL. The WebViewClient hides the progress bar when rendering ends, reports
 * load errors in a toast and keeps navigation on the log. The share button rebuilds a zip under
 * the app files directory and passes it to FileHelper's share call with the provider path.
 */
package com.brivilix.rguestpay.android.integration.common.ui.log

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import app.common.R.id as IdResources
import app.common.R.layout as LayoutResources
import app.payment.YesNoDeferred
import app.util.logging.FileHelper
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.util.Locale

class LogPreviewActivity : AppCompatActivity() {

  private var landscapeOrientation: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val filePath = intent.extras?.getString("FilePath")
    val fileName = intent.extras?.getString("FileName")
    val providerPath = intent.extras?.getString("ProviderPath")
    landscapeOrientation = intent.extras?.getString("DeviceOrientation")
    // "y" requests landscape, "n" portrait, anything else leaves it unspecified
    requestedOrientation =
      when (landscapeOrientation) {
        YesNoDeferred.Y.name.lowercase(Locale.getDefault()) -> {
          ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        YesNoDeferred.N.name.lowercase(Locale.getDefault()) -> {
          ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        else -> {
          ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
      }
    setContentView(LayoutResources.activity_log_preview)
    val logTitle = findViewById<TextView>(IdResources.log_title)!!
    logTitle.text = fileName
    val view = findViewById<WebView>(IdResources.view_log)!!
    view.webViewClient =
      object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
          // Hidden once the page has rendered, including after each reload triggered by a link.
          findViewById<ProgressBar>(IdResources.progressBar)!!.visibility = View.GONE
        }

        // Returning true cancels any link navigation; the WebView instead reloads the same log
        // file, so the view never leaves it.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
          findViewById<WebView>(IdResources.view_log)!!
            .loadDataWithBaseURL("", FileHelper.INSTANCE.readText(File(filePath!!)), "text/html", "utf-8", "")
          return true
        }

        override fun onReceivedError(
          view: WebView,
          errorCode: Int,
          description: String,
          failingUrl: String,
        ) {
          Toast.makeText(this@LogPreviewActivity, "Error:$description", Toast.LENGTH_SHORT).show()
        }
      }

    view.loadDataWithBaseURL("", FileHelper.INSTANCE.readText(File(filePath!!)), "text/html", "utf-8", "")
    findViewById<ImageView>(IdResources.log_share)!!.setOnClickListener {
      // The name is fixed inside the app's internal files directory, so each share replaces the
      // zip from the previous one.
      val zipFilePath = "$filesDir/log.zip"
      val zipFile = File(zipFilePath)
      // The old zip is removed and a fresh empty file is created before zipping into it.
      if (zipFile.exists()) {
        zipFile.delete()
      }
      zipFile.parentFile.mkdir()
      zipFile.createNewFile()
      if (FileHelper.INSTANCE.zipFile(filePath, zipFilePath) && providerPath != null) {
        FileHelper.INSTANCE.shareFile(this, File(zipFilePath), providerPath, "text/*")
      }
    }
  }
}
