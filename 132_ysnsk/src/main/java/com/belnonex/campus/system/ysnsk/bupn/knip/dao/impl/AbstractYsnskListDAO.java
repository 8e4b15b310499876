/*
 * Base class for the list DAOs. countList and findList both run setParameter before their
 * statement: setParameter first lets the subclass fill defaults through setDefaults, then adds the
 * phase map. Because both queries prepare the request in the same way, a count and a row search on
 * one request use the same conditions. putPhase is public and static so that DAOs outside this
 * hierarchy can add the same entries.
 */
package com.belnonex.campus.system.ysnsk.bupn.knip.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHSinseListRequest;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申請の一覧・明細の帳票（物品・旅費）の出力DAO実装クラスが共有する基底クラスです。
 * 申請種別などの既定値と文で使う区分値（フェーズ）を条件に設定して、件数と行を検索します。
 *
 * @param <Q> 機能の出力条件
 * @param <R> 機能の1行分のレスポンス
 */
public abstract class AbstractYsnskListDAO<Q extends FindHSinseListRequest, R> extends AbstractMybatisDAO {

    /**
     * 申請種別など、条件が無いときの既定値と、機能の文で使う区分値を設定します。
     */
    protected abstract void setDefaults(Q request);

    /**
     * 件数を検索します。
     */
    protected Integer countList(String statementId, Q request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // setParameter writes onto the passed request itself, so the caller's object keeps the
        // defaults and phase values after the call.
        setParameter(request);
        return (Integer) queryForObject(statementId, request);
    }

    /**
     * 行を検索します（開始位置と件数があればその範囲）。
     */
    @SuppressWarnings("unchecked")
    protected List<R> findList(String statementId, Q request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setParameter(request);
        return (List<R>) queryForList(statementId, request, request);
    }

    /**
     * 既定値と、文で使う区分値（フェーズ）を設定します。
     */
    private void setParameter(Q request) {
        // Defaults are set first and the phase map last. A "phase" key that setDefaults puts under
        // kubun is therefore replaced.
        setDefaults(request);
        putPhase(request);
    }

    /**
     * 文で使うフェーズの区分値（{@code kubun.phase.*}）を条件に設定します（物品の申請のほかのDAOも使う）。
     */
    public static void putPhase(FindHSinseListRequest request) {
        // A new map is built on every call and replaces any earlier "phase" entry instead of
        // merging with it. Statements read the values as kubun.phase.save, sinsei, kyakka and
        // kessai.
        Map<String, String> phase = new HashMap<String, String>();
        phase.put("save", KubunYsnsk.PHASE_SAVE.getValue());
        phase.put("sinsei", KubunYsnsk.PHASE_SINSEI.getValue());
        phase.put("kyakka", KubunYsnsk.PHASE_KYAKKA.getValue());
        phase.put("kessai", KubunYsnsk.PHASE_KESSAI.getValue());
        // Nothing here creates the kubun map, so the request must already provide one from
        // getKubun().
        request.getKubun().put("phase", phase);
    }
}
