package com.belnonex.campus.system.kenko.kenk.jstb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kenko.kenk.jstb.bean.KenkJstbRequest;
import com.belnonex.campus.system.kenko.kenk.jstb.bean.KenkJstbResponse;

import java.util.List;

/**
 * 
 * 受診統計情報アプリケーションサービスクラス
 * 
 */
public interface KenkJstbAppService extends GenericBatchApplicationService<KenkJstbRequest> {

	 /**
     * 学生数リストを取得します。
     * 
     * @param request 受診統計情報取得処理リクエスト
     * @return 学生数リスト
     * @throws IllegalArgumentException 入力パラメータが正しくない場合。
	 */
	List<KenkJstbResponse> findGakseCountList(KenkJstbRequest request) throws IllegalArgumentException;
}
