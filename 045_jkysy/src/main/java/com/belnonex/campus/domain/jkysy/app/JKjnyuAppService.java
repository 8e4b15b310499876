package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKjnyu;
import com.belnonex.campus.domain.jkysy.bean.JKjnyuRequest;

import java.util.List;

/**
 * 職員年金データアプリケーションサービス。
 *
 */
public interface JKjnyuAppService {

	/**
	 * 年金マスタテーブルデータのリストを取得します。
	 *
	 * @param request 年金マスタテーブルのrequestオブジェクト
	 * @return 年金マスタテーブルデータのリスト
	 */
	public List<JKjnyu> findJKjnyuList(JKjnyuRequest request) throws IllegalArgumentException;

	/**
	 * 年金マスタテーブルを更新します。
	 *
	 * @param lstDelete 削除リスト
	 * @param lstInsert 登録リスト
	 * @param lstUpdate 更新リスト
	 */
	public void updateJKjnyu(List<JKjnyu> lstInsert, List<JKjnyu> lstUpdate, List<JKjnyu> lstDelete);
}
