// Stand-in for the EMS web API, which can't be had: a small HTTP server on 127.0.0.1 that answers
// the app's requests from the data in ems-data.json and from what was sent to it before (in memory).
package emsapi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

public class EmsApiServer {

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter REQUEST_DATE = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final DateTimeFormatter MARK_ON = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final double EARTH_RADIUS_METRES = 6371000;

    private final HttpServer server;
    private final JsonObject data;
    private final List<JsonObject> visits = new ArrayList<>();
    private final Map<Integer, byte[]> enrolledPhotos = new HashMap<>();
    private final List<JsonObject> issues = new ArrayList<>();

    private EmsApiServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        for (JsonElement visit : data.getAsJsonArray("visits")) {
            visits.add(visit.getAsJsonObject());
        }
    }

    /**
     * Starts a server on 127.0.0.1 with a fresh copy of the data.
     *
     * @param port the port, or 0 for a free one
     */
    public static EmsApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        final EmsApiServer ems = new EmsApiServer(http, loadData());
        http.createContext("/", exchange -> ems.handle(exchange));
        http.start();
        return ems;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println("EMS API stand-in at " + start(port).url());
    }

    private static JsonObject loadData() throws IOException {
        String file = System.getProperty("ems.api.data");
        InputStream in = file != null ? new FileInputStream(file)
                : EmsApiServer.class.getResourceAsStream("/emsapi/ems-data.json");
        if (in == null) {
            throw new IOException("/emsapi/ems-data.json is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "").toLowerCase(Locale.ROOT);
        int status = 200;
        JsonObject reply;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            if (method.equals("GET") && path.startsWith("photos/") && path.endsWith(".jpg")) {
                byte[] picture = enrolledPhoto(path.substring("photos/".length(), path.length() - ".jpg".length()));
                if (picture != null) {
                    send(exchange, status, "image/jpeg", picture);
                    log(method, exchange, status);
                    return;
                }
                reply = null;
            } else {
                reply = route(method, path, exchange, body);
            }
            if (reply == null) {
                status = 404;
                reply = error("Not found: " + exchange.getRequestURI().getPath());
            }
        } catch (RuntimeException e) {
            status = 400;
            reply = error("Bad request: " + e);
        }
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        log(method, exchange, status);
    }

    /** The reply to a request, or null when no endpoint matches. */
    private JsonObject route(String method, String path, HttpExchange exchange, byte[] body) {
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        String text = new String(body, StandardCharsets.UTF_8);
        if (method.equals("POST") && path.equals("api/employee/validate")) {
            return validate(parseForm(text));
        } else if (method.equals("GET") && path.equals("api/employee/myprofile")) {
            return profile(query);
        } else if (method.equals("GET") && path.equals("api/panel/holidays")) {
            return holidays(query);
        } else if (method.equals("GET") && path.startsWith("extractedems/")) {
            return enrolment(path.substring("extractedems/".length()));
        } else if (method.equals("POST") && path.equals("api/ems_faceupload")) {
            return faceUpload(query, filePart(body, exchange.getRequestHeaders().getFirst("Content-Type")));
        } else if (method.equals("POST") && path.equals("api/location/send")) {
            return markAttendance(JsonParser.parseString(text).getAsJsonObject());
        } else if (method.equals("GET") && path.equals("api/employee/attendance")) {
            return attendance(query);
        } else if (method.equals("POST") && path.equals("api/employee/reportissue")) {
            return reportIssue(parseForm(text));
        }
        return null;
    }

    private JsonObject validate(Map<String, String> form) {
        if (!keyOk(form)) {
            return wrongKey();
        }
        JsonObject employee = null;
        for (JsonElement e : data.getAsJsonArray("employees")) {
            if (e.getAsJsonObject().get("username").getAsString().equals(form.get("Username"))) {
                employee = e.getAsJsonObject();
            }
        }
        JsonObject reply = reply(0, null);
        if (employee == null || !employee.get("password").getAsString().equals(form.get("Password"))) {
            reply.addProperty("Authenticated", false);
            reply.addProperty("Message", "Incorrect Username/Password");
            return reply;
        }
        JsonObject details = new JsonObject();
        for (String name : Arrays.asList("EmpID", "EmpCode", "FirstName", "MidName", "LastName", "DeptName", "DesigName")) {
            details.add(name, employee.get(name));
        }
        details.addProperty("Photo", photoUrl(employee));
        reply.addProperty("Authenticated", true);
        reply.add("EmpDTL", details);
        reply.addProperty("Message", "Welcome " + employee.get("FirstName").getAsString());
        return reply;
    }

    private JsonObject profile(Map<String, String> query) {
        if (!keyOk(query)) {
            return wrongKey();
        }
        JsonObject employee = employee(query.get("EmpID"));
        if (employee == null) {
            return reply(1, "Employee not found");
        }
        JsonObject profile = employee.deepCopy();
        profile.remove("username");
        profile.remove("password");
        profile.addProperty("Photo", photoUrl(employee));
        JsonObject reply = reply(0, null);
        reply.add("Profile", profile);
        return reply;
    }

    private JsonObject holidays(Map<String, String> query) {
        if (!keyOk(query)) {
            return wrongKey();
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("holidays")) {
            if (e.getAsJsonObject().get("Date").getAsString().startsWith(query.get("Year") + "-")) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparing(h -> h.get("Date").getAsString()));
        JsonObject reply = reply(0, null);
        reply.add("Holidays", GSON.toJsonTree(list));
        return reply;
    }

    private JsonObject enrolment(String empId) {
        JsonObject employee = employee(empId);
        JsonObject reply = reply(0, null);
        if (employee == null) {
            reply.addProperty("mode", 3);
            reply.addProperty("errormessage", "Employee not found");
        } else {
            reply.addProperty("mode", enrolledPhotos.containsKey(employee.get("EmpID").getAsInt()) ? 1 : 0);
        }
        return reply;
    }

    /**
     * The first readable picture of an employee enrols it (mode 2); later ones mark (mode 1).
     */
    private JsonObject faceUpload(Map<String, String> query, byte[] picture) {
        if (!keyOk(query)) {
            return wrongKey();
        }
        JsonObject employee = employee(query.get("empid"));
        JsonObject reply;
        if (employee == null) {
            reply = reply(0, null);
            reply.addProperty("mode", 3);
            reply.addProperty("errormessage", "Employee not found");
        } else if (!isPicture(picture)) {
            reply = reply(1, "No face found in the picture");
            reply.addProperty("mode", 0);
            reply.addProperty("errormessage", "ObjectNotFound");
        } else if (!enrolledPhotos.containsKey(employee.get("EmpID").getAsInt())) {
            enrolledPhotos.put(employee.get("EmpID").getAsInt(), picture);
            reply = reply(0, "Face enrolled");
            reply.addProperty("mode", 2);
        } else {
            reply = reply(0, "Face verified");
            reply.addProperty("mode", 1);
        }
        return reply;
    }

    private JsonObject markAttendance(JsonObject request) {
        if (!data.get("apiKey").getAsString().equals(text(request, "key"))) {
            return wrongKey();
        }
        if (request.has("isFakeCoordinate") && request.get("isFakeCoordinate").getAsBoolean()) {
            return reply(1, "Fake location detected. Attendance not marked.");
        }
        JsonObject employee = employee(text(request, "EmpID"));
        if (employee == null) {
            return reply(1, "Employee not found");
        }
        double latitude = request.get("Latitude").getAsDouble();
        double longitude = request.get("Longitude").getAsDouble();
        String school = null;
        double nearest = Double.MAX_VALUE;
        for (JsonElement e : data.getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            double distance = distanceMetres(latitude, longitude,
                    place.get("Latitude").getAsDouble(), place.get("Longitude").getAsDouble());
            if (distance <= place.get("Radius").getAsDouble() && distance < nearest) {
                nearest = distance;
                school = place.get("School").getAsString();
            }
        }
        String reason = text(request, "Reason");
        String approvedBy = text(request, "ApporovedBy");
        JsonObject reply;
        if (school != null) {
            recordVisit(employee, school, text(request, "Location"), "", "");
            reply = reply(0, "Attendance marked at " + school);
            reply.addProperty("inGeofence", true);
        } else if (reason.trim().isEmpty()) {
            reply = reply(0, "You are not at a registered school. Do you want to raise a ticket?");
            reply.addProperty("inGeofence", false);
        } else if (approvedBy.trim().isEmpty()) {
            reply = reply(1, "Approved by is required for a ticket");
        } else {
            recordVisit(employee, "", text(request, "Location"), reason, approvedBy);
            reply = reply(0, "Attendance marked with a ticket");
            reply.addProperty("inGeofence", false);
        }
        return reply;
    }

    private void recordVisit(JsonObject employee, String school, String place, String reason, String approvedBy) {
        LocalDate today = LocalDate.now();
        JsonObject visit = new JsonObject();
        visit.add("EmpID", employee.get("EmpID"));
        visit.addProperty("Date", today.toString());
        visit.addProperty("Day", today.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        visit.addProperty("MarkOn", LocalTime.now().format(MARK_ON));
        visit.addProperty("School", school);
        visit.addProperty("Place", place);
        visit.addProperty("VisitReason", reason);
        visit.addProperty("ApprovedBy", approvedBy);
        visits.add(visit);
    }

    private JsonObject attendance(Map<String, String> query) {
        if (!keyOk(query)) {
            return wrongKey();
        }
        JsonObject employee = employee(query.get("EmpID"));
        if (employee == null) {
            return reply(1, "Employee not found");
        }
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(query.get("FromDate"), REQUEST_DATE);
            to = LocalDate.parse(query.get("ToDate"), REQUEST_DATE);
        } catch (DateTimeParseException | NullPointerException e) {
            return reply(1, "FromDate and ToDate must be dates like 2026-2-1");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject visit : visits) {
            LocalDate date = LocalDate.parse(visit.get("Date").getAsString());
            if (visit.get("EmpID").equals(employee.get("EmpID")) && !date.isBefore(from) && !date.isAfter(to)) {
                JsonObject shown = visit.deepCopy();
                shown.remove("EmpID");
                found.add(shown);
            }
        }
        // A stable sort keeps the recording order within a day.
        found.sort(Comparator.comparing(v -> v.get("Date").getAsString()));
        JsonObject reply = reply(0, null);
        reply.add("Visits", GSON.toJsonTree(found));
        return reply;
    }

    private JsonObject reportIssue(Map<String, String> form) {
        if (!keyOk(form)) {
            return wrongKey();
        }
        JsonObject employee = employee(form.get("EmpID"));
        if (employee == null) {
            return reply(1, "Employee not found");
        }
        String comments = form.get("Comments");
        if (comments == null || comments.trim().isEmpty()) {
            return reply(1, "Please enter your comments");
        }
        JsonObject issue = new JsonObject();
        issue.add("EmpID", employee.get("EmpID"));
        issue.addProperty("Latitude", form.get("Latitude"));
        issue.addProperty("Longitude", form.get("Longitude"));
        issue.addProperty("Comments", comments);
        issues.add(issue);
        return reply(0, "Issue reported. Ticket no. " + issues.size());
    }

    /** The enrolled picture of an employee, or null. */
    private byte[] enrolledPhoto(String empId) {
        JsonObject employee = employee(empId);
        return employee == null ? null : enrolledPhotos.get(employee.get("EmpID").getAsInt());
    }

    private JsonObject employee(String empId) {
        if (empId == null) {
            return null;
        }
        for (JsonElement e : data.getAsJsonArray("employees")) {
            if (e.getAsJsonObject().get("EmpID").getAsString().equals(empId.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String photoUrl(JsonObject employee) {
        return url() + "photos/" + employee.get("EmpID").getAsInt() + ".jpg";
    }

    private boolean keyOk(Map<String, String> params) {
        return data.get("apiKey").getAsString().equals(params.get("key"));
    }

    private static JsonObject wrongKey() {
        return reply(1, "Invalid API key");
    }

    private static JsonObject error(String message) {
        return reply(1, message);
    }

    private static JsonObject reply(int errorCode, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ErrorCode", errorCode);
        if (message != null) {
            reply.addProperty("Message", message);
        }
        return reply;
    }

    /** A member of a JSON object as text, "" when absent or null. */
    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static boolean isPicture(byte[] bytes) {
        try {
            return bytes != null && ImageIO.read(new ByteArrayInputStream(bytes)) != null;
        } catch (IOException e) {
            return false;
        }
    }

    /** Haversine distance between two points in metres. */
    private static double distanceMetres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.sqrt(a));
    }

    /** The content of the first part of a multipart/form-data body that carries a file name. */
    private static byte[] filePart(byte[] body, String contentType) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String boundary = contentType.substring(at + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // The body starts with the delimiter without its CRLF: add one so every delimiter looks alike.
        byte[] text = new byte[body.length + 2];
        text[0] = '\r';
        text[1] = '\n';
        System.arraycopy(body, 0, text, 2, body.length);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int position = indexOf(text, delimiter, 0);
        while (position >= 0) {
            int start = position + delimiter.length;
            int contentStart = indexOf(text, headerEnd, start);
            int next = contentStart < 0 ? -1 : indexOf(text, delimiter, contentStart + headerEnd.length);
            if (next < 0) {
                return null;
            }
            String headers = new String(text, start, contentStart - start, StandardCharsets.ISO_8859_1);
            if (headers.toLowerCase(Locale.ROOT).contains("filename=")) {
                return Arrays.copyOfRange(text, contentStart + headerEnd.length, next);
            }
            position = next;
        }
        return null;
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
        return -1;
    }

    /** Parses "a=1&b=2" (a query or a form body) into a map of decoded values. */
    private static Map<String, String> parseForm(String encoded) {
        Map<String, String> values = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            try {
                values.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return values;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void log(String method, HttpExchange exchange, int status) {
        System.out.println("EMS API: " + method + " " + exchange.getRequestURI().getPath() + " -> " + status);
    }
}
