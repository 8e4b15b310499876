package com.belnonex.campus.domain.hante.dao;

import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.Hanme;
import com.belnonex.campus.domain.HanmePK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 *<pre>
 * 判目エンティティに関するＤＡＯのインターフェースクラス
 * 
 *</pre>
 */
public interface HanmeDAO extends GenericDAO<Hanme, HanmePK> {

    /**
     * 判目リストを取得します。
     * 
     * @param hanjyPK 判目情報取得の為に指定する複合キー
     * @return 取得した判目リスト
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public List<Hanme> findHanmeList(HanjyPK hanjyPK) throws IllegalArgumentException;

    /**
     * 判目情報の一括削除を行います。
     * 
     * @param hanjyPK 削除対象判目情報の複合キー
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public void deleteHanmes(HanjyPK hanjyPK) throws IllegalArgumentException;
}
