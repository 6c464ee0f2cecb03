// Stand-in for the SmoothBottomBar library, which is not served here: a bar with one item per menu
// item that navigates on a tap and marks the current destination's item.
package me.ibrahimsn.lib

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

class SmoothBottomBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        setBackgroundColor(Color.rgb(0x1E, 0x3A, 0x5F))
    }

    fun setupWithNavController(menu: Menu, navController: NavController) {
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            // This adds a TextView child for each item; the real bar draws its items itself.
            val itemView = TextView(context)
            itemView.text = item.title
            itemView.gravity = Gravity.CENTER
            itemView.setOnClickListener { NavigationUI.onNavDestinationSelected(item, navController) }
            addView(itemView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            for (index in 0 until menu.size()) {
                val selected = menu.getItem(index).itemId == destination.id
                (getChildAt(index) as TextView).setTextColor(if (selected) Color.WHITE else Color.rgb(0x8A, 0x9B, 0xB0))
            }
        }
    }
}
