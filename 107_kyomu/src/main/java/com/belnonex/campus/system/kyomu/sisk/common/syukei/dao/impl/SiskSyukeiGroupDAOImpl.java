/*
 * Summarizes acquisition groups and their subjects for judgment groups, building on the
 * judgment-group queries it inherits. findSiskSyupSykgrList reuses findSykgrKamokList and totals
 * the units and subject counts in Java for one group key. The subject list and its count share
 * appendSykkmFromWhere, which adds Sykkm and an outer-joined Crkmr to the inherited Hanjy–Crclm
 * join and filters. countSykgrList joins Sykgr on the same four key columns. All counts run
 * through the private count helper, and named parameters come from the request's properties, so
 * the filters behave as on the judgment-group search.
 */
package com.belnonex.campus.system.kyomu.sisk.common.syukei.dao.impl;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.Sykgr;
import com.belnonex.campus.domain.Sykkm;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.dao.impl.SiskHanteiDAOImpl;
import com.belnonex.campus.system.kyomu.sisk.common.syukei.bean.SiskSyukeiGroupSykgrResponse;
import com.belnonex.campus.system.kyomu.sisk.common.syukei.bean.SiskSyukeiGroupSykkmResponse;
import com.belnonex.campus.system.kyomu.sisk.common.syukei.dao.SiskSyukeiGroupDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 集計グループDAO実装クラス。<br>
 * 判定群の修得グループ（科目数・単位数の合計つき）と、判定条件検索に合う判定群の修得グループ科目を取得します。
 */
public class SiskSyukeiGroupDAOImpl extends SiskHanteiDAOImpl implements SiskSyukeiGroupDAO {

