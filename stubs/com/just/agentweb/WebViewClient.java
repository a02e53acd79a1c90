// Stand-in for AgentWeb (com.just.agentweb, not served here): the page client handed to the
// builder.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
