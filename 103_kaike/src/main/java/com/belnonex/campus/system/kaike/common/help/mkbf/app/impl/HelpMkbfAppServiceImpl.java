/*
 * Serves the purpose help screen through three lookups. The first lists the hierarchy rows of one
 * purpose ID, and the second delegates the code list to the shared purpose service. The third
 * finds purpose IDs that match the chosen code combination. For each candidate the third re-reads
 * its hierarchy through the same DAO as the first and keeps it only when the number of levels
 * matches the budget unit's management-code count.
 */
package com.belnonex.campus.system.kaike.common.help.mkbf.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.hojin.common.bean.FindHMocodListRequest;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.hojin.dao.HMobunDAO;
import com.belnonex.campus.domain.kaike.common.bean.FindMobunIdRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindMobunIdResponse;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.common.app.KaikMobunComAppService;
import com.belnonex.campus.system.kaike.common.help.mkbf.app.HelpMkbfAppService;
import com.belnonex.campus.framework.app.ApplicationService;

import java.util.Iterator;
import java.util.List;

/**
 * 目的ヘルプアプリケーションサービス実装クラスです。
 */
public class HelpMkbfAppServiceImpl implements HelpMkbfAppService {

    /** 目的DAO */
    private HMobunDAO hMobunDAO;

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /** 目的取得サービス */
    private KaikMobunComAppService kaikMobunComAppService;

    /**
     * 目的IDの目的(階層ごとの目的コード)を取得します。
     *
     * @param mobunId 目的ID
     * @return 目的リスト
     */
    @Override
    public List<HMobun> findHMobunList(Long mobunId) throws IllegalArgumentException {
        // A null ID is rejected before the DAO is called.
        Assert.notNull(mobunId, "mobunIdにnullを指定することはできません");
        return getHMobunDAO().findHMobunList(mobunId);
    }

    /**
     * 目的管理コードの目的コードのリストを取得します。
     *
     * @param request 条件
     * @return 目的コードリスト
     */
    @Override
    public List<HMocod> findHMocodList(FindHMocodListRequest request) throws IllegalArgumentException {
        // No check is made here; the request goes to the shared purpose service as given.
        return getKaikMobunComAppService().findHMocodList(request);
    }

    /**
     * 選択された目的コードの組合せを持つ目的IDを取得します。
     * 条件の目的コードは request の mocodList に入っています(mokukbnCodes はその階層の目的管理コードです)。
     * 予算単位の階層の外にも目的コードを持つ目的ID(他の年度の階層構成のもの)は除きます。
     *
     * @param request 条件
     * @param mokukbnCodes 予算単位の目的管理コードリスト
     * @return 目的IDリスト
     */
    @Override
    public List<FindMobunIdResponse> findMobunId(FindMobunIdRequest request, List<Code> mokukbnCodes)
            throws IllegalArgumentException {
        // Only the request is checked; mokukbnCodes is not, and it is dereferenced for each
        // candidate row.
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<FindMobunIdResponse> list = getKaikComDAO().findMobunId(request);
        for (Iterator<FindMobunIdResponse> it = list.iterator(); it.hasNext();) {
            // The match is by count only. With three management codes, an ID with four hierarchy
            // rows is removed and an ID with three is kept, whatever codes those rows hold.
            if (getHMobunDAO().findHMobunList(it.next().getMobunId()).size() != mokukbnCodes.size()) {
                // Removing through the iterator drops the row during the walk; calling list.remove
                // inside a for-each loop would throw ConcurrentModificationException.
                it.remove();
            }
        }
        // Returns the same list object the DAO produced, now filtered in place.
        return list;
    }

    /**
     * 目的DAOを取得します。
     * @return {@link #hMobunDAO}
     */
    public HMobunDAO getHMobunDAO() {
        return hMobunDAO;
    }

    /**
     * 目的DAOを設定します。
     * @param hMobunDAO 設定する {@link #hMobunDAO}
     */
    @DAO
    public void setHMobunDAO(HMobunDAO hMobunDAO) {
        this.hMobunDAO = hMobunDAO;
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
     * 目的取得サービスを取得します。
     * @return {@link #kaikMobunComAppService}
     */
    public KaikMobunComAppService getKaikMobunComAppService() {
        return kaikMobunComAppService;
    }

    /**
     * 目的取得サービスを設定します。
     * @param kaikMobunComAppService 設定する {@link #kaikMobunComAppService}
     */
    @ApplicationService
    public void setKaikMobunComAppService(KaikMobunComAppService kaikMobunComAppService) {
        this.kaikMobunComAppService = kaikMobunComAppService;
    }
}
