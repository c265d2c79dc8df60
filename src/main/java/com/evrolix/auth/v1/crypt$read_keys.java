package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

/** read-keys [f]: the key pair that write-keys wrote to the file f. */
public final class crypt$read_keys extends AFunction {
    @Override
    public Object invoke(Object f) {
        // try-with-resources closes the file on every path. Checked errors are rethrown unchecked,
        // and callers cast the result to KeyPair.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f.toString()))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
