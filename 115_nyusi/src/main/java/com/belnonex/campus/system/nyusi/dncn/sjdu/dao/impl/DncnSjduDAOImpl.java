/*
 * Finds the application that a condition-data import row refers to and returns its applicant ID,
 * or null when nothing matches. The query matches NSgnjy to its NSgnkh row by year and kojinId and
 * filters by the given exam number and identification values. It joins NCesst only when a center
 * university or faculty code is given. Ordering by applicant ID and taking one row picks the
 * smallest ID when several applications match.
 */
package com.belnonex.campus.system.nyusi.dncn.sjdu.dao.impl;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.dncn.sjdu.bean.DncnSjduSgnjyRequest;
import com.belnonex.campus.system.nyusi.dncn.sjdu.bean.DncnSjduSgnjyResponse;
import com.belnonex.campus.system.nyusi.dncn.sjdu.dao.DncnSjduDAO;

import org.hibernate.Query;

/**
 * 出願条件データ取込DAO実装クラス.
 * 出願情報は、出願個人（認証個人番号・認証（漢字））と受験番号で特定し、センター大学コード・センター学部コードが
 * 指定された場合は、その入試系統のセンター入試で絞り込みます。
 */
public class DncnSjduDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements DncnSjduDAO {

    /**
     * コンストラクタ.
     */
    public DncnSjduDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * 条件に一致する出願情報の志願IDを取得します（複数あれば志願IDの最小のもの）.
     * @param request 条件
     * @return 志願ID（一致する出願情報がなければnull）
     */
    public DncnSjduSgnjyResponse findSgnjy(DncnSjduSgnjyRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // True when either center code is non-empty. It controls both the extra NCesst from item
        // and its join and filter conditions below, which must be added together.
        boolean cesst = StringUtil.notEmpty(request.getCendaicd()) || StringUtil.notEmpty(request.getCengabcd());
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sgnjy.siganId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        HQLUtil.appendFromItem(strQuery, "NSgnkh", "sgnkh");
        if (cesst) {
            HQLUtil.appendFromItem(strQuery, "NCesst", "cesst");
        }
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sgnkh.comp_id.nyusinen = sgnjy.nyusinen");
        HQLUtil.andAppend(strQuery, "sgnkh.comp_id.kojinId = sgnjy.kojinId");
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno = :jyukenno", StringUtil.notEmpty(request.getJyukenno()));
        HQLUtil.andAppend(strQuery, "sgnkh.dncjknno = :dncjknno", StringUtil.notEmpty(request.getDncjknno()));
        HQLUtil.andAppend(strQuery, "sgnkh.dncsknkj = :dncsknkj", StringUtil.notEmpty(request.getDncsknkj()));
        if (cesst) {
            // NCesst is matched on all four key parts of the application, and then only the center
            // codes that were given are applied. A request with only cendaicd therefore ignores
            // the faculty code.
            HQLUtil.andAppend(strQuery, "cesst.comp_id.nyusinen = sgnjy.nyusinen");
            HQLUtil.andAppend(strQuery, "cesst.comp_id.nyusedcd = sgnjy.nyusedcd");
            HQLUtil.andAppend(strQuery, "cesst.comp_id.nyugabcd = sgnjy.nyugabcd");
            HQLUtil.andAppend(strQuery, "cesst.comp_id.nyugakcd = sgnjy.nyugakcd");
            HQLUtil.andAppend(strQuery, "cesst.cendaicd = :cendaicd", StringUtil.notEmpty(request.getCendaicd()));
            HQLUtil.andAppend(strQuery, "cesst.cengabcd = :cengabcd", StringUtil.notEmpty(request.getCengabcd()));
        }
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sgnjy.siganId");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // With at most one row, uniqueResult cannot fail on several matches. If IDs 12 and 7 both
        // match, ordering puts 7 first and 7 is returned.
        query.setMaxResults(1);
        Integer siganId = (Integer) query.uniqueResult();
        if (siganId == null) {
            return null;
        }
        DncnSjduSgnjyResponse response = new DncnSjduSgnjyResponse();
        response.setSiganId(siganId);
        return response;
    }
}
