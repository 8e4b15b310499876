/*
 * Registers a new person and a business partner linked to it, in that order, drawing a fresh ID
 * from each DAO before the insert. The partner takes the person's newly set ID, so the person must
 * go in first. Both objects passed in are changed in place.
 */
package com.belnonex.campus.system.hojin.common.app.impl;

import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.domain.hojin.dao.HTrhksDAO;
import com.belnonex.campus.domain.hojin.dao.KojinDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.common.app.HojnNewTrhksAppService;

/**
 * H_TRHKS登録サービス実装クラス
 */
public class HojnNewTrhksAppServiceImpl implements HojnNewTrhksAppService {

    /** 個人DAO */
    private KojinDAO kojinDAO;

    /** 取引先DAO */
    private HTrhksDAO htrhksDAO;

    public KojinDAO getKojinDAO() {
        return kojinDAO;
    }

    @DAO
    public void setKojinDAO(KojinDAO kojinDAO) {
        this.kojinDAO = kojinDAO;
    }

    public HTrhksDAO getHtrhksDAO() {
        return htrhksDAO;
    }

    @DAO
    public void setHtrhksDAO(HTrhksDAO htrhksDAO) {
        this.htrhksDAO = htrhksDAO;
    }

    /**
     * 個人を新しい個人IDで登録し、その個人IDを持つ取引先を新しい取引先IDで登録します。
     * {@inheritDoc}
     */
    @Override
    public HTrhks create(HTrhks htrhks, Kojin kjn) throws IllegalArgumentException {
        Assert.notNull(htrhks, "htrhksにnullを指定することはできません");
        Assert.notNull(kjn, "kjnにnullを指定することはできません");

        // 個人登録
        kjn.setKojinId(getKojinDAO().findKojinId());
        // The person row is inserted before the partner row, because the partner refers to the
        // person's ID.
        getKojinDAO().insert(kjn);

        // 取引先登録
        htrhks.setTrhksId(getHtrhksDAO().findTrhksId());
        // This is read from kjn after its ID was set above, so the partner points at the person
        // just inserted.
        htrhks.setKojinId(kjn.getKojinId());
        getHtrhksDAO().insert(htrhks);
        // The same htrhks object comes back, now holding its new partner ID and person ID.
        return htrhks;
    }
}
