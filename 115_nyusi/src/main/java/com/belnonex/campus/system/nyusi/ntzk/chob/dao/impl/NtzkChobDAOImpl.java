/*
 * Finds applications of people who have more than one application in the completed-procedure or
 * enrolled status in the same exam year. The list and count queries share appendFromWhere and
 * createQuery, so they apply the same filter and bindings. The list also adds nine select items
 * and a fixed ordering. The duplicate rule is a subquery that groups applications by person, and
 * createQuery supplies the status list and validity value that the request does not hold.
 */
package com.belnonex.campus.system.nyusi.ntzk.chob.dao.impl;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.ntzk.chob.bean.NtzkChobRequest;
import com.belnonex.campus.system.nyusi.ntzk.chob.bean.NtzkChobResponse;
import com.belnonex.campus.system.nyusi.ntzk.chob.dao.NtzkChobDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 入試重複者チェックのDAO実装クラス.<br>
 * 重複者は、同じ入試年度に同じ個人の手続済・入学済の出願が2件以上あるものです。
 */
public class NtzkChobDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements NtzkChobDAO {

    public NtzkChobDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NtzkChobResponse> findNtzkChobList(NtzkChobRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The order of these items fixes row[0] to row[8] below, from kojinId to tetuzkcd.
        HQLUtil.appendSelectItems(strQuery, "sgnjy.kojinId", "kojin.shimeiK", "sgnjy.siganId", "sgnjy.jyukenno",
                "sgnjy.nyusedcd", "nysed.sednamR", "sgnjy.nyugabcd", "sgnjy.nyugakcd", "sgnjy.tetuzkcd");
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by person first keeps each person's applications together, and siganId breaks
        // ties between equal exam numbers.
        HQLUtil.appendOrderByItems(strQuery, "sgnjy.kojinId", "sgnjy.jyukenno", "sgnjy.siganId");

        List<NtzkChobResponse> result = new ArrayList<NtzkChobResponse>();
        // The cast to a list of Object[] is unchecked, which the annotation suppresses; it holds
        // because nine scalar items are selected.
        for (Object[] row : (List<Object[]>) createQuery(strQuery, request).list()) {
            NtzkChobResponse response = new NtzkChobResponse();
            response.setKojinId((Integer) row[0]);
            response.setShimeiK((String) row[1]);
            response.setSiganId((Integer) row[2]);
            response.setJyukenno((String) row[3]);
            response.setNyusedcd((String) row[4]);
            response.setSednamR((String) row[5]);
            // 合格の学部・学科は出願情報の入試学部・学科
            response.setGohgabcd((String) row[6]);
            response.setGohgakcd((String) row[7]);
            response.setTetuzkcd((String) row[8]);
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Integer countNtzkChobList(NtzkChobRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts siganId under the same FROM and WHERE, with no ordering.
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        appendFromWhere(strQuery, request);
        return ((Number) createQuery(strQuery, request).uniqueResult()).intValue();
    }

    /**
     * FROM句とWHERE句を追記します.
     * @param strQuery HQL
     * @param request 処理条件
     */
    protected void appendFromWhere(StringBuilder strQuery, NtzkChobRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "sgnjy.NNykei", "nykei");
        HQLUtil.appendFromItemInnerJoin(strQuery, "nykei.NNysed", "nysed");
        // The applicant-person and the person are outer-joined, so an application without them is
        // still listed and counted, with an empty kana name.
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnjy.NSgnkh", "sgnkh");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        // The outer query keeps only valid applicant rows through appendYukreckn on the sgnjy
        // alias.
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[] {"sgnjy"});
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "sgnjy.jyokyokn in (:jyokyokns)");
        // The subquery repeats the year, status and validity filters on its own alias, other, and
        // keeps person IDs with more than one application; here a null yukreckn also counts as
        // valid. For example, a person with one completed-procedure and one enrolled application
        // counts 2, and both rows are listed. A person with one such application and one in
        // another status counts 1 and is left out.
        HQLUtil.andAppend(strQuery, "sgnjy.kojinId in (select other.kojinId from NSgnjy other"
                + " where other.nyusinen = :nyusinen and other.jyokyokn in (:jyokyokns)"
                + " and (other.yukreckn = :yuko or other.yukreckn is null)"
                + " group by other.kojinId having count(other.siganId) > 1)");
    }

    /**
     * クエリを作成し、条件の値をバインドします.
     * @param strQuery HQL
     * @param request 処理条件
     * @return クエリ
     */
    protected Query createQuery(StringBuilder strQuery, NtzkChobRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // The two accepted statuses are bound as one list, used by both the outer IN and the
        // subquery's IN.
        query.setParameterList("jyokyokns", new String[] {KubunNyusi.NYUJYOKYO_TETUZUKI.getValue(),
            KubunNyusi.NYUJYOKYO_NYUGAKU.getValue()});
        // NtzkChobRequest has only nyusinen, so :jyokyokns and :yuko cannot come from
        // setProperties and are bound here.
        query.setString("yuko", KubunCommon.YUKRECKN_YUKO.getValue());
        return query;
    }
}
