/*
 * Reads calculation-pattern detail rows (JKsptn), filtered by any of base date, pattern code,
 * payment type and bonus type, and attaches to each row the short name of its calculation item.
 * Two queries run. The first is the filtered JKsptn query. The second loads every calculation-item
 * code into a map keyed by code number. Each pattern row is then wrapped in a KihnMsjsResponse,
 * keeping the order of the first query.
 */
package com.belnonex.campus.system.jkcmn.kihn.msjs.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.bean.JKsptnRequest;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.kihn.msjs.bean.KihnMsjsResponse;
import com.belnonex.campus.system.jkcmn.kihn.msjs.dao.KihnMsjsDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * 明細順序設定（計算パターン）のDAO。
 */
public class KihnMsjsDAOImpl extends AbstractHibernateDAO implements KihnMsjsDAO {

    /**
     * 計算パターン・支給区分・賞与区分（基準日があればその日に有効なもの）の計算パターン明細を、
     * 適用開始日・順序No順に、計算項目の略称を添えて取得する。
     * @param jksptnRequest 検索条件
     * @return 計算パターン明細リスト
     * @throws IllegalArgumentException jksptnRequestがnullの場合
     */
    @SuppressWarnings("unchecked")
    public List<KihnMsjsResponse> findJKsptnList(JKsptnRequest jksptnRequest) throws IllegalArgumentException {
        Assert.notNull(jksptnRequest, "jksptnRequestにnullは指定できません");
        // Each flag marks one filter. A null date or an empty string leaves that filter out, and
        // with no flag set every JKsptn row is returned.
        boolean date = jksptnRequest.getDate() != null;
        boolean ksnptncd = StringUtil.notEmpty(jksptnRequest.getKsnptncd());
        boolean shikyukn = StringUtil.notEmpty(jksptnRequest.getShikyukn());
        boolean syouyokn = StringUtil.notEmpty(jksptnRequest.getSyouyokn());

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jksptn");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JKsptn.class.getSimpleName(), "jksptn");
        // The WHERE keyword is added only when at least one condition will follow it.
        if (date || ksnptncd || shikyukn || syouyokn) {
            HQLUtil.appendWhere(strQuery);
            // Both date conditions use the one :date parameter and together keep rows whose period
            // from teksttdy to tekenddy includes the date, both bounds inclusive. The parameter is
            // bound once below.
            HQLUtil.andAppend(strQuery, "jksptn.comp_id.teksttdy <= :date", date);
            HQLUtil.andAppend(strQuery, "jksptn.tekenddy >= :date", date);
            HQLUtil.andAppend(strQuery, "jksptn.comp_id.ksnptncd = :ksnptncd", ksnptncd);
            HQLUtil.andAppend(strQuery, "jksptn.comp_id.shikyukn = :shikyukn", shikyukn);
            HQLUtil.andAppend(strQuery, "jksptn.comp_id.syouyokn = :syouyokn", syouyokn);
        }
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by start date and then by order number keeps the rows of one history together
        // and in their set order.
        HQLUtil.appendOrderByItems(strQuery, "jksptn.comp_id.teksttdy", "jksptn.junjoNo");

        Query query = getSession().createQuery(strQuery.toString());
        if (date) {
            query.setTimestamp("date", jksptnRequest.getDate());
        }
        if (ksnptncd) {
            query.setString("ksnptncd", jksptnRequest.getKsnptncd());
        }
        if (shikyukn) {
            query.setString("shikyukn", jksptnRequest.getShikyukn());
        }
        if (syouyokn) {
            query.setString("syouyokn", jksptnRequest.getSyouyokn());
        }
        List<JKsptn> jksptnList = query.list();

        // 計算項目コードの略称
        Query codeQuery = getSession().createQuery(
                "select code from " + Code.class.getSimpleName() + " code where code.comp_id.codeKn = :codeKn");
        codeQuery.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        // If two codes had the same number, the later one in the result would overwrite the
        // earlier name in this map.
        Map<String, String> codnamMap = new HashMap<String, String>();
        for (Code code : (List<Code>) codeQuery.list()) {
            codnamMap.put(code.getComp_id().getCodeNo(), code.getCodnamR());
        }

        List<KihnMsjsResponse> result = new ArrayList<KihnMsjsResponse>();
        for (JKsptn jksptn : jksptnList) {
            KihnMsjsResponse response = new KihnMsjsResponse();
            response.setJksptn(jksptn);
            // A pattern row whose item code has no entry in the code table gets a null short name;
            // the row is still returned.
            response.setCodnamR(codnamMap.get(jksptn.getComp_id().getKsnkmkcd()));
            result.add(response);
        }
        return result;
    }
}
