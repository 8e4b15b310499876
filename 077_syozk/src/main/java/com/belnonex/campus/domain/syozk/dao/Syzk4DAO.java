package com.belnonex.campus.domain.syozk.dao;

import com.belnonex.campus.domain.Syzk3PK;
import com.belnonex.campus.domain.Syzk4;
import com.belnonex.campus.domain.Syzk4PK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 所属４テーブルのデータアクセスクラスです。<br />
 */
public interface Syzk4DAO extends GenericDAO<Syzk4, Syzk4PK> {
	/**
     * 対象年度と所属３のPKに該当する所属レベル４の一覧を取得します。<br />
     *
     * @param nendo 対象年度
     * @param syzk3PK 所属３のPK
     * @return 対象所属レベル３に属する所属レベル４の一覧
     */
    List<Syzk4> findAllSyzk4List(Integer nendo, Syzk3PK syzk3PK) throws IllegalArgumentException;
    
    /**
     * 指定した教員IDに紐づく所属情報が存在するか否かをチェックします。<br />
     *
     * @param kyosyoid 教員ID
     * @return 紐づく所属情報が存在する場合はtrue
     */
	boolean existsByKyosyoid(Integer kyosyoid)throws IllegalArgumentException;
}
