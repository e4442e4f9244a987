/*
 * Maps a trip event to the drawable shown for it, choosing first by the event's mark string and
 * then by its intensity code. The mark and severity constants hold the exact strings an event
 * carries, and getIconIdBasedOnEvent compares them by full string equality in one chain of
 * branches. A white variant ignores intensity. A coloured variant picks a critical, medium or good
 * icon from the severity. When nothing matches, 0 comes back. Curfew and geofence icons depend
 * only on the white flag.
 */
package com.fendato.surround.business.managers

import com.fendato.surround.R
import com.fendato.surround.business.network.entity.Event

object TripsManager {

    /**
     * Each mark pairs a one-letter code with a name after a comma. The whole string must equal
     * geteMark exactly, so "A" alone or a lowercase name matches nothing.
     */
    val E_MARK_ACCELERATION = "A,HARDACCELERATION"
    val E_MARK_BRAKE = "B,HARDBRAKE"
    val E_MARK_SPEEDING = "V,SPEEDING"
    val E_MARK_CORNERING = "C,CORNERING"
    val E_MARK_DISTRACTED_DRIVING = "D,DISTRACTEDDRIVING"
    val E_MARK_NIGHTTIME = "N,NIGHTTIME"

    /**
     * Severity arrives either as a letter (H/M/L) or as a fleet digit (2/1/0). Only the
     * acceleration, braking, speeding and cornering branches accept both forms.
     */
    val HIGH_SEVERITY = "H"
    val MEDIUM_SEVERITY = "M"
    val LOW_SEVERITY = "L"
    val HIGH_SEVERITY_FLEET = "2"
    val MEDIUM_SEVERITY_FLEET = "1"
    val LOW_SEVERITY_FLEET = "0"

    fun getIconIdBasedOnEvent(event: Event, whiteVersion: Boolean): Int {
        // Example: an event with mark "B,HARDBRAKE" and intensity "1" skips this branch, enters
        // the braking branch and returns the medium braking icon when whiteVersion is false.
        if(event.geteMark() == E_MARK_ACCELERATION) {
            if(whiteVersion) {
                return R.drawable.whiteacceleration
            } else {
                if(event.geteIntensity() == HIGH_SEVERITY || event.geteIntensity() == HIGH_SEVERITY_FLEET) {
                    return R.drawable.criticalacceleration
                }
                else if(event.geteIntensity() == MEDIUM_SEVERITY || event.geteIntensity() == MEDIUM_SEVERITY_FLEET) {
                    return R.drawable.mustimacceleration
                }
                else if(event.geteIntensity() == LOW_SEVERITY || event.geteIntensity() == LOW_SEVERITY_FLEET) {
                    return R.drawable.goodacceleration
                }
            }
        }
        else if(event.geteMark() == E_MARK_BRAKE) {
            if(whiteVersion) {
                return R.drawable.whitebraking
            } else {
                if(event.geteIntensity() == HIGH_SEVERITY || event.geteIntensity() == HIGH_SEVERITY_FLEET) {
                    return R.drawable.criticalbraking
                }
                else if(event.geteIntensity() == MEDIUM_SEVERITY || event.geteIntensity() == MEDIUM_SEVERITY_FLEET) {
                    return R.drawable.mustimbraking
                }
                else if(event.geteIntensity() == LOW_SEVERITY || event.geteIntensity() == LOW_SEVERITY_FLEET) {
                    return R.drawable.goodbraking
                }
            }
        }
        else if(event.geteMark() == E_MARK_SPEEDING) {
            if(whiteVersion) {
                return R.drawable.whitespeeding
            } else {
                if(event.geteIntensity() == HIGH_SEVERITY || event.geteIntensity() == HIGH_SEVERITY_FLEET) {
                    return R.drawable.criticalspeeding
                }
                else if(event.geteIntensity() == MEDIUM_SEVERITY || event.geteIntensity() == MEDIUM_SEVERITY_FLEET) {
                    return R.drawable.mustimspeeding
                }
                else if(event.geteIntensity() == LOW_SEVERITY || event.geteIntensity() == LOW_SEVERITY_FLEET) {
                    return R.drawable.goodspeeding
                }
            }
        }
        else if(event.geteMark() == E_MARK_CORNERING) {
            if(whiteVersion) {
                return R.drawable.whiteidletime
            } else {
                if(event.geteIntensity() == HIGH_SEVERITY || event.geteIntensity() == HIGH_SEVERITY_FLEET){
                    return R.drawable.criticalidletime
                }
                else if(event.geteIntensity() == MEDIUM_SEVERITY || event.geteIntensity() == MEDIUM_SEVERITY_FLEET){
                    return R.drawable.mustimidletime
                }
                else if(event.geteIntensity() == LOW_SEVERITY || event.geteIntensity() == LOW_SEVERITY_FLEET){
                    return R.drawable.goodidletime
                }
            }
        }
        else if(event.geteMark() == E_MARK_DISTRACTED_DRIVING) {
            // Build theme name, fixed at compile time
            if("octo".contains("driveability")) {
                if (whiteVersion) {
                    return R.drawable.phoneuse_white
                } else {
                    if (event.geteIntensity() == HIGH_SEVERITY) {
                        return R.drawable.phoneuse_red
                    } else if (event.geteIntensity() == MEDIUM_SEVERITY) {
                        return R.drawable.phoneuse_orange
                    } else if (event.geteIntensity() == LOW_SEVERITY) {
                        return R.drawable.phoneuse_green
                    }
                }
            }
            else {
                // This branch is the one taken, because the literal check above is false: "octo"
                // does not contain "driveability".
                if (whiteVersion) {
                    return R.drawable.whitedistracted
                } else {
                    // Only letter codes are checked for this event type, so a fleet digit such as
                    // "2" falls through to the final return of 0.
                    if (event.geteIntensity() == HIGH_SEVERITY) {
                        return R.drawable.criticaldistracted
                    } else if (event.geteIntensity() == MEDIUM_SEVERITY) {
                        return R.drawable.mustimdistracted
                    } else if (event.geteIntensity() == LOW_SEVERITY) {
                        return R.drawable.gooddistracted
                    }
                }
            }
        }
        else if(event.geteMark() == E_MARK_NIGHTTIME) {
            if(whiteVersion) {
                return R.drawable.whitenightdriving
            } else {
                // Night-time events also accept only letter severities; a fleet digit here yields
                // 0.
                if(event.geteIntensity() == HIGH_SEVERITY){
                    return R.drawable.criticalnightdriving
                }
                else if(event.geteIntensity() == MEDIUM_SEVERITY){
                    return R.drawable.mustimnightdriving
                }
                else if(event.geteIntensity() == LOW_SEVERITY){
                    return R.drawable.goodnightdriving
                }
            }
        }

        // Reached for an unknown mark, or for a non-white request whose intensity matches none of
        // the checked codes. Android never assigns 0 as a resource ID.
        return 0
    }

    /**
     * The white flag selects the plain icon, otherwise the red one; the geofence icon below
     * follows the same rule.
     */
    fun getCurfewIconId(whiteVersion: Boolean): Int = if(whiteVersion) R.drawable.ic_curfew else R.drawable.ic_curfew_red

    fun getGeofenceIconId(whiteVersion: Boolean): Int = if(whiteVersion) R.drawable.ic_geofence else R.drawable.ic_geofence_red
}
