/*
 * Application service for the periodic bulk raise. The search is delegated to KojnTesbDAO, and the
 * raise itself is run as a batch through GenericBatchApplicationServiceImpl, typed on
 * KojnTesbUpdateRequest and KojnTesbExecuteBatch. getMiraiRirekiCountForList turns the DAO's
 * grouped counts of future raise rows into a map keyed by kyosyoid.
 */
package com.belnonex.campus.system.jkcmn.kojn.tesb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.jkcmn.kojn.tesb.app.KojnTesbAppService;
import com.belnonex.campus.system.jkcmn.kojn.tesb.app.KojnTesbExecuteBatch;
import com.belnonex.campus.system.jkcmn.kojn.tesb.bean.KojnTesbResponse;
import com.belnonex.campus.system.jkcmn.kojn.tesb.bean.KojnTesbUpdateRequest;
import com.belnonex.campus.system.jkcmn.kojn.tesb.bean.RirekiCountResponse;
import com.belnonex.campus.system.jkcmn.kojn.tesb.dao.KojnTesbDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 定期一括昇給のアプリケーションサービス。
 * 対象の教職員を検索し、未来履歴の件数を返し、一括昇給バッチを起動します。
 */
public class KojnTesbAppServiceImpl extends GenericBatchApplicationServiceImpl<KojnTesbUpdateRequest, KojnTesbExecuteBatch>
        implements KojnTesbAppService {

    /** 定期一括昇給DAO */
    private KojnTesbDAO kojnTesbDAO;

    /**
     * コンストラクタ
     */
    public KojnTesbAppServiceImpl() {
        // Passes the batch interface type to the generic base, which uses it to run the batch.
        super(KojnTesbExecuteBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Marks this service with the UNYOU_JINKYU operation type.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * {@inheritDoc}
     */
    public List<KojnTesbResponse> findKojnTesbList(FindJKysykListRequest request) throws IllegalArgumentException {
        return getKojnTesbDAO().findKojnTesbList(request);
    }

    /**
     * {@inheritDoc}
     */
    public long executeKojnTesb(KojnTesbUpdateRequest idList) {
        // Returns whatever value executeBatch produces for this request.
        return executeBatch(idList);
    }

    /**
     * {@inheritDoc}
     */
    public Map<Integer, Long> getMiraiRirekiCountForList(List<KojnTesbResponse> list, Date workDate) {
        // Ids are collected in list order, duplicates included; an empty list gives an empty map,
        // because the DAO returns no rows for an empty id list.
        List<Integer> kyosyoidList = new ArrayList<Integer>();
        for (KojnTesbResponse res : list) {
            kyosyoidList.add(res.getKyosyoid());
        }
        Map<Integer, Long> result = new HashMap<Integer, Long>();
        // Staff with no raise row on or after workDate produce no group, so they are missing from
        // the map and get returns null rather than 0.
        for (RirekiCountResponse count : getKojnTesbDAO().countMiraiRireki(kyosyoidList, workDate)) {
            result.put(count.getKyosyoid(), count.getCount());
        }
        return result;
    }

    /**
     * @return kojnTesbDAO
     */
    public KojnTesbDAO getKojnTesbDAO() {
        return kojnTesbDAO;
    }

    /**
     * @param kojnTesbDAO kojnTesbDAO
     */
    @DAO
    public void setKojnTesbDAO(KojnTesbDAO kojnTesbDAO) {
        this.kojnTesbDAO = kojnTesbDAO;
    }
}
