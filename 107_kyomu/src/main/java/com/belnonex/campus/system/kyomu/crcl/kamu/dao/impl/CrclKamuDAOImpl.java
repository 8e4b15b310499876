/*
 * Hibernate DAO for Kamok subjects keyed by KamokPK that adds nothing to the generic base; the
 * constructor only hands the entity class to it.
 */
package com.belnonex.campus.system.kyomu.crcl.kamu.dao.impl;

import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.system.kyomu.crcl.kamu.dao.CrclKamuDAO;

/**
 * 科目設定のDAO実装です。
 */
public class CrclKamuDAOImpl extends GenericExtendedHibernateDAOImpl<Kamok, KamokPK> implements CrclKamuDAO {

    /**
     * コンストラクタ
     */
    public CrclKamuDAOImpl() {
        super(Kamok.class);
    }
}
