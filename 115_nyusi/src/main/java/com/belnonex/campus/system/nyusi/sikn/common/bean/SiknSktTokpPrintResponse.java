package com.belnonex.campus.system.nyusi.sikn.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 入試機能共通 選抜得点印刷 レスポンスクラス。<br>
 */
public class SiknSktTokpPrintResponse implements Serializable {
    /** シリアルID */
    private static final long serialVersionUID = 8349989687343209417L;
    /** 受験番号 */
    private String jyukenno;
    /** 入試学部コード */
    private String nyugabcd;
    /** 入試学科コード */
    private String nyugakcd;
    /** 階名略称 */
    private String kainamC;
    /** 会場コード */
    private String kaijyocd;
    /** 氏名(カナ)　*/
    private String shimeiC;
    /** 氏名(漢字)　 */
    private String shimeiK;
    /** 総点数　*/
    private BigDecimal soten;
    /** 加算点　*/
    private BigDecimal kansn;
    /** 偏差　*/
    private BigDecimal hensa;
    /** 評点 */
    private String hyoten;
    /** 欠席フラグ　*/
    private String kesekflg;
    /** 入試方式コード */
    private String nyusedcd;
    /** 方式名略称 */
    private String sednamC;
    /** 入試管理コード*/
    private String nyukamcd;
    /** 入試状態コード */
    private String siknstcd;

    /**
     * 受験番号を取得します。<br>
     *
     * @return jyukenno
     */
    public String getJyukenno() {
        // Held as a String, so leading zeros and non-digit characters in the number are kept as
        // given.
        return jyukenno;
    }

    /**
     * 受験番号を設定します。<br>
     *
     * @param jyukenno
     *            受験番号
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * 入試学部コードを取得します。<br>
     *
     * @return nyugabcd
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * 入試学部コードを設定します。<br>
     *
     * @param nyugabcd
     *            入試学部コード
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * 入試学科コードを取得します。<br>
     *
     * @return nyugakcd
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * 入試学科コードを設定します。<br>
     *
     * @param nyugakcd
     *            入試学科コード
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /**
     * 階名略称を取得します。<br>
     *
     * @return kainamC
     */
    public String getKainamC() {
        return kainamC;
    }

    /**
     * 階名略称を設定します。<br>
     *
     * @param kainamC
     *            階名略称
     */
    public void setKainamC(String kainamC) {
        this.kainamC = kainamC;
    }

    /**
     * 会場コードを取得します。<br>
     *
     * @return kaijyocd
     */
    public String getKaijyocd() {
        return kaijyocd;
    }

    /**
     * 会場コードを設定します。<br>
     *
     * @param kaijyocd
     *            会場コード
     */
    public void setKaijyocd(String kaijyocd) {
        this.kaijyocd = kaijyocd;
    }

    /**
     * 氏名(カナ)　を取得します。<br>
     *
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名(カナ)　を設定します。<br>
     *
     * @param shimeiC
     *            氏名(カナ)
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 氏名(漢字)　を取得します。<br>
     *
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名(漢字)　を設定します。<br>
     *
     * @param shimeiK
     *            氏名(漢字)
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 総点数を取得します。<br>
     *
     * @return soten
     */
    public BigDecimal getSoten() {
        // BigDecimal keeps the decimal value exact. Compare with compareTo, because equals also
        // checks scale, and 80.0 does not equal 80.00.
        return soten;
    }

    /**
     * 総点数を設定します。<br>
     *
     * @param soten
     *            総点数
     */
    public void setSoten(BigDecimal soten) {
        // BigDecimal is immutable, so sharing the same instance with the caller cannot change this
        // value later.
        this.soten = soten;
    }

    /**
     * 加算点を取得します。<br>
     *
     * @return kansn
     */
    public BigDecimal getKansn() {
        return kansn;
    }

     /**
     * 加算点を設定します。<br>
     *
     * @param kansn
     *              加算点
     */
    public void setKansn(BigDecimal kansn) {
        this.kansn = kansn;
    }

    /**
     * 偏差を取得します。<br>
     *
     * @return hensa
     */
    public BigDecimal getHensa() {
        // Also a BigDecimal. It is null until set, so printing or arithmetic must handle null.
        return hensa;
    }

    /**
     * 偏差を設定します。<br>
     *
     * @param hensa
     */
    public void setHensa(BigDecimal hensa) {
        this.hensa = hensa;
    }

    /**
     * 評点を取得します。<br>
     *
     * @return hyoten
     */
    public String getHyoten() {
        // Unlike soten, kansn and hensa, the rating is text and cannot be summed or compared
        // numerically.
        return hyoten;
    }

    /**
     * 評点を設定します。<br>
     *
     * @param hyoten
     */
    public void setHyoten(String hyoten) {
        this.hyoten = hyoten;
    }

    /**
     * 欠席フラグを取得します。<br>
     *
     * @return kesekflg
     */
    public String getKesekflg() {
        // The absence flag is a String code, not a boolean, so test it by comparing text.
        return kesekflg;
    }

    /**
     * 欠席フラグを設定します。<br>
     *
     * @param kesekflg
     */
    public void setKesekflg(String kesekflg) {
        this.kesekflg = kesekflg;
    }

    /**
     * 入試方式コードを取得します。<br>
     *
     * @return nyusedcd
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * 入試方式コードを設定します。<br>
     *
     * @param nyusedcd
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * 方式名略称を取得します。<br>
     *
     * @return sednamC
     */
    public String getSednamC() {
        return sednamC;
    }

    /**
     * 方式名略称を設定します。<br>
     *
     * @param sednamC
     *           方式名略称
     */
    public void setSednamC(String sednamC) {
        this.sednamC = sednamC;
    }

    /**
     * 入試管理コードを取得します。<br>
     *
     * @return nyukamcd
     */
    public String getNyukamcd() {
        return nyukamcd;
    }

    /**
     * 入試管理コードを設定します。<br>
     *
     * @param nyukamcd
     */
    public void setNyukamcd(String nyukamcd) {
        this.nyukamcd = nyukamcd;
    }

    /**
     * 入試状態コードを取得します。<br>
     *
     * @return siknstcd
     */
    public String getSiknstcd() {
        return siknstcd;
    }

    /**
     * 入試状態コードを設定します。<br>
     *
     * @param siknstcd
     */
    public void setSiknstcd(String siknstcd) {
        this.siknstcd = siknstcd;
    }
}
