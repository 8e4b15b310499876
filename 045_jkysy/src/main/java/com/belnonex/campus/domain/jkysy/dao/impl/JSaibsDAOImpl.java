/*
 * Hibernate DAO for JSaib rows with composite key JSaibPK: two list searches and a bulk delete by
 * saiyoNo. Both searches start from createJSaibPKCriteria, which adds an equality for each
 * non-null key field, and both sort by saiyoNo, keyakNo, haturedy and pattrndy. The entity-based
 * search first checks that the settiCd/syozkcd codes and the busyocd codes are each filled as an
 * unbroken leading run, then also filters on every non-null one of them.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSaib;
import com.belnonex.campus.domain.JSaibPK;
import com.belnonex.campus.domain.jkysy.dao.JSaibsDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 採用候補者マスタDAO実装
 */
public class JSaibsDAOImpl extends GenericHibernateDAOImpl<JSaib, JSaibPK> implements JSaibsDAO {

    /**
     * コンストラクタ。
     */
    public JSaibsDAOImpl() {
        super(JSaib.class);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<JSaib> findJSaibsList(JSaibPK jsaibPK)
            throws IllegalArgumentException {
        Assert.notNull(jsaibPK, "jsaibsPKにnullを指定することはできません");
        // Every field of the key is optional here; only the key object itself must be non-null.
        Criteria criteria = createJSaibPKCriteria(jsaibPK);
        // Ordering follows the key fields in declaration order, the same order the entity-based
        // search uses.
        criteria.addOrder(Order.asc("comp_id.saiyoNo"));
        criteria.addOrder(Order.asc("comp_id.keyakNo"));
        criteria.addOrder(Order.asc("comp_id.haturedy"));
        criteria.addOrder(Order.asc("comp_id.pattrndy"));
        List<JSaib> list = criteria.list();
        return list;
    }

    /**
     * 採用候補者マスタ検索のCriteriaを生成する。
     * @param jsaibPK 採用候補者マスタ主キー
     * @return Criteria
     * @throws IllegalArgumentException 不正なパラメータのときにスローされる例外
     */
    protected Criteria createJSaibPKCriteria(JSaibPK jsaibPK)
            throws IllegalArgumentException {
        // Shared by both searches. A key whose fields are all null yields a Criteria with no
        // restrictions, which matches every row.
        Criteria criteria = super.getSession().createCriteria(JSaib.class);
        if (jsaibPK.getSaiyoNo() != null) {
            criteria.add(Restrictions.eq("comp_id.saiyoNo", jsaibPK.getSaiyoNo()));
        }
        if (jsaibPK.getKeyakNo() != null) {
            criteria.add(Restrictions.eq("comp_id.keyakNo", jsaibPK.getKeyakNo()));
        }
        if (jsaibPK.getHaturedy() != null) {
            criteria.add(Restrictions.eq("comp_id.haturedy", jsaibPK.getHaturedy()));
        }
        if (jsaibPK.getPattrndy() != null) {
            criteria.add(Restrictions.eq("comp_id.pattrndy", jsaibPK.getPattrndy()));
        }
        return criteria;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<JSaib> findJSaibsList(JSaib jsaib)
            throws IllegalArgumentException {
        Assert.notNull(jsaib, "jsaibにnullを指定することはできません");

        // 検索条件のパラメータチェックを行う
        String jsetticd = jsaib.getSettiCd();
        String jsyozkcd1 = jsaib.getSyozkcd1();
        String jsyozkcd2 = jsaib.getSyozkcd2();
        String jsyozkcd3 = jsaib.getSyozkcd3();
        String jsyozkcd4 = jsaib.getSyozkcd4();
        String jsyozkcd5 = jsaib.getSyozkcd5();
        String jbusyocd1 = jsaib.getBusyocd1();
        String jbusyocd2 = jsaib.getBusyocd2();
        String jbusyocd3 = jsaib.getBusyocd3();
        String jbusyocd4 = jsaib.getBusyocd4();
        String jbusyocd5 = jsaib.getBusyocd5();

        // Each level needs the one before it. settiCd="A", syozkcd1="B" and the rest null passes.
        // syozkcd2 set while syozkcd1 is null fails, whatever settiCd holds.
        if ((jsetticd == null && jsyozkcd1 != null)
                || (jsyozkcd1 == null && jsyozkcd2 != null)
                || (jsyozkcd2 == null && jsyozkcd3 != null)
                || (jsyozkcd3 == null && jsyozkcd4 != null)
                || (jsyozkcd4 == null && jsyozkcd5 != null)) {
            // A constant false makes the assertion fail, so an inconsistent chain stops the search
            // before any query is built.
            Assert.isTrue(false, "設置、所属1～5の指定に不整合があります.");
        }

        // The busyocd chain is checked apart from the settiCd chain and has no leading code, so
        // busyocd1 may be null as long as busyocd2 to busyocd5 are null too.
        if ((jbusyocd1 == null && jbusyocd2 != null)
                || (jbusyocd2 == null && jbusyocd3 != null)
                || (jbusyocd3 == null && jbusyocd4 != null)
                || (jbusyocd4 == null && jbusyocd5 != null)) {
            Assert.isTrue(false, "部署1～5の指定に不整合があります.");
        }

        // getComp_id() must be non-null, because createJSaibPKCriteria calls its getters without a
        // check.
        Criteria criteria = createJSaibPKCriteria(jsaib.getComp_id());
        // Each non-key code that survived validation narrows the search only when it is non-null,
        // so a valid prefix such as settiCd and syozkcd1 filters on those two codes only.
        if (jsaib.getSettiCd() != null) {
            criteria.add(Restrictions.eq("settiCd", jsaib.getSettiCd()));
        }
        if (jsaib.getSyozkcd1() != null) {
            criteria.add(Restrictions.eq("syozkcd1", jsaib.getSyozkcd1()));
        }
        if (jsaib.getSyozkcd2() != null) {
            criteria.add(Restrictions.eq("syozkcd2", jsaib.getSyozkcd2()));
        }
        if (jsaib.getSyozkcd3() != null) {
            criteria.add(Restrictions.eq("syozkcd3", jsaib.getSyozkcd3()));
        }
        if (jsaib.getSyozkcd4() != null) {
            criteria.add(Restrictions.eq("syozkcd4", jsaib.getSyozkcd4()));
        }
        if (jsaib.getSyozkcd5() != null) {
            criteria.add(Restrictions.eq("syozkcd5", jsaib.getSyozkcd5()));
        }
        if (jsaib.getBusyocd1() != null) {
            criteria.add(Restrictions.eq("busyocd1", jsaib.getBusyocd1()));
        }
        if (jsaib.getBusyocd2() != null) {
            criteria.add(Restrictions.eq("busyocd2", jsaib.getBusyocd2()));
        }
        if (jsaib.getBusyocd3() != null) {
            criteria.add(Restrictions.eq("busyocd3", jsaib.getBusyocd3()));
        }
        if (jsaib.getBusyocd4() != null) {
            criteria.add(Restrictions.eq("busyocd4", jsaib.getBusyocd4()));
        }
        if (jsaib.getBusyocd5() != null) {
            criteria.add(Restrictions.eq("busyocd5", jsaib.getBusyocd5()));
        }

        criteria.addOrder(Order.asc("comp_id.saiyoNo"));
        criteria.addOrder(Order.asc("comp_id.keyakNo"));
        criteria.addOrder(Order.asc("comp_id.haturedy"));
        criteria.addOrder(Order.asc("comp_id.pattrndy"));
        List<JSaib> list = criteria.list();
        return list;
    }

    /**
     * {@inheritDoc}
     */
    public void deleteJSaibs(Integer saiyoNo)
            throws IllegalArgumentException {
        // Every row with this saiyoNo is deleted, whatever its other key parts hold.
        Assert.notNull(saiyoNo, "saiyoNoに nullを指定することはできません。");

        StringBuilder strQuery = new StringBuilder();
        strQuery.append(" delete from JSaib jsaibs ");
        strQuery.append(" where ");
        strQuery.append(" jsaibs.comp_id.saiyoNo = :saiyoNo ");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("saiyoNo", saiyoNo);
        // Runs as a bulk HQL delete, not through entities loaded in the session.
        query.executeUpdate();
    }

}
