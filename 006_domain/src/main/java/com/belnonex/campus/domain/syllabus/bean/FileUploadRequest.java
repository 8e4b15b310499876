/*
 * Carries a filename, an append flag and the bytes of an upload; with the default constructor
 * append starts false and the other two fields start null.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * ファイルアップロードの送信データを保持するリクエストBean。
 */
public class FileUploadRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private String filename;
    private boolean append;
    private byte[] bytes;

    /** default constructor */
    public FileUploadRequest() {
    }

    public String getFilename() {
        return this.filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public boolean isAppend() {
        return this.append;
    }

    public void setAppend(boolean append) {
        this.append = append;
    }

    public byte[] getBytes() {
        return this.bytes;
    }

    public void setBytes(byte[] bytes) {
        // The array reference is stored without copying, so writes to that array afterwards change
        // what this request carries.
        this.bytes = bytes;
    }
}
