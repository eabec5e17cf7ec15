// Stands in for the backend's HTTP side (data/remote/*Api): the update check GET /apps/latest/{id},
// GET /exist?signature=, the multipart file upload (POST / or /upload, query token and permission),
// GET /staticPages/userAgreement/, the stored files under /files/, the shared position page
// /share/project/{id} and /share/news/{id}, the banners' activity pages /share/activity/{id}, the web login page /web/login whose QR code the app scans, and the upgrade
// to the IM WebSocket at /chat, all on one port.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

final class HttpEndpoints extends Dispatcher {

    /** What the app's scanner accepts before the code itself (ui/me/ScanQRCodeActivity). */
    static final String SCAN_PREFIX = "llb:candidate:scanlogin::";

    private final BackendServer server;
    private final Store store;
    private final MockWebServer web = new MockWebServer();

    HttpEndpoints(BackendServer server, int port) throws IOException {
        this.server = server;
        this.store = server.store;
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        web.setDispatcher(this);
        web.start(InetAddress.getByName(server.host), port);
    }

    int port() {
        return web.getPort();
    }

    void stop() {
        try {
            web.shutdown();
        } catch (IOException ignored) {
            // already closed
        }
    }

    static String webLoginCode(String scanned) {
        return scanned.startsWith(SCAN_PREFIX) ? scanned.substring(SCAN_PREFIX.length()) : scanned;
    }

