// Stand-in for the Conversion Tools web API (https://api.conversiontools.io/v1/), which cannot be
// reached from here. A small local HTTP server (JDK com.sun.net.httpserver) answering the calls the
// app makes: POST files (multipart upload), POST tasks ({type, options{file_id}}), GET tasks/{id}
// and GET files/{id} (the download). Every call must carry "Authorization: <KEY>".
// Conversions: pdf_to_text (pdfbox-android text), word_to_text (POI XWPFWordExtractor), pdf_to_word
// (the PDF's text in a .docx made with POI), pdf_to_excel (one text line per row of an .xls made with
// POI), word_to_pdf (the document's text on PDF pages made with pdfbox-android). An input the
// library cannot read gives the task status ERROR with the library's message. The three kinds that read
// or write PDF need pdfbox-android's font files (the assets of its AAR, packed into the Robolectric
// resource apk by build/AndroidBuild.java): call PDFBoxResourceLoader.init(context) in the same JVM
// first (as ConverterFlowTest does), else those tasks end in ERROR. word_to_text (pure POI) always works.
// Start it in the JVM that runs the app (new ConverterApiServer(KEY).start(DEFAULT_PORT)), or with
// main() on a class path holding the Android classes; port 8089 is the one of the app's string
// resource converter_base_url.
package io.conversiontools;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ConverterApiServer {
    public static final int DEFAULT_PORT = 8089;
    /** The key the remote-config stand-in hands out as "file_converter_key". */
    public static final String KEY = "Bearer stand-in-converter-key";

    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final Map<String, Map<String, String>> tasks = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private final String key;
    private HttpServer server;

    public ConverterApiServer(String key) {
        this.key = key;
    }

    public static void main(String[] args) throws IOException {
        new ConverterApiServer(KEY).start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    }

    public ConverterApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/v1/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/v1/".length());
            String method = ex.getRequestMethod();
            if (!key.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                json(ex, 401, error("Unauthorized"));
            } else if (method.equals("POST") && path.equals("files")) {
                byte[] data = firstPart(ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()));
                if (data == null) {
                    json(ex, 400, error("No file"));
                    return;
                }
                String id = UUID.randomUUID().toString().replace("-", "");
                files.put(id, data);
                json(ex, 200, reply("error", null, "file_id", id));
            } else if (method.equals("POST") && path.equals("tasks")) {
                JsonObject body = gson.fromJson(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), JsonObject.class);
                String type = body.has("type") && !body.get("type").isJsonNull() ? body.get("type").getAsString() : null;
                JsonObject options = body.has("options") ? body.getAsJsonObject("options") : null;
                String fileId = options != null && options.has("file_id") ? options.get("file_id").getAsString() : null;
                if (type == null || fileId == null || !files.containsKey(fileId)) {
                    json(ex, 400, error(type == null ? "Missing type" : "File not found"));
                    return;
                }
                String taskId = UUID.randomUUID().toString().replace("-", "");
                Map<String, String> task = new LinkedHashMap<>();
                // The conversion runs inside this request, so the task is already SUCCESS or ERROR
                // when its id is returned; the real service converts in the background, so a poll
                // there can first find the task unfinished.
                try {
                    byte[] result = convert(type, files.get(fileId));
                    String resultId = UUID.randomUUID().toString().replace("-", "");
                    files.put(resultId, result);
                    task.put("status", "SUCCESS");
                    task.put("file_id", resultId);
                    task.put("error", null);
                } catch (Exception | LinkageError e) {
                    task.put("status", "ERROR");
                    task.put("file_id", null);
                    task.put("error", "Conversion failed: " + (e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName()));
                }
                tasks.put(taskId, task);
                json(ex, 200, reply("error", null, "task_id", taskId));
            } else if (method.equals("GET") && path.startsWith("tasks/")) {
                Map<String, String> task = tasks.get(path.substring("tasks/".length()));
                if (task == null) json(ex, 404, error("Task not found"));
                else json(ex, 200, task);
            } else if (method.equals("GET") && path.startsWith("files/")) {
                byte[] data = files.get(path.substring("files/".length()));
                if (data == null) {
                    json(ex, 404, error("File not found"));
                    return;
                }
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                ex.sendResponseHeaders(200, data.length);
                try (OutputStream out = ex.getResponseBody()) { out.write(data); }
            } else {
                json(ex, 404, error("Not found"));
            }
        } catch (Exception e) {
            json(ex, 500, error(String.valueOf(e.getMessage())));
        } finally {
            ex.close();
        }
    }

    /** Does the work of one conversion type; throws when the input cannot be read. */
    static byte[] convert(String type, byte[] input) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        switch (type) {
            case "convert.pdf_to_text":
                return pdfText(input).getBytes(StandardCharsets.UTF_8);
            case "convert.word_to_text":
                return wordText(input).getBytes(StandardCharsets.UTF_8);
            case "convert.pdf_to_word":
                try (org.apache.poi.xwpf.usermodel.XWPFDocument doc = new org.apache.poi.xwpf.usermodel.XWPFDocument()) {
                    for (String line : pdfText(input).split("\r?\n")) doc.createParagraph().createRun().setText(line);
                    doc.write(out);
                }
                return out.toByteArray();
            case "convert.pdf_to_excel":
                try (org.apache.poi.hssf.usermodel.HSSFWorkbook book = new org.apache.poi.hssf.usermodel.HSSFWorkbook()) {
                    org.apache.poi.ss.usermodel.Sheet sheet = book.createSheet();
                    int row = 0;
                    for (String line : pdfText(input).split("\r?\n")) sheet.createRow(row++).createCell(0).setCellValue(line);
                    book.write(out);
                }
                return out.toByteArray();
            case "convert.word_to_pdf":
                try (com.tom_roush.pdfbox.pdmodel.PDDocument pdf = new com.tom_roush.pdfbox.pdmodel.PDDocument()) {
                    com.tom_roush.pdfbox.pdmodel.PDPage page = null;
                    com.tom_roush.pdfbox.pdmodel.PDPageContentStream stream = null;
                    int lines = 0;
                    for (String line : wordText(input).split("\r?\n")) {
                        if (page == null || lines == 50) {
                            if (stream != null) { stream.endText(); stream.close(); }
                            page = new com.tom_roush.pdfbox.pdmodel.PDPage();
                            pdf.addPage(page);
                            stream = new com.tom_roush.pdfbox.pdmodel.PDPageContentStream(pdf, page);
                            stream.beginText();
                            stream.setFont(com.tom_roush.pdfbox.pdmodel.font.PDType1Font.HELVETICA, 11);
                            stream.newLineAtOffset(50, 740);
                            lines = 0;
                        }
                        stream.showText(line.replaceAll("[^\\x20-\\x7e]", "?"));
                        stream.newLineAtOffset(0, -14);
                        lines++;
                    }
                    stream.endText();
                    stream.close();
                    pdf.save(out);
                }
                return out.toByteArray();
            default:
                throw new IllegalArgumentException("Unknown conversion type " + type);
        }
    }

    static String pdfText(byte[] input) throws IOException {
        try (com.tom_roush.pdfbox.pdmodel.PDDocument doc = com.tom_roush.pdfbox.pdmodel.PDDocument.load(input)) {
            return new com.tom_roush.pdfbox.text.PDFTextStripper().getText(doc);
        }
    }

    static String wordText(byte[] input) throws IOException {
        try (org.apache.poi.xwpf.usermodel.XWPFDocument doc = new org.apache.poi.xwpf.usermodel.XWPFDocument(new ByteArrayInputStream(input));
             org.apache.poi.xwpf.extractor.XWPFWordExtractor extractor = new org.apache.poi.xwpf.extractor.XWPFWordExtractor(doc)) {
            return extractor.getText();
        }
    }

    /** The content of the first part of a multipart/form-data body. */
    static byte[] firstPart(String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        if (start < 0) return null;
        int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        if (headersEnd < 0) return null;
        int dataStart = headersEnd + 4;
        int dataEnd = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), dataStart);
        if (dataEnd < 0) return null;
        byte[] data = new byte[dataEnd - dataStart];
        System.arraycopy(body, dataStart, data, 0, data.length);
        return data;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static Map<String, String> error(String message) {
        return reply("error", message, null, null);
    }

    private static Map<String, String> reply(String k1, String v1, String k2, String v2) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put(k1, v1);
        if (k2 != null) map.put(k2, v2);
        return map;
    }

    private void json(HttpExchange ex, int code, Map<String, String> body) throws IOException {
        byte[] bytes = new com.google.gson.GsonBuilder().serializeNulls().create().toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }
}
