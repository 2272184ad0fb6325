package app.faq;

import android.os.Bundle;

import com.zalrinex.garnevan.R;

import g1.z_2;

/**
 * Navigation action to the web view, carrying title and URL as arguments.
 */
public final class FaqToWebviewDirections implements z_2 {

	public final String webTitle;
	public final String webUrl;

	public FaqToWebviewDirections(String webTitle, String webUrl) {
		this.webTitle = webTitle;
		this.webUrl = webUrl;
	}


	@Override
	public final int b() {
		return R.id.action_faq_to_webview;
	}

	@Override
	public final Bundle a() {
		Bundle bundle = new Bundle();
		// Bundle keys must match the argument names the destination reads.
		bundle.putString("webTitle", this.webTitle);
		bundle.putString("webUrl", this.webUrl);
		return bundle;
	}

	/**
	 * Value equality on both arguments, null-safe, so equal actions compare and hash alike.
	 */
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FaqToWebviewDirections)) {
			return false;
		}
		FaqToWebviewDirections that = (FaqToWebviewDirections) obj;
		if (!vc.h_2.c(this.webTitle, that.webTitle)) {
			return false;
		}
		if (!vc.h_2.c(this.webUrl, that.webUrl)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		String str = this.webTitle;
		// Combines the two hashes as 31 * title + url, with null counted as 0.
		int hashCode = (str == null ? 0 : str.hashCode()) * 31;
		String str2 = this.webUrl;
		return hashCode + (str2 != null ? str2.hashCode() : 0);
	}

	public final String toString() {
		StringBuilder builder = android.support.v4.media.b_2.a("ActionFaqToWebview(webTitle=");
		builder.append(this.webTitle);
		builder.append(", webUrl=");
		return b2.b_2.a(builder, this.webUrl, ')');
	}


}
