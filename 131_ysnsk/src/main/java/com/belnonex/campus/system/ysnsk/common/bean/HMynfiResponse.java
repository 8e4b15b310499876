/*
 * Pairs an HMynfi record with a local File for attachment tables; the new file id lives in the
 * inherited filename field, not a field of its own.
 */
package com.belnonex.campus.system.ysnsk.common.bean;

import com.belnonex.campus.domain.entity.HMynfi;
import com.belnonex.campus.system.common.ui.swing.table.LocalAttachedFileData;

import java.io.File;

public class HMynfiResponse extends HMynfi implements LocalAttachedFileData {

    /** serialVersionUID */
    private static final long serialVersionUID = -1396234880101913364L;

    // 新添付ファイル
    private File localFile;

    @Override
    public File getLocalFile() {
        return this.localFile;
    }

    @Override
    public void setLocalFile(File file) {
        this.localFile = file;
    }

    /**
     * Writing the id overwrites filename, so getNewFileId and getFilename always return the same
     * value.
     */
    @Override
    public void setNewFileId(String fileId) {
        this.setFilename(fileId);
    }

    @Override
    public String getNewFileId() {
        return this.getFilename();
    }
}
