// Stands in for the app's backend server: its in-memory state (seeded from seed.json) and the work behind each call.
package com.telvelix.treinus.stubserver;

import com.google.gson.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

/**
 * Holds the backend's whole state as one Gson JSON tree and builds every answer from it. The
 * constructor parses the seed, replacing "~/" with the base URL and turning each DayOffset into a
 * real Date. find, first and list then serve as the query layer that all other methods go through;
 * they return the live objects, so changes land in db directly. Calls that act for a user take a
 * Ctx from auth, which resolves a session token created by login or teams, so auth must run first
 * and a removed session makes later calls fail with 401. The other methods shape JSON for home,
 * exercises, predictions, coach feedback, chat, HTML pages, support and check-ins, append records
 * as they go, and refuse a request by throwing Fail with a status and a Portuguese message.
 */
public class Store {
  /**
   * Every stored Date uses F: second precision, no zone, fixed width and zero-padded. Because of
   * that, comparing two dates as strings orders them in time, and the sorts and the since/until
   * filter below rely on this.
   */
  static final DateTimeFormatter F = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"), DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
  static final Gson G = new Gson();
  /**
   * The entire state: each top-level key holds a collection array or a plain value, and every
   * method reads and changes it in place.
   */
  public final JsonObject db;
  /**
   * Prefix for the absolute URLs built here (photos, map previews, the Url given at login); it
   * also replaces every "~/" in the seed.
   */
  final String base;

  /**
   * Carries the HTTP status for a refused call; the message is user-facing text.
   */
  static class Fail extends RuntimeException {
    final int status;
    Fail(int status, String msg) { super(msg); this.status = status; }
  }

  /**
   * Filled by auth: ses is the session record, u the user, m the user's entry in its Teams array
   * for team tid, t the team record, uid and tid the two ids.
   */
  static class Ctx { JsonObject ses, u, m, t; int uid, tid; }

  Store(String seed, String base) {
    this.base = base;
    // The replacement is textual and happens before parsing, so "~/" inside any string of the seed
    // becomes base. dates then runs over the parsed tree.
    db = new JsonParser().parse(seed.replace("~/", base)).getAsJsonObject();
    dates(db);
  }

  /**
   * Walks the tree depth-first and gives every object with DayOffset a Date of today plus that
   * many days, at its Time or midnight. For example, DayOffset -1 with Time "07:30" gives
   * yesterday at 07:30:00 in format F.
   */
  private void dates(JsonElement e) {
    // An array recurses into its items and then stops at the object check below, since an array is
    // not an object.
    if (e.isJsonArray()) { for (JsonElement c : e.getAsJsonArray()) { dates(c); } }
    if (!e.isJsonObject()) { return; }
    JsonObject o = e.getAsJsonObject();
    for (Map.Entry<String, JsonElement> c : o.entrySet()) { dates(c.getValue()); }
    // DayOffset and Time are removed as they are read, and an existing Date is overwritten.
    if (o.has("DayOffset")) {
      o.addProperty("Date", fmt(LocalDate.now().plusDays(o.remove("DayOffset").getAsInt())
          .atTime(LocalTime.parse(o.has("Time") ? o.remove("Time").getAsString() : "00:00"))));
    }
  }

  // ---- state access ----
  public JsonArray list(String k) { if (!db.has(k)) { db.add(k, new JsonArray()); } return db.getAsJsonArray(k); }

  /**
   * Keeps the elements of collection k that match every key/value pair in kv, which alternates key
   * and value. For example, find("Done", "IdAthlete", 7, "GenreType", 1) gives runs of user 7.
   * Values are compared as strings, so 7 matches a stored 7 or "7" but not 7.0, and a missing key
   * never matches. The objects returned are db's own, so changing them changes the state; the list
   * itself is new.
   */
  public List<JsonObject> find(String k, Object... kv) {
    List<JsonObject> r = new ArrayList<>();
    next:
    for (JsonElement e : list(k)) {
      // The labelled continue moves on to the next element at the first pair that fails.
      for (int j = 0; j < kv.length; j += 2) { if (!String.valueOf(kv[j + 1]).equals(s(e.getAsJsonObject(), (String) kv[j]))) { continue next; } }
      r.add(e.getAsJsonObject());
    }
    return r;
  }

  /**
   * The first match in array order, or null when nothing matches.
   */
  public JsonObject first(String k, Object... kv) { List<JsonObject> r = find(k, kv); return r.isEmpty() ? null : r.get(0); }

  /**
   * Gives null for a null object, a missing key or a JSON null. A primitive gives its text (a
   * number as written, a boolean as "true" or "false"), and an array or object gives its JSON.
   */
  static String s(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
  /**
   * Parses through double and casts, so 3.7 or "3.0" give 3; a missing value gives 0, and text
   * that is not a number throws NumberFormatException.
   */
  static int i(JsonObject o, String k) { String v = s(o, k); return v == null ? 0 : (int) Double.parseDouble(v); }
  static double d(JsonObject o, String k) { String v = s(o, k); return v == null ? 0 : Double.parseDouble(v); }
  /**
   * True only for a boolean true or the string "true"; missing means false.
   */
  static boolean b(JsonObject o, String k) { return "true".equals(s(o, k)); }
  /**
   * Linear search of an array of numbers; a null element means not found.
   */
  static boolean has(JsonElement a, int v) { if (a != null) { for (JsonElement e : a.getAsJsonArray()) { if (e.getAsInt() == v) { return true; } } } return false; }

  /**
   * Builds an object from alternating key/value arguments.
   */
  static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    // A JsonElement value is added as that same instance, so a db object passed in is shared
    // rather than copied. Any other value goes through Gson, so Java null becomes JSON null and an
    // int[] becomes a JSON array.
    for (int j = 0; j < kv.length; j += 2) { o.add((String) kv[j], kv[j + 1] instanceof JsonElement ? (JsonElement) kv[j + 1] : G.toJsonTree(kv[j + 1])); }
    return o;
  }

  /**
   * Copies only the keys that are present, sharing their values; a null source gives an empty
   * object.
   */
  static JsonObject pick(JsonObject o, String... ks) { JsonObject r = new JsonObject(); for (String k : ks) { if (o != null && o.has(k)) { r.add(k, o.get(k)); } } return r; }
  /**
   * Works on a deep copy, so the stored record keeps the removed keys.
   */
  static JsonObject strip(JsonObject o, String... ks) { JsonObject r = o.deepCopy(); for (String k : ks) { r.remove(k); } return r; }
  /**
   * Nanoseconds are dropped so every stored time has whole seconds and the same width.
   */
  static String fmt(LocalDateTime t) { return t.withNano(0).format(F); }
  static String now() { return fmt(LocalDateTime.now()); }
  /**
   * A stored time is read as local time in the system default zone to get epoch milliseconds.
   */
  static long millis(String date) { return LocalDateTime.parse(date, F).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(); }
  /**
   * Needs a Date in format F; a missing or differently shaped Date throws.
   */
  static LocalDate day(JsonObject o) { return LocalDateTime.parse(s(o, "Date"), F).toLocalDate(); }
  /**
   * Rounds to whole seconds; minutes are not capped, so 3725 s gives "62:05".
   */
  static String mmss(double sec) { long t = Math.round(sec); return String.format(Locale.ROOT, "%02d:%02d", t / 60, t % 60); }
  /**
   * For example, 3725 s gives "01:02:05"; hours are not capped.
   */
  static String hms(double sec) { long t = Math.round(sec); return String.format(Locale.ROOT, "%02d:%02d:%02d", t / 3600, t / 60 % 60, t % 60); }
  static String n1(double v) { return String.format(Locale.ROOT, "%.1f", v); }
  /**
   * Any text that is not an integer, null included, becomes a 400 Fail instead of a
   * NumberFormatException.
   */
  static int num(String v) { try { return Integer.parseInt(v); } catch (NumberFormatException e) { throw new Fail(400, "Número inválido: " + v); } }
  /**
   * Reads "ss", "mm:ss" or "h:mm:ss" by shifting each part left by 60: "1:02:05" gives
   * (1·60+2)·60+5 = 3725. Null gives 0, and a part that is not a number throws
   * NumberFormatException.
   */
  static int secs(String t) { int r = 0; if (t != null) { for (String p : t.split(":")) { r = r * 60 + Integer.parseInt(p.trim()); } } return r; }

