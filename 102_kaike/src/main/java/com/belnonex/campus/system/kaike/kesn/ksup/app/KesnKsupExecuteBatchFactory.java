package com.belnonex.campus.system.kaike.kesn.ksup.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kaike.kesn.ksup.bean.KesnKsupRequest;

import java.util.List;

/**
 * 試算表出力バッチリストを作成するFactory
 */
public interface KesnKsupExecuteBatchFactory {

	/**
	 * 試算表出力バッチリストを作成する
	 *
	 * @param request リクエスト条件
	 * @return バッチリスト
	 */
	public abstract List<Batch> createExecuteBatchList(KesnKsupRequest request);
}
