/*
 * Home screen that hides the action bar, locks portrait orientation, warns when no network is
 * connected and subscribes to the "global" messaging topic. Its click handlers open the class,
 * syllabus and homework screens and the payment page. Each screen handler repeats the network
 * check, but the check only shows a short notice, and the target activity is started either way.
 */
package com.dalmeria.mysaintandreschool;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // getSupportActionBar returns null when the theme has no action bar; the caught
            // exception leaves the screen as it is.
            this.getSupportActionBar().hide();
        }
        catch(NullPointerException e){}
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if(!isNetworkAvailable()){
            Toast.makeText(this,"Network Not Available",Toast.LENGTH_LONG).show();
        }
        // Logs the current registration token, which can be null before registration has finished.
        Log.d("test token", "Refreshed token: " + FirebaseInstanceId.getInstance().getToken());
        // Subscribes this device to messages sent to the "global" topic, and runs on every
        // creation of the screen.
        FirebaseMessaging.getInstance().subscribeToTopic("global");
    }

    /**
     * Returns true only when the connectivity service exists and its active network reports
     * connected. No active network, a missing service or a null-pointer failure all give false.
     */
    public boolean isNetworkAvailable()
    {
        boolean network;
        try
        {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = null;
            if (connectivityManager != null)
            {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
            network = networkInfo != null && networkInfo.isConnected();
        }
        catch (NullPointerException e)
        {
            network = false;
        }
        return network;
    }

    /**
     * The View parameter is unused and only matches the signature of a click handler.
     */
    public void showClass(View view){
        if(!isNetworkAvailable()){
            Toast.makeText(this,"Network Not Available",Toast.LENGTH_SHORT).show();
        }
       startActivity(new Intent(this,secondActivity.class));
    }
    public void showSyll(View view){
        if(!isNetworkAvailable()){
            Toast.makeText(this,"Network Not Available",Toast.LENGTH_SHORT).show();
        }
       startActivity(new Intent(this,syllActivity.class));
    }
    public void showHomework(View view){
        if(!isNetworkAvailable()){
            Toast.makeText(this,"Network Not Available",Toast.LENGTH_SHORT).show();
        }
        startActivity(new Intent(this,homework.class));
    }

    public void makePayment(View view){
        // Opens the fixed payment address in whatever app handles web links. No network check is
        // made here.
        Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://payments.example/portal/student_login.php?regid=3&code=YOUR_PAYMENT_CODE"));
        startActivity(intent);
    }

}
