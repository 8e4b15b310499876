package com.belnonex.campus.system.kyomu.sknj.jwhp.dao;

import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKantokuRequest;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpKyosyResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpRequest;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpSkndyResponse;

import java.util.List;

/**
 * 入試受験者リストサービスDAO
 */
public interface SknjJwhpDAO {
	/**
	 * 件数を取得します。
	 *
	 * @param condition : 絞り込み条件
	 * @return 件数
	 * @throws IllegalArgumentException ：不正な引数が検出された場合
	 */
	Integer countSknjJwhpList( SknjJwhpRequest condition ) throws IllegalArgumentException;

	/**
	 * 入試受験者リストのリストを取得します。
	 *
	 * @param condition ：絞り込み条件
	 * @return 入試受験者リストのリスト
	 * @throws IllegalArgumentException ：不正な引数が検出された場合
	 */
	List<SknjJwhpResponse> findSknjJwhpList( SknjJwhpRequest condition ) throws IllegalArgumentException;

	/**
	 * 入試受験者リストを取得します。
	 *
	 * @param condition 絞り込み条件
	 * @return 入試受験者リストのリスト
	 * @throws IllegalArgumentException 不正な引数が検出された場合
	 */
	List<SknjJwhpSkndyResponse> findSkndytList( SknjJwhpRequest condition )
		throws IllegalArgumentException;

	/**
	 * 履修者数を取得します。
	 *
	 * @param pk ：履修ＰＫ
	 * @return 履修者数
	 * @throws IllegalArgumentException ：不正な引数が検出された場合
	 */
	long countRisyuusya( RisyuPK pk ) throws IllegalArgumentException;
	
	/**
	 * 入試受験者管理リストのリストを取得します。
	 * 
	 * @param condition 絞り込み条件
	 * @return 入試受験者リストのリスト
	 * @throws IllegalArgumentException ：不正な引数が検出された場合
	 */
	public List<SknjJwhpKyosyResponse> findSkjktList(FindShikenKantokuRequest condition)
	throws IllegalArgumentException;
}
