/*
 * Checks the active network on every request. It either throws NoNetworkException or passes the
 * request on unchanged.
 */
package app.net.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalrinex.garnevan.model.exception.NoNetworkException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stops a request before it goes out when the device has no network, with NoNetworkException.
 */
public final class ConnectivityAuthInterceptor implements Interceptor {

	private final Context context;

	public ConnectivityAuthInterceptor(Context context) {
		// Keeps the application context when there is one, so the interceptor does not hold on to
		// a shorter-lived context.
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager counts the same as having no network.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			throw new NoNetworkException();
		}
		return chain.proceed(chain.request());
	}
}
