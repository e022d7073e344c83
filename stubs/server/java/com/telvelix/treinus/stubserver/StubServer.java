// Stands in for the app's backend server (API under /v2/, tracking under /track/, images under /img/, the web pages that
// the seed's Pages name; a page takes the caller's token from the Token header, or from the cookie that a page sets),
// on 127.0.0.1 only. Tests call start(port); standalone: main, port from -Dtreinus.server.port (default 8095).
package com.telvelix.treinus.stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import javax.imageio.ImageIO;

public class StubServer {
  public static final String TRACKING_KEY = "YOUR_TRACKING_API_KEY";
  private final HttpServer http;
  private Store store;
  private String[] args;

  private StubServer(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
    http.createContext("/", this::serve);
  }

  public static StubServer start(int port) throws IOException {
    System.setProperty("java.awt.headless", "true");
    String seed = new String(Files.readAllBytes(seedFile()), StandardCharsets.UTF_8);
    StubServer s = new StubServer(port);
    s.store = new Store(seed, s.url());
    s.http.start();
    return s;
  }

  public void stop() { http.stop(0); }
  public Store state() { return store; }
  public int port() { return http.getAddress().getPort(); }
  public String url() { return "http://127.0.0.1:" + port() + "/"; }

  static Path seedFile() {
    String p = System.getProperty("treinus.server.seed");
    if (p != null) { return Paths.get(p); }
    for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
      if (Files.exists(d.resolve("stubs/server/seed.json"))) { return d.resolve("stubs/server/seed.json"); }
    }
    throw new IllegalStateException("stubs/server/seed.json not found; set -Dtreinus.server.seed");
  }

  public static void main(String[] a) throws Exception {
    StubServer s = start(Integer.getInteger("treinus.server.port", 8095));
    System.out.println("Stub server: API " + s.url() + "v2/  track " + s.url() + "track/");
    Thread.currentThread().join();
  }

  private void serve(HttpExchange ex) throws IOException {
    int status = 200;
    byte[] out = null;
    String type = "application/json; charset=utf-8";
    try {
      String path = ex.getRequestURI().getRawPath(), method = ex.getRequestMethod();
      Map<String, String> q = params(ex.getRequestURI().getRawQuery());
      String raw = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
      JsonObject body = null;
      if (raw.trim().startsWith("{")) {
        try { body = new JsonParser().parse(raw).getAsJsonObject(); } catch (JsonParseException e) { throw new Store.Fail(400, "JSON inválido."); }
      } else if (!raw.isEmpty()) {
        q.putAll(params(raw));
      }
      String token = ex.getRequestHeaders().getFirst("Token");
      JsonObject r, pg;
      synchronized (store) {
        if ((pg = store.first("Pages", "Path", path)) != null) {
          r = null;
          out = store.page(pg, q, token != null ? token : cookie(ex.getRequestHeaders().getFirst("Cookie"))).getBytes(StandardCharsets.UTF_8);
          type = "text/html; charset=utf-8";
          if (token != null && !Store.b(pg, "Public")) { ex.getResponseHeaders().add("Set-Cookie", "Token=" + token + "; Path=/; HttpOnly"); }
        } else if (path.startsWith("/v2/")) {
          r = api(method + " " + path.substring(4), q, body, token);
        } else if (path.equals("/track/trackpoint/event") && method.equals("POST")) {
          if (!TRACKING_KEY.equals(token)) { throw new Store.Fail(401, "Chave de rastreamento inválida."); }
          r = store.track(body);
        } else if (path.equals("/home/RememberPassword")) {
          store.remember(q.get("email"));
          r = null;
          out = new byte[0];
        } else if (path.startsWith("/img/")) {
          r = null;
          out = image(path.substring(5));
          type = out.length > 1 && (out[0] & 0xff) == 0xff ? "image/jpeg" : "image/png";
        } else {
          throw new Store.Fail(404, "Página não encontrada: " + path);
        }
      }
      if (out == null) { if (r == null) { status = 204; } else { out = r.toString().getBytes(StandardCharsets.UTF_8); } }
    } catch (Store.Fail f) {
      status = f.status;
      out = Store.obj("Message", f.getMessage()).toString().getBytes(StandardCharsets.UTF_8);
    } catch (RuntimeException e) {
      status = 500;
      out = Store.obj("Message", e.toString()).toString().getBytes(StandardCharsets.UTF_8);
    }
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, out == null || out.length == 0 ? -1 : out.length);
    if (out != null && out.length > 0) { ex.getResponseBody().write(out); }
    ex.close();
  }

  private boolean on(String call, String route) {
    String[] a = route.split("[ /]"), b = call.split("[ /]");
    if (a.length != b.length) { return false; }
    java.util.List<String> w = new ArrayList<>();
    for (int k = 0; k < a.length; k++) { if (a[k].equals("*")) { w.add(b[k]); } else if (!a[k].equals(b[k])) { return false; } }
    args = w.toArray(new String[0]);
    return true;
  }

  private JsonObject api(String call, Map<String, String> q, JsonObject body, String token) {
    Store st = store;
    if (on(call, "POST app/auth")) { return st.login(body); }
    if (on(call, "GET treinus/urls/new-user")) { return Store.obj("Urls", st.list("Urls")); }
    if (on(call, "GET treinus/teams")) {
      JsonArray r = new JsonArray();
      for (JsonObject t : st.find("Teams")) { r.add(Store.pick(t, "Id", "Name", "LogoURL", "Email", "Phone", "MobilePhone", "Site", "Address")); }
      return Store.obj("Teams", r);
    }
    if (on(call, "GET treinus/teams/*/forms")) {
      JsonObject t = st.first("Teams", "Id", args[0]);
      if (t == null) { throw new Store.Fail(404, "Equipe não encontrada."); }
      return Store.obj("FormTemplates", t.get("FormTemplates"));
    }
    Store.Ctx c = st.auth(token);
    if (on(call, "DELETE app/auth")) { return st.logoff(c); }
    if (on(call, "GET app/auth/accesstoken")) { return st.accessToken(c, null); }
    if (on(call, "POST app/auth/accesstoken/refresh")) { return st.accessToken(c, body == null ? new JsonObject() : body); }
    if (on(call, "GET app/menu")) { return st.menu(c.u, c.m); }
    if (on(call, "GET app/home")) { return st.home(c); }
    if (on(call, "GET app/exercises/to_browse_offline")) { return st.offline(c); }
    if (on(call, "GET app/exercises/predictions/latest")) { return st.predictions(c); }
    if (on(call, "GET app/exercises/planneds/*")) { return st.planned(st.visible(c, "Planned", args[0])); }
    if (on(call, "GET app/exercises/dones/*")) { return st.done(st.visible(c, "Done", args[0])); }
    if (on(call, "GET app/exercises/dones/*/details")) { return st.detail(c, args[0], q.get("idAthlete")); }
    if (on(call, "GET app/exercises/*")) { return st.day(c.uid, Store.parseDay(args[0])); }
    if (on(call, "PUT app/users/me/password")) { return st.password(c, Store.s(body, "oldPassword"), Store.s(body, "newPassword")); }
    if (on(call, "GET app/users/me/profile/photourl")) { return Store.obj("Url", st.photoUrl(c.u)); }
    if (on(call, "PUT app/users/me/profile")) { return st.photo(c, body); }
    if (on(call, "GET app/users/me/coaches")) { return st.coaches(c); }
    if (on(call, "GET app/feedback/filters")) { return st.filters(c, null); }
    if (on(call, "GET app/feedback/filters/*")) { return st.filters(c, args[0]); }
    if (on(call, "GET app/feedback")) { return st.feedback(c, q.get("idMember"), q.get("startDate"), q.get("endDate")); }
    if (on(call, "POST app/feedback/verify")) { return st.verify(c, body); }
    if (on(call, "POST app/feedback/comment")) { return st.comment(c, body); }
    if (on(call, "POST app/messages")) { return st.mail(c, body); }
    if (on(call, "GET app/support")) { return st.support(c); }
    if (on(call, "GET app/localexercises")) { return st.locals(c); }
    if (on(call, "GET app/localexercises/checkin")) { return st.checkinLocals(c, dbl(q.get("lat")), dbl(q.get("lng"))); }
    if (on(call, "POST app/localexercises/*/checkin")) { return st.checkin(c, args[0], body); }
    if (on(call, "GET app/conversations")) { return st.conversations(c, false); }
    if (on(call, "GET app/conversations/active")) { return st.conversations(c, true); }
    if (on(call, "GET app/conversations/*/messages")) { return st.messages(c, args[0], q.get("since"), q.get("until"), q.get("limit")); }
    if (on(call, "POST app/conversations/*/messages")) { return st.send(c, args[0], q.get("Content")); }
    throw new Store.Fail(404, "Recurso não encontrado: " + call);
  }

  static String cookie(String header) {
    if (header != null) { for (String c : header.split(";")) { if (c.trim().startsWith("Token=")) { return c.trim().substring(6); } } }
    return null;
  }

  static Double dbl(String v) { try { return v == null || v.isEmpty() ? null : Double.valueOf(v); } catch (NumberFormatException e) { throw new Store.Fail(400, "Coordenada inválida."); } }

  /** Query or form pairs; a repeated key keeps its last value. */
  static Map<String, String> params(String raw) throws UnsupportedEncodingException {
    Map<String, String> m = new HashMap<>();
    if (raw != null) {
      for (String p : raw.split("&")) {
        if (!p.isEmpty()) {
          int k = p.indexOf('=');
          m.put(URLDecoder.decode(k < 0 ? p : p.substring(0, k), "UTF-8"), k < 0 ? "" : URLDecoder.decode(p.substring(k + 1), "UTF-8"));
        }
      }
    }
    return m;
  }

  static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0; ) { b.write(buf, 0, n); }
    return b.toByteArray();
  }

  /** user/{id}.png: the uploaded photo; map/{idDone}.png: the route drawn; anything else: a plain colour tile. */
  private byte[] image(String name) throws IOException {
    String[] p = name.split("[/.]");
    JsonObject u = p[0].equals("user") ? store.first("Users", "Id", p[1]) : null;
    if (u != null && u.has("Photo")) { return Base64.getDecoder().decode(Store.s(u, "Photo")); }
    BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
    g.fillRect(0, 0, 240, 160);
    JsonObject done = p[0].equals("map") ? store.first("Done", "IdExercise", p[1]) : null;
    if (done != null && done.has("Route")) {
      JsonArray r = done.getAsJsonArray("Route");
      double[] box = {1e9, -1e9, 1e9, -1e9};
      for (JsonElement e : r) {
        double la = e.getAsJsonArray().get(0).getAsDouble(), lo = e.getAsJsonArray().get(1).getAsDouble();
        box[0] = Math.min(box[0], la); box[1] = Math.max(box[1], la); box[2] = Math.min(box[2], lo); box[3] = Math.max(box[3], lo);
      }
      double sc = 140 / Math.max(box[1] - box[0], box[3] - box[2]);
      int[] xs = new int[r.size()], ys = new int[r.size()];
      for (int k = 0; k < r.size(); k++) {
        xs[k] = 50 + (int) ((r.get(k).getAsJsonArray().get(1).getAsDouble() - box[2]) * sc);
        ys[k] = 150 - (int) ((r.get(k).getAsJsonArray().get(0).getAsDouble() - box[0]) * sc);
      }
      g.setColor(Color.RED);
      g.setStroke(new BasicStroke(3));
      g.drawPolyline(xs, ys, xs.length);
    }
    g.dispose();
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    ImageIO.write(img, "png", b);
    return b.toByteArray();
  }
}
