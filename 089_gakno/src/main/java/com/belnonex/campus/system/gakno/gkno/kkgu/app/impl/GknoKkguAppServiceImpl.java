/*
 * Maintains HKkngk rows and their HKkgms detail rows. The finds delegate to GknoKkguDAO. update
 * applies detail deletes, parent deletes, parent updates, detail updates, parent creates and
 * detail creates, in that order. At the first step that fails, it calls TransactionUtil.rollback
 * and returns false. delete checks that the parent exists, then removes the details before the
 * parent. isExistHKkngk reuses findHKkngkList to find an existing row with the same key and period
 * code.
 */
package com.belnonex.campus.system.gakno.gkno.kkgu.app.impl;

import com.belnonex.campus.domain.entity.HCyojk;
import com.belnonex.campus.domain.entity.HKkgms;
import com.belnonex.campus.domain.entity.HKkngk;
import com.belnonex.campus.domain.gakno.dao.HKkgmsDAO;
import com.belnonex.campus.domain.gakno.dao.HKkngkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.gkno.kkgu.app.GknoKkguAppService;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguHCyuwkResponse;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguRequest;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguResponse;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguUpdateRequest;
import com.belnonex.campus.system.gakno.gkno.kkgu.dao.GknoKkguDAO;

import java.util.Date;
import java.util.List;

/**
 * 学年条件割当のアプリケーションサービス実装クラス。<br>
 * 学年条件割当(H_KKNGK)とその明細(H_KKGMS)を扱う。学年条件割当のキーを取るメソッドは、画面の呼び出しどおり
 * (調定区分, 徴収単位, 徴収年度, 設置, 所属1～5, 入学時年度, 入学年度, 入学学期, 学年)の順に値を受け取る。
 */
public class GknoKkguAppServiceImpl implements GknoKkguAppService {

    /** 学年条件割当DAO */
    private GknoKkguDAO gknoKkguDAO;

    /** 学年条件割当(H_KKNGK)DAO */
    private HKkngkDAO hkkngkDAO;

    /** 学年条件割当明細(H_KKGMS)DAO */
    private HKkgmsDAO hkkgmsDAO;

    @Override
    public List<GknoKkguResponse> findGknoKkguResponseList(GknoKkguRequest request) throws IllegalArgumentException {
        // Only this find asserts a non-null argument. The other finds pass their parameters to the
        // DAO unchecked.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getGknoKkguDAO().findGknoKkguResponseList(request);
    }

    @Override
    public List<HCyojk> findHCyojkListByCyosynenCyokkrcdCytanicd(Integer cyosynen, String cyokkrcd, String cytanicd)
            throws IllegalArgumentException {
        return getGknoKkguDAO().findHCyojkListByCyosynenCyokkrcdCytanicd(cyosynen, cyokkrcd, cytanicd);
    }

    @Override
    public List<GknoKkguHCyuwkResponse> findAllHCyuwkResponseList() {
        return getGknoKkguDAO().findAllHCyuwkResponseList();
    }

    @Override
    public List<HKkngk> findHKkngkList(String cyokkrcd, String cytanicd, Integer cyosynen, String settiCd,
            String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, Integer nygkstnd,
            Integer nyugknen, String ngksemkn, String gradeCd) throws IllegalArgumentException {
        return getGknoKkguDAO().findHKkngkList(cyokkrcd, cytanicd, cyosynen, settiCd, syozkcd1, syozkcd2, syozkcd3,
                syozkcd4, syozkcd5, nygkstnd, nyugknen, ngksemkn, gradeCd);
    }

    @Override
    public List<HKkgms> findHKkgmsList(String cyokkrcd, String cytanicd, Integer cyosynen, String settiCd,
            String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, Integer nygkstnd,
            Integer nyugknen, String ngksemkn, String gradeCd) throws IllegalArgumentException {
        return getGknoKkguDAO().findHKkgmsList(cyokkrcd, cytanicd, cyosynen, settiCd, syozkcd1, syozkcd2, syozkcd3,
                syozkcd4, syozkcd5, nygkstnd, nyugknen, ngksemkn, gradeCd);
    }

