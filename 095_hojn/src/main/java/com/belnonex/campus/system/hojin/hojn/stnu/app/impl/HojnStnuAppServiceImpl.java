/*
 * Keeps Code rows of kind KubunHojin.CODE_SHTANI together with their HShkoz rows. Reads go to
 * HojnComDAO, CodeDAO or HojnStnuDAO. create and update first write the Code row, then hand its
 * codeNo to writeHShkoz, which deletes, updates and inserts HShkoz rows in that order and rolls
 * the transaction back when a deletion or update hits no row. delete removes the Code and then
 * every HShkoz for its codeNo, and each successful write clears the thread-local cache.
 */
package com.belnonex.campus.system.hojin.hojn.stnu.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HShkoz;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.hojin.dao.CodeDAO;
import com.belnonex.campus.domain.hojin.dao.HShkozDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.system.hojin.hojn.stnu.app.HojnStnuAppService;
import com.belnonex.campus.system.hojin.hojn.stnu.bean.HojnStnuRequest;
import com.belnonex.campus.system.hojin.hojn.stnu.bean.HojnStnuShkozResponse;
import com.belnonex.campus.system.hojin.hojn.stnu.bean.HojnStnuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.stnu.dao.HojnStnuDAO;

import java.util.List;

/**
 * 支払単位(コード区分 {@link KubunHojin#CODE_SHTANI})と、その支払先口座(H_SHKOZ)を扱う。
 */
public class HojnStnuAppServiceImpl implements HojnStnuAppService {

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    /** コードDAO */
    private CodeDAO codeDAO;

    /** 支払先口座DAO */
    private HShkozDAO hshkozDAO;

    /** 支払単位DAO */
    private HojnStnuDAO hojnStnuDAO;

    /**
     * 支払単位コードの一覧を取得します(コードは前方一致、名称は部分一致)。
     */
    @Override
    public List<Code> findShtaniCodeList(HojnStnuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request is changed in place: its codeKn is overwritten with the CODE_SHTANI value,
        // whatever the caller set.
        request.setCodeKn(KubunHojin.CODE_SHTANI.getValue());
        // The last argument is true only when maxResults is set.
        return getHojnComDAO().findCodeByCode(request, true, request.getMaxResults() != null);
    }

    @Override
    public Code findShtaniCode(String shtanicd) throws IllegalArgumentException {
        Assert.notNull(shtanicd, "shtanicdにnullを指定することはできません");
        // The lookup is confined to the CODE_SHTANI kind, with shtanicd as the code number.
        return getCodeDAO().findCode(KubunHojin.CODE_SHTANI.getValue(), shtanicd);
    }

    @Override
    public List<HojnStnuShkozResponse> findSiharaisakiList(String shtanicd) throws IllegalArgumentException {
        Assert.notNull(shtanicd, "shtanicdにnullを指定することはできません");
        return getHojnStnuDAO().findSiharaisakiList(shtanicd);
    }

    /**
     * 支払単位コードを更新し、支払先口座を削除・更新・登録します。
     */
    @Override
    public boolean update(HojnStnuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Code code = request.getShtaniCode();
        Assert.notNull(code, "shtaniCodeにnullを指定することはできません");
        // When no Code row is updated, false comes back before any HShkoz is touched, so nothing
        // needs rolling back.
        if (getCodeDAO().update(code) == 0) {
            return false;
        }
        // The HShkoz rows are tied to the codeNo of the Code row just written.
        return writeHShkoz(request, code.getCodeNo());
    }

    /**
     * 支払単位コードを登録し、支払先口座を登録します。コードが既に登録されていれば false を返します。
     */
    @Override
    public boolean create(HojnStnuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Code code = request.getShtaniCode();
        Assert.notNull(code, "shtaniCodeにnullを指定することはできません");
        // The duplicate check goes through findShtaniCode, so a null codeNo fails here with
        // IllegalArgumentException.
        if (findShtaniCode(code.getCodeNo()) != null) {
            return false;
        }
        // codeKn and updateno are set here, so the caller's values for them never reach the
        // insert.
        code.setCodeKn(KubunHojin.CODE_SHTANI.getValue());
        code.setUpdateno(null);
        getCodeDAO().insert(code);
        return writeHShkoz(request, code.getCodeNo());
    }

