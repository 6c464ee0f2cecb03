/*
 * Builds the local newspapers screen. It inflates the fragment's layout, starts a banner ad
 * request on the ad view inside it, and returns that view for the fragment manager to attach.
 */
package com.pelverel.punjabi_newspapers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class LocalNewspapersFragment : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_local_newspapers, container, false)
        // findViewById on the freshly inflated view searches only this layout, so
        // fragment_local_newspapers must contain a view with id adView of type AdView.
        val mAdView: AdView = view.findViewById(R.id.adView)
        val adRequest: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        return view

    }
}
