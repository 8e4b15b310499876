/*
 * Builds the rows for the current-portion year-end adjustment data. It walks the staff rows from
 * the inherited findKyosyList and keeps the first row per kojinId. For each kept person it loads
 * the processing year's JNcyo with the before-correction necysykn. When the output type maps to a
 * year-end category, it adds one row for each JNmsai of that category, ordered by shikyudy;
 * otherwise it adds one row per person, and only if the JNcyo exists. createResponse merges the
 * staff row, the JNcyo and the JNmsai into one response, and the count method runs this same
 * search.
 */
package com.belnonex.campus.system.kyuyo.nnch.ncsp.dao.impl;

import com.belnonex.campus.domain.JNcyo;
import com.belnonex.campus.domain.JNcyoPK;
import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kyuyo.nnch.ncsp.bean.NnchNcspRequest;
import com.belnonex.campus.system.kyuyo.nnch.ncsp.bean.NnchNcspResponse;
import com.belnonex.campus.system.kyuyo.nnch.ncsp.dao.NnchNcspDAO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;

/**
 * 現行分給与納入データ作成のDAO実装クラスです。<br>
 * 条件に該当する教職員ごとに、処理年の修正前（現行分）の年調（J_NCYOTBL）と、出力区分が月次・賞与なら
 * その年調分類の年調明細（J_NMSAITBL）を支給日順に返します。内訳は年調だけを１行ずつ返します。
 */
public class NnchNcspDAOImpl extends JKyosyDAOImpl implements NnchNcspDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NnchNcspResponse> findNnchNcspList(final NnchNcspRequest request) throws IllegalArgumentException {
        // Both checks run before any read, because the processing year is taken from the request's
        // JSyrdy key on the next lines.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getJSyrdy(), "jsyrdyにnullを指定することはできません");
        String syorinen = request.getJSyrdy().getComp_id().getSyorinen();
        // Only the before-correction version is used: it is the JNcyo key part here and a filter
        // on the JNmsai query below.
        String necysykn = KubunKyuyo.NENCHOSYUSEI_SYUSEIMAE.getValue();
        // Null means no detail category, which sends every person down the JNcyo-only branch in
        // the loop.
        String nchobnkn = getNchobnkn(request);

