/*
 * Describes one client API as a fixed triple of a display name, a builder that makes its client,
 * and a key typed to that client. The generic constructor binds the builder and the key to the
 * same client type C. The fields keep only wildcards, so code that reads clientBuilder or
 * clientKey back loses that link. Options passed to the builder extend ApiOptions, and the nested
 * interfaces let options expose an Android account or a Google sign-in account. Client lists the
 * connection, feature and scope queries that a built client must answer.
 */
package api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class Api<O extends Api.ApiOptions> {
    public final AbstractClientBuilder<?, O> clientBuilder;

    public final ClientKey<?> clientKey;

    public final String name;

    /**
     * C is inferred from both arguments, so a builder for one client type cannot be paired with a
     * key for another at compile time.
     */
    public <C extends Client> Api(String name, AbstractClientBuilder<C, O> builder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = builder;
        this.clientKey = clientKey;
    }

    public static abstract class BaseClientBuilder<T extends AnyClientKey, O> {
    }

    public static abstract class AbstractClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {
        /**
         * Subclasses must override this. The default throws UnsupportedOperationException, and so
         * does the legacy entry below when it is not overridden either.
         */
        public T buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, O o, com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks, com.google.android.gms.common.api.internal.OnConnectionFailedListener connectionFailedListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }

        /**
         * Accepts the deprecated GoogleApiClient callback types, which extend the internal ones,
         * so it can pass them straight on to buildClient.
         */
        @Deprecated
        public T buildClientLegacy(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, O o, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
            return buildClient(context, looper, clientSettings, o, connectionCallbacks, onConnectionFailedListener);
        }
    }

    public interface ApiOptions {

        public interface HasAccountOptions extends ApiOptions {
            Account getAccount();
        }

        public interface HasGoogleSignInAccountOptions extends ApiOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }
    }

    public static class ClientKeyBase<C extends AnyClientKey> {
    }

    public static final class ClientKey<C extends Client> extends ClientKeyBase<C> {
    }

    public interface Client extends AnyClientKey {
        void checkAvailability(com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks callbacks);

        void connect(com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks callbacks);

        void disconnect(String reason);

        String getEndpointPackageName();

        int getMinApkVersion();

        com.google.android.gms.common.Feature[] getRequiredFeatures();

        void getRemoteService(com.google.android.gms.common.internal.IAccountAccessor accessor, Set<Scope> scopes);

        Set<Scope> getScopesForConnection();

        String getStartServiceAction();

        boolean isConnected();

        boolean requiresGooglePlayServices();

        boolean requiresSignIn();

        boolean usesClientTelemetry();
    }

    public interface AnyClientKey {
    }
}
