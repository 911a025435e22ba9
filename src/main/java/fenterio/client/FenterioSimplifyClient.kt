/*
 * Exchanges text with a device over a single TLS socket. connect opens the socket to the
 * configured address and port. sendRequest writes a request, and readResponse gathers the reply in
 * 4096-byte chunks until an end-of-transmission character or end of stream. The socket field is
 * the shared state: sendRequest and readFromDevice connect on demand when it is null, and
 * closeConnection closes it and sets it back to null. Reads and writes run in a coroutine on the
 * IO dispatcher while the caller blocks on join, so every method returns only when its work is
 * finished.
 */
package fenterio.client

import app.fenterio.config.FenterioConfiguration
import app.fenterio.gateway.FenterioGatewayProvider.ActivityHolder
import app.fenterio.gateway.FenterioGatewayProvider.ApplicationContextHolder
import app.pay.constants.Settings
import app.util.logging.Logger
import com.brivilix.rguestpay.android.common.exception.DeviceException
import com.brivilix.rguestpay.android.common.exception.reasons.DeviceExceptionReasons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLSocket

class FenterioSimplifyClient(private var configHelper: FenterioConfiguration) {

    /**
     * Null means there is no connection; connect replaces this socket, and closeConnection clears
     * it.
     */
    private var socket: SSLSocket? = null
    /**
     * Sleep step, in milliseconds, for the wait loops that follow each join.
     */
    private val pollIntervalMs = 1L

