/*
 * Application service for semester reports. The read methods pass straight through to the report,
 * answer and staff lookups. createReport, updateReport and deleteReport write the report row and
 * its goals, viewers and targets through separate DAOs. On create and update, the report ID is
 * fixed first and then written into each child's composite key before that child is saved, using
 * the shared helpers saveRpitms, createRpssies and createRptsies. A delete removes the children
 * before the report. An update clears old rows first, then updates the report row, then writes the
 * new children.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.app.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.TGkrep;
import com.belnonex.campus.domain.TRpans;
import com.belnonex.campus.domain.TRpitm;
import com.belnonex.campus.domain.TRpssy;
import com.belnonex.campus.domain.TRptsy;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.suprt.dao.TGkrepDAO;
import com.belnonex.campus.domain.suprt.dao.TRpansDAO;
import com.belnonex.campus.domain.suprt.dao.TRpitmDAO;
import com.belnonex.campus.domain.suprt.dao.TRpssyDAO;
import com.belnonex.campus.domain.suprt.dao.TRptsyDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.suprt.sptk.gkru.app.SptkGkruAppService;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.FindReportListRequest;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.FindReportListResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruSansyoResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruTaisyoResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruUpdateRequest;
import com.belnonex.campus.system.suprt.sptk.gkru.dao.SptkGkruDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 学期別報告書(面談申請)のアプリケーションサービスの実装。
 * <p>
 * 報告書の目標(T_RPITMTBL)・参照者(T_RPSSYTBL)・対象者(T_RPTSYTBL)は関連がカスケードしないため、
 * ここで報告書IDを設定して1件ずつ登録・削除します。
 */
public class SptkGkruAppServiceImpl implements SptkGkruAppService {

    /** 学生レポート情報DAO */
    private SptkGkruDAO sptkGkruDAO;

    /** 学期別報告書DAO */
    private TGkrepDAO tGkrepDAO;

    /** 回答DAO */
    private TRpansDAO tRpansDAO;

    /** 目標DAO */
    private TRpitmDAO tRpitmDAO;

    /** 参照者DAO */
    private TRpssyDAO tRpssyDAO;

    /** 対象者DAO */
    private TRptsyDAO tRptsyDAO;

    /** 教職員アプリケーションサービス */
    private KyosyAppService kyosyAppService;

    /** {@inheritDoc} */
    @Override
    public List<FindReportListResponse> findReportList(FindReportListRequest param) throws IllegalArgumentException {
        return this.getSptkGkruDAO().findReportList(param);
    }

    /** {@inheritDoc} */
    @Override
    public TGkrep findUniqueTGkrepByGakrepid(Integer gakrepId) throws IllegalArgumentException {
        // The report DAO loads this report together with the goal, goal-answer and viewer
        // association paths; targets are not among them and are read through
        // findTaisyoResponseList.
        return this.getSptkGkruDAO().findUniqueTGkrepByGakrepid(gakrepId);
    }

    /** {@inheritDoc} */
    @Override
    public TGkrep findUniqueTGkrepByReportno(String reportno) throws IllegalArgumentException {
        return this.getSptkGkruDAO().findUniqueTGkrepByReportno(reportno);
    }

    /** {@inheritDoc} */
    @Override
    public List<TRpans> findTRpansListByMhitmNo(Integer gakrepId, Integer gakseId) throws IllegalArgumentException {
        return this.getTRpansDAO().findTRpansListByMhitmNo(gakrepId, gakseId);
    }

    /** {@inheritDoc} */
    @Override
    public List<TRpans> findTRpansListByGakseId(Integer gakrepId, Integer gakseId) throws IllegalArgumentException {
        return this.getTRpansDAO().findTRpansListByGakseId(gakrepId, gakseId);
    }

    /**
     * {@inheritDoc}
     * 引数は報告書IDです(画面は報告書IDを渡します)。
     */
    @Override
    public List<SptkGkruSansyoResponse> findSansyoList(Integer kyosyoId) throws IllegalArgumentException {
        return this.getSptkGkruDAO().findSansyoList(kyosyoId);
    }

    /** {@inheritDoc} */
    @Override
    public List<SptkGkruSansyoResponse> findKyosyListByStaffNos(List<String> staffNos) throws IllegalArgumentException {
        return this.getSptkGkruDAO().findKyosyListByStaffNos(staffNos);
    }

    /** {@inheritDoc} */
    @Override
    public Kyosy findUniqueKyosyByStaffNo(String staffNo) throws IllegalArgumentException {
        // Staff lookup goes through the staff application service rather than a DAO of this class.
        return this.getKyosyAppService().findUniqueKyosyByStaffNo(staffNo);
    }

