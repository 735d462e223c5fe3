/*
 * Stand-in for the app's gateway server (the "maga" API gateway behind @POST("/api/...")), which
 * cannot be had. A small HTTP server on this machine: it answers POST /api/<name> with the file
 * <name>.json of a data folder (a dynamic page's, <name>.<pageCode>.json, a list's page n, <name>.page<n>.json, where there is one), and keeps every request body it gets under <data>/requests/; it
 * serves GET /files/<name> from <data>/files/ (the download server's part: a Range gets 206). An upload (a
 * multipart body's file part, as user.file.upload gets it) is kept as <data>/files/upload<n> (with the sent file's
 * extension, n the first free number), so that /files/ serves it, and "{file}" in the answer stands for that name.
 * The profile fields of each answered ping-server.user.base.update are kept per user (the request's client biuid) and
 * laid over the userInfo of that user's later ping-community.user.page.info.get answers (data.biubiuId, else the caller's).
 * Run: java -cp <classes>:<fastjson jar> standin.gateway.GatewayStandIn <data folder> [port]
 */
package standin.gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The gateway stand-in. Speaks what the client sends: a plain JSON body, or with {@code df=adat}
 * an Adat request {"k","v","d","i"} (AES key and IV under the RSA key below, body under AES),
 * answered as {"c":1,"d":Base64(AES(answer))} with the same AES key.
 */
public final class GatewayStandIn {

    public static final int DEFAULT_PORT = 8765;

    /** Files go out 8 KB each 100 ms (80 KB/s), or each standin.filePauseMillis ms when that property is set. */
    private static final int FILE_CHUNK = 8192;
    private static final long FILE_PAUSE_MILLIS = 100;

    /**
     * The Adat public key, "version|Base64 X.509 key", that the app must be handed (the security
     * guard stand-in's getExtraData answers it for the "adatKey" names of the app's config).
     */
    public static final String ADAT_PUBLIC_KEY = "1|" + "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCqAuaHqRYNK8wljwtESfP8TkdjphBbHYnk+x0f3W9aRXTZZ3mRHG"
            + "qqwQpLcBbr1Kk10ywU2nO9+4dxmbFL9wL1A5R9QhdjsQ2jsZ5oyEF5OibXX/b9l/hJSAklVsrXf63pb7+Bj9vU6vn2"
            + "OMN53j0HZbwCqdDYKGufCm4wvIf3jwIDAQAB";

    private static final String ADAT_PRIVATE_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAKoC5oepFg0rzCWPC0RJ8/xOR2OmEFsdieT7HR/db1"
            + "pFdNlneZEcaqrBCktwFuvUqTXTLBTac737h3GZsUv3AvUDlH1CF2OxDaOxnmjIQXk6Jtdf9v2X+ElICSVWytd/relv"
            + "v4GP29Tq+fY4w3nePQdlvAKp0Ngoa58KbjC8h/ePAgMBAAECgYBRDgf1xsYmKmruvzeqa63A7Vs45awnnLopKxX0Is"
            + "Ebo0C2BBDf/9HVLirn032CG0Y/TLpYCNykx76ICTQP2SkVe47ewlxRQoYoB8TFkp6/nXWO9ebgpQjcqega7PirUN2Q"
            + "XelzXkxueDsWTJG2njxNhPAIUMKYVlxzcwJhDXFKeQJBAMu1Emug/EYCjq4IYSNK0GZbAK+/BxqMWJF7nA2wFGwz9m"
            + "ZhdbBubeEhFJcR3mOdpaEVcFqwq4npdlRXMuyS0fkCQQDVp3J2tUxFdjxz1p0olIk5evoIt/PFQE5OQW5jAJ1/bkF7"
            + "fd3L3zMQTprWUHrROq+GCKuk43ZHwsJ8PTqALHfHAkBcvq4KTptNDLEFT09akB9d2qTvXxvO3IMeiZa9LKO/t9DBQD"
            + "IjB8QDMdp8BWipFgdo1af3wmP3QFHdiG3pA9eRAkEAxoYw9dzAYkrbIUfqACsE10RN0IwdFswJ9u0VhSitMBti/TyX"
            + "OzjKWfywIzPk60V8ky67TxuMbGGsFYVPNoobQQJAEM4K2GfNgd/Gj0EffdYbTcwxM+dL4gInAv3hdaVwvQjHFm1sn7"
            + "a2iEi3X8xhDqbf3uA+6AwqwRa2ygUp2IHAOQ==";

