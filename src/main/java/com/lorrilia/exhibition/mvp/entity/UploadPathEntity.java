/*
 * Holds an upload target: a host string and a ParaBean whose dir holds the directory under that
 * host.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * Where to upload: host and the directory under it.
 */
public class UploadPathEntity {

    private String host;
    /**
     * Null until setPara is called. Until then, getPara().getDir() throws NullPointerException.
     */
    private ParaBean para;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public ParaBean getPara() {
        return para;
    }

    public void setPara(ParaBean para) {
        this.para = para;
    }

    /**
     * Static nested, so it can be created without an UploadPathEntity instance.
     */
    public static class ParaBean {

        private String dir;

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }
    }
}
