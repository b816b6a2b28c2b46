/* Stand-in backend for this app (its real server cannot be had here): an in-memory server following the app's API. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.WatServer.Fail;
import static standin.WatServer.arr;
import static standin.WatServer.filter;
import static standin.WatServer.first;
import static standin.WatServer.list;
import static standin.WatServer.now;
import static standin.WatServer.o;
import static standin.WatServer.page;
import static standin.WatServer.str;
import static standin.WatServer.toInt;

/** The app's course calls: course lists, goods details, lessons and players, study progress and statistics. */
final class LearnApi {
    private LearnApi() {}

    static void routes(WatServer s) {
        s.on("/api/education/class-list", r -> {
            String m = r.p("month"), ym = r.p("year").isEmpty() ? "" : r.p("year") + "-" + (m.length() == 1 ? "0" + m : m);
            return o("list", outList(s, page(filter(s.seedList("goods"), g -> str(g, "shop_type").equals("2")
                    && str(g, "online_start").startsWith(ym)), r.page(), WatServer.PAGE)));
        });
        s.on("/api/education/book-list", r ->
                o("list", outList(s, page(filter(s.seedList("goods"), g -> str(g, "shop_type").equals("1")), r.page(), WatServer.PAGE))));
        s.on("/api/education/line-list", r -> {
            String cate = r.p("cate_id");
            return o("list", outList(s, page(filter(s.seedList("goods"), g -> str(g, "shop_type").equals("0")
                    && (cate.isEmpty() || cate.equals("0") || str(g, "_cate").equals(cate))), r.page(), WatServer.PAGE)));
        });
        s.on("/api/education/getcate", r -> o("list", s.seed.get("cates").deepCopy()));
        s.on("/api/education/detail", r -> {
            JsonObject g = goods(s, r.p("id")), u = r.user(), out = ShopApi.goodsOut(s, g);
            // both detail screens read this price with Integer.parseInt: whole yuan, no decimals
            out.addProperty("price", WatServer.num(str(g, "price")).stripTrailingZeros().toPlainString());
            return o("goods", out, "is_like", ContentApi.liked(s, r.uid, "goods", str(g, "id")) ? "1" : "0",
                    "is_vip", AccountApi.vip(u) ? "1" : "0", "is_vip_free", "0", "has_vip_price", ShopApi.hasVipPrice(g) ? "1" : "0",
                    "link", str(s.seed, "kf_tel"), "link_type", "11");
        });
        s.on("/apiv1/goods/detail", r -> {
            JsonObject g = goods(s, r.p("id")), u = r.user();
            String id = str(g, "id");
            boolean buy = ShopApi.owns(s, r.uid, g);
            List<JsonObject> chapters = new ArrayList<>();
            for (JsonObject c : list(g, "_chapters")) {
                JsonObject x = lesson(s, r.uid, g, c, buy);
                x.addProperty("pid", id);
                x.addProperty("goods_type", str(g, "content_type"));
                x.addProperty("learning_time", str(progress(s, r.uid, str(c, "id")), "learning_time"));
                chapters.add(x);
            }
            List<JsonObject> cs = ContentApi.comments(s, "goods", id);
            List<JsonObject> info = new ArrayList<>();
            for (JsonObject c : page(cs, 1, 3)) {
                JsonObject cu = s.byId("users", str(c, "uid"));
                info.add(o("nickname", str(cu, "nickname"), "head_pic", str(cu, "head_pic"), "content", str(c, "content"), "add_time", str(c, "add_time")));
            }
            List<JsonObject> more = new ArrayList<>();
            for (JsonObject x : page(filter(s.seedList("goods"), x -> x != g && str(x, "shop_type").equals(str(g, "shop_type"))), 1, 3)) {
                more.add(ShopApi.goodsOut(s, x));
            }
            BigDecimal vipOff = WatServer.num(str(g, "price")).subtract(WatServer.num(str(g, "vip_price")));
            return o("goods", ShopApi.goodsOut(s, g), "content_url", str(g, "conetent_url"),
                    "is_like", ContentApi.liked(s, r.uid, "goods", id) ? "1" : "0", "is_buy", buy ? "1" : "0",
                    "is_vip", AccountApi.vip(u) ? "1" : "0", "is_vip_free", "0", "has_vip_price", ShopApi.hasVipPrice(g) ? "1" : "0",
                    "vip_dis", ShopApi.hasVipPrice(g) ? "会员立省" + WatServer.money(vipOff) + "元" : "", "yongjin", "0.00",
                    "list", arr(chapters), "gcomment", o("count", String.valueOf(cs.size()), "page", "1", "info", arr(info)),
                    "tuijianlist", arr(more.isEmpty() ? List.of() : List.of(o("type", "1", "desc", "", "link_type", ShopApi.listLinkType(g),
                            "link", "", "title", "相关推荐", "more_msg", "查看更多", "watH5", "0", "list", arr(more)))));
        });
        s.on("/apiv1/goods/audio-list", r -> {
            JsonObject ch = chapter(s, r.p("id"));
            JsonObject g = ch != null ? courseOf(s, r.p("id")) : goods(s, r.p("id"));
            List<JsonObject> chapters = list(g, "_chapters");
            if (chapters.isEmpty()) throw new Fail("该课程暂无章节");
            return player(s, r.uid, g, chapters, ch != null ? ch : chapters.get(0), false);
        });
        s.on("/apiv1/goods/xly-detail", r -> {
            JsonObject ch = chapter(s, r.p("id"));
            if (ch == null) ch = chapter(s, r.p("cid"));
            if (ch == null) throw new Fail("课程不存在");
            JsonObject g = courseOf(s, str(ch, "id"));
            return player(s, r.uid, g, List.of(ch), ch, true);
        });
        s.on("/apiv1/goods/simple-audio", r -> {
            JsonObject ch = chapter(s, r.p("id"));
            if (ch == null) throw new Fail("章节不存在");
            return o("content_url", s.url() + "h5/chapter/" + str(ch, "id"),
                    "comment_count", String.valueOf(ContentApi.comments(s, "goods", str(ch, "id")).size()));
        });
        s.on("/api/order/my-class-list", r -> {
            r.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : ShopApi.boughtGoods(s, r.uid)) {
                JsonObject x = ShopApi.goodsOut(s, g);
                x.addProperty("class_total", String.valueOf(list(g, "_chapters").size()));
                out.add(x);
            }
            return o("page", String.valueOf(r.page()), "title", "我的课程", "list", arr(page(out, r.page(), WatServer.PAGE)));
        });

