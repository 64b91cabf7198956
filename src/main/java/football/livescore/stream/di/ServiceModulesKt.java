package football.livescore.stream.di;

public final class ServiceModulesKt {

    /**
     * Created once when the class initializes and shared by every getServiceModule call.
     */
    private static final k.a.c.i.a serviceModule;

    static {
        serviceModule = k.a.d.b_2.b(false, false, ServiceModuleDefinition.INSTANCE, 3, null);
    }

    public static final k.a.c.i.a getServiceModule() {
        return serviceModule;
    }
}
