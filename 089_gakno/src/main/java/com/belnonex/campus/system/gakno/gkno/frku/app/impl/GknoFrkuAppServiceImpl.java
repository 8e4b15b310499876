/*
 * Serves the subject transfer screen through three operations. findFrikaemotoInfoList passes the
 * request straight to GknoFrkuDAO. findKojinCytanicdInfoList copies the screen conditions into a
 * FindTaisyoInfoRequest, queries GknoComDAO, and keeps only one individual's rows, once per
 * collection unit and target. update writes the reduction-side collection header and its details,
 * then the optional increase-side ones, each set under a newly issued history ID. The only shared
 * state is the four DAOs injected through the @DAO setters.
 */
package com.belnonex.campus.system.gakno.gkno.frku.app.impl;

import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.entity.HSykmk;
import com.belnonex.campus.domain.entity.HSyrrk;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.domain.gakno.common.dao.GknoComDAO;
import com.belnonex.campus.domain.gakno.dao.HSykmkDAO;
import com.belnonex.campus.domain.gakno.dao.HSyrrkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.gkno.frku.app.GknoFrkuAppService;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindFrikaemotoRequest;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindFrikaemotoResponse;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindKojinCytanicdRequest;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindKojinCytanicdResponse;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuUpdateRequest;
import com.belnonex.campus.system.gakno.gkno.frku.dao.GknoFrkuDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 科目振替処理のアプリケーションサービス実装クラス。<br>
 * 振替元は対象の徴収年度・時期に収納された科目ごとの収納額(H_SYKMK)、振替先の候補は同じ個人の徴収単位、
 * 登録は画面が作成した減額側・増額側の収納ヘッダ(H_SYRRK)と収納明細(H_SYKMK)を新しい収納履歴IDで登録する。
 */
public class GknoFrkuAppServiceImpl implements GknoFrkuAppService {

    /** 科目振替処理DAO */
    private GknoFrkuDAO gknoFrkuDAO;

    /** 学納共通DAO */
    private GknoComDAO gknoComDAO;

    /** 収納ヘッダDAO */
    private HSyrrkDAO hsyrrkDAO;

    /** 収納明細DAO */
    private HSykmkDAO hsykmkDAO;

    /**
     * 振替元の科目一覧(対象の徴収年度・時期に収納された科目と、その収納額)を取得する。
     *
     * @param request 振替元検索Request
     * @return 振替元の科目一覧
     */
    @Override
    public List<GknoFrkuFindFrikaemotoResponse> findFrikaemotoInfoList(GknoFrkuFindFrikaemotoRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getGknoFrkuDAO().findFrikaemotoInfoList(request);
    }

    /**
     * 個人が対象者として所属している徴収単位の一覧を取得する。
     *
     * @param request 個人の徴収単位検索Request
     * @return 徴収単位の一覧
     */
    @Override
    public List<GknoFrkuFindKojinCytanicdResponse> findKojinCytanicdInfoList(GknoFrkuFindKojinCytanicdRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        FindTaisyoInfoRequest taisyoRequest = new FindTaisyoInfoRequest();
        taisyoRequest.setCyokkrcd(request.getCyokkrcd());
        taisyoRequest.setTaisyokn(request.getTaisyokn());
        taisyoRequest.setCyosyukn(request.getCyosyukn());
        // The pattern type code is passed on only for this collection type; for any other type,
        // gmptsbcd stays unset on the query request.
        if (KubunGakno.CYOSYUKN_GNM.valueEquals(request.getCyosyukn())) {
            taisyoRequest.setGmptsbcd(request.getCyptsbcd());
        }
        // These helpers add further condition parameters to taisyoRequest before the query runs;
        // what each one sets is defined in GNRequestUtil and HJRequestUtil.
        GNRequestUtil.setCyptsbConSQLParamKubun(taisyoRequest);
        GNRequestUtil.setBnoenoConSQLParamKubun(taisyoRequest);
        GNRequestUtil.setNounyuConSQLParamKubun(taisyoRequest);
        GNRequestUtil.setGradeInfoConSQLParamKubun(taisyoRequest);
        GNRequestUtil.setKengenGakseGroupSQLParamKubun(taisyoRequest);
        HJRequestUtil.setParamSingi(taisyoRequest);

        List<GknoFrkuFindKojinCytanicdResponse> list = new ArrayList<GknoFrkuFindKojinCytanicdResponse>();
        Set<String> keys = new HashSet<String>();
        for (FindTaisyoInfoResponse taisyo : getGknoComDAO().findTaisyoInfoList(taisyoRequest)) {
            // A null kojinId skips every row and gives an empty list. Set.add returns false for a
            // repeated key, so only the first row per unit and target is kept. The tab keeps keys
            // distinct: unit "A1" with ID 0 gives "A1\t0", while unit "A" with ID 10 gives
            // "A\t10".
            if (request.getKojinId() == null || !request.getKojinId().equals(taisyo.getKojinId())
                    || !keys.add(taisyo.getCytanicd() + "\t" + taisyo.getTaisyId())) {
                continue;
            }
            // The response carries the target, the unit code and name, the setti code and the five
            // affiliation codes, copied unchanged from the matched row.
            GknoFrkuFindKojinCytanicdResponse response = new GknoFrkuFindKojinCytanicdResponse();
            response.setTaisyId(taisyo.getTaisyId());
            response.setTaisyono(taisyo.getTaisyono());
            response.setCytanicd(taisyo.getCytanicd());
            response.setCytnamR(taisyo.getCytnamR());
            response.setSettiCd(taisyo.getSettiCd());
            response.setSyozkcd1(taisyo.getSyozkcd1());
            response.setSyozkcd2(taisyo.getSyozkcd2());
            response.setSyozkcd3(taisyo.getSyozkcd3());
            response.setSyozkcd4(taisyo.getSyozkcd4());
            response.setSyozkcd5(taisyo.getSyozkcd5());
            list.add(response);
        }
        return list;
    }

