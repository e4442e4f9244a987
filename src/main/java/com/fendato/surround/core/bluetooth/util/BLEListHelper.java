/*
 * Static helpers that search and edit lists of BLE tags, of BLEPoint and BLECrash builders, and of
 * GATT connections. Each search runs through the list in order and returns the first match. A
 * match is found either with BLE.equals or by comparing a Bluetooth device address string. The
 * removal and symmetric-difference helpers work on ArrayList copies, so among these methods only
 * removeTagFromList changes a list the caller passed in.
 */
package com.fendato.surround.core.bluetooth.util;

import android.bluetooth.BluetoothGatt;

import com.fendato.surround.core.bluetooth.network.api.data.request.BLECrash;
import com.fendato.surround.core.bluetooth.network.api.data.request.BLEPoint;
import com.fendato.surround.core.bluetooth.network.api.data.response.BLE;

import java.util.ArrayList;
import java.util.List;

public class BLEListHelper {

    /**
     * Returns false when either argument is null; otherwise returns true at the first element that
     * equals tag under BLE.equals.
     */
    public static Boolean isTagInList(BLE tag, List<BLE> tags){
        Boolean result = false;

        if ((tag == null) || (tags == null)){
            return result;
        }

        for(BLE aTag : tags){
            if (tag.equals(aTag)){
                return true;
            }
        }
        return result;
    }

    /**
     * Compares mac with each tag's device address; a null mac or a null list throws
     * NullPointerException.
     */
    public static Boolean isTagInList(String mac, List<BLE> tags){
        for(BLE aTag : tags) {
            if (mac.equals(aTag.getBluetoothDevice().getAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches on getMacAddres, not on the device address that the String overload of isTagInList
     * uses; returns null when nothing matches.
     */
    public static BLE getTagIfInList(String add, List<BLE> tags){
        for(BLE aTag : tags){
            if (add.equals(aTag.getMacAddres())){
                return aTag;
            }
        }
        return null;
    }

    /**
     * Calls equals on the device's address rather than on add, so a null add simply matches
     * nothing and the method returns null.
     */
    public static BLEPoint.Builder getBLEPointBuilderIfInList(String add, List<BLEPoint.Builder> tags){
        for(BLEPoint.Builder aTag : tags){
            if (aTag.getBle().getBluetoothDevice().getAddress().equals(add)){
                return aTag;
            }
        }
        return null;
    }

    public static BLECrash.Builder getBLECrashBuilderIfInList(String add, List<BLECrash.Builder> tags){
        for(BLECrash.Builder aTag : tags){
            if (aTag.getBLE().getBluetoothDevice().getAddress().equals(add)){
                return aTag;
            }
        }
        return null;
    }

    /**
     * A null list returns null instead of throwing.
     */
    public static BluetoothGatt getBluetoothGattIfInList(String add, List<BluetoothGatt> tags){
        if (tags != null){
            for(BluetoothGatt aTag : tags){
                if (aTag.getDevice().getAddress().equals(add)){
                    return aTag;
                }
            }
        }
        return null;
    }

    public static void removeTagFromList(BLE tag, List<BLE> tags){
        // Loops over a copy so that tags.remove inside the loop cannot throw
        // ConcurrentModificationException; the break means only the first equal element is
        // removed.
        List<BLE> temp = new ArrayList<>(tags);

        for (BLE aTag : temp){
            if (tag.equals(aTag)){
                tags.remove(aTag);
                break;
            }
        }
    }

    public static List<BLE> removeTagFromListWithReturn(BLE tag, List<BLE> tags){
        // Leaves tags untouched and returns a new list without its first element equal to tag.
        List<BLE> temp = new ArrayList<>(tags);

        for (BLE aTag : temp){
            if (tag.equals(aTag)){
                temp.remove(aTag);
                break;
            }
        }
        return temp;
    }

    /**
     * Keeps elements that are in exactly one list, by equals: tags [A,B] and otherTags [B,C] give
     * the union [A,B,B,C] and the intersection [B], and removeAll drops every B, leaving [A,C].
     */
    public static List<BLE> getSymmetricDifference(List<BLE> tags, List<BLE> otherTags){
        ArrayList<BLE> otherCopy = new ArrayList<>(otherTags);
        List<BLE> temp = new ArrayList<>(tags);
        List<BLE> copy = new ArrayList<>(tags);

        //union
        temp.addAll(otherCopy);

        //intersection
        copy.retainAll(otherCopy);

        //subtract intersect from union
        temp.removeAll(copy);

        return temp;
    }
}
