package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/** write-keys [f keys]: writes the key pair to the file f, as a serialized java.security.KeyPair. */
public final class crypt$write_keys extends AFunction {
    @Override
    public Object invoke(Object f, Object keys) {
        // An existing file is overwritten. read-keys expects exactly this serialized KeyPair
        // format.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f.toString()))) {
            out.writeObject(keys);
            return null;
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
