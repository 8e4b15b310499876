/*
 * Declares how one KanzKmspRequest is turned into the list of Batch objects to execute.
 */
package com.belnonex.campus.system.kanza.kanz.kmsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kanza.kanz.kmsp.bean.KanzKmspRequest;

import java.util.List;

/**
 * 帳簿・簿冊 その他一覧の実行バッチを生成するクラスのインターフェースです。
 *
 */
public interface KanzKmspExecuteBatchFactory {

	/**
	 * Implementations decide how many batches a request yields and in what order.
	 */
	List<Batch> createExecuteBatchList(KanzKmspRequest kanzKmspRequest);
}
