/*
 * Backs the enrolment inquiry screen. findGknoSyjrResponse fills every tab for one subject:
 * payments and payment history come through the common DAO, while collection history, movement
 * history and notice addresses come through the inquiry DAO. The movement and address lists are
 * left empty when the subject type or the personal ID rules them out. findCyosyDetailInfo loads
 * the accounts and detail lines for one collection record, and the remaining queries pass their
 * request straight to the inquiry DAO.
 */
package com.belnonex.campus.system.gakno.gkno.syjr.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.gakno.common.bean.FindSyrrkRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindSyunoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.domain.gakno.common.dao.GknoComDAO;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozListResponse;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.hojin.dao.HGkkozDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.syjr.app.GknoSyjrAppService;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyosyRequest;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyosyResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrHkrrkResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrIdrrkResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoDetailsRequest;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoDetailsResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoMeisaiRequest;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoMeisaiResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoMeisaiTitleResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrTsjysResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.dao.GknoSyjrDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 就学照会のアプリケーションサービス実装クラス。<br>
 * 対象者の収納・収納履歴(学納共通DAO)、徴収履歴・異動履歴・通知住所と、徴収詳細・収納明細・授受明細を取得する。
 * 発行履歴(H_HKRRKTBL)は表にデータ項目がマッピングされていないため、空のリストを返す。
 */
public class GknoSyjrAppServiceImpl implements GknoSyjrAppService {

    /** 就学照会DAO */
    private GknoSyjrDAO gknoSyjrDAO;

