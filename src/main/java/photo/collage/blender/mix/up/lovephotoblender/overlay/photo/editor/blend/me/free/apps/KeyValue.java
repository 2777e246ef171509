package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

/**
 * An immutable string pair. Both fields are set only in the constructor and have no setters.
 */
public class KeyValue {
	
	private String key, value;

	public KeyValue(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
