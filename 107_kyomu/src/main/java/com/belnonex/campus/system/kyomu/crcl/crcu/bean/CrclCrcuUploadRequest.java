package com.belnonex.campus.system.kyomu.crcl.crcu.bean;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * 教育課程アップロードリクエストデータオブジェクト。<br/>
 */
public class CrclCrcuUploadRequest extends UploadRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 2309599969978418943L;
    /** 教育課程コード */
    private String crclumcd;
    /** 教育課程エンティティ */
    private Crclm crclm;

    /**
     * 教育課程コードを取得する。<br/>
     * 
     * @return crclumcd
     */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * 教育課程コードを設定する。<br/>
     * 
     * @param crclumcd
     *        crclumcd to set
     */
    public void setCrclumcd(String crclumcd) {
        // The code is held separately from crclm. Nothing here keeps the two in step, so callers
        // must set them to agree.
        this.crclumcd = crclumcd;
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
