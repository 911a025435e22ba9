package app.util;

import j.i3.e0;
import j.i3.f0;
import j.z2.u.k0;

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

import m.e.a.NotNull;
import m.e.a.Nullable;

public final class PayloadFormatter {



    public static final PayloadFormatter instance = new PayloadFormatter();

    public final @Nullable String generateRandomNumber(final int digCount) {
        int digitCount = digCount;
        SecureRandom random = new SecureRandom();
        // A zero or negative count gives "0" rather than a random value.
        if (digitCount < 1) {
            return  0 + "";
        }
        // With 4 digits as input the min value is 1000 and the bound is 1000*9-1,
        //   so the result lies between 1000 and 9998
        int minInteger = (int) Math.pow(10, digitCount - 1);
        int maxInteger = (int) Math.pow(10, digitCount - 1) * 9 - 1;
        return random.nextInt(maxInteger) + minInteger + "";
    }

    public final @Nullable String formatJson(@NotNull String pjson, boolean removeBackSlash) {
        k0.q(pjson, "text");

        StringBuilder json = new StringBuilder();;
        String indentor = "";
        for (int i = 0; i <  pjson.length(); i++) {
            char charFromString = pjson.charAt(i);
            switch (charFromString) {
                // Backslashes are dropped only when removeBackSlash is set, so the escaped search
                // strings in the other branch can still match.
                case '\\':
                    if (!removeBackSlash) {
                        json.append(charFromString);
                    }
                    break;
                case '[':
                case '{':
                    // The opener goes on its own line at the current indent, and its contents get
                    // one more tab.
                    json.append("\n" + indentor + charFromString + "\n");
                    indentor = indentor + "\t";
                    json.append(indentor);
                    break;
                case ']':
                case '}':
                    indentor = e0.o0(indentor,"\t","",false, 4, null);
                    // The closer goes on its own line, using the indent left by the step above.
                    json.append("\n" + indentor + charFromString);
                    break;
                // Without a newline here, the tabs appended next directly follow the comma.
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
        pjson = json.toString();
        pjson = e0.k0(pjson ,"u0000","", false, 4, null);

        pjson= e0.k0(pjson ,"u0004","", false, 4, null);

        // With backslashes removed, values follow numeric tags ending in a comma. Otherwise they
        // follow quoted JSON keys.
        if (removeBackSlash) {

            // Mask the value that follows each of these tags
            if (f0.F0(pjson,"0004,",false,2, null))
            {
                // The mask starts at the first character after the tag. For example, a tag found
                // at 10 gives a start of 15, because "0004," is 5 long.
                int cardNumberIndex = f0.X0(pjson, "0004,", 0, false, 6, null) + "0004,".length();
                StringBuilder resultString = new StringBuilder(pjson);
                String maskedCardNo = maskField(cardNumberIndex, resultString);

                pjson = maskedCardNo;
            }
            if (f0.F0(pjson,"0050,",false,2, null))
            {
                int cardNumberIndex = f0.X0(pjson, "0050,", 0, false, 6, null) + "0050,".length();
                StringBuilder resultString = new StringBuilder(pjson);
                String maskedCardNo = maskField(cardNumberIndex, resultString);

                pjson = maskedCardNo;
            }
            if (f0.F0(pjson,"0700,",false,2, null))
            {
                int cardNumberIndex = f0.X0(pjson, "0700,", 0, false, 6, null) + "0700,".length();
                StringBuilder resultString = new StringBuilder(pjson);
                String maskedCardNo = maskField(cardNumberIndex, resultString);

                pjson = maskedCardNo;
            }
            if (f0.F0(pjson,"0701,",false,2, null))
            {
                int cardNumberIndex = f0.X0(pjson, "0701,", 0, false, 6, null) + "0701,".length();
                StringBuilder resultString = new StringBuilder(pjson);
                String maskedCardNo = maskField(cardNumberIndex, resultString);

                pjson = maskedCardNo;
            }
            if (f0.F0(pjson,"0702,",false,2, null))
            {
                int cardNumberIndex = f0.X0(pjson, "0702,", 0, false, 6, null) + "0702,".length();
                StringBuilder resultString = new StringBuilder(pjson);
                String maskedCardNo = maskField(cardNumberIndex, resultString);

                pjson = maskedCardNo;
            }
            if (f0.F0(pjson,"0703,",false,2, null))
            {
                int cardNumberIndex = f0.X0(pjson, "0703,", 0, false, 6, null) + "0703,".length();
                StringBuilder resultString = new StringBuilder(pjson);
                String maskedCardNo = maskField(cardNumberIndex, resultString);

                pjson = maskedCardNo;
            }
            if (f0.F0(pjson,"0707,",false,2, null))
            {
                int cardNumberIndex = f0.X0(pjson, "0707,", 0, false, 6, null) + "0707,".length();
                StringBuilder resultString = new StringBuilder(pjson);
                String maskedCardNo = maskField(cardNumberIndex, resultString);

                pjson = maskedCardNo;
            }
            if (f0.F0(pjson,"0708,",false,2, null))
            {
                int cardNumberIndex = f0.X0(pjson, "0708,", 0, false, 6, null) + "0708,".length();
                StringBuilder resultString = new StringBuilder(pjson);
                String maskedCardNo = maskField(cardNumberIndex, resultString);

                pjson = maskedCardNo;
            }
            if (f0.F0(pjson,"0709,",false,2, null))
            {
                int cardNumberIndex = f0.X0(pjson, "0709,", 0, false, 6, null) + "0709,".length();
                StringBuilder resultString = new StringBuilder(pjson);
                String maskedCardNo = maskField(cardNumberIndex, resultString);

                pjson = maskedCardNo;
            }

            // ",\t" is the sequence the comma case leaves when removeBackSlash is set. The comma
            // is followed by indent tabs but no newline.
            pjson = e0.k0(pjson, ("\",\t"), "\"\n", false, 4, null);

        }else {
            if (f0.F0(pjson,"\"transactionFollowOnData\":\"",false,2, null))
            {
                int cardNumberIndex = f0.X0(pjson, "\"transactionFollowOnData\":\"", 0, false, 6, null)+"\"transactionFollowOnData\":\"".length();
                StringBuilder resultString = new StringBuilder(pjson);
                String maskedCardNo = maskField(cardNumberIndex, resultString);

                pjson = maskedCardNo;
            }

            // Backslashes are kept in this branch, so the key appears with escaped quotes and
            // spaces around the colon.
            if (f0.F0(pjson,"\\\"transactionState\\\" : \\\"",false,2, null))
            {
                int cardNumberIndex = f0.X0(pjson, "\\\"transactionState\\\" : \\\"", 0, false, 6, null)+"\\\"transactionState\\\" : \\\"".length();
                StringBuilder resultString = new StringBuilder(pjson);
                String maskedCardNo = maskField(cardNumberIndex, resultString);

                pjson = maskedCardNo;
            }

            // The escaped form is tested first. When both forms are present, only the escaped one
            // is masked.
            String searchstr = null;
            if (f0.F0(pjson,"\"expirationYearMonth\\\" : \\\"",false,2, null))
            {
                searchstr = "\"expirationYearMonth\\\" : \\\"";

            }else if (f0.F0(pjson,"\"expirationYearMonth\":\"",false,2, null))
            {
                searchstr = "\"expirationYearMonth\":\"";

            }

            // searchstr stays null when neither expiry form is found, and nothing is masked.
            if (!(searchstr == null || searchstr.length() == 0)) {
                int cardNumberIndex = f0.X0(pjson, searchstr, 0, false, 6, null) + searchstr.length();
                StringBuilder resultString = new StringBuilder(pjson);
                String maskedCardNo = maskField(cardNumberIndex, resultString);

                pjson = maskedCardNo;
            }

            pjson = e0.k0(pjson, "\\n", "", false, 4, null);
            pjson = e0.k0(pjson, "\\", "", false, 4, null);
        }
        return pjson;
    }

    public final @NotNull String formatXml(@NotNull String xmlValue)  {
        try {
                k0.q(xmlValue, "xmlValue");


                xmlValue = e0.o0(xmlValue, ("\n\""), "", false, 4, null);
                xmlValue = e0.k0(xmlValue, "\\\"", "\"", false,
                        4, null);
                xmlValue = e0.k0(xmlValue, "\\r\\n  ", "", false,
                        4, null);
                xmlValue = e0.k0(xmlValue, "\\r\\n", "", false,
                        4, null);

                xmlValue = e0.k0(xmlValue, "</Request>\"", "</Request>",false,
                        4, null);
                xmlValue = e0.k0(xmlValue, "</Response>\"", "</Response>", false,
                        4, null);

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
                // Adds line breaks between elements. The exact indent width depends on the
                // transformer in use.
                transformer.setOutputProperty("indent","yes");
                transformer.transform(xmlInput,xmlOutput);

                // getWriter returns the StringWriter created above, which holds the indented XML.
                return xmlOutput.getWriter().toString();
        } catch (Throwable thrown) {
            // rethrow never returns. The throw is here only to satisfy flow analysis. Checked
            // exceptions such as TransformerException leave unwrapped.
            throw rethrow(thrown);
        }

    }

    public final @NotNull String currentDateTime() {
        // Day comes first and hours use the 24-hour clock. The time zone is the device default.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        String curDate = dateFormat.format(calendar.getTime());
        k0.h(curDate, "curDate");
        return curDate;
    }


    /**
     * Overwrites resultString in place with '*' from index i up to the next double quote, keeping
     * tabs. The returned text then goes through one more pass. For example, with i = 5,
     * "0004,\t1234\"" becomes "0004,\t****\"". If i is at or past the end, nothing is masked.
     */
    public final @NotNull String maskField(int i, @NotNull StringBuilder resultString) {
        k0.q(resultString, "resultString");

        int endIndex = resultString.length();

        for (i = i; i < endIndex; i++) {
            // If no quote follows, masking runs to the end of the text.
            if(resultString.charAt(i) == '"'){
                break;
            }

            // Tabs stay so the indentation from formatJson survives. Digits, commas and letters
            // all become '*'.
            if(!Character.valueOf(resultString.charAt(i)).equals('\t')){
                resultString.setCharAt(i ,'*');
            }
        }

        String maskedCard = resultString.toString();
        maskedCard = e0.k0(maskedCard, ("\",\t"), "\"\n", false, 4, null);

        return maskedCard;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the same throwable object is thrown unchanged.
        throw (T) thrown;
    }



}
