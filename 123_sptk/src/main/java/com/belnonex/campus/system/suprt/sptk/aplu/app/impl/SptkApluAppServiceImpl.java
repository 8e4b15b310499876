/*
 * Maintains an application master and all its child records through separate DAOs. createSinse
 * inserts the master and then each child set. updateSinse deletes the child sets it replaces,
 * updates the master, clears the Hibernate session and writes the children again. deleteSinse
 * removes every child before the master. saveSnkmks is shared by create and update, and it numbers
 * items and choices from one above the larger of the stored and the answered maximum. Create and
 * update touch a child collection only when it is non-null and initialized, so a lazy collection
 * the screen never loaded is left as stored.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.app.impl;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.TSnjkn;
import com.belnonex.campus.domain.TSnjknPK;
import com.belnonex.campus.domain.TSnkmk;
import com.belnonex.campus.domain.TSnkmkPK;
import com.belnonex.campus.domain.TSnsel;
import com.belnonex.campus.domain.TSnselPK;
import com.belnonex.campus.domain.TSnsyn;
import com.belnonex.campus.domain.TSntai;
import com.belnonex.campus.domain.TSygrp;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.suprt.dao.TSinseDAO;
import com.belnonex.campus.domain.suprt.dao.TSngakDAO;
import com.belnonex.campus.domain.suprt.dao.TSnjknDAO;
import com.belnonex.campus.domain.suprt.dao.TSnjykDAO;
import com.belnonex.campus.domain.suprt.dao.TSnkjkDAO;
import com.belnonex.campus.domain.suprt.dao.TSnkmkDAO;
import com.belnonex.campus.domain.suprt.dao.TSnselDAO;
import com.belnonex.campus.domain.suprt.dao.TSnsynDAO;
import com.belnonex.campus.domain.suprt.dao.TSntaiDAO;
import com.belnonex.campus.domain.suprt.dao.TSygrpDAO;
import com.belnonex.campus.domain.joken.dao.JkmstDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.suprt.sptk.aplu.app.SptkApluAppService;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.CreateUpdateSptkApluRequest;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.FindSptkApluListRequest;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.SptkApluGakseResponse;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.SptkApluSinseInfoListResponse;
import com.belnonex.campus.system.suprt.sptk.aplu.dao.SptkApluAnswerDAO;
import com.belnonex.campus.system.suprt.sptk.aplu.dao.SptkApluDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Hibernate;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.data.ConstraintViolationException;

/**
 * 申請マスタ登録用アプリケーションサービスの実装。
 * <p>
 * 申請マスタの子(申請項目・選択肢、承認グループ・承認者、対象者条件、対象者、学生基本・住所の項目)は
 * 関連がカスケードしないため、ここで1件ずつ登録・削除します。
 * 画面で追加した申請項目・選択肢は0以下の仮番号を持つため、登録時に最大値+1から採番し直します。
 */
public class SptkApluAppServiceImpl implements SptkApluAppService {

    /** 申請マスタ登録用DAO */
    private SptkApluDAO sptkApluDAO;

    /** 申請定義の回答DAO */
    private SptkApluAnswerDAO sptkApluAnswerDAO;

    /** 申請管理マスタDAO */
    private TSinseDAO tSinseDAO;

    /** 学資申請DAO */
    private TSngakDAO tSngakDAO;

    /** 申請項目DAO */
    private TSnkmkDAO tSnkmkDAO;

    /** 申請選択肢DAO */
    private TSnselDAO tSnselDAO;

    /** 承認グループDAO */
    private TSygrpDAO tSygrpDAO;

    /** 承認者DAO */
    private TSnsynDAO tSnsynDAO;

    /** 対象者条件DAO */
    private TSnjknDAO tSnjknDAO;

    /** 対象者DAO */
    private TSntaiDAO tSntaiDAO;

    /** 学生基本の申請項目DAO */
    private TSnkjkDAO tSnkjkDAO;

    /** 住所の申請項目DAO */
    private TSnjykDAO tSnjykDAO;

