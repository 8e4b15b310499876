/*
 * Serves the notice import screens by passing lookups of Haisn records, students and staff to the
 * DAOs, saving a Haisn together with its Hstai targets, and preparing and sending mail through the
 * mail job and mail send services. Every Hstai is keyed by the Haisn's haiseqno. createHaisn
 * therefore saves the Haisn first and stamps the returned number into each target, while
 * updateHaisn and deleteHaisn remove the old targets by that number. createMltai turns target
 * records into Mltai rows for one job, one row per mail address.
 */
package com.belnonex.campus.system.kyotu.cmst.msgu.app.impl;

import com.belnonex.campus.domain.Haisn;
import com.belnonex.campus.domain.Hstai;
import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.Mltai;
import com.belnonex.campus.domain.MltaiPK;
import com.belnonex.campus.domain.haisn.bean.FindHaisnListRequest;
import com.belnonex.campus.domain.haisn.bean.HaisnResponse;
import com.belnonex.campus.domain.haisn.dao.HaisnDAO;
import com.belnonex.campus.domain.haisn.dao.HstaiDAO;
import com.belnonex.campus.domain.mail.bean.FindMljobListRequest;
import com.belnonex.campus.domain.mail.dao.MltaiDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.mail.app.MailSendAppService;
import com.belnonex.campus.frameworkx.mail.app.MljobAppService;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;
import com.belnonex.campus.system.kyotu.cmst.msgu.app.CmstMsguAppService;
import com.belnonex.campus.system.kyotu.cmst.msgu.bean.CmstMsguGakseResponse;
import com.belnonex.campus.system.kyotu.cmst.msgu.bean.CmstMsguKyosyResponse;
import com.belnonex.campus.system.kyotu.cmst.msgu.bean.CmstMsguTaisyoRecord;
import com.belnonex.campus.system.kyotu.cmst.msgu.dao.CmstMsguDAO;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 「お知らせ情報取込」のサービス実装クラス
 */
public class CmstMsguAppServiceImpl implements CmstMsguAppService {

    /** お知らせ情報取込DAO */
    private CmstMsguDAO cmstMsguDAO;

    /** 配信情報DAO */
    private HaisnDAO haisnDAO;

    /** 配信情報発送対象DAO */
    private HstaiDAO hstaiDAO;

    /** メール送信対象DAO */
    private MltaiDAO mltaiDAO;

    /** メールジョブサービス */
    private MljobAppService mljobAppService;

