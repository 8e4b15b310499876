package com.belnonex.campus.system.hojin.hojn.knib.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 金融機関マスタと口座振込引落とし情報テーブル（中間マスタ生成）のバッチインターフェース
 */
public interface HojnKnibExecuteBatch extends Batch {
}
