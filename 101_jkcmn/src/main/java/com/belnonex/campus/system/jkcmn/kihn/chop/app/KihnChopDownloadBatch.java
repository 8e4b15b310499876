package com.belnonex.campus.system.jkcmn.kihn.chop.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 機器変更一覧DLのBatch
 * 
 * <p>
 * <code>
 *             バッチI/Fの定義を行う。
 *             </pre>
 * </code>
 * </p>
 */
public interface KihnChopDownloadBatch extends Batch {

}
