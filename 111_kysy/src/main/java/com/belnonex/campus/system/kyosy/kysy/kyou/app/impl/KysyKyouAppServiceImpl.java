/*
 * Manages staff members with their roles and login passwords. The staff record itself goes through
 * KyosyAppService, while roles and passwords go through their DAOs. Creation assigns a new
 * personal ID and staff object ID before saving, then writes roles and passwords for those IDs.
 * Update saves the staff, deletes all of its roles and writes the submitted ones. Delete removes
 * the staff and then the person's passwords. Each exists method asks one DAO whether its table
 * refers to the given staff object ID.
 */
package com.belnonex.campus.system.kyosy.kysy.kyou.app.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.Ywkky;
import com.belnonex.campus.domain.YwkkyPK;
import com.belnonex.campus.domain.joken.dao.JkmstDAO;
import com.belnonex.campus.domain.kengn.dao.YwkkyDAO;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.domain.kojin.bean.FindPaswdRequest;
import com.belnonex.campus.domain.kojin.dao.PaswdDAO;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.domain.syozk.dao.SettiDAO;
import com.belnonex.campus.domain.syozk.dao.Syzk1DAO;
import com.belnonex.campus.domain.syozk.dao.Syzk2DAO;
import com.belnonex.campus.domain.syozk.dao.Syzk3DAO;
import com.belnonex.campus.domain.syozk.dao.Syzk4DAO;
import com.belnonex.campus.domain.syozk.dao.Syzk5DAO;
import com.belnonex.campus.domain.hojin.dao.KojinDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyosy.kysy.kyou.app.KysyKyouAppService;
import com.belnonex.campus.system.kyosy.kysy.kyou.bean.KysyKyouRequest;
import com.belnonex.campus.system.kyosy.kysy.kyou.dao.KysyKyouDAO;

import java.util.List;

/**
 * 教職員詳細Application Serviceの実装クラス
 */
public class KysyKyouAppServiceImpl implements KysyKyouAppService {

    /** 教職員サービス */
    private KyosyAppService kyosyAppService;

    /** パスワードサービス */
    private PaswdAppService paswdAppService;

    /** 個人DAO(個人IDの採番) */
    private KojinDAO kojinDAO;

    /** 教職員詳細の採番DAO */
    private KysyKyouDAO kysyKyouDAO;

    /** 役割DAO */
    private YwkkyDAO ywkkyDAO;

    /** パスワードDAO */
    private PaswdDAO paswdDAO;

    /** 条件マスタDAO */
    private JkmstDAO jkmstDAO;

    /** 設置DAO */
    private SettiDAO settiDAO;

