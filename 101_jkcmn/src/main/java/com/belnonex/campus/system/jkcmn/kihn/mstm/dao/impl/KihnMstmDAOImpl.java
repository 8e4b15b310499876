/*
 * Reads the item master (JHimok) and the deduction master (JSokjo) with HQL built at run time.
 * Each of the four queries starts from the same select-from skeleton and adds a where clause only
 * when at least one filter is set. A fixed order by is then appended before Hibernate parses the
 * text. Parameters are bound afterwards under the same flags that decided which clauses went in,
 * so a clause and its binding stay in step. The request-based searches copy each entity into a
 * KihnMstmResponse for the screen, while the key-based searches return the entities themselves.
 */
package com.belnonex.campus.system.jkcmn.kihn.mstm.dao.impl;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.JSokjoPK;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.kihn.mstm.bean.KihnMstmRequest;
import com.belnonex.campus.system.jkcmn.kihn.mstm.bean.KihnMstmResponse;
import com.belnonex.campus.system.jkcmn.kihn.mstm.dao.KihnMstmDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 取扱科目マスタメンテ（費目マスタ・諸控除マスタ）のDAO。
 */
public class KihnMstmDAOImpl extends AbstractHibernateDAO implements KihnMstmDAO {

    /** シリアルバージョン */
    private static final long serialVersionUID = -2861542046437723071L;

