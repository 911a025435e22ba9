/*
 * Text helpers that pretty-print JSON-like text and mask the values that follow set markers,
 * re-indent XML with a JAXP Transformer, draw random digit strings and stamp the local date and
 * time. formatJson walks the input one character at a time to rebuild it with line breaks and
 * tabs, then passes the position after each marker to maskField. maskField overwrites that value
 * with asterisks up to the next quote. The removeBackSlash flag picks between two marker sets and
 * two output layouts. formatXml routes any failure through rethrow, so checked exceptions leave it
 * undeclared. The class has no state besides the shared instance.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.StringReader;
import java.io.StringWriter;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.xml.XMLConstants;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PayloadFormatter {



    /**
     * Shared instance; no fields hold data between calls, so callers share nothing through it.
     */
    public static final PayloadFormatter instance = new PayloadFormatter();

    /**
     * Returns the number as a decimal string with exactly digitCount digits; a count below 1 gives
     * "0". A new SecureRandom is created on each call.
     */
    public final @Nullable String generateRandomNumber(final int digitCount) {
        SecureRandom random = new SecureRandom();
        if (digitCount < 1) {
            return  0 + "";
        }
        // With 4 digits as input the min value is 1000 and the bound is 1000*9,
        //   so the result lies between 1000 and 9999
        int minInteger = (int) Math.pow(10, digitCount - 1);
        // The bound is how many numbers have that many digits, 9·10^(n−1), so the offset added to
        // minInteger never reaches the next power of ten.
        int maxInteger = (int) Math.pow(10, digitCount - 1) * 9;
        return random.nextInt(maxInteger) + minInteger + "";
    }

    /**
     * Example with removeBackSlash false: {"a":1,"b":[2]} becomes a line break, {, then
     * tab-indented "a":1, and "b":, with [ on its own line, a deeper-indented 2, a closing ] and a
     * final } at column zero. Closers remove one tab each, so nesting shows as depth.
     */
    public final @Nullable String formatJson(@NotNull String text, boolean removeBackSlash) {
        Intrinsics.checkNotNullParameter(text, "text");

        StringBuilder json = new StringBuilder();;
        String indentor = "";
        for (int i = 0; i <  text.length(); i++) {
            char charFromString = text.charAt(i);
            switch (charFromString) {
                // Backslashes pass through only when they are kept; otherwise they are dropped
                // before any marker search.
                case '\\':
                    if (!removeBackSlash) {
                        json.append(charFromString);
                    }
                    break;
                case '[':
                case '{':
                    // An opener goes on its own line at the current depth, and the following
                    // content starts one tab deeper.
                    json.append("\n" + indentor + charFromString + "\n");
                    indentor = indentor + "\t";
                    json.append(indentor);
                    break;
                case ']':
                case '}':
                    // Removing a tab from an empty indent changes nothing, so an unmatched closer
                    // stays at column zero instead of failing.
                    indentor = StringsKt.replaceFirst(indentor,"\t","", false);
                    json.append("\n" + indentor + charFromString);
                    break;
                // When backslashes are removed, a comma is followed only by tabs, with no line
                // break; the replacement at the end of that branch turns quote, comma and tab into
                // quote and line break.
                case ',':
                    if (!removeBackSlash) {
                    json.append(charFromString + "\n");
                    }else {
                        json.append(charFromString + "");
                    }
                    json.append(indentor);
                    break;
                default:
                    json.append(charFromString);
                    break;
            }
        }
        text = json.toString();
        // These removals run in both modes and before masking, so the marker searches below see
        // the text without these sequences.
        text = StringsKt.replace(text ,"u0000","", false);

        text= StringsKt.replace(text ,"u0004","", false);

        if (removeBackSlash) {

            // Mask the value that follows each of these tags
            if (StringsKt.contains(text,"0004,", false))
            {
                // maskStart is the index just past the marker. Only the first occurrence of each
                // marker is masked, because the search always starts at index 0.
                int maskStart = StringsKt.indexOf(text, "0004,", 0, false) + "0004,".length();
                StringBuilder resultString = new StringBuilder(text);
                text = maskField(maskStart, resultString);
            }
            if (StringsKt.contains(text,"0050,", false))
            {
                int maskStart = StringsKt.indexOf(text, "0050,", 0, false) + "0050,".length();
                StringBuilder resultString = new StringBuilder(text);
                text = maskField(maskStart, resultString);
            }
            if (StringsKt.contains(text,"0700,", false))
            {
                int maskStart = StringsKt.indexOf(text, "0700,", 0, false) + "0700,".length();
                StringBuilder resultString = new StringBuilder(text);
                text = maskField(maskStart, resultString);
            }
            if (StringsKt.contains(text,"0701,", false))
            {
                int maskStart = StringsKt.indexOf(text, "0701,", 0, false) + "0701,".length();
                StringBuilder resultString = new StringBuilder(text);
                text = maskField(maskStart, resultString);
            }
            if (StringsKt.contains(text,"0702,", false))
            {
                int maskStart = StringsKt.indexOf(text, "0702,", 0, false) + "0702,".length();
                StringBuilder resultString = new StringBuilder(text);
                text = maskField(maskStart, resultString);
            }
            if (StringsKt.contains(text,"0703,", false))
            {
                int maskStart = StringsKt.indexOf(text, "0703,", 0, false) + "0703,".length();
                StringBuilder resultString = new StringBuilder(text);
                text = maskField(maskStart, resultString);
            }
            if (StringsKt.contains(text,"0707,", false))
            {
                int maskStart = StringsKt.indexOf(text, "0707,", 0, false) + "0707,".length();
                StringBuilder resultString = new StringBuilder(text);
                text = maskField(maskStart, resultString);
            }
            if (StringsKt.contains(text,"0708,", false))
            {
                int maskStart = StringsKt.indexOf(text, "0708,", 0, false) + "0708,".length();
                StringBuilder resultString = new StringBuilder(text);
                text = maskField(maskStart, resultString);
            }
            if (StringsKt.contains(text,"0709,", false))
            {
                int maskStart = StringsKt.indexOf(text, "0709,", 0, false) + "0709,".length();
                StringBuilder resultString = new StringBuilder(text);
                text = maskField(maskStart, resultString);
            }

            text = StringsKt.replace(text, ("\",\t"), "\"\n", false);

        }else {
            // The marker includes the opening quote of the value, so masking begins on its first
            // character and stops at the closing quote.
            if (StringsKt.contains(text,"\"transactionFollowOnData\":\"", false))
            {
                int maskStart = StringsKt.indexOf(text, "\"transactionFollowOnData\":\"", 0, false)+"\"transactionFollowOnData\":\"".length();
                StringBuilder resultString = new StringBuilder(text);
                text = maskField(maskStart, resultString);
            }

            // This form, with escaped quotes and spaces around the colon, appears only while
            // backslashes are still in the text, which holds in this branch.
            if (StringsKt.contains(text,"\\\"transactionState\\\" : \\\"", false))
            {
                int maskStart = StringsKt.indexOf(text, "\\\"transactionState\\\" : \\\"", 0, false)+"\\\"transactionState\\\" : \\\"".length();
                StringBuilder resultString = new StringBuilder(text);
                text = maskField(maskStart, resultString);
            }

            String searchstr = null;
            // The escaped, spaced form is checked first. If both forms occur, only the escaped one
            // is masked.
            if (StringsKt.contains(text,"\"expirationYearMonth\\\" : \\\"", false))
            {
                searchstr = "\"expirationYearMonth\\\" : \\\"";

            }else if (StringsKt.contains(text,"\"expirationYearMonth\":\"", false))
            {
                searchstr = "\"expirationYearMonth\":\"";

            }

            if (!(searchstr == null || searchstr.length() == 0)) {
                int maskStart = StringsKt.indexOf(text, searchstr, 0, false) + searchstr.length();
                StringBuilder resultString = new StringBuilder(text);
                text = maskField(maskStart, resultString);
            }

            // Literal backslash-n pairs must go before single backslashes; in the reverse order
            // each pair would leave a stray 'n'.
            text = StringsKt.replace(text, "\\n", "", false);
            text = StringsKt.replace(text, "\\", "", false);
        }
        return text;
    }

    /**
     * Strips escaping left from an embedded string, then parses and re-serialises the XML with
     * indentation. Malformed input raises the transformer's exception.
     */
    public final @NotNull String formatXml(@NotNull String xmlValue)  {
        try {
                Intrinsics.checkNotNullParameter(xmlValue, "xmlValue");


                // Only the first newline-then-quote pair is removed; any later ones stay.
                xmlValue = StringsKt.replaceFirst(xmlValue, ("\n\""), "", false);
                xmlValue = StringsKt.replace(xmlValue, "\\\"", "\"", false);
                // The form with two trailing spaces is removed before the bare CRLF escape;
                // otherwise the spaces after each line break would remain.
                xmlValue = StringsKt.replace(xmlValue, "\\r\\n  ", "", false);
                xmlValue = StringsKt.replace(xmlValue, "\\r\\n", "", false);

                // Drops a quote left after a closing Request or Response element, so no text
                // follows the element.
                xmlValue = StringsKt.replace(xmlValue, "</Request>\"", "</Request>", false);
                xmlValue = StringsKt.replace(xmlValue, "</Response>\"", "</Response>", false);

                StreamSource xmlInput = new StreamSource(new StringReader(xmlValue));
                StringWriter stringWriter = new StringWriter();
                StreamResult xmlOutput = new StreamResult(stringWriter);
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                // Block external DTDs and stylesheets where the factory supports it
                try {
                    transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                    transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
                } catch (IllegalArgumentException ignored) {
                }

                Transformer transformer = transformerFactory.newTransformer();
                // The "indent" property makes the serializer add line breaks between elements.
                transformer.setOutputProperty("indent","yes");
                transformer.transform(xmlInput,xmlOutput);

                // Returns the text that the transform wrote into the StringWriter.
                return xmlOutput.getWriter().toString();
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable unchanged; the throw keyword only tells the
            // compiler this path ends.
            throw rethrow(thrown);
        }

    }

    /**
     * Formats the current moment in the default time zone as day-month-year with a 24-hour clock,
     * each field zero-padded.
     */
    public final @NotNull String currentDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        String curDate = dateFormat.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(curDate, "curDate");
        return curDate;
    }


    /**
     * Example: with "x":"1234",\t"y" and i = 4, the characters 1234 become ****, and the loop
     * stops at the quote at index 8. The replacement then gives "x":"****" followed by a line
     * break and "y".
     */
    public final @NotNull String maskField(int i, @NotNull StringBuilder resultString) {
        Intrinsics.checkNotNullParameter(resultString, "resultString");

        // setCharAt keeps the length unchanged, so this bound stays valid for the whole loop.
        int endIndex = resultString.length();

        for (i = i; i < endIndex; i++) {
            if(resultString.charAt(i) == '"'){
                break;
            }

            // Tabs are skipped so that any indentation inside the masked span survives.
            if(!Character.valueOf(resultString.charAt(i)).equals('\t')){
                resultString.setCharAt(i ,'*');
            }
        }

        String maskedCard = resultString.toString();
        // Applied to the whole text, not only to the masked span.
        maskedCard = StringsKt.replace(maskedCard, ("\",\t"), "\"\n", false);

        return maskedCard;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the Throwable is thrown as it is, and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }



}
