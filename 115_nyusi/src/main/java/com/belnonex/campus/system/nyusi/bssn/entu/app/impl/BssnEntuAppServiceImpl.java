/*
 * Reads and saves AO applications for the 応募情報 screen. createOrUpdateAosjy saves in dependency
 * order: the duplicate exam-number check, then the person (which fixes the person ID), addresses,
 * qualifications, and the application base keyed by that ID. It then saves the application itself,
 * and finally replaces its subject scores and high-school records keyed by asignId. The find
 * methods load the lazy collections that the screen tabs read. updateYukrecknForAosjy only
 * switches the record flag to invalid and updates the row.
 */
package com.belnonex.campus.system.nyusi.bssn.entu.app.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NAokty;
import com.belnonex.campus.domain.NAosei;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.NSgnkhPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.nyset.dao.KaijoDAO;
import com.belnonex.campus.domain.nyset.dao.NykeiDAO;
import com.belnonex.campus.domain.nysei.dao.AoseiDAO;
import com.belnonex.campus.domain.sgnjy.dao.AoktyDAO;
import com.belnonex.campus.domain.sgnjy.bean.FindAosjyListRequest;
import com.belnonex.campus.domain.sgnjy.dao.AosjyDAO;
import com.belnonex.campus.domain.sgnjy.dao.SgnkhDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.bssn.entu.app.BssnEntuAppService;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuDoujinRequest;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuDoujinResponse;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuHeiganInfoResponse;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuResponse;
import com.belnonex.campus.system.nyusi.bssn.entu.dao.BssnEntuDAO;
import com.belnonex.campus.system.nyusi.common.exception.DuplicateAosjyJyukennoException;

import java.util.List;

/**
 * 応募情報の検索・登録・更新を行うアプリケーションサービスの実装クラス。
 * <p>
 * 新しい申込者（個人IDの無い個人）は、個人番号を採番して個人・住所・申込基本を作成してから志願情報を作成します。
 * 個人の資格は、画面が持つ内容で置き換えます。
 * 削除は有効レコード区分を無効にする論理削除です。
 * 同じ入試年度に同じ受験番号の別の志願があれば {@link DuplicateAosjyJyukennoException} とします。
 */
public class BssnEntuAppServiceImpl extends AbstractNyusiKojinAppService implements BssnEntuAppService {

    /** 応募情報DAO */
    private BssnEntuDAO bssnEntuDAO;

    /** 志願情報DAO */
    private AosjyDAO aosjyDAO;

    /** 申込基本DAO */
    private SgnkhDAO sgnkhDAO;

    /** 入試経緯DAO */
    private NykeiDAO nykeiDAO;

    /** 受験科目成績DAO */
    private AoseiDAO aoseiDAO;

    /** 高校調書DAO */
    private AoktyDAO aoktyDAO;

    /** 会場DAO */
    private KaijoDAO kaijoDAO;

    /**
     * {@inheritDoc}
     */
    public NAosjy findAosjy(Integer asignId) throws IllegalArgumentException {
        Assert.notNull(asignId, "asignIdにnullを指定することはできません");
        NAosjy aosjy = getAosjyDAO().findByPrimaryKey(asignId);
        // The person is loaded only when the application has an application base.
        if (aosjy != null && aosjy.getNSgnkh() != null) {
            initializeKojin(aosjy.getNSgnkh().getKojin());
        }
        if (aosjy != null) {
            // the subject and high-school tabs read the saved scores, grades and the subjects of the 入試経緯
            HibernateUtil.initialize(aosjy, "NAoseis", "NAokties");
            if (aosjy.getNNykei() != null) {
                HibernateUtil.initialize(aosjy.getNNykei(), "NAokams");
            }
        }
        return aosjy;
    }

    /**
     * {@inheritDoc}
     */
    public List<BssnEntuResponse> findAosjyList(FindAosjyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getBssnEntuDAO().findAosjyList(request);
    }

