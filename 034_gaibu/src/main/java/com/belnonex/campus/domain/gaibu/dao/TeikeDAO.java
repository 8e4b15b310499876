package com.belnonex.campus.domain.gaibu.dao;

import com.belnonex.campus.domain.Teike;
import com.belnonex.campus.domain.gaibu.bean.FindTeikeListRequest;
import com.belnonex.campus.domain.gaibu.bean.TeikeResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 提携先INFO-DAO.<p>
 * 提携先INFO.<br>
 * 我キャンパスユーザが利用する提携先情報を取得します.<br>
 * 
 */
public interface TeikeDAO extends GenericDAO<Teike, String>{

	/**
	 * 提携先一覧取得.<br>
	 * 
	 * 検索条件を元に、提携先情報一覧を取得し、返します。<br>
	 * 
	 * 取得する情報...<br>
	 * ・提携先コード <br>
	 * ・所属地域コード <br>
	 * ・提携先名(漢字)<br>
	 * ・所在地<br>
	 * ・提携先連絡先郵便番号（ﾊｲﾌﾝなし）
 	 * 
	 * @param request リクエスト<br>
	 * 　　　　　　　{@link FindTeikeListRequest}
	 * @return 提携先INFO-Entityリスト<br>
	 * @throws IllegalArgumentException 
	 *         条件なし(null) or 条件リストが空
	 *
	 */
	List<Teike> findTeikeEntityList(FindTeikeListRequest request) throws IllegalArgumentException;
	
	/**
	 * 提携先一覧を取得.<br>
	 * 
	 * 検索条件を元に、提携先情報を取得し、返します。<br>
	 * 
	 * 取得する情報...<br>
	 * ・提携先情報 <br>
	 * 
	 * @return 提携先INFO-TeikeResponseリスト<br>
	 * {@link TeikeResponse}
	 * @throws IllegalArgumentException 
	 *         条件なし(null) or 条件リストが空
	 */
	List<TeikeResponse> findTeikeList(FindTeikeListRequest request) throws IllegalArgumentException;
	
	/**
	 * 提携先カウント取得.<br>
	 * 
	 * 検索条件を元に、提携先カウント取得し、返します。<br>
	 * 
	 * 取得する情報...<br>
	 * ・提携先カウント
	 * 
	 * @return 提携先カウント
	 * @throws IllegalArgumentException 
	 *         条件なし(null) or 条件リストが空
	 */
	Integer countTeikeList(FindTeikeListRequest request) throws IllegalArgumentException;
}
