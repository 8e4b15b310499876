/*
 * Builds the reservation data for the extended facility-search help on top of
 * YoyakuTaisyoAppServiceImpl. findYoyakuTaisyoList first finds matching facilities through
 * HelpEksfDAO and keys them by facility code in query order. It then fetches reservation details
 * for those codes, drops the dates the caller excludes and attaches each remaining detail to its
 * facility. The other methods resolve period codes, rooms, the transfer weekday of a class day and
 * display rows for a set of reservation ids.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.app.impl;

import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.domain.KJgydyPK;
import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.jikan.bean.FindKcmnjtResponse;
import com.belnonex.campus.domain.jikan.dao.KCmnjtDAO;
import com.belnonex.campus.domain.jikan.dao.KyostDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.common.exception.TooMuchDataException;
import com.belnonex.campus.system.jikan.common.help.eksf.app.HelpEksfYoyakuTaisyoAppService;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfFindYoyakuJohoResponse;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfRequestBean;
import com.belnonex.campus.system.jikan.common.help.eksf.dao.HelpEksfDAO;
import com.belnonex.campus.system.jikan.sist.common.app.impl.YoyakuTaisyoAppServiceImpl;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 施設検索（拡張）ヘルプの予約対象Appの実装です。<br>
 * 条件に合う教室ごとに、検索期間(除外日を除く)の予約明細をまとめて返します。
 */
