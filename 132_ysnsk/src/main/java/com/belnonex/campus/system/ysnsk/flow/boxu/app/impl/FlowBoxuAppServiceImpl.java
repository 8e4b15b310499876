/*
 * Serves the approval and confirmation box screens. List and count queries go straight to
 * FlowBoxuDAO, and HDirsy records get create, read, update and delete calls, each checked for null
 * first. Four list operations work through the box rows in order. On the first row that cannot be
 * processed they call TransactionUtil.rollback and return false, and they return true only if
 * every row succeeds. Approval builds a SinseUpdateRequest through createRequest, takes the next
 * phase from the normal-route HSyort rows through getNextPhase, and hands saving to
 * FlowBoxuSinseAppService; confirmation also goes through FlowBoxuSinseAppService, while the two
 * hiding operations find one HWfbox by its full key through updateNodspflg and set its nodspflg.
 */
package com.belnonex.campus.system.ysnsk.flow.boxu.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HDirsy;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.entity.HSyort;
import com.belnonex.campus.domain.entity.HSyortKey;
import com.belnonex.campus.domain.entity.HWfbox;
import com.belnonex.campus.domain.entity.HWfboxKey;
import com.belnonex.campus.domain.ysnsk.dao.HDirsyDAO;
import com.belnonex.campus.domain.ysnsk.dao.HSyortDAO;
import com.belnonex.campus.domain.ysnsk.dao.HWfboxDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;
import com.belnonex.campus.system.ysnsk.flow.boxu.app.FlowBoxuAppService;
import com.belnonex.campus.system.ysnsk.flow.boxu.app.FlowBoxuSinseAppService;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuDirsyoResponse;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseRequest;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseResponse;
import com.belnonex.campus.system.ysnsk.flow.boxu.dao.FlowBoxuDAO;

import java.util.Date;
import java.util.List;

/**
 * 承認・確認ボックス
 */
public class FlowBoxuAppServiceImpl implements FlowBoxuAppService {

    /** 承認・確認ボックスDAO */
    private FlowBoxuDAO flowBoxuDAO;

    /** 代理承認DAO */
    private HDirsyDAO hDirsyDAO;

    /** ワークフローボックスDAO */
    private HWfboxDAO hWfboxDAO;

    /** 承認ルートDAO */
    private HSyortDAO hSyortDAO;

    /** 申請ワークフローサービス */
    private FlowBoxuSinseAppService flowBoxuSinseAppService;

    /**
     * Passes kyosyoId to the DAO unchanged, with no null check here, unlike the HDirsy methods
     * below.
     */
    @Override
    public List<FlowBoxuDirsyoResponse> findDairiSyoninList(Integer kyosyoId) throws IllegalArgumentException {
        return getFlowBoxuDAO().findDairiSyoninList(kyosyoId);
    }

    /**
     * Hands the search request to the DAO as is; findSinseInfoList takes the same request type, so
     * a count and its list can use one request.
     */
    @Override
    public Integer countSinseInfo(FlowBoxuSinseRequest sinseRequest) {
        return getFlowBoxuDAO().countSinseInfo(sinseRequest);
    }

    @Override
    public List<FlowBoxuSinseResponse> findSinseInfoList(FlowBoxuSinseRequest sinseRequest) {
        return getFlowBoxuDAO().findSinseInfoList(sinseRequest);
    }

    /**
     * Asserts the key first, then returns the DAO lookup result directly.
     */
    @Override
    public HDirsy findHDirsyByPrimaryKey(Integer dirsyKyosyoid) {
        Assert.notNull(dirsyKyosyoid, "dirsyKyosyoidにnullを指定することはできません");
        return getHDirsyDAO().findByPrimaryKey(dirsyKyosyoid);
    }

    @Override
    public boolean createHDirsy(HDirsy hdirsy) throws IllegalArgumentException {
        // Returns true once insert returns; a failing insert shows up as the DAO's exception, not
        // as false.
        Assert.notNull(hdirsy, "hdirsyにnullを指定することはできません");
        getHDirsyDAO().insert(hdirsy);
        return true;
    }

    @Override
    public boolean updateHDirsy(HDirsy hdirsy) throws IllegalArgumentException {
        Assert.notNull(hdirsy, "hdirsyにnullを指定することはできません");
        // True only when at least one row was updated, so a record that no longer exists gives
        // false rather than an exception.
        return getHDirsyDAO().update(hdirsy) > 0;
    }

    @Override
    public boolean deleteHDirsy(HDirsy hdirsy) throws IllegalArgumentException {
        Assert.notNull(hdirsy, "hdirsyにnullを指定することはできません");
        // As with update, false means no row was deleted.
        return getHDirsyDAO().delete(hdirsy) > 0;
    }

