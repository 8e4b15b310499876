/*
 * Answers the NtzkTzjr screen with three HQL reads: nykei rows with their sednamR, a count of
 * applicants in a given jyokyokn status, and NTzrrk history rows. All three build their nykei
 * filter through appendNykeiWhere, which opens the WHERE clause, so any condition appended after
 * it joins that same clause. Parameter values are bound from the request bean with setProperties.
 * Only the nykei list is paged.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzjr.dao.impl;


import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NTzrrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.common.bean.FindNyksyInfoResponse;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrAppTzrrkResponse;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrNykeiRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrResultRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.dao.NtzkTzjrDAO;


import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

/**
 * 手続状況照会のDAO実装クラス.
 */
public class NtzkTzjrDAOImpl extends GenericExtendedHibernateDAOImpl<NTzrrk, Long> implements NtzkTzjrDAO {

    public NtzkTzjrDAOImpl() {
        super(NTzrrk.class);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<FindNyksyInfoResponse> findNykeiList(NtzkTzjrNykeiRequest requestBean) {
        Assert.notNull(requestBean, "requestBean\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The select order fixes the indexes read below: 0 nyusinen, 1 sednamR, 2 nyusedcd, 3
        // nyugabcd and 4 nyugakcd.
        HQLUtil.appendSelectItems(strQuery, "nykei.comp_id.nyusinen", "nysed.sednamR", "nykei.comp_id.nyusedcd",
                "nykei.comp_id.nyugabcd", "nykei.comp_id.nyugakcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNykei", "nykei");
        // Because this is an inner join, nykei rows without a linked NNysed are left out.
        HQLUtil.appendFromItemInnerJoin(strQuery, "nykei.NNysed", "nysed");
        // The filter columns are parts of nykei's composite key, so the alias passed in is
        // nykei.comp_id.
        appendNykeiWhere(strQuery, requestBean, "nykei.comp_id");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "nykei.comp_id.nyusinen", "nykei.comp_id.nyusedcd",
                "nykei.comp_id.nyugabcd", "nykei.comp_id.nyugakcd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(requestBean);
        // Paging comes from the request and is applied after the parameters are bound.
        HibernateUtil.setPagingCount(query, requestBean);

        List<FindNyksyInfoResponse> result = new ArrayList<FindNyksyInfoResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            FindNyksyInfoResponse response = new FindNyksyInfoResponse();
            response.setNyusinen((Integer) row[0]);
            response.setSednamR((String) row[1]);
            response.setNyusedcd((String) row[2]);
            response.setNyugabcd((String) row[3]);
            response.setNyugakcd((String) row[4]);
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Integer countSgnjyNykeiJyokyokn(NtzkTzjrResultRequest requestBean, String nyujyokyoCd) {
        Assert.notNull(requestBean, "requestBean\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        // Here the filter columns sit directly on sgnjy.
        appendNykeiWhere(strQuery, requestBean, "sgnjy");
        // Adds the yukreckn condition for the sgnjy alias, using the value of
        // KubunCommon.YUKRECKN_YUKO.
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[] {"sgnjy"});
        HQLUtil.andAppend(strQuery, "sgnjy.jyokyokn = :jyokyokn");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(requestBean);
        // The status code comes from the argument, not from the request bean, and is bound
        // separately after setProperties.
        query.setString("jyokyokn", nyujyokyoCd);
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}<br>
     * 手続日の古い順に返します(同じ日の履歴は隣り合います)。
     */
    @SuppressWarnings("unchecked")
    public List<NtzkTzjrAppTzrrkResponse> findSgnjyTzrrk(NtzkTzjrResultRequest requestBean) {
        Assert.notNull(requestBean, "requestBean\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        List<String> tetuzkcds = new ArrayList<String>();
        // Takes the codeNo of each Code in the request. An empty result leaves the tetuzkcd IN
        // condition flagged off below.
        for (Code code : requestBean.getCodeNos()) {
            tetuzkcds.add(code.getComp_id().getCodeNo());
        }

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "tzrrk.tetuzkdy", "tzrrk.siganId", "tzrrk.tetuzkcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NTzrrk", "tzrrk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "tzrrk.NSgnjy", "sgnjy");
        appendNykeiWhere(strQuery, requestBean, "sgnjy");
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[] {"sgnjy"});
        HQLUtil.andAppend(strQuery, "tzrrk.tetuzkcd in (:tetuzkcds)", !tetuzkcds.isEmpty());
        HQLUtil.appendOrderBy(strQuery);
        // Sorted by tetuzkdy and then by tzrrkNo, so rows with the same date sit together in
        // tzrrkNo order.
        HQLUtil.appendOrderByItems(strQuery, "tzrrk.tetuzkdy", "tzrrk.tzrrkNo");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(requestBean);
        // The list is bound only when it is non-empty, matching the flag passed when the IN
        // condition was appended.
        if (!tetuzkcds.isEmpty()) {
            query.setParameterList("tetuzkcds", tetuzkcds);
        }

        List<NtzkTzjrAppTzrrkResponse> result = new ArrayList<NtzkTzjrAppTzrrkResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            NtzkTzjrAppTzrrkResponse response = new NtzkTzjrAppTzrrkResponse();
            response.setTetuzkdy((Date) row[0]);
            response.setSiganId((Integer) row[1]);
            response.setTetuzkcd((String) row[2]);
            result.add(response);
        }
        return result;
    }

    /**
     * 入試系統(年度・入試制度・学部・学科)の条件をWHERE句として追記します.
     * @param strQuery HQL
     * @param request 条件
     * @param alias 入試年度・入試制度・学部・学科を持つ別名
     */
    protected void appendNykeiWhere(StringBuilder strQuery, FindNykeiInfoRequest request, String alias) {
        HQLUtil.appendWhere(strQuery);
        // Each condition is flagged by whether its value is present. Parameter names must match
        // the request's properties, because callers bind them with setProperties.
        HQLUtil.andAppend(strQuery, alias + ".nyusinen = :nyusinen", request.getNyusinen() != null);
        // A non-empty nyusedcds array takes precedence over the single nyusedcd. For example, with
        // nyusedcds {A, B} and nyusedcd C, only the IN condition on A and B is flagged.
        HQLUtil.andAppend(strQuery, alias + ".nyusedcd in (:nyusedcds)", request.getNyusedcds().length > 0);
        HQLUtil.andAppend(strQuery, alias + ".nyusedcd = :nyusedcd",
                request.getNyusedcds().length == 0 && StringUtil.notEmpty(request.getNyusedcd()));
        HQLUtil.andAppend(strQuery, alias + ".nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        HQLUtil.andAppend(strQuery, alias + ".nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
    }
}
