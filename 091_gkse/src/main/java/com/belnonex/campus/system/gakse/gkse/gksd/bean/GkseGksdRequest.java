package com.belnonex.campus.system.gakse.gkse.gksd.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

/**
 * [概　要] 学生データDL検索条件Bean
 * 
 * [詳　細] 学生データDL検索条件Bean
 * 
 */
public class GkseGksdRequest extends FindGakseListRequest {

    /** serial version UID */
    private static final long serialVersionUID = -5525914004720880478L;

    /** 現住所コード */
    private String genJyusyCode;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期期間 */
    private String semekikn;

    /**
     * 現住所コードを取得します。
     * 
     * @return 現住所コード
     */
    public String getGenJyusyCode() {
        // Holds null when no address type code carries the on flag, because the condition panel
        // maps whatever its own lookup returns without a check.
        return genJyusyCode;
    }

    /**
     * 履修年度を取得します。
     * 
     * @return 履修年度
     */
    public Integer getRisyunen() {
        // Filled from the user's environment settings by the condition panel, not from any field
        // the user edits.
        return risyunen;
    }

    /**
     * 学期期間を取得します。
     * 
     * @return 学期期間
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 現住所コードを設定します。
     * 
     * @param genJyusyCode 現住所コード
     */
    public void setGenJyusyCode(String genJyusyCode) {
        this.genJyusyCode = genJyusyCode;
    }

    /**
     * 履修年度を設定します。
     * 
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 学期期間を設定します。
     * 
     * @param semekikn 学期期間
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }
}
