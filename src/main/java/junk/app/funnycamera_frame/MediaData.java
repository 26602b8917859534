/*
 * Mutable holder of one picture's id and path, both null until their setters run.
 */
package junk.app.funnycamera_frame;

/**
 * One saved picture of the media store: its row id and its file path.
 */
public class MediaData {

	private String id;
	private String path;

	public void setId(String id) {
		this.id = id;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
