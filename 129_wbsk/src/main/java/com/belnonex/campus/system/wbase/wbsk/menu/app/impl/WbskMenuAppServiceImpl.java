/*
 * Reads, saves, copies and deletes the Web menu settings of one personal type code and device
 * category. These are menus (Kjsmn) with their attribute rows (Kjsuk), content permissions
 * (Kjskg), personal permissions (Kjnkg) and button permissions (Kjsbt). Each entry point first
 * runs setLoginKjnsyucd, which swaps in the fixed code for the login-screen menu. Saving deletes
 * rows that refer to others before the rows they refer to, clears the Hibernate session between
 * phases, then creates and updates parents before children. A copy first wipes the target's whole
 * setup through deleteWbskMenu.
 */
package com.belnonex.campus.system.wbase.wbsk.menu.app.impl;

import com.belnonex.campus.domain.Kjnkg;
import com.belnonex.campus.domain.Kjsbt;
import com.belnonex.campus.domain.Kjskg;
import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.domain.KjsmnPK;
import com.belnonex.campus.domain.Kjsuk;
import com.belnonex.campus.domain.KjsukPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.wbase.bean.KjnkgRequest;
import com.belnonex.campus.domain.wbase.bean.KjnmnRequest;
import com.belnonex.campus.domain.wbase.bean.KjsbtRequest;
import com.belnonex.campus.domain.wbase.bean.KjskgRequest;
import com.belnonex.campus.domain.wbase.dao.KjnkgDAO;
import com.belnonex.campus.domain.wbase.dao.KjnmnDAO;
import com.belnonex.campus.domain.wbase.dao.KjsbtDAO;
import com.belnonex.campus.domain.wbase.dao.KjskgDAO;
import com.belnonex.campus.domain.wbase.dao.KjsmnDAO;
import com.belnonex.campus.domain.wbase.dao.KjsukDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.wbase.common.bean.DisplayMenuType;
import com.belnonex.campus.system.wbase.wbsk.menu.app.WbskMenuAppService;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuRequest;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuResponse;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuUpdateRequest;
import com.belnonex.campus.system.wbase.wbsk.menu.dao.WbskMenuDAO;

import java.util.List;

/**
 * Webメニューマスタ画面のアプリケーションサービスの実装クラスです。
 * <p>
 * ログイン前メニューは個人種別コードを持たないため、固定の個人種別コード({@link KubunCommon#TEISU_KOJINSYU})で扱います。
 * 個人メニュー(KJNMNTBL)・個人権限(KJNKGTBL)は個人種別のメニュー・コンテンツ権限を参照するため、
 * 参照先を削除する前に削除します。
 * </p>
 */
public class WbskMenuAppServiceImpl implements WbskMenuAppService {

    private WbskMenuDAO wbskMenuDAO;

    private KjsmnDAO kjsmnDAO;

    private KjsukDAO kjsukDAO;

    private KjskgDAO kjskgDAO;

    private KjsbtDAO kjsbtDAO;

    private KjnkgDAO kjnkgDAO;

    private KjnmnDAO kjnmnDAO;

    /** {@inheritDoc} */
    @Override
    public WbskMenuResponse findWbskMenu(WbskMenuRequest request) {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Must run before the queries, which read the code from the request.
        setLoginKjnsyucd(request);
        WbskMenuResponse response = new WbskMenuResponse();
        response.setKjsmnList(getWbskMenuDAO().findKjsmnInfoList(request));
        response.setKjskgList(getWbskMenuDAO().findKjskgInfoList(request));
        response.setKjnkgList(getWbskMenuDAO().findKjnkgInfoList(request));
        // Button permissions use the generic KjsbtDAO, so a separate request is built from the
        // same code and device category.
        KjsbtRequest kjsbtRequest = new KjsbtRequest();
        kjsbtRequest.setKjnsyucd(request.getKjnsyucd());
        kjsbtRequest.setDevicekn(request.getDevicekn());
        response.setKjsbtList(getKjsbtDAO().findKjsbtList(kjsbtRequest));
        return response;
    }