    /** A multipart body's file part up to its bytes: group 1 is the sent file name's extension. */
    private static final Pattern FILE_PART = Pattern.compile("name=\"file\"; filename=\"[^\"]*?(\\.\\w+)?\"\r\n(?:.+\r\n)*\r\n");

    private final HttpServer server;
    private final File dataDir;
    /** Each user's profile fields, as ping-server.user.base.update sent them. */
    private final Map<String, JSONObject> profiles = new ConcurrentHashMap<>();

    private GatewayStandIn(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /** Starts serving dataDir on 127.0.0.1:port (0 picks a free port). */
    public static GatewayStandIn start(File dataDir, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        final GatewayStandIn standIn = new GatewayStandIn(server, dataDir);
        server.createContext("/api/", exchange -> {
            try {
                standIn.handle(exchange);
            } catch (Exception e) {
                standIn.send(exchange, 500, ("stand-in error: " + e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.createContext("/files/", exchange -> {
            try {
                standIn.serveFile(exchange);
            } catch (Exception e) {
                System.out.println("gateway stand-in: file not served: " + e);
            } finally {
                exchange.close();
            }
        });
        // a thread per exchange, so that a file going out slowly holds up no API call
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "gateway-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return standIn;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app (system property maso.gateway or env MASO_GATEWAY). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** Where the body of the last request to api is kept (all of them: requests/<api>.jsonl). */
    public File requestFile(String api) {
        return new File(new File(dataDir, "requests"), api + ".json");
    }

    private void handle(HttpExchange exchange) throws Exception {
        String api = exchange.getRequestURI().getPath().substring("/api/".length());
        boolean adat = "adat".equals(queryParameter(exchange.getRequestURI().getRawQuery(), "df"));
        byte[] body = readAll(exchange.getRequestBody());

        byte[][] aesKey = null;
        JSONObject envelope = adat ? parseObject(body) : null;
        if (envelope != null && envelope.containsKey("k")) {
            aesKey = new byte[][]{rsaDecrypt(envelope.getString("k")), rsaDecrypt(envelope.getString("i"))};
            body = aes(Cipher.DECRYPT_MODE, aesKey, Base64.getMimeDecoder().decode(envelope.getString("d")));
        }
        keep(api, body);
        String upload = keepUpload(body);
        System.out.println("gateway stand-in: " + api + (aesKey != null ? " (adat)" : "") + " <- "
                + new String(body, StandardCharsets.UTF_8) + (upload != null ? " (kept as files/" + upload + ")" : ""));

        File answerFile = new File(dataDir, api + ".json");
        // a dynamic page's answer may be given per page, <name>.<pageCode>.json, and a list's page n (data.page.page) by
        // <name>.page<n>.json, e.g. an empty page that ends the list
        JSONObject request = parseObject(body);
        JSONObject data = request != null && request.get("data") instanceof JSONObject ? request.getJSONObject("data") : null;
        String pageCode = data == null ? null : data.getString("pageCode");
        Object page = data == null ? null : data.get("page");
        for (String variant : new String[]{pageCode == null ? null : "." + pageCode, page instanceof JSONObject ? ".page" + ((JSONObject) page).get("page") : null}) {
            if (variant != null && new File(dataDir, api + variant + ".json").isFile()) answerFile = new File(dataDir, api + variant + ".json");
        }
        if (!answerFile.isFile()) {
            send(exchange, 404, ("no data file " + answerFile.getName()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        // "{gateway}" in an answer stands for this stand-in's own address (a download URL under /files/)
        // and "{file}" for the name the upload was kept under
        byte[] answer = new String(Files.readAllBytes(answerFile.toPath()), StandardCharsets.UTF_8)
                .replace("{gateway}", baseUrl()).replace("{file}", upload != null ? upload : "{file}").getBytes(StandardCharsets.UTF_8);
        // a user's profile, as the updates sent it (the client's biuid), shows on that user's page (biubiuId, else the caller's)
        Object user = request != null && request.get("client") instanceof JSONObject ? request.getJSONObject("client").get("biuid") : null;
        if (api.equals("ping-server.user.base.update") && user != null && data != null && data.get("userUpdateInfo") instanceof JSONObject) {
            profiles.computeIfAbsent(user.toString(), k -> new JSONObject()).putAll(data.getJSONObject("userUpdateInfo"));
        }
        Object owner = data != null && data.get("biubiuId") != null ? data.get("biubiuId") : user;
        if (api.equals("ping-community.user.page.info.get") && owner != null && profiles.containsKey(owner.toString())) {
            // kept in the file's order: the app's reader fails on "data" right after "code"
            JSONObject shown = JSON.parseObject(new String(answer, StandardCharsets.UTF_8), Feature.OrderedField);
            Object info = JSONPath.eval(shown, "$.data.userInfo");
            if (info instanceof JSONObject) ((JSONObject) info).putAll(profiles.get(owner.toString()));
            answer = shown.toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        if (aesKey != null) {
            JSONObject coded = new JSONObject();
            coded.put("c", 1);
            coded.put("d", Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, aesKey, answer)));
            answer = coded.toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        send(exchange, 200, answer);
    }

    /**
     * GET /files/<name>: the file <data>/files/<name>, from the offset a "Range: bytes=<from>-" asks
     * for (206), at a modest pace (FILE_CHUNK bytes every FILE_PAUSE_MILLIS) so that progress shows.
     * Each request's Range header ("" without one) is kept as requests/file.<name>.json.
     */
    private void serveFile(HttpExchange exchange) throws Exception {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        File file = new File(new File(dataDir, "files"), name);
        if (name.isEmpty() || name.contains("..") || !file.isFile()) {
            send(exchange, 404, ("no file " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        long length = file.length();
        String range = exchange.getRequestHeaders().getFirst("Range");
        long from = range != null && range.startsWith("bytes=") ? Long.parseLong(range.substring(6, range.indexOf('-'))) : 0;
        keep("file." + name, (range == null ? "" : range).getBytes(StandardCharsets.UTF_8));
        String type = java.net.URLConnection.guessContentTypeFromName(name);
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/vnd.android.package-archive");
        if (range != null) {
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (length - 1) + "/" + length);
        }
        exchange.sendResponseHeaders(range != null ? 206 : 200, length - from);
        try (InputStream in = Files.newInputStream(file.toPath()); OutputStream out = exchange.getResponseBody()) {
            in.skip(from);
            byte[] buf = new byte[FILE_CHUNK];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
                Thread.sleep(Long.getLong("standin.filePauseMillis", FILE_PAUSE_MILLIS));
            }
        }
    }

    /**
     * The file part of a multipart body (it ends at the body's first line, the boundary, on a line of its own), kept
     * as <data>/files/upload<n><extension>; the name it was kept under, or null when the body holds no file part.
     */
    private String keepUpload(byte[] body) throws IOException {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Matcher part = FILE_PART.matcher(text);
        if (!text.startsWith("--") || !part.find()) {
            return null;
        }
        int end = text.indexOf("\r\n" + text.substring(0, text.indexOf("\r\n")), part.end());
        String extension = part.group(1) != null ? part.group(1) : "";
        File dir = new File(dataDir, "files");
        dir.mkdirs();
        synchronized (this) {
            int n = 1;
            while (new File(dir, "upload" + n + extension).exists()) {
                n++;
            }
            Files.write(new File(dir, "upload" + n + extension).toPath(), Arrays.copyOfRange(body, part.end(), end));
            return "upload" + n + extension;
        }
    }

    private void keep(String api, byte[] body) throws IOException {
        File dir = new File(dataDir, "requests");
        dir.mkdirs();
        synchronized (this) {
            Files.write(requestFile(api).toPath(), body);
            byte[] line = (new String(body, StandardCharsets.UTF_8).replace('\n', ' ') + "\n")
                    .getBytes(StandardCharsets.UTF_8);
            Files.write(new File(dir, api + ".jsonl").toPath(), line,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
    }

    private void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type",
                status == 200 ? "application/json;charset=utf-8" : "text/plain;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] rsaDecrypt(String base64) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(ADAT_PRIVATE_KEY)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(Base64.getMimeDecoder().decode(base64));
    }

    private static byte[] aes(int mode, byte[][] keyAndIv, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyAndIv[0], "AES"), new IvParameterSpec(keyAndIv[1]));
        return cipher.doFinal(data);
    }

    /** The body as a JSON object, or null when it is not one. */
    private static JSONObject parseObject(byte[] body) {
        try {
            Object parsed = JSON.parse(new String(body, StandardCharsets.UTF_8));
            return parsed instanceof JSONObject ? (JSONObject) parsed : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String queryParameter(String rawQuery, String name) throws IOException {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (name.equals(URLDecoder.decode(key, "UTF-8"))) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: GatewayStandIn <data folder> [port]");
            System.exit(2);
        }
        File dataDir = new File(args[0]);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        GatewayStandIn standIn = start(dataDir, port);
        System.out.println("gateway stand-in serving " + dataDir.getAbsolutePath() + " at " + standIn.baseUrl());
    }
}
