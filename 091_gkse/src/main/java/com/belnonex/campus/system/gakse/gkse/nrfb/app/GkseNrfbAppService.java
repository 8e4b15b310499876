package com.belnonex.campus.system.gakse.gkse.nrfb.app;

import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;

import java.util.Date;

/**
 * [処理名]年度終了処理 アプリケーションサービスのインターフェースクラス<br>
 * <br>
 * [機能概要]<br>
 * <br>
 */
public interface GkseNrfbAppService extends BatchAppServiceMarker {

    /**
     * 
     * [メソッド概要]年度終了処理を実行する。 <br>
     * [備考] <br>
     * 
     * @param date
     *        システム日付
     */
    public void executeGkseNrfb(Date date);
}
