package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventData {
    public String name;
    public String type;
    public String url;
    public boolean enabled;
    public String label;
    public boolean active;
    public boolean visible;
    public boolean pinned;
    public boolean autoplay;
    public boolean muted;
    public boolean looping;
    public ArrayList items;
    public ArrayList rules;
    public ArrayList blocks;
    public ArrayList events;

    public EventData() {
        ArrayList itemList = new ArrayList();
        this.items = itemList;
        this.rules = new ArrayList();
        this.blocks = new ArrayList();
        this.events = new ArrayList();
    }

    public EventData(JSONObject json) {
        ArrayList itemList = new ArrayList();
        this.items = itemList;
        this.rules = new ArrayList();
        this.blocks = new ArrayList();
        this.events = new ArrayList();

        this.name = json.optString(StringFog.decrypt("", ""));
        this.type = json.optString(StringFog.decrypt("", ""));
        this.url = json.optString(StringFog.decrypt("", ""));
        this.enabled = json.optBoolean(StringFog.decrypt("", ""));
        json.optBoolean(StringFog.decrypt("", ""));
        this.label = json.optString(StringFog.decrypt("", ""));
        this.active = json.optBoolean(StringFog.decrypt("", ""));
        this.visible = json.optBoolean(StringFog.decrypt("", ""));
        this.pinned = json.optBoolean(StringFog.decrypt("", ""));
        this.autoplay = json.optBoolean(StringFog.decrypt("", ""), true);
        this.muted = json.optBoolean(StringFog.decrypt("", ""));
        this.looping = json.optBoolean(StringFog.decrypt("", ""), true);

        ArrayList _items = null;
        JSONArray itemsArray = json.optJSONArray(StringFog.decrypt("", ""));
        if (itemsArray != null) {
            _items = new ArrayList();
            for (int i = 0; i < itemsArray.length(); i++) {
                Object value = itemsArray.opt(i);
                if (value != null) {
                    _items.add(value);
                }
            }
        }

        if (_items != null) {
            this.items = _items;
        }

        ArrayList _rules = null;
        JSONArray rulesArray = json.optJSONArray(StringFog.decrypt("", ""));
        if (rulesArray != null) {
            _rules = new ArrayList();
            for (int i = 0; i < rulesArray.length(); i++) {
                Object value = rulesArray.opt(i);
                if (value != null) {
                    _rules.add(value);
                }
            }
        }
        if (_rules != null) {
            rules = _rules;
        }


        ArrayList _blocks = null;
        JSONArray blocksArray = json.optJSONArray(StringFog.decrypt("", ""));
        if (blocksArray != null) {
            _blocks = new ArrayList();
            for (int i = 0; i < blocksArray.length(); i++) {
                Object value = blocksArray.opt(i);
                if (value != null) {
                    _blocks.add(value);
                }
            }
        }

        if (_blocks != null) {
            blocks = _blocks;
        }

        ArrayList _events = null;
        JSONArray eventsArray = json.optJSONArray(StringFog.decrypt("", ""));
        if (eventsArray != null) {
            _events = new ArrayList();
            for (int i = 0; i < eventsArray.length(); i++) {
                Object value = eventsArray.opt(i);
                if (value != null) {
                    _events.add(value);
                }
            }
        }
        if (_events != null) {
            events = _events;
        }
    }
}
