/*
 * Holds static counters and flags that other code sets, and appends one tab-separated line per
 * write call to a text file on external storage. increment stores the current hour, minute and
 * second, and write builds the file name from them. Calling increment between writes therefore
 * sends later lines to a new file, while a write with no earlier increment uses 0:0:0. Message
 * counts and the event text are cleared after each successful write, so each line shows only what
 * was set since the previous one. The other values carry over.
 */
package com.fendato.surround.utils.DDModule;

import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileWriter;
import java.util.Calendar;

public class Variables extends AppCompatActivity {
    /**
     * All are static, so one copy is shared across the process; each int starts at 0.
     */
    public static int check, distracted, eventCount,incMessage,outMessage, minutes, hours,seconds,callStatus,screenUnlock;
    public static String event="";

    public Variables() {
    }

    public static void setCheck(int c){
        check = c;
    }

    public static int getCheck(){
        return check;
    }

    public static void setDistracted(int a){
        distracted = a;
    }

    public static int getDistracted(){
        return distracted;
    }

    public  static void incrementCount(){
        eventCount = eventCount + 1;
    }

    public static int getCount()
    {
        return eventCount;
    }

    public static void setCount(int a){
        eventCount = a;
    }

    public static void setEvent(String msg){
        event=msg;
    }

    public static String getEvent(){
        return event;
    }

    public static void resetEvents(){
        event="";
    }

    public static void setUnlock(int num){
        screenUnlock = num;
    }

    public static void setCallStatus(int num){
        callStatus=num;
    }

    public static void setIncMessage(int num){
        incMessage=num;
    }

    public static void resetMessage(){
        incMessage = 0;
    }

    public static void setOutMessage(int num){
        outMessage=num;
    }

    public static void resetoutMessage(){
        outMessage = 0;
    }

    public static void setHour(int hour){
        hours = hour;
    }

    public static int getHour(){
        return hours;
    }

    public static void setMinutes(int min){
        minutes = min;
    }

    public static int getMinutes(){
        return minutes;
    }

    public static void setSeconds(int sec){
        seconds = sec;
    }

    public static int getSeconds(){
        return seconds;
    }

    /**
     * One line holds seconds since 1970, x, y, z, total, then the unlock, call, incoming, outgoing
     * and event values, ending in CR LF.
     */
    public static void write(float x,float y,float z, double total){
        File sdCard = Environment.getExternalStorageDirectory();
        // An increment at 14:05:09 gives the name Test: Time-2:5:9.txt, because HOUR uses a
        // 12-hour clock and the numbers are not padded.
        File file = new File(sdCard + "/Test: Time-" + getHour() + ":" + getMinutes() + ":" + getSeconds() + ".txt");

        // Append mode, so writes under the same stored time add lines to one file.
        try (FileWriter fw = new FileWriter(file,true)){
            fw.write(System.currentTimeMillis()/1000 + "\t" + x + "\t" + y + "\t" + z + "\t" + total + "\t"+ screenUnlock + "\t" + callStatus + "\t" + incMessage +"\t" + outMessage +"\t" + event + "\r\n");
            fw.flush();
            fw.close();
            // Reached only if the write succeeds; on an exception the values are kept for the next
            // line.
            resetMessage();
            resetoutMessage();
            resetEvents();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Calendar.HOUR runs from 0 to 11, so 12:30 and 00:30 both store 0.
     */
    public static void increment(){
        Calendar calender = Calendar.getInstance();
        setHour(calender.get(Calendar.HOUR));
        setMinutes(calender.get(Calendar.MINUTE));
        setSeconds(calender.get(Calendar.SECOND));
    }

}
