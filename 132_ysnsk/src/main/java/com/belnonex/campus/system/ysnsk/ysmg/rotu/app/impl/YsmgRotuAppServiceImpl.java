/*
 * Manages approval routes as a route row plus detail rows kept under its route code. Reads go to
 * the route screen's own DAO, to the shared ysnsk DAO for conditions and viewers, or to the table
 * DAOs. Writes share two helpers: deleteDetails clears all six detail tables for a route code, and
 * insertDetails writes the request's lists. This makes update a delete-then-insert of all details,
 * run after the update-number check in isLatest.
 */
package com.belnonex.campus.system.ysnsk.ysmg.rotu.app.impl;

import com.belnonex.campus.domain.entity.HPhase;
import com.belnonex.campus.domain.entity.HPhaseKey;
import com.belnonex.campus.domain.entity.HPhjyo;
import com.belnonex.campus.domain.entity.HPhjyoKey;
import com.belnonex.campus.domain.entity.HPhjys;
import com.belnonex.campus.domain.entity.HPhsyo;
import com.belnonex.campus.domain.entity.HPhyak;
import com.belnonex.campus.domain.entity.HPhyakKey;
import com.belnonex.campus.domain.entity.HRoute;
import com.belnonex.campus.domain.entity.HViewr;
import com.belnonex.campus.domain.ysnsk.common.bean.HViewrInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.dao.YsnskComDAO;
import com.belnonex.campus.domain.ysnsk.dao.HPhaseDAO;
import com.belnonex.campus.domain.ysnsk.dao.HPhjyoDAO;
import com.belnonex.campus.domain.ysnsk.dao.HPhjysDAO;
import com.belnonex.campus.domain.ysnsk.dao.HPhsyoDAO;
import com.belnonex.campus.domain.ysnsk.dao.HPhyakDAO;
import com.belnonex.campus.domain.ysnsk.dao.HRouteDAO;
import com.belnonex.campus.domain.ysnsk.dao.HViewrDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.app.YsmgRotuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.bean.YsmgRotuFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.bean.YsmgRotuUpdateRequest;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.dao.YsmgRotuDAO;

import java.util.List;

/**
 * ルート用Application Service実装クラスです。<br>
 * ＜Ｈ経路＞と、その＜Ｈフェーズ＞＜Ｈフェーズ役職＞＜Ｈフェーズ承認者＞＜Ｈフェーズ条件＞（条件明細を含む）＜Ｈ閲覧者＞を
 * 検索・登録・更新・削除します。更新では経路の下の行を画面の内容で置き換えます。
 * 経路の更新番号が読んだ時と異なるときは他で更新されたものとして false を返します。
 */
public class YsmgRotuAppServiceImpl implements YsmgRotuAppService {

    /**
     * Route screen queries: route search, the count of applications on a route and the highest
     * phase in use.
     */
    private YsmgRotuDAO ysmgRotuDAO;

    /**
     * Shared queries that return conditions with their details, and viewers with their info.
     */
    private YsnskComDAO ysnskComDAO;

    private HRouteDAO hRouteDAO;

    private HPhaseDAO hPhaseDAO;

    private HPhyakDAO hPhyakDAO;

    private HPhsyoDAO hPhsyoDAO;

    private HPhjyoDAO hPhjyoDAO;

    private HPhjysDAO hPhjysDAO;

    private HViewrDAO hViewrDAO;

    @Override
    public List<HRoute> findHRouteList(YsmgRotuFindRequest ysmgRotuFindRequest) {
        // There is no null check here; the DAO rejects a null request and pages when max results
        // is set.
        return getYsmgRotuDAO().findHRouteList(ysmgRotuFindRequest);
    }

    @Override
    public HRoute findHRouteByPrimaryKey(String routeCd) {
        return getHRouteDAO().findByPrimaryKey(routeCd);
    }

    @Override
    public List<HPhase> findHPhaseList(String routeCd) throws IllegalArgumentException {
        Assert.notNull(routeCd, "routeCdにnullを指定することはできません");
        HPhaseKey key = new HPhaseKey();
        key.setRouteCd(routeCd);
        return getHPhaseDAO().findList(key);
    }

    @Override
    public List<HPhyak> findHPhyakList(String routeCd, String phaseCd) throws IllegalArgumentException {
        Assert.notNull(routeCd, "routeCdにnullを指定することはできません");
        Assert.notNull(phaseCd, "phaseCdにnullを指定することはできません");
        HPhyakKey key = new HPhyakKey();
        key.setRouteCd(routeCd);
        key.setPhase(phaseCd);
        return getHPhyakDAO().findList(key);
    }

