/*
 * Contract for anything that supplies an Android string resource id as its title.
 */
package football.livescore.stream.domain;

import androidx.annotation.StringRes;

public interface TitleResProvider {

    @StringRes
    int getTitleRes();
}
