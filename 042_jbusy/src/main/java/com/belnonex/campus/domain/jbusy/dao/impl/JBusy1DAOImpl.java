/*
 * Reads the JBUSY1 master with Hibernate Criteria queries built on the session from
 * GenericHibernateDAOImpl. A row counts as in effect on a date when its start date, held in the
 * composite key, is on or before that date and its end date is on or after it. The list method
 * applies this window only when a date is given and sorts by display order, then code 1. The
 * single lookup requires both arguments and returns the first match or null.
 */
package com.belnonex.campus.domain.jbusy.dao.impl;

import com.belnonex.campus.domain.JBusy1;
import com.belnonex.campus.domain.JBusy1PK;
import com.belnonex.campus.domain.jbusy.dao.JBusy1DAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * [JBUSY1]マスタ DAO実装クラス
 */
public class JBusy1DAOImpl extends GenericHibernateDAOImpl<JBusy1, JBusy1PK> implements JBusy1DAO {

    /** ロギングユーティリティ. */
    private static final Logger logger = Logger.getLogger(JBusy1DAOImpl.class);

    /**
     * デフォルトコンストラクタ.
     */
    public JBusy1DAOImpl() {
        super(JBusy1.class);
    }

    /**
     * 「表示ソート順」、「部署コード１」でソートして取得します。
     * 有効日なしの場合、すべてのレコードが対象となります。
     * 有効日ありの場合、「テキストの適用開始日」<=有効日、および、
     * 「テキストの適用終了日」>=有効日であるレコードが対象となります。
     *
     * @param tekiyody 有効日
     * @return List(JBusy1) 検索結果
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JBusy1> findAllJBusy1List(Date tekiyody) throws IllegalArgumentException {

        logger.debug("JBusy1DAOImpl#findAllJBusy1List(%s) start.", tekiyody);

        Criteria criteria = super.getSession().createCriteria(JBusy1.class);
        // With a null date no window is applied, so every period is returned, and a code with
        // several start dates appears once per row. Both bounds are inclusive, so a row that
        // starts or ends exactly on the given day is kept.
        if (tekiyody != null) {
            criteria.add(Restrictions.le("comp_id.teksttdy", tekiyody));
            criteria.add(Restrictions.ge("tekenddy", tekiyody)); // 有効日時点で有効なレコードのみ
        }

        // Display order decides first; code 1 only breaks ties between equal sort numbers.
        criteria.addOrder(Order.asc("sortNo"));
        criteria.addOrder(Order.asc("comp_id.busyocd1"));

        List<JBusy1> list = criteria.list();
        logger.debug("JBusy1DAOImpl#findAllJBusy1List() done.rec=%d.", list.size());
        return list;

    }


    /**
     * 部署コード1に一致し、有効日時点で有効なJBUSY1マスタのエンティティを返します。
     *
     * @param busyocd1 部署コード1
     * @param tekiyody 有効日
     * @throws IllegalArgumentException busyocd1には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException tekiyodyには必須の値です。null値は指定できません。
     * @return JBusy1 一致するエンティティ
     */
    @Override
    public JBusy1 findJBusy1(String busyocd1, Date tekiyody) throws IllegalArgumentException {

        Assert.notNull(busyocd1, "busyocd1にnullを指定することはできません。");
        Assert.notNull(tekiyody, "tekiyodyにnullを指定することはできません。");

        Criteria criteria = super.getSession().createCriteria(JBusy1.class);
        criteria.add(Restrictions.eq("comp_id.busyocd1", busyocd1));
        criteria.add(Restrictions.le("comp_id.teksttdy", tekiyody));
        criteria.add(Restrictions.ge("tekenddy", tekiyody));

        @SuppressWarnings("unchecked")
        List<JBusy1> list = criteria.list();
        // This query has no sort, so if several rows match, the one returned is whichever the
        // database yields first. No match gives null, not an exception.
        if (list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

}
