/*
 * Chooses a file name for a download, optionally made unique inside a public external-storage
 * directory. generateFileName first tries the Content-Disposition header, preferring the
 * percent-encoded filename* value that decode turns into text; failing that it uses the last
 * segment of the URL path, and finally "downloadfile". Names containing ".php" then get everything
 * after their first dot replaced with "gif", and the extension is reconciled with the mime type
 * through MimeTypeMap. When a destination directory is given, "(n)" is inserted before the
 * extension until no existing file has that name.
 */
package app.settings2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DownloadFileNames {
    public static final DownloadFileNames INSTANCE = new DownloadFileNames();
    public static final Pattern CONTENT_DISPOSITION_PATTERN;
    public static final Pattern ENCODED_SYMBOL_PATTERN;

    static {
        // Flag 2 is Pattern.CASE_INSENSITIVE; group 2 is the raw value (quoted, or up to the next
        // ';'), group 3 the text inside the quotes, group 4 the charset of an optional filename*
        // part (utf-8 or iso-8859-1 only) and group 5 its encoded value.
        CONTENT_DISPOSITION_PATTERN = Pattern.compile("(inline|attachment)\\s*;\\s*filename\\s*=\\s*(\"((?:\\\\.|[^\"\\\\])*)\"|[^;]*)\\s*(?:;\\s*filename\\*\\s*=\\s*(utf-8|iso-8859-1)'[^']*'(\\S*))?", 2);
        // Each match is either a %xx escape or one allowed token character; find skips anything
        // else.
        ENCODED_SYMBOL_PATTERN = Pattern.compile("%[0-9a-f]{2}|[0-9a-z!#$&+-.^_`|~]", 2);
    }

    public static final String generateFileName(String contentDisposition, String destinationDirectory, String url, String mimeType) {
        DownloadFileNames instance = INSTANCE;
        String fileName;
        if (contentDisposition != null) {
            String parsedName;
            try {
                Matcher matcher = CONTENT_DISPOSITION_PATTERN.matcher(contentDisposition);
                if (matcher.find()) {
                    String encodedName = matcher.group(5);
                    String encoding = matcher.group(4);
                    // The filename* form wins whenever both its charset and its value matched.
                    if (encodedName != null && encoding != null) {
                        parsedName = instance.decode(encodedName, encoding);
                    } else {
                        String quotedName = matcher.group(3);
                        // unescape backslash-escaped characters of the quoted name
                        if (quotedName == null || (parsedName = new Regex("\\\\(.)").replace(quotedName, "$1")) == null) {
                            // Unquoted values fall back to group 2, e.g. attachment;
                            // filename=report.pdf gives report.pdf, while a quoted "a\"b.txt"
                            // gives a"b.txt.
                            parsedName = matcher.group(2);
                        }
                    }
                } else {
                    parsedName = null;
                }
            } catch (IllegalStateException | UnsupportedEncodingException e) {
                parsedName = null;
            }
            if (parsedName != null) {
                // Keeps only the text after the last '/', so "dir/a.txt" becomes "a.txt"; a name
                // without '/' is kept whole.
                fileName = StringsKt.substringAfterLast(parsedName, '/', parsedName);
            } else {
                fileName = null;
            }
        } else {
            fileName = null;
        }
        if (fileName == null) {
            // fall back to the last path segment of the url without its query
            String decodedUrl = Uri.decode(url);
            String path;
            if (decodedUrl != null) {
                path = StringsKt.substringBefore(decodedUrl, '?', decodedUrl);
            } else {
                path = null;
            }
            // A path ending in '/' gives no name, so "files/" falls through to "downloadfile",
            // while "files/report.pdf?id=1" yields "report.pdf".
            if (path != null && !(path.length() > 0 && CharsKt.equals(path.charAt(StringsKt.getLastIndex(path)), '/', false))) {
                fileName = StringsKt.substringAfterLast(path, '/', path);
            }
        }
        if (fileName == null) {
            fileName = "downloadfile";
        }
        // The check ignores case, and the rewrite keeps everything up to and including the first
        // dot and then appends "gif": "index.php" becomes "index.gif" and "a.php.zip" becomes
        // "a.gif".
        if (StringsKt.contains(fileName, ".php", true)) {
            int dotIndex = StringsKt.indexOf(fileName, ".", 0, false);
            if (dotIndex != -1) {
                int start = dotIndex + 1;
                int length = fileName.length();
                if (length < start) {
                    throw new IndexOutOfBoundsException("End index (" + length + ") is less than start index (" + start + ").");
                }
                StringBuilder sb = new StringBuilder();
                sb.append(fileName, 0, start);
                sb.append("gif");
                sb.append(fileName, length, fileName.length());
                fileName = sb.toString();
            }
        }
        extensionCheck:
        {
            if (StringsKt.indexOf(fileName, '.', 0, false) >= 0) {
                // the name has an extension: replace it when it does not fit the mime type
                int lastDot = StringsKt.lastIndexOf(fileName, '.', StringsKt.getLastIndex(fileName), false);
                String extension;
                if (mimeType != null) {
                    MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                    String typeFromExtension = mimeTypeMap.getMimeTypeFromExtension(StringsKt.substringAfterLast(fileName, '.', fileName));
                    // If the name's own extension maps to a different mime type than the one
                    // given, extension stays null and the name is left unchanged.
                    if (typeFromExtension == null || StringsKt.equals(typeFromExtension, mimeType, true)) {
                        String extensionFromType = mimeTypeMap.getExtensionFromMimeType(mimeType);
                        if (extensionFromType != null) {
                            extension = "." + extensionFromType;
                        } else {
                            extension = null;
                        }
                        // A name that already ends with the type's extension, compared ignoring
                        // case, leaves the block untouched.
                        if (extension != null && StringsKt.regionMatches(fileName, fileName.length() - extension.length(), extension, 0, extension.length(), true)) {
                            break extensionCheck;
                        }
                    } else {
                        extension = null;
                    }
                } else {
                    extension = null;
                }
                if (extension != null) {
                    // Everything from the last dot on is replaced, e.g. "notes.xyz" with an
                    // unmapped extension becomes "notes.txt" if the map gives "txt" for the type.
                    String substring = fileName.substring(0, lastDot);
                    Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    fileName = substring + extension;
                }
            } else {
                // no extension yet: derive one from the mime type
                StringBuilder sb3 = new StringBuilder();
                sb3.append(fileName);
                String extensionFromType;
                String extension;
                if (mimeType != null
                        && (extensionFromType = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)) != null) {
                    extension = "." + extensionFromType;
                } else {
                    extension = null;
                }
                // With no mapped extension, text/html gives ".html", other text/ types give
                // ".txt", and any other or null mime type gives ".jpg".
                if (extension == null) {
                    if (mimeType != null && StringsKt.startsWith(mimeType, "text/", true)) {
                        extension = StringsKt.equals(mimeType, "text/html", true) ? ".html" : ".txt";
                    } else {
                        extension = ".jpg";
                    }
                }
                fileName = sb3.append(extension).toString();
            }
        }
        // Without a directory, no uniqueness check is made.
        if (destinationDirectory == null) {
            return fileName;
        }
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(destinationDirectory);
        Intrinsics.checkNotNullExpressionValue(externalStoragePublicDirectory, "Environment.getExternalS…ory(destinationDirectory)");
        String extension = "." + StringsKt.substringAfterLast(fileName, ".", fileName);
        // With no dot, substringAfterLast returns the whole name, so this comparison matches and
        // the extension becomes empty.
        if (Intrinsics.areEqual(extension, "." + fileName)) {
            extension = "";
        }
        String baseName = StringsKt.replace(fileName, extension, "", false);
        // append "(n)" until the name is free in the target directory
        File potentialFile = new File(externalStoragePublicDirectory, fileName);
        int copyNumber = 1;
        // E.g. if "a.pdf" exists, "a(1).pdf" and then "a(2).pdf" are tried until one is free; only
        // existence is checked.
        while (potentialFile.exists()) {
            potentialFile = new File(externalStoragePublicDirectory, baseName + "(" + copyNumber + ")" + extension);
            copyNumber++;
        }
        fileName = potentialFile.getName();
        Intrinsics.checkNotNullExpressionValue(fileName, "potentialFileName.name");
        return fileName;
    }

    /**
     * Turns each matched symbol into one byte: a %xx escape gives its hex value and any other
     * token character its char code; the bytes are then decoded in the given charset, so "a%20b"
     * gives "a b". Characters outside the pattern are dropped.
     */
    public final String decode(String encoded, String encoding) throws UnsupportedEncodingException {
        Matcher matcher = ENCODED_SYMBOL_PATTERN.matcher(encoded);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        while (matcher.find()) {
            String symbol = matcher.group();
            Intrinsics.checkNotNullExpressionValue(symbol, "symbol");
            int value;
            if (StringsKt.startsWith(symbol, "%", false)) {
                String hex = symbol.substring(1);
                Intrinsics.checkNotNullExpressionValue(hex, "(this as java.lang.String).substring(startIndex)");
                CharsKt.checkRadix(16);
                value = Integer.parseInt(hex, 16);
            } else {
                value = symbol.charAt(0);
            }
            byteArrayOutputStream.write(value);
        }
        String decoded = byteArrayOutputStream.toString(encoding);
        Intrinsics.checkNotNullExpressionValue(decoded, "stream.toString(encoding)");
        return decoded;
    }
}
