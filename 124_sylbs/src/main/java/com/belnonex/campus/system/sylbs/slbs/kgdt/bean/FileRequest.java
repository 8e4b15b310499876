/*
 * Holds one uploaded file for the lecture-data import: its raw bytes, its original name and its
 * parsed rows, where each inner list is one line's fields. SlbsKgdtBatchImpl reads only the name
 * and the rows. It skips the file when the rows are null and treats the first row as a header.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 講義データ取込業務で取り込むファイル1件分のリクエストです。<br />
 */
public class FileRequest implements Serializable {

    /**
     * serialVersionUID long
     */
    private static final long  serialVersionUID = 1L;

    /** ファイルバイトデータ */
    private byte[]             fileBytes;

    /** ファイル名 */
    private String             fileName;

    /** 読み込んだ行データ */
    private List<List<String>> csvlines;

    /**
     * fileBytesを取得します。
     * 
     * @return fileBytes
     */
    public byte[] getFileBytes() {
        // The stored array itself is returned, so changes made through it affect this request.
        return fileBytes;
    }

    /**
     * fileBytesを設定します。
     * 
     * @param fileBytes
     *            fileBytes
     */
    public void setFileBytes(byte[] fileBytes) {
        this.fileBytes = fileBytes;
    }

    /**
     * fileNameを取得します。
     * 
     * @return fileName
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * fileNameを設定します。
     * 
     * @param fileName
     *            fileName
     */
    public void setFileName(String fileName) {
        // The name may include a directory path, because the import keeps only the last segment
        // when it logs.
        this.fileName = fileName;
    }

    /**
     * csvlinesを取得します。
     * 
     * @return csvlines
     */
    public List<List<String>> getCsvlines() {
        return csvlines;
    }

    /**
     * csvlinesを設定します。
     * 
     * @param csvlines
     *            csvlines
     */
    public void setCsvlines(List<List<String>> csvlines) {
        // The rows are kept as given, and null makes the import skip this file entirely.
        this.csvlines = csvlines;
    }

}
