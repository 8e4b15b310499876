package com.belnonex.campus.system.jkcmn.kihn.mscs.bean;

import java.io.Serializable;

/**
 * 教数(共通)各科点登録<BR>
 * <BR>
 * 各科点登録対象科目（教科選択行）<BR>
 * - 科目定義切替時 M_SMKAI から取得 <BR>
 * - 選択行明示状態時の「過去教科コード」から取得 <BR>
 */
public class KihnMscsResponse implements Serializable {

    /**
     * Changing this value stops instances serialized under the current value from being
     * deserialized.
     */
    private static final long serialVersionUID = 1220958411003324563L;

    /**
     * 教科名(略)
     */
    private String codnamR;

    /**
     * 過去教科コード
     */
    private String ksnkmkcd;

    /**
     * ソートNO
     */
    private Integer sortNo;

    /**
     * コンストラクター
     * 
     * @param ksnkmkcd
     *            過去教科コード
     * @param codnamR
     *            教科名(略)
     * @param sortNo
     *            ソートNo
     */
    public KihnMscsResponse(String ksnkmkcd, String codnamR, Integer sortNo) {
        // This is the only constructor, so every instance starts with exactly the three values
        // passed in, nulls included.
        super();
        this.ksnkmkcd = ksnkmkcd;
        this.codnamR = codnamR;
        this.sortNo = sortNo;
    }

    /**
     * 教科名(略)の取得
     * 
     * @return 教科名(略)
     */
    public String getCodnamR() {
        return codnamR;
    }

    /**
     * 教科名(略)の設定
     * 
     * @param codnamR
     *            教科名(略)
     */
    public void setCodnamR(String codnamR) {
        this.codnamR = codnamR;
    }

    /**
     * 過去教科コードの取得
     * 
     * @return 過去教科コード
     */
    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    /**
     * 過去教科コードの設定
     * 
     * @param ksnkmkcd
     *            過去教科コード
     */
    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    /**
     * ソートNoの取得
     * 
     * @return ソートNo
     */
    public Integer getSortNo() {
        return sortNo;
    }

    /**
     * ソートNoの設定
     * 
     * @param sortNo
     *            ソートNo
     */
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }
}
