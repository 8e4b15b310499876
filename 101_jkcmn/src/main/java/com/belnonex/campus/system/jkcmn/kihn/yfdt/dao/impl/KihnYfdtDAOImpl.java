/*
 * Looks up a staff member's daily work hours and half-day hours from the calculation parameter
 * table. One HQL query joins three sources: the staff assignment valid on the system date, the
 * person row linked by kojinId, and the overtime parameter row. That parameter row must match the
 * assignment's ksnptncd and the person's rjknsycd, and be valid on the grant start date.
 */
package com.belnonex.campus.system.jkcmn.kihn.yfdt.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.yfdt.bean.KihnYfdtJikansuRequest;
import com.belnonex.campus.system.jkcmn.kihn.yfdt.bean.KihnYfdtJikansuResponse;
import com.belnonex.campus.system.jkcmn.kihn.yfdt.dao.KihnYfdtDAO;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Query;

/**
 * 有給付与時間数取込のDAO。
 */
public class KihnYfdtDAOImpl extends AbstractHibernateDAO implements KihnYfdtDAO {

    /**
     * 教職員の１日の勤務時間（計算パラメータの項目値４）と半休の勤務時間（項目値５）を取得する。
     * 教職員所属はシステム日付で、計算パラメータ（時間外、在勤パターン・勤務状況コード別）は
     * 付与開始日で有効なものを読む。
     * @param request 検索条件（教職員番号、システム日付、付与開始日）
     * @return 時間数（該当なしの場合は値なし）
     * @throws IllegalArgumentException requestがnullの場合
     */
    @SuppressWarnings("unchecked")
    public KihnYfdtJikansuResponse findJikansu(KihnYfdtJikansuRequest request) {
        Assert.notNull(request, "requestにnullは指定できません");
        Query query = getSession().createQuery(
                "select jkeipr.komkval4, jkeipr.komkval5 from JKysyk jkysyk, JJnkjn jjnkjn, JKeipr jkeipr"
                        + " where jkysyk.kysykNo = :kysykNo"
                        + " and jkysyk.comp_id.teksttdy <= :sysdate and jkysyk.tekenddy >= :sysdate"
                        + " and jjnkjn.kojinId = jkysyk.kojinId"
                        + " and jkeipr.comp_id.ksnptncd = jkysyk.ksnptncd"
                        + " and jkeipr.comp_id.kspraCd = jjnkjn.rjknsycd"
                        + " and jkeipr.comp_id.ksprsykn = :ksprsykn"
                        + " and jkeipr.comp_id.teksttdy <= :fuysttdy and jkeipr.tekenddy >= :fuysttdy"
                        + " order by jkysyk.comp_id.kyosyoid");
        query.setString("kysykNo", request.getKysykNo());
        query.setTimestamp("sysdate", request.getSysdate());
        query.setTimestamp("fuysttdy", request.getFuysttdy());
        // The parameter kind is fixed to KubunJkcmn.KEISANPARAMETER_JIKANGAI_SOSU, so rows of any
        // other kind never match.
        query.setString("ksprsykn", KubunJkcmn.KEISANPARAMETER_JIKANGAI_SOSU.getValue());
        // When several assignments qualify, ordering by kyosyoid with a one-row limit picks the
        // one with the lowest kyosyoid.
        query.setMaxResults(1);
        KihnYfdtJikansuResponse response = new KihnYfdtJikansuResponse();
        List<Object[]> list = query.list();
        // With no match, komkval4 and komkval5 are left unset on a fresh response, so the method
        // never returns null itself.
        if (!list.isEmpty()) {
            response.setKomkval4((BigDecimal) list.get(0)[0]);
            response.setKomkval5((BigDecimal) list.get(0)[1]);
        }
        return response;
    }
}
