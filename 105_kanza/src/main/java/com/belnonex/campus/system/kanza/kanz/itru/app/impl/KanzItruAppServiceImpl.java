/*
 * Serves the screen that cancels asset movements: it lists candidate assets, loads one movement
 * with its partner row, history and department rows, and deletes a movement with its partner.
 * findIdoCancelSisan and deleteSsnid both start from KanzItruDAO.findIdoSsn, so a movement that
 * this query no longer returns can be neither shown nor deleted. deleteSsnid runs lock on each
 * asset row named in the request, then deletes the selected movement and its partner, and last
 * deletes the asset-number rows listed in the request. The three DAOs are injected through the
 * @DAO setters and are the only fields the class holds.
 */
package com.belnonex.campus.system.kanza.kanz.itru.app.impl;

import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.kanza.dao.HSisanDAO;
import com.belnonex.campus.domain.kanza.dao.HSsnidDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kanza.common.UnyouKanzaiProps;
import com.belnonex.campus.system.kanza.common.util.KZKengenUtil;
import com.belnonex.campus.system.kanza.kanz.itru.app.KanzItruAppService;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruDeleteSsnidRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruDeleteSsnnoRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSisanListRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSisanListResponse;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSisanResponse;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSsnmsListRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindIdoSsnRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindIdoSsnResponse;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruHSsnidInfoRequest;
import com.belnonex.campus.system.kanza.kanz.itru.dao.KanzItruDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 異動取消のアプリケーションサービス実装クラスです。
 * 取り消せる資産異動の一覧、取り消す資産異動とその相手の情報の取得、資産異動の取消（削除）を行います。
 */
public class KanzItruAppServiceImpl implements KanzItruAppService {

    /** 異動取消DAO */
    private KanzItruDAO kanzItruDAO;

    /** 資産異動DAO */
    private HSsnidDAO hSsnidDAO;

    /** 資産DAO */
    private HSisanDAO hSisanDAO;

    /**
     * {@inheritDoc}
     */
    public List<KanzItruFindHSisanListResponse> findHSisanList(KanzItruFindHSisanListRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // This call changes the request object itself by adding the asset-type authority
        // (SSRKGSKN) conditions, and that same object is then passed to the query, so it must come
        // before the DAO call.
        KZKengenUtil.setParametersForAuthority(request, UnyouKanzaiProps.SSRKGSKN);
        return getKanzItruDAO().findHSisanList(request);
    }

    /**
     * 取り消す資産異動と相手の行、資産異動IDのその行までの履歴、両方の部署行を返します。取り消せる資産異動がなければnullです。
     * {@inheritDoc}
     */
    public KanzItruFindHSisanResponse findIdoCancelSisan(KanzItruFindIdoSsnRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // A null result means no cancellable movement matches the given ID and sub-number, and the
        // caller then gets null instead of an empty response.
        KanzItruFindIdoSsnResponse ido = getKanzItruDAO().findIdoSsn(request);
        if (ido == null) {
            return null;
        }
        // Only the movement ID is set on the probe entity, so rows with any sub-number of that ID
        // can match; the loop below keeps the ones that belong in the history.
        HSsnid find = new HSsnid();
        find.setSsnidId(ido.getSsnidId());
        List<HSsnid> ssnidList = new ArrayList<HSsnid>();
        for (HSsnid ssnid : getHSsnidDAO().findHSsnidList(find)) {
            // Keeps rows up to and including the cancelled sub-number. For example, sub-numbers 1,
            // 2 and 3 with sub-number 2 cancelled keep rows 1 and 2. intValue() throws if either
            // sub-number is null.
            if (ssnid.getSsnidono().intValue() <= ido.getSsnidono().intValue()) {
                ssnidList.add(ssnid);
            }
        }
        // Sorts the history by ascending sub-number instead of relying on the order the DAO
        // returns; the filter above has already unboxed each sub-number.
        Collections.sort(ssnidList, new Comparator<HSsnid>() {
            public int compare(HSsnid o1, HSsnid o2) {
                return o1.getSsnidono().compareTo(o2.getSsnidono());
            }
        });

        // The department query gets the keys of both the cancelled row and its partner; the
        // partner keys are null when the movement has no counterpart.
        KanzItruFindHSsnmsListRequest ssnmsRequest = new KanzItruFindHSsnmsListRequest();
        ssnmsRequest.setSsnidId(ido.getSsnidId());
        ssnmsRequest.setSsnidono(ido.getSsnidono());
        ssnmsRequest.setAitSsnidId(ido.getAitSsnidId());
        ssnmsRequest.setAitSsnidono(ido.getAitSsnidono());

        KanzItruFindHSisanResponse response = new KanzItruFindHSisanResponse();
        response.setIdoSsnResponse(ido);
        response.setSsnidList(ssnidList);
        response.setSsnmsList(getKanzItruDAO().findHSsnmsList(ssnmsRequest));
        return response;
    }

