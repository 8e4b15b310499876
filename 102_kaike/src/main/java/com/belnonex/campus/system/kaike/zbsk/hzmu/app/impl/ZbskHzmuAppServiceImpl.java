/*
 * Application service for submitting financial statement data, where each response row holds a
 * list of HHkkzm balance records. Searches pass to the screen DAO, and the section list is paged
 * in memory with the request's first result and max results. updateZbskHzmu first checks new
 * records against stored ones and only then writes. It inserts, updates or deletes each record
 * through HHkkzmDAO, rolling back on the first update or delete that touches no row.
 * deleteZbskHzmu removes every record matching six key codes taken from the request.
 */
package com.belnonex.campus.system.kaike.zbsk.hzmu.app.impl;

import com.belnonex.campus.domain.entity.HHkkzm;
import com.belnonex.campus.domain.kaike.common.bean.FindBmnlvlListResponse;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.domain.kaike.dao.HHkkzmDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kaike.zbsk.hzmu.app.ZbskHzmuAppService;
import com.belnonex.campus.system.kaike.zbsk.hzmu.bean.ZbskHzmuHkkzmInfoResponse;
import com.belnonex.campus.system.kaike.zbsk.hzmu.bean.ZbskHzmuRequest;
import com.belnonex.campus.system.kaike.zbsk.hzmu.dao.ZbskHzmuDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 財務諸表（本部向け）「財務諸表データ提出」のApplicationService実装クラスです。
 */
public class ZbskHzmuAppServiceImpl implements ZbskHzmuAppService {

