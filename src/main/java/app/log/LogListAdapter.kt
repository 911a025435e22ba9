/*
 * Feeds a list of strings to an AdapterView as one text row per string, reading logList afresh on
 * each call.
 */
package app.log

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.common.R

data class LogListAdapter(
        var logList:List<String>, var context: Context
) : BaseAdapter() {

    override fun getCount(): Int {
        return logList.size
    }

    override fun getItem(position: Int): Any {
        return logList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView:View?, parents: ViewGroup?): View {
        // A new row is inflated for every position and convertView is ignored, so rows are not
        // recycled.
        val view = View.inflate(context, R.layout.log_adapter, null)
        val logName: TextView = view.findViewById(R.id.log_name)!!
        logName.text = logList[position]
        return view
    }
}
