/*
 * Gives small file helpers for the logging code. readText reads a whole text file, shareFile hands
 * a file to another app through a FileProvider URI and a share chooser, and zipFile packs one file
 * into a new zip archive. The three methods share no state and can be called in any order through
 * the single INSTANCE.
 */
package app.util.logging;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.common.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileHelper {
   public static final FileHelper INSTANCE = new FileHelper();

   /**
    * Reads line by line and appends '\n' after every line, so a file with no final newline gains
    * one. On an IOException it prints the stack trace and returns whatever was read before the
    * failure, which may be an empty string.
    */
   @NotNull
   public final String readText(@NotNull File file) {
      Intrinsics.checkParameterIsNotNull(file, "file");
      StringBuilder text = new StringBuilder();

      try (BufferedReader br = new BufferedReader(new FileReader(file))) {
         // readLine returns null at end of file, which ends the loop; the Ref holder only carries
         // the current line between the test and the body.
         for (Ref.ObjectRef line = new Ref.ObjectRef(); (line.element = br.readLine()) != null; ) {
            text.append((String) line.element);
            text.append('\n');
         }
      } catch (IOException e) {
         e.printStackTrace();
      }

      String result = text.toString();
      Intrinsics.checkExpressionValueIsNotNull(result, "text.toString()");
      return result;
   }

   /**
    * The Context parameter is the receiver the share runs on. providerPath is the FileProvider
    * authority that must match the provider declared for the app, and fileType becomes the MIME
    * type of the intent.
    */
   public final void shareFile(@NotNull Context $this$shareFile, @NotNull File file, @NotNull String providerPath, @NotNull String fileType) {
      Intrinsics.checkParameterIsNotNull($this$shareFile, "$this$shareFile");
      Intrinsics.checkParameterIsNotNull(file, "file");
      Intrinsics.checkParameterIsNotNull(providerPath, "providerPath");
      Intrinsics.checkParameterIsNotNull(fileType, "fileType");
      Intent intentShareFile = new Intent("android.intent.action.SEND");
      intentShareFile.setType(fileType);
      Uri fileURI = FileProvider.getUriForFile($this$shareFile, providerPath, file);

      // the app the user picks in the chooser gets read access to the file
      intentShareFile.putExtra("android.intent.extra.STREAM", fileURI);
      // The URI also goes into the clip data because the read grant flag covers URIs in the clip
      // data.
      intentShareFile.setClipData(ClipData.newRawUri("", fileURI));
      intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      // The chooser lets the user pick the target app, with the title taken from the share string
      // resource.
      $this$shareFile.startActivity(Intent.createChooser(intentShareFile, $this$shareFile.getString(R.string.share)));
   }

   /**
    * Writes exactly one entry to the archive at zipPath and returns true when the copy completes.
    */
   public final boolean zipFile(@Nullable String sourcePath, @Nullable String zipPath) throws FileNotFoundException {
      // The output stream is opened outside the try, so a zipPath that cannot be opened throws
      // FileNotFoundException to the caller instead of returning false.
      ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipPath)));

      try {
         byte[] buffer = new byte[6144];
         FileInputStream fis = new FileInputStream(sourcePath);
         BufferedInputStream origin = new BufferedInputStream(fis, 6144);

         boolean zipped;
         try {
            String entryName;
            if (sourcePath != null) {
               // The entry takes the text after the last '/'. For "/data/logs/a.txt" the last
               // slash is at index 10, so the entry is "a.txt". A path with no slash gives -1 + 1
               // = 0 and keeps the whole name.
               entryName = sourcePath.substring(StringsKt.lastIndexOf(sourcePath, "/", StringsKt.getLastIndex(sourcePath), false) + 1);
               Intrinsics.checkExpressionValueIsNotNull(entryName, "(this as java.lang.String).substring(startIndex)");
            } else {
               entryName = null;
            }

            ZipEntry entry = new ZipEntry(entryName);
            zos.putNextEntry(entry);

            // copies the source file into the zip entry
            for (Ref.IntRef count = new Ref.IntRef(); (count.element = origin.read(buffer, 0, 6144)) != -1; zos.write(buffer, 0, count.element)) {
            }

            zipped = true;
         } finally {
            origin.close();
            zos.close();
         }

         return zipped;
      } catch (Exception e) {
         // A source that cannot be opened fails before the finally above, so the zip stream is
         // closed here.
         try {
            zos.close();
         } catch (IOException closeError) {
         }
         return false;
      }
   }
}
