/*
 * Click listener for a web view screen; kind 0 acts as a back press, and kind 1 reloads the
 * screen's stored URL into its web view.
 */
package unnamed;

import android.webkit.WebView;

import com.seltevex.android.sdk.proview.R;
import com.seltevex.android.sdk.proview.feature.webview.WebViewActivity;

public final class WebViewClickHandler implements android.view.View.OnClickListener
{
	public final int kind;
	public final Object target;

	@Override
	public final void onClick(android.view.View view)
	{
		switch (kind)
		{
			case 0:
				((WebViewActivity) target).onBackPressed();
				return;
			case 1:
				((WebView) ((WebViewActivity) target)._$_findCachedViewById(R.id.webView)).loadUrl(((WebViewActivity) target).url);
				return;
			default:
				// Kinds other than 0 and 1 throw a NullPointerException.
				throw null;
		}
	}

	public WebViewClickHandler(int kind, Object target)
	{
		this.kind = kind;
		this.target = target;
	}
}
