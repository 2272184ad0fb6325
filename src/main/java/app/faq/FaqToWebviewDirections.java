/*
 * Navigation action from the FAQ screen to the web view carrying a title and URL. getArguments
 * packs both under the keys webTitle and webUrl, which the destination must read by the same
 * names, and equality and hashing depend only on these two strings, nulls included.
 */
package app.faq;

import android.os.Bundle;

import com.zalrinex.garnevan.R;

import androidx.navigation.NavDirections;

public final class FaqToWebviewDirections implements NavDirections {

	public final String webTitle;
	public final String webUrl;

	public FaqToWebviewDirections(String webTitle, String webUrl) {
		this.webTitle = webTitle;
		this.webUrl = webUrl;
	}


	@Override
	public final int getActionId() {
		return R.id.action_faq_to_webview;
	}

	@Override
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		bundle.putString("webTitle", this.webTitle);
		bundle.putString("webUrl", this.webUrl);
		return bundle;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FaqToWebviewDirections)) {
			return false;
		}
		FaqToWebviewDirections that = (FaqToWebviewDirections) obj;
		if (!java.util.Objects.equals(this.webTitle, that.webTitle)) {
			return false;
		}
		if (!java.util.Objects.equals(this.webUrl, that.webUrl)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		String str = this.webTitle;
		// A null field hashes as 0; with both fields null the result is 0 * 31 + 0 = 0.
		int hashCode = (str == null ? 0 : str.hashCode()) * 31;
		String str2 = this.webUrl;
		return hashCode + (str2 != null ? str2.hashCode() : 0);
	}

	public final String toString() {
		StringBuilder builder = new StringBuilder("ActionFaqToWebview(webTitle=");
		builder.append(this.webTitle);
		builder.append(", webUrl=");
		return builder.append(this.webUrl).append(')').toString();
	}


}
