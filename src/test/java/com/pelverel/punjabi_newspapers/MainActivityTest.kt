/*
 * Robolectric tests that start MainActivity as the launcher does, then drive it through its bottom
 * bar, menu items, dialogs and back press. They check titles, the shown fragment, started intents
 * and toasts. The helpers find the shown list inside the nested navigation host. They also idle
 * the main looper after clicks, so that posted work such as fragment transactions and dialog
 * button callbacks has run before the asserts.
 */
package com.pelverel.punjabi_newspapers

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own activity, already taken
     * through create, start and resume by setup().
     */
    private val activity = Robolectric.buildActivity(
        MainActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    ).setup().get()
    /**
     * The application ID expected in the store and market links below.
     */
    private val packageName = "com.pelverel.punjabi_newspapers"

    private fun title() = activity.supportActionBar!!.title.toString()

    /**
     * main_fragment is the navigation host, and its child manager's primary navigation fragment is
     * the list now shown; each !! fails the test if that fragment is missing.
     */
    private fun shownList(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.main_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun showList(index: Int) {
        activity.findViewById<ViewGroup>(R.id.bottomBar).getChildAt(index).performClick()
        idle()
    }

    /**
     * Only the newest dialog is clicked, so each call must follow the menu click or back press
     * that opened it.
     */
    private fun clickDialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        idle()
    }

    @Test
    fun startShowsNationalListBottomBarAndBanners() {
        assertEquals("National", title())
        assertEquals(4, activity.findViewById<ViewGroup>(R.id.bottomBar).childCount)
        assertTrue(shownList() is NationalNewspapersFragment)
        // The activity and the list fragment each hold a banner under the same id; both must
        // differ and both must have received a request.
        val ownBanner = activity.findViewById<AdView>(R.id.adView)
        val listBanner = shownList().requireView().findViewById<AdView>(R.id.adView)
        assertNotSame(listBanner, ownBanner)
        assertNotNull(ownBanner.request)
        assertNotNull(listBanner.request)
    }

    @Test
    fun bottomBarShowsAnotherList() {
        showList(2)
        assertEquals("English", title())
        assertTrue(shownList() is EnglishFragment)
    }

    @Test
    fun upReturnsToTheNationalList() {
        showList(1)
        // android.R.id.home is the Up arrow in the action bar.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        idle()
        assertEquals("National", title())
        assertTrue(shownList() is NationalNewspapersFragment)
    }

    @Test
    fun paperButtonOpensItsLinkInWebViewsNews() {
        showList(3)
        val found = ArrayList<View>()
        shownList().requireView().findViewsWithText(found, "Punjab Today", View.FIND_VIEWS_WITH_TEXT)
        // single() fails unless exactly one view carries that text.
        found.single().performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewsNews::class.java.name, opened.component!!.className)
        // The captured intent is only recorded, not launched, so the activity is built from it by
        // hand to read the URL its WebView loaded.
        val news = Robolectric.buildActivity(WebViewsNews::class.java, opened).setup().get()
        assertEquals("http://www.punjabtoday.in/", shadowOf(news.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun shareSendsTheStoreLinkThroughTheChooser() {
        shadowOf(activity).clickMenuItem(R.id.shareId)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://play.google.com/store/apps/details?id=$packageName", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun rateOpensTheMarketPageOnlyOnRateIt() {
        shadowOf(activity).clickMenuItem(R.id.rateId)
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE)
        // Cancel must start nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
        shadowOf(activity).clickMenuItem(R.id.rateId)
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        val rate = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=$packageName", rate.dataString)
        // With this on, starting an intent that no activity resolves throws, as when no store app
        // exists; the test then expects a toast instead of a crash.
        shadowOf(activity.application).checkActivities(true)
        shadowOf(activity).clickMenuItem(R.id.rateId)
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("No app store found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backAsksAndOnlyYesQuits() {
        activity.onBackPressed()
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        // finish() only marks the activity, so isFinishing is what shows that Yes quits.
        assertTrue(activity.isFinishing)
    }
}
