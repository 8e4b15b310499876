package com.belnonex.campus.system.jikan.common.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;

import java.io.Serializable;

/**
 * 汎用アブストラクトバッチアプリケーションインターフェース
 * <p>
 * 本基底インターフェースを実装し、バッチアプリケーションクラスを作成します。<br>
 * 本インターフェースは、{@link GenericBatchApplicationService}のサブインターフェースです。
 * </p>
 * 
 * @param <R> バッチ入力情報
 */
public interface TemplateBatchApplicationService<R extends Serializable> extends GenericBatchApplicationService<R> {

}
