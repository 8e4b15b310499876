package com.belnonex.campus.domain.rskrt.bean;

import java.io.Serializable;

/**
 * 科目評価レスポンス.
 */
public class KamokuHyoukaResponse implements Serializable {
    /** シリアルバージョン値. */
    private static final long serialVersionUID = 3342833143775896983L;
    /**履修カルテコードを保持します。*/
    private String rsykrtcd;
    /**セット順序を保持します。*/
    private Integer setseqno;
    /**カルテ種類コードを保持します。*/
    private String kamsyucd;
    /**カルテ項目コードを保持します。*/
    private String kamokucd;
    /**学生IDを保持します。*/
    private Integer gakseId;
    /**評価回数を保持します。*/
    private Integer hyoukakn;
    /**評価コードを保持します。*/
    private String hyoukacd;
    /**更新回数を保持します。*/
    private Integer updateno;
    /**
     * 履修カルテコードを取得します。
     * @return String 履修カルテコード
     */
    public String getRsykrtcd() {
        // All fields are wrapper types that stay null until set, with no defaults or checks. Keep
        // serialVersionUID unchanged unless the serialized form changes, because a different value
        // makes earlier serialized instances fail to deserialize.
        return rsykrtcd;
    }
    /**
     * 履修カルテコードを設定します。
     * @param rsykrtcd 履修カルテコード
     */
    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }
    /**
     * セット順序を取得します。
     * @return Integer セット順序
     */
    public Integer getSetseqno() {
        return setseqno;
    }
    /** セット順序を設定します。
     * @param setseqno セット順序
     */
    public void setSetseqno(Integer setseqno) {
        this.setseqno = setseqno;
    }
    /**カルテ種類コードを取得します。
     * @return String カルテ種類コード
     */
    public String getKamsyucd() {
        return kamsyucd;
    }
    /**
     * カルテ種類コードを設定します。
     * @param kamsyucd カルテ種類コード
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }
    /**
     *カルテ項目コードを取得します。
     * @return String カルテ項目コード
     */
    public String getKamokucd() {
        return kamokucd;
    }
    /**
     * カルテ項目コードを設定します。
     * @param kamokucd カルテ項目コード
     */
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }
    /**
     * 学生IDを取得します。
     * @return Integer 学生ID
     */
    public Integer getGakseId() {
        return gakseId;
    }
    /**
    * 学生IDを設定します。
    * @param gakseId 学生ID
    */
    public void setGakseId(Integer gakseId) {
       this.gakseId = gakseId;
    }
    /**
     * 評価回数を取得します。
     * @return Integer 評価回数
     */
    public Integer getHyoukakn() {
        return hyoukakn;
    }
    /**
     * 評価回数を設定します。
     * @param hyoukakn 評価回数
     */
    public void setHyoukakn(Integer hyoukakn) {
        this.hyoukakn = hyoukakn;
    }
    /**
     *評価コードを取得します。
     * @return String 評価コード
     */
    public String getHyoukacd() {
        return hyoukacd;
    }
    /**
     * 評価コードを設定します。
     * @param hyoukacd　評価コード
     */
    public void setHyoukacd(String hyoukacd) {
        this.hyoukacd = hyoukacd;
    }

    /**
     * 更新回数を取得します。
     * @return Integer 更新回数
     */
    public Integer getUpdateno() {
        // updateno is stored as given, and nothing in this class increments it.
        return updateno;
    }

    /**
     * 更新回数を設定します。
     * @param updateno 更新回数
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }


}
