/*
 * Builds HQL queries for the per-course timetable search and for two lookups of data used to
 * narrow it. The count query and the list query share one join and filter builder and one
 * parameter binder. Each optional filter is therefore appended and bound under the same condition,
 * so both queries always carry the same named parameters. The list query maps aliased columns onto
 * JiknKbdpResponse. The other two lookups load KKbybj and KKbkst entities by key fields.
 */
package com.belnonex.campus.system.jikan.jikn.kbdp.dao.impl;

import com.belnonex.campus.domain.KKbkst;
import com.belnonex.campus.domain.KKbybj;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.jikan.jikn.henb.dao.impl.AbstractJiknJikanDAOImpl;
import com.belnonex.campus.system.jikan.jikn.kbdp.bean.JiknKbdpRequest;
import com.belnonex.campus.system.jikan.jikn.kbdp.bean.JiknKbdpResponse;
import com.belnonex.campus.system.jikan.jikn.kbdp.dao.JiknKbdpDAO;
import com.belnonex.campus.system.jikan.util.SpecialCODE;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * コースごとの時間割カリキュラム絞り込み検索のDAO
 */
public class JiknKbdpDAOImpl extends AbstractJiknJikanDAOImpl implements JiknKbdpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countJiknKbdpList(final JiknKbdpRequest jiknKbdpBean) throws IllegalArgumentException {
        // The request must not be null, and getKkikancds() must return an array, possibly empty,
        // because its length is read without a null check.
        Assert.notNull(jiknKbdpBean, "jiknKbdpBeanにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The count is built over the same joins and filters as findJiknKbdpList, so it equals
        // that list's size.
        HQLUtil.appendCount(strQuery, "*", "cnt");
        appendFromWhere(strQuery, jiknKbdpBean);

        final Query query = this.getSession().createQuery(strQuery.toString());
        setParameters(query, jiknKbdpBean);
        // Casting through Number and calling intValue accepts whichever numeric type Hibernate
        // returns for count.
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * 講義の時間割ごとの担当教員を、指定の並び順(既定は教員番号・講義コード)で取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JiknKbdpResponse> findJiknKbdpList(final JiknKbdpRequest jiknKbdpBean) throws IllegalArgumentException {
        Assert.notNull(jiknKbdpBean, "jiknKbdpBeanにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each alias must match a JiknKbdpResponse property name, because aliasToBean sets the
        // values by alias.
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "kyosy.syomeiK", "syomeiK");
        HQLUtil.appendSelectItem(strQuery, "kyosy.syomeiC", "syomeiC");
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo", "staffNo");
        HQLUtil.appendSelectItem(strQuery, "jiktt.sytanflg", "sytanflg");
        HQLUtil.appendSelectItem(strQuery, "kougi.kaisyocd", "kaisyocd");
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "kougi.kkikancd", "kkikancd");
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamC", "rsunamC");
        HQLUtil.appendSelectItem(strQuery, "jiktt.comp_id.jikanNo", "jikanNo");
        HQLUtil.appendSelectItem(strQuery, "jiktt.comp_id.jkntanto", "jkntanto");
        appendFromWhere(strQuery, jiknKbdpBean);
        HQLUtil.appendOrderBy(strQuery);
        // When the caller gives no sort items, or an empty list, the default order is staff number
        // and then lecture code.
        if (jiknKbdpBean.getSort() != null && !jiknKbdpBean.getSort().getSortItemList().isEmpty()) {
            // 画面の並び順キーの講義コードは講義の主キーの項目です。
            for (final SortItem sortItem : jiknKbdpBean.getSort().getSortItemList()) {
                // The screen's lecture-code key is rewritten to the composite-key path. Any other
                // item is passed into the HQL unchanged, together with its direction value.
                final String item = "kougi.kougicd".equals(sortItem.getItem()) ? "kougi.comp_id.kougicd" : sortItem
                        .getItem();
                HQLUtil.appendOrderByItems(strQuery, item + " " + sortItem.getOrder().getValue());
            }
        } else {
            HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo", "kougi.comp_id.kougicd");
        }
        // Term and time number are always appended last as tiebreakers, so rows of one lecture
        // keep a stable order whatever the chosen sort.
        HQLUtil.appendOrderByItems(strQuery, "kougi.comp_id.semekikn", "jiktt.comp_id.jikanNo");

        final Query query = this.getSession().createQuery(strQuery.toString());
        setParameters(query, jiknKbdpBean);
        // Without this transformer, list would return Object arrays instead of beans.
        query.setResultTransformer(Transformers.aliasToBean(JiknKbdpResponse.class));
        return query.list();
    }

