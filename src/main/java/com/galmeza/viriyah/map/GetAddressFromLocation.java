/*
 * Turns a latitude and longitude into a readable address on a background thread, using a Geocoder
 * set to the app's chosen language. Callers build one instance and call get once, which stores the
 * point and callback and starts the task. The first result's lines are joined into one string and
 * passed to onSuccess with the full result list, while a lookup that throws is passed to
 * onFailure.
 */
package com.galmeza.viriyah.map;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.galmeza.consumerlibrary.BaseCallback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.viriyah.common.Language;

import java.util.List;
import java.util.Locale;

public class GetAddressFromLocation extends AsyncTask<Void, Void, List<Address>> {

  private double latitude, longitude;
  private Geocoder geocoder;
  private CallBackAddress callBackAddress;

  public GetAddressFromLocation(Activity activity) {
    // The Locale comes from the app's language setting rather than the device default, so address
    // lines use that language.
    geocoder = new Geocoder(activity, new Locale(Language.getInstance(activity).getLocale()));
  }

  public void get(double lat, double lng, CallBackAddress callBackAddress) {
    this.latitude = lat;
    this.longitude = lng;
    this.callBackAddress = callBackAddress;
    // An AsyncTask can be executed only once, so a second get on the same instance throws
    // IllegalStateException and each lookup needs a new instance.
    execute();
  }

  @Override protected List<Address> doInBackground(Void... params) {
    try {
      // A max of 1 asks the geocoder for at most one address, and getString reads only that first
      // one.
      return geocoder.getFromLocation(latitude, longitude, 1);
    } catch (Exception e) {
      // The failure is reported from the worker thread, and the method then returns null, so
      // onPostExecute sends no success for this call.
      if (callBackAddress != null) callBackAddress.onFailure(new ClaimDiMessage(e.getCause() != null ? e.getCause().getMessage() : "", e.getMessage()));
    }
    return null;
  }

  @Override protected void onPostExecute(List<Address> addresses) {
    super.onPostExecute(addresses);
    // The geocoder may return an empty list when no address is known for the location
    if (addresses != null && !addresses.isEmpty() && callBackAddress != null) callBackAddress.onSuccess(getString(addresses), addresses);
  }

  /**
   * Joins the first four address lines of the first result that it has, separated by spaces.
   */
  private String getString(List<Address> list) {
    String text = "";
    // Lines that come back null are skipped, so a result with two lines gives "line0 line1" and no
    // trailing spaces.
    for (int i = 0; i < 4; i++) {
      String line = list.get(0).getAddressLine(i);
      if (line != null) text += (text.isEmpty() ? "" : " ") + line;
    }
    return text;
  }

  public interface CallBackAddress extends BaseCallback {
    void onSuccess(String address, List<Address> addresses);
  }
}
