/*
 * Holds the string values used with analytics: parameter and property keys, screen names, event
 * names, error names and content-type groups. Being const val, they are compile-time constants.
 * Only the quoted values leave the app; the Kotlin names are never sent.
 */
package com.fendato.surround.usageanalytics.utils

object Constants {
    /**
     * Keys are in snake_case, unlike the title-case screen and event values below.
     */
    const val Distracted_Score = "distracted_score"
    const val Discount = "discount"

    const val trip_id = "trip_id"

    //----------------------------------Screen Views----------------------------------
    const val SCREEN_Dashboard = "Dashboard"
     const val SCREEN_Geofence = "Geofences"
    const val SCREEN_Geofence_Details = "Geofence Details"
    const val SCREEN_Curfews = "Curfews"
    const val SCREEN_Curfew_Details = "Curfew Details"
    const val SCREEN_Settings = "Settings"
    const val SCREEN_Login = "Login"
    const val SCREEN_About = "About"
    const val SCREEN_Forgot_Password = "Forgot Password"
    const val SCREEN_Terms = "Terms"
    const val SCREEN_Trips = "Trips"

    //----------------------------------Events----------------------------------
    const val EVENT_Permissions = "Permissions"
    /**
     * Several event values equal screen values; for example EVENT_Login and SCREEN_Login are both
     * "Login", so the string alone does not tell them apart.
     */
    const val EVENT_Login = "Login"
    const val EVENT_Logout = "Logout"
    const val EVENT_Dashboard = "Dashboard"
    const val EVENT_Geofence = "Geofence"
    const val EVENT_Geofences = "Geofences"
    const val EVENT_Trends = "Trends"
    const val EVENT_Curfew = "Curfew"
    const val EVENT_Curfews = "Curfews"
    const val EVENT_Make_Inactive = "Make Inactive"
    const val EVENT_Make_Active = "Make Active"
    const val EVENT_Contact_Us = "Contact Us"
    const val EVENT_Forgot_Password = "Forgot Password"
    const val EVENT_Resend_Password = "Resend Password"
    const val EVENT_Forgot_Username = "Forgot Username"
    const val EVENT_Terms = "Terms"
    const val EVENT_Change_Password = "Change Password"
    const val EVENT_About = "About"
    const val EVENT_Show_Vehicle_Details = "Show Vehilce Details"
    const val EVENT_Show_Distraction = "Show Distraction"
    const val EVENT_Show_Speeding = "Show Speeding"
    const val EVENT_Show_Braking = "Show Braking"
    const val EVENT_Show_Nighttime = "Show Nighttime"
    const val EVENT_Show_Accessability = "Show Accessibility"
    const val EVENT_Show_Vehicle_Map = "Show Vehicle On Map"
    const val EVENT_Show_Privacy = "Show Privacy"
    const val EVENT_Show_Terms = "Show Terms"
    const val EVENT_Create_Geofence = "Create Geofence"
    const val EVENT_Create_Curfew = "Create Curfew"

    /**
     * Events for info panels and for the weekly, monthly and lifetime period choices.
     */
    const val EVENT_Discount_Info = "Discount Info"
    const val EVENT_Distracted_Info = "Distracted Info"
    const val EVENT_Weekly = "Weekly"
    const val EVENT_Monthly = "Monthly"
    const val EVENT_Lifetime = "Lifetime"

    /**
     * Trip role actions; the passenger and driver confirmations are separate values, so a receiver
     * can split them without extra parameters.
     */
    const val EVENT_Initiate = "Initiate"
    const val EVENT_Cancel = "Cancel"
    const val EVENT_Confirm_Passenger = "Confirm Passenger"
    const val EVENT_Confirm_Driver = "Confirm Driver"

    const val EVENT_Accept = "Accept"
    const val EVENT_Decline = "Decline"

    const val EVENT_Save = "Save"
    const val EVENT_Delete = "Delete"
    const val EVENT_Confirm = "Confirm"
    const val EVENT_Success = "Success"

    /**
     * Error values share the title-case style of event values, so a value such as "Same Time"
     * carries no marker that it is an error; keep new error values distinct from event values.
     */
    const val ERROR_Locked_Out = "Locked Out"
    const val ERROR_Empty_Fields = "Empty Fields"
    const val ERROR_Not_Active = "Not Active"
    const val ERROR_Incorrect_Credentials = "Incorrect Credentials"
    const val ERROR_Incorrect_Username = "Incorrect Username"
    const val ERROR_Same_Time = "Same Time"
    const val ERROR_Existing_Name = "Existing Name"
    const val ERROR_No_Direction = "No Direction"

    /**
     * Values do not always mirror the constant names; EVENT_Commute_Bike is sent as "Commute
     * Biking".
     */
    const val EVENT_Commute_Bus = "Commute Bus"
    const val EVENT_Commute_Bike = "Commute Biking"
    const val EVENT_Commute_Train = "Commute Train"
    const val EVENT_Commute_Other = "Commute Other"

    // definitions to group variables for User Content Types
    const val User_Error = "user_error"
    /**
     * Trip_Start and Trip_Finish suit the contentType argument of the three-argument
     * UsageAnalytics.logEvent, as do the other values in this group.
     */
    const val Trip_Start = "trip_start"
    const val Trip_Finish = "trip_finish"
}
