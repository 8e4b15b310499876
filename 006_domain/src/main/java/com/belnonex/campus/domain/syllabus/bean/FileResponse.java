/*
 * Wraps the java.io.File handed back after a file is made; it is null until setFile is called, and
 * nothing here checks the file.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.File;
import java.io.Serializable;

/**
 * 作成したファイルを返すレスポンスBean。
 */
public class FileResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private File file;

    /** default constructor */
    public FileResponse() {
    }

    public File getFile() {
        return this.file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
