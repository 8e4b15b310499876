/*
 * Maintains account allocation rows (HKkabn) per company and fiscal year, along with lookups for
 * the maintenance screen. List views are read through KkmgKanuDAO and entity lists through
 * HKkabnDAO or HUnkmkDAO, while all writes go through HKkabnDAO. createHKkabn refuses to insert
 * when the company and year already have rows. updateHKkabn applies deletes, then updates, then
 * inserts, and rolls back at the first delete or update that touches no row. Each written row gets
 * the current user id from UserManager.
 */
package com.belnonex.campus.system.kaike.kkmg.kanu.app.impl;

import com.belnonex.campus.domain.entity.HKkabn;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.hojin.dao.HUnkmkDAO;
import com.belnonex.campus.domain.kaike.dao.HKkabnDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.kkmg.kanu.app.KkmgKanuAppService;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuInfoRequest;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuInfoResponse;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuRequest;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuResponse;
import com.belnonex.campus.system.kaike.kkmg.kanu.dao.KkmgKanuDAO;

import java.util.List;

/**
 * 科目按分保守のアプリケーションサービスです。
 */
public class KkmgKanuAppServiceImpl implements KkmgKanuAppService {

    /** 科目按分保守DAO */
    private KkmgKanuDAO kkmgKanuDAO;

    /** 科目按分DAO */
    private HKkabnDAO hKkabnDAO;

    /** 運用科目DAO */
    private HUnkmkDAO hUnkmkDAO;

    @Override
    public List<KkmgKanuInfoResponse> findKkmgKanuInfoResponse(KkmgKanuInfoRequest kkmgKanuInfoRequest)
            throws IllegalArgumentException {
        Assert.notNull(kkmgKanuInfoRequest, "kkmgKanuInfoRequestにnullを指定することはできません");
        return getKkmgKanuDAO().findKkmgKanuInfoResponse(kkmgKanuInfoRequest);
    }

    @Override
    public List<HKkabn> findHKkabnList(String kaisyocd, Integer kaikenen) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");
        return getHKkabnDAO().findHKkabnList(kaisyocd, kaikenen);
    }

    /**
     * 按分を登録します。会社・年度の按分が既にある時（他で登録済み）はfalseを返します。
     */
    @Override
    public boolean createHKkabn(List<HKkabn> hKkabnResponseList) throws IllegalArgumentException {
        Assert.notNull(hKkabnResponseList, "hKkabnResponseListにnullを指定することはできません");
        // Only the first element's company and year are checked, so rows of other pairs in the
        // list are not; any existing row for that pair returns false. An empty list skips the
        // check, inserts nothing and returns true.
        if (!hKkabnResponseList.isEmpty() && !findHKkabnList(hKkabnResponseList.get(0).getKaisyocd(),
                hKkabnResponseList.get(0).getKaikenen()).isEmpty()) {
            return false;
        }
        // The user id is read once and stamped on each row before its insert.
        String userId = UserManager.get().getId();
        for (HKkabn hkkabn : hKkabnResponseList) {
            hkkabn.setUpdatuid(userId);
            getHKkabnDAO().insert(hkkabn);
        }
        return true;
    }

    /**
     * 削除・更新・登録の順に按分を書き込みます。更新・削除の対象が無い時は何も保存せずにfalseを返します。
     */
    @Override
    public boolean updateHKkabn(List<HKkabn> insertList, List<HKkabn> updaelist, List<HKkabn> deleteList)
            throws IllegalArgumentException {
        // There is no null assertion here: each list may be null and is then skipped, and with all
        // three null the method writes nothing and returns true.
        String userId = UserManager.get().getId();
        if (deleteList != null) {
            for (HKkabn hkkabn : deleteList) {
                // A zero count means the row was already gone; rollback is called before false is
                // returned, and the updates and inserts below are never reached.
                if (getHKkabnDAO().delete(hkkabn) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }
        if (updaelist != null) {
            for (HKkabn hkkabn : updaelist) {
                hkkabn.setUpdatuid(userId);
                // Updates follow the same zero-count rule, and any deletes this call already
                // issued come before this rollback.
                if (getHKkabnDAO().update(hkkabn) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }
        if (insertList != null) {
            for (HKkabn hkkabn : insertList) {
                hkkabn.setUpdatuid(userId);
                // Inserts run last and are checked neither for a row count nor for existing rows.
                getHKkabnDAO().insert(hkkabn);
            }
        }
        return true;
    }

    /**
     * 会社の運用科目のうち、指定の費目種別（画面は教育・管理を渡します）のものを取得します。
     */
    @Override
    public List<HUnkmk> findHUnkmkList(String unprp, String unkmkcd) throws IllegalArgumentException {
        // Only unprp must be non-null; unkmkcd goes to the DAO as given, possibly null.
        Assert.notNull(unprp, "unprpにnullを指定することはできません");
        return getHUnkmkDAO().findHUnkmkList(unprp, unkmkcd);
    }

    /**
     * 年度・会社の按分を全て削除します。削除した行が無い時はfalseを返します。
     */
    @Override
    public boolean deleteHKkabn(KkmgKanuInfoRequest kkmgKanuInfoRequest) throws IllegalArgumentException {
        Assert.notNull(kkmgKanuInfoRequest, "kkmgKanuInfoRequestにnullを指定することはできません");
        // Returns true when at least one row was deleted, so a company-year with no rows gives
        // false.
        return getHKkabnDAO().deleteHKkabn(kkmgKanuInfoRequest.getKaisyocd(), kkmgKanuInfoRequest.getKaikenen()) > 0;
    }

    @Override
    public List<KkmgKanuResponse> findKkmgKanuResponse(KkmgKanuRequest kkmgKanuRequest) throws IllegalArgumentException {
        Assert.notNull(kkmgKanuRequest, "kkmgKanuRequestにnullを指定することはできません");
        return getKkmgKanuDAO().findKkmgKanuResponse(kkmgKanuRequest);
    }

    public KkmgKanuDAO getKkmgKanuDAO() {
        return kkmgKanuDAO;
    }

    @DAO
    public void setKkmgKanuDAO(KkmgKanuDAO kkmgKanuDAO) {
        // The three DAO fields are assigned only through these @DAO setters, and every method
        // above reads them through the getters.
        this.kkmgKanuDAO = kkmgKanuDAO;
    }

    public HKkabnDAO getHKkabnDAO() {
        return hKkabnDAO;
    }

    @DAO
    public void setHKkabnDAO(HKkabnDAO hKkabnDAO) {
        this.hKkabnDAO = hKkabnDAO;
    }

    public HUnkmkDAO getHUnkmkDAO() {
        return hUnkmkDAO;
    }

    @DAO
    public void setHUnkmkDAO(HUnkmkDAO hUnkmkDAO) {
        this.hUnkmkDAO = hUnkmkDAO;
    }
}
