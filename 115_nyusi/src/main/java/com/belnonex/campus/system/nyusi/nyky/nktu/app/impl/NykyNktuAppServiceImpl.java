/*
 * Application service for entrance-exam plan entry. It writes an exam system together with its
 * affiliations, subject groups, subjects and comprehensive AO subjects, and deletes that whole
 * tree. createOrUpdateNykei writes parents before children and holds back new rows whose key the
 * delete manager lists. It then clears the session, runs the listed deletes, and finally creates
 * the held rows. findByPrimaryKeyWithFetch loads the tree with its lazy collections initialized,
 * and deleteNykei uses it to remove children before the exam system after checking the update
 * number. The other methods pass a lookup or existence check straight to one DAO.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.app.impl;

import com.belnonex.campus.domain.NAokam;
import com.belnonex.campus.domain.NAokamPK;
import com.belnonex.campus.domain.NHntkj;
import com.belnonex.campus.domain.NKmgrp;
import com.belnonex.campus.domain.NKmgrpPK;
import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.nycen.dao.CesstDAO;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.nyset.dao.AokamDAO;
import com.belnonex.campus.domain.nyset.dao.HntkjDAO;
import com.belnonex.campus.domain.nyset.dao.JknnoDAO;
import com.belnonex.campus.domain.nyset.dao.KmgrpDAO;
import com.belnonex.campus.domain.nyset.dao.NykamDAO;
import com.belnonex.campus.domain.nyset.dao.NykeiDAO;
import com.belnonex.campus.domain.nyset.dao.NyksyDAO;
import com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.nyky.nktu.app.NykyNktuAppService;
import com.belnonex.campus.system.nyusi.nyky.nktu.dao.NykyNktuDAO;
import com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing.NykyNktuNykeiDeleteManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hibernate.Hibernate;

/**
 * 入試計画登録(NykyNktu) アプリケーションサービスの実装クラスです。
 * <p>
 * 入試系統は、入試系統所属・科目グループ・入試科目・総合AO科目と一緒に書き込みます。
 */
public class NykyNktuAppServiceImpl implements NykyNktuAppService {

    /** 入試計画登録DAO */
    private NykyNktuDAO nykyNktuDAO;

    /** 入試系統DAO */
    private NykeiDAO nykeiDAO;

    /** 入試系統所属DAO */
    private NyksyDAO nyksyDAO;

    /** 科目グループDAO */
    private KmgrpDAO kmgrpDAO;

    /** 入試科目DAO */
    private NykamDAO nykamDAO;

    /** 総合AO科目DAO */
    private AokamDAO aokamDAO;

    /** 受験番号DAO */
    private JknnoDAO jknnoDAO;

    /** 判定基準DAO */
    private HntkjDAO hntkjDAO;

    /** 志願者DAO */
    private SgnjyDAO sgnjyDAO;

    /** センター設定DAO */
    private CesstDAO cesstDAO;

