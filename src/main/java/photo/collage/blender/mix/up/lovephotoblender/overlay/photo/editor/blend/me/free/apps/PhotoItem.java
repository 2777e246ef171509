package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

/**
 * An immutable string pair. Both fields are set only in the constructor and have no setters.
 */
public class PhotoItem {
	
	private String key, value;

	public PhotoItem(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getName() {
		return key;
	}

	public String getPath() {
		return value;
	}
}
