package com.belnonex.campus.system.syusy.syus.motu.bean;

import com.belnonex.campus.domain.SMendn;

import java.io.Serializable;

/**
 * 修了基準申請－問答リクエスト/レスポンスビーン
 *
 */
public class SyusMotuReqResBean implements Serializable{

	/** シリアルID */
	private static final long serialVersionUID = 6426827937662571869L;

    /** 神学期ID */
    private Integer gakseId;


    /** 問段 */
    private SMendn mendn;

	/**
     * 神学期IDを取得します。
     * @return 神学期ID
     */
    public Integer getGakseId() {
        return gakseId;
    }


    /**
     * 神学期IDを設定します。
     * @param gakseId セットする 神学期ID
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * 問段を取得します。
     * @return 問段
     */
    public SMendn getMendn() {
        return mendn;
    }

    /**
     * 問段を設定します。
     * @param mendn 設定する 問段
     */
    public void setMendn(SMendn mendn) {
        // The list panel reads its rows from this object's set; when it is null, the list starts
        // empty and the entry button is shown instead of the update button.
        this.mendn = mendn;
    }
}
