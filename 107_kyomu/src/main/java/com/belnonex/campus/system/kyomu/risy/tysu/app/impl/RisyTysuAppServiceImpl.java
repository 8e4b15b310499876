/*
 * Serves listing and correcting Tyusn results. findKougiList narrows the request to Kougi codes
 * from RisyTysuDAO and then asks RisyTyusnAppService for the merged list. findTyusnList and
 * findRisyuList query the Tyusn and Risyu DAOs. updateTyusnList reloads the chosen Tyusn rows and
 * changes only their torakukn. Every collaborator is injected through a setter and read through
 * its getter.
 */
package com.belnonex.campus.system.kyomu.risy.tysu.app.impl;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.Tyusn;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.risyu.bean.FindRisyuListRequest;
import com.belnonex.campus.domain.risyu.bean.FindTyusnListRequest;
import com.belnonex.campus.domain.risyu.dao.RisyuDAO;
import com.belnonex.campus.domain.risyu.dao.TyusnDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.risy.common.app.RisyTyusnAppService;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnMergeResponse;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tysu.app.RisyTysuAppService;
import com.belnonex.campus.system.kyomu.risy.tysu.dao.RisyTysuDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽選結果修正のアプリケーションサービス実装です。<br>
 * 講義一覧は抽選情報のある講義に絞ってから履修抽選サービスで取得し、修正は当落区分だけを更新します。
 */
public class RisyTysuAppServiceImpl implements RisyTysuAppService {

    /** 抽選開始DAO */
    private RisyTysuDAO risyTysuDAO;

    /** 抽選のDAO */
    private TyusnDAO tyusnDAO;

    /** 履修のDAO */
    private RisyuDAO risyuDAO;

    /** 履修抽選サービス */
    private RisyTyusnAppService risyTyusnAppService;

    /**
     * @see RisyTysuAppService#findKougiList(RisyTyusnRequest)
     */
    public List<RisyTyusnMergeResponse> findKougiList(RisyTyusnRequest request) throws IllegalArgumentException {
        // The request is changed in place: its kougicd list is replaced with the codes found, and
        // the caller's object keeps them afterwards.
        List<String> kougicdList = getRisyTysuDAO().findKougicdList(request);
        // With no codes, the merge service is not called and a new empty list is returned.
        if (kougicdList.isEmpty()) {
            return new ArrayList<RisyTyusnMergeResponse>();
        }
        request.setKougicdList(kougicdList);
        return getRisyTyusnAppService().findTyusnKougiList(request);
    }

    /**
     * 画面は選んだ講義の講義コードを渡すため、その講義の抽選だけを返します（前方一致にしません）。
     * @see RisyTysuAppService#findTyusnList(FindTyusnListRequest)
     */
    public List<Tyusn> findTyusnList(FindTyusnListRequest findRequest) throws IllegalArgumentException {
        Assert.notNull(findRequest, "findRequestにnullを指定することはできません");
        // Copies the single kougicd into kougicds so the DAO matches that code exactly. With an
        // empty kougicd the request passes through unchanged.
        if (StringUtil.notEmpty(findRequest.getKougicd())) {
            findRequest.setKougicds(findRequest.getKougicd());
        }
        return getTyusnDAO().findTyusnList(findRequest);
    }

    /**
     * @see RisyTysuAppService#findRisyuList(FindRisyuListRequest)
     */
    public List<Risyu> findRisyuList(FindRisyuListRequest findRequest) throws IllegalArgumentException {
        return getRisyuDAO().findRisyuListInKougi(findRequest);
    }

    /**
     * 当選に移された抽選を当選に、落選に移された抽選を落選に更新します。
     * @see RisyTysuAppService#updateTyusnList(List, List)
     */
    public void updateTyusnList(List<Tyusn> newTyusnList, List<Tyusn> oldTyusnList) throws IllegalArgumentException,
            StaleObjectStateException {
        Assert.notNull(newTyusnList, "newTyusnListにnullを指定することはできません");
        Assert.notNull(oldTyusnList, "oldTyusnListにnullを指定することはできません");
        List<Tyusn> updateList = new ArrayList<Tyusn>();
        // Each Tyusn is reloaded by its composite id, so only torakukn changes; other fields
        // edited on the passed objects are ignored.
        for (Tyusn tyusn : newTyusnList) {
            Tyusn entity = getTyusnDAO().findByPrimaryKey(tyusn.getComp_id());
            entity.setTorakukn(KubunKyomu.TORAKU_TOUSEN.getValue());
            updateList.add(entity);
        }
        // Entries of oldTyusnList get RAKUSEN and are queued after the TOUSEN ones.
        for (Tyusn tyusn : oldTyusnList) {
            Tyusn entity = getTyusnDAO().findByPrimaryKey(tyusn.getComp_id());
            entity.setTorakukn(KubunKyomu.TORAKU_RAKUSEN.getValue());
            updateList.add(entity);
        }
        // All changes are written in one updateEntities call, and StaleObjectStateException is
        // declared for this write.
        getTyusnDAO().updateEntities(updateList);
    }

    public RisyTysuDAO getRisyTysuDAO() {
        return risyTysuDAO;
    }

    @DAO
    public void setRisyTysuDAO(RisyTysuDAO risyTysuDAO) {
        this.risyTysuDAO = risyTysuDAO;
    }

    public TyusnDAO getTyusnDAO() {
        return tyusnDAO;
    }

    @DAO
    public void setTyusnDAO(TyusnDAO tyusnDAO) {
        this.tyusnDAO = tyusnDAO;
    }

    public RisyuDAO getRisyuDAO() {
        return risyuDAO;
    }

    @DAO
    public void setRisyuDAO(RisyuDAO risyuDAO) {
        this.risyuDAO = risyuDAO;
    }

    public RisyTyusnAppService getRisyTyusnAppService() {
        return risyTyusnAppService;
    }

    @ApplicationService
    public void setRisyTyusnAppService(RisyTyusnAppService risyTyusnAppService) {
        this.risyTyusnAppService = risyTyusnAppService;
    }
}
