// Stand-in for Fresco's SimpleDraweeView in this project, not the library: an ImageView whose
// setImageURI hands the loading to Glide; a res://<package>/<id> URI shows that drawable id.
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SimpleDraweeView extends ImageView {

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageURI(Uri uri) {
        if (uri == null) {
            setImageDrawable(null);
            return;
        }
        if ("res".equals(uri.getScheme())) {
            try {
                setImageResource(Integer.parseInt(uri.getLastPathSegment()));
                return;
            } catch (NumberFormatException ignored) {
                // not a numeric id: left to Glide below
            }
        }
        Glide.with(getContext()).load(uri).into(this);
    }
}
