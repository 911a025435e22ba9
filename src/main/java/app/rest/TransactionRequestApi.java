/*
 * Declares a Retrofit endpoint that POSTs a string body to a transaction-request URL built from a
 * type, a request id and a reference id.
 */
package app.rest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TransactionRequestApi {
    @POST("transactionRequest/requesttype/{transactiontype}/id/{transactionRequestId}/reference/{referenceId}")
    @NotNull
    Call<String> postReference(@Path("transactiontype") @NotNull String transactionType, @Path("transactionRequestId") @NotNull String transactionRequestId, @Path("referenceId") @Nullable String referenceId, @Body @Nullable String body);


}
