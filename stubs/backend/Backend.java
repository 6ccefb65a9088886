// Stands in for the app's PHP backend (and the Instagram media call): a small HTTP server on
// 127.0.0.1 that tests and the start run in-process. This file holds the HTTP side (request
// parsing, uploaded files); Api holds the state and the answers.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;
    private Path uploads;
    private int fileCount;
    private String root;
    final Api api = new Api();

    /** Starts on a free port of 127.0.0.1 and returns the API base URL (ends with "/apis/"). */
    public String start() throws IOException {
        uploads = Files.createTempDirectory("backend-uploads");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl();
    }

    public String baseUrl() {
        return root + "apis/";
    }

    /** Base of the Instagram users API: {id}/media/recent/?access_token= follows it. */
    public String instagramBaseUrl() {
        return root + "v1/users/";
    }

    /** The push token the app last sent for the user (sign-up, login, profile): where a push to them would go. */
    public String deviceToken(String userId) {
        synchronized (api) {
            return api.deviceTokens.get(userId);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                Path file = uploads.resolve(path.substring(9)).normalize();
                if (!file.startsWith(uploads) || !Files.isRegularFile(file)) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = Files.probeContentType(file);
                    send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
                }
                return;
            }
            Map<String, String> fields = new LinkedHashMap<>();
            List<String[]> files = new ArrayList<>();
            parseForm(ex.getRequestURI().getRawQuery(), fields);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), fields, files);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), fields);
            }
            Object answer;
            synchronized (api) {
                if (path.endsWith("media/recent/") || path.endsWith("media/recent")) {
                    String[] parts = path.split("/");
                    // Only the user id from the path reaches Api here: the access_token in the
                    // query string is parsed into fields but is neither passed on nor checked.
                    // Instagram's users media endpoint, by contrast, refuses a request that lacks
                    // a valid access token.
                    answer = api.instagramMedia(path.startsWith("/v1/users/") ? parts[3] : "");
                } else {
                    answer = api.answer(path.substring(path.lastIndexOf('/') + 1), fields, files);
                }
            }
            send(ex, answer == null ? 404 : 200, "application/json; charset=utf-8",
                    gson.toJson(answer == null ? Api.fail("Unknown endpoint " + path) : answer)
                            .getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(Api.fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String text, Map<String, String> fields) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to fields; a file part is stored and its URL goes to fields and to files as {name, url}. */
    private void parseMultipart(byte[] body, String boundary, Map<String, String> fields, List<String[]> files)
            throws IOException {
        byte[] dash = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, dash, 0);
        while (at >= 0) {
            int start = at + dash.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            start += 2;
            int next = indexOf(body, dash, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = NAME.matcher(head);
            Matcher fileName = FILE_NAME.matcher(head);
            if (name.find()) {
                if (!fileName.find()) {
                    fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                } else if (content.length == 0) {
                    fields.putIfAbsent(name.group(1), "");
                } else {
                    String url = store(fileName.group(1), content);
                    fields.put(name.group(1), url);
                    files.add(new String[]{name.group(1), url});
                }
            }
            at = next;
        }
    }

    private synchronized String store(String fileName, byte[] content) throws IOException {
        String safe = (++fileCount) + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(uploads.resolve(safe), content);
        return root + "uploads/" + safe;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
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
