package com.belnonex.campus.system.symei.symi.banu.bean;

import java.io.Serializable;

/**
 * 所属コードを取得のレスポンス
 */
public class SymiBanuSyszkResponse implements Serializable {

    /**
     * The fixed value lets instances serialized before a compatible field change still
     * deserialize. Change it only when old serialized forms must be rejected.
     */
    private static final long serialVersionUID = 4006695645356978275L;

    /** 設置コード */
    private String settiCd;

    /** 所属コード1 */
    private String syozkcd1;

    /** 所属コード2 */
    private String syozkcd2;

    /** 所属コード3 */
    private String syozkcd3;

    /** 所属コード4 */
    private String syozkcd4;

    /** 所属コード5 */
    private String syozkcd5;

    /** 証明カテゴリーコード */
    private String syomeicd;

    /**
     * コンストラクタ
     */
    public SymiBanuSyszkResponse() {
        // Every field starts as null, so a row holds only what its producer set.
        super();
    }

    /**
     * 設置コードを取得する。
     *
     * @return 設置コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置コードを設定する。
     *
     * @param settiCd 設置コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 証明カテゴリーコードを取得する。
     *
     * @return 証明カテゴリーコード
     */
    public String getSyomeicd() {
        return syomeicd;
    }

    /**
     * 証明カテゴリーコードを設定する。
     *
     * @param syomeicd 証明カテゴリーコード
     */
    public void setSyomeicd(String syomeicd) {
        this.syomeicd = syomeicd;
    }

    /**
     * @return syozkcd1
     */
    public String getSyozkcd1() {
        // The row carries the same 設置, 所属 1 to 5 and 証明カテゴリー keys as SymiBanuRequest, without the
        // issue year.
        return syozkcd1;
    }

    /**
     * @param syozkcd1 セットする syozkcd1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * @return syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * @param syozkcd2 セットする syozkcd2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * @return syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * @param syozkcd3 セットする syozkcd3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * @return syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * @param syozkcd4 セットする syozkcd4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * @return syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * @param syozkcd5 セットする syozkcd5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }
}
