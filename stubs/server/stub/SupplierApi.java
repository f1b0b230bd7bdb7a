/*
 * Answers the supplier screens' requests from the "supplier" seed object, which is read once at
 * registration and edited in place, so adds, updates and deletes stay visible to later requests.
 * Dictionary and region lookups only read the seed. Every other route reaches rows through
 * StubServer.mine with the request. The table helper gives each list a search, an add and an
 * update route that share one required-field check, one copied key set and an optional hook run
 * after the copy. Updates and deletes go through find, which refuses when the request's id matches
 * none of the rows mine returns, so they never fall through to a row outside that set.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * The stub server's endpoints of the app's supplier screens: the supplier's base record and the
 * dictionaries it is coded with, the regions, and the supplier's addresses, bank accounts,
 * contacts and qualifications. Every row belongs to the account ("accounts") that wrote it.
 */
class SupplierApi {
    static void register(StubServer s) {
        JsonObject seed = s.seed("supplier");
        JsonObject dicts = seed.getAsJsonObject("dicts");

        s.route("systemSearch/dictSearchMoreByType", req -> {
            JsonObject result = new JsonObject();
            for (String type : req.require("dictTypeArray").split(",")) {
                result.add(type, dicts.has(type) ? dicts.get(type) : new JsonArray());
            }
            return result;
        });
        s.route("systemSearch/dictSearchByType", req -> {
            String type = req.require("dictType");
            return StubServer.all(dicts.has(type) ? StubServer.rows(dicts.getAsJsonArray(type)) : new ArrayList<>(), req);
        });
        s.route("systemSearch/tenantInfo", req -> {
            List<JsonObject> mine = StubServer.mine(seed.getAsJsonArray("tenants"), req);
            if (mine.isEmpty()) {
                throw new StubServer.Refusal("未找到供应商信息");
            }
            return StubServer.form(mine.get(0));
        });
        s.route("systemSearch/tenantUpdate", req -> {
            JsonObject tenant = find(seed.getAsJsonArray("tenants"), req);
            if (!StubServer.str(tenant, "status").equals("status15")) {
                throw new StubServer.Refusal("当前状态不允许编辑");
            }
            required(req, "supplierType", "creditCode", "paymentCondition", "invoice", "companyName", "paymentMethod",
                    "industry", "taxRate", "simpleName", "supplierClassification");
            StubServer.copy(req, tenant, "supplierType", "creditCode", "paymentCondition", "englishName", "fax", "invoice",
                    "invoiceAmount", "companyName", "paymentMethod", "legalPerson", "industry", "taxRate", "simpleName",
                    "supplierProductType", "email", "developmentDate", "creditDay", "shippingCondition",
                    "supplierClassification", "phone", "endDate", "creditLine", "billingTimeRequirement", "billingNote", "remark");
            // The two dates are kept as dates; the app sends them with a time of day.
            for (String date : new String[]{"developmentDate", "endDate"}) {
                String v = StubServer.str(tenant, date);
                if (v.length() > 10) {
                    tenant.addProperty(date, v.substring(0, 10));
                }
            }
            return null;
        });

        s.route("supplierSearch/selectRegion", req -> {
            String parentId = req.require("parentId");
            JsonArray list = new JsonArray();
            for (JsonObject region : StubServer.rows(seed.getAsJsonArray("regions"))) {
                if (StubServer.str(region, "parentId").equals(parentId)) {
                    list.add(region);
                }
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });

        table(s, seed.getAsJsonArray("addresses"), "address",
                new String[]{"category", "province", "city", "district", "fullAddress"},
                new String[]{"category", "province", "city", "district", "fullAddress", "companyName", "defaultAddress",
                        "addressee", "telephone", "remark"},
                (req, row) -> {
                    // Only one address is the default: a new default clears the others.
                    if (StubServer.str(row, "defaultAddress").equals("Y")) {
                        for (JsonObject other : StubServer.mine(seed.getAsJsonArray("addresses"), req)) {
                            if (other != row) {
                                other.addProperty("defaultAddress", "N");
                            }
                        }
                    }
                });
        table(s, seed.getAsJsonArray("banks"), "bank",
                new String[]{"bankAccount", "bankName", "depositBank"},
                new String[]{"companyName", "bankAccount", "bankName", "depositBank", "telephone", "province", "city",
                        "district", "remark"}, null);
        table(s, seed.getAsJsonArray("contacts"), "contact",
                new String[]{"contacts", "telephone"},
                new String[]{"contacts", "telephone", "email", "fax", "position", "department", "province", "city",
                        "district", "fullAddress", "companyName", "remark"}, null);
        table(s, seed.getAsJsonArray("qualifications"), "qualification",
                new String[]{"title", "issuingAgency"},
                new String[]{"companyName", "title", "issuingAgency", "issueDate", "term"},
                (req, row) -> {
                    // The picture comes as the file part; an edit without one keeps the old picture.
                    if (req.files.containsKey("file")) {
                        row.addProperty("thumbnail", req.files.get("file"));
                    }
                });
        s.route("supplierSearch/contactDelete", req -> delete(seed.getAsJsonArray("contacts"), req));
        s.route("supplierSearch/qualificationDelete", req -> delete(seed.getAsJsonArray("qualifications"), req));
    }

    /** NAMESearch, NAMEAdd and NAMEUpdate over one list of rows. */
    private static void table(StubServer s, JsonArray rows, String name, String[] required, String[] keys,
                              BiConsumer<StubServer.Req, JsonObject> after) {
        s.route("supplierSearch/" + name + "Search", req -> StubServer.all(StubServer.mine(rows, req), req));
        s.route("supplierSearch/" + name + "Add", req -> {
            required(req, required);
            JsonObject row = new JsonObject();
            row.addProperty("id", s.nextId());
            row.addProperty("accounts", owner(req));
            StubServer.copy(req, row, keys);
            rows.add(row);
            if (after != null) {
                after.accept(req, row);
            }
            return null;
        });
        s.route("supplierSearch/" + name + "Update", req -> {
            JsonObject row = find(rows, req);
            required(req, required);
            StubServer.copy(req, row, keys);
            if (after != null) {
                after.accept(req, row);
            }
            return null;
        });
    }

    private static Object delete(JsonArray rows, StubServer.Req req) {
        rows.remove(find(rows, req));
        return null;
    }

    private static void required(StubServer.Req req, String... keys) {
        for (String k : keys) {
            req.require(k);
        }
    }

    private static String owner(StubServer.Req req) {
        return StubServer.str(req.account, "accounts");
    }

    /** The account's row with the request's id. */
    private static JsonObject find(JsonArray rows, StubServer.Req req) {
        String id = req.require("id");
        for (JsonObject row : StubServer.mine(rows, req)) {
            if (StubServer.str(row, "id").equals(id)) {
                return row;
            }
        }
        throw new StubServer.Refusal("记录不存在");
    }
}
