/*
 * Provides the platform's Downloads directory name and a helper that makes a path start and end
 * with '/'.
 */
package app.settings2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Environment;

public final class DownloadPaths {
    public static final String DOWNLOAD_DIRECTORY;

    static {
        String str = Environment.DIRECTORY_DOWNLOADS;
        Intrinsics.checkNotNullExpressionValue(str, "Environment.DIRECTORY_DOWNLOADS");
        DOWNLOAD_DIRECTORY = str;
    }

    public static final String normalizePath(String path) {
        if (path == null || path.length() == 0) {
            return "/";
        }
        // Null or empty gives "/"; "a/b" becomes "/a/b/", and "/a/" is returned unchanged.
        String withTrailingSlash = path.charAt(path.length() - 1) == '/' ? path : path + "/";
        return withTrailingSlash.charAt(0) == '/' ? withTrailingSlash : "/" + withTrailingSlash;
    }
}
