// Stands in for the app's servers (API host api.telematics.example, feedback host jira.example):
// the in-memory state of the stand-in back end and everything it computes from that state.
// Loaded from stubs/backend/seed.json; every write call changes it and later reads show it.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public final class StandInState {

    static final String NOT_ACTIVE = "Unauthorized. Your user is not active.";
    static final String LOCKED = "Unauthorized. Your user has been locked for reaching the maximum attempts";
    static final String BRAKE = "B,HARDBRAKE", ACCEL = "A,HARDACCELERATION", SPEEDING = "V,SPEEDING",
            CORNERING = "C,CORNERING", NIGHT = "N,NIGHTTIME";
    static final DateTimeFormatter F = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Path seedFile;
    private JsonObject settings, texts;
    private final List<JsonObject> users = new ArrayList<>(), geofences = new ArrayList<>(), curfews = new ArrayList<>(),
            fleets = new ArrayList<>(), fleetGeofences = new ArrayList<>(), fleetCurfews = new ArrayList<>(),
            pushRegistrations = new ArrayList<>(), feedback = new ArrayList<>(), outbox = new ArrayList<>(),
            looseDdEvents = new ArrayList<>(), appProfiles = new ArrayList<>();
    private final Map<String, JsonObject> vouchers = new LinkedHashMap<>(), permissionSettings = new HashMap<>();
    private final Map<String, long[]> sessions = new HashMap<>();          // token -> {userId, expiresAtMs}
    private final Map<String, JsonObject> resetTokens = new HashMap<>();   // emailed set-password tokens
    private final List<Trip> trips = new ArrayList<>();
    private final List<String> requestLog = new ArrayList<>();
    private long nextTripId, nextGeoId, nextCurfewId, nextDdId, nextIssueId;

    StandInState(Path seedFile) {
        this.seedFile = seedFile;
        reset();
    }

    // ------------------------------------------------------------------ seed

    /** Drops everything and loads the seed file again (times are relative to now). */
    public synchronized void reset() {
        JsonObject seed;
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed " + seedFile, e);
        }
        for (List<?> l : List.of(users, geofences, curfews, fleets, fleetGeofences, fleetCurfews, pushRegistrations,
                feedback, outbox, looseDdEvents, trips, requestLog, appProfiles)) l.clear();
        vouchers.clear(); permissionSettings.clear(); sessions.clear(); resetTokens.clear();
        nextTripId = 1001; nextGeoId = 301; nextCurfewId = 401; nextDdId = 70001; nextIssueId = 10001;
        settings = seed.getAsJsonObject("settings");
        texts = seed.getAsJsonObject("texts");
        long now = now();
        for (JsonElement e : seed.getAsJsonArray("users")) users.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("vouchers")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            long start = LocalDate.now(ZoneOffset.UTC).minusDays(v.get("contractStartDaysAgo").getAsLong())
                    .atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
            v.addProperty("dateContractStart", fmt(start));
            v.addProperty("dateContractEnd", fmt(start + v.get("contractDays").getAsLong() * 86_400_000L));
            v.addProperty("effectiveDate", fmt(start));
            vouchers.put(s(v, "voucherId"), v);
        }
        for (JsonElement e : seed.getAsJsonArray("geofences")) addGeofence(s(e.getAsJsonObject(), "voucherId"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("curfews")) addCurfew(s(e.getAsJsonObject(), "voucherId"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("fleets")) fleets.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("appProfiles")) appProfiles.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("trips")) uploadSeedTrip(e.getAsJsonObject(), now);
    }

    /** Sends a seed track through submitTrip as the app would: packets of 10 points, then its DD events. */
    private void uploadSeedTrip(JsonObject t, long now) {
        int tz = t.get("timezone").getAsInt();
        ZoneOffset off = ZoneOffset.ofTotalSeconds(tz * 60);
        LocalDate day = Instant.ofEpochMilli(now).atOffset(off).toLocalDate().minusDays(t.get("daysAgo").getAsLong());
        long start = day.atTime(LocalTime.parse(s(t, "start"))).toInstant(off).toEpochMilli();
        JsonArray track = t.getAsJsonArray("track");
        String voucher = s(t, "voucherId"), pid = s(t, "phoneIdTrip");
        int packet = 0;
        JsonArray points = new JsonArray();
        for (int i = 0; i < track.size(); i++) {
            JsonArray p = track.get(i).getAsJsonArray();
            JsonArray q = track.get(Math.min(i + 1, track.size() - 1)).getAsJsonArray();
            long ts = start + p.get(0).getAsLong() * 1000;
            double lat = p.get(1).getAsDouble(), lon = p.get(2).getAsDouble();
            points.add(o("latitude", lat, "longitude", lon, "altitude", 12.0, "speed", p.get(3).getAsDouble() / 3.6,
                    "heading", bearing(lat, lon, q.get(1).getAsDouble(), q.get(2).getAsDouble()), "horizontalAccuracy", 5.0,
                    "verticalAccuracy", 3.0, "dateFrom", fmt(ts), "timeStamp", ts, "timezone", tz,
                    "segmentType", i == 0 ? 1 : i == track.size() - 1 ? 3 : 2));
            if (points.size() == 10 || i == track.size() - 1) {
                submitTrip(voucher, o("phoneIdTrip", pid, "packetCount", ++packet, "mobileInfo", t.get("mobileInfo"), "tripPoints", points));
                points = new JsonArray();
            }
        }
        for (JsonElement e : t.getAsJsonArray("distracted")) {
            JsonObject d = e.getAsJsonObject();
            submitTrip(voucher, o("phoneIdTrip", pid, "packetCount", ++packet, "mobileInfo", t.get("mobileInfo"), "distractedEvents",
                    o("type", s(d, "type"), "dateTimeFrom", fmt(start + d.get("fromSecond").getAsLong() * 1000),
                            "dateTimeTo", fmt(start + d.get("toSecond").getAsLong() * 1000))));
        }
    }

    // ------------------------------------------------------------------ sessions and accounts

    synchronized void log(String line) {
        requestLog.add(line);
        if (requestLog.size() > 2000) requestLog.remove(0);
    }

    /** The requests served so far ("METHOD /path -> code"), oldest first. */
    public synchronized List<String> requests() { return new ArrayList<>(requestLog); }

    /** Makes every issued token stale, as if they had all expired. */
    public synchronized void expireTokens() { sessions.values().forEach(v -> v[1] = 0); }

    /** Mails the stand-in "sent" (forgot password), newest last. */
    public synchronized List<JsonObject> outbox() { return new ArrayList<>(outbox); }

    /** Feedback issues received on the feedback host. */
    public synchronized List<JsonObject> feedback() { return new ArrayList<>(feedback); }

    /** Push tokens registered (RegisterToken), as copies, oldest first. */
    public synchronized List<JsonObject> pushRegistrations() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : pushRegistrations) out.add(r.deepCopy());
        return out;
    }

    /** The phone's trip phoneIdTrip as stored: {tripId, closed, points, from, to (ms)}, or null when none arrived. */
    public synchronized JsonObject phoneTrip(String voucher, String phoneIdTrip) {
        Trip t = tripByPhoneId(voucher, phoneIdTrip);
        if (t == null) return null;
        return o("tripId", String.valueOf(t.id), "closed", t.closed, "points", t.pts.size(),
                "from", t.pts.isEmpty() ? 0 : t.pts.firstKey(), "to", t.pts.isEmpty() ? 0 : t.pts.lastKey());
    }

    /** The distracted-driving events stored with the phone's trip phoneIdTrip ({type, from, to} in ms), oldest first. */
    public synchronized List<JsonObject> tripDdEvents(String voucher, String phoneIdTrip) {
        List<JsonObject> out = new ArrayList<>();
        Trip t = tripByPhoneId(voucher, phoneIdTrip);
        if (t != null)
            for (JsonObject x : t.dd) out.add(o("type", s(x, "type"), "from", x.get("from").getAsLong(), "to", x.get("to").getAsLong()));
        out.sort(Comparator.comparingLong(x -> x.get("from").getAsLong()));
        return out;
    }

    /** The user with this user name (as a copy), or null. */
    public synchronized JsonObject user(String username) {
        JsonObject u = userByName(username);
        return u == null ? null : u.deepCopy();
    }

    /** The voucher with this id (as a copy), or null. */
    public synchronized JsonObject voucher(String voucherId) {
        JsonObject v = vouchers.get(voucherId);
        return v == null ? null : v.deepCopy();
    }

    private JsonObject userByName(String name) {
        for (JsonObject u : users) if (s(u, "username").equalsIgnoreCase(name) || (!s(u, "voucherId").isEmpty() && s(u, "voucherId").equals(name))) return u;
        return null;
    }

    private JsonObject userById(String id) {
        for (JsonObject u : users) if (s(u, "userId").equals(id)) return u;
        return null;
    }

    /** The signed-in user for these headers, or null when the token is unknown, stale or not this user's. */
    synchronized JsonObject authenticate(String token, String userIdHeader) {
        long[] session = token == null ? null : sessions.get(token);
        if (session == null || session[1] < now()) return null;
        JsonObject u = userById(String.valueOf(session[0]));
        if (u == null || !u.get("active").getAsBoolean()) return null;
        if (userIdHeader != null && !userIdHeader.isEmpty() && !userIdHeader.equals(s(u, "userId"))) return null;
        return u;
    }

    synchronized JsonObject login(JsonElement body) {
        JsonObject cred = find(body, "username");
        JsonObject u = cred == null ? null : userByName(s(cred, "username"));
        int lock = settings.get("failedAttemptsLock").getAsInt();
        if (u == null) return o("code", "401", "status", "error", "message", "Unauthorized", "failedAttempts", "0");
        int failed = u.get("failedAttempts").getAsInt();
        if (failed >= lock) return o("code", "401", "status", "error", "message", LOCKED, "failedAttempts", String.valueOf(failed));
        if (!s(u, "password").equals(s(cred, "password"))) {
            u.addProperty("failedAttempts", ++failed);
            return o("code", "401", "status", "error", "message", failed >= lock ? LOCKED : "Unauthorized", "failedAttempts", String.valueOf(failed));
        }
        if (!u.get("active").getAsBoolean()) return o("code", "401", "status", "error", "message", NOT_ACTIVE, "failedAttempts", "0");
        u.addProperty("failedAttempts", 0);
        String token = randomToken();
        sessions.put(token, new long[]{Long.parseLong(s(u, "userId")), now() + settings.get("tokenTtlMinutes").getAsLong() * 60_000});
        return o("code", "200", "status", "success", "message", "OK", "token", token, "failedAttempts", "0",
                "data", o("userId", s(u, "userId"), "profileId", s(u, "profileId"), "username", s(u, "username")));
    }

    synchronized JsonObject forgotPassword(JsonElement body) {
        JsonObject req = find(body, "username");
        JsonObject u = req == null ? null : userByName(s(req, "username"));
        if (u == null) return env("400", "Incorrect username", null);
        if (u.get("failedAttempts").getAsInt() >= settings.get("failedAttemptsLock").getAsInt()) return env("403", LOCKED, null);
        String token = randomToken();
        resetTokens.put(token, o("userId", s(u, "userId"), "expires", now() + settings.get("resetTokenTtlMinutes").getAsLong() * 60_000, "used", false));
        JsonObject v = vouchers.get(s(u, "voucherId"));
        outbox.add(o("to", v != null ? s(v, "email") : s(u, "username"), "username", s(u, "username"), "voucherId", s(u, "voucherId"),
                "subject", "Set your password", "resetToken", token, "sent", fmt(now())));
        return env("200", "An email to set a new password has been sent", null);
    }

    /** Label "C" is a change from the settings screen (signed in, old password checked); else the emailed token sets it. */
    synchronized JsonObject changePassword(JsonObject user, JsonElement body) {
        JsonObject req = find(body, "newPassword");
        if (req == null || s(req, "newPassword").isEmpty()) return env("400", "New password is missing", null);
        if ("C".equals(s(req, "label"))) {
            if (user == null) return unauthorized();
            if (!s(user, "password").equals(s(req, "oldPassword"))) return env("400", "Current password is incorrect", null);
            user.addProperty("password", s(req, "newPassword"));
            return env("200", "Password changed", null);
        }
        // the app's set-password screen reads the link's token answers under code "401"
        JsonObject reset = resetTokens.get(s(req, "token"));
        if (reset == null || reset.get("expires").getAsLong() < now()) return env("401", "Token Expired", null);
        if (reset.get("used").getAsBoolean()) return env("401", "Token Used", null);
        JsonObject u = userById(s(reset, "userId"));
        u.addProperty("password", s(req, "newPassword"));
        u.addProperty("failedAttempts", 0);
        reset.addProperty("used", true);
        return env("200", "Password set", null);
    }

    static JsonObject unauthorized() { return o("code", "401", "status", "error", "message", "Unauthorized"); }

    // ------------------------------------------------------------------ profile, terms, association, settings

    synchronized JsonObject glimpseUser(JsonObject user) {
        JsonObject v = vouchers.get(s(user, "voucherId"));
        if (v == null) return env("404", "No voucher for this user", null);
        JsonObject mobile = v.getAsJsonObject("mobileInfo");
        JsonObject vehicle = v.getAsJsonObject("vehicleInfo").deepCopy();
        if (!"6".equals(s(user, "profileId"))) {   // the TAD profile shape: a list of vouchers
            return env("200", "", o("voucherInfo", arr(o("voucherId", s(v, "voucherId"), "status", s(v, "status"), "name", s(v, "firstName"),
                    "surname", s(v, "lastName"), "dateContractStart", s(v, "dateContractStart"), "dateContractEnd", s(v, "dateContractEnd"),
                    "effectiveDate", s(v, "effectiveDate"), "vehicleInfo", vehicle, "emergencyContactPhone", s(v, "phoneNumber"),
                    "emergencyContactEmail", s(v, "email"), "streetAddress", "", "city", "", "state", "", "zipCode", "", "country", "")),
                    "dateLastLogin", fmt(now()), "inMaintenance", 0, "maintenanceMessage", "",
                    "termsAndConditions", "Y".equals(s(v, "termsAndConditions")) ? 1 : 0));
        }
        boolean associated = !s(mobile, "serialNumber").isEmpty();
        return env("200", "", o("voucherInfo", o("voucherId", s(v, "voucherId"), "status", s(v, "status"), "firstName", s(v, "firstName"),
                        "lastName", s(v, "lastName"), "email", s(v, "email"), "phoneNumber", s(v, "phoneNumber"),
                        "terminalStatus", associated ? 1 : 0, "terminalLastCommunication", lastCommunication(s(v, "voucherId")),
                        "dateContractStart", s(v, "dateContractStart"), "dateContractEnd", s(v, "dateContractEnd"),
                        "dateAssociation", s(v, "dateAssociation"), "datePaired", s(v, "dateAssociation"), "vehicleInfo", vehicle,
                        "mobileInfo", o("serialNumber", s(mobile, "serialNumber"), "isLocationFilterEnabled", false, "isLocationInterpolationEnabled", false),
                        "termsAndConditions", s(v, "termsAndConditions"), "termsAndConditionsUrl", "https://" + StandInServer.API_HOST + "/terms",
                        "effectiveDate", s(v, "effectiveDate")),
                "googleMapKey", "", "scoreInfo", o("scoreFlag", s(v, "scoreFlag"))));
    }

    private String lastCommunication(String voucher) {
        long last = 0;
        for (Trip t : trips) if (t.voucher.equals(voucher) && !t.pts.isEmpty()) last = Math.max(last, t.pts.lastKey());
        return last == 0 ? "" : fmt(last);
    }

    synchronized JsonObject setTerms(JsonObject user, JsonElement body) {
        JsonObject req = find(body, "termsAndConditions");
        if (req == null) return env("400", "termsAndConditions is missing", null);
        String voucher = s(req, "idVoucher").isEmpty() ? s(user, "voucherId") : s(req, "idVoucher");
        if (!voucher.equals(s(user, "voucherId")) || !vouchers.containsKey(voucher)) return env("403", "Voucher does not belong to the user", null);
        vouchers.get(voucher).addProperty("termsAndConditions", s(req, "termsAndConditions"));
        return env("200", "Terms and conditions updated", null);
    }

    synchronized JsonObject associate(String voucher, JsonElement body) {
        JsonObject root = body != null && body.isJsonObject() ? body.getAsJsonObject() : null;
        JsonObject mobile = root != null && root.get("mobileInfo") instanceof JsonObject ? root.getAsJsonObject("mobileInfo") : find(body, "serialNumber");
        if (mobile == null || s(mobile, "serialNumber").isEmpty()) return env("400", "mobileInfo.serialNumber is missing", null);
        JsonObject v = vouchers.get(voucher);
        JsonObject m = o("serialNumber", s(mobile, "serialNumber"), "platform", s(mobile, "platform"), "osVersion", s(mobile, "osVersion"),
                "mobileModel", s(mobile, "mobileModel"), "carrier", s(mobile, "carrier"), "appVersion", s(mobile, "appVersion"));
        v.add("mobileInfo", m);
        v.addProperty("dateAssociation", fmt(now()));
        return env("200", "Terminal associated", null);
    }

    synchronized JsonObject saveSettings(String voucher, JsonElement body) {
        JsonObject req = find(body, "settingsInfo");
        if (req == null) return env("400", "settingsInfo is missing", null);
        permissionSettings.put(voucher, o("settingsInfo", req.get("settingsInfo"), "date", fmt(now())));
        return env("200", "Settings saved", null);
    }

    /** The permission report last stored for a voucher, or null. */
    public synchronized JsonObject permissionSettings(String voucher) { return permissionSettings.get(voucher); }

    synchronized JsonObject registerToken(JsonElement body) {
        JsonObject req = find(body, "token");
        if (req == null || s(req, "token").isEmpty()) return env("400", "token is missing", null);
        pushRegistrations.removeIf(r -> s(r, "handsetId").equals(s(req, "handsetId")));
        JsonObject r = req.deepCopy();
        r.addProperty("date", fmt(now()));
        pushRegistrations.add(r);
        return env("200", "Token registered", r);
    }

    /** GetAppProfile/{idOwnerCompany}: the owner company's profile, under "result" as the app's RequestResponse reads it. */
    synchronized JsonObject appProfile(String idOwnerCompany) {
        for (JsonObject p : appProfiles) {
            if (s(p, "idOwnerCompany").equals(idOwnerCompany)) {
                JsonObject reply = env("200", "", null);
                reply.add("result", p.deepCopy());
                return reply;
            }
        }
        return env("404", "App profile not found", null);
    }

    synchronized JsonObject feedbackIssue(JsonElement body) {
        JsonObject fields = find(body, "summary");
        if (fields == null) return null;
        JsonObject project = fields.get("project") instanceof JsonObject ? fields.getAsJsonObject("project") : null;
        // The number after the dash is one more than the count of all stored issues, whatever
        // their project, so every project key shares one sequence: after FB-1, an issue for
        // project ABC gets ABC-2, while the issue tracker numbers each project from 1 on its own.
        String key = (project != null && !s(project, "key").isEmpty() ? s(project, "key") : "FB") + "-" + (feedback.size() + 1);
        long id = nextIssueId++;
        feedback.add(o("id", String.valueOf(id), "key", key, "fields", fields.deepCopy(), "created", fmt(now())));
        return o("id", String.valueOf(id), "key", key, "self", "https://jira.example/rest/api/3/issue/" + id);
    }

    String text(String key) { return s(texts, key); }

    boolean ownsVoucher(JsonObject user, String voucher) {
        return !voucher.isEmpty() && voucher.equals(s(user, "voucherId")) && vouchers.containsKey(voucher);
    }

    // ------------------------------------------------------------------ trips: upload

    static final class Pt {
        long t; double lat, lon, kmh, heading, acc, alt; int tz;
    }

    static final class Trip {
        long id; String voucher, phoneIdTrip, pending = "N"; boolean closed, driver = true; int classification;
        JsonObject mobileInfo; final TreeMap<Long, Pt> pts = new TreeMap<>(); final List<JsonObject> dd = new ArrayList<>();
        int tz() { return pts.isEmpty() ? 0 : pts.firstEntry().getValue().tz; }
    }

    synchronized JsonObject submitTrip(String voucher, JsonElement body) {
        JsonObject req = find(body, "phoneIdTrip");
        if (req == null || s(req, "phoneIdTrip").isEmpty()) return env("400", "phoneIdTrip is missing", null);
        String pid = s(req, "phoneIdTrip");
        Trip trip = tripByPhoneId(voucher, pid);
        if (trip == null) {
            trip = new Trip();
            trip.id = nextTripId++; trip.voucher = voucher; trip.phoneIdTrip = pid;
            trips.add(trip);
        }
        if (trip.mobileInfo == null && req.get("mobileInfo") instanceof JsonObject) trip.mobileInfo = req.getAsJsonObject("mobileInfo").deepCopy();
        boolean end = false;
        if (req.get("tripPoints") instanceof JsonArray) {
            for (JsonElement e : req.getAsJsonArray("tripPoints")) {
                JsonObject p = e.getAsJsonObject();
                Pt pt = new Pt();
                pt.t = d(p, "timeStamp") > 0 ? (long) d(p, "timeStamp") : orZero(parseTime(s(p, "dateFrom")));
                pt.lat = d(p, "latitude"); pt.lon = d(p, "longitude"); pt.kmh = d(p, "speed") * 3.6; pt.heading = d(p, "heading");
                pt.acc = d(p, "horizontalAccuracy"); pt.alt = d(p, "altitude"); pt.tz = (int) d(p, "timezone");
                if (pt.t > 0) trip.pts.put(pt.t, pt);
                end |= (int) d(p, "segmentType") == 3;
            }
        }
        if (req.get("distractedEvents") instanceof JsonObject) addDdEvent(trip, req.getAsJsonObject("distractedEvents"));
        if (end && !trip.closed) {
            trip.closed = true;
            JsonObject m = trip.mobileInfo == null ? new JsonObject() : trip.mobileInfo;
            if (m.has("passengerTrip") && m.get("passengerTrip").isJsonPrimitive() && m.get("passengerTrip").getAsBoolean()) {
                trip.driver = false; trip.classification = 1;
            } else if (!"CAR".equalsIgnoreCase(s(m, "modeOfTransportation"))) {
                trip.pending = "Y";      // the phone could not tell whether the user drove: the user classifies it
            }
        }
        return o("code", "200", "status", "success", "message", "Packet " + s(req, "packetCount") + " of trip " + pid + " stored");
    }

    private void addDdEvent(Trip trip, JsonObject e) {
        Long from = parseTime(s(e, "dateTimeFrom")), to = parseTime(s(e, "dateTimeTo"));
        if (s(e, "type").isEmpty() || from == null) return;
        for (JsonObject x : trip.dd) if (s(x, "type").equals(s(e, "type")) && x.get("from").getAsLong() == from) return;
        trip.dd.add(o("id", nextDdId++, "type", s(e, "type"), "from", from, "to", to == null ? from : Math.max(from, to),
                "maxSpeed", e.has("maxSpeed") ? d(e, "maxSpeed") : -1));
    }

    /** A DD event sent on its own (octona/DistractedDriving): joined to its trip by phoneIdTrip or time, else kept loose. */
    synchronized JsonObject putDdEvent(String voucher, String eventId, JsonElement body) {
        JsonObject e = find(body, "type");
        if (e == null) return env("400", "type is missing", null);
        Long from = parseTime(s(e, "dateTimeFrom"));
        if (from == null) return env("400", "dateTimeFrom is missing", null);
        Trip trip = null;
        for (Trip t : trips) {
            if (!t.voucher.equals(voucher)) continue;
            if (t.phoneIdTrip.equals(s(e, "phoneIdTrip")) || (!t.pts.isEmpty() && from >= t.pts.firstKey() && from <= t.pts.lastKey())) trip = t;
        }
        if (trip != null) addDdEvent(trip, e);
        else looseDdEvents.add(o("voucher", voucher, "id", nextDdId++, "type", s(e, "type"), "from", from,
                "to", orZero(parseTime(s(e, "dateTimeTo"))), "maxSpeed", d(e, "maxSpeed")));
        return env("200", "Event stored", o("idEvent", eventId == null ? String.valueOf(nextDdId - 1) : eventId));
    }

    synchronized JsonObject classify(String voucher, JsonElement body) {
        JsonObject req = find(body, "tripInfo");
        if (req == null || !(req.get("tripInfo") instanceof JsonArray)) return env("400", "tripInfo is missing", null);
        int done = 0;
        for (JsonElement e : req.getAsJsonArray("tripInfo")) {
            JsonObject ti = e.getAsJsonObject();
            for (Trip t : trips) {
                if (t.voucher.equals(voucher) && String.valueOf(t.id).equals(s(ti, "idTrip"))) {
                    t.classification = (int) d(ti, "userClassification");
                    t.driver = t.classification == 0;
                    t.pending = "N";
                    done++;
                }
            }
        }
        return done == 0 ? env("404", "Trip not found", null) : env("200", done + " trip(s) classified", null);
    }

    // ------------------------------------------------------------------ trips: what is computed from the points

    static final class Ev {
        String mark, intensity, value; double seconds; Pt at; long to;
    }

    static final class Calc {
        List<Pt> p; double meters; long seconds; int maxKmh, score, ddScore; List<Ev> events = new ArrayList<>();
        List<JsonObject> dd = new ArrayList<>(), geo = new ArrayList<>(); boolean curfew;
    }

    private Calc calc(Trip t) {
        Calc c = new Calc();
        c.p = new ArrayList<>(t.pts.values());
        List<Pt> p = c.p;
        double hard = settings.get("hardEventKmhPerSecond").getAsDouble(), limit = settings.get("speedLimitKmh").getAsDouble();
        String prev = null;
        for (int i = 1; i < p.size(); i++) {
            Pt a = p.get(i - 1), b = p.get(i);
            c.meters += haversine(a.lat, a.lon, b.lat, b.lon);
            double dt = (b.t - a.t) / 1000.0;
            String mark = null;
            double rate = 0;
            if (dt > 0 && dt <= 3) {
                rate = (b.kmh - a.kmh) / dt;
                double turn = Math.abs(((b.heading - a.heading + 540) % 360) - 180);
                double lateral = (b.kmh / 3.6) * Math.toRadians(turn) / dt;   // m/s2
                if (rate <= -hard) mark = BRAKE;
                else if (rate >= hard) mark = ACCEL;
                else if (lateral >= 4.0 && b.kmh > 20) { mark = CORNERING; rate = lateral * 3.6; }
            }
            if (mark != null && !mark.equals(prev)) {
                double m = Math.abs(rate);
                c.events.add(ev(mark, m < hard * 1.3 ? "L" : m < hard * 1.7 ? "M" : "H",
                        Math.round(a.kmh) + " -> " + Math.round(b.kmh) + " km/h", dt, a, b.t));
            }
            prev = mark;
        }
        for (int i = 0; i < p.size(); i++) {          // speeding episodes
            if (p.get(i).kmh <= limit) continue;
            int j = i;
            double max = 0;
            while (j < p.size() && p.get(j).kmh > limit) max = Math.max(max, p.get(j++).kmh);
            Pt last = p.get(j - 1);
            double over = max - limit;
            c.events.add(ev(SPEEDING, over < 10 ? "L" : over < 20 ? "M" : "H", Math.round(max) + " km/h", (last.t - p.get(i).t) / 1000.0, p.get(i), last.t));
            i = j;
        }
        Pt firstNight = null;
        double night = 0;
        for (int i = 0; i < p.size(); i++) {
            int h = local(p.get(i).t, p.get(i).tz).getHour();
            if (h >= 23 || h < 5) {
                if (firstNight == null) firstNight = p.get(i);
                if (i > 0) night += (p.get(i).t - p.get(i - 1).t) / 1000.0;
            }
        }
        if (firstNight != null) c.events.add(ev(NIGHT, "L", Math.round(night / 60) + " min", night, firstNight, p.get(p.size() - 1).t));
        c.events.sort(Comparator.comparingLong(e -> e.at.t));
        if (p.size() > 1) c.seconds = (p.get(p.size() - 1).t - p.get(0).t) / 1000;
        for (Pt x : p) c.maxKmh = Math.max(c.maxKmh, (int) Math.round(x.kmh));
        double penalty = 0;
        for (Ev e : c.events) penalty += weight(e.mark) * ("H".equals(e.intensity) ? 2 : "M".equals(e.intensity) ? 1.5 : 1);
        c.score = (int) Math.max(0, Math.round(100 - penalty));
        double ddPenalty = 0;
        for (JsonObject x : t.dd) {
            long from = x.get("from").getAsLong(), to = x.get("to").getAsLong();
            long secs = Math.max(0, (to - from) / 1000);
            String sev = secs < 15 ? "L" : secs < 60 ? "M" : "H";
            Pt a = nearest(p, from), b = nearest(p, to);
            double max = x.get("maxSpeed").getAsDouble();
            if (max < 0) for (Pt q : p) if (q.t >= from && q.t <= to) max = Math.max(max, q.kmh);
            if (max < 0) max = a == null ? 0 : a.kmh;
            JsonObject e = x.deepCopy();
            e.addProperty("seconds", secs); e.addProperty("severity", sev); e.addProperty("kmh", (int) Math.round(max));
            e.add("a", a == null ? null : o("lat", a.lat, "lon", a.lon));
            e.add("b", b == null ? null : o("lat", b.lat, "lon", b.lon));
            c.dd.add(e);
            if (countsAsDistraction(s(x, "type"))) ddPenalty += "H".equals(sev) ? 20 : "M".equals(sev) ? 10 : 5;
        }
        c.ddScore = (int) Math.max(0, Math.round(100 - ddPenalty));
        for (JsonObject g : geofences) {
            if (!s(g, "_voucher").equals(t.voucher) || !"active".equalsIgnoreCase(s(g, "status"))) continue;
            double glat = d(g, "latitude"), glon = d(g, "longitude"), r = d(g, "radius");
            String dir = s(g, "direction").toLowerCase(Locale.ROOT);
            for (int i = 1; i < p.size(); i++) {
                boolean was = haversine(p.get(i - 1).lat, p.get(i - 1).lon, glat, glon) <= r, is = haversine(p.get(i).lat, p.get(i).lon, glat, glon) <= r;
                if (was == is || !inWindow(g, p.get(i).t, p.get(i).tz)) continue;
                if ((is && dir.equals("out")) || (!is && dir.equals("in"))) continue;
                c.geo.add(o("latitude", String.valueOf(p.get(i).lat), "longitude", String.valueOf(p.get(i).lon),
                        "info", "lat=" + glat + ";lon=" + glon + ";radius=" + r, "_name", s(g, "geoFencingName"), "_in", is, "_t", p.get(i).t));
            }
        }
        for (JsonObject cf : curfews)
            if (s(cf, "_voucher").equals(t.voucher) && "active".equalsIgnoreCase(s(cf, "status")))
                for (Pt q : p) if (inWindow(cf, q.t, q.tz)) { c.curfew = true; break; }
        return c;
    }

    private static Ev ev(String mark, String intensity, String value, double seconds, Pt at, long to) {
        Ev e = new Ev();
        e.mark = mark; e.intensity = intensity; e.value = value; e.seconds = seconds; e.at = at; e.to = to;
        return e;
    }

    private static double weight(String mark) {
        switch (mark) {
            case BRAKE: return 5;
            case ACCEL: return 4;
            case SPEEDING: return 6;
            case CORNERING: return 3;
            default: return 2;
        }
    }

    static boolean countsAsDistraction(String type) {
        return !type.equals("AWAKE") && !type.equals("UNLOCK") && !type.equals("TRIP_START") && !type.equals("TRIP_END");
    }

    private static Pt nearest(List<Pt> p, long t) {
        Pt best = null;
        for (Pt x : p) if (best == null || Math.abs(x.t - t) < Math.abs(best.t - t)) best = x;
        return best;
    }

    /** Day list, time window and date range of a geofence or curfew, read in the trip's local time. */
    private static boolean inWindow(JsonObject rule, long t, int tz) {
        LocalDateTime l = local(t, tz);
        String days = s(rule, "dayList");
        if (!days.isEmpty() && !days.toLowerCase(Locale.ROOT).contains(l.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US).toLowerCase(Locale.ROOT)))
            return false;
        Long df = parseTime(s(rule, "dateFrom")), dt = parseTime(s(rule, "dateTo"));
        long wall = l.toInstant(ZoneOffset.UTC).toEpochMilli();
        if (df != null && wall < df) return false;
        if (dt != null && wall > dt + 86_399_000L) return false;
        LocalTime from = time(s(rule, "timeFrom")), to = time(s(rule, "timeTo")), now = l.toLocalTime();
        if (from == null || to == null) return true;
        return from.isBefore(to) ? !now.isBefore(from) && now.isBefore(to) : !now.isBefore(from) || now.isBefore(to);
    }

    private static LocalTime time(String s) {
        try { return s.isEmpty() ? null : LocalTime.parse(s.length() == 4 ? "0" + s : s.length() > 8 ? s.substring(s.length() - 8) : s); }
        catch (RuntimeException e) { return null; }
    }

    // ------------------------------------------------------------------ trips: read

    private List<Trip> closedTrips(String voucher, Long from, Long to, boolean driverOnly, boolean includePending) {
        List<Trip> out = new ArrayList<>();
        for (Trip t : trips) {
            if (!t.voucher.equals(voucher) || !t.closed || t.pts.isEmpty()) continue;
            if (driverOnly && !t.driver) continue;
            if (!includePending && "Y".equals(t.pending)) continue;
            long start = t.pts.firstKey();
            if ((from != null && start < from) || (to != null && start > to)) continue;
            out.add(t);
        }
        out.sort(Comparator.comparingLong((Trip t) -> t.pts.firstKey()).reversed());
        return out;
    }

    private JsonObject tripJson(Trip t, Calc c) {
        Pt a = c.p.get(0), b = c.p.get(c.p.size() - 1);
        JsonArray events = new JsonArray(), dds = new JsonArray(), geo = new JsonArray();
        for (Ev e : c.events)   // the trip list names brake and night marks by their letter
            events.add(o("eMark", e.mark.equals(ACCEL) ? e.mark : e.mark.substring(0, 1), "eIntensity", e.intensity, "eValue", e.value,
                    "eDuration", String.valueOf(e.seconds), "dateTo", fmt(e.to)));
        for (JsonObject x : c.dd) dds.add(distractedEvent(x, t.tz()));
        for (JsonObject g : c.geo) geo.add(publicCopy(g));
        return o("tripId", String.valueOf(t.id), "dateFrom", fmt(a.t), "dateTo", fmt(b.t), "meters", String.valueOf(Math.round(c.meters)),
                "duration", String.valueOf(c.seconds), "maxSpeed", String.valueOf(c.maxKmh), "score", String.valueOf(c.score),
                "scoreDesc", desc(c.score), "distractedScore", c.ddScore, "distractedScoreDesc", desc(c.ddScore),
                "startLatitude", a.lat, "startLongitude", a.lon, "endLatitude", b.lat, "endLongitude", b.lon,
                "timezone", String.valueOf(t.tz()), "isPending", t.pending, "isComplete", "Y",
                "isGeoFencingEventPresent", String.valueOf(c.geo.size()), "isCurfewEventPresent", c.curfew ? "1" : "0",
                "tagPercentage", 0, "events", events, "distracted_events", dds, "geoFencingEvents", geo);
    }

    private static JsonObject distractedEvent(JsonObject x, int tz) {
        JsonObject a = x.get("a") instanceof JsonObject ? x.getAsJsonObject("a") : o("lat", 0, "lon", 0);
        JsonObject b = x.get("b") instanceof JsonObject ? x.getAsJsonObject("b") : a;
        return o("event_type", s(x, "type"), "event_description", s(x, "type").replace('_', ' ').toLowerCase(Locale.ROOT),
                "dateFrom", fmt(x.get("from").getAsLong()), "dateTo", fmt(x.get("to").getAsLong()), "eDuration", s(x, "seconds"),
                "severity", s(x, "severity"), "startLatitude", s(a, "lat"), "startLongitude", s(a, "lon"), "endLatitude", s(b, "lat"),
                "endLongitude", s(b, "lon"), "timezone", String.valueOf(tz), "latitude", s(a, "lat"), "longitude", s(a, "lon"));
    }

    synchronized JsonObject tripList(String voucher, Map<String, String> q) {
        boolean includePending = !"0".equals(q.getOrDefault("includePending", "1"));
        boolean driverOnly = !"0".equals(q.getOrDefault("isDriverTrips", "1"));
        JsonArray list = new JsonArray();
        double weighted = 0, meters = 0;
        for (Trip t : closedTrips(voucher, parseTime(q.get("dateTimeFrom")), parseTime(q.get("dateTimeTo")), driverOnly, includePending)) {
            Calc c = calc(t);
            list.add(tripJson(t, c));
            weighted += c.score * c.meters; meters += c.meters;
        }
        String rel = meters > 0 ? String.valueOf(Math.round(weighted / meters)) : "";
        return env("200", "", o("voucherId", voucher, "relativeScore", rel, "relativeScoreDesc", rel.isEmpty() ? "" : desc(Integer.parseInt(rel)), "trips", list));
    }

    synchronized JsonObject tripDetail(String voucher, String tripId) {
        Trip t = tripById(voucher, tripId);
        if (t == null || t.pts.isEmpty()) return env("404", "Trip not found", null);
        Calc c = calc(t);
        JsonArray pos = new JsonArray(), events = new JsonArray(), geo = new JsonArray();
        for (Pt p : c.p)
            pos.add(o("latitude", String.valueOf(p.lat), "longitude", String.valueOf(p.lon), "speed", String.valueOf(Math.round(p.kmh)),
                    "quality", String.valueOf(p.acc), "heading", String.valueOf(Math.round(p.heading)), "timestampPos", fmt(p.t), "timezone", String.valueOf(p.tz)));
        for (Ev e : c.events)
            events.add(o("latitude", String.valueOf(e.at.lat), "longitude", String.valueOf(e.at.lon), "dateFrom", fmt(e.at.t), "dateTo", fmt(e.to),
                    "eMark", e.mark, "eIntensity", e.intensity, "eValue", e.value, "eDuration", String.valueOf(e.seconds)));
        for (JsonObject g : c.geo) geo.add(publicCopy(g));
        return env("200", "", o("tripId", String.valueOf(t.id), "voucherId", voucher, "dateFrom", fmt(c.p.get(0).t),
                "dateTo", fmt(c.p.get(c.p.size() - 1).t), "milStatus", 0, "positions", pos, "events", events, "geoFencingEvents", geo));
    }

    private Trip tripById(String voucher, String id) {
        for (Trip t : trips) if (t.voucher.equals(voucher) && String.valueOf(t.id).equals(id)) return t;
        return null;
    }

    /** The trip the phone sent as phoneIdTrip (submitTrip keeps one per voucher and phone id), or null. */
    private Trip tripByPhoneId(String voucher, String phoneIdTrip) {
        for (Trip t : trips) if (t.voucher.equals(voucher) && t.phoneIdTrip.equals(phoneIdTrip)) return t;
        return null;
    }

    synchronized JsonObject distractionList(String voucher, String tripId, Map<String, String> q) {
        List<Trip> list = new ArrayList<>();
        if (tripId != null) {
            Trip t = tripById(voucher, tripId);
            if (t != null) list.add(t);
        } else list.addAll(closedTrips(voucher, parseTime(q.get("dateTimeFrom")), parseTime(q.get("dateTimeTo")), false, true));
        JsonArray events = new JsonArray();
        for (Trip t : list) {
            Calc c = calc(t);
            String ua = t.mobileInfo == null ? "" : (s(t.mobileInfo, "mobileModel") + " " + s(t.mobileInfo, "platform") + " " + s(t.mobileInfo, "osVersion")).trim();
            for (JsonObject x : c.dd) {
                JsonObject a = x.get("a") instanceof JsonObject ? x.getAsJsonObject("a") : o("lat", 0, "lon", 0);
                JsonObject b = x.get("b") instanceof JsonObject ? x.getAsJsonObject("b") : a;
                events.add(o("idEventDistratction", x.get("id").getAsLong(), "idDistractionType", ddTypeId(s(x, "type")),
                        "distractionType", s(x, "type"), "dateTimeFrom", fmt(x.get("from").getAsLong()), "dateTimeTo", fmt(x.get("to").getAsLong()),
                        "idTrip", t.id, "phoneIdTrip", number(t.phoneIdTrip), "idVoucher", number(voucher), "duration", s(x, "seconds"),
                        "latBegin", s(a, "lat"), "LonBegin", s(a, "lon"), "latEnd", s(b, "lat"), "LonEnd", s(b, "lon"),
                        "wifi", "0", "lowPowerMode", "0", "hasInternetConnection", "1", "userAgent", ua,
                        "appVersion", t.mobileInfo == null ? "" : s(t.mobileInfo, "appVersion"), "maxSpeed", x.get("kmh").getAsInt(),
                        "appName", t.mobileInfo == null ? "" : s(t.mobileInfo, "type")));
            }
        }
        JsonObject out = env("200", "", null);
        out.add("listEventDistracion", o("event", events));
        return out;
    }

    private static int ddTypeId(String type) {
        List<String> known = List.of("CALL_HANDHELD", "CALL_HANDSFREE", "HANDLING", "UNLOCK", "AWAKE", "TRIP_START", "TRIP_END");
        int i = known.indexOf(type);
        return i < 0 ? 99 : i + 1;
    }

    // ------------------------------------------------------------------ dashboard, scores, trends, alarms

    synchronized JsonObject dashboard(String voucher, Map<String, String> q) {
        JsonObject v = vouchers.get(voucher);
        List<Trip> list = closedTrips(voucher, parseTime(q.get("dateTimeFrom")), parseTime(q.get("dateTimeTo")), true, false);
        Map<String, int[]> counts = new HashMap<>();   // mark -> {total, L, M, H}
        double meters = 0, weighted = 0;
        long seconds = 0;
        Pt last = null;
        for (Trip t : list) {
            Calc c = calc(t);
            meters += c.meters; seconds += c.seconds; weighted += c.score * c.meters;
            for (Ev e : c.events) {
                int[] n = counts.computeIfAbsent(e.mark, k -> new int[4]);
                n[0]++; n["L".equals(e.intensity) ? 1 : "M".equals(e.intensity) ? 2 : 3]++;
            }
            Pt end = c.p.get(c.p.size() - 1);
            if (last == null || end.t > last.t) last = end;
        }
        Integer score = meters > 0 ? Integer.valueOf((int) Math.round(weighted / meters)) : list.isEmpty() ? null : Integer.valueOf(100);
        int[] z = new int[4];
        int[] br = counts.getOrDefault(BRAKE, z), ac = counts.getOrDefault(ACCEL, z), sp = counts.getOrDefault(SPEEDING, z),
                co = counts.getOrDefault(CORNERING, z), ni = counts.getOrDefault(NIGHT, z);
        int tz = offsetMinutes(q.get("localTimeZone"));
        long days = Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(
                local(orZero(parseTime(s(v, "dateContractStart"))), 0).toLocalDate(), local(now(), tz).toLocalDate()));
        double odometer = 0;
        for (Trip t : closedTrips(voucher, null, null, false, true)) odometer += calc(t).meters;
        JsonObject scoreJson = o("absoluteScore", score == null ? null : String.valueOf(score), "relativeScore", score == null ? null : String.valueOf(score),
                "discount", score == null ? "0" : String.valueOf(discountPercent(score)), "serviceName", s(v, "serviceName"),
                "scoreDesc", score == null ? "" : desc(score), "color", score == null ? "" : color(score));
        JsonObject position = last == null
                ? o("latitude", "N/A", "longitude", "N/A", "timeOfPos", "N/A", "gpsStrength", "N/A", "lastOdometer", "N/A", "speed", "N/A")
                : o("latitude", String.valueOf(last.lat), "longitude", String.valueOf(last.lon), "timeOfPos", fmt(last.t),
                "gpsStrength", last.acc <= 10 ? "3" : last.acc <= 30 ? "2" : "1", "lastOdometer", String.valueOf(Math.round(odometer / 1000)),
                "speed", String.valueOf(Math.round(last.kmh)));
        JsonObject events = o("speeding", n(sp[0]), "nighttime", n(ni[0]), "braking", n(br[0]), "cornering", n(co[0]), "quickLat", "0",
                "acceleration", n(ac[0]), "speed", n(sp[0]),
                "brTotalLow", n(br[1]), "brTotalMedium", n(br[2]), "brTotalHigh", n(br[3]),
                "spTotalLow", n(sp[1]), "spTotalMedium", n(sp[2]), "spTotalHigh", n(sp[3]),
                "acTotalLow", n(ac[1]), "acTotalMedium", n(ac[2]), "acTotalHigh", n(ac[3]),
                "speedLevel", level(sp[0]), "quickLateralLevel", "L", "corneringLevel", level(co[0]), "brakingLevel", level(br[0]), "accLevel", level(ac[0]),
                "alarmAcc", n(ac[3]), "alarmSpeed", n(sp[3]), "alarmBrake", n(br[3]), "alarmCornering", n(co[3]), "alarmQuickLat", "0", "alarmNight", n(ni[3]));
        return env("200", "", o("voucherId", voucher, "deviceStatus", s(v.getAsJsonObject("mobileInfo"), "serialNumber").isEmpty() ? "0" : "1",
                "vinMismatch", "N", "score", scoreJson, "position", position, "events", events, "health", o("healthLevel", "N/A"),
                "summary", o("mpgDevice", "N/A", "mpgCalculated", "N/A", "totalDistance", String.valueOf(Math.round(meters)),
                        "totalTrips", String.valueOf(list.size()), "totalDuration", String.valueOf(seconds), "totalDays", String.valueOf(days))));
    }

    synchronized JsonObject ddScore(String voucher, Map<String, String> q) {
        List<Trip> list = closedTrips(voucher, parseTime(q.get("dateTimeFrom")), parseTime(q.get("dateTimeTo")), true, true);
        int[] byType = new int[3], low = new int[3], med = new int[3], high = new int[3];
        double weighted = 0, plain = 0;
        long duration = 0;
        List<String> types = List.of("CALL_HANDSFREE", "CALL_HANDHELD", "HANDLING");
        List<JsonObject> all = new ArrayList<>();
        for (Trip t : list) {
            Calc c = calc(t);
            duration += c.seconds; weighted += c.ddScore * (double) c.seconds; plain += c.ddScore;
            all.addAll(c.dd);
        }
        Long from = parseTime(q.get("dateTimeFrom")), to = parseTime(q.get("dateTimeTo"));
        for (JsonObject x : looseDdEvents) {
            long t = x.get("from").getAsLong();
            if (s(x, "voucher").equals(voucher) && (from == null || t >= from) && (to == null || t <= to)) {
                JsonObject e = x.deepCopy();
                long secs = Math.max(0, (x.get("to").getAsLong() - t) / 1000);
                e.addProperty("severity", secs < 15 ? "L" : secs < 60 ? "M" : "H");
                all.add(e);
            }
        }
        int nl = 0, nm = 0, nh = 0;
        for (JsonObject e : all) {
            if (!countsAsDistraction(s(e, "type"))) continue;
            String sev = s(e, "severity");
            if ("L".equals(sev)) nl++; else if ("M".equals(sev)) nm++; else nh++;
            int i = types.indexOf(s(e, "type"));
            if (i < 0) continue;
            byType[i]++;
            ("L".equals(sev) ? low : "M".equals(sev) ? med : high)[i]++;
        }
        int score = duration > 0 ? (int) Math.round(weighted / duration) : 100;
        JsonObject out = env("200", "", null);
        out.add("infoScoreDistracion", o("idVoucher", number(voucher), "avgWeightedScore", duration > 0 ? String.format(Locale.US, "%.2f", weighted / duration) : "100",
                "avgAritmeticScore", list.isEmpty() ? "100" : String.format(Locale.US, "%.2f", plain / list.size()), "score", score,
                "numEventsLow", nl, "numEventsMedium", nm, "numEventsHigh", nh, "handsfree", byType[0], "handheld", byType[1], "handling", byType[2],
                "handsFreeLow", low[0], "handsFreeMedium", med[0], "handsFreeHigh", high[0], "handHeldLow", low[1], "handHeldMedium", med[1],
                "handHeldHigh", high[1], "handlingLow", low[2], "handlingMedium", med[2], "handlingHigh", high[2], "tripDuration", duration));
        return out;
    }

    synchronized JsonObject discount(String voucher) {
        JsonObject v = vouchers.get(voucher);
        List<Trip> all = closedTrips(voucher, null, null, true, false);
        long weekAgo = now() - 7 * 86_400_000L;
        double meters = 0, weighted = 0, wm = 0, ww = 0;
        Map<String, Integer> marks = new HashMap<>();
        for (Trip t : all) {
            Calc c = calc(t);
            meters += c.meters; weighted += c.score * c.meters;
            if (t.pts.firstKey() >= weekAgo) { wm += c.meters; ww += c.score * c.meters; }
            for (Ev e : c.events) marks.merge(e.mark, 1, Integer::sum);
        }
        int score = meters > 0 ? (int) Math.round(weighted / meters) : 100;
        long days = Math.max(1, (now() - orZero(parseTime(s(v, "dateContractStart")))) / 86_400_000L);
        double annualKm = meters / 1000 / days * 365;
        JsonArray components = new JsonArray(), tips = new JsonArray();
        int id = 1;
        for (String m : List.of(BRAKE, ACCEL, SPEEDING, CORNERING, NIGHT))
            components.add(o("id", id++, "name", m.substring(2).toLowerCase(Locale.ROOT), "value", marks.getOrDefault(m, 0), "average", 0));
        marks.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(3).forEach(e ->
                tips.add(o("number", tips.size() + 1, "tip", "Fewer " + e.getKey().substring(2).toLowerCase(Locale.ROOT) + " events raise your score (" + e.getValue() + " so far).")));
        return o("code", "200", "status", "success", "message", "", "SCORE_RESPONSE", o("DISCOUNT", discountPercent(score), "SCORE_DATA", o(
                "companyId", 270, "scoreAccountId", number(voucher), "estimatedAnnualMiles", (int) Math.round(annualKm / 1.609344),
                "estimatedAnnualKilometers", (int) Math.round(annualKm),
                "scores", o("averageScore", score, "currentScore", score, "isPrimaryScore", true, "riskIndex", 100 - score,
                        "scoreComponents", components, "scoreVersion", "1"),
                "weeklyScores", o("scoreDate", fmt(now()), "scoreValue", wm > 0 ? (int) Math.round(ww / wm) : score),
                "tips", tips)));
    }

    synchronized JsonObject driveabilityScore(JsonObject user) {
        JsonObject d = discount(s(user, "voucherId")).getAsJsonObject("SCORE_RESPONSE").getAsJsonObject("SCORE_DATA").getAsJsonObject("scores");
        return o("code", "200", "status", "success", "message", "", "accountId", s(user, "voucherId"), "currentScore", d.get("currentScore").getAsDouble(),
                "scoreComponents", d.get("scoreComponents"));
    }

    /** Score, event and stats trends, one entry per day ("D") or month ("M"), oldest first, with no gaps. */
    synchronized JsonObject trends(String kind, String group, String voucher, Map<String, String> q) {
        JsonObject v = vouchers.get(voucher);
        long now = now();
        Long f = parseTime(q.get("dateTimeFrom")), t = parseTime(q.get("dateTimeTo"));
        LocalDate from = local(f != null ? f : orZero(parseTime(s(v, "dateContractStart"))), 0).toLocalDate();
        LocalDate to = local(t != null ? t : now, 0).toLocalDate();
        boolean monthly = "M".equalsIgnoreCase(group);
        List<LocalDate> buckets = new ArrayList<>();
        for (LocalDate d = monthly ? from.withDayOfMonth(1) : from; !d.isAfter(to) && buckets.size() < 400; d = monthly ? d.plusMonths(1) : d.plusDays(1))
            buckets.add(d);
        Map<LocalDate, List<Calc>> byBucket = new TreeMap<>();
        List<Trip> all = closedTrips(voucher, null, null, true, false);
        List<long[]> history = new ArrayList<>();   // {localDay epochDay, score, meters}
        for (Trip tr : all) {
            Calc c = calc(tr);
            LocalDate day = local(tr.pts.firstKey(), tr.tz()).toLocalDate();
            history.add(new long[]{day.toEpochDay(), c.score, Math.round(c.meters)});
            byBucket.computeIfAbsent(monthly ? day.withDayOfMonth(1) : day, k -> new ArrayList<>()).add(c);
        }
        JsonArray scores = new JsonArray(), events = new JsonArray(), stats = new JsonArray();
        Map<String, JsonArray> perMark = new LinkedHashMap<>();
        for (String m : List.of("acceleration", "braking", "speeding", "nighttime")) perMark.put(m, new JsonArray());
        for (LocalDate b : buckets) {
            String time = b.atStartOfDay().format(F);
            List<Calc> cs = byBucket.getOrDefault(b, List.of());
            double meters = 0, weighted = 0, secs = 0;
            int[] n = new int[5];
            for (Calc c : cs) {
                meters += c.meters; weighted += c.score * c.meters; secs += c.seconds;
                for (Ev e : c.events) n[List.of(ACCEL, BRAKE, SPEEDING, NIGHT, CORNERING).indexOf(e.mark)]++;
            }
            LocalDate end = monthly ? b.plusMonths(1) : b.plusDays(1);
            double pm = 0, pw = 0;
            for (long[] h : history) if (h[0] < end.toEpochDay()) { pm += h[2]; pw += h[1] * (double) h[2]; }
            String daily = cs.isEmpty() ? "0" : String.valueOf(meters > 0 ? Math.round(weighted / meters) : 100);
            scores.add(o("daily", daily, "program", pm > 0 ? String.valueOf(Math.round(pw / pm)) : "0", "time", time));
            events.add(o("value", String.valueOf(n[0] + n[1] + n[2] + n[3] + n[4]), "time", time));
            int i = 0;
            for (JsonArray a : perMark.values()) a.add(o("time", time, "value", String.valueOf(n[i++])));
            stats.add(o("timestamp", time, "trips", String.valueOf(Math.round(meters)), "tripsCount", String.valueOf(cs.size()),
                    "duration", String.valueOf(Math.round(secs)), "score", daily, "events", String.valueOf(n[0] + n[1] + n[2] + n[3] + n[4]),
                    "braking", String.valueOf(n[1]), "speeding", String.valueOf(n[2]), "acceleration", String.valueOf(n[0]),
                    "cornering", String.valueOf(n[4]), "nightDriving", String.valueOf(n[3])));
        }
        if (kind.equals("score")) return env("200", "", o("voucherId", voucher, "scores", scores));
        if (kind.equals("stats")) return env("200", "", stats);
        JsonObject data = o("voucherId", voucher, "events", events);
        perMark.forEach(data::add);
        return env("200", "", data);
    }

    private List<JsonObject> alarmsOf(String voucher, Long from, Long to) {
        List<JsonObject> out = new ArrayList<>();
        for (Trip t : closedTrips(voucher, from, to, true, true)) {
            Calc c = calc(t);
            for (Ev e : c.events)
                if ("H".equals(e.intensity))
                    out.add(o("code", e.mark.substring(0, 1), "codeDescription", e.mark.substring(2), "dateOpen", fmt(e.at.t), "dateClose", fmt(e.to),
                            "measure", e.value, "symptom", "High intensity", "cause", "Trip " + t.id));
            for (JsonObject g : c.geo)
                out.add(o("code", "G", "codeDescription", "GEOFENCE", "dateOpen", fmt(g.get("_t").getAsLong()), "dateClose", fmt(g.get("_t").getAsLong()),
                        "measure", g.get("_in").getAsBoolean() ? "in" : "out", "symptom", s(g, "_name"), "cause", "Trip " + t.id));
            if (c.curfew)
                out.add(o("code", "CF", "codeDescription", "CURFEW", "dateOpen", fmt(c.p.get(0).t), "dateClose", fmt(c.p.get(c.p.size() - 1).t),
                        "measure", "", "symptom", "Driving during a curfew", "cause", "Trip " + t.id));
        }
        return out;
    }

    synchronized JsonObject alarms(String voucher, Map<String, String> q) {
        JsonArray a = new JsonArray();
        alarmsOf(voucher, parseTime(q.get("dateTimeFrom")), parseTime(q.get("dateTimeTo"))).forEach(a::add);
        return env("200", "", o("voucherId", voucher, "alarms", a));
    }

    synchronized JsonObject terminalEvents(String voucher, Map<String, String> q) {
        JsonArray a = new JsonArray();
        for (Trip t : closedTrips(voucher, parseTime(q.get("dateTimeFrom")), parseTime(q.get("dateTimeTo")), false, true))
            for (Ev e : calc(t).events)
                a.add(o("tripId", String.valueOf(t.id), "eMark", e.mark, "eIntensity", e.intensity, "eValue", e.value, "dateFrom", fmt(e.at.t),
                        "latitude", String.valueOf(e.at.lat), "longitude", String.valueOf(e.at.lon)));
        return env("200", "", o("voucherId", voucher, "events", a));
    }

    // ------------------------------------------------------------------ geofences and curfews

    private static final List<String> GEO_FIELDS = List.of("geoFencingName", "latitude", "longitude", "radius", "status", "direction", "dateFrom",
            "dateTo", "timeFrom", "timeTo", "checkTime", "dayList", "iconName", "idNotificationType", "email", "phoneNumber");
    private static final List<String> CURFEW_FIELDS = List.of("curfewName", "status", "dateFrom", "dateTo", "timeFrom", "timeTo", "checkTime",
            "dayList", "iconName", "idNotificationType", "email", "phoneNumber");

    private static JsonObject copyFields(JsonObject into, JsonObject req, List<String> fields) {
        for (String f : fields) if (req.has(f)) into.addProperty(f, s(req, f));
        if (into.has("radius")) into.addProperty("radius", String.valueOf(Math.round(d(into, "radius"))));   // whole metres
        return into;
    }

    synchronized JsonObject geofences(String voucher) {
        return env("200", "", o("voucherId", voucher, "geoInfo", publicList(geofences, g -> s(g, "_voucher").equals(voucher))));
    }

    synchronized JsonObject addGeofence(String voucher, JsonElement body) {
        JsonObject req = find(body, "latitude");
        if (req == null) return env("400", "latitude is missing", null);
        JsonObject g = copyFields(o("idGeo", String.valueOf(nextGeoId++), "dateSet", fmt(now()), "_voucher", voucher), req, GEO_FIELDS);
        geofences.add(g);
        return env("200", "Geofence created", o("idGeo", s(g, "idGeo"), "newGeofenceId", s(g, "idGeo")));
    }

    synchronized JsonObject updateGeofence(String voucher, String id, JsonElement body) {
        JsonObject req = find(body, "latitude");
        for (JsonObject g : geofences)
            if (s(g, "_voucher").equals(voucher) && s(g, "idGeo").equals(id)) {
                if (req != null) copyFields(g, req, GEO_FIELDS);
                return env("200", "Geofence updated", o("idGeo", id, "newGeofenceId", id));
            }
        return env("404", "Geofence not found", null);
    }

    synchronized JsonObject deleteGeofence(String voucher, String id) {
        return geofences.removeIf(g -> s(g, "_voucher").equals(voucher) && s(g, "idGeo").equals(id))
                ? env("200", "Geofence deleted", null) : env("404", "Geofence not found", null);
    }

    synchronized JsonObject curfews(String voucher) {
        return env("200", "", o("voucherId", voucher, "curfewInfo", publicList(curfews, c -> s(c, "_voucher").equals(voucher))));
    }

    /** Code "202" (the caller answers HTTP 202) when the name is taken. */
    synchronized JsonObject addCurfew(String voucher, JsonElement body) {
        JsonObject req = find(body, "curfewName");
        if (req == null) return env("400", "curfewName is missing", null);
        for (JsonObject c : curfews)
            if (s(c, "_voucher").equals(voucher) && s(c, "curfewName").equalsIgnoreCase(s(req, "curfewName")))
                return env("202", "A curfew with this name already exists", o("newCurfewId", s(c, "idCurfew")));
        JsonObject c = copyFields(o("idCurfew", String.valueOf(nextCurfewId++), "dateSet", fmt(now()), "_voucher", voucher), req, CURFEW_FIELDS);
        curfews.add(c);
        return env("200", "Curfew created", o("newCurfewId", s(c, "idCurfew")));
    }

    synchronized JsonObject updateCurfew(String voucher, String id, JsonElement body) {
        JsonObject req = find(body, "curfewName");
        JsonObject target = null;
        for (JsonObject c : curfews) if (s(c, "_voucher").equals(voucher) && s(c, "idCurfew").equals(id)) target = c;
        if (target == null) return env("404", "Curfew not found", o("newCurfewId", id));
        if (req != null) {
            for (JsonObject c : curfews)
                if (c != target && s(c, "_voucher").equals(voucher) && s(c, "curfewName").equalsIgnoreCase(s(req, "curfewName")))
                    return env("202", "A curfew with this name already exists", o("newCurfewId", id));
            copyFields(target, req, CURFEW_FIELDS);
        }
        return env("200", "Curfew updated", o("newCurfewId", id));
    }

    synchronized JsonObject deleteCurfew(String voucher, String id) {
        return curfews.removeIf(c -> s(c, "_voucher").equals(voucher) && s(c, "idCurfew").equals(id))
                ? env("200", "Curfew deleted", null) : env("404", "Curfew not found", null);
    }

    // ------------------------------------------------------------------ fleet

    /** The fleet this user supervises or manages a group of, or null. */
    synchronized JsonObject fleetFor(JsonObject user, String fleetId) {
        for (JsonObject f : fleets) {
            if (fleetId != null && !s(f, "fleetId").equals(fleetId)) continue;
            if (s(f, "supervisorUserId").equals(s(user, "userId"))) return f;
            for (JsonElement g : f.getAsJsonArray("groups")) if (s(g.getAsJsonObject(), "managerUserId").equals(s(user, "userId"))) return f;
        }
        return null;
    }

    private JsonObject driverRow(JsonObject group, String driverId) {
        JsonObject u = userById(driverId), m = userById(s(group, "managerUserId"));
        JsonObject v = vouchers.get(s(u, "voucherId"));
        JsonObject vehicle = v == null ? o() : v.getAsJsonObject("vehicleInfo").deepCopy();
        vehicle.addProperty("active", v != null && ("0".equals(s(v, "status")) || "3".equals(s(v, "status"))) ? "Y" : "N");
        return o("groupName", s(group, "groupName"), "driverId", driverId, "groupId", s(group, "groupId"), "vehicleInfo", vehicle,
                "driverName", v == null ? s(u, "username") : s(v, "firstName") + " " + s(v, "lastName"), "managerId", s(group, "managerUserId"),
                "managerName", personName(m));
    }

    private String personName(JsonObject u) {
        if (u == null) return "";
        JsonObject v = vouchers.get(s(u, "voucherId"));
        return v != null ? s(v, "firstName") + " " + s(v, "lastName") : u.has("firstName") ? s(u, "firstName") + " " + s(u, "lastName") : s(u, "username");
    }

    private List<JsonObject[]> fleetDrivers(JsonObject fleet, String groupId, String driverId) {   // {group, row, user}
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonElement ge : fleet.getAsJsonArray("groups")) {
            JsonObject g = ge.getAsJsonObject();
            if (groupId != null && !s(g, "groupId").equals(groupId)) continue;
            for (JsonElement d : g.getAsJsonArray("driverUserIds"))
                if (driverId == null || driverId.isEmpty() || driverId.equals(d.getAsString()))
                    out.add(new JsonObject[]{g, driverRow(g, d.getAsString()), userById(d.getAsString())});
        }
        return out;
    }

    synchronized JsonObject fleet(JsonObject user, JsonObject fleet, List<String> seg, String method, Map<String, String> q, JsonElement body) {
        String what = seg.get(1), fleetId = s(fleet, "fleetId");
        Long from = parseTime(q.get("dateTimeFrom")), to = parseTime(q.get("dateTimeTo"));
        JsonArray rows = new JsonArray();
        switch (what) {
            case "profile": {
                JsonArray sup = new JsonArray();
                for (JsonElement g : fleet.getAsJsonArray("groups"))
                    sup.add(o("fleetName", s(fleet, "fleetName"), "groupName", s(g.getAsJsonObject(), "groupName"), "groupId", s(g.getAsJsonObject(), "groupId"),
                            "company", s(fleet, "company"), "supervisorId", number(s(fleet, "supervisorUserId")), "fleetId", fleetId,
                            "fleetCreationDate", s(fleet, "fleetCreationDate")));
                JsonObject out = env("200", "", o("userInfo", o("umProfileId", s(user, "profileId"), "timezone", "+00:00",
                        "personalDetails", o("country", "", "zipCode", "", "address", "", "names", s(user, "firstName"), "town", "", "surname", s(user, "lastName"),
                                "telephone", "", "email", s(user, "username"), "nationalRegistration", ""),
                        "userId", s(user, "userId"), "personalSettings", o("volume", arr(), "defaultLangName", "English", "dateFormat", arr("yyyy-MM-dd"),
                                "defaultLangLabel", "en", "length", arr("km"), "temperature", arr("C"), "weight", arr("kg"), "currency", arr("USD"))),
                        "contractType", "fleet", "profiles", o("administrator", arr(), "driver", arr(), "manager", arr(), "supervisor", sup)));
                out.addProperty("token", "");
                return out;
            }
            case "historicaltracking":
                for (JsonObject[] d : fleetDrivers(fleet, null, null)) {
                    Pt last = null;
                    for (Trip t : closedTrips(s(d[2], "voucherId"), null, null, false, true))
                        if (last == null || t.pts.lastKey() > last.t) last = t.pts.lastEntry().getValue();
                    if (last == null) continue;
                    d[1].add("position", o("latitude", String.valueOf(last.lat), "idVoucher", number(s(d[2], "voucherId")), "timestampPos", fmt(last.t),
                            "longitude", String.valueOf(last.lon)));
                    rows.add(d[1]);
                }
                return env("200", "", o("row", rows));
            case "alarms":
                for (JsonObject[] d : fleetDrivers(fleet, null, null))
                    for (JsonObject a : alarmsOf(s(d[2], "voucherId"), from, to)) {
                        JsonObject r = d[1].deepCopy();
                        r.add("alarm", a);
                        rows.add(r);
                    }
                return env("200", "", o("row", rows));
            case "trips":
                for (JsonObject[] d : fleetDrivers(fleet, null, null))
                    for (Trip t : closedTrips(s(d[2], "voucherId"), from, to, false, true)) {
                        Calc c = calc(t);
                        JsonArray ev = new JsonArray();
                        for (Ev e : c.events)
                            ev.add(o("eIntensity", e.intensity, "eMark", e.mark, "timezone", t.tz(), "latitude", e.at.lat, "eDuration", String.valueOf(e.seconds),
                                    "eventRuleId", e.mark.substring(0, 1), "dateFrom", fmt(e.at.t), "longitude", e.at.lon, "eValue", e.value));
                        JsonObject r = d[1].deepCopy();
                        Pt a = c.p.get(0), b = c.p.get(c.p.size() - 1);
                        r.add("voucherId", number(t.voucher));
                        r.add("trip", o("isGeoFencingEventPresent", String.valueOf(c.geo.size()), "timezone", t.tz(), "fuelLevelStart", 0, "tripId", String.valueOf(t.id),
                                "Lat_Begin", a.lat, "maxSpeed", String.valueOf(c.maxKmh), "dateFrom", fmt(a.t), "fuelConsumptionDevice", litres(c.meters),
                                "meters", String.valueOf(Math.round(c.meters)), "duration", String.valueOf(c.seconds), "Lat_End", b.lat, "dateTo", fmt(b.t),
                                "isCurfewEventPresent", c.curfew ? "1" : "0", "Lon_End", b.lon, "Lon_Begin", a.lon, "event", ev,
                                "fuelConsumptionCalculated", litres(c.meters), "categoryId", t.driver ? 1 : 2, "isComplete", "Y", "fuelLevelEnd", 0));
                        rows.add(r);
                    }
                return env("200", "", o("rows", rows));
            case "fuel":
                for (JsonObject[] d : fleetDrivers(fleet, null, null)) {
                    double meters = 0;
                    for (Trip t : closedTrips(s(d[2], "voucherId"), from, to, false, true)) meters += calc(t).meters;
                    double l = litres(meters), per100 = settings.has("fuelLitresPer100Km") ? settings.get("fuelLitresPer100Km").getAsDouble() : 7.5;
                    d[1].add("fuelInfo", o("dpm", fmt2(meters > 0 ? l * 1.6 / (meters / 1609.344) : 0), "mpgDevice", fmt2(235.215 / per100), "fuelLevel", "N/A",
                            "cost", fmt2(l * 1.6), "distance", String.valueOf(Math.round(meters)), "co2", fmt2(l * 2.31), "mpgCalculated", fmt2(235.215 / per100),
                            "fuelConsumptionDevice", fmt2(l), "fuelConsumptionCalculated", fmt2(l)));
                    rows.add(d[1]);
                }
                return env("200", "", o("rows", rows));
            case "user": {
                JsonArray managers = new JsonArray(), drivers = new JsonArray();
                for (JsonElement g : fleet.getAsJsonArray("groups")) managers.add(fleetUser(userById(s(g.getAsJsonObject(), "managerUserId")), g.getAsJsonObject()));
                for (JsonObject[] d : fleetDrivers(fleet, null, null)) drivers.add(fleetUser(d[2], d[0]));
                return env("200", "", o("listSupervisor", o("row", fleetUser(userById(s(fleet, "supervisorUserId")), fleet.getAsJsonArray("groups").get(0).getAsJsonObject())),
                        "listManager", o("row", managers), "listDriver", o("row", drivers)));
            }
            case "summary":
                return env("200", "", fleetSummary(fleet, q.get("idDriver"), from, to));
            case "summarydetail":
                for (JsonObject[] d : fleetDrivers(fleet, null, null)) {
                    int[] n = new int[5];
                    double meters = 0;
                    long secs = 0;
                    List<Trip> ts = closedTrips(s(d[2], "voucherId"), from, to, false, true);
                    Pt last = null;
                    for (Trip t : ts) {
                        Calc c = calc(t);
                        meters += c.meters; secs += c.seconds;
                        for (Ev e : c.events) n[List.of(ACCEL, BRAKE, SPEEDING, NIGHT, CORNERING).indexOf(e.mark)]++;
                        if (last == null || c.p.get(c.p.size() - 1).t > last.t) last = c.p.get(c.p.size() - 1);
                    }
                    d[1].add("position", last == null ? o("latitude", "", "timestampPos", "", "longitude", "")
                            : o("latitude", String.valueOf(last.lat), "timestampPos", fmt(last.t), "longitude", String.valueOf(last.lon)));
                    d[1].add("summary", o("nighttime", n[3], "acceleration", n[0], "speeding", n[2], "distance", Math.round(meters), "trips", ts.size(),
                            "time", secs, "braking", n[1], "events", n[0] + n[1] + n[2] + n[3] + n[4], "status", ts.isEmpty() ? "inactive" : "active"));
                    rows.add(d[1]);
                }
                return env("200", "", o("rows", rows));
            case "driver":
                for (JsonObject[] d : fleetDrivers(fleet, null, null)) rows.add(d[1]);
                return env("200", "", o("rows", rows));
            case "group":
                for (JsonElement ge : fleet.getAsJsonArray("groups")) {
                    JsonObject g = ge.getAsJsonObject();
                    rows.add(o("groupName", s(g, "groupName"), "groupDescription", s(g, "groupDescription"), "groupId", s(g, "groupId"),
                            "managerId", s(g, "managerUserId"), "managerName", personName(userById(s(g, "managerUserId")))));
                }
                return env("200", "", o("rows", rows));
            case "tripdetail": {
                if (seg.size() < 5) return env("400", "tripId and voucherId are missing", null);
                boolean inFleet = false;
                for (JsonObject[] d : fleetDrivers(fleet, null, null)) inFleet |= s(d[2], "voucherId").equals(seg.get(4));
                if (!inFleet) return env("403", "Voucher is not in this fleet", null);
                JsonObject detail = tripDetail(seg.get(4), seg.get(3));
                if (!(detail.get("data") instanceof JsonObject)) return detail;
                JsonObject data = detail.getAsJsonObject("data");
                JsonArray pos = new JsonArray(), ev = new JsonArray();
                for (JsonElement p : data.getAsJsonArray("positions")) {
                    JsonObject x = p.getAsJsonObject().deepCopy();
                    x.remove("timezone");
                    x.addProperty("fuelLevel", "NOT DEFINED");   // no fuel sensor data; FleetApiService reads this marker (an Int) as none
                    pos.add(x);
                }
                for (JsonElement e : data.getAsJsonArray("events")) {
                    JsonObject x = e.getAsJsonObject();
                    // the fleet API numbers the intensity (1 low, 2 medium, 3 high) and gives the duration in milliseconds
                    ev.add(o("eIntensity", 1 + "LMH".indexOf(s(x, "eIntensity")), "eMark", s(x, "eMark"), "latitude", s(x, "latitude"),
                            "eDuration", Math.round(Double.parseDouble(s(x, "eDuration")) * 1000),
                            "eventRuleId", s(x, "eMark").substring(0, 1), "timestampPos", s(x, "dateFrom"), "longitude", s(x, "longitude"), "eValue", s(x, "eValue")));
                }
                return env("200", "", o("positions", pos, "events", ev, "geoFencingEvents", data.get("geoFencingEvents")));
            }
            case "geofence":
            case "curfew":
                return fleetRules(fleet, what.equals("geofence"), seg, method, body);
            default:
                return null;
        }
    }

    private JsonObject fleetUser(JsonObject u, JsonObject group) {
        JsonObject v = u == null ? null : vouchers.get(s(u, "voucherId"));
        return o("idOperator", number(s(u, "userId")), "idUser", number(s(u, "userId")), "username", s(u, "username"),
                "firstName", v == null ? s(u, "firstName") : s(v, "firstName"), "lastName", v == null ? s(u, "lastName") : s(v, "lastName"),
                "email", v == null ? s(u, "username") : s(v, "email"), "mobileNumber", v == null ? "" : s(v, "phoneNumber"),
                "telephoneNumber", v == null ? "" : s(v, "phoneNumber"), "idmStatus", u != null && u.get("active").getAsBoolean() ? 1 : 0,
                "idFleetGroup", number(s(group, "groupId")), "groupName", s(group, "groupName"), "groupDescription", s(group, "groupDescription"),
                "country", "", "zipCode", "", "city", "", "state", "", "address", "", "title", "", "sex", "", "hireDate", "", "dateMod", "");
    }

    private JsonObject fleetSummary(JsonObject fleet, String driverId, Long from, Long to) {
        Map<String, int[]> counts = new HashMap<>();
        double meters = 0, weighted = 0, nightMeters = 0;
        long secs = 0, nightSecs = 0;
        int trips = 0, geoIn = 0, geoOut = 0, curfew = 0, active = 0;
        java.util.Set<LocalDate> days = new java.util.HashSet<>();
        double[] weekPart = new double[6];   // meters, trips, seconds on Monday to Friday, then on the weekend
        List<JsonObject[]> drivers = fleetDrivers(fleet, null, driverId);
        for (JsonObject[] d : drivers) {
            List<Trip> ts = closedTrips(s(d[2], "voucherId"), from, to, false, true);
            if (!ts.isEmpty()) active++;
            for (Trip t : ts) {
                Calc c = calc(t);
                trips++; meters += c.meters; secs += c.seconds; weighted += c.score * c.meters;
                days.add(local(t.pts.firstKey(), t.tz()).toLocalDate());
                int part = local(t.pts.firstKey(), t.tz()).getDayOfWeek().getValue() >= 6 ? 3 : 0;
                weekPart[part] += c.meters; weekPart[part + 1]++; weekPart[part + 2] += c.seconds;
                for (Ev e : c.events) {
                    int[] n = counts.computeIfAbsent(e.mark, k -> new int[4]);
                    n[0]++; n["L".equals(e.intensity) ? 1 : "M".equals(e.intensity) ? 2 : 3]++;
                    if (e.mark.equals(NIGHT)) { nightSecs += Math.round(e.seconds); nightMeters += c.meters * e.seconds / Math.max(1, c.seconds); }
                }
                for (JsonObject g : c.geo) if (g.get("_in").getAsBoolean()) geoIn++; else geoOut++;
                if (c.curfew) curfew++;
            }
        }
        int score = meters > 0 ? (int) Math.round(weighted / meters) : 100;
        int[] z = new int[4], br = counts.getOrDefault(BRAKE, z), ac = counts.getOrDefault(ACCEL, z), sp = counts.getOrDefault(SPEEDING, z),
                co = counts.getOrDefault(CORNERING, z), ni = counts.getOrDefault(NIGHT, z);
        double l = litres(meters);
        return o("startDate", from == null ? "" : fmt(from), "endDate", to == null ? "" : fmt(to), "startDateEvent", from == null ? "" : fmt(from),
                "endDateEvent", to == null ? "" : fmt(to), "meters", Math.round(meters), "duration", secs, "numTrip", trips, "numDay", days.size(),
                "score", score, "scoreAvg", score, "scoreDesc", desc(score), "driverPerEcoScore", "N/A",
                "eventHardBrake", br[0], "eventHardBrakeLow", br[1], "eventHardBrakeMedium", br[2], "eventHardBrakeHard", br[3],
                "eventAcceleration", ac[0], "eventAccelerationLow", ac[1], "eventAccelerationMedium", ac[2], "eventAccelerationHard", ac[3],
                "eventSpeeding", sp[0], "eventSpeedingLow", sp[1], "eventSpeedingMedium", sp[2], "eventSpeedingHard", sp[3],
                "eventCornering", co[0], "eventCorneringLow", co[1], "eventCorneringMedium", co[2], "eventCorneringHard", co[3],
                "eventLaneChange", 0, "eventLaneChangeLow", 0, "eventLaneChangeMedium", 0, "eventLaneChangeHard", 0,
                "eventNightTime", ni[0], "nightMeters", Math.round(nightMeters), "nightDuration", nightSecs,
                "eventGeofencingIn", geoIn, "eventGeofencingOut", geoOut, "eventCurfew", curfew, "eventIdleTime", "0", "totalIdleTime", 0,
                "totalVehicle", drivers.size(), "activeVehicle", active, "numStatusOK", active, "numStatusKO", drivers.size() - active,
                "fuelCostIdling", 0.0, "fuelInfo", o("fuelConsumptionDevice", fmt2(l), "fuelConsumptionCalculated", fmt2(l), "co2", fmt2(l * 2.31),
                        "cost", fmt2(l * 1.6), "fuelCost", fmt2(l * 1.6), "dpm", fmt2(meters > 0 ? l * 1.6 / (meters / 1609.344) : 0),
                        "distance", String.valueOf(Math.round(meters))),
                // trips carry no road class: all of it counts as unknown road
                "roadTypeUrban", roadType(0, 0), "roadTypeSubUrban", roadType(0, 0), "roadTypeHighWay", roadType(0, 0),
                "roadTypeOther", roadType(0, 0), "roadTypeUnKnow", roadType(meters, secs),
                "week", weekPart(weekPart[0], weekPart[1], weekPart[2]), "weekEnd", weekPart(weekPart[3], weekPart[4], weekPart[5]));
    }

    private JsonObject roadType(double meters, long secs) {
        double l = litres(meters);
        return o("meters", Math.round(meters), "duration", secs, "fuelCost", fmt2(l * 1.6), "co2", fmt2(l * 2.31));
    }

    private JsonObject weekPart(double meters, double trips, double secs) {
        double l = litres(meters);
        return o("distance", Math.round(meters), "numTrip", Math.round(trips), "duration", Math.round(secs), "fuelCost", fmt2(l * 1.6), "co2", fmt2(l * 2.31));
    }

    private JsonObject fleetRules(JsonObject fleet, boolean geo, List<String> seg, String method, JsonElement body) {
        if (seg.size() < 4) return env("400", "groupId is missing", null);
        String fleetId = s(fleet, "fleetId"), groupId = seg.get(3), id = seg.size() > 4 ? seg.get(4) : null;
        List<JsonObject> store = geo ? fleetGeofences : fleetCurfews;
        String idKey = geo ? "idGeo" : "idCurfew", nameKey = geo ? "geoFencingName" : "curfewName";
        Predicate<JsonObject> mine = r -> s(r, "_fleet").equals(fleetId) && s(r, "_group").equals(groupId);
        JsonObject req = body == null || !body.isJsonObject() ? null : body.getAsJsonObject();
        switch (method) {
            case "GET": {
                JsonArray rows = new JsonArray(), ids = new JsonArray();
                for (JsonObject r : store) if (mine.test(r)) ids.add(number(s(r, idKey)));
                for (JsonObject[] d : fleetDrivers(fleet, groupId, null)) {
                    d[1].add(geo ? "geo" : "curfew", ids.deepCopy());
                    rows.add(d[1]);
                }
                return env("200", "", o(geo ? "geoInfo" : "curfewInfo", publicList(store, mine), "rows", rows));
            }
            case "POST":
            case "PUT": {
                if (req == null) return env("400", "Body is missing", null);
                JsonObject target = null;
                for (JsonObject r : store) if (mine.test(r) && s(r, idKey).equals(id)) target = r;
                if ("PUT".equals(method) && target == null) return env("404", "Not found", null);
                for (JsonObject r : store)
                    if (r != target && mine.test(r) && s(r, nameKey).equalsIgnoreCase(s(req, nameKey)))
                        return env("202", "The name already exists", o("newCurfewId", s(r, idKey), "newGeofenceId", s(r, idKey)));
                if (target == null) {
                    target = o(idKey, String.valueOf(geo ? nextGeoId++ : nextCurfewId++), "dateSet", fmt(now()), "_fleet", fleetId, "_group", groupId);
                    store.add(target);
                }
                copyFields(target, req, geo ? GEO_FIELDS : CURFEW_FIELDS);
                return env("200", "Saved", o("newCurfewId", s(target, idKey), "newGeofenceId", s(target, idKey), idKey, s(target, idKey)));
            }
            case "DELETE":
                return store.removeIf(r -> mine.test(r) && s(r, idKey).equals(id)) ? env("200", "Deleted", null) : env("404", "Not found", null);
            default:
                return null;
        }
    }

    private double litres(double meters) {
        double per100 = settings.has("fuelLitresPer100Km") ? settings.get("fuelLitresPer100Km").getAsDouble() : 7.5;
        return Math.round(meters / 1000 * per100 / 100 * 100) / 100.0;
    }

    // ------------------------------------------------------------------ helpers

    static String desc(int score) { return score >= 85 ? "Excellent" : score >= 70 ? "Good" : score >= 50 ? "Fair" : "Poor"; }

    private static String color(int score) { return score >= 85 ? "#2E7D32" : score >= 70 ? "#9E9D24" : score >= 50 ? "#EF6C00" : "#C62828"; }

    private static int discountPercent(int score) { return score >= 90 ? 15 : score >= 80 ? 10 : score >= 70 ? 5 : 0; }

    private static String level(int count) { return count < 3 ? "L" : count < 6 ? "M" : "H"; }

    private static String n(int i) { return String.valueOf(i); }

    private static String fmt2(double x) { return String.format(Locale.US, "%.2f", x); }

    private static String randomToken() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static double haversine(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static double bearing(double lat1, double lon1, double lat2, double lon2) {
        double y = Math.sin(Math.toRadians(lon2 - lon1)) * Math.cos(Math.toRadians(lat2));
        double x = Math.cos(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2))
                - Math.sin(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lon2 - lon1));
        return Math.round((Math.toDegrees(Math.atan2(y, x)) + 360) % 360 * 10) / 10.0;
    }

    static String fmt(long ms) { return LocalDateTime.ofEpochSecond(Math.floorDiv(ms, 1000L), 0, ZoneOffset.UTC).format(F); }

    static LocalDateTime local(long ms, int tzMinutes) {
        return LocalDateTime.ofEpochSecond(Math.floorDiv(ms, 1000L), 0, ZoneOffset.ofTotalSeconds(Math.max(-1080, Math.min(1080, tzMinutes)) * 60));
    }

    private static long orZero(Long l) { return l == null ? 0 : l; }

    /** Wall-clock time, read through Instant so that a host that fakes System.currentTimeMillis (Robolectric) does not shift it. */
    static long now() { return Instant.now().toEpochMilli(); }

    /** Lenient: yyyy-MM-dd'T'HH:mm:ss (the app's form), with a space, millis or zone, a bare date, or epoch millis. Null if none. */
    static Long parseTime(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        s = s.trim().replace(' ', 'T');
        try {
            if (s.matches("\\d{11,}")) return Long.parseLong(s);
            if (s.matches(".*([+-]\\d\\d:?\\d\\d|Z)$") && s.length() > 19) return OffsetDateTime.parse(s).toInstant().toEpochMilli();
            if (s.length() == 10) s += "T00:00:00";
            else if (s.length() == 16) s += ":00";
            else if (s.length() > 19) s = s.substring(0, 19);
            return LocalDateTime.parse(s).toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (RuntimeException e) {
            for (String p : List.of("MM/dd/yyyy", "dd-MM-yyyy", "yyyy/MM/dd")) {
                try { return LocalDate.parse(s.length() >= 10 ? s.substring(0, 10) : s, DateTimeFormatter.ofPattern(p)).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(); }
                catch (RuntimeException ignored) { }
            }
            return null;
        }
    }

    /** "+07:00", "-0500", "07:00" (a '+' lost to URL decoding) -> minutes east of UTC. */
    static int offsetMinutes(String tz) {
        if (tz == null || tz.trim().isEmpty()) return 0;
        String t = tz.trim();
        int sign = t.startsWith("-") ? -1 : 1;
        t = t.replaceAll("[^0-9]", "");
        if (t.length() < 3) t = t + "00";
        try { return sign * (Integer.parseInt(t.substring(0, t.length() - 2)) * 60 + Integer.parseInt(t.substring(t.length() - 2))); }
        catch (RuntimeException e) { return 0; }
    }

    static String s(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try { return o.get(k) == null || o.get(k).isJsonNull() ? 0 : o.get(k).getAsDouble(); }
        catch (RuntimeException e) { return 0; }
    }

    private static JsonElement number(String s) {
        try { return new JsonPrimitive(Long.parseLong(s)); } catch (RuntimeException e) { return new JsonPrimitive(s == null ? "" : s); }
    }

    /** The object holding key, at the top or one wrapper level down (the app's RequestBody wraps some bodies). */
    static JsonObject find(JsonElement body, String key) {
        if (body == null || !body.isJsonObject()) return null;
        JsonObject o = body.getAsJsonObject();
        if (o.has(key)) return o;
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has(key)) return e.getValue().getAsJsonObject();
            if (e.getValue().isJsonObject()) {
                JsonObject deeper = find(e.getValue(), key);
                if (deeper != null) return deeper;
            }
        }
        return null;
    }

    private static JsonArray publicList(List<JsonObject> list, Predicate<JsonObject> keep) {
        JsonArray a = new JsonArray();
        for (JsonObject x : list) if (keep.test(x)) a.add(publicCopy(x));
        return a;
    }

    /** Drops the stand-in's own bookkeeping keys (those starting with '_'). */
    private static JsonObject publicCopy(JsonObject x) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : x.entrySet()) if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        return c;
    }

    /** The reply envelope: {code, status, message, data}. */
    static JsonObject env(String code, String message, JsonElement data) {
        JsonObject o = o("code", code, "status", "200".equals(code) ? "success" : "error", "message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(json(x));
        return a;
    }

    private static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }
}
