package c.a.scheduling;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Test scope whose exceptions UnhandledExceptionChecker checks after a test body has run.
 */
public final class Scope {
    @NotNull
    private final List<Throwable> exceptions = new ArrayList<>();

    /**
     * @param name the scope's name; the checker passes null.
     */
    public Scope(@Nullable String name) {
    }

    /**
     * The exceptions collected in this scope.
     */
    @NotNull
    public List<Throwable> getExceptions() {
        return exceptions;
    }
}
