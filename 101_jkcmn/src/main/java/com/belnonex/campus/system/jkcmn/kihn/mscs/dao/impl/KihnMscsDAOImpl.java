/*
 * Builds and runs one HQL query that lists codes of the calculation-item code kind that have at
 * least one detail row in JMeisk marked for display, optionally narrowed by a code number and a
 * detail code, and turns each row into a KihnMscsResponse. The query text is assembled step by
 * step with HQLUtil. Each optional condition is written into the text and bound as a parameter
 * under the same flag, which keeps the text and the bindings in step.
 */
package com.belnonex.campus.system.jkcmn.kihn.mscs.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JMeisk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.kihn.mscs.bean.KihnMscsRequest;
import com.belnonex.campus.system.jkcmn.kihn.mscs.bean.KihnMscsResponse;
import com.belnonex.campus.system.jkcmn.kihn.mscs.dao.KihnMscsDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 計算項目明細の値設定のDAO。
 */
public class KihnMscsDAOImpl extends AbstractHibernateDAO implements KihnMscsDAO {

    /** シリアルバージョン */
    private static final long serialVersionUID = 5021879934502868311L;

    /**
     * 表示する明細（J_MEISKTBL）を持つ計算項目コードを、コードの表示順・コード順に取得する。
     * 計算項目コード・明細コードが指定されていれば絞り込む。
     * @param request 検索条件
     * @return 計算項目リスト
     * @throws IllegalArgumentException requestがnullの場合
     */
    @SuppressWarnings("unchecked")
    public List<KihnMscsResponse> findKsnkmkcdHasMeisk(KihnMscsRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        // These two flags decide both whether a condition is written into the HQL and whether its
        // parameter is bound, so a null or empty code means no filter on it.
        boolean ksnkmkcd = StringUtil.notEmpty(request.getKsnkmkcd());
        boolean kskmsycd = StringUtil.notEmpty(request.getKskmsycd());

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "code.comp_id.codeNo", "code.codnamR", "code.sortNo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, Code.class.getSimpleName(), "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "code.comp_id.codeKn = :codeKn");
        // The three-argument andAppend adds the condition only when the flag is true, matching the
        // guarded setString further down.
        HQLUtil.andAppend(strQuery, "code.comp_id.codeNo = :ksnkmkcd", ksnkmkcd);
        // The correlated exists subquery ties each detail row to the outer code by code number and
        // keeps only codes with a displayed detail; a code without one is left out.
        StringBuilder exists = new StringBuilder("exists (select meisk from ").append(JMeisk.class.getSimpleName())
                .append(" meisk where meisk.comp_id.ksnkmkcd = code.comp_id.codeNo and meisk.hyoujikn = :hyoujikn");
        if (kskmsycd) {
            exists.append(" and meisk.comp_id.kskmsycd = :kskmsycd");
        }
        exists.append(")");
        HQLUtil.andAppend(strQuery, exists.toString());
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "code.sortNo", "code.comp_id.codeNo");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("hyoujikn", KubunCommon.HYOUJI_YES.getValue());
        if (ksnkmkcd) {
            query.setString("ksnkmkcd", request.getKsnkmkcd());
        }
        if (kskmsycd) {
            query.setString("kskmsycd", request.getKskmsycd());
        }
        // Paging applies only when a maximum is given, and a null first result then starts at row
        // 0; for example, maxResults 20 with no first result returns rows 0 to 19.
        if (request.getMaxResults() != null) {
            query.setFirstResult(request.getFirstResult() == null ? 0 : request.getFirstResult());
            query.setMaxResults(request.getMaxResults());
        }
        List<KihnMscsResponse> result = new ArrayList<KihnMscsResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            // Columns arrive in select order (code number, short name, sort number), so these
            // casts must change together with the select items above.
            result.add(new KihnMscsResponse((String) row[0], (String) row[1], (Integer) row[2]));
        }
        return result;
    }
}
