package football.livescore.stream.data.glide;

import android.content.Context;

public final class GlideAppKt {

    /**
     * The cast holds only if Glide.with returns an AppGlideRequests; any other result raises
     * ClassCastException here.
     */
    public static AppGlideRequests getGlideApp(Context context) {
        return (AppGlideRequests) com.bumptech.glide.Glide.with(context);
    }


}
