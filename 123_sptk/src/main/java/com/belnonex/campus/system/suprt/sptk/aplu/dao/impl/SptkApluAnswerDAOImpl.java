/*
 * Finds the highest item sequence number among the stored answers of one application with a single
 * HQL aggregate.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.system.suprt.sptk.aplu.dao.SptkApluAnswerDAO;

/**
 * 申請定義の回答DAOの実装クラス。
 */
public class SptkApluAnswerDAOImpl extends AbstractHibernateDAO implements SptkApluAnswerDAO {

    @Override
    public Integer findMaxKmkseqno(String sinseCd) {
        // max over no rows yields null, so callers get null when the application has no answers.
        return (Integer) getSession().createQuery("select max(snnai.id.kmkseqno) from TSnnai snnai"
                + " where snnai.TSngak.TSinse.sinseCd = :sinseCd").setString("sinseCd", sinseCd).uniqueResult();
    }

}
