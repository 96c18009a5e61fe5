// Stand-in for AgentWeb (not served by any registry here): only the members this app calls. See README.
package com.just.agentweb;

/** Stand-in for AgentWeb, which no registry here serves: the platform's WebViewClient under AgentWeb's name. */
public class WebViewClient extends android.webkit.WebViewClient {
}
