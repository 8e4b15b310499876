/*
 * Service layer for company-visit screens. Each public method rejects a null argument with
 * IllegalArgumentException through Assert.notNull, then hands the call to one of four DAOs. Visit
 * records (NKouho) go through the visit DAO, the listing search goes through the dedicated search
 * DAO, company records go through the company DAO, and staff searches go through the staff DAO.
 * The DAO fields are filled only by the setters marked @DAO, so all of them must be injected
 * before any business method runs. createKouho is the only method that adds logic of its own, by
 * filling in part of the key before the insert.
 */
package com.belnonex.campus.system.nyusi.bssn.gkhu.app.impl;

import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.NKouho;
import com.belnonex.campus.domain.NKouhoPK;
import com.belnonex.campus.domain.gaibu.dao.KoukoDAO;
import com.belnonex.campus.domain.houmn.dao.KouhoDAO;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.domain.kyosy.dao.KyosyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.bssn.gkhu.app.BssnGkhuAppService;
import com.belnonex.campus.system.nyusi.bssn.gkhu.bean.BssnGkhuRequest;
import com.belnonex.campus.system.nyusi.bssn.gkhu.bean.BssnGkhuResponse;
import com.belnonex.campus.system.nyusi.bssn.gkhu.dao.BssnGkhuDAO;

import java.util.List;

/**
 * 企業訪問：AppServiceの実装クラスです。
 * 訪問番号は企業ごとに、登録済みの最大値に1を加えて採番します。
 */
public class BssnGkhuAppServiceImpl implements BssnGkhuAppService {

    /** 企業訪問DAO */
    private BssnGkhuDAO bssnGkhuDAO;

    /** 訪問情報DAO */
    private KouhoDAO kouhoDAO;

    /** 企業DAO */
    private KoukoDAO koukoDAO;

    /** 教職員DAO */
    private KyosyDAO kyosyDAO;

    /**
     * {@inheritDoc}
     */
    public boolean isKoukouExist(String koukoucd) throws IllegalArgumentException {
        Assert.notNull(koukoucd, "koukoucdにnullを指定することはできません");
        return getKoukoDAO().exists(koukoucd);
    }

    /**
     * {@inheritDoc}
     */
    public NKouhoPK createKouho(NKouho kouho) throws IllegalArgumentException {
        Assert.notNull(kouho, "kouhoにnullを指定することはできません");
        // The composite key must already be present, because the company code is read from it and
        // the visit number is then written into it.
        Assert.notNull(kouho.getComp_id(), "kouho.comp_idにnullを指定することはできません");
        // Reads the highest visit number already stored for this company code; null means the
        // company has no visits yet.
        Integer maxHoumonno = getKouhoDAO().findMaxHoumonnoBykoukocd(kouho.getComp_id().getKoukoucd());
        // Worked example: with visits 1 to 3 stored, max is 3 and the new record gets 4; with none
        // stored it gets 1. The number is set on the caller's own object, so the caller's kouho
        // carries it after the call.
        kouho.getComp_id().setHoumonno(maxHoumonno == null ? 1 : maxHoumonno + 1);
        // Returns the key reported by the visit DAO's create.
        return getKouhoDAO().create(kouho);
    }

    /**
     * {@inheritDoc}
     */
    public void updateKouho(NKouho kouho) throws IllegalArgumentException {
        Assert.notNull(kouho, "kouhoにnullを指定することはできません");
        // Unlike createKouho, no visit number is assigned here; the key already on the record is
        // used as it stands.
        getKouhoDAO().update(kouho);
    }

    /**
     * {@inheritDoc}
     */
    public void deleteKouho(NKouho kouho) throws IllegalArgumentException {
        Assert.notNull(kouho, "kouhoにnullを指定することはできません");
        getKouhoDAO().delete(kouho);
    }

    /**
     * {@inheritDoc}
     */
    public List<BssnGkhuResponse> findBssnGkhuResponseList(BssnGkhuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Filtering, ordering and paging all happen in the search DAO's single query.
        return getBssnGkhuDAO().findBssnGkhuResponseList(request);
    }

    /**
     * {@inheritDoc}
     */
    public NKouho findKouhoByPrimaryKey(NKouhoPK nKouhoPK) throws IllegalArgumentException {
        Assert.notNull(nKouhoPK, "nKouhoPKにnullを指定することはできません");
        return getKouhoDAO().findByPrimaryKey(nKouhoPK);
    }

    /**
     * {@inheritDoc}
     */
    public List<Kyosy> findKyosyList(FindKyosyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getKyosyDAO().findKyosyList(request);
    }

    /**
     * {@inheritDoc}
     */
    public Kouko findKouhoByKoukoucd(String code) throws IllegalArgumentException {
        Assert.notNull(code, "codeにnullを指定することはできません");
        // Loads the company record (Kouko) for the code through the company DAO, not a visit
        // record.
        return getKoukoDAO().findByPrimaryKey(code);
    }

    public BssnGkhuDAO getBssnGkhuDAO() {
        return bssnGkhuDAO;
    }

    @DAO
    public void setBssnGkhuDAO(BssnGkhuDAO bssnGkhuDAO) {
        this.bssnGkhuDAO = bssnGkhuDAO;
    }

    public KouhoDAO getKouhoDAO() {
        return kouhoDAO;
    }

    @DAO
    public void setKouhoDAO(KouhoDAO kouhoDAO) {
        this.kouhoDAO = kouhoDAO;
    }

    public KoukoDAO getKoukoDAO() {
        return koukoDAO;
    }

    @DAO
    public void setKoukoDAO(KoukoDAO koukoDAO) {
        this.koukoDAO = koukoDAO;
    }

    public KyosyDAO getKyosyDAO() {
        return kyosyDAO;
    }

    @DAO
    public void setKyosyDAO(KyosyDAO kyosyDAO) {
        this.kyosyDAO = kyosyDAO;
    }
}
