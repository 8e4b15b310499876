/*
 * Data access for WRtbst keyed by WRtbstPK; the class declares only a constructor, so every
 * operation comes from the generic Hibernate base class.
 */
package com.belnonex.campus.domain.wrisy.dao.impl;

import com.belnonex.campus.domain.WRtbst;
import com.belnonex.campus.domain.WRtbstPK;
import com.belnonex.campus.domain.wrisy.dao.WRtbstDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 時間割生成条件DAO実装クラス
 */
public class WRtbstDAOImpl extends GenericExtendedHibernateDAOImpl<WRtbst, WRtbstPK> implements WRtbstDAO {

    /**
     * コンストラクタ
     */
    public WRtbstDAOImpl() {
        super(WRtbst.class);
    }
}
