/*
 * Builds the national newspapers screen from fragment_national and requests a banner ad for it.
 * The view is created fresh each time onCreateView runs, and every creation sends its own ad
 * request.
 */
package com.pelverel.punjabi_newspapers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class NationalNewspapersFragment : Fragment() {



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_national, container, false)
        val mAdView: AdView = view.findViewById(R.id.adView)
        // A new request is built each time because returning to this destination recreates the
        // view. loadAd returns before the ad arrives, so the view is handed back without waiting.
        val adRequest: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        return view
    }


}