    /** 条件MST DAO */
    private JkmstDAO jkmstDAO;

    /** 教職員アプリケーションサービス */
    private KyosyAppService kyosyAppService;

    /** オブジェクトファイルマネージャ */
    private ObjectFileManager objectFileManager;

    /** {@inheritDoc} */
    @Override
    public List<SptkApluSinseInfoListResponse> findSinseInfoList(FindSptkApluListRequest request)
            throws IllegalArgumentException {
        // The request is passed to the DAO unchecked; unlike existsSinse, these lookup methods
        // make no null check of their own.
        return this.getSptkApluDAO().findSinseInfoList(request);
    }

    /** {@inheritDoc} */
    @Override
    public TSinse findSinseDetail(String sinseCd) throws IllegalArgumentException {
        return this.getTSinseDAO().findSinseDetail(sinseCd);
    }

    /** {@inheritDoc} */
    @Override
    public boolean existsSinse(String sinseCd) throws IllegalArgumentException {
        Assert.notNull(sinseCd, "sinseCdにnullを指定することはできません");
        return this.getTSinseDAO().exists(sinseCd);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isAnswerExist(String sinseCd) throws IllegalArgumentException {
        return this.getTSngakDAO().isExistBySinseCd(sinseCd);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isExistsExclusiveArgumentSyninJyotai(String sinseCd, String syoninJotai)
            throws IllegalArgumentException {
        return this.getTSngakDAO().isExistsExclusiveArgumentJyotaikn(sinseCd, syoninJotai);
    }

    /** {@inheritDoc} */
    @Override
    public void createSinse(CreateUpdateSptkApluRequest request)
            throws IllegalArgumentException, ConstraintViolationException {

        Assert.notNull(request, "requestにnullを指定することはできません");
        TSinse sinse = request.getSinse();
        Assert.notNull(sinse, "sinseにnullを指定することはできません");
        String sinseCd = sinse.getSinseCd();
        // 新規ダイアログの確認後に他のユーザが登録したコードは重複として返す
        if (existsSinse(sinseCd)) {
            throw new ConstraintViolationException("FW-00031");
        }

        // The master is inserted first, so every child written next, each given this code, refers
        // to an existing master.
        this.getTSinseDAO().create(sinse);
        // TSnkjk and TSnjyk are single records, not collections; each gets the master's code
        // before insert and is skipped when absent.
        if (sinse.getTSnkjk() != null) {
            sinse.getTSnkjk().setSinseCd(sinseCd);
            this.getTSnkjkDAO().create(sinse.getTSnkjk());
        }
        if (sinse.getTSnjyk() != null) {
            sinse.getTSnjyk().setSinseCd(sinseCd);
            this.getTSnjykDAO().create(sinse.getTSnjyk());
        }
        // For a new master nothing is stored or answered yet, so numbering of items starts at 1.
        this.saveSnkmks(sinse);
        this.createSygrps(sinse);
        this.createSnjkns(sinse, request.getUpdateJokenMap());
        // Hibernate.isInitialized keeps an unloaded lazy collection from being opened; in that
        // case no targets are written.
        if (sinse.getTSntais() != null && Hibernate.isInitialized(sinse.getTSntais())) {
            this.createSntais(sinse);
        }
    }

    /**
     * {@inheritDoc}
     * 承認グループ・承認者と対象者条件(条件MSTを含む)は削除して画面の内容で登録し直し、
     * 対象者は画面で設定し直した場合だけ入れ替えます。
     */
    @Override
    public void updateSinse(CreateUpdateSptkApluRequest request)
            throws IllegalArgumentException, StaleObjectStateException {

        Assert.notNull(request, "requestにnullを指定することはできません");
        TSinse sinse = request.getSinse();
        Assert.notNull(sinse, "sinseにnullを指定することはできません");
        String sinseCd = sinse.getSinseCd();

        // 入れ替える子を先に削除する
        this.getTSnsynDAO().deleteBySinseCd(sinseCd);
        // Approvers were deleted just above, before their groups, and both go before the inserts
        // below, so the re-created rows can take the same keys.
        this.getTSygrpDAO().deleteBySinseCd(sinseCd);
        // createSnjkns later inserts fresh condition and condition master rows for this code.
        this.getSptkApluDAO().deleteBySinseCdOnJkmst(sinseCd);
        // Targets are replaced only when the collection is loaded; otherwise the stored targets
        // stay as they are.
        boolean replaceSntai = sinse.getTSntais() != null && Hibernate.isInitialized(sinse.getTSntais());
        if (replaceSntai) {
            this.getTSntaiDAO().deleteBySinseCd(sinseCd);
        }

        this.getTSinseDAO().update(sinse);
        // 古い画面からの更新は、後の検索でのフラッシュではなくここで排他エラーにする
        HibernateUtil.clearSession();
        // createOrUpdate is used because, for an existing master, these records may or may not
        // exist yet.
        if (sinse.getTSnkjk() != null) {
            sinse.getTSnkjk().setSinseCd(sinseCd);
            this.getTSnkjkDAO().createOrUpdate(sinse.getTSnkjk());
        }
        if (sinse.getTSnjyk() != null) {
            sinse.getTSnjyk().setSinseCd(sinseCd);
            this.getTSnjykDAO().createOrUpdate(sinse.getTSnjyk());
        }
        // Items are saved before the removals below, so removed items still count toward the
        // stored maximum. For example, with stored items 1 to 3 and item 3 removed on screen, a
        // new item gets 4.
        this.saveSnkmks(sinse);

        // 画面で削除した選択肢・申請項目(登録済みのもの)を削除する
        if (request.getRemoveTSnselPKList() != null) {
            // Only keys whose numbers are all positive are deleted; a choice that was added and
            // removed on screen never reached the database.
            for (TSnselPK pk : request.getRemoveTSnselPKList()) {
                if (isRegistered(pk.getKmkseqno()) && isRegistered(pk.getSelseqno())) {
                    this.getTSnselDAO().deleteByPrimaryKey(pk);
                }
            }
        }
        // Items are removed after choices, whose keys carry the item number.
        if (request.getRemoveSnkmkPKList() != null) {
            for (TSnkmkPK pk : request.getRemoveSnkmkPKList()) {
                if (isRegistered(pk.getKmkseqno())) {
                    this.getTSnkmkDAO().deleteByPrimaryKey(pk);
                }
            }
        }

        // Groups and conditions are inserted only now, since their old rows were deleted at the
        // start.
        this.createSygrps(sinse);
        this.createSnjkns(sinse, request.getUpdateJokenMap());
        if (replaceSntai) {
            this.createSntais(sinse);
        }
    }

    /**
     * {@inheritDoc}
     * 子をすべて削除してから申請マスタを削除します。
     */
    @Override
    public void deleteSinse(TSinse sinse) throws IllegalArgumentException, StaleObjectStateException {

        Assert.notNull(sinse, "sinseにnullを指定することはできません");
        String sinseCd = sinse.getSinseCd();

        // Choices go before items, approvers before groups, and every child before the master, so
        // each row is removed before the rows its key points to.
        this.getTSnselDAO().deleteBySinseCd(sinseCd);
        this.getTSnkmkDAO().deleteBySinseCd(sinseCd);
        this.getTSnsynDAO().deleteBySinseCd(sinseCd);
        this.getTSygrpDAO().deleteBySinseCd(sinseCd);
        this.getSptkApluDAO().deleteBySinseCdOnJkmst(sinseCd);
        // Targets are deleted whether or not the collection was loaded.
        this.getTSntaiDAO().deleteBySinseCd(sinseCd);
        // The single records are deleted only when they are attached to the master passed in.
        if (sinse.getTSnkjk() != null) {
            this.getTSnkjkDAO().delete(sinse.getTSnkjk());
        }
        if (sinse.getTSnjyk() != null) {
            this.getTSnjykDAO().delete(sinse.getTSnjyk());
        }
        this.getTSinseDAO().delete(sinse);
    }

    /** {@inheritDoc} */
    @Override
    public List<SptkApluGakseResponse> findTargetGakseByRequest(FindGakseListRequest request)
            throws IllegalArgumentException {
        return this.getSptkApluDAO().findTargetGakseByRequest(request);
    }

    /** {@inheritDoc} */
    @Override
    public List<SptkApluGakseResponse> findTargetGakseBySinseCd(String sinseCd) throws IllegalArgumentException {
        return this.getSptkApluDAO().findTargetGakseBySinseCd(sinseCd);
    }

    /** {@inheritDoc} */
    @Override
    public Kyosy findUniqueKyosyDetailInfo(Integer kyosyoid) throws IllegalArgumentException {
        return this.getKyosyAppService().findUniqueKyosyDetailInfo(kyosyoid);
    }

    /**
     * 申請項目と選択肢を登録・更新します。
     * 仮番号(0以下)の項目・選択肢と、項目がまだない申請(複写)の項目・選択肢は、登録済みの最大値+1から採番します。
     * 項目と選択肢は、削除した項目・選択肢の回答が残す番号よりも上から採番します。
     *
     * @param sinse 申請マスタ
     */
    protected void saveSnkmks(TSinse sinse) {
        // A null or unloaded item collection leaves items and choices as stored.
        if (sinse.getTSnkmks() == null || !Hibernate.isInitialized(sinse.getTSnkmks())) {
            return;
        }
        String sinseCd = sinse.getSinseCd();
        // Both maxima are null when nothing is stored or answered, and null counts as 0. For
        // example, stored 3 and answered 5 give a next number of 6.
        Integer maxKmkseqno = this.getTSnkmkDAO().findMaxKmkseqno(sinseCd);
        Integer maxAnswered = this.getSptkApluAnswerDAO().findMaxKmkseqno(sinseCd);
        int nextKmkseqno = Math.max(maxKmkseqno == null ? 0 : maxKmkseqno, maxAnswered == null ? 0 : maxAnswered) + 1;
        // The loop walks a copy, so the collection itself is not iterated while its elements' keys
        // change.
        for (TSnkmk snkmk : new ArrayList<TSnkmk>(sinse.getTSnkmks())) {
            TSnkmkPK kmkPK = snkmk.getComp_id();
            kmkPK.setSinseCd(sinseCd);
            // With no stored item at all, as for a copied application, every item counts as new
            // even if it carries a positive number.
            boolean newKmk = maxKmkseqno == null || !isRegistered(kmkPK.getKmkseqno());
            int nextSelseqno = 1;
            if (newKmk) {
                // New numbers rise in list order, so two new items after a maximum of 6 get 7 and
                // 8.
                kmkPK.setKmkseqno(nextKmkseqno++);
                this.getTSnkmkDAO().create(snkmk);
            } else {
                // Under an existing item, new choices continue above its stored and answered
                // maximum; under a new item they start at 1.
                this.getTSnkmkDAO().update(snkmk);
                Integer maxSelseqno = this.getTSnselDAO().findMaxSelseqno(kmkPK);
                Integer maxAnsweredSel = this.getSptkApluAnswerDAO().findMaxSelseqno(kmkPK);
                nextSelseqno = Math.max(maxSelseqno == null ? 0 : maxSelseqno, maxAnsweredSel == null ? 0 : maxAnsweredSel) + 1;
            }
            if (snkmk.getTSnsels() == null || !Hibernate.isInitialized(snkmk.getTSnsels())) {
                continue;
            }
            for (TSnsel snsel : new ArrayList<TSnsel>(snkmk.getTSnsels())) {
                TSnselPK selPK = snsel.getComp_id();
                selPK.setSinseCd(sinseCd);
                // Each choice takes its item's final number, which may have just been reassigned
                // above.
                selPK.setKmkseqno(kmkPK.getKmkseqno());
                // Every choice of a new item is renumbered from 1; under an existing item only
                // unregistered choices get a new number.
                if (newKmk || !isRegistered(selPK.getSelseqno())) {
                    selPK.setSelseqno(nextSelseqno++);
                    this.getTSnselDAO().create(snsel);
                } else {
                    this.getTSnselDAO().update(snsel);
                }
            }
        }
    }

    /**
     * 承認グループと承認者を登録します。
     *
     * @param sinse 申請マスタ
     */
    protected void createSygrps(TSinse sinse) {
        if (sinse.getTSygrps() == null || !Hibernate.isInitialized(sinse.getTSygrps())) {
            return;
        }
        // Each group gets the master's code, and each approver also takes its group's number
        // before insert, so approvers follow their group.
        for (TSygrp sygrp : sinse.getTSygrps()) {
            sygrp.getComp_id().setSinseCd(sinse.getSinseCd());
            this.getTSygrpDAO().create(sygrp);
            if (sygrp.getTSnsyns() == null || !Hibernate.isInitialized(sygrp.getTSnsyns())) {
                continue;
            }
            for (TSnsyn snsyn : sygrp.getTSnsyns()) {
                snsyn.getComp_id().setSinseCd(sinse.getSinseCd());
                snsyn.getComp_id().setSyoninno(sygrp.getComp_id().getSyoninno());
                this.getTSnsynDAO().create(snsyn);
            }
        }
    }

    /**
     * 対象者条件を条件MSTとともに登録します。
     * 画面で設定し直した条件(条件IDで引ける条件)は条件ファイルに保存し、それ以外は元の条件ファイルを引き継ぎます。
     *
     * @param sinse 申請マスタ
     * @param updateJokenMap 条件IDごとの設定し直した対象者条件
     */
    protected void createSnjkns(TSinse sinse, Map<Integer, FindGakseListRequest> updateJokenMap) {
        if (sinse.getTSnjkns() == null || !Hibernate.isInitialized(sinse.getTSnjkns())) {
            return;
        }
        for (TSnjkn snjkn : sinse.getTSnjkns()) {
            // A fresh condition master is built from the screen's one and inserted, instead of
            // saving the same object again.
            Jkmst base = snjkn.getJkmst();
            Jkmst jkmst = new Jkmst();
            jkmst.setKinounam(base.getKinounam());
            jkmst.setJokennam(base.getJokennam());
            jkmst.setJkmemo(base.getJkmemo());
            jkmst.setTaisyflg(base.getTaisyflg());
            jkmst.setKyosy(base.getKyosy());
            jkmst.setFileId(base.getFileId());
            // Conditions set again on screen are keyed by the original condition ID. They are
            // stored as a new file in the application-condition category, and that file ID
            // replaces the copied one.
            if (updateJokenMap != null && updateJokenMap.containsKey(base.getJokenId())) {
                jkmst.setFileId(this.getObjectFileManager().store(updateJokenMap.get(base.getJokenId()),
                        KubunCommon.FILECATEGORYID_SHINSEI_JYOKEN.getValue()));
            }
            this.getJkmstDAO().create(jkmst);

            // The condition row keeps the screen's sequence number and points to the newly
            // inserted condition master.
            TSnjkn entity = new TSnjkn(new TSnjknPK(sinse.getSinseCd(), snjkn.getComp_id().getJknseqno()), jkmst);
            this.getTSnjknDAO().create(entity);
        }
    }

    /**
     * 対象者を登録します。
     *
     * @param sinse 申請マスタ
     */
    protected void createSntais(TSinse sinse) {
        // This method makes no null or initialization check of its own; both callers check before
        // calling it.
        for (TSntai sntai : sinse.getTSntais()) {
            sntai.getComp_id().setSinseCd(sinse.getSinseCd());
            this.getTSntaiDAO().create(sntai);
        }
    }

    /**
     * 登録済みの番号(1以上)かを返します。画面で追加したものは0以下の仮番号を持ちます。
     *
     * @param seqno 番号
     * @return 登録済みの番号の場合true
     */
    protected boolean isRegistered(Integer seqno) {
        // Null, 0 and negative numbers, such as -1 for an item added on screen, count as
        // unregistered.
        return seqno != null && seqno.intValue() > 0;
    }

    public SptkApluDAO getSptkApluDAO() {
        return this.sptkApluDAO;
    }

    @DAO
    public void setSptkApluDAO(SptkApluDAO sptkApluDAO) {
        this.sptkApluDAO = sptkApluDAO;
    }

    public SptkApluAnswerDAO getSptkApluAnswerDAO() {
        return this.sptkApluAnswerDAO;
    }

    @DAO
    public void setSptkApluAnswerDAO(SptkApluAnswerDAO sptkApluAnswerDAO) {
        this.sptkApluAnswerDAO = sptkApluAnswerDAO;
    }

    public TSinseDAO getTSinseDAO() {
        return this.tSinseDAO;
    }

    @DAO
    public void setTSinseDAO(TSinseDAO tSinseDAO) {
        this.tSinseDAO = tSinseDAO;
    }

    public TSngakDAO getTSngakDAO() {
        return this.tSngakDAO;
    }

    @DAO
    public void setTSngakDAO(TSngakDAO tSngakDAO) {
        this.tSngakDAO = tSngakDAO;
    }

    public TSnkmkDAO getTSnkmkDAO() {
        return this.tSnkmkDAO;
    }

    @DAO
    public void setTSnkmkDAO(TSnkmkDAO tSnkmkDAO) {
        this.tSnkmkDAO = tSnkmkDAO;
    }

    public TSnselDAO getTSnselDAO() {
        return this.tSnselDAO;
    }

    @DAO
    public void setTSnselDAO(TSnselDAO tSnselDAO) {
        this.tSnselDAO = tSnselDAO;
    }

    public TSygrpDAO getTSygrpDAO() {
        return this.tSygrpDAO;
    }

    @DAO
    public void setTSygrpDAO(TSygrpDAO tSygrpDAO) {
        this.tSygrpDAO = tSygrpDAO;
    }

    public TSnsynDAO getTSnsynDAO() {
        return this.tSnsynDAO;
    }

    @DAO
    public void setTSnsynDAO(TSnsynDAO tSnsynDAO) {
        this.tSnsynDAO = tSnsynDAO;
    }

    public TSnjknDAO getTSnjknDAO() {
        return this.tSnjknDAO;
    }

    @DAO
    public void setTSnjknDAO(TSnjknDAO tSnjknDAO) {
        this.tSnjknDAO = tSnjknDAO;
    }

    public TSntaiDAO getTSntaiDAO() {
        return this.tSntaiDAO;
    }

    @DAO
    public void setTSntaiDAO(TSntaiDAO tSntaiDAO) {
        this.tSntaiDAO = tSntaiDAO;
    }

    public TSnkjkDAO getTSnkjkDAO() {
        return this.tSnkjkDAO;
    }

    @DAO
    public void setTSnkjkDAO(TSnkjkDAO tSnkjkDAO) {
        this.tSnkjkDAO = tSnkjkDAO;
    }

    public TSnjykDAO getTSnjykDAO() {
        return this.tSnjykDAO;
    }

    @DAO
    public void setTSnjykDAO(TSnjykDAO tSnjykDAO) {
        this.tSnjykDAO = tSnjykDAO;
    }

    public JkmstDAO getJkmstDAO() {
        return this.jkmstDAO;
    }

    @DAO
    public void setJkmstDAO(JkmstDAO jkmstDAO) {
        this.jkmstDAO = jkmstDAO;
    }

    public KyosyAppService getKyosyAppService() {
        return this.kyosyAppService;
    }

    @ApplicationService
    public void setKyosyAppService(KyosyAppService kyosyAppService) {
        this.kyosyAppService = kyosyAppService;
    }

    public ObjectFileManager getObjectFileManager() {
        return this.objectFileManager;
    }

    @ApplicationService
    public void setObjectFileManager(ObjectFileManager objectFileManager) {
        this.objectFileManager = objectFileManager;
    }
}
