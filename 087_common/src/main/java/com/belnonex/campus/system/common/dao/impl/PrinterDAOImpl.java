/*
 * Looks up the printers a user may print to: every printer whose public flag equals the
 * TAISYOU_YES value, plus, when system classification codes are given, the printers linked to one
 * of those codes. The result is sorted by printer code.
 */
package com.belnonex.campus.system.common.dao.impl;

import com.belnonex.campus.domain.Print;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.dao.PrinterDAO;

import java.util.List;

import org.hibernate.Query;

public class PrinterDAOImpl extends GenericExtendedHibernateDAOImpl<Print, String> implements PrinterDAO {

    /**
     * コンストラクタ
     */
    public PrinterDAOImpl() {
        super(Print.class);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.dao.PrinterDAO#findPrinterList(java.util.List)
     */
    @Override
    public List<Print> findPrinterList(final List<String> sybsycdList) throws IllegalArgumentException {

        // An empty list is allowed and narrows the result to the public printers alone; only null
        // is rejected.
        Assert.notNull(sybsycdList, "sybsycdListにnullを設定することはできません。");

        // prtpubknが対象(TAISYOU_YES)のプリンタ、
        // またはシステム分類リストが空でない場合はその分類に紐付くプリンタで絞り込み
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "print");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, Print.class.getSimpleName());
        // The outer join lets public printers that have no classification rows still appear in the
        // result.
        HQLUtil.appendFromItemOuterJoin(strQuery, "print.prtkbs", "prtkb");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "(");
        HQLUtil.andAppend(strQuery, "print.prtpubkn = :prtpubkn");
        // Both conditional fragments are added only for a non-empty list, so the query never
        // carries an empty IN list.
        HQLUtil.orAppend(strQuery, "prtkb.id.printecd is not null", !sybsycdList.isEmpty());
        HQLUtil.andAppend(strQuery, "prtkb.id.sybsycd in (:sybsycdList)", !sybsycdList.isEmpty());
        HQLUtil.append(strQuery, ")");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "print.printecd");

        Query query = super.getSession().createQuery(strQuery.toString());
        // The parameter is bound under the same condition that added its placeholder, because a
        // query without :sybsycdList has nothing to bind it to.
        if (!sybsycdList.isEmpty()) {
            query.setParameterList("sybsycdList", sybsycdList);
        }
        query.setString("prtpubkn", KubunCommon.TAISYOU_YES.getValue());

        return query.list();
    }

}
