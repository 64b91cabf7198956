package football.livescore.stream.domain;

import core.common.base.domain.error.model.ErrorType;
import football.livescore.stream.error.mapping.FailureMapperKt;
import football.livescore.stream.data.retrofit.model.ApiResult;
import football.livescore.stream.data.retrofit.model.BaseApiResult;

/**
 * [ResultMapper] converts a [BaseApiResult] into a [Result.Failure] with a mapped `ErrorType`.
 */
public final class ResultMapper {

    /**
     * Always returns a Failure. A null apiResult fails the instanceof check and becomes
     * NoConnection.
     */
    public static <T> Result.Failure<T> toFailure(BaseApiResult apiResult) {
        if (apiResult instanceof ApiResult.Failure) {
            ApiResult.Failure failure = (ApiResult.Failure) apiResult;
            ErrorType errorType = FailureMapperKt.toErrorType(failure);
            // The API message is carried as the technical message. The error type comes from the
            // failure mapper.
            return new Result.Failure(errorType, failure.getMessage());
        }

        // Anything that is not an API failure is reported as a missing connection.
        return new Result.Failure(ErrorType.NoConnection, null);
    }
}
