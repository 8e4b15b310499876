/*
 * Deletes Jkbsy rows in bulk by the jokenId part of their composite key, for one parent or for a
 * list of parents. Each method builds an HQL delete with HQLUtil and runs it through executeUpdate
 * on the base class's session. JkmstAppServiceImpl calls these methods before it removes or
 * rewrites the parent Jkmst rows.
 */
package com.belnonex.campus.domain.joken.dao.impl;

import com.belnonex.campus.domain.Jkbsy;
import com.belnonex.campus.domain.JkbsyPK;
import com.belnonex.campus.domain.joken.dao.JkbsyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 検索条件詳細情報(Jkbsy)のDAO実装クラス。<br>
 *
 */
public class JkbsyDAOImpl extends GenericExtendedHibernateDAOImpl<Jkbsy, JkbsyPK> implements JkbsyDAO {

    /**
     * コンストラクタ
     */
    public JkbsyDAOImpl() {
        super(Jkbsy.class);
    }

    /**
     * jokenIdに対し、関連する検索条件詳細情報(Jkbsy)をすべて削除する。
     * @param jokenId 削除対象のJkbsyが持つFKとなるJkmstの主キー(JokenId)
     * @exception IllegalArgumentException 引数に不正値が存在する
     */
    @Override
    public void deleteByJokenId(final Integer jokenId) throws IllegalArgumentException {
        Assert.notNull(jokenId, "jokenIdにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jkbsy");
        HQLUtil.appendWhere(strQuery);
        // Matches only the jokenId component of the key, so every row of that parent is removed
        // whatever its sybsyocd: parent 7 with codes A and B loses both rows.
        HQLUtil.andAppend(strQuery, "jkbsy.id.jokenId = :jokenId");

        final Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("jokenId", jokenId);
        // The bulk delete runs directly in the database and its returned row count is ignored, so
        // zero matches is not an error.
        query.executeUpdate();
    }

    /**
     * 引数に指定したjokenIdに関連する検索条件詳細情報(Jkbsy)をすべて削除する。
     * @param jokenIdList 削除対象のJkbsyが持つFKとなるJkmstの主キー(JokenId)のList
     * @exception IllegalArgumentException 引数に不正値が存在する
     */
    @Override
    public void deleteByJokenIdList(final List<Integer> jokenIdList) throws IllegalArgumentException {
        Assert.notNull(jokenIdList, "jokenIdListにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jkbsy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkbsy.id.jokenId in (:jokenIdList)");

        final Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameterList("jokenIdList", jokenIdList);
        // Uses the same rule as the single-id delete, applied to every jokenId in the list.
        query.executeUpdate();
    }
}