    /**
     * 送信ボックスで確認した申請を処理済み（非表示フラグ）にします。
     * 処理できない行が有ればfalse(何も保存しない)を返します。
     * {@inheritDoc}
     */
    @Override
    public boolean updateHWfboxList(List<FlowBoxuSinseResponse> sinseList) {
        Assert.notNull(sinseList, "sinseListにnullを指定することはできません");
        for (FlowBoxuSinseResponse sinse : sinseList) {
            // Send-box entries are keyed by the applicant, and kihyousy stands in when sinseisy is
            // null; for example, a row with sinseisy null and kihyousy 42 hides staff 42's
            // send-box entry.
            Integer sinseisy = sinse.getSinseisy() != null ? sinse.getSinseisy() : sinse.getKihyousy();
            // updateNodspflg gives false both when no HWfbox entry matches and when the update
            // touches no row; either one stops the whole list.
            if (!updateNodspflg(KubunYsnsk.SOUJYUSIN_SOUSIN.getValue(), sinseisy, sinse)) {
                TransactionUtil.rollback();
                return false;
            }
        }
        return true;
    }

    /**
     * 受信ボックスの申請を承認し、次の工程（なければ決裁）に進めます。
     * 処理できない行が有ればfalse(何も保存しない)を返します。
     * {@inheritDoc}
     */
    @Override
    public boolean executeSyounin(List<FlowBoxuSinseResponse> sinseList) {
        Assert.notNull(sinseList, "sinseListにnullを指定することはできません");
        for (FlowBoxuSinseResponse sinse : sinseList) {
            // A row without an HSyort cannot be approved and fails the whole list.
            HSyort syort = sinse.getHSyort();
            if (syort == null) {
                TransactionUtil.rollback();
                return false;
            }
            SinseUpdateRequest request = createRequest(sinse);
            // The phase before approval is saved separately because the nowphase of hSinse is
            // overwritten a few lines below.
            request.setBeforePhase(sinse.getNowphase());
            request.setDairiSyoninflg(sinse.isDairiSyoninflg());
            request.setDirsyKyosyoid(sinse.getDirsyKyosyoid());
            // Only this row's own HSyort goes into the request's route list.
            request.getHSyortList().add(syort);
            HSinse hSinse = request.getHSinse();
            // getNextPhase reads the phase from the list row, not from hSinse, so overwriting
            // hSinse here does not change the lookup.
            hSinse.setNowphase(getNextPhase(sinse, syort));
            // When approval reaches the decision phase, the completion date is the approval date
            // on the HSyort, or the current time when that is null.
            if (KubunYsnsk.PHASE_KESSAI.valueEquals(hSinse.getNowphase())) {
                hSinse.setKanryody(syort.getSyonindy() != null ? syort.getSyonindy() : new Date());
            }
            // Saving the application and route step is delegated; a false result stops the list,
            // like the checks above.
            if (!getFlowBoxuSinseAppService().executeSyouninTransactionOff(request)) {
                TransactionUtil.rollback();
                return false;
            }
        }
        return true;
    }

    /**
     * 確認ボックスの申請を閲覧者として確認します。
     * 処理できない行が有ればfalse(何も保存しない)を返します。
     * {@inheritDoc}
     */
    @Override
    public boolean executeKakunin(List<FlowBoxuSinseResponse> sinseList) {
        Assert.notNull(sinseList, "sinseListにnullを指定することはできません");
        for (FlowBoxuSinseResponse sinse : sinseList) {
            // Confirmation needs the row's HVwkak; a row without one fails the whole list.
            if (sinse.getHVwkak() == null) {
                TransactionUtil.rollback();
                return false;
            }
            SinseUpdateRequest request = createRequest(sinse);
            // Only this row's HVwkak is put on the request.
            request.getHVwkakList().add(sinse.getHVwkak());
            if (!getFlowBoxuSinseAppService().executeKakuninTransactionOff(request)) {
                TransactionUtil.rollback();
                return false;
            }
        }
        return true;
    }

    /**
     * 受信ボックスに残った承認済みの申請（次工程に進んだもの）を確認済み（非表示フラグ）にします。
     * 処理できない行が有ればfalse(何も保存しない)を返します。
     * {@inheritDoc}
     */
    @Override
    public boolean executeSyoninKakunin(List<FlowBoxuSinseResponse> sinselist) {
        Assert.notNull(sinselist, "sinselistにnullを指定することはできません");
        for (FlowBoxuSinseResponse sinse : sinselist) {
            // The receive-box entry belongs to whoever acted: the HSyort's syoninsy when the row
            // has an HSyort, otherwise dirsyKyosyoid; for example, no HSyort and dirsyKyosyoid 7
            // targets staff 7's entry.
            Integer kyosyoid = sinse.getHSyort() != null ? sinse.getHSyort().getSyoninsy() : sinse.getDirsyKyosyoid();
            if (!updateNodspflg(KubunYsnsk.SOUJYUSIN_JYUSIN.getValue(), kyosyoid, sinse)) {
                TransactionUtil.rollback();
                return false;
            }
        }
        return true;
    }

