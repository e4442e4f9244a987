/*
 * Fills the text views of one alert row from an Alarm, a GeoInfo or a CurfewInfo, and the caller
 * picks the setup method that matches the kind. Alarms whose cause is "terminal_event" show their
 * code in title case and their open date and time. Every other alarm shows a "DTC Code:" title, a
 * capitalised description or a fallback, and a date whose format depends on isSupervisor. The
 * geofence and curfew setups show the name, or clear the row when it is empty. The bound fields
 * are assigned by AlertItemView_ViewBinding.
 */
package com.fendato.surround.presentation.alerts;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fendato.surround.R;
import com.fendato.surround.business.network.entity.Alarm;
import com.fendato.surround.business.network.entity.CurfewInfo;
import com.fendato.surround.business.network.entity.GeoInfo;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.utils.FormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AlertItemView extends SwipeableView{
    @BindView(R.id.alerts_item_view_type)
    protected TextView mType;
    @BindView(R.id.alerts_item_view_description)
    protected TextView mDescription;
    @BindView(R.id.alerts_item_view_date)
    protected TextView mDate;
    @BindView(R.id.alerts_item_view_driver)
    protected TextView mDriver;
    @BindView(R.id.alerts_item_view_vehicle)
    protected TextView mVehicle;
    /**
     * Returns false in every case, so setup always takes the non-supervisor date branch.
     */
    public boolean isSupervisor(){
        new PreferenceManager(getContext());
        return false;
    }
    public AlertItemView(Context context) {
        super(context);
    }

    @Override
    public View getContent(ViewGroup root) {
        // Passing this view as parent only supplies layout params, since attachToRoot is false.
        // The root argument is not used.
        return LayoutInflater.from(getContext()).inflate(R.layout.alerts_item_view, this, false);
    }

    public void setup(Alarm alertInfo) {
        // The check is case-sensitive, and a null cause throws NullPointerException here.
        if(alertInfo.getCause().equals("terminal_event")){

            //Set type
            mType.setText(FormatUtils.toTitleCase(alertInfo.getCode().replace("\"", "")));

            //Set date
            SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat df2 = new SimpleDateFormat("MM/dd/yyyy");
            // Lowercase hh gives a 12-hour clock, and "a" adds the AM/PM marker. For example,
            // 14:05:09 becomes "02:05:09 PM".
            SimpleDateFormat df3 = new SimpleDateFormat("hh:mm:ss a");
            Date dt1;
            Date dt2;
            try {
                // Both calls parse the same quote-stripped string. parse ignores text after the
                // seconds, while a shorter or malformed string throws and the catch below blanks
                // the date.
                dt1 = df1.parse(alertInfo.getDateOpen().replace("\"",""));
                dt2 = df1.parse(alertInfo.getDateOpen().replace("\"",""));
                String date = df2.format(dt1);
                String time = df3.format(dt2);
                // Turns "02:05:09 PM" into "02:05:09 pm". The date then goes on one line and the
                // time on the next.
                time = time.toLowerCase();
                mDate.setText(date + "\n" + time);
            } catch (Exception e) {
                e.printStackTrace();
                mDate.setText("");
            }

        }else {

            //Set type
            String code = alertInfo.getCode();
            // String concatenation turns a null code into "DTC Code: null".
            mType.setText("DTC Code: " + code);

            //Set description
            String descriptionCode = alertInfo.getCodeDescription();
            // Keeps only the first letter upper case, so "ENGINE MISFIRE" becomes "Engine
            // misfire". Null and empty values skip this step and fall through to the fallback
            // text.
            if (descriptionCode != null)
                if (!descriptionCode.equals(""))  // capitalize the first letter
                    descriptionCode = descriptionCode.substring(0, 1).toUpperCase() + descriptionCode.substring(1).toLowerCase();
            if (!TextUtils.isEmpty(descriptionCode))
                mDescription.setText(descriptionCode);
            else
                mDescription.setText("No Measure Detected");

            // Only this branch makes the driver and vehicle views visible. The other branch leaves
            // their visibility as the layout set it.
            if (isSupervisor()) { //Set date, driver and vehicle if is supervisor
                SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
                Date dt1;
                try {
                    // If parsing fails here, the exception is only printed and mDate keeps
                    // whatever text it had before.
                    dt1 = df1.parse(alertInfo.getDateOpen().replace("\"","").toLowerCase());
                    mDate.setText(df2.format(dt1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mDriver.setVisibility(View.VISIBLE);
                mVehicle.setVisibility(View.VISIBLE);
                mDriver.setText(alertInfo.getDriverName());
                mVehicle.setText(alertInfo.getVehicle());
            }else { //Set date if is driver

                SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // Uses a two-digit year, unlike the terminal_event branch, which prints four
                // digits.
                SimpleDateFormat df2 = new SimpleDateFormat("MM/dd/yy");
                SimpleDateFormat df3 = new SimpleDateFormat("hh:mm:ss a");
                try {
                    String date = df2.format(df1.parse(alertInfo.getDateOpen().replace("\"", "")));
                    String time = df3.format(df1.parse(alertInfo.getDateOpen().replace("\"", "")));
                    mDate.setText(date + "\n" + time);
                } catch (Exception e) {
                    e.printStackTrace();
                    mDate.setText("");
                }
            }
        }
    }

    /**
     * When the name is set, the type and description are filled but mDate is left unchanged. Only
     * an empty or null name clears all three views.
     */
    public void geoSetup(GeoInfo geoInfo){
        String geoFence = geoInfo.getGeoFencingName();

        if (!TextUtils.isEmpty(geoInfo.getGeoFencingName())) {
            mDescription.setText("Your vehicle entered geofence\n" + geoFence);
            mType.setText(geoFence);
        }else {
            mType.setText("");
            mDescription.setText("");
            mDate.setText("");
        }
    }

    /**
     * Follows the same rules as geoSetup: a non-empty name fills the type and a two-line
     * description, and an empty one clears the type, description and date.
     */
    public void curfewSetup(CurfewInfo curfewInfo){
        String curfew = curfewInfo.getCurfewName();
        if (!TextUtils.isEmpty(curfewInfo.getCurfewName())) {
            mType.setText(curfew);
            mDescription.setText("Your vehicle violated curfew\n" + curfew);
        }else {
            mType.setText("");
            mDescription.setText("");
            mDate.setText("");
        }


    }
}
