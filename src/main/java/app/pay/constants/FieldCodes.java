/*
 * Provides four-digit codes as String constants, zero-padded so values such as 0049 keep their
 * leading zeros. The members are neither grouped nor sorted. Two pairs share a value: Code0035 and
 * Code0035B both hold 0035, and Code1359 and Code1359B both hold 1359, so a comparison by value
 * cannot tell the members of a pair apart. Because each field is a compile-time constant, other
 * classes copy the literal into their own bytecode, and changing a value here has no effect on
 * them until they are recompiled.
 */
package app.pay.constants;

import org.jetbrains.annotations.NotNull;

public final class FieldCodes {
   /**
    * Kept as a String, not an int, so the fixed width survives; Integer.parseInt would turn 0049
    * into 49 and drop the padding.
    */
   @NotNull
   public static final String Code0049 = "0049";
   @NotNull
   public static final String Code0214 = "0214";
   @NotNull
   public static final String Code1301 = "1301";
   @NotNull
   public static final String Code1382 = "1382";
   @NotNull
   public static final String Code0050 = "0050";
   @NotNull
   public static final String Code0215 = "0215";
   @NotNull
   public static final String Code1302 = "1302";
   @NotNull
   public static final String Code4747 = "4747";
   @NotNull
   public static final String Code0052 = "0052";
   @NotNull
   public static final String Code0216 = "0216";
   @NotNull
   public static final String Code1303 = "1303";
   @NotNull
   public static final String Code5000 = "5000";
   @NotNull
   public static final String Code0054 = "0054";
   @NotNull
   public static final String Code0300 = "0300";
   @NotNull
   public static final String Code1304 = "1304";
   @NotNull
   public static final String Code5001 = "5001";
   @NotNull
   public static final String Code0055 = "0055";
   @NotNull
   public static final String Code0712 = "0712";
   @NotNull
   public static final String Code1305 = "1305";
   @NotNull
   public static final String Code5002 = "5002";
   @NotNull
   public static final String Code0056 = "0056";
   @NotNull
   public static final String Code0301 = "0301";
   @NotNull
   public static final String Code1306 = "1306";
   @NotNull
   public static final String Code5004 = "5004";
   @NotNull
   public static final String Code0057 = "0057";
   @NotNull
   public static final String Code0302 = "0302";
   @NotNull
   public static final String Code1307 = "1307";
   @NotNull
   public static final String Code5005 = "5005";
   @NotNull
   public static final String Code0060 = "0060";
   @NotNull
   public static final String Code0303 = "0303";
   @NotNull
   public static final String Code1308 = "1308";
   @NotNull
   public static final String Code5006 = "5006";
   @NotNull
   public static final String Code0061 = "0061";
   @NotNull
   public static final String Code0304 = "0304";
   @NotNull
   public static final String Code1309 = "1309";
   @NotNull
   public static final String Code5010 = "5010";
   @NotNull
   public static final String Code0062 = "0062";
   @NotNull
   public static final String Code0305 = "0305";
   @NotNull
   public static final String Code1310 = "1310";
   @NotNull
   public static final String Code5070 = "5070";
   @NotNull
   public static final String Code0063 = "0063";
   @NotNull
   public static final String Code0307 = "0307";
   @NotNull
   public static final String Code1311 = "1311";
   @NotNull
   public static final String Code7007 = "7007";
   @NotNull
   public static final String Code0065 = "0065";
   @NotNull
   public static final String Code0308 = "0308";
   @NotNull
   public static final String Code1312 = "1312";
   @NotNull
   public static final String Code8002 = "8002";
   @NotNull
   public static final String Code0070 = "0070";
   @NotNull
   public static final String Code0309 = "0309";
   @NotNull
   public static final String Code1313 = "1313";
   @NotNull
   public static final String Code8006 = "8006";
   @NotNull
   public static final String Code0071 = "0071";
   @NotNull
   public static final String Code0310 = "0310";
   @NotNull
   public static final String Code1314 = "1314";
   @NotNull
   public static final String Code0072 = "0072";
   @NotNull
   public static final String Code0311 = "0311";
   @NotNull
   public static final String Code1315 = "1315";
   @NotNull
   public static final String Code0109 = "0109";
   @NotNull
   public static final String Code0312 = "0312";
   @NotNull
   public static final String Code1316 = "1316";
   @NotNull
   public static final String Code0110 = "0110";
   @NotNull
   public static final String Code0313 = "0313";
   @NotNull
   public static final String Code1317 = "1317";
   @NotNull
   public static final String Code0112 = "0112";
   @NotNull
   public static final String Code0401 = "0401";
   @NotNull
   public static final String Code1318 = "1318";
   @NotNull
   public static final String Code0115 = "0115";
   @NotNull
   public static final String Code0406 = "0406";
   @NotNull
   public static final String Code1319 = "1319";
   @NotNull
   public static final String Code0116 = "0116";
   @NotNull
   public static final String Code0412 = "0412";
   @NotNull
   public static final String Code1320 = "1320";
   @NotNull
   public static final String Code0125 = "0125";
   @NotNull
   public static final String Code0632 = "0632";
   @NotNull
   public static final String Code1321 = "1321";
   @NotNull
   public static final String Code0126 = "0126";
   @NotNull
   public static final String Code0647 = "0647";
   @NotNull
   public static final String Code1322 = "1322";
   @NotNull
   public static final String Code0128 = "0128";
   @NotNull
   public static final String Code0651 = "0651";
   @NotNull
   public static final String Code1323 = "1323";
   @NotNull
   public static final String Code0129 = "0129";
   @NotNull
   public static final String Code0700 = "0700";
   @NotNull
   public static final String Code1325 = "1325";
   @NotNull
   public static final String Code0130 = "0130";
   @NotNull
   public static final String Code0701 = "0701";
   @NotNull
   public static final String Code1326 = "1326";
   @NotNull
   public static final String Code0131 = "0131";
   @NotNull
   public static final String Code0702 = "0702";
   @NotNull
   public static final String Code1327 = "1327";
   /**
    * The lowest value declared here; the highest is 8006 in Code8006.
    */
   @NotNull
   public static final String Code0001 = "0001";
   @NotNull
   public static final String Code0132 = "0132";
   @NotNull
   public static final String Code0703 = "0703";
   @NotNull
   public static final String Code1328 = "1328";
   @NotNull
   public static final String Code0002 = "0002";
   @NotNull
   public static final String Code0140 = "0140";
   @NotNull
   public static final String Code0707 = "0707";
   @NotNull
   public static final String Code1329 = "1329";
   @NotNull
   public static final String Code0003 = "0003";
   @NotNull
   public static final String Code0141 = "0141";
   @NotNull
   public static final String Code0708 = "0708";
   @NotNull
   public static final String Code1330 = "1330";
   @NotNull
   public static final String Code0004 = "0004";
   @NotNull
   public static final String Code0142 = "0142";
   @NotNull
   public static final String Code0709 = "0709";
   @NotNull
   public static final String Code1331 = "1331";
   @NotNull
   public static final String Code0006 = "0006";
   @NotNull
   public static final String Code0144 = "0144";
   @NotNull
   public static final String Code0711 = "0711";
   @NotNull
   public static final String Code1332 = "1332";
   @NotNull
   public static final String Code0007 = "0007";
   @NotNull
   public static final String Code0150 = "0150";
   @NotNull
   public static final String Code0715 = "0715";
   @NotNull
   public static final String Code1333 = "1333";
   @NotNull
   public static final String Code0009 = "0009";
   @NotNull
   public static final String Code0151 = "0151";
   @NotNull
   public static final String Code0716 = "0716";
   @NotNull
   public static final String Code1334 = "1334";
   /**
    * Holds the same text as Code1359B, so String.equals treats the two as one code.
    */
   @NotNull
   public static final String Code1359 = "1359";
   @NotNull
   public static final String Code0159 = "0159";
   @NotNull
   public static final String Code0717 = "0717";
   @NotNull
   public static final String Code1335 = "1335";
   @NotNull
   public static final String Code0011 = "0011";
   @NotNull
   public static final String Code0164 = "0164";
   @NotNull
   public static final String Code0720 = "0720";
   @NotNull
   public static final String Code1336 = "1336";
   @NotNull
   public static final String Code0012 = "0012";
   @NotNull
   public static final String Code0165 = "0165";
   @NotNull
   public static final String Code0723 = "0723";
   @NotNull
   public static final String Code1337 = "1337";
   @NotNull
   public static final String Code0013 = "0013";
   @NotNull
   public static final String Code0166 = "0166";
   @NotNull
   public static final String Code0738 = "0738";
   @NotNull
   public static final String Code1338 = "1338";
   @NotNull
   public static final String Code0014 = "0014";
   @NotNull
   public static final String Code0169 = "0169";
   @NotNull
   public static final String Code1000 = "1000";
   @NotNull
   public static final String Code1339 = "1339";
   @NotNull
   public static final String Code0017 = "0017";
   @NotNull
   public static final String Code0163 = "0163";
   @NotNull
   public static final String Code1001 = "1001";
   @NotNull
   public static final String Code1340 = "1340";
   @NotNull
   public static final String Code0023 = "0023";
   @NotNull
   public static final String Code0190 = "0190";
   @NotNull
   public static final String Code1002 = "1002";
   @NotNull
   public static final String Code1343 = "1343";
   @NotNull
   public static final String Code0025 = "0025";
   @NotNull
   public static final String Code0191 = "0191";
   @NotNull
   public static final String Code1003 = "1003";
   @NotNull
   public static final String Code1345 = "1345";
   /**
    * Holds the same text as Code0035B; a String switch cannot give both names their own case,
    * because duplicate constant case labels do not compile.
    */
   @NotNull
   public static final String Code0035 = "0035";
   @NotNull
   public static final String Code0200 = "0200";
   @NotNull
   public static final String Code1004 = "1004";
   @NotNull
   public static final String Code1346 = "1346";
   @NotNull
   public static final String Code0030 = "0030";
   @NotNull
   public static final String Code0201 = "0201";
   @NotNull
   public static final String Code1005 = "1005";
   @NotNull
   public static final String Code1350 = "1350";
   @NotNull
   public static final String Code0032 = "0032";
   @NotNull
   public static final String Code0202 = "0202";
   @NotNull
   public static final String Code1008 = "1008";
   @NotNull
   public static final String Code1354 = "1354";
   @NotNull
   public static final String Code0033 = "0033";
   @NotNull
   public static final String Code0203 = "0203";
   @NotNull
   public static final String Code1009 = "1009";
   @NotNull
   public static final String Code1357 = "1357";
   @NotNull
   public static final String Code0034 = "0034";
   @NotNull
   public static final String Code0204 = "0204";
   @NotNull
   public static final String Code1010 = "1010";
   @NotNull
   public static final String Code1358 = "1358";
   /**
    * Equal in value to Code0035, so lookups keyed by the string land on one entry for both names.
    */
   @NotNull
   public static final String Code0035B = "0035";
   @NotNull
   public static final String Code0205 = "0205";
   @NotNull
   public static final String Code1012 = "1012";
   /**
    * Equal in value to Code1359, so a map keyed by these strings keeps only one entry for the
    * pair.
    */
   @NotNull
   public static final String Code1359B = "1359";
   @NotNull
   public static final String Code0036 = "0036";
   @NotNull
   public static final String Code0207 = "0207";
   @NotNull
   public static final String Code1015 = "1015";
   @NotNull
   public static final String Code1361 = "1361";
   @NotNull
   public static final String Code0037 = "0037";
   @NotNull
   public static final String Code0208 = "0208";
   @NotNull
   public static final String Code1020 = "1020";
   @NotNull
   public static final String Code1376 = "1376";
   @NotNull
   public static final String Code0040 = "0040";
   @NotNull
   public static final String Code0209 = "0209";
   @NotNull
   public static final String Code1101 = "1101";
   @NotNull
   public static final String Code1378 = "1378";
   @NotNull
   public static final String Code0043 = "0043";
   @NotNull
   public static final String Code0210 = "0210";
   @NotNull
   public static final String Code1200 = "1200";
   @NotNull
   public static final String Code1379 = "1379";
   @NotNull
   public static final String Code0047 = "0047";
   @NotNull
   public static final String Code0213 = "0213";
   @NotNull
   public static final String Code1300 = "1300";
   @NotNull
   public static final String Code1380 = "1380";
   /**
    * Named INSTANCE here, while the other constant holders name their shared object Instance.
    */
   public static final FieldCodes INSTANCE = new FieldCodes();
}
