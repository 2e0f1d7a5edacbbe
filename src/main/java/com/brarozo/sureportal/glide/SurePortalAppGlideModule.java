/*
 * A Glide module, found through the @GlideModule annotation. When Glide registers components, it
 * builds an OkHttp client with default settings and makes it the loader for GlideUrl requests.
 */
package com.brarozo.sureportal.glide;

import com.bumptech.glide.Glide;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.Registry;

import android.content.Context;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public final class SurePortalAppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient client;
        // Any exception while building the client is rethrown unchecked, so Glide setup fails
        // loudly instead of going on without a loader.
        try {

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            client = builder.build();

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Load images through the OkHttp client built above
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(client);
        // replace, rather than append, drops Glide's existing GlideUrl-to-InputStream loaders, so
        // only this factory serves these requests.
        registry.replace(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class, factory);
    }
}
