/*
 * Builds the query for printing examination-number seals. It selects columns from the shared
 * application FROM/WHERE, adds an outer join to the venue, and applies extra exam-room filters.
 * findSignJybpList maps each Object[] row into a response by position. countSignJybpList reuses
 * appendFromWhere without ordering, so the count matches the list.
 */
package com.belnonex.campus.system.nyusi.sign.jybp.dao.impl;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;
import com.belnonex.campus.system.nyusi.sign.jybp.bean.SignJybpRequest;
import com.belnonex.campus.system.nyusi.sign.jybp.bean.SignJybpResponse;
import com.belnonex.campus.system.nyusi.sign.jybp.dao.SignJybpDAO;
import java.util.ArrayList;
import java.util.List;
import org.hibernate.Query;

/**
 * 受験番号シール印刷のDAO実装クラス.
 * 出力条件(試験教室の範囲を含む)に該当する出願者を、入試制度名・会場名とともに返します。
 */
public class SignJybpDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements SignJybpDAO {

    public SignJybpDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * {@inheritDoc}
     */
    public List<SignJybpResponse> findSignJybpList(SignJybpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "sgnjy.nyusedcd", "nysed.sednamC", "sgnjy.jyukenno", "kojin.shimeiC",
                "sgnjy.kaijyocd", "kaijo.kainamC", "sgnjy.siknstcd");
        appendFromWhere(strQuery, request);
        GohiSgnjyHQLUtil.appendOrderBy(strQuery, request);

        List<SignJybpResponse> result = new ArrayList<SignJybpResponse>();
        // Indexes 0 to 6 follow the select list above. Adding or reordering a selected column
        // needs the same change in these setters.
        for (Object row : createQuery(strQuery, request).list()) {
            Object[] items = (Object[]) row;
            SignJybpResponse response = new SignJybpResponse();
            response.setNyusedcd((String) items[0]);
            response.setSednamC((String) items[1]);
            response.setJyukenno((String) items[2]);
            response.setShimeiC((String) items[3]);
            response.setKaijyocd((String) items[4]);
            response.setkainamC((String) items[5]);
            response.setSiknstcd((String) items[6]);
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Integer countSignJybpList(SignJybpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        appendFromWhere(strQuery, request);
        return ((Number) createQuery(strQuery, request).uniqueResult()).intValue();
    }

    /**
     * FROM句とWHERE句を追記します. 試験教室は前方一致・複数・範囲のいずれかで絞り込みます.
     */
    protected void appendFromWhere(StringBuilder strQuery, SignJybpRequest request) {
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        // The venue is outer joined, so applicants without a venue still appear, with a null venue
        // name.
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnjy.NKaijo", "kaijo");
        GohiSgnjyHQLUtil.appendWhere(strQuery, request);
        // 画面の前方一致の試験教室は、共通条件の完全一致に代えて前方一致で絞り込みます
        String where = strQuery.toString().replace("sgnjy.siknstcd = :siknstcd", "sgnjy.siknstcd like :siknstcdLike");
        strQuery.setLength(0);
        strQuery.append(where);
        // These room filters combine with AND. An empty array skips the list filter. Each range
        // bound is applied only when given and compares codes as strings, so "A10" given alone as
        // the lower bound keeps "A10" and every code that sorts after it.
        HQLUtil.andAppend(strQuery, "sgnjy.siknstcd in (:siknstcds)", request.getSiknstcds().length > 0);
        HQLUtil.andAppend(strQuery, "sgnjy.siknstcd >= :siknstcdFrom", StringUtil.notEmpty(request.getSiknstcdFrom()));
        HQLUtil.andAppend(strQuery, "sgnjy.siknstcd <= :siknstcdTo", StringUtil.notEmpty(request.getSiknstcdTo()));
    }

    /**
     * クエリを作成し、条件の値をバインドします.
     */
    protected Query createQuery(StringBuilder strQuery, SignJybpRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        return query;
    }
}
