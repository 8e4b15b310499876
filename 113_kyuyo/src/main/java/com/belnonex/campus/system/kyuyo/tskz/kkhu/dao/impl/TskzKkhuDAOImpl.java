/*
 * Narrows the inherited staff-list query to staff who have a regular-revision record for the
 * target year, and adds that record's grade as an extra column. Each append override calls the
 * parent first and then adds its part: the grade column, the JTsktk entity, and the joining and
 * filtering conditions. The conditions use the named parameters :taisyonen and :tekiydy, so the
 * query must receive both values. findTskzKkhuList maps each row onto TskzKkhuResponse by column
 * alias. sessionFlush writes pending changes of the shared Hibernate session without ending the
 * transaction.
 */
package com.belnonex.campus.system.kyuyo.tskz.kkhu.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.tskz.kkhu.bean.TskzKkhuRequest;
import com.belnonex.campus.system.kyuyo.tskz.kkhu.bean.TskzKkhuResponse;
import com.belnonex.campus.system.kyuyo.tskz.kkhu.dao.TskzKkhuDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 定時改定反映処理のDAO実装クラスです。<br>
 * 教職員一覧と同じ条件の教職員のうち、対象年の定時決定(J_TSKTKTBL)がある者を、決定した等級とともに取得します。
 */
public class TskzKkhuDAOImpl extends JKyosyDAOImpl implements TskzKkhuDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public void sessionFlush() {
        super.getSession().flush();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countTskzKkhuList(final TskzKkhuRequest request) throws IllegalArgumentException {
        return super.countKyosyList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<TskzKkhuResponse> findTskzKkhuList(final TskzKkhuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Query query = super.createKojnSykuQuery(request);
        // aliasToBean sets each bean property from the column alias of the same name, so every
        // selected item needs an alias that matches a property of TskzKkhuResponse.
        query.setResultTransformer(Transformers.aliasToBean(TskzKkhuResponse.class));
        return query.list();
    }

    /**
     * 教職員の項目に、定時決定の等級を加えます。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendSelectQuery(param, strQuery);
        // Added after the parent's items, so the grade is the last column of each row.
        HQLUtil.appendSelectItem(strQuery, "jtsktk.toukyu");
    }

    /**
     * 定時決定を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        // JTsktk is added as a plain FROM entity with no join clause, so it is tied to the staff
        // row only by the WHERE conditions below.
        HQLUtil.appendFromItem(strQuery, "JTsktk", "jtsktk");
    }

    /**
     * 対象年の教職員本人の定時決定に限ります。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        HQLUtil.andAppend(strQuery, "jtsktk.comp_id.kojinId = " + param.getFromAliasName() + ".id.kojinId");
        // Only the record of the target year is joined, which keeps at most one grade per person
        // for that year.
        HQLUtil.andAppend(strQuery, "jtsktk.comp_id.syorinen = :taisyonen");
        // 退職財団情報は個人ごとのため、2つの教職員を持つ個人は定時基準年月日に有効な最も小さい教職員IDの行だけとし、
        // その教職員が2つの契約を持つときは定時基準年月日に有効な最も小さい契約Noの行だけとする
        HQLUtil.andAppend(strQuery, param.getFromAliasName() + ".id.kyosyoid = (select min(a.id.kyosyoid) from JAgmtr a"
                + " where a.id.kojinId = " + param.getFromAliasName() + ".id.kojinId"
                + " and a.id.teksttdy <= :tekiydy and a.tekenddy >= :tekiydy)");
        // For example, if contracts 1 and 2 both have contract and history periods covering
        // :tekiydy, the row for contract 2 is removed and only contract 1 remains; if contract 1
        // does not cover the date, contract 2 is kept.
        HQLUtil.andAppend(strQuery, "not exists (from JAgmtr b where b.id.kyosyoid = " + param.getFromAliasName()
                + ".id.kyosyoid and b.id.teksttdy = " + param.getFromAliasName() + ".id.teksttdy and b.id.keyakNo < "
                + param.getFromAliasName() + ".id.keyakNo and b.keisttdy <= :tekiydy and b.keienddy >= :tekiydy"
                + " and b.id.krksttdy <= :tekiydy and b.krkenddy >= :tekiydy)");
    }
}
