// Stand-in for GPUImageView's OpenGL capture (see ShadowGPUImage.java): capture() hands back the
// picture that was last set, without a GL thread.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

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

    @Implementation
    protected void setImage(Bitmap bitmap) {
        image = bitmap;
        reflector(GPUImageViewReflector.class, realView).setImage(bitmap);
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
