package com.belnonex.campus.system.syusy.intn.katu.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

/**
 * インターン活動取得リクエストBeanです.
 */
public class FindIntktListRequest extends FindGakseListRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = -7802813482093246441L;

    /** 活動指針（複数指定対応） */
    private String[] katsnskns = new String[0];

    /** 就職年度 */
    private Integer syusynen;

    /**
     * 提出状況
     */
    private String teisyutsuJyokyo;

    /**
     * 活動指針（複数指定対応）を取得します.
     * @return 活動指針（複数指定対応）
     */
    public String[] getKatsnskns() {
        // Starts as an empty array, so this is null only after setKatsnskns(null) has been called.
        return katsnskns;
    }

    /**
     * 活動指針（複数指定対応）を設定します.
     * @param katsnskns 活動指針（複数指定対応）
     */
    public void setKatsnskns(String[] katsnskns) {
        // Keeps the caller's array itself, not a copy, so later changes to that array show through
        // the getter.
        this.katsnskns = katsnskns;
    }

    /**
     * 就職予定年度を取得します.
     * @return 就職予定年度
     */
    public Integer getSyusynen() {
        return syusynen;
    }

    /**
     * 就職予定年度を設定します.
     * @param syusynen 就職予定年度
     */
    public void setSyusynen(Integer syusynen) {
        this.syusynen = syusynen;
    }

    /**
     * 提出状況を取得します.
     * @return 提出状況
     */
    public String getTeisyutsuJyokyo() {
        return this.teisyutsuJyokyo;
    }

    /**
     * 提出状況を設定します.
     * @param teisyutsuJyokyo 提出状況
     */
    public void setTeisyutsuJyokyo(String teisyutsuJyokyo) {
        this.teisyutsuJyokyo = teisyutsuJyokyo;
    }

}