    /** 学納共通DAO */
    private GknoComDAO gknoComDAO;

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    /** 学校口座DAO */
    private HGkkozDAO hgkkozDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public GknoSyjrResponse findGknoSyjrResponse(FindTaisyoInfoResponse response) {
        // A null subject fails through Assert before any query runs.
        Assert.notNull(response, "responseにnullを指定することはできません");
        GknoSyjrResponse syjrResponse = new GknoSyjrResponse();

        // 収納
        FindSyunoRequest syunoRequest = new FindSyunoRequest();
        // The payment and payment-history requests use the same four subject keys, and a missing
        // key is passed on as null.
        syunoRequest.setCyokkrcd(response.getCyokkrcd());
        syunoRequest.setCytanicd(response.getCytanicd());
        syunoRequest.setTaisyokn(response.getTaisyokn());
        syunoRequest.setTaisyId(response.getTaisyId());
        syjrResponse.setSyunoList(getGknoComDAO().findSyunoList(syunoRequest));

        // 収納履歴
        FindSyrrkRequest syrrkRequest = new FindSyrrkRequest();
        syrrkRequest.setCyokkrcd(response.getCyokkrcd());
        syrrkRequest.setCytanicd(response.getCytanicd());
        syrrkRequest.setTaisyokn(response.getTaisyokn());
        syrrkRequest.setTaisyId(response.getTaisyId());
        syjrResponse.setSyrrkList(getGknoComDAO().findSyrrkList(syrrkRequest));

        // 徴収履歴
        syjrResponse.setCyrrkList(getGknoSyjrDAO().findCyrrkList(response));

        // 発行履歴: H_HKRRKTBLにはデータ項目がない
        syjrResponse.setHkrrkList(new ArrayList<GknoSyjrHkrrkResponse>());

        // 異動履歴(学生の場合のみ)
        if (KubunHojin.TAISYOKN_GAKSE.valueEquals(response.getTaisyokn())) {
            // Movement history is looked up by subject ID only when the subject type equals the
            // student value. Any other type gets an empty list instead of null.
            syjrResponse.setIdrrkList(getGknoSyjrDAO().findIdrrkList(response.getTaisyId()));
        } else {
            syjrResponse.setIdrrkList(new ArrayList<GknoSyjrIdrrkResponse>());
        }

        // 通知住所
        if (response.getKojinId() != null) {
            // Addresses are keyed by personal ID, not subject ID, and without a personal ID the
            // list stays empty.
            syjrResponse.setTsjysList(getGknoSyjrDAO().findTsjysList(response.getKojinId()));
        } else {
            syjrResponse.setTsjysList(new ArrayList<GknoSyjrTsjysResponse>());
        }
        // All six list fields are assigned before returning, and the issue-history list is always
        // empty.
        return syjrResponse;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GknoSyjrCyosyResponse findCyosyDetailInfo(GknoSyjrCyosyRequest request) {
        // The request and its collection record are both required, while the personal account is
        // optional.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getCyrrk(), "cyrrkにnullを指定することはできません");
        GknoSyjrCyosyResponse response = new GknoSyjrCyosyResponse();

        // 個人口座
        if (request.getKjkoz() != null && request.getKjkoz().getKojinId() != null
                && request.getKjkoz().getKozrenno() != null) {
            // The account lookup runs only when the account, its personal ID and its serial number
            // are all present. If several rows match, only the first is kept; if none match, the
            // field stays null.
            List<FindHKjkozListResponse> kjkozList = getHojnComDAO().findHKjkozList(request.getKjkoz());
            if (!kjkozList.isEmpty()) {
                response.setKjkoz(kjkozList.get(0));
            }
        }
        // 学校口座
        if (request.getCyrrk().getGakkozcd() != null) {
            HGkkoz hgkkoz = new HGkkoz();
            hgkkoz.setGakkozcd(request.getCyrrk().getGakkozcd());
            // The school account is found by the school code of the collection record alone. With
            // no code, the field stays null.
            response.setGkkoz(getHGkkozDAO().findHGkkoz(hgkkoz));
        }
        // 徴収詳細明細
        response.setDetailList(getGknoSyjrDAO().findCyosyDetailList(request.getCyrrk()));
        // Detail lines are loaded whatever the account checks found, so a result can hold details
        // with null accounts.
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GknoSyjrSyunoDetailsResponse> findGknoSyjrSyunoDetailsResponseList(GknoSyjrSyunoDetailsRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The DAO's list is returned as is; nothing is filtered or sorted here.
        return getGknoSyjrDAO().findSyunoDetailsList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GknoSyjrSyunoMeisaiTitleResponse> findGknoSyjrSyunoMeisaiTitleResponse(GknoSyjrSyunoMeisaiRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The title query and findGknoSyjrSyunoMeisaiResponseList take the same request type, so
        // one request can drive both.
        return getGknoSyjrDAO().findSyunoMeisaiTitleList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GknoSyjrSyunoMeisaiResponse> findGknoSyjrSyunoMeisaiResponseList(GknoSyjrSyunoMeisaiRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getGknoSyjrDAO().findSyunoMeisaiList(request);
    }

    public GknoSyjrDAO getGknoSyjrDAO() {
        return gknoSyjrDAO;
    }

    /**
     * All five service methods call this DAO, so it must be set before any of them runs.
     */
    @DAO
    public void setGknoSyjrDAO(GknoSyjrDAO gknoSyjrDAO) {
        this.gknoSyjrDAO = gknoSyjrDAO;
    }

    public GknoComDAO getGknoComDAO() {
        return gknoComDAO;
    }

    /**
     * Only findGknoSyjrResponse uses this DAO, for payments and payment history.
     */
    @DAO
    public void setGknoComDAO(GknoComDAO gknoComDAO) {
        this.gknoComDAO = gknoComDAO;
    }

    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    /**
     * Only findCyosyDetailInfo uses this DAO, and only when the personal-account keys are present.
     */
    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }

    public HGkkozDAO getHGkkozDAO() {
        return hgkkozDAO;
    }

    /**
     * Only findCyosyDetailInfo uses this DAO, when the collection record has a school code.
     */
    @DAO
    public void setHGkkozDAO(HGkkozDAO hgkkozDAO) {
        this.hgkkozDAO = hgkkozDAO;
    }
}
