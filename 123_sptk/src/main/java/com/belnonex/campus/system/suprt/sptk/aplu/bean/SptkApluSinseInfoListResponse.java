/*
 * One row of the application information list, built by findSinseInfoList through alias-to-bean
 * mapping. Each property name must stay identical to the alias used in that select, or Hibernate
 * cannot find the matching setter. The period start and end are each held as a date plus separate
 * hour and minute integers.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 申請情報一覧の1行。申請マスタと同名のプロパティを持ちます。
 */
public class SptkApluSinseInfoListResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    //申請コード
    private String sinseCd;
    //申請名
    private String sinsenam;
    //申請種類コード
    private String sinsyucd;
    //期間From
    private Date kikandyf;
    //期間From(時)
    private Integer kikanhF;
    //期間From(分)
    private Integer kikanmF;
    //期間To
    private Date kikandyt;
    //期間To(時)
    private Integer kikanhT;
    //期間To(分)
    private Integer kikanmT;
    //整列番号
    private Integer sortNo;

    public String getSinseCd() {
        return sinseCd;
    }
    public void setSinseCd(String sinseCd) {
        this.sinseCd = sinseCd;
    }
    public String getSinsenam() {
        return sinsenam;
    }
    public void setSinsenam(String sinsenam) {
        this.sinsenam = sinsenam;
    }
    public String getSinsyucd() {
        return sinsyucd;
    }
    public void setSinsyucd(String sinsyucd) {
        this.sinsyucd = sinsyucd;
    }
    public Date getKikandyf() {
        return kikandyf;
    }
    public void setKikandyf(Date kikandyf) {
        this.kikandyf = kikandyf;
    }
    public Integer getKikanhF() {
        return kikanhF;
    }
    public void setKikanhF(Integer kikanhF) {
        this.kikanhF = kikanhF;
    }
    public Integer getKikanmF() {
        return kikanmF;
    }
    public void setKikanmF(Integer kikanmF) {
        this.kikanmF = kikanmF;
    }
    public Date getKikandyt() {
        return kikandyt;
    }
    public void setKikandyt(Date kikandyt) {
        this.kikandyt = kikandyt;
    }
    public Integer getKikanhT() {
        return kikanhT;
    }
    public void setKikanhT(Integer kikanhT) {
        this.kikanhT = kikanhT;
    }
    public Integer getKikanmT() {
        return kikanmT;
    }
    public void setKikanmT(Integer kikanmT) {
        this.kikanmT = kikanmT;
    }
    public Integer getSortNo() {
        return sortNo;
    }
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }
}
