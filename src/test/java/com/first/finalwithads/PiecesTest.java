/*
 * Unit-level checks of small parts under Robolectric, without starting the browser. The reducer
 * test applies the state-update lambdas to hand-made ItemState, NodeState, OptionsState and
 * ViewState values. For each, it checks that the action's field changes and that the others are
 * kept. The remaining tests check the choice dialog's button listeners, download file naming, path
 * normalization and the zoom page transformer. page builds the ViewState these checks share: title
 * "title", progress 10 and one link, with only the URI and icon varying.
 */
package com.first.finalwithads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import app.core.ui.store.action.ItemActions;
import app.core.ui.store.action.NodeActions;
import app.core.ui.store.action.OptionActions;
import app.core.ui.store.action.StateActions;
import app.core.ui.store.state.NodeState;
import app.core.ui.store.state.OptionsState;
import app.core.ui.store.state.ViewState;
import app.core.ui.store.state.item.ItemState;
import app.lib.feature.prompt.dialog.ChoiceDialog;
import app.settings2.DownloadFileNames;
import app.settings2.DownloadPaths;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import ui.pager.transform.ZoomPageTransformer;
import unnamed.ActionDispatchLambda;
import unnamed.DialogChoiceListener;
import unnamed.ItemFilterLambda;
import unnamed.NodeUpdateLambda;
import unnamed.OptionsUpdateLambda;
import unnamed.StateCopyLambda;
import unnamed.StateResetLambda;

@RunWith(RobolectricTestRunner.class)
public class PiecesTest {
    private static ViewState page(String uri, Bitmap icon) {
        return new ViewState(uri, false, "title", 10, true, null, null, null, icon, null, null, null,
                Collections.singletonList("found"), null, null, false, 0, false, false);
    }

    @Test
    public void reducersReplaceOnlyTheSlotTheirActionCarries() {
        ItemState item = new ItemState("id", "title", "mode", "extra", "filter", "sort");
        // A sort action changes only sort; filter and title come through unchanged.
        ItemState sorted = (ItemState) new ActionDispatchLambda(3, new ItemActions.SortAction("new")).invoke(item);
        assertEquals("new", sorted.sort);
        assertEquals("filter", sorted.filter);
        assertEquals("title", sorted.title);

        ItemState other = new ItemState("other", null, null, null, null, null);
        List<?> added = (List<?>) new ItemFilterLambda(0, new ItemActions.AddItemAction(other)).invoke(Collections.singletonList(item));
        assertEquals(Arrays.asList(item, other), added);
        // The item to remove shares only its id with the stored one, and it is still removed,
        // leaving just other.
        List<?> removed = (List<?>) new ItemFilterLambda(1, new ItemActions.RemoveItemAction(new ItemState("id", null, null, null, null, null))).invoke(added);
        assertEquals(Collections.singletonList(other), removed);

        NodeState node = new NodeState(true, Collections.singletonList("a"), Collections.emptyList(), false);
        // An icon action appends its value to labels and leaves enabled as it was.
        NodeState labelled = (NodeState) new NodeUpdateLambda(1, new NodeActions.IconAction("b")).invoke(node);
        assertEquals(Arrays.asList("a", "b"), labelled.labels);
        assertTrue(labelled.enabled);
        assertTrue(((NodeState) new NodeUpdateLambda(3, new NodeActions.SourceAction(true)).invoke(node)).ignored);

        OptionsState options = new OptionsState("s", "l", "f", true, true, "o", "h", "e", "r");
        // Hiding turns shown off while toggled and highlight stay as given.
        OptionsState hidden = (OptionsState) new OptionsUpdateLambda(3, new OptionActions.HideAction()).invoke(options);
        assertFalse(hidden.shown);
        assertTrue(hidden.toggled);
        assertEquals("h", hidden.highlight);

        Bitmap icon = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // A new URI on the same host keeps the icon object itself and the title.
        ViewState samePage = (ViewState) new StateCopyLambda(12, new StateActions.UriAction("https://example.com/b")).invoke(page("https://example.com/a", icon));
        assertEquals("https://example.com/b", samePage.sessionUri);
        assertSame(icon, samePage.bitmap);
        assertEquals("title", samePage.title);
        // A URI on another host drops the icon.
        assertNull(((ViewState) new StateCopyLambda(12, new StateActions.UriAction("https://other.org/")).invoke(page("https://example.com/a", icon))).bitmap);

        // CLEAR_AVATAR empties links but keeps progress at 10.
        ViewState cleared = (ViewState) StateResetLambda.CLEAR_AVATAR.invoke(page("https://example.com/a", icon));
        assertTrue(cleared.links.isEmpty());
        assertEquals(10, cleared.progress);
    }

