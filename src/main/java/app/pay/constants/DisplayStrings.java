/*
 * Holds fixed text for messages, labels, separators, date and time patterns and short numeric
 * codes kept as strings. Every member is static, so the shared Instance only gives an object
 * handle to the holder.
 */
package app.pay.constants;

import org.jetbrains.annotations.NotNull;

public final class DisplayStrings {
   @NotNull
   public static final String Code47 = "47";
   @NotNull
   public static final String Code258 = "258";
   /**
    * The leading asterisk is part of the text here and in the messages below, so exact comparisons
    * must include it.
    */
   @NotNull
   public static final String IccCardPresentMessage = "*ICC CARD STILL PRESENT.";
   public static final char QuestionMarkChar = '?';
   public static final char SemicolonChar = ';';
   public static final char SpaceChar = ' ';
   @NotNull
   public static final String IdPrefix = "ID:";
   @NotNull
   public static final String TipLabel = "TIP";
   @NotNull
   public static final String ZeroAmount = "0.00";
   /**
    * MMddyy puts month, day and two-digit year in that order, while DateFormatYmd puts the year
    * first; both give six digits with no separators.
    */
   @NotNull
   public static final String DateFormatMdy = "MMddyy";
   @NotNull
   public static final String DateFormatYmd = "yyMMdd";
   @NotNull
   public static final String TimeFormatHms = "HHmmss";
   /**
    * In these pattern letters hh is the 12-hour clock, so 13:05:09 formats as 010509 here but as
    * 130509 with TimeFormatHms.
    */
   @NotNull
   public static final String TimeFormatHms12 = "hhmmss";
   @NotNull
   public static final String CodeString030Y = "030Y";
   @NotNull
   public static final String FoodBeverageLabel = "FOOD/BEV";
   /**
    * Fourteen values joined by semicolons; splitting on SemicolonChar gives them back in this
    * order.
    */
   @NotNull
   public static final String ReceiptFormatString = "M;1;1;1;1;0;6;0;5;1;3;C;0;4";
   @NotNull
   public static final String ZeroCode = "0000";
   @NotNull
   public static final String CompleteStatus = "COMPLETE";
   @NotNull
   public static final String Code208 = "208";
   @NotNull
   public static final String CancelKeyPressedMessage = "*SLR CANCEL KEY PRESSED.";
   @NotNull
   public static final String StandInMessage = "*SLR STAND-IN.";
   @NotNull
   public static final String TranNotAllowedMessage = "*SLR TRAN NOT ALLOWED";
   @NotNull
   public static final String ProcessingWaitMessage = "Processing, please wait...";
   @NotNull
   public static final String CommaSeparator = ", ";
   @NotNull
   public static final String ColonSeparator = ": ";
   @NotNull
   public static final String KeyLetter = "K";
   @NotNull
   public static final String CodeTwo = "2";
   /**
    * Seven codes joined by commas with no spaces; it includes the value of Code258, so splitting
    * on ',' and testing membership finds 258.
    */
   @NotNull
   public static final String CodeList253To264 = "253,254,255,258,259,260,264";
   @NotNull
   public static final String CallAuthCenterMessage = "CALL AUTH CENTER";
   public static final DisplayStrings Instance = new DisplayStrings();
}
