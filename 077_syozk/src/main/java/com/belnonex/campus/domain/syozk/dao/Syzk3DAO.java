package com.belnonex.campus.domain.syozk.dao;

import com.belnonex.campus.domain.Syzk2PK;
import com.belnonex.campus.domain.Syzk3;
import com.belnonex.campus.domain.Syzk3PK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 所属３テーブルのデータアクセスクラスです。<br />
 */
public interface Syzk3DAO extends GenericDAO<Syzk3, Syzk3PK> {
	/**
     * 対象年度と所属２のPKに該当する所属レベル３の一覧を取得します。<br />
     *
     * @param nendo 対象年度
     * @param syzk2PK 所属２のPK
     * @return 対象所属レベル２に属する所属レベル３の一覧
     */
    List<Syzk3> findAllSyzk3List(Integer nendo, Syzk2PK syzk2PK) throws IllegalArgumentException;
    
    /**
     * 指定した教員IDに紐づく所属情報が存在するか否かをチェックします。<br />
     *
     * @param kyosyoid 教員ID
     * @return 紐づく所属情報が存在する場合はtrue
     */
	boolean existsByKyosyoid(Integer kyosyoid)throws IllegalArgumentException;
	
}
