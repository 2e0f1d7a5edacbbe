package app.main.core.inject;

import android.content.Context;

import com.brarozo.sureportal.app.SurePortalApplication;

import javax.inject.Provider;

/**
 * The application component, written by hand: built once in SurePortalApplication.onCreate from an
 * AppModule; screens read the application context through contextProvider.
 */
public class AppComponent implements ComponentProvider {

    public final Provider<Context> contextProvider;

    AppComponent(final AppModule appModule) {
        this.contextProvider = new Provider<Context>() {
            @Override
            public Context get() {
                return appModule.provideContext();
            }
        };
    }

    public static Builder builder() {
        return new Builder();
    }

    // SurePortalApplication has no injected fields; nothing to fill.
    public void inject(SurePortalApplication application) {
    }

    public static final class Builder {
        private AppModule appModule;

        public Builder appModule(AppModule appModule) {
            this.appModule = appModule;
            return this;
        }

        public AppComponent build() {
            return new AppComponent(appModule);
        }
    }
}
