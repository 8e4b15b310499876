/*
 * Searches Grpsd records by code prefix, pattern, range, explicit code list and name, returning
 * paged rows of code and name as FindGrpsdResponse beans. The query text is built in SELECT, FROM,
 * WHERE, ORDER BY steps, then parameters are bound in two passes: the request's own properties,
 * then one list parameter per chunk of requested codes. The code list is cut into chunks of at
 * most SPLIT_SIZE values so no single IN list holds more than that. The WHERE step and
 * setPropertyGrpsdCds must agree on the chunk count and on the names grpsdCds0, grpsdCds1 and so
 * on. One code taken from KubunCommon is excluded from every result.
 */
package com.belnonex.campus.domain.sched.dao.impl;

import com.belnonex.campus.domain.Grpsd;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sched.bean.FindGrpsdRequest;
import com.belnonex.campus.domain.sched.bean.FindGrpsdResponse;
import com.belnonex.campus.domain.sched.dao.GrpsdDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * グーループスケジュールDAO実装.<br>
 *
 */
public class GrpsdDAOImpl extends GenericExtendedHibernateDAOImpl<Grpsd, String> implements GrpsdDAO {

    /**
     * IN句に指定可能な最大数.
     */
    private static final int SPLIT_SIZE = 1000;

    /**
     * コンストラクタ.<br>
     */
    public GrpsdDAOImpl() {
        super(Grpsd.class);
    }
    
    @Override
    public List<FindGrpsdResponse> findGrpsdList(FindGrpsdRequest request) throws IllegalArgumentException {
        //requestのnullチェック
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Query query = createFindGrpsdListQuery(request);
        HibernateUtil.setPagingCount(query, request);
        // Elements are FindGrpsdResponse beans because the transformer was set while the query was
        // built.
        return query.list();
    }

    /**
     * グーループスケジュールNo検索SQL文生成<br>
     * @param request リクエスト
     * @return Queryオブジェクト
     */
    protected Query createFindGrpsdListQuery(FindGrpsdRequest request) {
        StringBuilder strQuery = new StringBuilder();
        createFindGrpsdListQuerySelectBlock(strQuery, request);
        createFindGrpsdListQueryFromBlock(strQuery, request);
        createFindGrpsdListQueryWhereBlock(strQuery, request);
        createFindGrpsdListQueryOrderByBlock(strQuery, request);
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setResultTransformer(Transformers.aliasToBean(FindGrpsdResponse.class));
        query.setProperties(request);
        // Bound separately because this value comes from a constant, not from the request; the
        // WHERE step always references it.
        query.setString("teisuGrpsdCd", KubunCommon.TEISU_GROUPSCHEDULE.getValue());
        // Must run after the WHERE step has written the grpsdCdsN placeholders, which happens
        // earlier in this same method.
        setPropertyGrpsdCds(query, request);
        return query;
    }

