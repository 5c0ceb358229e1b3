// Stand-in for AppGallery Connect's config reader: loads assets/agconnect-services.json and looks
// values up by a path such as "client/app_id".
package l7;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ConfigProvider {

    private JSONObject config;

    public ConfigProvider get(Context context) {
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("agconnect-services.json unreadable", e);
        }
        return this;
    }

    public String getString(String path) {
        String[] names = path.split("/");
        JSONObject node = config;
        for (int i = 0; i < names.length - 1 && node != null; i++) {
            node = node.optJSONObject(names[i]);
        }
        return node == null ? null : node.optString(names[names.length - 1], null);
    }
}
