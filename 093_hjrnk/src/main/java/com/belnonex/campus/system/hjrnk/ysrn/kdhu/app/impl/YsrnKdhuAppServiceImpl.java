/*
 * Reads and writes a personal payment conversion together with its detail rows and description
 * rows. update inserts or updates the header under an update-number check, then applies detail
 * deletes, updates and creates keyed to that header, and finally replaces every description row.
 * delete checks the header's update number and removes details and descriptions before the header.
 * Both write paths clear the thread-local cache once the child rows are written. Single lookups go
 * through the header DAO, while the list search goes through the screen's own DAO.
 */
package com.belnonex.campus.system.hjrnk.ysrn.kdhu.app.impl;

import com.belnonex.campus.domain.entity.HKdmht;
import com.belnonex.campus.domain.entity.HKdnph;
import com.belnonex.campus.domain.entity.HKdpmh;
import com.belnonex.campus.domain.hjrnk.dao.HKdmhtDAO;
import com.belnonex.campus.domain.hjrnk.dao.HKdnphDAO;
import com.belnonex.campus.domain.hjrnk.dao.HKdpmhDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.app.YsrnKdhuAppService;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean.YsrnKdhuRequest;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean.YsrnKdhuResponse;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean.YsrnKdhuUpdateRequest;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.dao.YsrnKdhuDAO;

import java.util.Date;
import java.util.List;

/**
 * 個人支払変換登録(H_KDNPHTBL と明細 H_KDPMHTBL・摘要 H_KDMHTTBL)のアプリケーションサービス実装クラス。
 */
public class YsrnKdhuAppServiceImpl implements YsrnKdhuAppService {

    /** 個人支払変換登録DAO */
    private YsrnKdhuDAO ysrnKdhuDAO;

    /** 個人支払変換DAO */
    private HKdnphDAO hkdnphDAO;

    /** 個人支払変換明細DAO */
    private HKdpmhDAO hkdpmhDAO;

    /** 個人支払変換摘要DAO */
    private HKdmhtDAO hkdmhtDAO;

    /**
     * 条件に合う個人支払変換を返す。
     *
     * @param request 検索条件
     * @return 個人支払変換リスト
     */
    @Override
    public List<HKdnph> findHKdnphList(YsrnKdhuRequest request) throws IllegalArgumentException {
        // Forwards the search to the screen DAO after rejecting a null request.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getYsrnKdhuDAO().findHKdnphList(request);
    }

