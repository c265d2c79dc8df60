/*
 * Loading this class defines and extends a Clojure protocol named User in the
 * com.evrolix.auth.v1.user namespace. The static initialiser first runs __init0, which fills the
 * static fields with vars from clojure.core, keywords, symbols and per-method signature maps. It
 * then runs load under pushed thread bindings. load switches the namespace and builds the protocol
 * map in the User var's root. It then resets the protocol's method cache and registers four
 * implementations through extend. load reads almost every field, so it relies on __init0 having
 * run first. Any failure in either step propagates unwrapped, which makes class initialisation
 * fail.
 */
package com.evrolix.auth.v1;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the com.evrolix.auth.v1.user namespace when the class is initialised. It defines the User
 * protocol with delete-user, get-user, verify-user and create-user, then extends it. Every field
 * is filled once by __init0 and only read afterwards.
 */
public class user__init {
  /**
   * Holds clojure.core/in-ns; load calls its raw root with nsSymbol so that later interning
   * happens in com.evrolix.auth.v1.user.
   */
  public static Var inNs;
  /**
   * Compared with coreSymbol in load; because it is fixed to com.evrolix.auth.v1.user, that
   * inequality check always passes here.
   */
  public static AFn nsSymbol;
  public static AFn coreSymbol;
  public static Var alterMeta;
  /**
   * The protocol var: load first edits its metadata, then replaces its root with the merged
   * protocol map, and finally passes that root to -reset-methods and extend.
   */
  public static Var userVar;
  public static Var assoc;
  public static Keyword docKeyword;
  public static Var assertSameProtocol;
  /**
   * Four method symbols, each carrying :arglists and a nil :doc in its metadata; passed with
   * userVar to assert-same-protocol.
   */
  public static ISeq methodSymbols;
  public static Var alterVarRoot;
  public static Var merge;
  public static Keyword onKeyword;
  public static AFn userClassSymbol;
  public static Keyword onInterfaceKeyword;
  public static Object userClass;
  /**
   * Starting map holding :on-interface (the loaded Class) and :on (the same name as a symbol);
   * load assoc's :sigs, :var, :method-map and :method-builders onto it.
   */
  public static AFn protocolMap;
  public static Keyword sigsKeyword;
  /**
   * Keyed by method keyword; each value holds :doc nil, :arglists and :name. For example, the
   * entry for create-user lists two arglists, [db username password allow-marketing] and [db
   * username password].
   */
  public static AFn sigsMap;
  public static Keyword varKeyword;
  public static Keyword methodMapKeyword;
  public static Keyword createUserKeyword;
  public static Keyword getUserKeyword;
  public static Keyword verifyUserKeyword;
  public static Keyword deleteUserKeyword;
  /**
   * Maps each of the four method keywords to itself, for example :get-user to :get-user.
   */
  public static AFn methodMap;
  public static Keyword methodBuildersKeyword;
  public static Var intern;
  public static Var currentNs;
  public static Var withMeta;
  /**
   * Symbol whose metadata load replaces via with-meta, using getUserSig merged with {:protocol
   * User var}. The var interned for it therefore carries :doc nil, :arglists ([db username]),
   * :name get-user and :protocol. The other three symbol/sig pairs follow the same pattern.
   */
  public static AFn getUserSymbol;
  public static AFn getUserSig;
  public static Keyword protocolKeyword;
  public static AFn deleteUserSymbol;
  public static AFn deleteUserSig;
  public static AFn createUserSymbol;
  public static AFn createUserSig;
  public static AFn verifyUserSymbol;
  public static AFn verifyUserSig;
  public static Var resetMethods;
  public static AFn userSymbol;
  public static Var extend;

  static {
    // Both steps share this handler, so a failure in either __init0 or load reaches rethrow.
    try {
      // Must come before load, because load dereferences these fields; otherwise it would hit
      // nulls.
      __init0();
      // Pushes thread bindings that use this class's own class loader; load then runs inside them.
      clojure.lang.Compiler.pushNSandLoader(Class.forName("com.evrolix.auth.v1.user__init").getClassLoader());
      try {
        load();
      } finally {
        // Runs even when load throws, so the bindings pushed above never outlive initialisation.
        Var.popThreadBindings();
      }
    } catch (Throwable e) {
      // Rethrows the original throwable rather than a wrapper; the JVM then reports it as a class
      // initialisation failure.
      throw rethrow(e);
    }
  }

