// Stand-in for the app's backend servers (user, bind, file and redemption gateway), which can't be
// reached from here. It serves the endpoints of BindApi, UserApi, FileApi and RedemptionCodeApi on
// 127.0.0.1 with real in-memory state: users, frames, bindings, uploads and one-time redemption
// codes. Frames and codes are added through its Java API; main() runs it on its own.
package com.zenlero.digital.polaroid.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {

    /**
     * A frame: serial number, the code shown on its screen, and its storage in bytes.
     */
    public static class Frame {
        public final String sn;
        public final String code;
        public long totalSpace;
        public long usedSpace;
        public final List<Upload> uploads = new ArrayList<>();

        Frame(String sn, String code, long totalSpace, long usedSpace) {
            this.sn = sn;
            this.code = code;
            this.totalSpace = totalSpace;
            this.usedSpace = usedSpace;
        }
    }

    /**
     * One file sent to a frame, with the form fields that came with it.
     */
    public static class Upload {
        public String userId;
        public String fileName;
        public long size;
        public String type;
        public String comment;
        public String previewFileName;
        public String previewFile2;
        public String scale;
        public String focalX;
        public String focalY;
    }

    private static final Gson GSON = new Gson();
    private final Map<String, String> users = new ConcurrentHashMap<>();
    private final Map<String, Frame> frames = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> bindings = new ConcurrentHashMap<>();
    private final Map<String, Long> redemptionCodes = new ConcurrentHashMap<>();
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 9961);
        backend.addFrame("FRAME0001", "123456", 8L << 30, 1L << 30);
        backend.addRedemptionCode("GIFT-2024", 2L << 30);
        System.out.println("backend stand-in on " + backend.getBaseUrl());
    }

    /**
     * Starts serving on 127.0.0.1; port 0 takes any free port.
     */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void addFrame(String sn, String code, long totalSpace, long usedSpace) {
        frames.put(sn, new Frame(sn, code, totalSpace, usedSpace));
    }

    public Frame getFrame(String sn) {
        return frames.get(sn);
    }

    public void addRedemptionCode(String code, long bytes) {
        redemptionCodes.put(code, bytes);
    }

    /**
     * The push id the user registered or last updated, null for an unknown user.
     */
    public String getJpushId(String userId) {
        return users.get(userId);
    }

    public Set<String> getBoundFrames(String userId) {
        return bindings.getOrDefault(userId, new LinkedHashSet<>());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        Object answer;
        if (path.equals("/api/user/getBindDevices")) {
            answer = boundDevices(query.get("id"));
        } else if (path.startsWith("/api/devices/sn/")) {
            answer = deviceDetails(path.substring("/api/devices/sn/".length()));
        } else if (path.equals("/api/bind/phone/bySN")) {
            Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
            Frame frame = frames.get(form.getOrDefault("deviceSN", ""));
            answer = bind(form.get("userId"), frame, 203);
        } else if (path.equals("/api/bind/phone/byRandomCode")) {
            Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
            Frame frame = null;
            for (Frame candidate : frames.values()) {
                if (candidate.code.equals(form.get("randomCode"))) {
                    frame = candidate;
                }
            }
            answer = bind(form.get("userId"), frame, 206);
        } else if (path.equals("/api/unBind/fromApp") && exchange.getRequestMethod().equals("DELETE")) {
            boolean removed = getBoundFrames(query.get("userId")).remove(query.get("deviceSN"));
            answer = result(removed ? 200 : 205, removed ? "unbound" : "not bound", null);
        } else if (path.equals("/api/user/register")) {
            Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
            boolean known = users.containsKey(form.get("id"));
            users.put(form.get("id"), form.getOrDefault("jpushId", ""));
            answer = result(known ? 209 : 200, known ? "already registered" : "registered", null);
        } else if (path.equals("/api/user/updateJpushId")) {
            Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
            boolean known = users.containsKey(form.get("uid"));
            if (known) {
                users.put(form.get("uid"), form.getOrDefault("jpushId", ""));
            }
            answer = result(known ? 200 : 202, known ? "updated" : "unknown user", null);
        } else if (path.equals("/api/file/upload")) {
            answer = upload(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        } else if (path.equals("/app-api/api/apiGateWay")) {
            answer = redeem(GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class));
        } else {
            answer = null;
        }
        byte[] response = answer == null ? new byte[0] : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, response.length == 0 ? -1 : response.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response);
        }
    }

    private Map<String, Object> result(int code, String msg, Object obj) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        result.put("obj", obj);
        return result;
    }

    private Map<String, Object> device(Frame frame) {
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("sn", frame.sn);
        device.put("name", "");
        return device;
    }

    private Map<String, Object> boundDevices(String userId) {
        List<Object> list = new ArrayList<>();
        for (String sn : getBoundFrames(userId)) {
            list.add(device(frames.get(sn)));
        }
        return list.isEmpty() ? result(201, "no bound frame", null) : result(200, "ok", list);
    }

    private Map<String, Object> deviceDetails(String sn) {
        Frame frame = frames.get(sn);
        if (frame == null) {
            return result(203, "unknown frame", null);
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("sn", frame.sn);
        details.put("totalSpace", String.valueOf(frame.totalSpace));
        details.put("usedSpace", String.valueOf(frame.usedSpace));
        return result(200, "ok", details);
    }

    private Map<String, Object> bind(String userId, Frame frame, int notFoundCode) {
        if (frame == null) {
            return result(notFoundCode, "no such frame", null);
        }
        Set<String> bound = bindings.computeIfAbsent(userId, id -> Collections.synchronizedSet(new LinkedHashSet<>()));
        if (!bound.add(frame.sn)) {
            return result(204, "already bound", null);
        }
        Map<String, Object> pair = new LinkedHashMap<>();
        pair.put("userId", userId);
        pair.put("device", device(frame));
        return result(200, "bound", pair);
    }

    /**
     * A multipart body holds, per file, mainFile, comment, time, Type, previewFile1, previewFile2,
     * scale, focalX and focalY in that order, then one sn per target frame and the userid.
     */
    private Map<String, Object> upload(String contentType, byte[] body) {
        Map<String, List<Part>> parts = parseMultipart(contentType, body);
        List<Part> mainFiles = parts.getOrDefault("mainFile", new ArrayList<>());
        List<Part> targets = parts.getOrDefault("sn", new ArrayList<>());
        String userId = text(parts, "userid", 0);
        if (mainFiles.isEmpty() || targets.isEmpty() || !users.containsKey(userId)) {
            return result(400, "bad upload", null);
        }
        for (Part target : targets) {
            String sn = new String(target.data, StandardCharsets.UTF_8);
            if (!getBoundFrames(userId).contains(sn)) {
                return result(203, "frame not bound", null);
            }
        }
        for (Part target : targets) {
            Frame frame = frames.get(new String(target.data, StandardCharsets.UTF_8));
            for (int i = 0; i < mainFiles.size(); i++) {
                Upload upload = new Upload();
                Part preview = parts.get("previewFile1").get(i);
                upload.userId = userId;
                upload.fileName = mainFiles.get(i).fileName;
                upload.size = mainFiles.get(i).data.length;
                upload.type = text(parts, "Type", i);
                upload.comment = new String(Base64.getDecoder().decode(text(parts, "comment", i)), StandardCharsets.UTF_8);
                upload.previewFileName = preview.fileName;
                upload.previewFile2 = text(parts, "previewFile2", i);
                upload.scale = text(parts, "scale", i);
                upload.focalX = text(parts, "focalX", i);
                upload.focalY = text(parts, "focalY", i);
                frame.uploads.add(upload);
                frame.usedSpace += upload.size + preview.data.length;
            }
        }
        return result(200, "uploaded", null);
    }

    private Map<String, Object> redeem(JsonObject request) {
        Map<String, Object> response = new LinkedHashMap<>();
        String appId = request.get("appId").getAsString();
        String sign = md5(appId + request.get("serialNo").getAsString() + request.get("timeStamp").getAsString() + appId + "12");
        JsonObject data = request.getAsJsonObject("data");
        Frame frame = frames.get(data.get("activeDevice").getAsString());
        Long bytes = redemptionCodes.get(data.get("spaceCode").getAsString());
        if (!sign.equals(request.get("sign").getAsString()) || !"activeSpaceCode".equals(request.get("method").getAsString())) {
            response.put("code", 401);
            response.put("msg", "bad sign");
        } else if (bytes == null || frame == null) {
            response.put("code", 402);
            response.put("msg", "invalid code");
        } else {
            redemptionCodes.remove(data.get("spaceCode").getAsString());
            frame.totalSpace += bytes;
            response.put("code", 200);
            response.put("msg", "redeemed");
        }
        return response;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static class Part {
        String fileName;
        byte[] data;
    }

    private static String text(Map<String, List<Part>> parts, String name, int index) {
        List<Part> list = parts.get(name);
        return list == null || list.size() <= index ? "" : new String(list.get(index).data, StandardCharsets.UTF_8);
    }

    private static Map<String, List<Part>> parseMultipart(String contentType, byte[] body) {
        Map<String, List<Part>> parts = new HashMap<>();
        String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), 0) + delimiter.length - 2;
        while (start < body.length && body[start] != '-') {
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = indexOf(body, delimiter, headerEnd);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            part.fileName = attribute(headers, "filename");
            part.data = java.util.Arrays.copyOfRange(body, headerEnd + 4, end);
            parts.computeIfAbsent(attribute(headers, "name"), key -> new ArrayList<>()).add(part);
            start = end + delimiter.length;
        }
        return parts;
    }

    private static String attribute(String headers, String name) {
        int index = headers.indexOf(" " + name + "=\"");
        if (index < 0) {
            return null;
        }
        int from = index + name.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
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
        return data.length;
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> values = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return values;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