    /**
     * 学年条件割当と明細を登録・更新・削除する。更新・削除の対象が既に無い（金額は画面の読込後に他で更新された）か、
     * 登録する学年条件割当が既にある場合は何も保存せずにfalseを返す。
     */
    @Override
    public boolean update(GknoKkguUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Date now = new Date();
        String userId = UserManager.get().getId();
        // Details are deleted before parents. A zero row count from any delete triggers a rollback
        // and returns false.
        for (HKkgms hkkgms : request.getDeleteHKkgmsList()) {
            if (getHKkgmsDAO().delete(hkkgms) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HKkngk hkkngk : request.getDeleteHKkngkList()) {
            if (getHKkngkDAO().delete(hkkngk) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HKkngk hkkngk : request.getUpdateHKkngkList()) {
            // The update number goes up by one, for example 4 becomes 5, and null becomes 1. The
            // cast keeps it a short.
            hkkngk.setUpdateno((short) (hkkngk.getUpdateno() == null ? 1 : hkkngk.getUpdateno() + 1));
            hkkngk.setUpdatedy(now);
            hkkngk.setUpdatuid(userId);
            if (getHKkngkDAO().update(hkkngk) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // Detail updates set only the date and user, so the caller's updateno is passed through
        // unchanged.
        for (HKkgms hkkgms : request.getUpdateHKkgmsList()) {
            hkkgms.setUpdatedy(now);
            hkkgms.setUpdatuid(userId);
            if (getHKkgmsDAO().update(hkkgms) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HKkngk hkkngk : request.getCreateHKkngkList()) {
            // A create whose key already exists stops the whole call with a rollback before
            // anything is inserted for it.
            if (isExistHKkngk(hkkngk)) {
                TransactionUtil.rollback();
                return false;
            }
            // New rows start at update number 1, with createdy and updatedy equal.
            hkkngk.setUpdateno((short) 1);
            hkkngk.setCreatedy(now);
            hkkngk.setUpdatedy(now);
            hkkngk.setUpdatuid(userId);
            getHKkngkDAO().insert(hkkngk);
        }
        // Detail inserts run after all parent inserts and have no duplicate check.
        for (HKkgms hkkgms : request.getCreateHKkgmsList()) {
            hkkgms.setUpdateno((short) 1);
            hkkgms.setCreatedy(now);
            hkkgms.setUpdatedy(now);
            hkkgms.setUpdatuid(userId);
            getHKkgmsDAO().insert(hkkgms);
        }
        return true;
    }

    /**
     * 同じキーの学年条件割当が既に登録されているかを返す。
     */
    protected boolean isExistHKkngk(HKkngk hkkngk) {
        // All 13 key values must match. A row is then a duplicate only if its cysykicd also equals
        // the new row's. The same key with another period code does not count.
        for (HKkngk stored : findHKkngkList(hkkngk.getCyokkrcd(), hkkngk.getCytanicd(), hkkngk.getCyosynen(),
                hkkngk.getSettiCd(), hkkngk.getSyozkcd1(), hkkngk.getSyozkcd2(), hkkngk.getSyozkcd3(),
                hkkngk.getSyozkcd4(), hkkngk.getSyozkcd5(), hkkngk.getNygkstnd(), hkkngk.getNyugknen(),
                hkkngk.getNgksemkn(), hkkngk.getGradeCd())) {
            if (stored.getCysykicd().equals(hkkngk.getCysykicd())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 学年条件割当とその明細を削除する。対象が既に無い場合はfalseを返す。
     */
    @Override
    public boolean delete(String cyokkrcd, String cytanicd, Integer cyosynen, String settiCd, String syozkcd1,
            String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, Integer nygkstnd, Integer nyugknen,
            String ngksemkn, String gradeCd) throws IllegalArgumentException {
        // When no parent row matches, nothing is deleted and false is returned.
        if (getGknoKkguDAO().findHKkngkList(cyokkrcd, cytanicd, cyosynen, settiCd, syozkcd1, syozkcd2, syozkcd3,
                syozkcd4, syozkcd5, nygkstnd, nyugknen, ngksemkn, gradeCd).isEmpty()) {
            return false;
        }
        // Details go before the parent, and the counts from both deletes are not checked.
        getGknoKkguDAO().deleteHKkgms(cyokkrcd, cytanicd, cyosynen, settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4,
                syozkcd5, nygkstnd, nyugknen, ngksemkn, gradeCd);
        getGknoKkguDAO().deleteHKkngk(cyokkrcd, cytanicd, cyosynen, settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4,
                syozkcd5, nygkstnd, nyugknen, ngksemkn, gradeCd);
        return true;
    }

    public GknoKkguDAO getGknoKkguDAO() {
        return gknoKkguDAO;
    }

    @DAO
    public void setGknoKkguDAO(GknoKkguDAO gknoKkguDAO) {
        this.gknoKkguDAO = gknoKkguDAO;
    }

    public HKkngkDAO getHKkngkDAO() {
        return hkkngkDAO;
    }

    @DAO
    public void setHKkngkDAO(HKkngkDAO hkkngkDAO) {
        this.hkkngkDAO = hkkngkDAO;
    }

    public HKkgmsDAO getHKkgmsDAO() {
        return hkkgmsDAO;
    }

    @DAO
    public void setHKkgmsDAO(HKkgmsDAO hkkgmsDAO) {
        this.hkkgmsDAO = hkkgmsDAO;
    }
}