  /**
   * The steps run in a fixed order: switch the namespace, run helper function objects, clear :doc,
   * check the method symbols, then merge the protocol map into the User root. The :method-builders
   * map pairs each interned method var (get-user, delete-user, create-user, verify-user) with its
   * own function object. After the merge, -reset-methods is called with the new root, and extend
   * registers one implementation per method keyword. Its first argument is null, so the extension
   * is keyed on null.
   */
  public static void load() throws Exception {
    ((IFn) inNs.getRawRoot()).invoke(nsSymbol);
    // Invoked directly after in-ns and before anything is defined in the namespace.
    new user$loading__4958__auto__().invoke();
    // Skipped only when the namespace being loaded is clojure.core itself.
    if (!nsSymbol.equals(coreSymbol)) {
      // runInTransaction runs the function inside an STM transaction, so any ref changes it makes
      // commit together or not at all.
      LockingTransaction.runInTransaction(new user$fn__3021());
    }
    ((IFn) new user$fn__3031()).invoke();
    ((IFn) alterMeta.getRawRoot()).invoke(userVar, assoc.getRawRoot(), docKeyword, null);
    // Called through Var.invoke rather than getRawRoot, so a thread binding of
    // assert-same-protocol would be used if one existed. It runs before alter-var-root replaces
    // the User root.
    assertSameProtocol.invoke(userVar, methodSymbols);
    // Merge the protocol description (interface, sigs, method map and method builders) into the User var
    ((IFn) alterVarRoot.getRawRoot()).invoke(userVar, merge.getRawRoot(),
        ((IFn) assoc.getRawRoot()).invoke(protocolMap, sigsKeyword, sigsMap, varKeyword, userVar, methodMapKeyword,
            methodMap, methodBuildersKeyword,
            RT.map(new Object[]{
                ((IFn) intern.getRawRoot()).invoke(currentNs.get(),
                    ((IFn) withMeta.getRawRoot()).invoke(getUserSymbol,
                        ((IFn) merge.getRawRoot()).invoke(getUserSig,
                            RT.mapUniqueKeys(new Object[]{protocolKeyword, userVar})))),
                new user$fn__3034(),
                ((IFn) intern.getRawRoot()).invoke(currentNs.get(),
                    ((IFn) withMeta.getRawRoot()).invoke(deleteUserSymbol,
                        ((IFn) merge.getRawRoot()).invoke(deleteUserSig,
                            RT.mapUniqueKeys(new Object[]{protocolKeyword, userVar})))),
                new user$fn__3047(),
                ((IFn) intern.getRawRoot()).invoke(currentNs.get(),
                    ((IFn) withMeta.getRawRoot()).invoke(createUserSymbol,
                        ((IFn) merge.getRawRoot()).invoke(createUserSig,
                            RT.mapUniqueKeys(new Object[]{protocolKeyword, userVar})))),
                new user$fn__3060(),
                ((IFn) intern.getRawRoot()).invoke(currentNs.get(),
                    ((IFn) withMeta.getRawRoot()).invoke(verifyUserSymbol,
                        ((IFn) merge.getRawRoot()).invoke(verifyUserSig,
                            RT.mapUniqueKeys(new Object[]{protocolKeyword, userVar})))),
                new user$fn__3085()})));
    ((IFn) resetMethods.getRawRoot()).invoke(userVar.getRawRoot());
    ((IFn) extend.getRawRoot()).invoke(null, userVar.getRawRoot(),
        RT.mapUniqueKeys(new Object[]{deleteUserKeyword, new user$fn__3100(), createUserKeyword, new user$fn__3102(),
            verifyUserKeyword, new user$fn__3104(), getUserKeyword, new user$fn__3106()}));
  }

