package com.belnonex.campus.system.kyomu.crcl.crcu.bean;

import com.belnonex.campus.domain.Crclm;

import java.io.Serializable;

/**
 * 教育課程情報アップロードのバッチ情報を保持したデータオブジェクト。<br/>
 */
public class CrclCrcuUploadResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 3336992932186803780L;
    /**
     * batchId is a primitive, so it reads 0 until it is set. crclm stays null until it is set.
     */
    private long batchId;
    private Crclm crclm;

    /**
     * バッチIDを取得する。<br/>
     * 
     * @return batchId
     */
    public long getBatchId() {
        return batchId;
    }

    /**
     * バッチIDを設定する。<br/>
     * 
     * @param batchId
     *        batchId to set
     */
    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    /**
     * 教育課程を取得する。<br/>
     * 
     * @return crclm
     */
    public Crclm getCrclm() {
        return crclm;
    }

    /**
     * 教育課程を設定する。<br/>
     * 
     * @param crclm
     *        crclm to set
     */
    public void setCrclm(Crclm crclm) {
        this.crclm = crclm;
    }

}
