// Stand-in for the app's API server, used by the tests and the start command.
// One endpoint of the stand-in: answers one request path.
package standin.server;

public interface Endpoint {

    Reply handle(Request request);
}
