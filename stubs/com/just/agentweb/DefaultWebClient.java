// Stand-in for AgentWeb (not served by any registry here): only the members this app calls. See README.
package com.just.agentweb;

/** Stand-in for AgentWeb, which no registry here serves: how links to other apps are opened. */
public class DefaultWebClient {

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
