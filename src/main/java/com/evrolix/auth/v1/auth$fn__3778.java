/*
 * Formats one log entry from the logger's data map into a single string, with the stack trace on
 * the following lines when a throwable is present.
 */
package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.io.PrintWriter;
import java.io.StringWriter;

/** The log's :fmt-output-fn: "<timestamp> <LEVEL> [<ns>] - <message>", then the throwable's stack trace. */
public final class auth$fn__3778 extends AFunction {
    private static final Keyword LEVEL = Keyword.intern("level");
    private static final Keyword THROWABLE = Keyword.intern("throwable");
    private static final Keyword MESSAGE = Keyword.intern("message");
    private static final Keyword TIMESTAMP = Keyword.intern("timestamp");
    private static final Keyword NS = Keyword.intern("ns");

    @Override
    public Object invoke(Object data) {
        // The level must be a keyword, e.g. :warn prints as WARN; a missing timestamp, ns or
        // message prints as the text null.
        String line = RT.get(data, TIMESTAMP) + " " + ((Keyword) RT.get(data, LEVEL)).getName().toUpperCase() + " ["
                + RT.get(data, NS) + "] - " + RT.get(data, MESSAGE);
        Throwable throwable = (Throwable) RT.get(data, THROWABLE);
        if (throwable == null) {
            return line;
        }
        // printStackTrace writes the whole trace, causes included, into the StringWriter, whose
        // text is appended.
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        return line + "\n" + trace;
    }
}
