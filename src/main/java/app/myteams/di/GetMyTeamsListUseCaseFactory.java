/*
 * Builds a GetMyTeamsListUseCase around the MyTeamsRepository resolved from the calling Koin
 * scope. TeamsDataModuleDefinition registers it as a Single.
 */
package app.myteams.di;

import app.myteams.domain.repository.MyTeamsRepository;
import app.myteams.domain.result.GetMyTeamsListUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class GetMyTeamsListUseCaseFactory extends Lambda<GetMyTeamsListUseCase>
        implements Function2<Scope, DefinitionParameters, GetMyTeamsListUseCase> {
    public static final GetMyTeamsListUseCaseFactory INSTANCE = new GetMyTeamsListUseCaseFactory();

    GetMyTeamsListUseCaseFactory() {
        super(2);
    }

    /**
     * Definition parameters are ignored. The repository is fetched with no qualifier, so its own
     * definition must be registered or resolution fails.
     */
    @Override
    public final GetMyTeamsListUseCase invoke(Scope $receiver, DefinitionParameters it) {
        return new GetMyTeamsListUseCase(
                (MyTeamsRepository) $receiver.get(Reflection.getOrCreateKotlinClass(MyTeamsRepository.class), null, null));
    }
}
