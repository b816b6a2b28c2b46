/* Stand-in backend for this app (its real server cannot be had here): an in-memory server following the app's API. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.WatServer.Fail;
import static standin.WatServer.arr;
import static standin.WatServer.day;
import static standin.WatServer.filter;
import static standin.WatServer.first;
import static standin.WatServer.list;
import static standin.WatServer.money;
import static standin.WatServer.now;
import static standin.WatServer.num;
import static standin.WatServer.o;
import static standin.WatServer.page;
import static standin.WatServer.pick;
import static standin.WatServer.pub;
import static standin.WatServer.str;
import static standin.WatServer.strings;
import static standin.WatServer.toInt;

/** The app's shop calls: quotes, orders, payment parameters, coupons, invoices, refunds, logistics, addresses, registrants, VIP. */
final class ShopApi {
    private ShopApi() {}

    static void routes(WatServer s) {
        s.on("/apiv1/order/index", r -> {
            JsonObject u = r.me();
            boolean training = r.has("csid");
            Quote q = quote(s, r, u, training);
            return training ? trainingQuote(s, r, u, q) : normalQuote(s, u, q);
        });
        s.on("/apiv1/order/pay", r -> {
            JsonObject u = r.me();
            Quote q = quote(s, r, u, r.has("csid"));
            String pt = q.total.signum() == 0 ? "4" : r.p("pay_type");
            if (!Arrays.asList("1", "2", "4").contains(pt)) throw payFail("请选择支付方式");
            if (pt.equals("4") && q.total.signum() > 0) throw payFail("该商品需付费购买");
            String type = str(q.g, "shop_type");
            if (q.spec != null && str(q.spec, "stock").equals("0")) throw payFail("库存不足");
            if (type.equals("1") && q.address == null) throw payFail("请完善收货地址");
            if (type.equals("2") && (str(u, "truename").isEmpty() || str(u, "tel").isEmpty())) throw payFail("请完善个人信息");
            if (!str(q.g, "online_start").isEmpty() && WatServer.parseTime(str(q.g, "online_start")) < WatServer.secs()) throw payFail("报名已结束");
            JsonObject order = newOrder(s, u, q.g, q.num, q.total, pt);
            order.addProperty("goods_price", money(q.paidUnit));
            order.addProperty("price_id", q.spec == null ? "" : str(q.spec, "id"));
            order.addProperty("spec_title", str(q.spec, "title"));
            order.addProperty("buy_type", q.buyType);
            order.addProperty("discounts_amount", money(q.saved));
            order.addProperty("mark", r.p("mark"));
            order.addProperty("hc_id", str(q.hc, "id"));
            order.addProperty("_vip_days", q.buyType.equals("2") ? str(vipSpec(s), "days") : "");
            if (q.address != null) order.add("address", addressOut(s, q.address));
            order.add("users", arr(q.users));
            if (q.coupon != null) order.addProperty("cid", str(q.coupon, "c_id"));   // used once the order is paid
            if (pt.equals("4")) paid(s, order, "4");
            return o("order_id", str(order, "id"), "pay", pay(order), "link", str(order, "id"), "link_type", "52");
        });
        s.on("/apiv1/order-most/buy", r -> {
            JsonObject u = r.me();
            String[] gids = r.p("gid").split(","), nums = r.p("nums").split(","), pids = r.p("pids").split(",", -1);
            String fs = r.p("pay_fs");
            if (!fs.equals("1") && !fs.equals("2")) throw new Fail("请选择支付方式");
            BigDecimal total = BigDecimal.ZERO;
            List<JsonObject> items = new ArrayList<>();
            for (int i = 0; i < gids.length; i++) {
                JsonObject g = s.goods(gids[i].trim());
                if (g == null) throw new Fail("商品不存在");
                int n = Math.max(1, toInt(i < nums.length ? nums[i] : "1", 1));
                String pid = i < pids.length ? pids[i].trim() : "";
                JsonObject spec = first(list(g, "price_list"), x -> str(x, "id").equals(pid));
                BigDecimal price = num(str(spec != null ? spec : g, "price"));
                total = total.add(price.multiply(BigDecimal.valueOf(n)));
                items.add(o("goods_id", str(g, "id"), "title", str(g, "title"), "num", String.valueOf(n), "price_id", pid, "price", money(price)));
            }
            JsonObject order = newOrder(s, u, s.goods(gids[0].trim()), items.stream().mapToInt(x -> toInt(str(x, "num"), 1)).sum(), total, fs);
            order.addProperty("goods_name", String.join("、", items.stream().map(x -> str(x, "title")).toArray(String[]::new)));
            order.add("items", arr(items));
            return o("orderId", str(order, "id"), "link", str(order, "id"), "linkType", "52", "pay", pay(order));
        });
        s.on("/apiv1/goods/get-cus-url", r -> {
            if (s.goods(r.p("id")) == null) throw new Fail("商品不存在");
            return o("url", s.url() + "h5/page/transfer?id=" + r.p("id") + "&num=" + r.p("num") + "&price_id=" + r.p("price_id"));
        });

        // VIP
        s.on("/api/vip/buy", r -> {
            JsonObject u = r.me(), g = vipGoods(s, r.p("goods_id")), spec = vipSpec(s, g, r.p("price_id"));
            BigDecimal price = num(str(spec, "price"));
            JsonObject c = bestCoupon(s, u, g, price);
            JsonObject detail = goodsOut(s, g);
            detail.addProperty("price", str(spec, "price"));
            detail.addProperty("totalPrice", str(spec, "price"));
            detail.addProperty("btn", AccountApi.vip(u) ? "立即续费" : "立即开通");
            detail.add("custom_order_url", o("can_vip", "1"));
            return o("goodDetail", detail, "userinfo", pub(u),
                    "couponInfo", c == null ? new JsonObject() : o("is_all", toInt(str(c, "is_all"), 0), "end_time", str(c, "end_time"),
                            "discount", toInt(str(c, "discount"), 0), "full", toInt(str(c, "full"), 0)),
                    "cid", str(c, "c_id"), "yxq", str(spec, "days") + "天", "isvip", AccountApi.vip(u) ? "1" : "0", "error", "");
        });
        s.on("/api/order/buy-vip", r -> buyVip(s, r, "1"));
        s.on("/api/order/zfb-buy-vip", r -> buyVip(s, r, "2"));

        // coupons
        s.on("/api/coupon/coupon-by-goods", r -> {
            JsonObject u = r.me(), g = s.goods(r.p("gid"));
            if (g == null) throw new Fail("商品不存在");
            return o("list", couponsOut(usable(s, u, g, num(r.p("price")))));
        });
        s.on("/api/coupon/my-list", r -> o("list", couponsOut(page(s.mine("coupons", str(r.me(), "id")), r.page(), WatServer.PAGE))));

        // orders
        s.on("/api/order/my-order-list", r -> {
            List<JsonObject> mine = new ArrayList<>(s.mine("orders", str(r.me(), "id")));
            mine.sort(Comparator.comparingInt((JsonObject x) -> toInt(str(x, "id"), 0)).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : page(mine, r.page(), WatServer.PAGE)) {
                out.add(o("id", str(x, "id"), "order_no", str(x, "order_no"), "goods_name", str(x, "goods_name"), "pic", str(x, "pic"),
                        "total_price", str(x, "total_price"), "create_time", str(x, "create_time"), "order_status_name", statusName(s, x),
                        "shop_type_name", str(x, "shop_type_name"), "discount_type", buyTypeName(str(x, "buy_type")),
                        "pay_type", str(x, "pay_type"), "pay_status", str(x, "pay_status")));
            }
            return o("list", arr(out));
        });
        s.on("/api/order/order-detail", r -> {
            JsonObject x = myOrder(s, r, "id", r.p("order_id"));
            List<JsonObject> traces = traces(x);
            boolean paid = str(x, "pay_status").equals("1");
            JsonObject g = s.goods(str(x, "goods_id"));
            return o("detail", o("id", str(x, "id"), "order_no", str(x, "order_no"), "goods_id", str(x, "goods_id"), "goods_name", str(x, "goods_name"),
                    "goods_pic", str(x, "pic"), "pic", str(x, "pic"), "goods_price", str(x, "goods_price"), "num", str(x, "num"),
                    "total_price", str(x, "total_price"), "discounts_amount", str(x, "discounts_amount"), "create_time", str(x, "create_time"),
                    "pay_type", str(x, "pay_type"), "pay_type_name", payTypeName(str(x, "pay_type")), "order_status_name", statusName(s, x),
                    "shop_type", str(x, "shop_type"), "shop_type_name", str(x, "shop_type_name"), "description", str(g, "description"),
                    "tel", str(s.seed, "kf_tel"), "address", x.has("address") ? x.get("address").deepCopy() : new JsonObject(),
                    "express", o("id", str(x, "express_id"), "express_no", str(x, "express_no")),
                    "wuliu", traces.isEmpty() ? new JsonObject() : traces.get(0),
                    "is_back", !paid ? "0" : refund(s, x) != null ? "2" : "1", "is_fapiao", !paid ? "0" : invoice(s, x) != null ? "2" : "1",
                    "stu_list", x.has("users") ? x.get("users").deepCopy() : new JsonArray(), "ticket_no", str(x, "ticket_no"), "ewm", str(x, "ewm"),
                    "active_address", str(g, "active_address"), "check_status_name", str(x, "ticket_no").isEmpty() ? "" : "未核销"));
        });
        s.on("/api/user-collect/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : filter(paidOrders(s, str(r.me(), "id")), x -> str(x, "pay_type").equals("4"))) {
                JsonObject g = s.goods(str(x, "goods_id"));
                if (g != null && first(out, y -> str(y, "id").equals(str(g, "id"))) == null) {
                    out.add(o("id", str(g, "id"), "title", str(g, "title"), "thumb", str(g, "thumb_path"), "created_at", str(x, "paid_time")));
                }
            }
            return o("list", arr(page(out, r.page(), WatServer.PAGE)));
        });

        // invoices
        s.on("/api/bill/get-receipt", r -> {
            JsonObject x = myOrder(s, r, "order_no", r.p("order_no"));
            if (!str(x, "pay_status").equals("1")) throw new Fail("订单未支付，不能开票");
            if (invoice(s, x) != null) throw new Fail("该订单已申请过发票");
            if (!r.p("type").equals("1") && !r.p("type").equals("2")) throw new Fail("请选择发票类型");
            if (r.p("head").isEmpty()) throw new Fail("请填写发票抬头");
            if (r.p("type").equals("2") && r.p("no").isEmpty()) throw new Fail("请填写税号");
            if (!r.p("email").contains("@")) throw new Fail("请填写正确的邮箱");
            JsonObject inv = pick(WatServer.GSON.toJsonTree(r.f).getAsJsonObject(), "order_no", "type", "head", "no", "bank", "bank_no", "address", "mark", "email", "wx", "phone");
            inv.addProperty("uid", r.uid);
            inv.addProperty("create_time", now());
            s.t("invoices").add(inv);
            r.msg = "申请已提交";
            return o("order_no", str(x, "order_no"));
        });
        s.on("/api/bill/flist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject inv : page(s.mine("invoices", str(r.me(), "id")), r.page(), WatServer.PAGE)) {
                JsonObject x = first(s.t("orders"), y -> str(y, "order_no").equals(str(inv, "order_no")));
                out.add(o("order_no", str(inv, "order_no"), "goods_name", str(x, "goods_name"), "money", str(x, "total_price"),
                        "create_time", str(inv, "create_time"), "fa_type", "电子发票", "status_name", "开票中"));
            }
            return o("list", arr(out));
        });
        s.on("/api/bill/fdetail", r -> {
            JsonObject inv = invoice(s, myOrder(s, r, "order_no", r.p("order_no")));
            if (inv == null) throw new Fail("该订单没有发票");
            JsonObject out = inv.deepCopy();
            out.remove("uid");
            out.addProperty("type_name", str(inv, "type").equals("2") ? "企业" : "个人");
            out.addProperty("fa_type", "电子发票");
            out.addProperty("status_name", "开票中");
            return out;
        });

        // refunds
        s.on("/api/bill/refound", r -> {
            JsonObject x = myOrder(s, r, "order_no", r.p("order_no"));
            if (!str(x, "pay_status").equals("1")) throw new Fail("订单未支付，不能退款");
            if (refund(s, x) != null) throw new Fail("该订单已申请过退款");
            s.t("refunds").add(o("uid", r.uid, "order_no", str(x, "order_no"), "refund_no", "R" + str(x, "order_no"),
                    "refund_amount", str(x, "total_price"), "cause", r.p("mark"), "create_time", now()));
            r.msg = "退款申请已提交";
            return o("order_no", str(x, "order_no"));
        });
        s.on("/api/bill/relist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rf : page(s.mine("refunds", str(r.me(), "id")), r.page(), WatServer.PAGE)) out.add(refundOut(s, rf));
            return o("list", arr(out));
        });
        s.on("/api/bill/rdetail", r -> {
            JsonObject rf = refund(s, myOrder(s, r, "order_no", r.p("order_no")));
            if (rf == null) throw new Fail("该订单没有退款");
            return o("list", refundOut(s, rf));
        });
        s.on("/api/logistics/list", r -> {
            JsonObject x = myOrder(s, r, "id", r.p("order_id"));
            if (str(x, "express_no").isEmpty()) throw new Fail("该订单暂无物流信息");
            if (!r.p("number").isEmpty() && !r.p("number").equals(str(x, "express_no"))) throw new Fail("快递单号有误");
            return o("com", str(s.seed, "express_com"), "number", str(x, "express_no"), "traces", arr(traces(x)));
        });

        // addresses
        s.on("/api/user-address/list", r -> {
            List<JsonObject> mine = new ArrayList<>(s.mine("addresses", str(r.me(), "id")));
            mine.sort(Comparator.comparing((JsonObject a) -> str(a, "is_default")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : page(mine, r.page(), WatServer.PAGE)) out.add(addressList(s, a));
            return o("list", arr(out));
        });
        s.on("/api/user-address/create", r -> {
            String uid = str(r.me(), "id");
            for (String k : new String[]{"truename", "address", "province", "city", "district"}) {
                if (r.p(k).isEmpty()) throw new Fail("请完善收货信息");
            }
            AccountApi.phone(r.p("phone"));
            JsonObject a;
            if (r.p("type").equals("1")) {
                a = first(s.mine("addresses", uid), x -> str(x, "id").equals(r.p("id")));
                if (a == null) throw new Fail("地址不存在");
            } else {
                a = o("id", s.nextId(), "uid", uid, "created_at", now(), "status", "1");
                s.t("addresses").add(a);
            }
            for (String k : new String[]{"truename", "phone", "address", "province", "city", "district"}) a.addProperty(k, r.p(k));
            boolean def = r.p("is_default").equals("1") || s.mine("addresses", uid).size() == 1;
            if (def) s.mine("addresses", uid).forEach(x -> x.addProperty("is_default", "0"));
            a.addProperty("is_default", def ? "1" : str(a, "is_default").equals("1") ? "1" : "0");
            r.msg = "保存成功";
            return new JsonObject();
        });
        s.on("/api/user-address/delete", r -> {
            String uid = str(r.me(), "id");
            JsonObject a = first(s.mine("addresses", uid), x -> str(x, "id").equals(r.p("id")));
            if (a == null) throw new Fail("地址不存在");
            s.t("addresses").remove(a);
            List<JsonObject> rest = s.mine("addresses", uid);
            if (str(a, "is_default").equals("1") && !rest.isEmpty()) rest.get(0).addProperty("is_default", "1");
            r.msg = "删除成功";
            return new JsonObject();
        });

        // training registrants
        s.on("/apiv1/tel-book", r -> {
            String uid = str(r.me(), "id");
            switch (r.p("type")) {
                case "4": {
                    JsonArray a = new JsonArray();
                    for (JsonObject c : s.mine("telbook", uid)) a.add(o("id", str(c, "id"), "name", str(c, "name"), "phone", str(c, "phone"), "ischeck", 0));
                    return a;
                }
                case "1": {
                    List<JsonObject> people = people(r.p("users"));
                    if (people.isEmpty()) throw new Fail("请填写联系人");
                    if (!r.p("id").isEmpty()) {
                        JsonObject c = first(s.mine("telbook", uid), x -> str(x, "id").equals(r.p("id")));
                        if (c == null) throw new Fail("联系人不存在");
                        c.addProperty("name", str(people.get(0), "name"));
                        c.addProperty("phone", str(people.get(0), "phone"));
                    } else {
                        for (JsonObject p : people) s.t("telbook").add(o("id", s.nextId(), "uid", uid, "name", str(p, "name"), "phone", str(p, "phone")));
                    }
                    return new JsonObject();
                }
                case "2":
                    if (!s.t("telbook").removeIf(x -> str(x, "uid").equals(uid) && str(x, "id").equals(r.p("id")))) throw new Fail("联系人不存在");
                    return new JsonObject();
                case "3":
                    s.t("telbook").removeIf(x -> str(x, "uid").equals(uid));
                    return new JsonObject();
                default:
                    throw new Fail("操作类型有误");
            }
        });
    }

    // ---- goods ----

    static String shopTypeName(JsonObject g) {
        switch (str(g, "shop_type")) {
            case "0": return "线上课程";
            case "1": return "图书";
            case "2": return "线下课程";
            case "3": return "会员";
            case "5": return "训练营";
            case "6": return "免费课程";
            default: return "";
        }
    }

    /** link_type that opens the goods (as WatJump routes goods). */
    static String linkType(JsonObject g) {
        switch (str(g, "shop_type")) {
            case "1": return "3";
            case "2": return "4";
            case "3": return "20";
            case "5": return "1";
            default: return "2";
        }
    }

    static String link(JsonObject g) { return str(g, "shop_type").equals("5") ? str(g, "conetent_url") : str(g, "id"); }

    /** link_type of the list screen of goods like this one. */
    static String listLinkType(JsonObject g) {
        switch (str(g, "shop_type")) {
            case "1": return "18";
            case "2": return "17";
            case "0": case "6": return "16";
            default: return "5";
        }
    }

    static boolean hasVipPrice(JsonObject g) {
        BigDecimal vip = num(str(g, "vip_price"));
        return vip.signum() > 0 && vip.compareTo(num(str(g, "price"))) < 0;
    }

    /** The goods as lists and details show it, with the live sign-up countdown and routing. */
    static JsonObject goodsOut(WatServer s, JsonObject g) {
        JsonObject x = pub(g);
        x.addProperty("shop_type_name", shopTypeName(g));
        x.addProperty("content_url", str(g, "conetent_url"));
        x.addProperty("online_end_time", str(g, "online_end"));
        x.addProperty("link", link(g));
        x.addProperty("link_type", linkType(g));
        String start = str(g, "online_start");
        long left = start.isEmpty() ? 0 : WatServer.parseTime(start) - WatServer.secs();
        x.addProperty("surplus_time", start.isEmpty() ? "" : String.valueOf(left));
        x.addProperty("nowTime", start.isEmpty() ? "" : left > 0 ? "距报名截止还有<font color='#e4393c'>" + (left / 86400 + 1) + "</font>天" : "报名已结束");
        return x;
    }

    static List<JsonObject> paidOrders(WatServer s, String uid) {
        return filter(s.mine("orders", uid), x -> str(x, "pay_status").equals("1"));
    }

    /** Courses (shop_type 0/6) the user has paid for or claimed, newest first. */
    static List<JsonObject> boughtGoods(WatServer s, String uid) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        List<JsonObject> orders = paidOrders(s, uid);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject g = s.goods(str(orders.get(i), "goods_id"));
            if (g != null && (str(g, "shop_type").equals("0") || str(g, "shop_type").equals("6"))) out.putIfAbsent(str(g, "id"), g);
        }
        return new ArrayList<>(out.values());
    }

    static boolean owns(WatServer s, String uid, JsonObject g) {
        return num(str(g, "price")).signum() == 0 || first(paidOrders(s, uid), x -> str(x, "goods_id").equals(str(g, "id"))) != null;
    }

    private static JsonObject vipGoods(WatServer s, String id) {
        JsonObject g = first(s.seedList("goods"), x -> str(x, "_vip").equals("1") && (id.isEmpty() || str(x, "id").equals(id)));
        if (g == null) throw new Fail("会员商品不存在");
        return g;
    }

    private static JsonObject vipSpec(WatServer s, JsonObject g, String priceId) {
        List<JsonObject> specs = list(g, "price_list");
        JsonObject spec = priceId.isEmpty() || priceId.equals("0") ? specs.get(0) : first(specs, x -> str(x, "id").equals(priceId));
        if (spec == null) throw new Fail("会员规格不存在");
        return spec;
    }

    /** The VIP plan offered in the quote's VIP box: the first plan of the first VIP goods. */
    private static JsonObject vipSpec(WatServer s) { return vipSpec(s, vipGoods(s, ""), ""); }

    // ---- quotes ----

    static final class Quote {
        JsonObject g, spec, coupon, address, hc;
        int num;
        String buyType;
        boolean vip, hasVip;
        BigDecimal unit, vipUnit, paidUnit, vipBox, total, couponOff, saved;
        List<JsonObject> users = new ArrayList<>();
    }

    /** Prices a goods for the user from the request: spec, quantity, discount strategy, VIP box, coupon, address, session. */
    private static Quote quote(WatServer s, WatServer.Req r, JsonObject u, boolean training) {
        Quote q = new Quote();
        // a locked lesson is bought by its id (the video player sends it): the quote is for its course
        q.g = s.goods(r.p("id")) != null ? s.goods(r.p("id")) : LearnApi.courseOf(s, r.p("id"));
        if (q.g == null) throw new Fail("商品不存在");
        List<JsonObject> specs = list(q.g, "price_list");
        String pid = training ? r.p("csid") : r.p("price_id");
        q.spec = specs.isEmpty() ? null : pid.isEmpty() || pid.equals("0") ? specs.get(0) : first(specs, x -> str(x, "id").equals(pid));
        if (!specs.isEmpty() && q.spec == null) throw new Fail("规格不存在");
        JsonObject priced = q.spec != null ? q.spec : q.g;
        q.unit = num(str(priced, "price"));
        q.vipUnit = num(str(priced, "vip_price"));
        q.hasVip = q.vipUnit.signum() > 0 && q.vipUnit.compareTo(q.unit) < 0;
        q.vip = AccountApi.vip(u);
        if (training) {
            q.users = r.has("users") ? people(r.p("users")) : new ArrayList<>();
            if (q.users.isEmpty()) q.users.add(o("name", str(u, "truename"), "phone", str(u, "tel")));
            q.num = q.users.size();
        } else {
            q.num = Math.max(1, toInt(r.p("num"), 1));
        }
        String bt = r.p("buy_type");
        boolean boxOk = !q.vip && q.hasVip && first(s.seedList("goods"), x -> str(x, "_vip").equals("1")) != null;
        if (!(bt.equals("0") || bt.equals("1") && q.vip && q.hasVip || bt.equals("2") && boxOk)) bt = q.vip && q.hasVip ? "1" : "0";
        q.buyType = bt;
        q.paidUnit = bt.equals("0") ? q.unit : q.vipUnit;
        q.vipBox = bt.equals("2") ? num(str(vipSpec(s), "price")) : BigDecimal.ZERO;
        BigDecimal sub = q.paidUnit.multiply(BigDecimal.valueOf(q.num)).add(q.vipBox);
        String cid = r.p("cid");
        List<JsonObject> ok = usable(s, u, q.g, sub);
        ok.sort(Comparator.comparing((JsonObject c) -> num(str(c, "discount"))).reversed());
        q.coupon = cid.equals("-1") ? null : cid.isEmpty() ? (ok.isEmpty() ? null : ok.get(0)) : first(ok, c -> str(c, "c_id").equals(cid));
        q.couponOff = q.coupon == null ? BigDecimal.ZERO : num(str(q.coupon, "discount")).min(sub);
        q.total = sub.subtract(q.couponOff);
        q.saved = q.unit.multiply(BigDecimal.valueOf(q.num)).add(q.vipBox).subtract(q.total);
        List<JsonObject> addrs = s.mine("addresses", str(u, "id"));
        String aid = r.p("address_id");
        q.address = aid.isEmpty() || aid.equals("0") ? first(addrs, a -> str(a, "is_default").equals("1")) : first(addrs, a -> str(a, "id").equals(aid));
        List<JsonObject> hcs = list(q.g, "_hc");
        q.hc = first(hcs, h -> str(h, "id").equals(r.p("hc_id")));
        if (q.hc == null && !hcs.isEmpty()) q.hc = hcs.get(0);
        return q;
    }

    private static JsonObject quoteGoods(WatServer s, Quote q) {
        JsonObject x = goodsOut(s, q.g);
        x.addProperty("price", money(q.paidUnit));
        x.addProperty("old_price", money(q.unit));
        x.addProperty("vip_price", q.hasVip ? money(q.vipUnit) : "");
        x.addProperty("totalPrice", money(q.total.add(q.couponOff)));   // before the coupon: the coupon list is asked with it
        x.addProperty("originalPrice", money(q.unit.multiply(BigDecimal.valueOf(q.num))));
        x.addProperty("buy_type", q.buyType);
        x.addProperty("cs_id", q.spec == null ? "" : str(q.spec, "id"));
        return x;
    }

    /** The shared part of both quote shapes. */
    private static JsonObject quoteCommon(WatServer s, JsonObject u, Quote q) {
        List<JsonObject> dl = new ArrayList<>();
        dl.add(o("buy_type", "0", "title", "原价购买", "price", money(q.unit), "is_check", q.buyType.equals("0") ? "1" : "0",
                "is_show", "1", "is_vip", "0", "vip_price_discount", "0.00"));
        if (q.hasVip) {
            dl.add(o("buy_type", "1", "title", "会员价购买", "price", money(q.vipUnit), "is_check", q.buyType.equals("1") ? "1" : "0",
                    "is_show", q.vip ? "1" : "0", "is_vip", "1", "vip_price_discount", money(q.unit.subtract(q.vipUnit))));
        }
        boolean box = !q.vip && q.hasVip && first(s.seedList("goods"), x -> str(x, "_vip").equals("1")) != null;
        JsonObject vipbox = new JsonObject();
        if (box) {
            JsonObject plan = vipSpec(s);
            String save = money(q.unit.subtract(q.vipUnit).multiply(BigDecimal.valueOf(q.num)));
            vipbox = o("title", "开通会员 " + str(plan, "title"), "discount", save, "msg", "开通会员本单立省" + save + "元", "price", str(plan, "price"),
                    "is_check", q.buyType.equals("2") ? "1" : "0", "buy_type", "2", "ts_msg", "会员有效期" + str(plan, "days") + "天，支付后立即生效");
        }
        return o("goods", quoteGoods(s, q), "num", String.valueOf(q.num), "buy_type", q.buyType, "discount_list", arr(dl),
                "has_vipBox", box ? "1" : "0", "vipbox", vipbox,
                "hb", o("cid", q.coupon == null ? "" : str(q.coupon, "c_id"), "coupon_discount", money(q.couponOff),
                        "coupon", q.coupon == null ? new JsonObject() : couponOut(q.coupon)),
                "total", o("totalPrice", money(q.total), "total_discount", money(q.saved)),
                "isVip", q.vip ? "1" : "0", "shop_type", str(q.g, "shop_type"), "shop_type_name", shopTypeName(q.g));
    }

    private static JsonObject normalQuote(WatServer s, JsonObject u, Quote q) {
        JsonObject d = quoteCommon(s, u, q);
        d.add("address", q.address == null ? new JsonObject() : addressList(s, q.address));
        d.add("userInfo", pick(u, "id", "truename", "tel", "company", "job", "email", "address"));
        List<JsonObject> hcs = new ArrayList<>();
        for (JsonObject h : list(q.g, "_hc")) {
            JsonObject x = pub(h);
            x.addProperty("check", h == q.hc ? 1 : 0);
            hcs.add(x);
        }
        d.add("hc", o("title", "选择场次", "list", arr(hcs)));
        d.addProperty("has_hc", hcs.isEmpty() ? "0" : "1");
        d.addProperty("link", s.url() + "h5/page/userinfo");
        d.addProperty("link_type", "1");
        d.addProperty("wechat_id", "");
        return d;
    }

    /** Training-camp shape (csid sent): users with int fields, address an array ({} when the registrants are submitted). */
    private static JsonObject trainingQuote(WatServer s, WatServer.Req r, JsonObject u, Quote q) {
        JsonObject d = quoteCommon(s, u, q);
        JsonObject users = pub(u);
        for (String k : new String[]{"id", "sex", "status", "type", "created_at"}) users.addProperty(k, toInt(str(u, k), 0));
        users.addProperty("updated_at", (int) WatServer.secs());
        users.addProperty("is_admin", 0);
        d.add("users", users);
        d.add("userInfo", pick(u, "id", "email", "phone", "tel", "company", "job", "address", "truename"));
        d.add("address", r.has("num") ? new JsonArray() : new JsonObject());
        boolean over = q.spec != null && str(q.spec, "stock").equals("0");
        d.addProperty("msg", over ? "该班次名额已满" : "");
        d.addProperty("buy_over", over ? "1" : "0");
        d.addProperty("xly_msg", "共" + q.num + "人报名");
        return d;
    }

    /** Registrants from a JSON array [{name, phone}]; each needs a name and a valid phone. */
    private static List<JsonObject> people(String json) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e;
        try {
            e = JsonParser.parseString(json.isEmpty() ? "[]" : json);
        } catch (RuntimeException ex) {
            throw new Fail("报名人信息有误");
        }
        if (!e.isJsonArray()) throw new Fail("报名人信息有误");
        for (JsonElement x : e.getAsJsonArray()) {
            JsonObject p = x.getAsJsonObject();
            if (str(p, "name").isEmpty() || !AccountApi.PHONE.matcher(str(p, "phone")).matches()) throw new Fail("请填写报名人的姓名和正确的手机号");
            out.add(o("name", str(p, "name"), "phone", str(p, "phone")));
        }
        return out;
    }

    // ---- orders ----

    private static Fail payFail(String msg) { return new Fail(7006, msg, o("msg", msg)); }

    private static JsonObject newOrder(WatServer s, JsonObject u, JsonObject g, int num, BigDecimal total, String payType) {
        String id = s.nextId();
        JsonObject order = o("id", id, "order_no", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + id,
                "uid", str(u, "id"), "goods_id", str(g, "id"), "goods_name", str(g, "title"), "pic", str(g, "thumb_path"),
                "goods_price", str(g, "price"), "num", String.valueOf(num), "total_price", money(total), "discounts_amount", "0.00",
                "shop_type", str(g, "shop_type"), "shop_type_name", shopTypeName(g), "buy_type", "0", "pay_type", payType, "pay_status", "0",
                "create_time", now(), "paid_time", "", "express_id", "", "express_no", "", "ticket_no", "", "ewm", "");
        s.t("orders").add(order);
        return order;
    }

    /** Marks an order paid (pay_type 4 at once, the others only through the test hook) and applies its effects (its coupon is used). */
    static void paid(WatServer s, JsonObject order, String how) {
        if (str(order, "pay_status").equals("1")) return;
        order.addProperty("pay_status", "1");
        order.addProperty("paid_time", now());
        List<JsonObject> items = order.has("items") ? list(order, "items") : List.of(order);
        for (JsonObject it : items) {
            JsonObject g = s.goods(str(it, "goods_id"));
            if (g != null) g.addProperty("sale_num", String.valueOf(toInt(str(g, "sale_num"), 0) + toInt(str(it, "num"), 1)));
        }
        JsonObject coupon = first(s.mine("coupons", str(order, "uid")), c -> str(c, "c_id").equals(str(order, "cid")));
        if (coupon != null) coupon.addProperty("status", "1");
        String days = str(order, "_vip_days");
        if (!days.isEmpty()) {
            JsonObject u = s.byId("users", str(order, "uid"));
            String from = AccountApi.vip(u) ? str(u, "_vip_end") : day(0);
            long base = WatServer.parseTime(from) * 1000;
            u.addProperty("_vip_end", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(base + toInt(days, 365) * 86400000L)));
        }
        String type = str(order, "shop_type");
        if (type.equals("1")) {
            order.addProperty("express_id", "1");
            order.addProperty("express_no", "SF" + WatServer.code(12));
        }
        if (type.equals("2") || type.equals("5")) {
            order.addProperty("ticket_no", "T" + WatServer.code(8));
            order.addProperty("ewm", s.url() + "img/ticket-" + str(order, "id") + ".png");
        }
        AccountApi.notify(s, str(order, "uid"), "支付成功", "您的订单" + str(order, "order_no") + "（" + str(order, "goods_name") + "）已支付",
                "52", str(order, "id"));
    }

    /** Pay parameters for the app's pay SDK: WeChat object, Alipay order string, or "" for free orders. */
    private static JsonElement pay(JsonObject order) {
        String no = str(order, "order_no"), nonce = WatServer.code(16), ts = String.valueOf(WatServer.secs());
        // The sign is only the hex String hash of order number, nonce and timestamp, and the app
        // and merchant ids below are fixed values, unlike a real WeChat Pay or Alipay order, whose
        // parameters must carry a signature made with the merchant's key. Neither payment service
        // will accept these parameters.
        String sign = String.format("%08X", (no + nonce + ts).hashCode());
        switch (str(order, "pay_type")) {
            case "1":
                return o("appid", "wx00standin0000", "partnerid", "1900000001", "prepayid", "wx" + no, "noncestr", nonce,
                        "timestamp", ts, "package", "Sign=WXPay", "sign", sign);
            case "2":
                return WatServer.el("app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + str(order, "total_price")
                        + "&subject=" + URLEncoder.encode(str(order, "goods_name"), StandardCharsets.UTF_8) + "&timestamp=" + ts + "&sign=" + sign);
            default:
                return WatServer.el("");
        }
    }

    private static JsonObject buyVip(WatServer s, WatServer.Req r, String payType) {
        JsonObject u = r.me(), g = vipGoods(s, r.p("goods_id")), spec = vipSpec(s, g, r.p("price_id"));
        AccountApi.phone(r.p("phone"));
        if (r.p("truename").isEmpty()) throw new Fail("请填写姓名");
        BigDecimal price = num(str(spec, "price"));
        JsonObject c = r.p("cid").isEmpty() ? null : first(usable(s, u, g, price), x -> str(x, "c_id").equals(r.p("cid")));
        BigDecimal off = c == null ? BigDecimal.ZERO : num(str(c, "discount")).min(price);
        JsonObject order = newOrder(s, u, g, 1, price.subtract(off), payType);
        order.addProperty("goods_price", str(spec, "price"));
        order.addProperty("price_id", str(spec, "id"));
        order.addProperty("spec_title", str(spec, "title"));
        order.addProperty("discounts_amount", money(off));
        order.addProperty("_vip_days", str(spec, "days"));
        order.addProperty("mark", "联系人 " + r.p("truename") + " " + r.p("phone") + " 微信 " + r.p("wx"));
        if (c != null) order.addProperty("cid", str(c, "c_id"));
        return o("order_id", str(order, "id"), "pay", pay(order));
    }

    private static JsonObject myOrder(WatServer s, WatServer.Req r, String key, String val) {
        JsonObject x = first(s.mine("orders", str(r.me(), "id")), o -> str(o, key).equals(val));
        if (x == null) throw new Fail("订单不存在");
        return x;
    }

    private static JsonObject invoice(WatServer s, JsonObject order) {
        return first(s.t("invoices"), i -> str(i, "order_no").equals(str(order, "order_no")));
    }

    private static JsonObject refund(WatServer s, JsonObject order) {
        return first(s.t("refunds"), i -> str(i, "order_no").equals(str(order, "order_no")));
    }

    private static String statusName(WatServer s, JsonObject order) {
        if (!str(order, "pay_status").equals("1")) return "待支付";
        if (refund(s, order) != null) return "退款审核中";
        return str(order, "shop_type").equals("1") ? "已发货" : "已完成";
    }

    private static String payTypeName(String t) {
        return t.equals("1") ? "微信支付" : t.equals("2") ? "支付宝支付" : t.equals("4") ? "免费领取" : "";
    }

    private static String buyTypeName(String t) { return t.equals("1") ? "会员价" : t.equals("2") ? "开通会员" : "原价"; }

    private static JsonObject refundOut(WatServer s, JsonObject rf) {
        JsonObject x = first(s.t("orders"), y -> str(y, "order_no").equals(str(rf, "order_no")));
        return o("order_no", str(rf, "order_no"), "refund_no", str(rf, "refund_no"), "refund_amount", str(rf, "refund_amount"),
                "cause", str(rf, "cause"), "remarks", str(rf, "cause"), "kf", str(s.seed, "kf_tel"), "goods_name", str(x, "goods_name"),
                "goods_pic", str(x, "pic"), "goods_price", str(x, "goods_price"), "num", str(x, "num"), "shop_type_name", str(x, "shop_type_name"),
                "status_name", "退款审核中", "create_time", str(rf, "create_time"), "ocreate_time", str(x, "create_time"));
    }

    /** Tracking events reached by now since the order was paid, newest first. */
    private static List<JsonObject> traces(JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        if (str(order, "express_no").isEmpty()) return out;
        long paid = WatServer.parseTime(str(order, "paid_time"));
        String[] steps = {"商家已发货，等待快递揽收", "快递员已揽收", "运输中，已到达转运中心", "派送中，请保持电话畅通", "已签收"};
        long[] at = {0, 7200, 86400, 2 * 86400, 2 * 86400 + 14400};
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (int i = 0; i < steps.length && paid + at[i] <= WatServer.secs(); i++) {
            out.add(0, o("time", f.format(new java.util.Date((paid + at[i]) * 1000)), "desc", steps[i]));
        }
        return out;
    }

    // ---- coupons and addresses ----

    private static List<JsonObject> usable(WatServer s, JsonObject u, JsonObject g, BigDecimal price) {
        return filter(s.mine("coupons", str(u, "id")), c -> str(c, "status").equals("0") && str(c, "end_time").compareTo(day(0)) >= 0
                && (str(c, "is_all").equals("1") || strings(c, "_gids").contains(str(g, "id"))) && num(str(c, "full")).compareTo(price) <= 0);
    }

    private static JsonObject bestCoupon(WatServer s, JsonObject u, JsonObject g, BigDecimal price) {
        return usable(s, u, g, price).stream().max(Comparator.comparing((JsonObject c) -> num(str(c, "discount")))).orElse(null);
    }

    private static JsonObject couponOut(JsonObject c) {
        JsonObject x = pick(c, "c_id", "title", "discount", "full", "is_all", "end_time", "description", "status");
        x.addProperty("id", str(c, "c_id"));
        return x;
    }

    private static JsonArray couponsOut(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(c -> a.add(couponOut(c)));
        return a;
    }

    private static JsonObject region(WatServer s, String id) {
        JsonObject names = s.seedObj("regions");
        return o("id", id, "name", names.has(id) ? names.get(id).getAsString() : id);
    }

    /** Address as lists and the quote show it: regions as {id, name}. */
    private static JsonObject addressList(WatServer s, JsonObject a) {
        JsonObject x = pick(a, "id", "truename", "phone", "address", "is_default", "created_at", "status");
        x.addProperty("user_id", str(a, "uid"));
        for (String k : new String[]{"province", "city", "district"}) x.add(k, region(s, str(a, k)));
        return x;
    }

    /** Address snapshot stored on an order: region names as strings. */
    private static JsonObject addressOut(WatServer s, JsonObject a) {
        JsonObject x = pick(a, "truename", "phone", "address");
        for (String k : new String[]{"province", "city", "district"}) x.addProperty(k, str(region(s, str(a, k)), "name"));
        return x;
    }
}
