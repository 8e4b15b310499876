/*
 * Application service that answers facility reservation queries by delegating to two DAOs: a
 * facility DAO for single facility master lookups and a reservation-result DAO for everything
 * else. Each reservation lookup ends in revaluateYoyakuJohoList, which reloads the details of a
 * set of application IDs and groups them into one row per application. Searches are done in two
 * steps: the first query only finds which application IDs match, and the second reloads those
 * applications' details by ID alone. Both DAOs are held in fields set through the @DAO setters,
 * and every lookup assumes they have been set.
 */
package com.belnonex.campus.system.jikan.sist.sytu.app.impl;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.domain.jikan.dao.KSisetDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.sytu.app.SistSytuAppService;
import com.belnonex.campus.system.jikan.sist.sytu.bean.SistSytuFindRequest;
import com.belnonex.campus.system.jikan.sist.sytu.bean.SistSytuFindResponse;
import com.belnonex.campus.system.jikan.sist.sytu.dao.SistSytuDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 施設予約結果（教室単位）画面のアプリケーションサービスの実装です。
 */
public class SistSytuAppServiceImpl implements SistSytuAppService {

    /** 施設予約結果DAO */
    private SistSytuDAO sistSytuDAO;

    /** 施設DAO */
    private KSisetDAO kSisetDAO;

    /**
     * 主キー条件により施設情報マスタを取得します。
     * @param sisetuCd 主キー
     * @return 施設情報マスタ
     */
    @Override
    public KSiset findByPrimaryKey(final String sisetuCd) {
        // Passes the code straight to the facility DAO, so what a missing code returns depends on
        // that DAO.
        return this.getKSisetDAO().findByPrimaryKey(sisetuCd);
    }

    /**
     * 主キー条件(申請ID)により施設予約情報を検索します。
     * @param syutokuRange 予約情報リスト取得範囲
     * @return 予約情報リスト
     */
    @Override
    public List<SistSytuFindResponse> findResearchYoyakuList(final KStyymPK syutokuRange) {
        // A null range fails here with the assertion, before any request is built.
        Assert.notNull(syutokuRange, "syutokuRange\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        final SistSytuFindRequest condition = new SistSytuFindRequest();
        // Only the application ID is taken from the key, turned into a string and wrapped as a
        // one-element list, so the lookup covers every detail of that application and not just the
        // one detail the key names.
        condition.setSstyykidList(Arrays.asList(String.valueOf(syutokuRange.getSstyykid())));
        return this.getSistSytuDAO().revaluateYoyakuJohoList(condition);
    }

    /**
     * 施設予約情報を検索します。
     * @param condition 施設予約結果画面専用FIND条件Model
     * @return 施設予約情報リスト
     */
    @Override
    public List<SistSytuFindResponse> findSisetuYoyakuList(final SistSytuFindRequest condition) {
        Assert.notNull(condition, "condition\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // 条件に合う申請IDを取り、その申請の明細全体で一覧を作り直す
        List<String> sstyykids = this.getSistSytuDAO().findResultSstyykidList(condition);
        // If nothing matches, an empty list is returned and the second query is never run.
        if (sstyykids.isEmpty()) {
            return new ArrayList<SistSytuFindResponse>();
        }
        // The cap counts applications, not detail rows: for example, with 25 matching IDs and
        // maxResults 20, only the first 20 IDs in the DAO's order are reloaded. A null maxResults
        // means no cap.
        if (condition.getMaxResults() != null && sstyykids.size() > condition.getMaxResults().intValue()) {
            sstyykids = sstyykids.subList(0, condition.getMaxResults().intValue());
        }
        final SistSytuFindRequest byId = new SistSytuFindRequest();
        // subList is only a view over the DAO's list, so the IDs are copied into an independent
        // list before they are put in the new request.
        byId.setSstyykidList(new ArrayList<String>(sstyykids));
        return this.getSistSytuDAO().revaluateYoyakuJohoList(byId);
    }

    /**
     * 施設予約申請の主キー指定による明細情報を取得します。
     * @param condition 施設予約情報FIND条件Model
     * @return 明細情報リスト
     */
    @Override
    public List<YoyakuInfoResponse> findYoyakuSinseJohoList(final KStyykviw condition) throws IllegalArgumentException {
        // Passes the condition on unchanged; the DAO rejects a null condition or a null
        // application ID.
        return this.getSistSytuDAO().findYoyakuSinseJohoList(condition);
    }

    /**
     * 施設予約結果DAOを取得します。
     * @return 施設予約結果DAO
     */
    public SistSytuDAO getSistSytuDAO() {
        return this.sistSytuDAO;
    }

    /**
     * 施設予約結果DAOを設定します。
     * @param sistSytuDAO 施設予約結果DAO
     */
    @DAO
    public void setSistSytuDAO(final SistSytuDAO sistSytuDAO) {
        this.sistSytuDAO = sistSytuDAO;
    }

    /**
     * 施設DAOを取得します。
     * @return 施設DAO
     */
    public KSisetDAO getKSisetDAO() {
        return this.kSisetDAO;
    }

    /**
     * 施設DAOを設定します。
     * @param kSisetDAO 施設DAO
     */
    @DAO
    public void setKSisetDAO(final KSisetDAO kSisetDAO) {
        this.kSisetDAO = kSisetDAO;
    }
}
