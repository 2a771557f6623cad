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

    /** A tone in the shape of the app's ToneInfoRespDto / ToneSearchItem. */
    Map<String, Object> toneJson(Tone t, int likes) {
        Map<String, Object> m = new LinkedHashMap<>();
        Category p = parent(t.category);
        m.put("toneId", t.id);
        m.put("toneName", t.name);
        m.put("name", t.name);
        m.put("artistName", t.artist);
        m.put("albumName", t.album);
        m.put("toneUrl", url(t.file));
        m.put("previewImageUrl", url(t.image));
        m.put("price", t.price);
        m.put("likeCount", String.valueOf(likes));
        m.put("categoryId", Integer.parseInt(t.category));
        m.put("baseCategoryId", p == null ? t.category : p.id);
        m.put("createdDate", t.created);
        m.put("status", "A");
        m.put("isCopy", "T");
        m.put("isStatusRbt", isStatusTone(t.id) ? "T" : "F");
        return m;
    }

    List<Map<String, Object>> categoriesJson() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Category c : categories) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("categoryId", c.id);
            m.put("categoryName", c.name);
            m.put("menuImagePath", url(c.image));
            List<Map<String, Object>> subs = new ArrayList<>();
            for (Category s : c.subs) {
                Map<String, Object> sm = new LinkedHashMap<>();
                sm.put("categoryId", s.id);
                sm.put("categoryName", s.name);
                sm.put("cdpCategoryId", s.id);
                sm.put("cdpCategoryName", s.name);
                sm.put("subCdpCategoryId", s.id);
                subs.add(sm);
            }
            m.put("subCategoryList", subs);
            out.add(m);
        }
        return out;
    }

    /** A music box / music channel in the shape of the app's GetPlaylistRespDto. */
    Map<String, Object> boxJson(Box b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("artist", b.artist);
        m.put("channelName", b.name);
        m.put("childToneCodes", String.join(",", b.tones));
        m.put("entityId", b.toneCode);
        m.put("parentToneCode", b.toneCode);
        m.put("playlistResponseDescription", b.description);
        m.put("previewContent", b.tones.isEmpty() ? "" : url(tone(b.tones.get(0)).file));
        m.put("previewImage", url(b.image));
        m.put("toneCode", b.toneCode);
        m.put("type", b.type);
        m.put("validity", b.validity);
        return m;
    }
}
