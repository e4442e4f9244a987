/*
 * A user profile as returned by the API: identity, contact and personal details as strings, the
 * role list, and nested stats, voucher, car and country objects.
 */
package com.fendato.surround.business.network.location_services.api.response;

import com.fendato.surround.business.network.location_services.api.data.response.countries.Country;
import com.fendato.surround.business.network.location_services.api.data.response.profile.Car;
import com.fendato.surround.business.network.location_services.api.data.response.profile.Stats;
import com.fendato.surround.business.network.location_services.api.data.response.profile.Voucher;

public class ProfileApiResponse extends ApiResponse{
    public Stats stats;
    public Voucher voucher;

    public String email;
    public String id;
    public String firstName;
    public String lastName;
    public String language;
    public String passwordTemporary;
    public String facebookId;

    public String avatarUrl;
    public String gender;
    public String birthDate;
    public String insurancePolicyExpiryDate;

    public String[] roles;
    public Car car;
    public Country country;
    public String region;

    /**
     * Joins the two names with one space when both are present, returns whichever one is present
     * otherwise, and returns null when both are null. For "Ann" and "Lee" the builder is sized
     * 3+3+1=7 and yields "Ann Lee". Empty strings count as present, so "" and "Lee" give " Lee".
     */
    public String getFullName(){
        if(firstName != null && lastName != null){
            StringBuilder sb = new StringBuilder(firstName.length()+lastName.length()+1);
            sb.append(firstName).append(' ').append(lastName);
            return sb.toString();
        }else if(firstName != null && lastName == null){
            return firstName;
        }else if(firstName == null && lastName != null){
            return lastName;
        }else{
            return null;
        }
    }
}
