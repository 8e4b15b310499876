/*
 * Looks up application records for the withdrawal-data import. An applicant is matched by year,
 * and optionally by exam number and the two identification values held on the NSgnkh row.
 * appendFromWhere builds the shared from and where clauses. findSyutugan only counts matches to
 * answer whether any exist, while findSgnjy also joins NNyksy and returns one row per applicant
 * and exam category. createQuery binds the request's values to the named parameters of either
 * query.
 */
package com.belnonex.campus.system.nyusi.dncn.gkju.dao.impl;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.dncn.gkju.bean.DncnGkjuCheckRequest;
import com.belnonex.campus.system.nyusi.dncn.gkju.bean.DncnGkjuSgnjyResponse;
import com.belnonex.campus.system.nyusi.dncn.gkju.dao.DncnGkjuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 辞退者データ取込DAO実装クラス.
 * 出願情報は、出願個人（認証個人番号・認証（漢字））と受験番号で特定し、選抜時情報はその入試系統の入試試験から取得します。
 */
public class DncnGkjuDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements DncnGkjuDAO {

    /**
     * コンストラクタ.
     */
    public DncnGkjuDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * 出願情報の志願IDと、その入試系統の試験区分ごとの選抜時出力フラグを試験区分順に取得します.
     * @param param 条件
     * @return 選抜時情報
     */
    public List<DncnGkjuSgnjyResponse> findSgnjy(DncnGkjuCheckRequest param) throws IllegalArgumentException {
        Assert.notNull(param, "param\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "sgnjy.siganId", "nyksy.comp_id.sikenkn", "nyksy.sknsyflg");
        // Passing true adds NNyksy to the from clause, and the four lines below supply its join on
        // year, division, faculty and department. Without them, every application would pair with
        // every NNyksy row.
        appendFromWhere(strQuery, param, true);
        HQLUtil.andAppend(strQuery, "nyksy.comp_id.nyusinen = sgnjy.nyusinen");
        HQLUtil.andAppend(strQuery, "nyksy.comp_id.nyusedcd = sgnjy.nyusedcd");
        HQLUtil.andAppend(strQuery, "nyksy.comp_id.nyugabcd = sgnjy.nyugabcd");
        HQLUtil.andAppend(strQuery, "nyksy.comp_id.nyugakcd = sgnjy.nyugakcd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sgnjy.siganId", "nyksy.comp_id.sikenkn");
        List<DncnGkjuSgnjyResponse> result = new ArrayList<DncnGkjuSgnjyResponse>();
        // Rows come back as Object arrays in select order: index 0 is the applicant ID, 1 the exam
        // category and 2 the output flag. An applicant with three exam categories yields three
        // consecutive responses.
        for (Object row : createQuery(strQuery, param).list()) {
            Object[] items = (Object[]) row;
            DncnGkjuSgnjyResponse response = new DncnGkjuSgnjyResponse();
            response.setSiganId((Integer) items[0]);
            response.setSikenkn((String) items[1]);
            response.setSknsyflg((String) items[2]);
            result.add(response);
        }
        return result;
    }

    /**
     * 条件に一致する出願情報が存在するかを返します.
     * @param param 条件
     * @return 存在する場合true
     */
    public boolean findSyutugan(DncnGkjuCheckRequest param) throws IllegalArgumentException {
        Assert.notNull(param, "param\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        // NNyksy is left out here so each matching application is counted once.
        appendFromWhere(strQuery, param, false);
        return ((Number) createQuery(strQuery, param).uniqueResult()).intValue() > 0;
    }

    /**
     * 出願情報と出願個人（と入試試験）のFROM句とWHERE句を追記します.
     */
    protected void appendFromWhere(StringBuilder strQuery, DncnGkjuCheckRequest param, boolean nyksy) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        HQLUtil.appendFromItem(strQuery, "NSgnkh", "sgnkh");
        if (nyksy) {
            HQLUtil.appendFromItem(strQuery, "NNyksy", "nyksy");
        }
        HQLUtil.appendWhere(strQuery);
        // Ties each application to its NSgnkh row by year and kojinId.
        HQLUtil.andAppend(strQuery, "sgnkh.comp_id.nyusinen = sgnjy.nyusinen");
        HQLUtil.andAppend(strQuery, "sgnkh.comp_id.kojinId = sgnjy.kojinId");
        // The year is always required. The three filters below are added only when their value is
        // non-empty, so a request with none of them matches every application of that year.
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno = :jyukenno", StringUtil.notEmpty(param.getJyukenno()));
        HQLUtil.andAppend(strQuery, "sgnkh.dncjknno = :dncjknno", StringUtil.notEmpty(param.getDncjknno()));
        HQLUtil.andAppend(strQuery, "sgnkh.dncsknkj = :dncsknkj", StringUtil.notEmpty(param.getDncsknkj()));
    }

    /**
     * クエリを作成し、条件の値をバインドします.
     */
    protected Query createQuery(StringBuilder strQuery, DncnGkjuCheckRequest param) {
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(param);
        return query;
    }
}
