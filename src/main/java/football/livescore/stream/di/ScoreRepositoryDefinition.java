package football.livescore.stream.di;

import football.livescore.stream.ui.screens.common.calendar.CalendarDialog;

import kotlin.i0.c.p;
import kotlin.i0.d.l_2;

final class ScoreRepositoryDefinition extends l_2<CalendarDialog> implements p<k.a.c.m.a, k.a.c.j.a, CalendarDialog> {
    public static final ScoreRepositoryDefinition INSTANCE = new ScoreRepositoryDefinition();

    ScoreRepositoryDefinition() {
        super(2);
    }

    /**
     * Despite the name, this supplies a CalendarDialog, built fresh on each o call.
     */
    @Override
    public final CalendarDialog o(k.a.c.m.a scope, k.a.c.j.a it) {
        return new CalendarDialog();
    }
}
