/*
 * Looks up one student for the homeroom-teacher screens. It reuses the inherited student query,
 * adds the curriculum code to the select list, and maps the single result row onto
 * SiskTnntGakseResponse.
 */
package com.belnonex.campus.system.kyomu.sisk.tnnt.dao.impl;

import com.belnonex.campus.domain.seisk.dao.impl.SsktDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.sisk.tnnt.bean.SiskTnntGakseResponse;
import com.belnonex.campus.system.kyomu.sisk.tnnt.dao.SiskTnntDAO;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 担任向け学生情報DAO実装クラス。<br>
 * 成績学生の検索に、学生のカリキュラムコードを加えて取得します。
 */
public class SiskTnntDAOImpl extends SsktDAOImpl implements SiskTnntDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public SiskTnntGakseResponse findGakse(String gaksekno) throws IllegalArgumentException {
        Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");
        Query query = createFindGakseQuery(gaksekno);
        query.setResultTransformer(Transformers.aliasToBean(SiskTnntGakseResponse.class));
        // uniqueResult returns null when no student matches and throws if more than one row comes
        // back.
        return (SiskTnntGakseResponse) query.uniqueResult();
    }

    /**
     * カリキュラムコードを選択項目に加えます。
     */
    @Override
    protected void appendFindGakseSelectQuery(StringBuilder strQuery) {
        super.appendFindGakseSelectQuery(strQuery);
        // super runs first, so the curriculum code is appended after the inherited select items.
        HQLUtil.appendSelectItem(strQuery, "crclm.crclumcd");
    }
}
