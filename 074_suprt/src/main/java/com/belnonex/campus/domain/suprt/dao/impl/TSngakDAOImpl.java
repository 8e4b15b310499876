/*
 * Data access for TSngak rows keyed by a String application number. Two existence checks count
 * rows for a TSinse code through a Hibernate iterator. create assigns the key before saving: it
 * reads the next value of the database sequence SINSEINO_SEQ, pads it to at least four digits and
 * puts the current system date as yyyyMMdd in front.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TSngak;
import com.belnonex.campus.domain.suprt.dao.TSngakDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;

import java.math.BigDecimal;
import java.util.Iterator;

import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.SQLQuery;

/**
 * 申請学科テーブルのデータアクセスに関する実装クラスです。
 * <p>
 * このクラスでは、SEQUENCEテーブルは利用せず、申請番号の採番のために、Sequenceを利用した場合の実装を行っています。
 * </p>
 */
public class TSngakDAOImpl extends
        GenericExtendedHibernateDAOImpl<TSngak, String> implements TSngakDAO {

    /**
     * コンストラクタ
     */
    public TSngakDAOImpl() {
        super(TSngak.class);
    }

    /**
     * {@inheritDoc}
     * 
     * @throws IllegalArgumentException
     *             sinseCdに<code>null</code>を指定した場合
     * @throws HibernateException
     *             DB上にエラーが発生した場合
     */
    @Override
    public boolean isExistBySinseCd(String sinseCd) {

        // アサーション
        Assert.notNull(sinseCd, "sinseCdにnullを指定することはできません");
        // SQLの生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts the sinseino values of matching rows; the single result is read below.
        HQLUtil.appendCount(strQuery, "sngak.sinseino");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TSngak", "sngak");
        HQLUtil.appendWhere(strQuery);
        // Reaches the code through the TSinse association of each row.
        HQLUtil.andAppend(strQuery, "sngak.TSinse.sinseCd = :sinseCd");

        // クエリの生成
        Query query = getSession().createQuery(strQuery.toString());
        query.setString("sinseCd", sinseCd);

        // 取得データ数の取得
        Iterator iterator = query.iterate();
        try {
            // The count arrives as a Long in the first and only element, and any non-zero value
            // means at least one row exists.
            Integer count = ((Long) iterator.next()).intValue();
            if (count != 0) {
                return true;
            } else {
                return false;
            }
        } finally {
            // Closes the iterator in finally so its underlying cursor is released even when
            // reading the count throws.
            Hibernate.close(iterator);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @throws IllegalArgumentException
     *             sinseCdあるいは、jyotaiknに<code>null</code>を指定した場合
     * @throws HibernateException
     *             DB上にエラーが発生した場合
     */
    @Override
    public boolean isExistsExclusiveArgumentJyotaikn(String sinseCd,
            String jyotaikn) {

        // アサーション
        Assert.notNull(sinseCd, "sinseCdにnullを指定することはできません");
        Assert.notNull(jyotaikn, "jyotaiknにnullを指定することはできません");

        // SQLの生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "sngak.sinseino");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TSngak", "sngak");
        HQLUtil.appendWhere(strQuery);
        // Counts only rows whose jyotaikn differs from the given value, so the method answers
        // whether the code has rows in any other state.
        HQLUtil.andAppend(strQuery, "sngak.jyotaikn != :jyotaikn");
        HQLUtil.andAppend(strQuery, "sngak.TSinse.sinseCd = :sinseCd");

        // クエリの生成
        Query query = getSession().createQuery(strQuery.toString());
        query.setString("jyotaikn", jyotaikn);
        query.setString("sinseCd", sinseCd);

        // 取得データ数の取得
        Iterator iterator = query.iterate();
        try {
            Integer count = ((Long) iterator.next()).intValue();
            if (count != 0) {
                return true;
            } else {
                return false;
            }
        } finally {
            Hibernate.close(iterator);
        }

    }

    /**
     * {@inheritDoc}
     * 
     * @throws IllegalArgumentException
     *             entityに<code>null</code>を指定した場合
     * @throws HibernateException
     *             DB上にエラーが発生した場合
     */
    @Override
    public String create(TSngak entity) throws IllegalArgumentException {

        // 申請番号用シーケンスの取得クエリ
        SQLQuery query = getSession().createSQLQuery(
                "SELECT SINSEINO_SEQ.nextval from dual");

        String dateString = DateUtil.getCustomFormatDate(
                DateUtil.getNowSystemDate(), "yyyyMMdd");

        // %04d pads with leading zeros but does not cut, so 7 becomes 0007 and 12345 stays 12345;
        // the number is the eight date digits plus at least four.
        String seq = String.format("%04d", ((BigDecimal) query.uniqueResult())
                .intValue());

        // 申請番号(yyyyMMdd + 4桁SEQ) の設定
        entity.setSinseino(dateString + seq);

        // The key is set before the base create saves the entity, and this method returns what the
        // base create returns.
        return super.create(entity);

    }

}
