/*
 * An unbound Android service that, on each start command, dumps the device logcat to a new
 * numbered text file in a "Log File" folder on external storage. It stops itself when its task is
 * removed from recents. The static counter count is shared by every instance in the process and
 * only ever grows, so file numbers keep rising between calls.
 */
package com.fendato.surround;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class OnClearFromRecentService extends Service {

  private static int count = 1;

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    writeLogCat("\"[AR] onHandleIntent() :: hasResult() = \" + hasResult + \" | intent = \" + intent");
    // START_NOT_STICKY means the system does not recreate the service after its process is killed
    // until something starts it again.
    return START_NOT_STICKY;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onTaskRemoved(Intent rootIntent) {
    // onTaskRemoved runs when the app's task is swiped out of recents, and stopSelf then ends the
    // service.
    stopSelf();
  }

  // Dumps the current logcat into the next free "Log File/logcatN.txt" on external storage
  protected void writeLogCat(String TAG) {

    try {
      // logcat -d prints the buffered log and exits, so the read loop below ends at end of stream
      // instead of blocking.
      Process process = Runtime.getRuntime().exec("logcat -d");

      BufferedReader bufferedReader = new BufferedReader(
        new InputStreamReader(process.getInputStream()));

      StringBuilder log = new StringBuilder();
      String line;
      while ((line = bufferedReader.readLine()) != null) {
        log.append(line);
        log.append("\n");
      }
      // The whole output has already been read, so the process can be destroyed before the reader
      // is closed.
      process.destroy();
      bufferedReader.close();
      String data = log.toString();

      File sdCard = Environment.getExternalStorageDirectory();
      File dir = new File(sdCard.getAbsolutePath() + File.separator + "Log File");
      if (!dir.exists()) {
        dir.mkdirs();
      }
      File file = null;
      // For example, with count=1 and both logcat1.txt and logcat2.txt present, count moves to 2
      // and then 3, and logcat3.txt is written. A later call starts from 3, so deleted
      // lower-numbered files are not reused.
      File add = new File(dir.getAbsolutePath(), "logcat" + count + ".txt");
      if (add.exists()) {
        count = count + 1;
        file = new File(dir, "logcat" + count + ".txt");
        while (file.exists()) {
          count = count + 1;
          file = new File(dir, "logcat" + count + ".txt");
        }
      } else {
        file = new File(dir, "logcat" + count + ".txt");
      }
      // If the folder could not be created, opening the stream throws FileNotFoundException, which
      // is caught below.
      FileOutputStream fOut = new FileOutputStream(file);
      OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut);
      try {
        myOutWriter.write(data);
        myOutWriter.flush();
      } finally {
        // Closing the writer in finally also closes fOut, even if write or flush throws.
        myOutWriter.close();
      }
    } catch (FileNotFoundException e) {
      // Errors are printed and swallowed, so onStartCommand still returns normally.
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

}
