package fenterio.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.fenterio.config.FenterioConfiguration;
import app.fenterio.gateway.FenterioGatewayProvider;
import app.fenterio.response.fields.ResponseFieldHolder;
import app.fenterio.response.types.TransactionType;
import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import com.brivilix.rguestpay.android.common.exception.DeviceException;
import com.brivilix.rguestpay.android.common.exception.reasons.DeviceExceptionReasons;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;
import java.util.function.IntFunction;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/**
 * The terminal link (FenterioSimplifyClient, its trust check and the FenterioFuseboxClient conversation) against a
 * scripted TLS terminal on ADDRESS, port 6000 (the port the client dials), with self-made keys.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FenterioSimplifyClientTest {
    private static final String ADDRESS = "127.0.20.20";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Properties saved;
    private FenterioConfiguration config;

    @Before
    public void trustedKeys() throws Exception {
        // The terminal's key; and a reader's key issued by a CA that alone carries the configured name "Simplify".
        keytool("-genkeypair", "-keyalg", "EC", "-alias", "terminal", "-dname", "CN=Simplify Test Terminal", "-keystore", "terminal.p12");
        keytool("-genkeypair", "-keyalg", "EC", "-alias", "ca", "-dname", "CN=Simplify Test CA", "-ext", "bc:c", "-keystore", "ca.p12");
        keytool("-genkeypair", "-keyalg", "EC", "-alias", "reader", "-dname", "CN=Card Reader", "-keystore", "reader.p12");
        keytool("-certreq", "-alias", "reader", "-keystore", "reader.p12", "-file", "reader.csr");
        keytool("-gencert", "-alias", "ca", "-keystore", "ca.p12", "-infile", "reader.csr", "-outfile", "reader.cer");
        for (String name : new String[] {"ca", "terminal"}) {
            keytool("-exportcert", "-alias", name, "-keystore", name + ".p12", "-file", name + ".cer");
            keytool("-importcert", "-noprompt", "-alias", name, "-file", name + ".cer", "-keystore", "trust.p12");
        }
        keytool("-importcert", "-noprompt", "-alias", "ca", "-file", "ca.cer", "-keystore", "reader.p12");
        keytool("-importcert", "-noprompt", "-alias", "reader", "-file", "reader.cer", "-keystore", "reader.p12");
        saved = (Properties) System.getProperties().clone();
        System.setProperty("javax.net.ssl.trustStore", new File(tmp.getRoot(), "trust.p12").getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.setAppContext(RuntimeEnvironment.getApplication());
        FenterioGatewayProvider.ActivityHolder.INSTANCE.setActivity(Robolectric.buildActivity(Activity.class).get());
        config = new FenterioConfiguration();
        config.setNetworkAddress(ADDRESS);
    }

    @After
    public void restore() {
        System.setProperties(saved);
    }

    private void keytool(String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/keytool"));
        command.addAll(Arrays.asList(args));
        command.addAll(Arrays.asList("-validity", "2", "-storetype", "PKCS12", "-storepass", "secret"));
        Process p = new ProcessBuilder(command).directory(tmp.getRoot()).redirectErrorStream(true).start();
        assertEquals(new String(p.getInputStream().readAllBytes()), 0, p.waitFor());
    }

    /** A terminal with the key in keyFile; on each connection it answers its n-th message with replies(n), one write each. */
    private AutoCloseable terminal(String keyFile, IntFunction<String[]> replies) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(tmp.getRoot(), keyFile))) {
            keyStore.load(in, "secret".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "secret".toCharArray());
        SSLContext context = SSLContext.getInstance("TLSv1.2");
        context.init(kmf.getKeyManagers(), null, null);
        ServerSocket server = context.getServerSocketFactory().createServerSocket(6000, 5, InetAddress.getByName(ADDRESS));
        CompletableFuture.runAsync(() -> {
            while (!server.isClosed()) {
                try (Socket peer = server.accept()) {
                    InputStream in = peer.getInputStream();
                    OutputStream out = peer.getOutputStream();
                    for (int n = 0, c; (c = in.read()) != -1; ) {
                        if (c != 4) continue;
                        for (String reply : replies.apply(n++)) {
                            Thread.sleep(100);
                            out.write((reply + "\u0004").getBytes(StandardCharsets.ISO_8859_1));
                            out.flush();
                        }
                    }
                } catch (Exception e) {
                    // a refused handshake, or the terminal closed
                }
            }
        });
        return server::close;
    }

    private TransactionRecord sale() {
        ResponseFieldHolder request = new ResponseFieldHolder();
        request.setTransactionType(TransactionType.Sale);
        return new FenterioFuseboxClient(config, new FenterioSimplifyClient(config)).sendRequest(request);
    }

    @Test
    public void aTerminalWhoseIssuerAloneCarriesTheNameIsRefused() throws Exception {
        try (AutoCloseable terminal = terminal("reader.p12", n -> new String[0])) {
            FenterioSimplifyClient client = new FenterioSimplifyClient(config);
            assertThrows(SSLHandshakeException.class, () -> client.sendRequest("0001,36\r\n\u0004"));
        }
    }

    @Test
    public void afterCloseConnectionTheNextStatusCheckConnectsAgain() throws Exception {
        try (AutoCloseable terminal = terminal("terminal.p12", n -> new String[0])) {
            FenterioSimplifyClient client = new FenterioSimplifyClient(config);
            assertTrue(client.checkDeviceStatus());
            client.closeConnection();
            assertTrue(client.checkDeviceStatus());
        }
    }

    @Test
    public void aReadWhileNoTerminalListensFailsAsUnavailable() {
        DeviceException e = assertThrows(DeviceException.class, () -> new FenterioSimplifyClient(config).readFromDevice(new byte[16]));
        assertEquals(DeviceExceptionReasons.NotAvailable, e.getDeviceExceptionReasons());
    }

    @Test
    public void aCardStillPresentResultWithAPaddedCodeIsSentAgainOnceTheCardIsRemoved() throws Exception {
        try (AutoCloseable terminal = terminal("terminal.p12", n -> n == 0
                ? new String[] {"0001,02\r\n1003,0258\r\n1004,*ICC CARD STILL PRESENT.\r\n", "0001,36\r\n0013,51001021000\r\n"}
                : new String[] {"0001,02\r\n1003,0000\r\n1004,COMPLETE\r\n"})) {
            assertEquals("0000", sale().getResponseCode());
        }
    }

    @Test
    public void aCardRemovedBeforeAnyResultIsADeviceError() throws Exception {
        try (AutoCloseable terminal = terminal("terminal.p12", n -> new String[] {"0001,36\r\n0013,51000021000\r\n"})) {
            DeviceException e = assertThrows(DeviceException.class, this::sale);
            assertEquals(DeviceExceptionReasons.DeviceError, e.getDeviceExceptionReasons());
        }
    }
}
