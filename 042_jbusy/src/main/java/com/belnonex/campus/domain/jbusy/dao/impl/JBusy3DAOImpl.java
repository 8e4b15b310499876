/*
 * Reads the JBUSY3 master, the level under a code-1/code-2 pair, with Hibernate Criteria queries
 * on the inherited session. The list method filters on both parent codes. When a date is given, it
 * also requires the row's start date from the composite key to be on or before that date and its
 * end date to be on or after it. Results are sorted by display order, then codes 1 to 3. The
 * single lookup requires all three codes and the date, applies the same window and returns the
 * first match or null.
 */
package com.belnonex.campus.domain.jbusy.dao.impl;

import com.belnonex.campus.domain.JBusy2PK;
import com.belnonex.campus.domain.JBusy3;
import com.belnonex.campus.domain.JBusy3PK;
import com.belnonex.campus.domain.jbusy.dao.JBusy3DAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * [JBUSY3]マスタ DAO実装クラス
 */
public class JBusy3DAOImpl extends GenericHibernateDAOImpl<JBusy3, JBusy3PK> implements JBusy3DAO {

    /** ロギングユーティリティ. */
    private static final Logger logger = Logger.getLogger(JBusy3DAOImpl.class);

    /**
     * デフォルトコンストラクタ.
     */
    public JBusy3DAOImpl() {
        super(JBusy3.class);
    }

    /**
     * 「部署コード１」「部署コード２」が一致しているレコードを、「表示ソート順」、「部署コード１」～「部署コード３」でソートして取得します。
     * 有効日なしの場合、すべてのレコードが対象となります。
     * 有効日ありの場合、「テキストの適用開始日」<=有効日、および、
     * 「テキストの適用終了日」>=有効日であるレコードが対象となります。
     *
     * @param tekiyody 有効日
     * @param pk JBusy2PK 複合キー
     * @return List(JBusy3) 抽出結果
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JBusy3> findAllJBusy3List(Date tekiyody, JBusy2PK pk) throws IllegalArgumentException {
        logger.debug("JBusy3DAOImpl#findAllJBusy3List start.");
        // The key must be checked before the log line below calls its getters. Otherwise a null
        // key would fail during logging instead of at this check.
        Assert.notNull(pk);
        logger.debug(" date=%s, jbusyocd1=%s, jbusyocd2=%s."
            , tekiyody, pk.getBusyocd1(), pk.getBusyocd2());

        String jbusyocd1 = pk.getBusyocd1();
        String jbusyocd2 = pk.getBusyocd2();

        // Both parent codes must be present, since the list is always scoped to one code-1/code-2
        // pair.
        Assert.notNull(jbusyocd1);
        Assert.notNull(jbusyocd2);

        Criteria criteria = super.getSession().createCriteria(JBusy3.class);

        // With no date, rows from every period are returned, so a code 3 with several start dates
        // appears once per row. With a date, both bounds are inclusive.
        if (tekiyody != null) {
            criteria.add(Restrictions.le("comp_id.teksttdy", tekiyody));
            criteria.add(Restrictions.ge("tekenddy", tekiyody)); // 有効日時点で有効なレコードのみ
        }

        criteria.add(Restrictions.eq("comp_id.busyocd1", jbusyocd1));
        criteria.add(Restrictions.eq("comp_id.busyocd2", jbusyocd2));
        // Codes 1 and 2 are fixed by the filter, so among rows with equal display order, code 3
        // settles the sequence.
        criteria.addOrder(Order.asc("sortNo"));
        criteria.addOrder(Order.asc("comp_id.busyocd1"));
        criteria.addOrder(Order.asc("comp_id.busyocd2"));
        criteria.addOrder(Order.asc("comp_id.busyocd3"));

        List<JBusy3> jBusy3List = criteria.list();

        logger.debug("JBusy3DAOImpl#findAllJBusy3List() done.rec=%d.", jBusy3List.size());

        return jBusy3List;
    }

    /**
     * 一致し、有効日時点で有効なJBUSY3マスタのエンティティを返します。
     *
     * @param busyocd1 部署コード1
     * @param busyocd2 部署コード2
     * @param busyocd3 部署コード3
     * @param tekiyody 有効日
     * @throws IllegalArgumentException busyocd1には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException busyocd2には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException busyocd3には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException tekiyodyには必須の値です。null値は指定できません。
     * @return JBusy3 一致するエンティティ
     */
    @Override
    public JBusy3 findJBusy3(String busyocd1, String busyocd2, String busyocd3, Date tekiyody) throws IllegalArgumentException {

        // All four arguments are mandatory here, unlike the list method, where the date is
        // optional.
        Assert.notNull(busyocd1, "busyocd1にnullを指定することはできません。");
        Assert.notNull(busyocd2, "busyocd2にnullを指定することはできません。");
        Assert.notNull(busyocd3, "busyocd3にnullを指定することはできません。");
        Assert.notNull(tekiyody, "tekiyodyにnullを指定することはできません。");

        Criteria criteria = super.getSession().createCriteria(JBusy3.class);
        criteria.add(Restrictions.eq("comp_id.busyocd1", busyocd1));
        criteria.add(Restrictions.eq("comp_id.busyocd2", busyocd2));
        criteria.add(Restrictions.eq("comp_id.busyocd3", busyocd3));
        criteria.add(Restrictions.le("comp_id.teksttdy", tekiyody));
        criteria.add(Restrictions.ge("tekenddy", tekiyody));

        @SuppressWarnings("unchecked")
        List<JBusy3> list = criteria.list();
        // No ordering is applied, so if overlapping windows let several rows match, the row
        // returned depends on the database. An empty result returns null.
        if (list.size() > 0) {
            return (JBusy3) list.get(0);
        } else {
            return null;
        }
    }

}
