package app.main.core.inject;

import android.app.Application;
import android.content.Context;

/**
 * Provides the application-wide objects: the application context.
 */
public class AppModule {

    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public Context provideContext() {
        return application.getApplicationContext();
    }
}
