/*
 * Read-only lookups for the student profile tabs. They answer whether a student exists by a string
 * number and whether the student has no risyu records. They also return the first guardian with
 * that guardian's personal and password records, and a pass/fail result by key. Each method
 * delegates to one or more injected DAOs, and nothing is written.
 */
package com.belnonex.campus.system.gakse.common.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.domain.GouhiPK;
import com.belnonex.campus.domain.Hogsy;
import com.belnonex.campus.domain.kojin.bean.FindPaswdRequest;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.gakse.dao.GouhiDAO;
import com.belnonex.campus.domain.gakse.dao.HogsyDAO;
import com.belnonex.campus.domain.kojin.dao.KojinDAO;
import com.belnonex.campus.domain.kojin.dao.PaswdDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakse.common.app.GakseGksuAppService;
import com.belnonex.campus.system.gakse.common.bean.GkseGksuHogsyInfoResponse;

import java.util.List;

/**
 * {@link GakseGksuAppService}の実装クラスです。
 * <p>
 * 学生プロファイル画面の各タブ（基本・保護者・卒業見込）が参照する情報を取得します。
 */
public class GakseGksuAppServiceImpl implements GakseGksuAppService {

    /** 学生DAO */
    private GakseDAO gakseDAO;

    /** 保護者DAO */
    private HogsyDAO hogsyDAO;

    /** 個人DAO */
    private KojinDAO kojinDAO;

    /** パスワードDAO */
    private PaswdDAO paswdDAO;

    /** 合否DAO */
    private GouhiDAO gouhiDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isGakseExist(String gaksekno) {
        // Takes a String, unlike the other Integer lookups, and passes it straight to the DAO.
        return getGakseDAO().exists(gaksekno);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 学生に履修データが1件もない場合に<code>true</code>を返します（カリキュラムコードの入力可否）。
     */
    @Override
    public boolean isNotGakseRisyuExist(Integer gaksekno) throws IllegalArgumentException {
        Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");
        // Loads the student with its risyus; a missing student fails the Assert instead of
        // answering.
        Gakse gakse = getGakseDAO().findByPrimaryKey(gaksekno, "risyus");
        Assert.notNull(gakse, "学生情報が見つかりません[gakseId=" + gaksekno + "]");
        // A null relation and an empty list both count as no records, so either one returns true.
        return gakse.getRisyus() == null || gakse.getRisyus().isEmpty();
    }

    /**
     * {@inheritDoc}
     * <p>
     * 学生の保護者情報（保護者IDの小さいもの）と、保護者IDを個人IDとする個人情報・パスワード情報を返します。
     * 保護者が登録されていない場合は空のレスポンスを返します。
     */
    @Override
    public GkseGksuHogsyInfoResponse findHogsyInfo(Integer gaksekno) {
        Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");
        GkseGksuHogsyInfoResponse response = new GkseGksuHogsyInfoResponse();
        // Guardians are looked up with gaksekno used as the student id.
        List<Hogsy> hogsyList = getHogsyDAO().findByGakseId(gaksekno);
        // With no guardian, the new response goes back with every field unset.
        if (hogsyList.isEmpty()) {
            return response;
        }
        // Only the first guardian is used, so which one is returned depends on the order of
        // findByGakseId.
        Hogsy hogsy = hogsyList.get(0);
        response.setHogsy(hogsy);
        // The guardian id serves as the personal id; an unknown id yields whatever the DAO returns
        // for a missing key.
        response.setHogsyKojin(getKojinDAO().findByPrimaryKey(hogsy.getHogsyId()));

        FindPaswdRequest request = new FindPaswdRequest();
        // The password list is keyed by the same guardian id.
        request.setKojinId(hogsy.getHogsyId());
        response.setHogsyPaswdList(getPaswdDAO().findPaswdList(request));
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Gouhi findGouhiKekka(GouhiPK gouhiPk) {
        Assert.notNull(gouhiPk, "gouhiPkにnullを指定することはできません");
        // Delegates on the composite key after a null check.
        return getGouhiDAO().findByPrimaryKey(gouhiPk);
    }

    /**
     * @return gakseDAO
     */
    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    /**
     * @param gakseDAO セットする gakseDAO
     */
    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

    /**
     * @return hogsyDAO
     */
    public HogsyDAO getHogsyDAO() {
        return hogsyDAO;
    }

    /**
     * @param hogsyDAO セットする hogsyDAO
     */
    @DAO
    public void setHogsyDAO(HogsyDAO hogsyDAO) {
        this.hogsyDAO = hogsyDAO;
    }

    /**
     * @return kojinDAO
     */
    public KojinDAO getKojinDAO() {
        return kojinDAO;
    }

    /**
     * @param kojinDAO セットする kojinDAO
     */
    @DAO
    public void setKojinDAO(KojinDAO kojinDAO) {
        this.kojinDAO = kojinDAO;
    }

    /**
     * @return paswdDAO
     */
    public PaswdDAO getPaswdDAO() {
        return paswdDAO;
    }

    /**
     * @param paswdDAO セットする paswdDAO
     */
    @DAO
    public void setPaswdDAO(PaswdDAO paswdDAO) {
        this.paswdDAO = paswdDAO;
    }

    /**
     * @return gouhiDAO
     */
    public GouhiDAO getGouhiDAO() {
        return gouhiDAO;
    }

    /**
     * @param gouhiDAO セットする gouhiDAO
     */
    @DAO
    public void setGouhiDAO(GouhiDAO gouhiDAO) {
        this.gouhiDAO = gouhiDAO;
    }

}
