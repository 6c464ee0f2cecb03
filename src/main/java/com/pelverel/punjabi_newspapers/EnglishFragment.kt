/*
 * Builds the English newspapers screen. onCreateView inflates its layout, starts a banner ad
 * loading into the layout's ad view, and hands the view back to the fragment manager.
 */
package com.pelverel.punjabi_newspapers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class EnglishFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here would add it twice.
        val view = inflater.inflate(R.layout.fragment_english_newspapers, container, false)
        val mAdView: AdView = view.findViewById(R.id.adView)
        val adRequest: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        return view
    }
}
