/*
 * Application service that registers and updates student records. Student data goes through
 * GakseAppService, while passwords, the guardian kojin and the Hogsy row are written here through
 * the DAOs. New ids come from GkseGksuDAO as the current maximum plus one. Creation and update
 * both finish with savePaswdList and, when the request asks for guardian data, with saveHogsy,
 * which reuses savePaswdList for the guardian's passwords.
 */
package com.belnonex.campus.system.gakse.gkse.gksu.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hogsy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.gakse.dao.HogsyDAO;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.domain.kojin.bean.FindPaswdRequest;
import com.belnonex.campus.domain.kojin.dao.KojinDAO;
import com.belnonex.campus.domain.kojin.dao.PaswdDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.common.bean.GkseGksuRequest;
import com.belnonex.campus.system.gakse.gkse.gksu.app.GkseGksuAppService;
import com.belnonex.campus.system.gakse.gkse.gksu.dao.GkseGksuDAO;

import java.util.List;

/**
 * {@link GkseGksuAppService}の実装クラスです。
 * <p>
 * 学生・個人とその子情報・入学・異動履歴は学生サービスで登録し、パスワードと保護者（保護者の個人・パスワード）は
 * ここで登録します。保護者IDは保護者の個人IDです。
 */
public class GkseGksuAppServiceImpl implements GkseGksuAppService {

    /** 学生サービス */
    private GakseAppService gakseAppService;

    /** パスワードサービス */
    private PaswdAppService paswdAppService;

    /** 学籍情報登録DAO（採番） */
    private GkseGksuDAO gkseGksuDAO;

    /** 個人DAO */
    private KojinDAO kojinDAO;

    /** パスワードDAO */
    private PaswdDAO paswdDAO;

