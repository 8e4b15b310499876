/*
 * Carries the keys for a submission list or submission status lookup: a message ID, a course given
 * by year, term and lecture code, a class number and a student personal ID. Every field is a boxed
 * wrapper type, so a condition left unset reads as null. Unlike the other request beans here it
 * does not implement Serializable.
 */
package com.belnonex.campus.domain.prtal.bean;

// 提出物一覧・提出物状況のパラメタ情報設定
public class PKmrptRequest {

    // メッセージID
    private Long messgId;
    // 履修年度
    private Integer risyunen;
    // 開講区
    private String semekikn;
    // 講義コード
    private String kougicd;
    // 授業回数
    private Integer jikanNo;
    // 学生個人ID
    private Integer gakseId;

    public Long getMessgId() {
        return messgId;
    }

    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getKougicd() {
        return kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public Integer getJikanNo() {
        return jikanNo;
    }

    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    public Integer getGakseId() {
        return gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

}
