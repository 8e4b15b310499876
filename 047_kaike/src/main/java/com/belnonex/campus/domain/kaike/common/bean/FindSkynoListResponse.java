package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 請求明細ヘッダテーブル取得処理Bean
 *
 */
public class FindSkynoListResponse implements Serializable {

    private static final long serialVersionUID = 4664194067807463328L;

    /**
     * 伝票行番
     */
    private Integer           dnprowno;

    /**
     * 対象期間
     */
    private String            taisykkn;

    /**
     * 請求番号リスト
     */
    private List<String>      seikyunoList;

    /**
     * 伝票行番の取得
     *
     * @return dnprowno
     */
    public Integer getDnprowno() {
        // Boxed line number, null until set. Unboxing a null into int throws NullPointerException.
        return dnprowno;
    }

    /**
     * 伝票行番の設定
     *
     * @param dnprowno セットする dnprowno
     */
    public void setDnprowno(Integer dnprowno) {
        this.dnprowno = dnprowno;
    }

    /**
     * 対象期間の取得
     *
     * @return taisykkn
     */
    public String getTaisykkn() {
        return taisykkn;
    }

    /**
     * 対象期間の設定
     *
     * @param taisykkn セットする taisykkn
     */
    public void setTaisykkn(String taisykkn) {
        this.taisykkn = taisykkn;
    }

    /**
     * 請求番号リストの取得
     *
     * @return seikyunoList
     */
    public List<String> getSeikyunoList() {
        // Null rather than an empty list until set.
        return seikyunoList;
    }

    /**
     * 請求番号リストの設定
     *
     * @param seikyunoList セットする seikyunoList
     */
    public void setSeikyunoList(List<String> seikyunoList) {
        // Kept by reference, so changes to the caller's list show through.
        this.seikyunoList = seikyunoList;
    }

}
