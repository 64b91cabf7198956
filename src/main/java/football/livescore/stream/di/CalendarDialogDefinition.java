/*
 * A Koin definition function that reads neither its scope nor its parameters. Whether Koin reuses
 * the dialog depends only on how this definition is registered.
 */
package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import football.livescore.stream.ui.screens.common.calendar.CalendarDialog;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CalendarDialogDefinition extends Lambda<CalendarDialog> implements Function2<Scope, DefinitionParameters, CalendarDialog> {
    public static final CalendarDialogDefinition INSTANCE = new CalendarDialogDefinition();

    CalendarDialogDefinition() {
        // Arity 2 matches the Scope and DefinitionParameters arguments of Function2.
        super(2);
    }

    /**
     * Despite the name, this supplies a CalendarDialog, built fresh on each o call.
     */
    @Override
    public final CalendarDialog invoke(Scope scope, DefinitionParameters it) {
        return new CalendarDialog();
    }
}