    @Test
    public void choiceButtonsTellTheListenerOfACancelOrTheChosenKeys() {
        // LinkedHashMap keeps insertion order, so the confirmed keys read red,blue.
        Map<String, Object> choices = new LinkedHashMap<>();
        choices.put("red", null);
        choices.put("blue", null);
        ChoiceDialog dialog = new ChoiceDialog("prompt-1", choices);
        StringBuilder heard = new StringBuilder();
        dialog.setListener(new ChoiceDialog.Listener() {
            @Override
            public void onCancel(String id) {
                heard.append("cancel ").append(id).append(';');
            }

            @Override
            public void onConfirm(String id, String[] keys) {
                heard.append("confirm ").append(id).append(' ').append(String.join(",", keys)).append(';');
            }
        });
        // Listener 0 reports a cancel and listener 1 a confirm; both carry the dialog's id.
        new DialogChoiceListener(0, dialog).onClick(null, 0);
        new DialogChoiceListener(1, dialog).onClick(null, 0);
        assertEquals("cancel prompt-1;confirm prompt-1 red,blue;", heard.toString());
    }

    @Test
    public void downloadFileNamesFollowTheHeaderTheTypeAndTheFolder() throws Exception {
        // Both mappings are added so that lookups by extension and by type have entries in
        // Robolectric's MimeTypeMap.
        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        assertEquals("a b.pdf", DownloadFileNames.generateFileName("attachment; filename=\"a b.pdf\"", null, "https://x.org/f", null));
        // The percent-encoded UTF-8 filename* wins over the plain filename.
        assertEquals("€ rates.pdf", DownloadFileNames.generateFileName("attachment; filename=\"rates.pdf\"; filename*=UTF-8''%E2%82%AC%20rates.pdf", null, "https://x.org/f", null));
        // With no header, the last path segment without its query gives the name.
        assertEquals("report.pdf", DownloadFileNames.generateFileName(null, null, "https://x.org/y/report.pdf?x=1", "application/pdf"));
        assertEquals("cat.png", DownloadFileNames.generateFileName(null, null, "https://x.org/cat", "image/png"));
        // A URL extension is kept even when the MIME type names another.
        assertEquals("cat.jpg", DownloadFileNames.generateFileName(null, null, "https://x.org/cat.jpg", "image/png"));
        assertEquals("page.txt", DownloadFileNames.generateFileName(null, null, "https://x.org/page", "text/plain"));
        // With nothing to name it by, the result is downloadfile.jpg.
        assertEquals("downloadfile.jpg", DownloadFileNames.generateFileName(null, null, "https://x.org/", null));
        assertEquals("image.gif", DownloadFileNames.generateFileName(null, null, "https://x.org/image.php", null));

        File folder = Environment.getExternalStoragePublicDirectory("Download");
        folder.mkdirs();
        new File(folder, "cat.png").createNewFile();
        new File(folder, "cat(1).png").createNewFile();
        // cat.png and cat(1).png both exist, so the next free number, 2, is used.
        assertEquals("cat(2).png", DownloadFileNames.generateFileName(null, "Download", "https://x.org/cat.png", "image/png"));
        assertEquals("a b", DownloadFileNames.INSTANCE.decode("a%20b", "UTF-8"));
    }

    @Test
    public void helpersWithRules() {
        assertEquals("/", DownloadPaths.normalizePath(""));
        // A leading and a trailing slash are added when missing, and an empty path becomes "/".
        assertEquals("/a/b/", DownloadPaths.normalizePath("a/b"));
        assertEquals("/a/", DownloadPaths.normalizePath("/a/"));

        View card = new View(RuntimeEnvironment.getApplication());
        card.layout(0, 0, 100, 200);
        // At position 0.5 the page scales to 0.9 about the centre of its 100 by 200 bounds.
        new ZoomPageTransformer().transformPage(card, 0.5f);
        assertEquals(0.9f, card.getScaleX(), 0.001f);
        assertEquals(50f, card.getPivotX(), 0f);
        assertEquals(100f, card.getPivotY(), 0f);
    }
}
