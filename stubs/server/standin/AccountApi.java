/* Stand-in backend for this app (its real server cannot be had here): an in-memory server following the app's API. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

import static standin.WatServer.Fail;
import static standin.WatServer.arr;
import static standin.WatServer.day;
import static standin.WatServer.filter;
import static standin.WatServer.first;
import static standin.WatServer.list;
import static standin.WatServer.now;
import static standin.WatServer.o;
import static standin.WatServer.page;
import static standin.WatServer.pick;
import static standin.WatServer.pub;
import static standin.WatServer.str;

/** The app's account calls: login, SMS, user centre, messages, share, labels, config, ads and crash reports. */
final class AccountApi {
    private AccountApi() {}

    static final Pattern PHONE = Pattern.compile("\\d{7,15}");
    private static final List<String> SMS_TYPES = Arrays.asList("login", "setphone", "bind_wx", "changephone");
    private static final String[] PROFILE = {"address", "company", "email", "head_pic", "job", "sex", "tel", "truename", "nickname"};

    static void routes(WatServer s) {
        s.on("/api/public/send-sms", r -> {
            String phone = phone(r.p("phone")), type = r.p("type");
            if (!SMS_TYPES.contains(type)) throw new Fail("短信类型错误");
            String code = WatServer.code(6);
            // No text message goes out here: the six-digit code is only held for ten minutes
            // (600,000 ms) under phone|type, and checkCode removes it once it matches.
            s.sms.put(phone + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + 600_000)});
            s.lastSms.put(phone, code);
            s.say("SMS " + type + " to " + phone + ": " + code);
            r.msg = "验证码已发送";
            return new JsonObject();
        });
        s.on("/api/site/login", r -> {
            String phone = phone(r.p("phone"));
            checkCode(s, phone, "login", r.p("code"));
            JsonObject u = byPhone(s, phone);
            return pub(u != null ? u : newUser(s, phone));
        });
        s.on("/api/user/verify-phone", r -> {
            JsonObject u = r.me();
            String phone = phone(r.p("phone"));
            if (!phone.equals(str(u, "phone"))) throw new Fail("手机号与当前账号不一致");
            checkCode(s, phone, "changephone", r.p("code"));
            return new JsonObject();
        });
        s.on("/api/user/change-phone", r -> {
            JsonObject u = r.me();
            String phone = phone(r.p("phone"));
            JsonObject other = byPhone(s, phone);
            if (other != null && other != u) throw new Fail("该手机号已被其他账号使用");
            checkCode(s, phone, "setphone", r.p("code"));
            u.addProperty("phone", phone);
            return pub(u);
        });
        s.on("/api/user/user-info", r -> pub(r.me()));
        s.on("/api/user/set-user-info", r -> {
            JsonObject u = r.me();
            if (r.has("sex") && !Arrays.asList("1", "2").contains(r.p("sex"))) throw new Fail("性别有误");
            if (r.has("email") && !r.p("email").isEmpty() && !r.p("email").contains("@")) throw new Fail("邮箱格式有误");
            for (String k : PROFILE) if (r.has(k)) u.addProperty(k, r.p(k));
            r.msg = "保存成功";
            return pub(u);
        });
        s.on("/api/public/upload-pic", r -> {
            String outer = new String(Base64.getMimeDecoder().decode(r.p("wat_base64_img")), java.nio.charset.StandardCharsets.UTF_8);
            int comma = outer.indexOf(',');
            if (!outer.startsWith("data:image") || comma < 0) throw new Fail("图片数据有误");
            byte[] img = Base64.getMimeDecoder().decode(outer.substring(comma + 1));
            if (img.length == 0) throw new Fail("图片数据有误");
            String name = s.nextId() + ".jpg";
            s.files.put(name, img);
            return o("path", s.url() + "upload/" + name);
        });
        s.on("/api/wx-login/login", r -> {
            String union = union(r);
            JsonObject u = first(s.t("users"), x -> str(x, "unionid").equals(union) && !str(x, "phone").isEmpty());
            if (u != null) {
                u.addProperty("wx_open_id", r.p("openid"));
                return pub(u);
            }
            JsonObject pending = first(s.t("users"), x -> str(x, "unionid").equals(union));
            if (pending == null) {
                pending = newUser(s, "");
                pending.addProperty("wx_open_id", r.p("openid"));
                pending.addProperty("unionid", union);
                if (!r.p("nickname").isEmpty()) pending.addProperty("nickname", r.p("nickname"));
                if (!r.p("headimgurl").isEmpty()) pending.addProperty("head_pic", r.p("headimgurl"));
                if (Arrays.asList("1", "2").contains(r.p("sex"))) pending.addProperty("sex", r.p("sex"));
            }
            throw new Fail(10009, "请先绑定手机号", o("data", o("id", str(pending, "id"))));
        });
        s.on("/api/wx-login/bind-phone", r -> {
            String phone = phone(r.p("phone"));
            JsonObject pending = s.byId("users", r.p("id"));
            if (pending == null || !str(pending, "phone").isEmpty()) throw new Fail("绑定信息已失效，请重新微信登录");
            checkCode(s, phone, "bind_wx", r.p("code"));
            return pub(bindPhone(s, pending, phone));
        });
        s.on("/api/user/onekey-login", r -> {
            String phone = tokenPhone(r.p("token"));
            JsonObject u = byPhone(s, phone);
            return pub(u != null ? u : newUser(s, phone));
        });
        s.on("/api/user/verify-bind-phone", r -> {
            String phone = tokenPhone(r.p("token")), union = r.p("unionid");
            if (union.isEmpty()) throw new Fail("微信信息缺失");
            JsonObject bound = first(s.t("users"), x -> str(x, "unionid").equals(union) && !str(x, "phone").isEmpty());
            if (bound != null) return pub(bound);
            JsonObject pending = first(s.t("users"), x -> str(x, "unionid").equals(union));
            if (pending == null) throw new Fail("绑定信息已失效，请重新微信登录");
            return pub(bindPhone(s, pending, phone));
        });
        s.on("/api/wx-login/bind-wx", r -> {
            JsonObject u = r.me();
            String union = union(r);
            JsonObject other = first(s.t("users"), x -> x != u && str(x, "unionid").equals(union));
            if (other != null && !str(other, "phone").isEmpty()) throw new Fail("该微信已绑定其他账号");
            if (other != null) deleteUser(s, str(other, "id"));
            u.addProperty("wx_open_id", r.p("openid"));
            u.addProperty("unionid", union);
            r.msg = "绑定成功";
            return pub(u);
        });
        s.on("/api/wx-login/jb-wx", r -> {
            JsonObject u = r.me();
            u.addProperty("wx_open_id", "");
            u.addProperty("unionid", "");
            r.msg = "解绑成功";
            return pub(u);
        });
        s.on("/api/public/check-phone", r -> {
            phone(r.p("phone"));
            return new JsonObject();
        });
        s.on("/apiv1/user/cancel", r -> {
            deleteUser(s, str(r.me(), "id"));
            r.msg = "账号已注销";
            return new JsonObject();
        });
        s.on("/apiv1/user/index", r -> userIndex(s, r.user()));

        // F. messages
        s.on("/api/jpush/index", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : page(messages(s, r.uid), r.page(), WatServer.PAGE)) {
                JsonObject x = pick(m, "msg_id", "title", "content", "class_type", "send_time", "type", "link");
                x.addProperty("status", read(s, r.uid, str(m, "msg_id")) ? "2" : "1");
                out.add(x);
            }
            return o("list", arr(out));
        });
        s.on("/api/jpush/read", r -> {
            JsonObject u = r.me();
            String id = r.p("msg_id");
            for (JsonObject m : messages(s, str(u, "id"))) {
                String mid = str(m, "msg_id");
                if ((id.isEmpty() || id.equals(mid)) && !read(s, r.uid, mid)) s.t("reads").add(o("uid", r.uid, "msg_id", mid));
            }
            return new JsonObject();
        });

        // G. share
        s.on("/api/share/my-share", r -> {
            JsonObject u = r.me();
            String code = str(u, "invitation_code");
            return o("pic", s.url() + "img/poster-" + code + ".png", "invitation_code", code,
                    "url", s.url() + "h5/page/invite?code=" + code, "title", str(s.seedObj("share"), "title"),
                    "descr", str(s.seedObj("share"), "descr"));
        });
        s.on("/api/share/my-share-list", r -> {
            String code = str(r.me(), "invitation_code");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : page(filter(s.t("users"), x -> str(x, "_inviter").equals(code)), r.page(), WatServer.PAGE)) {
                String p = str(x, "phone");
                out.add(o("phone", p.length() > 7 ? p.substring(0, 3) + "****" + p.substring(7) : p,
                        "desc", "注册成功", "sign_time", str(x, "_time")));
            }
            return o("list", arr(out));
        });
        s.on("/api/share/share-rule", r -> o("msg", str(s.seedObj("share"), "rule")));

        // H. labels
        s.on("/api/label/list", r -> {
            String mine = str(r.user(), "_label");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : s.seedList("labels")) {
                out.add(o("id", str(l, "id"), "name", str(l, "name"), "checked", str(l, "id").equals(mine) ? "1" : "0"));
            }
            return o("list", arr(out));
        });
        s.on("/api/label/set-label", r -> {
            JsonObject u = r.me(), label = label(s, r.p("id"));
            if (label == null) throw new Fail("请选择身份");
            u.addProperty("_label", r.p("id"));
            List<String> tags = Arrays.asList(str(u, "_tags").split(","));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : list(label, "tags")) {
                out.add(o("id", str(t, "id"), "name", str(t, "name"), "checked", tags.contains(str(t, "id")) ? "1" : "0"));
            }
            return o("num", str(label, "num"), "list", arr(out));
        });
        s.on("/api/label/set-tags", r -> {
            JsonObject u = r.me(), label = label(s, str(u, "_label"));
            if (label == null) throw new Fail("请先选择身份");
            List<String> ids = filter(Arrays.asList(r.p("ids").split(",")), x -> !x.trim().isEmpty());
            if (ids.size() < WatServer.toInt(str(label, "num"), 1)) throw new Fail("至少选择" + str(label, "num") + "项");
            for (String id : ids) {
                if (first(list(label, "tags"), t -> str(t, "id").equals(id.trim())) == null) throw new Fail("标签不存在: " + id);
            }
            u.addProperty("_tags", String.join(",", ids));
            u.addProperty("label_status", "1");
            u.addProperty("label", str(label, "name"));
            return new JsonObject();
        });
        s.on("/api/label/my-info", r -> {
            JsonObject u = r.me(), label = label(s, str(u, "_label"));
            List<String> ids = Arrays.asList(str(u, "_tags").split(","));
            List<JsonObject> tags = new ArrayList<>();
            for (JsonObject t : list(label, "tags")) if (ids.contains(str(t, "id"))) tags.add(o("name", str(t, "name")));
            return o("label", o("name", str(label, "name")), "tags", arr(tags));
        });

        // J. misc
        s.on("/config/index", r -> s.seedObj("config").deepCopy());
        s.on("/api/site/launch-ad", r -> s.seedObj("launch_ad").deepCopy());
        s.on("/apiv1/index/get-kefu", r -> s.seedObj("kefu").deepCopy());
        s.on("/api/site/debug", r -> {
            if (r.p("msg").isEmpty()) throw new Fail("缺少错误信息");
            JsonObject rep = WatServer.GSON.toJsonTree(r.f).getAsJsonObject();
            rep.addProperty("uid", r.uid);
            rep.addProperty("time", now());
            s.t("crash").add(rep);
            return new JsonObject();
        });
        s.on("/api/site/proposal", r -> {
            if (r.f.values().stream().allMatch(String::isEmpty)) throw new Fail("请填写反馈内容");
            JsonObject rep = WatServer.GSON.toJsonTree(r.f).getAsJsonObject();
            rep.addProperty("uid", r.uid);
            rep.addProperty("time", now());
            s.t("proposals").add(rep);
            r.msg = "感谢您的反馈";
            return new JsonObject();
        });
    }

    // ---- users ----

    static String phone(String phone) {
        if (!PHONE.matcher(phone).matches()) throw new Fail("请输入正确的手机号");
        return phone;
    }

    /** The carrier one-key token cannot be verified here: the stand-in's token is the phone number. */
    private static String tokenPhone(String token) {
        if (!PHONE.matcher(token).matches()) throw new Fail("一键登录失败，请使用验证码登录");
        return token;
    }

    private static String union(WatServer.Req r) {
        String union = r.p("unionid").isEmpty() ? r.p("openid") : r.p("unionid");
        if (union.isEmpty()) throw new Fail("微信授权失败");
        return union;
    }

    private static void checkCode(WatServer s, String phone, String type, String code) {
        String[] sent = s.sms.get(phone + "|" + type);
        if (sent == null || !sent[0].equals(code) || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            throw new Fail("验证码错误或已过期");
        }
        s.sms.remove(phone + "|" + type);
    }

    static JsonObject byPhone(WatServer s, String phone) {
        return phone.isEmpty() ? null : first(s.t("users"), u -> str(u, "phone").equals(phone));
    }

    /** Registers a user (phone "" = pending WeChat user) and gives it the seed's new-user coupons. */
    static JsonObject newUser(WatServer s, String phone) {
        String id = s.nextId();
        JsonObject u = o("id", id, "phone", phone, "nickname", phone.length() > 4 ? "用户" + phone.substring(phone.length() - 4) : "微信用户",
                "head_pic", s.url() + "img/avatar-" + id + ".png", "truename", "", "tel", "", "email", "", "company", "",
                "job", "", "address", "", "sex", "1", "wx_open_id", "", "unionid", "", "label_status", "0", "label", "",
                "invitation_code", "W" + id, "username", phone, "status", "10", "type", "1", "created_at", String.valueOf(WatServer.secs()),
                "birthday", "", "company_address", "", "register_place", "", "no_card", "", "_time", now());
        s.t("users").add(u);
        for (JsonObject c : s.seedList("coupons")) {
            JsonObject mine = pub(c);
            mine.addProperty("c_id", s.nextId());
            mine.addProperty("uid", id);
            mine.addProperty("end_time", day(WatServer.toInt(str(c, "_days"), 30)));
            mine.addProperty("status", "0");
            mine.add("_gids", c.has("_gids") ? c.get("_gids").deepCopy() : new JsonArray());
            s.t("coupons").add(mine);
        }
        return u;
    }

    /** Gives the pending WeChat user the phone, or merges its WeChat data into the user owning that phone. */
    private static JsonObject bindPhone(WatServer s, JsonObject pending, String phone) {
        JsonObject u = byPhone(s, phone);
        if (u == null) {
            pending.addProperty("phone", phone);
            pending.addProperty("username", phone);
            return pending;
        }
        if (!str(u, "unionid").isEmpty()) throw new Fail("该手机号已绑定其他微信");
        u.addProperty("wx_open_id", str(pending, "wx_open_id"));
        u.addProperty("unionid", str(pending, "unionid"));
        deleteUser(s, str(pending, "id"));
        return u;
    }

    /** Removes the user and every record it owns. */
    static void deleteUser(WatServer s, String id) {
        s.t("users").removeIf(u -> str(u, "id").equals(id));
        s.tables.forEach((name, rows) -> rows.removeIf(x -> str(x, "uid").equals(id)));
    }

    static boolean vip(JsonObject u) { return str(u, "_vip_end").compareTo(day(0)) >= 0; }

    private static JsonObject label(WatServer s, String id) {
        return first(s.seedList("labels"), l -> str(l, "id").equals(id));
    }

    // ---- messages ----

    /** Broadcasts plus the user's own messages, newest first. */
    static List<JsonObject> messages(WatServer s, String uid) {
        List<JsonObject> all = new ArrayList<>(s.seedList("messages"));
        if (!uid.isEmpty()) all.addAll(s.mine("messages", uid));
        all.sort(Comparator.comparing((JsonObject m) -> str(m, "send_time")).reversed());
        return all;
    }

    private static boolean read(WatServer s, String uid, String msgId) {
        return first(s.t("reads"), x -> str(x, "uid").equals(uid) && str(x, "msg_id").equals(msgId)) != null;
    }

    static void notify(WatServer s, String uid, String title, String content, String type, String link) {
        s.t("messages").add(o("msg_id", s.nextId(), "uid", uid, "title", title, "content", content, "class_type", "2",
                "send_time", now(), "type", type, "link", link));
    }

    // ---- user centre ----

    private static JsonObject userIndex(WatServer s, JsonObject u) {
        JsonObject mine = s.seedObj("mine");
        String uid = str(u, "id");
        long unread = u == null ? 0 : messages(s, uid).stream().filter(m -> !read(s, uid, str(m, "msg_id"))).count();
        long coupons = filter(s.mine("coupons", uid), c -> str(c, "status").equals("0")).size();
        List<JsonObject> bought = ShopApi.boughtGoods(s, uid);
        JsonArray tap = new JsonArray();
        if (!bought.isEmpty()) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject g : bought) {
                items.add(o("icon", str(g, "thumb_path"), "title", str(g, "title"), "badge", "", "number", "",
                        "link", str(g, "id"), "link_type", ShopApi.linkType(g), "watH5", "0", "wechat_id", ""));
            }
            tap.add(o("title", "已购课程", "link", "", "link_type", "25", "more_title", "全部课程", "show_more", "1",
                    "watH5", "0", "wechat_id", "", "list", arr(items)));
        }
        for (JsonObject sec : list(mine, "tap")) {
            JsonObject x = sec.deepCopy();
            for (JsonObject item : list(x, "list")) {
                String n;
                switch (str(item, "link_type")) {
                    case "21": n = String.valueOf(coupons); break;
                    case "24": n = String.valueOf(s.mine("orders", uid).size()); break;
                    case "28": n = String.valueOf(s.mine("collects", uid).size() + filter(s.mine("likes", uid), l -> str(l, "kind").equals("goods")).size()); break;
                    case "29": n = String.valueOf(unread); break;
                    default: n = "";
                }
                item.addProperty("number", u == null ? "" : n);
                item.addProperty("badge", str(item, "link_type").equals("29") && unread > 0 ? String.valueOf(unread) : "");
            }
            tap.add(x);
        }
        boolean vip = vip(u);
        return o("msg_count", String.valueOf(unread), "coupon", String.valueOf(coupons), "couponLabel", str(mine, "couponLabel"),
                "level", vip ? "2" : "1", "level_name", vip ? "会员" : "普通用户", "label", str(u, "label"),
                "label_status", u == null ? "1" : str(u, "label_status"), "shareLabel", str(mine, "shareLabel"),
                "signup", str(mine, "signup"), "isvip", vip ? "1" : "0", "recruit", str(mine, "recruit"),
                "kf_tel", str(s.seed, "kf_tel"), "top_background", str(mine, "top_background"),
                "vip", mine.get("vip").deepCopy(), "vip1", mine.get("vip1").deepCopy(), "tap", tap);
    }
}