    @Override
    public List<HPhjyo> findHPhjyoList(String routeCd, String phaseCd) throws IllegalArgumentException {
        Assert.notNull(routeCd, "routeCdにnullを指定することはできません");
        Assert.notNull(phaseCd, "phaseCdにnullを指定することはできません");
        HPhjyoKey key = new HPhjyoKey();
        key.setRouteCd(routeCd);
        key.setPhase(phaseCd);
        // Conditions come from the shared DAO, so each condition arrives with its detail rows,
        // unlike the other per-phase lookups.
        return getYsnskComDAO().findHPhjyoListWithHPhjysByHPhjyoKey(key);
    }

    @Override
    public List<HViewrInfoResponse> findHViewrList(String routeCd) {
        // Unlike the phase lookups, this one does not check the route code; it goes to the shared
        // DAO as given.
        return getYsnskComDAO().findHViewrListByRouteCd(routeCd);
    }

    @Override
    public Long findHSinseCountByRouteCd(String routeCd) {
        // This and the next lookup are passed through as given; the DAO rejects a null route code.
        return getYsmgRotuDAO().findHSinseCountByRouteCd(routeCd);
    }

    @Override
    public String findUsedMaxPhase(String routeCd) {
        return getYsmgRotuDAO().findUsedMaxPhase(routeCd);
    }

    /**
     * 経路とその下の行を登録します。同じ経路コードが既にあるときは false を返します。
     * {@inheritDoc}
     */
    @Override
    public boolean commit(YsmgRotuUpdateRequest ysmgRotuUpdateRequest) throws IllegalArgumentException {
        Assert.notNull(ysmgRotuUpdateRequest, "ysmgRotuUpdateRequestにnullを指定することはできません");
        HRoute hRoute = ysmgRotuUpdateRequest.getHRoute();
        Assert.notNull(hRoute, "hRouteにnullを指定することはできません");
        // An existing route code makes commit return false before any row is written, so
        // registering the same code a second time changes nothing.
        if (getHRouteDAO().findByPrimaryKey(hRoute.getRouteCd()) != null) {
            return false;
        }
        // The route row is inserted before its details. Detail rows are written as given, so their
        // route code must already match the route's.
        getHRouteDAO().insert(hRoute);
        insertDetails(ysmgRotuUpdateRequest);
        return true;
    }

    /**
     * 経路を更新し、その下の行を画面の内容で置き換えます。
     * {@inheritDoc}
     */
    @Override
    public boolean update(YsmgRotuUpdateRequest ysmgRotuUpdateRequest) throws IllegalArgumentException {
        Assert.notNull(ysmgRotuUpdateRequest, "ysmgRotuUpdateRequestにnullを指定することはできません");
        HRoute hRoute = ysmgRotuUpdateRequest.getHRoute();
        Assert.notNull(hRoute, "hRouteにnullを指定することはできません");
        // isLatest also fails when the route is gone, so both update and delete return false for a
        // deleted route without writing.
        if (!isLatest(hRoute)) {
            return false;
        }
        getHRouteDAO().update(hRoute);
        // All old details are deleted and the request's lists are inserted, so any detail left out
        // of the request is removed. Example: a route stored with phases A, B and C and saved with
        // A and B keeps only A and B.
        deleteDetails(hRoute.getRouteCd());
        insertDetails(ysmgRotuUpdateRequest);
        return true;
    }

    @Override
    public boolean delete(HRoute hRoute) throws IllegalArgumentException {
        Assert.notNull(hRoute, "hRouteにnullを指定することはできません");
        if (!isLatest(hRoute)) {
            return false;
        }
        // Details are deleted before the route row, and the result is true only if the route
        // delete touched a row.
        deleteDetails(hRoute.getRouteCd());
        return getHRouteDAO().delete(hRoute) > 0;
    }

    /** 保存されている経路の更新番号が画面の経路と同じかを返します。 */
    private boolean isLatest(HRoute hRoute) {
        // The stored row is read by route code; if no row is found, the route was deleted
        // elsewhere and false is returned.
        HRoute stored = getHRouteDAO().findByPrimaryKey(hRoute.getRouteCd());
        if (stored == null) {
            return false;
        }
        return hRoute.getUpdateno() == null || hRoute.getUpdateno().equals(stored.getUpdateno());
    }

