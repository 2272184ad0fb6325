package app.net.interceptor;

import ac.s_2;
import ac.z_2;

import app.crypt.CryptConfig;
import app.crypt.CryptUtils;

import ef.b0_2;
import ef.e0_2;
import ef.e0_2$a_2$a;
import ef.f0_2;
import ef.u_2;
import ef.v_2;
import ef.w_2;
import ef.x_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import jf.e_2;
import jf.f_2;

import rf.d_2;

/**
 * Encrypts outgoing request bodies and always adds the crypt gateway header, whether or not
 * encryption ran.
 */
public final class EncryptRequestInterceptor implements w_2 {

	public EncryptRequestInterceptor() {
	}

	@Override
	@SuppressWarnings("NullableProblems")
	public f0_2 intercept(w_2.a_2 chain) {
		final f_2 chain1 = (f_2) chain;
		b0_2 request1 = chain1.e;

		// 암호화 방식을 사용하고 있고 기본 url 에 한해서만
		if (e_2.b(request1.b) && CryptConfig.enabled && !CryptUtils.isExcludedUrl(request1.a)) {

			// 기존 데이터 읽어서
			e0_2 body = request1.d;

			try {
				// A missing body is encrypted as the empty string, so such requests still carry an
				// encrypted payload.
				String requestBody = "";
				if (body != null) {
					final d_2 buffer = new d_2();
					body.c(buffer);
					requestBody = buffer.d0();
				}

				String cryptBody = CryptUtils.encrypt(requestBody);

				final String mediaTypeStr = "application/json; charset=utf-8";
				final e0_2 cryptRequestBody = e0_2.a.a(cryptBody, x_2.d.b(mediaTypeStr));

				b0_2.a_2 builder = new b0_2.a_2(request1);

				// Headers are set from the new body so the declared type and length match the
				// ciphertext, not the original plaintext.
				builder.c("Content-Type", String.valueOf(((e0_2$a_2$a) cryptRequestBody).val$b));
				builder.c("Content-Length", String.valueOf((long) ((e0_2$a_2$a) cryptRequestBody).val$c));
				builder.d(request1.b, cryptRequestBody);

				request1 = builder.b();
			} catch (Exception ignore) {
			}
		}

		new LinkedHashMap<>();
		final v_2 url = request1.a;
		final String method = request1.b;
		final e0_2 contentBody = request1.d;
		Map tags;
		// Tags are copied so the rebuilt request keeps them; an empty set uses the shared empty
		// map.
		if (request1.e.isEmpty()) {
			tags = new LinkedHashMap<>();
		} else {
			tags = z_2.V(request1.e);
		}

		final u_2.a_2 headers = request1.c.h();

		headers.a("x-crypt-apigw-enable", CryptUtils.enableHeaderValue);

		if (url == null) {
			throw new IllegalStateException("url == null".toString());
		}
		final u_2 newHeaders = headers.c();
		byte[] emptyBytes = ff.b_2.a;
		Map immutableTags;
		if (tags.isEmpty()) {
			immutableTags = s_2.o;
		} else {
			immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
		}
		return chain1.b(new b0_2(url, method, newHeaders, contentBody, immutableTags));

	}
}
