/*
 * Gathers configuration key names, each next to a default constant of matching name, along with
 * connection-type names, fixed serial-link parameters and the Latin-1 charset. The code here does
 * no lookups itself; it only supplies the key strings and fallback values. Constant primitive and
 * String fields are inlined into callers at compile time, but Latin1Charset is resolved when the
 * class loads and is reached directly or through Instance.getCharset.
 */
package app.pay.constants;

import org.jetbrains.annotations.NotNull;

import java.nio.charset.Charset;

public final class Settings {
   @NotNull
   public static final String LrcEnabledKey = "Simplify.LRC.Enabled";
   public static final boolean LrcEnabledDefault = true;
   @NotNull
   public static final String BluetoothConnectionType = "BLUETOOTH";
   @NotNull
   public static final String BluetoothAddressKey = "BluetoothAddress";
   @NotNull
   public static final String SerialConnectionType = "SERIAL";
   @NotNull
   public static final String TcpIpConnectionType = "TCPIP";
   @NotNull
   public static final String DefaultComPort = "COM9";
   /**
    * Eight data bits, no parity and one stop bit with BaudRate make the common 8N1 setting; at
    * 9600 baud with 10 bits on the wire per byte, about 960 bytes move per second.
    */
   public static final int DataBits = 8;
   @NotNull
   public static final String ParityNone = "None";
   @NotNull
   public static final String StopBitsOne = "One";
   @NotNull
   public static final String FlowControlNone = "None";
   public static final int BaudRate = 9600;
   @NotNull
   public static final String CertificateNameKey = "PayAtTable.Service.Certificate.Name";
   @NotNull
   public static final String SimplifyPrefix = "Simplify";
   @NotNull
   public static final String ListenPortKey = "PayAtTable.Service.Listen.Port";
   /**
    * Same number as DefaultNetworkPort, so with both defaults the listening port and the network
    * port are both 6000.
    */
   public static final int DefaultListenPort = 6000;
   @NotNull
   public static final String QuickServiceEnabledKey = "Simplify.PayAtTable.QuickService.Enabled";
   public static final boolean QuickServiceDefault = false;
   @NotNull
   public static final String PartialPaymentEnabledKey = "Simplify.PayAtTable.PartialPayment.Enabled";
   public static final boolean PartialPaymentDefault = true;
   @NotNull
   public static final String PromptForTipEnabledKey = "Simplify.PayAtTable.PromptForTip.Enabled";
   public static final boolean PromptForTipDefault = true;
   @NotNull
   public static final String TipPercentagesKey = "Simplify.PayAtTable.PromptForTip.Percentages";
   /**
    * Whole numbers joined by commas with no spaces; splitting on ',' gives three values, and 18
    * percent of 50.00 is 9.00.
    */
   @NotNull
   public static final String DefaultTipPercentages = "15,18,20";
   @NotNull
   public static final String ShowFenterioFieldNameKey = "ShowFenterioFieldName";
   @NotNull
   public static final String ProductionHostNameKey = "Fusebox.Production.HostName";
   public static final boolean ShowFenterioFieldNameDefault = true;
   @NotNull
   public static final String ProductionHostName = "fuseboxtrant.fenterio.net";
   @NotNull
   public static final String PayAtTableEnabledKey = "PayAtTableEnabled";
   @NotNull
   public static final String TestHostNameKey = "Fusebox.Test.HostName";
   public static final boolean PayAtTableEnabledDefault = false;
   @NotNull
   public static final String TestHostName = "sha2.gatewaydemomoc.fenterio.net";
   @NotNull
   public static final String NetworkAddressKey = "NetworkAddress";
   @NotNull
   public static final String ProductionPortKey = "Fusebox.Production.Port";
   @NotNull
   public static final String DefaultNetworkAddress = "127.0.0.1";
   /**
    * Production and test defaults are both 7000, so with default ports the two setups differ only
    * by host name.
    */
   public static final int DefaultProductionPort = 7000;
   @NotNull
   public static final String NetworkPortKey = "NetworkPort";
   @NotNull
   public static final String TestPortKey = "Fusebox.Test.Port";
   public static final int DefaultNetworkPort = 6000;
   public static final int DefaultTestPort = 7000;
   @NotNull
   public static final String NetworkConnectionTimeOutKey = "NetworkConnectionTimeOut";
   @NotNull
   public static final String ConnectionTimeoutKey = "Fusebox.Connection.Timeout";
   public static final int DefaultNetworkConnectionTimeOut = 0;
   public static final int DefaultTimeoutSeconds = 60;
   @NotNull
   public static final String DccEnabledKey = "DccEnabled";
   @NotNull
   public static final String MonitorEnabledKey = "Fusebox.Monitor.Enabled";
   public static final boolean DccEnabledDefault = false;
   public static final boolean MonitorEnabledDefault = true;
   @NotNull
   public static final String MonitorIntervalAvailableKey = "Fusebox.MonitorIntervalInSeconds.Available";
   /**
    * Interval keys say seconds: 60 while available against 15 when not, so an unavailable host is
    * checked four times as often.
    */
   public static final int DefaultMonitorInterval = 60;
   @NotNull
   public static final String MonitorIntervalNotAvailableKey = "Fusebox.MonitorIntervalInSeconds.NotAvailable";
   public static final int DefaultMonitorRetrySeconds = 15;
   @NotNull
   public static final String SimplifyMonitorEnabledKey = "Simplify.Monitor.Enabled";
   public static final boolean SimplifyMonitorEnabledDefault = true;
   @NotNull
   public static final String ReceiptLineWidthKey = "PayAtTable.Receipt.Line.Width";
   public static final int DefaultReceiptLineWidth = 420;
   @NotNull
   public static final String SimplifyMonitorIntervalAvailableKey = "Simplify.MonitorIntervalInSeconds.Available";
   public static final int DefaultSimplifyMonitorInterval = 60;
   @NotNull
   public static final String GatewayTransactionsEnabledKey = "Simplify.GatewayTransactions.Enabled";
   public static final boolean GatewayTransactionsDefault = true;
   @NotNull
   public static final String EnhanceEmvValuesEnabledKey = "Simplify.EnhanceEmvValues.Enabled";
   public static final boolean EnhanceEmvValuesDefault = true;
   public static final Settings Instance = new Settings();
   /**
    * Charset.forName resolves ISO-8859-1 once when the class loads, and Java requires every
    * platform to support it. Latin-1 maps each char from 0 to 255 to one byte, so a five-character
    * string becomes five bytes, while UTF-8 would need two bytes for a character such as é.
    */
   public static final Charset Latin1Charset = Charset.forName("ISO-8859-1");

   /**
    * Gives callers holding Settings.Instance the static charset and returns the same Charset
    * object on every call.
    */
   public final Charset getCharset() {
      return Latin1Charset;
   }
}
