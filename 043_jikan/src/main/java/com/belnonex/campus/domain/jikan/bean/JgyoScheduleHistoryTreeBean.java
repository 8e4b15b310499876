/*
 * Serializable pair that joins one KJgyhs record with one KStyyk record so both travel together as
 * a single result element. Neither side is checked, so either may be null, and both are held by
 * reference.
 */
package com.belnonex.campus.domain.jikan.bean;

import com.belnonex.campus.domain.KJgyhs;
import com.belnonex.campus.domain.KStyyk;

import java.io.Serializable;

/**
 *（履歴）時間帯マスタ、授業スケジュールテーブル、授業スケジュール（教室あり）テーブル、授業情報テーブルのrusnamR
 */
public class JgyoScheduleHistoryTreeBean implements Serializable{
    /**
     * シリアルUID
     */
    private static final long serialVersionUID = 1702276387772188087L;


    private KJgyhs kjgyhs;

    private KStyyk kstyyk;

    public KJgyhs getKjgyhs() {
        return kjgyhs;
    }

    public void setKjgyhs(KJgyhs kjgyhs) {
        this.kjgyhs = kjgyhs;
    }

    public KStyyk getKstyyk() {
        return kstyyk;
    }

    public void setKstyyk(KStyyk kstyyk) {
        this.kstyyk = kstyyk;
    }
}
