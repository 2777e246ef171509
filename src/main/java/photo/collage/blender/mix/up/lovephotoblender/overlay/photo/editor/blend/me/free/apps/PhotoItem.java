/*
 * Immutable name-and-path pair: the constructor sets both fields, and they are only read
 * afterwards.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

public class PhotoItem {
	
	private String name, path;

	public PhotoItem(String name, String path) {
		this.name = name;
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}
}