    /**
     * 移動元・移動先の資産が他で更新されていなければ、資産異動とその相手の行（償却・部署行とも）を削除し、
     * 使われなくなった資産番号を解放します。
     * {@inheritDoc}
     */
    public boolean deleteSsnid(KanzItruDeleteSsnidRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Each lock is an optimistic check. A zero update count means the asset changed after the
        // screen read it, so nothing is deleted and false is returned. The source asset is checked
        // before the destination, and a missing info object skips its check.
        if (request.getIdmotSsnInfoRequest() != null
                && !lock(request.getIdmotSsnInfoRequest().getUpdateno(), request.getIdmotSsnInfoRequest().getRowid())) {
            return false;
        }
        if (request.getIdsakSsnInfoRequest() != null
                && !lock(request.getIdsakSsnInfoRequest().getUpdateno(), request.getIdsakSsnInfoRequest().getRowid())) {
            return false;
        }

        // The request must carry the selected movement key, because it is read here without a null
        // check.
        KanzItruHSsnidInfoRequest selected = request.getSsnidInfoRequest();
        KanzItruFindIdoSsnRequest findRequest = new KanzItruFindIdoSsnRequest();
        findRequest.setSsnidId(selected.getSsnidId());
        findRequest.setSsnidono(selected.getSsnidono());
        // The movement is read again after locking, so a row that someone else removed after the
        // screen was shown is caught here. The partner keys come from this fresh read and not from
        // the request.
        KanzItruFindIdoSsnResponse ido = getKanzItruDAO().findIdoSsn(findRequest);
        if (ido == null) {
            // 取り消す資産異動が他で削除されている
            return false;
        }
        // The selected row is deleted first and then its partner, each through delete(), which
        // removes dependent rows before the movement row.
        delete(selected);
        if (ido.getAitSsnidId() != null) {
            KanzItruHSsnidInfoRequest ait = new KanzItruHSsnidInfoRequest();
            ait.setSsnidId(ido.getAitSsnidId());
            ait.setSsnidono(ido.getAitSsnidono());
            delete(ait);
        }
        KanzItruDeleteSsnnoRequest ssnnoRequest = new KanzItruDeleteSsnnoRequest();
        ssnnoRequest.setSisanNoList(request.getSisanNoList());
        // The DAO returns 0 without running a statement when the number list is null or empty, so
        // a cancellation with no numbers to release still returns true.
        getKanzItruDAO().deleteHSsnno(ssnnoRequest);
        return true;
    }

    /**
     * 資産の更新回数・行IDが画面の取得時のままかを、資産の更新で確かめます。
     */
    private boolean lock(Integer updateno, String rowid) {
        // Only the update number and row ID are set on the entity. The method returns true when at
        // least one row was updated.
        HSisan sisan = new HSisan();
        sisan.setUpdateno(updateno);
        sisan.setRowid(rowid);
        return getHSisanDAO().updateSelective(sisan) > 0;
    }

    /**
     * 資産異動の1行を、その償却・部署行とともに削除します。
     */
    private void delete(KanzItruHSsnidInfoRequest key) {
        // The order is depreciation rows, then department rows, then the movement row itself, so
        // each dependent row is removed before the movement it refers to.
        getKanzItruDAO().deleteHSykyk(key);
        getKanzItruDAO().deleteHSsnms(key);
        getKanzItruDAO().deleteHSsnid(key);
    }

    public KanzItruDAO getKanzItruDAO() {
        return kanzItruDAO;
    }

    @DAO
    public void setKanzItruDAO(KanzItruDAO kanzItruDAO) {
        this.kanzItruDAO = kanzItruDAO;
    }

    public HSsnidDAO getHSsnidDAO() {
        return hSsnidDAO;
    }

    @DAO
    public void setHSsnidDAO(HSsnidDAO hSsnidDAO) {
        this.hSsnidDAO = hSsnidDAO;
    }

    public HSisanDAO getHSisanDAO() {
        return hSisanDAO;
    }

    @DAO
    public void setHSisanDAO(HSisanDAO hSisanDAO) {
        this.hSisanDAO = hSisanDAO;
    }
}
