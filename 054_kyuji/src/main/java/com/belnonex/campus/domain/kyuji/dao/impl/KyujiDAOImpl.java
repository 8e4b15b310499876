/*
 * Reads and checks S_求人 (SKyuji) records through Hibernate. getNewKyuseqNo calls findLatestKyuji
 * to find the highest kyuseqno within a kyujinen and returns the next number. findKyuji loads one
 * posting together with its SKyukis, its SKyusies and their SKyugas in a single joined query.
 * existKyujiByKgroupcd runs a count query built by createExistKyujiByKgroupcdQuery. All three
 * public methods reject null arguments through Assert before they touch the session.
 */
package com.belnonex.campus.domain.kyuji.dao.impl;

import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.SKyujiPK;
import com.belnonex.campus.domain.kyuji.dao.KyujiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * KyujiDAOImpl
 *
 */
public class KyujiDAOImpl extends GenericExtendedHibernateDAOImpl<SKyuji, SKyujiPK> implements KyujiDAO {

    /**
     * 初期求人連番
     */
    private static final int FIRST_KYUSEQNO = 1;

    /**
     * コンストラクタ
     */
    public KyujiDAOImpl() {
        super(SKyuji.class);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public Integer getNewKyuseqNo(Integer kyujinen) throws IllegalArgumentException {
        Assert.notNull(kyujinen, "kyujinenにnullは指定できません");

        SKyuji kyuji = findLatestKyuji(kyujinen);

        // When the year has no posting yet, numbering starts at FIRST_KYUSEQNO; otherwise it
        // follows the highest number, so a highest kyuseqno of 41 yields 42.
        if (kyuji == null) {
            return FIRST_KYUSEQNO;
        } else {
            return kyuji.getComp_id().getKyuseqno() + 1;
        }
    }

    /**
     * 指定された求人年を年度に持つ最新求人レコードを取得する
     *
     * @param kyujinen
     *            求人年
     * @return 指定された求人年を年度に持つ最新求人レコード、指定された求人年を年度に持つ求人レコードが見つからない場合はnull
     * @throws IllegalArgumentException
     */
    protected SKyuji findLatestKyuji(Integer kyujinen) throws IllegalArgumentException {
        Criteria crit = getSession().createCriteria(SKyuji.class);
        crit.add(Restrictions.eq("id.kyujinen", kyujinen));
        // Sorting by kyuseqno descending and keeping one row returns the highest number in the
        // year; uniqueResult gives null when the year has no rows.
        crit.addOrder(Order.desc("id.kyuseqno"));
        crit.setMaxResults(1);
        SKyuji res = (SKyuji) crit.uniqueResult();

        return res;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public SKyuji findKyuji(SKyujiPK pk) throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullを指定することはできません");
        Assert.isTrue(pk instanceof SKyujiPK, "requestがSKyujiではありません");

        Assert.notNull(pk.getKyujinen(), "kyujinenにnullは指定できません");
        // Both parts of the key must be set, since the two eq restrictions below must pin down a
        // single posting.
        Assert.notNull(pk.getKyuseqno(), "kyuseqnoにnullは指定できません");

        final Criteria crit = getSession().createCriteria(SKyuji.class);

        // 求人年度・求人連番から求人の検索を行う条件を設定
        crit.add(Restrictions.eq("id.kyujinen", pk.getKyujinen()));
        crit.add(Restrictions.eq("id.kyuseqno", pk.getKyuseqno()));

        //関連エンティティのfetchをJOINに設定する。
        crit.setFetchMode("SKyukis", FetchMode.JOIN);
        crit.setFetchMode("SKyusies", FetchMode.JOIN);
        crit.setFetchMode("SKyusies.SKyugas", FetchMode.JOIN);

        //結果はルートエンティティの1行のみにする
        crit.setResultTransformer(org.hibernate.Criteria.DISTINCT_ROOT_ENTITY);

        // The join fetches repeat the posting once per child row. The DISTINCT_ROOT_ENTITY
        // transformer set above folds these into one SKyuji, so uniqueResult gets one posting, or
        // null when no posting has this key.
        SKyuji kyuji = (SKyuji) crit.uniqueResult();

        return kyuji;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public boolean existKyujiByKgroupcd(String kgroupcd) throws IllegalArgumentException {
        
        Assert.notNull(kgroupcd,"kgroupcdにnullを指定することはできません");
        
        Query query = createExistKyujiByKgroupcdQuery(kgroupcd);
        // The count comes back as a Long; any value above zero means at least one posting uses
        // this kgroupcd.
        return ((Long) query.uniqueResult()).intValue() > 0;
    }

    /**
     * 指定の労働局コードの存在チェックを行うためのクエリを作成する
     * 
     * @param kgroupcd
     *                 指定される労働局コード
     * @return 指定の労働局コードの存在チェックを行うためのクエリ
     */ 
    protected Query createExistKyujiByKgroupcdQuery(String kgroupcd) {

        // 指定のkgroupcdに対応するkgroupcdが存在するか調べる
        StringBuilder strQuery = new StringBuilder();

        // The HQLUtil calls build a count(*) query over SKyuji filtered by kgroupcd, and the value
        // is bound below as a named parameter.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKyuji");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, "kgroupcd = :kgroupcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("kgroupcd", kgroupcd);

        return query;
    }
    
    
}
