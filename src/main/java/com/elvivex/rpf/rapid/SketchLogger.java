/*
 * Streams the output of a shell command as in-app broadcasts, one broadcast per line. startLogging
 * runs the static loggerThread's run() on a new wrapper thread; run() sets the volatile isRunning
 * flag, runs two commands and forwards each output line through broadcastLog. stopLogging clears
 * the flag, which the read loop checks after each line, and if the output ends while the flag is
 * still set, run() restarts itself on a new thread.
 */
package com.elvivex.rpf.rapid;

import android.content.Context;
import android.content.Intent;

import com.github.megatronking.stringfog.xor.StringFogImpl;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class SketchLogger {
  private static volatile boolean isRunning = false;

  /**
   * Used only as a Runnable: startLogging wraps it in a new Thread, so this Thread object itself
   * is never started.
   */
  private static Thread loggerThread =
      new Thread() {
        @Override
        public void run() {
          isRunning = true;
          try {
            Runtime.getRuntime().exec(StringFogImpl.decrypt(""));
            Process process = Runtime.getRuntime().exec(StringFogImpl.decrypt(""));
            try (BufferedReader bufferedReader =
                    new BufferedReader(new InputStreamReader(process.getInputStream()));
                ) {
              String line = bufferedReader.readLine();
              do {
                broadcastLog(line);
                // readLine blocks, so a stop takes effect only once another line arrives.
                if (!isRunning) {
                  break;
                }
              } while ((line = bufferedReader.readLine()) != null);
              if (isRunning) {
                broadcastLog(StringFogImpl.decrypt(""));
                new Thread(this).start();
              } else {
                broadcastLog(StringFogImpl.decrypt(""));
              }
            }
          } catch (Exception e) {
            broadcastLog(e.toString());
          }
        }
      };

  public static void startLogging() {
    if (isRunning) {
      throw new IllegalStateException(StringFogImpl.decrypt(""));
    }
    new Thread(loggerThread).start();
  }

  public static void broadcastLog(String s) {
    Context ctx = SketchApplication.getContext();
    Intent intent = new Intent();
    intent.setAction(StringFogImpl.decrypt(""));
    intent.putExtra(StringFogImpl.decrypt(""), s);
    intent.putExtra(StringFogImpl.decrypt(""), ctx.getPackageName());
    // setPackage limits delivery to receivers in this app's own package.
    intent.setPackage(ctx.getPackageName());
    ctx.sendBroadcast(intent);
  }

  public static void stopLogging() {
    if (!isRunning) {
      throw new IllegalStateException(StringFogImpl.decrypt(""));
    }
    isRunning = false;
    broadcastLog(StringFogImpl.decrypt(""));
  }
}
