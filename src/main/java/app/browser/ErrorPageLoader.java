package app.browser;

import a0.d;

import android.content.Context;
import android.text.TextUtils;

import app.settings2.UrlUtils;

import com.first.finalwithads.fragment.BrowserFragment;

import e.d.b.b.e.a.v22;

import f.a.e.a.f_2;
import f.a.e.a.s.a;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * Answers engine requests: interception goes to the shared interceptor, and errors produce either
 * a redirect to a pending URL or an inline HTML page.
 */
public final class ErrorPageLoader implements a {
    public final Context context;

    @Override
    public boolean a() {
        return false;
    }

    public ErrorPageLoader(Context context) {
        if (context == null) {
            a0.r.c.i.a("context");
            throw null;
        }
        this.context = context;
    }

    @Override
    public a.b a(f_2 engineSession, String uri, boolean allowForUnknownProtocols, boolean ignoreCache) {
        // A null argument never gets past these checks; each branch ends in a throw.
        if (engineSession == null) {
            a0.r.c.i.a("engineSession");
            throw null;
        } else if (uri != null) {
            // The interceptor is looked up from the context on every call, not kept in a field.
            d requestInterceptor = z.w.a.b(this.context).appLinksInterceptor$delegate;
            return ((f.a.a.b.a.f_2) requestInterceptor.getValue()).a(engineSession, uri, allowForUnknownProtocols, ignoreCache);
        } else {
            a0.r.c.i.a("uri");
            throw null;
        }
    }

    @Override
    public a.a_2 a(f_2 engineSession, f.a.b.d.a errorType, String uri) {
        if (engineSession == null) {
            a0.r.c.i.a("session");
            throw null;
        } else if (errorType == null) {
            a0.r.c.i.a("errorType");
            throw null;
        } else if (!a0.r.c.i.a((Object) PendingUrlHolder.pendingUrl, (Object) "")) {
            String resolvedUri = PendingUrlHolder.pendingUrl = UrlUtils.resolveUrl(this.context, PendingUrlHolder.pendingUrl);
            // Reset only after resolving, so the pending URL is used for one error and later
            // errors get a normal page.
            PendingUrlHolder.pendingUrl = "";
            return new a.a_2.b(resolvedUri);
        } else {
            Context context = this.context;
            int htmlResource = f.a.b.d.b.error_pages;
            int cssResource = f.a.b.d.b.error_style;
            // The CSS is read first and inlined into the page, so the page needs no external
            // stylesheet.
            InputStream openRawResource = context.getResources().openRawResource(cssResource);
            a0.r.c.i.a(openRawResource, "context.resources.openRawResource(cssResource)");
            Charset charset = a0.x.a.a;
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openRawResource, charset), 8192);
            String css;
            try {
                css = a0.q.b.b(bufferedReader);
            } catch (Throwable th) {
                v22.a(bufferedReader, th);
                throw th;
            }
            v22.a((Closeable) bufferedReader, (Throwable) null);

            // the second and third error types are the security (certificate) errors
            int ordinal = errorType.ordinal();
            // This relies on the order of the error-type constants; reordering them changes which
            // errors get the certificate section.
            boolean showSsl = ordinal == 1 || ordinal == 2;
            openRawResource = context.getResources().openRawResource(htmlResource);
            a0.r.c.i.a(openRawResource, "context.resources.openRawResource(htmlResource)");
            charset = a0.x.a.a;
            bufferedReader = new BufferedReader(new InputStreamReader(openRawResource, charset), 8192);
            String html;
            try {
                html = a0.q.b.b(bufferedReader);
            } catch (Throwable th) {
                v22.a(bufferedReader, th);
                throw th;
            }
            v22.a((Closeable) bufferedReader, (Throwable) null);

            // the uri is inserted into HTML, so it is escaped first
            String safeUri = uri != null ? TextUtils.htmlEncode(uri) : null;
            String string = context.getString(f.a.b.d.c.mozac_browser_errorpages_page_title);
            a0.r.c.i.a(string, "context.getString(R.stri\u2026er_errorpages_page_title)");
            // The placeholders are replaced one after another, so text inserted earlier is scanned
            // by the later replacements.
            String page = a0.x.m.a(html, "%pageTitle%", string, false, 4);
            String text = context.getString(f.a.b.d.c.mozac_browser_errorpages_page_go_back);
            a0.r.c.i.a(text, "context.getString(R.stri\u2026_errorpages_page_go_back)");
            page = a0.x.m.a(page, "%backButton%", text, false, 4);
            text = context.getString(errorType.h);
            a0.r.c.i.a(text, "context.getString(errorType.refreshButtonRes)");
            page = a0.x.m.a(page, "%button%", text, false, 4);
            text = context.getString(errorType.f_4);
            a0.r.c.i.a(text, "context.getString(errorType.titleRes)");
            page = a0.x.m.a(page, "%messageShort%", text, false, 4);
            // The message gets the escaped uri; a null uri passes null as the format argument.
            String string2 = context.getString(errorType.g, safeUri);
            a0.r.c.i.a(string2, "context.getString(errorType.messageRes, uri)");
            page = a0.x.m.a(page, "%messageLong%", string2, false, 4);
            // This runs after the messages are inserted, so <ul> lists in localized messages also
            // get the presentation role.
            page = a0.x.m.a(page, "<ul>", "<ul role=\"presentation\">", false, 4);
            // The CSS goes in after the <ul> rewrite, so the stylesheet text is never changed by
            // it.
            page = a0.x.m.a(page, "%css%", css, false, 4);
            // For other errors, %showSSL% and the bad-cert placeholders are left in the page as
            // written.
            if (showSsl) {
                page = a0.x.m.a(page, "%showSSL%", "true", false, 4);
                text = context.getString(f.a.b.d.c.mozac_browser_errorpages_security_bad_cert_advanced);
                a0.r.c.i.a(text, "context.getString(R.stri\u2026curity_bad_cert_advanced)");
                page = a0.x.m.a(page, "%badCertAdvanced%", text, false, 4);
                // String.valueOf turns a null uri into the text "null" here.
                text = context.getString(f.a.b.d.c.mozac_browser_errorpages_security_bad_cert_techInfo, v22.a(context), String.valueOf(safeUri));
                a0.r.c.i.a(text, "context.getString(R.stri\u2026.appName, uri.toString())");
                page = a0.x.m.a(page, "%badCertTechInfo%", text, false, 4);
                text = context.getString(f.a.b.d.c.mozac_browser_errorpages_security_bad_cert_back);
                a0.r.c.i.a(text, "context.getString(R.stri\u2026s_security_bad_cert_back)");
                page = a0.x.m.a(page, "%badCertGoBack%", text, false, 4);
                text = context.getString(f.a.b.d.c.mozac_browser_errorpages_security_bad_cert_accept_temporary);
                a0.r.c.i.a(text, "context.getString(R.stri\u2026ad_cert_accept_temporary)");
                page = a0.x.m.a(page, "%badCertAcceptTemporary%", text, false, 4);
            }
            return new a.a_2.a_3(page, null, null, null, 14);
        }
    }
}
