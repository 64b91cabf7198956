package app.live.di;

import java.util.List;

import app.main.feature.live.data.remote.retrofit.LiveRetrofitService;
import app.live.data.repository.LiveRepositoryImpl;
import app.featured.source.FeaturedUseCase;

import football.livescore.stream.data.db.dao.FixtureDao;
import football.livescore.stream.data.db.dao.LeagueDao;

import k.a.c.e.d_2;
import k.a.c.e.e_2;
import k.a.c.e.f_2;

import kotlin.b0;
import kotlin.d0.n;
import kotlin.i0.c.p;
import kotlin.i0.d.w;

import retrofit2.Retrofit;

public final class LiveServiceKt {

    // Module with single instances of the live repository and its Retrofit service.
    private static final k.a.c.i.a liveModule = k.a.d.b_2.b(false, false, module -> {
        // The repository is built from the Retrofit service and the fixture and league DAOs.
        p<k.a.c.m.a, k.a.c.j.a, FeaturedUseCase> repositoryDefinition = (scope, parameters) -> new LiveRepositoryImpl(
                (LiveRetrofitService) scope.g(w.b(LiveRetrofitService.class), null, null),
                (FixtureDao) scope.g(w.b(FixtureDao.class), null, null),
                (LeagueDao) scope.g(w.b(LeagueDao.class), null, null));
        f_2 repositoryOptions = module.e(false, false);
        d_2 definitions = d_2.a;
        k.a.c.k.a repositoryScope = module.b();
        List repositorySecondaryTypes = n.h();
        e_2 kind = e_2.Single;
        // The bean is bound under FeaturedUseCase rather than LiveRepositoryImpl, so consumers
        // such as LiveListViewModel must ask for FeaturedUseCase.
        k.a.c.e.a repositoryBean = new k.a.c.e.a<>(repositoryScope, w.b(FeaturedUseCase.class), null,
                repositoryDefinition, kind, repositorySecondaryTypes, repositoryOptions, null, 128, null);
        k.a.c.i.b_2.a(module.a(), repositoryBean);
        p<k.a.c.m.a, k.a.c.j.a, LiveRetrofitService> serviceDefinition =
                (scope, parameters) -> createLiveService((Retrofit) scope.g(w.b(Retrofit.class), null, null));
        f_2 serviceOptions = module.e(false, false);
        k.a.c.k.a serviceScope = module.b();
        List serviceSecondaryTypes = n.h();
        // The service bean reuses the Single kind set for the repository above.
        k.a.c.e.a serviceBean = new k.a.c.e.a<>(serviceScope, w.b(LiveRetrofitService.class), null,
                serviceDefinition, kind, serviceSecondaryTypes, serviceOptions, null, 128, null);
        k.a.c.i.b_2.a(module.a(), serviceBean);
        return b0.a;
    }, 3, null);

    /**
     * Retrofit generates the implementation from the interface's annotations.
     */
    public static final LiveRetrofitService createLiveService(Retrofit retrofit) {
        return retrofit.create(LiveRetrofitService.class);
    }

    public static final k.a.c.i.a getLiveModule() {
        return liveModule;
    }
}
