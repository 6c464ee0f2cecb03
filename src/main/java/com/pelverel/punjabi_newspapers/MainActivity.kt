/*
 * Hosts navigation, menus and the newspaper links. onCreate binds the layout, connects the action
 * bar and a bottom bar to one NavController, and loads a banner ad. The options menu sends share
 * and rate items to a chooser intent or a confirmation dialog, and back presses go through a quit
 * dialog. Each public one-View-argument method starts WebViewsNews with a fixed address under the
 * "NewsLink" extra.
 */
package com.pelverel.punjabi_newspapers

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import com.pelverel.punjabi_newspapers.databinding.ActivityMainBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class MainActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before anything reads it; because it is lateinit, any access before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * The same instance is given to the action bar, the bottom bar and onSupportNavigateUp, so all
     * three act on one back stack.
     */
    private lateinit var navController: NavController
            private lateinit var reviewManager: ReviewManager

    /**
     * The order of these steps matters: content first, then the nav host lookup, then everything
     * that uses navController or views from the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The generated binding gives typed access to bottomBar; its root must become the content
        // view before the nav host can be looked up by id.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

           // findNavController searches the activity's content for the nav host, so it fails if it
           // is called before setContentView.
           navController = findNavController(R.id.main_fragment)
           setupActionBarWithNavController(navController)
           // This must come after the navController assignment, because setupSmoothBottomMenu
           // reads both lateinit fields.
           setupSmoothBottomMenu()
        reviewManager = ReviewManagerFactory.create(this)
           // Runs after setContentView because AdsLoad finds the ad view through findViewById on
           // the activity's content.
           AdsLoad()
    }


    /**
     * Returning true makes the inflated another_menu visible; taps on its items arrive in
     * onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.another_menu, menu)
        return true
    }

    /**
     * Builds a new default request on every call. A missing adView id ends in a
     * NullPointerException at loadAd, and a view of another type there gives a ClassCastException.
     */
    private fun AdsLoad() {
        findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())

    }

    /**
     * Share and rate ids run their action and then fall through to super; super's result is
     * returned for every item, including ids not matched here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.shareId -> {
                ShareButton()
            }
            R.id.rateId -> {
                RateAlert()
            }
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Replaces the default back behaviour. super is never called, so back only closes the activity
     * through the dialog's Yes button, which calls finish. No passes a null listener, so the
     * dialog is simply dismissed.
     */
    override fun onBackPressed() {
        val iconId: Int = android.R.drawable.ic_dialog_alert
        val answerYes = "Yes"
        val answerNo = "No"
        val title = getString(R.string.app_name)
        val message = getString(R.string.quitApp)
        AlertDialog.Builder(this)
            .setIcon(iconId)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(answerYes,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, id: Int) {
                        finish()
                    }
                })
            .setNegativeButton(answerNo, null)
            .show()
    }

    /**
     * Sends plain text with the app name as subject and the store page address as body.
     * createChooser shows the picker on every share instead of reusing a default app.
     */
    fun ShareButton() {
        val name = getString(R.string.app_name)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        // The address is built by appending packageName, so it follows the application id without
        // any edits.
        val application_url = "https://play.google.com/store/apps/details?id="+packageName
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, name)
        shareIntent.putExtra(Intent.EXTRA_TEXT, application_url)
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    /**
     * Asks before leaving the app. Only Rate It opens the store; Cancel has a null listener and
     * just closes the dialog.
     */
    fun RateAlert() {
        val iconId: Int = android.R.drawable.ic_dialog_alert
        val title = getString(R.string.app_name)
        val message = getString(R.string.rate_app_message)
        val answerRate = "Rate It"
        val answerCancel = "Cancel"
        AlertDialog.Builder(this)
            .setIcon(iconId)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(answerRate,object:DialogInterface.OnClickListener{
                // With no app able to open a market link, the user is told so instead.
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    var i=Intent(Intent.ACTION_VIEW)
                    // The market scheme is handled by store apps, not by ordinary browsers, which
                    // is why startActivity below can throw ActivityNotFoundException. The id
                    // parameter is this app's own package name.
                    i.data= Uri.parse("market://details?id="+packageName)
                    try {
                        startActivity(i)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(this@MainActivity, "No app store found", Toast.LENGTH_SHORT).show()
                    }
                }
            })
            .setNegativeButton(answerCancel,null)
            .show()
    }

    /**
     * The PopupMenu with a null anchor is never shown. It only serves to inflate menu_bottom into
     * a Menu object, which is then handed with navController to the bottom bar's
     * setupWithNavController.
     */
    private fun setupSmoothBottomMenu() {
               val popupMenu = PopupMenu(this, null)
               popupMenu.inflate(R.menu.menu_bottom)
               val menu = popupMenu.menu
               binding.bottomBar.setupWithNavController(menu, navController)
           }

           /**
            * Tries to move up the nav back stack first. When navigateUp returns false because
            * there is nothing above to return to, the default up handling in super runs.
            */
           override fun onSupportNavigateUp(): Boolean {
               return navController.navigateUp() || super.onSupportNavigateUp()
           }

    /**
     * The View argument is unused, but it gives the public signature that android:onClick handlers
     * need. The framework looks such handlers up by name at runtime, so renaming one breaks any
     * layout that refers to it.
     */
    fun ajdiawaaz(view: View) {
        // Each handler below follows this pattern with a different fixed address. Adding a
        // newspaper means adding one more public method with the same View parameter.
        var inthtml = Intent(this,WebViewsNews::class.java)
        // Every handler uses the same literal key. The receiving activity finds the address only
        // if it reads that exact key.
        inthtml.putExtra("NewsLink","https://ajdiawaaz.in/")
        startActivity(inthtml)
    }
    fun ajitjalandhar(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://www.ajitjalandhar.com/")
        startActivity(inthtml)
    }
    fun ajitweekly(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://www.ajitweekly.com/")
        startActivity(inthtml)
    }
    fun charhdikala(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://charhdikala.com/")
        startActivity(inthtml)
    }
    fun dailyaashiana(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://www.dailyaashiana.com/")
        startActivity(inthtml)
    }
    fun dailyhamdard(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://www.dailyhamdard.com/")
        startActivity(inthtml)
    }
    fun dailypehredar(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://epaper.dailypehredar.com/")
        startActivity(inthtml)
    }
    fun dailypunjabtimes(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://www.dailypunjabtimes.com/main/")
        startActivity(inthtml)
    }
    fun f5dariyanews(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://www.5dariyanews.com/punjabi/")
        startActivity(inthtml)
    }
    fun hindustantimes(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://www.hindustantimes.com/")
        startActivity(inthtml)
    }
    fun jagbani(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://jagbani.punjabkesari.in/")
        startActivity(inthtml)
    }
    fun punjabijagran(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://www.punjabijagran.com/")
        startActivity(inthtml)
    }
    fun nawanzamana(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","http://nawanzamana.in/")
        startActivity(inthtml)
    }
    fun punjabinewsonline(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://punjabinewsonline.com/")
        startActivity(inthtml)
    }
    fun punjabinfoline(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://www.punjabinfoline.com/")
        startActivity(inthtml)
    }
    fun punjabitribuneonline(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://www.punjabitribuneonline.com/")
        startActivity(inthtml)
    }
    fun punjabnewsexpress(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://www.punjabnewsexpress.com/")
        startActivity(inthtml)
    }
    fun punjabnewsline(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","http://punjabnewsline.in/")
        startActivity(inthtml)
    }
    fun punjabpost(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","http://punjabpost.in/")
        startActivity(inthtml)
    }
    fun quamiekta(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","http://www.quamiekta.com/")
        startActivity(inthtml)
    }
    fun rozanaspokesman(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://www.rozanaspokesman.in/")
        startActivity(inthtml)
    }
    fun stingoperation(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://stingoperation.us/")
        startActivity(inthtml)
    }
    fun timesofindia(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://timesofindia.indiatimes.com/")
        startActivity(inthtml)
    }
    fun tribuneindia(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://www.tribuneindia.com/")
        startActivity(inthtml)
    }
    fun sachkahoon(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","http://epaper.sachkahoon.com/")
        startActivity(inthtml)
    }
    fun skyhawktimes(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","http://skyhawktimes.com/")
        startActivity(inthtml)
    }
    fun indotimess(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://www.indotimess.com.au/")
        startActivity(inthtml)
    }
    fun deshdoaba(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","http://www.deshdoaba.com/")
        startActivity(inthtml)
    }
    fun thetimesofpunjab(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","http://www.thetimesofpunjab.com/")
        startActivity(inthtml)
    }
    fun punjabmailusa(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","http://punjabmailusa.com/")
        startActivity(inthtml)
    }
    fun yespunjab(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://yespunjab.com/")
        startActivity(inthtml)
    }
    fun jagran(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","https://www.jagran.com/")
        startActivity(inthtml)
    }
    fun punjabstarnews(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","http://punjabstarnews.com/")
        startActivity(inthtml)
    }
    fun punjabtoday(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","http://www.punjabtoday.in/")
        // startActivity only asks for the launch and returns at once. With no intent flags set,
        // the new activity is placed above this one in the task.
        startActivity(inthtml)
    }
    fun bb2c(view: View) {
        var inthtml = Intent(this,WebViewsNews::class.java)
        inthtml.putExtra("NewsLink","")
        startActivity(inthtml)
    }
}
