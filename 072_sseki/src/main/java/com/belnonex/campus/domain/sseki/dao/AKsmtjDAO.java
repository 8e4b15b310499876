package com.belnonex.campus.domain.sseki.dao;

import com.belnonex.campus.domain.AKsmtj;
import com.belnonex.campus.domain.AKsmtjPK;
import com.belnonex.campus.domain.sseki.bean.FindAKsmtjRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 時間割用授業情報TBLへのDAOインタフェース。
 * 
 * 
 */
public interface AKsmtjDAO extends GenericDAO<AKsmtj, AKsmtjPK> {

    /**
     * 時間割用授業情報TBLからのデータ削除を行う。
     * 指定kskmsgcdで時間割用授業情報TBLからデータを削除します。
     * 
     * @param request リクエストオブジェクト。
     * @throws IllegalArgumentException
     *             request にnullが指定された場合。<br/>
     *             またはkskmsgcdにnullが指定された場合。
     */
    void deleteAKsmtj(final FindAKsmtjRequest request)
        throws IllegalArgumentException;

}
