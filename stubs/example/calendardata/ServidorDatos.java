// Replacement for the app's data server, which can't be reached here: an HTTP server on 127.0.0.1
// that serves stubs/F1CAL2014DAT.XML for a GET of .../F1CAL2014DAT.XML. The app keeps its URL; the
// JVM's proxy settings (http.proxyHost=127.0.0.1, http.proxyPort=this server's port) send it here.
package example.calendardata;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ServidorDatos {
	public static final String FICHERO = "stubs/F1CAL2014DAT.XML";

	// Arranca en un puerto libre de 127.0.0.1
	public static HttpServer arrancar() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				boolean existe = exchange.getRequestMethod().equals("GET")
						&& exchange.getRequestURI().getPath().endsWith("/F1CAL2014DAT.XML");
				byte[] cuerpo = existe ? Files.readAllBytes(Paths.get(FICHERO)) : new byte[0];
				exchange.sendResponseHeaders(existe ? 200 : 404, existe ? cuerpo.length : -1);
				OutputStream out = exchange.getResponseBody();
				out.write(cuerpo);
				out.close();
			}
		});
		server.start();
		return server;
	}
}