    /**
     * 科目振替を登録する。減額側(振替元)と、ある場合は増額側(振替先)の収納ヘッダに新しい収納履歴IDを採番し、
     * その明細とともに登録する。明細が登録されなかった場合はfalseを返す。
     *
     * @param request 登録・更新Request
     * @return 登録できた場合true、排他エラーの場合false
     */
    @Override
    public boolean update(GknoFrkuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Only the reduction-side header is required. The increase-side header may be null, and
        // then its detail list is ignored.
        Assert.notNull(request.getKesikmHSyrrk(), "kesikmHSyrrkにnullを指定することはできません");
        // The reduction side is written first. If its insert returns false, the method returns at
        // once and the increase side is not attempted.
        if (!insert(request.getKesikmHSyrrk(), request.getKesikmHSykmkList())) {
            return false;
        }
        if (request.getFrikaeHSyrrk() != null) {
            return insert(request.getFrikaeHSyrrk(), request.getFrikaeHSykmkList());
        }
        return true;
    }

    /**
     * 収納ヘッダと収納明細を一つの収納履歴IDで登録する。
     *
     * @param hsyrrk 収納ヘッダ
     * @param hsykmkList 収納明細
     * @return 明細がすべて登録された場合true
     */
    protected boolean insert(HSyrrk hsyrrk, List<HSykmk> hsykmkList) {
        // Taking the timestamp and user once gives the header and all its details identical
        // created, updated and user values.
        Date now = new Date();
        String userId = UserManager.get().getId();
        // A new history ID is taken for every call, so the reduction and increase sides never
        // share an ID. Every detail below is tied to its header by this same ID.
        Long syrrkId = getHSyrrkDAO().findSyrrkId();
        hsyrrk.setSyrrkId(syrrkId);
        // Update number 1 marks each row as newly created.
        hsyrrk.setUpdateno(1);
        hsyrrk.setCreatedy(now);
        hsyrrk.setUpdatedy(now);
        hsyrrk.setUpdatuid(userId);
        getHSyrrkDAO().insert(hsyrrk);
        // A null list writes the header alone and counts as success. An empty list also returns
        // true, after the loop does nothing.
        if (hsykmkList == null) {
            return true;
        }
        for (HSykmk hsykmk : hsykmkList) {
            hsykmk.setSyrrkId(syrrkId);
            hsykmk.setUpdateno(1);
            hsykmk.setCreatedy(now);
            hsykmk.setUpdatedy(now);
            hsykmk.setUpdatuid(userId);
            // A detail insert that reports 0 affected rows ends the loop with false, and the
            // remaining details are not inserted.
            if (getHSykmkDAO().insert(hsykmk) == 0) {
                return false;
            }
        }
        return true;
    }

    public GknoFrkuDAO getGknoFrkuDAO() {
        return gknoFrkuDAO;
    }

    @DAO
    public void setGknoFrkuDAO(GknoFrkuDAO gknoFrkuDAO) {
        this.gknoFrkuDAO = gknoFrkuDAO;
    }

    public GknoComDAO getGknoComDAO() {
        return gknoComDAO;
    }

    @DAO
    public void setGknoComDAO(GknoComDAO gknoComDAO) {
        this.gknoComDAO = gknoComDAO;
    }

    public HSyrrkDAO getHSyrrkDAO() {
        return hsyrrkDAO;
    }

    @DAO
    public void setHSyrrkDAO(HSyrrkDAO hsyrrkDAO) {
        this.hsyrrkDAO = hsyrrkDAO;
    }

    public HSykmkDAO getHSykmkDAO() {
        return hsykmkDAO;
    }

    @DAO
    public void setHSykmkDAO(HSykmkDAO hsykmkDAO) {
        this.hsykmkDAO = hsykmkDAO;
    }
}
