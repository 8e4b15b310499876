/*
 * Keeps a delivery record (SHasin) and its target students (SKeiji) in step, and builds the mail
 * targets (Mltai) for a mail job. Create, update and delete of a delivery always touch both
 * tables, and the targets are written by createKeijis after the delivery row has its jhoseqno. For
 * mail, each createMltai variant first collects addresses into an insertion-ordered map through
 * addTarget, which drops empty addresses and repeats, then createMltais writes one row per address
 * in that order. Every DAO and service is reached through its getter and is filled only by the
 * annotated setters.
 */
package com.belnonex.campus.system.syusy.syus.haiu.app.impl;

import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.Mltai;
import com.belnonex.campus.domain.MltaiPK;
import com.belnonex.campus.domain.SHasin;
import com.belnonex.campus.domain.SKeiji;
import com.belnonex.campus.domain.SKeijiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.mail.bean.FindMljobListRequest;
import com.belnonex.campus.domain.mail.dao.MltaiDAO;
import com.belnonex.campus.domain.ssprt.dao.HasinDAO;
import com.belnonex.campus.domain.ssprt.dao.KeijiDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.mail.app.MailSendAppService;
import com.belnonex.campus.frameworkx.mail.app.MljobAppService;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;
import com.belnonex.campus.system.syusy.syus.haiu.app.SyusHaiuAppService;
import com.belnonex.campus.system.syusy.syus.haiu.bean.FindHasinListRequest;
import com.belnonex.campus.system.syusy.syus.haiu.bean.FindHasinListResponse;
import com.belnonex.campus.system.syusy.syus.haiu.bean.SyusHaiuAdrsResponse;
import com.belnonex.campus.system.syusy.syus.haiu.bean.SyusHaiuGakseResponse;
import com.belnonex.campus.system.syusy.syus.haiu.dao.SyusHaiuDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Hibernate;

/**
 * {@link SyusHaiuAppService}の実装クラスです。
 * <p>
 * 配信情報（S_HASINTBL）と配信対象の学生（S_KEIJITBL）を登録し、メール配信の場合はメールジョブと
 * メール対象（MLTAI）を作ります。メール対象は学生ごとのアドレスで、同じジョブに同じアドレスは1件です。
 */
public class SyusHaiuAppServiceImpl implements SyusHaiuAppService {

    /** 配信情報登録DAO */
    private SyusHaiuDAO syusHaiuDAO;

    /** 配信情報DAO */
    private HasinDAO hasinDAO;

    /** 配信対象DAO */
    private KeijiDAO keijiDAO;

    /** メール対象DAO */
    private MltaiDAO mltaiDAO;

    /** メールジョブサービス */
    private MljobAppService mljobAppService;

