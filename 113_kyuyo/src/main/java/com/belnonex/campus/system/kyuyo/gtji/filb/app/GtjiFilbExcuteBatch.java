package com.belnonex.campus.system.kyuyo.gtji.filb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 業務名：給与マネージャ
 * 画面名：過年次Ｉ処理（取り消し・削除・クリア）
 * ファイル名：GtjiFilbExcuteBatch
 * 概要：GtjiFilbExcuteBatchインターフェースクラス

 */
public interface GtjiFilbExcuteBatch extends Batch {

}
