/*
 * Queries and deletes JShrai transfer-account rows, keyed by JShraiPK (kojinId and kouzaNo),
 * through Hibernate. Most finders share two helpers. setCriteriaAddPrimaryKeyInfo adds equality
 * filters for the key parts that are set, and setCriteriaAddOrderByInfo sorts by kojinId then
 * kouzaNo. Each withholding-type finder (monthly, single, June, December, March and difference)
 * also ORs together its own flag equal to TAISYOU_YES and a non-null fixed-amount column.
 * deleteJShrai removes every account row of one person through a bulk HQL delete.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JShrai;
import com.belnonex.campus.domain.JShraiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.dao.JShraiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * JShraiDAOの具体的な実装クラスです。
 */
public class JShraiDAOImpl extends GenericHibernateDAOImpl<JShrai, JShraiPK> implements JShraiDAO {

    public JShraiDAOImpl() {
        super(JShrai.class);
    }

    /**
     * 個人Ｉｄで振込先口座情報を検索します。
     * <p>
     * <ul>
     * <li>JShraiPKの個人Ｉｄは、指定されている場合のみ、条件に入れます。</li>
     * </ul>
     * <p>
     */
    @Override
    public List<JShrai> findJShraiList(JShraiPK jshraiPK) throws IllegalArgumentException {
        // The key is mandatory, but only its kojinId is used here; kouzaNo is ignored even when
        // set.
        Assert.notNull(jshraiPK, "jshraiPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JShrai.class);
        // JShraiPKから、条件を組み立てる。
        if (jshraiPK.getKojinId() != null) {
            // With kojinId null there is no filter, and all rows for all persons are returned in
            // key order.
            criteria.add(Restrictions.eq("comp_id.kojinId", jshraiPK.getKojinId()));
        }
        // Sorting by kojinId and then kouzaNo keeps one person's accounts together in
        // account-number order.
        criteria.addOrder(Order.asc("comp_id.kojinId")); // 個人ＩＤ:昇順
        criteria.addOrder(Order.asc("comp_id.kouzaNo")); // 口座番号:昇順
        return criteria.list();
    }

    /***
     * 個人Ｉｄ、口座番号で振込先口座情報を検索し、結果が無い場合は、Nullを返します。
     * <p>
     * <ul>
     * <li>JShraiPKの個人Ｉｄは、指定されている場合のみ、条件に入れます。</li>
     * <li>JShraiPKの口座番号は、指定されている場合のみ、条件に入れます。</li>
     * <li>検索結果がない時は、Ｎｕｌｌを返します。</li>
     * </ul>
     * <p>
     */
    @Override
    public JShrai findUniqueJShraiByPrimaryKey(JShraiPK jshraiPK) throws IllegalArgumentException {
        // A null key is rejected, while a key with neither part set is accepted and matches every
        // row.
        Assert.notNull(jshraiPK, "jshraiPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JShrai.class);
        // JShraiPKから、条件を組み立てる。
        if (jshraiPK.getKojinId() != null) {
            criteria.add(Restrictions.eq("comp_id.kojinId", jshraiPK.getKojinId()));
        }
        if (jshraiPK.getKouzaNo() != null) {
            criteria.add(Restrictions.eq("comp_id.kouzaNo", jshraiPK.getKouzaNo()));
        }
        criteria.addOrder(Order.asc("comp_id.kojinId")); // 個人ＩＤ:昇順
        criteria.addOrder(Order.asc("comp_id.kouzaNo")); // 口座番号:昇順
        // The results are sorted before the first element is taken. For example, kojinId 5 with no
        // kouzaNo and accounts 2 and 7 returns account 2.
        List list = criteria.list();
        // Null is returned only for an empty result; more than one match still returns the first
        // in key order.
        if (list.size() == 0) {
            return null;
        }
        return (JShrai) list.get(0);
    }

    /**
     * 月次源泉対象のＪＳＨＲＡＩを取得します。
     * <p>
     * 検索条件は下記。
     * <ul>
     * <li>pkの持っていれば、それで条件をつける</li>
     * <li>月次源泉対象フラグが対象になっている、または、定率減月が入っているもの</li>
     * </ul>
     * <p>
     */
    @Override
    public List<JShrai> findJShraiListByGetsuji(JShraiPK jshraiPK) throws IllegalArgumentException {
        // The key's set parts narrow the search, and a key with no parts set searches all persons
        // and accounts.
        Assert.notNull(jshraiPK, "jshraiPKにnullを指定することはできません");

        // A row qualifies if zngetflg equals TAISYOU_YES or teiggetu is non-null, so a fixed
        // amount alone is enough even when the flag is not set.
        Criteria criteria = super.getSession().createCriteria(JShrai.class);
        // JShraiPKから、条件を組み立てる。
        setCriteriaAddPrimaryKeyInfo(criteria, jshraiPK);
        // 月次源泉対象フラグが対象になっている、または、定率減月が入っているもの
        criteria.add(Restrictions.or(Restrictions.eq("zngetflg", KubunCommon.TAISYOU_YES.getValue()),
                Restrictions.isNotNull("teiggetu")));
        // 個人ＩＤ、口座番号で、順番をつける
        setCriteriaAddOrderByInfo(criteria);
        // This list is ordered by kojinId and then kouzaNo, the same as every other finder that
        // uses setCriteriaAddOrderByInfo.
        return criteria.list();
    }

    /**
     * 単独源泉対象のＪＳＨＲＡＩを取得します。
     * <p>
     * 検索条件は下記。
     * <ul>
     * <li>pkの持っていれば、それで条件をつける</li>
     * <li>単独源泉対象フラグが対象になっている、または、定率経年が入っているもの</li>
     * </ul>
     * <p>
     */
    @Override
    public List<JShrai> findJShraiListByTandoku(JShraiPK jshraiPK) throws IllegalArgumentException {
        // As with the monthly finder, the key is required but its parts are optional filters.
        Assert.notNull(jshraiPK, "jshraiPKにnullを指定することはできません");

        // A row qualifies when zntneflg equals TAISYOU_YES or teigtnen is non-null.
        Criteria criteria = super.getSession().createCriteria(JShrai.class);
        // JShraiPKから、条件を組み立てる。
        setCriteriaAddPrimaryKeyInfo(criteria, jshraiPK);
        // 単独源泉対象フラグが対象になっている、または、定率経年が入っているもの
        criteria.add(Restrictions.or(Restrictions.eq("zntneflg", KubunCommon.TAISYOU_YES.getValue()),
                Restrictions.isNotNull("teigtnen")));
        // 個人ＩＤ、口座番号で、順番をつける
        setCriteriaAddOrderByInfo(criteria);
        // This list uses the shared ordering of kojinId and then kouzaNo.
        return criteria.list();
    }

    /**
     * ６月期末の源泉対象のＪＳＨＲＡＩを取得します。
     * <p>
     * 検索条件は下記。
     * <ul>
     * <li>pkの持っていれば、それで条件をつける</li>
     * <li>６月期末源泉対象フラグが対象になっている、または、６月期末定額が入っているもの</li>
     * </ul>
     * <p>
     */
    @Override
    public List<JShrai> findJShraiListBy6Kimatsu(JShraiPK jshraiPK) throws IllegalArgumentException {
        // The key is required, but only the parts that are set become filters.
        Assert.notNull(jshraiPK, "jshraiPKにnullを指定することはできません");

        // A row qualifies when zn6kiflg equals TAISYOU_YES or teig6kim is non-null.
        Criteria criteria = super.getSession().createCriteria(JShrai.class);
        // JShraiPKから、条件を組み立てる。
        setCriteriaAddPrimaryKeyInfo(criteria, jshraiPK);
        // ６月期末源泉対象フラグが対象になっている、または、６月期末定額が入っているもの
        criteria.add(Restrictions.or(Restrictions.eq("zn6kiflg", KubunCommon.TAISYOU_YES.getValue()),
                Restrictions.isNotNull("teig6kim")));
        // 個人ＩＤ、口座番号で、順番をつける
        setCriteriaAddOrderByInfo(criteria);
        // This list uses the shared ordering of kojinId and then kouzaNo.
        return criteria.list();
    }

    /**
     * １２月期末の源泉対象のＪＳＨＲＡＩを取得します。
     * <p>
     * 検索条件は下記。
     * <ul>
     * <li>pkの持っていれば、それで条件をつける</li>
     * <li>１２月期末源泉対象フラグが対象になっている、または、１２月期末定額が入っているもの</li>
     * </ul>
     * <p>
     */
    @Override
    public List<JShrai> findJShraiListBy12Kimatsu(JShraiPK jshraiPK) throws IllegalArgumentException {
        // The key is required, but only the parts that are set become filters.
        Assert.notNull(jshraiPK, "jshraiPKにnullを指定することはできません");

        // A row qualifies when zn12kflg equals TAISYOU_YES or teig12ki is non-null.
        Criteria criteria = super.getSession().createCriteria(JShrai.class);
        // JShraiPKから、条件を組み立てる。
        setCriteriaAddPrimaryKeyInfo(criteria, jshraiPK);
        // １２月期末源泉対象フラグが対象になっている、または、１２月期末定額が入っているもの
        criteria.add(Restrictions.or(Restrictions.eq("zn12kflg", KubunCommon.TAISYOU_YES.getValue()),
                Restrictions.isNotNull("teig12ki")));
        // 個人ＩＤ、口座番号で、順番をつける
        setCriteriaAddOrderByInfo(criteria);
        // This list uses the shared ordering of kojinId and then kouzaNo.
        return criteria.list();
    }

    /**
     * ３月期末の源泉対象のＪＳＨＲＡＩを取得します。
     * <p>
     * 検索条件は下記。
     * <ul>
     * <li>pkの持っていれば、それで条件をつける</li>
     * <li>３月期末源泉対象フラグが対象になっている、または、３月期末定額が入っているもの</li>
     * </ul>
     * <p>
     */
    @Override
    public List<JShrai> findJShraiListBy3Kimatsu(JShraiPK jshraiPK) throws IllegalArgumentException {
        // The key is required, but only the parts that are set become filters.
        Assert.notNull(jshraiPK, "jshraiPKにnullを指定することはできません");

        // A row qualifies when zn3kiflg equals TAISYOU_YES or teig3kim is non-null.
        Criteria criteria = super.getSession().createCriteria(JShrai.class);
        // JShraiPKから、条件を組み立てる。
        setCriteriaAddPrimaryKeyInfo(criteria, jshraiPK);
        // ３月期末源泉対象フラグが対象になっている、または、３月期末定額が入っているもの
        criteria.add(Restrictions.or(Restrictions.eq("zn3kiflg", KubunCommon.TAISYOU_YES.getValue()),
                Restrictions.isNotNull("teig3kim")));
        // 個人ＩＤ、口座番号で、順番をつける
        setCriteriaAddOrderByInfo(criteria);
        // This list uses the shared ordering of kojinId and then kouzaNo.
        return criteria.list();
    }

    /**
     * 差額の源泉対象のＪＳＨＲＡＩを取得します。
     * <p>
     * 検索条件は下記。
     * <ul>
     * <li>pkの持っていれば、それで条件をつける</li>
     * <li>差額源泉対象フラグが対象になっている、または、差額定額が入っているもの</li>
     * </ul>
     * <p>
     */
    @Override
    public List<JShrai> findJShraiListBySagaku(JShraiPK jshraiPK) throws IllegalArgumentException {
        // The key is required, but only the parts that are set become filters.
        Assert.notNull(jshraiPK, "jshraiPKにnullを指定することはできません");

        // A row qualifies when znsagflg equals TAISYOU_YES or teigsaga is non-null.
        Criteria criteria = super.getSession().createCriteria(JShrai.class);
        // JShraiPKから、条件を組み立てる。
        setCriteriaAddPrimaryKeyInfo(criteria, jshraiPK);
        // 差額源泉対象フラグが対象になっている、または、差額定額が入っている
        criteria.add(Restrictions.or(Restrictions.eq("znsagflg", KubunCommon.TAISYOU_YES.getValue()),
                Restrictions.isNotNull("teigsaga")));
        // 個人ＩＤ、口座番号で、順番をつける
        setCriteriaAddOrderByInfo(criteria);
        // This list uses the shared ordering of kojinId and then kouzaNo.
        return criteria.list();
    }

    /**
     * Each key part that is set adds an AND-ed equality on comp_id. Because this method is
     * protected, subclasses can change the key filtering for all six withholding finders at once.
     */
    protected void setCriteriaAddPrimaryKeyInfo(Criteria criteria, JShraiPK jshraiPK) {
        // A null kojinId leaves the person unrestricted, so setting only kouzaNo matches that
        // account number across all persons.
        if (jshraiPK.getKojinId() != null) {
            criteria.add(Restrictions.eq("comp_id.kojinId", jshraiPK.getKojinId()));
        }
        if (jshraiPK.getKouzaNo() != null) {
            criteria.add(Restrictions.eq("comp_id.kouzaNo", jshraiPK.getKouzaNo()));
        }
    }

    /**
     * Adds the shared ascending sort, and it must run after the filters are added to the same
     * Criteria.
     */
    protected void setCriteriaAddOrderByInfo(Criteria criteria) {
        // kojinId is the first sort key and kouzaNo the second.
        criteria.addOrder(Order.asc("comp_id.kojinId")); // 個人ＩＤ:昇順
        criteria.addOrder(Order.asc("comp_id.kouzaNo")); // 口座番号:昇順
    }

    /**
     * 個人ＩＤで、JShraiを削除する。
     * <p>
     * 削除条件は、個人ＩＤのみ。
     * <p>
     */
    @Override
    public void deleteJShrai(JShraiPK jshraiPK) throws IllegalArgumentException {
        // The key must be non-null, and only its kojinId takes part in the delete.
        Assert.notNull(jshraiPK, "jshraiPKにnullを指定することはできません");

        // The HQL is assembled as a plain string with the where keyword added by HQLUtil.
        StringBuilder strQuery = new StringBuilder();
        strQuery.append("delete from JShrai jshrai");
        HQLUtil.appendWhere(strQuery);
        // The kojinId condition is appended directly as the only condition, so every account row
        // of that person is deleted regardless of kouzaNo.
        strQuery.append(" jshrai.comp_id.kojinId = :kojinId");

        // A bulk HQL delete bypasses the session, so JShrai instances already loaded there stay in
        // memory after this runs.
        Query query = super.getSession().createQuery(strQuery.toString());
        // kojinId is bound as an int, matching the :kojinId placeholder.
        query.setInteger("kojinId", jshraiPK.getKojinId());
        query.executeUpdate();
    }
}
