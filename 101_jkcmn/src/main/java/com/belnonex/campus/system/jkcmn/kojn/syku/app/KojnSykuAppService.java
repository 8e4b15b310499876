package com.belnonex.campus.system.jkcmn.kojn.syku.app;

import com.belnonex.campus.domain.JSyoky;

import java.util.List;

/**
 * コモン共用-(口座情報)(その他機能) アプリケーションサービスクラス
 *
 */
public interface KojnSykuAppService {
	/**
	 * 口座番号情報を更新する.
	 * @param deleteList 削除リスト
	 * @param updateList 更新リスト
	 * @param insertList 登録リスト
	 */
	public void updateJSyoky(List<JSyoky> deleteList,
			List<JSyoky> updateList, List<JSyoky> insertList);


}