    /** 保護者DAO */
    private HogsyDAO hogsyDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GakseResponse> findPartialGakseList(FindGakseListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getGakseAppService().findPartialGakseList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Gakse findGakse(Integer gakseId) {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        return getGakseAppService().findUniqueGakseDetailInfo(gakseId);
    }

    /**
     * {@inheritDoc}
     * <p>
     * パスワードは個人に付くため、個人IDで検索します。
     */
    @Override
    public List<Paswd> findPaswdList(Integer kojinId, Integer gakseId) {
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
        FindPaswdRequest request = new FindPaswdRequest();
        request.setKojinId(kojinId);
        return getPaswdDAO().findPaswdList(request);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 学生IDと個人IDを採番して学生を登録し、パスワードを登録します。
     * 保護者情報を登録する指定がある場合は保護者も登録します。
     */
    @Override
    public Integer createGakseInfo(GkseGksuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Gakse gakse = request.getGakse();
        Assert.notNull(gakse, "gakseにnullを指定することはできません");
        Assert.notNull(gakse.getKojin(), "kojinにnullを指定することはできません");

        // Both ids are assigned before createGakse, so the entity reaches the student service with
        // its keys already set. Example: with kojin ids up to 120 and student ids up to 45, the
        // new student gets kojin 121 and gakse 46.
        gakse.getKojin().setKojinId(getGkseGksuDAO().findNextKojinId());
        gakse.setGakseId(getGkseGksuDAO().findNextGakseId());
        // The id returned by the service is the one used for the guardian and returned to the
        // caller.
        Integer gakseId = getGakseAppService().createGakse(gakse);

        // Passwords are saved under the kojin id, and a null list saves nothing.
        savePaswdList(gakse.getKojin().getKojinId(), request.getPaswdList());
        if (request.isHogsyInfo()) {
            saveHogsy(gakseId, request);
        }
        return gakseId;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 学生を更新し、パスワード情報がある場合はパスワードを、保護者情報を登録する指定がある場合は保護者を登録・更新します。
     */
    @Override
    public void updateGakseInfo(GkseGksuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Gakse gakse = request.getGakse();
        Assert.notNull(gakse, "gakseにnullを指定することはできません");

        getGakseAppService().updateGakse(gakse);
        // 排他エラーをフレームワークの例外で返すため、採番の検索より前にフラッシュします
        HibernateUtil.clearSession();

        if (request.isPaswdInfo()) {
            // On update, passwords are saved only when the request sets the password flag;
            // creation always passes the list.
            savePaswdList(gakse.getKojin().getKojinId(), request.getPaswdList());
        }
        if (request.isHogsyInfo()) {
            // gakse must already carry its gakseId, because no id is assigned on update.
            saveHogsy(gakse.getGakseId(), request);
        }
    }

    /**
     * 保護者を登録・更新します。
     * 保護者IDの無い保護者は個人IDを採番して個人を登録し、その個人IDを保護者IDとして登録します。
     *
     * @param gakseId 学生ID
     * @param request 保護者情報を持つリクエスト
     */
    protected void saveHogsy(Integer gakseId, GkseGksuRequest request) {
        Hogsy hogsy = request.getHogsy();
        Kojin hogsyKojin = request.getHogsyKojin();
        Assert.notNull(hogsy, "hogsyにnullを指定することはできません");
        Assert.notNull(hogsyKojin, "hogsyKojinにnullを指定することはできません");

        // The guardian is tied to the given student before either the insert or the update.
        hogsy.setGakseId(gakseId);
        // A null hogsyId means a new guardian: a fresh kojin id is taken, the kojin is created
        // with it, and the same value becomes hogsyId. Example: a highest kojin id of 121 after
        // the student insert gives the guardian 122.
        if (hogsy.getHogsyId() == null) {
            Integer hogsyKojinId = getGkseGksuDAO().findNextKojinId();
            hogsyKojin.setKojinId(hogsyKojinId);
            getKojinDAO().create(hogsyKojin);
            hogsy.setHogsyId(hogsyKojinId);
            getHogsyDAO().create(hogsy);
        } else {
            // For an existing guardian the kojin id is set to hogsyId, so the kojin row that is
            // updated is the one paired with this guardian.
            hogsyKojin.setKojinId(hogsy.getHogsyId());
            getKojinDAO().update(hogsyKojin);
            getHogsyDAO().update(hogsy);
        }
        // Guardian passwords are saved under hogsyId, which equals the guardian's kojin id in both
        // branches.
        savePaswdList(hogsy.getHogsyId(), request.getHogsyPaswdList());
    }

    /**
     * 個人のパスワードを登録します。
     * ユーザーIDの無いものは登録しません。同じシステム区分の既存のパスワードは置き換えます
     * （パスワードは変更されたものだけハッシュ化します）。
     *
     * @param kojinId 個人ID
     * @param paswdList パスワードリスト
     */
    protected void savePaswdList(Integer kojinId, List<Paswd> paswdList) {
        if (paswdList == null) {
            return;
        }
        for (Paswd paswd : paswdList) {
            // Entries without a composite key, a system category or a user id are skipped and
            // write nothing.
            if (paswd.getComp_id() == null || StringUtil.isEmpty(paswd.getComp_id().getSyssyKn())
                    || StringUtil.isEmpty(paswd.getComp_id().getUserId())) {
                continue;
            }
            paswd.setKojinId(kojinId);
            getPaswdAppService().hashPassword(paswd);
            // Rows for the same system category and person are deleted before the insert, so a
            // saved password replaces the old one instead of being added beside it.
            getPaswdDAO().deleteBySyssyKnAndKojinId(paswd.getComp_id().getSyssyKn(), kojinId);
            getPaswdDAO().create(paswd);
        }
    }

    public GakseAppService getGakseAppService() {
        return gakseAppService;
    }

    @ApplicationService
    public void setGakseAppService(GakseAppService gakseAppService) {
        this.gakseAppService = gakseAppService;
    }

    public PaswdAppService getPaswdAppService() {
        return paswdAppService;
    }

    @ApplicationService
    public void setPaswdAppService(PaswdAppService paswdAppService) {
        this.paswdAppService = paswdAppService;
    }

    public GkseGksuDAO getGkseGksuDAO() {
        return gkseGksuDAO;
    }

    @DAO
    public void setGkseGksuDAO(GkseGksuDAO gkseGksuDAO) {
        this.gkseGksuDAO = gkseGksuDAO;
    }

    public KojinDAO getKojinDAO() {
        return kojinDAO;
    }

    @DAO
    public void setKojinDAO(KojinDAO kojinDAO) {
        this.kojinDAO = kojinDAO;
    }

    public PaswdDAO getPaswdDAO() {
        return paswdDAO;
    }

    @DAO
    public void setPaswdDAO(PaswdDAO paswdDAO) {
        this.paswdDAO = paswdDAO;
    }

    public HogsyDAO getHogsyDAO() {
        return hogsyDAO;
    }

    @DAO
    public void setHogsyDAO(HogsyDAO hogsyDAO) {
        this.hogsyDAO = hogsyDAO;
    }
}
