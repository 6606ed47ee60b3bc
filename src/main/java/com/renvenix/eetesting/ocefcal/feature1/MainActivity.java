/*
 * Computes c·k / ((b/a)^p − 1) for the chosen inverse-curve type, and c / (0.339 − 0.236·a/b) for
 * "RI Inverse", from three numeric entries. onCreate inflates activity1_main, initializes the ad
 * SDK and loads an interstitial and a banner, then calls initcontrols to bind views and click
 * handlers. A calculate press shows or re-requests the interstitial, vibrates, rejects empty
 * entries and calls calculate. calculate fills the shared double fields and shows z in txtv1, and
 * the second button opens MAINPAGE.
 */
package com.renvenix.eetesting.ocefcal.feature1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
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

public class MainActivity extends AppCompatActivity {
    /**
     * a, b and c receive the parsed entries; x, y, d and e are intermediate terms and z is the
     * shown result, all kept between clicks.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1_main);

        MobileAds.initialize(MainActivity.this,"ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this); // Put here your adUnitId
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Each close triggers a new load so a later press can show an ad.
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

        // initcontrols searches the layout set just above, so it must not move before
        // setContentView.
        initcontrols();

        adView= (AdView) findViewById(R.id.adView);
        AdRequest adRequest1=new AdRequest.Builder().build();
        adView.loadAd(adRequest1);

    }
    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    private void initcontrols() {

        txt1=(EditText)findViewById(R.id.txt1);

        txt2=(EditText)findViewById(R.id.txt2);

        txt3=(EditText)findViewById(R.id.txt3);

        txtv1=(TextView)findViewById(R.id.txtv1);

        btn1=(Button) findViewById(R.id.btn1);

        btn2=(Button) findViewById(R.id.btn2);

        rdg=(RadioGroup)findViewById(R.id.rdb);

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
                if(mInterstitialAd!=null && mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
                else{
                    AdRequest adRequest5=new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequest5);
                }

                vn.vibrate(50);

                // All six tests run, because | does not short-circuit. Blank, whitespace-only or
                // bare "." entries stop here, and other non-numeric text fails in calculate's
                // parse.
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




    public void calculate(){


        if(txt1.getText().toString().equals(null) |
                txt2.getText().toString().equals(null)|
                txt3.getText().toString().equals(null)){
            txtv1.setText("Pls Enter Valid value");
        }
        else {

            // Input like "-" passes the click checks and gets msg() here.
            try {
                a=Double.parseDouble(txt1.getText().toString());
                b=Double.parseDouble(txt2.getText().toString());
                c=Double.parseDouble(txt3.getText().toString());
            } catch (NumberFormatException ex) {
                msg();
                return;
            }

            // The checked button's label drives the switch, so it must equal a case string
            // exactly.
            rdb=(RadioButton)findViewById(rdg.getCheckedRadioButtonId());
            String strcov=rdb.getText().toString();

            // x is the second entry over the first. b equal to a gives x=1, which puts a zero
            // denominator in the power cases and yields an Infinity or NaN result instead of an
            // exception.
            x=(b/a);

            // Curve constants depend on the selected characteristic
            switch (strcov){
                // Example: a=1, b=10, c=0.1 gives x=10, y=10^0.02≈1.0471, d≈0.0471, e=0.014 and
                // z≈0.297.
                case "Normal Inverse":
                    y=Math.pow(x,0.02);
                    d=y-1;
                    e=c*0.14;
                    z=e/d;
                    break;
                // Example: a=1, b=4, c=0.2 gives d=3, e=2.7 and z=0.9.
                case "Very Inverse":
                    y=Math.pow(x,1);
                    d=y-1;
                    e=c*13.5;
                    z=e/d;
                    break;
                // Example: a=1, b=3, c=0.1 gives y=9, d=8, e=8 and z=1.
                case "Extreme Inverse":
                    y=Math.pow(x,2);
                    d=y-1;
                    e=c*80;
                    z=e/d;
                    break;
                // Like Very Inverse with factor 120: a=1, b=3, c=1 gives d=2 and z=60.
                case "Long Time Inverse":
                    y=Math.pow(x,1);
                    d=y-1;
                    e=c*120;
                    z=e/d;
                    break;
                // Example: a=1, b=2, c=1 gives x=2, y=0.118, d=0.221 and z≈4.525. y equal to 0.339
                // makes z infinite or NaN.
                case "RI Inverse":
                    y=0.236/x;
                    d=0.339 - y;
                    e=c*1;
                    z=e/d;
                    break;


            }
            // With no matching case, z keeps its last value, or 0 before the first calculation.
            txtv1.setText("Value :" + Double.toString(z));

        }

    }

    /**
     * Used by both the click check and the parse-failure path; only the text of txtv1 changes.
     */
    public void msg(){
        txtv1.setText("Pls Enter Valid value");

    }

}