    /**
     * {@inheritDoc}
     * 報告書を登録し、採番された報告書IDで目標・参照者・対象者を登録します。
     */
    @Override
    public Integer createReport(TGkrep gkrep) throws IllegalArgumentException {

        // A null report fails here, before any DAO is touched, so nothing is half written.
        Assert.notNull(gkrep, "gkrepにnullを指定することはできません");

        // The create call returns the generated report ID. The child rows below need that ID in
        // their keys, so they can only be saved after this line.
        Integer gakrepid = this.getTGkrepDAO().create(gkrep);
        // Each helper returns at once on a null set, so a report with no goals, viewers or targets
        // is stored as the report row alone.
        this.saveRpitms(gakrepid, gkrep.getTRpitms());
        this.createRpssies(gakrepid, gkrep.getTRpssies());
        this.createRptsies(gakrepid, gkrep.getTRptsies());
        return gakrepid;
    }

    /**
     * {@inheritDoc}
     * 画面にない目標と参照者を削除して画面の内容で登録し直し、対象者は削除・登録・更新の指定どおりに反映します。
     * 削除する対象者の回答も削除します。
     */
    @Override
    public void updateReport(SptkGkruUpdateRequest sptkGkruUpdateRequest) throws IllegalArgumentException {

        Assert.notNull(sptkGkruUpdateRequest, "sptkGkruUpdateRequestにnullを指定することはできません");
        TGkrep gkrep = sptkGkruUpdateRequest.getUpdateTGkrep();
        Assert.notNull(gkrep, "updateTGkrepにnullを指定することはできません");
        // The report ID is read from the submitted report, so the request must carry an existing
        // report's ID; every delete and insert below is keyed by it.
        Integer gakrepid = gkrep.getGakrepid();

        // A null goal set leaves goals untouched. A non-null set, even an empty one, passes the
        // item numbers of the submitted goals with the report ID to the goal DAO's delete, and
        // saveRpitms then writes the set again. Example: goals with item numbers 1 and 3 give the
        // list [1, 3].
        if (gkrep.getTRpitms() != null) {
            List<Integer> mhitmNos = new ArrayList<Integer>();
            for (Object rpitm : gkrep.getTRpitms()) {
                mhitmNos.add(((TRpitm) rpitm).getComp_id().getMhitmNo());
            }
            this.getTRpitmDAO().deleteByGakrepidAndExistMhitmNoList(gakrepid, mhitmNos);
        }
        // A non-null viewer set replaces all viewers: every existing viewer row of this report is
        // deleted here, so the plain create in createRpssies never meets an existing key. A null
        // set keeps the current viewers.
        if (gkrep.getTRpssies() != null) {
            this.getTRpssyDAO().deleteByGakrepid(gakrepid);
        }
        Set<TRptsy> removeTRptsies = sptkGkruUpdateRequest.getRemoveTRptsies();
        // Answers of removed targets are deleted by report ID and each target's student ID before
        // the targets themselves, so no answer outlives its target row. A null or empty removal
        // set skips this delete.
        if (removeTRptsies != null && !removeTRptsies.isEmpty()) {
            List<Integer> gakseIds = new ArrayList<Integer>();
            for (TRptsy rptsy : removeTRptsies) {
                gakseIds.add(rptsy.getComp_id().getGakseId());
            }
            this.getTRpansDAO().deleteByGakrepidAndGakseIds(gakrepid, gakseIds);
        }

        // The report row is updated only after the old rows are cleared. The children are then
        // written in this order: goals, viewers, removed targets, new targets, changed targets.
        this.getTGkrepDAO().update(gkrep);
        this.saveRpitms(gakrepid, gkrep.getTRpitms());
        this.createRpssies(gakrepid, gkrep.getTRpssies());
        if (removeTRptsies != null) {
            for (TRptsy rptsy : removeTRptsies) {
                // The report ID is set into each removed target's key before the delete, so the
                // delete is keyed by this report.
                rptsy.getComp_id().setGakrepid(gakrepid);
                this.getTRptsyDAO().delete(rptsy);
            }
        }
        // New targets go through the same helper as on create; a null set inserts nothing.
        this.createRptsies(gakrepid, sptkGkruUpdateRequest.getCreateTRptsies());
        if (sptkGkruUpdateRequest.getUpdateTRptsies() != null) {
            for (TRptsy rptsy : sptkGkruUpdateRequest.getUpdateTRptsies()) {
                // Changed targets also get the report ID in their keys before the update; a null
                // set skips the loop.
                rptsy.getComp_id().setGakrepid(gakrepid);
                this.getTRptsyDAO().update(rptsy);
            }
        }
    }

