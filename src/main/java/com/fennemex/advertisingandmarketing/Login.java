/*
 * Collects a name, email and mobile number on the register layout and submits them in the
 * background, moving to MainActivity when the reply's status is a nonzero number. When the device
 * reports an active network at creation, an interstitial ad is requested and onReceiveAd shows it
 * once it has loaded. Each Submit tap starts a new retrievedata task. Its doInBackground fills the
 * shared uname, uemail, phone, jobj and status fields, and its onPostExecute turns the status into
 * a toast and, on success, a screen change.
 */
package com.fennemex.advertisingandmarketing;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Login extends ActionBarActivity implements AdListener {

	EditText name, email, mobile;
	/**
	 * Stays null when no network was active at creation; onReceiveAd compares against it by
	 * identity.
	 */
	private InterstitialAd interstitialAd;
	JSONParser jsonparser = new JSONParser();
	JSONObject jobj = null;
	JSONArray user = null;
	private static final String TAG_MESSAGE = "message";
	private static final String TAG_STATUS = "status";
	/**
	 * Copies of the field text, taken by the background task on each submit.
	 */
	String uname, uemail, phone;
	String msg;
	String status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getActiveNetworkInfo returns null when there is no default network; the layout is then
		// shown without requesting an ad.
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

		if (netInfo == null) {

			setContentView(R.layout.register);
			name = (EditText) findViewById(R.id.etname);
			email = (EditText) findViewById(R.id.etmail);
			mobile = (EditText) findViewById(R.id.etphone);

		} else {

			interstitialAd = new InterstitialAd(this,
					"YOUR_AD_UNIT_ID");
			interstitialAd.setAdListener(this);

			setContentView(R.layout.register);
			name = (EditText) findViewById(R.id.etname);
			email = (EditText) findViewById(R.id.etmail);
			mobile = (EditText) findViewById(R.id.etphone);

			AdRequest adRequest = new AdRequest();
			// Registers the emulator as a test device, so ad requests made from it are served as
			// test ads.
			adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
			interstitialAd.loadAd(adRequest);

		}

		name = (EditText) findViewById(R.id.etname);
		email = (EditText) findViewById(R.id.etmail);
		mobile = (EditText) findViewById(R.id.etphone);

		Button b1 = (Button) findViewById(R.id.btsubmit);

		b1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// A fresh task is made on each tap because an AsyncTask instance can be executed
				// only once. Nothing disables the button, so repeated taps send repeated requests.
				new retrievedata().execute();
			}

		});

	}

	/**
	 * Percent-encodes a value for a query string; for example "a b&c" becomes "a+b%26c". The catch
	 * returns the text unencoded.
	 */
	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	// Sends the entered details to the subscription script and returns its status
	class retrievedata extends AsyncTask<String, String, String> {

		@Override
		protected String doInBackground(String... arg0) {

			uname = name.getText().toString();
			uemail = email.getText().toString();
			phone = mobile.getText().toString();

			// Encoding keeps an & or = typed into a field from splitting the query or adding
			// parameters.
			String url = "https://subscribe.example/aweber.php?awf_field-62504265="
					+ encode(uname) + "&awf_field-62504266=" + encode(uemail) + "&mobile="
					+ encode(phone);

			// Only the address is logged; the entered details stay out of the device log.
			Log.d("URL", url.substring(0, url.indexOf('?')));

			jobj = jsonparser.makeHttpRequest(url);

			Log.d("Login attempt", jobj.toString());

			// Cleared first: if "status" is missing, the JSONException is printed and status stays
			// null rather than keeping an earlier run's status.
			status = null;
			try {

				status = jobj.getString(TAG_STATUS);
				// The message value is not kept. If it is missing, the exception is caught after
				// status is already set, so status survives.
				jobj.getString(TAG_MESSAGE);

			} catch (JSONException e) {
				e.printStackTrace();
			}

			return status;
		}

		@Override
		protected void onPostExecute(String status) {

			// 0 means rejection; any other number is treated as success. A missing or non-numeric
			// status is a rejection too.
			int res;
			try {
				// Integer.parseInt throws NumberFormatException for null as well as for text such
				// as "ok", so both fall to 0; "1" or "-3" count as success.
				res = Integer.parseInt(status);
			} catch (NumberFormatException e) {
				res = 0;
			}

			if (res == 0) {
				Toast.makeText(getApplicationContext(),
						"User Name is Not Valid", Toast.LENGTH_SHORT).show();

			} else {

				Toast.makeText(getApplicationContext(), "Subscrition Done!!",
						Toast.LENGTH_SHORT).show();

				Intent init = new Intent(Login.this, MainActivity.class);
				// CLEAR_TOP removes any activities above an existing MainActivity in the task, and
				// finish takes this screen off the back stack so Back does not return to the form.
				init.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(init);
				finish();

			}
		}
	}

	/**
	 * The AdListener callbacks other than onReceiveAd are required by the interface and do
	 * nothing.
	 */
	@Override
	public void onDismissScreen(Ad arg0) {

	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {

	}

	@Override
	public void onLeaveApplication(Ad arg0) {

	}

	@Override
	public void onPresentScreen(Ad arg0) {

	}

	@Override
	public void onReceiveAd(Ad ad) {
		if (ad == interstitialAd) {
			if (interstitialAd.isReady()) {
				interstitialAd.show();
			} else {
				Log.d("TAG", "Interstitial ad was not ready to be shown.");
			}
		}

	}

}
