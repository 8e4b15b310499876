/*
 * Holds an int read and a byte array as the result of one read; the fields are set independently,
 * and nothing here ties read to bytes.length.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * ファイルダウンロードの読込結果を保持するBean。
 */
public class FileDownloadResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private int read;
    private byte[] bytes;

    /** default constructor */
    public FileDownloadResponse() {
    }

    public int getRead() {
        return this.read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public byte[] getBytes() {
        return this.bytes;
    }

    public void setBytes(byte[] bytes) {
        // Keeps the caller's array reference, so later writes to that array show through getBytes.
        this.bytes = bytes;
    }
}
