package football.livescore.stream.data.retrofit.adapter;

/**
 * Error bodies that implement this give their message to the Failure. Other bodies give none.
 */
public interface ApiErrorBody<T>
{

    String getMessage();
}
