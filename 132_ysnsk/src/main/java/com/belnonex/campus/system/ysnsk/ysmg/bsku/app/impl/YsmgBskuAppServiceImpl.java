/*
 * Serves the department application-authority settings screen. It offers lookups for department
 * codes, routes, mail definitions and the stored authority record, plus a commit that saves
 * authority headers and their detail rows. commit first compares every header's update number with
 * the stored row and stops before writing if any differ. It then inserts or updates the headers,
 * and finally deletes, updates and inserts detail rows in that order. The DAOs are set through the
 * @DAO setters and read through the getters.
 */
package com.belnonex.campus.system.ysnsk.ysmg.bsku.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HBskgs;
import com.belnonex.campus.domain.entity.HBsskg;
import com.belnonex.campus.domain.entity.HRoute;
import com.belnonex.campus.domain.hojin.common.bean.CodeVariousListFindRequest;
import com.belnonex.campus.domain.hojin.dao.CodeDAO;
import com.belnonex.campus.domain.mail.bean.FindMailListRequest;
import com.belnonex.campus.domain.mail.bean.MailResponse;
import com.belnonex.campus.domain.mail.dao.MailDAO;
import com.belnonex.campus.domain.ysnsk.dao.HBskgsDAO;
import com.belnonex.campus.domain.ysnsk.dao.HBsskgDAO;
import com.belnonex.campus.domain.ysnsk.dao.HRouteDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ysmg.bsku.app.YsmgBskuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.bsku.bean.YsmgBskuHBsskgRequest;
import com.belnonex.campus.system.ysnsk.ysmg.bsku.bean.YsmgBskuUpdateRequest;
import com.belnonex.campus.system.ysnsk.ysmg.bsku.dao.YsmgBskuDAO;

import java.util.List;

/**
 * 部門申請権限設定のアプリケーションサービス実装クラスです。
 */
public class YsmgBskuAppServiceImpl implements YsmgBskuAppService {

    /** 部門申請権限設定DAO */
    private YsmgBskuDAO ysmgBskuDAO;

    /** コードDAO */
    private CodeDAO codeDAO;

    /** 路線DAO */
    private HRouteDAO hRouteDAO;

    /** メールDAO */
    private MailDAO mailDAO;

    /** 部門申請権限DAO */
    private HBsskgDAO hBsskgDAO;

    /** 部門申請権限明細DAO */
    private HBskgsDAO hBskgsDAO;

    /**
     * 職員所属コード(コード区分 {@link KubunCommon#CODE_SYOKUINBUSYO})を画面の条件で取得します。
     */
    @Override
    public List<Code> findBusyoList(CodeVariousListFindRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The code kind is forced to the staff-department kubun, overwriting whatever the caller
        // set on the request.
        request.setCodeKn(KubunCommon.CODE_SYOKUINBUSYO.getValue());
        return getCodeDAO().findCodeVariousList(request);
    }

    /**
     * 全ルートを取得します。
     */
    @Override
    public List<HRoute> findHRouteAllList() {
        return getHRouteDAO().findList(null);
    }

    /**
     * ワークフローで選べるメール(メール配信マスタ全件)を取得します。
     */
    @Override
    public List<MailResponse> findYSMailList() {
        return getMailDAO().findMailResponseList(new FindMailListRequest());
    }

    @Override
    public HBsskg findHBsskgInfo(YsmgBskuHBsskgRequest request) {
        return getYsmgBskuDAO().findHBsskgInfo(request);
    }

    /**
     * ＜Ｈ部門申請権限＞を登録・更新し、明細を登録・更新・削除します。
     *
     * @return false：排他エラー(他で登録・更新・削除された。何も保存しない)、true：正常終了
     */
    @Override
    public boolean commit(YsmgBskuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Every header is checked before any write, so a conflict found here returns false with
        // nothing saved and no rollback needed. A header with a null update number is new and must
        // have no stored row. A header with a number must match the stored number exactly; for
        // example, sending 3 when 4 is stored fails.
        for (HBsskg bsskg : request.getHbsskgList()) {
            HBsskg stored = getHBsskgDAO().findByPrimaryKey(bsskg);
            if (bsskg.getUpdateno() == null ? stored != null
                    : stored == null || !bsskg.getUpdateno().equals(stored.getUpdateno())) {
                return false;
            }
        }
        // A null update number means insert, otherwise update. The update's row count is not
        // checked here because the loop above already matched the numbers.
        for (HBsskg bsskg : request.getHbsskgList()) {
            if (bsskg.getUpdateno() == null) {
                getHBsskgDAO().insert(bsskg);
            } else {
                getHBsskgDAO().update(bsskg);
            }
        }
        // A detail delete or update that affects zero rows means the row changed or disappeared
        // since it was read. Rollback is requested because headers and earlier details may already
        // have been written in this call.
        for (HBskgs bskgs : request.getDeleteHBskgsList()) {
            if (getHBskgsDAO().delete(bskgs) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HBskgs bskgs : request.getUpdateHBskgsList()) {
            if (getHBskgsDAO().update(bskgs) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // New details are inserted last, after deletes and updates, and their insert results are
        // not checked.
        for (HBskgs bskgs : request.getCreateHBskgsList()) {
            getHBskgsDAO().insert(bskgs);
        }
        return true;
    }

    public YsmgBskuDAO getYsmgBskuDAO() {
        return ysmgBskuDAO;
    }

    @DAO
    public void setYsmgBskuDAO(YsmgBskuDAO ysmgBskuDAO) {
        this.ysmgBskuDAO = ysmgBskuDAO;
    }

    public CodeDAO getCodeDAO() {
        return codeDAO;
    }

    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        this.codeDAO = codeDAO;
    }

    public HRouteDAO getHRouteDAO() {
        return hRouteDAO;
    }

    @DAO
    public void setHRouteDAO(HRouteDAO hRouteDAO) {
        this.hRouteDAO = hRouteDAO;
    }

    public MailDAO getMailDAO() {
        return mailDAO;
    }

    @DAO
    public void setMailDAO(MailDAO mailDAO) {
        this.mailDAO = mailDAO;
    }

    public HBsskgDAO getHBsskgDAO() {
        return hBsskgDAO;
    }

    @DAO
    public void setHBsskgDAO(HBsskgDAO hBsskgDAO) {
        this.hBsskgDAO = hBsskgDAO;
    }

    public HBskgsDAO getHBskgsDAO() {
        return hBskgsDAO;
    }

    @DAO
    public void setHBskgsDAO(HBskgsDAO hBskgsDAO) {
        this.hBskgsDAO = hBskgsDAO;
    }
}
