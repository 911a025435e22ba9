/*
 * Splits a terminal reply on '?' into a header and an optional body, then fills a new
 * ParsedResponse from them. parse does the split and hands the header to populateFields, which
 * decodes fixed-position slots into enums and strings. For a two-part reply, parse then reads a
 * tagged V segment from the body. The header's message type is decoded and stored first, and the
 * slot at positions 5-7 reads it back to choose which field to fill, so those steps must keep
 * their order. The body is read after the header, so its V content replaces any account data the
 * header set.
 */
package app.codec.tcp;

import app.fenterio.response.model.ParsedResponse;
import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import app.fenterio.response.types.NonFinancialMessageType;
import app.fenterio.response.types.PromptMessage;
import app.fenterio.response.types.PromptType;
import app.fenterio.response.types.SignatureResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Decodes a terminal response string into a ParsedResponse; it is called through
 * NonFinancialResponseParser.Companion.
 */
public final class NonFinancialResponseParser {
    /**
     * Built at class load through the marker-taking constructor; it holds no state, so one
     * instance serves every call.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Has no fields; each parse call builds its own ParsedResponse, so calls share nothing through
     * this object.
     */
    public static final class Companion {
        @NotNull
        public final ParsedResponse parse(@NotNull TransactionRecord fenterioResponse) {
            // Stops before any parsing when the record itself is null; a non-null record with null
            // response data is handled separately below.
            Intrinsics.checkParameterIsNotNull(fenterioResponse, "fenterioResponse");
            // A fresh result for each call. populateFields and the body step write into it in
            // place, and any field they never reach keeps its default value.
            ParsedResponse parsedResponse = new ParsedResponse();
            String responseData = fenterioResponse.getResponseData();
            // Null response data raises NullPointerException here instead of producing an empty
            // result.
            if (responseData == null) {
                Intrinsics.throwNpe();
            }
            // The header and body are separated by a single '?' character.
            char[] delimiters = new char[]{'?'};
            // Uses no limit and keeps empty parts. So "abc?" gives ["abc", ""] and takes the
            // two-part path, and an empty string gives one empty part that sets nothing.
            List messageList = StringsKt.split(responseData, delimiters, false, 0);
            // With no '?' the whole string is the header. For example, "01001ABC000" sets type
            // SignatureRequest, sequence "001", reference data "ABC" and result code None.
            if (messageList.size() == 1) {
                populateFields((String)messageList.get(0), parsedResponse);
                return parsedResponse;
            } else if (messageList.size() == 2) {
                String responseHeader = (String)messageList.get(0);
                String responseBody = (String)messageList.get(1);

                // The header is decoded before the body so that the body's V content, set later,
                // overwrites any account data the header slot stored.
                populateFields(responseHeader, parsedResponse);
                // The body needs at least four characters: one tag character, two length
                // characters, and at least one more.
                if (responseBody.length() >= 4) {
                    // The tag is the single character at index 0.
                    String tag = responseBody.substring(0, 1);
                    Intrinsics.checkExpressionValueIsNotNull(tag, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    // The length digits are at indices 1 and 2; the content begins at index 3.
                    String lengthDigits = responseBody.substring(1, 3);

                    Intrinsics.checkExpressionValueIsNotNull(lengthDigits, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    int tagHash = tag.hashCode();
                    // 86 is the char code of 'V', which is also the hash of the one-character
                    // string "V". Only tag V is examined; a body with any other tag is left
                    // unread.
                    if (tagHash == 86 && tag.equals("V")) {
                        // Throws NumberFormatException when the two characters do not form an
                        // integer, for example "5x".
                        int contentLength = Integer.parseInt(lengthDigits);
                        // Requires 2 + contentLength + 1 characters. Length digits "05" therefore
                        // need a body of at least 8 characters.
                        if (responseBody.length() >= 2 + contentLength + 1) {
                            // The content follows the tag and the two length digits.
                            String content = responseBody.substring(3, 3 + contentLength);

                            Intrinsics.checkExpressionValueIsNotNull(content, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                            // Replaces any account data taken from the header. For example, body
                            // "V05ABCDEFG" has 10 characters, passes the 8-character check and
                            // stores "ABCDE". A body that is too short leaves the header's value
                            // in place.
                            parsedResponse.setAccountData(content);
                        }
                    }
                }
            }

            // Reached by the two-part path and by replies containing more than one '?', which
            // arrive here untouched.
            return parsedResponse;
        }

        /**
         * Reads fixed header positions: 0-1 message type, 2-4 sequence number, 5-7 a value whose
         * meaning depends on the message type, and 8-10 result code. A slot is read only when the
         * header reaches its last index. An 11-character header fills every slot; shorter headers
         * leave the later fields untouched.
         */
        public final void populateFields(String responseHeader, ParsedResponse parsedResponse) {
            // One scratch variable holds each slot's substring in turn; every slot is cut from the
            // header by fixed indices, not by a delimiter.
            String segment;
            // Needs at least two characters; with fewer, the message type is never set.
            if (responseHeader.length() > 1) {
                segment = responseHeader.substring(0, 2);
                Intrinsics.checkExpressionValueIsNotNull(segment, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                // Assigned in every branch of the switch below, so it is always set before it is
                // stored.
                NonFinancialMessageType messageType;
                // Matches on the hash first, then confirms with equals. For example, "01" hashes
                // to 48*31+49 = 1537. An unlisted code stores null.
                switch(segment.hashCode()) {
                    case 1537:
                        if (segment.equals("01")) {
                            messageType = NonFinancialMessageType.SignatureRequest;
                            break;
                        }

                        // Reached when the hash matches but equals fails, so a different string
                        // with the same hash still yields null.
                        messageType = null;
                        break;
                    case 1538:
                        if (segment.equals("02")) {
                            messageType = NonFinancialMessageType.SignatureResponse;
                            break;
                        }

                        messageType = null;
                        break;
                    // "06" hashes to 48*31+54 = 1542. No case exists for 1539 to 1541, so codes
                    // "03" to "05" store null.
                    case 1542:
                        if (segment.equals("06")) {
                            messageType = NonFinancialMessageType.VersionNumberInquiry;
                            break;
                        }

                        messageType = null;
                        break;
                    case 1543:
                        if (segment.equals("07")) {
                            messageType = NonFinancialMessageType.InitiateIngEstate;
                            break;
                        }

                        messageType = null;
                        break;
                    // Codes "08", "09" and "13" all map to FenterioReserved, so messageType alone
                    // cannot tell them apart.
                    case 1544:
                        if (segment.equals("08")) {
                            messageType = NonFinancialMessageType.FenterioReserved;
                            break;
                        }

                        messageType = null;
                        break;
                    case 1545:
                        if (segment.equals("09")) {
                            messageType = NonFinancialMessageType.FenterioReserved;
                            break;
                        }

                        messageType = null;
                        break;
                    // "10" hashes to 49*31+48 = 1567, so the codes with tens digit 1 form a new
                    // run of cases after "09" at 1545.
                    case 1567:
                        if (segment.equals("10")) {
                            messageType = NonFinancialMessageType.ScrollingReceiptRequest;
                            break;
                        }

                        messageType = null;
                        break;
                    case 1568:
                        if (segment.equals("11")) {
                            messageType = NonFinancialMessageType.ScrollingReceiptStop;
                            break;
                        }

                        messageType = null;
                        break;
                    case 1569:
                        if (segment.equals("12")) {
                            messageType = NonFinancialMessageType.ExitReversalMode;
                            break;
                        }

                        messageType = null;
                        break;
                    case 1570:
                        if (segment.equals("13")) {
                            messageType = NonFinancialMessageType.FenterioReserved;
                            break;
                        }

                        messageType = null;
                        break;
                    case 1571:
                        if (segment.equals("14")) {
                            messageType = NonFinancialMessageType.InformationalPrompt;
                            break;
                        }

                        messageType = null;
                        break;
                    // "51" hashes to 53*31+49 = 1692.
                    case 1692:
                        if (segment.equals("51")) {
                            messageType = NonFinancialMessageType.DeviceStatus;
                            break;
                        }

                        messageType = null;
                        break;
                    default:
                        messageType = null;
                }

                // Stored even when null, overwriting any earlier message type on this object. The
                // slot at 5-7 reads this value back, so this step must come first.
                parsedResponse.setMessageType(messageType);
            }

            // Needs at least five characters, so a header of two to four characters sets only the
            // message type.
            if (responseHeader.length() > 4) {
                // Kept as a three-character string so leading zeros survive, for example "007".
                segment = responseHeader.substring(2, 5);
                Intrinsics.checkExpressionValueIsNotNull(segment, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                parsedResponse.setSequenceNumber(segment);
            }

            // Needs at least eight characters. What this slot fills depends on the message type
            // decoded above.
            if (responseHeader.length() > 7) {
                segment = responseHeader.substring(5, 8);
                Intrinsics.checkExpressionValueIsNotNull(segment, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                // Read back from the result instead of the local above. Any header long enough to
                // reach here also passed the two-character check, so this is the type decoded in
                // this same call.
                NonFinancialMessageType currentType = parsedResponse.getMessageType();
                // A null message type (an unrecognised code) takes the else branch. That branch
                // stores everything from index 5 to the end of the header as account data, not
                // just three characters.
                if (currentType != null) {
                    // Types with a case here fill one specific field. The default branch takes the
                    // same whole-tail account data as the null case.
                    switch(currentType) {
                        case None:
                        case SignatureRequest:
                        case SignatureResponse:
                            // For these types the three characters at 5-7 become reference data.
                            parsedResponse.setReferenceData(segment);
                            break;
                        case VersionNumberInquiry:
                        case InitiateIngEstate:
                        case FenterioReserved:
                        case ScrollingReceiptRequest:
                        case ScrollingReceiptStop:
                        case ExitReversalMode:
                            // For these types only the three characters at 5-7 become account
                            // data.
                            parsedResponse.setAccountData(segment);
                            break;
                        // For this type the slot holds a screen code instead of data.
                        case InformationalPrompt:
                            PromptType screenType;
                            // Any code not listed stores a null screen type.
                            switch(segment) {
                                case "010":
                                    screenType = PromptType.ScreenPrompt;
                                    break;
                                case "020":
                                    screenType = PromptType.ScreenWithScrolling;
                                    break;
                                case "030":
                                    screenType = PromptType.Virtualkeyboard;
                                    break;
                                case "040":
                                    screenType = PromptType.SingleSelectionButtons;
                                    break;
                                case "050":
                                    screenType = PromptType.MultipleSelectionButtons;
                                    break;
                                case "060":
                                    screenType = PromptType.Slider;
                                    break;
                                case "070":
                                    screenType = PromptType.ScreenWithRadioButtons;
                                    break;
                                default:
                                    screenType = null;
                                    break;
                            }

                            // Sets only the screen type; the prompt message and account data keep
                            // whatever they held.
                            parsedResponse.setScreenType(screenType);
                            break;
                        // For this type the slot holds a prompt code; the result code is still
                        // read further down.
                        case DeviceStatus:
                            PromptMessage promptMessage = null;
                            // "001" hashes to (48*31+48)*31+49 = 47665, and each case still
                            // confirms with equals. Codes with no case leave promptMessage null,
                            // and codes "012" through "016" all map to FenterioReserved.
                            switch(segment.hashCode()) {
                                case 47665:
                                    if (segment.equals("001")) {
                                        promptMessage = PromptMessage.ProcessingPleaseWait;
                                    }
                                    break;
                                case 47666:
                                    if (segment.equals("002")) {
                                        promptMessage = PromptMessage.SlideCard;
                                    }
                                    break;
                                case 47667:
                                    if (segment.equals("003")) {
                                        promptMessage = PromptMessage.EnterPin;
                                    }
                                    break;
                                case 47668:
                                    if (segment.equals("004")) {
                                        promptMessage = PromptMessage.AmountOk;
                                    }
                                    break;
                                case 47669:
                                    if (segment.equals("005")) {
                                        promptMessage = PromptMessage.EnterTenderType;
                                    }
                                    break;
                                case 47670:
                                    if (segment.equals("006")) {
                                        promptMessage = PromptMessage.CashBack;
                                    }
                                    break;
                                case 47671:
                                    if (segment.equals("007")) {
                                        promptMessage = PromptMessage.EnterAccountNumber;
                                    }
                                    break;
                                case 47672:
                                    if (segment.equals("008")) {
                                        promptMessage = PromptMessage.EnterExpirationDate;
                                    }
                                    break;
                                case 47673:
                                    if (segment.equals("009")) {
                                        promptMessage = PromptMessage.EnterCvv;
                                    }
                                    break;
                                // "010" hashes to (48*31+49)*31+48 = 47695. The jump from 47673
                                // comes from the middle digit changing, not from a skipped code.
                                case 47695:
                                    if (segment.equals("010")) {
                                        promptMessage = PromptMessage.EnterZipCode;
                                    }
                                    break;
                                case 47696:
                                    if (segment.equals("011")) {
                                        promptMessage = PromptMessage.CashBackOther;
                                    }
                                    break;
                                case 47697:
                                    if (segment.equals("012")) {
                                        promptMessage = PromptMessage.FenterioReserved;
                                    }
                                    break;
                                case 47698:
                                    if (segment.equals("013")) {
                                        promptMessage = PromptMessage.FenterioReserved;
                                    }
                                    break;
                                case 47699:
                                    if (segment.equals("014")) {
                                        promptMessage = PromptMessage.FenterioReserved;
                                    }
                                    break;
                                case 47700:
                                    if (segment.equals("015")) {
                                        promptMessage = PromptMessage.FenterioReserved;
                                    }
                                    break;
                                case 47701:
                                    if (segment.equals("016")) {
                                        promptMessage = PromptMessage.FenterioReserved;
                                    }
                                    break;
                                case 47702:
                                    if (segment.equals("017")) {
                                        promptMessage = PromptMessage.EmvAidList;
                                    }
                                    break;
                                case 47703:
                                    if (segment.equals("018")) {
                                        promptMessage = PromptMessage.LanguageSelection;
                                    }
                                    break;
                                case 47704:
                                    if (segment.equals("019")) {
                                        promptMessage = PromptMessage.EmvAccountType;
                                    }
                                    break;
                                case 47726:
                                    if (segment.equals("020")) {
                                        promptMessage = PromptMessage.EnterTip;
                                    }
                                    break;
                                case 47727:
                                    if (segment.equals("021")) {
                                        promptMessage = PromptMessage.EmvCardRemoved;
                                    }
                                    break;
                                // "022" would hash to 47728, which has no case, so that code
                                // leaves the prompt message null; "023" hashes to 47729.
                                case 47729:
                                    if (segment.equals("023")) {
                                        promptMessage = PromptMessage.EmvFallback;
                                    }
                            }

                            // Stored even when null, replacing any earlier prompt message.
                            parsedResponse.setPromptMessage(promptMessage);
                            break;
                        default:
                            // Any other type also takes the whole tail from index 5, since
                            // accountLength + 5 equals the header length. For example, a
                            // 14-character header yields 9 characters of account data.
                            int accountLength = responseHeader.length() - 5;
                            String accountData = responseHeader.substring(5, accountLength + 5);
                            Intrinsics.checkExpressionValueIsNotNull(accountData, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                            parsedResponse.setAccountData(accountData);
                            break;
                    }
                } else {
                    // Take an unrecognised code "99" with header "99001ABCDEF000". Account data
                    // becomes "ABCDEF000", while the result-code slot below still reads indices
                    // 8-10, here "DEF", which matches no code.
                    int accountLength = responseHeader.length() - 5;
                    String accountData = responseHeader.substring(5, accountLength + 5);
                    Intrinsics.checkExpressionValueIsNotNull(accountData, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    parsedResponse.setAccountData(accountData);
                }
            }

            // Needs at least eleven characters. The result code is decoded for every message type,
            // and characters after index 10 are not read here.
            if (responseHeader.length() > 10) {
                segment = responseHeader.substring(8, 11);
                Intrinsics.checkExpressionValueIsNotNull(segment, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                // Starts null, so codes without a case, such as "001", store null.
                SignatureResult resultCode = null;
                // "000" maps to SignatureResult.None, which is distinct from the null stored for
                // codes not listed.
                switch(segment) {
                    case "000":
                        resultCode = SignatureResult.None;
                        break;
                    case "004":
                        resultCode = SignatureResult.AcceptKeyPressSignaturePresent;
                        break;
                    case "006":
                        resultCode = SignatureResult.CancelKeyPress;
                        break;
                    case "008":
                        resultCode = SignatureResult.SimplifySignatureAborted;
                        break;
                    case "009":
                        resultCode = SignatureResult.MemorySignatureAborted;
                        break;
                    case "010":
                        resultCode = SignatureResult.MemoryExhausted;
                        break;
                    case "099":
                        resultCode = SignatureResult.CancelKeyPressSignatureNotPresent;
                        break;
                    case "100":
                        resultCode = SignatureResult.TransactionNotAllowed;
                        break;
                    case "200":
                        resultCode = SignatureResult.EmvCardStillPresent;
                        break;
                    case "998":
                        resultCode = SignatureResult.InvalidFormat;
                        break;
                    case "999":
                        resultCode = SignatureResult.TimeOut;
                        break;
                    default:
                        break;
                }

                // Set even when null, so an unlisted code replaces any earlier result code on this
                // object.
                parsedResponse.setResultCode(resultCode);
            }

        }

        /**
         * Has no body; the Companion carries no state to initialise.
         */
        public Companion() {
        }

        /**
         * Only delegates to the no-argument constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
