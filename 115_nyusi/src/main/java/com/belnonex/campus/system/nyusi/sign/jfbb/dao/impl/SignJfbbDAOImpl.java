/*
 * Builds HQL for numbering examination numbers. It reads numbering definitions, counts and lists
 * the applications under one definition key, and checks whether a number range is already taken
 * outside given keys. Each query is assembled into a StringBuilder with HQLUtil, and its named
 * parameters are then bound. Most are bound by Query.setProperties, which fills each named
 * parameter in the query from the request bean property of the same name. countSgnjyByJknnoInfo
 * and findSgnjyInfo share appendFromWhere, so for one request the count matches the rows the list
 * returns.
 */
package com.belnonex.campus.system.nyusi.sign.jfbb.dao.impl;

import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.NJknnoPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbExcuteRequest;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbJknnoRequest;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbSgnjyExistRequest;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbSgnjyInfoResponse;
import com.belnonex.campus.system.nyusi.sign.jfbb.dao.SignJfbbDAO;
import java.util.ArrayList;
import java.util.List;
import org.hibernate.Query;

/**
 * 受験番号付番のDAO実装クラス.
 * 付番情報(n_jknno)と、そのキー(入試年度・入試制度・学部・学科・会場)に該当する出願情報を扱います。
 */
public class SignJfbbDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements SignJfbbDAO {

    public SignJfbbDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NJknno> findJknnoList(SignJfbbJknnoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NJknno", "jknno");
        HQLUtil.appendWhere(strQuery);
        // The year is always required. Each later condition is added only when its value is given,
        // so an empty array or empty code leaves that column unfiltered. setProperties binds only
        // the parameters that appear in the built string.
        HQLUtil.andAppend(strQuery, "jknno.id.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "jknno.id.nyusedcd in (:nyusedcds)", request.getNyusedcds().length > 0);
        HQLUtil.andAppend(strQuery, "jknno.id.nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "jknno.id.nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
        HQLUtil.andAppend(strQuery, "jknno.id.kaijyocd = :kaijyocd", StringUtil.notEmpty(request.getKaijyocd()));
        HQLUtil.appendOrderBy(strQuery);
        // Definitions within the year come back in a stable key order: system, faculty,
        // department, then venue.
        HQLUtil.appendOrderByItems(strQuery, "jknno.id.nyusedcd", "jknno.id.nyugabcd", "jknno.id.nyugakcd", "jknno.id.kaijyocd");
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        return query.list();
    }

    /**
     * {@inheritDoc}
     * <p>次の受験番号で付番する場合は、受験番号の無い出願情報だけを数えます。
     */
    public Integer countSgnjyByJknnoInfo(SignJfbbExcuteRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The count is read through Number, so the int conversion does not depend on the concrete
        // numeric type the count returns.
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        appendFromWhere(strQuery, request);
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     * <p>付番順(受付日順・カナ氏名順)の指定があればその順、最後は出願ID順です。
     */
    public List<SignJfbbSgnjyInfoResponse> findSgnjyInfo(SignJfbbExcuteRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "sgnjy.siganId", "kojin.shimeiC");
        appendFromWhere(strQuery, request);
        // A sort holder with an empty item list is treated the same as no sort. The applicant ID
        // is always appended last as a tiebreak. This gives applicants with the same receipt date
        // or kana name a repeatable numbering order.
        if (request.getSort() != null && !request.getSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderBy(strQuery);
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
            HQLUtil.append(strQuery, ", sgnjy.siganId");
        } else {
            HQLUtil.appendOrderBy(strQuery);
            HQLUtil.appendOrderByItems(strQuery, "sgnjy.siganId");
        }
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        List<SignJfbbSgnjyInfoResponse> result = new ArrayList<SignJfbbSgnjyInfoResponse>();
        // Each row is an Object[] in select order: index 0 is the applicant ID and index 1 the
        // name. The name is null when the outer-joined applicant person or personal record is
        // missing.
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            SignJfbbSgnjyInfoResponse response = new SignJfbbSgnjyInfoResponse();
            response.setSiganId((Integer) items[0]);
            response.setShimeiC((String) items[1]);
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     * <p>受験番号が範囲内で同じ桁数の出願情報のうち、指定の付番情報のキーに該当しないものがあれば true です。
     */
    public boolean isExistSgnjyFromTo(SignJfbbSgnjyExistRequest request, List<NJknnoPK> jknnoList)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(jknnoList, "jknnoListにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno >= :fromJyukenno");
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno <= :toJyukenno");
        // Numbers are compared as strings. Without the length condition, the range "1000" to
        // "1999" would also catch "150", which sorts after "1000" and before "1999". A null length
        // skips this check.
        HQLUtil.andAppend(strQuery, "length(sgnjy.jyukenno) = :length", request.getLength() != null);
        // One NOT IN subquery is added per key, and the loop index is appended to each parameter
        // name (nyusedcd0, nyusedcd1, ...) so that every key binds separately. An empty list adds
        // none, and every numbered application in the range is counted.
        for (int i = 0; i < jknnoList.size(); i++) {
            // 会場などが空の出願者もキー外として数える(not (... = ...) は空の列で数えない)
            HQLUtil.andAppend(strQuery, "sgnjy.siganId not in (select jk.siganId from NSgnjy jk where jk.nyusedcd = :nyusedcd" + i
                    + " and jk.nyugabcd = :nyugabcd" + i + " and jk.nyugakcd = :nyugakcd" + i + " and jk.kaijyocd = :kaijyocd" + i + ")");
        }
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("nyusinen", request.getNyusinen());
        query.setParameter("fromJyukenno", request.getFromJyukenno());
        query.setParameter("toJyukenno", request.getToJyukenno());
        if (request.getLength() != null) {
            query.setParameter("length", request.getLength().intValue());
        }
        // This loop must use the same indices as the loop that built the string, because a name
        // such as kaijyocd1 is bound from position 1 of jknnoList.
        for (int i = 0; i < jknnoList.size(); i++) {
            NJknnoPK pk = jknnoList.get(i);
            query.setParameter("nyusedcd" + i, pk.getNyusedcd());
            query.setParameter("nyugabcd" + i, pk.getNyugabcd());
            query.setParameter("nyugakcd" + i, pk.getNyugakcd());
            query.setParameter("kaijyocd" + i, pk.getKaijyocd());
        }
        return ((Number) query.uniqueResult()).intValue() > 0;
    }

    /**
     * 付番情報のキーに該当する有効な出願情報のFROM句とWHERE句を追記します.
     */
    protected void appendFromWhere(StringBuilder strQuery, SignJfbbExcuteRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnjy.NSgnkh", "sgnkh");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        // Only sgnjy rows with the valid record flag are kept. The person and personal rows are
        // outer joined, so applications without them are still counted and listed.
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[]{"sgnjy"});
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "sgnjy.nyusedcd = :nyusedcd");
        HQLUtil.andAppend(strQuery, "sgnjy.nyugabcd = :nyugabcd");
        HQLUtil.andAppend(strQuery, "sgnjy.nyugakcd = :nyugakcd");
        HQLUtil.andAppend(strQuery, "sgnjy.kaijyocd = :kaijyocd");
        // In next-numbering mode only applications that still lack a number are selected. Any
        // other mode takes every application under the key, numbered or not.
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno is null",
                SignJfbbExcuteRequest.NUMBERING_MODE.NEXT_NUMBERING.equals(request.getNumberingMode()));
    }
}
