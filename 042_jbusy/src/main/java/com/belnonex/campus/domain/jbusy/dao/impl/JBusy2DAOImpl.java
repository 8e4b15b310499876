/*
 * Reads the JBUSY2 master, the level below code 1, with Hibernate Criteria queries on the
 * inherited session. The list method returns the code-2 rows under one code 1. When a date is
 * given, it keeps only rows whose inclusive start/end window contains that date, and it sorts by
 * display order and then the codes. The single lookup requires both codes and the date, applies
 * the same window and returns the first match or null. In both queries the start date is read from
 * the composite key and the end date from a plain property.
 */
package com.belnonex.campus.domain.jbusy.dao.impl;

import com.belnonex.campus.domain.JBusy1PK;
import com.belnonex.campus.domain.JBusy2;
import com.belnonex.campus.domain.JBusy2PK;
import com.belnonex.campus.domain.jbusy.dao.JBusy2DAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * [JBUSY2]マスタ DAO実装クラス
 */
public class JBusy2DAOImpl extends GenericHibernateDAOImpl<JBusy2, JBusy2PK> implements JBusy2DAO {

    /** ロギングユーティリティ. */
    private static final Logger logger = Logger.getLogger(JBusy2DAOImpl.class);

    /**
     * デフォルトコンストラクタ.
     */
    public JBusy2DAOImpl() {
        super(JBusy2.class);
    }

    /**
     * 「部署コード１」が一致しているレコードを、「表示ソート順」、「部署コード１」、「部署コード２」でソートして取得します。
     * 有効日なしの場合、すべてのレコードが対象となります。
     * 有効日ありの場合、「テキストの適用開始日」<=有効日、および、
     * 「テキストの適用終了日」>=有効日であるレコードが対象となります。
     *
     * @param tekiyody 有効日
     * @param pk JBusy1PK 複合キー
     * @return List(JBusy2) 抽出結果
     * @throws IllegalArgumentException pkには部署コード１情報は必須の値です。指定してください。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JBusy2> findAllJBusy2List(Date tekiyody,JBusy1PK pk) throws IllegalArgumentException {
        logger.debug("JBusy2DAOImpl#findAllJBusy2List start.");
        // The key is checked before the next log line reads from it. Without this, a null key
        // would fail inside the logging call rather than at the argument check.
        Assert.notNull(pk);
        logger.debug(" nendo=%s, jbusyocd1=%s."
            , tekiyody, pk.getBusyocd1());

        // 部署コードが指定されていない場合、エラー
        String jbusyocd1 = pk.getBusyocd1();
        // Code 1 is required because the list is always scoped to one parent code.
        Assert.notNull(jbusyocd1);

        Criteria criteria = super.getSession().createCriteria(JBusy2.class);

        // A null date skips the window, so rows from every period are listed and the same code 2
        // can appear once per start date.
        if (tekiyody != null) {
            criteria.add(Restrictions.le("comp_id.teksttdy", tekiyody));
            criteria.add(Restrictions.ge("tekenddy", tekiyody)); // 有効日時点で有効なレコードのみ
        }

        criteria.add(Restrictions.eq("comp_id.busyocd1", jbusyocd1));  // 下階層部署コードを検索

        // Display order decides first; the codes only break ties between rows with equal sort
        // numbers.
        criteria.addOrder(Order.asc("sortNo"));
        criteria.addOrder(Order.asc("comp_id.busyocd1"));
        criteria.addOrder(Order.asc("comp_id.busyocd2"));

        List<JBusy2> jBusy2List = criteria.list();

        logger.debug("JBusy2DAOImpl#findAllJBusy2List() done.rec=%d.", jBusy2List.size());

        return jBusy2List;
    }

    /**
     * 一致し、有効日時点で有効なJBUSY2マスタのエンティティを返します。
     *
     * @param busyocd1 部署コード1
     * @param busyocd2 部署コード2
     * @param tekiyody 有効日
     * @throws IllegalArgumentException busyocd1には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException busyocd2には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException tekiyodyには必須の値です。null値は指定できません。
     * @return JBusy2 一致するエンティティ
     */
    @Override
    public JBusy2 findJBusy2(String busyocd1, String busyocd2, Date tekiyody) throws IllegalArgumentException {
        Assert.notNull(busyocd1, "busyocd1にnullを指定することはできません。");
        Assert.notNull(busyocd2, "busyocd2にnullを指定することはできません。");
        Assert.notNull(tekiyody, "tekiyodyにnullを指定することはできません。");

        Criteria criteria = super.getSession().createCriteria(JBusy2.class);
        criteria.add(Restrictions.eq("comp_id.busyocd1", busyocd1));
        criteria.add(Restrictions.eq("comp_id.busyocd2", busyocd2));
        criteria.add(Restrictions.le("comp_id.teksttdy", tekiyody));
        criteria.add(Restrictions.ge("tekenddy", tekiyody));

        @SuppressWarnings("unchecked")
        List<JBusy2> list = criteria.list();
        // No sort is set on this query, so when several rows match, the first is whatever the
        // database returns. An empty result yields null.
        if (list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

}
