/*
 * Request for the semester-revision upload: it adds to the shared upload request the enrolment
 * year and the ID of the running user, each stored and returned as given.
 */
package com.belnonex.campus.system.sylbs.slbs.kgcb.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

import java.io.Serializable;

/**
 * セメスター改編アップロードのリクエスト
 */
public class SlbsKgcbRequest extends UploadRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 履修年度 */
    private Integer risyunen;

    /** 実行ユーザID */
    private String userId;

    /**
     * 履修年度を返します。
     * 
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年度をセットします。
     * 
     * @param risyunen
     *            履修年度
     */
    public void setRisyunen(Integer risyunen) {
        // Stored as given, including null, so readers of getRisyunen must allow for a missing
        // year.
        this.risyunen = risyunen;
    }

    /**
     * 実行ユーザIDを返します。
     * 
     * @return 実行ユーザID
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 実行ユーザIDをセットします。
     * 
     * @param userId
     *            実行ユーザID
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
