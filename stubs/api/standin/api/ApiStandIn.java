/*
 * Stand-in (not part of the app): a small working replacement of the app's REST API
 * (app.core.data.rest.service.ApiServer), for runs and tests on this machine. Plain JDK HTTP server
 * (com.sun.net.httpserver) on 127.0.0.1 with Gson; answers are computed from the JSON files in
 * stubs/api/data and from the request. PUTs change what later GETs return, for the life of the
 * server (the files are never written). Every user is unsubscribed; only test code can mark one
 * subscribed, through markSubscribed(uid).
 *
 * Run:   java -cp target/test-classes:<gson-2.10.1.jar> standin.api.ApiStandIn <port> <dataDir>
 * Tests: ApiStandIn api = ApiStandIn.start(0, Paths.get("stubs/api/data"));
 *        System.setProperty("BASE_URL", api.getBaseUrl()); ... api.stop();
 *        Test-only Java methods: markSubscribed(uid), setAndroidVersion(version, force).
 * Users (User-Token / uid / email): tok-ana-001 / u-001 / ana.lopez@correo.example,
 *        tok-bruno-002 / u-002 / bruno.diaz@correo.example, tok-carla-003 / u-003 / carla.mora@correo.example.
 *
 * Base URL (the app's BASE_URL): http://127.0.0.1:<port>/api/v1/app/
 * Media: http://127.0.0.1:<port>/media/img/<name>.png (solid colour), /media/epaper/<date>/<n>.png,
 *        /media/audio/<name>.wav (short silence). "{base}" in the data files is replaced by
 *        http://127.0.0.1:<port>.
 *
 * JSON shapes answered (paths relative to the base URL). A "note summary" (S) is one object that
 * carries every key the list DTOs read, so each of them parses it:
 *   S = {id, title, description, url, restriction ("libre" or "premium"), is_breaking, subtype
 *        ("story"|"video"|"gallery"), template ("default"|"opinion"), seo_text, publish_date,
 *        image{url, caption, title}, section{name, about, url}, author{name, image, url}}
 *
 *   GET  init                      {app_menu:[{menu_id, name, is_active, item_menu_list:[{item_name, item_url, type}]}]}
 *                                  menu_id: the five ConstantMenuCategory ids; type: section|tag|author|page|multimedia|link
 *   GET  welcome                   {title, items:[{title, image{type, url}}]}
 *   GET  privacy-alert             {privacy_alert:{title, content}}
 *   GET  use_terms                 {use_terms:{title, content}}            (UseTerms: content, title)
 *   GET  faq                       {faqs:[{question, answer}]}             (Faq: question, answer)
 *   GET  version/android/          {app_force_update, app_platform, app_version, created_at}
 *   POST api/base/version_app/filter/  body {platform, ver_num} (BaseVersionAppRequest)
 *                                  -> {code, id, msg, name, platform, user{display_name, id}, user_id, ver_num}
 *   GET  pages/home/               {components:{"menulist-home":{item_menu_list:[..]},
 *                                   "newslist-home-carrousel":{news_list:[S]}, "newslist-home-featured":{news_list:[S]},
 *                                   "newslist-home-lastnews":{news_list:[S]}, "newslist-home-opinion":{news_list:[S]},
 *                                   "newslist-home-noimage":{news_list:[S]}}}
 *                                  (pagesHome.prominent.NewslistHomeFeatured / opinion.NewsListHomeOpinion /
 *                                   note.NewsListHomeNoImage: {news_list}; their News read from S)
 *   GET  pages/home-plus/          {components:{"menulist-nav-home-plus":{item_menu_list}, "newslist-premium-carrousel":{news_list:[S]},
 *                                   "newslist-premium-featured":{news_list:[S]}, "newslist-premium-lastnews":{news_list:[S]}}}
 *   GET  news/by-section/?story_id=<id or url>&with_premium=<bool>
 *                                  ["<id>", ...]  the story first, then the other notes of its section, newest first;
 *                                  with_premium=false leaves out the others that are not "libre"
 *   GET  news/by-filter/?filter=<path>&type=section|tag|author|multimedia[&is_premium=muro]
 *                                  {components:{"newslist-home-carrousel":[S], "newslist-home-lastnews":[S]}}
 *                                  (bare lists here); is_premium keeps only restricted notes
 *   GET  news/open/                {"newslist-home-featured":{news_list:[S]}}   (NewsOpenResponse; free notes)
 *   GET  news/by-id/?id_or_url=<id, url or path>
 *                                  S + {content_elements:[{type, content, url?, id?}], components:{
 *                                   "newslist-home-opinion":{news_list:[S]}, "newslist-home-featured":{news_list:[S]}},
 *                                   media_video?{video_id, video_platform}, media_gallery?[{url}],
 *                                   content_urls?[{href, item_url, iten_name, url}]}
 *                                  (news.byId.components.Components, contentElements.ContentElement/Author/Image/Section,
 *                                   mediaGallery.MediaGallery{url})
 *   GET  news/search/?q=           {result:[{id, image{caption,title,url}, section{about,name,url}, subtype, template, title, url}],
 *                                   title, total:"<n>"}  q matched in titles (case and accents ignored); empty q: no results
 *   GET  news/tts/{story_id}/      {mp3:"<audio url>"}                       (AudioInfoResponse)
 *   GET  pages/podcast/            {podcast_news_list:[E], podcast_shows_list:[{show_id, title, image, count}]}
 *                                  E = {podcast_id, show_id, show_name, title, time:"HH:mm:ss", date, image_350, url_share, mp3}
 *   GET  pages/podcast/{show_id}/  {show_id, title, image, episodes:[E]}    (PodcastByShowIdResponse, Episode = E)
 *   GET  pages/videos/             {components:{"newslist-video-news":{news_list:[S]}}}   (VideosResponse)
 *   GET  pages/galeries/           {components:{"newslist-gallery-news":{news_list:[S]}}}
 *   GET  pages/epaper/             [{date:"17 de diciembre 2026", img, num_pages, share_link}]
 *   GET  pages/epaper/{dd-MM-yyyy}/ [{date, img, num_page, share_link}]
 *   GET  pages/newsletter/?email=  [{active, email, frecuency ("DIA"|"SEM"), img, is_subscription, name, uid, uidpreference}]
 *   PUT  pages/newsletter/{uid}/   body {active, email, uid, uidpreference} -> {message, status, timeStamp, trace}
 *   GET  user-profile/  (User-Token) {email, first_name, last_name, phone, uid,
 *                                   suscription{description, name, suscription_id}, access{to_ads, to_form_suscription,
 *                                   to_home_plus, to_printed, to_story_plus}}   (unsubscribed: empty suscription, AccessDefault flags)
 *   PUT  user-profile/{uid}/?email&first_name&last_name&phone (User-Token)
 *                                  -> {uid, email, first_name, last_name, phone, message}  (UserProfileupdateResponse)
 *
 * Errors: non-2xx status with {"code":["<CODE>"], "detail":"<message>"} (callApiMethod shows
 * "<message> (<status>)"); a bad profile email answers 400 {"email":["..."]}.
 * 404 unknown id/url/show/date/path, 401 missing or unknown User-Token, 403 token of another
 * user or a subscribers-only newsletter for an unsubscribed user, 400 missing/bad parameters,
 * 405 wrong method.
 */
