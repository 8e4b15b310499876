package com.belnonex.campus.system.nyusi.sikn.khyb.app;

import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.frameworkx.batch.Batch;

import java.util.List;

/**
 * Builds batches that print repeated individual sheets from the run conditions and the 賛助会マスタ
 * list.
 */
public interface SiknKhybExecuteBatchFactory {
	/**
	 * 個別票出力バッチのリスト作成
	 *
	 * <p>
	 * 繰り返しの個別票を出力するバッチのリストを作成します。
	 * </p>
	 *
	 * @param req
	 *            バッチの実行条件リクエスト
	 * @param nyksyList
	 *            賛助会マスタリスト
	 * @return 個別票出力バッチのリスト
	 */
	List<Batch> createExecuteBatchList(FindNykeiInfoRequest req,
			List<NNyksy> nyksyList);
}
