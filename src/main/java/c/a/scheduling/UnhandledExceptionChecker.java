/*
 * Runs a test body against a Scope, then throws an AssertionError if the scope collected any
 * exception that is not a CancellationException. The default-argument entry point lets callers
 * leave out the scope.
 */
package c.a.scheduling;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class UnhandledExceptionChecker {
    @Deprecated(level = DeprecationLevel.WARNING, message = "This API has been deprecated to integrate with Structured Concurrency.", replaceWith = @ReplaceWith(expression = "testContext.runBlockingTest(testBody)", imports = {"kotlin.coroutines.test"}))
    public static final void runCheckingExceptions(@NotNull Scope scope, @NotNull Function1<? super Scope, Unit> testBody) {
        testBody.invoke(scope);
        List<Throwable> exceptions = scope.getExceptions();
        // Cancellation exceptions are filtered out so that coroutines cancelled in the normal way
        // do not fail the test; only what remains decides the outcome.
        Collection<Throwable> unhandled = new ArrayList<>();
        Iterator<Throwable> it = exceptions.iterator();
        while (it.hasNext()) {
            Throwable element = it.next();
            if (!(element instanceof CancellationException)) {
                unhandled.add(element);
            }
        }
        if (!unhandled.isEmpty()) {
            // The message prints the whole getExceptions list, so any cancellations appear in it
            // alongside the unhandled exceptions.
            throw new AssertionError("Coroutine encountered unhandled exceptions:\n" + scope.getExceptions());
        }
    }

    // Default-argument variant: bit 1 of i replaces the scope with a fresh one.
    public static void runCheckingExceptions$default(Scope scope, Function1 testBody, int i, Object obj) {
        runCheckingExceptions((i & 1) != 0 ? new Scope(null) : scope, testBody);
    }
}
