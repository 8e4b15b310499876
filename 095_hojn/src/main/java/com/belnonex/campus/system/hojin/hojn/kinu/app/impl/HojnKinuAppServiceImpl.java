/*
 * Maintains bank codes and their branches: bank codes are Code rows, and branches are HKinyu rows.
 * Lookups go through HojnComDAO and HojnKinuDAO. Create, update and delete write through CodeDAO,
 * HKinyuDAO and HojnKintDAO, then clear the thread-local caches once a write succeeds. A failed
 * branch update or delete in updateHKinyutblCodeTbl rolls back through TransactionUtil and returns
 * false.
 */
package com.belnonex.campus.system.hojin.hojn.kinu.app.impl;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.hojin.common.bean.HojnComCodeRequest;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.hojin.dao.CodeDAO;
import com.belnonex.campus.domain.hojin.dao.HKinyuDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.system.hojin.hojn.kint.dao.HojnKintDAO;
import com.belnonex.campus.system.hojin.hojn.kinu.app.HojnKinuAppService;
import com.belnonex.campus.system.hojin.hojn.kinu.dao.HojnKinuDAO;

import java.util.List;

/**
 * 保健事業個人記録票・金融機関の金融機関コード情報サービス実装クラスです。<br/>
 * 金融機関はコードテーブル（金融機関のコード区分）、本支店は金融機関テーブルに保持します。
 */
public class HojnKinuAppServiceImpl implements HojnKinuAppService {

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    /** 金融機関コードDAO */
    private HojnKinuDAO hojnKinuDAO;

    /** 金融機関更新DAO */
    private HojnKintDAO hojnKintDAO;

    /** コードDAO */
    private CodeDAO codeDAO;

    /** 金融機関DAO */
    private HKinyuDAO hkinyuDAO;

    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }

    public HojnKinuDAO getHojnKinuDAO() {
        return hojnKinuDAO;
    }

    @DAO
    public void setHojnKinuDAO(HojnKinuDAO hojnKinuDAO) {
        this.hojnKinuDAO = hojnKinuDAO;
    }

    public HojnKintDAO getHojnKintDAO() {
        return hojnKintDAO;
    }

    @DAO
    public void setHojnKintDAO(HojnKintDAO hojnKintDAO) {
        this.hojnKintDAO = hojnKintDAO;
    }

    public CodeDAO getCodeDAO() {
        return codeDAO;
    }

    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        this.codeDAO = codeDAO;
    }

    public HKinyuDAO getHkinyuDAO() {
        return hkinyuDAO;
    }

    @DAO
    public void setHkinyuDAO(HKinyuDAO hkinyuDAO) {
        this.hkinyuDAO = hkinyuDAO;
    }

    /**
     * 指定された項目に一致するコードを取得します。
     * {@inheritDoc}
     */
    @Override
    public List<Code> findKinyuList(Code code) {
        Assert.notNull(code, "codeにnullを指定することはできません");
        // The like search below calls the same DAO method with two true flags instead of false.
        return getHojnComDAO().findCodeByCode(code, false);
    }

    /**
     * コードは前方一致、名称は部分一致で、検索件数の範囲内のコードを取得します。
     * {@inheritDoc}
     */
    @Override
    public List<Code> findKinyuListLike(HojnComCodeRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnComDAO().findCodeByCode(request, true, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HKinyu> findHKinyutblList(HKinyu hkinyu) {
        Assert.notNull(hkinyu, "hkinyuにnullを指定することはできません");
        return getHojnKinuDAO().findHKinyutblList(hkinyu);
    }

    /**
     * 金融機関コードと、その本支店を登録します。コードが既に登録されていればfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean createHKinyutblCodeTbl(List<HKinyu> hkinyu, Code code) {
        Assert.notNull(code, "codeにnullを指定することはできません");
        // Only codeKn and codeNo go into the key, so an existing row with the same kind and number
        // blocks the insert whatever its other fields hold.
        Code key = new Code();
        key.setCodeKn(code.getCodeKn());
        key.setCodeNo(code.getCodeNo());
        if (!findKinyuList(key).isEmpty()) {
            // Nothing has been written yet, so no rollback is needed.
            return false;
        }
        getCodeDAO().insert(code);
        // A null branch list registers the code alone.
        if (hkinyu != null) {
            for (HKinyu record : hkinyu) {
                getHkinyuDAO().insert(record);
            }
        }
        // screens read bank and branch names through the master caches of this thread
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * 金融機関コードを更新し、本支店を更新・追加・削除します。<br/>
     * 画面からは（コード、更新行、追加行、削除行）の順に渡されます。
     * 更新番号が一致しない行があれば排他エラーとして何も保存せずにfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean updateHKinyutblCodeTbl(Code code, List<HKinyu> hkinyu, List<HKinyu> hKinyuinsert,
            List<HKinyu> upHkinyutbl) {
        Assert.notNull(code, "codeにnullを指定することはできません");
        // A zero count returns before any branch work, with nothing written that needs rolling
        // back.
        if (getCodeDAO().update(code) == 0) {
            return false;
        }
        // Rows in hkinyu are updated through HojnKintDAO.updateHKinyutbl, and a zero count rolls
        // back the code update as well.
        if (hkinyu != null) {
            for (HKinyu record : hkinyu) {
                if (getHojnKintDAO().updateHKinyutbl(record) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }
        // Rows in upHkinyutbl are deleted after the updates, and any zero count rolls back every
        // write so far.
        if (upHkinyutbl != null) {
            for (HKinyu record : upHkinyutbl) {
                if (getHkinyuDAO().delete(record) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }
        // hKinyuinsert rows are inserted last, without a result check.
        if (hKinyuinsert != null) {
            for (HKinyu record : hKinyuinsert) {
                getHkinyuDAO().insert(record);
            }
        }
        // This is reached only after every write; the false returns above leave the cache as it
        // was.
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * 金融機関コードと、その本支店をすべて削除します。
     * {@inheritDoc}
     */
    @Override
    public boolean deleteHKinyutblCodeTbl(Code code) {
        Assert.notNull(code, "codeにnullを指定することはできません");
        // A zero count means no code row was deleted, and the branches are left untouched.
        if (getHojnKintDAO().deleteCodeTbl(code) == 0) {
            return false;
        }
        // Branches are linked by a kinyuucd equal to the code number; for example, code number B1
        // deletes every branch with kinyuucd B1. The count is not checked, so a code without
        // branches still returns true.
        HKinyu query = new HKinyu();
        query.setKinyuucd(code.getCodeNo());
        getHkinyuDAO().deleteByKinyuucd(query);
        ThreadLocalCacheManager.clearCache();
        return true;
    }
}
