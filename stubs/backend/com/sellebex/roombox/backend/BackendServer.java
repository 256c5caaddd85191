/*
 * Stand-in for the course service behind ApiServer, which cannot be reached here. It answers the endpoints the
 * app calls, on 127.0.0.1, from in-memory state seeded by backend-data.json (files under backend-files/).
 * The SMS gateway is stood in for by printing each code, and the ID-card and face recognition services by
 * checking that the photo decodes (photoMatches lets a test make the face check fail).
 */
package com.sellebex.roombox.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every request goes through handle, which looks up a route by "METHOD path" and checks the token
 * on all routes but the two in PUBLIC. Each JSON answer is sent with HTTP status 200 and a body of
 * code, msg and data built by result; only file downloads use another status. handle, lastCode,
 * expire and studyRecords all synchronize on this server, so the maps below are never touched by
 * two requests at once.
 */
public class BackendServer {
    /**
     * This is sent as written and not through result, so its code is 200 like a success and only
     * msg tells the client that the token has expired.
     */
    private static final String EXPIRED = "{\"code\": 200, \"msg\": \"token expired\"}";
    /**
     * These routes are answered with a null student and no token check. Every other route needs a
     * token that tokens maps to a known student.
     */
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            "POST /api/sendSms", "POST /api/student/verifyCodeLogin"));

    /** Set to false to make /api/personIdentity/verify/photo report a face that does not match. */
    public volatile boolean photoMatches = true;

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final String base;
    private final Data data;
    private final SecureRandom random = new SecureRandom();
    /**
     * This maps a mobile number to the last code sent to it. A new sendSms replaces the code, and
     * login only reads it.
     */
    private final Map<String, String> codes = new HashMap<>();
    /**
     * This maps a token to a mobile number. Entries are never removed, so each login or refresh
     * adds one and earlier tokens keep resolving.
     */
    private final Map<String, String> tokens = new HashMap<>();
    /**
     * Tokens passed to expire. They still resolve to their student, which is how /token/refresh
     * can still answer them.
     */
    private final Set<String> expired = new HashSet<>();
    /**
     * Students are keyed by mobile number and created on their first successful login.
     */
    private final Map<String, Student> students = new HashMap<>();
    /**
     * Names come from the map's size at insert time, so the n-th upload is stored as upload-n with
     * its suffix.
     */
    private final Map<String, byte[]> uploads = new HashMap<>();
    /**
     * Keys are "METHOD path". A key ending in "/" is a prefix route, and handle passes the last
     * path segment to it as Request.arg.
     */
    private final Map<String, Endpoint> routes = new HashMap<>();

    /** Starts listening on 127.0.0.1:port (0 = any free port). */
    public BackendServer(int port) throws IOException {
        // A backlog of 0 leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // The port is read back from the bound address, so with port 0 the url carries the port
        // that was actually chosen.
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Every {files} placeholder in the seed JSON is replaced before parsing, so seeded images,
        // videos and documents point at handle's /files/ branch on this same server.
        data = gson.fromJson(new String(resource("/backend-data.json"), StandardCharsets.UTF_8)
                .replace("{files}", base + "files/"), Data.class);
        routes.put("POST /api/sendSms", (s, r) -> sendSms(r.json()));
        routes.put("POST /api/student/verifyCodeLogin", (s, r) -> login(r.json()));
        // The new token is not in expired, so it works on every route, while the old token stays
        // expired.
        routes.put("GET /token/refresh", (s, r) -> ok(obj("token", newToken(s.mobile))));
        routes.put("POST /api/student/studentInfo", (s, r) -> ok(obj("avatar", s.avatar, "nickname", s.nickname,
                "mobile", s.mobile, "idCardVerified", s.idCardVerified, "originalPhoto", s.originalPhoto)));
        routes.put("POST /api/student/updateStudentInfo", (s, r) -> updateInfo(s, r.json()));
        routes.put("POST /api/student/updateStudentPassword", (s, r) -> updatePassword(s, r.json()));
        // keepFile stores the multipart "file" part, and the avatar becomes the url it is served
        // from, for example base + "files/upload-1.jpg".
        routes.put("POST /api/student/upload/studentPhoto", (s, r) -> {
            String url = keepFile(r);
            if (url == null) return result(400, "没有收到照片", null);
            s.avatar = url;
            return ok(obj("url", url));
        });
        routes.put("POST /api/personIdentity/upload/originalPhoto", (s, r) -> {
            String url = keepFile(r);
            if (url == null) return result(400, "没有收到照片", null);
            s.originalPhoto = url;
            return ok(null);
        });
        routes.put("POST /api/personIdentity/verify/idcard", (s, r) -> {
            // A failed check leaves idCardVerified unchanged, so an earlier success still stands.
            if (!decodes(r.json())) return result(400, "身份证照片无法识别", null);
            s.idCardVerified = true;
            return ok(null);
        });
        routes.put("POST /api/personIdentity/verify/photo", (s, r) -> {
            if (!decodes(r.json())) return result(400, "照片无法识别", null);
            // The checks run in order: an undecodable photo is answered first, then a missing
            // original photo (still the initial ""), and only after both does photoMatches decide
            // the answer.
            if (s.originalPhoto.isEmpty()) return result(400, "请先上传人脸照片", null);
            return photoMatches ? ok(null) : result(400, "人脸比对不一致", null);
        });
        routes.put("GET /api/banner/bannerInfoList", (s, r) -> ok(data.banners));
        routes.put("GET /api/banner/friendUrl", (s, r) -> ok(data.friendLinks));
        // page cuts the seeded list by the pageNo and pageSize given in the body.
        routes.put("POST /article/app/page", (s, r) -> ok(obj("records", page(data.articles, r.json()))));
        routes.put("POST /api/lesson/squareLessonInfoList", (s, r) -> {
            List<Object> records = new ArrayList<>();
            for (Lesson l : data.lessons) records.add(record(l));
            return ok(obj("records", page(records, r.json())));
        });
        routes.put("GET /api/lesson/myLessons", (s, r) -> {
            List<Object> records = new ArrayList<>();
            // joined is a LinkedHashSet, so the list follows the order in which lessons were
            // joined. id + "" gives the text form that lesson() compares.
            for (int id : s.joined) records.add(record(lesson(id + "")));
            return ok(records);
        });
        // This is a prefix route: for GET /api/lesson/app/lessonInfo/5, handle sets r.arg to "5".
        routes.put("GET /api/lesson/app/lessonInfo/", (s, r) -> {
            Lesson l = lesson(r.arg);
            if (l == null) return result(404, "课程不存在", null);
            return ok(obj("cover", l.cover, "description", l.description, "isJoin", s.joined.contains(l.id) ? 1 : 0));
        });
        routes.put("POST /api/lecture/lectureInfoListByLessonId", (s, r) -> {
            // str uses getAsString, so lessonInfoId may be sent as the number 5 or as the string
            // "5".
            Lesson l = lesson(str(r.json(), "lessonInfoId"));
            if (l == null) return result(404, "课程不存在", null);
            List<Object> list = new ArrayList<>();
            for (Lecture c : l.lectures) list.add(obj("id", c.id, "name", c.name, "description", c.description,
                    "cover", c.cover, "lecturerList", c.lecturerList));
            return ok(list);
        });
        routes.put("GET /api/lecture/lectureInfoAndDocumentInfo/", (s, r) -> {
            Lecture c = lecture(r.arg);
            if (c == null) return result(404, "课次不存在", null);
            return ok(obj("name", c.name, "description", c.description,
                    "videoList", Collections.singletonList(obj("url", c.video)), "documentInfoVoListList", c.documents));
        });
        routes.put("POST /api/lesson/joinLesson", (s, r) -> {
            Lesson l = lesson(str(r.json(), "lessonId"));
            if (l == null) return result(404, "课程不存在", null);
            // joined is a set, so joining the same lesson twice keeps one entry.
            s.joined.add(l.id);
            return ok(null);
        });
        routes.put("POST /api/lecture/addUserStudyRecord", (s, r) -> {
            Map<String, String> record = new LinkedHashMap<>();
            // Keys missing from the body are stored with a null value. The body is parsed again
            // for each of the four keys.
            for (String k : new String[]{"lectureId", "lessonId", "studyLength", "status"}) record.put(k, str(r.json(), k));
            s.studyRecords.add(record);
            return ok(null);
        });
        // The body is the bare lecture id rather than JSON, so it is read as text and trimmed.
        routes.put("POST /api/examActivityResult/student/getExamDetail", (s, r) -> exam(s, r.text().trim(), true));
        routes.put("POST /api/examActivityResult/student/getExamSelfResult", (s, r) -> exam(s, r.text().trim(), false));
        routes.put("POST /api/examActivityResult/student/saveExamSelfResult", (s, r) -> saveExam(s, r.json()));
        server.createContext("/", this::handle);
        server.start();
    }

    /** "http://127.0.0.1:<port>/", for BaseServer.BASE_URL. */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code "sent" to this mobile number, or null. */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** From now on the token gets the expired-token answer everywhere but /token/refresh. */
    public synchronized void expire(String token) {
        expired.add(token);
    }

    /** The study records the student has uploaded (lectureId, lessonId, studyLength, status), oldest first. */
    public synchronized List<Map<String, String>> studyRecords(String mobile) {
        Student s = students.get(mobile);
        return s == null ? Collections.<Map<String, String>>emptyList() : new ArrayList<>(s.studyRecords);
    }

    /**
     * A request is read in full before routing. Every path, including the early returns, ends in
     * the finally block that closes the exchange.
     */
    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            Request r = new Request();
            r.body = readAll(ex.getRequestBody());
            r.type = ex.getRequestHeaders().getFirst("Content-Type");
            String path = ex.getRequestURI().getPath();
            // Files need no token. An uploaded name is looked up before a bundled one, and a name
            // containing "/" or ".." skips the classpath lookup, so only files directly under
            // backend-files/ are served.
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/files/")) {
                String name = path.substring("/files/".length());
                byte[] file = uploads.containsKey(name) ? uploads.get(name)
                        : name.contains("/") || name.contains("..") ? null : resource("/backend-files/" + name);
                send(ex, file == null ? 404 : 200, mime(name), file == null ? new byte[0] : file);
                return;
            }
            String route = ex.getRequestMethod() + " " + path;
            Endpoint endpoint = routes.get(route);
            // When there is no exact route, the part up to the last slash is tried as a prefix
            // route. For example, "GET /api/lecture/lectureInfoAndDocumentInfo/12" finds the key
            // ending in "/" with arg "12".
            if (endpoint == null) {
                int slash = route.lastIndexOf('/');
                endpoint = routes.get(route.substring(0, slash + 1));
                r.arg = route.substring(slash + 1);
            }
            Object answer;
            if (endpoint == null) {
                answer = result(404, "接口不存在", null);
            } else if (PUBLIC.contains(route)) {
                answer = endpoint.answer(null, r);
            } else {
                String token = ex.getRequestHeaders().getFirst("token");
                // An unknown token gives a null mobile, and students.get(null) then gives null, so
                // both a missing token and an unknown one get the 401 answer.
                Student s = token == null ? null : students.get(tokens.get(token));
                if (s == null) {
                    answer = result(401, "请先登录", null);
                } else if (expired.contains(token) && !route.equals("GET /token/refresh")) {
                    send(ex, 200, "application/json;charset=UTF-8", EXPIRED.getBytes(StandardCharsets.UTF_8));
                    return;
                } else {
                    answer = endpoint.answer(s, r);
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json;charset=UTF-8",
                    gson.toJson(result(400, "请求有误: " + e.getMessage(), null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /**
     * The pattern takes 11 digits beginning with 1 and then 3 to 9, for example 13812345678. %06d
     * keeps leading zeros, so the number 42 becomes the code "000042".
     */
    private Object sendSms(JsonObject json) {
        String mobile = str(json, "mobile");
        if (mobile == null || !mobile.matches("^1[3-9]\\d{9}$")) return result(400, "手机号格式不正确", null);
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("[SMS to " + mobile + "] 验证码 " + code);
        return ok(null);
    }

    /**
     * If there is no code for the number, or the given code differs, the answer is the wrong-code
     * 400. A returning student keeps all its state and only gains a new token.
     */
    private Object login(JsonObject json) {
        String mobile = str(json, "mobile");
        String code = codes.get(mobile);
        if (code == null || !code.equals(str(json, "code"))) return result(400, "验证码错误", null);
        if (!students.containsKey(mobile)) students.put(mobile, new Student(mobile));
        return ok(obj("token", newToken(mobile)));
    }

    /**
     * Only fields present in the body change. A key sent with JSON null sets its field to null
     * through str.
     */
    private Object updateInfo(Student s, JsonObject json) {
        if (json.has("nickname")) s.nickname = str(json, "nickname");
        if (json.has("realname")) s.realname = str(json, "realname");
        if (json.has("description")) s.description = str(json, "description");
        return ok(null);
    }

    private Object updatePassword(Student s, JsonObject json) {
        String password = str(json, "password");
        if (password == null || password.isEmpty()) return result(400, "密码不能为空", null);
        s.password = password;
        return ok(null);
    }

    /** Exam of a lecture as getExamDetail (with the questions) and getExamSelfResult give it. */
    private Object exam(Student s, String lectureId, boolean withQuestions) {
        Lecture c = lecture(lectureId);
        if (c == null || c.exam == null) return result(404, "本课暂无练习", null);
        Exam e = c.exam;
        // answers stays null until saveExam has run for this lecture. That decides whether
        // examStatus is 0 or 2, whether selfScore is 0, and whether the standard and own answers
        // are included.
        Map<Integer, String> answers = s.answers.get(c.id);
        int sum = 0;
        List<Object> questions = new ArrayList<>();
        List<Object> standard = new ArrayList<>();
        List<Object> mine = new ArrayList<>();
        for (int i = 0; i < e.questions.size(); i++) {
            Question q = e.questions.get(i);
            sum += q.score;
            List<Object> options = null;
            if (q.options != null) {
                options = new ArrayList<>();
                // Option ids are derived from the question id: question 7's options get 71, 72, 73
                // and so on, in seed order.
                for (int k = 0; k < q.options.size(); k++) options.add(obj("id", q.id * 10 + k + 1,
                        "examPaperQuestionInfoId", q.id, "optionOrder", q.options.get(k).optionOrder, "name", q.options.get(k).name));
            }
            // orderNo is the 1-based position of the question in the seed list, not its id.
            questions.add(obj("id", q.id, "name", q.name, "examPaperInfoId", e.id, "score", q.score, "type", q.type,
                    "orderNo", i + 1, "optionInfos", options));
            if (answers != null) {
                standard.add(obj("examPaperQuestionInfoId", q.id, "type", q.type, "answer", q.answer,
                        "explain", q.explain, "score", q.score));
                String answer = answers.get(q.id);
                // Only the questions the student answered appear in selfAnswer.
                if (answer != null) mine.add(obj("examPaperQuestionInfoId", q.id, "answer", answer));
            }
        }
        // sumScore is the total over all questions, answered or not. For example, three questions
        // worth 10 each give 30.
        Map<String, Object> result = obj("examStatus", answers == null ? 0 : 2, "id", e.id, "name", e.name,
                "passScore", e.passScore, "sumScore", sum, "selfScore", answers == null ? 0 : score(e, answers));
        if (withQuestions) result.put("examPaperQuestionInfoVos", questions);
        if (answers != null) {
            result.put("standardAnswer", standard);
            result.put("selfAnswer", mine);
        }
        return ok(result);
    }

    /**
     * A submission replaces any earlier one for this lecture as a whole. An item without an answer
     * is dropped. An item without examPaperQuestionInfoId throws, which handle turns into a 400
     * answer. The score is reported only inside msg, and data is null.
     */
    private Object saveExam(Student s, JsonObject json) {
        Lecture c = lecture(str(json, "lectureId"));
        if (c == null || c.exam == null) return result(404, "本课暂无练习", null);
        Map<Integer, String> answers = new HashMap<>();
        if (json.has("studentQuestionResultVoList")) {
            for (JsonElement a : json.getAsJsonArray("studentQuestionResultVoList")) {
                String answer = str(a.getAsJsonObject(), "answer");
                if (answer != null) answers.put(a.getAsJsonObject().get("examPaperQuestionInfoId").getAsInt(), answer);
            }
        }
        s.answers.put(c.id, answers);
        return result(200, "提交成功，得分" + score(c.exam, answers), null);
    }

    /** Sum of the scores of the questions whose answer is the standard one. */
    private static int score(Exam e, Map<Integer, String> answers) {
        int score = 0;
        // The trimmed answer must equal the seed answer exactly, so " B" matches "B" but "b" does
        // not. Unanswered questions add nothing.
        for (Question q : e.questions) if (answers.containsKey(q.id) && answers.get(q.id).trim().equals(q.answer)) score += q.score;
        return score;
    }

    /**
     * Page 1 of size 10 is the default. from is clamped to the list, so page 3 of size 10 over 25
     * items gives items 20 to 24, and a page past the end gives an empty list. A non-numeric value
     * throws NumberFormatException, which handle answers with 400.
     */
    private static List<Object> page(List<?> all, JsonObject json) {
        int no = json.has("pageNo") ? Integer.parseInt(str(json, "pageNo")) : 1;
        int size = json.has("pageSize") ? Integer.parseInt(str(json, "pageSize")) : 10;
        int from = Math.max(0, Math.min(all.size(), (no - 1) * size));
        return new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static Map<String, Object> record(Lesson l) {
        return obj("id", l.id, "name", l.name, "cover", l.cover, "createTime", l.createTime, "lecturerList", l.lecturerList);
    }

    private Lesson lesson(String id) {
        // The id is compared as text, so a null or unknown id gives null.
        for (Lesson l : data.lessons) if ((l.id + "").equals(id)) return l;
        return null;
    }

    private Lecture lecture(String id) {
        // Every lesson's lectures are searched in seed order, and the first lecture with that id
        // is returned.
        for (Lesson l : data.lessons) for (Lecture c : l.lectures) if ((c.id + "").equals(id)) return c;
        return null;
    }

    private String newToken(String mobile) {
        // The token is the 32 hex digits of a random UUID with the dashes removed.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, mobile);
        return token;
    }

    /** Keeps the multipart part named "file" and returns the url this server serves it at, or null. */
    private String keepFile(Request r) {
        // The boundary is taken from the Content-Type header, quoted or not, and ends at a quote
        // or a semicolon. Without a Content-Type header, no upload is kept.
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.type == null ? "" : r.type);
        if (!boundary.find()) return null;
        // ISO-8859-1 maps each byte to exactly one char, so indexes in text are also byte offsets
        // into r.body, which the copyOfRange below relies on.
        String text = new String(r.body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary.group(1);
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            // next is the CRLF that comes before the following delimiter and does not belong to
            // this part's content. The closing delimiter has no delimiter after it, so reaching it
            // gives next < 0 and null.
            int next = text.indexOf("\r\n" + delimiter, at + delimiter.length());
            // head is the blank line that ends this part's headers. Content starts 4 bytes after
            // it.
            int head = text.indexOf("\r\n\r\n", at);
            if (next < 0 || head < 0) return null;
            String headers = text.substring(at, head);
            // head < next ensures the blank line found belongs to this part and not to a later
            // one.
            if (head < next && headers.contains("name=\"file\"")) {
                Matcher suffix = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)\"").matcher(headers);
                // The suffix is taken from the filename, so filename="me.png" on the first upload
                // gives upload-1.png. Without a dotted filename, the suffix defaults to .jpg.
                String name = "upload-" + (uploads.size() + 1) + (suffix.find() ? suffix.group(1) : ".jpg");
                uploads.put(name, Arrays.copyOfRange(r.body, head + 4, next));
                return base + "files/" + name;
            }
            // Adding 2 skips the CRLF, so at lands on the next delimiter.
            at = next + 2;
        }
        return null;
    }

    private static boolean decodes(JsonObject json) {
        String base64 = str(json, "base64");
        try {
            // Whitespace such as line breaks is removed first because the basic decoder rejects
            // it. A missing, empty or malformed value gives false.
            return base64 != null && Base64.getDecoder().decode(base64.replaceAll("\\s", "")).length > 0;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static Map<String, Object> ok(Object data) {
        return result(200, "success", data);
    }

    private static Map<String, Object> result(int code, String msg, Object data) {
        return obj("code", code, "msg", msg, "data", data);
    }

    /**
     * Arguments alternate key, value, key, value. LinkedHashMap keeps insertion order, so the JSON
     * keys come out in the order given.
     */
    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static String str(JsonObject json, String key) {
        JsonElement e = json.get(key);
        // getAsString also renders numbers and booleans as text, and a JSON object value throws,
        // which handle answers with 400.
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * The type is chosen by file suffix only. Any other suffix is sent as
     * application/octet-stream.
     */
    private static String mime(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".pdf")) return "application/pdf";
        if (name.endsWith(".html")) return "text/html;charset=UTF-8";
        return "application/octet-stream";
    }

    /**
     * The file is read from the classpath. A missing resource gives null, which handle's file
     * branch answers with 404.
     */
    private static byte[] resource(String name) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream(name);
        return in == null ? null : readAll(in);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        in.close();
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // -1 tells HttpServer there is no body, while 0 would mean a chunked body of unknown
        // length.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    private interface Endpoint {
        /**
         * student is null for PUBLIC routes and is a resolved, non-expired student (or one on
         * /token/refresh) for all others.
         */
        Object answer(Student student, Request request);
    }

    /**
     * The class is not static, so it can use the server's gson. arg is set only when no exact
     * route matched.
     */
    private class Request {
        byte[] body;
        String type;
        String arg;

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonObject json() {
            JsonObject json = gson.fromJson(text(), JsonObject.class);
            // A blank body makes fromJson return null, and an empty object replaces it so that
            // has() and str() treat every key as missing. A body that is JSON but not an object
            // throws and is answered with 400.
            return json == null ? new JsonObject() : json;
        }
    }

    private static class Student {
        final String mobile;
        String nickname;
        String realname;
        String description;
        String password;
        String avatar = "";
        String originalPhoto = "";
        boolean idCardVerified;
        final Set<Integer> joined = new LinkedHashSet<>();
        final List<Map<String, String>> studyRecords = new ArrayList<>();
        /**
         * The map goes from lecture id to question id to this student's answer.
         */
        final Map<Integer, Map<Integer, String>> answers = new HashMap<>();

        Student(String mobile) {
            this.mobile = mobile;
            // The nickname takes the last four digits of the 11-digit number, so 13812345678 gives
            // a suffix of "5678".
            nickname = "学员" + mobile.substring(7);
        }
    }

    /**
     * This is the shape of backend-data.json, filled by Gson by field name.
     */
    private static class Data {
        List<Banner> banners;
        List<FriendLink> friendLinks;
        List<Article> articles;
        List<Lesson> lessons;
    }

    private static class Banner {
        String image;
        String url;
        String title;
    }

    private static class FriendLink {
        String title;
        String links;
    }

    private static class Article {
        String type;
        String url;
    }

    private static class Lecturer {
        String avatar;
        String realname;
    }

    private static class Document {
        String title;
        String suffix;
        String url;
    }

    private static class Lesson {
        int id;
        String name;
        String cover;
        String description;
        long createTime;
        List<Lecturer> lecturerList;
        List<Lecture> lectures;
    }

    private static class Lecture {
        int id;
        String name;
        String cover;
        String description;
        String video;
        List<Lecturer> lecturerList;
        List<Document> documents;
        /**
         * This is null for a lecture without an exercise, and the exam routes answer it with 404.
         */
        Exam exam;
    }

    private static class Exam {
        int id;
        String name;
        int passScore;
        List<Question> questions;
    }

    private static class Question {
        int id;
        int type;
        int score;
        String name;
        List<Option> options;
        String answer;
        String explain;
    }

    private static class Option {
        String optionOrder;
        String name;
    }
}
