// Part of the stand-in for Etisalat's caller-tune (CRBT) server (see CrbtServer): the tone catalogue, the
// configuration and the seed subscribers, read from the data file /crbtstub/catalogue.json on the classpath.
package crbtstub;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalogue {

    static final class Tone {
        String id, name, artist, album, category, created, file, image;
        double price;
        int sales, likes;
    }

    static final class Category {
        String id, name, image;
        List<Category> subs = new ArrayList<>();
    }

    static final class Box {
        String toneCode, name, type, artist, image, validity, description;
        double price;
        List<String> tones = new ArrayList<>();
    }

    static final class Banner {
        String order, type, image, searchKey;
        List<String> tones = new ArrayList<>();
    }

    static final class Seed {
        String msisdn, password, name, email, categories, language, pack, playing;
        List<String> library = new ArrayList<>();
        Map<String, String> likes = new LinkedHashMap<>();
        List<SeedGroup> groups = new ArrayList<>();
    }

    static final class SeedGroup {
        String name;
        Map<String, String> members = new LinkedHashMap<>();
        List<String> tones = new ArrayList<>();
    }

    String privateKey;
    List<Category> categories;
    List<Tone> tones, upcoming;
    Tone salati;
    List<Box> musicBoxes;
    List<Banner> banners;
    Map<String, List<String>> recommendations;
    Map<String, Double> packs;
    double diyPrice;
    Map<String, String> appSettings, appImages, pages;
    List<Map<String, String>> registrationCategories, faq;
    Map<String, Map<String, Object>> settings;
    List<Seed> subscribers;
    transient String base;

    static Catalogue load(String base) {
        try (InputStream in = Catalogue.class.getResourceAsStream("/crbtstub/catalogue.json")) {
            if (in == null) throw new IllegalStateException("/crbtstub/catalogue.json is not on the classpath");
            Catalogue c = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Catalogue.class);
            c.base = base;
            for (Map<String, Object> v : c.settings.values()) {
                v.put("attribute", c.fill((String) v.get("attribute")));
                v.putIfAbsent("enable", true);
            }
            c.appImages.replaceAll((k, v) -> c.fill(v));
            for (Map<String, String> rc : c.registrationCategories) rc.replaceAll((k, v) -> c.fill(v));
            return c;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private String fill(String s) {
        return s == null ? null : s.replace("${BASE}", base);
    }

    String url(String fileId) {
        return fileId == null || fileId.isEmpty() ? "" : base + "media?fileId=" + fileId;
    }

    Tone tone(String id) {
        for (Tone t : tones) if (t.id.equals(id)) return t;
        return null;
    }

    Tone upcoming(String id) {
        for (Tone t : upcoming) if (t.id.equals(id)) return t;
        return null;
    }

    Box box(String code) {
        for (Box b : musicBoxes) if (b.toneCode.equals(code)) return b;
        return null;
    }

    Category category(String id) {
        for (Category c : categories) {
            if (c.id.equals(id)) return c;
            for (Category s : c.subs) if (s.id.equals(id)) return s;
        }
        return null;
    }

    /** The top-level category holding category {@code id} (itself when it is one). */
    Category parent(String id) {
        for (Category c : categories) {
            if (c.id.equals(id)) return c;
            for (Category s : c.subs) if (s.id.equals(id)) return c;
        }
        return null;
    }

    String setting(String key) {
        Map<String, Object> v = settings.get(key);
        return v == null ? null : (String) v.get("attribute");
    }

    boolean isStatusTone(String toneId) {
        Tone t = tone(toneId);
        Category p = t == null ? null : parent(t.category);
        return p != null && p.id.equals(setting("STATUSRBT"));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A tone in the shape of the app's ToneInfoRespDto / ToneSearchItem. */
    Map<String, Object> toneJson(Tone t, int likes) {
        Category p = parent(t.category);
        return map("toneId", t.id, "toneName", t.name, "name", t.name, "artistName", t.artist, "albumName", t.album,
                "toneUrl", url(t.file), "previewImageUrl", url(t.image), "price", t.price, "likeCount", String.valueOf(likes),
                "categoryId", Integer.parseInt(t.category), "baseCategoryId", p == null ? t.category : p.id, "createdDate", t.created,
                "status", "A", "isCopy", "T", "isStatusRbt", isStatusTone(t.id) ? "T" : "F");
    }

    List<Map<String, Object>> categoriesJson() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Category c : categories) {
            List<Map<String, Object>> subs = new ArrayList<>();
            for (Category s : c.subs)
                subs.add(map("categoryId", s.id, "categoryName", s.name, "cdpCategoryId", s.id, "cdpCategoryName", s.name,
                        "subCdpCategoryId", s.id));
            out.add(map("categoryId", c.id, "categoryName", c.name, "menuImagePath", url(c.image), "subCategoryList", subs));
        }
        return out;
    }

    /** A music box / music channel in the shape of the app's GetPlaylistRespDto. */
    Map<String, Object> boxJson(Box b) {
        return map("artist", b.artist, "channelName", b.name, "childToneCodes", String.join(",", b.tones), "entityId", b.toneCode,
                "parentToneCode", b.toneCode, "playlistResponseDescription", b.description,
                "previewContent", b.tones.isEmpty() ? "" : url(tone(b.tones.get(0)).file), "previewImage", url(b.image),
                "toneCode", b.toneCode, "type", b.type, "validity", b.validity);
    }
}
