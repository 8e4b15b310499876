package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKjyus;
import com.belnonex.campus.domain.jkysy.bean.JKjyusRequest;

import java.util.List;

/**
 * 住居情報データアプリケーションサービス。
 *
 */
public interface JKjyusAppService {

	/**
	 * JKjyus情報リストを登録・更新・削除します。
	 *
	 * @param createList
	 * @param updateList
	 * @param deleteList
	 */
	public void updateJKjyus(List<JKjyus> createList, List<JKjyus> updateList, List<JKjyus> deleteList);

	/**
	 * 契約NOまたは住居履歴リストを取得します。
	 *
	 * @param request 契約NOまたは住居履歴のrequestオブジェクト
	 * @return 契約NOまたは住居履歴リスト
	 */
	public List<JKjyus> findJKjyusList(JKjyusRequest request) throws IllegalArgumentException;
}