    /**
     * {@inheritDoc}
     */
    public Integer createOrUpdateAosjy(NAosjy aosjy) throws IllegalArgumentException {
        Assert.notNull(aosjy, "aosjyにnullを指定することはできません");
        NSgnkh sgnkh = aosjy.getNSgnkh();
        Assert.notNull(sgnkh, "aosjy.NSgnkhにnullを指定することはできません");
        Kojin kojin = sgnkh.getKojin();
        Assert.notNull(kojin, "aosjy.NSgnkh.kojinにnullを指定することはできません");
        // The check runs only for a non-empty exam number. It passes the application's own asignId
        // so the record being edited is not counted as a duplicate. For example, editing asignId
        // 10 with "A001" fails if asignId 12 of the same year also holds "A001".
        if (StringUtil.notEmpty(aosjy.getJyukenno()) && getAosjyDAO().isExistSgnjyByJyukennoOtherAsganId(
                aosjy.getNyusinen(), aosjy.getJyukenno(), aosjy.getAsignId())) {
            throw new DuplicateAosjyJyukennoException("bssnentu.msg.dupulicate", aosjy.getJyukenno());
        }

        // This must come first because the person ID it returns is needed by the addresses, the
        // qualifications, the application-base key and the application.
        Integer kojinId = saveKojin(kojin);
        createOrUpdateJyusies(kojin);
        replaceSikaks(kojin);

        // The key is completed before createOrUpdate so that a new application base is stored
        // under the person's ID.
        setSgnkhKey(sgnkh, kojinId, aosjy.getNyusinen());
        setSgnkhSchools(sgnkh);
        getSgnkhDAO().createOrUpdate(sgnkh);

        aosjy.setKojinId(kojinId);
        // 画面は会場を新しい NKaijo の kaijyocd に設定します。登録済みの会場を関連に設定します
        if (aosjy.getNKaijo() != null) {
            String kaijyocd = aosjy.getNKaijo().getKaijyocd();
            // A null code clears the venue. Otherwise the association becomes whatever
            // findByPrimaryKey returns for that code.
            aosjy.setNKaijo(kaijyocd == null ? null : getKaijoDAO().findByPrimaryKey(kaijyocd));
        }
        // A new application with no flag is stored as valid.
        if (aosjy.getYukreckn() == null) {
            aosjy.setYukreckn(KubunCommon.YUKRECKN_YUKO.getValue());
        }
        if (aosjy.getAsignId() == null) {
            // create returns the new ID, which is stored back so the score and high-school rows
            // below can use it as their key.
            aosjy.setAsignId(getAosjyDAO().create(aosjy));
        } else {
            getAosjyDAO().update(aosjy);
        }
        // 受験科目の成績と高校調書は、画面が持つ内容で置き換えます
        getAoseiDAO().deleteByAsignId(aosjy.getAsignId());
        if (aosjy.getNAoseis() != null) {
            for (NAosei aosei : aosjy.getNAoseis()) {
                // Each score key gets the application's ID, which a new application had no
                // earlier. A null or empty list leaves no scores after the delete.
                aosei.getComp_id().setAsignId(aosjy.getAsignId());
                getAoseiDAO().create(aosei);
            }
        }
        getAoktyDAO().deleteByAsignId(aosjy.getAsignId());
        if (aosjy.getNAokties() != null) {
            for (Object o : aosjy.getNAokties()) {
                NAokty aokty = (NAokty) o;
                // The same delete-then-recreate rule applies to the high-school records: each one
                // is stamped with asignId before create.
                aokty.getComp_id().setAsignId(aosjy.getAsignId());
                getAoktyDAO().create(aokty);
            }
        }
        return aosjy.getAsignId();
    }

    /**
     * {@inheritDoc}
     */
    public NSgnkh findDoujinSgnkhByPrimaryKey(Integer nyusinen, Integer kojinId) throws IllegalArgumentException {
        Assert.notNull(nyusinen, "nyusinenにnullを指定することはできません");
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
        // The application base has a composite key of year and person ID, so both parts are
        // required.
        NSgnkhPK pk = new NSgnkhPK();
        pk.setNyusinen(nyusinen);
        pk.setKojinId(kojinId);
        NSgnkh sgnkh = getSgnkhDAO().findByPrimaryKey(pk);
        if (sgnkh != null) {
            initializeKojin(sgnkh.getKojin());
        }
        return sgnkh;
    }

