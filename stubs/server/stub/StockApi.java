package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The stub server's endpoints of the app's stock, invoice and wallet screens. The stock itself is
 * the goods area's (GoodsApi.goods: each goods item's specs and their stock); the warehouse, the
 * places of the specs, the stock-in documents (with their goods lines), stock-out records, invoice
 * applications (with the lines they invoice) and withdrawals live in stubs/seed/stock.json. The
 * wallet's balance is what the paid invoices brought in, less the withdrawals that were not returned.
 */
class StockApi {
    static void register(StubServer s) {
        JsonObject seed = s.seed("stock");

        // ---- stock: the goods area's stored goods and specs, with the stock-in and stock-out records ----
        s.route("purchaseSearch/wareStockSearch", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject ware : GoodsApi.own(s, req)) {
                if (StubServer.matches(ware, "wareName", req.param("wareName"))) {
                    int stock = 0;
                    int sales = 0;
                    for (JsonObject spec : StubServer.rows(ware.getAsJsonArray("specs"))) {
                        stock += Integer.parseInt(StubServer.str(spec, "stock"));
                        sales += sales(seed, req, StubServer.str(spec, "wareItem"));
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("productName", StubServer.str(ware, "wareName"));
                    row.addProperty("productNumber", StubServer.str(ware, "code"));
                    row.addProperty("availableStockQuantity", String.valueOf(stock));
                    row.addProperty("salesVolume", String.valueOf(sales));
                    row.addProperty("unitName", StubServer.str(ware, "unitName"));
                    row.addProperty("warehouseName", StubServer.str(seed, "warehouseName"));
                    rows.add(row);
                }
            }
            return StubServer.page(rows, req);
        });
        s.route("stockSearch/stockDetail", req -> {
            String wareItem = req.require("wareItem");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject ware : GoodsApi.own(s, req)) {
                if (StubServer.str(ware, "code").equals(wareItem) && StubServer.matches(ware, "wareName", req.param("wareName"))) {
                    for (JsonObject spec : StubServer.rows(ware.getAsJsonArray("specs"))) {
                        JsonObject row = record(seed, StubServer.str(spec, "wareItem"), StubServer.str(ware, "wareName"));
                        row.addProperty("stock", StubServer.str(spec, "stock"));
                        row.addProperty("salesVolume", String.valueOf(sales(seed, req, StubServer.str(spec, "wareItem"))));
                        rows.add(row);
                    }
                }
            }
            return StubServer.page(rows, req);
        });
        s.route("stockSearch/stockInRecordSearch", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject in : StubServer.mine(seed.getAsJsonArray("stockIns"), req)) {
                for (JsonObject line : StubServer.rows(in.getAsJsonArray("lines"))) {
                    JsonObject row = record(seed, StubServer.str(line, "wareItem"), StubServer.str(line, "prodName"));
                    row.addProperty("quantity", StubServer.str(line, "quantity"));
                    row.addProperty("recordTime", StubServer.str(in, "inTime"));
                    row.addProperty("recordType", StubServer.str(in, "type"));
                    rows.add(0, row);
                }
            }
            return StubServer.page(named(s, rows, req), req);
        });
        s.route("stockSearch/stockOutRecordSearch", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject out : StubServer.mine(seed.getAsJsonArray("stockOuts"), req)) {
                JsonObject row = record(seed, StubServer.str(out, "wareItem"), StubServer.str(out, "wareName"));
                row.addProperty("quantity", StubServer.str(out, "quantity"));
                row.addProperty("recordTime", StubServer.str(out, "outTime"));
                row.addProperty("recordType", StubServer.str(out, "type"));
                rows.add(0, row);
            }
            return StubServer.page(named(s, rows, req), req);
        });

        // ---- invoices ----
        s.route("purchaseSearch/inStockWareSearchForAppInvoice", req -> {
            Set<String> invoiced = invoicedLines(seed, req);
            List<JsonObject> docs = new ArrayList<>();
            for (JsonObject in : StubServer.mine(seed.getAsJsonArray("stockIns"), req)) {
                JsonArray lines = new JsonArray();
                for (JsonObject line : StubServer.rows(in.getAsJsonArray("lines"))) {
                    if (!invoiced.contains(StubServer.str(line, "id"))) {
                        JsonObject row = line.deepCopy();
                        row.addProperty("storageQuantity", StubServer.str(line, "quantity"));
                        row.addProperty("totalAmount", StubServer.money(amount(line, "price").multiply(amount(line, "quantity"))));
                        lines.add(row);
                    }
                }
                if (lines.size() > 0) {
                    JsonObject form = new JsonObject();
                    form.addProperty("stockNumber", StubServer.str(in, "stockNumber"));
                    form.addProperty("orderNumber", StubServer.str(in, "orderNumber"));
                    JsonObject doc = StubServer.form(form);
                    doc.add("list", lines);
                    docs.add(doc);
                }
            }
            return StubServer.all(docs, req);
        });
        s.route("supplierSearch/invoiceApplyAdd", req -> {
            String number = req.require("invoiceNumber").trim();
            for (JsonObject invoice : StubServer.mine(seed.getAsJsonArray("invoices"), req)) {
                if (StubServer.str(invoice, "invoiceNumber").equals(number)) {
                    throw new StubServer.Refusal("发票号码已登记");
                }
            }
            Set<String> invoiced = invoicedLines(seed, req);
            JsonArray details = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            List<JsonObject> stockIns = StubServer.mine(seed.getAsJsonArray("stockIns"), req);
            for (JsonElement e : JsonParser.parseString(req.require("invoiceDetails")).getAsJsonArray()) {
                String id = StubServer.str(e.getAsJsonObject(), "id");
                JsonObject detail = null;
                for (JsonObject in : stockIns) {
                    for (JsonObject line : StubServer.rows(in.getAsJsonArray("lines"))) {
                        if (StubServer.str(line, "id").equals(id)) {
                            BigDecimal subtotal = amount(line, "price").multiply(amount(line, "quantity"));
                            total = total.add(subtotal);
                            detail = new JsonObject();
                            detail.addProperty("lineId", id);
                            detail.addProperty("stockNumber", StubServer.str(in, "stockNumber"));
                            detail.addProperty("orderNumber", StubServer.str(in, "orderNumber"));
                            detail.addProperty("wareName", StubServer.str(line, "prodName"));
                            detail.addProperty("prodCode", StubServer.str(line, "prodCode"));
                            detail.addProperty("price", amount(line, "price"));
                            detail.addProperty("invoiceQuantity", amount(line, "quantity"));
                            detail.addProperty("subtotal", subtotal.setScale(2, RoundingMode.HALF_UP));
                        }
                    }
                }
                if (detail == null || !invoiced.add(id)) {
                    throw new StubServer.Refusal("入库明细不存在或已登记发票");
                }
                details.add(detail);
            }
            if (details.size() == 0) {
                throw new StubServer.Refusal("还未选择开票订单");
            }
            if (total.compareTo(amount(req, "invoiceAmount")) != 0) {
                throw new StubServer.Refusal("发票金额与所选明细合计不一致");
            }
            JsonObject invoice = new JsonObject();
            invoice.addProperty("accounts", StubServer.str(req.account, "accounts"));
            invoice.addProperty("applyNumber", "SQ" + s.nextId());
            invoice.addProperty("invoiceNumber", number);
            invoice.addProperty("invoiceAmount", total);
            invoice.addProperty("taxRate", amount(req, "taxRate"));
            invoice.addProperty("taxAmount", amount(req, "taxAmount"));
            invoice.addProperty("registerTime", req.require("registerTime"));
            invoice.addProperty("billTime", req.param("registerTime"));
            invoice.addProperty("auditStatus", "02");
            invoice.addProperty("remark", req.param("remark", ""));
            invoice.addProperty("userName", req.param("userName", ""));
            invoice.addProperty("companyName", req.param("companyName", ""));
            invoice.add("details", details);
            seed.getAsJsonArray("invoices").add(invoice);
            return null;
        });
        s.route("supplierSearch/invoiceApplySearch", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject invoice : StubServer.mine(seed.getAsJsonArray("invoices"), req)) {
                boolean matches = true;
                for (String key : new String[]{"invoiceNumber", "applyNumber", "invoiceCode", "companyName", "registerTime",
                        "billTime", "userName", "auditStatus", "operatorUserName", "remark"}) {
                    matches &= StubServer.matches(invoice, key, req.param(key));
                }
                if (matches) {
                    JsonObject row = invoice.deepCopy();
                    row.remove("details");
                    rows.add(0, row);
                }
            }
            return StubServer.page(rows, req);
        });
        s.route("supplierSearch/invoiceApplyInfo", req -> StubServer.page(details(seed, req, "applyNumber"), req));
        s.route("supplierSearch/invoiceDetailSearch", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject detail : details(seed, req, "invoiceNumber")) {
                if (StubServer.matches(detail, "prodCode", req.param("prodCode"))) {
                    rows.add(detail);
                }
            }
            return StubServer.page(rows, req);
        });

        // ---- wallet ----
        s.route("financeSearch/withdrawalSummary", req -> {
            JsonObject form = new JsonObject();
            form.addProperty("withdrawalAmount", StubServer.money(balance(seed, req)));
            return StubServer.form(form);
        });
        s.route("financeSearch/withdrawalSearch", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject record : StubServer.mine(seed.getAsJsonArray("withdrawals"), req)) {
                rows.add(0, record);
            }
            return StubServer.all(rows, req);
        });
        s.route("financeSearch/withdrawalPasswordUpdate", req -> {
            seed.getAsJsonObject("withdrawalPasswords").addProperty(StubServer.str(req.account, "accounts"), req.require("withdrawalPassword"));
            return null;
        });
        s.route("financeSearch/withdrawalAdd", req -> {
            String password = StubServer.str(seed.getAsJsonObject("withdrawalPasswords"), StubServer.str(req.account, "accounts"));
            if (password.isEmpty()) {
                throw new StubServer.Refusal("请先设置提现密码");
            }
            if (!password.equals(req.require("withdrawalPassword"))) {
                throw new StubServer.Refusal("提现密码错误");
            }
            String bankId = req.require("bankId");
            boolean known = false;
            for (JsonObject bank : StubServer.mine(s.seed("supplier").getAsJsonArray("banks"), req)) {
                known |= StubServer.str(bank, "id").equals(bankId);
            }
            if (!known) {
                throw new StubServer.Refusal("银行账户不存在");
            }
            BigDecimal amount = amount(req, "withdrawalAmount");
            if (amount.signum() <= 0) {
                throw new StubServer.Refusal("提现金额不正确");
            }
            if (amount.compareTo(balance(seed, req)) > 0) {
                throw new StubServer.Refusal("提现金额超过可提现余额");
            }
            JsonObject record = new JsonObject();
            record.addProperty("accounts", StubServer.str(req.account, "accounts"));
            record.addProperty("withdrawalNumber", "TX" + s.nextId());
            record.addProperty("bankId", bankId);
            record.addProperty("withdrawalAmount", StubServer.money(amount));
            record.addProperty("withdrawalTime", StubServer.now("yyyy-MM-dd HH:mm:ss"));
            record.addProperty("withdrawalStatus", "02");
            seed.getAsJsonArray("withdrawals").add(record);
            return null;
        });
    }

    /** The quantity of one spec that left the warehouse. */
    private static int sales(JsonObject seed, StubServer.Req req, String wareItem) {
        int sales = 0;
        for (JsonObject out : StubServer.mine(seed.getAsJsonArray("stockOuts"), req)) {
            if (StubServer.str(out, "wareItem").equals(wareItem)) {
                sales += Integer.parseInt(StubServer.str(out, "quantity"));
            }
        }
        return sales;
    }

    /** A stock row of one spec: its item number, goods name and place in the warehouse. */
    private static JsonObject record(JsonObject seed, String wareItem, String wareName) {
        JsonObject row = new JsonObject();
        row.addProperty("wareItem", wareItem);
        row.addProperty("wareName", wareName);
        row.addProperty("location", StubServer.str(seed.getAsJsonObject("locations"), wareItem));
        return row;
    }

    /** The rows of the specs of one goods item (wareItem) whose goods name holds the searched name. */
    private static List<JsonObject> named(StubServer s, List<JsonObject> rows, StubServer.Req req) {
        String wareItem = req.require("wareItem");
        Set<String> specs = new HashSet<>();
        for (JsonObject ware : GoodsApi.own(s, req)) {
            if (StubServer.str(ware, "code").equals(wareItem)) {
                for (JsonObject spec : StubServer.rows(ware.getAsJsonArray("specs"))) {
                    specs.add(StubServer.str(spec, "wareItem"));
                }
            }
        }
        List<JsonObject> named = new ArrayList<>();
        for (JsonObject row : rows) {
            if (specs.contains(StubServer.str(row, "wareItem")) && StubServer.matches(row, "wareName", req.param("wareName"))) {
                named.add(row);
            }
        }
        return named;
    }

    /** The stock-in lines already on an invoice that was not returned. */
    private static Set<String> invoicedLines(JsonObject seed, StubServer.Req req) {
        Set<String> ids = new HashSet<>();
        for (JsonObject invoice : StubServer.mine(seed.getAsJsonArray("invoices"), req)) {
            if (!"01".equals(StubServer.str(invoice, "auditStatus"))) {
                for (JsonObject detail : StubServer.rows(invoice.getAsJsonArray("details"))) {
                    ids.add(StubServer.str(detail, "lineId"));
                }
            }
        }
        return ids;
    }

    /** The lines of the account's invoices whose given field equals the request's. */
    private static List<JsonObject> details(JsonObject seed, StubServer.Req req, String key) {
        String value = req.require(key);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject invoice : StubServer.mine(seed.getAsJsonArray("invoices"), req)) {
            if (StubServer.str(invoice, key).equals(value)) {
                rows.addAll(StubServer.rows(invoice.getAsJsonArray("details")));
            }
        }
        return rows;
    }

    /** Paid invoices less the withdrawals that were not returned. */
    private static BigDecimal balance(JsonObject seed, StubServer.Req req) {
        BigDecimal balance = BigDecimal.ZERO;
        for (JsonObject invoice : StubServer.mine(seed.getAsJsonArray("invoices"), req)) {
            if ("04".equals(StubServer.str(invoice, "auditStatus"))) {
                balance = balance.add(amount(invoice, "invoiceAmount"));
            }
        }
        for (JsonObject withdrawal : StubServer.mine(seed.getAsJsonArray("withdrawals"), req)) {
            if (!"01".equals(StubServer.str(withdrawal, "withdrawalStatus"))) {
                balance = balance.subtract(amount(withdrawal, "withdrawalAmount"));
            }
        }
        return balance;
    }

    private static BigDecimal amount(JsonObject row, String key) {
        return number(StubServer.str(row, key));
    }

    private static BigDecimal amount(StubServer.Req req, String key) {
        return number(req.param(key, "0"));
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.Refusal("金额格式不正确：" + text);
        }
    }
}