    /**
     * {@inheritDoc}
     */
    public List<NNykei> findNykeiListByPrimaryKey(FindNykeiInfoRequest findRequest) {
        return getNykyNktuDAO().findNyusikeitaiList(findRequest);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExistNykei(NNykeiPK nnykeipk) {
        return getNykeiDAO().exists(nnykeipk);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面が辿る所属・科目グループ・入試科目・総合AO科目を読み込んで返します。
     */
    public NNykei findByPrimaryKeyWithFetch(NNykeiPK targetNykeiPK) {
        // The loop below initializes each collection the caller walks, including every subject
        // group's subjects, so they can be read after the Hibernate session that loaded them is
        // closed.
        NNykei nykei = getNykeiDAO().findUniqueNykeiKmgrpNykamInfoByPrimaryKey(targetNykeiPK);
        // A key with no stored exam system gives null rather than an exception.
        if (nykei == null) {
            return null;
        }
        Hibernate.initialize(nykei.getNAokams());
        Hibernate.initialize(nykei.getSyozk());
        for (NNyksy nyksy : nykei.getNNyksies()) {
            Hibernate.initialize(nyksy.getNNykams());
            Hibernate.initialize(nyksy.getNKmgrps());
            for (NKmgrp kmgrp : nyksy.getNKmgrps()) {
                Hibernate.initialize(kmgrp.getNNykams());
            }
        }
        return nykei;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 入試系統・所属・科目グループ・入試科目・総合AO科目を登録または更新し、削除マネージャーの行を削除します。
     * 複写で置き換えた行(削除対象と同じキーの新しい行)と、置き換えた科目グループの新しい入試科目は、元の行を削除してから登録します。
     */
    public void createOrUpdateNykei(NNykei nnykei, NykyNktuNykeiDeleteManager nykyNktuNykeiDeleteManager) {
        Assert.notNull(nnykei, "nnykeiにnullを指定することはできません");
        NykyNktuNykeiDeleteManager deleteManager = nykyNktuNykeiDeleteManager;
        // Without a delete manager, a new one is used so the lookups below still have sets to
        // query.
        if (deleteManager == null) {
            deleteManager = new NykyNktuNykeiDeleteManager();
        }
        List<NKmgrp> replacedKmgrps = new ArrayList<NKmgrp>();
        List<NNykam> replacedNykams = new ArrayList<NNykam>();
        List<NAokam> replacedAokams = new ArrayList<NAokam>();

        // Parents are written first: the exam system, then each affiliation with its subject
        // groups. Subjects come only in a second pass, after every group has been written.
        getNykeiDAO().createOrUpdate(nnykei);
        if (nnykei.getNNyksies() != null) {
            for (NNyksy nyksy : nnykei.getNNyksies()) {
                getNyksyDAO().createOrUpdate(nyksy);
                if (nyksy.getNKmgrps() != null) {
                    for (NKmgrp kmgrp : nyksy.getNKmgrps()) {
                        // A new group (no update number) whose key is also on the delete list was
                        // removed and re-added. Creating it now would meet the stored row with the
                        // same key, so it is held until that row is deleted below.
                        if (kmgrp.getUpdateno() == null && deleteManager.getDeleteKmgrpPKs().contains(kmgrp.getComp_id())) {
                            replacedKmgrps.add(kmgrp);
                        } else {
                            getKmgrpDAO().createOrUpdate(kmgrp);
                        }
                    }
                }
            }
            for (NNyksy nyksy : nnykei.getNNyksies()) {
                if (nyksy.getNNykams() != null) {
                    for (NNykam nykam : nyksy.getNNykams()) {
                        NNykamPK key = nykam.getComp_id();
                        // A new subject is also held back when its group is being replaced. The
                        // group key is rebuilt from the subject key's nyusinen, nyusedcd,
                        // nyugabcd, nyugakcd and sikenkn plus the subject's kmkgrpcd, so a subject
                        // of held group G is created only after G is recreated.
                        if (nykam.getUpdateno() == null && (deleteManager.getDeleteNykamPKs().contains(key)
                                || deleteManager.getDeleteKmgrpPKs().contains(new NKmgrpPK(key.getNyusinen(), key.getNyusedcd(),
                                        key.getNyugabcd(), key.getNyugakcd(), key.getSikenkn(), nykam.getKmkgrpcd())))) {
                            replacedNykams.add(nykam);
                        } else {
                            getNykamDAO().createOrUpdate(nykam);
                        }
                    }
                }
            }
        }
        if (nnykei.getNAokams() != null) {
            for (NAokam aokam : nnykei.getNAokams()) {
                if (aokam.getUpdateno() == null && deleteManager.getDeleteAokamPKs().contains(aokam.getComp_id())) {
                    replacedAokams.add(aokam);
                } else {
                    getAokamDAO().createOrUpdate(aokam);
                }
            }
        }

        // 排他エラーをフレームワークの例外で返すため、削除対象の検索より前にフラッシュします
        HibernateUtil.clearSession();
        // Subjects are deleted before subject groups and AO subjects, and every delete runs before
        // any held create, so a re-added key is never stored twice at once.
        for (NNykamPK pk : deleteManager.getDeleteNykamPKs()) {
            getNykamDAO().deleteByPrimaryKey(pk);
        }
        for (NKmgrpPK pk : deleteManager.getDeleteKmgrpPKs()) {
            getKmgrpDAO().deleteByPrimaryKey(pk);
        }
        for (NAokamPK pk : deleteManager.getDeleteAokamPKs()) {
            getAokamDAO().deleteByPrimaryKey(pk);
        }
        // Held groups are created before held subjects so each subject's group exists again first.
        getKmgrpDAO().createEntities(replacedKmgrps);
        getNykamDAO().createEntities(replacedNykams);
        getAokamDAO().createEntities(replacedAokams);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 入試科目・科目グループ・判定基準・所属・総合AO科目・受験番号を削除してから入試系統を削除します。
     */
    @SuppressWarnings("unchecked")
    public void deleteNykei(NNykei nnykei) throws IllegalArgumentException {
        Assert.notNull(nnykei, "nnykeiにnullを指定することはできません");
        // Re-read with the whole tree so every child collection is loaded for the deletes below.
        NNykei nykei = findByPrimaryKeyWithFetch(nnykei.getComp_id());
        if (nykei == null) {
            // If nothing is stored under that key, the passed entity goes straight to the DAO's
            // delete.
            getNykeiDAO().delete(nnykei);
            return;
        }
        // The caller's update number must equal the stored one, and Objects.equals treats two
        // nulls as equal. A mismatch throws StaleObjectStateException with code FW-00032 before
        // anything is deleted.
        if (!Objects.equals(nnykei.getUpdateno(), nykei.getUpdateno())) {
            throw new StaleObjectStateException("FW-00032");
        }
        // For each affiliation, its subjects, subject groups and NHntkj rows go first. Then come
        // the affiliations, the AO subjects and the NJknno rows, and the exam system last.
        for (NNyksy nyksy : nykei.getNNyksies()) {
            getNykamDAO().deleteEntities(nyksy.getNNykams());
            getKmgrpDAO().deleteEntities(nyksy.getNKmgrps());
            getHntkjDAO().deleteEntities((java.util.Set<NHntkj>) nyksy.getNHntkjs());
        }
        getNyksyDAO().deleteEntities(nykei.getNNyksies());
        getAokamDAO().deleteEntities(nykei.getNAokams());
        getJknnoDAO().deleteEntities(nykei.getNJknnos());
        getNykeiDAO().delete(nykei);
    }

    /**
     * {@inheritDoc}
     */
    public boolean checkCreatedNysei(NNykamPK nnykamPK) throws IllegalArgumentException {
        return getNykyNktuDAO().checkCreatedNysei(nnykamPK);
    }

    /**
     * {@inheritDoc}
     */
    public boolean checkCreatedAosei(NAokamPK naokamPK) throws IllegalArgumentException {
        return getNykyNktuDAO().checkCreatedAosei(naokamPK);
    }

    /**
     * {@inheritDoc}
     */
    public boolean existSgnjy(NNykeiPK nnykeiPK) throws IllegalArgumentException {
        return getSgnjyDAO().isExistSgnjyByNykeiPK(nnykeiPK);
    }

    /**
     * {@inheritDoc}
     */
    public boolean existCsst(NNykeiPK nnykeiPK) throws IllegalArgumentException {
        return getCesstDAO().exists(nnykeiPK);
    }

    public NykyNktuDAO getNykyNktuDAO() {
        return nykyNktuDAO;
    }

    @DAO
    public void setNykyNktuDAO(NykyNktuDAO nykyNktuDAO) {
        this.nykyNktuDAO = nykyNktuDAO;
    }

    public NykeiDAO getNykeiDAO() {
        return nykeiDAO;
    }

    @DAO
    public void setNykeiDAO(NykeiDAO nykeiDAO) {
        this.nykeiDAO = nykeiDAO;
    }

    public NyksyDAO getNyksyDAO() {
        return nyksyDAO;
    }

    @DAO
    public void setNyksyDAO(NyksyDAO nyksyDAO) {
        this.nyksyDAO = nyksyDAO;
    }

    public KmgrpDAO getKmgrpDAO() {
        return kmgrpDAO;
    }

    @DAO
    public void setKmgrpDAO(KmgrpDAO kmgrpDAO) {
        this.kmgrpDAO = kmgrpDAO;
    }

    public NykamDAO getNykamDAO() {
        return nykamDAO;
    }

    @DAO
    public void setNykamDAO(NykamDAO nykamDAO) {
        this.nykamDAO = nykamDAO;
    }

    public AokamDAO getAokamDAO() {
        return aokamDAO;
    }

    @DAO
    public void setAokamDAO(AokamDAO aokamDAO) {
        this.aokamDAO = aokamDAO;
    }

    public JknnoDAO getJknnoDAO() {
        return jknnoDAO;
    }

    @DAO
    public void setJknnoDAO(JknnoDAO jknnoDAO) {
        this.jknnoDAO = jknnoDAO;
    }

    public HntkjDAO getHntkjDAO() {
        return hntkjDAO;
    }

    @DAO
    public void setHntkjDAO(HntkjDAO hntkjDAO) {
        this.hntkjDAO = hntkjDAO;
    }

    public SgnjyDAO getSgnjyDAO() {
        return sgnjyDAO;
    }

    @DAO
    public void setSgnjyDAO(SgnjyDAO sgnjyDAO) {
        this.sgnjyDAO = sgnjyDAO;
    }

    public CesstDAO getCesstDAO() {
        return cesstDAO;
    }

    @DAO
    public void setCesstDAO(CesstDAO cesstDAO) {
        this.cesstDAO = cesstDAO;
    }
}