  /**
   * Only resolves and builds values; it calls no protocol functions, so nothing here depends on
   * the namespace already existing.
   */
  public static void __init0() {
    try {
      // RT.var resolves or creates the var by namespace and name; only the raw root is read later,
      // in load.
      inNs = RT.var("clojure.core", "in-ns");
      nsSymbol = Symbol.intern(null, "com.evrolix.auth.v1.user");
      coreSymbol = Symbol.intern(null, "clojure.core");
      alterMeta = RT.var("clojure.core", "alter-meta!");
      userVar = RT.var("com.evrolix.auth.v1.user", "User");
      assoc = RT.var("clojure.core", "assoc");
      docKeyword = RT.keyword(null, "doc");
      assertSameProtocol = RT.var("clojure.core", "assert-same-protocol");
      // The vector of one symbol per method, in the order delete-user, get-user, verify-user,
      // create-user; create-user carries both its four-argument and three-argument arglists.
      methodSymbols = (ISeq) PersistentList.create(Arrays.asList(new Object[]{
          Symbol.intern(null, "delete-user").withMeta(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username")})})), RT.keyword(null, "doc"), null})),
          Symbol.intern(null, "get-user").withMeta(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username")})})), RT.keyword(null, "doc"), null})),
          Symbol.intern(null, "verify-user").withMeta(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username"), Symbol.intern(null, "password")})})), RT.keyword(null, "doc"), null})),
          Symbol.intern(null, "create-user").withMeta(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username"), Symbol.intern(null, "password"), Symbol.intern(null, "allow-marketing")}), RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username"), Symbol.intern(null, "password")})})), RT.keyword(null, "doc"), null}))}));
      alterVarRoot = RT.var("clojure.core", "alter-var-root");
      merge = RT.var("clojure.core", "merge");
      onKeyword = RT.keyword(null, "on");
      // The same fully qualified name that protocolMap stores under :on.
      userClassSymbol = Symbol.intern(null, "com.evrolix.auth.v1.user.User");
      onInterfaceKeyword = RT.keyword(null, "on-interface");
      // Class.forName throws if the interface class cannot be loaded; the catch below rethrows
      // that unchanged, so initialisation stops before load runs.
      userClass = Class.forName("com.evrolix.auth.v1.user.User");
      // Calls Class.forName again instead of reusing userClass, so the lookup happens twice during
      // initialisation.
      protocolMap = (AFn) RT.map(new Object[]{RT.keyword(null, "on-interface"), Class.forName("com.evrolix.auth.v1.user.User"), RT.keyword(null, "on"), Symbol.intern(null, "com.evrolix.auth.v1.user.User")});
      sigsKeyword = RT.keyword(null, "sigs");
      // Each :name value repeats the metadata-carrying symbol found in methodSymbols, so the
      // arglists in both places match.
      sigsMap = (AFn) RT.map(new Object[]{
          RT.keyword(null, "delete-user"),
          RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username")})})), RT.keyword(null, "name"), Symbol.intern(null, "delete-user").withMeta(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username")})})), RT.keyword(null, "doc"), null}))}),
          RT.keyword(null, "get-user"),
          RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username")})})), RT.keyword(null, "name"), Symbol.intern(null, "get-user").withMeta(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username")})})), RT.keyword(null, "doc"), null}))}),
          RT.keyword(null, "verify-user"),
          RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username"), Symbol.intern(null, "password")})})), RT.keyword(null, "name"), Symbol.intern(null, "verify-user").withMeta(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username"), Symbol.intern(null, "password")})})), RT.keyword(null, "doc"), null}))}),
          RT.keyword(null, "create-user"),
          RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username"), Symbol.intern(null, "password"), Symbol.intern(null, "allow-marketing")}), RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username"), Symbol.intern(null, "password")})})), RT.keyword(null, "name"), Symbol.intern(null, "create-user").withMeta(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username"), Symbol.intern(null, "password"), Symbol.intern(null, "allow-marketing")}), RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username"), Symbol.intern(null, "password")})})), RT.keyword(null, "doc"), null}))})});
      varKeyword = RT.keyword(null, "var");
      methodMapKeyword = RT.keyword(null, "method-map");
      createUserKeyword = RT.keyword(null, "create-user");
      getUserKeyword = RT.keyword(null, "get-user");
      verifyUserKeyword = RT.keyword(null, "verify-user");
      deleteUserKeyword = RT.keyword(null, "delete-user");
      // Keys and values are the same keyword objects that the method keyword fields hold.
      methodMap = (AFn) RT.map(new Object[]{RT.keyword(null, "create-user"), RT.keyword(null, "create-user"), RT.keyword(null, "get-user"), RT.keyword(null, "get-user"), RT.keyword(null, "verify-user"), RT.keyword(null, "verify-user"), RT.keyword(null, "delete-user"), RT.keyword(null, "delete-user")});
      methodBuildersKeyword = RT.keyword(null, "method-builders");
      // Used in load with *ns* to create one var per protocol method in the current namespace.
      intern = RT.var("clojure.core", "intern");
      // *ns* is read with get() in load, so the vars are interned into whatever namespace is
      // current at that point; in-ns has already switched it to com.evrolix.auth.v1.user.
      currentNs = RT.var("clojure.core", "*ns*");
      withMeta = RT.var("clojure.core", "with-meta");
      // The metadata is attached only to this symbol; the var's final metadata comes from
      // getUserSig merged with :protocol in load.
      getUserSymbol = (AFn) Symbol.intern(null, "get-user").withMeta(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username")})})), RT.keyword(null, "doc"), null}));
      getUserSig = (AFn) RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username")})})), RT.keyword(null, "name"), Symbol.intern(null, "get-user").withMeta(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username")})})), RT.keyword(null, "doc"), null}))});
      protocolKeyword = RT.keyword(null, "protocol");
      // Same two-argument arglist [db username] as get-user.
      deleteUserSymbol = (AFn) Symbol.intern(null, "delete-user").withMeta(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username")})})), RT.keyword(null, "doc"), null}));
      deleteUserSig = (AFn) RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username")})})), RT.keyword(null, "name"), Symbol.intern(null, "delete-user").withMeta(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username")})})), RT.keyword(null, "doc"), null}))});
      // The four-argument arglist comes before the three-argument one, as in sigsMap.
      createUserSymbol = (AFn) Symbol.intern(null, "create-user").withMeta(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username"), Symbol.intern(null, "password"), Symbol.intern(null, "allow-marketing")}), RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username"), Symbol.intern(null, "password")})})), RT.keyword(null, "doc"), null}));
      createUserSig = (AFn) RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username"), Symbol.intern(null, "password"), Symbol.intern(null, "allow-marketing")}), RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username"), Symbol.intern(null, "password")})})), RT.keyword(null, "name"), Symbol.intern(null, "create-user").withMeta(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username"), Symbol.intern(null, "password"), Symbol.intern(null, "allow-marketing")}), RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username"), Symbol.intern(null, "password")})})), RT.keyword(null, "doc"), null}))});
      // Three-argument arglist [db username password].
      verifyUserSymbol = (AFn) Symbol.intern(null, "verify-user").withMeta(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username"), Symbol.intern(null, "password")})})), RT.keyword(null, "doc"), null}));
      verifyUserSig = (AFn) RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username"), Symbol.intern(null, "password")})})), RT.keyword(null, "name"), Symbol.intern(null, "verify-user").withMeta(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "username"), Symbol.intern(null, "password")})})), RT.keyword(null, "doc"), null}))});
      // Called in load with the User root after the merge, so it sees the finished protocol map.
      resetMethods = RT.var("clojure.core", "-reset-methods");
      userSymbol = Symbol.intern(null, "User");
      extend = RT.var("clojure.core", "extend");
    } catch (Throwable e) {
      // Any failure here leaves the later fields null, and the throwable goes straight to the
      // static initialiser's own catch.
      throw rethrow(e);
    }
  }

  // Rethrows any throwable unchecked, without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because of erasure, the cast to T is unchecked and does nothing at runtime, so checked
    // exceptions pass through without a throws clause. The method never returns normally; its
    // RuntimeException return type only lets callers write throw rethrow(e).
    throw (T) thrown;
  }
}
