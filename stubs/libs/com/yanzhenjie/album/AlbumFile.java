/* Stand-in for the Album picker library (the served one is support-library based): only the members this app calls. */
package com.yanzhenjie.album;

public class AlbumFile {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
