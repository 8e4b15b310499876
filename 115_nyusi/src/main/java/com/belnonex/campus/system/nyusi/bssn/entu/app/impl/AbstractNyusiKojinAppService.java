/*
 * Shared helpers for admission services that store a person together with addresses,
 * qualifications and an application base. saveKojin has to run first: it assigns the person ID
 * that createOrUpdateJyusies, replaceSikaks and setSgnkhKey then write into the child keys.
 * setSgnkhSchools swaps the code-only school objects for loaded ones before the application base
 * is saved. The DAOs are injected through the @DAO setters, and the ID for a new person comes from
 * a separate hojin KojinDAO.
 */
package com.belnonex.campus.system.nyusi.bssn.entu.app.impl;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.NSgnkhPK;
import com.belnonex.campus.domain.Sikak;
import com.belnonex.campus.domain.SikakPK;
import com.belnonex.campus.domain.gaibu.dao.DaigkDAO;
import com.belnonex.campus.domain.kojin.dao.JyusyDAO;
import com.belnonex.campus.domain.kojin.dao.KojinDAO;
import com.belnonex.campus.domain.kojin.dao.SikakDAO;
import com.belnonex.campus.domain.nyset.dao.YobikDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 個人（住所・資格を含む）を登録する入試のアプリケーションサービス（応募情報・募集情報・志願情報）に共通の実装クラス。
 */
public abstract class AbstractNyusiKojinAppService {

    /** 個人DAO */
    private KojinDAO kojinDAO;

    /** 個人番号の採番に使う個人DAO */
    private com.belnonex.campus.domain.hojin.dao.KojinDAO kojinIdDAO;

    /** 住所DAO */
    private JyusyDAO jyusyDAO;

    /** 資格DAO */
    private SikakDAO sikakDAO;

    /** 予備校DAO */
    private YobikDAO yobikDAO;

    /** 大学DAO */
    private DaigkDAO daigkDAO;

    /**
     * 個人を、個人IDが無ければ個人番号を採番して作成し、あれば更新します。
     * @return 個人ID
     */
    protected Integer saveKojin(Kojin kojin) {
        // A null ID marks a new person. The number is taken from findKojinId before create;
        // otherwise the existing row is updated.
        if (kojin.getKojinId() == null) {
            kojin.setKojinId(getKojinIdDAO().findKojinId());
            getKojinDAO().create(kojin);
        } else {
            getKojinDAO().update(kojin);
        }
        return kojin.getKojinId();
    }

    /**
     * 個人の住所を、個人IDを付けて作成または更新します。
     */
    protected void createOrUpdateJyusies(Kojin kojin) {
        if (kojin.getJyusies() != null) {
            for (Object o : kojin.getJyusies()) {
                Jyusy jyusy = (Jyusy) o;
                // Rebuilds the key with the person's ID and keeps the address type and number. For
                // example, a key (null, "01", 1) becomes (kojinId, "01", 1), so addresses of a new
                // person get the ID just assigned.
                jyusy.setComp_id(new JyusyPK(kojin.getKojinId(), jyusy.getComp_id().getJyusyucd(),
                        jyusy.getComp_id().getJyusyono()));
                getJyusyDAO().createOrUpdate(jyusy);
            }
        }
    }

    /**
     * 個人の資格を、画面が持つ内容で置き換えます。
     */
    protected void replaceSikaks(Kojin kojin) {
        // The qualifications are copied into a separate list before the delete, and the loop
        // iterates this copy.
        List<Sikak> sikaks = new ArrayList<Sikak>();
        if (kojin.getSikaks() != null) {
            sikaks.addAll(kojin.getSikaks());
        }
        // All stored qualifications are deleted and the screen's list is recreated. A null or
        // empty list therefore leaves the person with none.
        getSikakDAO().deleteByKojinId(kojin.getKojinId());
        for (Sikak sikak : sikaks) {
            sikak.setComp_id(new SikakPK(kojin.getKojinId(), sikak.getComp_id().getIpnskkcd()));
            getSikakDAO().create(sikak);
        }
    }

    /**
     * 画面の住所・資格のタブが読む、個人の住所と資格を読み込みます。
     */
    protected static void initializeKojin(Kojin kojin) {
        if (kojin != null) {
            // A null person does nothing. Otherwise the jyusies and sikaks collections are loaded
            // so the tabs can read them.
            HibernateUtil.initialize(kojin, "jyusies", "sikaks");
        }
    }

    /**
     * 出身校タブは予備校・前大学をコードだけの新しいオブジェクトで渡すため、登録済みの予備校・大学を関連に設定します。
     */
    protected void setSgnkhSchools(NSgnkh sgnkh) {
        // A null association stays null. Otherwise the record is looked up by the code held on
        // sgnkh (yobikocd or zendaicd), not by the placeholder object.
        sgnkh.setNYobik(sgnkh.getNYobik() == null ? null : getYobikDAO().findByPrimaryKey(sgnkh.getYobikocd()));
        sgnkh.setDaigk(sgnkh.getDaigk() == null ? null : getDaigkDAO().findByPrimaryKey(sgnkh.getZendaicd()));
    }

    /**
     * 申込基本のキーに個人IDと、入試年度が無ければ志願の入試年度を設定します。
     */
    protected static void setSgnkhKey(NSgnkh sgnkh, Integer kojinId, Integer nyusinen) {
        NSgnkhPK sgnkhPK = sgnkh.getComp_id();
        // A missing key is created. kojinId is always overwritten, while the year is set only when
        // absent. For example, a key that already holds a year keeps it, and a null year takes the
        // nyusinen argument.
        if (sgnkhPK == null) {
            sgnkhPK = new NSgnkhPK();
            sgnkh.setComp_id(sgnkhPK);
        }
        sgnkhPK.setKojinId(kojinId);
        if (sgnkhPK.getNyusinen() == null) {
            sgnkhPK.setNyusinen(nyusinen);
        }
    }

    public KojinDAO getKojinDAO() {
        return kojinDAO;
    }

    @DAO
    public void setKojinDAO(KojinDAO kojinDAO) {
        this.kojinDAO = kojinDAO;
    }

    public com.belnonex.campus.domain.hojin.dao.KojinDAO getKojinIdDAO() {
        return kojinIdDAO;
    }

    @DAO
    public void setKojinIdDAO(com.belnonex.campus.domain.hojin.dao.KojinDAO kojinIdDAO) {
        this.kojinIdDAO = kojinIdDAO;
    }

    public JyusyDAO getJyusyDAO() {
        return jyusyDAO;
    }

    @DAO
    public void setJyusyDAO(JyusyDAO jyusyDAO) {
        this.jyusyDAO = jyusyDAO;
    }

    public SikakDAO getSikakDAO() {
        return sikakDAO;
    }

    @DAO
    public void setSikakDAO(SikakDAO sikakDAO) {
        this.sikakDAO = sikakDAO;
    }

    public YobikDAO getYobikDAO() {
        return yobikDAO;
    }

    @DAO
    public void setYobikDAO(YobikDAO yobikDAO) {
        this.yobikDAO = yobikDAO;
    }

    public DaigkDAO getDaigkDAO() {
        return daigkDAO;
    }

    @DAO
    public void setDaigkDAO(DaigkDAO daigkDAO) {
        this.daigkDAO = daigkDAO;
    }
}
