// Stand-in for the youth Banner's image-loader base in this project, not the library: Banner asks
// it to show each page's image in the ImageView it made for that page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
