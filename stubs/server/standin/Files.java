// Stand-in server: files shared by every module: the chunked upload of the encrypted service
// (UploadFile: JSON with Base64 chunks, the reply's Data is the temporary file name that the next
// chunk sends as fileID and that a saved item refers to) and the avatar/preview images of
// ImageAttach.ashx (a small solid PNG per user, made here: no art is fetched).
package standin;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Files {
    private Files() {
    }

    static void register(StandInServer s) {
        s.on("svc", "UploadFile", c -> {
            String fileId = c.str("fileID");
            String content = c.str("fileContentBase64");
            byte[] chunk = content.isEmpty() ? new byte[0] : Base64.getDecoder().decode(content);
            JsonObject upload;
            if (fileId.isEmpty()) {
                String ext = c.str("fileExt");
                upload = new JsonObject();
                upload.addProperty("ID", Store.newId() + ext);
                upload.addProperty("Extension", ext);
                upload.addProperty("UserID", c.userId());
                upload.addProperty("Content", "");
                c.store.insert("uploads", upload);
            } else {
                upload = c.store.find("uploads", "ID", fileId);
                if (upload == null) {
                    return StandInServer.fail("Không tìm thấy tệp tải lên");
                }
            }
            synchronized (upload) {
                byte[] before = bytes(upload);
                byte[] all = new byte[before.length + chunk.length];
                System.arraycopy(before, 0, all, 0, before.length);
                System.arraycopy(chunk, 0, all, before.length, chunk.length);
                upload.addProperty("Content", Base64.getEncoder().encodeToString(all));
                upload.addProperty("IsEndFile", Boolean.parseBoolean(c.str("isEndFile")));
            }
            return StandInServer.ok(Store.str(upload, "ID"));
        });
        s.onOpen("raw", "mobileapis/ImageAttach.ashx", c -> {
            String key = c.query.getOrDefault("AvatarID", c.query.getOrDefault("AttachmentPreview", ""));
            return new StandInServer.Raw(200, "image/png", png(16, 16, colorOf(key)));
        });
    }

    /** The bytes uploaded so far under a temporary name (empty when there is none). */
    static byte[] bytes(JsonObject upload) {
        String b64 = Store.str(upload, "Content");
        return b64.isEmpty() ? new byte[0] : Base64.getDecoder().decode(b64);
    }

    /** A steady colour per key, so avatars of different users differ. */
    static int colorOf(String key) {
        int h = key.hashCode();
        return 0x404040 | (h & 0xBFBFBF);
    }

    /** A w×h PNG of one solid colour (RGB). */
    static byte[] png(int w, int h, int rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write((rgb >> 16) & 0xFF);
                raw.write((rgb >> 8) & 0xFF);
                raw.write(rgb & 0xFF);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