    /**
     * 適用日に有効な費目を、コード（前方一致）・名称（部分一致）で絞り込み、費目コード順に取得する。
     * @param request 検索条件
     * @return 費目リスト
     * @throws IllegalArgumentException requestがnullの場合
     */
    @SuppressWarnings("unchecked")
    public List<KihnMstmResponse> findKihnMstmJHimokList(KihnMstmRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        // Each text flag is true only for a non-empty value, so a blank code or name leaves its
        // column unfiltered; the date counts as set whenever it is non-null.
        boolean himokucd = StringUtil.notEmpty(request.getHimokucd());
        boolean himoknam = StringUtil.notEmpty(request.getHimoknam());
        boolean teksttdy = request.getTeksttdy() != null;

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "himok");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JHimok.class.getSimpleName(), "himok");
        // With no filter at all the where keyword is left out and every item history row is
        // returned.
        if (himokucd || himoknam || teksttdy) {
            HQLUtil.appendWhere(strQuery);
            // The code is a prefix match and the name a substring match; the wildcards are added
            // at binding time below, not here.
            HQLUtil.andAppend(strQuery, "himok.comp_id.himokucd like :himokucd", himokucd);
            HQLUtil.andAppend(strQuery, "himok.himoknam like :himoknam", himoknam);
            // Both date clauses share the one :teksttdy parameter, so one binding keeps only
            // histories whose start is on or before the date and whose end is on or after it, with
            // both ends inclusive.
            HQLUtil.andAppend(strQuery, "himok.comp_id.teksttdy <= :teksttdy", teksttdy);
            HQLUtil.andAppend(strQuery, "himok.tekenddy >= :teksttdy", teksttdy);
        }
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by code and then start date keeps each item's histories together, oldest first.
        HQLUtil.appendOrderByItems(strQuery, "himok.comp_id.himokucd", "himok.comp_id.teksttdy");

        Query query = getSession().createQuery(strQuery.toString());
        if (himokucd) {
            // Example: a code of 12 is bound as 12%, which matches 12 and 120 but not 312.
            query.setString("himokucd", request.getHimokucd() + "%");
        }
        if (himoknam) {
            // Example: a name of ABC is bound as %ABC%, so it matches ABC anywhere in the stored
            // name.
            query.setString("himoknam", "%" + request.getHimoknam() + "%");
        }
        if (teksttdy) {
            query.setTimestamp("teksttdy", request.getTeksttdy());
        }
        List<KihnMstmResponse> result = new ArrayList<KihnMstmResponse>();
        // The unchecked cast holds because the select names only the JHimok alias, so each list
        // element is one entity.
        for (JHimok himok : (List<JHimok>) query.list()) {
            // Only code, start date, end date, name and short name are copied into the response;
            // no rows gives an empty list, never null.
            result.add(new KihnMstmResponse(himok.getComp_id().getHimokucd(), himok.getComp_id().getTeksttdy(),
                    himok.getTekenddy(), himok.getHimoknam(), himok.getHimokrya()));
        }
        return result;
    }

    /**
     * 費目コードの費目を全履歴、適用開始日順に取得する。キーの空項目は絞り込まない。
     * @param jhimokpk 費目キー
     * @return 費目履歴リスト
     * @throws IllegalArgumentException jhimokpkがnullの場合
     */
    @SuppressWarnings("unchecked")
    public List<JHimok> findKihnMstmJHimokList(JHimokPK jhimokpk) throws IllegalArgumentException {
        Assert.notNull(jhimokpk, "jhimokpkにnullは指定できません");
        // Here both key parts are exact matches, not patterns; an empty code and a null date
        // together mean no where clause and the whole table.
        boolean himokucd = StringUtil.notEmpty(jhimokpk.getHimokucd());
        boolean teksttdy = jhimokpk.getTeksttdy() != null;

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "himok");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JHimok.class.getSimpleName(), "himok");
        if (himokucd || teksttdy) {
            HQLUtil.appendWhere(strQuery);
            HQLUtil.andAppend(strQuery, "himok.comp_id.himokucd = :himokucd", himokucd);
            HQLUtil.andAppend(strQuery, "himok.comp_id.teksttdy = :teksttdy", teksttdy);
        }
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "himok.comp_id.himokucd", "himok.comp_id.teksttdy");

        Query query = getSession().createQuery(strQuery.toString());
        if (himokucd) {
            query.setString("himokucd", jhimokpk.getHimokucd());
        }
        if (teksttdy) {
            query.setTimestamp("teksttdy", jhimokpk.getTeksttdy());
        }
        // Entities are returned directly in the order above, without conversion to responses.
        return query.list();
    }

    /**
     * 諸控除を、控除会社コード（前方一致）・控除名称（部分一致）で絞り込み、控除会社コード・控除種類コード順に取得する。
     * @param request 検索条件
     * @return 諸控除リスト
     * @throws IllegalArgumentException requestがnullの場合
     */
    @SuppressWarnings("unchecked")
    public List<KihnMstmResponse> findKihnMstmJSokjoList(KihnMstmRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        // Unlike the item search there is no date filter, so every deduction row matching code and
        // name is returned.
        boolean kojkaicd = StringUtil.notEmpty(request.getKojkaicd());
        boolean kojoknam = StringUtil.notEmpty(request.getKojoknam());

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sokjo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JSokjo.class.getSimpleName(), "sokjo");
        if (kojkaicd || kojoknam) {
            HQLUtil.appendWhere(strQuery);
            // Company code is a prefix match and the name a substring match, with the wildcards
            // added at binding time.
            HQLUtil.andAppend(strQuery, "sokjo.comp_id.kojkaicd like :kojkaicd", kojkaicd);
            HQLUtil.andAppend(strQuery, "sokjo.kojoknam like :kojoknam", kojoknam);
        }
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sokjo.comp_id.kojkaicd", "sokjo.comp_id.kojsyucd");

        Query query = getSession().createQuery(strQuery.toString());
        if (kojkaicd) {
            // Example: a company code of 0 is bound as 0%, matching 01 and 09.
            query.setString("kojkaicd", request.getKojkaicd() + "%");
        }
        if (kojoknam) {
            query.setString("kojoknam", "%" + request.getKojoknam() + "%");
        }
        List<KihnMstmResponse> result = new ArrayList<KihnMstmResponse>();
        for (JSokjo sokjo : (List<JSokjo>) query.list()) {
            // The response receives the kind code before the company code, and also gets the
            // JSokjo entity itself as its last argument.
            result.add(new KihnMstmResponse(sokjo.getComp_id().getKojsyucd(), sokjo.getComp_id().getKojkaicd(),
                    sokjo.getKojoknam(), sokjo.getKojory(), sokjo.getTesryocd(), sokjo.getTaxcd(),
                    sokjo.getHakoricd(), sokjo.getNesesikn(), sokjo.getKsnkmkcd(), sokjo));
        }
        return result;
    }

    /**
     * 控除種類コード・控除会社コードの諸控除を取得する。キーの空項目は絞り込まない。
     * @param jsokjoPK 諸控除キー
     * @return 諸控除リスト
     * @throws IllegalArgumentException jsokjoPKがnullの場合
     */
    @SuppressWarnings("unchecked")
    public List<JSokjo> findKihnMstmJSokjoList(JSokjoPK jsokjoPK) throws IllegalArgumentException {
        Assert.notNull(jsokjoPK, "jsokjoPKにnullは指定できません");
        // Both key parts are exact matches and either may be empty; with both empty the query
        // returns every deduction row.
        boolean kojsyucd = StringUtil.notEmpty(jsokjoPK.getKojsyucd());
        boolean kojkaicd = StringUtil.notEmpty(jsokjoPK.getKojkaicd());

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sokjo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JSokjo.class.getSimpleName(), "sokjo");
        if (kojsyucd || kojkaicd) {
            HQLUtil.appendWhere(strQuery);
            HQLUtil.andAppend(strQuery, "sokjo.comp_id.kojsyucd = :kojsyucd", kojsyucd);
            HQLUtil.andAppend(strQuery, "sokjo.comp_id.kojkaicd = :kojkaicd", kojkaicd);
        }
        HQLUtil.appendOrderBy(strQuery);
        // Sort order is the same as in the request-based deduction search: company code, then kind
        // code.
        HQLUtil.appendOrderByItems(strQuery, "sokjo.comp_id.kojkaicd", "sokjo.comp_id.kojsyucd");

        Query query = getSession().createQuery(strQuery.toString());
        if (kojsyucd) {
            query.setString("kojsyucd", jsokjoPK.getKojsyucd());
        }
        if (kojkaicd) {
            query.setString("kojkaicd", jsokjoPK.getKojkaicd());
        }
        return query.list();
    }
}
