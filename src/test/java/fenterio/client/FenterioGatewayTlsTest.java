package fenterio.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import app.fenterio.config.FenterioConfiguration;
import com.brivilix.rguestpay.android.common.exception.GatewayException;
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons;
import app.fenterio.gateway.FenterioGatewayProvider;
import app.fenterio.response.fields.ResponseFieldHolder;
import app.codec.tcp.RequestFormatter;
import app.fenterio.response.types.TransactionType;
import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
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

/** The processing-host link against a local TLS peer with a self-made key. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FenterioGatewayTlsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private SSLContext serverContext;
    private HostnameVerifier jvmVerifier;
    private Properties saved;

    @Before
    public void trustedPeerKey() throws Exception {
        File store = new File(tmp.getRoot(), "peer.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "peer", "-keyalg", "EC", "-dname", "CN=localhost", "-ext", "san=dns:localhost,ip:127.0.0.1",
                "-validity", "2", "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "secret")
                .redirectErrorStream(true).start();
        assertEquals(0, keytool.waitFor());
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keyStore.load(in, "secret".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "secret".toCharArray());
        serverContext = SSLContext.getInstance("TLSv1.2");
        serverContext.init(kmf.getKeyManagers(), null, null);
        jvmVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        saved = (Properties) System.getProperties().clone();
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // The JVM's default hostname verifier rejects every host; Android's checks the
        // certificate's names. This stands in for the latter.
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> {
            try {
                return ((X509Certificate) session.getPeerCertificates()[0]).getSubjectAlternativeNames()
                        .stream().anyMatch(name -> host.equals(name.get(1)));
            } catch (Exception e) {
                return false;
            }
        });

        FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.setAppContext(RuntimeEnvironment.getApplication());
        FenterioGatewayProvider.ActivityHolder.INSTANCE.setActivity(Robolectric.buildActivity(Activity.class).get());
    }

    @After
    public void restore() {
        HttpsURLConnection.setDefaultHostnameVerifier(jvmVerifier);
        System.setProperties(saved);
    }

    private SSLServerSocket server() throws Exception {
        return (SSLServerSocket) serverContext.getServerSocketFactory().createServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    }

    private static FenterioConfiguration config(ServerSocket server) {
        FenterioConfiguration config = new FenterioConfiguration();
        config.setTestMode(true);
        config.setTestHostName("localhost");
        config.setTestPort(server.getLocalPort());
        return config;
    }

    /** Reads one request: up to EOT, then its checksum byte. */
    private static byte[] readRequest(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int b;
        boolean eot = false;
        // the request ends with EOT and one checksum byte
        while ((b = in.read()) != -1) {
            bytes.write(b);
            if (eot) break;
            eot = b == 0x04;
        }
        return bytes.toByteArray();
    }

    @Test
    public void sendsLatin1RequestWithChecksumAndReadsReplySentInTwoChunks() throws Exception {
        try (SSLServerSocket server = server()) {
            CompletableFuture<byte[]> received = CompletableFuture.supplyAsync(() -> {
                try (Socket peer = server.accept()) {
                    byte[] bytes = readRequest(peer.getInputStream());
                    OutputStream out = peer.getOutputStream();
                    out.write("0001,02\r\n1003,00".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    Thread.sleep(300);
                    out.write("00\r\n1004,COMPLETE\r\n\u0004".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    return bytes;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });

            ResponseFieldHolder request = new ResponseFieldHolder();
            request.setTransactionType(TransactionType.Sale);
            request.setAmount(new BigDecimal("10.00"));
            request.setCardToken("Caf\u00e9");
            TransactionRecord record = new FenterioGateway(config(server)).sendRequest(request);

            byte[] wire = received.get();
            String expected = RequestFormatter.RequestSerializer.INSTANCE.serialize(request);
            assertEquals(expected, new String(wire, 0, wire.length - 1, StandardCharsets.ISO_8859_1));
            int xor = 0;
            for (int i = 0; i < wire.length - 1; i++) xor ^= wire[i] & 0xFF;
            assertEquals(xor, wire[wire.length - 1] & 0xFF);
            assertEquals("0000", record.getResponseCode());
            assertEquals("COMPLETE", record.getResponseMessage());
        }
    }

    @Test
    public void aSecondRequestOnTheSameGatewayConnectsAgainAndReadsLatin1Text() throws Exception {
        try (SSLServerSocket server = server()) {
            CompletableFuture.runAsync(() -> {
                for (int i = 0; i < 2; i++) {
                    try (Socket peer = server.accept()) {
                        readRequest(peer.getInputStream());
                        peer.getOutputStream().write("0001,02\r\n0009,M\u00dcLLER/ANNA\r\n1003,0000\r\n1004,COMPLETE\r\n\u0004"
                                .getBytes(StandardCharsets.ISO_8859_1));
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            });
            ResponseFieldHolder request = new ResponseFieldHolder();
            request.setTransactionType(TransactionType.Sale);
            FenterioGateway gateway = new FenterioGateway(config(server));
            assertEquals("M\u00dcLLER/ANNA", gateway.sendRequest(request).getCardHolderName());
            assertEquals("M\u00dcLLER/ANNA", gateway.sendRequest(request).getCardHolderName());
        }
    }

    @Test
    public void aConnectionResetWhileReadingTheReplyIsGatewayUnavailable() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            CompletableFuture.runAsync(() -> {
                try (Socket plain = server.accept()) {
                    SSLSocket peer = (SSLSocket) serverContext.getSocketFactory().createSocket(plain, null, plain.getPort(), false);
                    peer.setUseClientMode(false);
                    readRequest(peer.getInputStream());
                    // closes the TCP connection under TLS with a reset
                    plain.setSoLinger(true, 0);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            FenterioConfiguration config = config(server);
            ResponseFieldHolder request = new ResponseFieldHolder();
            request.setTransactionType(TransactionType.Sale);
            ExecutionException thrown = assertThrows(ExecutionException.class, () -> CompletableFuture
                    .supplyAsync(() -> {
                        try {
                            return new FenterioGateway(config).sendRequest(request);
                        } catch (Exception e) {
                            throw new CompletionException(e);
                        }
                    }).get(20, TimeUnit.SECONDS));
            assertEquals(GatewayExceptionReasons.GatewayUnavailable,
                    ((GatewayException) thrown.getCause()).getGatewayExceptionReasons());
        }
    }
}
