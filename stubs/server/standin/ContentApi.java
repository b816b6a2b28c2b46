/* Stand-in backend for this app (its real server cannot be had here): an in-memory server following the app's API. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
import static standin.WatServer.pick;
import static standin.WatServer.pub;
import static standin.WatServer.str;
import static standin.WatServer.strings;
import static standin.WatServer.toInt;

/** The app's content calls: home, tabs, college index, short videos, comments, likes, collections, history, posters; the H5 pages. */
final class ContentApi {
    private ContentApi() {}

    static void routes(WatServer s) {
        // B. home / index
        s.on("/api/site/index", r -> {
            List<JsonObject> goods = filter(s.seedList("goods"), g -> !str(g, "_vip").equals("1"));
            List<JsonObject> hot = new ArrayList<>(goods);
            hot.sort(Comparator.comparingInt((JsonObject g) -> toInt(str(g, "sale_num"), 0)).reversed());
            return o("androidversion", s.seedObj("androidversion").deepCopy(),
                    "goods", o("column_name", "限时特价", "list", indexGoods(s, filter(goods, g -> str(g, "_limited").equals("1")))),
                    "hot", o("column_name", "热销好课", "list", indexGoods(s, page(hot, 1, 4))));
        });
        s.on("/api/nav/index", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : s.seedList("navs")) out.add(pick(n, "id", "name", "mode", "watH5"));
            return o("list", arr(out));
        });
        s.on("/api/nav/info", r -> {
            JsonObject nav = nav(s, r.p("id"));
            String id = str(nav, "id"), mode = str(nav, "mode");
            int pg = r.page();
            List<JsonObject> arts = arts(s, id);
            List<JsonObject> artPage = out(page(arts, pg, WatServer.PAGE));
            JsonArray brand = new JsonArray(), kuaixun = new JsonArray(), video = new JsonArray(), active = new JsonArray();
            if (mode.equals("case")) s.seedList("brands").forEach(b -> brand.add(pick(b, "id", "title")));
            if (mode.equals("fastcan")) kuaixun = fastNews(s, pg);
            if (mode.equals("shortvideo")) {
                for (JsonObject v : page(s.seedList("videos"), pg, WatServer.PAGE)) {
                    JsonObject x = pub(v);
                    x.addProperty("like", String.valueOf(toInt(str(v, "like"), 0) + likes(s, "video", str(v, "id"))));
                    x.addProperty("is_like", liked(s, r.uid, "video", str(v, "id")) ? "1" : "0");
                    video.add(x);
                }
            }
            if (mode.equals("cateringcamp")) {
                List<JsonObject> camp = filter(s.seedList("goods"), g -> str(g, "shop_type").equals("0") || str(g, "shop_type").equals("2"));
                page(camp, pg, WatServer.PAGE).forEach(g -> active.add(ShopApi.goodsOut(s, g)));
            }
            return o("art", o("list", arr(artPage), "page", String.valueOf(pg), "msg", artPage.isEmpty() ? "没有更多了" : "", "dropDown", ""),
                    "tops", arr(pg == 1 ? out(filter(arts, a -> str(a, "_top").equals("1"))) : new ArrayList<>()),
                    "banners", arr(banners(s, id)), "brand", brand, "kuaixun", o("list", kuaixun), "video", o("list", video),
                    "active", active, "link", str(nav, "link"));
        });
        s.on("/api/nav/info-v3", r -> {
            JsonObject nav = nav(s, r.p("id")), rec = s.seedObj("recommend");
            int pg = r.page();
            boolean ads = r.p("need_ad").equals("1");
            List<JsonObject> arts = filter(arts(s, str(nav, "id")), a -> ads || !str(a, "is_ad").equals("1"));
            List<JsonObject> items = out(page(arts, pg, WatServer.PAGE));
            if (pg == 1 && !items.isEmpty()) {
                items.add(Math.min(1, items.size()), goodsStrip(s));
                items.add(Math.min(3, items.size()), videoStrip(s));
            }
            List<JsonObject> news = fastNewsSorted(s);
            List<JsonObject> kc = new ArrayList<>();
            for (JsonObject k : page(news, 1, 3)) {
                String t = str(k, "add_time");
                kc.add(o("title", str(k, "title"), "source", str(k, "source"), "add_time", t.length() >= 16 ? t.substring(11, 16) : t,
                        "day", t.length() >= 10 ? t.substring(8, 10) : "", "month", t.length() >= 7 ? t.substring(5, 7) + "月" : "",
                        "content_url", str(k, "content_url")));
            }
            boolean first = pg == 1;
            return o("art", o("list", arr(items)),
                    "tops", arr(first ? out(filter(arts, a -> str(a, "_top").equals("1"))) : new ArrayList<>()),
                    "banners", arr(first ? banners(s, str(nav, "id")) : new ArrayList<>()),
                    "banner_news", o("title", news.isEmpty() ? "" : str(news.get(0), "title")),
                    "menu_cate", first ? rec.get("menu_cate").deepCopy() : new JsonArray(), "menu_num", str(rec, "menu_num"),
                    "newMenu", first ? rec.get("newMenu").deepCopy() : o("list", new JsonArray()),
                    "kuaican", o("title", "快参", "see_more", "查看更多", "list", arr(first ? kc : new ArrayList<>())),
                    "hotsearch", rec.get("hotsearch").deepCopy(), "search", rec.get("search").deepCopy());
        });
        s.on("/api/nav/week-art", r -> {
            JsonObject week = s.seedObj("week");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : filter(s.seedList("articles"), a -> str(a, "_week").equals("1"))) {
                items.add(pick(a, "id", "title", "thumb", "author", "pviews", "type", "url"));
            }
            return o("title", str(week, "title"), "list", arr(page(items, r.page(), WatServer.PAGE)),
                    "banner_news", arr(r.page() == 1 ? page(items, 1, 3) : new ArrayList<>()), "share", week.get("share").deepCopy());
        });
        s.on("/api/nav-brand", r -> {
            JsonObject bp = s.seedObj("brand_page");
            List<JsonObject> cates = new ArrayList<>();
            for (JsonObject c : s.seedList("brand_cates")) {
                List<JsonObject> data = new ArrayList<>();
                for (String id : strings(c, "ids")) data.add(pick(brand(s, id), "id", "title", "logo"));
                cates.add(o("title", str(c, "title"), "data", arr(data)));
            }
            return o("nav_title", str(bp, "nav_title"), "share", bp.get("share").deepCopy(), "list", arr(cates));
        });
        s.on("/api/nav-brand/detail", r -> {
            JsonObject b = brand(s, r.p("id"));
            if (b == null) throw new Fail("品牌不存在");
            if (r.page() == 1) b.addProperty("read_num", String.valueOf(toInt(str(b, "read_num"), 0) + 1));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : filter(s.seedList("articles"), a -> str(a, "_brand").equals(str(b, "id")))) {
                items.add(pick(a, "id", "title", "thumb", "author", "pviews", "type", "url"));
            }
            return o("detail", pick(b, "title", "logo", "bg_pic", "label", "slogan", "read_num"),
                    "list", arr(page(items, r.page(), WatServer.PAGE)),
                    "share", o("title", str(b, "title"), "descr", str(b, "slogan"), "thumbImage", str(b, "logo"),
                            "url", s.url() + "h5/page/brand-" + str(b, "id")));
        });
        s.on("/apiv1/index/index-v1", r -> {
            JsonObject c = s.seedObj("college"), u = r.user();
            List<JsonObject> tabs = new ArrayList<>();
            for (JsonObject tab : list(c, "tabs")) {
                List<String> types = strings(tab, "_types");
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject g : page(filter(s.seedList("goods"), g -> types.contains(str(g, "shop_type"))), 1, 4)) {
                    JsonObject x = ShopApi.goodsOut(s, g);
                    x.addProperty("gid", str(g, "id"));
                    x.addProperty("cname", str(g, "title"));
                    x.addProperty("create_time", str(g, "online_start"));
                    items.add(x);
                }
                JsonObject t = pub(tab);
                t.add("list", arr(items));
                tabs.add(t);
            }
            List<JsonObject> xly = new ArrayList<>();
            for (JsonObject order : ShopApi.paidOrders(s, r.uid)) {
                JsonObject g = s.goods(str(order, "goods_id"));
                if (g == null || !str(g, "shop_type").equals("5")) continue;
                xly.add(o("id", str(order, "id"), "title", str(g, "title"), "cname", str(order, "spec_title"), "thumb_path", str(g, "thumb_path"),
                        "link", str(g, "conetent_url"), "link_type", "1", "status", "1", "join_time", str(order, "paid_time"),
                        "over_time", str(g, "online_end"), "order_no", str(order, "order_no"), "gid", str(g, "id"),
                        "cid", str(order, "price_id"), "create_time", str(order, "create_time"), "name", str(u, "nickname"),
                        "phone", str(u, "phone"), "st_no", "ST" + str(order, "id"), "go_study", "去学习", "wechat_id", ""));
            }
            return o("searchKey", str(c, "searchKey"), "isvip", AccountApi.vip(u) ? "1" : "0", "menu_style", str(c, "menu_style"),
                    "banner", c.get("banner").deepCopy(), "menu", c.get("menu").deepCopy(), "vip", c.get("vip").deepCopy(),
                    "xly_list", arr(xly), "tablist", arr(tabs));
        });
        s.on("/apiv1/search/path", r -> o("path", str(s.seed, "search_path")));

        // C. video feeds
        s.on("/apiv1/cly-pu/video", r -> {
            String id = r.p("id");
            JsonObject series = first(s.seedList("series"), x -> str(x, "id").equals(id)
                    || first(list(x, "videos"), v -> str(v, "id").equals(id)) != null);
            if (series == null) throw new Fail("视频不存在");
            List<JsonObject> vids = list(series, "videos");
            int at = Math.max(0, vids.indexOf(first(vids, v -> str(v, "id").equals(id))));
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < vids.size(); i++) out.add(pick(vids.get((at + i) % vids.size()), "id", "title", "desc", "thumb", "url", "share_url"));
            return o("list", arr(out));
        });
        s.on("/apiv1/cly-pu/add-views", r -> {
            JsonObject v = null;
            for (JsonObject x : s.seedList("series")) if (v == null) v = first(list(x, "videos"), y -> str(y, "id").equals(r.p("id")));
            if (v == null) throw new Fail("视频不存在");
            v.addProperty("views", String.valueOf(toInt(str(v, "views"), 0) + 1));
            return new JsonObject();
        });
        s.on("/apiv1/wechat-video/video-list", r -> {
            List<JsonObject> feed = filter(wvideos(s), v -> r.p("video_source").isEmpty() || r.p("video_source").equals("0")
                    || str(v, "video_source").equals(r.p("video_source")));
            long anchor = toInt(r.p("create_time"), Integer.MAX_VALUE);
            List<JsonObject> win;
            if (r.p("sort").equals("-1")) {   // newer than the anchor, nearest last
                List<JsonObject> newer = filter(feed, v -> toInt(str(v, "create_time"), 0) > anchor);
                win = newer.subList(Math.max(0, newer.size() - WatServer.PAGE), newer.size());
            } else {
                boolean from = r.p("sort").equals("1");
                win = page(filter(feed, v -> from ? toInt(str(v, "create_time"), 0) < anchor : toInt(str(v, "create_time"), 0) <= anchor), 1, WatServer.PAGE);
            }
            return o("list", arr(videosOut(s, r.uid, win)));
        });
        s.on("/apiv1/wechat-video/video-all", r ->
                o("list", arr(videosOut(s, r.uid, page(wvideos(s), r.page(), Math.max(1, toInt(r.p("limit"), WatServer.PAGE)))))));
        s.on("/apiv1/wechat-video/set-like", r -> {
            JsonObject u = r.me();
            boolean on = r.p("is_like").equals("1");
            if (r.p("comm_id").isEmpty()) {
                wvideo(s, r.p("video_id"));
                setLike(s, str(u, "id"), "wvideo", r.p("video_id"), on);
            } else {
                if (first(s.t("comments"), c -> str(c, "id").equals(r.p("comm_id"))) == null) throw new Fail("评论不存在");
                setLike(s, str(u, "id"), "comment", r.p("comm_id"), on);
            }
            return o("status", "1", "msg", on ? "点赞成功" : "已取消点赞");
        });
        s.on("/apiv1/wechat-video/create-comment", r -> {
            wvideo(s, r.p("video_id"));
            return o("id", comment(s, r, "wvideo", r.p("video_id")));
        });
        s.on("/apiv1/wechat-video/get-comments", r -> {
            List<JsonObject> all = comments(s, "wvideo", r.p("id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : page(all, r.page(), WatServer.PAGE)) {
                JsonObject u = s.byId("users", str(c, "uid"));
                out.add(o("id", str(c, "id"), "nickname", str(u, "nickname"), "headUrl", str(u, "head_pic"), "content", str(c, "content"),
                        "create_time", str(c, "add_time"), "islike", liked(s, r.uid, "comment", str(c, "id")) ? "1" : "0",
                        "likeCount", String.valueOf(likes(s, "comment", str(c, "id")))));
            }
            return o("count", String.valueOf(all.size()), "list", arr(out));
        });
        s.on("/apiv1/wechat-video/history", r -> {
            wvideo(s, r.p("video_id"));
            s.t("vhistory").add(o("uid", r.uid, "video_id", r.p("video_id"), "time", now()));
            return new JsonObject();
        });
        s.on("/apiv1/wechat-video/share-img", r -> o("path", s.url() + "img/video-share-" + str(wvideo(s, r.p("video_id")), "id") + ".png"));
        s.on("/apiv1/wechat-video/share-num-add", r -> {
            JsonObject v = wvideo(s, r.p("video_id"));
            v.addProperty("share_num", String.valueOf(toInt(str(v, "share_num"), 0) + 1));
            return o("status", "1");
        });
        s.on("/apiv1/qart/share", r -> {
            if (r.p("id").isEmpty()) throw new Fail("海报不存在");
            return o("list", arr(List.of(WatServer.el(s.url() + "img/qart-" + r.p("id") + "-1.png"),
                    WatServer.el(s.url() + "img/qart-" + r.p("id") + "-2.png"))));
        });

        // E. likes, collections, comments, history
        s.on("/api/video/like", r -> {
            JsonObject u = r.me();
            String id = r.p("id");
            if (first(s.seedList("videos"), v -> str(v, "id").equals(id)) == null) throw new Fail("视频不存在");
            boolean on = !liked(s, str(u, "id"), "video", id);
            setLike(s, str(u, "id"), "video", id, on);
            return o("status", on ? "1" : "0");
        });
        s.on("/apiv1/goods/like", r -> {
            JsonObject u = r.me();
            if (s.goods(r.p("id")) == null) throw new Fail("商品不存在");
            boolean on = !liked(s, str(u, "id"), "goods", r.p("id"));
            setLike(s, str(u, "id"), "goods", r.p("id"), on);
            return o("status", on ? "1" : "0", "msg", on ? "收藏成功" : "已取消收藏");
        });
        s.on("/api/user-collect/create", r -> {
            JsonObject u = r.me();
            if (r.p("type").equals("1")) art(s, r.p("type_id"));
            if (collected(s, r.uid, r.p("type"), r.p("type_id")) == null) {
                s.t("collects").add(o("uid", str(u, "id"), "type", r.p("type"), "type_id", r.p("type_id"), "created_at", now()));
            }
            r.msg = "收藏成功";
            return new JsonObject();
        });
        s.on("/api/user-collect/cancel", r -> {
            r.me();
            s.t("collects").remove(collected(s, r.uid, r.p("type"), r.p("type_id")));
            r.msg = "已取消收藏";
            return new JsonObject();
        });
        s.on("/apiv1/user/collect", r -> {
            JsonObject u = r.me();
            String type = r.p("type");
            List<JsonObject> out = new ArrayList<>();
            if (type.equals("1")) {
                for (JsonObject c : page(reversed(filter(s.mine("collects", str(u, "id")), c -> str(c, "type").equals("1"))), r.page(), WatServer.PAGE)) {
                    JsonObject a = first(s.seedList("articles"), x -> str(x, "id").equals(str(c, "type_id")));
                    if (a != null) out.add(pick(a, "id", "url", "title", "thumb", "pic", "author", "pviews", "type", "description"));
                }
            } else {
                List<String> types = type.equals("2") ? List.of("0", "6") : type.equals("3") ? List.of("1") : List.of("2");
                List<JsonObject> liked = reversed(filter(s.mine("likes", str(u, "id")), l -> str(l, "kind").equals("goods")));
                for (JsonObject l : liked) {
                    JsonObject g = s.goods(str(l, "id"));
                    if (g != null && types.contains(str(g, "shop_type"))) out.add(ShopApi.goodsOut(s, g));
                }
                out = page(out, r.page(), WatServer.PAGE);
            }
            return o("slist", arr(out));
        });
        s.on("/api/article/createcomment", r -> {
            art(s, r.p("article_id"));
            comment(s, r, "art", r.p("article_id"));
            r.msg = "评论成功";
            return new JsonObject();
        });
        s.on("/apiv1/qart/comment", r -> {
            if (r.p("id").isEmpty()) throw new Fail("内容不存在");
            comment(s, r, "qart", r.p("id"));
            r.msg = "评论成功";
            return new JsonObject();
        });
        s.on("/apiv1/goods/comment", r -> {
            if (s.goods(r.p("id")) == null && LearnApi.chapter(s, r.p("id")) == null) throw new Fail("课程不存在");
            comment(s, r, "goods", r.p("id"));
            return o("msg", "评论成功，审核后展示");
        });
        s.on("/apiv1/user/comment", r -> {
            JsonObject u = r.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : page(reversed(s.mine("comments", str(u, "id"))), r.page(), WatServer.PAGE)) {
                String kind = str(c, "kind"), target = str(c, "target"), title = "", typeName = "", link = "", linkType = "0";
                if (kind.equals("art")) {
                    JsonObject a = art(s, target);
                    title = str(a, "title"); typeName = "文章"; link = str(a, "url"); linkType = "1";
                } else if (kind.equals("goods")) {
                    JsonObject g = s.goods(target), ch = LearnApi.chapter(s, target);
                    if (g == null && ch != null) g = LearnApi.courseOf(s, target);
                    title = ch != null ? str(ch, "title") : str(g, "title");
                    typeName = ShopApi.shopTypeName(g);
                    link = target;
                    linkType = ch != null ? (str(ch, "video_path").isEmpty() ? "41" : "42") : ShopApi.linkType(g);
                } else if (kind.equals("wvideo")) {
                    title = str(first(s.seedList("wvideos"), v -> str(v, "id").equals(target)), "description"); typeName = "视频";
                } else {
                    title = "图文"; typeName = "图文";
                }
                out.add(o("title", title, "content", str(c, "content"), "add_time", str(c, "add_time"), "head_pic", str(u, "head_pic"),
                        "username", str(u, "nickname"), "shop_type_name", typeName, "link", link, "link_type", linkType, "wechat_id", ""));
            }
            return o("data", arr(out));
        });
        s.on("/apiv1/user/art-history", r -> {
            JsonObject u = r.me();
            List<JsonObject> rows = page(reversed(s.mine("history", str(u, "id"))), r.page(), WatServer.PAGE);
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject h : rows) {
                JsonObject a = first(s.seedList("articles"), x -> str(x, "id").equals(str(h, "art_id")));
                days.computeIfAbsent(str(h, "date"), d -> new JsonArray()).add(o("title", str(a, "title"), "link", str(a, "url")));
            }
            List<JsonObject> slist = new ArrayList<>();
            days.forEach((d, l) -> slist.add(o("title", d, "list", l)));
            return o("slist", arr(slist), "endDate", rows.isEmpty() ? "" : str(rows.get(rows.size() - 1), "date"));
        });
    }

    // ---- helpers ----

    static JsonObject nav(WatServer s, String id) {
        JsonObject n = first(s.seedList("navs"), x -> str(x, "id").equals(id));
        if (n == null) throw new Fail("栏目不存在");
        return n;
    }

    static List<JsonObject> arts(WatServer s, String nav) {
        return filter(s.seedList("articles"), a -> strings(a, "_navs").contains(nav));
    }

    static JsonObject art(WatServer s, String id) {
        JsonObject a = first(s.seedList("articles"), x -> str(x, "id").equals(id));
        if (a == null) throw new Fail("文章不存在");
        return a;
    }

    private static JsonObject brand(WatServer s, String id) { return first(s.seedList("brands"), b -> str(b, "id").equals(id)); }

    private static List<JsonObject> out(List<JsonObject> l) {
        List<JsonObject> o = new ArrayList<>();
        l.forEach(x -> o.add(pub(x)));
        return o;
    }

    private static <T> List<T> reversed(List<T> l) {
        List<T> r = new ArrayList<>(l);
        java.util.Collections.reverse(r);
        return r;
    }

    private static List<JsonObject> banners(WatServer s, String nav) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : filter(s.seedList("banners"), b -> str(b, "_nav").equals(nav))) out.add(pub(b));
        return out;
    }

    private static JsonArray indexGoods(WatServer s, List<JsonObject> goods) {
        JsonArray a = new JsonArray();
        for (JsonObject g : goods) {
            JsonObject x = ShopApi.goodsOut(s, g);
            x.addProperty("ckgd", "查看更多");
            x.addProperty("is_more", "0");
            a.add(x);
        }
        return a;
    }

    private static List<JsonObject> fastNewsSorted(WatServer s) {
        List<JsonObject> l = new ArrayList<>(s.seedList("kuaixun"));
        l.sort(Comparator.comparing((JsonObject k) -> str(k, "add_time")).reversed());
        return l;
    }

    /** Fast news of one page, grouped by day. */
    private static JsonArray fastNews(WatServer s, int pg) {
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject k : page(fastNewsSorted(s), pg, WatServer.PAGE)) {
            String t = str(k, "add_time");
            JsonObject x = pub(k);
            x.addProperty("add_time", t.length() >= 16 ? t.substring(11, 16) : t);
            days.computeIfAbsent(t.length() >= 10 ? t.substring(0, 10) : t, d -> new JsonArray()).add(x);
        }
        JsonArray out = new JsonArray();
        days.forEach((d, l) -> out.add(o("title", d, "list", l)));
        return out;
    }

    private static JsonObject goodsStrip(WatServer s) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : page(filter(s.seedList("goods"), g -> !str(g, "_vip").equals("1")), 1, 4)) {
            items.add(o("title", str(g, "title"), "pic", str(g, "thumb_path"), "url", o("link", ShopApi.link(g), "link_type", ShopApi.linkType(g)),
                    "label", o("name", ShopApi.shopTypeName(g), "app_logo", "", "main_url", ""),
                    "local_thumb", "", "play_len", "", "create_time", "", "video_source", ""));
        }
        return o("id", "0", "title", "热门分类", "is_ad", "2", "list", arr(items));
    }

    private static JsonObject videoStrip(WatServer s) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject v : page(wvideos(s), 1, 4)) {
            items.add(o("title", str(v, "description"), "pic", str(v, "local_thumb"), "url", o("link", str(v, "id"), "link_type", "73"),
                    "label", v.get("label").deepCopy(), "local_thumb", str(v, "local_thumb"), "play_len", str(v, "play_len"),
                    "create_time", str(v, "create_time"), "video_source", str(v, "video_source")));
        }
        return o("id", "0", "title", "视频号", "is_ad", "3", "list", arr(items));
    }

    /** WeChat-channel videos, newest first. */
    private static List<JsonObject> wvideos(WatServer s) {
        List<JsonObject> l = new ArrayList<>(s.seedList("wvideos"));
        l.sort(Comparator.comparingInt((JsonObject v) -> toInt(str(v, "create_time"), 0)).reversed());
        return l;
    }

    private static JsonObject wvideo(WatServer s, String id) {
        JsonObject v = first(s.seedList("wvideos"), x -> str(x, "id").equals(id));
        if (v == null) throw new Fail("视频不存在");
        return v;
    }

    private static List<JsonObject> videosOut(WatServer s, String uid, List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : l) {
            JsonObject x = pub(v);
            String id = str(v, "id");
            x.addProperty("like_num", String.valueOf(toInt(str(v, "like_num"), 0) + likes(s, "wvideo", id)));
            x.addProperty("comment_num", String.valueOf(toInt(str(v, "comment_num"), 0) + comments(s, "wvideo", id).size()));
            x.addProperty("is_like", liked(s, uid, "wvideo", id) ? "1" : "0");
            out.add(x);
        }
        return out;
    }

    static boolean liked(WatServer s, String uid, String kind, String id) {
        return !uid.isEmpty() && first(s.t("likes"), l -> str(l, "uid").equals(uid) && str(l, "kind").equals(kind) && str(l, "id").equals(id)) != null;
    }

    static void setLike(WatServer s, String uid, String kind, String id, boolean on) {
        s.t("likes").removeIf(l -> str(l, "uid").equals(uid) && str(l, "kind").equals(kind) && str(l, "id").equals(id));
        if (on) s.t("likes").add(o("uid", uid, "kind", kind, "id", id, "time", now()));
    }

    static int likes(WatServer s, String kind, String id) {
        return filter(s.t("likes"), l -> str(l, "kind").equals(kind) && str(l, "id").equals(id)).size();
    }

    private static JsonObject collected(WatServer s, String uid, String type, String typeId) {
        return first(s.t("collects"), c -> str(c, "uid").equals(uid) && str(c, "type").equals(type) && str(c, "type_id").equals(typeId));
    }

    /** Stores a comment of the calling user; returns its id. */
    private static String comment(WatServer s, WatServer.Req r, String kind, String target) {
        JsonObject u = r.me();
        if (r.p("content").isEmpty()) throw new Fail("请输入评论内容");
        String id = s.nextId();
        s.t("comments").add(o("id", id, "uid", str(u, "id"), "kind", kind, "target", target, "content", r.p("content"), "add_time", now()));
        return id;
    }

    static List<JsonObject> comments(WatServer s, String kind, String target) {
        return reversed(filter(s.t("comments"), c -> str(c, "kind").equals(kind) && str(c, "target").equals(target)));
    }

    // ---- H5 pages (GET /h5/..., html/...) ----

    /** A minimal H5 page: articles count views, record history and answer jsCallBack(); goods pages carry the buy links. */
    static String h5(WatServer s, String rest, String uid, Map<String, String> q) {
        int slash = rest.indexOf('/');
        String kind = slash < 0 ? rest : rest.substring(0, slash), id = slash < 0 ? "" : rest.substring(slash + 1);
        JsonObject u = uid.isEmpty() ? null : s.byId("users", uid);
        switch (kind) {
            case "art": {
                JsonObject a = first(s.seedList("articles"), x -> str(x, "id").equals(id));
                if (a == null) return null;
                a.addProperty("pviews", String.valueOf(toInt(str(a, "pviews"), 0) + 1));
                if (u != null) {
                    String today = WatServer.day(0);
                    s.t("history").removeIf(h -> str(h, "uid").equals(uid) && str(h, "art_id").equals(id) && str(h, "date").equals(today));
                    s.t("history").add(o("uid", uid, "art_id", id, "date", today, "time", now()));
                }
                JsonObject js = o("isArt", true, "isShare", true, "isLike", collected(s, uid, "1", id) != null, "id", toInt(id, 0),
                        "title", str(a, "title"), "descr", str(a, "desc"), "url", str(a, "url"), "thumbImage", str(a, "thumb"),
                        "comment_count", comments(s, "art", id).size(), "show_title", str(a, "title"));
                return html(str(a, "title"), "<p>" + str(a, "author") + " · " + str(a, "pviews") + "阅读</p><p>" + str(a, "description") + "</p>", js);
            }
            case "qart":
                return html("图文 " + id, "", o("isQart", true, "isShare", true, "id", toInt(id, 0), "title", "图文 " + id,
                        "comment_count", comments(s, "qart", id).size(), "show_title", "图文 " + id));
            case "goods": {
                JsonObject g = s.goods(id);
                if (g == null) return null;
                StringBuilder b = new StringBuilder("<p>" + str(g, "description") + "</p><p>¥" + str(g, "price") + "</p>");
                if (str(g, "_vip").equals("1")) {   // a membership page: one buy link per plan
                    for (JsonObject p : list(g, "price_list")) b.append(link("开通" + str(p, "priceTitle"), o("link_type", 20, "goods_id", id, "price_id", str(p, "id"))));
                } else if (str(g, "shop_type").equals("5")) {
                    b.append(link("报名", o("link_type", 51, "link", id + "&&" + str(list(g, "price_list").isEmpty() ? null : list(g, "price_list").get(0), "id"))));
                } else {
                    b.append(link("购买", o("link_type", 45, "link", id)));
                }
                JsonObject bundle = g.getAsJsonObject("_bundle");   // goods bought together in the page (pay_fs 1 WeChat, 2 Alipay)
                if (bundle != null) for (String fs : new String[]{"1", "2"}) {
                    JsonObject carry = bundle.deepCopy();
                    carry.addProperty("link_type", 78);
                    carry.addProperty("payfs", fs);
                    b.append(link(str(bundle, "title") + (fs.equals("1") ? "（微信支付）" : "（支付宝）"), carry));
                }
                if (g.has("_series")) b.append(link("课程短视频", o("link_type", 66, "link", str(g, "_series"))));
                List<JsonObject> chapters = list(g, "_chapters");
                if (!chapters.isEmpty()) {
                    JsonObject c = chapters.get(0);
                    b.append(link("播放", o("link_type", str(c, "video_path").isEmpty() ? 41 : 42, "link", str(c, "id"))));
                }
                return html(str(g, "title"), b.toString(), o("isGood", true, "isShare", true, "gid", id, "title", str(g, "title"),
                        "descr", str(g, "description"), "url", str(g, "conetent_url"), "thumbImage", str(g, "thumb_path"), "show_title", str(g, "title")));
            }
            case "chapter": {
                JsonObject c = LearnApi.chapter(s, id);
                return c == null ? null : html(str(c, "title"), "<p>" + str(c, "description") + "</p>", null);
            }
            case "page":
                return html(id, "<p>" + q + "</p>", null);
            case "html": {   // the app's own pages: agreements, about us, the Square and Discover tabs
                JsonObject p = s.seedObj("html").getAsJsonObject(id);
                return p == null ? null : html(str(p, "title"), str(p, "body"), o("title", str(p, "title"), "show_title", str(p, "title"),
                        "descr", str(p, "descr"), "url", s.url() + rest, "thumbImage", ""));
            }
            default:
                return null;
        }
    }

    private static String link(String text, JsonObject carry) {
        return "<p><a href=\"watapp://h5.app.example/link?link_type=" + WatServer.b64(carry.toString()) + "\">" + text + "</a></p>";
    }

    private static String html(String title, String body, JsonObject js) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + body + "<script>function jsCallBack(){return " + (js == null ? "null" : js.toString()) + ";}"
                + "function backImg(){return '';}function autoplay(){}function goComment(){}</script></body></html>";
    }
}
