/*
 * Builds the HQL query shared by the two standard-salary report DAOs. It selects eleven columns
 * from JAgmti, JTskzd and JTsktk joined on the personal ID and restricted to the year :taisyonen.
 * It can also keep only rows valid on the date named by dateParam, keeps one staff ID per person,
 * adds generic conditions taken from the request, and orders by foundation number and then staff
 * number. Every named parameter is bound from the request property of the same name, and callers
 * run the returned Query themselves.
 */
package com.belnonex.campus.system.kyuyo.tskz.ksdb.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;

import org.hibernate.Query;

/**
 * 標準俸給基礎届データ出力（TskzKsdb）と標準俸給基礎届（官立大学）（TskzKsdp）のDAOに共通の検索です。<br>
 * 指定日に在職し、その日に有効な退職財団情報(J_TSKZDTBL)を持つ教職員の、対象年の定時決定(J_TSKTKTBL)を
 * 財団番号・教職員番号の順に取得します。
 */
public abstract class AbstractTskzKsdbDAOImpl extends AbstractHibernateDAO {

    /** 教職員の別名 */
    private static final String ALIAS = "jagmti";

    /**
     * 一覧と件数に共通のクエリを作成します。<br>
     * 選択項目: 個人ID、教職員ID、教職員番号、氏名、カナ氏名、生年月日、性別、財団番号、俸給額、退職予定、休職
     *
     * @param request 出力条件（条件値は同名のプロパティから設定する）
     * @param dateParam 在職・退職財団情報の有効日とする条件値の名前
     * @param dated 有効日で絞り込むとき true
     * @return クエリ
     */
    protected Query createQuery(final Object request, final String dateParam, final boolean dated) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT collapses tuples repeated by the three-way join; a person with several
        // foundation records valid at once would still give one row per distinct foundation
        // number.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItems(strQuery, "jagmti.id.kojinId", "jagmti.id.kyosyoid", "jagmti.kysykNo",
                "jagmti.shimeiC", "jagmti.shimeiK", "jagmti.birthday", "jagmti.seibetkn", "jtskzd.tsykzdno",
                "jtsktk.hokyugak", "jtsktk.taiyoflg", "jtsktk.kyuskflg");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JAgmti", ALIAS);
        HQLUtil.appendFromItem(strQuery, "JTskzd", "jtskzd");
        HQLUtil.appendFromItem(strQuery, "JTsktk", "jtsktk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jtskzd.comp_id.kojinId = jagmti.id.kojinId");
        HQLUtil.andAppend(strQuery, "jtsktk.comp_id.kojinId = jagmti.id.kojinId");
        HQLUtil.andAppend(strQuery, "jtsktk.comp_id.syorinen = :taisyonen");
        // Each of these four period checks passes dated as its flag, matching the subquery below,
        // which adds the same checks only when dated is true.
        HQLUtil.andAppend(strQuery, "jtskzd.comp_id.teksttdy <= :" + dateParam, dated);
        HQLUtil.andAppend(strQuery, "jtskzd.tekenddy >= :" + dateParam, dated);
        HQLUtil.andAppend(strQuery, "jagmti.id.teksttdy <= :" + dateParam, dated);
        HQLUtil.andAppend(strQuery, "jagmti.tekenddy >= :" + dateParam, dated);
        // 退職財団情報は個人ごとのため、2つの教職員を持つ個人は最も小さい教職員IDの行だけとする
        HQLUtil.andAppend(strQuery, "jagmti.id.kyosyoid = (select min(a.id.kyosyoid) from JAgmti a"
                + " where a.id.kojinId = jagmti.id.kojinId"
                + (dated ? " and a.id.teksttdy <= :" + dateParam + " and a.tekenddy >= :" + dateParam : "") + ")");
        // Adds further conditions derived from the request against the jagmti alias.
        JKyosyGenericHQLAppender.andAppend(strQuery, request, ALIAS);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jtskzd.tsykzdno", "jagmti.kysykNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds :taisyonen and the date parameter from request getters with those
        // names, so if dateParam is "tekiydy" the request needs a tekiydy property.
        query.setProperties(request);
        return query;
    }
}
