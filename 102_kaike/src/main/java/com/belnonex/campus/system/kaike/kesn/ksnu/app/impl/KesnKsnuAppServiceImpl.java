/*
 * Reads and saves, for a chosen subject, the zogenkn of its detail lines and its fixed asset
 * tekiyo. findKesnKsnuInfo loads the detail lines for the selected unkamkcd and bumoncd lists, and
 * looks up the HKtity row by an eleven-field key. updateKesnksnu saves the HDnpms rows first, then
 * inserts, updates or deletes the HKtity. When a save touches zero rows, it rolls back and returns
 * false. The other two read methods only pass their requests on to a DAO.
 */
package com.belnonex.campus.system.kaike.kesn.ksnu.app.impl;

import com.belnonex.campus.domain.entity.HDnpms;
import com.belnonex.campus.domain.entity.HKtity;
import com.belnonex.campus.domain.kaike.common.bean.FindDmpmsZogenknRequest;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfoFindRequest;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.domain.kaike.dao.HDnpmsDAO;
import com.belnonex.campus.domain.kaike.dao.HKtityDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.kesn.ksnu.app.KesnKsnuAppService;
import com.belnonex.campus.system.kaike.kesn.ksnu.bean.KesnKsnuRequest;
import com.belnonex.campus.system.kaike.kesn.ksnu.bean.KesnKsnuResponse;
import com.belnonex.campus.system.kaike.kesn.ksnu.bean.KesnKsnuUnkmkRequest;
import com.belnonex.campus.system.kaike.kesn.ksnu.dao.KesnKsnuDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 科目ごとの伝票の増減区分と固定資産摘要を更新するApplicationService実装クラスです。
 */
public class KesnKsnuAppServiceImpl implements KesnKsnuAppService {

    /** 固定資産増減区分・摘要更新DAO */
    private KesnKsnuDAO kesnKsnuDAO;

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /** 伝票明細DAO */
    private HDnpmsDAO hDnpmsDAO;

    /** 固定資産摘要DAO */
    private HKtityDAO hKtityDAO;

    @Override
    public List<String> findUnkamkcdList(KesnKsnuUnkmkRequest request) throws IllegalArgumentException {
        // Passes the request straight to the DAO, with no null check at this level.
        return getKesnKsnuDAO().findUnkamkcdList(request);
    }

    @Override
    public List<KamokInfo> findKamokInfoList(KamokInfoFindRequest request) throws IllegalArgumentException {
        return getKaikComDAO().findKamokInfoList(request);
    }

    /**
     * 選択科目の運用科目・部門の伝票明細と、科目の固定資産摘要(無ければnull)を取得します。
     */
    @Override
    public KesnKsnuResponse findKesnKsnuInfo(KesnKsnuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        KesnKsnuResponse response = new KesnKsnuResponse();

        // The query runs only when both lists have entries. For example, some unkamkcd with an
        // empty bumoncd list give an empty result without any query.
        if (request.getUnkamkcdList() == null || request.getUnkamkcdList().isEmpty()
                || request.getBumoncdList() == null || request.getBumoncdList().isEmpty()) {
            response.setDmpmsZogenknInfoList(new ArrayList<>());
        } else {
            FindDmpmsZogenknRequest zogenknRequest = new FindDmpmsZogenknRequest(request.getKaisyocd(),
                    request.getKaikenen(), request.getUnkamkcdList(), request.getBumoncdList());
            response.setDmpmsZogenknInfoList(getKaikComDAO().findDnpmsZogenknList(zogenknRequest));
        }

        // The key is built from the request's company, year, statement and eight subject codes;
        // findHKtity may return null when no tekiyo exists yet.
        HKtity key = new HKtity();
        key.setKaisyocd(request.getKaisyocd());
        key.setKaikenen(request.getKaikenen());
        key.setKsnsyocd(request.getKsnsyocd());
        key.setBukeiCd(request.getBukeiCd());
        key.setSyokeicd(request.getSyokeicd());
        key.setDaikmkcd(request.getDaikmkcd());
        key.setCyukmkcd(request.getCyukmkcd());
        key.setSyokmkcd(request.getSyokmkcd());
        key.setUtiwk1cd(request.getUtiwk1cd());
        key.setUtiwk2cd(request.getUtiwk2cd());
        key.setUtiwk3cd(request.getUtiwk3cd());
        response.setHktity(getHKtityDAO().findHKtity(key));
        return response;
    }

    /**
     * 伝票明細の増減区分を更新し、固定資産摘要を登録(未登録時)、更新、または削除(画面で摘要を消した時)します。
     * 更新対象が無い(他で更新済み)か、登録する摘要が既にある(他で登録済み)時は何も保存せずにfalseを返します。
     */
    @Override
    public boolean updateKesnksnu(List<HDnpms> hDnpms, HKtity hKtity) {
        // This is the same condition as the insert branch below. An existing row for a new tekiyo
        // returns false before any HDnpms update, so nothing is written.
        if (hKtity != null && hKtity.getRowid() == null && hKtity.getKaisyocd() != null
                && getHKtityDAO().findHKtity(hKtity) != null) {
            return false;
        }
        // The same user id is stamped on every detail row and on the tekiyo.
        String userId = UserManager.get().getId();
        if (hDnpms != null) {
            for (HDnpms row : hDnpms) {
                row.setUpdatuid(userId);
                // Zero updated rows rolls back the whole transaction, including the rows already
                // updated in this loop, and then returns false.
                if (getHDnpmsDAO().updateSelective(row) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }
        // With a null hKtity, only the detail lines are saved.
        if (hKtity != null) {
            hKtity.setUpdatuid(userId);
            if (hKtity.getRowid() != null) {
                // 画面は登録済みの摘要を文字のあるものとして読むため、消された摘要は行ごと削除します
                int count = hKtity.getKtitekyo() == null ? getHKtityDAO().delete(hKtity) : getHKtityDAO().update(hKtity);
                if (count == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            } else if (hKtity.getKaisyocd() != null) {
                getHKtityDAO().insert(hKtity);
            }
        }
        return true;
    }

    /**
     * 固定資産増減区分・摘要更新DAOを取得します。
     * @return {@link #kesnKsnuDAO}
     */
    public KesnKsnuDAO getKesnKsnuDAO() {
        return kesnKsnuDAO;
    }

    /**
     * 固定資産増減区分・摘要更新DAOを設定します。
     * @param kesnKsnuDAO 設定する {@link #kesnKsnuDAO}
     */
    @DAO
    public void setKesnKsnuDAO(KesnKsnuDAO kesnKsnuDAO) {
        this.kesnKsnuDAO = kesnKsnuDAO;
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
     * 伝票明細DAOを取得します。
     * @return {@link #hDnpmsDAO}
     */
    public HDnpmsDAO getHDnpmsDAO() {
        return hDnpmsDAO;
    }

    /**
     * 伝票明細DAOを設定します。
     * @param hDnpmsDAO 設定する {@link #hDnpmsDAO}
     */
    @DAO
    public void setHDnpmsDAO(HDnpmsDAO hDnpmsDAO) {
        this.hDnpmsDAO = hDnpmsDAO;
    }

    /**
     * 固定資産摘要DAOを取得します。
     * @return {@link #hKtityDAO}
     */
    public HKtityDAO getHKtityDAO() {
        return hKtityDAO;
    }

    /**
     * 固定資産摘要DAOを設定します。
     * @param hKtityDAO 設定する {@link #hKtityDAO}
     */
    @DAO
    public void setHKtityDAO(HKtityDAO hKtityDAO) {
        this.hKtityDAO = hKtityDAO;
    }
}