  /**
   * Only the first 10 characters are parsed, so a full date-time also works. A null value fails
   * inside the try as well and ends in the 400 Fail.
   */
  static LocalDate parseDay(String v) {
    for (String p : new String[]{"yyyy-MM-dd", "yyyyMMdd", "dd/MM/yyyy"}) {
      try { return LocalDate.parse(v.length() > 10 ? v.substring(0, 10) : v, DateTimeFormatter.ofPattern(p)); } catch (Exception ignored) { }
    }
    throw new Fail(400, "Data inválida: " + v);
  }

  /**
   * Haversine distance in metres on a sphere of radius 6371000 m, inputs in degrees; one degree of
   * latitude gives about 111195 m.
   */
  static double meters(double la1, double lo1, double la2, double lo2) {
    double a = Math.pow(Math.sin(Math.toRadians(la2 - la1) / 2), 2) + Math.cos(Math.toRadians(la1)) * Math.cos(Math.toRadians(la2)) * Math.pow(Math.sin(Math.toRadians(lo2 - lo1) / 2), 2);
    return 2 * 6371000 * Math.asin(Math.sqrt(a));
  }

  /**
   * 32 hexadecimal characters, used for session tokens and credentials.
   */
  static String rand() { return UUID.randomUUID().toString().replace("-", ""); }
  JsonObject user(int id) { return first("Users", "Id", id); }
  String name(int id) { return s(user(id), "Name"); }
  String genre(JsonObject ex) { return s(first("GenreTypes", "Id", i(ex, "GenreType")), "Name"); }
  /**
   * The ?v= suffix changes with each photo upload, so a new photo gets a new URL; for example,
   * user 4 at version 2 gives base + "img/user/4.png?v=2".
   */
  public String photoUrl(JsonObject u) { return base + "img/user/" + i(u, "Id") + ".png" + (u.has("PhotoVersion") ? "?v=" + i(u, "PhotoVersion") : ""); }

  /**
   * The user's membership entry for team tid, or null. The user must have a Teams array.
   */
  static JsonObject member(JsonObject u, int tid) {
    for (JsonElement e : u.getAsJsonArray("Teams")) { if (i(e.getAsJsonObject(), "IdTeam") == tid) { return e.getAsJsonObject(); } }
    return null;
  }

  /** Users of a team holding the given flag (IsAthlete, IsCoach) or all of them when flag is null. */
  List<JsonObject> members(int tid, String flag) {
    List<JsonObject> r = new ArrayList<>();
    // Users come in the order of the Users array.
    for (JsonObject u : find("Users")) { JsonObject m = member(u, tid); if (m != null && (flag == null || b(m, flag))) { r.add(u); } }
    return r;
  }

  // ---- auth ----
  JsonObject login(JsonObject body) {
    // Token carries the e-mail, which is trimmed and matched case-insensitively; Param is the
    // password, which must match exactly. The first user that matches wins.
    String email = s(body, "Token");
    for (JsonObject u : find("Users")) {
      if (s(u, "Email").equalsIgnoreCase(email == null ? "" : email.trim()) && s(u, "Password").equals(s(body, "Param"))) { return teams(u, s(body, "TokenDevice")); }
    }
    throw new Fail(401, "E-mail ou senha inválidos.");
  }

  /**
   * Opens one new session for each team of the user on every call; earlier sessions are kept.
   */
  JsonObject teams(JsonObject u, String device) {
    JsonArray r = new JsonArray();
    for (JsonElement e : u.getAsJsonArray("Teams")) {
      int tid = i(e.getAsJsonObject(), "IdTeam");
      // The session stores the device token given at login, so password can reissue sessions for
      // the same device.
      JsonObject t = first("Teams", "Id", tid), ses = obj("Token", rand(), "IdUser", i(u, "Id"), "IdTeam", tid, "TokenDevice", device, "Created", now());
      list("Sessions").add(ses);
      credentials(ses);
      // Each entry carries that team's own session token and credentials, plus a menu filtered by
      // that membership's flags.
      r.add(obj("IdTeam", tid, "IdUser", i(u, "Id"), "TeamName", s(t, "Name"), "ColorMobileTheme", s(t, "ColorMobileTheme"), "Url", base,
          "Token", s(ses, "Token"), "UserName", s(u, "Name"), "PathTeamImage", s(t, "LogoURL"), "Menu", menu(u, e.getAsJsonObject()),
          "authenticationCredentialObject", pick(ses, "AccessToken", "RefreshToken", "AccessTokenExpiration", "RefreshTokenExpiration")));
    }
    return obj("Teams", r);
  }

  /**
   * Issues fresh access and refresh tokens: the access token expires in one hour, the refresh
   * token in 30 days. auth looks sessions up by Token alone, so these expirations are stored and
   * handed out but not consulted there.
   */
  void credentials(JsonObject ses) {
    ses.addProperty("AccessToken", rand());
    ses.addProperty("RefreshToken", rand());
    ses.addProperty("AccessTokenExpiration", fmt(LocalDateTime.now().plusHours(1)));
    ses.addProperty("RefreshTokenExpiration", fmt(LocalDateTime.now().plusDays(30)));
  }

  /**
   * Resolves a session token into a Ctx; a null, empty or unknown token gives 401, and every
   * method taking a Ctx depends on this having run.
   */
  Ctx auth(String token) {
    Ctx c = new Ctx();
    c.ses = token == null || token.isEmpty() ? null : first("Sessions", "Token", token);
    if (c.ses == null) { throw new Fail(401, "Sessão expirada. Entre novamente."); }
    c.uid = i(c.ses, "IdUser");
    c.tid = i(c.ses, "IdTeam");
    c.u = user(c.uid);
    c.m = member(c.u, c.tid);
    c.t = first("Teams", "Id", c.tid);
    return c;
  }

  /**
   * Removes only this session; the user's other sessions stay valid.
   */
  JsonObject logoff(Ctx c) { list("Sessions").remove(c.ses); return null; }

  /**
   * Without a body this returns the current credentials unchanged. With a body, its RefreshToken
   * must equal the session's current one; a session lacking one compares as "null". Then both
   * tokens are rotated.
   */
  JsonObject accessToken(Ctx c, JsonObject body) {
    if (body != null && !String.valueOf(s(c.ses, "RefreshToken")).equals(s(body, "RefreshToken"))) { throw new Fail(401, "Refresh token inválido."); }
    if (body != null) { credentials(c.ses); }
    return pick(c.ses, "AccessToken", "RefreshToken", "AccessTokenExpiration", "RefreshTokenExpiration");
  }

  JsonObject password(Ctx c, String old, String nw) {
    if (old == null || !old.equals(s(c.u, "Password"))) { throw new Fail(400, "Senha atual incorreta."); }
    if (nw == null || nw.trim().isEmpty()) { throw new Fail(400, "Informe a nova senha."); }
    c.u.addProperty("Password", nw);
    // All of the user's sessions in every team are removed, the caller's included. find returns a
    // separate list, so removing from Sessions does not disturb the loop.
    for (JsonObject ses : find("Sessions", "IdUser", c.uid)) { list("Sessions").remove(ses); }
    // New sessions are issued at once, so the client has to switch to the tokens in this answer.
    return teams(c.u, s(c.ses, "TokenDevice"));
  }

