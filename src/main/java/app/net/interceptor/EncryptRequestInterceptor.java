/*
 * Encrypts outgoing request bodies and adds an encryption header to every request. Only methods
 * that permit a body are encrypted, and only when CryptConfig.enabled is set and the URL is not an
 * upload; the body is read as UTF-8, passed through CryptUtils.encrypt and resent as JSON.
 */
package app.net.interceptor;

import app.garnevan.util.CryptConfig;
import app.garnevan.util.CryptUtils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;

import okio.Buffer;

public final class EncryptRequestInterceptor implements Interceptor {

	public EncryptRequestInterceptor() {
	}

	@Override
	@SuppressWarnings("NullableProblems")
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Request request1 = chain.request();

		// 암호화 방식을 사용하고 있고 기본 url 에 한해서만
		if (HttpMethod.permitsRequestBody(request1.method()) && CryptConfig.enabled && !CryptUtils.isUploadRequest(request1.url())) {

			// 기존 데이터 읽어서
			RequestBody body = request1.body();

			// Any exception while reading or encrypting leaves request1 unchanged, so the request
			// goes out with its original body.
			try {
				// A null body is encrypted as the empty string, so a body-permitting request
				// without one still sends encrypted content.
				String requestBody = "";
				if (body != null) {
					final Buffer buffer = new Buffer();
					body.writeTo(buffer);
					requestBody = buffer.readUtf8();
				}

				String cryptBody = CryptUtils.encrypt(requestBody);

				final String mediaTypeStr = "application/json; charset=utf-8";
				final RequestBody cryptRequestBody = RequestBody.create(cryptBody, MediaType.parse(mediaTypeStr));

				Request.Builder builder = request1.newBuilder();

				// Both headers are set from the new body so they describe the encrypted content
				// rather than the original's type and length.
				builder.header("Content-Type", String.valueOf(cryptRequestBody.contentType()));
				builder.header("Content-Length", String.valueOf(cryptRequestBody.contentLength()));
				builder.method(request1.method(), cryptRequestBody);

				request1 = builder.build();
			} catch (Exception ignore) {
			}
		}

		// Tags are kept by newBuilder, so the rebuilt request keeps them.
		final Request.Builder rebuilt = request1.newBuilder();

		// Added whether or not the body was encrypted, including on GET requests and uploads.
		rebuilt.addHeader("x-crypt-apigw-enable", CryptUtils.encodedValue);

		return chain.proceed(rebuilt.build());

	}
}
