package com.belnonex.campus.system.sylbs.slbs.msdt.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * データインポートに使用するアップロードバッチインタフェース
 * 
 * <p>
 * このインタフェースはデータインポートに使用するアップロードバッチのインタフェースです。
 * </p>
 */
public interface SlbsMsdtBatch extends Batch {
}
