/*
 * Bulk-deletes WRtrks rows for one student, year and term, optionally narrowed by rtrksflg and by
 * a list of lecture codes. The code list is cut into chunks of SPLIT_SIZE.
 * appendDeleteWrtrksesKougicdListQuery writes one IN clause per chunk, named kougicds0, kougicds1
 * and so on, ORed inside one pair of parentheses, and setPropertyKougicds later binds each chunk
 * to its name. Both steps use the same chunk size, so the names written into the query and the
 * names bound always line up.
 */
package com.belnonex.campus.domain.wrisy.dao.impl;

import com.belnonex.campus.domain.WRtrks;
import com.belnonex.campus.domain.WRtrksPK;
import com.belnonex.campus.domain.wrisy.bean.WRtrksRequest;
import com.belnonex.campus.domain.wrisy.dao.WRtrksDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 時間割詳細情報DAO実装クラス
 */
public class WRtrksDAOImpl extends GenericExtendedHibernateDAOImpl<WRtrks, WRtrksPK> implements WRtrksDAO {

    /**
     * Largest number of lecture codes placed in a single IN parameter.
     */
    private static final int SPLIT_SIZE = 1000;

    /**
     * コンストラクタ
     */
    public WRtrksDAOImpl() {
        super(WRtrks.class);
    }
    
    /**
     * 時間割詳細情報を削除します。
     * @param     request リクエスト情報
     * @exception IllegalArgumentException リクエストにnullを指定することはできません。
     */
    public void deleteWRtrkses(WRtrksRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getGakseId(), "gakseIdにnullを指定することはできません");
        Assert.notNull(request.getRisyunen(), "Risyunenにnullを指定することはできません");
        // All three keys are asserted non-null, so the gakseId and risyunen conditions below
        // always hold; an empty semekikn still passes this check and drops the term filter.
        Assert.notNull(request.getSemekikn(), "Semekiknにnullを指定することはできません");
        
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WRtrks");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "wrtrks.id.gakseId = :gakseId",  request.getGakseId() != null);                       // 学生ID
        HQLUtil.andAppend(strQuery, "wrtrks.id.risyunen = :risyunen",  request.getRisyunen() != null);                    // 履修年度
        HQLUtil.andAppend(strQuery, "wrtrks.id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn()));    // セメスタ学期
        // Chunked code clauses sit between the term and flag clauses; nothing is added when the
        // list is null or empty.
        appendDeleteWrtrksesKougicdListQuery(strQuery, request);                                                         // 講義コードリスト
        HQLUtil.andAppend(strQuery, "wrtrks.rtrksflg = :rtrksflg", request.getRtrksflg() != null);                        // 時間割登録フラグ

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // The chunk parameters are bound separately, after setProperties, using the same split as
        // the query text.
        setPropertyKougicds(query, request);
        query.executeUpdate();

        HibernateUtil.clearSession();
    }

    /**
     * 講義コードリストのクエリを追加します。
     * @param strQuery クエリ文字列
     * @param request リクエスト情報
     */
    protected void appendDeleteWrtrksesKougicdListQuery(StringBuilder strQuery, WRtrksRequest request) {
        if (request.getKougicdList() != null && request.getKougicdList().size() > 0) {
            // With 2500 codes, getSplitCount(2500, 1000) gives 3, so three IN clauses are written.
            int splitCount = getSplitCount(request.getKougicdList().size(), SPLIT_SIZE);
            for (int i = 0; i < splitCount; i++) {
                if (i == 0) {
                    // The first chunk opens a parenthesis so the ORed chunks stay grouped under
                    // one AND instead of loosening the other filters.
                    HQLUtil.andAppend(strQuery, "(wrtrks.id.kougicd in (:kougicds" + i + ")");
                } else {
                    HQLUtil.orAppend(strQuery, "wrtrks.id.kougicd in (:kougicds" + i + ")");
                }
            }
            // Closes the group opened by the first chunk; reached only when at least one chunk was
            // written.
            HQLUtil.append(strQuery, ")");
        }
    }

    /**
     * 分割した講義コードリストをパラメータに設定します。
     * @param query クエリ
     * @param request リクエスト情報
     */
    protected void setPropertyKougicds(Query query, WRtrksRequest request) {
        if (request.getKougicdList() != null && request.getKougicdList().size() > 0) {
            // ListUtil.split has to yield as many chunks, in the same order, as getSplitCount
            // counted, or the names bound here will not match those in the query text.
            List<List<String>> paramKougicds = ListUtil.split(request.getKougicdList(), SPLIT_SIZE);
            for (int listIndex = 0; listIndex < paramKougicds.size(); listIndex++) {
                query.setParameterList("kougicds" + listIndex, paramKougicds.get(listIndex));
            }
        }
    }

    /**
     * 指定した数で分割した場合の分割数を取得します。
     * @param sizeAll 全体の数
     * @param splitSize 分割する数
     * @return 分割数
     */
    protected int getSplitCount(int sizeAll, int splitSize) {
        // Ceiling division: 2500/1000 is 2 with remainder 500, so 3; 2000 gives exactly 2; 1 gives
        // 1; 0 gives 0. A splitSize of 0 would throw ArithmeticException here.
        int base = sizeAll / splitSize;
        if ((sizeAll % splitSize) != 0) {
            return base + 1;
        }
        return base;
    }
}
