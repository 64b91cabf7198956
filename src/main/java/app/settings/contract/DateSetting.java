/*
 * Abstract holder for one Date value, read and written through a getter and a setter.
 */
package app.settings.contract;

import java.util.Date;

public abstract class DateSetting {
    public abstract Date getDate();

    public abstract void setDate(Date date);
}
