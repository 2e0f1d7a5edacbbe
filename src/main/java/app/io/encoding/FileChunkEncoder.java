package app.io.encoding;

import android.content.Context;
import android.os.StrictMode;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Encode a file into chunks of defined size. Each chunk is encoded in Base64.
 */
public abstract class FileChunkEncoder {
    public Context context;
    public Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

    /**
     * Relaxes StrictMode for the whole calling thread so the connect may run there, and the
     * relaxed policy stays after return. Any exception, including the one-minute connect timeout,
     * yields false.
     */
    public boolean isServerReachable() {
        try {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            URL url = new URL(app.cache2.UserPrefs.getServerName());
            URLConnection connection = url.openConnection();
            connection.setConnectTimeout(1000 * 60);
            connection.connect();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Splits the file into Base64 strings with no line breaks, one per read of up to 512 KB, in
     * file order. An empty file gives an empty queue. A read error is thrown to the caller.
     */
    public Queue<String> encodeFileToBase64Chunks(File inputFile) throws IOException {
        final int chunkSize = 1024 * 512; // 512 KB per chunk
        final long inputFileLength = inputFile.length();

        final byte[] buffer = new byte[chunkSize];

        int bytesAmount = 0;

        final double amountOfChunks = Math.ceil(inputFileLength / chunkSize);

        Queue<String> base64Chunks = new LinkedList<>();

        try (final BufferedInputStream bis = new BufferedInputStream(new FileInputStream(inputFile))) {

            while ((bytesAmount = bis.read(buffer)) > 0) {
                // A full read encodes the shared buffer directly, so it must be encoded before the
                // next read overwrites it. A short read is copied so that stale bytes from an
                // earlier block are not encoded.
                byte[] chunk = buffer;
                if (bytesAmount != buffer.length) {
                    chunk = new byte[bytesAmount];
                    System.arraycopy(buffer, 0, chunk, 0, bytesAmount);
                }
                String base64StringChunk = Base64.encodeToString(chunk, Base64.NO_WRAP);
                base64Chunks.add(base64StringChunk);
            }
        }

        return base64Chunks;
    }
}
