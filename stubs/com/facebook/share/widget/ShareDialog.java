// Stand-in for the Facebook share SDK's ShareDialog, written for this project.
// Showing it starts a plain text share (ACTION_SEND) of the quote and link.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public static boolean canShow(Class<?> contentType) {
        return contentType == ShareLinkContent.class;
    }

    public void show(ShareLinkContent content) {
        StringBuilder text = new StringBuilder(content.getQuote() == null ? "" : content.getQuote());
        if (content.getContentUrl() != null) {
            text.append(text.length() > 0 ? "\n" : "").append(content.getContentUrl());
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(send, null));
    }
}
