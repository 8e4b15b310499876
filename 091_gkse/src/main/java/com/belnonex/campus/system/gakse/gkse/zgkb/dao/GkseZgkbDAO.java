package com.belnonex.campus.system.gakse.gkse.zgkb.dao;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.system.gakse.gkse.zgkb.bean.GkseZgkbRequest;

import java.util.List;

/**
 * 進級バッチ(ＤＡＯ)
 * 
 */
public interface GkseZgkbDAO {

	/**
	 * 進級対象学生件数取得
	 * @param condition 検索条件
	 * @return 進級対象学生件数
	 * @throws IllegalArgumentException アサーションエラー
	 */
	Integer countGkseZgkbList(GkseZgkbRequest condition)
			throws IllegalArgumentException;

	/**
	 * 進級対象学生リスト取得
	 * @param condition 検索条件
	 * @return 進級対象学生リスト
	 * @throws IllegalArgumentException アサーションエラー
	 */
	List<Gakse> findGkseZgkbList(GkseZgkbRequest condition)
			throws IllegalArgumentException;

}
