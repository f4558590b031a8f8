/*
 * Request body that adds uploaded photos to the album of the exhibition named by unicode.
 */
package com.lorrilia.exhibition.netBody;

import java.util.List;

/**
 * Uploaded photos added to an exhibition's album.
 */
public class LivePhotoBody {

    private String unicode;
    private String fileKey;
    /**
     * Held as given; null until setFileUrls is called.
     */
    private List<String> fileUrls;

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public List<String> getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(List<String> fileUrls) {
        this.fileUrls = fileUrls;
    }
}
