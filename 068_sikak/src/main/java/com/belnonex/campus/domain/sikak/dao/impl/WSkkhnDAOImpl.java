/*
 * Hibernate DAO for WSkkhn keyed by WSkkhnPK; it adds no queries, so every operation comes from
 * the generic base.
 */
package com.belnonex.campus.domain.sikak.dao.impl;

import com.belnonex.campus.domain.WSkkhn;
import com.belnonex.campus.domain.WSkkhnPK;
import com.belnonex.campus.domain.sikak.dao.WSkkhnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 審査課題配点情報Domain DAO実装クラス
 */
public class WSkkhnDAOImpl extends GenericExtendedHibernateDAOImpl<WSkkhn, WSkkhnPK> implements WSkkhnDAO {

    /**
     * デフォルトコンストラクタ
     */
    public WSkkhnDAOImpl() {

        // The base class needs the entity class to build its generic queries.
        super(WSkkhn.class);
    }
}