    /**
     * {@inheritDoc}
     * 回答・目標・参照者・対象者を削除してから報告書を削除します。
     */
    @Override
    public void deleteReport(TGkrep gkrep) throws IllegalArgumentException {

        Assert.notNull(gkrep, "gkrepにnullを指定することはできません");
        Integer gakrepid = gkrep.getGakrepid();

        // Answers, goals, viewers and targets are all deleted by report ID first. The report row
        // is deleted last, only after its child rows are gone.
        this.getTRpansDAO().deleteByGakrepid(gakrepid);
        this.getTRpitmDAO().deleteByGakrepid(gakrepid);
        this.getTRpssyDAO().deleteByGakrepid(gakrepid);
        this.getTRptsyDAO().deleteByGakrepid(gakrepid);
        this.getTGkrepDAO().delete(gkrep);
    }

    /**
     * {@inheritDoc}
     * 引数は報告書IDです(画面は報告書IDを渡します)。
     */
    @Override
    public Long countAllAnswer(Integer kyosyoid) throws IllegalArgumentException {
        return this.getTRpansDAO().countAllAnswer(kyosyoid);
    }

    /** {@inheritDoc} */
    @Override
    public List<SptkGkruTaisyoResponse> findTaisyoResponseList(Integer gakrepId) throws IllegalArgumentException {
        return this.getSptkGkruDAO().findTaisyoResponseList(gakrepId);
    }

    /**
     * 目標を登録・更新します。
     *
     * @param gakrepid 報告書ID
     * @param rpitms 目標
     */
    protected void saveRpitms(Integer gakrepid, Set<TRpitm> rpitms) {
        // Null means no goals to write, so this returns without touching the DAO.
        if (rpitms == null) {
            return;
        }
        for (TRpitm rpitm : rpitms) {
            // The shared report ID is stamped into each goal's key so that every goal belongs to
            // the report being saved.
            rpitm.getComp_id().setGakrepid(gakrepid);
            // createOrUpdate lets the same helper insert goals on create and update existing ones
            // on edit.
            this.getTRpitmDAO().createOrUpdate(rpitm);
        }
    }

    /**
     * 参照者を登録します。
     *
     * @param gakrepid 報告書ID
     * @param rpssies 参照者
     */
    protected void createRpssies(Integer gakrepid, Set<TRpssy> rpssies) {
        if (rpssies == null) {
            return;
        }
        for (TRpssy rpssy : rpssies) {
            rpssy.getComp_id().setGakrepid(gakrepid);
            // Plain create is used, so no viewer with the same key may already exist. updateReport
            // ensures this by deleting all viewers of the report first.
            this.getTRpssyDAO().create(rpssy);
        }
    }

    /**
     * 対象者を登録します。
     *
     * @param gakrepid 報告書ID
     * @param rptsies 対象者
     */
    protected void createRptsies(Integer gakrepid, Set<TRptsy> rptsies) {
        if (rptsies == null) {
            return;
        }
        for (TRptsy rptsy : rptsies) {
            rptsy.getComp_id().setGakrepid(gakrepid);
            // Plain create is used here too. On update, only the request's create set comes
            // through this helper, while changed targets are updated in updateReport.
            this.getTRptsyDAO().create(rptsy);
        }
    }

    /**
     * Every DAO use above goes through these public getters, so a subclass can override a getter
     * to supply a different DAO.
     */
    public SptkGkruDAO getSptkGkruDAO() {
        return this.sptkGkruDAO;
    }

    @DAO
    public void setSptkGkruDAO(SptkGkruDAO sptkGkruDAO) {
        this.sptkGkruDAO = sptkGkruDAO;
    }

    public TGkrepDAO getTGkrepDAO() {
        return this.tGkrepDAO;
    }

    @DAO
    public void setTGkrepDAO(TGkrepDAO tGkrepDAO) {
        this.tGkrepDAO = tGkrepDAO;
    }

    public TRpansDAO getTRpansDAO() {
        return this.tRpansDAO;
    }

    @DAO
    public void setTRpansDAO(TRpansDAO tRpansDAO) {
        this.tRpansDAO = tRpansDAO;
    }

    public TRpitmDAO getTRpitmDAO() {
        return this.tRpitmDAO;
    }

    @DAO
    public void setTRpitmDAO(TRpitmDAO tRpitmDAO) {
        this.tRpitmDAO = tRpitmDAO;
    }

    public TRpssyDAO getTRpssyDAO() {
        return this.tRpssyDAO;
    }

    @DAO
    public void setTRpssyDAO(TRpssyDAO tRpssyDAO) {
        this.tRpssyDAO = tRpssyDAO;
    }

    public TRptsyDAO getTRptsyDAO() {
        return this.tRptsyDAO;
    }

    @DAO
    public void setTRptsyDAO(TRptsyDAO tRptsyDAO) {
        this.tRptsyDAO = tRptsyDAO;
    }

    public KyosyAppService getKyosyAppService() {
        return this.kyosyAppService;
    }

    @ApplicationService
    public void setKyosyAppService(KyosyAppService kyosyAppService) {
        this.kyosyAppService = kyosyAppService;
    }
}
