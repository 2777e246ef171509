// Stand-in for GPUImageView's OpenGL drawing and capture (see ShadowGPUImage.java): the view shows
// the picture that was last set, unfiltered and fitted inside it as the GPU view fits it, and
// capture() hands that picture back, without a GL thread.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

import static org.robolectric.util.reflector.Reflector.reflector;

import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(GPUImageView.class)
public class ShadowGPUImageView extends ShadowViewGroup {
    @RealObject
    private GPUImageView realView;
    private Bitmap image;
    private ImageView shown;

    @Implementation
    protected void setImage(Bitmap bitmap) {
        image = bitmap;
        reflector(GPUImageViewReflector.class, realView).setImage(bitmap);
        if (shown == null) {
            // The real view has no such child; here it draws the picture without GL.
            shown = new ImageView(realView.getContext());
            shown.setScaleType(ImageView.ScaleType.FIT_CENTER);
            realView.addView(shown);
        }
        shown.setImageBitmap(bitmap);
    }

    @Implementation
    protected Bitmap capture() {
        return image.copy(Bitmap.Config.ARGB_8888, true);
    }

    @ForType(GPUImageView.class)
    interface GPUImageViewReflector {
        @Direct
        void setImage(Bitmap bitmap);
    }
}
