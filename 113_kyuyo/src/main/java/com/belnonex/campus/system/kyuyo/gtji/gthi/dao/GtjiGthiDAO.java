package com.belnonex.campus.system.kyuyo.gtji.gthi.dao;

import com.belnonex.campus.system.kyuyo.gtji.gthi.bean.GtjiGthiRequest;
import com.belnonex.campus.system.kyuyo.gtji.gthi.bean.GtjiGthiResponse;

import java.util.List;

/**
 * 控除区分検索画面のDAOインターフェースです。<br>
 */
public interface GtjiGthiDAO {

	/**
	 * 控除区分検索画面の画面項目表示リストを取得します。 <br>
	 * 
	 * @param gtjiGthiRequest
	 *            給与検索画面のリクエストオブジェクト
	 * @return 画面項目表示情報リスト
	 * @throws IllegalArgumentException
	 */
	public List<GtjiGthiResponse> findGtjiGthiList(GtjiGthiRequest gtjiGthiRequest) throws IllegalArgumentException;

}
