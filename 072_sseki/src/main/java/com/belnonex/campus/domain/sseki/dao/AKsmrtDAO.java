package com.belnonex.campus.domain.sseki.dao;

import com.belnonex.campus.domain.AKsmrt;
import com.belnonex.campus.domain.AKsmrtPK;
import com.belnonex.campus.domain.sseki.bean.FindAKsmrtRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 時間割用教育振興TBLへのDAOインタフェース。
 * 
 * 
 */
public interface AKsmrtDAO extends GenericDAO<AKsmrt, AKsmrtPK> {

    /**
     * 時間割用教員履修担当TBLからのデータ削除を行う。<br/>
     * 指定kskmsgcdで時間割用教員履修担当TBLからデータを削除します。
     * 
     * @param request リクエストオブジェクト。
     * @throws IllegalArgumentException
     *             request にnullが指定された場合。<br/>
     *             またはkskmsgcdにnullが指定された場合。
     */
    void deleteAKsmrt(final FindAKsmrtRequest request)
        throws IllegalArgumentException;

}