public class HelpEksfYoyakuTaisyoAppServiceImpl extends YoyakuTaisyoAppServiceImpl implements
        HelpEksfYoyakuTaisyoAppService {

    /** 施設検索（拡張）ヘルプDAO */
    private HelpEksfDAO helpEksfDAO;

    /** 共通時限DAO */
    private KCmnjtDAO kCmnjtDAO;

    /** 教室DAO */
    private KyostDAO kyostDAO;

    /**
     * {@inheritDoc}
     * 画面は時限時間帯コードを渡すので、その時間帯の時限コードを時限コード順に返します。
     */
    @Override
    public String[] getJigenCds(String kougiCd) {
        List<String> list = new ArrayList<String>();
        // An empty or null kougiCd gives an empty array without a query.
        if (StringUtil.notEmpty(kougiCd)) {
            for (FindKcmnjtResponse response : getKCmnjtDAO().findKcmnjtList(kougiCd)) {
                list.add(response.getJigencd());
            }
        }
        // The sort compares strings, so codes of unequal length are ordered as text: 10 comes
        // before 2.
        Collections.sort(list);
        return list.toArray(new String[0]);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kyost getKyost(String kyostCd) {
        Assert.notEmpty(kyostCd);
        return getKyostDAO().findByPrimaryKey(kyostCd);
    }

    /**
     * {@inheritDoc}
     * 画面は除外する日(日付文字列)の集合を渡すので、その日の予約明細は含めません。
     */
    @Override
    public List<YoyakuTaisyoFindResponse> findYoyakuTaisyoList(HelpEksfRequestBean req, YoyakuTaisyoFindRequest param,
            Set<String> jigenCdSet) throws TooMuchDataException {
        Assert.notNull(req);
        Assert.notNull(param);
        // find casts req to HelpEksfRequestBean and applies the filters it holds.
        List<KSiset> sisetList = getHelpEksfDAO().find(req);
        // The LinkedHashMap keeps the facility query order for the result and keeps one entry per
        // facility code.
        Map<String, YoyakuTaisyoFindResponse> map = new LinkedHashMap<String, YoyakuTaisyoFindResponse>();
        for (KSiset kSiset : sisetList) {
            YoyakuTaisyoFindResponse response = new YoyakuTaisyoFindResponse();
            response.setkSiset(kSiset);
            map.put(kSiset.getSisetucd(), response);
        }
        // Returning early avoids a detail query with no codes, which findYoyakuJohoSisetucdsList
        // rejects by asserting that the array is not empty.
        if (map.isEmpty()) {
            return new ArrayList<YoyakuTaisyoFindResponse>();
        }
        YoyakuTaisyoFindRequest request = copyRequest(param);
        // The codes are set on the request returned by copyRequest, not on param itself.
        request.setSisetucds(map.keySet().toArray(new String[0]));
        List<HelpEksfFindYoyakuJohoResponse> yoyakuList = getHelpEksfDAO().findYoyakuJohoSisetucdsList(request, req);
        // The count is checked before the excluded dates are dropped.
        checkMaxCount(yoyakuList.size());
        for (HelpEksfFindYoyakuJohoResponse yoyaku : yoyakuList) {
            // jigenCdSet holds date strings. Each detail date is formatted by
            // DateUtil.convertDateToString and must match an entry exactly to be skipped. A null
            // set skips nothing.
            if (jigenCdSet != null && jigenCdSet.contains(DateUtil.convertDateToString(yoyaku.getSstyykdy()))) {
                continue;
            }
            YoyakuInfoResponse info = convertHelpEksfFindYoyakuJohoResponseToYoyakuInfoResponse(yoyaku);
            YoyakuTaisyoFindResponse response = map.get(yoyaku.getSisetucd());
            // Each detail carries the KSiset of the facility it was grouped under.
            info.setkSiset(response.getkSiset());
            response.getYoyakuInfoResponseList().add(info);
        }
        // Facilities with no remaining details are still returned, with empty lists.
        return new ArrayList<YoyakuTaisyoFindResponse>(map.values());
    }

    /**
     * {@inheritDoc}
     * 授業日の振替曜日を返します(授業日が無い・振替の無い場合はnull)。
     */
    @Override
    public String getYobikn(String hyoji_id, Integer jikanno, Date dy) {
        if (StringUtil.isEmpty(hyoji_id) || jikanno == null || dy == null) {
            return null;
        }
        KJgydyPK pk = new KJgydyPK();
        pk.setJgydyscd(hyoji_id);
        pk.setRisyunen(jikanno);
        // The date is cut to the minimum time of its day, so a time-of-day part does not miss the
        // class-day key.
        pk.setJygyoDy(DateUtil.getDateMinimumTime(dy));
        // getKJgydyDAO is inherited. hyoji_id and jikanno fill the jgydyscd and risyunen of the
        // key.
        KJgydy kJgydy = getKJgydyDAO().findByPrimaryKey(pk);
        return kJgydy == null ? null : kJgydy.getYobikn();
    }

    /**
     * {@inheritDoc}
     * 画面は施設コードを渡します。施設予約IDの予約明細を予約情報(申請者名つき)にして返します。
     */
    @Override
    public List<YoyakuInfoResponse> createHyojiList(String jgydyscd, Set<Long> sstyykIds) {
        List<YoyakuInfoResponse> resultList = new ArrayList<YoyakuInfoResponse>();
        // Null or empty ids give an empty list without a query.
        if (sstyykIds == null || sstyykIds.isEmpty()) {
            return resultList;
        }
        // jgydyscd is not passed on: the DAO call receives null and the id set.
        for (HelpEksfFindYoyakuJohoResponse yoyaku : getHelpEksfDAO().findYoyakuJohoList(null, sstyykIds)) {
            resultList.add(convertHelpEksfFindYoyakuJohoResponseToYoyakuInfoResponse(yoyaku));
        }
        return resultList;
    }

    /**
     * 施設検索（拡張）ヘルプDAOを取得します。
     * @return 施設検索（拡張）ヘルプDAO
     */
    public HelpEksfDAO getHelpEksfDAO() {
        return helpEksfDAO;
    }

    /**
     * 施設検索（拡張）ヘルプDAOを設定します。
     * @param helpEksfDAO 施設検索（拡張）ヘルプDAO
     */
    @DAO
    public void setHelpEksfDAO(HelpEksfDAO helpEksfDAO) {
        this.helpEksfDAO = helpEksfDAO;
    }

    /**
     * 共通時限DAOを取得します。
     * @return 共通時限DAO
     */
    public KCmnjtDAO getKCmnjtDAO() {
        return kCmnjtDAO;
    }

    /**
     * 共通時限DAOを設定します。
     * @param kCmnjtDAO 共通時限DAO
     */
    @DAO
    public void setKCmnjtDAO(KCmnjtDAO kCmnjtDAO) {
        this.kCmnjtDAO = kCmnjtDAO;
    }

    /**
     * 教室DAOを取得します。
     * @return 教室DAO
     */
    public KyostDAO getKyostDAO() {
        return kyostDAO;
    }

    /**
     * 教室DAOを設定します。
     * @param kyostDAO 教室DAO
     */
    @DAO
    public void setKyostDAO(KyostDAO kyostDAO) {
        this.kyostDAO = kyostDAO;
    }
}
