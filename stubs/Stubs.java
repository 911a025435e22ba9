/*
 * Stand-ins for the three outside parties of the Fenterio app, run as  java stubs/Stubs.java MODE [DIR]
 * (stubs/start.sh starts all three; DIR, default target/stubs, holds the keys, logs and the ledger).
 *  terminal  the card terminal ("Simplify", also the card reader): TLS on 127.0.0.1:6000, key DIR/terminal.p12
 *            (CN=Simplify Terminal Stand-in). Per connection it reads CRLF "id,value" messages ending in EOT and
 *            answers each: prompts, then one final reply of the request's type. Card data: stubs/terminal.properties.
 *  host      the processing host ("Fusebox"): TLS on localhost:17000, key DIR/host.p12 (SAN localhost, 127.0.0.1).
 *            Reads one request plus its XOR checksum char (Latin-1), writes one reply, closes.
 *  receiver  the calling side's servers: HTTP on 127.0.0.1:18080 for REST results and pay events; answers 200 to
 *            any request and prints method, path, headers and body.
 * Terminal and host compute every reply from the request by the rules in answer(), and share what they approved
 * through DIR/ledger.txt (one line per approval: the request's fingerprint, the authorization code, the reply).
 */
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.*;
import javax.net.ssl.*;

public class Stubs {
    static final java.nio.charset.Charset LATIN1 = StandardCharsets.ISO_8859_1;
    // Wire ids: request ids as the app's FieldRecord writes them, reply ids as its ResponseDeserializer reads
    // them (the response record's table). Only these ids are read or written here.
    static final String TYPE = "0001", AMOUNT = "0002", CARD_TOKEN = "0003", EXPIRY = "0004", ORIGINAL = "0006",
            TRANSACTION_ID = "0007", HOLDER = "0009", RESPONSE_DATA = "0013", SCREEN = "0014",
            BASE = "0017", POS_DATA = "0047", SEQUENCE = "0052", REFERENCE = "0055", LANE = "0060", TENDER = "0115",
            TIP = "0201", AUTHORIZED = "0632", EMV_STATUS = "0700", PROVIDER = "0701", BLOCK = "0702",
            RESPONSE_CODE = "1003", MESSAGE = "1004", ACCOUNT = "1008", ENTRY_MODE = "1020", BRAND = "1101",
            SIGNATURE_CODE = "1361", SIGNATURE = "4747", AUTH_CODE = "5001", CRYPTOGRAM = "1300",
            ISSUER_DATA = "1305", TVR = "1307", AID = "1326", PREFERRED_NAME = "1327", LABEL = "1328", TSI = "1338",
            RESPONSE_CODE_EMV = "1345", DECLINED_EMV = "1379", APPROVED_EMV = "1380";
    // 0013 carries a prompt's header both ways; 0014 a screen's content in a request, the tip payload in a reply.
    // Request fields echoed into the reply, as {request id, reply id}: amount, tip, tax, tax type, invoice id,
    // reference code, request id, lane.
    static final String[][] ECHO = {{AMOUNT, AMOUNT}, {TIP, TIP}, {"0072", "0072"}, {"0071", "0071"},
            {"1311", "1311"}, {"0011", "0012"}, {"1323", "1323"}, {LANE, LANE}};
    // Follow-on types: Capture, Void, AuthReversal, AuthIncrease, AuthDecrease (and Credit with 0006).
    static final Set<String> FOLLOW_ONS = Set.of("07", "11", "61", "75", "76");

    static Path dir;
    static Properties card = new Properties();

    public static void main(String[] args) throws Exception {
        // The real path, so the ledger stays reachable when the directory it was started from is removed.
        dir = Paths.get(args.length > 1 ? args[1] : "target/stubs").toRealPath();
        try (Reader r = Files.newBufferedReader(Paths.get("stubs/terminal.properties"))) { card.load(r); }
        switch (args[0]) {
            case "terminal":
                serve(tls("terminal.p12"), 6000, Stubs::terminal);
                break;
            case "host":
                serve(tls("host.p12"), 17000, Stubs::host);
                break;
            case "receiver":
                receiver();
                break;
            default:
                throw new IllegalArgumentException("mode: terminal | host | receiver");
        }
    }

    // ---- the card terminal ----

    static void terminal(Socket s) throws Exception {
        InputStream in = new BufferedInputStream(s.getInputStream());
        OutputStream out = s.getOutputStream();
        int seq = 0;
        String[] typedTip = {null};                                           // keyed after "Other", until polled
        // One connection carries the readiness probe (no bytes), the tip screen, a cancel, the request, an
        // inquiry and the signature form, until the client closes it.
        for (byte[] m; (m = readMessage(in)) != null; ) {
            Map<String, String> req = parse(new String(m, LATIN1));
            log("terminal <", req);
            String type = req.getOrDefault(TYPE, "");
            if (type.equals("80")) continue;                                  // Cancel: nothing is read back
            if (type.equals("36")) { send(out, "terminal >", prompt(req, ++seq, typedTip)); continue; }
            send(out, "terminal >", status(++seq, "001"));                   // 51/001 processing, please wait
            Map<String, String> reply = answer(req, true);
            send(out, "terminal >", reply);
            if ("05".equals(reply.get(EMV_STATUS))) send(out, "terminal >", status(++seq, "021")); // card removed
        }
    }

