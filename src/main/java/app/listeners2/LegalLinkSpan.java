/*
 * A clickable text span that, when tapped, starts WebViewActivity through the given fragment with
 * a "type" extra picked from the span's link index. The intent is built against the stored wrapper
 * context.
 */
package app.listeners2;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import landatro.device.manager.activity.WebViewActivity;
import landatro.device.manager.applock.navigation_frags.ChoosePasswordType;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public final class LegalLinkSpan extends ClickableSpan {
    public final FragmentContextWrapper context;
    /**
     * Any value other than 0, including negatives, falls through to the privacy page; for example
     * 1 and -1 both send "privacy".
     */
    public final int linkIndex;
    public final ChoosePasswordType fragment;

    public LegalLinkSpan(ChoosePasswordType fragment, FragmentContextWrapper context, int linkIndex) {
        this.linkIndex = linkIndex;
        this.fragment = fragment;
        this.context = context;
    }

    // Index 0 opens the terms page, any other index the privacy page.
    @Override
    public void onClick(View view) {
        switch (this.linkIndex) {
            case 0:
                Intent termsIntent = new Intent(this.context, WebViewActivity.class)
                    .putExtra("type", "terms");
                // Started through the fragment, so the launch goes out from the fragment rather
                // than from the wrapper context.
                this.fragment.startActivity(termsIntent);
                break;
            default:
                Intent privacyIntent = new Intent(this.context, WebViewActivity.class)
                    .putExtra("type", "privacy");
                this.fragment.startActivity(privacyIntent);
                break;
        }
    }
}
