package com.belnonex.campus.domain.syozk.dao;

import com.belnonex.campus.domain.Syzk1PK;
import com.belnonex.campus.domain.Syzk2;
import com.belnonex.campus.domain.Syzk2PK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 所属２テーブルのデータアクセスクラスです。<br />
 */
public interface Syzk2DAO extends GenericDAO<Syzk2, Syzk2PK> {
	/**
     * 対象年度と所属１のPKに該当する所属レベル２の一覧を取得します。<br />
     *
     * @param nendo 対象年度
     * @param syzk1PK 所属１のPK
     * @return 対象所属レベル１に属する所属レベル２の一覧
     */
    List<Syzk2> findAllSyzk2List(Integer nendo, Syzk1PK syzk1PK)throws IllegalArgumentException;
    
    /**
     * 指定した教員IDに紐づく所属情報が存在するか否かをチェックします。<br />
     *
     * @param kyosyoid 教員ID
     * @return 紐づく所属情報が存在する場合はtrue
     */
	boolean existsByKyosyoid(Integer kyosyoid)throws IllegalArgumentException;
}
