/*
 * Registers a budget transfer and answers the lookup and existence questions the transfer screen
 * asks. updateYnhnRyuu inserts the header, the destination details and the source details, then
 * updates each budget-part row to its new amount. If any update touches no row, it calls
 * TransactionUtil.rollback and returns false, because inserts made earlier in the same call would
 * otherwise remain. The other methods pass through to the DAOs; the existence checks return true
 * when the DAO's list is non-empty.
 */
package com.belnonex.campus.system.ysnsk.ynhn.ryuu.app.impl;

import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.entity.HRmysn;
import com.belnonex.campus.domain.entity.HRsysn;
import com.belnonex.campus.domain.entity.HRyuyo;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYsntkKey;
import com.belnonex.campus.domain.hojin.dao.HMobunDAO;
import com.belnonex.campus.domain.hojin.dao.HMoysnDAO;
import com.belnonex.campus.domain.hojin.dao.HYsntkDAO;
import com.belnonex.campus.domain.ysnsk.common.bean.YSFindMobunIdRequest;
import com.belnonex.campus.domain.ysnsk.dao.HRmysnDAO;
import com.belnonex.campus.domain.ysnsk.dao.HRsysnDAO;
import com.belnonex.campus.domain.ysnsk.dao.HRyuyoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.app.YnhnRyuuAppService;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuFindHMoysnRequest;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuMoysnResponse;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuRequest;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuUpdateRequest;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.dao.YnhnRyuuDAO;

import java.util.List;

/**
 * 流用のアプリケーションサービスの実装クラスです。
 */
public class YnhnRyuuAppServiceImpl implements YnhnRyuuAppService {

    /** 更新機能名 */
    private static final String KINOUNAM = "YnhnRyuu";

    /** 流用DAO */
    private YnhnRyuuDAO ynhnRyuuDAO;

    /** 予算定義DAO */
    private HYsntkDAO hYsntkDAO;

    /** 予算部分（目的分類）DAO */
    private HMobunDAO hMobunDAO;

    /** 予算部分の予算DAO */
    private HMoysnDAO hMoysnDAO;

    /** 流用ヘッダーDAO */
    private HRyuyoDAO hRyuyoDAO;

    /** 流用先明細DAO */
    private HRsysnDAO hRsysnDAO;

    /** 流用元明細DAO */
    private HRmysnDAO hRmysnDAO;

