/*
 * Serves the budget-by-purpose input screen. Purpose codes are looked up through
 * KaikMobunComAppService, and budget rows are read through YosnMysuDAO with the user's permission
 * settings added. Saves go through update, which first checks all new rows for duplicates before
 * writing anything. It then applies amount updates with an exclusive check, then inserts the new
 * rows. A failed duplicate check therefore leaves the database untouched, and a stale update is
 * rolled back.
 */
package com.belnonex.campus.system.kaike.yosn.mysu.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.hojin.common.bean.FindHMocodListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.hojin.dao.HMoysnDAO;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kaike.common.app.KaikMobunComAppService;
import com.belnonex.campus.system.kaike.yosn.mysu.app.YosnMysuAppService;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuMoysnRequest;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuMoysnResponse;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuRequest;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuUpdateRequest;
import com.belnonex.campus.system.kaike.yosn.mysu.dao.YosnMysuDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 目的別予算入力のアプリケーションサービスの実装クラスです。
 */
public class YosnMysuAppServiceImpl implements YosnMysuAppService {

    /** 目的別予算DAO */
    private HMoysnDAO hMoysnDAO;

    /** 目的別予算入力DAO */
    private YosnMysuDAO yosnMysuDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HMocod> findHMocodList(FindHMocodListRequest request) throws IllegalArgumentException {
        // 権限条件(部門・運用科目) as the 会計 code lists give them
        return ApplicationServiceRegistry.getServiceObject(KaikMobunComAppService.class).findHMocodList(request);
    }

    /**
     * 検索条件（会社・予算体系・年度・目的管理コード・上位の目的コード）の目的コードを取得します。
     * {@inheritDoc}
     */
    @Override
    public List<HMocod> findHMocodList(YosnMysuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        FindHMocodListRequest findRequest = new FindHMocodListRequest();
        // Fills the lookup request from the matching properties of the screen request.
        PropertyUtil.copyProperty(findRequest, request);
        // An absent code list becomes an empty one before the shared lookup sees it.
        if (findRequest.getMocodList() == null) {
            findRequest.setMocodList(new ArrayList<FindMobunIdMocod>());
        }
        // Resolves to the FindHMocodListRequest overload, which hands the lookup to
        // KaikMobunComAppService.
        return findHMocodList(findRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<YosnMysuMoysnResponse> findMosynResponseList(YosnMysuMoysnRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // 権限条件(部門・運用科目) of the bottom level's codes, as the code lists apply them
        EnvProperties env = UserManager.get().getEnv();
        // Both permission kinds are read from the current user's environment under the
        // UNYOU_KAIKEI section, and the system kind is fixed to SYSTEM_KK.
        request.setUkmkgskn(env.getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn"));
        request.setBmnkgskn(env.getString(KubunCommon.UNYOU_KAIKEI, "bmnkgskn"));
        request.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        // Only a KikanUser supplies role codes and a function name; for other users those fields
        // stay as the request already had them.
        if (UserManager.get() instanceof KikanUser) {
            request.setYakuwacdList(((KikanUser) UserManager.get()).getYakuwacdList());
            request.setKinounam(((KikanUser) UserManager.get()).getKinounam());
        }
        return getYosnMysuDAO().findMosynResponseList(request);
    }

    /**
     * 新規の予算行を登録し、既存の予算行の予算額を更新します。他で更新済みの行か、他で登録済みの新規行があれば何も保存せずにfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean update(YosnMysuUpdateRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // A null create list or update list is skipped here and in the loops below.
        if (request.getCreateList() != null) {
            for (HMoysn hmoysn : request.getCreateList()) {
                // A new row that already exists, for example one registered elsewhere after the
                // screen loaded, aborts the save before the first write. No rollback is needed at
                // this point.
                if (!getHMoysnDAO().findHMoysnList(hmoysn).isEmpty()) {
                    return false;
                }
            }
        }
        // One user id stamps every updated and inserted row.
        String userId = UserManager.get().getId();
        if (request.getUpdateList() != null) {
            for (HMoysn hmoysn : request.getUpdateList()) {
                hmoysn.setUpdatuid(userId);
                // A zero count means the row was changed elsewhere. The rollback also undoes the
                // updates made earlier in this loop.
                if (getYosnMysuDAO().updateYosanyen(hmoysn) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }
        // Inserts run only after every update has succeeded, and their results are not checked.
        if (request.getCreateList() != null) {
            for (HMoysn hmoysn : request.getCreateList()) {
                hmoysn.setUpdatuid(userId);
                getHMoysnDAO().insert(hmoysn);
            }
        }
        return true;
    }

    public HMoysnDAO getHMoysnDAO() {
        return hMoysnDAO;
    }

    @DAO
    public void setHMoysnDAO(HMoysnDAO hMoysnDAO) {
        this.hMoysnDAO = hMoysnDAO;
    }

    public YosnMysuDAO getYosnMysuDAO() {
        return yosnMysuDAO;
    }

    @DAO
    public void setYosnMysuDAO(YosnMysuDAO yosnMysuDAO) {
        this.yosnMysuDAO = yosnMysuDAO;
    }
}
