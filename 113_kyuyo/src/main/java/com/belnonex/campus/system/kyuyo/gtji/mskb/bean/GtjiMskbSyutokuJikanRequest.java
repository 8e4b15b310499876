/*
 * Serializable parameter holder for one time lookup: a staff ID, a from and a to date, one
 * calculation item code and a list of type codes. It only stores them and computes nothing, and
 * every field is null until its setter runs.
 */
package com.belnonex.campus.system.kyuyo.gtji.mskb.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 抽出残業データ作成処理の時間取得で使用するリクエストBean
 */
public class GtjiMskbSyutokuJikanRequest implements Serializable {

    private static final long serialVersionUID = -2550389146625251747L;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 処理日(from) */
    private Date syoritdyFrom;

    /** 処理日(to) */
    private Date syoritdyTo;

    /** 計算項目CD */
    private String kesnkmcd;

    /** 計算項目種別CDリスト */
    private List<String> kskmsycdList;

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public Date getSyoritdyFrom() {
        return syoritdyFrom;
    }

    /**
     * java.util.Date is mutable and this setter keeps the caller's object, so changing that Date
     * afterwards changes this request's bound too; the same holds for syoritdyTo.
     */
    public void setSyoritdyFrom(Date syoritdyFrom) {
        this.syoritdyFrom = syoritdyFrom;
    }

    public Date getSyoritdyTo() {
        return syoritdyTo;
    }

    public void setSyoritdyTo(Date syoritdyTo) {
        this.syoritdyTo = syoritdyTo;
    }

    public String getKesnkmcd() {
        return kesnkmcd;
    }

    public void setKesnkmcd(String kesnkmcd) {
        this.kesnkmcd = kesnkmcd;
    }

    public List<String> getKskmsycdList() {
        return kskmsycdList;
    }

    public void setKskmsycdList(List<String> kskmsycdList) {
        this.kskmsycdList = kskmsycdList;
    }
}