  JsonObject photo(Ctx c, JsonObject body) {
    byte[] img;
    // The MIME decoder accepts base64 broken into lines. The bytes must also be readable by
    // ImageIO as an image, and any failure along the way clears img and leads to the 400 below.
    try { img = Base64.getMimeDecoder().decode(s(body, "Photo")); if (javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(img)) == null) { img = null; } } catch (Exception e) { img = null; }
    if (img == null) { throw new Fail(400, "Imagem inválida."); }
    c.u.addProperty("Photo", Base64.getEncoder().encodeToString(img));
    // A missing version counts as 0, so the first upload sets 1, which changes photoUrl.
    c.u.addProperty("PhotoVersion", i(c.u, "PhotoVersion") + 1);
    return new JsonObject();
  }

  /**
   * Logs a reminder for the first user whose e-mail matches; a null e-mail is compared as "null"
   * and so gives 404.
   */
  boolean remember(String email) {
    for (JsonObject u : find("Users")) { if (s(u, "Email").equalsIgnoreCase(String.valueOf(email).trim())) { list("PasswordReminders").add(obj("IdUser", i(u, "Id"), "Date", now())); return true; } }
    throw new Fail(404, "E-mail não cadastrado.");
  }

  // ---- home, menu ----
  JsonObject menu(JsonObject u, JsonObject m) {
    // An item with Only is shown just when that flag is true in the membership (for example Only
    // "IsCoach"), and Only is removed from the copy sent.
    JsonArray items = new JsonArray();
    for (JsonObject it : find("Menu")) { if (s(it, "Only") == null || b(m, s(it, "Only"))) { items.add(strip(it, "Only")); } }
    return obj("Header", obj("UrlProfilePhoto", photoUrl(u), "UrlProfile", "/_Private/User/Profile?IdUser=" + i(u, "Id")), "Items", items);
  }

  JsonObject home(Ctx c) {
    JsonArray news = new JsonArray(), notes = new JsonArray();
    for (JsonObject n : find("News", "IdTeam", c.tid)) { news.add(pick(n, "Title", "SubTitle", "Url", "Style")); }
    // Latest notification time in epoch milliseconds, sent as dataUpdateNotification, or null when
    // there are none.
    long last = 0;
    for (JsonObject n : find("Notifications", "IdUser", c.uid, "IdTeam", c.tid)) {
      notes.add(pick(n, "Message", "Type", "Url", "hide"));
      last = Math.max(last, millis(s(n, "Date")));
    }
    // Copied so that the names added below do not change the stored membership; the IdUserTo ids
    // become names in the same order.
    JsonObject sus = c.m.has("Suspended") ? c.m.getAsJsonObject("Suspended").deepCopy() : null;
    if (sus != null && sus.has("Message")) {
      JsonArray names = new JsonArray();
      for (JsonElement id : sus.getAsJsonObject("Message").getAsJsonArray("IdUserTo")) { names.add(name(id.getAsInt())); }
      sus.getAsJsonObject("Message").add("UserNameTo", names);
    }
    // Only athletes get today's exercises; plan time is sent in epoch milliseconds when the
    // membership has PlanUpdated.
    JsonObject plan = c.m.getAsJsonObject("PlanUpdated"), r = obj("News", news, "Notifications", notes,
        "ExercisesDay", b(c.m, "IsAthlete") ? day(c.uid, LocalDate.now()) : null, "PathTeamImage", s(c.t, "LogoURL"), "UserCoverImagePath", s(c.u, "CoverImage"),
        "UrlPlan", s(c.m, "UrlPlan"), "UserInfo", pick(c.m, "IsAdministrator", "IsAthlete", "IsCoach", "IsOwner"), "dataUpdateNotification", last == 0 ? null : last,
        "dataUpdatePlannedExercise", plan == null ? null : millis(s(plan, "Date")), "Suspended", sus);
    // The team's Home object is merged last, so any key it shares with the fields above replaces
    // them.
    for (Map.Entry<String, JsonElement> e : c.t.getAsJsonObject("Home").entrySet()) { r.add(e.getKey(), e.getValue()); }
    return r;
  }

  // ---- exercises ----
  JsonObject day(int aid, LocalDate d) {
    // One day of an athlete: everything planned that day, plus exercises done that day without a
    // plan. Done exercises linked to a plan appear nested inside that plan through planned().
    JsonArray plan = new JsonArray(), done = new JsonArray();
    for (JsonObject p : find("Planned", "IdAthlete", aid)) { if (day(p).equals(d)) { plan.add(planned(p)); } }
    for (JsonObject x : find("Done", "IdAthlete", aid)) { if (day(x).equals(d) && !x.has("IdPlanned")) { done.add(done(x)); } }
    return obj("Date", fmt(d.atStartOfDay()), "ExercisesPlan", plan, "ExercisesDone", done);
  }

  JsonObject offline(Ctx c) {
    JsonArray r = new JsonArray();
    // 22 days, from 7 before today to 14 after, leaving out days with nothing planned or done.
    for (int k = -7; k <= 14; k++) {
      JsonObject d = day(c.uid, LocalDate.now().plusDays(k));
      if (d.getAsJsonArray("ExercisesPlan").size() + d.getAsJsonArray("ExercisesDone").size() > 0) { r.add(d); }
    }
    return obj("Exercises", r);
  }

  /**
   * A planned record as the app reads it: the Workout and not-done fields are removed, and the
   * done exercises, links and detail are added.
   */
  JsonObject planned(JsonObject p) {
    JsonObject o = strip(p, "Workout", "NotDoneReason", "NotDoneComment");
    int id = i(p, "IdExercise");
    JsonArray dones = new JsonArray();
    // Done records are linked to this plan by their IdPlanned equal to its IdExercise.
    for (JsonObject x : find("Done", "IdPlanned", id)) { dones.add(done(x)); }
    String q = "?IdExercise=" + id + "&IdAthlete=" + i(p, "IdAthlete");
    o.addProperty("Genre", genre(p));
    o.addProperty("Done", dones.size() > 0);
    o.add("ExercisesDone", dones);
    o.addProperty("Url", "/_Private/Athlete/AthleteExercisePlanDetail" + q);
    o.addProperty("UrlExerciseDone", "/_Private/Athlete/AthleteExerciseFeedback" + q);
    o.addProperty("UrlExerciseNotDone", "/_Private/Athlete/AthleteExerciseFeedBackNotDone" + q);
    // Detail is the workout plus four fields of the plan, sent as a JSON string rather than an
    // object.
    if (p.has("Workout")) {
      JsonObject w = p.getAsJsonObject("Workout").deepCopy();
      for (String k : new String[]{"IdTeam", "IdAthlete", "IdExercise", "Briefing"}) { w.add(k, p.get(k)); }
      o.addProperty("Detail", G.toJson(w));
    }
    return o;
  }

  /**
   * A done record without its route, plan link and comment, plus its genre and computed pace and
   * speed.
   */
  JsonObject done(JsonObject x) {
    JsonObject o = strip(x, "Route", "IdPlanned", "AthleteComment");
    double km = d(x, "Distance"), sec = secs(s(x, "TotalTimeAsString"));
    o.addProperty("Genre", genre(x));
    o.addProperty("HasRoute", x.has("Route"));
    // Pace and speed need both a distance, taken as km whatever DistanceUnit says, and a time. For
    // example, 10 km in "50:00" gives sec 3000, pace mmss(300) = "05:00" and speed 12.0.
    if (km > 0 && sec > 0) {
      o.addProperty("PaceAsString", mmss(sec / km));
      o.addProperty("PaceUnit", "min/km");
      o.addProperty("Speed", Double.parseDouble(n1(km * 3600 / sec)));
      o.addProperty("SpeedUnit", "km/h");
    }
    o.addProperty("Url", "/_Private/Athlete/AthleteExerciseDoneDetail?IdExercise=" + i(x, "IdExercise") + "&IdAthlete=" + i(x, "IdAthlete"));
    return o;
  }

  /** An exercise the caller may see: the athlete's own, or any of the team's for its coaches. */
  JsonObject visible(Ctx c, String coll, String id) {
    // The id is matched as text, so a string from a query works.
    JsonObject x = first(coll, "IdExercise", id);
    // && binds before ||: allowed for the owner, or for a coach whose team is the exercise's team.
    // Missing and not allowed give the same 404.
    if (x == null || !(i(x, "IdAthlete") == c.uid || b(c.m, "IsCoach") && i(x, "IdTeam") == c.tid)) { throw new Fail(404, "Exercício não encontrado."); }
    return x;
  }

  /**
   * The athlete's done exercises of GenreType 1 that have both distance and time, oldest first;
   * sorting on the Date text works because of F.
   */
  List<JsonObject> runs(int aid) {
    List<JsonObject> r = new ArrayList<>();
    for (JsonObject x : find("Done", "IdAthlete", aid, "GenreType", 1)) { if (d(x, "Distance") > 0 && secs(s(x, "TotalTimeAsString")) > 0) { r.add(x); } }
    r.sort(Comparator.comparing(x -> s(x, "Date")));
    return r;
  }

  /**
   * Five text cells: number, distance, time, pace per km and heart rate. For example, lap(3, 1,
   * 290, "150") gives "3", "1.00 km", "04:50", "04:50", "150".
   */
  static JsonObject lap(int k, double km, double sec, String bpm) {
    JsonArray a = new JsonArray();
    for (String t : new String[]{"" + k, String.format(Locale.ROOT, "%.2f km", km), mmss(sec), mmss(sec / km), bpm}) { a.add(obj("Text", t)); }
    return obj("Attributes", a);
  }

  /**
   * A chart series whose Values and DisplayValues stay index-aligned because put always appends to
   * both.
   */
  static JsonObject ser(String title, String unit, boolean inv) { return obj("Title", title, "Unit", unit, "IsYAxisInverted", inv, "Values", new JsonArray(), "DisplayValues", new JsonArray()); }
  static void put(JsonObject ser, double v, String shown) { ser.getAsJsonArray("Values").add(v); ser.getAsJsonArray("DisplayValues").add(shown); }

  /**
   * Detail of a done exercise: summary attributes, and when it has a Route, laps by kilometre,
   * chart series and a map preview URL.
   */
  JsonObject detail(Ctx c, String id, String idAthlete) {
    JsonObject x = visible(c, "Done", id);
    int aid = i(x, "IdAthlete");
    // When the app also names the athlete, it must be the owner, or the answer is the same 404.
    if (idAthlete != null && !idAthlete.equals(String.valueOf(aid))) { throw new Fail(404, "Exercício não encontrado."); }
    JsonObject o = done(x);
    JsonArray at = new JsonArray();
    // Each row is a label, a value (null drops the row) and a flag (any non-empty text marks the
    // row highlighted); distance, time and pace are highlighted.
    String[][] rows = {{"Distância", x.has("Distance") ? n1(d(x, "Distance")) + " " + s(x, "DistanceUnit") : null, "1"}, {"Tempo", s(x, "TotalTimeAsString"), "1"},
        {"Ritmo", o.has("PaceAsString") ? s(o, "PaceAsString") + " min/km" : null, "1"}, {"Velocidade", o.has("Speed") ? s(o, "Speed") + " km/h" : null, ""},
        {"FC média", x.has("FCAvg") ? i(x, "FCAvg") + " bpm" : null, ""}, {"Calorias", x.has("CAL") ? i(x, "CAL") + " " + s(x, "CALUnit") : null, ""}};
    for (String[] r : rows) { if (r[1] != null) { at.add(obj("Name", r[0], "Value", r[1], "Highlighted", !r[2].isEmpty())); } }
    JsonObject laps = null, charts = null;
    if (x.has("Route")) {
      // Each route point is an array of latitude, longitude, elapsed seconds, heart rate and
      // altitude, in that order.
      JsonArray pts = x.getAsJsonArray("Route"), lapRows = new JsonArray();
      JsonObject sd = ser("Distância", "km", false), st = ser("Tempo", "s", false), sp = ser("Ritmo", "min/km", true), sh = ser("Frequência cardíaca", "bpm", false), sa = ser("Altitude", "m", false);
      // cum is the kilometres covered so far, lapT the elapsed time at the last lap mark, and k
      // the next whole kilometre to mark.
      double cum = 0, lapT = 0, tEnd = 0;
      int k = 1;
      String bpm = "";
      // Each step covers the segment from point j-1 to point j, so every series holds one value
      // fewer than the route.
      for (int j = 1; j < pts.size(); j++) {
        JsonArray a = pts.get(j - 1).getAsJsonArray(), p = pts.get(j).getAsJsonArray();
        double seg = meters(a.get(0).getAsDouble(), a.get(1).getAsDouble(), p.get(0).getAsDouble(), p.get(1).getAsDouble()) / 1000, t0 = a.get(2).getAsDouble();
        tEnd = p.get(2).getAsDouble();
        bpm = p.get(3).getAsString();
        // Marks each whole kilometre reached inside this segment, placing its time by linear
        // interpolation. For example, with cum 0.8, seg 0.4, t0 240 and tEnd 360: tk = 240 +
        // 0.2/0.4·120 = 300, so lap 1 takes 300 s. The seg > 0 test keeps a zero-length segment
        // from marking laps.
        for (; seg > 0 && cum + seg >= k; k++) { double tk = t0 + (k - cum) / seg * (tEnd - t0); lapRows.add(lap(k, 1, tk - lapT, bpm)); lapT = tk; }
        cum += seg;
        put(sd, Math.round(cum * 100) / 100.0, String.format(Locale.ROOT, "%.2f", cum));
        put(st, tEnd, hms(tEnd));
        // Pace of this segment in minutes per km, rounded to two decimals, with mm:ss as its shown
        // text.
        put(sp, Math.round((tEnd - t0) / 60 / seg * 100) / 100.0, mmss((tEnd - t0) / seg));
        put(sh, p.get(3).getAsDouble(), bpm);
        put(sa, p.get(4).getAsDouble(), p.get(4).getAsString());
      }
      // The last partial kilometre is kept only when more than 0.05 km long. For example, cum 5.3
      // with k 6 gives a lap 6 of 0.3 km.
      if (cum - (k - 1) > 0.05) { lapRows.add(lap(k, cum - (k - 1), tEnd - lapT, bpm)); }
      JsonArray head = new JsonArray();
      for (String[] h : new String[][]{{"Lap", "Volta"}, {"Distance", "Distância"}, {"Time", "Tempo"}, {"Pace", "Ritmo"}, {"HeartRate", "FC"}}) { head.add(obj("Name", h[0], "Title", h[1], "Visible", true)); }
      laps = obj("HeaderItems", head, "Laps", lapRows);
      // Distance and elapsed time are the X series; pace (on an inverted axis), heart rate and
      // altitude are the Y series.
      charts = obj("XSeries", new JsonObject[]{sd, st}, "YSeries", new JsonObject[]{sp, sh, sa});
    }
    // The map URL is built from the id as the app sent it. Ritmus is enabled only for the caller's
    // own exercise of GenreType 1.
    return obj("User", obj("Name", name(aid), "ProfilePhotoURL", photoUrl(user(aid))), "GenreName", genre(x), "Date", s(x, "Date"), "Attributes", at,
        "LapsInfo", laps, "MapPreviewURL", x.has("Route") ? base + "img/map/" + id + ".png" : null, "Charts", charts,
        "RitmusEnabled", aid == c.uid && i(x, "GenreType") == 1);
  }

  /** Race-time predictions (Riegel, T2 = T1 * (D2/D1)^1.06), best so far at each run; future planned runs are marked. */
  JsonObject predictions(Ctx c) {
    // Uses Riegel's formula. Each point shows the best prediction up to that date, and future
    // planned runs are marked.
    List<JsonObject> pts = runs(c.uid);
    if (pts.isEmpty()) { throw new Fail(404, "Não há corridas suficientes para calcular previsões."); }
    // Planned runs dated today or later that have no done exercise linked are added as points.
    for (JsonObject p : find("Planned", "IdAthlete", c.uid, "GenreType", 1)) {
      if (!day(p).isBefore(LocalDate.now()) && find("Done", "IdPlanned", i(p, "IdExercise")).isEmpty()) { pts.add(p); }
    }
    pts.sort(Comparator.comparing(x -> s(x, "Date")));
    // best starts far above any real time, so the first run sets it; points sorted before the
    // first run show that start value.
    double[] dist = {5, 10, 21.0975, 42.195}, best = {1e9, 1e9, 1e9, 1e9};
    // The X series holds only the point's position as its value, with the day in dd/MM/yyyy as the
    // shown text.
    JsonObject xs = ser("Data", "dt", false), r = obj("XSeries", xs), ex = obj("Title", "Treinos", "DistanceUnit", "km", "TimeUnit", "min", "IsYAxisInverted", false, "Values", new JsonArray());
    String[] keys = {"YSeries5K", "YSeries10K", "YSeriesHalfMarathon", "YSeriesMarathon"};
    for (String k : keys) { r.add(k, ser("Previsão", "s", true)); }
    r.add("YSeriesExercises", ex);
    for (JsonObject p : pts) {
      boolean run = p.has("TotalTimeAsString");
      // A planned point has no TotalTimeAsString and takes its time from TimeMax.
      double km = d(p, "Distance"), sec = run ? secs(s(p, "TotalTimeAsString")) : secs(s(p, "TimeMax"));
      put(xs, xs.getAsJsonArray("Values").size(), day(p).format(DMY));
      // Style 1 marks a run and 3 a planned one; Time is in minutes with one decimal, so 3000 s
      // gives 50.0.
      ex.getAsJsonArray("Values").add(obj("Style", run ? 1 : 3, "Distance", km, "Time", Math.round(sec / 6) / 10.0));
      for (int j = 0; j < 4; j++) {
        // Only runs update the predictions, and the lowest value seen so far is kept. For example,
        // 10 km in 3000 s gives a 5K time of round(3000·0.5^1.06) = 1439 s, shown as "00:23:59".
        // Planned points repeat the last best.
        if (run) { best[j] = Math.min(best[j], Math.round(sec * Math.pow(dist[j] / km, 1.06))); }
        put(r.getAsJsonObject(keys[j]), best[j], hms(best[j]));
      }
    }
    return obj("PredictionsCharts", r);
  }

  // ---- coach feedback ----
  void coach(Ctx c) { if (!b(c.m, "IsCoach")) { throw new Fail(403, "Disponível apenas para treinadores."); } }

  /**
   * Filter lists for the feedback screen of a coach.
   */
  JsonObject filters(Ctx c, String idCoach) {
    coach(c);
    boolean admin = b(c.m, "IsAdministrator");
    // Without idCoach, an administrator selects 0 (every coach) and other coaches select
    // themselves.
    int sel = idCoach == null ? (admin ? 0 : c.uid) : num(idCoach);
    // Each list starts with the "all" option the app expects at position 0: Id -1, or for an administrator's coaches Id 0 (every coach).
    JsonArray coaches = all(admin ? 0 : null, null), athletes = all(-1, null);
    for (JsonObject u : members(c.tid, "IsCoach")) { if (admin || i(u, "Id") == c.uid) { coaches.add(obj("Id", i(u, "Id"), "Name", s(u, "Name"))); } }
    // A non-zero selection must be a member of the team; it is not checked to be a coach.
    if (sel != 0 && (user(sel) == null || member(user(sel), c.tid) == null)) { throw new Fail(404, "Treinador não encontrado."); }
    // Athletes whose membership names the selected coach, or all of them when 0 is selected.
    for (JsonObject u : members(c.tid, "IsAthlete")) { if (sel == 0 || i(member(u, c.tid), "IdCoach") == sel) { athletes.add(obj("Id", i(u, "Id"), "Name", s(u, "Name"))); } }
    return obj("Coaches", coaches, "Athletes", athletes, "Groups", all(-1, c.t.get("Groups")), "Categories", all(-1, c.t.get("Categories")),
        "GenreTypes", all(-1, list("GenreTypes")), "SelectedCoach", sel, "IsAdmin", admin);
  }

  static JsonArray all(Integer id, JsonElement l) {
    JsonArray r = new JsonArray();
    if (id != null) { r.add(obj("Id", id, "Name", "Todos")); }
    if (l != null) { r.addAll(l.getAsJsonArray()); }
    return r;
  }

  /**
   * The last comment in the order they were stored, not sorted by Date.
   */
  String lastComment(int aid, int type, int id) {
    List<JsonObject> l = find("Comments", "IdAthlete", aid, "ExerciseType", type, "IdExercise", id);
    return l.isEmpty() ? null : s(l.get(l.size() - 1), "Body");
  }

  /**
   * The Description reads as genre, distance with one decimal and unit, then "em" and the time;
   * the team comment is looked up under type 3.
   */
  JsonObject fbDone(JsonObject x) {
    return obj("Description", genre(x) + " " + n1(d(x, "Distance")) + " " + s(x, "DistanceUnit") + " em " + s(x, "TotalTimeAsString"), "AthleteComment", s(x, "AthleteComment"),
        "HasDetail", true, "HasRoute", x.has("Route"), "IdExerciseDone", i(x, "IdExercise"), "TeamComment", lastComment(i(x, "IdAthlete"), 3, i(x, "IdExercise")));
  }

  /**
   * ExerciseType codes: 0 planned and not yet due, 1 planned and done, 2 planned, past and not
   * done, 3 done without a plan. The id, genre and date come from the plan when there is one,
   * otherwise from the done record.
   */
  JsonObject fbExercise(int aid, int type, JsonObject p, JsonObject x, JsonArray dones) {
    JsonObject src = p != null ? p : x;
    int id = i(src, "IdExercise");
    JsonObject v = first("Verifies", "IdAthlete", aid, "ExerciseType", type, "IdExercise", id);
    String last = lastComment(aid, type, id);
    // Verification and comments are keyed by athlete, type and id, so a plan whose type moves (for
    // example from 0 to 2, or to 1) is looked up under its new type.
    JsonObject plan = p == null ? null : obj("Description", genre(p) + " " + s(p, "Type") + (p.has("Distance") ? " " + s(p, "Distance") + " " + s(p, "DistanceUnit") : ""),
        "Briefing", s(p, "Briefing"), "NotDoneReason", s(p, "NotDoneReason"), "NotDoneComment", s(p, "NotDoneComment"), "TeamComment", last, "FeedbackExercisesDone", dones);
    return obj("ExerciseType", type, "IdExercise", id, "GenreType", i(src, "GenreType"), "Title", genre(src) + " - " + day(src).format(DMY), "ExercisesPlan", plan,
        "ExerciseDone", x == null ? null : fbDone(x), "HasTeamVerified", v != null && b(v, "Verified"), "HasTeamCommented", last != null, "LastTeamComment", last);
  }

  /**
   * Feedback of a coach: each athlete's exercises in an inclusive date range.
   */
  JsonObject feedback(Ctx c, String idMember, String start, String end) {
    coach(c);
    int sel = idMember == null ? c.uid : num(idMember);
    // Without dates the range is the 7 days ending today; without a start it is the 7 days ending
    // at the given end.
    LocalDate to = end == null || end.isEmpty() ? LocalDate.now() : parseDay(end), from = start == null || start.isEmpty() ? to.minusDays(6) : parseDay(start);
    if (to.isBefore(from)) { throw new Fail(400, "A data final deve ser posterior à inicial."); }
    JsonArray r = new JsonArray();
    for (JsonObject u : members(c.tid, "IsAthlete")) {
      JsonObject m = member(u, c.tid);
      int aid = i(u, "Id");
      // A selection of 0 keeps all athletes of the team; otherwise only those whose coach is the
      // selected one.
      if (sel != 0 && i(m, "IdCoach") != sel) { continue; }
      JsonArray ex = new JsonArray();
      for (JsonObject p : find("Planned", "IdAthlete", aid, "IdTeam", c.tid)) {
        if (day(p).isBefore(from) || day(p).isAfter(to)) { continue; }
        JsonArray dones = new JsonArray();
        List<JsonObject> ds = find("Done", "IdPlanned", i(p, "IdExercise"));
        for (JsonObject x : ds) { dones.add(fbDone(x)); }
        // Type 1 when a done exercise is linked, 2 when the day is already past, otherwise 0.
        ex.add(fbExercise(aid, !ds.isEmpty() ? 1 : day(p).isBefore(LocalDate.now()) ? 2 : 0, p, null, dones));
      }
      // Done exercises with no plan are added after the planned ones, as type 3.
      for (JsonObject x : find("Done", "IdAthlete", aid, "IdTeam", c.tid)) {
        if (!x.has("IdPlanned") && !day(x).isBefore(from) && !day(x).isAfter(to)) { ex.add(fbExercise(aid, 3, null, x, null)); }
      }
      // Group and category names come from the team's arrays by Id; unknown ids give null names.
      r.add(obj("IdAthlete", aid, "Name", s(u, "Name"), "ProfilePhotoURL", photoUrl(u), "IdGroup", i(m, "IdGroup"),
          "GroupName", s(find(c.t.getAsJsonArray("Groups"), i(m, "IdGroup")), "Name"),
          "IdCategory", i(m, "IdCategory"), "CategoryName", s(find(c.t.getAsJsonArray("Categories"), i(m, "IdCategory")), "Name"),
          "IdCoach", i(m, "IdCoach"), "IsPrincipalCoach", i(m, "IdCoach") == c.uid, "FeedbackExercises", ex));
    }
    return obj("FeedbackAthletes", r);
  }

  /**
   * The array item whose Id equals id, or null, including for a null array.
   */
  static JsonObject find(JsonArray a, int id) { if (a != null) { for (JsonElement e : a) { if (i(e.getAsJsonObject(), "Id") == id) { return e.getAsJsonObject(); } } } return null; }

  /** Checks that the coach's team athlete has the exercise the app names (planned for types 0-2, done for type 3). */
  int[] target(Ctx c, JsonObject body) {
    coach(c);
    // Type 3 is looked up among done exercises and the others among planned ones. The record must
    // belong to the athlete and to the caller's team. The triple returned is the key used in
    // Verifies and Comments.
    int aid = i(body, "IdAthlete"), type = i(body, "ExerciseType"), id = i(body, "IdExercise");
    JsonObject x = first(type == 3 ? "Done" : "Planned", "IdExercise", id, "IdAthlete", aid, "IdTeam", c.tid);
    if (x == null) { throw new Fail(404, "Exercício não encontrado."); }
    return new int[]{aid, type, id};
  }

  JsonObject verify(Ctx c, JsonObject body) {
    int[] t = target(c, body);
    JsonObject v = first("Verifies", "IdAthlete", t[0], "ExerciseType", t[1], "IdExercise", t[2]);
    // An explicit IsExerciseVerified sets the mark. When it is missing or null the stored mark is
    // toggled, so an exercise never verified becomes verified.
    seen(c, t, body.has("IsExerciseVerified") && !body.get("IsExerciseVerified").isJsonNull() ? b(body, "IsExerciseVerified") : !b(v, "Verified"));
    return new JsonObject();
  }

  /** Stores the coach's seen mark of the exercise t (athlete, type, id). */
  void seen(Ctx c, int[] t, boolean verified) {
    // Creates the record the first time; later calls overwrite the mark, the coach and the time.
    JsonObject v = first("Verifies", "IdAthlete", t[0], "ExerciseType", t[1], "IdExercise", t[2]);
    if (v == null) { list("Verifies").add(v = obj("IdAthlete", t[0], "ExerciseType", t[1], "IdExercise", t[2])); }
    v.addProperty("Verified", verified);
    v.addProperty("IdCoach", c.uid);
    v.addProperty("Date", now());
  }

  /**
   * Stores a coach comment, marks the exercise verified and sends the same text to the athlete as
   * a chat message.
   */
  JsonObject comment(Ctx c, JsonObject body) {
    int[] t = target(c, body);
    if (s(body, "Body") == null || s(body, "Body").trim().isEmpty()) { throw new Fail(400, "Escreva o comentário."); }
    list("Comments").add(obj("IdAthlete", t[0], "ExerciseType", t[1], "IdExercise", t[2], "Subject", s(body, "Subject"), "Body", s(body, "Body"), "IdCoach", c.uid, "Date", now()));
    seen(c, t, true);
    deliver(c, t[0], s(body, "Subject"), s(body, "Body"));
    return null;
  }

  // ---- messages ----
  JsonObject pair(int tid, int a, int b) {
    // Only a conversation with exactly two members, the two given, counts; larger conversations
    // never match.
    for (JsonObject cv : find("Conversations", "IdTeam", tid)) {
      JsonArray m = cv.getAsJsonArray("Members");
      if (m.size() == 2 && has(m, a) && has(m, b)) { return cv; }
    }
    return null;
  }

  JsonObject conversation(int tid, int a, int b) {
    JsonObject cv = pair(tid, a, b);
    if (cv != null) { return cv; }
    // The new Id is the number of conversations plus one; with 3 stored, it is 4.
    cv = obj("Id", list("Conversations").size() + 1, "IdTeam", tid, "Members", new int[]{a, b});
    list("Conversations").add(cv);
    return cv;
  }

  List<JsonObject> messagesOf(JsonObject cv) {
    List<JsonObject> r = find("Messages", "IdConversation", i(cv, "Id"));
    // Ordered by the Date text; the sort is stable, so messages with equal dates keep their stored
    // order.
    r.sort(Comparator.comparing(m -> s(m, "Date")));
    return r;
  }

  /**
   * Appends a message whose ReadBy starts with the sender.
   */
  JsonObject post(JsonObject cv, int from, String content) {
    List<JsonObject> all = messagesOf(cv);
    LocalDateTime t = LocalDateTime.now().withNano(0);
    // Dates within a conversation stay strictly increasing. When now is not after the last
    // message, the new one is dated one second later: if the last is at second 10 and now falls in
    // that second, it gets second 11.
    if (!all.isEmpty() && !t.isAfter(LocalDateTime.parse(s(all.get(all.size() - 1), "Date"), F))) { t = LocalDateTime.parse(s(all.get(all.size() - 1), "Date"), F).plusSeconds(1); }
    JsonObject m = obj("IdConversation", i(cv, "Id"), "IdSender", from, "Date", fmt(t), "Content", content, "ReadBy", new int[]{from});
    list("Messages").add(m);
    return m;
  }

  void deliver(Ctx c, int to, String subject, String body) {
    // A blank or missing subject sends the body alone; otherwise the subject and body are joined
    // by a blank line.
    post(conversation(c.tid, c.uid, to), c.uid, subject == null || subject.trim().isEmpty() ? body : subject + "\n\n" + body);
  }

  /**
   * A message as the app reads it, with IsRead seen from the caller's side.
   */
  JsonObject message(JsonObject m, JsonObject cv, int me) {
    int from = i(m, "IdSender");
    boolean read = true;
    // The caller's own message counts as read when every other member has it in ReadBy; another
    // member's message counts as read once the caller has it there.
    for (JsonElement u : cv.getAsJsonArray("Members")) { if ((from == me ? u.getAsInt() != me : u.getAsInt() == me) && !has(m.get("ReadBy"), u.getAsInt())) { read = false; } }
    return obj("Sender", obj("Id", from, "Name", name(from), "PictureURL", photoUrl(user(from))), "SentDate", s(m, "Date"), "IsRead", read,
        "Content", s(m, "Content"), "HasRichContent", false, "ContentURL", null);
  }

  /** Conversations of the caller; with all (not only active) also the team's members it has none with, as contacts under the negative of their id. */
  JsonObject conversations(Ctx c, boolean active) {
    // The caller's conversations in its team. For all of them rather than the active ones, team
    // members it has no conversation with are added as contacts, with the negative of their user
    // id.
    List<JsonObject> r = new ArrayList<>();
    if (!active) {
      for (JsonObject u : members(c.tid, null)) {
        if (i(u, "Id") != c.uid && pair(c.tid, c.uid, i(u, "Id")) == null) { r.add(obj("Id", -i(u, "Id"), "Name", s(u, "Name"), "PictureURL", photoUrl(u), "LastMessage", null, "UnreadMessageCount", 0)); }
      }
    }
    for (JsonObject cv : find("Conversations", "IdTeam", c.tid)) {
      if (!has(cv.get("Members"), c.uid)) { continue; }
      List<JsonObject> ms = messagesOf(cv);
      // The active list keeps only conversations with at least one message, which the sort below
      // by last message relies on.
      if (active && ms.isEmpty()) { continue; }
      int other = c.uid, unread = 0;
      // The other member is the last one who is not the caller; in a conversation holding only the
      // caller it stays the caller.
      for (JsonElement u : cv.getAsJsonArray("Members")) { if (u.getAsInt() != c.uid) { other = u.getAsInt(); } }
      for (JsonObject m : ms) { if (i(m, "IdSender") != c.uid && !has(m.get("ReadBy"), c.uid)) { unread++; } }
      r.add(obj("Id", i(cv, "Id"), "Name", cv.has("Name") ? s(cv, "Name") : name(other), "PictureURL", photoUrl(user(other)),
          "LastMessage", ms.isEmpty() ? null : message(ms.get(ms.size() - 1), cv, c.uid), "UnreadMessageCount", unread));
    }
    // Active conversations come newest last message first; the full list is sorted by name.
    r.sort(active ? Comparator.comparing((JsonObject o) -> s(o.getAsJsonObject("LastMessage"), "SentDate")).reversed() : Comparator.comparing((JsonObject o) -> s(o, "Name")));
    return obj("Conversations", r);
  }

  /** The caller's conversation id, or for a contact (the negative of a member's id) the one with that member: null until its first message (send). */
  JsonObject chat(Ctx c, String id, boolean send) {
    // Resolves the id the app sends: a conversation id, or the negative of a member's id for a
    // contact.
    int n = num(id);
    // A negative id names a user; a non-negative one must be a conversation of the caller's team.
    JsonObject u = n < 0 ? user(-n) : null, cv = n < 0 ? null : first("Conversations", "Id", n, "IdTeam", c.tid);
    // For a team member other than the caller, send finds or creates the pair's conversation;
    // reading only finds it and may give null.
    if (u != null && -n != c.uid && member(u, c.tid) != null) { return send ? conversation(c.tid, c.uid, -n) : pair(c.tid, c.uid, -n); }
    if (cv == null || !has(cv.get("Members"), c.uid)) { throw new Fail(404, "Conversa não encontrada."); }
    return cv;
  }

  /**
   * Returns a conversation's messages, marking each returned one read by the caller.
   */
  JsonObject messages(Ctx c, String id, String since, String until, String limit) {
    JsonObject cv = chat(c, id, false);
    List<JsonObject> ms = new ArrayList<>();
    if (cv != null) {
      for (JsonObject m : messagesOf(cv)) {
        // since and until are exclusive bounds, compared as text against the stored Date in format
        // F.
        if ((since == null || since.isEmpty() || s(m, "Date").compareTo(since) > 0) && (until == null || until.isEmpty() || s(m, "Date").compareTo(until) < 0)) { ms.add(m); }
      }
    }
    // With limit "true" only the newest 20 of the filtered messages are kept.
    if ("true".equals(limit) && ms.size() > 20) { ms = ms.subList(ms.size() - 20, ms.size()); }
    JsonArray r = new JsonArray();
    for (JsonObject m : ms) {
      r.add(message(m, cv, c.uid));
      // The mark is added after IsRead is computed, so a message shows as unread the first time it
      // is fetched.
      if (!has(m.get("ReadBy"), c.uid)) { m.getAsJsonArray("ReadBy").add(c.uid); }
    }
    return obj("Messages", r);
  }

  /**
   * Content must not be blank; a contact id creates the conversation on its first message.
   */
  JsonObject send(Ctx c, String id, String content) {
    if (content == null || content.trim().isEmpty()) { throw new Fail(400, "Mensagem vazia."); }
    // chat is called with send true, so a contact id gets a conversation instead of null.
    JsonObject cv = chat(c, id, true);
    return message(post(cv, c.uid, content), cv, c.uid);
  }

  /**
   * Sends the same text to each listed user id, each in its own two-person conversation with the
   * caller.
   */
  JsonObject mail(Ctx c, JsonObject body) {
    JsonArray to = body == null ? null : body.getAsJsonArray("To");
    if (to == null || to.size() == 0) { throw new Fail(400, "Informe o destinatário."); }
    if (s(body, "Body") == null || s(body, "Body").trim().isEmpty()) { throw new Fail(400, "Escreva a mensagem."); }
    // All recipients are checked before any delivery, so one bad id sends nothing at all.
    for (JsonElement u : to) { if (user(u.getAsInt()) == null || member(user(u.getAsInt()), c.tid) == null) { throw new Fail(400, "Destinatário inválido."); } }
    for (JsonElement u : to) { deliver(c, u.getAsInt(), s(body, "Subject"), s(body, "Body")); }
    return null;
  }

  // ---- web pages (the seed's Pages: title, fields of a record or rows of a list, context menu, share action) ----
  static String text(String v) { return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
  /**
   * Escapes & and " for use inside double-quoted attributes; text escapes & < > for element
   * content. & is replaced first in both, so the entities added after it are not escaped again.
   */
  static String attr(String v) { return v == null ? "" : v.replace("&", "&amp;").replace("\"", "&quot;"); }

  /** The template with each {Key} set to the record's value; null when the record lacks one. */
  static String fill(String t, JsonObject rec) {
    // Placeholders are {Word}; for example "/x?IdUser={Id}" with Id 4 gives "/x?IdUser=4". A null
    // record gives null as soon as there is a placeholder, but a template without placeholders
    // comes back unchanged.
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{(\\w+)}").matcher(t);
    StringBuffer r = new StringBuffer();
    while (m.find()) {
      if (s(rec, m.group(1)) == null) { return null; }
      // quoteReplacement keeps any $ or \ in a value literal.
      m.appendReplacement(r, java.util.regex.Matcher.quoteReplacement(s(rec, m.group(1))));
    }
    return m.appendTail(r).toString();
  }

  /** A copy of a record with what its page shows besides its own fields: Day (dd/MM/yyyy) and, for an exercise, what the app's answers give. */
  JsonObject shown(JsonObject x, String coll) {
    // The answer fields of planned() or done() are merged over the copy, replacing stored fields
    // of the same name.
    JsonObject o = x.deepCopy();
    JsonObject more = coll.equals("Planned") ? planned(x) : coll.equals("Done") ? done(x) : new JsonObject();
    for (Map.Entry<String, JsonElement> e : more.entrySet()) { o.add(e.getKey(), e.getValue()); }
    if (x.has("Date")) { o.addProperty("Day", day(x).format(DMY)); }
    return o;
  }

  /** The record a page shows: an exercise the caller may see, a news item of its team or a member of its team. */
  JsonObject record(Ctx c, String coll, Map<String, String> q) {
    JsonObject x;
    // Exercises go through visible, and a given IdAthlete must match the owner.
    if (coll.equals("Planned") || coll.equals("Done")) {
      x = visible(c, coll, q.get("IdExercise"));
      if (q.get("IdAthlete") != null && !q.get("IdAthlete").equals(s(x, "IdAthlete"))) { throw new Fail(404, "Exercício não encontrado."); }
    } else {
      // A user is looked up by IdUser, and a missing one becomes "null" and then a 400 from num.
      // Other collections are looked up by Id within the caller's team.
      x = coll.equals("Users") ? user(num(String.valueOf(q.get("IdUser")))) : first(coll, "Id", q.get("Id"), "IdTeam", c.tid);
      if (x == null || coll.equals("Users") && member(x, c.tid) == null) { throw new Fail(404, "Página não encontrada."); }
    }
    return shown(x, coll);
  }

  /** The rows of a list page: an athlete's plan, the caller's or the team's athletes (those whose name holds the Name asked for), the caller's payments or the team's news. */
  List<JsonObject> rows(Ctx c, String list, Map<String, String> q) {
    // Builds the rows of a list page.
    List<JsonObject> r = new ArrayList<>();
    if (list.equals("Planned")) {
      int aid = q.get("IdAthlete") == null ? c.uid : num(q.get("IdAthlete"));
      // Another athlete's plan is open only to coaches, and only for a member of the team.
      if (aid != c.uid && (!b(c.m, "IsCoach") || user(aid) == null || member(user(aid), c.tid) == null)) { throw new Fail(404, "Atleta não encontrado."); }
      for (JsonObject p : find("Planned", "IdAthlete", aid, "IdTeam", c.tid)) { r.add(shown(p, list)); }
      r.sort(Comparator.comparing(o -> s(o, "Date")));
    } else if (list.equals("MyAthletes") || list.equals("TeamAthletes")) {
      coach(c);
      if (list.equals("TeamAthletes") && !b(c.m, "IsAdministrator")) { throw new Fail(403, "Disponível apenas para administradores."); }
      for (JsonObject u : members(c.tid, "IsAthlete")) {
        // Case-insensitive substring match; a missing or empty Name matches every athlete.
        boolean named = s(u, "Name").toLowerCase().contains(q.getOrDefault("Name", "").toLowerCase());
        // MyAthletes keeps those coached by the caller; TeamAthletes keeps all.
        if (named && (list.equals("TeamAthletes") || i(member(u, c.tid), "IdCoach") == c.uid)) { r.add(obj("Id", i(u, "Id"), "Name", s(u, "Name"), "Email", s(u, "Email"))); }
      }
    } else if (list.equals("Payments")) {
      // Payments come from the caller's membership and none from other users.
      if (c.m.has("Payments")) { for (JsonElement e : c.m.getAsJsonArray("Payments")) { r.add(shown(e.getAsJsonObject(), list)); } }
    } else {
      // Any other list name is read as a collection filtered by the caller's team.
      for (JsonObject n : find(list, "IdTeam", c.tid)) { r.add(shown(n, list)); }
    }
    return r;
  }

  /** The HTML of a page for the caller's token, with its trsembeddedapp block (title, context menu, share action) as the app reads it. */
  String page(JsonObject pg, Map<String, String> q, String token) {
    // A Public page skips auth, so c stays null.
    Ctx c = b(pg, "Public") ? null : auth(token);
    JsonObject rec = pg.has("Of") ? record(c, s(pg, "Of"), q) : null;
    StringBuilder body = new StringBuilder(), app = new StringBuilder("<title>" + text(s(pg, "Title")) + "</title>");
    if (rec != null) {
      for (Map.Entry<String, JsonElement> f : pg.getAsJsonObject("Fields").entrySet()) {
        // Each field maps a label to a template; a field is left out when the record lacks any
        // value it names.
        String v = fill(f.getValue().getAsString(), rec);
        // The value is escaped before newlines become <br>, so only these tags are added.
        if (v != null) { body.append("<p><b>").append(text(f.getKey())).append("</b> ").append(text(v).replace("\n", "<br>")).append("</p>"); }
      }
    }
    if (pg.has("List")) {
      body.append("<ul>");
      for (JsonObject row : rows(c, s(pg, "List"), q)) {
        // Without a Link template, or with a row lacking its values, the row is plain text.
        String link = pg.has("Link") ? fill(s(pg, "Link"), row) : null;
        body.append("<li>").append(link == null ? "" : "<a href=\"" + attr(link) + "\">").append(text(fill(s(pg, "Row"), row))).append(link == null ? "" : "</a>").append("</li>");
      }
      body.append("</ul>");
    }
    if (pg.has("Text")) { for (JsonElement p : pg.getAsJsonArray("Text")) { body.append("<p>").append(text(p.getAsString())).append("</p>"); } }
    if (pg.has("ContextMenu")) {
      app.append("<contextmenu>");
      for (JsonElement e : pg.getAsJsonArray("ContextMenu")) {
        JsonObject it = e.getAsJsonObject();
        // A menu item is left out when its Url template cannot be filled from the record.
        String url = fill(s(it, "Url"), rec);
        if (url != null) {
          app.append("<item id=\"").append(attr(s(it, "Id"))).append("\" url=\"").append(attr(url)).append("\" icon=\"").append(attr(s(it, "Icon"))).append("\">")
              .append(text(s(it, "Item"))).append("</item>");
        }
      }
      app.append("</contextmenu>");
    }
    // The share action holds the exercise's ids as JSON, escaped as element text, with IsPlanned
    // telling a plan from a done exercise.
    if (b(pg, "Share")) {
      app.append("<contextaction><item id=\"1\">").append(text(G.toJson(obj("IdTeam", s(rec, "IdTeam"), "IdAthlete", s(rec, "IdAthlete"),
          "IdExercise", s(rec, "IdExercise"), "IsPlanned", s(pg, "Of").equals("Planned"))))).append("</item></contextaction>");
    }
    return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + text(s(pg, "Title")) + "</title></head><body>"
        + "<trsembeddedapp hidden=\"\">" + app + "</trsembeddedapp><h1>" + text(s(pg, "Title")) + "</h1>" + body + "</body></html>";
  }

  // ---- support, coaches, places ----
  JsonObject support(Ctx c) {
    // The team's support entries.
    JsonArray r = new JsonArray();
    for (JsonObject x : find("Supports", "IdTeam", c.tid)) {
      JsonObject o = pick(x, "Name", "Description", "ImageUrl", "Url");
      // MessageInfo is added only for entries that name a user, carrying that user's name and id.
      if (x.has("IdUser")) { o.add("MessageInfo", obj("Name", name(i(x, "IdUser")), "IdUser", i(x, "IdUser"))); }
      r.add(o);
    }
    return obj("Supports", r);
  }

  /**
   * The team's coaches other than the caller.
   */
  JsonObject coaches(Ctx c) {
    List<JsonObject> r = new ArrayList<>();
    for (JsonObject u : members(c.tid, "IsCoach")) {
      if (i(u, "Id") != c.uid) {
        r.add(obj("IdUser", i(u, "Id"), "Name", s(u, "Name"), "Phone", s(u, "Phone"), "MobilePhone", s(u, "MobilePhone"),
            "UrlProfilePicture", photoUrl(u), "IsPrincipal", i(c.m, "IdCoach") == i(u, "Id"), "Genres", u.has("Genres") ? u.get("Genres") : new JsonArray()));
      }
    }
    // false sorts before true, so the caller's principal coach comes first; the sort is stable, so
    // the rest keep the Users order.
    r.sort(Comparator.comparing(o -> !b(o, "IsPrincipal")));
    return obj("Coaches", r);
  }

  JsonObject locals(Ctx c) {
    JsonArray r = new JsonArray();
    for (JsonObject l : find("Locals", "IdTeam", c.tid)) { r.add(strip(l, "IdTeam")); }
    return obj("Locals", r);
  }

  /**
   * Metres from the given position to the place, or null when the position or the place's
   * GeoLocation is missing.
   */
  Double distance(JsonObject l, Double lat, Double lng) {
    JsonObject g = l.getAsJsonObject("GeoLocation");
    return lat == null || lng == null || g == null ? null : meters(lat, lng, d(g, "Lat"), d(g, "Lng"));
  }

  /**
   * The team's places with the caller's check-in count and last check-in, and whether the given
   * position is inside each one's radius.
   */
  JsonObject checkinLocals(Ctx c, Double lat, Double lng) {
    JsonArray r = new JsonArray();
    for (JsonObject l : find("Locals", "IdTeam", c.tid)) {
      JsonObject o = strip(l, "IdTeam");
      Double m = distance(l, lat, lng);
      List<JsonObject> cs = find("Checkins", "IdLocal", i(l, "IdLocal"), "IdUser", c.uid);
      // Inside the radius means ToleranceRadio metres or less; the radius is truncated to an
      // integer.
      o.addProperty("IsMatchGeoLocation", m != null && m <= i(l, "ToleranceRadio"));
      // The count is sent as text, and the last check-in is the last one stored.
      o.addProperty("Checkins", String.valueOf(cs.size()));
      o.addProperty("LastCheckin", cs.isEmpty() ? null : s(cs.get(cs.size() - 1), "Date"));
      r.add(o);
    }
    return obj("Locals", r);
  }

  JsonObject checkin(Ctx c, String id, JsonObject body) {
    // The place id is matched as text within the caller's team.
    JsonObject l = first("Locals", "IdLocal", id, "IdTeam", c.tid);
    if (l == null) { throw new Fail(404, "Local não encontrado."); }
    JsonObject g = body == null ? null : body.getAsJsonObject("GeoLocation");
    String date = s(body, "DateUserDevice");
    // The device's date, cut to 19 characters and checked against F; when it is missing or
    // unreadable the server's current time is used.
    try { date = fmt(LocalDateTime.parse(date.substring(0, 19), F)); } catch (Exception e) { date = now(); }
    // The client's own IsMatchGeoLocation is stored next to the distance the server computes. A
    // GeoLocation without Lat or Lng counts them as 0.
    list("Checkins").add(obj("IdLocal", i(l, "IdLocal"), "IdUser", c.uid, "IdTeam", c.tid, "Date", date, "GeoLocation", g,
        "IsMatchGeoLocation", body == null ? null : body.get("IsMatchGeoLocation"), "DistanceMeters", g == null ? null : distance(l, d(g, "Lat"), d(g, "Lng")), "Received", now()));
    return null;
  }

  /**
   * Stores a copy of any non-null event with the time it was received.
   */
  JsonObject track(JsonObject body) {
    if (body == null) { throw new Fail(400, "Evento vazio."); }
    JsonObject e = body.deepCopy();
    e.addProperty("Received", now());
    list("Tracking").add(e);
    return null;
  }
}
