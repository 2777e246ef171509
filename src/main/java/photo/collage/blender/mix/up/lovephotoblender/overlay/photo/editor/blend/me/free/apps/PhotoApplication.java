package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Application;
import android.content.Context;

import com.a.a.b.g_2;

public class PhotoApplication extends Application {

public static void initImageLoader(Context context) {
	// Thread.NORM_PRIORITY - 2 is 3. 50*1024*1024 is 52,428,800.
	com.a.a.b.h config = new com.a.a.b.j(context)
			.a(Thread.NORM_PRIORITY - 2)
			.a()
			.a(new com.a.a.a.a.b.c())
			.b(50*1024*1024)
			.a(com.a.a.b.a.h.LIFO)
			.b()
			.c();

	// Apply the configuration to the shared loader instance.
	g_2.a().a(config);
}
	
	@Override
	public void onCreate() {
        com.facebook.samples.ads.debugsettings.a.a(this);
        
        super.onCreate();
		// The loader is configured before any activity can use it.
		initImageLoader(getApplicationContext());
		}

}
