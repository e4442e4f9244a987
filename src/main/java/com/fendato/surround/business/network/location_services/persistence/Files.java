/*
 * Builds fixed file paths: a profile photo under external storage and a trip data file under the
 * app's internal files directory. Neither file is created here.
 */
package com.fendato.surround.business.network.location_services.persistence;

import android.os.Environment;

import com.fendato.surround.core.UBIApplication;

import java.io.File;

public class Files {

    public static File getLocalAvatarImage() {
        return new File(Environment.getExternalStorageDirectory(),"sampleInsurerApp/aaad_profile_photo.jpg");
    }

    public static File getDirtyTripData() {
        return new File(UBIApplication.getInstance().getFilesDir(),"sampleInsurerApp/dirty_trip.data");
    }

}
