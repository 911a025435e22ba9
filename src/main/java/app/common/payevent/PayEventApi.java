package app.common.payevent;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit interface that posts a pay event for a tenant.
 */
public interface PayEventApi {
    /**
     * The tenant id fills the path segment and is URL-encoded. The token goes in the X-Token
     * header. The body string goes through the configured converter.
     */
    @POST("tenants/{tenantId}/payevents")
    @NotNull
    Call<String> postPayEvent(@Path("tenantId") @NotNull String tenantId, @Header("X-Token") @NotNull String token, @Body @NotNull String request);
}
