package com.belnonex.campus.domain.syozk.dao;

import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk1PK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 所属１テーブルのデータアクセスクラスです。<br />
 */
public interface Syzk1DAO extends GenericDAO<Syzk1, Syzk1PK> {
	
	/**
     * 対象年度と設置コードに該当する所属レベル１の一覧を取得します。<br />
     *
     * @param nendo 対象年度
     * @param settiCd 設置コード
     * @return 所属レベル１の一覧
     */
	List<Syzk1> findAllSyzk1List(Integer nendo, String settiCd);
	
	/**
     * 指定した教員IDに紐づく所属情報が存在するか否かをチェックします。<br />
     *
     * @param kyosyoid 教員ID
     * @return 紐づく所属情報が存在する場合はtrue
     */
	boolean existsByKyosyoid(Integer kyosyoid) throws IllegalArgumentException;
}