    /**
     * {@inheritDoc}
     */
    public List<BssnEntuDoujinResponse> findAosjyDoujinList(BssnEntuDoujinRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getBssnEntuDAO().findAosjyDoujinList(request);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 同じ入試年度の同じ個人の、表示中以外の志願を返します。
     */
    public List<BssnEntuHeiganInfoResponse> findHeiganInfoList(Integer nyuSinen, Integer asignId, Integer curCnptId)
            throws IllegalArgumentException {
        // No argument is checked here; the values go straight to the DAO.
        return getBssnEntuDAO().findHeiganInfoList(nyuSinen, asignId, curCnptId);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExistAosjyByEntryNo(FindAosjyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getAosjyDAO().isExistAosjyByNykeiAndEntryNo(request);
    }

    /**
     * {@inheritDoc}
     */
    public void updateYukrecknForAosjy(NAosjy aosjy) throws IllegalArgumentException, StaleObjectStateException {
        Assert.notNull(aosjy, "aosjyにnullを指定することはできません");
        // Logical delete: the row is kept and marked invalid.
        aosjy.setYukreckn(KubunCommon.YUKRECKN_MUKO.getValue());
        getAosjyDAO().update(aosjy);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExistAosjyByJyukenno(Integer nyusinen, String jyukenno) throws IllegalArgumentException {
        Assert.notNull(nyusinen, "nyusinenにnullを指定することはできません");
        Assert.notNull(jyukenno, "jyukennoにnullを指定することはできません");
        // Unlike the check in createOrUpdateAosjy, this excludes no application, so the record
        // being edited also counts as a match.
        return getAosjyDAO().findAosjyByJyukenno(nyusinen, jyukenno) != null;
    }

    /**
     * {@inheritDoc}
     */
    public NNykei findUniqueNykei(NNykeiPK pk) {
        Assert.notNull(pk, "pkにnullを指定することはできません");
        return getNykeiDAO().findByPrimaryKey(pk);
    }

    public BssnEntuDAO getBssnEntuDAO() {
        return bssnEntuDAO;
    }

    @DAO
    public void setBssnEntuDAO(BssnEntuDAO bssnEntuDAO) {
        this.bssnEntuDAO = bssnEntuDAO;
    }

    public AosjyDAO getAosjyDAO() {
        return aosjyDAO;
    }

    @DAO
    public void setAosjyDAO(AosjyDAO aosjyDAO) {
        this.aosjyDAO = aosjyDAO;
    }

    public SgnkhDAO getSgnkhDAO() {
        return sgnkhDAO;
    }

    @DAO
    public void setSgnkhDAO(SgnkhDAO sgnkhDAO) {
        this.sgnkhDAO = sgnkhDAO;
    }

    public NykeiDAO getNykeiDAO() {
        return nykeiDAO;
    }

    @DAO
    public void setNykeiDAO(NykeiDAO nykeiDAO) {
        this.nykeiDAO = nykeiDAO;
    }

    public AoseiDAO getAoseiDAO() {
        return aoseiDAO;
    }

    @DAO
    public void setAoseiDAO(AoseiDAO aoseiDAO) {
        this.aoseiDAO = aoseiDAO;
    }

    public AoktyDAO getAoktyDAO() {
        return aoktyDAO;
    }

    @DAO
    public void setAoktyDAO(AoktyDAO aoktyDAO) {
        this.aoktyDAO = aoktyDAO;
    }

    public KaijoDAO getKaijoDAO() {
        return kaijoDAO;
    }

    @DAO
    public void setKaijoDAO(KaijoDAO kaijoDAO) {
        this.kaijoDAO = kaijoDAO;
    }
}
