/*
 * Checks a device token-creation request by passing its reference code, gateway id and industry
 * type, in that order, to RequestValidator.instance; there are no nested blocks and nothing is
 * returned, only errors recorded there.
 */
package app.payment.validation;

import com.brivilix.rguestpay.android.common.model.request.CreateTokenDeviceRequest;

import org.jetbrains.annotations.NotNull;

public final class CreateTokenValidator {
  public static final CreateTokenValidatorCompanion instance = new CreateTokenValidatorCompanion();

  public static final class CreateTokenValidatorCompanion {
      public CreateTokenValidatorCompanion() {
      }

      public final void validate(@NotNull CreateTokenDeviceRequest createTokenRequest) {
          // Reference code is checked first, so its error, if any, comes before the others in the
          // shared list.
          RequestValidator.instance.validateReferenceCode(createTokenRequest.getReferenceCode());
          RequestValidator.instance.validateGatewayId(createTokenRequest.getGatewayId());
          RequestValidator.instance.validateIndustryType(createTokenRequest.getIndustryType());
      }
  }
}
