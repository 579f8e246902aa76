package backend;

// Stand-in for the app's backend API: the app's UrlHelper endpoints and one operator endpoint, with
// in-memory state; lookups, texts and words come from the data files in backend/data.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

class Api {

    private static final String APP_KEY = "YOUR_APP_KEY";
    private static final String USER_KEY = "YOUR_API_KEY";
    private static final String USER_PASSWORD = "api.consumer";
    private static final long TOKEN_MILLIS = 15 * 60 * 1000L;
    private static final String[] MASTER_LISTS = {"languages", "genders", "provinces", "car_types", "car_brands",
            "car_models", "insurers", "cause_of_losses", "party_at_fault", "picture_types"};
    private static final String[] ACCOUNT_KEYS = {"acc_id", "username", "first_name", "last_name", "email",
            "mobile_no", "gender", "facebook_id", "user_image", "is_verify"};
    private static final String[] PROFILE_KEYS = {"first_name", "last_name", "gender", "mobile_no", "email", "facebook_id"};
    private static final String[] CAR_KEYS = {"car_regis_front", "car_regis_back", "car_regis_province_code",
            "car_brand_id", "car_model_id"};
    private static final String[] ISP_KEYS = {"car_mile", "policy_ins_id", "policy_first_name", "policy_last_name",
            "policy_phone_number", "latitude", "longitude", "ref1", "ref2", "app_id"};
    private static final String[] NA_KEYS = {"accident_datetime", "latitude", "longitude", "accident_place",
            "accident_province", "accident_desc", "driver_first_name", "driver_last_name", "driver_number"};
    private static final String[] DRIVER_KEYS = {"driver_first_name", "driver_last_name", "driver_number"};
    private static final String[] LERT_KEYS = {"acc_id", "car_id", "latitude", "longitude", "accident_place",
            "first_name", "last_name", "tel", "policy_code"};

    private final String url;
    private final Map<String, JsonObject> master = new HashMap<>();
    private final Set<String> secretKeys = new HashSet<>();
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<Long, JsonObject> cars = new LinkedHashMap<>();
    private final Map<String, JsonObject> tasks = new LinkedHashMap<>();
    private final Map<String, JsonObject> tokens = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> lerts = new ArrayList<>();
    private final Random random = new Random();
    private long lastId = 1000;
    private String lang;
    private String okMessage;
    private Map<String, byte[]> parts;

    Api(String url) {
        this.url = url;
        JsonObject data = load("master.json").getAsJsonObject();
        master.put("TH", localize(data, "TH").getAsJsonObject());
        master.put("EN", localize(data, "EN").getAsJsonObject());
    }

    /**
     * Returns the envelope for one call: HTTP is always 200 and the outcome is in status_code.
     */
    synchronized JsonObject handle(String method, String path, Headers headers, JsonObject body, Map<String, byte[]> files) {
        String[] seg = path.split("/", -1);
        String name = seg.length > 1 ? seg[0] + "/" + seg[1] : path;
        String language = body.has("language") ? str(body, "language") : headers.getFirst("language");
        lang = "EN".equalsIgnoreCase(language) ? "EN" : "TH";
        okMessage = null;
        parts = files;
        try {
            String key = headers.getFirst("secret_key");
            boolean open = name.equals("authentication/secret_key") || name.equals("operator/task")
                    || (name.equals("master/word_by_language") && key == null);
            if (!open && !secretKeys.contains(key)) {
                throw new Failure("401", "secret_key");
            }
            JsonElement result = route(method, name, seg, body, headers);
            return envelope("200", okMessage, result);
        } catch (Failure f) {
            return envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            JsonObject reply = envelope("500", "server_error", null);
            reply.addProperty("system_error_message", e.toString());
            return reply;
        }
    }

