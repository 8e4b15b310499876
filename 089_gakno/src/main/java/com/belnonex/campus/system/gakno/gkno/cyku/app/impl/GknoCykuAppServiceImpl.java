/*
 * Reads and writes one HCyrrk row together with its HCykmk, HCptwt, HCyszk and HCyobn rows. The
 * find methods hand their request to GknoCykuDAO, GknoComDAO or HojnComDAO and return the result
 * unchanged. update and delete call the table DAOs in a fixed order: the HCyrrk row first, then
 * the child tables. If the HCyrrk step affects no row, they return false before any other table is
 * written. update stamps each row it writes with one shared timestamp and the current user id. New
 * rows start at update number 1.
 */
package com.belnonex.campus.system.gakno.gkno.cyku.app.impl;

import com.belnonex.campus.domain.entity.HCptwt;
import com.belnonex.campus.domain.entity.HCykmk;
import com.belnonex.campus.domain.entity.HCyobn;
import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.domain.gakno.common.dao.GknoComDAO;
import com.belnonex.campus.domain.gakno.dao.HCptwtDAO;
import com.belnonex.campus.domain.gakno.dao.HCykmkDAO;
import com.belnonex.campus.domain.gakno.dao.HCyobnDAO;
import com.belnonex.campus.domain.gakno.dao.HCyrrkDAO;
import com.belnonex.campus.domain.gakno.dao.HCyszkDAO;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozListResponse;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.common.bean.CyoiktCptmsResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.app.GknoCykuAppService;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCptmsRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCykmkRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCykmkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyobnRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyobnResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyrrkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyszkRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyszkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuDeleteRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuTaisyRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuUpdateRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.dao.GknoCykuDAO;

import java.util.Date;
import java.util.List;

/**
 * 徴収金登録処理のアプリケーションサービス実装クラス。<br>
 * 徴収履歴(H_CYRRK)、徴収科目(H_CYKMK)、徴収パターン(H_CPTWT)、徴収所属(H_CYSZK)、分納(H_CYOBN)を
 * 画面が作成した内容で登録・更新・削除する。
 */
public class GknoCykuAppServiceImpl implements GknoCykuAppService {

    /** 徴収金登録処理DAO */
    private GknoCykuDAO gknoCykuDAO;

    /** 学納共通DAO */
    private GknoComDAO gknoComDAO;

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    /** 徴収履歴DAO */
    private HCyrrkDAO hcyrrkDAO;

    /** 徴収科目DAO */
    private HCykmkDAO hcykmkDAO;

    /** 徴収パターンDAO */
    private HCptwtDAO hcptwtDAO;

    /** 徴収所属DAO */
    private HCyszkDAO hcyszkDAO;

    /** 分納DAO */
    private HCyobnDAO hcyobnDAO;

    @Override
    public FindTaisyoInfoResponse findTaisyoInfoResponse(FindTaisyoInfoRequest request) {
        return getGknoCykuDAO().findTaisyoInfoResponse(request);
    }

    @Override
    public GknoCykuCyrrkResponse findGknoCykuCyrrkResponse(GknoCykuTaisyRequest request) {
        return getGknoCykuDAO().findGknoCykuCyrrkResponse(request);
    }

    @Override
    public List<HCptwt> findHCptwtList(HCptwt hcptwt) {
        return getGknoComDAO().findHCptwt(hcptwt);
    }

    @Override
    public List<GknoCykuCykmkResponse> findGknoCykuCykmkResponseList(GknoCykuCykmkRequest request) {
        return getGknoCykuDAO().findGknoCykuCykmkResponseList(request);
    }

    @Override
    public GknoCykuCyszkResponse findGknoCykuCyszkResponse(GknoCykuCyszkRequest request) {
        return getGknoCykuDAO().findGknoCykuCyszkResponse(request);
    }

