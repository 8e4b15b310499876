package com.belnonex.campus.system.jkcmn.kihn.chop.dao;

import com.belnonex.campus.system.jkcmn.kihn.chop.bean.KihnChopRequest;

import java.util.List;

/**
 * 定型抽出 - DAOインターフェース.
 */
public interface KihnChopDAO {

	/**
	 * 定型抽出の一覧を取得します。
	 * @param kihnChopCond 抽出条件
	 * @return 定型抽出一覧
	 */
	public List<Object[]> findKihnChopList(KihnChopRequest kihnChopCond) throws IllegalArgumentException;

	/**
	 * 定型抽出の検索結果件数を取得します。
	 * @param kihnChopCond 抽出条件
	 * @return 検索結果件数
	 */
	public Integer countKihnChopList(KihnChopRequest kihnChopCond) throws IllegalArgumentException;
}
