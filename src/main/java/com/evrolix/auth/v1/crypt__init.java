package com.evrolix.auth.v1;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Loads the com.evrolix.auth.v1.crypt namespace when this class is initialized. It interns the
 * symbols, keywords and vars once, then binds each public function var with its source metadata.
 */
public class crypt__init {

    static public Var const__0;
    static public AFn const__1;
    static public AFn const__2;
    static public Var const__3;
    static public Keyword const__4;
    static public Keyword const__5;
    static public Object const__6;
    static public Keyword const__7;
    static public Object const__8;
    static public Keyword const__9;
    static public Object const__10;
    static public AFn const__11;
    static public Var const__12;
    static public Object const__13;
    static public Object const__14;
    static public AFn const__15;
    static public Var const__16;
    static public Object const__17;
    static public Object const__18;
    static public AFn const__19;
    static public Var const__20;
    static public Object const__21;
    static public Object const__22;
    static public AFn const__23;
    static public Var const__24;
    static public Object const__25;
    static public Object const__26;
    static public AFn const__27;
    static public Var const__28;
    static public Object const__29;
    static public Object const__30;
    static public AFn const__31;
    static public Var const__32;
    static public Object const__33;
    static public Object const__34;
    static public AFn const__35;
    static public Var const__36;
    static public Object const__37;
    static public Object const__38;
    static public AFn const__39;
    static public Var const__40;
    static public Object const__41;
    static public Object const__42;
    static public AFn const__43;
    static public Var const__44;
    static public Object const__45;
    static public Object const__46;
    static public AFn const__47;

