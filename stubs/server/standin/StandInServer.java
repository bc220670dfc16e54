/*
 * Stand-in for the app's server (request.example and the image hosts), which these machines can't
 * reach. The hosts reach it through stubs/hosts. POST /ajax/DealRequest.do answers by "cls":
 * SendNotifi_searchMessage gives the pushes of the data file whose id is above pushInforID; the
 * share report, visit report and ad-click count are appended to the log file and answer 100;
 * anything else answers 101. GET /<path> serves files from the image folder (404 when missing).
 *
 * Data file: one push a line, "id<TAB>yyyy-MM-dd HH:mm<TAB>content JSON".
 * Start: java stubs/server/standin/StandInServer.java PUSHES LOG IMAGE_DIR [PORT, default 80]
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {
	private final Path pushes;
	private final Path log;
	private final Path images;

	private StandInServer(Path pushes, Path log, Path images) {
		this.pushes = pushes;
		this.log = log;
		this.images = images;
	}

	public static HttpServer start(InetSocketAddress address, Path pushes, Path log, Path images) throws IOException {
		StandInServer stand = new StandInServer(pushes, log, images);
		HttpServer server = HttpServer.create(address, 0);
		server.createContext("/", exchange -> {
			try {
				if ("POST".equals(exchange.getRequestMethod())) {
					stand.dealRequest(exchange);
				} else {
					stand.serveFile(exchange);
				}
			} finally {
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 3 ? Integer.parseInt(args[3]) : 80;
		start(new InetSocketAddress("127.0.0.1", port), Paths.get(args[0]), Paths.get(args[1]), Paths.get(args[2]));
		System.out.println("stand-in server on 127.0.0.1:" + port);
	}

	private void dealRequest(HttpExchange exchange) throws IOException {
		Map<String, String> form = new LinkedHashMap<>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		String cls = form.get("cls");
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<result>\n");
		if (!exchange.getRequestURI().getPath().equals("/ajax/DealRequest.do") || cls == null) {
			xml.append("  <code>101</code>\n");
		} else if (cls.equals("SendNotifi_searchMessage")) {
			xml.append("  <code>100</code>\n");
			int above = Integer.parseInt(form.getOrDefault("pushInforID", "0"));
			for (String line : Files.readAllLines(pushes, StandardCharsets.UTF_8)) {
				String[] push = line.split("\t", 3);
				if (push.length == 3 && Integer.parseInt(push[0].trim()) > above) {
					xml.append("  <obj><pushinforID>").append(escape(push[0].trim()))
							.append("</pushinforID><pushTime>").append(escape(push[1]))
							.append("</pushTime><pushinforContent>").append(escape(push[2]))
							.append("</pushinforContent></obj>\n");
				}
			}
		} else if (List.of("Weibo_afterShare", "CustomerVisit_updateLastVisit", "Advertisement_addsClick").contains(cls)) {
			StringBuilder entry = new StringBuilder();
			for (Map.Entry<String, String> field : form.entrySet()) {
				entry.append(entry.length() == 0 ? "" : "\t").append(field.getKey()).append('=').append(field.getValue());
			}
			synchronized (this) {
				Files.writeString(log, entry.append('\n'), StandardCharsets.UTF_8,
						StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			}
			xml.append("  <code>100</code>\n");
		} else {
			xml.append("  <code>101</code>\n");
		}
		send(exchange, 200, "text/xml; charset=UTF-8", xml.append("</result>\n").toString().getBytes(StandardCharsets.UTF_8));
	}

	private void serveFile(HttpExchange exchange) throws IOException {
		Path file = images.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
		if (file.startsWith(images.normalize()) && Files.isRegularFile(file)) {
			send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
		} else {
			send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
		}
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
