/*
 * Lists staff who have a revision-target calculation-basis record for the requested calculation
 * period and start date, and adds that record's average amount and two grades. The base staff DAO
 * builds the query, and this class's select, from and where hooks append the JKystk columns, join
 * and filters. For the regular determination only, a second pass looks up each person's annual
 * salary row for the start year and copies four of its values onto the response.
 */
package com.belnonex.campus.system.kyuyo.snte.skhu.dao.impl;

import com.belnonex.campus.domain.JNkygk;
import com.belnonex.campus.domain.JNkygkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;
import com.belnonex.campus.system.kyuyo.snte.skhu.bean.SnteSkhuRequest;
import com.belnonex.campus.system.kyuyo.snte.skhu.bean.SnteSkhuResponse;
import com.belnonex.campus.system.kyuyo.snte.skhu.dao.SnteSkhuDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 算定結果反映のDAO実装です。<br>
 * 算定期の標準報酬算定基礎（J_KYSTKTBL）のうち改定対象のものを持つ教職員を、算定結果（平均額・単独等級・調整等級）と、
 * 定時決定では算定開始年の年間給与額（J_NKYGKTBL）の希望・年間平均の結果を付けて返します。
 */
public class SnteSkhuDAOImpl extends JKyosyDAOImpl implements SnteSkhuDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public void sessionFlush() {
        // Writes the changes held in the Hibernate session to the database without committing, so
        // later queries in the same session see them.
        super.getSession().flush();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countSnteSkhuList(final SnteSkhuRequest request) throws IllegalArgumentException {
        return super.countKyosyList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SnteSkhuResponse> findSnteSkhuList(final SnteSkhuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Query query = createKojnSykuQuery(request);
        // aliasToBean fills each SnteSkhuResponse property whose name matches a result column
        // alias.
        query.setResultTransformer(Transformers.aliasToBean(SnteSkhuResponse.class));
        List<SnteSkhuResponse> list = query.list();
        // Only the regular determination adds annual salary values; for any other period the list
        // is returned exactly as queried.
        if (KubunKyuyo.SANTEI_TEIJI.valueEquals(request.getSanteikn())) {
            // The annual salary key uses the calendar year of the calculation start date,
            // converted to a string.
            String syorinen = String.valueOf(DateUtil.getYear(request.getSansttdy()));
            for (SnteSkhuResponse response : list) {
                // This is one primary-key lookup per listed person, and the session returns null
                // when that person has no annual salary row for the year.
                JNkygk jnkygk = (JNkygk) super.getSession().get(JNkygk.class,
                        new JNkygkPK(response.getKojinId(), syorinen));
                if (jnkygk != null) {
                    response.setHkiboflg(jnkygk.getHkiboflg());
                    response.setHeikingkNkygk(jnkygk.getHeikingk());
                    response.setTantkGoNkygk(jnkygk.getTantkGo());
                    response.setChotkGoNkygk(jnkygk.getChotkGo());
                }
            }
        }
        return list;
    }

    /**
     * 算定結果を選択項目に加えます。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendSelectQuery(param, strQuery);
        HQLUtil.appendSelectItems(strQuery, "jkystk.heikingk", "jkystk.tantkGo", "jkystk.chotkGo");
    }

    /**
     * 標準報酬算定基礎を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JKystk", "jkystk");
    }

    /**
     * 算定期の改定対象に絞り込みます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        // 共済加入は個人ごとのため、2つの教職員を持つ個人も、2つの契約を持つ教職員も1度だけ反映する
        String alias = param.getFromAliasName();
        AbstractNnchFkopDAOImpl.appendOnePerPerson(strQuery, alias);
        // Ties each calculation-basis row to the listed person; without it every JKystk row would
        // pair with every staff row.
        HQLUtil.andAppend(strQuery, "jkystk.comp_id.kojinId = " + param.getFromAliasName() + ".comp_id.kojinId");
        // Both named parameters must be bound before the query is run.
        HQLUtil.andAppend(strQuery, "jkystk.comp_id.santeikn = :santeikn");
        HQLUtil.andAppend(strQuery, "jkystk.comp_id.sansttdy = :sansttdy");
        // Only records whose processing flag equals the TAISYOU_YES value are reflected, and a
        // null flag never matches.
        HQLUtil.andAppend(strQuery, "jkystk.syoriflg = '" + KubunCommon.TAISYOU_YES.getValue() + "'");
    }
}
