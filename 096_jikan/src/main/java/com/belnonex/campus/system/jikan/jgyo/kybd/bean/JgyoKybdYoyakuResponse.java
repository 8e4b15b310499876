/*
 * Serializable holder pairing a KStyykviw and a KStyymviw through plain accessors; no constructor
 * sets either field, so both read as null until their setters run.
 */
package com.belnonex.campus.system.jikan.jgyo.kybd.bean;

import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyymviw;

import java.io.Serializable;

/**
 * 教員別授業時間割一覧の出講授業_担当時間教育取得用Javabeanです。
 */
public class JgyoKybdYoyakuResponse implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 4039650782604803443L;

    /** 申請予約エンティティ */
    private KStyykviw kStyykviw;

    /** 申請品目エンティティ */
    private KStyymviw kStyymviw;

    /**
     * @return kStyykviw
     */
    public KStyykviw getkStyykviw() {
        // Returns null until setkStyykviw has stored a value.
        return kStyykviw;
    }

    /**
     * @param kStyykviw セットする kStyykviw
     */
    public void setkStyykviw(KStyykviw kStyykviw) {
        // Stores the reference as given; null is accepted.
        this.kStyykviw = kStyykviw;
    }

    /**
     * @return kStyymviw
     */
    public KStyymviw getkStyymviw() {
        // Returns null until setkStyymviw has stored a value.
        return kStyymviw;
    }

    /**
     * @param kStyymviw セットする kStyymviw
     */
    public void setkStyymviw(KStyymviw kStyymviw) {
        // Stores the reference as given; null is accepted.
        this.kStyymviw = kStyymviw;
    }
}