    /** {@inheritDoc} */
    @Override
    public List<YnhnRyuuMoysnResponse> findYnhnRyuuMoysnList(YnhnRyuuRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // A null request raises IllegalArgumentException; otherwise the DAO's list is returned as
        // is.
        return getYnhnRyuuDAO().findYnhnRyuuMoysnList(request);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isExistsHYsntk(HYsntkKey ysntkKey) {
        Assert.notNull(ysntkKey, "ysntkKeyにnullを指定することはできません");
        HYsntk hysntk = new HYsntk();
        // The key's properties are copied into an empty entity, which then serves as the search
        // condition; the result is true when at least one row matches.
        PropertyUtil.copyProperty(hysntk, ysntkKey);
        return !getHYsntkDAO().findHYsntkList(hysntk).isEmpty();
    }

    /** {@inheritDoc} */
    @Override
    public Long findMobunId(YSFindMobunIdRequest request) {
        return getHMobunDAO().findMobunId();
    }

    /** {@inheritDoc} */
    @Override
    public Integer findRyuyouid() {
        return getHRyuyoDAO().findRyuyouid();
    }

    /**
     * 流用を登録します。流用ヘッダー・流用先明細・流用元明細を登録し、予算部分の予算額を流用後の額にします
     * （画面の行の更新番号で排他）。予算部分が他で更新・削除済みの時は何も保存せずにfalseを返します。
     */
    @Override
    public boolean updateYnhnRyuu(YnhnRyuuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getHryuyo(), "hryuyoにnullを指定することはできません");
        // One user id and the function name KINOUNAM are stamped on every row written in this
        // call.
        String userId = UserManager.get().getId();
        HRyuyo hryuyo = request.getHryuyo();
        hryuyo.setUpdatskn(KINOUNAM);
        hryuyo.setUpdatuid(userId);
        // The header is inserted before any detail row.
        getHRyuyoDAO().insert(hryuyo);
        // A null destination or source list is skipped instead of being treated as an error.
        if (request.getHrsysnList() != null) {
            for (HRsysn hrsysn : request.getHrsysnList()) {
                hrsysn.setUpdatskn(KINOUNAM);
                hrsysn.setUpdatuid(userId);
                getHRsysnDAO().insert(hrsysn);
            }
        }
        if (request.getHrmysnList() != null) {
            for (HRmysn hrmysn : request.getHrmysnList()) {
                hrmysn.setUpdatskn(KINOUNAM);
                hrmysn.setUpdatuid(userId);
                getHRmysnDAO().insert(hrmysn);
            }
        }
        // Budget-part updates come last, so a zero update count after the inserts needs the
        // rollback below to keep the transfer from being saved half done.
        if (request.getHmoysnList() != null) {
            for (HMoysn hmoysn : request.getHmoysnList()) {
                hmoysn.setUpdatskn(KINOUNAM);
                hmoysn.setUpdatuid(userId);
                if (getHMoysnDAO().update(hmoysn) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }
        // True means every insert ran and every budget-part update touched a row.
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isExistsHMoysn(YnhnRyuuFindHMoysnRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The DAO returns a list, and the answer is true when that list is non-empty.
        return !getYnhnRyuuDAO().isExistsHMoysn(request).isEmpty();
    }

    /**
     * 流用DAOを取得します。
     * @return ynhnRyuuDAO
     */
    public YnhnRyuuDAO getYnhnRyuuDAO() {
        return this.ynhnRyuuDAO;
    }

    /**
     * 流用DAOを設定します。
     * @param ynhnRyuuDAO ynhnRyuuDAO
     */
    @DAO
    public void setYnhnRyuuDAO(YnhnRyuuDAO ynhnRyuuDAO) {
        this.ynhnRyuuDAO = ynhnRyuuDAO;
    }

    /**
     * 予算定義DAOを取得します。
     * @return hYsntkDAO
     */
    public HYsntkDAO getHYsntkDAO() {
        return this.hYsntkDAO;
    }

    /**
     * 予算定義DAOを設定します。
     * @param hYsntkDAO hYsntkDAO
     */
    @DAO
    public void setHYsntkDAO(HYsntkDAO hYsntkDAO) {
        this.hYsntkDAO = hYsntkDAO;
    }

    /**
     * 予算部分（目的分類）DAOを取得します。
     * @return hMobunDAO
     */
    public HMobunDAO getHMobunDAO() {
        return this.hMobunDAO;
    }

    /**
     * 予算部分（目的分類）DAOを設定します。
     * @param hMobunDAO hMobunDAO
     */
    @DAO
    public void setHMobunDAO(HMobunDAO hMobunDAO) {
        this.hMobunDAO = hMobunDAO;
    }

    /**
     * 予算部分の予算DAOを取得します。
     * @return hMoysnDAO
     */
    public HMoysnDAO getHMoysnDAO() {
        return this.hMoysnDAO;
    }

    /**
     * 予算部分の予算DAOを設定します。
     * @param hMoysnDAO hMoysnDAO
     */
    @DAO
    public void setHMoysnDAO(HMoysnDAO hMoysnDAO) {
        this.hMoysnDAO = hMoysnDAO;
    }

    /**
     * 流用ヘッダーDAOを取得します。
     * @return hRyuyoDAO
     */
    public HRyuyoDAO getHRyuyoDAO() {
        return this.hRyuyoDAO;
    }

    /**
     * 流用ヘッダーDAOを設定します。
     * @param hRyuyoDAO hRyuyoDAO
     */
    @DAO
    public void setHRyuyoDAO(HRyuyoDAO hRyuyoDAO) {
        this.hRyuyoDAO = hRyuyoDAO;
    }

    /**
     * 流用先明細DAOを取得します。
     * @return hRsysnDAO
     */
    public HRsysnDAO getHRsysnDAO() {
        return this.hRsysnDAO;
    }

    /**
     * 流用先明細DAOを設定します。
     * @param hRsysnDAO hRsysnDAO
     */
    @DAO
    public void setHRsysnDAO(HRsysnDAO hRsysnDAO) {
        this.hRsysnDAO = hRsysnDAO;
    }

    /**
     * 流用元明細DAOを取得します。
     * @return hRmysnDAO
     */
    public HRmysnDAO getHRmysnDAO() {
        return this.hRmysnDAO;
    }

    /**
     * 流用元明細DAOを設定します。
     * @param hRmysnDAO hRmysnDAO
     */
    @DAO
    public void setHRmysnDAO(HRmysnDAO hRmysnDAO) {
        this.hRmysnDAO = hRmysnDAO;
    }
}