    @Throws(
        DeviceException::class,
        InterruptedException::class,
        KeyManagementException::class,
        NoSuchAlgorithmException::class,
        SSLHandshakeException::class
    )
    /**
     * Reads one chunk into bytes and returns the count, or -1 at end of stream. An IOException
     * from the first read starts a reconnect-and-retry sequence; connect failures are not retried
     * this way.
     */
    fun readFromDevice(bytes: ByteArray): Int {
        var result = 0
        var done = false
        var ioError: Exception? = null

        val deviceCallJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                // Connects only when there is no socket yet, so a socket that has died but was not
                // closed is read as is.
                if (socket == null) connect()
                val stream = socket!!.getInputStream()

                // Blocks until at least one byte arrives or the stream ends.
                result = stream.read(bytes, 0, bytes.size)
                done = true
            } catch (e: Exception) {
                done = true
                ioError = e
            }
        }
        // join makes the job's writes to done, result and ioError visible to this thread
        runBlocking { deviceCallJob.join() }

        while (!done) {
            Thread.sleep(pollIntervalMs)
        }

        val e = ioError
        // on an I/O failure reconnect and read again, up to 10 attempts
        if (e != null && e is java.io.IOException) {
            // Each attempt reconnects and reads once on this thread, so the 10 attempts are all
            // there are; the last failure is thrown.
            for (j in 1..10) {
                try {
                    connect()
                    // Retries read directly on the calling thread, not in a coroutine.
                    return socket!!.getInputStream().read(bytes, 0, bytes.size)
                } catch (ex: Exception) {
                    if (j >= 10) {
                        throw ex
                    }
                    // Nine waits of 3 s fall between the ten attempts, so a full failing sequence
                    // sleeps 27 s, plus up to 5 s of connect timeout per attempt.
                    Thread.sleep(3 * 1000L)
                }
            }
            return -1
        }
        // Any other failure (device unavailable, certificate rejected) is not a read result.
        if (e != null) throw e

        return result
    }

    /**
     * Collects chunks into one string, including the end-of-transmission character and anything
     * after it in the same chunk.
     */
    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    fun readResponse(waitingForRemoval: Boolean = false): String {
        // A read waiting for card removal waits without limit; otherwise the wait is at least
        // 120 s, e.g. terminalTimeout 90 gives 120 and 180 gives 180.
        val timeout = if (waitingForRemoval) Long.MAX_VALUE
        else if (configHelper.terminalTimeout.toInt() > 120) configHelper.terminalTimeout.toLong() else 120L

        Thread.sleep(500)

        var response = StringBuilder()
        do {
            val bytes = ByteArray(4096)
            // shutdown right after submit lets the submitted read finish and then frees the pool's
            // thread.
            val executor = Executors.newCachedThreadPool()
            val task: Callable<Int> = Callable { readFromDevice(bytes) }
            val future: Future<Int> = executor.submit(task)
            executor.shutdown()
            // Blocks until the read finishes or throws TimeoutException; only the bytes read are
            // decoded, and -1 (end of stream) decodes to nothing.
            val count = future[timeout, TimeUnit.SECONDS]

            val byteBuffer = ByteBuffer.wrap(bytes, 0, maxOf(count, 0))
            val charBuffer = Settings.Latin1Charset.decode(byteBuffer)
            charBuffer.array()
            response.append(charBuffer)

            // stop at the end-of-transmission character or when nothing was read
            if (response.toString().contains("\u0004") || count <= 0)
                break
        } while (true)

        return response.toString()
    }


    /**
     * Blocks until the close has run, so the next read or write sees a null socket and connects
     * again.
     */
    fun closeConnection() {
        var done = false
        val deviceCallJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                socket?.close()
            } catch (e: Exception) {
                // close failures are ignored
            }
            // The next read or write connects again instead of using the closed socket.
            socket = null
            done = true
        }
        runBlocking { deviceCallJob.join() }

        while (!done) {
            Thread.sleep(pollIntervalMs)
        }
        Logger.INSTANCE.log(
            ActivityHolder.INSTANCE.activity!!,
            ApplicationContextHolder.INSTANCE.appContext!!,
            "Socket connection closed", null, false, false
        )
    }

    /**
     * Returns true when an empty request can be sent, and false on any exception, whose message is
     * logged.
     */
    fun checkDeviceStatus(): Boolean {
        return try {
            Logger.INSTANCE.log(
                ActivityHolder.INSTANCE.activity!!,
                ApplicationContextHolder.INSTANCE.appContext!!,
                "--Checking device status--", null, false, false
            )
            // An empty string writes zero bytes, so this call only connects when no socket exists
            // and flushes the stream.
            sendRequest("")
            Logger.INSTANCE.log(
                ActivityHolder.INSTANCE.activity!!,
                ApplicationContextHolder.INSTANCE.appContext!!,
                "--Device status checking complete--", null, false, false
            )
            true
        } catch (ex: Exception) {
            Logger.INSTANCE.log(
                ActivityHolder.INSTANCE.activity!!,
                ApplicationContextHolder.INSTANCE.appContext!!,
                "Error", ex.message, false, false
            )
            false
        }
    }


    /**
     * Writes the whole request and flushes it. Unlike a read, a failed write is not retried; its
     * exception goes to the caller.
     */
    fun sendRequest(requestString: String) {
        var isDone = false
        var errorResult: Exception? = null
        var hasError = false

        val deviceCallJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                if (socket == null) connect()
                val stream = socket!!.getOutputStream()
                // Uses the same charset that readResponse decodes with.
                val data: ByteArray = requestString.toByteArray(Settings.Latin1Charset)

                stream.write(data)
                stream.flush()
                isDone = true
            } catch (e: Exception) {
                isDone = true
                errorResult = e
                hasError = true
            }
        }
        runBlocking { deviceCallJob.join() }

        while (!isDone) {
            Thread.sleep(pollIntervalMs)
        }

        // Rethrows the exception from connect or from the write itself.
        if (hasError) throw errorResult!!

        Logger.INSTANCE.log(
            ActivityHolder.INSTANCE.activity!!,
            ApplicationContextHolder.INSTANCE.appContext!!,
            "Request sent to device", null, false, false
        )
    }

    @Throws(
        DeviceException::class,
        KeyManagementException::class,
        NoSuchAlgorithmException::class,
        SSLHandshakeException::class
    )
    /**
     * Opens a new TLS 1.2 socket with no client key managers and with trust decided by
     * FenterioTrustManager. The socket is connected without startHandshake, so the handshake runs
     * on the first read or write, and certificate failures can also appear there.
     */
    fun connect() {
        try {
            val ctx = SSLContext.getInstance("TLSv1.2")
            ctx.init(null, FenterioTrustManager(configHelper).trustManagers, SecureRandom())
            val factory = ctx.socketFactory

            // A socket still open from an earlier connect is closed before it is replaced.
            socket?.close()
            socket = factory.createSocket() as SSLSocket

            // Fails after 5000 ms if the connection is not made.
            socket!!.connect(
                InetSocketAddress(configHelper.networkAddress, Settings.DefaultNetworkPort),
                5000
            )

            Logger.INSTANCE.log(
                ActivityHolder.INSTANCE.activity!!,
                ApplicationContextHolder.INSTANCE.appContext!!,
                "Socket connection established", null, false, false
            )
        } catch (e: SSLHandshakeException) {
            val cause = e.cause
            // Only a certificate cause becomes DeviceError; any other handshake failure is
            // rethrown unchanged.
            if (cause is CertificateException) {
                throw DeviceException(
                    DeviceExceptionReasons.DeviceError,
                    "Certification validation failed"
                )
            }
            throw e
        } catch (e: IOException) {
            // Connect timeouts, unresolved hosts and refused connections are all IOExceptions, so
            // each one is reported as NotAvailable.
            throw DeviceException(DeviceExceptionReasons.NotAvailable, e.message)
        }
    }

}
