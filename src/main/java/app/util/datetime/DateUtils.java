/*
 * Formats, parses and converts date strings through one shared instance, building a new
 * SimpleDateFormat on every call. That keeps the non-thread-safe formatter from being shared
 * between callers. Every pattern uses the default locale and time zone. A ParseException leaves
 * unchecked through sneakyThrow.
 */
package app.util.datetime;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class DateUtils {

    public static final class DateFormatter{

        public static final DateFormatter instance = new DateFormatter();

        @NotNull
        public final String formatDate(@NotNull Date date, @NotNull String format) {
            Intrinsics.checkParameterIsNotNull(date, "date");
            Intrinsics.checkParameterIsNotNull(format, "format");
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            String formattedDate = sdf.format(date);
            Intrinsics.checkExpressionValueIsNotNull(formattedDate, "sdf.format(date)");
            return formattedDate;
        }

        @NotNull
        public final Date parseDate(@NotNull String date, @NotNull String format) {
            try {
                Intrinsics.checkParameterIsNotNull(date, "date");
                Intrinsics.checkParameterIsNotNull(format, "format");
                SimpleDateFormat dateFormat = new SimpleDateFormat(format);
                // Parsing is lenient by default, so an out-of-range field such as month 13 rolls
                // into the next year. Text after the pattern's end is ignored.
                Date parsedDate = dateFormat.parse(date);
                Intrinsics.checkExpressionValueIsNotNull(parsedDate, "dateFormat.parse(date)");
                return parsedDate;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @NotNull
        public final String convertDateFormat(@NotNull String actualDate, @NotNull String resultFormat){
            try {
                Intrinsics.checkParameterIsNotNull(actualDate, "actualDate");
                Intrinsics.checkParameterIsNotNull(resultFormat, "resultFormat");

                Date date;

                // Input with a T is read as a date plus hours and minutes, and anything else as a
                // date only. Seconds or an offset after the minutes are ignored, so the value is
                // taken as local time.
                if(StringsKt.contains(actualDate, "T", false)) {
                    date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm").parse(actualDate);
                }
                else{
                    date = new SimpleDateFormat("yyyy-MM-dd").parse(actualDate);
                }

                // Formats in the same default time zone used for parsing, so the parsed wall-clock
                // time is not shifted.
                SimpleDateFormat resultDateFormat = new SimpleDateFormat(resultFormat);
                return resultDateFormat.format(date);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Type erasure removes the cast, so the checked exception escapes unchanged.
            throw (T) thrown;
        }

    }

}