    /** メール送信サービス */
    private MailSendAppService mailSendAppService;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SyusHaiuGakseResponse> findGakseList(Integer jhoseqno) throws IllegalArgumentException {
        // No null check here: the DAO's findGakseList rejects a null jhoseqno itself.
        return getSyusHaiuDAO().findGakseList(jhoseqno);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 指定の学生の進路登録アドレスだけを返します。
     */
    @Override
    public List<SyusHaiuAdrsResponse> findSinkiAdrsList(List<Integer> gakseids) throws IllegalArgumentException {
        // A null list is rejected, and an empty list gives an empty result without any filtering
        // work mattering.
        Assert.notNull(gakseids, "gakseidsにnullを指定することはできません");
        List<SyusHaiuAdrsResponse> result = new ArrayList<SyusHaiuAdrsResponse>();
        // The DAO returns the latest registration of every student, so the filtering happens in
        // memory; List.contains is a linear scan, so the cost grows with rows times ids.
        for (SyusHaiuAdrsResponse adrs : getSyusHaiuDAO().findSinkiAdrsList()) {
            // Matching uses Integer.equals, so boxed ids compare by value; the result keeps the
            // DAO's row order, not the order of gakseids.
            if (gakseids.contains(adrs.getGakseId())) {
                result.add(adrs);
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FindHasinListResponse> findHasinList(FindHasinListRequest conditionBean)
            throws IllegalArgumentException {
        return getSyusHaiuDAO().findHasinList(conditionBean);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SHasin findHasin(Integer jhoseqno) throws IllegalArgumentException {
        // The null check here also covers findHasinWithKeiji and isExistsHasin, which both go
        // through this method.
        Assert.notNull(jhoseqno, "jhoseqnoにnullを指定することはできません");
        // isExistsHasin and findHasinWithKeiji treat a null result as "no such delivery".
        return getHasinDAO().findByPrimaryKey(jhoseqno);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SHasin findHasinWithKeiji(Integer jhoseqno) throws IllegalArgumentException {
        SHasin hasin = findHasin(jhoseqno);
        if (hasin != null) {
            // Forces the SKeijis collection to load now, so callers can read it later without
            // relying on lazy loading.
            Hibernate.initialize(hasin.getSKeijis());
        }
        return hasin;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isExistsHasin(Integer jhoseqno) throws IllegalArgumentException {
        return findHasin(jhoseqno) != null;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 配信対象は画面の学生一覧から、採番された受信情報SEQで登録します。
     */
    @Override
    public Integer createHasin(SHasin newHasin, List<SyusHaiuGakseResponse> gakseList)
            throws IllegalArgumentException {
        Assert.notNull(newHasin, "newHasinにnullを指定することはできません");
        // The delivery must be created first: the jhoseqno it returns is part of every target
        // row's key.
        Integer jhoseqno = getHasinDAO().create(newHasin);
        // A null gakseList leaves the new delivery with no targets.
        createKeijis(jhoseqno, gakseList);
        return jhoseqno;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 配信対象は画面の学生一覧で作り直します。
     */
    @Override
    public void updateHasin(SHasin updateHasin, List<SyusHaiuGakseResponse> gakseList)
            throws IllegalArgumentException {
        Assert.notNull(updateHasin, "updateHasinにnullを指定することはできません");
        getHasinDAO().update(updateHasin);
        // Old targets are deleted before the new list is inserted; inserting first would collide
        // with any student kept on the list, because the key is (jhoseqno, gakseId).
        getKeijiDAO().deleteAllByJhoseqno(updateHasin.getJhoseqno());
        // If gakseList is null, the delivery ends up with no targets at all.
        createKeijis(updateHasin.getJhoseqno(), gakseList);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 配信対象を削除してから配信情報を削除します。
     */
    @Override
    public void deleteHasin(SHasin deleteHasin) throws IllegalArgumentException {
        Assert.notNull(deleteHasin, "deleteHasinにnullを指定することはできません");
        // Targets go first, so no S_KEIJITBL rows are left pointing at the removed jhoseqno.
        getKeijiDAO().deleteAllByJhoseqno(deleteHasin.getJhoseqno());
        getHasinDAO().delete(deleteHasin);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long createMljob(Mljob newMljob) throws IllegalArgumentException {
        // Returns the job id that the mail-target methods need as jobId.
        return getMljobAppService().create(newMljob);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long sendMail(MailSendRequest request) throws IllegalArgumentException {
        return getMailSendAppService().sendMail(request);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 学生のメールアドレスに送ります。アドレスのない学生は対象外です。
     */
    @Override
    public void createMltai(Long jobId, String mlkbnCd, Integer... gakseids) throws IllegalArgumentException {
        Assert.notNull(jobId, "jobIdにnullを指定することはできません");
        // Keys are addresses and values are student ids. For example, students 10 and 11 sharing
        // one address give one entry with value 10.
        Map<String, Integer> targets = new LinkedHashMap<String, Integer>();
        for (Integer gakseId : gakseids) {
            // A student without an address contributes nothing, because addTarget skips null or
            // empty addresses.
            addTarget(targets, getSyusHaiuDAO().findGakseMailAdd(gakseId), gakseId);
        }
        createMltais(jobId, mlkbnCd, targets);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 進路登録のアドレスに送ります。メール停止の学生には送らず、進路登録にアドレスがなくメール受信を
     * 希望している学生は学生のアドレスに送ります（画面の配信先チェックと同じ判定）。
     * isgrade が true（配信先に学生も選ばれている）の場合は学生のアドレスにも送ります。
     */
    @Override
    public void createMltaiSinki(Long jobId, String mlkbnCd, boolean isgrade, Integer... gakseids)
            throws IllegalArgumentException {
        Assert.notNull(jobId, "jobIdにnullを指定することはできません");
        // Every student's latest registration is loaded once and then looked up by id inside the
        // loop, rather than queried once per student.
        Map<Integer, SyusHaiuAdrsResponse> sinkiMap = new HashMap<Integer, SyusHaiuAdrsResponse>();
        for (SyusHaiuAdrsResponse adrs : getSyusHaiuDAO().findSinkiAdrsList()) {
            sinkiMap.put(adrs.getGakseId(), adrs);
        }
        Map<String, Integer> targets = new LinkedHashMap<String, Integer>();
        for (Integer gakseId : gakseids) {
            // Fetched for every student because it serves both the isgrade case and the fallback
            // below.
            String gakseMailAdd = getSyusHaiuDAO().findGakseMailAdd(gakseId);
            if (isgrade) {
                // When isgrade is set, the student's own address is added before the registration
                // address, so it comes first in the map.
                addTarget(targets, gakseMailAdd, gakseId);
            }
            SyusHaiuAdrsResponse sinki = sinkiMap.get(gakseId);
            // Students with no registration or with the stop flag set get no registration-based
            // mail, but an address already added through isgrade stays.
            if (sinki == null || KubunCommon.TAISYOU_YES.valueEquals(sinki.getMlstpflg())) {
                continue;
            }
            // A registration address takes precedence. Only when it is empty and mailFlg is set
            // does the student's own address serve as the fallback; with neither, the student is
            // skipped.
            if (StringUtil.notEmpty(sinki.getMailAdd())) {
                addTarget(targets, sinki.getMailAdd(), gakseId);
            } else if (KubunCommon.TAISYOU_YES.valueEquals(sinki.getMailFlg())) {
                addTarget(targets, gakseMailAdd, gakseId);
            }
        }
        createMltais(jobId, mlkbnCd, targets);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SyusHaiuGakseResponse> findGakseListByGaksenos(List<String> gaksekno) {
        // The DAO rejects a null or empty list before querying.
        return getSyusHaiuDAO().findGakseListByGaksenos(gaksekno);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SyusHaiuGakseResponse> findGakseListByGakseIds(List<Integer> gakseid) {
        return getSyusHaiuDAO().findGakseListByGakseIds(gakseid);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countMljobList(FindMljobListRequest findMljobListRequest) {
        return getMljobAppService().countMljobList(findMljobListRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteMljobByJobId(Long jobid) throws IllegalArgumentException {
        getMljobAppService().deleteByPrimaryKey(jobid);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteAllMltaiByJobId(Long jobid) throws IllegalArgumentException {
        // Removes every target of the job in one bulk HQL delete in the DAO, not row by row.
        getSyusHaiuDAO().deleteAllMltaiByJobId(jobid);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Mljob findMljobByJobId(Long jobid) throws IllegalArgumentException {
        return getMljobAppService().findByPrimaryKey(jobid);
    }

    /**
     * 配信対象の学生を登録します。
     *
     * @param jhoseqno 受信情報SEQ
     * @param gakseList 配信対象学生のリスト
     */
    protected void createKeijis(Integer jhoseqno, List<SyusHaiuGakseResponse> gakseList) {
        // Null means no targets at all; an empty list has the same effect.
        if (gakseList == null) {
            return;
        }
        for (SyusHaiuGakseResponse gakse : gakseList) {
            SKeiji keiji = new SKeiji();
            // Only the composite key is set: delivery jhoseqno plus student id.
            keiji.setComp_id(new SKeijiPK(jhoseqno, gakse.getGakseId()));
            getKeijiDAO().create(keiji);
        }
    }

    /**
     * メールアドレスを送信先に加えます。空のアドレスと、既に加えたアドレスは加えません。
     *
     * @param targets 送信先（アドレスと学生ID）
     * @param mailAdd メールアドレス
     * @param gakseId 学生ID
     */
    protected void addTarget(Map<String, Integer> targets, String mailAdd, Integer gakseId) {
        // The first student to bring an address keeps it: adding "a@x" for student 10 and then for
        // student 11 leaves one entry with value 10.
        if (StringUtil.notEmpty(mailAdd) && !targets.containsKey(mailAdd)) {
            targets.put(mailAdd, gakseId);
        }
    }

    /**
     * メール対象を登録します。
     *
     * @param jobId ジョブID
     * @param mlkbnCd 配信状況
     * @param targets 送信先（アドレスと学生ID）
     */
    protected void createMltais(Long jobId, String mlkbnCd, Map<String, Integer> targets) {
        // Iteration follows insertion order, because callers pass a LinkedHashMap.
        for (Map.Entry<String, Integer> target : targets.entrySet()) {
            // Each row is keyed by job and address, and every row of one call gets the same
            // mlkbnCd status.
            Mltai mltai = new Mltai(new MltaiPK(jobId, target.getKey()), mlkbnCd);
            mltai.setUserId(target.getValue());
            // Every row written here is marked as a student target, whatever the source of the
            // address.
            mltai.setTaisyokn(KubunCommon.TAISYOSYA_GAKSE.getValue());
            getMltaiDAO().create(mltai);
        }
    }

    public SyusHaiuDAO getSyusHaiuDAO() {
        return syusHaiuDAO;
    }

    /**
     * These annotated setters are the only places in this class that assign the collaborators; the
     * getters return null until they run.
     */
    @DAO
    public void setSyusHaiuDAO(SyusHaiuDAO syusHaiuDAO) {
        this.syusHaiuDAO = syusHaiuDAO;
    }

    public HasinDAO getHasinDAO() {
        return hasinDAO;
    }

    @DAO
    public void setHasinDAO(HasinDAO hasinDAO) {
        this.hasinDAO = hasinDAO;
    }

    public KeijiDAO getKeijiDAO() {
        return keijiDAO;
    }

    @DAO
    public void setKeijiDAO(KeijiDAO keijiDAO) {
        this.keijiDAO = keijiDAO;
    }

    public MltaiDAO getMltaiDAO() {
        return mltaiDAO;
    }

    @DAO
    public void setMltaiDAO(MltaiDAO mltaiDAO) {
        this.mltaiDAO = mltaiDAO;
    }

    public MljobAppService getMljobAppService() {
        return mljobAppService;
    }

    @ApplicationService
    public void setMljobAppService(MljobAppService mljobAppService) {
        this.mljobAppService = mljobAppService;
    }

    public MailSendAppService getMailSendAppService() {
        return mailSendAppService;
    }

    @ApplicationService
    public void setMailSendAppService(MailSendAppService mailSendAppService) {
        this.mailSendAppService = mailSendAppService;
    }
}
