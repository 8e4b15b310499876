package com.belnonex.campus.system.jkcmn.kihn.chop.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.jkcmn.kihn.chop.bean.KihnChopRequest;

import java.util.List;

/**
 * 機器変更一覧DLバッチを生成するファクトリ
 * 
 * <p>
 * <code>
 *             Batch一覧を生成する。
 *             </pre>
 * </code>
 * </p>
 */
public interface KihnChopDownloadBatchFactory {

	/**
	 * 機器変更一覧DLバッチのリストを生成する。
	 * @param req 機器変更一覧DL画面用入力情報
	 * @return 機器変更一覧DLバッチのリスト
	 */
	List<Batch> createDownloadBatchList(KihnChopRequest req);

}
