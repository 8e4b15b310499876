/*
 * Lists, changes and deletes HCptkg rows for the screen, reading through GkmgPkguDAO and writing
 * single rows through HCptkgDAO. update applies the delete, update and create lists in that order
 * and rolls back on the first delete or update that touches no row. delete first checks with the
 * list query that matching rows exist and only then runs the bulk delete. Both DAOs come in
 * through the @DAO setters.
 */
package com.belnonex.campus.system.gakno.gkmg.pkgu.app.impl;

import com.belnonex.campus.domain.entity.HCptkg;
import com.belnonex.campus.domain.gakno.dao.HCptkgDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.gkmg.pkgu.app.GkmgPkguAppService;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguHCptmsHCptkgResponse;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguRequest;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguResponse;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguUpdateRequest;
import com.belnonex.campus.system.gakno.gkmg.pkgu.dao.GkmgPkguDAO;

import java.util.Date;
import java.util.List;

/**
 * 授業料等減免申請の例外措置のAPサービス実装クラス。
 */
public class GkmgPkguAppServiceImpl implements GkmgPkguAppService {

    /** 授業料等減免申請の例外措置DAO */
    private GkmgPkguDAO gkmgPkguDAO;

    /** 学科専攻DAO */
    private HCptkgDAO hcptkgDAO;

    public GkmgPkguDAO getGkmgPkguDAO() {
        return gkmgPkguDAO;
    }

    @DAO
    public void setGkmgPkguDAO(GkmgPkguDAO gkmgPkguDAO) {
        this.gkmgPkguDAO = gkmgPkguDAO;
    }

    public HCptkgDAO getHCptkgDAO() {
        return hcptkgDAO;
    }

    @DAO
    public void setHCptkgDAO(HCptkgDAO hcptkgDAO) {
        this.hcptkgDAO = hcptkgDAO;
    }

    /**
     * Both find methods only check for null and delegate; paging and the amount setting parameters
     * are handled in the DAO.
     */
    @Override
    public List<GkmgPkguResponse> findHCptkgList(GkmgPkguRequest params)
            throws IllegalArgumentException {
        Assert.notNull(params, "paramsにnullを指定することはできません");
        return getGkmgPkguDAO().findHCptkgList(params);
    }

    @Override
    public List<GkmgPkguHCptmsHCptkgResponse> findHCptmsHCptkgList(GkmgPkguRequest params)
            throws IllegalArgumentException {
        Assert.notNull(params, "paramsにnullを指定することはできません");
        return getGkmgPkguDAO().findHCptmsHCptkgList(params);
    }

    /**
     * 『学科専攻(H_CPTKG)』の変更。<br>
     * 登録・更新・削除の各リストを反映する。更新・削除の対象が既に無い（更新は画面の読込後に他で更新された）場合は何も保存せずにfalseを返す。
     */
    @Override
    public boolean update(GkmgPkguUpdateRequest logicrequest) throws IllegalArgumentException {
        Assert.notNull(logicrequest, "logicrequestにnullを指定することはできません");
        // One timestamp and one user ID are used for every row in the call.
        Date now = new Date();
        String userId = UserManager.get().getId();
        // Deletes run before updates and creates; returning false after a rollback leaves the
        // later lists unprocessed.
        for (HCptkg hcptkg : logicrequest.getDeleteList()) {
            if (getHCptkgDAO().delete(hcptkg) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HCptkg hcptkg : logicrequest.getUpdateList()) {
            // Updates get only the date and user; the update number is not changed here.
            hcptkg.setUpdatedy(now);
            hcptkg.setUpdatuid(userId);
            if (getHCptkgDAO().update(hcptkg) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HCptkg hcptkg : logicrequest.getCreateList()) {
            // New rows start at update number 1 with equal created and updated dates; insert
            // results are not checked.
            hcptkg.setUpdateno(1);
            hcptkg.setCreatedy(now);
            hcptkg.setUpdatedy(now);
            hcptkg.setUpdatuid(userId);
            getHCptkgDAO().insert(hcptkg);
        }
        return true;
    }

    /**
     * 『学科専攻(H_CPTKG)』の削除。<br>
     * 指定の組み合わせの金額が既に無い場合はfalseを返す。
     */
    @Override
    public boolean delete(GkmgPkguRequest params) throws IllegalArgumentException {
        Assert.notNull(params, "paramsにnullを指定することはできません");
        // The existence check runs the same list query as findHCptkgList, so if params has both
        // firstResult and maxResults set, the check is paged too.
        if (getGkmgPkguDAO().findHCptkgList(params).isEmpty()) {
            return false;
        }
        // The delete's row count is not checked; true only means the check found rows.
        getGkmgPkguDAO().delete(params);
        return true;
    }
}
