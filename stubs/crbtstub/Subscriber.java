// Part of the stand-in for Etisalat's caller-tune (CRBT) server (see CrbtServer): what it keeps in memory
// for one subscriber, from what the app sends it.
package crbtstub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Subscriber {

    static final String ALL = "AllCallerSetting", SPECIAL = "SpecialCallerSetting", STATUS = "STATUSRBT";

    /** Who hears which tones when: all callers, some callers (SPECIAL) or the status tune. Groups carry their own. */
    static final class Rule {
        final String kind;
        final List<String> callers = new ArrayList<>(), tones = new ArrayList<>();
        Map<String, String> time; // response-named time fields; null = full day, every day
        boolean shuffle;

        Rule(String kind, List<String> tones, Map<String, String> time) {
            this.kind = kind;
            this.tones.addAll(tones);
            this.time = time;
        }
    }

    static final class Group {
        final String id;
        String name, desc = "";
        final Map<String, String> members = new LinkedHashMap<>(); // msisdn -> name
        final List<String> tones = new ArrayList<>();
        Map<String, String> time;

        Group(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    final String msisdn;
    String password, name = "", email = "", picture = "", categories = "", language = "1", notifyLanguage = "1";
    String pack = "", packExpiry = "";
    boolean verified, active, salati;
    final List<String> library = new ArrayList<>(), channels = new ArrayList<>(), prebooked = new ArrayList<>();
    final Map<String, String> likes = new LinkedHashMap<>(), blacklist = new LinkedHashMap<>(); // toneId -> categoryId; msisdn -> name
    final List<Rule> rules = new ArrayList<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final List<Map<String, Object>> wishlist = new ArrayList<>(), karaoke = new ArrayList<>(), gifts = new ArrayList<>(),
            referrals = new ArrayList<>(), transactions = new ArrayList<>();

    Subscriber(String msisdn) {
        this.msisdn = msisdn;
    }

    /** Plays {@code tones} to all callers, full day, in place of the current default tune. */
    void setDefault(List<String> tones, boolean shuffle) {
        rules.removeIf(r -> r.kind.equals(ALL) && r.time == null);
        Rule r = new Rule(ALL, tones, null);
        r.shuffle = shuffle;
        rules.add(0, r);
    }

    /** Takes a tone out of every rule and group; rules left without tones go. */
    boolean unset(String toneId) {
        boolean hit = false;
        for (Rule r : rules) hit |= r.tones.remove(toneId);
        for (Group g : groups.values()) hit |= g.tones.remove(toneId);
        rules.removeIf(r -> r.tones.isEmpty());
        for (Rule r : rules) if (r.tones.size() < 2) r.shuffle = false;
        return hit;
    }
}
