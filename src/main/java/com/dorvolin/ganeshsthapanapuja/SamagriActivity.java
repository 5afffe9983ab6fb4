/*
 * Shows a checklist of twenty puja items, each row pairing an image with a name, and keeps each
 * row's checked flag in listStatus. On create, the flags are read from private shared preferences.
 * They are written back only when Back is pressed, which also shows an interstitial ad if one has
 * loaded and then finishes the activity. The same array is passed to CustomListAdapter, and the
 * reset menu item clears it and redraws the list. Tapping three particular rows opens a dialog
 * that lists that item's components.
 */
package com.dorvolin.ganeshsthapanapuja;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SamagriActivity extends ActionBarActivity {

    /**
     * Kept as a field so the reset menu handler can redraw the rows after clearing the flags.
     */
    ListView lv;
    /**
     * Parallel to listNames by index: entry i is the image for name i, so both arrays hold twenty
     * entries and must stay the same length and order.
     */
    int[] listImages = {
            R.drawable.samagri_01,
            R.drawable.samagri_02,
            R.drawable.samagri_03,
            R.drawable.samagri_04,
            R.drawable.samagri_05,
            R.drawable.samagri_06,
            R.drawable.samagri_07,
            R.drawable.samagri_08,
            R.drawable.samagri_09,
            R.drawable.samagri_10,
            R.drawable.samagri_11,
            R.drawable.samagri_12,
            R.drawable.samagri_13,
            R.drawable.samagri_14,
            R.drawable.samagri_15,
            R.drawable.samagri_16,
            R.drawable.samagri_17,
            R.drawable.samagri_18,
            R.drawable.samagri_19,
            R.drawable.samagri_20};

    /**
     * The entries at indexes 5, 9 and 18 are the ones the click listener expands into dialogs, so
     * reordering this array means updating those positions too.
     */
    String[] listNames = {
            "गणेश मूर्ती",
            "चौरंग",
            "कलश - २, पळी, पेला",
            "नीरांजन - २, समई - १",
            "शंख, घंटा",
            "पंचामृत",
            "हल्दी-कुंकू",
            "शेंदुर, गुलाल, रंगोली",
            "विड्याची पाने - १५",
            "फुले",
            "दूर्वा, तुलसी, बेल",
            "गुळ खोबरे",
            "सुकामेवा - ५",
            "गंध",
            "कपूर, उदबत्ती, अत्तर",
            "यज्ञोपवीत (जानवे) - २",
            "नारळ - २",
            "फळे - ५",
            "पत्री - २१",
            "दक्षिणा"};

    /**
     * Sized to match listNames, which the loops below index it by.
     */
    boolean[] listStatus = new boolean[listNames.length];

    /**
     * Loaded in onCreate so it has time to be ready by the time Back is pressed.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_samagri);

        // Each flag is stored under "SamagriCheck_" plus its index, so index 3 reads
        // "SamagriCheck_3". The default of false leaves every item unchecked on first launch. The
        // file name and key scheme must match the ones written in onKeyDown.
        SharedPreferences pre = getSharedPreferences("preferencename", MODE_PRIVATE);
        for (int i = 0; i < listNames.length; i++) {
            listStatus[i] = pre.getBoolean("SamagriCheck_" + i, false);
        }

        lv = (ListView) findViewById(R.id.listView1);

        // Receives the same listStatus array that onCreate filled, onKeyDown saves and the reset
        // handler clears.
        CustomListAdapter adapter = new CustomListAdapter(this, listNames, listImages, listStatus);
        lv.setAdapter(adapter);
        lv.setClickable(true);

        // Ad
        // Look up the AdView as a resource and load a request.
        AdView mAdView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        // Loading starts right away and Back only shows the ad if it has finished loading.
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Create ad request.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest1);

        // Only positions 5, 9 and 18 react here, each opening a read-only list dialog. Taps on any
        // other row do nothing in this listener.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                if (position == 5) {
                    final CharSequence[] items = {"दूध", "दही", "तूप", "मध", "शक्कर"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder.setTitle("पंचामृत");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        // Left empty: choosing an entry only closes the dialog.
                        public void onClick(DialogInterface dialog, int item) {
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else if (position == 9) {
                    final CharSequence[] items = {"लाल कमळ", "मंदार", "चाफा", "केवडा", "गोकर्ण", "जाई", "जास्वंद", "शेवंती", "गुलाब", "पारिजातक"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder.setTitle("फुले");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else if (position == 18) {
                    // Twenty-one entries, matching the count in listNames[18].
                    final CharSequence[] items = {"(१) मोगरी", "(२) माका", "(३) बेलाचे पान", "(४) पांढर्या दूर्वा", "(५) बोरीचे पान", "(६) धोत्र्याचे पान", "(७) तुळस", "(८) शमी", "(९) आघाडा", "(१०) डोरली", "(११) कण्हेर", "(१२) रुई", "(१३) अर्जुनसादडा", "(१४) विष्णुक्रांता", "(१५) डाळिंब", "(१६) देवदार", "(१७) पांढरा मरवा", "(१८) पिंपळ", "(१९) जाई", "(२०) केवडा", "(२१) अगस्तिपत्र"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder.setTitle("पत्री");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });
    }

    /**
     * Back is the only path that saves the flags, so onCreate sees whatever state this method last
     * committed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent p_event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // Save the checked state before leaving.
                SharedPreferences pre = getSharedPreferences("preferencename", MODE_PRIVATE);
                SharedPreferences.Editor editor = pre.edit();
                for (int i = 0; i < listNames.length; i++) {
                    editor.putBoolean("SamagriCheck_" + i, listStatus[i]);
                }
                // commit writes synchronously, so the flags are stored before finish runs.
                editor.commit();

                // Show interstitial ad if adloaded.
                if (interstitial.isLoaded()) {
                    // The ad is shown, then the activity finishes underneath it.
                    interstitial.show();
                }

                finish();
                // Returning true consumes the key, so the default Back handling does not also run.
                return true;
            }
        }
        return super.onKeyDown(keyCode, p_event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.samagri, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Clears the flags in memory only. The cleared state reaches preferences the next time
        // Back is pressed.
        if (id == R.id.action_reset) {
            for (int i = 0; i < listNames.length; i++) {
                listStatus[i] = false;
            }
            // Redraws the visible rows so they reflect the cleared flags.
            lv.invalidateViews();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
