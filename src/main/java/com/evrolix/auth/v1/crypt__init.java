/*
 * Sets up the com.evrolix.auth.v1.crypt namespace from Java the first time the class is
 * initialized. The static block first has __init0 fill every static field with the in-ns var,
 * symbols, keywords, one var for each of ten functions and a metadata map for each function. It
 * then runs load under pushed thread bindings. load reads those fields, so __init0 must finish
 * first. load switches namespace, runs a hook and a transaction, registers Bouncy Castle, and
 * gives each var its metadata and a function object as root. An exception anywhere makes class
 * initialization fail.
 */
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

import java.security.Security;
import java.util.Arrays;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Loads the com.evrolix.auth.v1.crypt namespace when this class is initialized. It interns the
 * symbols, keywords and vars once, then binds each public function var with its source metadata.
 */
public class crypt__init {

    static public Var inNs;
    /**
     * Unqualified symbol naming this namespace; load passes it to in-ns and compares it with
     * coreSymbol.
     */
    static public AFn nsSymbol;
    static public AFn coreSymbol;
    static public Var generateKeysVar;
    /**
     * RT.keyword returns the interned Keyword, so these fields are the same instances that appear
     * as keys in every metadata map below.
     */
    static public Keyword fileKeyword;
    static public Keyword columnKeyword;
    /**
     * All ten functions have column 1, but only generate-keys also keeps its column in a separate
     * field; the other functions carry it only inside their metadata maps.
     */
    static public Object generateKeysColumn;
    static public Keyword lineKeyword;
    static public Object generateKeysLine;
    static public Keyword arglistsKeyword;
    static public Object generateKeysArglists;
    /**
     * Typed as AFn, but RT.map builds a persistent map, so load can cast it to IPersistentMap for
     * setMeta.
     */
    static public AFn generateKeysMeta;
    static public Var readKeysVar;
    static public Object readKeysLine;
    static public Object readKeysArglists;
    static public AFn readKeysMeta;
    static public Var writeKeysVar;
    static public Object writeKeysLine;
    static public Object writeKeysArglists;
    static public AFn writeKeysMeta;
    static public Var encryptVar;
    static public Object encryptLine;
    static public Object encryptArglists;
    static public AFn encryptMeta;
    static public Var decryptVar;
    static public Object decryptLine;
    static public Object decryptArglists;
    static public AFn decryptMeta;
    static public Var signVar;
    static public Object signLine;
    static public Object signArglists;
    static public AFn signMeta;
    static public Var verifyVar;
    static public Object verifyLine;
    static public Object verifyArglists;
    static public AFn verifyMeta;
    static public Var publicVar;
    static public Object publicLine;
    static public Object publicArglists;
    static public AFn publicMeta;
    static public Var privateVar;
    static public Object privateLine;
    static public Object privateArglists;
    static public AFn privateMeta;
    static public Var getBytesVar;
    static public Object getBytesLine;
    static public Object getBytesArglists;
    static public AFn getBytesMeta;

