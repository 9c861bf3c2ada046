/*
 * Stand-in for the kindergarten app's backend (and for Qiniu's upload and file host), not the real
 * service. This file: the Qiniu upload token, the form upload (POST / multipart) and the block
 * upload (mkblk / bput / mkfile) that the Qiniu Android SDK 7.5.2 sends, the file host that serves
 * what was uploaded, and the seeded media (images, a PDF, a video) generated at start-up.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Files {
    private static final String ACCESS_KEY = "standin-access-key", SECRET_KEY = "standin-secret-key", BUCKET = "standin-bucket";
    private static final Base64.Encoder B64 = Base64.getUrlEncoder();

    private record Stored(byte[] data, String mime) {
    }

    private final Map<String, Stored> files = new ConcurrentHashMap<>();
    /** Blocks of running block uploads, by ctx. */
    private final Map<String, ByteArrayOutputStream> blocks = new ConcurrentHashMap<>();
    private final String uploadHost;

    Files(String uploadHost) {
        this.uploadHost = uploadHost;
    }

    byte[] get(String key) {
        Stored s = files.get(key);
        return s == null ? null : s.data;
    }

    // ---------------------------------------------------------------- token

    /** A Qiniu upload token: accessKey:sign:urlsafe-b64(put policy with scope and deadline in s). */
    String token() {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", BUCKET);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        // Qiniu answers a finished upload with the token's returnBody after filling in its $(...)
        // variables. This stub puts a returnBody into the policy but never reads it back: store
        // always answers with key, hash, fsize, mimeType, bucket and any x: fields.
        policy.addProperty("returnBody", "{\"key\":\"$(key)\",\"hash\":\"$(etag)\",\"x:index\":\"$(x:index)\",\"x:type\":\"$(x:type)\"}");
        String encoded = B64.encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + sign(encoded) + ":" + encoded;
    }

    /** Null if the token is good, else why not. */
    private String checkToken(String token) {
        String[] p = token == null ? new String[0] : token.trim().split(":");
        if (p.length != 3 || !p[0].equals(ACCESS_KEY) || !p[1].equals(sign(p[2]))) return "bad token";
        try {
            JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[2]), StandardCharsets.UTF_8)).getAsJsonObject();
            return policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000 ? "expired token" : null;
        } catch (RuntimeException e) {
            return "bad token";
        }
    }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return B64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- upload

    /** POST / (form upload), /mkblk/SIZE, /bput/CTX/OFFSET, /mkfile/SIZE/key/B64/... */
    void upload(HttpExchange ex, byte[] body) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        String[] seg = path.substring(1).split("/");
        if (path.equals("/")) {
            formUpload(ex, body);
            return;
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String bad = checkToken(auth != null && auth.startsWith("UpToken ") ? auth.substring(8) : null);
        if (bad != null) {
            answer(ex, 401, error(bad));
            return;
        }
        if (seg[0].equals("mkblk") || seg[0].equals("bput")) {
            String ctx = seg[0].equals("mkblk") ? UUID.randomUUID().toString().replace("-", "") : seg.length > 1 ? seg[1] : "";
            ByteArrayOutputStream block = seg[0].equals("mkblk") ? new ByteArrayOutputStream() : blocks.get(ctx);
            if (block == null) {
                answer(ex, 701, error("block not found"));
                return;
            }
            block.write(body);
            blocks.put(ctx, block);
            CRC32 crc = new CRC32();
            crc.update(body);
            JsonObject r = new JsonObject();
            r.addProperty("ctx", ctx);
            r.addProperty("checksum", hash(body));
            r.addProperty("crc32", crc.getValue());
            r.addProperty("offset", block.size());
            r.addProperty("host", "http://" + uploadHost);
            r.addProperty("expired_at", System.currentTimeMillis() / 1000 + 86400);
            answer(ex, 200, r);
        } else if (seg[0].equals("mkfile")) {
            Map<String, String> params = new HashMap<>();
            for (int i = 2; i + 1 < seg.length; i += 2) {
                params.put(seg[i], new String(Base64.getUrlDecoder().decode(seg[i + 1]), StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (String ctx : new String(body, StandardCharsets.UTF_8).split(",")) {
                ByteArrayOutputStream block = blocks.remove(ctx.trim());
                if (block == null) {
                    answer(ex, 701, error("block not found: " + ctx));
                    return;
                }
                block.writeTo(all);
            }
            if (all.size() != Long.parseLong(seg[1])) {
                answer(ex, 400, error("size mismatch"));
                return;
            }
            answer(ex, 200, store(params.get("key"), all.toByteArray(), params.getOrDefault("mimeType", ""), params));
        } else {
            answer(ex, 404, error("no such upload api"));
        }
    }

    private void formUpload(HttpExchange ex, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            answer(ex, 400, error("multipart expected"));
            return;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps bytes 1:1 to chars, so the parts can be cut as text and turned back.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String fileMime = "";
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            String name = attr(head, "name");
            if ("file".equals(name)) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) fileMime = line.substring(13).trim();
                }
            } else if (name != null) {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        String bad = checkToken(fields.get("token"));
        if (bad != null) {
            answer(ex, 401, error(bad));
            return;
        }
        if (file == null) {
            answer(ex, 400, error("file is empty"));
            return;
        }
        CRC32 crc = new CRC32();
        crc.update(file);
        String sent = fields.getOrDefault("crc32", "").trim();
        if (!sent.isEmpty() && !sent.equals(String.valueOf(crc.getValue()))) {
            answer(ex, 406, error("crc32 not match"));
            return;
        }
        answer(ex, 200, store(fields.get("key"), file, fileMime, fields));
    }

    /** Stores the file and answers like Qiniu's return body: key, hash, the x: params. */
    private JsonObject store(String key, byte[] data, String mime, Map<String, String> params) {
        String hash = hash(data);
        if (key == null || key.isEmpty()) key = hash;
        if (mime.isEmpty() || mime.equals("application/octet-stream")) mime = mime(key);
        files.put(key, new Stored(data, mime));
        System.out.println("[standin] stored upload " + key + " (" + data.length + " bytes)");
        JsonObject r = new JsonObject();
        r.addProperty("key", key);
        r.addProperty("hash", hash);
        r.addProperty("fsize", data.length);
        r.addProperty("mimeType", mime);
        r.addProperty("bucket", BUCKET);
        params.forEach((k, v) -> {
            if (k.startsWith("x:")) r.addProperty(k, v);
        });
        return r;
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static String hash(byte[] data) {
        try {
            // For a file of up to 4 MB, Qiniu's hash is its etag: the URL-safe Base64 of a 0x16
            // byte followed by the file's SHA-1. This stub instead puts "F" before the
            // padding-free Base64 of the SHA-1 alone, so the value only looks like Qiniu's and is
            // not computed the same way.
            return "F" + B64.encodeToString(MessageDigest.getInstance("SHA-1").digest(data)).replace("=", "");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static void answer(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] out = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---------------------------------------------------------------- file host

    /** GET of a stored or seeded file by key. */
    void serve(HttpExchange ex, String key) throws IOException {
        Stored s = files.get(key);
        if (s == null) {
            byte[] msg = ("no file " + key).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(404, msg.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(msg);
            }
            return;
        }
        ex.getResponseHeaders().set("Content-Type", s.mime);
        boolean head = ex.getRequestMethod().equals("HEAD");
        // A Range header is not read here, so the whole file is always sent with status 200.
        // Qiniu's file host answers a ranged request with 206 and only the asked-for bytes.
        ex.sendResponseHeaders(200, head ? -1 : s.data.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) os.write(s.data);
        }
    }

    static boolean isVideo(String key) {
        return mime(key).startsWith("video/");
    }

    static String mime(String key) {
        String k = key.toLowerCase(Locale.ROOT);
        String ext = k.substring(k.lastIndexOf('.') + 1);
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "pdf": return "application/pdf";
            case "mp4": return "video/mp4";
            case "mov": return "video/quicktime";
            case "m3u8": return "application/vnd.apple.mpegurl";
            case "apk": return "application/vnd.android.package-archive";
            case "html": return "text/html; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    // ---------------------------------------------------------------- seeded media

    /** Makes the seed's files by their extension: pictures, a one-page PDF, a tiny MP4, an APK. */
    void generate(Iterable<String> keys) throws IOException {
        for (String key : keys) {
            String mime = mime(key);
            byte[] data;
            if (mime.startsWith("image/")) data = picture(key);
            else if (mime.equals("application/pdf")) data = pdf(key.substring(key.lastIndexOf('/') + 1));
            else if (mime.startsWith("video/")) data = mp4();
            else if (mime.contains("android")) data = apk();
            else data = ("stand-in file " + key + "\n").getBytes(StandardCharsets.UTF_8);
            files.put(key, new Stored(data, mime));
        }
    }

    /** A 320x240 picture in a colour of its own (from the key), with a few bands; no fonts needed. */
    private static byte[] picture(String key) throws IOException {
        int seed = key.hashCode();
        int base = 0x404040 | (seed & 0xbfbfbf);
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                boolean band = ((x + y + (seed & 63)) / 40) % 2 == 0;
                img.setRGB(x, y, band ? base : (base + 0x202020) & 0xffffff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, key.toLowerCase(Locale.ROOT).endsWith("png") ? "png" : "jpg", out);
        return out.toByteArray();
    }

    /** A minimal valid one-page PDF with one line of text (ASCII title). */
    static byte[] pdf(String title) {
        String text = title.replaceAll("[^A-Za-z0-9 ._-]", " ");
        String stream = "BT /F1 18 Tf 72 720 Td (Stand-in report: " + text + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The header boxes of an MP4 (ftyp + empty moov/mdat): enough to be recognised, not played. */
    private static byte[] mp4() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, "ftyp", "isom\0\0\2\0isomiso2mp41".getBytes(StandardCharsets.ISO_8859_1));
        box(out, "moov", new byte[0]);
        box(out, "mdat", new byte[0]);
        return out.toByteArray();
    }

    private static void box(ByteArrayOutputStream out, String type, byte[] payload) {
        int size = 8 + payload.length;
        out.write(size >>> 24);
        out.write(size >>> 16);
        out.write(size >>> 8);
        out.write(size);
        out.writeBytes(type.getBytes(StandardCharsets.ISO_8859_1));
        out.writeBytes(payload);
    }

    /** A zip with a manifest placeholder, standing in for the update's APK. */
    private static byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("stand-in update package\n".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
