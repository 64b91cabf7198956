package app.game.di;

public final class GameModule {
    private static final k.a.c.i.a gameModule;

    static {
        // Built once when the class loads; every getter call returns this same instance.
        gameModule = k.a.d.b_2.b(false, false, GameModuleDefinition.INSTANCE, 3, null);
    }

    public static final k.a.c.i.a getGameModule() {
        return gameModule;
    }
}
