/*
 * Sums one employee's calculation details by calculation item for one pay date, contract and
 * payment class. The search mode chooses which payment classes and which tax side are read. The
 * list, total and count methods all go through findMeisaiList, so they share one filter.
 * findGtjiMsduListOn lists the matching employees separately, with paging applied.
 */
package com.belnonex.campus.system.kyuyo.gtji.msdu.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.gtji.msdu.bean.GtjiMsduMesaiRequest;
import com.belnonex.campus.system.kyuyo.gtji.msdu.bean.GtjiMsduSkkjResponse;
import com.belnonex.campus.system.kyuyo.gtji.msdu.dao.GtjiMsduDAO;
import com.belnonex.campus.system.kyuyo.gtji.msnf.dao.impl.AbstractGtjiMsnfDAOImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 月明細削除のDAO実装です。<br>
 * 基準日に有効な教職員（J_AGMTITBL）と、教職員・支給日の計算明細（J_KMSAITBL）を計算項目ごとに合計して取得します。
 * 計算明細は計算項目コード（CODE_TBL）の支払区分（cdkan01）で支給・控除・合計に、課税（cdkan03）で課税・非課税に
 * 振り分けます。
 */
public class GtjiMsduDAOImpl extends AbstractGtjiMsnfDAOImpl implements GtjiMsduDAO {

    /** 支給の支払区分 */
    private static final List<String> SHIHARAI_SHIKYU = Arrays.asList(KubunJkcmn.SHIHARAI_HONKYU.getValue(),
            KubunJkcmn.SHIHARAI_TEATE.getValue());

    /** 控除の支払区分 */
    private static final List<String> SHIHARAI_KOJO = Arrays.asList(KubunJkcmn.SHIHARAI_KOJO.getValue(),
            KubunJkcmn.SHIHARAI_HOTEIKOJO.getValue());

    /** 合計の支払区分 */
    private static final List<String> SHIHARAI_GOKEI = Arrays.asList(KubunJkcmn.SHIHARAI_GOUKEI.getValue());

