package f.a.b.b.h0;

import android.content.Context;
import f.a.b.b.d0_2;
import f.a.b.b.e0;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for SessionStorage (R8 name c): saves the sessions as JSON in the app's files and restores them. */
public final class c {
    private final File file;

    public c(Context context, f.a.e.a.e_2 engine) {
        file = new File(context.getFilesDir(), "mozilla_components_session_storage.json");
    }

    /** restore(): the saved snapshot, or null when nothing was saved. */
    public synchronized e0.c a() {
        if (!file.exists()) return null;
        try {
            JSONObject json = new JSONObject(new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            JSONArray array = json.getJSONArray("sessions");
            List<e0.c.a> items = new ArrayList<>();
            for (int index = 0; index < array.length(); index++) {
                JSONObject item = array.getJSONObject(index);
                d0_2 session = new d0_2(item.getString("url"), false, d0_2.d.NONE, item.getString("id"), null, null, 0);
                session.setTitle(item.optString("title"));
                items.add(new e0.c.a(session, null, new f.a.e.a.g(item.getString("url"), item.optString("title")), null));
            }
            return items.isEmpty() ? null : new e0.c(items, json.getInt("selectedSessionIndex"));
        } catch (Exception e) {
            return null;
        }
    }

    public synchronized void save(e0.c snapshot) {
        try {
            // Only each session's id, URL and title are written in this stub, and the snapshot's
            // engine state is not stored; the library also serializes each engine session's state.
            JSONArray array = new JSONArray();
            for (e0.c.a item : snapshot.a_4) {
                if (item.a_4.isPrivate) continue;
                array.put(new JSONObject().put("id", item.a_4.J).put("url", item.a_4.i()).put("title", item.a_4.h()));
            }
            JSONObject json = new JSONObject().put("sessions", array).put("selectedSessionIndex", snapshot.b);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException | java.io.IOException e) {
            android.util.Log.w("SessionStorage", "could not save the sessions", e);
        }
    }
}
