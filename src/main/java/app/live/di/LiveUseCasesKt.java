package app.live.di;

import java.util.List;

import app.scores.feature.live.presentation.live.adapter.LiveAdapter;

import football.livescore.stream.domain.StreamController;

import k.a.c.e.d_2;
import k.a.c.e.e_2;
import k.a.c.e.f_2;

import kotlin.b0;
import kotlin.d0.n;
import kotlin.i0.c.p;
import kotlin.i0.d.w;

public final class LiveUseCasesKt {

    /**
     * Module that holds the live list adapter.
     */
    private static final k.a.c.i.a liveUseCaseModule = k.a.d.b_2.b(false, false, module -> {
        // The adapter needs a StreamController from the same graph.
        p<k.a.c.m.a, k.a.c.j.a, LiveAdapter> adapterDefinition = (scope, parameters) -> new LiveAdapter(
                (StreamController) scope.g(w.b(StreamController.class), null, null));
        f_2 options = module.e(false, false);
        d_2 definitions = d_2.a;
        k.a.c.k.a rootScope = module.b();
        List secondaryTypes = n.h();
        // The adapter is registered with the Single kind, the same kind the live repository uses.
        e_2 kind = e_2.Single;
        k.a.c.e.a adapterBean = new k.a.c.e.a<>(rootScope, w.b(LiveAdapter.class), null, adapterDefinition, kind,
                secondaryTypes, options, null, 128, null);
        k.a.c.i.b_2.a(module.a(), adapterBean);
        return b0.a;
    }, 3, null);

    public static final k.a.c.i.a getLiveUseCaseModule() {
        return liveUseCaseModule;
    }
}
