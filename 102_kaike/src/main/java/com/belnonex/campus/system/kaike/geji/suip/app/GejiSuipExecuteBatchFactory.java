/*
 * Defines the factory contract that turns one GejiSuipRequest into the list of Batch objects to
 * execute.
 */
package com.belnonex.campus.system.kaike.geji.suip.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kaike.geji.suip.bean.GejiSuipRequest;

import java.util.List;

public interface GejiSuipExecuteBatchFactory {

	/**
	 * 推移仕訳票出力バッチのリストを作成します。<br/>
	 * @param request 推移仕訳票出力リクエスト
	 * @return 推移仕訳票出力バッチのリスト 
	 */	
	List<Batch> createExecuteBatchList(GejiSuipRequest request);

}
