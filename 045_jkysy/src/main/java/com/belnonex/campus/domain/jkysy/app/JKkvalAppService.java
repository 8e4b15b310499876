package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;

import java.util.Date;
import java.util.List;

/**
 * 期末期間特別手当選択テーブルアプリケーションサービス。
 *
 */
public interface JKkvalAppService {

	/**
	 * 主キーを条件に再履歴情報を返します。
	 *
	 * @param key 期末期間特別手当選択の主キー
	 * @return kkval 期末期間特別手当選択
	 *      (指定した主キーを含む期末期間特別手当選択が見つからない場合は nullが返される)
	 */
	public JKkval findUniqueJKkvalByPrimaryKey(Date nendoYmd, JKkvalPK key) throws IllegalArgumentException;

	/**
	 * 期末期間TBLテーブルリストを取得します。
	 *
	 * @param nendoYmd  年度YearMonthShort指定
	 * @param doutiKbn「統一:0、相違端数:1、相違分母2:」
	 * @param flag 年度フラグtrue
	 * @return 期末期間TBLリスト
	 * @throws IllegalArgumentException
	 */
	public List<JKkval> findJKkvalList(Date nendoYmd, String doutiKbn, boolean flag) throws IllegalArgumentException;

}