        // I. study
        s.on("/api/education/write-history", r -> {
            JsonObject u = r.me(), ch = chapter(s, r.p("id"));
            if (ch == null) throw new Fail("章节不存在");
            double rate = Math.max(0, Math.min(1, WatServer.num(r.p("finish_rate")).doubleValue()));
            int secs = Math.max(0, toInt(r.p("learning_time"), 0));
            String uid = str(u, "id");
            JsonObject p = progress(s, uid, str(ch, "id"));
            if (p == null) {
                p = o("uid", uid, "chapter", str(ch, "id"), "gid", str(courseOf(s, str(ch, "id")), "id"), "finish_rate", "0",
                        "learning_time", "0", "first_time", now());
                s.t("progress").add(p);
            }
            p.addProperty("finish_rate", String.valueOf(Math.max(rate, Double.parseDouble(str(p, "finish_rate")))));
            p.addProperty("last_rate", String.valueOf(rate));
            p.addProperty("learning_time", String.valueOf(toInt(str(p, "learning_time"), 0) + secs));
            p.addProperty("time", now());
            String today = WatServer.day(0);
            JsonObject d = first(s.mine("study", uid), x -> str(x, "date").equals(today));
            if (d == null) s.t("study").add(d = o("uid", uid, "date", today, "seconds", "0"));
            d.addProperty("seconds", String.valueOf(toInt(str(d, "seconds"), 0) + secs));
            return new JsonObject();
        });
        s.on("/apiv1/user/my-study-v1", r -> {
            JsonObject u = r.me();
            String uid = str(u, "id");
            List<JsonObject> study = s.mine("study", uid);
            int total = study.stream().mapToInt(x -> toInt(str(x, "seconds"), 0)).sum();
            List<JsonObject> header = List.of(
                    o("icon", s.url() + "img/h-days.png", "title", "学习天数", "number", String.valueOf(study.size()), "link", "", "link_type", "40", "watH5", "0", "wechat_id", ""),
                    o("icon", s.url() + "img/h-time.png", "title", "学习分钟", "number", String.valueOf(total / 60), "link", "", "link_type", "40", "watH5", "0", "wechat_id", ""),
                    o("icon", s.url() + "img/h-class.png", "title", "已购课程", "number", String.valueOf(ShopApi.boughtGoods(s, uid).size()), "link", "", "link_type", "25", "watH5", "0", "wechat_id", ""));
            List<JsonObject> xly = new ArrayList<>();
            for (JsonObject order : ShopApi.paidOrders(s, uid)) {
                JsonObject g = s.goods(str(order, "goods_id"));
                if (g == null || !str(g, "shop_type").equals("5")) continue;
                xly.add(o("id", str(order, "id"), "title", str(g, "title"), "cname", str(order, "spec_title"), "thumb_path", str(g, "thumb_path"),
                        "pic", str(g, "pic"), "gid", str(g, "id"), "goods_id", str(g, "id"), "cid", str(order, "price_id"), "order_no", str(order, "order_no"),
                        "status", "1", "join_time", str(order, "paid_time"), "over_time", str(g, "online_end"), "create_time", str(order, "create_time"),
                        "name", str(u, "nickname"), "phone", str(u, "phone"), "st_no", "ST" + str(order, "id"), "go_study", "去学习",
                        "link", str(g, "conetent_url"), "link_type", "1", "wechat_id", ""));
            }
            return o("nickname", str(u, "nickname"), "head_pic", str(u, "head_pic"), "date", WatServer.day(0),
                    "quxiantu", chart(s, uid, WatServer.day(0)), "xsz", o("title", "学习说明", "link", s.url() + "h5/page/study-help", "link_type", "1"),
                    "header", arr(header), "slist", arr(List.of(o("title", "我的训练营", "type", "xly", "list", arr(xly)),
                            o("title", "在学课程", "type", "zxk", "list", arr(page(studyList(s, uid), 1, WatServer.PAGE))))));
        });
        s.on("/apiv1/user/study-list", r ->
                o("page", String.valueOf(r.page()), "slist", arr(page(studyList(s, str(r.me(), "id")), r.page(), WatServer.PAGE))));
        s.on("/apiv1/user/my-study", r -> {
            JsonObject u = r.me();
            String date = date(r.p("date"));
            return o("date", date, "nickname", str(u, "nickname"), "head_pic", str(u, "head_pic"), "quxiantu", chart(s, str(u, "id"), date));
        });
        s.on("/apiv1/user/quxian-tu", r -> o("quxiantu", chart(s, str(r.me(), "id"), date(r.p("date")))));
        s.on("/apiv1/user/study-info", r -> {
            String uid = str(r.me(), "id");
            JsonObject g = goods(s, r.p("id"));
            List<JsonObject> chapters = list(g, "_chapters");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : chapters) {
                JsonObject p = progress(s, uid, str(c, "id"));
                int rate = (int) Math.round(p == null ? 0 : Double.parseDouble(str(p, "finish_rate")) * 100);
                int secs = p == null ? 0 : toInt(str(p, "learning_time"), 0);
                rows.add(o("title", str(c, "title"), "time", String.format("%d分%02d秒", secs / 60, secs % 60), "finish_rate", String.valueOf(rate),
                        "char", p == null ? "去学习" : rate >= 95 ? "已学完" : "继续学习", "link", str(c, "id"),
                        "link_type", str(c, "video_path").isEmpty() ? 41 : 42));
            }
            int[] done = done(s, uid, g);
            return o("goods", o("title", str(g, "title"), "pic", str(g, "pic"), "content_type", str(g, "content_type"),
                    "content_type_name", str(g, "content_type_name"), "jd", String.valueOf(done[2]), "jd_char", "已学" + done[0] + "/" + chapters.size() + "节"),
                    "slist", arr(page(rows, r.page(), WatServer.PAGE)));
        });
    }

    // ---- lessons ----

    static JsonObject chapter(WatServer s, String id) {
        for (JsonObject g : s.seedList("goods")) {
            JsonObject c = first(list(g, "_chapters"), x -> str(x, "id").equals(id));
            if (c != null) return c;
        }
        return null;
    }

    static JsonObject courseOf(WatServer s, String chapterId) {
        return first(s.seedList("goods"), g -> first(list(g, "_chapters"), x -> str(x, "id").equals(chapterId)) != null);
    }

    private static JsonObject goods(WatServer s, String id) {
        JsonObject g = s.goods(id);
        if (g == null) throw new Fail("商品不存在");
        return g;
    }

    private static JsonArray outList(WatServer s, List<JsonObject> goods) {
        JsonArray a = new JsonArray();
        goods.forEach(g -> a.add(ShopApi.goodsOut(s, g)));
        return a;
    }

    private static JsonObject progress(WatServer s, String uid, String chapterId) {
        return first(s.t("progress"), p -> str(p, "uid").equals(uid) && str(p, "chapter").equals(chapterId));
    }

    /** A lesson as the app lists it; paid lessons of a course not owned carry no media URL. */
    private static JsonObject lesson(WatServer s, String uid, JsonObject g, JsonObject c, boolean buy) {
        boolean open = buy || str(c, "is_free").equals("1");
        JsonObject p = progress(s, uid, str(c, "id"));
        int dur = toInt(str(c, "duration"), 0);
        int at = p == null ? 0 : (int) (Double.parseDouble(str(p, "last_rate")) * dur);
        return o("id", str(c, "id"), "cid", str(g, "id"), "gid", str(g, "id"), "title", str(c, "title"), "author", str(g, "author"),
                "description", str(c, "description"), "pic", str(g, "pic"), "thumb", str(g, "thumb"), "thumb_path", str(g, "thumb_path"),
                "audio_path", open ? str(c, "audio_path") : "", "video_path", open ? str(c, "video_path") : "",
                "currentTime", String.valueOf(at >= dur ? 0 : at), "duration", String.valueOf(dur), "share_url", str(g, "share_url"),
                "goods_type_name", str(g, "content_type_name"), "is_free", str(c, "is_free"), "is_buy", buy ? "1" : "0",
                "free_name", str(c, "is_free").equals("1") ? "试听" : "", "url", s.url() + "h5/chapter/" + str(c, "id"));
    }

    /** audio-list / xly-detail data: the course (or the single lesson) with its lessons. */
    private static JsonObject player(WatServer s, String uid, JsonObject g, List<JsonObject> chapters, JsonObject current, boolean single) {
        boolean buy = ShopApi.owns(s, uid, g);
        List<JsonObject> play = new ArrayList<>(), show = new ArrayList<>();
        for (int i = 0; i < chapters.size(); i++) {
            JsonObject x = lesson(s, uid, g, chapters.get(i), buy);
            x.addProperty("zj_name", "第" + (i + 1) + "节");
            play.add(x);
            show.add(x);
        }
        JsonObject cur = lesson(s, uid, g, current, buy);
        JsonObject goods = o("id", single ? str(current, "id") : str(g, "id"), "title", single ? str(current, "title") : str(g, "title"),
                "pic", str(g, "pic"), "thumb", str(g, "thumb"), "thumb_path", str(g, "thumb_path"), "author", str(g, "author"),
                "audio_path", str(cur, "audio_path"), "video_path", str(cur, "video_path"), "currentTime", str(cur, "currentTime"),
                "duration", str(cur, "duration"));
        return o("goods", goods, "play_list", arr(play), "show_list", arr(show), "content_url", s.url() + "h5/chapter/" + str(current, "id"),
                "comment_count", String.valueOf(ContentApi.comments(s, "goods", str(current, "id")).size()),
                "is_like", ContentApi.liked(s, uid, "goods", str(g, "id")) ? "1" : "0");
    }

    // ---- study statistics ----

    /** {chapters started, chapters finished, percent} of a course for the user. */
    private static int[] done(WatServer s, String uid, JsonObject g) {
        List<JsonObject> chapters = list(g, "_chapters");
        int started = 0, finished = 0;
        double sum = 0;
        for (JsonObject c : chapters) {
            JsonObject p = progress(s, uid, str(c, "id"));
            if (p == null) continue;
            started++;
            double rate = Double.parseDouble(str(p, "finish_rate"));
            if (rate >= 0.95) finished++;
            sum += rate;
        }
        return new int[]{started, finished, chapters.isEmpty() ? 0 : (int) Math.round(sum * 100 / chapters.size())};
    }

    /** Courses the user has studied, most recent first. */
    private static List<JsonObject> studyList(WatServer s, String uid) {
        Map<String, List<JsonObject>> byGoods = new LinkedHashMap<>();
        List<JsonObject> rows = new ArrayList<>(s.mine("progress", uid));
        rows.sort(Comparator.comparing((JsonObject p) -> str(p, "time")).reversed());
        rows.forEach(p -> byGoods.computeIfAbsent(str(p, "gid"), k -> new ArrayList<>()).add(p));
        List<JsonObject> out = new ArrayList<>();
        byGoods.forEach((gid, ps) -> {
            JsonObject g = s.goods(gid);
            if (g == null) return;
            int[] d = done(s, uid, g);
            int secs = ps.stream().mapToInt(p -> toInt(str(p, "learning_time"), 0)).sum();
            String first = ps.stream().map(p -> str(p, "first_time")).min(String::compareTo).orElse("");
            JsonObject last = chapter(s, str(ps.get(0), "chapter"));
            out.add(o("id", gid, "goods_id", gid, "gid", gid, "title", str(g, "title"), "pic", str(g, "pic"), "thumb_path", str(g, "thumb_path"),
                    "finish_rate", String.valueOf(d[2]), "finish_char", "已学" + d[0] + "/" + list(g, "_chapters").size() + "节",
                    "yxx", "已学完" + d[1] + "节", "yx_time", (secs / 60) + "分钟", "ctime", first,
                    "link", str(last, "id"), "link_type", str(last, "video_path").isEmpty() ? "41" : "42", "wechat_id", ""));
        });
        return out;
    }

    private static String date(String d) {
        if (!d.matches("\\d{4}-\\d{2}-\\d{2}")) return WatServer.day(0);
        if (d.compareTo(WatServer.day(0)) > 0) throw new Fail("不能选择未来时间");
        return d;
    }

    /** Minutes studied per day: w = 7 days, m = 30 days, ending at date. */
    private static JsonObject chart(WatServer s, String uid, String date) {
        List<JsonObject> study = s.mine("study", uid);
        long end = WatServer.parseTime(date);
        return o("w", series(study, end, 7), "m", series(study, end, 30));
    }

    private static JsonArray series(List<JsonObject> study, long end, int days) {
        JsonArray a = new JsonArray();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        for (int i = days - 1; i >= 0; i--) {
            String d = f.format(new java.util.Date((end - i * 86400L) * 1000));
            JsonObject row = first(study, x -> str(x, "date").equals(d));
            a.add(o("date", d, "m", String.valueOf(Integer.parseInt(d.substring(5, 7))), "d", String.valueOf(Integer.parseInt(d.substring(8, 10))),
                    "value", String.valueOf(row == null ? 0 : (toInt(str(row, "seconds"), 0) + 59) / 60)));
        }
        return a;
    }
}
