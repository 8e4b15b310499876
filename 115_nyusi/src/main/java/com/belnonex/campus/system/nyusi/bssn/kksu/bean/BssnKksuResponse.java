package com.belnonex.campus.system.nyusi.bssn.kksu.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 推薦入試合格者追加検索Oneクラス<br>
 * <br>
 * 機能説明<br>
 * 　推薦入試の合格者を検索する。
 */
public class BssnKksuResponse implements Serializable {

    /*
     * シリアルID
     */
    private static final long serialVersionUID = -4096606642293822307L;

    /*
     * 入試ID
     */
    private Integer asignId;

    /*
     * 氏名(カナ)
     */
    private String shimeiK;

    /*
     * 総合点
     */
    private BigDecimal gokeiten;

    /**
     * 受験番号
     */
    private String jyukenno;

    /**
     * 出願資格判定
     */
    private String enthancd;

    /**
     * 総合評価
     */
    private String thyokacd;

    /**
     * 楽観ロック番号
     */
    private Integer updateno;

    /**
     * 入試ID取得
     * 
     * @return 入試ID
     */
    public Integer getAsignId() {
        // Renaming these getters and setters breaks the list table, which binds columns by the
        // property name strings "gokeiten", "thyokacd", "jyukenno", "shimeiK" and "enthancd".
        return asignId;
    }

    /**
     * 入試IDを設定する。
     * 
     * @param asignId
     *            入試ID
     */
    public void setAsignId(Integer asignId) {
        this.asignId = asignId;
    }

    /**
     * 出願資格判定取得
     * 
     * @return 出願資格判定
     */
    public String getEnthancd() {
        return enthancd;
    }

    /**
     * 出願資格判定を設定する。
     * 
     * @param enthancd
     *            出願資格判定
     */
    public void setEnthancd(String enthancd) {
        // Written back through the combo box mapped to "enthancd", so this is the field that
        // changes when the user picks a judgement.
        this.enthancd = enthancd;
    }

    /**
     * 総合点取得
     * 
     * @return 総合点
     */
    public BigDecimal getGokeiten() {
        return gokeiten;
    }

    /**
     * 総合点を設定する。
     * 
     * @param gokeiten
     *            総合点
     */
    public void setGokeiten(BigDecimal gokeiten) {
        this.gokeiten = gokeiten;
    }

    /**
     * 受験番号取得
     * 
     * @return 受験番号
     */
    public String getJyukenno() {
        return jyukenno;
    }

    /**
     * 受験番号を設定する。
     * 
     * @param jyukenno
     *            受験番号
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * 氏名(カナ)取得
     * 
     * @return 氏名(カナ)
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名(カナ)を設定する。
     * 
     * @param shimeiK
     *            氏名(カナ)
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 楽観ロック番号を取得する。
     * 
     * @return 楽観ロック番号
     */
    public Integer getUpdateno() {
        // Holds the lock number read with the row. Keep it unchanged until updateAosjy so a
        // concurrent change can surface as StaleObjectStateException.
        return updateno;
    }

    /**
     * 楽観ロック番号を設定する。
     * 
     * @param updateno
     *            楽観ロック番号
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * 総合評価を取得する。
     * 
     * @return 総合評価
     */
    public String getThyokacd() {
        return thyokacd;
    }

    /**
     * 総合評価を設定する。
     * 
     * @param thyokacd
     *            総合評価
     */
    public void setThyokacd(String thyokacd) {
        this.thyokacd = thyokacd;
    }
}