    /** 財務諸表データ提出DAO */
    private ZbskHzmuDAO zbskHzmuDAO;

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /** 報勘残高トランDAO */
    private HHkkzmDAO hhkkzmDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ZbskHzmuHkkzmInfoResponse> findHkkzmInfoList(ZbskHzmuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getZbskHzmuDAO().findHkkzmInfoList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FindBmnlvlListResponse> findBmnlvlList(ZbskHzmuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // 検索件数の範囲は画面の検索条件に従う
        return ListUtil.page(getKaikComDAO().findBmnlvlList(request), request.getFirstResult(), request.getMaxResults());
    }

    /**
     * 値のある行は登録または更新し、値を消された既存行は削除します。
     * 登録する値が既にあるか、更新・削除の対象がなければ（排他エラー）何も保存せずにfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean updateZbskHzmu(List<ZbskHzmuHkkzmInfoResponse> responseList) throws IllegalArgumentException {
        // First pass: looks for a duplicate before anything is written, so a conflict found here
        // returns false with no insert, update or delete done.
        Assert.notNull(responseList, "responseListにnullを指定することはできません");
        // Keys of stored records, each as zaimshcd and hkzmshcd joined by an underscore (zaimshcd
        // "10" and hkzmshcd "3" give "10_3"). The list stays null until the first new record with
        // a value is met, so the stored search runs at most once per call.
        List<String> stored = null;
        for (ZbskHzmuHkkzmInfoResponse response : responseList) {
            for (HHkkzm hhkkzm : response.getHkkzmList()) {
                // A record without a rowid is new; only new records that carry a zaisihyo value
                // are checked, because only they will be inserted.
                if (hhkkzm.getRowid() == null && hhkkzm.getZaisihyo() != null) {
                    if (stored == null) {
                        stored = new ArrayList<String>();
                        // The search request is filled by PropertyUtil.copyProperty from the first
                        // new record found, and the resulting key list is reused for every later
                        // new record.
                        ZbskHzmuRequest request = new ZbskHzmuRequest();
                        PropertyUtil.copyProperty(request, hhkkzm);
                        // Goes through this class's own findHkkzmInfoList, so the request gets the
                        // same null check as a screen search.
                        for (ZbskHzmuHkkzmInfoResponse row : findHkkzmInfoList(request)) {
                            for (HHkkzm storedHkkzm : row.getHkkzmList()) {
                                stored.add(storedHkkzm.getZaimshcd() + "_" + storedHkkzm.getHkzmshcd());
                            }
                        }
                    }
                    // Since this is still the first pass, returning false here leaves the data
                    // exactly as it was before the call.
                    if (stored.contains(hhkkzm.getZaimshcd() + "_" + hhkkzm.getHkzmshcd())) {
                        return false;
                    }
                }
            }
        }
        // Second pass: each record is sorted by rowid and zaisihyo into four cases, with new and
        // valued inserted, new and empty skipped, stored and valued updated, stored and empty
        // deleted.
        for (ZbskHzmuHkkzmInfoResponse response : responseList) {
            for (HHkkzm hhkkzm : response.getHkkzmList()) {
                if (hhkkzm.getRowid() == null) {
                    if (hhkkzm.getZaisihyo() != null) {
                        getHhkkzmDAO().insert(hhkkzm);
                    }
                } else if (hhkkzm.getZaisihyo() != null) {
                    // An update count of zero means the stored row was not matched; the
                    // transaction is rolled back before false is returned so writes made earlier
                    // in this loop are not kept.
                    if (getHhkkzmDAO().update(hhkkzm) == 0) {
                        TransactionUtil.rollback();
                        return false;
                    }
                } else if (getHhkkzmDAO().delete(hhkkzm) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }
        // Reached only when both passes finish; an empty list, or records all new and empty,
        // returns true with nothing written.
        return true;
    }

    /**
     * 選択した部門・年度の報勘残高トランを全て削除します。削除対象がなければfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean deleteZbskHzmu(ZbskHzmuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // A key-only HHkkzm holding the six codes from the request; it is the condition passed to
        // deleteHHkkzm, and its other fields stay unset.
        HHkkzm hhkkzm = new HHkkzm();
        hhkkzm.setKaisyocd(request.getKaisyocd());
        hhkkzm.setKaikenen(request.getKaikenen());
        hhkkzm.setKaitnicd(request.getKaitnicd());
        hhkkzm.setGakkoucd(request.getGakkoucd());
        hhkkzm.setUwkbm1cd(request.getUwkbm1cd());
        hhkkzm.setUwkbm2cd(request.getUwkbm2cd());
        // Any positive count gives true; how many rows were deleted is not passed on.
        return getHhkkzmDAO().deleteHHkkzm(hhkkzm) > 0;
    }

    /**
     * 財務諸表データ提出DAOを取得します。
     * @return {@link #zbskHzmuDAO}
     */
    public ZbskHzmuDAO getZbskHzmuDAO() {
        return zbskHzmuDAO;
    }

    /**
     * 財務諸表データ提出DAOを設定します。
     * @param zbskHzmuDAO 設定する {@link #zbskHzmuDAO}
     */
    @DAO
    public void setZbskHzmuDAO(ZbskHzmuDAO zbskHzmuDAO) {
        this.zbskHzmuDAO = zbskHzmuDAO;
    }

    /**
     * 会計共通DAOを取得します。
     * @return {@link #kaikComDAO}
     */
    public KaikComDAO getKaikComDAO() {
        return kaikComDAO;
    }

    /**
     * 会計共通DAOを設定します。
     * @param kaikComDAO 設定する {@link #kaikComDAO}
     */
    @DAO
    public void setKaikComDAO(KaikComDAO kaikComDAO) {
        this.kaikComDAO = kaikComDAO;
    }

    /**
     * 報勘残高トランDAOを取得します。
     * @return {@link #hhkkzmDAO}
     */
    public HHkkzmDAO getHhkkzmDAO() {
        return hhkkzmDAO;
    }

    /**
     * 報勘残高トランDAOを設定します。
     * @param hhkkzmDAO 設定する {@link #hhkkzmDAO}
     */
    @DAO
    public void setHhkkzmDAO(HHkkzmDAO hhkkzmDAO) {
        this.hhkkzmDAO = hhkkzmDAO;
    }
}
