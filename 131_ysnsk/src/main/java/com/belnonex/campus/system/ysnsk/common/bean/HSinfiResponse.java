/*
 * Pairs an HSinfi record with a local File for attachment tables; the new file id lives in the
 * inherited filename field, not a field of its own.
 */
package com.belnonex.campus.system.ysnsk.common.bean;

import com.belnonex.campus.domain.entity.HSinfi;
import com.belnonex.campus.system.common.ui.swing.table.LocalAttachedFileData;

import java.io.File;

public class HSinfiResponse extends HSinfi implements LocalAttachedFileData {

    /** serialVersionUID */
    private static final long serialVersionUID = -3476128617128913246L;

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

    @Override
    public String getNewFileId() {
        return this.getFilename();
    }

    /**
     * Writing the id overwrites filename, so getNewFileId and getFilename always return the same
     * value.
     */
    @Override
    public void setNewFileId(String fileId) {
        this.setFilename(fileId);
    }

}
