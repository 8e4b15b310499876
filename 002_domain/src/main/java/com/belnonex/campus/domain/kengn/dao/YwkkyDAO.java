package com.belnonex.campus.domain.kengn.dao;

import com.belnonex.campus.domain.Ywkky;
import com.belnonex.campus.domain.YwkkyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Ywkky用DAOインタフェース。
 */
public interface YwkkyDAO extends GenericDAO<Ywkky, YwkkyPK> {

	/**
	 * 
	 * <PRE>
	 * 教職員IDに紐づくYwkkyリスト取得。
	 * </PRE>
	 * 
	 * @param kyosyoid
	 *            教職員ID
	 * @return Ywkkyリスト
	 * @throws IllegalArgumentException
	 *             kyosyoid=null
	 */
	List<Ywkky> findYwkkyListByKyosyoid(Integer kyosyoid) throws IllegalArgumentException;

	/**
	 * 
	 * 教職員IDに紐づく役割コードリストを取得する。
	 * 
	 * @param kyosyoId
	 *            教職員ID
	 * @return 役割コードリスト
	 * @throws IllegalArgumentException
	 *             kyosyoId=null
	 */
	List<String> findYakuwacdListByKyosyId(Integer kyosyoId) throws IllegalArgumentException;

	/**
	 * 
	 * 役割コードに紐づくYwkkyを削除する。
	 * 
	 * @param yakuwacd
	 *            役割コード
	 * @throws IllegalArgumentException
	 *             yakuwacd=null
	 */
	void deleteByYakuwacd(String yakuwacd) throws IllegalArgumentException;

	/**
	 * 
	 * 教職員IDに紐づくYwkkyを削除する。
	 * 
	 * @param kyosyoId
	 *            教職員ID
	 * @throws IllegalArgumentException
	 *             kyosyoId=null
	 */
	void deleteByKyosyoid(Integer kyosyoId) throws IllegalArgumentException;

	/**
	 * 
	 * 教職員IDに紐づくYwkkyが存在するか確認する。
	 * @param kyosyoId 教職員ID
	 * @return True=存在する場合 False=存在しない場合
	 */
	boolean existsByKyosyoid(Integer kyosyoId) throws IllegalArgumentException;
}
