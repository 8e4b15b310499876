/*
 * Upload result that adds to the event response the ID of the batch run that built it; the upload
 * service sets that ID after execution.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.bean;

/**
 * 学生CSVアップロードResponseクラス
 *
 *
 */
public class SyusIvtuGakseUploadResponse extends SyusIvtuResponse {

    private static final long serialVersionUID = 1L;

    /** バッチID */
    private Long batchId;

    /**
     * @return batchId
     */
    public Long getBatchId() {
        return batchId;
    }

    /**
     * @param batchId 設定する batchId
     */
    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }

}