    /** メール配信サービス */
    private MailSendAppService mailSendAppService;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HaisnResponse> findHaisnList(FindHaisnListRequest request) throws IllegalArgumentException {
        // Search conditions live entirely in the request; this method adds none.
        return this.getHaisnDAO().findHaisnList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Haisn findHaisnByPrimaryKey(Integer haisnId) throws IllegalArgumentException {
        return this.getHaisnDAO().findByPrimaryKey(haisnId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<CmstMsguGakseResponse> findGakseList(Integer gakseId) throws IllegalArgumentException {
        // The DAO implementation treats this value as a haiseqno and returns the students listed
        // among that Haisn's targets, ordered by gaksekno.
        return this.getCmstMsguDAO().findGakseList(gakseId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<CmstMsguGakseResponse> findGakseListByGaksenos(List<String> gaksenos) throws IllegalArgumentException {
        // The list must not be empty; the DAO refuses it before building its query.
        return this.getCmstMsguDAO().findGakseListByGaksenos(gaksenos);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<CmstMsguKyosyResponse> findKyosyList(Integer kyosyoId) throws IllegalArgumentException {
        // As with students, the value is read as a haiseqno and matched against staff targets,
        // ordered by staffNo.
        return this.getCmstMsguDAO().findKyosyList(kyosyoId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<CmstMsguKyosyResponse> findKyosyListByStaffNos(List<String> staffNos) throws IllegalArgumentException {
        return this.getCmstMsguDAO().findKyosyListByStaffNos(staffNos);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 配信履歴シーケンス番号は登録時に採番され、配信対象にも同じ番号を付けて登録する。
     */
    @SuppressWarnings("unchecked")
    @Override
    public Integer createHaisn(Haisn haisn) throws IllegalArgumentException {
        Assert.notNull(haisn, "haisn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // The Haisn is saved first because its generated haiseqno is the value every Hstai key
        // needs.
        Integer haiseqno = this.getHaisnDAO().create(haisn);
        // A null target set saves the Haisn alone.
        if (haisn.getHstais() != null) {
            this.createHstais(haiseqno, haisn.getHstais());
        }
        return haiseqno;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 配信対象は画面の内容で作り直す。
     */
    @SuppressWarnings("unchecked")
    @Override
    public void updateHaisn(Haisn haisn) throws IllegalArgumentException {
        Assert.notNull(haisn, "haisn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // The Haisn row is updated before its targets are touched, so a failing update ends the
        // call before any target is deleted.
        this.getHaisnDAO().update(haisn);
        // 排他エラーをフレームワークの例外で返すため、配信対象の削除より前にフラッシュします
        HibernateUtil.clearSession();
        // Targets are replaced, not merged: every row under this haiseqno is removed and the set
        // on the Haisn is saved again, so a null set leaves the Haisn with no targets.
        this.getHstaiDAO().deleteByHaiseqno(haisn.getHaiseqno());
        if (haisn.getHstais() != null) {
            this.createHstais(haisn.getHaiseqno(), haisn.getHstais());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteHaisn(Haisn haisn) throws IllegalArgumentException {
        Assert.notNull(haisn, "haisn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Targets go first so that no Hstai is left under a haiseqno whose Haisn is gone.
        this.getHstaiDAO().deleteByHaiseqno(haisn.getHaiseqno());
        this.getHaisnDAO().delete(haisn);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long createMljob(Mljob mljob) throws IllegalArgumentException {
        // Job IDs come from the job service; createMltai then needs that ID for every target key.
        return this.getMljobAppService().create(mljob);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createMltai(Long jobId, String kbnCd, CmstMsguTaisyoRecord... taisyoRecords)
            throws IllegalArgumentException {
        // jobId is part of every Mltai key, so it is checked before any row is built.
        Assert.notNull(jobId, "jobId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // A LinkedHashMap drops repeated addresses while keeping the order in which each address
        // first appeared.
        Map<String, Mltai> mltais = new LinkedHashMap<String, Mltai>();
        for (CmstMsguTaisyoRecord record : taisyoRecords) {
            // 送信対象はジョブIDとメールアドレスで一意になる(同じアドレスへは最初の対象者で1通)
            if (mltais.containsKey(record.getMailAdd())) {
                continue;
            }
            // Example: records for users A, B and C with addresses m1, m2 and m1 give two rows, m1
            // carrying A's user ID and target kind, then m2; kbnCd is the same on every row of the
            // call.
            Mltai mltai = new Mltai(new MltaiPK(jobId, record.getMailAdd()), kbnCd);
            mltai.setUserId(record.getUserId());
            mltai.setTaisyokn(record.getTaisyokn());
            mltais.put(record.getMailAdd(), mltai);
        }
        // All rows are handed to the DAO at once, in first-seen order.
        this.getCmstMsguDAO().createMltais(mltais.values());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long sendMail(MailSendRequest request) throws IllegalArgumentException {
        // Mail content and recipients come entirely from the request; this class adds nothing to
        // it.
        return this.getMailSendAppService().sendMail(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countMljobList(FindMljobListRequest request) {
        // Counting is left to the job service; the request's filters are passed on unchanged.
        return this.getMljobAppService().countMljobList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteMljobByJobId(Long jobId) throws IllegalArgumentException {
        // Removes the job only; its Mltai rows are removed by deleteMltaiByJobId.
        this.getMljobAppService().deleteByPrimaryKey(jobId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteMltaiByJobId(Long jobId) throws IllegalArgumentException {
        this.getMltaiDAO().deleteAllMltaiByJobId(jobId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Mljob findMljobByJobId(Long jobId) throws IllegalArgumentException {
        return this.getMljobAppService().findByPrimaryKey(jobId);
    }

    /**
     * 配信対象に配信履歴シーケンス番号を付けて登録する。
     *
     * @param haiseqno 配信履歴シーケンス番号
     * @param hstais 配信対象
     */
    protected void createHstais(Integer haiseqno, Set<Hstai> hstais) {
        for (Hstai hstai : hstais) {
            // The haiseqno is written into each caller-supplied key before any save, so the same
            // Hstai objects hold the number afterwards.
            hstai.getComp_id().setHaiseqno(haiseqno);
        }
        // The DAO saves them one by one with its own session handling.
        this.getCmstMsguDAO().createHstais(hstais);
    }

    /**
     * @return お知らせ情報取込DAO
     */
    public CmstMsguDAO getCmstMsguDAO() {
        return cmstMsguDAO;
    }

    /**
     * @param cmstMsguDAO お知らせ情報取込DAO
     */
    @DAO
    public void setCmstMsguDAO(CmstMsguDAO cmstMsguDAO) {
        this.cmstMsguDAO = cmstMsguDAO;
    }

    /**
     * @return 配信情報DAO
     */
    public HaisnDAO getHaisnDAO() {
        return haisnDAO;
    }

    /**
     * @param haisnDAO 配信情報DAO
     */
    @DAO
    public void setHaisnDAO(HaisnDAO haisnDAO) {
        this.haisnDAO = haisnDAO;
    }

    /**
     * @return 配信情報発送対象DAO
     */
    public HstaiDAO getHstaiDAO() {
        return hstaiDAO;
    }

    /**
     * @param hstaiDAO 配信情報発送対象DAO
     */
    @DAO
    public void setHstaiDAO(HstaiDAO hstaiDAO) {
        this.hstaiDAO = hstaiDAO;
    }

    /**
     * @return メール送信対象DAO
     */
    public MltaiDAO getMltaiDAO() {
        return mltaiDAO;
    }

    /**
     * @param mltaiDAO メール送信対象DAO
     */
    @DAO
    public void setMltaiDAO(MltaiDAO mltaiDAO) {
        this.mltaiDAO = mltaiDAO;
    }

    /**
     * @return メールジョブサービス
     */
    public MljobAppService getMljobAppService() {
        return mljobAppService;
    }

    /**
     * @param mljobAppService メールジョブサービス
     */
    @ApplicationService
    public void setMljobAppService(MljobAppService mljobAppService) {
        this.mljobAppService = mljobAppService;
    }

    /**
     * @return メール配信サービス
     */
    public MailSendAppService getMailSendAppService() {
        return mailSendAppService;
    }

    /**
     * @param mailSendAppService メール配信サービス
     */
    @ApplicationService
    public void setMailSendAppService(MailSendAppService mailSendAppService) {
        this.mailSendAppService = mailSendAppService;
    }
}
