/*
 * Lists the log files found in a directory named by the caller and opens the chosen one in
 * LogPreviewActivity. onCreate reads the directory, extension filter, provider path and
 * orientation flag from the intent extras and sets the orientation. It then fills two parallel
 * lists of names and files, which back both the list adapter and the click handler. A click
 * forwards that entry's path and name, plus the provider path and orientation flag unchanged, so
 * the preview applies the same orientation rule.
 */
package com.brivilix.rguestpay.android.integration.common.ui.log

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import app.common.R.id as IdResources
import app.common.R.layout as LayoutResources
import app.log.LogListAdapter
import app.payment.YesNoDeferred
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.util.Locale

class LogActivity : AppCompatActivity() {

  private var fileExtension: String? = null
  private var landscapeOrientation: String? = null
  /**
   * Kept index-aligned with filePath, since both are appended together in directory order; a list
   * position therefore maps to the same file in each.
   */
  private val fileName = arrayListOf<String>()
  private val filePath = arrayListOf<File>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val rootPath = intent.extras?.getString("RootDataDirectory") ?: ""
    val providerPath = intent.extras?.getString("ProviderPath") ?: ""

    fileExtension = intent.extras?.getString("FileExtension")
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

    setContentView(LayoutResources.activity_log)

    val dir = File(rootPath)
    // listFiles returns null when the path is not a readable directory, and both that and an empty
    // result leave the lists empty.
    val logs = dir.listFiles()
    if (logs != null && logs.isNotEmpty()) {
      for (file in logs) {
        // Matching is a substring test, so the extension may appear anywhere in the name, not only
        // at its end.
        if (!file.name.contains(fileExtension!!)) {
          continue
        }
        filePath.add(file.absoluteFile)
        fileName.add(file.name)
      }
    }

    // With no matching files the list gets no adapter and only the no-data message shows.
    if (fileName.isNotEmpty()) {
      findViewById<TextView>(IdResources.no_data)!!.visibility = View.GONE
      val adapter = LogListAdapter(fileName, this)
      findViewById<ListView>(IdResources.list)?.adapter = adapter
    } else {
      findViewById<TextView>(IdResources.no_data)!!.visibility = View.VISIBLE
    }

    // onCreate runs on the main thread, so this runnable executes at once, before onCreate
    // returns.
    runOnUiThread(
      Runnable {
        val listview = findViewById<ListView>(IdResources.list)!!
        listview.onItemClickListener =
          AdapterView.OnItemClickListener { _, _, position, _ ->
            val intent = Intent(this@LogActivity, LogPreviewActivity::class.java)
            intent.putExtra("FilePath", filePath[position].toString())
            intent.putExtra("FileName", fileName[position])
            intent.putExtra("ProviderPath", providerPath)
            intent.putExtra("DeviceOrientation", landscapeOrientation)
            startActivity(intent)
          }
      },
    )
  }
}
