package com.belnonex.campus.domain.syozk.dao;

import com.belnonex.campus.domain.Syzk4PK;
import com.belnonex.campus.domain.Syzk5;
import com.belnonex.campus.domain.Syzk5PK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 所属５テーブルのデータアクセスクラスです。<br />
 */
public interface Syzk5DAO extends GenericDAO<Syzk5, Syzk5PK> {
	/**
     * 対象年度と所属４のPKに該当する所属レベル５の一覧を取得します。<br />
     *
     * @param nendo 対象年度
     * @param syzk4PK 所属４のPK
     * @return 対象所属レベル４に属する所属レベル５の一覧
     */
    List<Syzk5> findAllSyzk5List(Integer nendo, Syzk4PK syzk4PK) throws IllegalArgumentException;
    
    /**
     * 指定した教員IDに紐づく所属情報が存在するか否かをチェックします。<br />
     *
     * @param kyosyoid 教員ID
     * @return 紐づく所属情報が存在する場合はtrue
     */
	boolean existsByKyosyoid(Integer kyosyoid)throws IllegalArgumentException;
}
