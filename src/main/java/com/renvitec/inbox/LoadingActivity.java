/*
 * Shows a non-cancelable progress dialog while an interstitial ad loads, then reveals the pros
 * button whether or not the load succeeded. Pressing the button shows the ad if it is ready,
 * reports RESULT_OK and finishes the activity. The dialog field is shared state: the listener
 * dismisses whatever dialog the field holds when loading ends.
 */
package com.renvitec.inbox;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class LoadingActivity extends Activity {
    private InterstitialAd interstitial;
    private ProgressDialog dialog;

    private Button pros;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        pros = findViewById(R.id.pros);

        pros.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This replaces the field's dialog just before finish, so it is a different
                // instance from the one the ad listener dismisses.
                dialog = new ProgressDialog(LoadingActivity.this);
                dialog.setCancelable(false);
                dialog.setMessage("Loading...");
                dialog.show();

                displayInterstitial();

                setResult(Activity.RESULT_OK);
                finish();
            }
        });

        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Loading...");
        dialog.show();

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        // Only a finished load reveals the pros button and dismisses the non-cancelable dialog;
        // until then the dialog blocks the screen.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                pros.setVisibility(View.VISIBLE);
                if(dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load is treated like success, so the user is not left stuck behind the
                // blocking dialog.
                onAdLoaded();
            }
        });
    }

    public void displayInterstitial() {
        // No ad is shown when the button was revealed by a failed load.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