        List<NnchNcspResponse> result = new ArrayList<NnchNcspResponse>();
        // The first staff row of a kojinId wins, so the staff fields copied into the response come
        // from the earliest row in findKyosyList order.
        Set<Integer> kojinIds = new HashSet<Integer>();
        for (JKysykBaseResponse kysyk : findKyosyList(request)) {
            // 年調は個人ごとのため、契約ごとの教職員の行は個人の最初の行だけとする
            if (!kojinIds.add(kysyk.getKojinId())) {
                continue;
            }
            // Primary-key lookup by kojinId, processing year and correction kubun; the result is
            // null when the person has no such JNcyo.
            JNcyo jncyo = (JNcyo) getSession().get(JNcyo.class,
                    new JNcyoPK(kysyk.getKojinId(), syorinen, necysykn));
            if (nchobnkn == null) {
                // With no detail category, a person without a JNcyo produces no row at all.
                if (jncyo != null) {
                    result.add(createResponse(kysyk, syorinen, jncyo, null));
                }
                continue;
            }
            // In the detail branch a row is added per JNmsai even when jncyo is null, and
            // createResponse then leaves the JNcyo fields unset; a person with no matching details
            // adds nothing.
            for (JNmsai jnmsai : findJNmsaiList(kysyk.getKojinId(), syorinen, nchobnkn, necysykn)) {
                result.add(createResponse(kysyk, syorinen, jncyo, jnmsai));
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countNnchNcspList(final NnchNcspRequest request) throws IllegalArgumentException {
        // Runs the full search, including every per-person lookup, and returns its size, so the
        // count follows the same filters as findNnchNcspList.
        return findNnchNcspList(request).size();
    }

    /**
     * 出力区分の年調分類を返します（内訳はnull）。
     * @param request 条件
     * @return 年調分類
     */
    protected String getNchobnkn(final NnchNcspRequest request) {
        // Monthly output maps to the monthly category and bonus output to the bonus category; any
        // other output type falls through to null.
        if (NnchNcspRequest.OUTPUTTYPE.GETSUJI.equals(request.getOutputkn())) {
            return KubunKyuyo.NENCHOBUNRUI_GETSUJI.getValue();
        }
        if (NnchNcspRequest.OUTPUTTYPE.SYOYO.equals(request.getOutputkn())) {
            return KubunKyuyo.NENCHOBUNRUI_SYOYO.getValue();
        }
        return null;
    }

    /**
     * 個人・処理年・年調分類・年調修正区分の年調明細を支給日順に返します。
     */
    @SuppressWarnings("unchecked")
    protected List<JNmsai> findJNmsaiList(final Integer kojinId, final String syorinen, final String nchobnkn,
            final String necysykn) {
        // All four values are bound as named parameters, and the rows come back sorted by shikyudy
        // inside the composite key.
        Query query = getSession().createQuery("from JNmsai jnmsai where jnmsai.comp_id.kojinId = :kojinId"
                + " and jnmsai.comp_id.syorinen = :syorinen and jnmsai.comp_id.nchobnkn = :nchobnkn"
                + " and jnmsai.comp_id.necysykn = :necysykn order by jnmsai.comp_id.shikyudy");
        query.setInteger("kojinId", kojinId);
        query.setString("syorinen", syorinen);
        query.setString("nchobnkn", nchobnkn);
        query.setString("necysykn", necysykn);
        return query.list();
    }

    /**
     * 教職員・年調・年調明細から１行を作成します。
     */
    protected NnchNcspResponse createResponse(final JKysykBaseResponse kysyk, final String syorinen,
            final JNcyo jncyo, final JNmsai jnmsai) {
        NnchNcspResponse response = new NnchNcspResponse();
        // Matching staff properties are copied first, and the explicit setters below run after it,
        // so they overwrite any value of the same name.
        PropertyUtil.copyProperty(response, kysyk);
        response.setSyorinen(syorinen);
        // Detail fields come from the JNmsai key (syoritdy, shikyudy, nchobnkn) and its amount
        // columns; they stay unset when no detail is passed.
        if (jnmsai != null) {
            response.setSyoritdy(jnmsai.getComp_id().getSyoritdy());
            response.setShikyudy(jnmsai.getComp_id().getShikyudy());
            response.setNchobnkn(jnmsai.getComp_id().getNchobnkn());
            response.setSsikyugk(jnmsai.getSsikyugk());
            response.setSyakaihk(jnmsai.getSyakaihk());
            response.setHikazegk(jnmsai.getHikazegk());
            response.setKazeitgk(jnmsai.getKazeitgk());
            response.setFuyosu(jnmsai.getFuyosu());
            response.setZeiritsu(jnmsai.getZeiritsu());
            response.setSasytzgk(jnmsai.getSasytzgk());
            response.setKabusoku(jnmsai.getKabusoku());
        }
        // JNcyo fields are filled independently of the detail, so a row can carry detail amounts
        // without JNcyo data, or JNcyo data without detail.
        if (jncyo != null) {
            response.setNencyokn(jncyo.getNencyokn());
            response.setCushtakn(jncyo.getCushtakn());
            response.setCushtady(jncyo.getCushtady());
            response.setTekizekn(jncyo.getTekizekn());
            response.setHagsyakn(jncyo.getHagsyakn());
            response.setKothjukn(jncyo.getKothjukn());
            response.setFukoroju(jncyo.getFukoroju());
            response.setFukotoju(jncyo.getFukotoju());
            response.setFukotaju(jncyo.getFukotaju());
            response.setMiseinkn(jncyo.getMiseinkn());
            response.setSibtaikn(jncyo.getSibtaikn());
            response.setSaigaikn(jncyo.getSaigaikn());
            response.setGaikjnkn(jncyo.getGaikjnkn());
        }
        return response;
    }
}
