package com.belnonex.campus.system.jikan.common.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * バッチ基底インターフェース
 * <p>
 * 本基底インターフェースを実装し、バッチクラスを作成します。<br>
 * 本インターフェースは、{@link Batch}のサブインターフェースです。
 */
public interface TemplateBatch extends Batch {

}