    /**
     * {@inheritDoc}
     * 複写の場合は、登録済みのメニュー情報を削除してから画面の情報を登録します。
     */
    @Override
    public void updateWbskMenu(WbskMenuUpdateRequest request) {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        WbskMenuRequest findRequest = request.getFindRequest();
        // Done here as well as in deleteWbskMenu, so kjnsyucd below holds the fixed code for the
        // login menu.
        setLoginKjnsyucd(findRequest);
        String kjnsyucd = findRequest.getKjnsyucd();
        // A copy removes every menu row of the target code and device first, so only the screen's
        // rows remain after the creates below.
        if (request.isCopy()) {
            deleteWbskMenu(findRequest);
        }

        // 削除(参照している側から)
        for (Kjsuk kjsuk : request.getDeleteKjsukList()) {
            // Kjsuk rows go first because they belong under the Kjsmn menus deleted next.
            getKjsukDAO().delete(kjsuk);
        }
        for (Kjsmn kjsmn : request.getDeleteKjsmnList()) {
            // Personal menus pointing at this menu are matched by code, device category and menu
            // number, and are removed before the menu itself.
            KjnmnRequest kjnmnRequest = new KjnmnRequest();
            kjnmnRequest.setKjnsyucd(kjsmn.getComp_id().getKjnsyucd());
            kjnmnRequest.setDevicekn(kjsmn.getComp_id().getDevicekn());
            kjnmnRequest.setKjnmnNo(kjsmn.getComp_id().getKjnmnNo());
            getKjnmnDAO().deleteKjnmns(kjnmnRequest);
            // The Kjsuk collection is set to null before every Kjsmn delete, create and update
            // here. The DAO gets the menu row alone, and Kjsuk rows are written only by their own
            // loops.
            kjsmn.setKjsuks(null);
            getKjsmnDAO().delete(kjsmn);
        }
        for (Kjskg kjskg : request.getDeleteKjskgList()) {
            KjnkgRequest kjnkgRequest = new KjnkgRequest();
            kjnkgRequest.setKjnsyucd(kjskg.getComp_id().getKjnsyucd());
            kjnkgRequest.setDevicekn(kjskg.getComp_id().getDevicekn());
            kjnkgRequest.setContenam(kjskg.getComp_id().getContenam());
            // Content permissions follow the same pattern: personal permissions for the same code,
            // device and content name go first, and the Kjnkg collection is nulled.
            getKjnkgDAO().deleteKjnkgs(kjnkgRequest);
            kjskg.setKjnkgs(null);
            getKjskgDAO().delete(kjskg);
        }
        for (Kjsbt kjsbt : request.getDeleteKjsbtList()) {
            getKjsbtDAO().delete(kjsbt);
        }
        // Clears the Hibernate session after the delete phase, so the create phase starts with no
        // entity instances left from it.
        HibernateUtil.clearSession();

        // 登録・更新
        for (Kjsmn kjsmn : request.getCreateKjsmnList()) {
            // Rows added on the screen may lack the code and then get the target code; e.g. an
            // empty code becomes the one in findRequest, while a filled code is kept.
            setKjnsyucd(kjsmn.getComp_id(), kjnsyucd);
            kjsmn.setKjsuks(null);
            getKjsmnDAO().create(kjsmn);
        }
        for (Kjsmn kjsmn : request.getUpdateKjsmnList()) {
            kjsmn.setKjsuks(null);
            getKjsmnDAO().update(kjsmn);
        }
        // Cleared again before the Kjsuk rows, which belong to the menus just written.
        HibernateUtil.clearSession();
        for (Kjsuk kjsuk : request.getCreateKjsukList()) {
            setKjnsyucd(kjsuk.getComp_id(), kjnsyucd);
            getKjsukDAO().create(kjsuk);
        }
        for (Kjsuk kjsuk : request.getUpdateKjsukList()) {
            getKjsukDAO().update(kjsuk);
        }
        for (Kjskg kjskg : request.getCreateKjskgList()) {
            // Same fill-in as setKjnsyucd, written inline for the Kjskg key.
            if (StringUtil.isEmpty(kjskg.getComp_id().getKjnsyucd())) {
                kjskg.getComp_id().setKjnsyucd(kjnsyucd);
            }
            kjskg.setKjnkgs(null);
            getKjskgDAO().create(kjskg);
        }
        for (Kjskg kjskg : request.getUpdateKjskgList()) {
            kjskg.setKjnkgs(null);
            getKjskgDAO().update(kjskg);
        }
        // Cleared before the personal permissions, which refer to the content permissions written
        // above.
        HibernateUtil.clearSession();
        for (List<Kjnkg> kjnkgs : request.getKjnkgMap().values()) {
            for (Kjnkg kjnkg : kjnkgs) {
                // A null updateno is taken as a new row and created; any number means a stored row
                // to update, e.g. updateno 3 goes to update.
                if (kjnkg.getUpdateno() == null) {
                    if (StringUtil.isEmpty(kjnkg.getComp_id().getKjnsyucd())) {
                        kjnkg.getComp_id().setKjnsyucd(kjnsyucd);
                    }
                    getKjnkgDAO().create(kjnkg);
                } else {
                    getKjnkgDAO().update(kjnkg);
                }
            }
        }
        // Button permissions have no update list; this loop only creates.
        for (Kjsbt kjsbt : request.getCreateKjsbtList()) {
            if (StringUtil.isEmpty(kjsbt.getComp_id().getKjnsyucd())) {
                kjsbt.getComp_id().setKjnsyucd(kjnsyucd);
            }
            getKjsbtDAO().create(kjsbt);
        }
    }