package standin.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class ApiStandIn {

    /** Path prefix of the app's base URL. */
    public static final String PREFIX = "/api/v1/app/";
    /** Data folder, relative to the project root. */
    public static final String DEFAULT_DATA_DIR = "stubs/api/data";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Locale ES = new Locale("es", "ES");
    private static final DateTimeFormatter ISO_DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter DAY_ID = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter SPANISH_DAY = DateTimeFormatter.ofPattern("dd 'de' MMMM yyyy", ES);

    private final HttpServer server;
    private final ExecutorService executor;
    private final String address;
    private boolean verbose;

    private final JsonObject sections;
    private final JsonObject tags;
    private final JsonObject authors;
    private final Map<String, JsonObject> notes = new LinkedHashMap<>();
    private final JsonObject pages;
    private final JsonObject texts;
    private final JsonArray versions;
    private final JsonObject media;
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, JsonObject> newsletters = new LinkedHashMap<>();
    /** Uids marked subscribed by test code. */
    private final Set<String> subscribed = new HashSet<>();
    private String androidVersion;
    private boolean forceUpdate;
    private int traceCounter;

    private ApiStandIn(int port, Path dataDir) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        address = "http://127.0.0.1:" + server.getAddress().getPort();

        JsonObject notesFile = load(dataDir, "notes.json");
        sections = notesFile.getAsJsonObject("sections");
        tags = notesFile.getAsJsonObject("tags");
        authors = notesFile.getAsJsonObject("authors");
        for (JsonElement n : notesFile.getAsJsonArray("notes")) {
            notes.put(str(n.getAsJsonObject(), "id"), n.getAsJsonObject());
        }
        pages = load(dataDir, "pages.json");
        texts = load(dataDir, "texts.json");
        versions = load(dataDir, "versions.json").getAsJsonArray("versions");
        media = load(dataDir, "media.json");
        JsonObject usersFile = load(dataDir, "users.json");
        for (JsonElement u : usersFile.getAsJsonArray("users")) {
            users.add(u.getAsJsonObject());
        }
        for (JsonElement n : usersFile.getAsJsonArray("newsletters")) {
            newsletters.put(str(n.getAsJsonObject(), "uidpreference"), n.getAsJsonObject());
        }

        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) with the data of dataDir. */
    public static ApiStandIn start(int port, Path dataDir) throws IOException {
        ApiStandIn api = new ApiStandIn(port, dataDir);
        api.server.start();
        return api;
    }

    /** The value for the app's BASE_URL: http://127.0.0.1:<port>/api/v1/app/ */
    public String getBaseUrl() {
        return address + PREFIX;
    }

    /** http://127.0.0.1:<port>, the root of the media URLs. */
    public String getAddress() {
        return address;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** For tests only: gives the user a subscription (digital plan with every access). */
    public synchronized void markSubscribed(String uid) {
        if (findUser(u -> str(u, "uid").equals(uid)) == null) {
            throw new IllegalArgumentException("No user with uid " + uid);
        }
        subscribed.add(uid);
    }

    /**
     * For tests only: what version/android/ answers from now on (at start: the last android entry
     * of versions.json, whose ver_num equals the app's VERSION_NAME, force flag off).
     */
    public synchronized void setAndroidVersion(String appVersion, boolean forceUpdate) {
        this.androidVersion = appVersion;
        this.forceUpdate = forceUpdate;
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java -cp target/test-classes:<gson jar> standin.api.ApiStandIn <port> <dataDir>");
            System.exit(2);
        }
        ApiStandIn api = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        api.verbose = true;
        System.out.println("API stand-in: BASE_URL=" + api.getBaseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private static final class HttpError extends Exception {
        final int status;
        final JsonObject body;

        HttpError(int status, String code, String detail) {
            super(detail);
            this.status = status;
            this.body = new JsonObject();
            JsonArray codes = new JsonArray();
            codes.add(code);
            body.add("code", codes);
            body.addProperty("detail", detail);
        }

        HttpError(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        try {
            if (path.startsWith(PREFIX)) {
                JsonElement answer;
                synchronized (this) {
                    answer = api(ex, path.substring(PREFIX.length()));
                }
                send(ex, 200, answer);
            } else if (path.startsWith("/media/")) {
                media(ex, path);
            } else {
                throw new HttpError(404, "NF404", "No existe la ruta " + path);
            }
        } catch (HttpError e) {
            send(ex, e.status, e.body);
        } catch (RuntimeException e) {
            send(ex, 500, new HttpError(500, "SRV500", "Error interno: " + e).body);
        } finally {
            if (verbose) {
                System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + ex.getResponseCode());
            }
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonElement api(HttpExchange ex, String rawRel) throws HttpError, IOException {
        String method = ex.getRequestMethod();
        String rel = rawRel.endsWith("/") ? rawRel.substring(0, rawRel.length() - 1) : rawRel;
        String[] seg = rel.split("/");
        for (int i = 0; i < seg.length; i++) {
            seg[i] = decode(seg[i]);
        }
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());

        switch (rel) {
            case "init": get(method); return init();
            case "welcome": get(method); return texts.get("welcome");
            case "privacy-alert": get(method); return wrap("privacy_alert", texts.get("privacy_alert"));
            case "use_terms": get(method); return wrap("use_terms", texts.get("use_terms"));
            case "faq": get(method); return wrap("faqs", texts.get("faqs"));
            case "version/android": get(method); return versionAndroid();
            case "api/base/version_app/filter": only("POST", method); return versionFilter(body(ex));
            case "pages/home": get(method); return home();
            case "pages/home-plus": get(method); return homePlus();
            case "news/by-section": get(method); return bySection(q);
            case "news/by-filter": get(method); return byFilter(q);
            case "news/open": get(method); return open();
            case "news/by-id": get(method); return byId(required(q, "id_or_url"));
            case "news/search": get(method); return search(q.getOrDefault("q", ""));
            case "pages/podcast": get(method); return podcastPages();
            case "pages/videos": get(method); return components("newslist-video-news", bySubtype("video"));
            case "pages/galeries": get(method); return components("newslist-gallery-news", bySubtype("gallery"));
            case "pages/epaper": get(method); return epaperList();
            case "pages/newsletter": get(method); return newsletterList(q.getOrDefault("email", ""));
            case "user-profile": get(method); return profile(userByToken(ex));
            default:
                break;
        }
        if (seg.length == 3 && rel.startsWith("news/tts/")) {
            get(method);
            return tts(seg[2]);
        }
        if (seg.length == 3 && rel.startsWith("pages/podcast/")) {
            get(method);
            return podcastShow(seg[2]);
        }
        if (seg.length == 3 && rel.startsWith("pages/epaper/")) {
            get(method);
            return epaperDetail(seg[2]);
        }
        if (seg.length == 3 && rel.startsWith("pages/newsletter/")) {
            only("PUT", method);
            return newsletterUpdate(seg[2], body(ex));
        }
        if (seg.length == 2 && rel.startsWith("user-profile/")) {
            only("PUT", method);
            return profileUpdate(userByToken(ex), seg[1], q);
        }
        throw new HttpError(404, "NF404", "No existe la ruta " + rawRel);
    }

    private static void get(String method) throws HttpError {
        only("GET", method);
    }

    private static void only(String expected, String method) throws HttpError {
        if (!expected.equals(method)) {
            throw new HttpError(405, "MT405", "Método " + method + " no permitido");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(decode(k), decode(v));
        }
        return q;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String required(Map<String, String> q, String name) throws HttpError {
        String v = q.get(name);
        if (v == null || v.trim().isEmpty()) {
            throw new HttpError(400, "PR400", "Falta el parámetro " + name);
        }
        return v.trim();
    }

    private static JsonObject body(HttpExchange ex) throws HttpError, IOException {
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) {
                throw new HttpError(400, "BD400", "El cuerpo debe ser un objeto JSON");
            }
            return e.getAsJsonObject();
        } catch (RuntimeException e) {
            throw new HttpError(400, "BD400", "El cuerpo no es JSON válido");
        }
    }

    // ---------------------------------------------------------------- data

    private JsonObject load(Path dir, String name) throws IOException {
        String text = Files.readString(dir.resolve(name), StandardCharsets.UTF_8).replace("{base}", address);
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value.deepCopy());
        return o;
    }

    private static JsonObject newsList(List<JsonObject> list) {
        JsonArray arr = new JsonArray();
        list.forEach(arr::add);
        return wrap("news_list", arr);
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray arr = new JsonArray();
        list.forEach(arr::add);
        return arr;
    }

    private static JsonObject components(String key, List<JsonObject> summaries) {
        JsonObject c = new JsonObject();
        c.add(key, newsList(summaries));
        return wrap("components", c);
    }

    private static boolean isFree(JsonObject note) {
        return "libre".equals(str(note, "restriction"));
    }

    /** Notes newest first. */
    private List<JsonObject> allNotes(Predicate<JsonObject> filter) {
        return notes.values().stream()
            .filter(filter)
            .sorted(Comparator.comparing((JsonObject n) -> str(n, "publish_date")).reversed())
            .collect(Collectors.toList());
    }

    private List<JsonObject> summaries(List<JsonObject> list) {
        return list.stream().map(this::summary).collect(Collectors.toList());
    }

    private List<JsonObject> summariesOf(JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject n = notes.get(id.getAsString());
            if (n == null) {
                throw new IllegalStateException("pages.json names an unknown note " + id);
            }
            out.add(summary(n));
        }
        return out;
    }

    private static <T> List<T> first(List<T> list, int n) {
        return list.subList(0, Math.min(n, list.size()));
    }

    private int size(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    private JsonObject sectionOf(JsonObject note) {
        JsonObject s = sections.getAsJsonObject(str(note, "section"));
        JsonObject out = new JsonObject();
        out.addProperty("name", str(s, "name"));
        out.addProperty("about", str(s, "about"));
        out.addProperty("url", address + str(s, "path"));
        return out;
    }

    private JsonObject authorOf(JsonObject note) {
        JsonObject a = authors.getAsJsonObject(str(note, "author"));
        JsonObject out = new JsonObject();
        out.addProperty("name", str(a, "name"));
        out.addProperty("image", str(a, "image"));
        out.addProperty("url", address + str(a, "path"));
        return out;
    }

    /** The note summary S (see the top of this file). */
    private JsonObject summary(JsonObject n) {
        JsonObject s = new JsonObject();
        s.addProperty("id", str(n, "id"));
        s.addProperty("title", str(n, "title"));
        s.addProperty("description", str(n, "description"));
        s.addProperty("url", address + str(n, "path"));
        s.addProperty("restriction", str(n, "restriction"));
        s.addProperty("is_breaking", n.get("is_breaking").getAsBoolean());
        s.addProperty("subtype", str(n, "subtype"));
        s.addProperty("template", str(n, "template"));
        s.addProperty("seo_text", str(n, "seo_text"));
        s.addProperty("publish_date", str(n, "publish_date"));
        s.add("image", n.get("image").deepCopy());
        s.add("section", sectionOf(n));
        s.add("author", authorOf(n));
        return s;
    }

    /** A note by id, by its URL (any host) or by its path; null when none matches. */
    private JsonObject resolve(String idOrUrl) {
        String v = idOrUrl.trim();
        JsonObject byId = notes.get(v);
        if (byId != null) {
            return byId;
        }
        String path = toPath(v);
        for (JsonObject n : notes.values()) {
            if (strip(str(n, "path")).equals(path)) {
                return n;
            }
        }
        return null;
    }

    private JsonObject note(String idOrUrl) throws HttpError {
        JsonObject n = resolve(idOrUrl);
        if (n == null) {
            throw new HttpError(404, "NF404", "No se encontró la nota " + idOrUrl);
        }
        return n;
    }

    /** "http://host/a/b/?x" and "/a/b" both give "/a/b". */
    private static String toPath(String v) {
        String p = v;
        if (p.contains("://")) {
            try {
                p = URI.create(p).getPath();
            } catch (IllegalArgumentException e) {
                return "";
            }
            if (p == null) {
                return "";
            }
        }
        int cut = p.indexOf('?');
        if (cut >= 0) {
            p = p.substring(0, cut);
        }
        return strip(p.startsWith("/") ? p : "/" + p);
    }

    private static String strip(String p) {
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private JsonObject findUser(Predicate<JsonObject> p) {
        for (JsonObject u : users) {
            if (p.test(u)) {
                return u;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- endpoints

    private JsonElement init() {
        return wrap("app_menu", pages.get("app_menu"));
    }

    private JsonObject latestAndroid() {
        JsonObject last = null;
        for (JsonElement v : versions) {
            if ("android".equals(str(v.getAsJsonObject(), "platform"))) {
                last = v.getAsJsonObject();
            }
        }
        if (last == null) {
            throw new IllegalStateException("versions.json has no android version");
        }
        return last;
    }

    private JsonElement versionAndroid() {
        JsonObject v = latestAndroid();
        JsonObject o = new JsonObject();
        o.addProperty("app_force_update", androidVersion == null ? v.get("force_update").getAsBoolean() : forceUpdate);
        o.addProperty("app_platform", str(v, "platform"));
        o.addProperty("app_version", androidVersion == null ? str(v, "ver_num") : androidVersion);
        o.addProperty("created_at", str(v, "created_at"));
        return o;
    }

    private JsonElement versionFilter(JsonObject body) throws HttpError {
        String platform = body.has("platform") ? str(body, "platform") : "";
        String verNum = body.has("ver_num") ? str(body, "ver_num") : "";
        if (platform.isEmpty() || verNum.isEmpty()) {
            throw new HttpError(400, "PR400", "Se requieren platform y ver_num");
        }
        for (JsonElement e : versions) {
            JsonObject v = e.getAsJsonObject();
            if (str(v, "platform").equals(platform) && str(v, "ver_num").equals(verNum)) {
                JsonObject o = new JsonObject();
                o.addProperty("code", str(v, "code"));
                o.addProperty("id", v.get("id").getAsInt());
                o.addProperty("msg", str(v, "msg"));
                o.addProperty("name", str(v, "name"));
                o.addProperty("platform", platform);
                o.add("user", v.get("user").deepCopy());
                o.addProperty("user_id", v.getAsJsonObject("user").get("id").getAsInt());
                o.addProperty("ver_num", verNum);
                return o;
            }
        }
        throw new HttpError(404, "NF404", "No existe la versión " + verNum + " para " + platform);
    }

    private JsonElement home() {
        JsonObject h = pages.getAsJsonObject("home");
        JsonObject c = new JsonObject();
        c.add("menulist-home", wrap("item_menu_list", h.get("menu")));
        c.add("newslist-home-carrousel", newsList(summariesOf(h.getAsJsonArray("carrousel"))));
        c.add("newslist-home-featured", newsList(summariesOf(h.getAsJsonArray("featured"))));
        c.add("newslist-home-lastnews", newsList(summaries(first(allNotes(n -> true), size(h, "lastnews_size")))));
        c.add("newslist-home-opinion", newsList(summariesOf(h.getAsJsonArray("opinion"))));
        c.add("newslist-home-noimage", newsList(summariesOf(h.getAsJsonArray("noimage"))));
        return wrap("components", c);
    }

    private JsonElement homePlus() {
        JsonObject h = pages.getAsJsonObject("home_plus");
        JsonObject c = new JsonObject();
        c.add("menulist-nav-home-plus", wrap("item_menu_list", h.get("menu")));
        c.add("newslist-premium-carrousel", newsList(summariesOf(h.getAsJsonArray("carrousel"))));
        c.add("newslist-premium-featured", newsList(summariesOf(h.getAsJsonArray("featured"))));
        c.add("newslist-premium-lastnews",
            newsList(summaries(first(allNotes(n -> !isFree(n)), size(h, "lastnews_size")))));
        return wrap("components", c);
    }

    private JsonElement bySection(Map<String, String> q) throws HttpError {
        JsonObject story = note(required(q, "story_id"));
        boolean withPremium = Boolean.parseBoolean(q.getOrDefault("with_premium", "false"));
        String section = str(story, "section");
        JsonArray ids = new JsonArray();
        ids.add(str(story, "id"));
        for (JsonObject n : allNotes(n -> section.equals(str(n, "section")) && n != story)) {
            if (withPremium || isFree(n)) {
                ids.add(str(n, "id"));
            }
        }
        return ids;
    }

    private JsonElement byFilter(Map<String, String> q) throws HttpError {
        String value = toPath(required(q, "filter"));
        String type = required(q, "type");
        boolean onlyPremium = !q.getOrDefault("is_premium", "").isEmpty();
        Predicate<JsonObject> match;
        switch (type) {
            case "section":
                match = n -> str(sections.getAsJsonObject(str(n, "section")), "path").equals(value);
                break;
            case "tag":
                match = n -> {
                    for (JsonElement t : n.getAsJsonArray("tags")) {
                        if (str(tags.getAsJsonObject(t.getAsString()), "path").equals(value)) {
                            return true;
                        }
                    }
                    return false;
                };
                break;
            case "author":
                match = n -> str(authors.getAsJsonObject(str(n, "author")), "path").equals(value);
                break;
            case "multimedia":
                match = n -> ("/" + str(n, "subtype")).equals(value);
                break;
            default:
                throw new HttpError(400, "PR400", "Tipo de filtro no válido: " + type);
        }
        List<JsonObject> found = allNotes(n -> match.test(n) && (!onlyPremium || !isFree(n)));
        JsonObject c = new JsonObject();
        c.add("newslist-home-carrousel", array(summaries(first(found, size(pages, "carrousel_size")))));
        c.add("newslist-home-lastnews", array(summaries(found)));
        return wrap("components", c);
    }

    private JsonElement open() {
        return wrap("newslist-home-featured", newsList(summaries(first(allNotes(ApiStandIn::isFree), size(pages, "open_size")))));
    }

    private JsonElement byId(String idOrUrl) throws HttpError {
        JsonObject n = note(idOrUrl);
        JsonObject o = summary(n);
        o.add("content_elements", n.get("content_elements").deepCopy());
        for (String key : new String[]{"media_video", "media_gallery", "content_urls"}) {
            if (n.has(key)) {
                o.add(key, n.get(key).deepCopy());
            }
        }
        int related = size(pages, "related_size");
        JsonObject c = new JsonObject();
        c.add("newslist-home-opinion", newsList(summaries(first(
            allNotes(x -> x != n && "opinion".equals(str(x, "template"))), related))));
        List<JsonObject> featured = new ArrayList<>(allNotes(x -> x != n && str(x, "section").equals(str(n, "section"))));
        for (JsonObject x : allNotes(x -> x != n && !str(x, "section").equals(str(n, "section")))) {
            featured.add(x);
        }
        c.add("newslist-home-featured", newsList(summaries(first(featured, related))));
        o.add("components", c);
        return o;
    }

    private static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private JsonElement search(String q) {
        String term = fold(q.trim());
        List<JsonObject> found = term.isEmpty()
            ? new ArrayList<>()
            : allNotes(n -> fold(str(n, "title")).contains(term));
        JsonArray result = new JsonArray();
        for (JsonObject n : found) {
            JsonObject s = summary(n);
            JsonObject r = new JsonObject();
            for (String key : new String[]{"id", "image", "section", "subtype", "template", "title", "url"}) {
                r.add(key, s.get(key));
            }
            result.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("result", result);
        o.addProperty("title", term.isEmpty() ? "Búsqueda" : "Resultados para \"" + q.trim() + "\"");
        o.addProperty("total", String.valueOf(found.size()));
        return o;
    }

    private JsonElement tts(String storyId) throws HttpError {
        JsonObject n = note(storyId);
        JsonObject o = new JsonObject();
        o.addProperty("mp3", address + "/media/audio/tts-" + str(n, "id") + ".wav");
        return o;
    }

    private JsonObject show(String showId) {
        for (JsonElement s : media.getAsJsonArray("podcast_shows")) {
            if (str(s.getAsJsonObject(), "show_id").equals(showId)) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> episodes(Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : media.getAsJsonArray("podcast_episodes")) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort(Comparator.comparing((JsonObject e) -> str(e, "date")).reversed());
        return out;
    }

    private JsonObject episode(JsonObject e) {
        String id = str(e, "podcast_id");
        String showId = str(e, "show_id");
        JsonObject o = new JsonObject();
        o.addProperty("podcast_id", id);
        o.addProperty("show_id", showId);
        o.addProperty("show_name", str(show(showId), "title"));
        o.addProperty("title", str(e, "title"));
        o.addProperty("time", str(e, "time"));
        o.addProperty("date", str(e, "date"));
        o.addProperty("image_350", address + "/media/img/episode-" + id + ".png");
        o.addProperty("url_share", address + "/podcast/" + showId + "/" + id);
        o.addProperty("mp3", address + "/media/audio/" + id + ".wav");
        return o;
    }

    private JsonElement podcastPages() {
        JsonArray news = new JsonArray();
        episodes(e -> true).forEach(e -> news.add(episode(e)));
        JsonArray shows = new JsonArray();
        for (JsonElement s : media.getAsJsonArray("podcast_shows")) {
            JsonObject o = s.getAsJsonObject().deepCopy();
            String showId = str(o, "show_id");
            o.addProperty("count", episodes(e -> str(e, "show_id").equals(showId)).size());
            shows.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("podcast_news_list", news);
        o.add("podcast_shows_list", shows);
        return o;
    }

    private JsonElement podcastShow(String showId) throws HttpError {
        JsonObject s = show(showId);
        if (s == null) {
            throw new HttpError(404, "NF404", "No existe el programa " + showId);
        }
        JsonObject o = s.deepCopy();
        JsonArray eps = new JsonArray();
        episodes(e -> str(e, "show_id").equals(showId)).forEach(e -> eps.add(episode(e)));
        o.add("episodes", eps);
        return o;
    }

    private List<JsonObject> bySubtype(String subtype) {
        return summaries(allNotes(n -> subtype.equals(str(n, "subtype"))));
    }

    private JsonElement epaperList() {
        JsonArray out = new JsonArray();
        for (JsonElement e : media.getAsJsonArray("epapers")) {
            LocalDate day = LocalDate.parse(str(e.getAsJsonObject(), "date"), ISO_DAY);
            JsonObject o = new JsonObject();
            o.addProperty("date", SPANISH_DAY.format(day));
            o.addProperty("img", pageImage(day, 1));
            o.addProperty("num_pages", e.getAsJsonObject().get("pages").getAsInt());
            o.addProperty("share_link", address + "/impreso/" + DAY_ID.format(day));
            out.add(o);
        }
        return out;
    }

    private String pageImage(LocalDate day, int page) {
        return address + "/media/epaper/" + ISO_DAY.format(day) + "/" + page + ".png";
    }

    private JsonElement epaperDetail(String dateStr) throws HttpError {
        LocalDate day;
        try {
            day = LocalDate.parse(dateStr, DAY_ID);
        } catch (DateTimeParseException e) {
            throw new HttpError(400, "PR400", "Fecha no válida: " + dateStr);
        }
        for (JsonElement e : media.getAsJsonArray("epapers")) {
            if (str(e.getAsJsonObject(), "date").equals(ISO_DAY.format(day))) {
                JsonArray out = new JsonArray();
                int pagesCount = e.getAsJsonObject().get("pages").getAsInt();
                for (int p = 1; p <= pagesCount; p++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("date", SPANISH_DAY.format(day));
                    o.addProperty("img", pageImage(day, p));
                    o.addProperty("num_page", p);
                    o.addProperty("share_link", address + "/impreso/" + DAY_ID.format(day) + "/" + p);
                    out.add(o);
                }
                return out;
            }
        }
        throw new HttpError(404, "NF404", "No hay edición impresa del " + dateStr);
    }

    private JsonElement newsletterList(String email) {
        JsonObject user = email.isEmpty() ? null : findUser(u -> str(u, "email").equalsIgnoreCase(email.trim()));
        JsonArray out = new JsonArray();
        for (JsonObject nl : newsletters.values()) {
            String pref = str(nl, "uidpreference");
            JsonObject o = new JsonObject();
            o.addProperty("active", user != null && user.getAsJsonArray("newsletters").contains(new JsonPrimitive(pref)));
            o.addProperty("email", email);
            o.addProperty("frecuency", str(nl, "frecuency"));
            o.addProperty("img", str(nl, "img"));
            o.addProperty("is_subscription", nl.get("is_subscription").getAsBoolean());
            o.addProperty("name", str(nl, "name"));
            o.addProperty("uid", user == null ? "" : str(user, "uid"));
            o.addProperty("uidpreference", pref);
            out.add(o);
        }
        return out;
    }

    private JsonElement newsletterUpdate(String uid, JsonObject body) throws HttpError {
        JsonObject user = findUser(u -> str(u, "uid").equals(uid));
        if (user == null) {
            throw new HttpError(404, "NF404", "No existe el usuario " + uid);
        }
        String pref = body.has("uidpreference") ? str(body, "uidpreference") : "";
        if (pref.isEmpty() || !body.has("active") || !body.get("active").isJsonPrimitive()
            || !body.getAsJsonPrimitive("active").isBoolean()) {
            throw new HttpError(400, "PR400", "Se requieren uidpreference y active");
        }
        JsonObject nl = newsletters.get(pref);
        if (nl == null) {
            throw new HttpError(404, "NF404", "No existe el boletín " + pref);
        }
        boolean active = body.get("active").getAsBoolean();
        if (active && nl.get("is_subscription").getAsBoolean() && !subscribed.contains(uid)) {
            throw new HttpError(403, "SUB403", "El boletín " + str(nl, "name") + " es exclusivo para suscriptores");
        }
        JsonArray list = user.getAsJsonArray("newsletters");
        JsonPrimitive p = new JsonPrimitive(pref);
        list.remove(p);
        if (active) {
            list.add(p);
        }
        JsonObject o = new JsonObject();
        o.addProperty("message", active ? "Suscripción al boletín activada" : "Suscripción al boletín cancelada");
        o.addProperty("status", 200);
        o.addProperty("timeStamp", Instant.now().toString());
        o.addProperty("trace", uid + "/" + pref + "/" + (++traceCounter));
        return o;
    }

    private JsonObject userByToken(HttpExchange ex) throws HttpError {
        String token = ex.getRequestHeaders().getFirst("User-Token");
        if (token == null || token.trim().isEmpty()) {
            throw new HttpError(401, "AU401", "Falta el token de usuario");
        }
        JsonObject user = findUser(u -> str(u, "token").equals(token.trim()));
        if (user == null) {
            throw new HttpError(401, "AU401", "Token de usuario no válido");
        }
        return user;
    }

    private JsonElement profile(JsonObject user) {
        boolean sub = subscribed.contains(str(user, "uid"));
        JsonObject o = new JsonObject();
        for (String key : new String[]{"email", "first_name", "last_name", "phone", "uid"}) {
            o.addProperty(key, str(user, key));
        }
        JsonObject s = new JsonObject();
        s.addProperty("description", sub ? "Acceso digital completo" : "");
        s.addProperty("name", sub ? "Digital" : "");
        s.addProperty("suscription_id", sub ? "plan-digital" : "");
        o.add("suscription", s);
        JsonObject a = new JsonObject();
        a.addProperty("to_ads", !sub);
        a.addProperty("to_form_suscription", !sub);
        a.addProperty("to_home_plus", sub);
        a.addProperty("to_printed", sub);
        a.addProperty("to_story_plus", sub);
        o.add("access", a);
        return o;
    }

    private JsonElement profileUpdate(JsonObject user, String uid, Map<String, String> q) throws HttpError {
        if (!str(user, "uid").equals(uid)) {
            throw new HttpError(403, "AU403", "El token no corresponde al usuario " + uid);
        }
        String email = q.getOrDefault("email", "").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            JsonObject err = new JsonObject();
            JsonArray msgs = new JsonArray();
            msgs.add("Introduce un correo electrónico válido.");
            err.add("email", msgs);
            throw new HttpError(400, err);
        }
        user.addProperty("email", email);
        for (String key : new String[]{"first_name", "last_name", "phone"}) {
            if (q.containsKey(key)) {
                user.addProperty(key, q.get(key).trim());
            }
        }
        JsonObject o = new JsonObject();
        for (String key : new String[]{"uid", "email", "first_name", "last_name", "phone"}) {
            o.addProperty(key, str(user, key));
        }
        o.addProperty("message", "Perfil actualizado");
        return o;
    }

    // ---------------------------------------------------------------- media

    private void media(HttpExchange ex, String path) throws HttpError, IOException {
        if (!"GET".equals(ex.getRequestMethod()) && !"HEAD".equals(ex.getRequestMethod())) {
            throw new HttpError(405, "MT405", "Método " + ex.getRequestMethod() + " no permitido");
        }
        byte[] bytes;
        String type;
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/media/img/") && name.endsWith(".png")) {
            bytes = StandInMedia.png(160, 90, StandInMedia.colourFor(name));
            type = "image/png";
        } else if (path.startsWith("/media/epaper/") && name.endsWith(".png")) {
            bytes = StandInMedia.png(90, 120, StandInMedia.colourFor(path));
            type = "image/png";
        } else if (path.startsWith("/media/audio/") && name.endsWith(".wav")) {
            bytes = StandInMedia.silentWav(500);
            type = "audio/wav";
        } else {
            throw new HttpError(404, "NF404", "No existe el archivo " + path);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(200, -1);
            return;
        }
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
