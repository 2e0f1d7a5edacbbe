package com.brarozo.sureportal.glide;

import a.f.a.e;
import a.f.a.p.a.c;
import a.f.a.s.a_2;

import com.bumptech.glide.Registry;

import android.content.Context;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public final class SurePortalAppGlideModule extends a_2 {

    @Override
    public void a(Context context, e glide, Registry registry) {
        OkHttpClient client;
        try {

            // The builder keeps its default settings, so no interceptors, timeouts or other
            // options are added before build().
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            client = builder.build();

        } catch (Exception e) {
            // Any failure while building the client is rethrown unchecked, so registration stops
            // here rather than going on without a client.
            throw new RuntimeException(e);
        }
        // Load images through the OkHttp client built above
        c.a_2 factory = new c.a_2(client);
        // Every load registered under this model class and InputStream pair goes through the
        // client built above.
        registry.a_5.b(a.f.a.q.n.g.class, InputStream.class, factory);
    }
}
