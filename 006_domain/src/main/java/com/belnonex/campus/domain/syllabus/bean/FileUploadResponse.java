/*
 * Returns the File that records where an upload was saved, kept in path; it is null until setPath
 * is called, with no check here.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.File;
import java.io.Serializable;

/**
 * ファイルアップロードの保存先を返すレスポンスBean。
 */
public class FileUploadResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private File path;

    /** default constructor */
    public FileUploadResponse() {
    }

    public File getPath() {
        return this.path;
    }

    public void setPath(File path) {
        this.path = path;
    }
}
