/*
 * Handles a choice from a link or image context menu shown in a dialog. It closes the dialog, then
 * opens the hit in a new tab, shares or copies it as plain text, or starts a download into the
 * preferred folder. Link actions take their text from getHitUrl, which returns the c field for
 * h.e_2 targets and a() for any other h. Image actions use a() directly. Every listed item returns
 * true, and any other id throws.
 */
package app.menu

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.widget.Toast
import app.download.Download
import app.settings.AppPreferences
import app.ext.components
import com.first.finalwithads.R
import com.first.finalwithads.fragment.BrowserFragment
import com.google.android.material.navigation.NavigationView
import f.a.e.a.h

class ContextMenuListener(private val mNavigationView: NavigationView, private val mHitTarget: h, private val mDialog: Dialog, private val mContext: Context, private val mBrowserFragment: BrowserFragment) : NavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // Runs before the branch is chosen, so even the throwing else case closes the dialog
        // first.
        mDialog.dismiss()

        when (menuItem.itemId) {
            R.id.menu_new_tab -> {
                val tabsUseCases = mContext.components.useCases.tabsUseCases
                // The hit text and the shouldOpenNewTab() preference are passed together to
                // tabsUseCases.a().a.
                tabsUseCases.a().a(getHitUrl(mHitTarget), AppPreferences.getInstance(mContext).shouldOpenNewTab())
                return true
            }

            R.id.menu_link_share, R.id.menu_image_share -> {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"

                // Image share sends a(), link share sends the getHitUrl result; both go out as
                // plain text through a chooser.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, if (menuItem.itemId == R.id.menu_image_share) mHitTarget.a() else getHitUrl(mHitTarget))
                mDialog.context.startActivity(Intent.createChooser(sharingIntent, mDialog.context.getString(R.string.share_dialog_title)))
                return true
            }

            R.id.menu_link_copy, R.id.menu_image_copy -> {
                val clipboard = mDialog.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                val uriString: String
                // The image copy takes the image's own address, as share and save do; the link
                // copy the resolved hit URL. The else branch cannot be reached from the outer when.
                when (menuItem.itemId) {
                    R.id.menu_image_copy -> uriString = mHitTarget.a()
                    R.id.menu_link_copy -> uriString = getHitUrl(mHitTarget)
                    else -> throw IllegalStateException("Unknown hitTarget type - cannot copy to clipboard")
                }
                // Uri.parse(...).toString() returns the same string, so the clipboard receives the
                // text unchanged, labelled text.
                val uri = Uri.parse(uriString)
                val clip = ClipData.newPlainText("text", uri.toString())
                clipboard.primaryClip = clip
                Toast.makeText(mContext, mNavigationView.resources.getString(R.string.copied), Toast.LENGTH_SHORT).show()

                return true
            }

            R.id.menu_image_save -> {
                // Carries only the image's a() value, -1 in the fifth slot and the preferred
                // download path; every other argument is null.
                val download = Download(mHitTarget.a(), null, null, null, -1, AppPreferences.getInstance(mContext).getDownloadPath(), null)
                mBrowserFragment.startDownload(download)
                return true
            }

            else -> {
                throw IllegalArgumentException("Unhandled menu item id=" + menuItem.itemId)
            }
        }
    }

    companion object {
        /**
         * Shared by the new-tab, link-share and link-copy branches so all three use the same text
         * for a hit.
         */
        private fun getHitUrl(hitTarget: h): String {
            return if (hitTarget is h.e_2) hitTarget.c else hitTarget.a()
        }
    }
}
