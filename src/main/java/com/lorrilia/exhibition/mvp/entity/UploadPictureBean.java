/*
 * Holds one picture chosen for upload together with the flags and progress that track that upload.
 * Every field is read and written only through its getter and setter, with no checks and no
 * derived values, so any consistency between the flags is up to callers. A new instance starts
 * with progress 0, every flag false and every reference null.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * A picture picked for upload and its upload state.
 */
public class UploadPictureBean {

    private String name;
    private String path;
    private String type; // file extension, e.g. ".jpg"
    /**
     * Numeric size, kept apart from the text form in fileSize; the two are set independently and
     * nothing here keeps them in step.
     */
    private double size;
    private String fileSize;
    /**
     * No range is enforced here; whatever int the setter receives is returned as is.
     */
    private int progress;
    private boolean config;
    private boolean outSize;
    private boolean loading;
    private boolean success;
    /**
     * Stays null until setOssPath is called, so reading it before then gives null.
     */
    private String ossPath;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getSize() {
        return size;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isConfig() {
        return config;
    }

    public void setConfig(boolean config) {
        this.config = config;
    }

    public boolean isOutSize() {
        return outSize;
    }

    public void setOutSize(boolean outSize) {
        this.outSize = outSize;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getOssPath() {
        return ossPath;
    }

    public void setOssPath(String ossPath) {
        this.ossPath = ossPath;
    }
}
