package com.belnonex.campus.domain.sseki.dao;

import com.belnonex.campus.domain.ASseki;
import com.belnonex.campus.domain.ASsekiPK;
import com.belnonex.campus.domain.sseki.bean.FindASsekiRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 時間割用科目履修者TBLへのDAOインタフェース。
 * 
 * 
 */
public interface ASsekiDAO extends GenericDAO<ASseki, ASsekiPK> {

    /**
     * 時間割用科目履修者TBLに対して、引数のPKがキーとなるレコードが存在するかどうかを調べる。<br/>
     * 
     * @param pk 履修者TBLPK。
     * @return レコードが存在する場合はtrue。
     * @throws IllegalArgumentException
     *           pk にnullが指定された場合。
     */
    boolean existsASseki(final ASsekiPK pk)
            throws IllegalArgumentException;

    /**
     * 時間割用科目履修者TBLからのデータの削除を行う。<br/>
     * 指定kskmsgcdで時間割用科目履修者TBLからデータを削除します。
     * 
     * @param request リクエストオブジェクト。
     * @throws IllegalArgumentException
     *             request にnullが指定された場合。<br/>
     *             またはkskmsgcdにnullが指定された場合。
     */
    void deleteASseki(final FindASsekiRequest request)
        throws IllegalArgumentException;

}
