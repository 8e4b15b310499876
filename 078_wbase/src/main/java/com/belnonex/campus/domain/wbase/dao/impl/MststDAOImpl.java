/*
 * Gives Mstst entities, keyed by a plain Integer, the generic Hibernate operations of the base
 * class and adds no queries of its own.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Mstst;
import com.belnonex.campus.domain.wbase.dao.MststDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 【概要】
 * <p>マル秘ファイルステータスDAO実装クラス</p>
 * <p>
 * 【詳細】
 * <p>マル秘ファイルステータスのデータベース処理を行う</p>
 * </p>
 */
public class MststDAOImpl extends GenericExtendedHibernateDAOImpl<Mstst, Integer> implements MststDAO {

    /**
     * コンストラクタ
     */
    public MststDAOImpl() {
        super(Mstst.class);
    }
}