    /**
     * 支払単位コードを削除し、その支払先口座も削除します。
     */
    @Override
    public boolean delete(Code shtanicd) throws IllegalArgumentException {
        Assert.notNull(shtanicd, "shtanicdにnullを指定することはできません");
        // The Code row is deleted first, so an unknown code returns false without touching any
        // HShkoz rows.
        if (getCodeDAO().delete(shtanicd) == 0) {
            return false;
        }
        // The count from deleteHShkoz is ignored, so a unit that has no accounts can still be
        // deleted.
        getHShkozDAO().deleteHShkoz(shtanicd.getCodeNo());
        // screens read payment unit names through the code cache of this thread
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * 支払単位の支払先口座を削除・更新・登録します。削除・更新の対象がなければ、先に書いた支払単位コードも含めて
     * 何も保存せずに false を返します。
     */
    protected boolean writeHShkoz(HojnStnuUpdateRequest request, String shtanicd) {
        // Each list may be null and is then skipped. Deletions run before updates and inserts, so
        // one request can drop an account and add its replacement.
        if (request.getDeleteList() != null) {
            for (HShkoz shkoz : request.getDeleteList()) {
                // shtanicd is overwritten on every row, so each row is attached to the unit being
                // written, whatever the caller put there.
                shkoz.setShtanicd(shtanicd);
                // Example: with two deletions where the second finds no row, the first deletion,
                // the Code write and everything else in the transaction are rolled back, and false
                // is returned.
                if (getHShkozDAO().delete(shkoz) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }
        if (request.getUpdateList() != null) {
            for (HShkoz shkoz : request.getUpdateList()) {
                shkoz.setShtanicd(shtanicd);
                if (getHShkozDAO().update(shkoz) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }
        if (request.getCreateList() != null) {
            for (HShkoz shkoz : request.getCreateList()) {
                shkoz.setShtanicd(shtanicd);
                // updateno is set to null before the insert, whatever value the caller's row held.
                shkoz.setUpdateno(null);
                getHShkozDAO().insert(shkoz);
            }
        }
        // Reached only after all three lists succeed, since each false path returns before this
        // point.
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * 法人共通DAOを取得します。
     * @return {@link #hojnComDAO}
     */
    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    /**
     * 法人共通DAOを設定します。
     * @param hojnComDAO 設定する {@link #hojnComDAO}
     */
    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }

    /**
     * コードDAOを取得します。
     * @return {@link #codeDAO}
     */
    public CodeDAO getCodeDAO() {
        return codeDAO;
    }

    /**
     * コードDAOを設定します。
     * @param codeDAO 設定する {@link #codeDAO}
     */
    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        this.codeDAO = codeDAO;
    }

    /**
     * 支払先口座DAOを取得します。
     * @return {@link #hshkozDAO}
     */
    public HShkozDAO getHShkozDAO() {
        return hshkozDAO;
    }

    /**
     * 支払先口座DAOを設定します。
     * @param hshkozDAO 設定する {@link #hshkozDAO}
     */
    @DAO
    public void setHShkozDAO(HShkozDAO hshkozDAO) {
        this.hshkozDAO = hshkozDAO;
    }

    /**
     * 支払単位DAOを取得します。
     * @return {@link #hojnStnuDAO}
     */
    public HojnStnuDAO getHojnStnuDAO() {
        return hojnStnuDAO;
    }

    /**
     * 支払単位DAOを設定します。
     * @param hojnStnuDAO 設定する {@link #hojnStnuDAO}
     */
    @DAO
    public void setHojnStnuDAO(HojnStnuDAO hojnStnuDAO) {
        this.hojnStnuDAO = hojnStnuDAO;
    }
}