    /**
     * 個人支払変換とその明細・摘要を返す。無ければHKdnphはnull。
     *
     * @param kaisyocd 会社コード
     * @param kdnphncd 個人支払変換コード
     * @return 個人支払変換情報
     */
    @Override
    public YsrnKdhuResponse findHKdnphInfo(String kaisyocd, String kdnphncd) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(kdnphncd, "kdnphncdにnullを指定することはできません");
        YsrnKdhuResponse response = new YsrnKdhuResponse();
        // The header is read first; if it is absent, the response holds only a null header and the
        // detail and description lists stay unset.
        HKdnph hkdnph = getHKdnphDAO().findHKdnph(kaisyocd, kdnphncd);
        response.setHKdnph(hkdnph);
        if (hkdnph == null) {
            return response;
        }
        // Only company and code are set on each key object, so every detail row and description
        // row of the conversion is selected.
        HKdpmh kdpmhKey = new HKdpmh();
        kdpmhKey.setKaisyocd(kaisyocd);
        kdpmhKey.setKdnphncd(kdnphncd);
        response.setHKdpmhList(getHKdpmhDAO().findHKdpmhList(kdpmhKey));
        HKdmht kdmhtKey = new HKdmht();
        kdmhtKey.setKaisyocd(kaisyocd);
        kdmhtKey.setKdnphncd(kdnphncd);
        response.setHKdmhtList(getHKdmhtDAO().findHKdmhtList(kdmhtKey));
        return response;
    }

    /**
     * 個人支払変換を登録・更新し、明細を追加・更新・削除し、摘要を入れ替える。
     *
     * @param request 更新リクエスト
     * @return 成功時true、既に登録済み・対象無し・更新回数不一致(排他エラー)時は何も保存せずにfalse
     */
    @Override
    public boolean update(YsrnKdhuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Date now = new Date();
        String userId = UserManager.get().getId();
        HKdnph hkdnph;
        // A create header takes priority; the update header is read only when no create header is
        // given.
        if (request.getCreateHKdnph() != null) {
            hkdnph = request.getCreateHKdnph();
            // An existing row with the same company and code is a duplicate, and false is returned
            // before anything is written.
            if (getHKdnphDAO().findHKdnph(hkdnph.getKaisyocd(), hkdnph.getKdnphncd()) != null) {
                return false;
            }
            // A new header starts at update number 1, with created and updated times equal.
            hkdnph.setUpdateno(1);
            hkdnph.setCreatedy(now);
            hkdnph.setUpdatedy(now);
            hkdnph.setUpdatuid(userId);
            getHKdnphDAO().insert(hkdnph);
        } else {
            hkdnph = request.getUpdateHKdnph();
            // If neither header is set, this Assert fails.
            Assert.notNull(hkdnph, "更新する個人支払変換を指定してください");
            HKdnph stored = getHKdnphDAO().findHKdnph(hkdnph.getKaisyocd(), hkdnph.getKdnphncd());
            // The screen's update number must equal the stored one; for example, stored 4 and
            // screen 4 passes and is written as 5, while screen 3 returns false with nothing
            // written.
            if (stored == null || stored.getUpdateno() == null || !stored.getUpdateno().equals(hkdnph.getUpdateno())) {
                return false;
            }
            hkdnph.setUpdateno(stored.getUpdateno() + 1);
            hkdnph.setUpdatedy(now);
            hkdnph.setUpdatuid(userId);
            // A zero-row update, such as when the row disappears after the read above, also
            // returns false.
            if (getHKdnphDAO().update(hkdnph) == 0) {
                return false;
            }
        }
        // Deletes, updates and creates all take the parent's company and code from setKey, which
        // overrides whatever the screen sent, so the child rows attach to this header.
        for (HKdpmh hkdpmh : request.getDeleteHKdpmhList()) {
            setKey(hkdnph, hkdpmh);
            getHKdpmhDAO().delete(hkdpmh);
        }
        for (HKdpmh hkdpmh : request.getUpdateHKdpmhList()) {
            setKey(hkdnph, hkdpmh);
            // The update number goes up by one from the value sent, so 2 becomes 3; null starts at
            // 1.
            hkdpmh.setUpdateno(hkdpmh.getUpdateno() == null ? 1 : hkdpmh.getUpdateno() + 1);
            hkdpmh.setUpdatedy(now);
            hkdpmh.setUpdatuid(userId);
            // Zero rows updated means the line has changed or disappeared; the rollback also
            // undoes the header write above.
            if (getHKdpmhDAO().update(hkdpmh) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HKdpmh hkdpmh : request.getCreateHKdpmhList()) {
            setKey(hkdnph, hkdpmh);
            hkdpmh.setUpdateno(1);
            hkdpmh.setCreatedy(now);
            hkdpmh.setUpdatedy(now);
            hkdpmh.setUpdatuid(userId);
            getHKdpmhDAO().insert(hkdpmh);
        }
        // 摘要は画面の全行が作成リストに入るため、登録済みを消して入れ直す
        getHKdmhtDAO().deleteByKaisyocdAndKdnphncd(hkdnph.getKaisyocd(), hkdnph.getKdnphncd());
        // Each description row gets the header's keys and restarts at update number 1, because
        // every row is inserted anew.
        for (HKdmht hkdmht : request.getCreateHKdmhtList()) {
            hkdmht.setKaisyocd(hkdnph.getKaisyocd());
            hkdmht.setKdnphncd(hkdnph.getKdnphncd());
            hkdmht.setUpdateno(1);
            hkdmht.setCreatedy(now);
            hkdmht.setUpdatedy(now);
            hkdmht.setUpdatuid(userId);
            getHKdmhtDAO().insert(hkdmht);
        }
        // the slip screens read conversions through the conversion cache of this thread
        ThreadLocalCacheManager.clearCache();
        // Reached only after the header write and every detail update have succeeded.
        return true;
    }

    /**
     * 個人支払変換を明細・摘要ごと削除する。
     *
     * @param dto 個人支払変換
     * @return 成功時true、対象無し・更新回数不一致(排他エラー)時false
     */
    @Override
    public boolean delete(HKdnph dto) throws IllegalArgumentException {
        Assert.notNull(dto, "dtoにnullを指定することはできません");
        // The stored header is read again to compare update numbers; a missing row or a mismatch
        // returns false before any delete.
        HKdnph stored = getHKdnphDAO().findHKdnph(dto.getKaisyocd(), dto.getKdnphncd());
        if (stored == null || stored.getUpdateno() == null || !stored.getUpdateno().equals(dto.getUpdateno())) {
            return false;
        }
        // Child rows are removed before the header.
        getHKdpmhDAO().deleteByKaisyocdAndKdnphncd(dto.getKaisyocd(), dto.getKdnphncd());
        getHKdmhtDAO().deleteByKaisyocdAndKdnphncd(dto.getKaisyocd(), dto.getKdnphncd());
        // The cache is cleared before the header delete, so it is cleared even if that delete then
        // removes nothing.
        ThreadLocalCacheManager.clearCache();
        // Returns true only when the header delete removes at least one row.
        return getHKdnphDAO().delete(dto) > 0;
    }

    /**
     * 明細に親のキーを設定する。
     *
     * @param hkdnph 個人支払変換
     * @param hkdpmh 明細
     */
    protected void setKey(HKdnph hkdnph, HKdpmh hkdpmh) {
        // Copies only company and code; the detail's other fields keep the values the caller set.
        hkdpmh.setKaisyocd(hkdnph.getKaisyocd());
        hkdpmh.setKdnphncd(hkdnph.getKdnphncd());
    }

    /**
     * @return 個人支払変換登録DAO
     */
    public YsrnKdhuDAO getYsrnKdhuDAO() {
        return ysrnKdhuDAO;
    }

    /**
     * @param ysrnKdhuDAO 個人支払変換登録DAO
     */
    @DAO
    public void setYsrnKdhuDAO(YsrnKdhuDAO ysrnKdhuDAO) {
        this.ysrnKdhuDAO = ysrnKdhuDAO;
    }

    /**
     * @return 個人支払変換DAO
     */
    public HKdnphDAO getHKdnphDAO() {
        return hkdnphDAO;
    }

    /**
     * @param hkdnphDAO 個人支払変換DAO
     */
    @DAO
    public void setHKdnphDAO(HKdnphDAO hkdnphDAO) {
        this.hkdnphDAO = hkdnphDAO;
    }

    /**
     * @return 個人支払変換明細DAO
     */
    public HKdpmhDAO getHKdpmhDAO() {
        return hkdpmhDAO;
    }

    /**
     * @param hkdpmhDAO 個人支払変換明細DAO
     */
    @DAO
    public void setHKdpmhDAO(HKdpmhDAO hkdpmhDAO) {
        this.hkdpmhDAO = hkdpmhDAO;
    }

    /**
     * @return 個人支払変換摘要DAO
     */
    public HKdmhtDAO getHKdmhtDAO() {
        return hkdmhtDAO;
    }

    /**
     * @param hkdmhtDAO 個人支払変換摘要DAO
     */
    @DAO
    public void setHKdmhtDAO(HKdmhtDAO hkdmhtDAO) {
        this.hkdmhtDAO = hkdmhtDAO;
    }
}
