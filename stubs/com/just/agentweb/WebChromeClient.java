// Stand-in for AgentWeb (not served by any registry here): only the members this app calls. See README.
package com.just.agentweb;

/** Stand-in for AgentWeb, which no registry here serves: the platform's WebChromeClient under AgentWeb's name. */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
