/*
 * Inflates activity_main once and pairs its root with the bottom bar inside it, so callers get
 * both views together.
 */
package com.pelverel.punjabi_newspapers.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pelverel.punjabi_newspapers.R
import me.ibrahimsn.lib.SmoothBottomBar

/**
 * What view binding generates for activity_main, limited to what MainActivity uses.
 */
class ActivityMainBinding private constructor(val root: LinearLayout, val bottomBar: SmoothBottomBar) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityMainBinding {
            // Nothing is attached here; the cast throws unless the layout's root is a
            // LinearLayout.
            val root = inflater.inflate(R.layout.activity_main, null, false) as LinearLayout
            return ActivityMainBinding(root, root.findViewById(R.id.bottomBar))
        }
    }
}
