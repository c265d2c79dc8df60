;; STAND-IN for the Timbre logging library (taoensso.timbre), which only a Clojure registry that
;; these machines cannot reach serves. It holds just the members this project calls:
;; refer-timbre, set-config! and the logging functions info and warn. Each log call builds its
;; line with the configured :fmt-output-fn and writes it to stdout and/or appends it to the spit
;; file, as the config's appenders say.
(ns taoensso.timbre
  (:require [clojure.string :as str])
  (:import [java.io PrintWriter StringWriter]
           [java.net InetAddress]
           [java.text SimpleDateFormat]
           [java.util Date]))

(defn- default-fmt-output-fn
  [{:keys [level throwable message timestamp hostname ns]}]
  (str timestamp " " hostname " " (str/upper-case (name level)) " [" ns "] - " message
       (when throwable
         (let [w (StringWriter.)]
           (.printStackTrace ^Throwable throwable (PrintWriter. w))
           (str "\n" w)))))

(def config
  (atom {:appenders {:standard-out {:enabled? true}
                     :spit {:enabled? false}}
         :shared-appender-config {:spit-filename "timbre-spit.log"}
         :fmt-output-fn default-fmt-output-fn}))

(defn set-config!
  "Sets the value at the key path ks of the config."
  [ks val]
  (swap! config assoc-in ks val))

(def ^:private hostname
  (delay (try (.getHostName (InetAddress/getLocalHost)) (catch Exception _ "localhost"))))

(defn- caller-ns
  "The namespace of the compiled function that called the logging function."
  []
  (or (some (fn [^StackTraceElement e]
              (let [c (.getClassName e)]
                (when (and (str/includes? c "$")
                           (not (str/starts-with? c "taoensso."))
                           (not (str/starts-with? c "clojure.")))
                  (clojure.lang.Compiler/demunge (first (str/split c #"\$"))))))
            (.getStackTrace (Throwable.)))
      (str *ns*)))

(defn- log! [level args]
  (let [cfg @config
        [throwable args] (if (instance? Throwable (first args)) [(first args) (rest args)] [nil args])
        line ((:fmt-output-fn cfg)
              {:level level
               :throwable throwable
               :message (str/join " " args)
               :timestamp (.format (SimpleDateFormat. "yy-MMM-dd HH:mm:ss") (Date.))
               :hostname @hostname
               :ns (caller-ns)})]
    (when (get-in cfg [:appenders :standard-out :enabled?])
      (println line))
    (when (get-in cfg [:appenders :spit :enabled?])
      (spit (get-in cfg [:shared-appender-config :spit-filename]) (str line "\n") :append true))
    nil))

(defn info [& args] (log! :info args))
(defn warn [& args] (log! :warn args))

(defn refer-timbre
  "Refers the logging functions into the current namespace."
  []
  (refer 'taoensso.timbre :only '[info warn]))