    public static void __init0() {
        // The var for in-ns. load invokes its root value to make com.evrolix.auth.v1.crypt the
        // current namespace before any var is bound.
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // A symbol with a null namespace part, naming the namespace that load switches into.
        const__1 = (AFn)Symbol.intern((String)null, "com.evrolix.auth.v1.crypt");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("com.evrolix.auth.v1.crypt", "generate-keys");
        const__4 = (Keyword)RT.keyword((String)null, "file");
        const__5 = (Keyword)RT.keyword((String)null, "column");
        const__6 = Integer.valueOf(1);
        const__7 = (Keyword)RT.keyword((String)null, "line");
        const__8 = Integer.valueOf(6);
        const__9 = (Keyword)RT.keyword((String)null, "arglists");
        const__10 = PersistentList.create(Arrays.asList(RT.vector(new Object[0])));
        // Metadata for generate-keys: source line 6, column 1, and one arglist that is an empty
        // vector, so it takes no arguments. It must stay equal to the separate constants const__4
        // to const__10.
        const__11 = (AFn)RT.map(new Object[] {RT.keyword((String)null, "file"), "com/evrolix/auth/v1/crypt.clj", RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(6), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[0])))});
        const__12 = (Var)RT.var("com.evrolix.auth.v1.crypt", "read-keys");
        const__13 = Integer.valueOf(11);
        const__14 = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern((String)null, "f")})));
        // Metadata for read-keys at line 11, with a single argument f.
        const__15 = (AFn)RT.map(new Object[] {RT.keyword((String)null, "file"), "com/evrolix/auth/v1/crypt.clj", RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(11), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern((String)null, "f")})))});
        const__16 = (Var)RT.var("com.evrolix.auth.v1.crypt", "write-keys");
        const__17 = Integer.valueOf(17);
        const__18 = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern((String)null, "f"), Symbol.intern((String)null, "keys")})));
        // Metadata for write-keys at line 17, with arguments f and keys in that order.
        const__19 = (AFn)RT.map(new Object[] {RT.keyword((String)null, "file"), "com/evrolix/auth/v1/crypt.clj", RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(17), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern((String)null, "f"), Symbol.intern((String)null, "keys")})))});
        const__20 = (Var)RT.var("com.evrolix.auth.v1.crypt", "encrypt");
        const__21 = Integer.valueOf(22);
        const__22 = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern((String)null, "bytes"), Symbol.intern((String)null, "public-key")})));
        // Metadata for encrypt at line 22. Its arguments are the data bytes first and public-key
        // second.
        const__23 = (AFn)RT.map(new Object[] {RT.keyword((String)null, "file"), "com/evrolix/auth/v1/crypt.clj", RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(22), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern((String)null, "bytes"), Symbol.intern((String)null, "public-key")})))});
        const__24 = (Var)RT.var("com.evrolix.auth.v1.crypt", "decrypt");
        const__25 = Integer.valueOf(28);
        const__26 = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern((String)null, "bytes"), Symbol.intern((String)null, "private-key")})));
        // Metadata for decrypt at line 28. Its arguments are bytes and private-key, mirroring
        // encrypt.
        const__27 = (AFn)RT.map(new Object[] {RT.keyword((String)null, "file"), "com/evrolix/auth/v1/crypt.clj", RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(28), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern((String)null, "bytes"), Symbol.intern((String)null, "private-key")})))});
        const__28 = (Var)RT.var("com.evrolix.auth.v1.crypt", "sign");
        const__29 = Integer.valueOf(34);
        const__30 = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern((String)null, "data"), Symbol.intern((String)null, "private-key")})));
        // Metadata for sign at line 34, with arguments data and private-key.
        const__31 = (AFn)RT.map(new Object[] {RT.keyword((String)null, "file"), "com/evrolix/auth/v1/crypt.clj", RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(34), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern((String)null, "data"), Symbol.intern((String)null, "private-key")})))});
        const__32 = (Var)RT.var("com.evrolix.auth.v1.crypt", "verify");
        const__33 = Integer.valueOf(40);
        const__34 = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern((String)null, "signuture"), Symbol.intern((String)null, "data"), Symbol.intern((String)null, "public-key")})));
        // Metadata for verify at line 40. Its three arguments are signuture, data and public-key,
        // with the signature first. The name signuture only appears in arglists metadata and has
        // no effect on calls.
        const__35 = (AFn)RT.map(new Object[] {RT.keyword((String)null, "file"), "com/evrolix/auth/v1/crypt.clj", RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(40), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern((String)null, "signuture"), Symbol.intern((String)null, "data"), Symbol.intern((String)null, "public-key")})))});
        const__36 = (Var)RT.var("com.evrolix.auth.v1.crypt", "public");
        const__37 = Integer.valueOf(46);
        const__38 = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern((String)null, "keys")})));
        // Metadata for public at line 46, taking the keys value.
        const__39 = (AFn)RT.map(new Object[] {RT.keyword((String)null, "file"), "com/evrolix/auth/v1/crypt.clj", RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(46), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern((String)null, "keys")})))});
        const__40 = (Var)RT.var("com.evrolix.auth.v1.crypt", "private");
        const__41 = Integer.valueOf(50);
        const__42 = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern((String)null, "keys")})));
        // Metadata for private at line 50, taking the keys value.
        const__43 = (AFn)RT.map(new Object[] {RT.keyword((String)null, "file"), "com/evrolix/auth/v1/crypt.clj", RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(50), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern((String)null, "keys")})))});
        const__44 = (Var)RT.var("com.evrolix.auth.v1.crypt", "get-bytes");
        const__45 = Integer.valueOf(54);
        const__46 = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern((String)null, "str")})));
        // Metadata for get-bytes at line 54, with a single argument str.
        const__47 = (AFn)RT.map(new Object[] {RT.keyword((String)null, "file"), "com/evrolix/auth/v1/crypt.clj", RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(54), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern((String)null, "str")})))});
    }
    static {
        try {
            // Every constant must be assigned before load runs, because load reads them without
            // null checks.
            __init0();
            // Class.forName on this class's own name only fetches its class loader. The push binds
            // the current namespace and loader for the load, so it must be matched by the pop in
            // the finally block, even when load throws.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("com.evrolix.auth.v1.crypt__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable e) {
            // rethrow never returns. The throw keyword here only satisfies the compiler's flow
            // check, and the original throwable reaches the caller unwrapped.
            throw rethrow(e);
        }
    }

    /**
     * Defines the com.evrolix.auth.v1.crypt namespace and binds its functions. The steps run in
     * order: switch namespace, run the loading hook, register the provider, then bind each var.
     */
    public static void load() throws Exception {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        ((IFn)(new crypt$loading__4958__auto__())).invoke();
        // This step is skipped only when the namespace symbol equals clojure.core, which is never
        // true for the symbol set in __init0.
        if (!const__1.equals(const__2)) {
            LockingTransaction.runInTransaction((Callable)(new crypt$fn__1620()));
        }
        // The Bouncy Castle provider is registered before any crypto var is bound, so it is in
        // place before any of these functions can be called. Security.addProvider returns -1 and
        // adds nothing when a provider with the same name is already installed, so reloading the
        // namespace adds no duplicate.
        Security.addProvider((Provider)(new BouncyCastleProvider()));
        Var generateKeysVar = crypt__init.const__3;
        // Metadata is set before bindRoot so the var already carries its file, line and arglists
        // when the function becomes reachable. The same pattern repeats for every var below.
        generateKeysVar.setMeta((IPersistentMap)const__11);
        generateKeysVar.bindRoot(new crypt$generate_keys());
        Var readKeysVar = crypt__init.const__12;
        readKeysVar.setMeta((IPersistentMap)const__15);
        readKeysVar.bindRoot(new crypt$read_keys());
        Var writeKeysVar = crypt__init.const__16;
        writeKeysVar.setMeta((IPersistentMap)const__19);
        writeKeysVar.bindRoot(new crypt$write_keys());
        Var encryptVar = crypt__init.const__20;
        encryptVar.setMeta((IPersistentMap)const__23);
        encryptVar.bindRoot(new crypt$encrypt());
        Var decryptVar = crypt__init.const__24;
        decryptVar.setMeta((IPersistentMap)const__27);
        decryptVar.bindRoot(new crypt$decrypt());
        Var signVar = crypt__init.const__28;
        signVar.setMeta((IPersistentMap)const__31);
        signVar.bindRoot(new crypt$sign());
        Var verifyVar = crypt__init.const__32;
        verifyVar.setMeta((IPersistentMap)const__35);
        verifyVar.bindRoot(new crypt$verify());
        Var publicVar = crypt__init.const__36;
        publicVar.setMeta((IPersistentMap)const__39);
        publicVar.bindRoot(new crypt$public());
        Var privateVar = crypt__init.const__40;
        privateVar.setMeta((IPersistentMap)const__43);
        privateVar.bindRoot(new crypt$private());
        Var getBytesVar = crypt__init.const__44;
        getBytesVar.setMeta((IPersistentMap)const__47);
        getBytesVar.bindRoot(new crypt$get_bytes());
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
