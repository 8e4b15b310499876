package com.belnonex.campus.domain.risyu.app;

import com.belnonex.campus.domain.Gakse;

/**
 * Common entry point for every check. The shown implementation returns the same Gakse it received.
 */
public interface RisyuCheck {

    /**
     * 学生の履修エラー結果を設定します。<br>
     * エラーが設定された履修の一覧を設定します。
     * 
     * @param gakse チェック対象の学生
     * @param risyunen 履修年
     * @param semekikn セメスタ期間
     * @return 引数gakseと引数gakseにエラーの情報を追加したGakseオブジェクト<br>
     */
    Gakse risyuErrorCheck(Gakse gakse, Integer risyunen, String semekikn);
}
