/*
 * Wraps a single java.io.File as the target of a file request; it is null until setFile is called,
 * and the file is not checked here.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.File;
import java.io.Serializable;

/**
 * ファイル操作の対象ファイルを保持するリクエストBean。
 */
public class FileRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private File file;

    /** default constructor */
    public FileRequest() {
    }

    public File getFile() {
        return this.file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