    @Override
    public List<FindHKjkozListResponse> findGknoCykuKjkozResponseList(Integer kojinId) {
        // Only kojinId is checked. A fresh HKjkoz with just kojinId set is the value passed to
        // HojnComDAO.findHKjkozList.
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
        HKjkoz hkjkoz = new HKjkoz();
        hkjkoz.setKojinId(kojinId);
        return getHojnComDAO().findHKjkozList(hkjkoz);
    }

    @Override
    public List<GknoCykuCyobnResponse> findGknoCykuCyobnResponseList(GknoCykuCyobnRequest request) {
        return getGknoCykuDAO().findGknoCykuCyobnResponseList(request);
    }

    @Override
    public List<CyoiktCptmsResponse> findCyoiktCptmsResponseList(GknoCykuCptmsRequest request) {
        return getGknoCykuDAO().findCyoiktCptmsResponseList(request);
    }

    /**
     * 徴収金情報を登録・更新する。<br>
     * 徴収基準日が変わった場合は新しい履歴番号で徴収履歴を登録し、変わらない場合は読込時の
     * 更新通番で徴収履歴を更新する(他で更新済みならfalse)。徴収科目・徴収パターンは削除指定分を消して
     * 作り直し、所属(未登録なら追加)・分納を反映した後に減免分を作成する。
     */
    @Override
    public boolean update(GknoCykuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The Date is taken once, so every row written by this call carries the same timestamp.
        Date now = new Date();
        String userId = UserManager.get().getId();

        HCyrrk hcyrrk = request.getHcyrrk();
        // With no HCyrrk in the request, the history step is skipped and the child tables below
        // are still written.
        if (hcyrrk != null) {
            hcyrrk.setUpdatedy(now);
            hcyrrk.setUpdatuid(userId);
            // When isChangeCyosyudy is true, the row is inserted as new with update number 1 and
            // createdy set. Otherwise updateHCyrrk is tried, and a zero row count ends the call.
            if (request.isChangeCyosyudy()) {
                hcyrrk.setUpdateno(1);
                hcyrrk.setCreatedy(now);
                getHCyrrkDAO().insert(hcyrrk);
            } else if (getGknoCykuDAO().updateHCyrrk(hcyrrk) == 0) {
                // Returning here happens before any delete or insert below, so no child table is
                // written for this request.
                return false;
            }
        }
        // Deletes of HCykmk and HCptwt run before the inserts below, so rows the request removes
        // and re-adds are not both present.
        if (request.getDeleteHCykmk() != null) {
            getGknoComDAO().deleteHCykmk(request.getDeleteHCykmk());
        }
        if (request.getDeleteHCptwt() != null) {
            getGknoComDAO().deleteHCptwt(request.getDeleteHCptwt());
        }
        // getHcykmkList and getHcptwtList are iterated without a null check, unlike getHcyobnList.
        // The caller must supply them, even if empty.
        for (HCykmk hcykmk : request.getHcykmkList()) {
            // Every inserted row gets update number 1, and createdy and updatedy both set to now.
            hcykmk.setUpdateno(1);
            hcykmk.setCreatedy(now);
            hcykmk.setUpdatedy(now);
            hcykmk.setUpdatuid(userId);
            getHCykmkDAO().insert(hcykmk);
        }
        for (HCptwt hcptwt : request.getHcptwtList()) {
            hcptwt.setUpdateno(1);
            hcptwt.setCreatedy(now);
            hcptwt.setUpdatedy(now);
            hcptwt.setUpdatuid(userId);
            getHCptwtDAO().insert(hcptwt);
        }
        if (request.getHcyszk() != null) {
            request.getHcyszk().setUpdatedy(now);
            request.getHcyszk().setUpdatuid(userId);
            // 所属が未登録の対象者は1件追加する
            if (getHCyszkDAO().update(request.getHcyszk()) == 0) {
                // Only the insert path sets updateno and createdy. When the update matches, the
                // caller's updateno is left as it was.
                request.getHcyszk().setUpdateno(1);
                request.getHcyszk().setCreatedy(now);
                getHCyszkDAO().insert(request.getHcyszk());
            }
        }
        if (request.getDeleteHCyobn() != null) {
            getGknoCykuDAO().deleteHCyobn(request.getDeleteHCyobn());
        }
        if (request.getHcyobnList() != null) {
            for (HCyobn hcyobn : request.getHcyobnList()) {
                // HCyobn's setter takes a short, hence the cast.
                hcyobn.setUpdateno((short) 1);
                hcyobn.setCreatedy(now);
                hcyobn.setUpdatedy(now);
                hcyobn.setUpdatuid(userId);
                getHCyobnDAO().insert(hcyobn);
            }
        }
        // This runs last, after this request's HCykmk inserts. Only the user id is stamped on its
        // request.
        if (request.getCreateHCykmkGenmenbunRequest() != null) {
            request.getCreateHCykmkGenmenbunRequest().setUpdatuid(userId);
            getGknoComDAO().createHCykmkGenmenbun(request.getCreateHCykmkGenmenbunRequest());
        }
        // True is returned even when the delete calls above removed nothing, because their counts
        // are not checked.
        return true;
    }

