/*
 * Exposes a payment terminal whose API is a FenterioGatewayHandler layered over a
 * DeviceTransactionHandler, with both using the injected EventLogger. The constructor builds that
 * handler chain once, so getApi returns the same handler on every call. getDevice, by contrast,
 * builds a fresh PaymentDevice each time. disconnect only writes a trace, and connect and
 * setListener do nothing beyond the listener's null check.
 */
package app.fenterio.gateway;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

import app.fenterio.config.FenterioConfiguration;
import app.fenterio.switchmap.DeviceTransactionHandler;
import app.payment.fenterio.gateway.FenterioGatewayHandler;
import app.terminal.api.ActivityResultListener;
import app.terminal.api.AppConfigHolder;
import app.terminal.api.EventLogger;
import app.terminal.api.PaymentClient;
import app.terminal.api.PaymentService;
import app.terminal.api.PaymentTerminal;
import app.terminal.api.TerminalDevice;

import kotlin.jvm.internal.Intrinsics;

/**
 * PaymentTerminal whose API is an FenterioGatewayHandler wrapped around a DeviceTransactionHandler.
 */
@Singleton
public final class FenterioGateway implements PaymentTerminal {

    /**
     * Built in the constructor over processor; every getApi call hands out this one instance.
     */
    public final PaymentService gatewayHandler;
    public final PaymentClient processor;
    public PaymentDevice paymentDevice;
    public final EventLogger logger;

    @Inject
    public FenterioGateway(@NotNull Context appContext, @NotNull AppConfigHolder configurationManager, @NotNull EventLogger logger) {
        Intrinsics.checkParameterIsNotNull(appContext, "appContext");
        Intrinsics.checkParameterIsNotNull(configurationManager, "configurationManager");
        Intrinsics.checkParameterIsNotNull(logger, "logger");
        this.logger = logger;
        // connect has an empty body, so calling it before the handlers are assigned has no effect
        // on them.
        this.connect();
        // The processor must exist before the gateway handler, which takes it as its inner client.
        this.processor = new DeviceTransactionHandler(this.logger);
        this.gatewayHandler = new FenterioGatewayHandler(this.processor, this.logger);
    }

    @Override
    @NotNull
    public TerminalDevice getDevice() {
        // Each call replaces paymentDevice with a new device over a new FenterioConfiguration, so
        // a device returned earlier is no longer the one held here.
        this.paymentDevice = new PaymentDevice(new FenterioConfiguration());
        PaymentDevice device = this.paymentDevice;
        if (device == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentDevice");
        }

        return device;
    }

    @Override
    @NotNull
    public PaymentService getApi() {
        this.logger.recordTrace("ContentValues", "Returns FenterioGatewayHandler");
        return this.gatewayHandler;
    }

    @Override
    public void setListener(@NotNull ActivityResultListener rGuestPayActivity) {
        Intrinsics.checkParameterIsNotNull(rGuestPayActivity, "rGuestPayActivity");
    }

    @Override
    public void connect() {
    }

    @Override
    public void disconnect() {
        // FenterioGatewayProvider.initialize calls this on the previous component's terminal
        // before rebuilding the component.
        this.logger.recordTrace("ContentValues", "clean up");
    }
}
