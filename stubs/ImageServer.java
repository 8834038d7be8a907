/*
 * Stand-in for the company's image server, which cannot be had here. It uses only the JDK's
 * com.sun.net.httpserver and does the server's work for the app: login, request search, the
 * multipart upload of a request's images and answers, and serving the uploaded images back.
 * Users and requests come from a plain data file (stubs/imageserver-data.txt); uploads are kept
 * per request in a data folder.
 *
 * Run: java stubs/ImageServer.java [port] (port 8080 by default); tests start it in-process.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class ImageServer {
	/** Upload part names and the image_data tags they come back under. */
	static final String[][] IMAGE_TAGS = {
			{ "front", "isi_front" }, { "rear", "isi_rear" }, { "lside", "isi_lside" }, { "rside", "isi_rside" },
			{ "interior1", "isi_interior_front" }, { "interior2", "isi_interior_rear" }, { "engine", "isi_engineroom" },
			{ "chassis", "isi_chassis" }, { "chassisimp", "isi_chassisimp" }, { "speedometer", "isi_speedometer" },
			{ "tyre1", "isi_tyre_fl" }, { "tyre2", "isi_tyre_fr" }, { "tyre3", "isi_tyre_rl" }, { "tyre4", "isi_tyre_rr" } };
	static final String[] FILE_PARTS = { "front", "rear", "lside", "rside", "interior1", "interior2", "engine", "chassis",
			"chassisimp", "speedometer", "tyre1", "tyre2", "tyre3", "tyre4", "video" };
	static final String[] ANSWERS = { "vcategory", "vtype", "vbody", "vkey", "vstartcondition", "vcondition", "vengine",
			"vtyre", "vbattery", "vinterior", "vexterior", "voverall" };

	/** email, password, mobile_ID, mobile_NAME, mobile_UN, mobile_MAIL, mobile_ROLE, mobile_security, mobile_LID */
	private final Map<String, String[]> usersByEmail = new HashMap<>();
	private final Map<String, String[]> usersById = new HashMap<>();
	/** request id, reg no, date, contract no, assigned valuator's mobile_ID or "-" */
	private final Map<String, String[]> requests = new HashMap<>();
	private final Path uploads;
	private final HttpServer server;

	public ImageServer(int port, Path dataFile, Path uploads) throws IOException {
		for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
			String[] fields = line.split("\\|");
			if (fields[0].equals("user") && fields.length == 10) {
				String[] user = java.util.Arrays.copyOfRange(fields, 1, 10);
				usersByEmail.put(user[0], user);
				usersById.put(user[2], user);
			} else if (fields[0].equals("request") && fields.length == 6) {
				requests.put(fields[1], java.util.Arrays.copyOfRange(fields, 1, 6));
			}
		}
		this.uploads = uploads;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/login", exchange -> answer(exchange, login(form(exchange))));
		server.createContext("/requestsearch", exchange -> answer(exchange, search(exchange, form(exchange))));
		server.createContext("/imageupload", exchange -> answer(exchange, upload(exchange)));
		server.createContext("/images/", this::image);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		Path uploads = Files.createTempDirectory("imageserver-uploads");
		ImageServer imageServer = new ImageServer(port, Paths.get("stubs", "imageserver-data.txt"), uploads);
		System.out.println("Image server stand-in on http://127.0.0.1:" + imageServer.port() + "/, uploads in " + uploads);
	}

	private String login(Map<String, String> form) {
		String[] user = usersByEmail.get(form.get("imgemail"));
		if (user == null || !user[1].equals(form.get("imgpass"))) {
			return "<login_data><mobile_access>FALSE</mobile_access></login_data>";
		}
		StringBuilder xml = new StringBuilder("<login_data><mobile_access>TRUE</mobile_access>");
		String[] names = { "mobile_ID", "mobile_NAME", "mobile_UN", "mobile_MAIL", "mobile_ROLE", "mobile_security", "mobile_LID" };
		for (int i = 0; i < names.length; i++) {
			// the login's values go out as plain text: the app sends them back as they are
			xml.append("<" + names[i] + ">" + user[i + 2].replace("&", "&amp;").replace("<", "&lt;") + "</" + names[i] + ">");
		}
		return xml.append("</login_data>").toString();
	}

	private String search(HttpExchange exchange, Map<String, String> form) throws IOException {
		if (checkUser(form) == null) {
			return null;
		}
		String id = form.getOrDefault("search_id", "");
		Path folder = uploadFolder(id);
		if (folder != null && Files.exists(folder.resolve("upload.properties"))) {
			return imageData(exchange, id, folder);
		}
		String[] request = requests.get(id);
		if (request == null) {
			return "<request_data>" + tag("req_id", "New to IMAGE SERVER") + tag("image_upload", "TRUE") + "</request_data>";
		}
		StringBuilder xml = new StringBuilder("<request_data>").append(tag("req_id", request[0])).append(tag("reg_no", request[1]))
				.append(tag("date", request[2])).append(tag("contract_no", request[3])).append(tag("image_upload", "TRUE"));
		if (!request[4].equals("-") && !request[4].equals(form.get("mobile_ID"))) {
			String[] valuator = usersById.get(request[4]);
			xml.append(tag("image_valuator", request[4])).append(tag("val_id", valuator != null ? valuator[4] : request[4]));
		}
		return xml.append("</request_data>").toString();
	}

	/** Stores the files and answers of one request's upload, then answers as a search for it would. */
	private String upload(HttpExchange exchange) throws IOException {
		Map<String, byte[]> parts = new HashMap<>();
		Map<String, String> fileNames = new HashMap<>();
		readMultipart(exchange, parts, fileNames);
		Map<String, String> form = new HashMap<>();
		for (Map.Entry<String, byte[]> part : parts.entrySet()) {
			if (!fileNames.containsKey(part.getKey())) {
				form.put(part.getKey(), new String(part.getValue(), StandardCharsets.UTF_8));
			}
		}
		String[] user = checkUser(form);
		Path folder = uploadFolder(form.getOrDefault("req_id", ""));
		if (user == null || folder == null) {
			return null;
		}
		Files.createDirectories(folder);
		Properties record = new Properties();
		record.setProperty("val_id", user[4]);
		record.setProperty("isi_genid", "ISI" + System.currentTimeMillis());
		for (String answer : ANSWERS) {
			record.setProperty(answer, form.getOrDefault(answer, ""));
		}
		for (String name : FILE_PARTS) {
			if (fileNames.containsKey(name)) {
				String original = fileNames.get(name);
				String stored = name + (original.contains(".") ? original.substring(original.lastIndexOf('.')) : "");
				Files.write(folder.resolve(stored), parts.get(name));
				record.setProperty("file." + name, stored);
			}
		}
		try (Writer out = Files.newBufferedWriter(folder.resolve("upload.properties"), StandardCharsets.UTF_8)) {
			record.store(out, "upload of request " + folder.getFileName());
		}
		return imageData(exchange, folder.getFileName().toString(), folder);
	}

	private String imageData(HttpExchange exchange, String id, Path folder) throws IOException {
		Properties record = new Properties();
		try (Reader in = Files.newBufferedReader(folder.resolve("upload.properties"), StandardCharsets.UTF_8)) {
			record.load(in);
		}
		String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/" + id + "/";
		StringBuilder xml = new StringBuilder("<image_data>").append(tag("isi_genid", record.getProperty("isi_genid")))
				.append(tag("isi_dir", id)).append(tag("val_id", record.getProperty("val_id")));
		for (String[] image : IMAGE_TAGS) {
			String stored = record.getProperty("file." + image[0]);
			xml.append(tag(image[1], stored == null ? "" : base + stored));
		}
		return xml.append("</image_data>").toString();
	}

	private void image(HttpExchange exchange) throws IOException {
		String[] path = exchange.getRequestURI().getPath().substring("/images/".length()).split("/");
		Path folder = path.length == 2 ? uploadFolder(path[0]) : null;
		Path file = folder == null ? null : folder.resolve(path[1]).normalize();
		if (file == null || !file.getParent().equals(folder) || !Files.isRegularFile(file)) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] bytes = Files.readAllBytes(file);
		exchange.getResponseHeaders().set("Content-Type", file.toString().endsWith(".png") ? "image/png" : "image/jpeg");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** The user that mobile_ID names when mobile_security matches, else null. */
	private String[] checkUser(Map<String, String> form) {
		String[] user = usersById.get(form.get("mobile_ID"));
		return user != null && user[7].equals(form.get("mobile_security")) ? user : null;
	}

	/** The folder of a request's upload; null for an id that is not a plain name. */
	private Path uploadFolder(String id) {
		return id.matches("[A-Za-z0-9_-]+") ? uploads.resolve(id) : null;
	}

	/** Search and upload answers' text values go out URL-encoded, as the app expects. */
	private static String tag(String name, String value) {
		return "<" + name + ">" + URLEncoder.encode(value, StandardCharsets.UTF_8) + "</" + name + ">";
	}

	/** A null answer refuses the call with 403. */
	private static void answer(HttpExchange exchange, String xml) throws IOException {
		if (xml == null) {
			exchange.sendResponseHeaders(403, -1);
			exchange.close();
			return;
		}
		byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static byte[] body(HttpExchange exchange) throws IOException {
		try (InputStream in = exchange.getRequestBody()) {
			return in.readAllBytes();
		}
	}

	private static Map<String, String> form(HttpExchange exchange) throws IOException {
		Map<String, String> form = new LinkedHashMap<>();
		for (String pair : new String(body(exchange), StandardCharsets.UTF_8).split("&")) {
			int equals = pair.indexOf('=');
			if (equals > 0) {
				form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
			}
		}
		return form;
	}

	/** Splits a multipart/form-data body into its parts by name, noting the file name of file parts. */
	private static void readMultipart(HttpExchange exchange, Map<String, byte[]> parts, Map<String, String> fileNames)
			throws IOException {
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		if (type == null || !type.contains("boundary=")) {
			return;
		}
		byte[] body = body(exchange);
		byte[] delimiter = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
		int start = indexOf(body, delimiter, 0);
		while (start >= 0) {
			int headersStart = start + delimiter.length + 2;
			int next = indexOf(body, delimiter, headersStart);
			int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
			if (next < 0 || headersEnd < 0 || headersEnd > next) {
				break;
			}
			String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
			String name = attribute(headers, "name");
			if (name != null) {
				parts.put(name, java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2));
				String fileName = attribute(headers, "filename");
				if (fileName != null) {
					fileNames.put(name, fileName);
				}
			}
			start = next;
		}
	}

	private static String attribute(String headers, String name) {
		for (String piece : headers.split(";|\r\n")) {
			String trimmed = piece.trim();
			if (trimmed.startsWith(name + "=\"")) {
				return trimmed.substring(name.length() + 2, trimmed.length() - 1);
			}
		}
		return null;
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer:
		for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}
}
