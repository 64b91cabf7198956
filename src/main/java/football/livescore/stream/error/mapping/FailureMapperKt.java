/*
 * Translates an API failure into the domain error type, keyed on the failure's status code.
 */
package football.livescore.stream.error.mapping;

import core.common.base.domain.error.model.ErrorType;

import football.livescore.stream.data.retrofit.model.ApiResult;

public final class FailureMapperKt {
    // HTTP 404 maps to NotFound, every other failure to Custom.
    public static final ErrorType toErrorType(ApiResult.Failure $this$toErrorType) {
        Integer code = $this$toErrorType.getCode();
        // The null check comes first, so a missing code yields Custom instead of failing on
        // unboxing.
        return (code == null || code.intValue() != 404) ? ErrorType.Custom : ErrorType.NotFound;
    }
}
