package com.belnonex.campus.domain.hante.dao;

import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.Sykgr;
import com.belnonex.campus.domain.SykgrPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 *<pre>
 * 同系科目群に関するDAOのインターフェースクラス
 * 
 *</pre>
 */
public interface SykgrDAO extends GenericDAO<Sykgr, SykgrPK> {

    /**
     * 同系科目群リストを取得します。
     * 
     * @param hanjyPK 同系科目情報取得の為に指定する複合キー
     * @return 取得した同系科目群リスト
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public List<Sykgr> findSykgrList(HanjyPK hanjyPK) throws IllegalArgumentException;

    /**
     * 同系科目群情報の一括削除を行います。
     * 
     * @param hanjyPK 同系科目情報取得の為に指定する複合キー
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public void deleteAllSykgrs(HanjyPK hanjyPK) throws IllegalArgumentException;
}
