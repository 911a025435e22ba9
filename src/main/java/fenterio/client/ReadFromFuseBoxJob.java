package fenterio.client;

import c.a.p0;

import j.a1;
import j.h2;
import j.t2.e_2;
import j.t2.p.a.o;
import j.z2.t.p;
import j.z2.u.j1;
import j.z2.u.k0;

import java.io.InputStream;

import javax.net.ssl.SSLSocket;

/**
 * Coroutine body that reads from the client's socket into the shared buffer, connecting first when needed.
 */
@j.t2.p.a.f_2(
        c = "com.brivilix.rguestpay.android.integration.fenterio.client.FenterioFuseboxClient$readFromFuseBox$deviceCallJob$1",
        f = "FenterioFuseboxClient.kt",
        i = {},
        l = {},
        m = "invokeSuspend",
        n = {},
        s = {}
)
public final class ReadFromFuseBoxJob extends o implements p {
    public p0 p$;

    // Captured from the enclosing read call.
    public final FenterioFuseboxClient2 this$0;
    public final j1.f_2 $bytesRead;
    public final byte[] $data;
    public final j1.a $finished;

    @Override
    public final Object M(Object value, Object completion) {
        return ((ReadFromFuseBoxJob) (Object) this.m(value, (e_2) completion)).z(h2.a);
    }

    @Override
    @m.e.a.d_2
    public final e_2<h2> m(@m.e.a.e_2 Object value, @m.e.a.d_2 e_2<?> completion) {
        k0.q(completion, "completion");
        // Each invocation gets a new job that shares the captured buffer, count and finished flag.
        ReadFromFuseBoxJob job = new ReadFromFuseBoxJob(this.this$0, $bytesRead, $data, $finished, completion);
        job.p$ = (p0)value;
        return (e_2)job;
    }

    @Override
    @m.e.a.e_2
    public final Object z(@m.e.a.d_2 Object $result) {
        j.t2.o.f_2.d();
        a1.b($result);

        try {
            SSLSocket socket = FenterioFuseboxClient2.access$getSocket$p(this.this$0);

            InputStream inputStream;
            if (socket == null) {
                // Connects only when no socket exists yet, then fetches the socket again after
                // connecting.
                FenterioFuseboxClient2.access$connect(this.this$0);
                SSLSocket connectedSocket = FenterioFuseboxClient2.access$getSocket$p(this.this$0);
                if (connectedSocket == null) {
                    k0.L();
                }

                SSLSocket newSocket = connectedSocket;
                inputStream = newSocket.getInputStream();

            } else {
                socket = FenterioFuseboxClient2.access$getSocket$p(this.this$0);
                if (socket == null) {
                    k0.L();
                }

                SSLSocket existingSocket = socket;
                inputStream = existingSocket.getInputStream();
            }

            InputStream stream = inputStream;
            // A single read of at most $data.length bytes. The count may be -1 at end of stream,
            // per InputStream.read.
            int read = stream.read($data, 0, $data.length);
            $bytesRead.t = read;
            $finished.t = true;

        } catch (Exception e) {
            // $finished is set on failure too, so a waiting caller is never left hanging.
            // $bytesRead then keeps whatever it held before.
            $finished.t = true;
        }

        return h2.a;
    }

    public ReadFromFuseBoxJob(FenterioFuseboxClient2 $outer, j1.f_2 bytesRead, byte[] data, j1.a finished, e_2 completion) {
        super(2, completion);
        this.this$0 = $outer;
        this.$bytesRead = bytesRead;
        this.$data = data;
        this.$finished = finished;

    }
}
