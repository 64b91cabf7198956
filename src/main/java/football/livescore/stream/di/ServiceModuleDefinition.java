package football.livescore.stream.di;

import football.livescore.stream.domain.StreamController;
import football.livescore.stream.featured.store.NavDirectionsDispatcher;
import football.livescore.stream.ui.screens.common.calendar.CalendarDialog;
import football.livescore.stream.ui.screens.table.adapter.PlayerTableAdapter;
import football.livescore.stream.ui.screens.table.adapter.TableAdapter;

import java.util.List;

import k.a.c.e.e_2;
import k.a.c.e.f_2;

import kotlin.b0;
import kotlin.d0.n;
import kotlin.i0.d.l_2;
import kotlin.i0.d.w;

/**
 * Fills the service module with five definitions that need nothing from scope, so none of them
 * depends on the network module.
 */
final class ServiceModuleDefinition extends l_2 implements kotlin.i0.c.l_2 {
    public static final ServiceModuleDefinition INSTANCE = new ServiceModuleDefinition();

    ServiceModuleDefinition() {
        super(1);
    }

    /**
     * Same registration pattern as NetworkModuleDefinition. The key is the class passed to w.b,
     * not the name of the definition object.
     */
    public final void define(k.a.c.i.a module) {
        LocalServiceDefinition localServiceDefinition = LocalServiceDefinition.INSTANCE;
        f_2 options = module.e(false, false);
        k.a.c.e.d_2 scope = k.a.c.e.d_2.a;
        k.a.c.k.a qualifier = module.b();
        List emptyList = n.h();
        k.a.c.e.a beanDefinition = new k.a.c.e.a(qualifier, w.b(NavDirectionsDispatcher.class), null, localServiceDefinition, e_2.Single, emptyList, options, null, 128, null);
        k.a.c.i.b_2.a(module.a(), beanDefinition);
        CacheRepositoryDefinition cacheRepositoryDefinition = CacheRepositoryDefinition.INSTANCE;
        f_2 options2 = module.e(false, false);
        k.a.c.k.a qualifier2 = module.b();
        List emptyList2 = n.h();
        // Registered under StreamController, not FeaturedTrackerImpl, so asking for the
        // implementation class finds nothing here.
        k.a.c.e.a beanDefinition2 = new k.a.c.e.a(qualifier2, w.b(StreamController.class), null, cacheRepositoryDefinition, e_2.Single, emptyList2, options2, null, 128, null);
        k.a.c.i.b_2.a(module.a(), beanDefinition2);
        ScoreRepositoryDefinition scoreRepositoryDefinition = ScoreRepositoryDefinition.INSTANCE;
        f_2 options3 = module.e(false, false);
        k.a.c.k.a qualifier3 = module.b();
        List emptyList3 = n.h();
        // Keyed by CalendarDialog, although the definition is named ScoreRepositoryDefinition.
        k.a.c.e.a beanDefinition3 = new k.a.c.e.a(qualifier3, w.b(CalendarDialog.class), null, scoreRepositoryDefinition, e_2.Single, emptyList3, options3, null, 128, null);
        k.a.c.i.b_2.a(module.a(), beanDefinition3);
        LeagueRepositoryDefinition leagueRepositoryDefinition = LeagueRepositoryDefinition.INSTANCE;
        f_2 options4 = module.e(false, false);
        k.a.c.k.a qualifier4 = module.b();
        List emptyList4 = n.h();
        k.a.c.e.a beanDefinition4 = new k.a.c.e.a(qualifier4, w.b(TableAdapter.class), null, leagueRepositoryDefinition, e_2.Single, emptyList4, options4, null, 128, null);
        k.a.c.i.b_2.a(module.a(), beanDefinition4);
        TeamRepositoryDefinition teamRepositoryDefinition = TeamRepositoryDefinition.INSTANCE;
        f_2 options5 = module.e(false, false);
        k.a.c.k.a qualifier5 = module.b();
        List emptyList5 = n.h();
        k.a.c.e.a beanDefinition5 = new k.a.c.e.a(qualifier5, w.b(PlayerTableAdapter.class), null, teamRepositoryDefinition, e_2.Single, emptyList5, options5, null, 128, null);
        k.a.c.i.b_2.a(module.a(), beanDefinition5);
    }

    /**
     * Casts the argument to k.a.c.i.a, so an argument of any other type throws ClassCastException.
     */
    @Override
    public Object h(Object module) {
        define((k.a.c.i.a) module);
        return b0.a;
    }
}
