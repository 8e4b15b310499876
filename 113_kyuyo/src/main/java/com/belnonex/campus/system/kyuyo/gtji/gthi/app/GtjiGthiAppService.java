package com.belnonex.campus.system.kyuyo.gtji.gthi.app;

import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.system.kyuyo.gtji.gthi.bean.GtjiGthiRequest;
import com.belnonex.campus.system.kyuyo.gtji.gthi.bean.GtjiGthiResponse;

import java.util.List;

/**
 * 控除区分検索画面のアプリケーションサービスインターフェースです。<br>
 */
public interface GtjiGthiAppService {

	/**
	 * 控除区分検索画面の画面項目表示リストを取得します。 <br>
	 * 
	 * @param gtjiGthiRequest
	 *            給与検索画面のリクエストオブジェクト
	 * @return 画面項目表示情報リスト
	 * @throws IllegalArgumentException
	 */
	public List<GtjiGthiResponse> findGtjiGthiList(GtjiGthiRequest gtjiGthiRequest) throws IllegalArgumentException;

	/**
	 * 控除区分・抽出範囲の情報を更新します。
	 * 
	 * @param insertList
	 *            格納先　追加
	 * @param updateList
	 *            格納先　更新
	 * @param deleteList
	 *            格納先　削除
	 * @throws IllegalArgumentException
	 */
	public void updateJHendo(List<JHendo> insertList, List<JHendo> updateList, List<JHendo> deleteList) throws IllegalArgumentException;
}
