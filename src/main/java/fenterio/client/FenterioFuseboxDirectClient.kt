/*
 * Opens a TLS 1.2 socket to the test or production host, writes a request as Latin-1 bytes, reads
 * the reply until the peer ends the stream, and closes the socket. The nullable socket is the
 * shared state: sendRequest connects lazily when it is null, while closeConnection and a failed
 * hostname check set it back to null. Each blocking write, read and close runs in a coroutine on
 * the IO dispatcher, and the calling thread joins it with runBlocking. So sendRequest and
 * closeConnection still block their caller, and failures caught in the coroutine are rethrown on
 * the caller's thread.
 */
package fenterio.client

import app.fenterio.config.FenterioConfiguration
import app.fenterio.gateway.FenterioGatewayProvider.ActivityHolder
import app.fenterio.gateway.FenterioGatewayProvider.ApplicationContextHolder
import app.pay.constants.Settings
import app.util.logging.Logger
import com.brivilix.rguestpay.android.common.exception.GatewayException
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.security.cert.CertificateException
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLSocket

class FenterioFuseboxDirectClient(private val configHelper: FenterioConfiguration) {
    private var socket: SSLSocket? = null
    /**
     * Sleep step, in milliseconds, of the wait loops that follow each join.
     */
    private val pollIntervalMillis = 1L
    /**
     * Connect to the FuseBox service
     */
    fun connect() {
        try {
            val sslContext = SSLContext.getInstance("TLSv1.2")
            // Null key and trust managers select the platform defaults, so the server is checked
            // against the default trust store and no client certificate is offered.
            sslContext.init(null, null, SecureRandom())
            val factory = sslContext.socketFactory
            socket = factory.createSocket() as SSLSocket

            val server = if (configHelper.isTestMode) configHelper.testHostName else configHelper.productionHostName
            val port = if (configHelper.isTestMode) configHelper.testPort.toInt() else configHelper.productionPort.toInt()
            val endpoint = InetSocketAddress(server, port)
            // Socket.connect takes milliseconds, so a configured value of 50 gives a 5000 ms
            // timeout.
            val timeout = configHelper.connectionTimeout.toInt()*100
            socket!!.connect(endpoint, timeout)
            socket!!.startHandshake()
            // The handshake checks the certificate chain but not the host name, so the session is
            // matched against the default hostname verifier here.
            if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(server, socket!!.session)) {
                try {
                    socket?.close()
                } catch (ignored: IOException) {
                }
                // Clearing the socket makes the next sendRequest connect again.
                socket = null
                throw GatewayException(GatewayExceptionReasons.GatewayAuthenticationFailed, "Certification validation failed")
            }

            // Both holders must be set before connecting, or these non-null assertions throw after
            // the socket is already open.
            val context = ActivityHolder.INSTANCE.activity!!
            val appContext = ApplicationContextHolder.INSTANCE.appContext!!
            Logger.INSTANCE.log(context, appContext, "Socket connection established", null, false, false)

        } catch (e: SSLHandshakeException) {
            //Have a handshake issue
            if (e.cause is CertificateException){
                //Certificate issue
                throw GatewayException(GatewayExceptionReasons.GatewayAuthenticationFailed, "Certification validation failed")
            }
            else {
                // Handshake failures without a certificate cause pass through unchanged, and
                // because this catch comes before the IOException one, they are not reported as
                // GatewayUnavailable.
                throw e
            }
        } catch (e: IOException) {
            //Any other I/O failure means the gateway is unavailable
            throw GatewayException(GatewayExceptionReasons.GatewayUnavailable, e.message)
        }
    }

    @Throws(IOException::class)
    fun sendRequest(request: String?): String {
        var done = false
        // launch a background job to write the request
        var caughtException = false
        var capturedException: Exception? = null
        val writeJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                if (socket == null) {
                    // A failed connect is captured below like a failed write, so the caller sees
                    // the GatewayException.
                    connect()
                }
                val stream = socket!!.getOutputStream()
                stream.write(request?.toByteArray(Settings.Latin1Charset))
                stream.flush()
                done = true
            } catch (e: Exception) {
                capturedException = e
                caughtException = true
                done = true
            }
        }

        // wait for the job to finish
        runBlocking {
            writeJob.join()
        }
        while (!done) {
            java.lang.Thread.sleep(pollIntervalMillis)
        }
        if (caughtException) {
            // Rethrows the connect or write failure on the calling thread.
            throw capturedException!!
        }
        val context = ActivityHolder.INSTANCE.activity!!
        val appContext = ApplicationContextHolder.INSTANCE.appContext!!
        Logger.INSTANCE.log(context, appContext, "Request sent to device", null, false, false)
        val sb = StringBuilder()
        var numBytesRead: Int
        // The reply has no length framing here: reading continues until read returns -1, so the
        // call returns only once the server closes its side.
        do {
            // A new buffer is made on each pass, since the read job fills it while this thread
            // waits.
            val buffer = ByteArray(2048)
            var buffRead = 0
            var doneRead = false
            var readException: Exception? = null
            // read the next chunk from the stream in a background job
            val buffReadJob = CoroutineScope(Dispatchers.IO).launch {
                try {
                    buffRead = socket!!.getInputStream().read(buffer)
                } catch (e: Exception) {
                    readException = e
                }
                doneRead = true
            }
            // wait for the read job to finish
            runBlocking {
                buffReadJob.join()
            }
            while (!doneRead) {
                java.lang.Thread.sleep(pollIntervalMillis)
            }
            // Rethrows the read failure on the calling thread, as for the write above.
            readException?.let { throw it }
            // On the last pass this is -1, and the clamp below turns it into an empty append.
            numBytesRead = buffRead
            // Latin-1, the charset the request is written in: one byte per character, so a
            // character is never split between two reads.
            val decoded = Settings.Latin1Charset.decode(ByteBuffer.wrap(buffer, 0, maxOf(numBytesRead, 0)))
            decoded.array()
            sb.append(decoded)
        } while (numBytesRead != -1)
        return sb.toString()
    }
    @Throws(InterruptedException::class)
    fun closeConnection()
    {
        var done = false
        // launch a background job to close the socket
        val closeJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                // A null socket makes this a no-op, so closing twice does nothing more.
                socket?.close()
            }
            catch(e: Exception) {
                //Ignore any exceptions
            }
            // The next sendRequest connects again instead of writing to the closed socket.
            socket = null
            done = true
        }

        // wait for the job to finish
        runBlocking {
            closeJob.join()
        }
        while (!done) {
            java.lang.Thread.sleep(pollIntervalMillis)
        }

        val context = ActivityHolder.INSTANCE.activity!!
        val appContext = ApplicationContextHolder.INSTANCE.appContext!!
        Logger.INSTANCE.log(context, appContext, "Socket connection closed", null, false, false)
    }
}
