// Stand-in for the speed-test library (com.tools.speedlib), which no registry serves: it measures a
// round trip, then download and upload throughput against the app's server (its /speed endpoints),
// each for one interval split into testCount samples, and reports on the main thread.
package com.tools.speedlib;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.garrilix.common.network.ApiRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SpeedTester {

    /** Told the round-trip time in ms once it is measured. */
    public interface PingListener {
        void onPing(long delayMs);
    }

    /** Told download and upload speeds in bytes per second: after each sample, and at the end. */
    public interface SpeedListener {
        void onProgress(long download, long upload);

        void onFinish(long download, long upload);
    }

    public static class Builder {
        private PingListener pingListener;
        private SpeedListener speedListener;
        private int testCount = 1;
        private long interval = 1000;

        public void setPingListener(PingListener listener) {
            pingListener = listener;
        }

        public void setSpeedListener(SpeedListener listener) {
            speedListener = listener;
        }

        public void setTestCount(int count) {
            testCount = count;
        }

        public void setInterval(long intervalMs) {
            interval = intervalMs;
        }

        public SpeedTester build() {
            return new SpeedTester(this);
        }
    }

    private static final int CHUNK = 256 * 1024;
    private final Builder config;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private SpeedTester(Builder config) {
        this.config = config;
    }

    public Handler getHandler() {
        return handler;
    }

    /** Runs the whole test on the calling thread; listeners set to null meanwhile hear nothing more. */
    public void startSpeedTest() {
        try {
            long start = SystemClock.elapsedRealtime();
            exchange("ping", 0);
            long delay = SystemClock.elapsedRealtime() - start;
            handler.post(() -> {
                if (config.pingListener != null) config.pingListener.onPing(delay);
            });
            long download = measure(true, 0);
            long upload = measure(false, download);
            handler.post(() -> {
                if (config.speedListener != null) config.speedListener.onFinish(download, upload);
            });
        } catch (IOException e) {
            handler.post(() -> {
                if (config.speedListener != null) config.speedListener.onFinish(0, 0);
            });
        }
    }

    /** Average bytes per second over testCount samples, together lasting about one interval. */
    private long measure(boolean download, long downloadSpeed) throws IOException {
        long sampleMs = Math.max(1, config.interval / Math.max(1, config.testCount));
        long bytes = 0;
        long elapsed = 0;
        for (int i = 0; i < config.testCount; i++) {
            long start = SystemClock.elapsedRealtime();
            long sampleBytes = 0;
            while (SystemClock.elapsedRealtime() - start < sampleMs) {
                sampleBytes += exchange(download ? "download" : "upload", CHUNK);
            }
            long sampleTime = Math.max(1, SystemClock.elapsedRealtime() - start);
            bytes += sampleBytes;
            elapsed += sampleTime;
            long speed = sampleBytes * 1000 / sampleTime;
            handler.post(() -> {
                if (config.speedListener != null) {
                    config.speedListener.onProgress(download ? speed : downloadSpeed, download ? 0 : speed);
                }
            });
        }
        return bytes * 1000 / Math.max(1, elapsed);
    }

    /** Sends or receives [size] bytes through the server's /speed endpoint; gives the bytes moved. */
    private long exchange(String kind, int size) throws IOException {
        URL url = new URL(ApiRequest.Companion.getBaseUrl() + "/speed/" + kind + "?size=" + size);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            if (kind.equals("upload")) {
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(size);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(new byte[size]);
                }
            }
            long moved = kind.equals("upload") ? size : 0;
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) moved += kind.equals("download") ? n : 0;
            }
            return moved;
        } finally {
            connection.disconnect();
        }
    }
}
