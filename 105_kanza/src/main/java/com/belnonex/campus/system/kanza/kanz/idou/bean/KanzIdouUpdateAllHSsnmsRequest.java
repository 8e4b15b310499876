package com.belnonex.campus.system.kanza.kanz.idou.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一括異動区分が一致した資産証明マスタのUPDATE用リクエストBean.
 * 
 * 
 */
public class KanzIdouUpdateAllHSsnmsRequest implements Serializable {
    // SerialVersionUID
    private static final long serialVersionUID = -15213782032944597L;

    // 異動ID
    private Long ssnidId;

    // 異動番号
    private Integer ssnidono;

    // 証明番号リスト
    private List<List<String>> ssnedanoList;

    /**
     * 一括異動区分
     * 
     * - 「同じ」選択時：選択「同じ」
     * 
     * - 「一致」選択時：選択「一致」
     * 
     * - 「非一致」選択時：選択「非一致」
     */
    private String idotsykn;

    /**
     * 予約削除実行日
     */
    private String yukreckn;

    /**
     * @return ssnidId
     */
    public Long getSsnidId() {
        // Null until set.
        return ssnidId;
    }

    /**
     * @param ssnidId
     *            設定する ssnidId
     */
    public void setSsnidId(Long ssnidId) {
        this.ssnidId = ssnidId;
    }

    /**
     * @return ssnidono
     */
    public Integer getSsnidono() {
        return ssnidono;
    }

    /**
     * @param ssnidono
     *            設定する ssnidono
     */
    public void setSsnidono(Integer ssnidono) {
        this.ssnidono = ssnidono;
    }

    /**
     * @return ssnedanoList
     */
    public List<List<String>> getSsnedanoList() {
        // Both the outer and inner lists are held as given and may be null; nothing here checks
        // their sizes or contents.
        return ssnedanoList;
    }

    /**
     * @param ssnedanoList
     *            設定する ssnedanoList
     */
    public void setSsnedanoList(List<List<String>> ssnedanoList) {
        this.ssnedanoList = ssnedanoList;
    }

    /**
     * @return idotsykn
     */
    public String getIdotsykn() {
        // Held as a plain string; nothing here checks that it is one of the three values listed on
        // the field.
        return idotsykn;
    }

    /**
     * @param idotsykn
     *            設定する idotsykn
     */
    public void setIdotsykn(String idotsykn) {
        this.idotsykn = idotsykn;
    }

    /**
     * @return yukreckn
     */
    public String getYukreckn() {
        // Kept as a String rather than a Date, with no format check here.
        return yukreckn;
    }

    /**
     * @param yukreckn
     *            設定する yukreckn
     */
    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

}
