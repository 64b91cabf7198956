package core.common.base.domain.error.model;

/**
 * Why a request or a screen has no data to show; the one error type of the domain results
 * (Result.Failure) and of the screens' error states.
 */
public enum ErrorType {
    Custom,
    EmptyData,
    NoConnection,
    NotFound,
    MyTeamsListEmpty
}
