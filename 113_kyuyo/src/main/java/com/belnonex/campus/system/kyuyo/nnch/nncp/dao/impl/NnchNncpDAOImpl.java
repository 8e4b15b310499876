/*
 * Selects the people for the year-end adjustment list print. It walks the inherited staff search
 * and keeps the first row per kojinId. Each kept person needs a JNecho for the processing year,
 * must match the requested nencyokn, and, unless zero-amount output is requested, must have a
 * chosyzgk that is neither empty nor zero. A surviving response carries the staff fields, the
 * JNecho, the JNchko and every JNcyo of that year ordered by necysykn. appendOrderByQuery shapes
 * the sort of the inherited staff query, putting organization codes first when the summary unit is
 * organization.
 */
package com.belnonex.campus.system.kyuyo.nnch.nncp.dao.impl;

import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.JNchkoPK;
import com.belnonex.campus.domain.JNcyo;
import com.belnonex.campus.domain.JNecho;
import com.belnonex.campus.domain.JNechoPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.nnch.nncp.bean.NnchNncpRequest;
import com.belnonex.campus.system.kyuyo.nnch.nncp.bean.NnchNncpResponse;
import com.belnonex.campus.system.kyuyo.nnch.nncp.dao.NnchNncpDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;

/**
 * 年調一覧表印刷のDAO実装クラスです。<br>
 * 条件に該当する教職員のうち処理年の年調結果（J_NECHOTBL）のある者を、年調控除（J_NCHKOTBL）と
 * 年調（J_NCYOTBL）とともに返します。年調区分の指定があればその区分の者だけ、０円者出力の指定がなければ
 * 徴収税額が０円の者を除きます。
 */
public class NnchNncpDAOImpl extends JKyosyDAOImpl implements NnchNncpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countNnchNncpList(final NnchNncpRequest nnchNncpRequest) throws IllegalArgumentException {
        // Counts by running the full search, so the count applies the same per-person filters.
        return findNnchNncpList(nnchNncpRequest).size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NnchNncpResponse> findNnchNncpList(final NnchNncpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getJSyrdy(), "jsyrdyにnullを指定することはできません");
        String syorinen = request.getJSyrdy().getComp_id().getSyorinen();
        // True only when the zero-amount flag equals TAISYOU_YES; any other value, including an
        // unset flag, drops zero-tax people below.
        boolean zero = KubunCommon.TAISYOU_YES.valueEquals(request.getGenchozeroflg());

        List<NnchNncpResponse> result = new ArrayList<NnchNncpResponse>();
        // The first row of a kojinId wins, so the copied staff fields come from the earliest row
        // in the staff search order.
        Set<Integer> kojinIds = new HashSet<Integer>();
        for (JKysykBaseResponse kysyk : findKyosyList(request)) {
            // 年調結果は個人ごとのため、契約ごとの教職員の行は個人の最初の行だけとする
            if (!kojinIds.add(kysyk.getKojinId())) {
                continue;
            }
            JNecho jnecho = (JNecho) getSession().get(JNecho.class, new JNechoPK(kysyk.getKojinId(), syorinen));
            // People without a JNecho for the year are left out entirely, whatever the other
            // filters say.
            if (jnecho == null) {
                continue;
            }
            // An empty nencyokn in the request means no filter; otherwise the JNecho value must
            // match it exactly.
            if (StringUtil.notEmpty(request.getNencyokn()) && !request.getNencyokn().equals(jnecho.getNencyokn())) {
                continue;
            }
            // E.g. with zero false, a chosyzgk of " 0 " or an empty one is dropped, and "1200" is
            // kept.
            if (!zero && isZero(jnecho.getChosyzgk())) {
                continue;
            }
            NnchNncpResponse response = new NnchNncpResponse();
            PropertyUtil.copyProperty(response, kysyk);
            response.setJNecho(jnecho);
            // JNchko is read by primary key and may be null in the response.
            response.setJNchko((JNchko) getSession().get(JNchko.class, new JNchkoPK(kysyk.getKojinId(), syorinen)));
            response.setJNcyoList(findJNcyoList(kysyk.getKojinId(), syorinen));
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}<br>
     * 集計単位が所属なら、所属区分の階層までの設置・所属コードを画面の並び順より先にします。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // The cast means this ordering only works when the staff search is called with an
        // NnchNncpRequest.
        NnchNncpRequest request = (NnchNncpRequest) param;
        // Falls back to the inherited order unless the summary unit is organization and an
        // organization level is given.
        if (!KubunJkcmn.SYUKEI_SYOZOKU.equals(request.getSyukeikn()) || request.getSyozkkn() == null) {
            super.appendOrderByQuery(param, strQuery);
            return;
        }
        HQLUtil.appendOrderBy(strQuery);
        String[] items = {NnchNncpRequest.SORT_SETTI_CD, NnchNncpRequest.SORT_SYOZKCD1, NnchNncpRequest.SORT_SYOZKCD2,
            NnchNncpRequest.SORT_SYOZKCD3, NnchNncpRequest.SORT_SYOZKCD4, NnchNncpRequest.SORT_SYOZKCD5, };
        // The level value plus one sets how many leading keys are kept; e.g. a level value of "2"
        // keeps setti code, syozkcd1 and syozkcd2.
        HQLUtil.appendOrderByItems(strQuery,
                Arrays.copyOf(items, Integer.parseInt(request.getSyozkkn().getValue()) + 1));
        // The screen's sort follows the organization keys; without one, kysykNo is the only
        // remaining key.
        if (request.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        } else {
            HQLUtil.appendOrderByItems(strQuery, param.getFromAliasName() + ".kysykNo");
        }
    }

    /**
     * 金額が０円（または未設定）か判定します。
     * @param gaku 金額
     * @return ０円ならtrue
     */
    private static boolean isZero(final String gaku) {
        // The value is trimmed before parsing, so " 0" and "000" both count as zero.
        return StringUtil.isEmpty(gaku) || Long.parseLong(gaku.trim()) == 0;
    }

    /**
     * 個人・処理年の年調を年調修正区分の順に返します。
     */
    @SuppressWarnings("unchecked")
    protected List<JNcyo> findJNcyoList(final Integer kojinId, final String syorinen) {
        // Returns every correction version of the person's year, sorted by necysykn.
        Query query = getSession().createQuery("from JNcyo jncyo where jncyo.comp_id.kojinId = :kojinId"
                + " and jncyo.comp_id.syorinen = :syorinen order by jncyo.comp_id.necysykn");
        query.setInteger("kojinId", kojinId);
        query.setString("syorinen", syorinen);
        return query.list();
    }
}