    synchronized byte[] file(String path) {
        if (path.startsWith("files/")) {
            return files.get(path.substring(6));
        }
        try (InputStream in = Api.class.getResourceAsStream("data/" + path)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    private JsonElement route(String method, String name, String[] seg, JsonObject b, Headers headers) {
        switch (name) {
            case "authentication/secret_key":
                return secretKey(headers);
            case "master/word_by_language":
                return words(b);
            case "master/sync_viriyah":
                return sync(b);
            case "user/signin":
                return signIn(b);
            case "user/signup_viriyah":
                return signUp(b);
            case "user/signin_by_facebook":
                return facebook(b);
            case "user/signout":
                tokensOf(account(str(b, "acc_id"))).remove(new JsonPrimitive(str(b, "token")));
                return null;
            case "user/save_user_info":
                return saveProfile(b);
            case "user/upload_image":
                JsonObject owner = account(str(b, "acc_id"));
                owner.addProperty("user_image", store(parts.get("image")));
                return obj("user_image", str(owner, "user_image"));
            case "user/forgot_password":
                check(find("email", str(b, "email").trim()) != null, "404", "email_not_found");
                return null;
            case "user/change_password":
                JsonObject acc = account(str(b, "acc_id"));
                check(str(acc, "password").equals(str(b, "current_password")), "417", "wrong_password");
                check(!str(b, "new_password").isEmpty(), "400", "missing");
                acc.addProperty("password", str(b, "new_password"));
                return null;
            case "user/verify_email":
                check(str(b, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "400", "email_invalid");
                JsonObject verify = account(str(b, "acc_id"));
                verify.addProperty("is_verify", verify.get("is_verify").getAsBoolean() && str(b, "email").equals(str(verify, "email")));
                verify.addProperty("email", str(b, "email"));
                return null;
            case "user/Subscribe":
                JsonArray pushTokens = tokensOf(account(str(b, "acc_id")));
                if (!str(b, "token").isEmpty() && !pushTokens.contains(b.get("token"))) {
                    pushTokens.add(str(b, "token"));
                }
                return null;
            case "carinfo/car":
                return method.equals("GET") ? obj("car", renderCar(car(arg(seg, 2), arg(seg, 3)))) : saveCar(b);
            case "carinfo/cars":
                return cars(str(account(arg(seg, 2)), "acc_id"));
            case "carinfo/delete_car":
                cars.remove(car(str(b, "acc_id"), str(b, "car_id")).get("car_id").getAsLong());
                return null;
            case "taskinfo/tasks":
                return taskList(b);
            case "taskinfo/upload_image":
                return upload(b);
            case "taskinfo/update_flag_upload_image":
                JsonObject uploaded = task(str(b, "acc_id"), str(b, "task_id"), "K4K");
                uploaded.addProperty("task_process_id", "1005");
                return null;
            case "inspection/add_task_inspection_viriyah":
            case "inspection/update_task_inspection_viriyah":
                return saveInspection(b, name.startsWith("inspection/add"));
            case "inspection/update_status_wait_approve":
                return waitApprove(b, "ISP");
            case "inspection/task_inspection_detail":
                return inspection(task(arg(seg, 2), arg(seg, 3), "ISP"));
            case "na/add_task_na":
            case "na/update_task_na":
                return saveDryClaim(b, name.startsWith("na/add"));
            case "na/update_status_wait_approve":
                return waitApprove(b, "NA");
            case "na/task_na_detail":
                return dryClaim(task(arg(seg, 2), arg(seg, 3), "NA"));
            case "na/validate_policy_na":
                return validatePolicy(b, "feature_dry");
            case "k4k/validate_policy":
                return validatePolicy(b, "feature_k4k");
            case "ilertu/road_side":
            case "ilertu/accident":
                return lert(b, name.substring(7));
            case "k4k/request_k4k":
                return requestK4k(b);
            case "k4k/cancel_token":
                ownToken(b, "my_token_id").addProperty("status", "cancelled");
                return null;
            case "k4k/update_matching":
                return match(b);
            case "k4k/k4k_matching":
                JsonObject token = tokens.get(arg(seg, 2));
                check(token != null && token.has("_party"), "404", "not_found");
                return obj("my_info", party(token), "parties_info", party(tokens.get(str(token, "_party"))));
            case "k4k/k4k_matching_latest":
                return matchingLatest(b);
            case "k4k/update_k4k_accept":
                return accept(b);
            case "k4k/clear_action_token":
                JsonObject mine = ownToken(b, "my_token_id");
                if (!mine.has("_task")) {
                    mine.remove("_accept");
                }
                return obj("task_id", mine.has("_task") ? str(mine, "_task") : "");
            case "k4k/task_by_owner":
                JsonObject owned = tokens.get(arg(seg, 2));
                check(owned != null, "404", "not_found");
                return obj("task_id", owned.has("_task") ? str(owned, "_task") : "");
            case "k4k/task_k4k_detail":
                return k4k(task(arg(seg, 2), arg(seg, 3), "K4K"));
            case "operator/task":
                return operate(b);
            default:
                check(method.equals("GET") && seg[0].equals("user"), "404", "not_found");
                JsonObject info = account(arg(seg, 1));
                JsonObject shown = new JsonObject();
                for (String key : ACCOUNT_KEYS) {
                    shown.add(key, info.get(key));
                }
                return obj("acc_id", str(info, "acc_id"), "account_info", shown);
        }
    }

    // Bootstrap

    private JsonElement secretKey(Headers headers) {
        check(APP_KEY.equals(headers.getFirst("app_key")) && USER_KEY.equals(headers.getFirst("user_key"))
                && USER_PASSWORD.equals(headers.getFirst("password")), "403", "no_key");
        String key = UUID.randomUUID().toString();
        secretKeys.add(key);
        return obj("secret_key", key);
    }

    /**
     * A caller that sends back the current criteria is up to date and gets no groups.
     */
    private JsonElement words(JsonObject b) {
        String criteria = "W" + str(local(), "version") + "-" + lang;
        if (criteria.equals(str(b, "criteria"))) {
            return obj("criteria", criteria);
        }
        JsonObject words = load("words_" + lang + ".json").getAsJsonObject();
        words.addProperty("criteria", criteria);
        return words;
    }

    private JsonElement sync(JsonObject b) {
        String minimum = System.getProperty("viriyah.server.min_version", "1.0.0");
        check(compareVersions(str(b, "version"), minimum) >= 0, "409", "update_app");
        String criteria = "M" + str(local(), "version") + "-" + lang;
        JsonObject result = obj("criteria", criteria);
        if (!criteria.equals(str(b, "criteria"))) {
            for (String list : MASTER_LISTS) {
                result.add(list, local().get(list));
            }
        }
        return result;
    }

    // Accounts

    private JsonElement signIn(JsonObject b) {
        JsonObject acc;
        if (str(b, "username").isEmpty()) {
            acc = find("facebook_id", str(b, "facebook_id"));
        } else {
            acc = find("username", str(b, "username"));
            acc = acc != null && str(acc, "password").equals(str(b, "password")) ? acc : null;
        }
        check(acc != null, "400", "sign_in_failed");
        return obj("acc_id", str(acc, "acc_id"));
    }

    private JsonElement signUp(JsonObject b) {
        check(!str(b, "username").isEmpty() && !str(b, "password").isEmpty(), "400", "missing");
        check(find("username", str(b, "username")) == null, "400", "username_taken");
        JsonObject acc = newAccount(b);
        acc.addProperty("username", str(b, "username"));
        acc.addProperty("password", str(b, "password"));
        return obj("acc_id", str(acc, "acc_id"));
    }

    /**
     * Signs in the account linked to facebook_id, or signs up a new one from the profile sent.
     */
    private JsonElement facebook(JsonObject b) {
        check(!str(b, "facebook_id").isEmpty(), "400", "missing");
        JsonObject acc = find("facebook_id", str(b, "facebook_id"));
        if (acc == null) {
            acc = newAccount(b);
            for (String key : PROFILE_KEYS) {
                acc.addProperty(key, str(b, key));
            }
        }
        return obj("acc_id", str(acc, "acc_id"));
    }

    private JsonObject newAccount(JsonObject b) {
        JsonObject acc = new JsonObject();
        for (String key : ACCOUNT_KEYS) {
            acc.addProperty(key, "");
        }
        acc.addProperty("acc_id", String.valueOf(++lastId));
        acc.addProperty("first_name", str(b, "first_name"));
        acc.addProperty("last_name", str(b, "last_name"));
        acc.addProperty("is_verify", false);
        acc.add("push_tokens", new JsonArray());
        accounts.put(str(acc, "acc_id"), acc);
        return acc;
    }

    /**
     * Only the fields sent change; a new e-mail address is unverified again.
     */
    private JsonElement saveProfile(JsonObject b) {
        JsonObject acc = account(str(b, "acc_id"));
        JsonObject linked = find("facebook_id", str(b, "facebook_id"));
        check(linked == null || linked == acc, "400", "facebook_taken");
        if (b.has("email") && !str(b, "email").equals(str(acc, "email"))) {
            acc.addProperty("is_verify", false);
        }
        for (String key : PROFILE_KEYS) {
            if (b.has(key) && !b.get(key).isJsonNull()) {
                acc.addProperty(key, str(b, key));
            }
        }
        return null;
    }

    private JsonObject account(String accId) {
        JsonObject acc = accounts.get(accId);
        check(acc != null, "404", "not_found");
        return acc;
    }

    private JsonObject find(String key, String value) {
        for (JsonObject acc : accounts.values()) {
            if (!value.isEmpty() && str(acc, key).equalsIgnoreCase(value)) {
                return acc;
            }
        }
        return null;
    }

    private static JsonArray tokensOf(JsonObject acc) {
        return acc.getAsJsonArray("push_tokens");
    }

    // Cars

    private JsonElement saveCar(JsonObject b) {
        JsonObject acc = account(str(b, "acc_id"));
        JsonObject policy = b.has("car_policy") ? b.getAsJsonObject("car_policy") : new JsonObject();
        checkCar(b, str(policy, "policy_ins_id"));
        JsonObject car = str(b, "car_id").matches("0?") ? obj("car_id", ++lastId, "acc_id", str(acc, "acc_id"))
                : car(str(acc, "acc_id"), str(b, "car_id"));
        for (String key : CAR_KEYS) {
            car.addProperty(key, str(b, key));
        }
        car.add("car_policy", policy);
        cars.put(car.get("car_id").getAsLong(), car);
        return null;
    }

    private JsonElement cars(String accId) {
        JsonArray list = new JsonArray();
        for (JsonObject car : cars.values()) {
            if (str(car, "acc_id").equals(accId)) {
                list.add(renderCar(car));
            }
        }
        return obj("cars", list);
    }

    private void checkCar(JsonObject b, String insurerId) {
        JsonObject model = lookup("car_models", str(b, "car_model_id"));
        check(!str(b, "car_regis_front").isEmpty() && lookup("provinces", str(b, "car_regis_province_code")) != null
                && model != null && str(model, "brand_id").equals(str(b, "car_brand_id"))
                && (insurerId.isEmpty() || lookup("insurers", insurerId) != null), "400", "missing");
    }

    private JsonObject car(String accId, String carId) {
        JsonObject car = cars.get(toLong(carId));
        check(car != null && str(car, "acc_id").equals(accId), "404", "not_found");
        return car;
    }

    private JsonObject renderCar(JsonObject car) {
        JsonObject policy = visible(policyOf(car));
        policy.add("policy_insurer", lookup("insurers", str(policy, "policy_ins_id")));
        return obj("car_id", car.get("car_id"), "car_regis_front", str(car, "car_regis_front"),
                "car_regis_back", str(car, "car_regis_back"),
                "car_province", lookup("provinces", str(car, "car_regis_province_code")),
                "car_brand", lookup("car_brands", str(car, "car_brand_id")),
                "car_model", lookup("car_models", str(car, "car_model_id")), "car_policy", policy);
    }

    private static JsonObject policyOf(JsonObject car) {
        return car.has("car_policy") ? car.getAsJsonObject("car_policy") : new JsonObject();
    }

    /**
     * Valid when the car's policy has a number, is in force today and its insurer offers the feature.
     */
    private JsonElement validatePolicy(JsonObject b, String feature) {
        JsonObject car = cars.get(toLong(str(b, "car_id")));
        boolean valid = false;
        JsonObject policy = null;
        if (car != null && str(car, "acc_id").equals(str(b, "acc_id"))) {
            policy = renderCar(car).getAsJsonObject("car_policy");
            String today = format(System.currentTimeMillis(), "yyyy-MM-dd");
            JsonObject insurer = lookup("insurers", str(policy, "policy_ins_id"));
            valid = !str(policy, "policy_code").isEmpty() && insurer != null
                    && insurer.getAsJsonObject("config_feature").get(feature).getAsBoolean()
                    && prefix(str(policy, "policy_startdate"), 10).compareTo(today) <= 0
                    && (str(policy, "policy_enddate").isEmpty() || prefix(str(policy, "policy_enddate"), 10).compareTo(today) >= 0);
        }
        return obj("result", obj("success", String.valueOf(valid), "message", text(valid ? "policy_ok" : "policy_invalid")),
                "policy", policy);
    }

    // Tasks

    private JsonObject newTask(String type, String accId, JsonObject car) {
        long now = System.currentTimeMillis();
        String id = type + (++lastId);
        JsonObject t = obj("task_id", id, "task_type_id", type, "acc_id", accId, "task_process_id", "1001",
                "create_date", format(now, "yyyy-MM-dd"), "create_time", format(now, "HH:mm"),
                "create_date_time", format(now, "yyyy-MM-dd HH:mm:ss"), "_car", car, "_pictures", new JsonArray());
        tasks.put(id, t);
        return t;
    }

    private JsonObject task(String accId, String taskId, String type) {
        JsonObject t = tasks.get(taskId);
        check(t != null && str(t, "acc_id").equals(accId) && str(t, "task_type_id").equals(type), "404", "not_found");
        return t;
    }

    /**
     * The account's tasks of one kind, newest first. On the last page next_page equals this_page.
     */
    private JsonElement taskList(JsonObject b) {
        account(str(b, "acc_id"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : tasks.values()) {
            if (str(t, "acc_id").equals(str(b, "acc_id")) && str(t, "task_type_id").equals(str(b, "task_type_id"))) {
                found.add(0, t);
            }
        }
        int page = Math.max(1, (int) toLong(str(b, "page_index")));
        int size = Math.max(1, b.has("page_size") ? (int) toLong(str(b, "page_size")) : 20);
        int pages = Math.max(1, (found.size() + size - 1) / size);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            JsonObject t = found.get(i);
            JsonObject car = t.getAsJsonObject("_car");
            String accident = str(t, "accident_datetime");
            list.add(obj("task_id", str(t, "task_id"), "task_type_id", str(t, "task_type_id"),
                    "task_process_id", str(t, "task_process_id"), "task_process_name", name("task_processes", str(t, "task_process_id")),
                    "create_date", str(t, "create_date"), "create_time", str(t, "create_time"),
                    "create_date_time", str(t, "create_date_time"), "car_regis_front", str(car, "car_regis_front"),
                    "car_regis_back", str(car, "car_regis_back"),
                    "car_regis_province_name", name("provinces", str(car, "car_regis_province_code")),
                    "car_brand_name", name("car_brands", str(car, "car_brand_id")),
                    "car_model_name", name("car_models", str(car, "car_model_id")),
                    "insurer_name", name("insurers", str(policyOf(car), "policy_ins_id")),
                    "accident_date_time", accident, "accident_date", prefix(accident, 10), "accident_time", time(accident)));
        }
        return obj("tasks", list, "this_page", page, "next_page", page < pages ? page + 1 : page,
                "previous_page", Math.max(1, page - 1), "page_size", size, "total_record", found.size());
    }

    /**
     * Stores one picture. A picture token already stored returns the same picture (a retried upload);
     * a parent id replaces that picture; a signature replaces the task's signature.
     */
    private JsonElement upload(JsonObject b) {
        JsonObject t = tasks.get(str(b, "task_id"));
        check(t != null, "404", "not_found");
        check(lookup("picture_types", str(b, "picture_type_id")) != null && parts.get("image") != null, "400", "missing");
        JsonArray pictures = t.getAsJsonArray("_pictures");
        JsonObject signature = t.has("_signature") ? t.getAsJsonObject("_signature") : null;
        for (JsonElement e : pictures) {
            if (!str(b, "picture_token").isEmpty() && str(e.getAsJsonObject(), "picture_token").equals(str(b, "picture_token"))) {
                return obj("picture_id", e.getAsJsonObject().get("picture_id"));
            }
        }
        if (signature != null && str(signature, "picture_token").equals(str(b, "picture_token"))) {
            return obj("picture_id", signature.get("picture_id"));
        }
        JsonObject picture = obj("picture_id", ++lastId, "_type", str(b, "picture_type_id"), "picture_path", store(parts.get("image")),
                "sequence", toLong(str(b, "sequence")), "picture_name", str(b, "picture_name"),
                "picture_desc", str(b, "picture_desc"), "picture_parent_id", 0, "picture_token", str(b, "picture_token"),
                "damage_level_code", str(b, "damage_level_code"), "latitude", toDouble(str(b, "latitude")),
                "longitude", toDouble(str(b, "longitude")), "picture_date_taken", str(b, "picture_date_taken"));
        if (str(b, "picture_type_id").equals("PT05")) {
            t.add("_signature", picture);
            return obj("picture_id", picture.get("picture_id"));
        }
        for (int i = 0; i < pictures.size(); i++) {
            if (str(pictures.get(i).getAsJsonObject(), "picture_id").equals(str(b, "picture_parent_id"))) {
                pictures.set(i, picture);
                return obj("picture_id", picture.get("picture_id"));
            }
        }
        pictures.add(picture);
        return obj("picture_id", picture.get("picture_id"));
    }

    private JsonElement waitApprove(JsonObject b, String type) {
        JsonObject t = task(str(b, "acc_id"), str(b, "task_id"), type);
        check(!str(t, "task_process_id").equals("1009"), "400", "task_locked");
        t.addProperty("task_process_id", "1005");
        if (!str(b, "latitude").isEmpty()) {
            t.addProperty("latitude", str(b, "latitude"));
            t.addProperty("longitude", str(b, "longitude"));
        }
        okMessage = "sent_for_approval";
        return null;
    }

    /**
     * The parts every task detail shares; keys starting with "_" stay on the server.
     */
    private JsonObject detail(JsonObject t) {
        JsonObject r = visible(t);
        r.add("task_process", obj("id", str(t, "task_process_id"), "name", name("task_processes", str(t, "task_process_id"))));
        JsonArray pictures = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("_pictures")) {
            pictures.add(picture(e.getAsJsonObject()));
        }
        r.add("pictures", pictures);
        if (t.has("_signature")) {
            r.add("picture_signature", picture(t.getAsJsonObject("_signature")));
        }
        r.add("template_eslip", local().get("template_eslip"));
        return r;
    }

    private JsonObject picture(JsonObject p) {
        JsonObject r = visible(p);
        r.add("picture_type", lookup("picture_types", str(p, "_type")));
        return r;
    }

    private JsonElement saveInspection(JsonObject b, boolean add) {
        JsonObject acc = account(str(b, "acc_id"));
        checkCar(b, str(b, "policy_ins_id"));
        JsonObject insurer = lookup("insurers", str(b, "policy_ins_id"));
        check(insurer != null && insurer.getAsJsonObject("config_feature").get("feature_isp").getAsBoolean(), "400", "policy_invalid");
        JsonObject car = new JsonObject();
        for (String key : CAR_KEYS) {
            car.addProperty(key, str(b, key));
        }
        car.add("car_policy", obj("policy_ins_id", str(b, "policy_ins_id"), "owner_first_name", str(b, "policy_first_name"),
                "owner_last_name", str(b, "policy_last_name"), "owner_phone_number", str(b, "policy_phone_number")));
        JsonObject t = add ? newTask("ISP", str(acc, "acc_id"), car) : task(str(acc, "acc_id"), str(b, "task_id"), "ISP");
        check(!str(t, "task_process_id").equals("1009"), "400", "task_locked");
        t.add("_car", car);
        for (String key : CAR_KEYS) {
            t.addProperty(key, str(b, key));
        }
        for (String key : ISP_KEYS) {
            t.addProperty(key, str(b, key));
        }
        t.addProperty("check_no_damage", b.has("check_no_damage") && b.get("check_no_damage").getAsBoolean());
        return obj("task_id", str(t, "task_id"));
    }

    private JsonElement inspection(JsonObject t) {
        JsonObject r = detail(t);
        r.add("car_regis_province", lookup("provinces", str(t, "car_regis_province_code")));
        r.add("car_brand", lookup("car_brands", str(t, "car_brand_id")));
        r.add("car_model", lookup("car_models", str(t, "car_model_id")));
        r.add("policy_insurer", lookup("insurers", str(t, "policy_ins_id")));
        return r;
    }

    private JsonElement saveDryClaim(JsonObject b, boolean add) {
        JsonObject acc = account(str(b, "acc_id"));
        JsonObject car = car(str(acc, "acc_id"), str(b, "car_id"));
        JsonObject t = add ? newTask("NA", str(acc, "acc_id"), car) : task(str(acc, "acc_id"), str(b, "task_id"), "NA");
        check(!str(t, "task_process_id").equals("1009"), "400", "task_locked");
        t.add("_car", new JsonParser().parse(car.toString()));
        t.add("car_id", car.get("car_id"));
        for (String key : NA_KEYS) {
            t.addProperty(key, str(b, key));
        }
        JsonArray causes = new JsonArray();
        if (b.has("claim_cause_of_losses")) {
            for (JsonElement e : b.getAsJsonArray("claim_cause_of_losses")) {
                JsonObject cause = e.getAsJsonObject();
                String id = cause.has("cause_of_loss") ? str(cause.getAsJsonObject("cause_of_loss"), "id") : str(cause, "cause_id");
                check(lookup("cause_of_losses", id) != null, "400", "missing");
                causes.add(obj("cause_id", id, "claim_cause_of_loss_id", causes.size() + 1,
                        "isChecked", !cause.has("isChecked") || cause.get("isChecked").getAsBoolean()));
            }
        }
        t.add("_causes", causes);
        return obj("task_id", str(t, "task_id"));
    }

    private JsonElement dryClaim(JsonObject t) {
        JsonObject r = detail(t);
        r.addProperty("accident_date", prefix(str(t, "accident_datetime"), 10));
        r.addProperty("accident_time", time(str(t, "accident_datetime")));
        r.add("car_info", renderCar(t.getAsJsonObject("_car")));
        JsonArray causes = new JsonArray();
        JsonArray items = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("_causes")) {
            JsonObject cause = visible(e.getAsJsonObject());
            cause.add("cause_of_loss", lookup("cause_of_losses", str(cause, "cause_id")));
            causes.add(cause);
            if (str(t, "task_process_id").equals("1009") && cause.get("isChecked").getAsBoolean()) {
                items.add(obj("item_name", name("cause_of_losses", str(cause, "cause_id")), "item_desc", text("claim_item")));
            }
        }
        r.add("claim_cause_of_losses", causes);
        r.add("claim_items", items);
        r.addProperty("deduct_excess_message", text("deduct_excess"));
        return r;
    }

    private JsonElement lert(JsonObject b, String kind) {
        JsonObject record = obj("kind", kind, "time", format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        for (String key : LERT_KEYS) {
            record.addProperty(key, str(b, key));
        }
        lerts.add(record);
        JsonObject car = cars.get(toLong(str(b, "car_id")));
        JsonObject insurer = car == null ? null : lookup("insurers", str(policyOf(car), "policy_ins_id"));
        return kind.equals("accident") ? obj("tel", insurer == null ? "" : str(insurer, "tel")) : null;
    }

    // Two-party matching ("k4k")

    /**
     * Opens a new token for the caller (closing its earlier ones) and lists the other open tokens
     * within a kilometre.
     */
    private JsonElement requestK4k(JsonObject b) {
        JsonObject acc = account(str(b, "acc_id"));
        JsonObject car = car(str(acc, "acc_id"), str(b, "car_id"));
        check(lookup("party_at_fault", str(b, "party_fault_id")) != null, "400", "missing");
        String id;
        do {
            id = String.format("%06d", random.nextInt(1000000));
        } while (tokens.containsKey(id));
        JsonObject mine = obj("token_id", id, "acc_id", str(acc, "acc_id"), "_car", new JsonParser().parse(car.toString()),
                "party_fault_id", str(b, "party_fault_id"), "ins_id", str(b, "ins_id"), "latitude", str(b, "latitude"),
                "longitude", str(b, "longitude"), "accident_place", str(b, "accident_place"),
                "created", System.currentTimeMillis(), "status", "open");
        for (String key : DRIVER_KEYS) {
            mine.addProperty(key, str(b, key));
        }
        JsonArray parties = new JsonArray();
        for (JsonObject other : tokens.values()) {
            if (str(other, "acc_id").equals(str(acc, "acc_id")) && !other.has("_task")) {
                other.addProperty("status", "cancelled");
            } else if (live(other) && str(other, "status").equals("open") && near(mine, other)) {
                parties.add(party(other));
            }
        }
        tokens.put(id, mine);
        return obj("my_token_id", id, "parties", parties);
    }

    /**
     * Links two open tokens. A shared fault only matches a shared fault; otherwise the faults differ.
     */
    private JsonElement match(JsonObject b) {
        JsonObject mine = ownToken(b, "my_token");
        JsonObject other = tokens.get(str(b, "parties_token"));
        check(live(mine) && other != null && live(other), "411", "token_expired");
        check(!str(other, "acc_id").equals(str(mine, "acc_id")), "400", "missing");
        check(str(mine, "_party").equals(str(other, "token_id")) || !mine.has("_party") && !other.has("_party"), "400", "party_busy");
        String a = str(mine, "party_fault_id");
        String c = str(other, "party_fault_id");
        check(a.equals("3") || c.equals("3") ? a.equals(c) : !a.equals(c), "400", "fault_mismatch");
        mine.addProperty("_party", str(other, "token_id"));
        other.addProperty("_party", str(mine, "token_id"));
        mine.addProperty("status", "matched");
        other.addProperty("status", "matched");
        return null;
    }

    private JsonElement matchingLatest(JsonObject b) {
        JsonObject latest = null;
        for (JsonObject t : tokens.values()) {
            if (str(t, "acc_id").equals(str(b, "acc_id")) && str(t, "status").equals("matched") && live(t)
                    && !t.has("_task") && !str(t, "_accept").equals("false")
                    && !str(tokens.get(str(t, "_party")), "_accept").equals("false")) {
                latest = t;
            }
        }
        check(latest != null, "403", "no_pending");
        return obj("my_info", party(latest), "parties_info", party(tokens.get(str(latest, "_party"))));
    }

    /**
     * Records the caller's answer; once both sides accepted, each side gets its own task.
     */
    private JsonElement accept(JsonObject b) {
        JsonObject mine = ownToken(b, "my_token");
        JsonObject other = tokens.get(str(mine, "_party"));
        check(live(mine) && other != null && live(other), "411", "token_expired");
        boolean accept = b.has("is_accept") && b.get("is_accept").getAsBoolean();
        mine.addProperty("_accept", accept);
        if (accept && str(other, "_accept").equals("true") && !mine.has("_task")) {
            k4kTask(mine);
            k4kTask(other);
        }
        return obj("task_id", mine.has("_task") ? str(mine, "_task") : "");
    }

    private void k4kTask(JsonObject token) {
        JsonObject t = newTask("K4K", str(token, "acc_id"), token.getAsJsonObject("_car"));
        String when = format(token.get("created").getAsLong(), "yyyy-MM-dd HH:mm:ss");
        t.addProperty("_token", str(token, "token_id"));
        t.addProperty("accident_datetime", when);
        t.addProperty("accident_date", prefix(when, 10));
        t.addProperty("accident_time", time(when));
        t.addProperty("accident_place", str(token, "accident_place"));
        token.addProperty("_task", str(t, "task_id"));
    }

    private JsonElement k4k(JsonObject t) {
        JsonObject r = detail(t);
        JsonObject mine = tokens.get(str(t, "_token"));
        r.add("car_owner", party(mine));
        r.add("car_parties", party(tokens.get(str(mine, "_party"))));
        r.addProperty("notice_code_date", str(t, "notice_datetime"));
        return r;
    }

    private JsonObject ownToken(JsonObject b, String key) {
        JsonObject token = tokens.get(str(b, key));
        check(token != null && str(token, "acc_id").equals(str(b, "acc_id")), "404", "not_found");
        return token;
    }

    /**
     * A token lives until cancelled, or for TOKEN_MILLIS unless it already has a task.
     */
    private static boolean live(JsonObject token) {
        return !str(token, "status").equals("cancelled")
                && (token.has("_task") || System.currentTimeMillis() - token.get("created").getAsLong() < TOKEN_MILLIS);
    }

    private static boolean near(JsonObject a, JsonObject b) {
        double lat1 = toDouble(str(a, "latitude"));
        double lat2 = toDouble(str(b, "latitude"));
        double lng1 = toDouble(str(a, "longitude"));
        double lng2 = toDouble(str(b, "longitude"));
        if (lat1 == 0 && lng1 == 0 || lat2 == 0 && lng2 == 0) {
            return true;
        }
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        return 6371000 * Math.sqrt(dLat * dLat + dLng * dLng) <= 1000;
    }

    private JsonObject party(JsonObject token) {
        JsonObject r = obj("token_id", str(token, "token_id"), "car_info", renderCar(token.getAsJsonObject("_car")),
                "party_at_fault", lookup("party_at_fault", str(token, "party_fault_id")));
        for (String key : DRIVER_KEYS) {
            r.addProperty(key, str(token, key));
        }
        return r;
    }

    // Operator (back office), outside the app's API

    /**
     * {"task_id", "task_process_id": "1006" with "pictures": [{"picture_id" or "picture_type_id",
     * "picture_reject_comment"}], or "1009" with an optional "notice_code_by"}, for a task awaiting
     * approval. Pictures not rejected are approved.
     */
    private JsonElement operate(JsonObject b) {
        JsonObject t = tasks.get(str(b, "task_id"));
        check(t != null, "404", "not_found");
        check(str(t, "task_process_id").equals("1005"), "400", "task_not_waiting");
        String process = str(b, "task_process_id");
        check(process.equals("1006") || process.equals("1009"), "400", "missing");
        JsonArray pictures = t.getAsJsonArray("_pictures");
        for (JsonElement e : pictures) {
            e.getAsJsonObject().addProperty("picture_is_approved", true);
            e.getAsJsonObject().remove("picture_reject_comment");
        }
        if (process.equals("1006")) {
            check(b.has("pictures"), "400", "missing");
            for (JsonElement e : b.getAsJsonArray("pictures")) {
                JsonObject reject = e.getAsJsonObject();
                boolean found = false;
                for (JsonElement p : pictures) {
                    JsonObject picture = p.getAsJsonObject();
                    if (str(picture, "picture_id").equals(str(reject, "picture_id")) || str(picture, "_type").equals(str(reject, "picture_type_id"))) {
                        picture.addProperty("picture_is_approved", false);
                        picture.addProperty("picture_reject_comment", str(reject, "picture_reject_comment"));
                        found = true;
                    }
                }
                check(found, "404", "not_found");
            }
        } else {
            long now = System.currentTimeMillis();
            t.addProperty("notice_code", "N" + format(now, "yyMMdd") + "-" + str(t, "task_id").replaceAll("\\D", ""));
            t.addProperty("notice_datetime", format(now, "yyyy-MM-dd HH:mm:ss"));
            t.addProperty("notice_date", format(now, "yyyy-MM-dd"));
            t.addProperty("notice_time", format(now, "HH:mm"));
            t.addProperty("notice_code_by", b.has("notice_code_by") ? str(b, "notice_code_by") : text("back_office"));
        }
        t.addProperty("task_process_id", process);
        return obj("task_id", str(t, "task_id"), "task_process_id", process);
    }

    // Helpers

    private JsonObject envelope(String code, String message, JsonElement result) {
        JsonObject e = obj("status_code", code, "message_title", message == null || code.equals("200") ? "" : text("title"),
                "message_body", message == null ? "" : text(message), "system_error_message", "");
        e.add("result", result);
        return e;
    }

    private JsonObject local() {
        return master.get(lang);
    }

    private String text(String key) {
        return str(local().getAsJsonObject("messages"), key);
    }

    private JsonObject lookup(String list, String id) {
        for (JsonElement e : local().getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String name(String list, String id) {
        JsonObject row = lookup(list, id);
        return row == null ? "" : str(row, "name");
    }

    /**
     * Keeps the file and returns the URL it is served at.
     */
    private String store(byte[] image) {
        check(image != null, "400", "missing");
        String name = UUID.randomUUID() + ".jpg";
        files.put(name, image);
        return url + "files/" + name;
    }

    /**
     * Replaces each {"TH": …, "EN": …} object by the text for lang and makes logo paths absolute.
     */
    private JsonElement localize(JsonElement e, String lang) {
        if (e.isJsonArray()) {
            JsonArray r = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                r.add(localize(item, lang));
            }
            return r;
        }
        if (!e.isJsonObject()) {
            return e;
        }
        JsonObject o = e.getAsJsonObject();
        if (o.has("TH") && o.get("TH").isJsonPrimitive()) {
            return o.get(lang);
        }
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
            boolean logo = entry.getKey().equals("logo") && !entry.getValue().getAsString().startsWith("http");
            r.add(entry.getKey(), logo ? new JsonPrimitive(url + entry.getValue().getAsString()) : localize(entry.getValue(), lang));
        }
        return r;
    }

    private static JsonElement load(String name) {
        try (InputStream in = Api.class.getResourceAsStream("data/" + name)) {
            return new JsonParser().parse(new InputStreamReader(in, "UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    private static JsonObject visible(JsonObject o) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
            if (!entry.getKey().startsWith("_")) {
                r.add(entry.getKey(), entry.getValue());
            }
        }
        return r;
    }

    /**
     * Builds an object from key, value pairs; null values are left out.
     */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof JsonElement) {
                o.add((String) pairs[i], (JsonElement) value);
            } else if (value instanceof Number) {
                o.addProperty((String) pairs[i], (Number) value);
            } else if (value instanceof Boolean) {
                o.addProperty((String) pairs[i], (Boolean) value);
            } else if (value != null) {
                o.addProperty((String) pairs[i], value.toString());
            }
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String arg(String[] seg, int i) {
        return i < seg.length ? seg[i] : "";
    }

    private static void check(boolean ok, String code, String message) {
        if (!ok) {
            throw new Failure(code, message);
        }
    }

    private static long toLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long d = toLong(i < x.length ? x[i] : "0") - toLong(i < y.length ? y[i] : "0");
            if (d != 0) {
                return d < 0 ? -1 : 1;
            }
        }
        return 0;
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    private static String prefix(String s, int length) {
        return s.length() > length ? s.substring(0, length) : s;
    }

    /**
     * "HH:mm" from a "yyyy-MM-dd HH:mm:ss" date-time.
     */
    private static String time(String dateTime) {
        return dateTime.length() >= 16 ? dateTime.substring(11, 16) : "";
    }

    private static class Failure extends RuntimeException {
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
