/*
 * Registers an app-wide Glide module that swaps Glide's default URL loader for one backed by
 * OkHttp. Every GlideUrl image load then passes through ContentLengthInterceptor.
 */
package football.livescore.stream.data.glide

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl

import okhttp3.OkHttpClient

import java.io.InputStream

@GlideModule
class OkHttpGlideModule : com.bumptech.glide.module.AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // replace rather than append, so Glide uses this OkHttp loader instead of its built-in one
        // for GlideUrl-to-InputStream loads.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(createLoggedClient()))
    }

    private fun createLoggedClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(ContentLengthInterceptor())
        return builder.build()
    }
}
