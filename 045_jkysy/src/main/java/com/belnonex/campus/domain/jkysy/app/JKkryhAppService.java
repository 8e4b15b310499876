package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKkryh;
import com.belnonex.campus.domain.jkysy.bean.JKkryhRequest;

import java.util.List;

/**
 * 期末期間特別手当選択テーブルデータアプリケーションサービス。
 *
 */
public interface JKkryhAppService {
	/**
	 * 期末期間特別手当選択テーブルリストを取得します。
	 * @param request 所属情報リクエスト
	 * @return 期末期間特別手当選択テーブルリスト
	 */
	public List<JKkryh> findJKkryhList(JKkryhRequest request) throws IllegalArgumentException;
}
