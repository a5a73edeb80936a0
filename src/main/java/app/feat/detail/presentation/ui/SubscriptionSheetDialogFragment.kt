/*
 * A bottom sheet that gives the reader three ways out: back to the home screen, to an external
 * subscription web page, or to login. The layout is inflated in onCreateView, and a click listener
 * is attached to each of the three views before the view is returned. Home and login go through
 * AppNavigation. The subscription page is opened with a system intent.
 */
package app.feat.detail.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.core.navigation.AppNavigation
import app.feat.detail.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SubscriptionSheetDialogFragment : BottomSheetDialogFragment(){

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate( R.layout.detail_subscription_bottom_sheet, container, true);

        val returnHomeButton = view.findViewById<LinearLayout>( R.id.detail_susbcription_sheet_return_home )
        returnHomeButton.setOnClickListener {
            // Only navigates home and leaves this sheet and its activity to whatever AppNavigation
            // does.
            AppNavigation.launchHome()
        }
        
        // ACTION_VIEW with a web Uri lets the system pick an installed app, typically a browser,
        // to show the subscription page outside this app.
        view.findViewById<TextView>( R.id.detail_susbcription_sheet_subscribe ).setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.newspaper.example/subscriptions/")
                )
            )
        };

        view.findViewById<TextView>( R.id.detail_susbcription_sheet_login ).setOnClickListener {
            // The login screen is launched before the current activity is finished, so the screen
            // under this sheet closes behind the login screen.
            AppNavigation.launchLogin()
            AppNavigation.finishCurrentActivity()
        };

        return view;
    }
}
