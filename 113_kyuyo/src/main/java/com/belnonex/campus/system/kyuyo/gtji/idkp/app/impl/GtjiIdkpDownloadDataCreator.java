package com.belnonex.campus.system.kyuyo.gtji.idkp.app.impl;

/**
 * 月次証憑PDF作成バッチのデータ作成クラス.<br>
 * {@link com.belnonex.campus.system.kyuyo.gtji.idkp.app.GtjiIdkpDownloadBatch}に設定されます。
 */
public class GtjiIdkpDownloadDataCreator {
}
