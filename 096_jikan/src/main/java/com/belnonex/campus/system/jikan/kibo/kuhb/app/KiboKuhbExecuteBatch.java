package com.belnonex.campus.system.jikan.kibo.kuhb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <b>このクラスについて</b>
 * <pre>
 * 開講群表・開講別表作成の業務メソッドをバッチ画面から呼ぶ為のクラスです。
 * </pre>
 */
public interface KiboKuhbExecuteBatch extends Batch {

}
