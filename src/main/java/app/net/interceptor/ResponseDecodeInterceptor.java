package app.net.interceptor;

import app.garnevan.util.CryptConfig;
import app.garnevan.util.CryptUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * OkHttp-style interceptor whose behaviour is chosen by kind: 0 decrypts successful response
 * bodies, any other value reroutes certain upload requests.
 */
public final class ResponseDecodeInterceptor implements Interceptor {

	public final int kind;

	public ResponseDecodeInterceptor(int kind) {
		this.kind = kind;
	}

	@Override
	@SuppressWarnings("NullableProblems")
	public Response intercept(Interceptor.Chain chain) throws IOException {
		switch (this.kind) {
			case 0:
				final Request request0 = chain.request();
				final Response response0 = chain.proceed(request0);

				// Only successful responses are decrypted; error responses pass through untouched.
				if (response0.isSuccessful()) {
					if (CryptConfig.enabled && !CryptUtils.isUploadRequest(request0.url())) {

						String type = response0.headers().get("Content-Type");
						// A missing or empty Content-Type is treated as JSON so the rebuilt body
						// always has a media type.
						if (type == null || type.length() == 0)
							type = "application/json";

						String body = null;
						ResponseBody responseBody = response0.body();
						if (responseBody != null)
							body = responseBody.string();

						// An empty body has nothing to decrypt, so the original content is
						// returned as is.
						if (body == null || body.length() == 0) {
							// 빈 문자열이면 그냥 전송
						} else {
							// Any failure while decrypting or rebuilding falls through and returns
							// the original content, so callers may receive still-encrypted text.
							try {
								String decryptBody = CryptUtils.decrypt(body);
								MediaType mediaType = MediaType.parse(type);
								Charset charset = StandardCharsets.UTF_8;

								if (mediaType != null) {
									Charset c = mediaType.charset(null);
									// When the type names no charset, "; charset=utf-8" is
									// appended and the default charset stays in use, so the
									// declared type and the bytes written agree.
									if (c == null) {
										mediaType = MediaType.parse(mediaType + "; charset=utf-8");
									} else {
										charset = c;
									}
								}

								Buffer buffer = new Buffer();
								buffer.writeString(decryptBody, 0, decryptBody.length(), charset);

								// Content length is the encoded byte count in the buffer, not the
								// character count: two Korean characters give 6 bytes in UTF-8.
								long contentLength = buffer.size();

								ResponseBody decryptedBody = ResponseBody.create(buffer, mediaType, contentLength);
								Response.Builder responseBuilder = response0.newBuilder();
								responseBuilder.body(decryptedBody);

								return responseBuilder.build();

							} catch (Exception ignore) {
							}
						}
						if (responseBody != null)
							return response0.newBuilder().body(ResponseBody.create(body, responseBody.contentType())).build();
					}
				}
				// response 암호화 처리 끝

				return response0;

			default:
				final Request request2 = chain.request();

				boolean isFound = false;
				final String[] paths = new String[]{"uploadProfile.do",
					"regSelbeTraFile.do",
					"uploadMemberCertfile.do",};

				for (final String path : paths) {
					// Matching checks whether the path occurs anywhere in the URL string, so any
					// URL containing e.g. "uploadProfile.do" matches.
					if (request2.url().toString().contains(path)) {
						isFound = true;
						break;
					}
				}

				// For matching uploads the request proceeds through a chain with longer timeouts
				// (60 seconds, as on the map client) instead of the current chain.
				Interceptor.Chain realReq = isFound ? chain
					.withConnectTimeout(60, TimeUnit.SECONDS)
					.withReadTimeout(60, TimeUnit.SECONDS)
					.withWriteTimeout(60, TimeUnit.SECONDS)
					: chain;

				return realReq.proceed(request2);
		}
	}
}
