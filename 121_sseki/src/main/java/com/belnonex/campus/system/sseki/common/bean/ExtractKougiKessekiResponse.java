package com.belnonex.campus.system.sseki.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 講義ごとの欠席による送信対象学生の抽出結果です。
 *
 */
public class ExtractKougiKessekiResponse implements Serializable {

    /**
     * Fixed serialization ID. Changing it breaks deserialization of instances written before the
     * change.
     */
    private static final long serialVersionUID = -7617617832140852526L;

    /** 学籍ID */
    private Integer gakseId;

    /** 開講日 */
    private Date kaikoudy;

    /** 履修年度 */
    private Integer risyunen;

    /** セメスタ期間名称 */
    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /** 時限番号 */
    private Integer jikanNo;

    /** 時限コード */
    private String jigencd;

    /** 履修者システム表示用科目名称 */
    private String rsunamC;

    /** 出席状況コード */
    private String sskjyocd;

    /** 出欠記録 */
    private String ssekikn;

    /**
     * @return 学籍ID
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * @param gakseId 学籍ID
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * @return 開講日
     */
    public Date getKaikoudy() {
        // Returns the stored Date object itself, not a copy. Mutating the result changes this
        // bean's value.
        return kaikoudy;
    }

    /**
     * @param kaikoudy 開講日
     */
    public void setKaikoudy(Date kaikoudy) {
        // Keeps the caller's Date reference without copying it, so later changes made by the
        // caller show through here.
        this.kaikoudy = kaikoudy;
    }

    /**
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return セメスタ期間名称
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn セメスタ期間名称
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd 講義コード
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * @return 時限番号
     */
    public Integer getJikanNo() {
        // This is an Integer and is null until set. The separate String field jigencd is not
        // derived from it.
        return jikanNo;
    }

    /**
     * @param jikanNo 時限番号
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /**
     * @return 時限コード
     */
    public String getJigencd() {
        return jigencd;
    }

    /**
     * @param jigencd 時限コード
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * @return 履修者システム表示用科目名称
     */
    public String getRsunamC() {
        return rsunamC;
    }

    /**
     * @param rsunamC 履修者システム表示用科目名称
     */
    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    /**
     * @return 出席状況コード
     */
    public String getSskjyocd() {
        return sskjyocd;
    }

    /**
     * @param sskjyocd 出席状況コード
     */
    public void setSskjyocd(String sskjyocd) {
        this.sskjyocd = sskjyocd;
    }

    /**
     * @return 出欠記録
     */
    public String getSsekikn() {
        return ssekikn;
    }

    /**
     * @param ssekikn 出欠記録
     */
    public void setSsekikn(String ssekikn) {
        this.ssekikn = ssekikn;
    }
}
