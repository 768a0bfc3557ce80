/*
 * Handles two kinds of engine callbacks. Navigation requests go unchanged to the object held in
 * the components' appLinksInterceptor$delegate. Load errors are answered with a pending URL when
 * PendingUrlHolder holds one; the URL is resolved through UrlUtils and the holder is cleared.
 * Otherwise the answer is an HTML page built by reading a CSS and an HTML template from raw
 * resources as UTF-8, then replacing %name% placeholders with localized strings and the
 * HTML-escaped URI. Certificate error types also fill a second set of placeholders.
 */
package app.browser;

import kotlin.Lazy;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import android.content.Context;
import android.text.TextUtils;

import app.ext.ExtKt;
import app.settings2.UrlUtils;

import com.first.finalwithads.fragment.BrowserFragment;

import e.d.b.b.e.a.v22;

import f.a.e.a.f_2;
import f.a.e.a.s.a;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class ErrorPageLoader implements a {
    public final Context context;

    @Override
    public boolean a() {
        return false;
    }

    /**
     * Rejects a null context up front; checkNotNullParameter throws for null, so the throw after
     * it is not reached.
     */
    public ErrorPageLoader(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        this.context = context;
    }

    /**
     * Both engineSession and uri must be non-null. The Lazy's getValue() creates the interceptor
     * on the first call and reuses it after that.
     */
    @Override
    public a.b a(f_2 engineSession, String uri, boolean allowForUnknownProtocols, boolean ignoreCache) {
        if (engineSession == null) {
            Intrinsics.checkNotNullParameter(engineSession, "engineSession");
            throw null;
        } else if (uri != null) {
            Lazy requestInterceptor = ExtKt.getComponents(this.context).appLinksInterceptor$delegate;
            return ((f.a.a.b.a.f_2) requestInterceptor.getValue()).a(engineSession, uri, allowForUnknownProtocols, ignoreCache);
        } else {
            Intrinsics.checkNotNullParameter(uri, "uri");
            throw null;
        }
    }

    /**
     * The pending-URL branch is checked first and consumes the holder, so a stored URL answers one
     * error and the next error gets the built page.
     */
    @Override
    public a.a_2 a(f_2 engineSession, f.a.b.d.a errorType, String uri) {
        if (engineSession == null) {
            Intrinsics.checkNotNullParameter(engineSession, "session");
            throw null;
        } else if (errorType == null) {
            Intrinsics.checkNotNullParameter(errorType, "errorType");
            throw null;
        } else if (!Intrinsics.areEqual(PendingUrlHolder.pendingUrl, "")) {
            // The resolved value is briefly written back to the holder and cleared on the next
            // line, so only the returned object keeps it.
            String resolvedUri = PendingUrlHolder.pendingUrl = UrlUtils.resolveUrl(this.context, PendingUrlHolder.pendingUrl);
            PendingUrlHolder.pendingUrl = "";
            return new a.a_2.b(resolvedUri);
        } else {
            Context context = this.context;
            int htmlResource = f.a.b.d.b.error_pages;
            int cssResource = f.a.b.d.b.error_style;
            // The CSS is read whole into a string because it is inserted in one piece at the %css%
            // step.
            InputStream openRawResource = context.getResources().openRawResource(cssResource);
            Intrinsics.checkNotNullExpressionValue(openRawResource, "context.resources.openRawResource(cssResource)");
            Charset charset = Charsets.UTF_8;
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openRawResource, charset), ConstantsKt.DEFAULT_BUFFER_SIZE);
            String css;
            // readText reads to the end of the stream. closeFinally closes the reader on both
            // paths; when a read already failed, a close failure is added as suppressed and the
            // original throwable is rethrown.
            try {
                css = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable th) {
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            CloseableKt.closeFinally(bufferedReader, null);

            // the second and third error types are the security (certificate) errors
            int ordinal = errorType.ordinal();
            // Selection is by ordinal, so reordering the error type's constants changes which
            // errors get the certificate section.
            boolean showSsl = ordinal == 1 || ordinal == 2;
            openRawResource = context.getResources().openRawResource(htmlResource);
            Intrinsics.checkNotNullExpressionValue(openRawResource, "context.resources.openRawResource(htmlResource)");
            charset = Charsets.UTF_8;
            bufferedReader = new BufferedReader(new InputStreamReader(openRawResource, charset), ConstantsKt.DEFAULT_BUFFER_SIZE);
            String html;
            try {
                html = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable th) {
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            CloseableKt.closeFinally(bufferedReader, null);

            // the uri is inserted into HTML, so it is escaped first
            String safeUri = uri != null ? TextUtils.htmlEncode(uri) : null;
            // When uri is null, safeUri is null and the getString format calls below print it as
            // the text null.
            String string = context.getString(f.a.b.d.c.mozac_browser_errorpages_page_title);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026er_errorpages_page_title)");
            // Placeholders are replaced one after another by literal, case-sensitive matching, and
            // each call replaces all occurrences. For example, a template "<h1>%pageTitle%</h1>"
            // becomes "<h1>", the page-title string, then "</h1>".
            String page = StringsKt.replace(html, "%pageTitle%", string, false);
            String text = context.getString(f.a.b.d.c.mozac_browser_errorpages_page_go_back);
            Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri\u2026_errorpages_page_go_back)");
            page = StringsKt.replace(page, "%backButton%", text, false);
            text = context.getString(errorType.h);
            Intrinsics.checkNotNullExpressionValue(text, "context.getString(errorType.refreshButtonRes)");
            page = StringsKt.replace(page, "%button%", text, false);
            text = context.getString(errorType.f_4);
            Intrinsics.checkNotNullExpressionValue(text, "context.getString(errorType.titleRes)");
            page = StringsKt.replace(page, "%messageShort%", text, false);
            // The escaped URI is the format argument, so characters such as < and & in the address
            // appear as entities rather than markup.
            String string2 = context.getString(errorType.g, safeUri);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(errorType.messageRes, uri)");
            page = StringsKt.replace(page, "%messageLong%", string2, false);
            // Every <ul> in the template gets role="presentation". This runs before %css% is
            // filled, so the inserted CSS text is not rewritten.
            page = StringsKt.replace(page, "<ul>", "<ul role=\"presentation\">", false);
            page = StringsKt.replace(page, "%css%", css, false);
            // For other error types the %showSSL% and %badCert…% placeholders are left in the page
            // as written.
            if (showSsl) {
                page = StringsKt.replace(page, "%showSSL%", "true", false);
                text = context.getString(f.a.b.d.c.mozac_browser_errorpages_security_bad_cert_advanced);
                Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri\u2026curity_bad_cert_advanced)");
                page = StringsKt.replace(page, "%badCertAdvanced%", text, false);
                // Takes two format arguments, v22.a(context) and the escaped URI; String.valueOf
                // turns a null URI into the text null.
                text = context.getString(f.a.b.d.c.mozac_browser_errorpages_security_bad_cert_techInfo, v22.a(context), String.valueOf(safeUri));
                Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri\u2026.appName, uri.toString())");
                page = StringsKt.replace(page, "%badCertTechInfo%", text, false);
                text = context.getString(f.a.b.d.c.mozac_browser_errorpages_security_bad_cert_back);
                Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri\u2026s_security_bad_cert_back)");
                page = StringsKt.replace(page, "%badCertGoBack%", text, false);
                text = context.getString(f.a.b.d.c.mozac_browser_errorpages_security_bad_cert_accept_temporary);
                Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri\u2026ad_cert_accept_temporary)");
                page = StringsKt.replace(page, "%badCertAcceptTemporary%", text, false);
            }
            return new a.a_2.a_3(page, null, null, null, 14);
        }
    }
}
