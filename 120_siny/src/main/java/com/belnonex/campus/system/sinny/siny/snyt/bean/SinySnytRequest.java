/*
 * Upload request that adds one string field, the new-student name-matching flag, to the inherited
 * upload data; the radio group in SinySnytPanel names this property as its mapping target.
 */
package com.belnonex.campus.system.sinny.siny.snyt.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * アップロード処理要求クラスです。
 * </p>
 *
 */
public class SinySnytRequest extends UploadRequest {
    private static final long serialVersionUID = -4779710945274608451L;

    /** 新入生名寄せ機能有効フラグ。 */
    private String sinnynayoseOnflg;

    /**
     * 新入生名寄せ機能有効フラグを取得します。
     * @return 新入生名寄せ機能有効フラグ
     */
    public String getSinnynayoseOnflg() {
        return sinnynayoseOnflg;
    }

    /**
     * 新入生名寄せ機能有効フラグを設定します。
     * @param sinnynayoseOnflg 新入生名寄せ機能有効フラグ
     */
    public void setSinnynayoseOnflg(String sinnynayoseOnflg) {
        this.sinnynayoseOnflg = sinnynayoseOnflg;
    }

}
