package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKmksy;
import com.belnonex.campus.domain.JKmksyPK;

import java.util.List;

/**
 * 名刷マスタデータアプリケーションサービス。
 *
 */
public interface JKmksyAppService {

	/**
	 * 主キーを条件に名刷マスタ情報リストを取得します。
	 *
	 * @param pk 名刷マスタ情報（主キー）
	 * @return 住居情報（個人ID,建物コード可）のリスト
	 * @throws IllegalArgumentException
	 */
	public List<JKmksy> findJKmksyList(JKmksyPK pk) throws IllegalArgumentException;

	/**
	 * 名刷マスタテーブルを更新します。
	 *
	 * @param insertList 追加対象データ
	 * @param updateList 更新対象データ
	 * @param deleteList 削除対象データ
	 * @throws IllegalArgumentException
	 */
	public void updateJKmksyTables(List<JKmksy> insertList, List<JKmksy> updateList, List<JKmksy> deleteList) throws IllegalArgumentException;
}
