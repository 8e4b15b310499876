package com.belnonex.campus.system.kanza.kanz.zgnp.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kanza.kanz.zgnp.bean.KanzZgnpRequest;

import java.util.List;

/**
 * 一般備品作成のためのファクトリインターフェースです。<br>
 */
public interface KanzZgnpExecuteBatchFactory {

	/**
	 * 実行するバッチのリストを作成します。
	 *
	 * @param request 一般備品台帳作成処理のリクエスト
	 * @return 実行するバッチのリスト
	 */
	List<Batch> createExecuteBatchList(KanzZgnpRequest request);

}
