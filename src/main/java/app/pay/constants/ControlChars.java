package app.pay.constants;

import org.jetbrains.annotations.NotNull;

public final class ControlChars {
   @NotNull
   public static final String StxControl = "\u0002";
   @NotNull
   public static final String EtxControl = "\u0003";
   @NotNull
   public static final String EotControl = "\u0004";
   @NotNull
   public static final String AckControl = "\u0006";
   @NotNull
   public static final String PercentChar = "%";
   @NotNull
   public static final String FsControl = "\u001c";
   public static final ControlChars Instance = new ControlChars();
}
