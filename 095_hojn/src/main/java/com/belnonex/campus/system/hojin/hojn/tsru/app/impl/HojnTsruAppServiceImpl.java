/*
 * Application service for bank transfer fees. Searches pass through HojnTsruDAO.
 * findHojnTsruHFrtsrResponse fills each row's upper payment bound from the next row's lower bound.
 * updateHFrtsr replaces the fee rows of one bank, branch and transfer-method key: it deletes the
 * stored rows when the full key is given, checks for duplicates with the find method when it is
 * not, and then inserts the create list.
 */
package com.belnonex.campus.system.hojin.hojn.tsru.app.impl;

import com.belnonex.campus.domain.hojin.dao.HFrtsrDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.tsru.app.HojnTsruAppService;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruFindRequest;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruHFrtsrResponse;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruResponse;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.tsru.dao.HojnTsruDAO;

import java.util.List;

/**
 * 振込手数料更新のアプリケーションサービス実装クラスです。
 */
public class HojnTsruAppServiceImpl implements HojnTsruAppService {

    /** 振込手数料更新DAO */
    private HojnTsruDAO hojnTsruDAO;

    /** 振込手数料DAO */
    private HFrtsrDAO hfrtsrDAO;

    public HojnTsruDAO getHojnTsruDAO() {
        return hojnTsruDAO;
    }

    @DAO
    public void setHojnTsruDAO(HojnTsruDAO hojnTsruDAO) {
        this.hojnTsruDAO = hojnTsruDAO;
    }

    public HFrtsrDAO getHFrtsrDAO() {
        return hfrtsrDAO;
    }

    @DAO
    public void setHFrtsrDAO(HFrtsrDAO hfrtsrDAO) {
        this.hfrtsrDAO = hfrtsrDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnTsruResponse> findHojnTsruResponseList(HojnTsruFindRequest findRequest)
            throws IllegalArgumentException {
        Assert.notNull(findRequest, "findRequestにnullを指定することはできません");
        return getHojnTsruDAO().findHFrtsrList(findRequest);
    }

    /**
     * 各行の支払金額（以下）には、次の行の支払金額（以上）を設定します。
     * {@inheritDoc}
     */
    @Override
    public List<HojnTsruHFrtsrResponse> findHojnTsruHFrtsrResponse(HojnTsruFindRequest findRequest)
            throws IllegalArgumentException {
        Assert.notNull(findRequest, "findRequestにnullを指定することはできません");
        List<HojnTsruHFrtsrResponse> list = getHojnTsruDAO().findHFrtsr(findRequest);
        // Each upper bound is taken from the next row's lower bound, which assumes the DAO returns
        // rows in ascending order. For example, lower bounds 0, 10000 and 30000 give upper bounds
        // 10000 and 30000. The last row keeps whatever the DAO returned.
        for (int i = 1; i < list.size(); i++) {
            list.get(i - 1).setMaxshyen(list.get(i).getMinshyen());
        }
        return list;
    }

    /**
     * キー（金融機関・本支店・振込方法）があればその振込手数料を削除し、登録リストの行を登録します。
     * 削除対象が既にない場合、キーのない新規の組み合わせが既に登録されている場合はfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean updateHFrtsr(HojnTsruUpdateRequest updateRequest) throws IllegalArgumentException {
        Assert.notNull(updateRequest, "updateRequestにnullを指定することはできません");
        // The delete path is used only when all three key parts are non-null.
        if (updateRequest.getKinyuucd() != null && updateRequest.getHonstncd() != null
                && updateRequest.getFrihohcd() != null) {
            // A delete count of 0 returns false, and nothing from the create list is inserted.
            if (getHFrtsrDAO().deleteCollective(updateRequest.getKinyuucd(), updateRequest.getHonstncd(),
                    updateRequest.getFrihohcd()) == 0) {
                return false;
            }
        } else if (updateRequest.getCreateList() != null && !updateRequest.getCreateList().isEmpty()) {
            // Only the first row's key is checked. The other rows in the list are assumed to share
            // it.
            HojnTsruHFrtsrResponse first = updateRequest.getCreateList().get(0);
            HojnTsruFindRequest key = new HojnTsruFindRequest();
            key.setKinyuucd(first.getKinyuucd());
            key.setHonstncd(first.getHonstncd());
            key.setFrihohcd(first.getFrihohcd());
            // If rows already exist for that key, false is returned with nothing inserted.
            if (!findHojnTsruHFrtsrResponse(key).isEmpty()) {
                return false;
            }
        }
        // With a full key and a null list, the stored rows are only deleted. With neither, true is
        // returned and nothing changes.
        if (updateRequest.getCreateList() != null) {
            for (HojnTsruHFrtsrResponse frtsr : updateRequest.getCreateList()) {
                // The current user's id is stamped on each inserted fee row.
                frtsr.setUpdatuid(UserManager.get().getId());
                getHFrtsrDAO().insert(frtsr);
            }
        }
        return true;
    }
}
