/*
 * Stand-in for the story server's POST /registration/sync_app, which can't be had here. It answers
 * with the app data JSON in the file named on its command line (the form of raw/fiction_adda.json),
 * read afresh for each request, on port 80 of this machine:
 *
 *   java stubs/server/storyserver/SyncAppServer.java src/main/res/raw/fiction_adda.json
 *
 * stubs/hosts points stories.example at this machine for the JVM that runs the app.
 */
package storyserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class SyncAppServer {

	public static HttpServer start(int port, Path json) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/registration/sync_app", exchange -> {
			if (!"POST".equals(exchange.getRequestMethod())) {
				exchange.sendResponseHeaders(405, -1);
				exchange.close();
				return;
			}
			byte[] body = Files.readAllBytes(json);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(80, Paths.get(args[0]));
		System.out.println("Serving " + args[0] + " at http://stories.example/registration/sync_app (port 80)");
	}
}
