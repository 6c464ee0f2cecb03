// Stand-in for Google Mobile Ads' AdView and AdRequest, which are not served here: no ad service,
// no network. The layout draws the banner's place; loadAd only keeps the request it was given.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /** The request of the last loadAd, or null while none was made. */
    var request: AdRequest? = null
        private set

    /**
     * This only stores the request; no ad loads.
     */
    fun loadAd(request: AdRequest) {
        this.request = request
    }
}
