/*
 * Supplies CrclZenpPrintBatchImpl with curriculum counts and with curricula loaded deep enough to
 * walk their subjects and prerequisites. All three queries share appendFromWhere, so they apply
 * the same request conditions. The withCrkam flag adds an inner join on crkams only for
 * countCrkamList, which turns the count of curricula into a count of curriculum-subject pairs.
 */
package com.belnonex.campus.system.kyomu.crcl.zenp.dao.impl;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.crclm.bean.FindCrclmListRequest;
import com.belnonex.campus.domain.crclm.common.dao.impl.CrclmGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.crcl.zenp.dao.CrclZenpDAO;

import java.util.List;
import java.util.Set;

import org.hibernate.Query;

/**
 * クラス別の前提科目制限確認リスト出力 DAO実装クラス<br>
 * 条件に合うカリキュラムを、開講クラス科目とその前提科目とともに取得します。
 */
public class CrclZenpDAOImpl extends AbstractHibernateDAO implements CrclZenpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countCrclmList(FindCrclmListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        // There is no join here, so each matching curriculum counts once, including curricula
        // without subjects.
        appendFromWhere(strQuery, request, false);
        return count(strQuery, request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Crclm> findCrclmList(FindCrclmListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        appendFromWhere(strQuery, request, false);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"crclm.sortNo ASC", "crclm.crclumcd ASC"});

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        List<Crclm> list = query.list();
        // Each curriculum's crkams, and each subject's kamok and zentes, are initialized by name
        // here; these are the associations the print batch reads after the list is returned.
        for (Crclm crclm : list) {
            HibernateUtil.initialize(crclm, "crkams");
            for (Crkam crkam : (Set<Crkam>) crclm.getCrkams()) {
                HibernateUtil.initialize(crkam, "kamok", "zentes");
            }
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countCrkamList(FindCrclmListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        // The inner join drops curricula without subjects and repeats a curriculum once per
        // subject. For example, two curricula with three and zero subjects count 2 in
        // countCrclmList but 3 here.
        appendFromWhere(strQuery, request, true);
        return count(strQuery, request);
    }

    /**
     * カリキュラム（必要なら開講クラス科目を結合）と画面の条件を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, FindCrclmListRequest request, boolean withCrkam) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crclm");
        if (withCrkam) {
            HQLUtil.appendFromItemInnerJoin(strQuery, "crclm.crkams", "crkam");
        }
        // The length marks let the where keyword be cut off again when CrclmGenericHQLAppender
        // adds no condition, which leaves the from clause intact, together with its join if it has
        // one.
        int fromLength = strQuery.length();
        HQLUtil.appendWhere(strQuery);
        int whereLength = strQuery.length();
        CrclmGenericHQLAppender.andAppend(strQuery, request);
        // 条件がない場合はwhere句を付けません
        if (strQuery.length() == whereLength) {
            strQuery.setLength(fromLength);
        }
    }

    /**
     * 件数クエリを実行します。
     */
    private Integer count(StringBuilder strQuery, FindCrclmListRequest request) {
        // setProperties binds the request's properties to the named parameters present in the HQL;
        // the count comes back as a Number and is narrowed to an Integer.
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        return Integer.valueOf(((Number) query.uniqueResult()).intValue());
    }
}
