package com.belnonex.campus.domain.hante.dao;

import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.Sykjy;
import com.belnonex.campus.domain.SykjyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 *<pre>
 * 同系条件に関するDAOのインターフェースクラス
 * 
 *</pre>
 */
public interface SykjyDAO extends GenericDAO<Sykjy, SykjyPK> {

    /**
     * 同系条件リストを取得します。
     * 
     * @param hanjyPK 同系条件情報取得の為に指定する複合キー
     * @return 取得した同系条件リスト
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public List<Sykjy> findSykjyList(HanjyPK hanjyPK) throws IllegalArgumentException;

    /**
     * 同系条件情報の一括削除を行います。
     * 
     * @param hanjyPK 同系条件情報の複合キー
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public void deleteSykjies(HanjyPK hanjyPK) throws IllegalArgumentException;
}
