// STAND-IN for a MongoDB server, which no registry reachable here serves: mongo-java-server's
// in-memory backend, speaking MongoDB's wire protocol, bound to 127.0.0.1 on the port given as the
// only argument (default 27017). It keeps running until stopped; its data lives in memory only.
// Run: java -cp "$(cat target/classpath.txt)" stubs/MongoStandIn.java 27017
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoStandIn {
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 27017;
        MongoServer server = new MongoServer(new MemoryBackend());
        server.bind("127.0.0.1", port);
        System.out.println("MongoDB stand-in listening on 127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}
