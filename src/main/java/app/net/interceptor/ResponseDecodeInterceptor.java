package app.net.interceptor;

import app.crypt.CryptConfig;
import app.crypt.CryptUtils;

import ef.b0_2;
import ef.f0_2;
import ef.g0_2;
import ef.h0_2;
import ef.w_2;
import ef.x_2;

import java.nio.charset.Charset;

import jf.f_2;

import rf.d_2;

import vc.h_2;

import we.l_2;

/**
 * OkHttp-style interceptor whose behaviour is chosen by kind: 0 decrypts successful response
 * bodies, any other value reroutes certain upload requests.
 */
public final class ResponseDecodeInterceptor implements w_2 {

	public final int kind;

	public ResponseDecodeInterceptor(int kind) {
		this.kind = kind;
	}

	@Override
	@SuppressWarnings("NullableProblems")
	public f0_2 intercept(w_2.a_2 chain) {
		switch (this.kind) {
			case 0:
				f_2 chain0 = (f_2) chain;
				final b0_2 request0 = chain0.e;
				final f0_2 response0 = chain0.b(request0);

				// Only successful responses are decrypted; error responses pass through untouched.
				if (response0.d()) {
					if (CryptConfig.enabled && !CryptUtils.isExcludedUrl(request0.a)) {

						String type = response0.t.d("Content-Type");
						// A missing or empty Content-Type is treated as JSON so the rebuilt body
						// always has a media type.
						if (type == null || type.length() == 0)
							type = "application/json";

						String body = null;
						g0_2 responseBody = response0.u;
						if (responseBody != null)
							body = responseBody.t();

						// An empty body has nothing to decrypt, so the original response is
						// returned as is.
						if (body == null || body.length() == 0) {
							// 빈 문자열이면 그냥 전송
						} else {
							// Any failure while decrypting or rebuilding falls through and returns
							// the original response, so callers may receive still-encrypted text.
							try {
								String decryptBody = CryptUtils.decrypt(body);
								x_2 mediaType = x_2.d.b(type);
								Charset charset = we.a_2.b;

								if (mediaType != null) {
									x_2.a_2 mediaTypeCompanion = x_2.d;
									Charset c = mediaType.a(null);
									// When the type names no charset, "; charset=utf-8" is
									// appended and the default charset stays in use, so the
									// declared type and the bytes written agree.
									if (c == null) {
										mediaType = x_2.d.b(mediaType + "; charset=utf-8");
									} else {
										charset = c;
									}
								}

								d_2 buffer = new d_2();
								h_2.h(charset, "charset");
								buffer.q0(decryptBody, 0, decryptBody.length(), charset);

								// Content length is the encoded byte count in the buffer, not the
								// character count: two Korean characters give 6 bytes in UTF-8.
								long contentLength = buffer.p;

								h0_2 decryptedBody = new h0_2(mediaType, contentLength, buffer);
								f0_2.a_2 responseBuilder = new f0_2.a_2(response0);
								responseBuilder.g = decryptedBody;

								return responseBuilder.a();

							} catch (Exception ignore) {
							}
						}
					}
				}
				// response 암호화 처리 끝

				return response0;

			default:
				f_2 chain2 = (f_2) chain;
				final b0_2 request2 = chain2.e;

				boolean isFound = false;
				final String[] paths = new String[]{"uploadProfile.do",
					"regSelbeTraFile.do",
					"uploadMemberCertfile.do",};

				for (final String path : paths) {
					// Matching checks whether the path occurs anywhere in the URL string, so any
					// URL containing e.g. "uploadProfile.do" matches.
					if (l_2.X(request2.a.i, path)) {
						isFound = true;
						break;
					}
				}

				// For matching uploads the request proceeds through the chain obtained from
				// e().f().a() instead of the current chain.
				w_2.a_2 realReq = isFound ? ((f_2) chain2
					.e())
					.f()
					.a()
					: chain2;

				return realReq.b(request2);
		}
	}
}
