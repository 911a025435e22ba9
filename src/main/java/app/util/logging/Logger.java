/*
 * Writes timestamped lines to one daily text file, UserLogs_<date>.txt, under the app's files
 * directory in a logs folder. log builds the path from today's date, creates the file when it is
 * missing or when isLogExpired finds its name date more than two days old, then calls
 * appendToFile. A payload is written as XML via its toString, or as JSON through Jackson, with
 * Gson as the fallback. The directory and file path live in static fields, so each call to log
 * overwrites them for every reader of the getters.
 */
package app.util.logging;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.brivilix.rguestpay.android.common.exception.RGuestPayException;
import com.brivilix.rguestpay.android.common.exception.reasons.RGuestPayExceptionReasons;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.util.PayloadFormatter;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Logger {
   @Nullable
   public static String logDirectory;
   @Nullable
   public static String logFile;
   public static final Logger INSTANCE = new Logger();
   @NotNull
   public static final ObjectMapper objectMapper = new ObjectMapper();
   @NotNull
   public static final Gson serializer = new Gson();
   @NotNull
   public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd_MM_yyyy");

   /**
    * Takes the date from the file name, after the first '_', and parses it in the same pattern the
    * current date is formatted with. Any failure, such as a name that does not parse, counts as
    * not expired.
    */
   public final boolean isLogExpired(File file) {
      boolean expired;
      try {
         String currentDateString;
         String dateExpression;
         if (Build.VERSION.SDK_INT >= 26) {
            currentDateString = DateTimeFormatter.ISO_LOCAL_DATE.format(LocalDate.now());
            // These strings only serve as the message if the null check on the formatted date
            // fails.
            dateExpression = "DateTimeFormatter.ISO_LO…E.format(LocalDate.now())";
         } else {
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(calendar, "Calendar.getInstance()");
            currentDateString = dateFormat.format(calendar.getTime());
            dateExpression = "simpleDateFormat.format(…endar.getInstance().time)";
         }

         Intrinsics.checkExpressionValueIsNotNull(currentDateString, dateExpression);
         // The name holds the date in the form it was written with, so it is parsed in that form.
         SimpleDateFormat nameFormat = Build.VERSION.SDK_INT >= 26 ? new SimpleDateFormat("yyyy-MM-dd") : dateFormat;
         Date currentDate = nameFormat.parse(currentDateString);
         String fileName = file.getName();
         Intrinsics.checkExpressionValueIsNotNull(fileName, "file.name");
         String logFileDateString = fileName.substring(fileName.indexOf('_') + 1);
         // parse reads from the start of the text and ignores what follows the date, so the ".txt"
         // suffix left by the substring does no harm.
         Date logFileDate = nameFormat.parse(logFileDateString);
         Intrinsics.checkExpressionValueIsNotNull(currentDate, "currentDate");
         if (logFileDate == null) {
            Intrinsics.throwNpe();
         }

         // toDays truncates toward zero. A gap of 72 hours gives 3, which is greater than 2 and
         // expires the file; a gap of 71 hours gives 2 and keeps it.
         if (TimeUnit.MILLISECONDS.toDays(currentDate.getTime() - logFileDate.getTime()) > 2) {
            return true;
         }

         expired = false;
      } catch (Exception e) {
         expired = false;
      }

      return expired;
   }

   /**
    * Opens the file in append mode, so earlier lines stay, and puts PayloadFormatter's current
    * date-time and a space before each entry.
    */
   public final void appendToFile(File file, String log) {
      try (BufferedWriter writer = new BufferedWriter(new FileWriter(file, true))) {
         writer.append(PayloadFormatter.instance.currentDateTime() + ' ' + log);
         writer.newLine();
      } catch (Throwable thrown) {
         // Failures such as an IOException reach the caller unchanged, even though this method
         // declares no checked exceptions.
         throw rethrow(thrown);
      }

   }

   public final void log(@Nullable Activity activity, @NotNull Context appContext, @Nullable String message, @Nullable Object payload, boolean formatJson, boolean isXml) {
      try {
         String currentDateString;
         String dateExpression;
         Intrinsics.checkParameterIsNotNull(appContext, "appContext");
         // Both static paths are reset on every call, so getLogDirectory and getLogFile reflect
         // the most recent log call.
         this.logDirectory = appContext.getFilesDir() + "/logs/";
         if (Build.VERSION.SDK_INT >= 26) {
            currentDateString = DateTimeFormatter.ISO_LOCAL_DATE.format(LocalDate.now());
            dateExpression = "DateTimeFormatter.ISO_LO…E.format(LocalDate.now())";
         } else {
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(calendar, "Calendar.getInstance()");
            currentDateString = dateFormat.format(calendar.getTime());
            dateExpression = "simpleDateFormat.format(…endar.getInstance().time)";
         }

         Intrinsics.checkExpressionValueIsNotNull(currentDateString, dateExpression);
         this.logFile = appContext.getFilesDir() + "/logs/UserLogs_" + currentDateString + ".txt";

         File fLog;
         try {
            fLog = new File(this.logFile);
            if (!fLog.exists() || this.isLogExpired(fLog)) {
               // mkdir creates only the last folder, logs, inside the files directory.
               fLog.getParentFile().mkdir();
               // An expired file is removed first, so createNewFile starts it empty.
               fLog.delete();
               fLog.createNewFile();
            }

         } catch (Exception e) {
            // Any failure while preparing the file becomes an RGuestPayException with the
            // InternalError reason.
            throw new RGuestPayException(RGuestPayExceptionReasons.InternalError, "Error in logging module");
         }
         if (payload == null) {
				// With no payload only the message is written; a null message is written as the
				// text "null".
				appendToFile(fLog, message);
         }
         if (payload != null) {
				try {
					 String msgPayload;
					 if (isXml) {
						 String xml = payload.toString();
						 msgPayload = message + '\n' + PayloadFormatter.instance.formatXml(xml);
					 } else {
						 // formatJson receives the message and the JSON together, along with the
						 // caller's flag on whether to format.
						 String jsonMessage = message + '\n' + objectMapper.writeValueAsString(payload);
						 msgPayload = PayloadFormatter.instance.formatJson(jsonMessage, formatJson);
					 }

					 this.appendToFile(fLog, msgPayload);
				} catch (JsonProcessingException e) {
					 this.appendToFile(fLog, PayloadFormatter.instance.formatJson(message + '\n' + this.serializer.toJson(payload), formatJson));
				}
			}
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   /**
    * Each set mask bit replaces one argument with its default: 8 sets payload to null, 16 sets
    * formatJson to false and 32 sets isXml to false. A mask of 56 resets all three.
    */
   public static void log$default(Logger logger, Activity activity, Context context, String message, Object payload, boolean formatJson, boolean isXml, int mask, Object marker) {
      if ((mask & 8) != 0) {
         payload = null;
      }

      if ((mask & 16) != 0) {
         formatJson = false;
      }

      if ((mask & 32) != 0) {
         isXml = false;
      }

      logger.log(activity, context, message, payload, formatJson, isXml);
   }

   @Nullable
   public final String getLogDirectory() {
      return this.logDirectory;
   }

   public final void setLogDirectory(@Nullable String logDirectory) {
      Logger.logDirectory = logDirectory;
   }

   @NotNull
   public final Gson getSerializer() {
			return serializer;
   }

   @Nullable
   public final String getLogFile() {
      return this.logFile;
   }

   public final void setLogFile(@Nullable String logFile) {
      Logger.logFile = logFile;
   }

   @NotNull
   public final ObjectMapper getObjectMapper() {
			return objectMapper;
   }

   @NotNull
   public final SimpleDateFormat getDateFormat() {
			return dateFormat;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
