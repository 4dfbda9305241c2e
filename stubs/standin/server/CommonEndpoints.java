// Stand-in for the app's API server, used by the tests and the start command.
// Common area: the employee picker's list (selectBdusersList over the seeded
// users of the caller's tenant), attachment upload (uploadAttachment, multipart) with the stored
// files served back by GET, and the PDF-to-image conversion (convertPdfToImg).
//
// An uploaded file is kept in memory and its URL is
// <baseUrl>belbezaApi/uploader/file?id=<n>/<file name>, so the URL ends in the file's name and
// extension as the app expects; the app's thumbnail name of it, <name>_240x320.<ext>, answers the
// stored file itself. The seed's files (seed/placeholder.png, seed/placeholder.pdf) are served the
// same way as <baseUrl>belbezaApi/uploader/file?id=seed/<file name>, which the seed data writes
// with "{baseUrl}". convertPdfToImg answers with a PNG drawn for the stored file: a white page with
// one grey line per started kilobyte of the file (at least 3, at most 20).
package standin.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class CommonEndpoints {

    static final String FILE_PATH = "belbezaApi/uploader/file";

    private final ApiServer server;
    private final Map<String, StoredFile> files = new HashMap<>();

    private CommonEndpoints(ApiServer server) {
        this.server = server;
    }

    public static void register(ApiServer server) {
        CommonEndpoints common = new CommonEndpoints(server);
        server.register("manageBedrock/bdUserscs/selectBdusersList", common::selectBdusersList);
        server.register("belbezaApi/uploader/attachmentApp", common::uploadAttachment);
        server.registerTokenless(FILE_PATH, common::file);
        // the app sends its token as app_stoken here, which the endpoint checks itself
        server.registerTokenless("partyH5App/huilianApi/converter/convertPdfToImg", common::convertPdfToImg);
    }

    /** The employees of the caller's tenant whose name, mobile number or department contains keyWords. */
    private Reply selectBdusersList(Request request) {
        List<JsonObject> staff = new ArrayList<>();
        for (JsonObject user : Rows.ofTenant(server.collection(LoginEndpoints.USERS), request)) {
            if ("0".equals(Rows.text(user, "isDeleted"))) {
                staff.add(Rows.without(user, "userPassword"));
            }
        }
        return Reply.page(Rows.search(staff, request.field("keyWords"), "userName", "userMobileNumber", "organizationName"), request);
    }

    private Reply uploadAttachment(Request request) {
        if (request.query.get("attachmenType") == null) {
            return Reply.fail("附件类型不能为空");
        }
        StoredFile file = filePart(request, "files");
        if (file == null || file.bytes.length == 0) {
            return Reply.fail("上传文件不能为空");
        }
        String id = String.valueOf(files.size() + 1);
        files.put(id, file);
        return Reply.ok(server.baseUrl() + FILE_PATH + "?id=" + id + "/" + URLEncoder.encode(file.name, StandardCharsets.UTF_8));
    }

    private Reply file(Request request) {
        StoredFile file = stored(request.query.get("id"));
        return file == null ? Reply.status(404) : Reply.bytes(file.contentType, file.bytes);
    }

    private Reply convertPdfToImg(Request request) {
        if (server.userOf(request.field("app_stoken")) == null) {
            return Reply.status(401);
        }
        String url = request.field("pdfUrl");
        int at = url == null ? -1 : url.indexOf(FILE_PATH + "?id=");
        StoredFile file = at < 0 ? null : stored(url.substring(at + FILE_PATH.length() + 4));
        if (file == null) {
            return Reply.status(404);
        }
        int lines = Math.max(3, Math.min(20, (file.bytes.length + 1023) / 1024));
        return Reply.bytes("image/png", page(lines));
    }

    /** The stored file of an id such as "3/report.pdf" (the number before the slash), or a seed file ("seed/placeholder.png"). */
    private StoredFile stored(String id) {
        if (id == null) {
            return null;
        }
        int slash = id.indexOf('/');
        if (id.startsWith("seed/")) {
            return seedFile(id.substring(slash + 1).replace("_240x320.", "."));
        }
        return files.get(slash < 0 ? id : id.substring(0, slash));
    }

    private static StoredFile seedFile(String name) {
        try (InputStream in = ApiServer.openSeed(name)) {
            return in == null ? null : new StoredFile(name, contentTypeOf(name), in.readAllBytes());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The named part of a multipart/form-data body, or null. */
    private static StoredFile filePart(Request request, String name) {
        String type = request.contentType;
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = request.body;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, boundary, headersStart);
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            if (headers.contains("name=\"" + name + "\"")) {
                String fileName = headerValue(headers, "filename=\"");
                String contentType = contentTypeOf(fileName);
                int dataStart = headersEnd + 4;
                int dataEnd = next - 2;
                byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
                System.arraycopy(body, dataStart, data, 0, data.length);
                return new StoredFile(fileName == null ? "file" : fileName, contentType, data);
            }
            start = next;
        }
        return null;
    }

    private static String headerValue(String headers, String key) {
        int at = headers.indexOf(key);
        if (at < 0) {
            return null;
        }
        int end = headers.indexOf('"', at + key.length());
        return headers.substring(at + key.length(), end);
    }

    private static String contentTypeOf(String fileName) {
        String name = fileName == null ? "" : fileName.toLowerCase();
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (name.endsWith(".pdf")) {
            return "application/pdf";
        }
        return "application/octet-stream";
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A 120x170 PNG: a white page with a grey border and the given number of grey text lines. */
    private static byte[] page(int lines) {
        int width = 120;
        int height = 170;
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream pixels = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < height; y++) {
                    pixels.write(0);
                    int line = (y - 16) / 7;
                    boolean text = y >= 16 && (y - 16) % 7 < 3 && line < lines;
                    for (int x = 0; x < width; x++) {
                        boolean border = x == 0 || y == 0 || x == width - 1 || y == height - 1;
                        int right = line == lines - 1 ? 70 : 104;
                        int grey = border ? 150 : text && x >= 14 && x < right ? 110 : 255;
                        pixels.write(grey);
                        pixels.write(grey);
                        pixels.write(grey);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.ISO_8859_1);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }

    private static final class StoredFile {
        final String name;
        final String contentType;
        final byte[] bytes;

        StoredFile(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