    /**
     * 徴収金情報(指定履歴の徴収履歴・徴収科目・徴収パターン・分納)を削除する。
     * 徴収履歴が既に無い場合はfalseを返す。
     */
    @Override
    public boolean delete(GknoCykuDeleteRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // deleteHCyrrk is required. The HCykmk, HCptwt and HCyobn deletes are each optional and
        // skipped when null.
        Assert.notNull(request.getDeleteHCyrrk(), "deleteHCyrrkにnullを指定することはできません");
        // The history row is deleted first. If nothing was deleted, the child deletes are skipped
        // and false is returned.
        if (getGknoCykuDAO().deleteHCyrrk(request.getDeleteHCyrrk()) == 0) {
            return false;
        }
        if (request.getDeleteHCykmk() != null) {
            getGknoComDAO().deleteHCykmk(request.getDeleteHCykmk());
        }
        if (request.getDeleteHCptwt() != null) {
            getGknoComDAO().deleteHCptwt(request.getDeleteHCptwt());
        }
        if (request.getDeleteHCyobn() != null) {
            getGknoCykuDAO().deleteHCyobn(request.getDeleteHCyobn());
        }
        return true;
    }

    public GknoCykuDAO getGknoCykuDAO() {
        return gknoCykuDAO;
    }

    @DAO
    public void setGknoCykuDAO(GknoCykuDAO gknoCykuDAO) {
        this.gknoCykuDAO = gknoCykuDAO;
    }

    public GknoComDAO getGknoComDAO() {
        return gknoComDAO;
    }

    @DAO
    public void setGknoComDAO(GknoComDAO gknoComDAO) {
        this.gknoComDAO = gknoComDAO;
    }

    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }

    public HCyrrkDAO getHCyrrkDAO() {
        return hcyrrkDAO;
    }

    @DAO
    public void setHCyrrkDAO(HCyrrkDAO hcyrrkDAO) {
        this.hcyrrkDAO = hcyrrkDAO;
    }

    public HCykmkDAO getHCykmkDAO() {
        return hcykmkDAO;
    }

    @DAO
    public void setHCykmkDAO(HCykmkDAO hcykmkDAO) {
        this.hcykmkDAO = hcykmkDAO;
    }

    public HCptwtDAO getHCptwtDAO() {
        return hcptwtDAO;
    }

    @DAO
    public void setHCptwtDAO(HCptwtDAO hcptwtDAO) {
        this.hcptwtDAO = hcptwtDAO;
    }

    public HCyszkDAO getHCyszkDAO() {
        return hcyszkDAO;
    }

    @DAO
    public void setHCyszkDAO(HCyszkDAO hcyszkDAO) {
        this.hcyszkDAO = hcyszkDAO;
    }

    public HCyobnDAO getHCyobnDAO() {
        return hcyobnDAO;
    }

    @DAO
    public void setHCyobnDAO(HCyobnDAO hcyobnDAO) {
        this.hcyobnDAO = hcyobnDAO;
    }
}