    /**
     * 一覧の申請から申請更新リクエストを作成します。
     */
    private SinseUpdateRequest createRequest(FlowBoxuSinseResponse sinse) {
        // Makes a new HSinse filled from the list row by PropertyUtil; executeSyounin later
        // changes this HSinse, not the row.
        HSinse hSinse = new HSinse();
        PropertyUtil.copyProperty(hSinse, sinse);
        SinseUpdateRequest request = new SinseUpdateRequest();
        request.setHSinse(hSinse);
        // ボックスには添付ファイル一覧が無いため、添付ファイルは更新しない
        request.setHSinfiList(null);
        return request;
    }

    /**
     * 承認後の工程を求めます（経路外の承認、または通常ルートに後続の工程がない場合は決裁）。
     */
    private String getNextPhase(FlowBoxuSinseResponse sinse, HSyort syort) {
        // Approval outside the route always goes to the decision phase, without reading any route
        // rows.
        if (KubunYsnsk.ROUTE_OUTSIDE.valueEquals(syort.getRoutekn())) {
            return KubunYsnsk.PHASE_KESSAI.getValue();
        }
        // The key holds only the application ID and the normal route kind, so the lookup covers
        // this application's normal-route steps.
        HSyortKey key = new HSyortKey();
        key.setSinseiid(sinse.getSinseiid());
        key.setRoutekn(KubunYsnsk.ROUTE_NORMAL.getValue());
        String next = null;
        // Keeps the smallest phase above the current one, compared as integers: with nowphase "2"
        // and route phases "1", "3" and "10" the result is "3", and with nowphase "10" nothing
        // qualifies, so the decision phase is returned. Comparing as numbers matters because "10"
        // sorts before "3" as text. Every phase must parse as an integer, or Integer.valueOf
        // throws NumberFormatException.
        for (HSyort data : getHSyortDAO().findList(key)) {
            if (Integer.valueOf(data.getPhase()).compareTo(Integer.valueOf(sinse.getNowphase())) > 0
                && (next == null || Integer.valueOf(data.getPhase()).compareTo(Integer.valueOf(next)) < 0)) {
                next = data.getPhase();
            }
        }
        return next == null ? KubunYsnsk.PHASE_KESSAI.getValue() : next;
    }

    /**
     * ワークフローボックスの1件を非表示（処理済み）にします。
     */
    private boolean updateNodspflg(String soujyukn, Integer kyosyoid, FlowBoxuSinseResponse sinse) {
        // The key joins box kind, staff ID, application ID and the row's phase, so one person's
        // entry for one phase is found by primary key.
        HWfboxKey key = new HWfboxKey();
        key.setSoujyukn(soujyukn);
        key.setKyosyoid(kyosyoid);
        key.setSinseiid(sinse.getSinseiid());
        key.setPhase(sinse.getPhase());
        HWfbox wfbox = getHWfboxDAO().findByPrimaryKey(key);
        if (wfbox == null) {
            return false;
        }
        // The entry is only flagged hidden and updated; it is not deleted.
        wfbox.setNodspflg(KubunCommon.TAISYOU_YES.getValue());
        return getHWfboxDAO().update(wfbox) > 0;
    }

    /**
     * The collaborators are stored by the annotated setters below and read only through these
     * getters.
     */
    public FlowBoxuDAO getFlowBoxuDAO() {
        return flowBoxuDAO;
    }

    @DAO
    public void setFlowBoxuDAO(FlowBoxuDAO flowBoxuDAO) {
        this.flowBoxuDAO = flowBoxuDAO;
    }

    public HDirsyDAO getHDirsyDAO() {
        return hDirsyDAO;
    }

    @DAO
    public void setHDirsyDAO(HDirsyDAO hDirsyDAO) {
        this.hDirsyDAO = hDirsyDAO;
    }

    public HWfboxDAO getHWfboxDAO() {
        return hWfboxDAO;
    }

    @DAO
    public void setHWfboxDAO(HWfboxDAO hWfboxDAO) {
        this.hWfboxDAO = hWfboxDAO;
    }

    public HSyortDAO getHSyortDAO() {
        return hSyortDAO;
    }

    @DAO
    public void setHSyortDAO(HSyortDAO hSyortDAO) {
        this.hSyortDAO = hSyortDAO;
    }

    public FlowBoxuSinseAppService getFlowBoxuSinseAppService() {
        return flowBoxuSinseAppService;
    }

    @ApplicationService
    public void setFlowBoxuSinseAppService(FlowBoxuSinseAppService flowBoxuSinseAppService) {
        this.flowBoxuSinseAppService = flowBoxuSinseAppService;
    }
}