    /**
     * {@inheritDoc}
     * 単位数はグループの科目のカリキュラム科目単位数の合計、件数は科目数です。
     */
    @Override
    public List<SiskSyukeiGroupSykgrResponse> findSiskSyupSykgrList(HanjyPK pk) throws IllegalArgumentException {
        // pk is not checked here; findSykgrKamokList asserts that it is non-null.
        List<SiskSyukeiGroupSykgrResponse> list = new ArrayList<SiskSyukeiGroupSykgrResponse>();
        for (Sykgr sykgr : findSykgrKamokList(pk)) {
            SiskSyukeiGroupSykgrResponse response = new SiskSyukeiGroupSykgrResponse();
            response.setHntjknkn(sykgr.getComp_id().getHntjknkn());
            response.setCrclumcd(sykgr.getComp_id().getCrclumcd());
            response.setHansyucd(sykgr.getComp_id().getHansyucd());
            response.setGradeCd(sykgr.getComp_id().getGradeCd());
            response.setSykgrNo(sykgr.getComp_id().getSykgrNo());
            response.setSykgrR(sykgr.getSykgrR());
            BigDecimal tani = BigDecimal.ZERO;
            // Units are summed only for subjects whose Crkmr and unit value are both present; for
            // subjects with units 2, 2 and none, tani is 4.
            for (Sykkm sykkm : sykgr.getSykkms()) {
                if (sykkm.getCrkmr() != null && sykkm.getCrkmr().getTani() != null) {
                    tani = tani.add(sykkm.getCrkmr().getTani());
                }
            }
            response.setTani(tani);
            // count is the size of the whole sykkm collection, so in the example above it is 3,
            // even though only two subjects added units.
            response.setCount(Long.valueOf(sykgr.getSykkms().size()));
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSiskSyupSykkmList(SiskHanteiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        // This count shares appendSykkmFromWhere with findSiskSyupSykkmList, so it counts one row
        // per subject of each matched judgment group.
        appendSykkmFromWhere(strQuery, request);
        return count(strQuery, request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSykgrList(SiskHanteiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hanjy", "hanjy");
        HQLUtil.appendFromItem(strQuery, "Crclm", "crclm");
        HQLUtil.appendFromItem(strQuery, "Sykgr", "sykgr");
        // appendWhere opens the WHERE clause, so the Sykgr key conditions below must follow it as
        // further AND terms.
        appendWhere(strQuery, request);
        // Sykgr is matched to Hanjy on all four key columns, so a judgment group with no Sykgr
        // rows adds nothing to the count.
        HQLUtil.andAppend(strQuery, "sykgr.id.hntjknkn = hanjy.id.hntjknkn");
        HQLUtil.andAppend(strQuery, "sykgr.id.crclumcd = hanjy.id.crclumcd");
        HQLUtil.andAppend(strQuery, "sykgr.id.hansyucd = hanjy.id.hansyucd");
        HQLUtil.andAppend(strQuery, "sykgr.id.gradeCd = hanjy.id.gradeCd");
        return count(strQuery, request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SiskSyukeiGroupSykkmResponse> findSiskSyupSykkmList(SiskHanteiRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "hanjy", "crclm", "sykkm", "crkmr");
        appendSykkmFromWhere(strQuery, request);
        appendOrderBy(strQuery);
        // These keys follow the inherited ORDER BY items, so within each judgment group the
        // subjects are listed by group number, then subject type and subject code.
        HQLUtil.appendOrderByItems(strQuery, "sykkm.id.sykgrNo", "sykkm.id.kamsyucd", "sykkm.id.kamokucd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        List<SiskSyukeiGroupSykkmResponse> list = new ArrayList<SiskSyukeiGroupSykkmResponse>();
        // Row positions follow the select order: hanjy, crclm, sykkm, crkmr.
        for (Object[] row : (List<Object[]>) query.list()) {
            Hanjy hanjy = (Hanjy) row[0];
            Crclm crclm = (Crclm) row[1];
            Sykkm sykkm = (Sykkm) row[2];
            Crkmr crkmr = (Crkmr) row[3];
            SiskSyukeiGroupSykkmResponse response = new SiskSyukeiGroupSykkmResponse();
            response.setHntjknkn(hanjy.getComp_id().getHntjknkn());
            response.setCrclumcd(hanjy.getComp_id().getCrclumcd());
            response.setHansyucd(hanjy.getComp_id().getHansyucd());
            response.setGradeCd(hanjy.getComp_id().getGradeCd());
            response.setHanjynam(hanjy.getHanjynam());
            response.setYuusen(hanjy.getYuusen());
            response.setSortNo(hanjy.getSortNo());
            response.setCrcnamR(crclm.getCrcnamR());
            response.setSykgrNo(sykkm.getComp_id().getSykgrNo());
            response.setKamsyucd(sykkm.getComp_id().getKamsyucd());
            response.setKamokucd(sykkm.getComp_id().getKamokucd());
            // crkmr is null when the outer join finds no curriculum subject; the subject name and
            // units are then left unset.
            if (crkmr != null) {
                response.setKamnamR(crkmr.getKamnamR());
                response.setTani(crkmr.getTani());
            }
            list.add(response);
        }
        return list;
    }

    /**
     * 判定条件検索の結合と条件に、判定群の修得グループ科目（カリキュラム科目を外部結合）を加えます。
     */
    private void appendSykkmFromWhere(StringBuilder strQuery, SiskHanteiRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hanjy", "hanjy");
        HQLUtil.appendFromItem(strQuery, "Crclm", "crclm");
        HQLUtil.appendFromItem(strQuery, "Sykkm", "sykkm");
        // The outer join keeps subjects that have no Crkmr, so those subjects are still listed and
        // counted.
        HQLUtil.appendFromItemOuterJoin(strQuery, "sykkm.crkmr", "crkmr");
        appendWhere(strQuery, request);
        // The Sykkm key is tied to Hanjy on all four columns, after appendWhere has opened the
        // WHERE clause.
        HQLUtil.andAppend(strQuery, "sykkm.id.hntjknkn = hanjy.id.hntjknkn");
        HQLUtil.andAppend(strQuery, "sykkm.id.crclumcd = hanjy.id.crclumcd");
        HQLUtil.andAppend(strQuery, "sykkm.id.hansyucd = hanjy.id.hansyucd");
        HQLUtil.andAppend(strQuery, "sykkm.id.gradeCd = hanjy.id.gradeCd");
    }

    /**
     * 件数クエリを実行します。
     */
    private Integer count(StringBuilder strQuery, SiskHanteiRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // The count comes back as a Number and is narrowed to Integer with intValue.
        return Integer.valueOf(((Number) query.uniqueResult()).intValue());
    }
}
