/*
 * Wraps a Google Play services client set up for the location API and passes the last known
 * location to one registered callback. The constructor builds the client and starts connecting at
 * once. When the connection completes, onConnected reads the fused last location and hands it to
 * the callback. The callback must therefore be registered through initGoogleApiClientCallback
 * before that asynchronous connect finishes, or the location is never passed on.
 */
package com.fendato.surround.presentation.help;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.fendato.surround.core.UBIApplication;

public class UBIGoogleApiHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener{

    private static final String TAG = UBIGoogleApiHelper.class.getSimpleName();

    GoogleApiClient mGoogleApiClient;

    private Context mContext;
    private UBIApplication.IGoogleApiClient googleApiClientCallback;

    public UBIGoogleApiHelper(Context context) {
        this.mContext = context;
        buildGoogleApiClient();
        connect();
    }

    public void connect(){
        if(mGoogleApiClient != null) {
          mGoogleApiClient.connect();
        }
     }

    public void disconnect(){
        // Only a connected client is disconnected; a client that is still connecting is left
        // alone.
        if(mGoogleApiClient != null && mGoogleApiClient.isConnected()){
            mGoogleApiClient.disconnect();
        }
    }

    public boolean isConnected(){
        if(null != mGoogleApiClient){
            return mGoogleApiClient.isConnected();
        }
        return false;
    }

    private void buildGoogleApiClient() {

        mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    @Override
    public void onConnected(Bundle bundle) {

        // Without location permission, getLastLocation throws SecurityException, which is
        // swallowed here, so the callback is not called at all in that case.
        try {

            // The result can be null when no location is known, and it is passed on unchanged.
            Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

            if(null != googleApiClientCallback){
                googleApiClientCallback.onGoogleApiClientConnected(location);
            }

        } catch (SecurityException e) {
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

        // Attempt to re-establish the connection.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
     }

    @Override
    public void onLocationChanged(Location location) {

    }
    public void initGoogleApiClientCallback(UBIApplication.IGoogleApiClient callback){
        googleApiClientCallback = callback;
    }

}