    /** 所属1～5DAO */
    private Syzk1DAO syzk1DAO;
    /**
     * These DAOs back the existsSyzk2 to existsSyzk5 checks, one per affiliation level.
     */
    private Syzk2DAO syzk2DAO;
    private Syzk3DAO syzk3DAO;
    private Syzk4DAO syzk4DAO;
    private Syzk5DAO syzk5DAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Kyosy> findKyosyList(FindKyosyListRequest request) throws IllegalArgumentException {
        // Only the null check is added here before delegating to the staff service.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getKyosyAppService().findKyosyList(request);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 個人・住所・資格・経歴を含めて取得します。
     */
    @Override
    public Kyosy findKyosy(Integer kyosyoid) {
        Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");
        return getKyosyAppService().findUniqueKyosyDetailInfo(kyosyoid);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 個人IDと教職員ｵﾌﾞｼﾞｪｸﾄIDを採番して教職員を登録し、役割とパスワードを登録します。
     */
    @Override
    public Integer createKyosy(KysyKyouRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Kyosy kyosy = request.getKyosy();
        Assert.notNull(kyosy, "kyosyにnullを指定することはできません");
        Assert.notNull(kyosy.getKojin(), "kojinにnullを指定することはできません");

        // Both IDs are assigned before the staff is saved, because the staff service receives the
        // complete object; the same personal ID is reused below for the passwords.
        kyosy.getKojin().setKojinId(getKojinDAO().findKojinId());
        kyosy.setKyosyoid(getKysyKyouDAO().findNextKyosyoid());
        // The roles use the ID returned by the staff service rather than the value set above.
        Integer kyosyoid = getKyosyAppService().createKyosy(kyosy);

        // Roles and passwords are written only after the staff exists, since both are keyed by its
        // IDs.
        createYwkkyList(kyosyoid, request.getYwkkyList());
        savePaswdList(kyosy.getKojin().getKojinId(), request.getPaswdList());
        return kyosyoid;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 教職員を更新し、役割を入れ替え、パスワードを登録します。
     */
    @Override
    public void updateKyosy(KysyKyouRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Kyosy kyosy = request.getKyosy();
        Assert.notNull(kyosy, "kyosyにnullを指定することはできません");

        getKyosyAppService().updateKyosy(kyosy);

        // Roles are replaced wholesale: every existing row for the staff is deleted first and the
        // submitted list is inserted, so a role left out of the list is removed, and a null list
        // leaves the staff with no roles.
        getYwkkyDAO().deleteByKyosyoid(kyosy.getKyosyoid());
        createYwkkyList(kyosy.getKyosyoid(), request.getYwkkyList());
        savePaswdList(kyosy.getKojin().getKojinId(), request.getPaswdList());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteKyosy(Kyosy kyosy) throws IllegalArgumentException {
        Assert.notNull(kyosy, "kyosyにnullを指定することはできません");
        // Passwords are keyed by personal ID rather than staff ID, so they are found and deleted
        // separately after the staff.
        getKyosyAppService().deleteKyosy(kyosy);
        // 教職員で登録したパスワード（利用者ID）も削除する
        for (Paswd paswd : findPaswdList(kyosy.getKojin().getKojinId(), null)) {
            getPaswdDAO().delete(paswd);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Ywkky> findYwkkyListByKyosyoid(Integer kyosyoid) throws IllegalArgumentException {
        return getYwkkyDAO().findYwkkyListByKyosyoid(kyosyoid);
    }

    /**
     * {@inheritDoc}
     * <p>
     * パスワードは個人に付くため、画面から渡される個人IDで検索します。
     */
    @Override
    public List<Paswd> findPaswdList(Integer kojinId, Integer nendo) throws IllegalArgumentException {
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
        FindPaswdRequest request = new FindPaswdRequest();
        request.setKojinId(kojinId);
        return getPaswdDAO().findPaswdList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsJkmst(Integer kyosyoid) {
        return getJkmstDAO().existsByKyosyoid(kyosyoid);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsYwkky(Integer kyosyoid) {
        return getYwkkyDAO().existsByKyosyoid(kyosyoid);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsSetti(Integer kyosyoid) {
        return getSettiDAO().existsByKyosyoid(kyosyoid);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsSyzk1(Integer kyosyoid) {
        return getSyzk1DAO().existsByKyosyoid(kyosyoid);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsSyzk2(Integer kyosyoid) {
        return getSyzk2DAO().existsByKyosyoid(kyosyoid);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsSyzk3(Integer kyosyoid) {
        return getSyzk3DAO().existsByKyosyoid(kyosyoid);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsSyzk4(Integer kyosyoid) {
        return getSyzk4DAO().existsByKyosyoid(kyosyoid);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsSyzk5(Integer kyosyoid) {
        return getSyzk5DAO().existsByKyosyoid(kyosyoid);
    }

    /**
     * 教職員の役割を登録します。
     *
     * @param kyosyoid 教職員ｵﾌﾞｼﾞｪｸﾄID
     * @param ywkkyList 役割リスト（役割コードのみ設定されたもの）
     */
    protected void createYwkkyList(Integer kyosyoid, List<Ywkky> ywkkyList) {
        if (ywkkyList == null) {
            return;
        }
        for (Ywkky ywkky : ywkkyList) {
            // Only the role code is taken from each element; the key is rebuilt with the given
            // staff ID, so any staff ID inside the elements is ignored.
            getYwkkyDAO().create(new Ywkky(new YwkkyPK(kyosyoid, ywkky.getComp_id().getYakuwacd())));
        }
    }

    /**
     * 個人のパスワードを登録します。
     * ユーザーIDの無いものは登録しません。同じシステム区分の既存のパスワードは置き換えます。
     *
     * @param kojinId 個人ID
     * @param paswdList パスワードリスト
     */
    protected void savePaswdList(Integer kojinId, List<Paswd> paswdList) {
        if (paswdList == null) {
            return;
        }
        for (Paswd paswd : paswdList) {
            // Entries without a key, system class or user ID are skipped, so blank rows from the
            // screen are not saved.
            if (paswd.getComp_id() == null || StringUtil.isEmpty(paswd.getComp_id().getSyssyKn())
                    || StringUtil.isEmpty(paswd.getComp_id().getUserId())) {
                continue;
            }
            paswd.setKojinId(kojinId);
            // The password service processes the entry before it is stored, after the personal ID
            // has been set on it.
            getPaswdAppService().hashPassword(paswd);
            // The person's existing password for the same system class is deleted first, so saving
            // replaces it rather than adding another. Example: two entries of one class in the
            // list create the first, delete it on the next pass, then create the second.
            getPaswdDAO().deleteBySyssyKnAndKojinId(paswd.getComp_id().getSyssyKn(), kojinId);
            getPaswdDAO().create(paswd);
        }
    }

    public KyosyAppService getKyosyAppService() {
        return kyosyAppService;
    }

    @ApplicationService
    public void setKyosyAppService(KyosyAppService kyosyAppService) {
        this.kyosyAppService = kyosyAppService;
    }

    public PaswdAppService getPaswdAppService() {
        return paswdAppService;
    }

    @ApplicationService
    public void setPaswdAppService(PaswdAppService paswdAppService) {
        this.paswdAppService = paswdAppService;
    }

    public KojinDAO getKojinDAO() {
        return kojinDAO;
    }

    @DAO
    public void setKojinDAO(KojinDAO kojinDAO) {
        this.kojinDAO = kojinDAO;
    }

    public KysyKyouDAO getKysyKyouDAO() {
        return kysyKyouDAO;
    }

    @DAO
    public void setKysyKyouDAO(KysyKyouDAO kysyKyouDAO) {
        this.kysyKyouDAO = kysyKyouDAO;
    }

    public YwkkyDAO getYwkkyDAO() {
        return ywkkyDAO;
    }

    @DAO
    public void setYwkkyDAO(YwkkyDAO ywkkyDAO) {
        this.ywkkyDAO = ywkkyDAO;
    }

    public PaswdDAO getPaswdDAO() {
        return paswdDAO;
    }

    @DAO
    public void setPaswdDAO(PaswdDAO paswdDAO) {
        this.paswdDAO = paswdDAO;
    }

    public JkmstDAO getJkmstDAO() {
        return jkmstDAO;
    }

    @DAO
    public void setJkmstDAO(JkmstDAO jkmstDAO) {
        this.jkmstDAO = jkmstDAO;
    }

    public SettiDAO getSettiDAO() {
        return settiDAO;
    }

    @DAO
    public void setSettiDAO(SettiDAO settiDAO) {
        this.settiDAO = settiDAO;
    }

    public Syzk1DAO getSyzk1DAO() {
        return syzk1DAO;
    }

    @DAO
    public void setSyzk1DAO(Syzk1DAO syzk1DAO) {
        this.syzk1DAO = syzk1DAO;
    }

    public Syzk2DAO getSyzk2DAO() {
        return syzk2DAO;
    }

    @DAO
    public void setSyzk2DAO(Syzk2DAO syzk2DAO) {
        this.syzk2DAO = syzk2DAO;
    }

    public Syzk3DAO getSyzk3DAO() {
        return syzk3DAO;
    }

    @DAO
    public void setSyzk3DAO(Syzk3DAO syzk3DAO) {
        this.syzk3DAO = syzk3DAO;
    }

    public Syzk4DAO getSyzk4DAO() {
        return syzk4DAO;
    }

    @DAO
    public void setSyzk4DAO(Syzk4DAO syzk4DAO) {
        this.syzk4DAO = syzk4DAO;
    }

    public Syzk5DAO getSyzk5DAO() {
        return syzk5DAO;
    }

    @DAO
    public void setSyzk5DAO(Syzk5DAO syzk5DAO) {
        this.syzk5DAO = syzk5DAO;
    }
}
