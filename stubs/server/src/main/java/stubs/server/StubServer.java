/*
 * Stand-in for the game's server (not the real one, which can't be had here).
 * One plain HTTP server on this machine, under http://localhost/api, the address
 * that the programs' own debug setting (-Ddebug=true) names. It serves the files
 * of one folder, and keeps its accounts and logs there:
 *   updatestarter2.php  the starter jar, <folder>/startero.jar (or the file given second)
 *   login.php           sign-in (email, password hash) against <folder>/users.properties: "0", or the packs
 *                       <folder>/packs/<pid>.rcpk with the MD5 of each
 *   downloadpackage.php the pack named by pid, for a signed-in user
 *   updatelist.php      the files in <folder>/files/ (name, MD5, local name);  downloadfile.php  one of them by name
 *   register.php        adds an account ("0" if the email is taken)
 *   resetpassword.php   gives an account a new password and "mails" it: a line in <folder>/mail.txt
 *   log.php, feedback.php  append the posted fields to <folder>/log.txt, <folder>/feedback.txt
 * Usage: java -jar stub-server.jar <folder> [starterJar]   (port: -Dport=80)
 */
package stubs.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.Properties;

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
		server.createContext("/api/login.php", exchange -> handle(exchange, this::login));
		server.createContext("/api/downloadpackage.php", exchange -> handle(exchange, this::downloadPackage));
		server.createContext("/api/updatelist.php", exchange -> handle(exchange, f -> list("files", "name", false)));
		server.createContext("/api/downloadfile.php",
				exchange -> handle(exchange, f -> read(new File(folder, "files"), f.get("name"))));
		server.createContext("/api/register.php", exchange -> handle(exchange, this::register));
		server.createContext("/api/resetpassword.php", exchange -> handle(exchange, this::resetPassword));
		server.createContext("/api/log.php", exchange -> handle(exchange, f -> append("log.txt", f.toString())));
		server.createContext("/api/feedback.php", exchange -> handle(exchange, f -> append("feedback.txt", f.toString())));
	}

	private interface Answer
	{
		byte[] answer(Map<String, String> form) throws IOException;
	}

	/** Answers with the bytes the endpoint gives for the posted form, or 404 where it gives none. */
	private void handle(HttpExchange exchange, Answer answer) throws IOException
	{
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&"))
		{
			int eq = pair.indexOf('=');
			if (eq > 0)
			{
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		byte[] body;
		synchronized (this)
		{
			body = answer.answer(form);
		}
		send(exchange, body == null ? 404 : 200, body == null ? new byte[0] : body);
	}

	private byte[] login(Map<String, String> form) throws IOException
	{
		return signedIn(form) ? list("packs", "pid", true) : "0".getBytes();
	}

	private byte[] downloadPackage(Map<String, String> form) throws IOException
	{
		return signedIn(form) ? read(new File(folder, "packs"), form.get("pid") + ".rcpk") : null;
	}

	private boolean signedIn(Map<String, String> form) throws IOException
	{
		String hash = users().getProperty(String.valueOf(form.get("email")));
		return hash != null && hash.equals(form.get("password"));
	}

	/** {"success":"1","data":[...]} with one entry for each file of the sub-folder, named with or without its extension. */
	private byte[] list(String subFolder, String nameKey, boolean dropExtension) throws IOException
	{
		File[] files = new File(folder, subFolder).listFiles(File::isFile);
		StringBuilder json = new StringBuilder("{\"success\":\"1\",\"data\":[");
		if (files != null)
		{
			Arrays.sort(files);
			for (File file : files)
			{
				String name = file.getName();
				if (dropExtension && name.lastIndexOf('.') > 0)
				{
					name = name.substring(0, name.lastIndexOf('.'));
				}
				json.append(json.charAt(json.length() - 1) == '[' ? "" : ",").append("{\"").append(nameKey).append("\":")
						.append(quote(name)).append(",\"hash\":\"").append(md5(Files.readAllBytes(file.toPath())))
						.append('"').append(dropExtension ? "" : ",\"local\":" + quote(file.getName())).append('}');
			}
		}
		return json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
	}

	/** The bytes of a file directly in the given folder, or null. */
	private static byte[] read(File dir, String name) throws IOException
	{
		File file = new File(dir, String.valueOf(name));
		return file.isFile() && dir.equals(file.getParentFile()) ? Files.readAllBytes(file.toPath()) : null;
	}

	private byte[] register(Map<String, String> form) throws IOException
	{
		Properties users = users();
		String email = form.get("email");
		if (email == null || form.get("password") == null || users.containsKey(email))
		{
			return "0".getBytes();
		}
		users.setProperty(email, form.get("password"));
		storeUsers(users);
		return "1".getBytes();
	}

	private byte[] resetPassword(Map<String, String> form) throws IOException
	{
		Properties users = users();
		String email = form.get("email");
		if (email == null || !users.containsKey(email))
		{
			return "0".getBytes();
		}
		String password = HexFormat.of().formatHex(new SecureRandom().generateSeed(4));
		users.setProperty(email, md5(password.getBytes(StandardCharsets.UTF_8)));
		storeUsers(users);
		append("mail.txt", "to " + email + ": your new password is " + password);
		return "1".getBytes();
	}

	private Properties users() throws IOException
	{
		Properties users = new Properties();
		File file = new File(folder, "users.properties");
		if (file.isFile())
		{
			try (InputStream in = new FileInputStream(file))
			{
				users.load(in);
			}
		}
		return users;
	}

	private void storeUsers(Properties users) throws IOException
	{
		try (OutputStream out = new FileOutputStream(new File(folder, "users.properties")))
		{
			users.store(out, "accounts of the server stand-in: email = password hash");
		}
	}

	private byte[] append(String fileName, String line) throws IOException
	{
		Files.writeString(new File(folder, fileName).toPath(), line + System.lineSeparator(), StandardOpenOption.CREATE,
				StandardOpenOption.APPEND);
		return "1".getBytes();
	}

	static String md5(byte[] bytes)
	{
		try
		{
			return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static String quote(String s)
	{
		return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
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