    static File seedFile(BackendServer server, String key) {
        return new File(new File(server.dir, "files"), key);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        try {
            web.takeRequest(0, TimeUnit.SECONDS); // MockWebServer keeps every request; drop them
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        try {
            if ("/chat".equals(path) && "websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                return new MockResponse().withWebSocketUpgrade(server.im);
            }
            if ("POST".equals(request.getMethod()) && ("/".equals(path) || path.startsWith("/upload"))) {
                return upload(request, url);
            }
            if (!"GET".equals(request.getMethod())) return json(405, message("405", "method not allowed"));
            if (path.startsWith("/apps/latest/")) return latestApp(path.substring("/apps/latest/".length()), url.queryParameter("api_token"));
            if (path.equals("/exist")) return exist(url.queryParameter("signature"));
            if (path.equals("/staticPages/userAgreement/")) return file(new File(server.dir, "userAgreement.html"), "text/html; charset=utf-8");
            if (path.startsWith("/files/")) return storedFile(url.pathSegments().subList(1, url.pathSize()));
            if (path.startsWith("/share/project/")) return sharePage(url.pathSegments().get(2));
            if (path.startsWith("/share/activity/")) return activityPage(url.pathSegments().get(2));
            if (path.startsWith("/share/news/")) return newsPage(url.pathSegments().get(2));
            if (path.equals("/web/login")) return webLoginPage();
            if (path.startsWith("/web/login/")) return webLoginStatus(url.pathSegments().get(2));
            return json(404, message("404", "not found: " + path));
        } catch (IOException e) {
            return json(500, message("500", e.toString()));
        }
    }

    private static JsonObject message(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static MockResponse json(int status, JsonObject body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    private static MockResponse bytes(byte[] data, String type) {
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(data));
    }

    private MockResponse file(File f, String type) throws IOException {
        if (!f.isFile()) return json(404, message("404", "no such file"));
        return bytes(Files.readAllBytes(f.toPath()), type);
    }

    private MockResponse latestApp(String id, String token) {
        synchronized (store) {
            for (Store.AppRelease app : store.seed.apps) {
                if (!app.id.equals(id)) continue;
                if (app.apiToken != null && !app.apiToken.isEmpty() && !app.apiToken.equals(token)) return json(401, message("401", "bad api_token"));
                JsonObject o = new JsonObject();
                o.addProperty("name", app.name);
                o.addProperty("changelog", app.changelog);
                o.addProperty("installUrl", Store.url(server.httpBase(), app.installPath));
                o.addProperty("version", app.version);
                o.addProperty("versionShort", app.versionShort);
                o.addProperty("build", app.build);
                return json(200, o);
            }
        }
        return json(404, message("404", "no app " + id));
    }

    /** The record of a stored file, as the upload and /exist answer it. */
    private JsonObject record(Store.StoredFile f) {
        JsonObject o = new JsonObject();
        o.addProperty("key", f.key);
        o.addProperty("url", server.httpBase() + "/files/" + f.key);
        o.addProperty("name", f.name);
        o.addProperty("type", f.type);
        o.addProperty("size", f.data.length);
        o.addProperty("signature", f.md5);
        return o;
    }

    /** The stored files whose content has this MD5, in the ApiResponse envelope. */
    private MockResponse exist(String signature) {
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (Store.StoredFile f : store.files.values()) if (f.md5.equalsIgnoreCase(signature == null ? "" : signature)) list.add(record(f));
        }
        JsonObject o = message("0", "ok");
        o.add("result", list);
        return json(200, o);
    }

    /** multipart/form-data with a file part (and index, name, type, extend); token from FileService/getUploadToken. */
    private MockResponse upload(RecordedRequest request, HttpUrl url) {
        Long owner;
        synchronized (store) {
            owner = store.uploadTokens.get(url.queryParameter("token"));
        }
        if (owner == null) return json(401, message("401", "bad upload token"));
        String contentType = request.getHeader("Content-Type");
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return json(400, message("400", "not multipart"));
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        multipart(request.getBody().readByteArray(), contentType.substring(b + 9).replace("\"", ""), parts, fileNames);
        byte[] data = parts.get("file");
        if (data == null) return json(400, message("400", "no file part"));
        Store.StoredFile f = new Store.StoredFile();
        f.name = fileNames.getOrDefault("file", parts.containsKey("name") ? new String(parts.get("name"), StandardCharsets.UTF_8) : "file");
        f.type = parts.containsKey("type") ? new String(parts.get("type"), StandardCharsets.UTF_8) : "file";
        f.data = data;
        f.md5 = md5(data);
        f.owner = owner;
        synchronized (store) {
            f.key = "u" + owner + "/" + store.nextId() + "-" + f.name.replaceAll("[^A-Za-z0-9._-]", "_");
            store.files.put(f.key, f);
            server.log.accept("upload by " + owner + ": " + f.key + " (" + data.length + " bytes, permission " + url.queryParameter("permission") + ")");
            return json(200, record(f));
        }
    }

    private static void multipart(byte[] body, String boundary, Map<String, byte[]> parts, Map<String, String> fileNames) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            String name = attribute(headers, "name");
            if (name != null) {
                int from = headersEnd + 4;
                int to = Math.max(from, next - 2);
                parts.put(name, java.util.Arrays.copyOfRange(body, from, to));
                String fileName = attribute(headers, "filename");
                if (fileName != null) fileNames.put(name, fileName);
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", x));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An uploaded file, else a file shipped in stubs/server/files. */
    private MockResponse storedFile(java.util.List<String> segments) throws IOException {
        String key = String.join("/", segments);
        if (key.contains("..")) return json(404, message("404", "no such file"));
        Store.StoredFile f;
        synchronized (store) {
            f = store.files.get(key);
        }
        if (f != null) return bytes(f.data, type(f.name));
        return file(seedFile(server, key), type(key));
    }

    private static String type(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    private static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private MockResponse sharePage(String id) {
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>");
        synchronized (store) {
            Store.Position p = store.positions.get(id);
            if (p == null) return json(404, message("404", "no position " + id));
            Store.Org org = store.orgs.get(p.orgId);
            page.append(html(p.title)).append("</title></head><body><h1>").append(html(p.title)).append("</h1><p>")
                    .append(html(MessageServices.Conversation.remoteProject(store, p).getProjectSalaryText())).append(" · ")
                    .append(html(org == null ? "" : org.name)).append("</p><p>").append(html(p.duty)).append("</p>");
            for (Store.Section s : p.require) {
                page.append("<h3>").append(html(s.title)).append("</h3><ul>");
                for (String line : s.content) page.append("<li>").append(html(line)).append("</li>");
                page.append("</ul>");
            }
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page.append("</body></html>").toString());
    }

    /** The activity's positions, each linking to its shared page. */
    private MockResponse activityPage(String id) {
        synchronized (store) {
            for (Store.Activity a : store.seed.activities) {
                if (!a.id.equals(id)) continue;
                StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(html(a.name))
                        .append("</title></head><body><h1>").append(html(a.name)).append("</h1><ul>");
                for (String projectId : a.projects) {
                    Store.Position p = store.positions.get(projectId);
                    if (p != null) page.append("<li><a href=\"/share/project/").append(p.id).append("\">").append(html(p.title)).append("</a></li>");
                }
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page.append("</ul></body></html>").toString());
            }
        }
        return json(404, message("404", "no activity " + id));
    }

    private MockResponse newsPage(String id) {
        synchronized (store) {
            for (Store.News n : store.seed.news) {
                if (!n.id.equals(id)) continue;
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                        + html(n.title) + "</title></head><body><h1>" + html(n.title) + "</h1><p>" + html(n.source) + " " + html(n.time) + "</p></body></html>");
            }
        }
        return json(404, message("404", "no news " + id));
    }

    /** A new web login code, shown as a QR code for the app to scan. */
    private MockResponse webLoginPage() {
        String code;
        synchronized (store) {
            code = store.newToken();
            store.webLogins.put(code, new Store.WebLogin());
        }
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>扫码登录</title></head><body>"
                + "<h1>用 App 扫码登录</h1><img src=\"/web/login/" + code + ".png\" alt=\"" + SCAN_PREFIX + code + "\">"
                + "<p>状态: <a href=\"/web/login/" + code + "\">/web/login/" + code + "</a></p></body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page);
    }

    /** {code}.png: the QR code; {code}: whether it was scanned and confirmed, with the web token once confirmed. */
    private MockResponse webLoginStatus(String segment) throws IOException {
        boolean png = segment.endsWith(".png");
        String code = png ? segment.substring(0, segment.length() - 4) : segment;
        synchronized (store) {
            Store.WebLogin login = store.webLogins.get(code);
            if (login == null) return json(404, message("404", "no login " + code));
            if (png) return bytes(qr(SCAN_PREFIX + code), "image/png");
            JsonObject o = message("0", "ok");
            o.addProperty("scanned", login.user != 0);
            o.addProperty("confirmed", login.confirmed);
            o.addProperty("uploadResume", login.uploadResume);
            if (login.confirmed) {
                Store.User user = store.users.get(login.user);
                String appToken = store.newToken();
                store.tokens.put(appToken, login.user);
                o.addProperty("token", appToken);
                o.addProperty("name", user == null ? "" : user.name);
                store.webLogins.remove(code);
            }
            return json(200, o);
        }
    }

    private static byte[] qr(String text) throws IOException {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
            for (int y = 0; y < m.getHeight(); y++) for (int x = 0; x < m.getWidth(); x++) image.setRGB(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }
}
