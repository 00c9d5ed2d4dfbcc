/*
 * Stand-in for the game's server (not the real one, which can't be had here).
 * One plain HTTP server on this machine, under http://localhost/api, the address
 * that the programs' own debug setting (-Ddebug=true) names. It serves the files
 * of one folder:
 *   updatestarter2.php  the starter jar, <folder>/startero.jar (or the file given second)
 * Usage: java -jar stub-server.jar <folder> [starterJar]   (port: -Dport=80)
 */
package stubs.server;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class StubServer
{
	private final HttpServer server;
	private final File folder;
	private final File starterJar;

	public StubServer(int port, File folder, File starterJar) throws IOException
	{
		this.folder = folder;
		this.starterJar = starterJar;
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/api/updatestarter2.php", this::updateStarter);
	}

	public StubServer start()
	{
		server.start();
		return this;
	}

	public void stop()
	{
		server.stop(0);
	}

	public File getFolder()
	{
		return folder;
	}

	private void updateStarter(HttpExchange exchange) throws IOException
	{
		exchange.getRequestBody().readAllBytes();
		if (!starterJar.isFile())
		{
			send(exchange, 404, new byte[0]);
			return;
		}
		send(exchange, 200, Files.readAllBytes(starterJar.toPath()));
	}

	static void send(HttpExchange exchange, int status, byte[] body) throws IOException
	{
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException
	{
		File folder = new File(args.length > 0 ? args[0] : ".");
		File starterJar = args.length > 1 ? new File(args[1]) : new File(folder, "startero.jar");
		int port = Integer.getInteger("port", 80);
		new StubServer(port, folder, starterJar).start();
		System.out.println("stub server: http://localhost:" + port + "/api serving " + folder.getAbsolutePath());
	}
}
