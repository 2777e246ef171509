package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;

public class PhotoApplication extends Application {

public static void initImageLoader(Context context) {
	// Thread.NORM_PRIORITY - 2 is 3. 50*1024*1024 is 52,428,800.
	com.nostra13.universalimageloader.core.ImageLoaderConfiguration config = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(context)
			.threadPriority(Thread.NORM_PRIORITY - 2)
			.denyCacheImageMultipleSizesInMemory()
			.diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
			.diskCacheSize(50*1024*1024)
			.tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO)
			.writeDebugLogs()
			.build();

	// Apply the configuration to the shared loader instance.
	ImageLoader.getInstance().init(config);
}
	
	@Override
	public void onCreate() {
        com.facebook.samples.ads.debugsettings.DebugSettings.initialize(this);
        
        super.onCreate();
		// Every entry saves under this folder, also a picture shared in when the start screen never ran.
		AppConstants.folderName = getString(R.string.app_name);
		// The loader is configured before any activity can use it.
		initImageLoader(getApplicationContext());
		}

}