    /** 経路の下の行を消します。 */
    private void deleteDetails(String routeCd) {
        // Condition details are deleted first, then conditions, approvers, roles, phases and
        // viewers. Each table is cleared by route code alone, which affects every phase of the
        // route.
        getHPhjysDAO().deleteByRouteCd(routeCd);
        getHPhjyoDAO().deleteByRouteCd(routeCd);
        getHPhsyoDAO().deleteByRouteCd(routeCd);
        getHPhyakDAO().deleteByRouteCd(routeCd);
        getHPhaseDAO().deleteByRouteCd(routeCd);
        getHViewrDAO().deleteByRouteCd(routeCd);
    }

    /** リクエストの経路の下の行を登録します。 */
    private void insertDetails(YsmgRotuUpdateRequest request) {
        // A null list is skipped, and an empty list writes nothing either.
        if (request.getHPhaseList() != null) {
            for (HPhase hPhase : request.getHPhaseList()) {
                getHPhaseDAO().insert(hPhase);
            }
        }
        if (request.getHPhyakList() != null) {
            for (HPhyak hPhyak : request.getHPhyakList()) {
                getHPhyakDAO().insert(hPhyak);
            }
        }
        if (request.getHPhsyoList() != null) {
            for (HPhsyo hPhsyo : request.getHPhsyoList()) {
                getHPhsyoDAO().insert(hPhsyo);
            }
        }
        // Each condition is inserted before its own detail rows, which are taken from the
        // condition rather than from the request.
        if (request.getHPhjyoList() != null) {
            for (HPhjyo hPhjyo : request.getHPhjyoList()) {
                getHPhjyoDAO().insert(hPhjyo);
                if (hPhjyo.getHPhjysList() != null) {
                    for (HPhjys hPhjys : hPhjyo.getHPhjysList()) {
                        getHPhjysDAO().insert(hPhjys);
                    }
                }
            }
        }
        if (request.getHViewrList() != null) {
            for (HViewr hViewr : request.getHViewrList()) {
                getHViewrDAO().insert(hViewr);
            }
        }
    }

    public YsmgRotuDAO getYsmgRotuDAO() {
        return ysmgRotuDAO;
    }

    @DAO
    public void setYsmgRotuDAO(YsmgRotuDAO ysmgRotuDAO) {
        this.ysmgRotuDAO = ysmgRotuDAO;
    }

    public YsnskComDAO getYsnskComDAO() {
        return ysnskComDAO;
    }

    @DAO
    public void setYsnskComDAO(YsnskComDAO ysnskComDAO) {
        this.ysnskComDAO = ysnskComDAO;
    }

    public HRouteDAO getHRouteDAO() {
        return hRouteDAO;
    }

    @DAO
    public void setHRouteDAO(HRouteDAO hRouteDAO) {
        this.hRouteDAO = hRouteDAO;
    }

    public HPhaseDAO getHPhaseDAO() {
        return hPhaseDAO;
    }

    @DAO
    public void setHPhaseDAO(HPhaseDAO hPhaseDAO) {
        this.hPhaseDAO = hPhaseDAO;
    }

    public HPhyakDAO getHPhyakDAO() {
        return hPhyakDAO;
    }

    @DAO
    public void setHPhyakDAO(HPhyakDAO hPhyakDAO) {
        this.hPhyakDAO = hPhyakDAO;
    }

    public HPhsyoDAO getHPhsyoDAO() {
        return hPhsyoDAO;
    }

    @DAO
    public void setHPhsyoDAO(HPhsyoDAO hPhsyoDAO) {
        this.hPhsyoDAO = hPhsyoDAO;
    }

    public HPhjyoDAO getHPhjyoDAO() {
        return hPhjyoDAO;
    }

    @DAO
    public void setHPhjyoDAO(HPhjyoDAO hPhjyoDAO) {
        this.hPhjyoDAO = hPhjyoDAO;
    }

    public HPhjysDAO getHPhjysDAO() {
        return hPhjysDAO;
    }

    @DAO
    public void setHPhjysDAO(HPhjysDAO hPhjysDAO) {
        this.hPhjysDAO = hPhjysDAO;
    }

    public HViewrDAO getHViewrDAO() {
        return hViewrDAO;
    }

    @DAO
    public void setHViewrDAO(HViewrDAO hViewrDAO) {
        this.hViewrDAO = hViewrDAO;
    }
}
