/*
 * Reads the JBUSY4 master, the level under a code-1/code-2/code-3 triple, with Hibernate Criteria
 * queries on the inherited session. The list method filters on all three parent codes. When a date
 * is given, it keeps rows whose start date, from the composite key, is on or before that date and
 * whose end date is on or after it. It sorts by display order and then codes 1 to 4. The single
 * lookup needs all four codes and the date, applies the same window and returns the first match or
 * null.
 */
package com.belnonex.campus.domain.jbusy.dao.impl;

import com.belnonex.campus.domain.JBusy3PK;
import com.belnonex.campus.domain.JBusy4;
import com.belnonex.campus.domain.JBusy4PK;
import com.belnonex.campus.domain.jbusy.dao.JBusy4DAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * [JBUSY4]マスタ DAO実装クラス
 */
public class JBusy4DAOImpl extends GenericHibernateDAOImpl<JBusy4, JBusy4PK> implements JBusy4DAO {

    /** ロギングユーティリティ. */
    private static final Logger logger = Logger.getLogger(JBusy4DAOImpl.class);

    /**
     * デフォルトコンストラクタ.
     */
    public JBusy4DAOImpl() {
        super(JBusy4.class);
    }

    /**
     * 「部署コード１」、「部署コード２」、「部署コード３」が一致しているレコードを、
     * 「部署コード４」でソートして取得します。
     * 有効日ありの場合、「テキストの適用開始日」<=有効日、および、
     * 「テキストの適用終了日」>=有効日であるレコードが対象となります。
     *
     * @param tekiyody 有効日
     * @param pk JBusy3PK 複合キー
     * @return List(JBusy4) 検索結果
     * @throws IllegalArgumentException pkには部署コード１、部署コード２、部署コード3情報は必須の値です。指定してください
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JBusy4> findAllJBusy4List(Date tekiyody, JBusy3PK pk) throws IllegalArgumentException {

        logger.debug("JBusy4DAOImpl#findAllJBusy4List start.");
        // The key is validated before the following debug line reads its three codes. Moving the
        // check below that line would turn a null key into a failure inside logging.
        Assert.notNull(pk);
        logger.debug(" date=%s, jbusyocd1=%s, jbusyocd2=%s, jbusyocd3=%s."
                , tekiyody, pk.getBusyocd1(), pk.getBusyocd2(), pk.getBusyocd3());

        String jbusyocd1 = pk.getBusyocd1();
        String jbusyocd2 = pk.getBusyocd2();
        String jbusyocd3 = pk.getBusyocd3();

        // Each parent code is required, because the list is always restricted to one
        // code-1/code-2/code-3 triple.
        Assert.notNull(jbusyocd1);
        Assert.notNull(jbusyocd2);
        Assert.notNull(jbusyocd3);

        Criteria criteria = super.getSession().createCriteria(JBusy4.class);

        // Both bounds are inclusive. For example, a row starting on the given day is kept, as is a
        // row ending on it, but a row starting the next day is not. A null date lists every
        // period.
        if (tekiyody != null) {
            criteria.add(Restrictions.le("comp_id.teksttdy", tekiyody));
            criteria.add(Restrictions.ge("tekenddy", tekiyody)); // 有効日時点で有効なレコードのみ
        }

        criteria.add(Restrictions.eq("comp_id.busyocd1", jbusyocd1));
        criteria.add(Restrictions.eq("comp_id.busyocd2", jbusyocd2));
        criteria.add(Restrictions.eq("comp_id.busyocd3", jbusyocd3));
        // The three parent codes are fixed by the filter, so rows with equal display order are
        // effectively ordered by code 4.
        criteria.addOrder(Order.asc("sortNo"));
        criteria.addOrder(Order.asc("comp_id.busyocd1"));
        criteria.addOrder(Order.asc("comp_id.busyocd2"));
        criteria.addOrder(Order.asc("comp_id.busyocd3"));
        criteria.addOrder(Order.asc("comp_id.busyocd4"));

        List<JBusy4> jBusy4List = criteria.list();

        logger.debug("JBusy4DAOImpl#findAllJBusy4List() done.rec=%d.", jBusy4List.size());

        return jBusy4List;
    }

    /**
     * 一致し、有効日時点で有効なJBUSY4マスタのエンティティを返します。
     *
     * @param busyocd1 部署コード1
     * @param busyocd2 部署コード2
     * @param busyocd3 部署コード3
     * @param busyocd4 部署コード4
     * @param tekiyody 有効日
     * @throws IllegalArgumentException busyocd1には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException busyocd2には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException busyocd3には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException busyocd4には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException tekiyodyには必須の値です。null値は指定できません。
     * @return JBusy4 一致するエンティティ
     */
    @Override
    public JBusy4 findJBusy4(String busyocd1, String busyocd2, String busyocd3, String busyocd4, Date tekiyody) throws IllegalArgumentException {
        // Every argument is checked before a query is built; the date is mandatory here even
        // though the list method accepts null.
        Assert.notNull(busyocd1, "busyocd1にnullを指定することはできません。");
        Assert.notNull(busyocd2, "busyocd2にnullを指定することはできません。");
        Assert.notNull(busyocd3, "busyocd3にnullを指定することはできません。");
        Assert.notNull(busyocd4, "busyocd4にnullを指定することはできません。");
        Assert.notNull(tekiyody, "tekiyodyにnullを指定することはできません。");

        Criteria criteria = super.getSession().createCriteria(JBusy4.class);
        criteria.add(Restrictions.eq("comp_id.busyocd1", busyocd1));
        criteria.add(Restrictions.eq("comp_id.busyocd2", busyocd2));
        criteria.add(Restrictions.eq("comp_id.busyocd3", busyocd3));
        criteria.add(Restrictions.eq("comp_id.busyocd4", busyocd4));
        criteria.add(Restrictions.le("comp_id.teksttdy", tekiyody));
        criteria.add(Restrictions.ge("tekenddy", tekiyody));

        @SuppressWarnings("unchecked")
        List<JBusy4> list = criteria.list();
        // This query has no sort, so if several rows match, the first row returned is whichever
        // the database yields. When none is in effect on the date, null is returned rather than an
        // exception.
        if (list.size() > 0) {
            return (JBusy4) list.get(0);
        } else {
            return null;
        }
    }

}