    /** A DeviceStatus (51) message: header type 51, sequence, prompt code, result 000. */
    static Map<String, String> status(int seq, String code) {
        Map<String, String> r = new TreeMap<>();
        r.put(TYPE, "36");
        r.put(RESPONSE_DATA, String.format("51%03d%s000", seq, code));
        return r;
    }

    /**
     * Answers a NonFinancialMessage (36) request, told apart by the header in 0013:
     * - 01 signature form: the cardholder signs; reply 02, result 004 (signature present), the signature in 4747.
     * - 14 button screen (the tip screen; 0014 = title FS button 1 .. button 4, answered with codes 5..8): the
     *   customer presses button N, N being the cents of the amount on the screen (0002) when 1-4 and that button
     *   has a label, else the first labelled button; reply 14 screen 010, 0014 = "010001" + code. Pressing
     *   "Other" keys in a tip of 15% of the amount (HALF_UP), which the next poll returns.
     * - 51 poll: reply 51/020 result 000, with 0014 = "030000Tip" FS typed tip when one was keyed in.
     */
    static Map<String, String> prompt(Map<String, String> req, int seq, String[] typedTip) {
        Map<String, String> r = new TreeMap<>();
        r.put(TYPE, "36");
        String header = req.getOrDefault(RESPONSE_DATA, "");
        if (header.startsWith("01")) {
            r.put(RESPONSE_DATA, String.format("02%03d000004", seq));
            r.put(SIGNATURE, card.getProperty("signature"));
        } else if (header.startsWith("51")) {
            r.put(RESPONSE_DATA, String.format("51%03d020000", seq));
            if (typedTip[0] != null) r.put(SCREEN, "030000Tip\u001c" + typedTip[0]);
            typedTip[0] = null;
        } else {
            BigDecimal amount = decimal(req.get(AMOUNT));
            String[] labels = req.getOrDefault(SCREEN, "").split("\u001c", -1);
            int button = cents(amount);
            if (button < 1 || button > 4 || button >= labels.length || labels[button].isEmpty())
                for (button = 1; button < labels.length - 1 && labels[button].isEmpty(); button++) ;
            if (button < labels.length && labels[button].equals("Other"))
                typedTip[0] = amount.multiply(new BigDecimal("0.15")).setScale(2, RoundingMode.HALF_UP).toPlainString();
            r.put(RESPONSE_DATA, String.format("14%03d010000", seq));
            r.put(SCREEN, "010001" + (4 + button));
        }
        return r;
    }

    // ---- the processing host ----

