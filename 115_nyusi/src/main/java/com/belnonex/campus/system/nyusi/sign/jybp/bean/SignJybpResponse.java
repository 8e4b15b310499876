package com.belnonex.campus.system.nyusi.sign.jybp.bean;

import java.io.Serializable;

/**
 * One row of the list from SignJybpDAO.findSignJybpList. Every field is a String and stays null
 * until set.
 */
public class SignJybpResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 5138288187491395149L;

    // 入試申込コード
    private String nyusedcd;

    // 入試申込コード略称
    private String sednamC;

    // 受験番号
    private String jyukenno;

    // 氏名
    private String shimeiC;

    // 開始区分
    private String kaijyocd;

    // 開始区分略称
    private String kainamC;

    // 試験科目コード
    private String siknstcd;

    /**
     * 入試申込コードを取得します
     *
     * @return 入試申込コード
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * 入試申込コードを設定します。
     *
     * @param nyusedcd
     *            入試申込コード
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * 受験番号を取得します。
     *
     * @return 受験番号を取得
     */
    public String getJyukenno() {
        return jyukenno;
    }

    /**
     * 受験番号を設定します。
     *
     * @param jyukenno
     *            受験番号
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * 氏名を取得します
     *
     * @return 氏名
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名を設定します。
     *
     * @param shimeiC
     *            氏名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 開始区分を取得します。
     *
     * @return 開始区分
     */
    public String getKaijyocd() {
        return kaijyocd;
    }

    /**
     * 開始区分を設定します。
     *
     * @param kaijyocd
     *            開始区分
     */
    public void setKaijyocd(String kaijyocd) {
        this.kaijyocd = kaijyocd;
    }

    /**
     * 試験科目コードを取得します
     *
     * @return 試験科目コードを
     */
    public String getSiknstcd() {
        return siknstcd;
    }

    /**
     * 試験科目コードを設定します。
     *
     * @param siknstcd
     *            試験科目コード
     */
    public void setSiknstcd(String siknstcd) {
        // Nothing here adds or strips the "%" used by SignJybpRequest.getSiknstcdLike; the value
        // is kept as given.
        this.siknstcd = siknstcd;
    }

    /**
     * 申込コード略称を取得します
     *
     * @return 申込コード略称
     */
    public String getSednamC() {
        return sednamC;
    }

    /**
     * 申込コード略称を設定します。
     *
     * @param sednamC
     *            申込コード略称
     */
    public void setSednamC(String sednamC) {
        this.sednamC = sednamC;
    }

    /**
     * 開始区分略称を取得します
     *
     * @return 開始区分略称
     */
    public String getkainamC() {
        // The accessor pair is spelled with a lowercase k; under JavaBeans naming it still gives
        // property kainamC, the same as the field.
        return kainamC;
    }

    /**
     * 開始区分略称を設定します。
     *
     * @param kainamC
     *            開始区分略称
     */
    public void setkainamC(String kainamC) {
        this.kainamC = kainamC;
    }

}
