package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import static stub.StubServer.page;
import static stub.StubServer.rows;
import static stub.StubServer.str;

/**
 * The stub server's endpoints of the app's order screens: purchase orders and their goods,
 * restock orders (goods with specs, add and update), delivery notes, delivery and return
 * documents, and statements. Amounts and quantities are worked out from the stored lines; the
 * goods and their specs are the goods area's (GoodsApi.goods).
 */
class OrderApi {
    static void register(StubServer s) {
        JsonObject seed = s.seed("orders");
        JsonArray orders = seed.getAsJsonArray("orders");
        JsonArray notes = seed.getAsJsonArray("deliveryNotes");

        s.route("purchaseSearch/orderSearch", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : rows(orders)) {
                if (StubServer.matches(order, "status", req.param("status"))
                        && StubServer.matches(order, "orderSource", req.param("orderSource"))
                        && StubServer.matches(order, "orderNumber", req.param("orderNumber"))) {
                    found.add(summary(order));
                }
            }
            return page(found, req);
        });
        s.route("purchaseSearch/orderInfo", req -> {
            JsonObject order = summary(find(orders, "orderNumber", req.require("orderNumber")));
            order.addProperty("companyName", str(req.account, "companyName"));
            return StubServer.form(order);
        });
        s.route("purchaseSearch/purchaseDetailSearch", req -> {
            JsonObject result = new JsonObject();
            result.add("list", lines(s, find(orders, "orderNumber", req.require("orderNumber"))));
            return result;
        });
        s.route("purchaseSearch/orderAndDetailsUpdate", req -> {
            JsonObject order = find(orders, "orderNumber", req.require("orderNumber"));
            if (!"2".equals(str(order, "status"))) {
                throw new StubServer.Refusal("只有退回的订单可以修改");
            }
            order.add("details", details(s, req.require("purchaseDetails")));
            order.addProperty("status", "0");
            return null;
        });
        s.route("purchaseSearch/orderAndDetailsAdd", req -> {
            JsonObject order = new JsonObject();
            order.addProperty("orderNumber", "CG" + StubServer.now("yyyyMMdd") + s.nextId());
            order.addProperty("status", "0");
            order.addProperty("orderSource", "02");
            order.addProperty("taxRate", "0.13");
            order.addProperty("createTime", StubServer.now("yyyy-MM-dd HH:mm:ss"));
            order.add("details", details(s, req.require("purchaseDetails")));
            orders.add(order);
            return StubServer.form(order);
        });
        s.route("wareSearch/wareSearchForSpecApp", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject goods : GoodsApi.own(s, req)) {
                if (StubServer.matches(goods, "status", req.param("status"))
                        && StubServer.matches(goods, "wareName", req.param("wareName"))) {
                    found.add(restockGoods(goods, null));
                }
            }
            return restockPage(found, req);
        });
        s.route("wareSearch/wareSearchForSpecOrderMobile", req -> {
            JsonObject order = find(orders, "orderNumber", req.require("orderNumber"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject goods : GoodsApi.goods(s)) {
                JsonObject group = restockGoods(goods, order);
                if (group.getAsJsonArray("list").size() > 0) {
                    found.add(group);
                }
            }
            return restockPage(found, req);
        });

        s.route("supplierSearch/deliveryNoteAdd", req -> {
            JsonObject note = new JsonObject();
            note.addProperty("id", s.nextId());
            note.addProperty("deliverNumber", "FH" + StubServer.now("yyyyMMdd") + str(note, "id"));
            String method = req.require("deliveryMethod");
            StubServer.copy(req, note, "deliveryMethod", "companyName");
            if ("01".equals(method)) {
                note.addProperty("contact", req.require("contact"));
                note.addProperty("phone", req.require("phone"));
            } else {
                note.addProperty("logisticsCompany", req.require("logisticsCompany"));
                note.addProperty("iotNumber", req.require("iotNumber"));
            }
            note.addProperty("receivingAddress", req.require("receivingAddress"));
            note.addProperty("deliveryDate", StubServer.now("yyyy-MM-dd HH:mm:ss"));
            JsonArray orderList = JsonParser.parseString(req.require("orderList")).getAsJsonArray();
            if (orderList.size() == 0) {
                throw new StubServer.Refusal("还未选择订单");
            }
            for (JsonObject one : rows(orderList)) {
                find(orders, "orderNumber", str(one, "orderNumber"));
            }
            note.add("orderList", orderList);
            notes.add(note);
            return null;
        });
        s.route("supplierSearch/deliveryNoteSearch", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject note : rows(notes)) {
                if (StubServer.matches(note, "deliverNumber", req.param("deliveryNumber"))) {
                    found.add(0, note);
                }
            }
            return page(found, req);
        });
        s.route("supplierSearch/deliveryDetailSearch", req -> {
            // the app sends the note's id as orderNumber
            JsonObject note = find(notes, "id", req.require("orderNumber"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject one : rows(note.getAsJsonArray("orderList"))) {
                JsonObject group = new JsonObject();
                group.addProperty("orderNumber", str(one, "orderNumber"));
                JsonArray goods = new JsonArray();
                for (JsonObject line : rows(lines(s, find(orders, "orderNumber", str(one, "orderNumber"))))) {
                    JsonObject g = new JsonObject();
                    g.addProperty("wareName", str(line, "wareName"));
                    g.addProperty("wareItem", str(line, "wareItem"));
                    g.addProperty("quantity", str(line, "purchaseQuantity"));
                    g.addProperty("comUnitName", str(line, "comUnitName"));
                    goods.add(g);
                }
                group.add("list", goods);
                found.add(group);
            }
            return page(found, 1, Math.max(1, found.size()));
        });

        s.route("purchaseSearch/inStockOrderSearch", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject doc : rows(seed.getAsJsonArray("inStockOrders"))) {
                if (str(doc, "documentType").equals(req.require("documentType"))
                        && StubServer.matches(doc, "stockNumber", req.param("stockNumber"))) {
                    JsonObject row = doc.deepCopy();
                    row.remove("lines");
                    row.addProperty("storageQuantity", sum(doc.getAsJsonArray("lines"), "storageQuantity").toPlainString());
                    found.add(row);
                }
            }
            return page(found, req);
        });
        s.route("purchaseSearch/inStockWareSearch", req -> {
            JsonObject doc = find(seed.getAsJsonArray("inStockOrders"), "stockNumber", req.require("stockNumber"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject line : rows(doc.getAsJsonArray("lines"))) {
                JsonObject row = line.deepCopy();
                JsonObject goods = goodsOf(s, str(line, "wareItem"));
                row.addProperty("wareName", str(goods, "wareName"));
                row.addProperty("comUnitName", str(goods, "unitName"));
                found.add(row);
            }
            return page(found, req);
        });

        s.route("purchaseSearch/accountOrderSearchNew", req -> {
            String begin = req.param("publishTimeBegin", "");
            String end = req.param("publishTimeEnd", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject statement : rows(seed.getAsJsonArray("accountOrders"))) {
                String time = str(statement, "createTime");
                if ((begin.isEmpty() || time.compareTo(begin) >= 0) && (end.isEmpty() || time.compareTo(end) <= 0)) {
                    found.add(0, statement(s, statement));
                }
            }
            return page(found, req);
        });
        s.route("purchaseSearch/accountOrderList", req -> {
            JsonObject statement = statement(s, find(seed.getAsJsonArray("accountOrders"), "stockNumber", req.require("stockNumber")));
            List<JsonObject> found = rows(statement.getAsJsonArray("lines"));
            return page(found, 1, Math.max(1, found.size()));
        });
    }

    /** An order with its quantity and amounts worked out from its goods lines. */
    private static JsonObject summary(JsonObject order) {
        JsonObject row = order.deepCopy();
        row.remove("details");
        BigDecimal quantity = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonObject line : rows(order.getAsJsonArray("details"))) {
            quantity = quantity.add(new BigDecimal(str(line, "purchaseQuantity")));
            amount = amount.add(new BigDecimal(str(line, "purchaseQuantity")).multiply(new BigDecimal(str(line, "price"))));
        }
        BigDecimal rate = new BigDecimal(str(order, "taxRate"));
        row.addProperty("quantity", quantity.stripTrailingZeros().toPlainString());
        row.addProperty("taxAmount", StubServer.money(amount));
        row.addProperty("notTaxAmount", StubServer.money(amount.divide(BigDecimal.ONE.add(rate), 2, RoundingMode.HALF_UP)));
        return row;
    }

    /** An order's goods lines, as the detail screen and the receipt show them. */
    private static JsonArray lines(StubServer s, JsonObject order) {
        JsonArray list = new JsonArray();
        for (JsonObject detail : rows(order.getAsJsonArray("details"))) {
            JsonObject goods = goodsOf(s, str(detail, "wareItem"));
            JsonObject line = detail.deepCopy();
            line.addProperty("wareName", str(goods, "wareName"));
            line.addProperty("productInformation", str(goods, "wareName") + "  " + str(goods, "brandName") + "  "
                    + str(spec(goods, str(detail, "wareItem")), "specValue"));
            line.addProperty("comUnitName", str(goods, "unitName"));
            if (!line.has("prodUcName")) {
                line.addProperty("prodUcName", str(goods, "wareName"));
            }
            list.add(line);
        }
        return list;
    }

    /** The stored goods lines of a restock order from the app's purchaseDetails. */
    private static JsonArray details(StubServer s, String json) {
        JsonArray details = new JsonArray();
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            goodsOf(s, str(in, "wareItem"));
            BigDecimal quantity = new BigDecimal(str(in, "purchaseQuantityNew"));
            BigDecimal price = new BigDecimal(str(in, "priceNew"));
            if (quantity.signum() <= 0 || price.signum() <= 0) {
                throw new StubServer.Refusal("数量和单价须大于0");
            }
            JsonObject line = new JsonObject();
            line.addProperty("wareItem", str(in, "wareItem"));
            line.addProperty("purchaseQuantity", quantity.stripTrailingZeros().toPlainString());
            line.addProperty("price", price.toPlainString());
            if (!str(in, "prodUcName").isEmpty()) {
                line.addProperty("prodUcName", str(in, "prodUcName"));
            }
            details.add(line);
        }
        if (details.size() == 0) {
            throw new StubServer.Refusal("还未选择商品");
        }
        return details;
    }

    /** A goods item with its specs; with an order, only the specs it holds, with its quantity and price. */
    private static JsonObject restockGoods(JsonObject goods, JsonObject order) {
        JsonObject form = goods.deepCopy();
        form.remove("specs");
        form.remove("pictures");
        JsonArray specs = new JsonArray();
        for (JsonObject spec : rows(goods.getAsJsonArray("specs"))) {
            JsonObject row = new JsonObject();
            row.addProperty("wareItem", str(spec, "wareItem"));
            row.addProperty("specvalue", str(spec, "specValue"));
            row.addProperty("price", str(spec, "price"));
            row.addProperty("goodsUnitName", str(goods, "unitName"));
            row.addProperty("goodsParentId", str(goods, "code"));
            if (order != null) {
                JsonObject detail = null;
                for (JsonObject d : rows(order.getAsJsonArray("details"))) {
                    if (str(d, "wareItem").equals(str(spec, "wareItem"))) {
                        detail = d;
                    }
                }
                if (detail == null) {
                    continue;
                }
                row.addProperty("price", str(detail, "price"));
                row.addProperty("purchaseQuantityNew", str(detail, "purchaseQuantity"));
            }
            specs.add(row);
        }
        JsonObject group = new JsonObject();
        group.add("form", form);
        group.add("list", specs);
        return group;
    }

    /** A page of restock goods; its page also carries totalPages. */
    private static JsonObject restockPage(List<JsonObject> found, StubServer.Req req) {
        JsonObject result = page(found, req);
        JsonObject p = result.getAsJsonObject("page");
        p.add("totalPages", p.get("totalPage"));
        return result;
    }

    /** A statement with its lines' invoice amounts and its payable, unpaid and settled state. */
    private static JsonObject statement(StubServer s, JsonObject stored) {
        JsonObject statement = stored.deepCopy();
        BigDecimal payable = BigDecimal.ZERO;
        for (JsonObject line : rows(statement.getAsJsonArray("lines"))) {
            BigDecimal price = new BigDecimal(str(line, "price"));
            BigDecimal received = new BigDecimal(str(line, "storageQuantity"));
            BigDecimal kept = received.subtract(new BigDecimal(str(line, "returnQuantity")));
            line.addProperty("wouldTotal", StubServer.money(price.multiply(received)));
            line.addProperty("subtotal", StubServer.money(price.multiply(kept)));
            JsonObject goods = goodsOf(s, str(line, "prodCode"));
            line.addProperty("productInformation", str(goods, "wareName") + "  " + str(goods, "brandName") + "  "
                    + str(spec(goods, str(line, "prodCode")), "specValue"));
            payable = payable.add(price.multiply(kept));
        }
        BigDecimal paid = new BigDecimal(str(statement, "paidAmount"));
        statement.addProperty("payableAmount", StubServer.money(payable));
        statement.addProperty("returnReceivedAmount", StubServer.money(payable.subtract(paid)));
        statement.addProperty("delFlag", paid.compareTo(payable) >= 0 ? "0" : "1");
        return statement;
    }

    private static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonObject row : rows(rows)) {
            if (str(row, key).equals(value)) {
                return row;
            }
        }
        throw new StubServer.Refusal("没有找到：" + value);
    }

    private static JsonObject goodsOf(StubServer s, String wareItem) {
        for (JsonObject goods : GoodsApi.goods(s)) {
            if (spec(goods, wareItem) != null) {
                return goods;
            }
        }
        throw new StubServer.Refusal("没有这个商品规格：" + wareItem);
    }

    private static JsonObject spec(JsonObject goods, String wareItem) {
        for (JsonObject spec : rows(goods.getAsJsonArray("specs"))) {
            if (str(spec, "wareItem").equals(wareItem)) {
                return spec;
            }
        }
        return null;
    }

    private static BigDecimal sum(JsonArray rows, String key) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject row : rows(rows)) {
            total = total.add(new BigDecimal(str(row, key)));
        }
        return total;
    }
}