    static void host(Socket s) throws Exception {
        try (s) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            byte[] m = readMessage(in);
            if (m == null) return;
            int sent = in.read(), sum = 0;
            for (byte b : m) sum ^= b & 0xff;
            Map<String, String> req = parse(new String(m, LATIN1));
            log("host <", req);
            // A wrong checksum is answered with code 99 (the client maps it to an invalid request).
            Map<String, String> reply = sent == sum ? answer(req, false)
                    : error(req.getOrDefault(TYPE, "00"), "0099", "CHECKSUM ERROR");
            send(s.getOutputStream(), "host >", reply);
        }
    }

    // ---- the rules both hosts answer by ----

    /**
     * Computes the final reply to a transaction request.
     * - Inquiry (22): the recorded reply to the request it repeats (same fields apart from 0001 and 0003), which is
     *   recorded "COMPLETE" also for a stand-in approval; nothing recorded: code -7 (transaction not found).
     * - Follow-ons (07, 11, 61, 75, 76, and 09 carrying 0006) must carry in 0006 the authorization code of a
     *   transaction approved earlier in this run, else code -7. Their card data is the original's; an AuthIncrease
     *   authorizes the original's authorized amount plus its own.
     * - Amount (0002) cents .51: declined, code 0060 "DECLINED". Cents .52 on the terminal, card present: approved
     *   in stand-in (0000 "*SLR STAND-IN."), so the client sends an Inquiry. Otherwise approved, 0000 "COMPLETE".
     * - Card-present requests (01, 02, 09 without 0006, 37) read the card of stubs/terminal.properties; with entry
     *   mode 05 (chip) the reply carries emv status 05; signature code 1 (required) from 50.00 up, else 2. A chip
     *   read (05, 07) carries the card's AID, preferred name and label, a cryptogram, issuer application data, TVR
     *   and TSI from the hash, then authorization response code 00 and approved EMV data "1300|TC: ;" (approved)
     *   or 05 and declined EMV data "1300|AAC: ;" (declined).
     * - Authorized = amount + tip; base = amount. Amount, tip, tax, invoice and reference fields are echoed.
     * - Authorization code, transaction id, reference, sequence and token are digits of a hash of the request.
     */
    static synchronized Map<String, String> answer(Map<String, String> req, boolean terminal) throws IOException {
        String type = req.getOrDefault(TYPE, "00");
        String fingerprint = fingerprint(req);
        if (type.equals("22")) {
            Map<String, String> recorded = find(0, fingerprint);
            return recorded != null ? recorded : error(type, "-7", "TRAN NOT FOUND");
        }
        boolean followOn = FOLLOW_ONS.contains(type) || type.equals("09") && req.containsKey(ORIGINAL);
        Map<String, String> original = followOn && req.containsKey(ORIGINAL) ? find(1, req.get(ORIGINAL)) : null;
        if (followOn && original == null) return error(type, "-7", "TRAN NOT FOUND");
        Map<String, String> r = new TreeMap<>();
        for (String[] id : ECHO) if (req.get(id[0]) != null) r.put(id[1], req.get(id[0]));
        r.put(TYPE, type);
        BigDecimal amount = decimal(req.get(AMOUNT));
        String seed = fingerprint + type;
        r.put(AUTH_CODE, "A" + digits(seed + "auth", 5));
        r.put(TRANSACTION_ID, "1" + digits(seed + "id", 8));
        r.put(REFERENCE, digits(seed + "ref", 10));
        r.put(SEQUENCE, digits(seed + "seq", 4));
        r.put(BASE, amount.toPlainString());
        BigDecimal authorized = amount.add(decimal(req.get(TIP)));
        if (followOn) {
            for (String id : List.of(CARD_TOKEN, ACCOUNT, EXPIRY, HOLDER, BRAND, ENTRY_MODE, TENDER, POS_DATA, LANE))
                if (original.get(id) != null) r.putIfAbsent(id, original.get(id));
            if (type.equals("75")) authorized = decimal(original.get(AUTHORIZED)).add(amount);
        } else {
            r.put(CARD_TOKEN, "ID:" + digits(seed + "token", 16));
            r.put(ACCOUNT, card.getProperty("account"));
            r.put(EXPIRY, card.getProperty("expiry"));
            r.put(HOLDER, card.getProperty("holder"));
            r.put(BRAND, card.getProperty("brand"));
            r.put(ENTRY_MODE, card.getProperty("entryMode"));
            r.put(POS_DATA, card.getProperty("posDataCode"));
            r.put(TENDER, "010");
            if ("05".equals(card.getProperty("entryMode"))) r.put(EMV_STATUS, "05");
            r.put(SIGNATURE_CODE, amount.compareTo(new BigDecimal("50.00")) >= 0 ? "1" : "2");
        }
        boolean chip = !followOn && Set.of("05", "07").contains(card.getProperty("entryMode"));
        if (chip) {
            r.put(AID, card.getProperty("aid"));
            r.put(PREFERRED_NAME, card.getProperty("preferredName"));
            r.put(LABEL, card.getProperty("label"));
            r.put(CRYPTOGRAM, digits(seed + "cryptogram", 16));
            r.put(ISSUER_DATA, digits(seed + "iad", 32));
            r.put(TVR, digits(seed + "tvr", 10));
            r.put(TSI, digits(seed + "tsi", 4));
        }
        if (cents(amount) == 51) {
            r.remove(AUTH_CODE);
            r.put(RESPONSE_CODE, "0060");
            r.put(MESSAGE, "DECLINED");
            if (chip) { r.put(RESPONSE_CODE_EMV, "05"); r.put(DECLINED_EMV, "1300|AAC: ;"); }
            return r;
        }
        if (chip) { r.put(RESPONSE_CODE_EMV, "00"); r.put(APPROVED_EMV, "1300|TC: ;"); }
        r.put(AUTHORIZED, authorized.toPlainString());
        r.put(RESPONSE_CODE, "0000");
        r.put(MESSAGE, "COMPLETE");
        record(fingerprint, r);
        if (terminal && !followOn && cents(amount) == 52) {
            r.put(MESSAGE, "*SLR STAND-IN.");
            r.put(PROVIDER, "G2");
            r.put(BLOCK, digits(seed + "block", 32));
        }
        return r;
    }

    static Map<String, String> error(String type, String code, String text) {
        Map<String, String> r = new TreeMap<>();
        r.put(TYPE, type);
        r.put(RESPONSE_CODE, code);
        r.put(MESSAGE, text);
        return r;
    }

    // ---- the ledger, DIR/ledger.txt: fingerprint TAB authorization code TAB reply fields (id=value, TAB-separated) ----

    static void record(String fingerprint, Map<String, String> reply) throws IOException {
        StringBuilder b = new StringBuilder(fingerprint).append('\t').append(reply.get(AUTH_CODE));
        reply.forEach((k, v) -> b.append('\t').append(k).append('=').append(v));
        Files.writeString(dir.resolve("ledger.txt"), b.append('\n'), LATIN1, StandardOpenOption.CREATE,
                StandardOpenOption.APPEND);
    }

    /** The latest recorded reply whose column (0 fingerprint, 1 authorization code) equals key, or null. */
    static Map<String, String> find(int column, String key) throws IOException {
        Path ledger = dir.resolve("ledger.txt");
        if (!Files.exists(ledger)) return null;
        Map<String, String> found = null;
        for (String line : Files.readAllLines(ledger, LATIN1)) {
            String[] cols = line.split("\t");
            if (!cols[column].equals(key)) continue;
            found = new TreeMap<>();
            for (int i = 2; i < cols.length; i++) {
                int eq = cols[i].indexOf('=');
                found.put(cols[i].substring(0, eq), cols[i].substring(eq + 1));
            }
        }
        return found;
    }

    /** The request without its type and 0003, so an Inquiry finds the request it repeats. */
    static String fingerprint(Map<String, String> req) {
        Map<String, String> f = new TreeMap<>(req);
        f.remove(TYPE);
        f.remove(CARD_TOKEN);
        return digits(f.toString(), 16);
    }

    static String digits(String seed, int n) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (int i = 0; b.length() < n; i++) b.append((h[i % h.length] & 0xff) % 10);
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static BigDecimal decimal(String s) {
        try { return s == null ? BigDecimal.ZERO : new BigDecimal(s); } catch (NumberFormatException e) { return BigDecimal.ZERO; }
    }

    static int cents(BigDecimal amount) {
        return amount.remainder(BigDecimal.ONE).movePointRight(2).abs().intValue();
    }

    // ---- wire format ----

    /** Bytes up to and including the first EOT (0x04); null at end of stream or on a failed handshake. */
    static byte[] readMessage(InputStream in) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try {
            for (int c; (c = in.read()) != -1; ) {
                b.write(c);
                if (c == 4) return b.toByteArray();
            }
        } catch (IOException e) {
            // a probe that closes before the handshake, or a reset
        }
        return null;
    }

    static Map<String, String> parse(String message) {
        Map<String, String> f = new TreeMap<>();
        for (String line : message.split("\r\n")) {
            int comma = line.indexOf(',');
            if (line.startsWith("\u0004") || comma < 0) continue;
            f.put(String.format("%4s", line.substring(0, comma)).replace(' ', '0'), line.substring(comma + 1));
        }
        return f;
    }

    /** One message in one write: "id,value" CRLF lines sorted by id, then EOT; a short pause first. */
    static void send(OutputStream out, String tag, Map<String, String> fields) throws Exception {
        Thread.sleep(300);
        StringBuilder b = new StringBuilder();
        fields.forEach((k, v) -> { if (v != null && !v.isEmpty()) b.append(k).append(',').append(v).append("\r\n"); });
        b.append('\u0004');
        log(tag, fields);
        out.write(b.toString().getBytes(LATIN1));
        out.flush();
    }

    static void log(String tag, Map<String, String> fields) {
        System.out.println(tag + " " + fields);
        System.out.flush();
    }

    // ---- servers ----

    interface Session { void run(Socket s) throws Exception; }

    static SSLServerSocketFactory tls(String keyFile) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(dir.resolve(keyFile))) { ks.load(in, "changeit".toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx.getServerSocketFactory();
    }

    static void serve(SSLServerSocketFactory factory, int port, Session session) throws Exception {
        ServerSocket server = factory.createServerSocket(port, 50, java.net.InetAddress.getByName("127.0.0.1"));
        System.out.println("listening on 127.0.0.1:" + port);
        while (true) {
            Socket s = server.accept();
            new Thread(() -> {
                try (s) { session.run(s); } catch (Exception e) { System.out.println("session ended: " + e); }
            }).start();
        }
    }

    static void receiver() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        server.createContext("/", x -> {
            StringBuilder b = new StringBuilder(x.getRequestMethod()).append(' ').append(x.getRequestURI()).append('\n');
            x.getRequestHeaders().forEach((k, v) -> b.append(k).append(": ").append(String.join(", ", v)).append('\n'));
            b.append('\n').append(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).append('\n');
            System.out.println(b);
            System.out.flush();
            byte[] ok = "OK".getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, ok.length);
            x.getResponseBody().write(ok);
            x.close();
        });
        server.start();
        System.out.println("listening on 127.0.0.1:18080");
    }
}
