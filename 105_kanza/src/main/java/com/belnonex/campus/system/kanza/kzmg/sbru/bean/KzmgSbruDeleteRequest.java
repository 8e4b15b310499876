/*
 * Carries the inputs of a delete call as a serializable bean: three boolean delete flags, the code
 * of the classification to delete and a Code object. Each has a plain getter and setter with no
 * checks, so flags that are never set read false and references that are never set read null.
 */
package com.belnonex.campus.system.kanza.kzmg.sbru.bean;

import com.belnonex.campus.domain.entity.Code;

import java.io.Serializable;

/**
 * 科目マスタメンテナンス・リクエスト「(妥当性判断)」を実装するクラスです。
 */
public class KzmgSbruDeleteRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1406698785117481589L;

    /** 削除あり区分を保持します。 */
    private boolean deleteHSsnbrFlg;

    /** 削除あり区分を保持します。 */
    private boolean deleteHFbnjyFlg;

    /** 削除あり区分を保持します。 */
    private boolean deleteHYskkzFlg;

    /** 削除科目分類コード */
    private String delSsnsricd;

    /**
     * Code object for the delete; it is null until setDeleteCode is called, and the setter stores
     * the given reference as is.
     */
    private Code deleteCode;

    public boolean isDeleteHSsnbrFlg() {
        return deleteHSsnbrFlg;
    }

    public void setDeleteHSsnbrFlg(boolean deleteHSsnbrFlg) {
        this.deleteHSsnbrFlg = deleteHSsnbrFlg;
    }

    public boolean isDeleteHFbnjyFlg() {
        return deleteHFbnjyFlg;
    }

    public void setDeleteHFbnjyFlg(boolean deleteHFbnjyFlg) {
        this.deleteHFbnjyFlg = deleteHFbnjyFlg;
    }

    public boolean isDeleteHYskkzFlg() {
        return deleteHYskkzFlg;
    }

    public void setDeleteHYskkzFlg(boolean deleteHYskkzFlg) {
        this.deleteHYskkzFlg = deleteHYskkzFlg;
    }
    /**
     * Returns the classification code as it was given; no trimming or empty check happens here.
     */
    public String getDelSsnsricd() {
        return delSsnsricd;
    }

    public void setDelSsnsricd(String delSsnsricd) {
        this.delSsnsricd = delSsnsricd;
    }

    public Code getDeleteCode() {
		return deleteCode;
	}

	public void setDeleteCode(Code deleteCode) {
		this.deleteCode = deleteCode;
	}
}