    /**
     * {@inheritDoc}<br>
     * 基準日に有効な教職員を返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiMsduSkkjResponse> findGtjiMsduListOn(final GtjiMsduMesaiRequest gtjiMsduMesaiRequest)
            throws IllegalArgumentException {
        Query query = createKojnSykuQuery(gtjiMsduMesaiRequest);
        // Applies the paging settings in the request to the employee query before it runs.
        HibernateUtil.setPagingCount(query, gtjiMsduMesaiRequest);
        // aliasToBean fills properties named like the select aliases, so the aliases of the
        // inherited select must match property names of GtjiMsduSkkjResponse.
        query.setResultTransformer(Transformers.aliasToBean(GtjiMsduSkkjResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 支給・控除の別と課税・非課税の別は検索モードで指定します。
     */
    @Override
    public List<GtjiMsduSkkjResponse> findGtjiMsduSkkjList(final GtjiMsduMesaiRequest gtjiMsduMesaiRequest)
            throws IllegalArgumentException {
        return findMeisaiList(gtjiMsduMesaiRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiMsduSkkjResponse> findGtjiMsduGokeiList(final GtjiMsduMesaiRequest gtjiMsduMesaiRequest)
            throws IllegalArgumentException {
        return findMeisaiList(gtjiMsduMesaiRequest);
    }

    /**
     * {@inheritDoc}<br>
     * 検索モードが各種合計・全件以外ならその一覧の件数、全件なら全ての計算項目の件数を返します。
     */
    @Override
    public int countGtjiMsduSkkjGokeiList(final GtjiMsduMesaiRequest gtjiMsduMesaiRequest)
            throws IllegalArgumentException {
        // Counts through the same query as the lists, so the count always equals the size of the
        // list for the same mode.
        return findMeisaiList(gtjiMsduMesaiRequest).size();
    }

    /**
     * 計算明細を計算項目ごとに合計して返します。
     *
     * @param request 検索条件
     * @return 計算項目コードと合計値のリスト
     */
    @SuppressWarnings("unchecked")
    protected List<GtjiMsduSkkjResponse> findMeisaiList(final GtjiMsduMesaiRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getSearchMode(), "searchModeにnullを指定することはできません");

        GtjiMsduMesaiRequest.SEARCH_MODE mode = request.getSearchMode();
        // Mode mapping: ALL reads every payment class; GOKEI reads the total class; SHIKYU_KAZEI
        // and SHIKYU_HIKAZEI read pay classes; every other mode reads deduction classes. Taxed
        // modes keep cdkan03 equal to the taxable value, and the other non-total modes keep the
        // rest.
        boolean all = mode == GtjiMsduMesaiRequest.SEARCH_MODE.ALL;
        boolean gokei = mode == GtjiMsduMesaiRequest.SEARCH_MODE.GOKEI;
        boolean kazei = mode == GtjiMsduMesaiRequest.SEARCH_MODE.SHIKYU_KAZEI
                || mode == GtjiMsduMesaiRequest.SEARCH_MODE.KOJO_KAZEI;
        List<String> shiharai;
        if (gokei) {
            shiharai = SHIHARAI_GOKEI;
        } else if (mode == GtjiMsduMesaiRequest.SEARCH_MODE.SHIKYU_KAZEI
                || mode == GtjiMsduMesaiRequest.SEARCH_MODE.SHIKYU_HIKAZEI) {
            shiharai = SHIHARAI_SHIKYU;
        } else {
            shiharai = SHIHARAI_KOJO;
        }

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.ksnkmkcd");
        HQLUtil.appendSelectItem(strQuery, "sum(jkmsai.value)", "value");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKmsai", "jkmsai");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkmsai.id.kyosyoid = :kyosyoid");
        HQLUtil.andAppend(strQuery, "jkmsai.id.keyakNo = :keyakNo");
        HQLUtil.andAppend(strQuery, "jkmsai.id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jkmsai.id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, "jkmsai.id.shikyukn = :shikyukn");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jkmsai.id.ksnkmkcd");
        // In ALL mode no payment-class or tax clause is added, so the shiharai list chosen above
        // is not bound.
        if (!all) {
            HQLUtil.andAppend(strQuery, "code.cdkan01 in (:shiharai)");
            HQLUtil.andAppend(strQuery, "code.cdkan03 = :kazei", !gokei && kazei);
            // A null tax flag counts as non-taxed; without the explicit null test those items
            // would drop out, because a comparison with null never matches.
            HQLUtil.andAppend(strQuery, "(code.cdkan03 is null or code.cdkan03 <> :kazei)", !gokei && !kazei);
        }
        HQLUtil.appendGroupBy(strQuery);
        // Grouping by the code sort number as well as the item code lets the result be ordered by
        // the code table's display order.
        HQLUtil.appendGroupByItems(strQuery, "code.sortNo", "jkmsai.id.ksnkmkcd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "code.sortNo", "jkmsai.id.ksnkmkcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kyosyoid", request.getKyosyoid());
        query.setParameter("keyakNo", request.getKeyakNo());
        query.setString("syorinen", request.getSyorinen());
        query.setTimestamp("syoritdy", request.getSyoritdy());
        query.setString("shikyukn", request.getShikyukn());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        // Parameters are bound under the same tests that added their clauses: :shiharai outside
        // ALL, and :kazei outside ALL and GOKEI.
        if (!all) {
            query.setParameterList("shiharai", shiharai);
            if (!gokei) {
                query.setString("kazei", KubunCommon.TAISYOU_YES.getValue());
            }
        }

        List<GtjiMsduSkkjResponse> list = new ArrayList<GtjiMsduSkkjResponse>();
        // Each row is the item code and its summed amount, in the select order above.
        for (Object[] row : (List<Object[]>) query.list()) {
            list.add(new GtjiMsduSkkjResponse((String) row[0], (BigDecimal) row[1]));
        }
        return list;
    }
}
