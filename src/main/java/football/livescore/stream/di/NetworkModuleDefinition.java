package football.livescore.stream.di;

import f.e.a.s;

import football.livescore.stream.network.retrofit.service.AppRetrofitService;

import i.a0;

import java.util.List;

import k.a.c.e.e_2;
import k.a.c.e.f_2;

import kotlin.b0;
import kotlin.d0.n;
import kotlin.i0.d.l_2;
import kotlin.i0.d.w;

import l.u;

/**
 * Fills the network module. The 1 passed to super matches the single argument h accepts.
 */
final class NetworkModuleDefinition extends l_2 implements kotlin.i0.c.l_2 {
    public static final NetworkModuleDefinition INSTANCE = new NetworkModuleDefinition();

    NetworkModuleDefinition() {
        super(1);
    }

    /**
     * Each block registers one factory keyed by the class given to w.b, and lookups must use
     * exactly that class. Order does not matter for dependencies, since scope.g is called only
     * when a factory's o runs, never inside define.
     */
    public final void define(k.a.c.i.a module) {
        RetrofitDefinition retrofitDefinition = RetrofitDefinition.INSTANCE;
        f_2 options = module.e(false, false);
        k.a.c.e.d_2 scope = k.a.c.e.d_2.a;
        k.a.c.k.a qualifier = module.b();
        List emptyList = n.h();
        // Declared before the a0 definition it needs; this works because the lookup is deferred to
        // RetrofitDefinition.o.
        k.a.c.e.a beanDefinition = new k.a.c.e.a(qualifier, w.b(u.class), null, retrofitDefinition, e_2.Single, emptyList, options, null, 128, null);
        k.a.c.i.b_2.a(module.a(), beanDefinition);
        OkHttpClientDefinition okHttpClientDefinition = OkHttpClientDefinition.INSTANCE;
        f_2 options2 = module.e(false, false);
        k.a.c.k.a qualifier2 = module.b();
        List emptyList2 = n.h();
        k.a.c.e.a beanDefinition2 = new k.a.c.e.a(qualifier2, w.b(a0.class), null, okHttpClientDefinition, e_2.Single, emptyList2, options2, null, 128, null);
        k.a.c.i.b_2.a(module.a(), beanDefinition2);
        RxCallAdapterDefinition rxCallAdapterDefinition = RxCallAdapterDefinition.INSTANCE;
        f_2 options3 = module.e(false, false);
        k.a.c.k.a qualifier3 = module.b();
        List emptyList3 = n.h();
        k.a.c.e.a beanDefinition3 = new k.a.c.e.a(qualifier3, w.b(l.z.a.a.class), null, rxCallAdapterDefinition, e_2.Single, emptyList3, options3, null, 128, null);
        k.a.c.i.b_2.a(module.a(), beanDefinition3);
        GsonDefinition gsonDefinition = GsonDefinition.INSTANCE;
        f_2 options4 = module.e(false, false);
        k.a.c.k.a qualifier4 = module.b();
        List emptyList4 = n.h();
        k.a.c.e.a beanDefinition4 = new k.a.c.e.a(qualifier4, w.b(s.class), null, gsonDefinition, e_2.Single, emptyList4, options4, null, 128, null);
        k.a.c.i.b_2.a(module.a(), beanDefinition4);
        ApiServiceDefinition apiServiceDefinition = ApiServiceDefinition.INSTANCE;
        f_2 options5 = module.e(false, false);
        k.a.c.k.a qualifier5 = module.b();
        List emptyList5 = n.h();
        k.a.c.e.a beanDefinition5 = new k.a.c.e.a(qualifier5, w.b(AppRetrofitService.class), null, apiServiceDefinition, e_2.Single, emptyList5, options5, null, 128, null);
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