    /**
     * グーループスケジュールNo検索　SELECT句<br>
     * @param strQuery SQL文字列
     * @param request リクエスト
     */
    protected void createFindGrpsdListQuerySelectBlock(StringBuilder strQuery, FindGrpsdRequest request) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "grpsd.grpsdCd");
        HQLUtil.appendSelectItem(strQuery, "grpsd.grpnamC");
     
    }

    /**
     * グーループスケジュールNo検索　FROM句<br>
     * @param strQuery SQL文字列
     * @param request リクエスト
     */
    protected void createFindGrpsdListQueryFromBlock(StringBuilder strQuery, FindGrpsdRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Grpsd", "grpsd");
    }

    /**
     * グーループスケジュールNo検索　WHERE句<br>
     * @param strQuery SQL文字列
     * @param request リクエスト
     */
    protected void createFindGrpsdListQueryWhereBlock(StringBuilder strQuery, FindGrpsdRequest request) {
        HQLUtil.appendWhere(strQuery);
        // Unconditional, so the constant code is excluded even when the request sets no other
        // filter.
        HQLUtil.andAppend(strQuery, "grpsd.grpsdCd != :teisuGrpsdCd");
        HQLUtil.andAppend(strQuery, "grpsd.grpsdCd like concat(:grpsdCd, '%')",
                StringUtil.notEmpty(request.getGrpsdCd()));
        HQLUtil.andAppend(strQuery, "grpsd.grpsdCd like :grpsdCdLike",
                StringUtil.notEmpty(request.getGrpsdCdLike()));
        HQLUtil.andAppend(strQuery, "grpsd.grpsdCd >= :grpsdCdFrom",
                StringUtil.notEmpty(request.getGrpsdCdFrom()));
        HQLUtil.andAppend(strQuery, "grpsd.grpsdCd <= :grpsdCdTo",
                StringUtil.notEmpty(request.getGrpsdCdTo()));

        // グループスケジュールコード IN(1000区切り)
        if (request.getGrpsdCds() != null && request.getGrpsdCds().length > 0) {
            // For example, 2500 codes give 3 chunks: grpsdCds0 and grpsdCds1 with 1000 each and
            // grpsdCds2 with 500.
            int splitCount = this.getSplitCount(request.getGrpsdCds().length, SPLIT_SIZE);

            for (int ix = 0; ix < splitCount; ix++) {
                // 先頭の場合
                if (ix == 0) {
                    // The first chunk opens a parenthesis and later chunks are ORed inside it, so
                    // the whole group joins the other conditions as one AND term: (in grpsdCds0 or
                    // in grpsdCds1 ...).
                    HQLUtil.andAppend(strQuery, "(grpsd.grpsdCd in (:grpsdCds" + ix + ")");
                }
                // その他
                else {
                    HQLUtil.orAppend(strQuery, "grpsd.grpsdCd in (:grpsdCds" + ix + ")");
                }
            }

            // カッコ閉じ
            HQLUtil.append(strQuery, ")");
        }
        // グループスケジュール名
        HQLUtil.andAppend(strQuery, "(grpsd.grpnamC like :grpnam or grpsd.grpnamR like :grpnam or grpsd.grpnamE like :grpnam)",
                StringUtil.notEmpty(request.getGrpnam()));

    }

    /**
     * グーループスケジュールNo検索　ORDER BY句<br>
     * @param strQuery SQL文字列
     * @param request リクエスト
     */
    protected void createFindGrpsdListQueryOrderByBlock(StringBuilder strQuery, FindGrpsdRequest request) {
        HQLUtil.appendOrderBy(strQuery);
        // No direction is given, so results sort by code in the database's default ascending
        // order.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"grpsd.grpsdCd" });
    }

    /**
     * In句をセットする.<br>
     * @param query クエリオブジェクト
     * @param request リクエスト
     */
    protected void setPropertyGrpsdCds(Query query, FindGrpsdRequest request) {
        // グループスケジュールコード(1000区切り)
        if (request.getGrpsdCds() != null) {            
            // The chunks here must line up with the placeholders counted by getSplitCount, each at
            // most SPLIT_SIZE long and in the original order.
            List<List<String>> paramKjnsyucds = ListUtil.split(Arrays.asList(request.getGrpsdCds()), SPLIT_SIZE);
            for (int listIndex = 0; listIndex < paramKjnsyucds.size(); listIndex++) {
                // Chunk n fills placeholder grpsdCdsn; a placeholder left unbound makes the query
                // fail when it runs.
                query.setParameterList("grpsdCds" + listIndex, paramKjnsyucds.get(listIndex));
            }
        }
    }

    /**
     * 区切り数を取得する.<br>
     * @param sizeAll 総数
     * @param splitSize 区切り数
     * @return 区切り数
     */
    protected int getSplitCount(int sizeAll, int splitSize) {
        // Ceiling division: 2000 by 1000 gives 2, while 2001 gives 2 plus 1 for the remainder, so
        // 3. A sizeAll of 0 yields 0.
        int base = sizeAll / splitSize;

        // 端数がある場合は、１足す
        if (sizeAll % splitSize != 0) {
            return base + 1;
        } else {
            return base;
        }
    }
}
