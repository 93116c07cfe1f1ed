/*
 * Stands in for Google Drive (https://www.googleapis.com/drive/v3, reached through ConnectProxy under that name):
 * only what the app's DriveIoHelper calls - files list (q on name, mimeType and trashed; fields), get (metadata, or
 * the content with alt=media, also under /download), create, and update with content (resumable upload). Files live in memory for one
 * run, apart for each account, which is known by the bearer token its requests carry.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

final class Drive {

    static final String HOST = "www.googleapis.com";
    /**
     * Only clauses of the form name = 'text' or name = word, joined by and, are understood, and
     * Drive's contains, !=, or, not and in parents fail here as Invalid Value.
     */
    private static final Pattern CLAUSE = Pattern.compile("\\s*(\\w+)\\s*=\\s*(?:'((?:[^'\\\\]|\\\\.)*)'|(\\w+))\\s*");

    /** token -> file id -> file */
    private final Map<String, Map<String, DriveFile>> accounts = new ConcurrentHashMap<>();
    /** upload_id -> the file and the metadata its content comes with */
    private final Map<String, Object[]> uploads = new ConcurrentHashMap<>();

    private static final class DriveFile {
        final String id = UUID.randomUUID().toString().replace("-", "");
        String name;
        String mimeType;
        byte[] content = new byte[0];

        JsonObject json() {
            JsonObject out = new JsonObject();
            out.addProperty("kind", "drive#file");
            out.addProperty("id", id);
            out.addProperty("name", name);
            out.addProperty("mimeType", mimeType);
            // Always false in this stub, which has no trash, unlike Drive, which reports true for
            // trashed files.
            out.addProperty("trashed", false);
            return out;
        }
    }

    /** Name -> content of the files the account with this token keeps; for tests only. */
    Map<String, String> files(String token) {
        Map<String, String> out = new TreeMap<>();
        accounts.getOrDefault(token, Map.of()).values()
                .forEach(f -> out.put(f.name, new String(f.content, StandardCharsets.UTF_8)));
        return out;
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            // Any non-empty bearer token is accepted and becomes an account of its own, unlike
            // Drive, which checks the token and answers 401 for one it does not know.
            if (auth == null || !auth.startsWith("Bearer ") || auth.length() == 7) {
                error(ex, 401, "Request is missing required authentication credential.");
                return;
            }
            Map<String, DriveFile> files = accounts.computeIfAbsent(auth.substring(7), t -> new ConcurrentHashMap<>());
            String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            String method = override != null ? override : ex.getRequestMethod();
            Map<String, String> q = ApiServer.query(ex.getRequestURI().getRawQuery());
            String path = ex.getRequestURI().getPath();
            boolean upload = path.startsWith("/upload");
            String rest = path.substring(path.indexOf("/drive/v3/files") + "/drive/v3/files".length());
            String id = rest.startsWith("/") ? rest.substring(1) : null;
            if (!rest.isEmpty() && id == null) {
                error(ex, 404, "Not found");
            } else if (upload) {
                upload(ex, method, q, files, id);
            } else if (id == null && "GET".equals(method)) {
                list(ex, q, files);
            } else if (id == null && "POST".equals(method)) {
                DriveFile file = new DriveFile();
                metadata(file, body(ex));
                files.put(file.id, file);
                json(ex, pick(file.json(), q.get("fields")));
            } else if ("GET".equals(method)) {
                DriveFile file = files.get(id);
                if (file == null) error(ex, 404, "File not found: " + id);
                else if ("media".equals(q.get("alt"))) ApiServer.send(ex, 200, file.mimeType, file.content);
                else json(ex, pick(file.json(), q.get("fields")));
            } else {
                // A DELETE, or a PATCH of metadata alone, gets 405 here, while Drive deletes or
                // updates the file.
                error(ex, 405, "Method not supported here: " + method);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            error(ex, 400, String.valueOf(e.getMessage()));
        } finally {
            ex.close();
        }
    }

    private void list(HttpExchange ex, Map<String, String> q, Map<String, DriveFile> files) throws IOException {
        Map<String, String> terms = new TreeMap<>();
        String query = q.getOrDefault("q", "");
        for (String clause : query.isEmpty() ? new String[0] : query.split("(?i)\\s+and\\s+")) {
            Matcher m = CLAUSE.matcher(clause);
            if (!m.matches()) throw new IllegalArgumentException("Invalid Value: q " + clause);
            terms.put(m.group(1), m.group(2) != null ? m.group(2).replaceAll("\\\\(.)", "$1") : m.group(3));
        }
        String fields = q.get("fields");
        // Only a fields value that starts with files( narrows the listed files, so a form such as
        // nextPageToken,files(id) gives whole files here, unlike Drive.
        String inner = fields != null && fields.startsWith("files(") ? fields.substring(6, fields.lastIndexOf(')')) : null;
        JsonArray found = new JsonArray();
        for (DriveFile file : files.values()) {
            JsonObject json = file.json();
            boolean match = true;
            for (Map.Entry<String, String> term : terms.entrySet()) {
                if (!json.has(term.getKey())) throw new IllegalArgumentException("Invalid Value: q field " + term.getKey());
                match &= json.get(term.getKey()).getAsString().equals(term.getValue());
            }
            if (match) found.add(pick(json, inner));
        }
        JsonObject out = new JsonObject();
        // All matching files come in one answer with no nextPageToken, while Drive splits long
        // lists into pages.
        out.add("files", found);
        json(ex, out);
    }

    /** PATCH starts a resumable upload of a file's new content (with its metadata); the PUT to the given URL brings it. */
    private void upload(HttpExchange ex, String method, Map<String, String> q, Map<String, DriveFile> files, String id) throws IOException {
        DriveFile file = id == null ? null : files.get(id);
        if (file == null) {
            error(ex, 404, "File not found: " + id);
        } else if ("PATCH".equals(method) && "resumable".equals(q.get("uploadType"))) {
            String uploadId = UUID.randomUUID().toString();
            uploads.put(uploadId, new Object[]{file, body(ex)});
            ex.getResponseHeaders().set("Location", "https://" + HOST + "/upload/drive/v3/files/" + id + "?uploadType=resumable&upload_id=" + uploadId);
            ApiServer.send(ex, 200, "text/plain", new byte[0]);
        } else if ("PUT".equals(method) && uploads.containsKey(q.getOrDefault("upload_id", ""))) {
            Object[] pending = uploads.remove(q.get("upload_id"));
            if (pending[0] != file) throw new IllegalArgumentException("The upload is for another file");
            metadata(file, (JsonObject) pending[1]);
            file.content = read(ex);
            json(ex, pick(file.json(), q.get("fields")));
        } else {
            error(ex, 400, "Unsupported upload: " + method + " " + q);
        }
    }

    private static void metadata(DriveFile file, JsonObject meta) {
        if (meta.has("name")) file.name = meta.get("name").getAsString();
        if (meta.has("mimeType")) file.mimeType = meta.get("mimeType").getAsString();
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(read(ex), StandardCharsets.UTF_8);
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    /** The request body; the Google client gzips what it sends. */
    private static byte[] read(HttpExchange ex) throws IOException {
        boolean gzip = "gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"));
        return ApiServer.readAll(gzip ? new GZIPInputStream(ex.getRequestBody()) : ex.getRequestBody());
    }

    /** The fields asked for ("id, name"), or all without a fields parameter. */
    private static JsonObject pick(JsonObject file, String fields) {
        if (fields == null) return file;
        JsonObject out = new JsonObject();
        for (String field : fields.split(",")) {
            if (file.has(field.trim())) out.add(field.trim(), file.get(field.trim()));
        }
        return out;
    }

    private static void json(HttpExchange ex, JsonObject body) throws IOException {
        ApiServer.send(ex, 200, "application/json; charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange ex, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.add("error", error);
        ApiServer.send(ex, code, "application/json; charset=UTF-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }
}
