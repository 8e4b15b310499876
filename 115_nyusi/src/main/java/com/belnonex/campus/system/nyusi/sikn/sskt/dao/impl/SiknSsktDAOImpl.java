/*
 * Hibernate DAO bound to the score entity. It serves the score upload by telling whether a score
 * exists for an exam number, exam category and subject within one year.
 */
package com.belnonex.campus.system.nyusi.sikn.sskt.dao.impl;

import com.belnonex.campus.domain.NNysei;
import com.belnonex.campus.domain.NNyseiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.sikn.sskt.bean.SiknSsktKeyBean;
import com.belnonex.campus.system.nyusi.sikn.sskt.dao.SiknSsktDAO;

import org.hibernate.Query;

/**
 * 成績ファイル届のDAO実装クラスです。
 */
public class SiknSsktDAOImpl extends GenericExtendedHibernateDAOImpl<NNysei, NNyseiPK> implements SiknSsktDAO {

    public SiknSsktDAOImpl() {
        super(NNysei.class);
    }

    /**
     * 受験番号の出願に、指定の試験区分・入試科目の入学生(成績)が登録済みかを返します。
     * {@inheritDoc}
     */
    public boolean isExistsNyseiByJyukenno(SiknSsktKeyBean keyBean) {
        Assert.notNull(keyBean, "keyBeanにnullを指定することはできません");
        // Scores are joined to applications by applicant ID, because the exam number is stored
        // only on the application.
        StringBuilder strQuery = new StringBuilder("select count(*) from NNysei nysei, NSgnjy sgnjy");
        strQuery.append(" where nysei.comp_id.siganId = sgnjy.siganId");
        strQuery.append(" and sgnjy.nyusinen = :nyusinen and sgnjy.jyukenno = :jyukenno");
        // A null validity code counts as valid, so applications without a code also match.
        strQuery.append(" and (sgnjy.yukreckn = :yuko or sgnjy.yukreckn is null)");
        strQuery.append(" and nysei.comp_id.sikenkn = :sikenkn and nysei.comp_id.nyukamcd = :nyukamcd");
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("nyusinen", keyBean.getNyusinen());
        query.setString("jyukenno", keyBean.getJyukenno());
        query.setString("yuko", KubunCommon.YUKRECKN_YUKO.getValue());
        query.setString("sikenkn", keyBean.getSikenkn());
        query.setString("nyukamcd", keyBean.getNyukamcd());
        // Any positive count counts as existing.
        return ((Number) query.uniqueResult()).intValue() > 0;
    }
}
