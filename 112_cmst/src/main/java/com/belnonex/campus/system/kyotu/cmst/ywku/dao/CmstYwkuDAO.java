package com.belnonex.campus.system.kyotu.cmst.ywku.dao;

import com.belnonex.campus.domain.Kyosy;

import java.util.List;

/**
 * 役割管理保守DAOインタフェース
 */
public interface CmstYwkuDAO {

	/**
	 * 教職員リストを取得する
	 * @param yakuwacd 役割コード
	 * @return {@link Kyosy}のリスト
	 */
	List<Kyosy> findKyosyList(String yakuwacd)
			throws IllegalArgumentException;

}
