package app.scores.feature.competition.di;

import app.scores.feature.competition.presentation.allgames.AllGamesViewModel;
import app.scores.feature.competition.presentation.competitiondetail.CompetitionDetailViewModel;
import app.scores.feature.competition.presentation.competitionlist.CompetitionListViewModel;

import java.util.List;

import k.a.c.e.d_2;
import k.a.c.e.e_2;
import k.a.c.e.f_2;

import kotlin.b0;
import kotlin.d0.n;
import kotlin.i0.d.k_2;
import kotlin.i0.d.l_2;
import kotlin.i0.d.w;

/**
 * Stateless singleton. All use goes through instance, and h passes its single argument on to
 * defineViewModels.
 */
final class CompetitionModuleDefinition extends l_2 implements kotlin.i0.c.l_2 {
    public static final CompetitionModuleDefinition instance = new CompetitionModuleDefinition();

    CompetitionModuleDefinition() {
        super(1);
    }

    // Registers each view model as a factory definition in the module.
    public final void defineViewModels(k.a.c.i.a module) {
        k_2.e(module, "$this$module");

        CompetitionListViewModelCreator competitionListCreator = CompetitionListViewModelCreator.instance;
        f_2 competitionListOptions = k.a.c.i.a.f(module, false, false, 2, null);
        d_2 definitions = d_2.a;
        k.a.c.k.a competitionListScope = module.b();
        List competitionListTypes = n.h();
        // One kind value is shared by all three definitions. Each block builds its own options,
        // scope and type list, so editing one block's options leaves the others alone.
        e_2 factoryKind = e_2.Factory;
        k.a.c.e.a competitionListDefinition = new k.a.c.e.a<>(competitionListScope, w.b(CompetitionListViewModel.class), null, competitionListCreator, factoryKind, competitionListTypes, competitionListOptions, null, 128, null);
        k.a.c.i.b_2.a(module.a(), competitionListDefinition);
        k.a.b.a.d.a.a(competitionListDefinition);


        // Same steps as the list block. The detail creator reads a competition id from its
        // parameters, so whoever requests this view model must supply one.
        CompetitionDetailViewModelCreator competitionDetailCreator = CompetitionDetailViewModelCreator.instance;
        f_2 competitionDetailOptions = k.a.c.i.a.f(module, false, false, 2, null);
        k.a.c.k.a competitionDetailScope = module.b();
        List competitionDetailTypes = n.h();
        k.a.c.e.a competitionDetailDefinition = new k.a.c.e.a<>(competitionDetailScope, w.b(CompetitionDetailViewModel.class), null, competitionDetailCreator, factoryKind, competitionDetailTypes, competitionDetailOptions, null, 128, null);
        k.a.c.i.b_2.a(module.a(), competitionDetailDefinition);
        k.a.b.a.d.a.a(competitionDetailDefinition);


        // Same steps again. This creator, like the list one, reads no parameters.
        AllGamesViewModelCreator allGamesCreator = AllGamesViewModelCreator.instance;
        f_2 allGamesOptions = k.a.c.i.a.f(module, false, false, 2, null);
        k.a.c.k.a allGamesScope = module.b();
        List allGamesTypes = n.h();
        k.a.c.e.a allGamesDefinition = new k.a.c.e.a<>(allGamesScope, w.b(AllGamesViewModel.class), null, allGamesCreator, factoryKind, allGamesTypes, allGamesOptions, null, 128, null);
        k.a.c.i.b_2.a(module.a(), allGamesDefinition);
        k.a.b.a.d.a.a(allGamesDefinition);
    }

    @Override
    public Object h(Object obj) {
        // A non-module argument fails here with ClassCastException before any definition is added.
        defineViewModels((k.a.c.i.a) obj);
        return b0.a;
    }
}
