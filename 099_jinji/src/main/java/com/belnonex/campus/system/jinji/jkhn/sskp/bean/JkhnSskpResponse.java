package com.belnonex.campus.system.jinji.jkhn.sskp.bean;

import java.io.Serializable;

/**
 * 組織表出力結果Beanクラスです。<br>
 * 
 */
public class JkhnSskpResponse implements Serializable {

    /** シリアルID */
    private static final long serialVersionUID = 1596456957674033209L;

    /** 教職員番号 */
    private String kyosyokn;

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

    /** 氏名 */
    private String nameC;

    /** 人数 */
    private Long ninzuu;

    /** 所属毎のコード */
    private String[] codeP = { null, null, null, null, null, null };
    /** 所属毎の名称 */
    private String[] nameP = { null, null, null, null, null, null };

    /** 所属毎の人数 */
    private Long[] ninzuuP = { 0L, 0L, 0L, 0L, 0L, 0L };

    /** 所属毎の総人数 */
    private Long[] sumP = { 0L, 0L, 0L, 0L, 0L, 0L };

    /**
     * 教諭／助教諭を取得します。
     * 
     * @return kyosyokn 教諭／助教諭
     */
    public String getKyosyokn() {
        return kyosyokn;
    }

    /**
     * 教諭／助教諭を設定します。
     * 
     * @param kyosyokn
     *            教諭／助教諭
     */
    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    /**
     * 設置コードを取得します。
     * 
     * @return 設置コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置コード を設定します。
     * 
     * @param settiCd
     *            設置コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 所属コード1を取得します。
     * 
     * @return 所属コード1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属コード1を設定します。
     * 
     * @param syozkcd1
     *            所属コード1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード2を取得します。
     * 
     * @return 所属コード2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属コード2を設定します。
     * 
     * @param syozkcd2
     *            所属コード2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード3を取得します。
     * 
     * @return 所属コード3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属コード3を設定します。
     * 
     * @param syozkcd3
     *            所属コード3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード4を取得します。
     * 
     * @return 所属コード4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属コード4を設定します。
     * 
     * @param syozkcd4
     *            所属コード4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード5を取得します。
     * 
     * @return 所属コード5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属コード5を設定します。
     * 
     * @param syozkcd5
     *            所属コード5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 氏名を取得します。
     * 
     * @return 氏名
     */
    public String getNameC() {
        return nameC;
    }

    /**
     * 氏名を設定します。
     * 
     * @param nameC
     *            氏名
     */
    public void setNameC(String nameC) {
        this.nameC = nameC;
    }

    /**
     * 人数を取得します。
     * 
     * @return 人数
     */
    public Long getNinzuu() {
        // Unlike the ninzuuP slots, this is null until it is set.
        return ninzuu;
    }

    /**
     * 人数を設定します。
     * 
     * @param ninzuu
     *            人数
     */
    public void setNinzuu(Long ninzuu) {
        this.ninzuu = ninzuu;
    }

    /**
     * 所属毎のコードを取得します。
     * 
     * @return 所属毎のコード
     */
    public String[] getCodeP() {
        // Returns the internal array, not a copy; callers fill the six slots in place, since there
        // is no setter. The slots start as null.
        return codeP;
    }

    /**
     * 所属毎の名称を取得します。
     * 
     * @return 所属毎の名称
     */
    public String[] getNameP() {
        // Same as getCodeP: the internal six-slot array, starting as null and written in place by
        // the caller.
        return nameP;
    }

    /**
     * 所属毎の人数を取得します。
     * 
     * @return 所属毎の人数
     */
    public Long[] getNinzuuP() {
        // The internal array, written in place. Slots start at 0L, not null, so counts can be
        // added without a null check.
        return ninzuuP;
    }

    /**
     * 所属毎の総人数を取得します。
     * 
     * @return 所属毎の総人数
     */
    public Long[] getSumP() {
        // Same as getNinzuuP: six slots starting at 0L and written in place. Keep the length at
        // six, the same count as settiCd plus syozkcd1 to syozkcd5.
        return sumP;
    }
}
