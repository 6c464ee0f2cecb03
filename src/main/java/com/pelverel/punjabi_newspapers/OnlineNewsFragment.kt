/*
 * Builds the online news screen. It inflates fragment_online_newspapers, starts loading a banner
 * ad into the adView found inside it, and returns that view to be attached by the fragment
 * manager.
 */
package com.pelverel.punjabi_newspapers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class OnlineNewsFragment : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_online_newspapers, container, false)
        // The lookup is limited to this fragment's own inflated layout, so a view with id adView
        // elsewhere in the activity is not found here.
        val mAdView: AdView = view.findViewById(R.id.adView)
        val adRequest: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        return view
    }

}
