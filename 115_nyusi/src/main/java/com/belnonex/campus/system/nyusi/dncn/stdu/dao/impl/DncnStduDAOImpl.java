/*
 * Lists the applications that match identification data uploaded for applicants. A single query
 * joins each NSgnjy row to its NSgnkh row by year and kojinId and requires the year. It adds each
 * of five filters (division, exam number and three identification values) only when given. Rows
 * are mapped by position into responses carrying the application's four key parts and applicant
 * ID, ordered by applicant ID.
 */
package com.belnonex.campus.system.nyusi.dncn.stdu.dao.impl;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.dncn.stdu.bean.DncnStduSgnjyRequest;
import com.belnonex.campus.system.nyusi.dncn.stdu.bean.DncnStduSgnjyResponse;
import com.belnonex.campus.system.nyusi.dncn.stdu.dao.DncnStduDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 個人認証情報アップロードのDAO実装クラス.
 * 認証個人番号・認証（漢字）・認証発行は出願個人に、入試区分・受験番号は出願情報にあります。
 */
public class DncnStduDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements DncnStduDAO {

    /**
     * コンストラクタ.
     */
    public DncnStduDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * 入試年度（入試区分）の出願情報のうち、指定された認証情報・受験番号に一致するものを志願ID順に取得します.
     * @param request 条件
     * @return 出願情報の入試系統と志願ID
     */
    public List<DncnStduSgnjyResponse> findDncnStduSgnjyList(DncnStduSgnjyRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "sgnjy.nyusinen", "sgnjy.nyusedcd", "sgnjy.nyugabcd", "sgnjy.nyugakcd",
                "sgnjy.siganId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        HQLUtil.appendFromItem(strQuery, "NSgnkh", "sgnkh");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sgnkh.comp_id.nyusinen = sgnjy.nyusinen");
        HQLUtil.andAppend(strQuery, "sgnkh.comp_id.kojinId = sgnjy.kojinId");
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
        // Each optional filter is added only for a non-empty value; with all five empty, every
        // application of the year is returned.
        HQLUtil.andAppend(strQuery, "sgnjy.nyusedcd = :nyusedcd", StringUtil.notEmpty(request.getNyusedcd()));
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno = :jyukenno", StringUtil.notEmpty(request.getJyukenno()));
        HQLUtil.andAppend(strQuery, "sgnkh.dncjknno = :dncjknno", StringUtil.notEmpty(request.getDncjknno()));
        HQLUtil.andAppend(strQuery, "sgnkh.dncsknkj = :dncsknkj", StringUtil.notEmpty(request.getDncsknkj()));
        HQLUtil.andAppend(strQuery, "sgnkh.dnchakou = :dnchakou", StringUtil.notEmpty(request.getDnchakou()));
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sgnjy.siganId");
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds from the request only the parameters the built query names, so
        // omitted filters need no value.
        query.setProperties(request);
        List<DncnStduSgnjyResponse> result = new ArrayList<DncnStduSgnjyResponse>();
        // Column order follows the select list: 0 year, 1 division, 2 faculty, 3 department and 4
        // applicant ID. The casts below must change along with it.
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            DncnStduSgnjyResponse response = new DncnStduSgnjyResponse();
            response.setNyusinen((Integer) items[0]);
            response.setNyusedcd((String) items[1]);
            response.setNyugabcd((String) items[2]);
            response.setNyugakcd((String) items[3]);
            response.setSiganId((Integer) items[4]);
            result.add(response);
        }
        return result;
    }
}
