package com.belnonex.campus.system.kyuyo.common.calc.app.impl;

/**
 * <p>
 * 振込金額・現金支給額計算処理AppServiceの実装クラス<br>
 * </p>
 * 
 */
public class FurikomiGenkinshikyuCalcAppServiceImpl {

    /**
     * 計算処理種別
     */
    public static enum CALCTYPE {
        /** 振込金額・現金支給額の計算 */
        CALC,
        /** 振込データ作成（振込ファイル情報の作成を伴う計算） */
        FURIKOMI
    }
}
