package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The stub server's endpoints of the app's goods screens (wareSearch group, and the conversion
 * units of supplierSearch), over the data of stubs/seed/goods.json: the category tree, the product
 * library, brands, units, conversion units and the suppliers' goods.
 * <p>
 * The goods, and the stock they keep, are shared with the stock screens: {@link #goods(StubServer)}
 * returns the stored goods records themselves (changes to them are seen by every endpoint). A
 * record: id, code, wareItem (= code, the item number the stock screens ask by), accounts (owner),
 * wareName, categoryId/categoryName, brandId/brandName, unitId/unitName, productSpec, description,
 * status ("01" 未上架, "02" 审核中, "03" 出售中, "04" 未通过), specs [{wareItem, specValue, price,
 * stock}] (stock a whole number as text; the item's stock is their sum) and pictures [{sortNo
 * "1".."5", imagePath1}].
 */
class GoodsApi {

    /** The stored goods of every supplier. */
    static List<JsonObject> goods(StubServer s) {
        return StubServer.rows(s.seed("goods").getAsJsonArray("goods"));
    }

    static void register(StubServer s) {
        JsonObject seed = s.seed("goods");
        s.route("wareSearch/wareSearch", req -> {
            String status = req.param("status", "");
            String keyWord = req.param("keyWord", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject ware : own(s, req)) {
                if ((status.isEmpty() || StubServer.str(ware, "status").equals(status))
                        && (StubServer.matches(ware, "wareName", keyWord) || StubServer.matches(ware, "code", keyWord))) {
                    rows.add(listRow(ware));
                }
            }
            return StubServer.page(rows, req);
        });
        s.route("wareSearch/wareAudit", req -> {
            // "06" takes an item off the shelf: it is not on sale any more and may be edited again.
            String status = req.require("status");
            find(s, req, "id", req.require("id")).addProperty("status", "06".equals(status) ? "01" : status);
            return null;
        });
        s.route("wareSearch/categorySearch", req -> {
            String parentId = req.param("parentId", "0");
            String name = req.param("categoryName", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : StubServer.rows(seed.getAsJsonArray("categories"))) {
                if (StubServer.str(c, "parentId").equals(parentId) && treeMatches(seed, c, name)) {
                    rows.add(c);
                }
            }
            return StubServer.page(rows, 1, rows.size());
        });
        s.route("wareSearch/prodBaseCanUseQuery", req -> {
            String categoryId = req.require("categoryId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : StubServer.rows(seed.getAsJsonArray("library"))) {
                if (StubServer.str(p, "categoryId").equals(categoryId) && StubServer.matches(p, "wareName", req.param("wareName"))) {
                    JsonObject row = p.deepCopy();
                    row.remove("specs");
                    rows.add(row);
                }
            }
            return StubServer.page(rows, 1, rows.size());
        });
        s.route("wareSearch/searchWareProdByUuid", req -> {
            JsonObject form = library(seed, "synUuid", req.require("synUuid")).deepCopy();
            form.remove("specs");
            return StubServer.form(form);
        });
        s.route("wareSearch/prodSpecSearch", req -> {
            List<JsonObject> specs = StubServer.rows(library(seed, "code", req.require("code")).getAsJsonArray("specs"));
            return StubServer.page(specs, 1, specs.size());
        });
        s.route("wareSearch/wareAdd", req -> {
            String main = req.files.get("fileList1");
            if (main == null) {
                throw new StubServer.Refusal("还未上传商品主图");
            }
            JsonObject ware = new JsonObject();
            String id = s.nextId();
            ware.addProperty("id", id);
            ware.addProperty("code", "SP" + id);
            ware.addProperty("accounts", StubServer.str(req.account, "accounts"));
            req.require("wareName");
            req.require("categoryId");
            StubServer.copy(req, ware, FIELDS);
            JsonArray specs = new JsonArray();
            JsonArray sent = req.params.containsKey("specValues") ? JsonParser.parseString(req.param("specValues")).getAsJsonArray() : new JsonArray();
            for (JsonElement e : sent) {
                JsonObject spec = e.getAsJsonObject();
                if (StubServer.str(spec, "wareItem").isEmpty()) {
                    spec.addProperty("wareItem", "SP" + id + "-" + (specs.size() + 1));
                }
                spec.addProperty("stock", stock(StubServer.str(spec, "stock").isEmpty() ? "0" : StubServer.str(spec, "stock")));
                specs.add(spec);
            }
            ware.add("specs", specs);
            ware.add("pictures", new JsonArray());
            storePictures(req, ware);
            seed.getAsJsonArray("goods").add(ware);
            return null;
        });
        s.route("wareSearch/wareUpdate", req -> {
            JsonObject ware = find(s, req, "id", req.require("id"));
            req.require("wareName");
            StubServer.copy(req, ware, FIELDS);
            if (req.params.containsKey("specValues")) {
                for (JsonElement e : JsonParser.parseString(req.param("specValues")).getAsJsonArray()) {
                    JsonObject sent = e.getAsJsonObject();
                    JsonObject spec = spec(ware, StubServer.str(sent, "wareItem"));
                    spec.addProperty("specValue", StubServer.str(sent, "specValue"));
                    spec.addProperty("price", StubServer.str(sent, "price"));
                }
            }
            storePictures(req, ware);
            return null;
        });
        s.route("wareSearch/wareStockUpdate", req -> {
            JsonObject ware = find(s, req, "id", req.require("id"));
            for (JsonElement e : JsonParser.parseString(req.require("specValues")).getAsJsonArray()) {
                JsonObject sent = e.getAsJsonObject();
                spec(ware, StubServer.str(sent, "wareItem")).addProperty("stock", stock(StubServer.str(sent, "stock")));
            }
            return null;
        });
        s.route("wareSearch/wareInfo", req -> {
            JsonObject form = find(s, req, "id", req.require("id")).deepCopy();
            form.remove("specs");
            form.remove("pictures");
            return StubServer.form(form);
        });
        s.route("wareSearch/wareSpecSearchByCode", req -> {
            List<JsonObject> specs = StubServer.rows(find(s, req, "code", req.require("code")).getAsJsonArray("specs"));
            return StubServer.page(specs, 1, specs.size());
        });
        s.route("wareSearch/albumSearch", req -> {
            List<JsonObject> pictures = StubServer.rows(find(s, req, "code", req.require("code")).getAsJsonArray("pictures"));
            return StubServer.page(pictures, 1, pictures.size());
        });
        s.route("wareSearch/wareBrandSearch", req -> all(seed, "brands"));
        s.route("wareSearch/measureSearch", req -> all(seed, "measures"));
        s.route("supplierSearch/conversionSearch", req -> {
            // Conversion units belong to a library product; asked by a goods code, to the one it came from.
            String prodId = req.require("prodId");
            for (JsonObject ware : goods(s)) {
                if (StubServer.str(ware, "code").equals(prodId)) {
                    prodId = StubServer.str(ware, "parentId");
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : StubServer.rows(seed.getAsJsonArray("conversions"))) {
                if (StubServer.str(c, "prodId").equals(prodId)) {
                    rows.add(c);
                }
            }
            return StubServer.page(rows, 1, rows.size());
        });
    }

    /** The fields that adding and editing goods take over from the request. */
    private static final String[] FIELDS = {"companyName", "wareSource", "parentId", "wareName", "description", "categoryId",
            "categoryName", "brandId", "brandName", "unitId", "unitName", "productSpec", "status"};

    /** The logged-in account's goods. */
    static List<JsonObject> own(StubServer s, StubServer.Req req) {
        return StubServer.mine(s.seed("goods").getAsJsonArray("goods"), req);
    }

    private static JsonObject find(StubServer s, StubServer.Req req, String key, String value) {
        for (JsonObject ware : own(s, req)) {
            if (StubServer.str(ware, key).equals(value)) {
                return ware;
            }
        }
        throw new StubServer.Refusal("商品不存在");
    }

    private static JsonObject spec(JsonObject ware, String wareItem) {
        for (JsonObject spec : StubServer.rows(ware.getAsJsonArray("specs"))) {
            if (StubServer.str(spec, "wareItem").equals(wareItem)) {
                return spec;
            }
        }
        throw new StubServer.Refusal("规格不存在：" + wareItem);
    }

    private static JsonObject library(JsonObject seed, String key, String value) {
        for (JsonObject p : StubServer.rows(seed.getAsJsonArray("library"))) {
            if (StubServer.str(p, key).equals(value)) {
                return p;
            }
        }
        throw new StubServer.Refusal("商品库中没有这个商品");
    }

    private static JsonObject all(JsonObject seed, String name) {
        List<JsonObject> rows = StubServer.rows(seed.getAsJsonArray(name));
        return StubServer.page(rows, 1, rows.size());
    }

    private static String stock(String value) {
        try {
            if (Integer.parseInt(value.trim()) >= 0) {
                return value.trim();
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new StubServer.Refusal("库存必须是不小于0的整数");
    }

    /** Whether the category or one below it has the name in it (an empty name matches all). */
    private static boolean treeMatches(JsonObject seed, JsonObject category, String name) {
        if (StubServer.matches(category, "categoryName", name)) {
            return true;
        }
        for (JsonObject c : StubServer.rows(seed.getAsJsonArray("categories"))) {
            if (StubServer.str(c, "parentId").equals(StubServer.str(category, "categoryId")) && treeMatches(seed, c, name)) {
                return true;
            }
        }
        return false;
    }

    /** A goods record as the list shows it: the stock summed over its specs, the main picture. */
    private static JsonObject listRow(JsonObject ware) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"id", "code", "wareName", "categoryName", "status"}) {
            row.add(k, ware.get(k));
        }
        // The app names an item by its code as its wareItem.
        row.add("wareItem", ware.get("code"));
        int stock = 0;
        for (JsonObject spec : StubServer.rows(ware.getAsJsonArray("specs"))) {
            stock += Integer.parseInt(StubServer.str(spec, "stock"));
        }
        row.addProperty("stock", String.valueOf(stock));
        row.addProperty("mainImgPath", "");
        for (JsonObject picture : StubServer.rows(ware.getAsJsonArray("pictures"))) {
            if (StubServer.str(picture, "sortNo").equals("1")) {
                row.addProperty("mainImgPath", StubServer.str(picture, "imagePath1"));
            }
        }
        return row;
    }

    /** The pictures uploaded as fileList1..5 take slots 1..5, replacing what a slot held. */
    private static void storePictures(StubServer.Req req, JsonObject ware) {
        JsonArray pictures = ware.getAsJsonArray("pictures");
        for (int i = 1; i <= 5; i++) {
            String path = req.files.get("fileList" + i);
            if (path == null) {
                continue;
            }
            for (int j = pictures.size() - 1; j >= 0; j--) {
                if (StubServer.str(pictures.get(j).getAsJsonObject(), "sortNo").equals(String.valueOf(i))) {
                    pictures.remove(j);
                }
            }
            JsonObject picture = new JsonObject();
            picture.addProperty("sortNo", String.valueOf(i));
            picture.addProperty("imagePath1", path);
            pictures.add(picture);
        }
    }
}
