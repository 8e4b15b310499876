/*
 * Carries one calendar object from the calendar copy screen to the partial change screen of the
 * timetable adjustment feature, with no logic beyond getting and setting it.
 */
package com.belnonex.campus.system.wbase.wbsk.calu.bean;

import com.belnonex.campus.domain.Calnd;

import java.io.Serializable;

/**
 * 機能名：ｗｂａｓｅ＞スケジュール＞時間割調整<br>
 * カレンダーコピーインターフェースから部分変更Request引継ぎクラス
 *
 */
public class WbskCaluCopyResponse implements Serializable {

    /** SerialVersionUID.*/
    private static final long serialVersionUID = -50872201827546783L;

    /** カレンダークラス */
    private Calnd calnd;

    /**
     * カレンダークラス呼出
     *
     * @return カレンダークラス
     */
    public Calnd getCalnd() {
        return calnd;
    }

    /**
     * カレンダークラスセット
     *
     * @param calnd カレンダー
     */
    public void setCalnd(Calnd calnd) {
        // Stores the reference as given; null is accepted.
        this.calnd = calnd;
    }

}