    public static void __init0() {
        // The var for in-ns. load invokes its root value to make com.evrolix.auth.v1.crypt the
        // current namespace before any var is bound.
        inNs = RT.var("clojure.core", "in-ns");
        // Interned with no namespace part, so equality depends only on the name string.
        nsSymbol = Symbol.intern(null, "com.evrolix.auth.v1.crypt");
        coreSymbol = Symbol.intern(null, "clojure.core");
        // RT.var finds or creates the namespace and the var in it; the var stays unbound until
        // load calls bindRoot.
        generateKeysVar = RT.var("com.evrolix.auth.v1.crypt", "generate-keys");
        fileKeyword = RT.keyword(null, "file");
        columnKeyword = RT.keyword(null, "column");
        generateKeysColumn = Integer.valueOf(1);
        lineKeyword = RT.keyword(null, "line");
        generateKeysLine = Integer.valueOf(6);
        arglistsKeyword = RT.keyword(null, "arglists");
        // An arglists value is a list with one vector per arity; here the single vector is empty.
        generateKeysArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[0])));
        // Metadata for generate-keys: source line 6, column 1, and one arglist that is an empty
        // vector, so it takes no arguments. It must stay equal to the separate constants
        // fileKeyword to generateKeysArglists.
        generateKeysMeta = (AFn)RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/crypt.clj", RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(6), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[0])))});
        readKeysVar = RT.var("com.evrolix.auth.v1.crypt", "read-keys");
        readKeysLine = Integer.valueOf(11);
        // One vector holding the symbol f, so read-keys is recorded with a single one-argument
        // arity.
        readKeysArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "f")})));
        readKeysMeta = (AFn)RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/crypt.clj", RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(11), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "f")})))});
        writeKeysVar = RT.var("com.evrolix.auth.v1.crypt", "write-keys");
        writeKeysLine = Integer.valueOf(17);
        // write-keys is recorded with one two-argument arity, f then keys, in that order.
        writeKeysArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "f"), Symbol.intern(null, "keys")})));
        writeKeysMeta = (AFn)RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/crypt.clj", RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(17), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "f"), Symbol.intern(null, "keys")})))});
        encryptVar = RT.var("com.evrolix.auth.v1.crypt", "encrypt");
        encryptLine = Integer.valueOf(22);
        encryptArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "bytes"), Symbol.intern(null, "public-key")})));
        encryptMeta = (AFn)RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/crypt.clj", RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(22), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "bytes"), Symbol.intern(null, "public-key")})))});
        decryptVar = RT.var("com.evrolix.auth.v1.crypt", "decrypt");
        decryptLine = Integer.valueOf(28);
        decryptArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "bytes"), Symbol.intern(null, "private-key")})));
        decryptMeta = (AFn)RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/crypt.clj", RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(28), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "bytes"), Symbol.intern(null, "private-key")})))});
        signVar = RT.var("com.evrolix.auth.v1.crypt", "sign");
        signLine = Integer.valueOf(34);
        signArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "data"), Symbol.intern(null, "private-key")})));
        signMeta = (AFn)RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/crypt.clj", RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(34), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "data"), Symbol.intern(null, "private-key")})))});
        verifyVar = RT.var("com.evrolix.auth.v1.crypt", "verify");
        verifyLine = Integer.valueOf(40);
        // verify's one arity has three parameters, the first named signuture as it stands, then
        // data and public-key.
        verifyArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "signuture"), Symbol.intern(null, "data"), Symbol.intern(null, "public-key")})));
        verifyMeta = (AFn)RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/crypt.clj", RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(40), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "signuture"), Symbol.intern(null, "data"), Symbol.intern(null, "public-key")})))});
        // RT.var takes the name as a plain string, so the name public is an ordinary symbol here,
        // not a Java keyword.
        publicVar = RT.var("com.evrolix.auth.v1.crypt", "public");
        publicLine = Integer.valueOf(46);
        publicArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "keys")})));
        publicMeta = (AFn)RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/crypt.clj", RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(46), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "keys")})))});
        privateVar = RT.var("com.evrolix.auth.v1.crypt", "private");
        privateLine = Integer.valueOf(50);
        privateArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "keys")})));
        privateMeta = (AFn)RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/crypt.clj", RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(50), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "keys")})))});
        getBytesVar = RT.var("com.evrolix.auth.v1.crypt", "get-bytes");
        getBytesLine = Integer.valueOf(54);
        getBytesArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "str")})));
        getBytesMeta = (AFn)RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/crypt.clj", RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(54), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "str")})))});
    }
    static {
        try {
            // Must come first, because load dereferences fields such as inNs, nsSymbol and every
            // var; calling load before this would hit null fields.
            __init0();
            // Pushes thread bindings for the namespace and for the class loader that defined this
            // class. in-ns sets the namespace by set!, which works only on a thread-bound var, so
            // load must run inside these bindings.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("com.evrolix.auth.v1.crypt__init").getClassLoader());
            try {
                load();
            } finally {
                // Pops the bindings pushed above even when load throws, so the thread's binding
                // stack stays balanced.
                Var.popThreadBindings();
            }
        } catch (Throwable e) {
            // rethrow never returns; the throw keyword is there only so the compiler sees the
            // block end. A non-Error escaping here reaches the JVM, which reports it as
            // ExceptionInInitializerError.
            throw rethrow(e);
        }
    }

    /**
     * Defines the com.evrolix.auth.v1.crypt namespace and binds its functions. The steps run in
     * order: switch namespace, run the loading hook, register the provider, then bind each var.
     */
    public static void load() throws Exception {
        ((IFn) inNs.getRawRoot()).invoke(nsSymbol);
        // Runs after in-ns, so it executes with this namespace already current.
        new crypt$loading__4958__auto__().invoke();
        // The two symbols hold different names and Symbol equality compares names, so this test is
        // always true here. runInTransaction runs the function inside an STM transaction, which
        // may retry it if another transaction conflicts.
        if (!nsSymbol.equals(coreSymbol)) {
            LockingTransaction.runInTransaction(new crypt$fn__1620());
        }
        // addProvider appends the provider to the JCA list. If a provider with the same name is
        // already installed, it returns -1 and changes nothing, so a repeated load adds no
        // duplicate. Doing this before any bindRoot means no var has a root function until the
        // provider is present.
        Security.addProvider(new BouncyCastleProvider());
        // Each var gets its metadata before its root; setMeta replaces any earlier metadata, and
        // bindRoot replaces an earlier root, so running load again rebinds every var to a fresh
        // function object.
        generateKeysVar.setMeta((IPersistentMap)generateKeysMeta);
        generateKeysVar.bindRoot(new crypt$generate_keys());
        readKeysVar.setMeta((IPersistentMap)readKeysMeta);
        readKeysVar.bindRoot(new crypt$read_keys());
        writeKeysVar.setMeta((IPersistentMap)writeKeysMeta);
        writeKeysVar.bindRoot(new crypt$write_keys());
        encryptVar.setMeta((IPersistentMap)encryptMeta);
        encryptVar.bindRoot(new crypt$encrypt());
        decryptVar.setMeta((IPersistentMap)decryptMeta);
        decryptVar.bindRoot(new crypt$decrypt());
        signVar.setMeta((IPersistentMap)signMeta);
        signVar.bindRoot(new crypt$sign());
        verifyVar.setMeta((IPersistentMap)verifyMeta);
        verifyVar.bindRoot(new crypt$verify());
        publicVar.setMeta((IPersistentMap)publicMeta);
        publicVar.bindRoot(new crypt$public());
        privateVar.setMeta((IPersistentMap)privateMeta);
        privateVar.bindRoot(new crypt$private());
        getBytesVar.setMeta((IPersistentMap)getBytesMeta);
        getBytesVar.bindRoot(new crypt$get_bytes());
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased and unchecked, so it never raises a ClassCastException. At the
        // call site T is inferred as an unchecked type, so checked throwables pass without a
        // throws clause.
        throw (T)throwable;
    }
}
