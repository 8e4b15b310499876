package com.belnonex.campus.domain.syozk.dao;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.syozk.bean.FindSettiListRequest;
import com.belnonex.campus.domain.syozk.bean.SettiListResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 設置テーブルのデータアクセスクラスです。<br />
 */
public interface SettiDAO extends GenericDAO<Setti, String> {
	
	/**
	 * 指定した年度の設置の一覧を取得します。<br />
	 * @param nendo 対象年度
	 * @return 設置一覧
	 */
	List<Setti> findAllSettiList(Integer nendo);
    
    /**
     * 設置を削除します。
     * @param settiCd 設置コード
     */
	public void deleteSetti(String settiCd) throws IllegalArgumentException;
	
	/**
     * 設置一覧を取得します。
     */
	List<SettiListResponse> findSettiList(FindSettiListRequest request)throws IllegalArgumentException;
	
	/**
	 * 指定した年度の設置の一覧を取得します。(関連テーブルもFETCHします。)<br />
     *
     * @param nendo 対象年度
     * @param gakseflg 学籍区分
     * @param kssyoflg 教員区分
     * @return 設置一覧
     */
	List<Setti> findAllFetchedSettiList(Integer nendo,boolean gakseflg,boolean kssyoflg );
	
	/**
     * 指定した教員IDに紐づく所属情報が存在するか否かをチェックします。<br />
     *
     * @param kyosyoid 教員ID
     * @return 紐づく所属情報が存在する場合はtrue
     */
	boolean existsByKyosyoid(Integer kyosyoid) throws IllegalArgumentException;
}
