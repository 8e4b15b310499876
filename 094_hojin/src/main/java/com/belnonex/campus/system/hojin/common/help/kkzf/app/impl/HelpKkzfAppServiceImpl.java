/*
 * Lists a person's bank accounts for a help screen, wrapping each in a response and adding the
 * short bank branch name. Each account needs one extra DAO lookup by financial institution code
 * and branch code, so a person with three accounts costs four queries.
 */
package com.belnonex.campus.system.hojin.common.help.kkzf.app.impl;

import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.entity.HKinyuKey;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.hojin.dao.HKjkozDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.common.help.kkzf.app.HelpKkzfAppService;
import com.belnonex.campus.system.hojin.common.help.kkzf.bean.HelpKkzfResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 口座情報ヘルプアプリケーションサービス実装クラス
 */
public class HelpKkzfAppServiceImpl implements HelpKkzfAppService {

    /** 個人口座DAO */
    private HKjkozDAO hkjkozDAO;

    /** 法人共通DAO（本支店名称の取得） */
    private HojnComDAO hojnComDAO;

    public HKjkozDAO getHkjkozDAO() {
        return hkjkozDAO;
    }

    @DAO
    public void setHkjkozDAO(HKjkozDAO hkjkozDAO) {
        this.hkjkozDAO = hkjkozDAO;
    }

    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }

    /**
     * 個人の口座を、本支店名称（略称）を付けて返します。
     * {@inheritDoc}
     */
    @Override
    public List<HelpKkzfResponse> findHKjkozList(Integer kojinId) throws IllegalArgumentException {
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
        // The query carries only the person ID.
        HKjkoz query = new HKjkoz();
        query.setKojinId(kojinId);
        List<HelpKkzfResponse> responseList = new ArrayList<HelpKkzfResponse>();
        for (HKjkoz hkjkoz : getHkjkozDAO().findHKjkozList(query)) {
            HelpKkzfResponse response = new HelpKkzfResponse(hkjkoz);
            HKinyuKey key = new HKinyuKey();
            key.setKinyuucd(hkjkoz.getKinyuucd());
            key.setHonstncd(hkjkoz.getHonstncd());
            // There is one lookup per account, keyed by the account's own institution code and
            // branch code.
            HKinyu hkinyu = getHojnComDAO().findHKinyuByKinyuucdHonstncd(key);
            // If no branch row matches, the short name stays unset but the account is still added,
            // so no account drops out of the list.
            if (hkinyu != null) {
                response.setHstnamR(hkinyu.getHstnamR());
            }
            responseList.add(response);
        }
        // The list is empty when the person has no accounts, and its order follows the DAO result.
        return responseList;
    }
}
