/*
 * Data access for WRtcnt keyed by WRtcntPK; the class declares only a constructor, so every
 * operation comes from the generic Hibernate base class.
 */
package com.belnonex.campus.domain.wrisy.dao.impl;

import com.belnonex.campus.domain.WRtcnt;
import com.belnonex.campus.domain.WRtcntPK;
import com.belnonex.campus.domain.wrisy.dao.WRtcntDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 時間割授業数DAO実装クラス
 */
public class WRtcntDAOImpl extends GenericExtendedHibernateDAOImpl<WRtcnt, WRtcntPK> implements WRtcntDAO {

    /**
     * コンストラクタ
     */
    public WRtcntDAOImpl() {
        super(WRtcnt.class);
    }
}
