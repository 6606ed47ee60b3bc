/*
 * Turns three numeric entries and a chosen inverse-curve type into one value, a·(k·c/b + 1)^p, or
 * a quotient form for "RI Inverse". onCreate inflates the layout and sets up interstitial and
 * banner ads before initcontrols binds the views and click handlers. A calculate press shows or
 * re-requests the interstitial, vibrates, screens out empty entries and calls calculate. calculate
 * parses into the shared double fields and writes z to txtv1, and the other button opens MAINPAGE.
 */
package com.renvenix.eetesting.ocefcal.feature1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.renvenix.eetesting.ocefcal.feature.R;

public class FAULTCUCAL extends Activity{
    /**
     * Working state for calculate: a, b and c hold the parsed entries, x, y, d and e the
     * intermediate terms, and z the result, all kept between clicks.
     */
    double x = 0,a=0,b=0,c=0,d=0,y=0,e=0,z=0;
    EditText txt1,txt2,txt3;
    TextView txtv1;
    Button btn1;
    Button btn2;
    RadioGroup rdg;
    RadioButton rdb;
    Vibrator vn;

    private InterstitialAd mInterstitialAd;
    private AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.faultcu);


        MobileAds.initialize(FAULTCUCAL.this,"ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this); // Put here your adUnitId
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Reloading after each close lets the next calculate press find a loaded interstitial.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        if(mInterstitialAd!=null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();}

        else{
            AdRequest adRequest5 =new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest5);

        }

        // Must follow setContentView, since initcontrols looks its views up in the layout inflated
        // there.
        initcontrols();

        adView= findViewById(R.id.adView);
        AdRequest adRequest1=new AdRequest.Builder().build();
        adView.loadAd(adRequest1);

    }



    private void initcontrols() {


        txt1=findViewById(R.id.txt1);

        txt2=findViewById(R.id.txt2);

        txt3=findViewById(R.id.txt3);

        txtv1=findViewById(R.id.txtv1);

        btn1=findViewById(R.id.btn1);

        btn2=findViewById(R.id.btn2);

        rdg=findViewById(R.id.rdb);

        vn=(Vibrator)getSystemService(VIBRATOR_SERVICE);

        // Enable the calculate button only when all input fields exist
        boolean f1 = txt1!=null;
        boolean f2 = txt2!=null;
        boolean f3 = txt3!=null;

        boolean f4 = f1 & f2 & f3;

        if(f4){
            btn1.setEnabled(true);
        }
        else { btn1.setEnabled(false);
        }

        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                vn.vibrate(50);

                Intent i = new Intent(getApplicationContext(),MAINPAGE.class);
                startActivity(i);

            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(mInterstitialAd!=null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

                else{
                    AdRequest adRequest5 =new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequest5);

                }
                vn.vibrate(50);

                // The non-short-circuit | evaluates every test. Empty, whitespace-only or exactly
                // "." entries are rejected here, and other malformed text is caught when calculate
                // parses it.
                if ( txt1.getText().toString().trim().length() ==0 |
                        txt1.getText().toString().equals(".") |
                        txt2.getText().toString().trim().length() ==0 |
                        txt2.getText().toString().equals(".")|
                        txt3.getText().toString().trim().length() ==0 |
                        txt3.getText().toString().equals(".")) {

                    msg();
                }
                else{
                    calculate();}

            }
        });


    }
    @Override
    public void onPause()
    {

        super.onPause();
    }


    @Override
    public void onResume()
    {
        super.onResume();
    }
    @Override
    public void onDestroy() {
        // The banner is released before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }





    public void calculate(){


        if(txt1.getText().toString().equals(null) |
                txt2.getText().toString().equals(null)|
                txt3.getText().toString().equals(null)){
            txtv1.setText("Pls Enter Valid value");
        }
        else {

            // Text that passes the click checks but is not a number, such as "-", gets msg().
            try {
                a=Double.parseDouble(txt1.getText().toString());
                b=Double.parseDouble(txt2.getText().toString());
                c=Double.parseDouble(txt3.getText().toString());
            } catch (NumberFormatException ex) {
                msg();
                return;
            }

            // The checked button's label text picks the switch case, so the layout labels must
            // match the case strings exactly.
            rdb=findViewById(rdg.getCheckedRadioButtonId());
            String strcov=rdb.getText().toString();

            // With b equal to 0 the double division yields Infinity or NaN rather than throwing.
            x=(c/b);

            // Curve constants depend on the selected characteristic
            switch (strcov){
                // Example: a=b=c=1 gives x=1, d=1.14, e=1.14^50≈700.2 and z≈700.2. e overflows to
                // Infinity once d passes about 1.46e6.
                case "Normal Inverse":
                    y=x*0.14;
                    d=y+1;
                    e=Math.pow(d,50);
                    z=a*e;
                    break;
                // Example: a=2, b=1, c=0.5 gives x=0.5, y=6.75, d=e=7.75 and z=15.5.
                case "Very Inverse":
                    y=x*13.5;
                    d=y+1;
                    e=Math.pow(d,1);
                    z=a*e;
                    break;
                // Example: a=2, b=4, c=1 gives x=0.25, d=21, e=√21≈4.583 and z≈9.165.
                case "Extreme Inverse":
                    y=x*80;
                    d=y+1;
                    e=Math.pow(d,0.5);
                    z=a*e;
                    break;
                case "Long Time Inverse":
                    y=x*120;
                    d=y+1;
                    e=Math.pow(d,1);
                    z=a*e;
                    break;
                // Example: a=1, b=10, c=1 gives x=0.1, y=0.236, d=0.239 and z≈0.987. x equal to
                // 0.339 makes d zero and z infinite.
                case "RI Inverse":
                    y=a*0.236;
                    d=0.339 - x;
                    e=y/d;
                    z=e*1;
                    break;


            }
            // An unmatched label leaves z at its last value, or 0 before any calculation.
            txtv1.setText("Value :" + Double.toString(z));

        }

    }

    /**
     * Shared by the click check and the parse-failure path; only txtv1 changes.
     */
    public void msg(){
        txtv1.setText("Pls Enter Valid value");

    }

}