    /**
     * {@inheritDoc}
     * 個人種別コード・デバイス区分のメニュー・個人情報属性・コンテンツ権限・ボタン権限を、参照している個人メニュー・個人権限と合わせて削除します。
     */
    @Override
    public void deleteWbskMenu(WbskMenuRequest request) {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        setLoginKjnsyucd(request);
        String kjnsyucd = request.getKjnsyucd();
        String devicekn = request.getDevicekn();

        KjnmnRequest kjnmnRequest = new KjnmnRequest();
        kjnmnRequest.setKjnsyucd(kjnsyucd);
        kjnmnRequest.setDevicekn(devicekn);
        // Deletes in reference order: personal menus, then attribute rows, then menus. Below,
        // personal permissions go before content permissions, then button permissions.
        getKjnmnDAO().deleteKjnmns(kjnmnRequest);
        KjsukPK kjsukPK = new KjsukPK();
        kjsukPK.setKjnsyucd(kjnsyucd);
        kjsukPK.setDevicekn(devicekn);
        getKjsukDAO().deleteKjsuksByKjsukPK(kjsukPK);
        KjsmnPK kjsmnPK = new KjsmnPK();
        kjsmnPK.setKjnsyucd(kjnsyucd);
        kjsmnPK.setDevicekn(devicekn);
        getKjsmnDAO().deleteKjsmnsByKjsmnPK(kjsmnPK);

        KjnkgRequest kjnkgRequest = new KjnkgRequest();
        kjnkgRequest.setKjnsyucd(kjnsyucd);
        kjnkgRequest.setDevicekn(devicekn);
        getKjnkgDAO().deleteKjnkgs(kjnkgRequest);
        KjskgRequest kjskgRequest = new KjskgRequest();
        kjskgRequest.setKjnsyucd(kjnsyucd);
        kjskgRequest.setDevicekn(devicekn);
        getKjskgDAO().deleteKjskgs(kjskgRequest);
        KjsbtRequest kjsbtRequest = new KjsbtRequest();
        kjsbtRequest.setKjnsyucd(kjnsyucd);
        kjsbtRequest.setDevicekn(devicekn);
        getKjsbtDAO().deleteKjsbts(kjsbtRequest);
        // Clears the session so a following save, as in a copy, starts without the deleted
        // instances.
        HibernateUtil.clearSession();
    }

    /**
     * ログイン前メニューの場合、固定の個人種別コードを設定します。
     *
     * @param request リクエスト
     */
    protected void setLoginKjnsyucd(WbskMenuRequest request) {
        // Overwrites whatever code the request held, while other menu types keep their own code.
        // The request object is changed in place, so the caller sees the fixed code too.
        if (DisplayMenuType.LOGIN.equals(request.getDisplayMenuType())) {
            request.setKjnsyucd(KubunCommon.TEISU_KOJINSYU.getValue());
        }
    }

    /**
     * Fills the key's code only when it is empty; e.g. an empty code gets kjnsyucd, while "X"
     * stays "X".
     */
    private static void setKjnsyucd(KjsmnPK pk, String kjnsyucd) {
        if (StringUtil.isEmpty(pk.getKjnsyucd())) {
            pk.setKjnsyucd(kjnsyucd);
        }
    }

    /**
     * Same rule for Kjsuk keys.
     */
    private static void setKjnsyucd(KjsukPK pk, String kjnsyucd) {
        if (StringUtil.isEmpty(pk.getKjnsyucd())) {
            pk.setKjnsyucd(kjnsyucd);
        }
    }

    public WbskMenuDAO getWbskMenuDAO() {
        return wbskMenuDAO;
    }

    @DAO
    public void setWbskMenuDAO(WbskMenuDAO wbskMenuDAO) {
        this.wbskMenuDAO = wbskMenuDAO;
    }

    public KjsmnDAO getKjsmnDAO() {
        return kjsmnDAO;
    }

    @DAO
    public void setKjsmnDAO(KjsmnDAO kjsmnDAO) {
        this.kjsmnDAO = kjsmnDAO;
    }

    public KjsukDAO getKjsukDAO() {
        return kjsukDAO;
    }

    @DAO
    public void setKjsukDAO(KjsukDAO kjsukDAO) {
        this.kjsukDAO = kjsukDAO;
    }

    public KjskgDAO getKjskgDAO() {
        return kjskgDAO;
    }

    @DAO
    public void setKjskgDAO(KjskgDAO kjskgDAO) {
        this.kjskgDAO = kjskgDAO;
    }

    public KjsbtDAO getKjsbtDAO() {
        return kjsbtDAO;
    }

    @DAO
    public void setKjsbtDAO(KjsbtDAO kjsbtDAO) {
        this.kjsbtDAO = kjsbtDAO;
    }

    public KjnkgDAO getKjnkgDAO() {
        return kjnkgDAO;
    }

    @DAO
    public void setKjnkgDAO(KjnkgDAO kjnkgDAO) {
        this.kjnkgDAO = kjnkgDAO;
    }

    public KjnmnDAO getKjnmnDAO() {
        return kjnmnDAO;
    }

    @DAO
    public void setKjnmnDAO(KjnmnDAO kjnmnDAO) {
        this.kjnmnDAO = kjnmnDAO;
    }
}