    /**
     * 時間割場所で絞り込むための教員の曜日時限を、年度・教員IDで取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KKbybj> findJkbybjList(final KKbybj kbybj) throws IllegalArgumentException {
        Assert.notNull(kbybj, "kbybjにnullを指定することはできません");
        // The composite key must be present, because both bound values come from it.
        Assert.notNull(kbybj.getComp_id(), "kbybj.comp_idにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kKbybj");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KKbybj", "kKbybj");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kKbybj.comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "kKbybj.comp_id.kyosyoid = :kyosyoid");
        HQLUtil.appendOrderBy(strQuery);
        // Ordered by weekday and then time slot, so callers receive the teacher's slots in weekly
        // order.
        HQLUtil.appendOrderByItems(strQuery, "kKbybj.comp_id.yobikn", "kKbybj.comp_id.jigenkn");

        final Query query = this.getSession().createQuery(strQuery.toString());
        query.setParameter("risyunen", kbybj.getComp_id().getRisyunen());
        query.setParameter("kyosyoid", kbybj.getComp_id().getKyosyoid());
        return query.list();
    }

    /**
     * 時間割場所で絞り込むための教室を、時間割のキーで取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KKbkst> findJkbkstList(final KKbkst kbkst) throws IllegalArgumentException {
        Assert.notNull(kbkst, "kbkstにnullを指定することはできません");
        Assert.notNull(kbkst.getComp_id(), "kbkst.comp_idにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kKbkst");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KKbkst", "kKbkst");
        HQLUtil.appendWhere(strQuery);
        // The four parameters bound below must be the names this shared helper writes, or
        // Hibernate rejects the query.
        appendJikanPkWhere(strQuery, "kKbkst");
        HQLUtil.appendOrderBy(strQuery);
        // Rooms come back in room-number order.
        HQLUtil.appendOrderByItems(strQuery, "kKbkst.comp_id.kyositno");

        final Query query = this.getSession().createQuery(strQuery.toString());
        query.setParameter("risyunen", kbkst.getComp_id().getRisyunen());
        query.setParameter("semekikn", kbkst.getComp_id().getSemekikn());
        query.setParameter("kougicd", kbkst.getComp_id().getKougicd());
        query.setParameter("jikanNo", kbkst.getComp_id().getJikanNo());
        return query.list();
    }

    /**
     * 講義・時間割担当・教員の結合と絞り込み条件を付けます。
     *
     * @param strQuery クエリ
     * @param request 検索条件
     */
    private void appendFromWhere(final StringBuilder strQuery, final JiknKbdpRequest request) {
        // The shared join supplies the kougi, jiktt and kyosy aliases used by the select items and
        // sort keys.
        appendKougiJikttKyosyFromWhere(strQuery);
        // Each filter is added only when its value is set. A null year, an empty term-code array
        // or a missing campus code means that filter is not applied.
        HQLUtil.andAppend(strQuery, "kougi.comp_id.risyunen = :risyunen", request.getRisyunen() != null);
        HQLUtil.andAppend(strQuery, "kougi.kkikancd in (:kkikancds)", request.getKkikancds().length > 0);
        // Selecting the ALL_CODE entry means no campus filter, in the same way as a null value.
        HQLUtil.andAppend(strQuery, "kougi.kaisyocd = :kaisyocd", request.getKaisyocd() != null
                && !SpecialCODE.ALL_CODE.equals(request.getKaisyocd()));
    }

    /**
     * 絞り込み条件の値を設定します。
     *
     * @param query クエリ
     * @param request 検索条件
     */
    private void setParameters(final Query query, final JiknKbdpRequest request) {
        // These three conditions must stay identical to the ones in appendFromWhere. A parameter
        // bound without its clause, or a clause left unbound, makes the query fail.
        if (request.getRisyunen() != null) {
            query.setInteger("risyunen", request.getRisyunen());
        }
        if (request.getKkikancds().length > 0) {
            query.setParameterList("kkikancds", Arrays.asList(request.getKkikancds()));
        }
        if (request.getKaisyocd() != null && !SpecialCODE.ALL_CODE.equals(request.getKaisyocd())) {
            // The campus is matched by the code number held in the selected Code's key, not by the
            // Code object itself.
            query.setString("kaisyocd", request.getKaisyocd().getComp_id().getCodeNo());
        }
    }
}
