/*
 * Maintains one code of division CODE_CYOKMK together with its H_CYUWK rows. Create checks that
 * the number is free, then inserts the code and its rows. Update changes the code, then deletes,
 * inserts and updates rows in that order. Delete removes the code and then every row under its
 * number. Each write returns false at the first update or delete that matches no row, and the
 * thread's cache is cleared only on success.
 */
package com.belnonex.campus.system.gakno.gkmg.cymu.app.impl;

import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HCyuwk;
import com.belnonex.campus.domain.gakno.dao.HCyuwkDAO;
import com.belnonex.campus.domain.hojin.dao.CodeDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.system.gakno.gkmg.cymu.app.GkmgCymuAppService;
import com.belnonex.campus.system.gakno.gkmg.cymu.bean.GkmgCymuRequest;
import com.belnonex.campus.system.gakno.gkmg.cymu.dao.GkmgCymuDAO;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.util.List;

/**
 * 授業名称マスタ保守のアプリケーションサービス実装クラス。<br>
 * 科目(コード区分 {@link KubunGakno#CODE_CYOKMK})と、その授業名称(H_CYUWK)を扱う。
 */
public class GkmgCymuAppServiceImpl implements GkmgCymuAppService {

    /** 授業名称マスタ保守DAO */
    private GkmgCymuDAO gkmgCymuDAO;

    /** コードDAO */
    private CodeDAO codeDAO;

    /** 授業名称DAO */
    private HCyuwkDAO hcyuwkDAO;

    /**
     * 科目のコードを検索する。
     *
     * @param codeNo 科目コード
     * @return コード(無ければnull)
     */
    @Override
    public Code findCode(String codeNo) throws IllegalArgumentException {
        Assert.notNull(codeNo, "codeNoにnullを指定することはできません");
        // Only the number comes from the caller; the division is always CODE_CYOKMK.
        return getGkmgCymuDAO().findCode(KubunGakno.CODE_CYOKMK.getValue(), codeNo);
    }

    /**
     * コード一覧を検索する。
     *
     * @param req 検索条件
     * @return コードリスト
     */
    @Override
    public List<Code> findCodeList(GkmgCymuRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        return getGkmgCymuDAO().findCodeList(req);
    }

    /**
     * 科目の授業名称を検索する。
     *
     * @param gkmgCyokkrcd 科目コード
     * @return 授業名称のリスト
     */
    @Override
    public List<HCyuwk> findHCyuwkList(String gkmgCyokkrcd) throws IllegalArgumentException {
        Assert.notNull(gkmgCyokkrcd, "gkmgCyokkrcdにnullを指定することはできません");
        return getGkmgCymuDAO().findHCyuwkList(gkmgCyokkrcd);
    }

    /**
     * 科目を登録し、その授業名称を追加する。
     *
     * @param code 科目のコード
     * @param hcyuwkList 追加する授業名称
     * @return 成功時true、科目コードが既に登録されていた時は何も保存せずにfalse
     */
    @Override
    public boolean createCodeHCyuwk(Code code, List<HCyuwk> hcyuwkList) throws IllegalArgumentException {
        Assert.notNull(code, "codeにnullを指定することはできません");
        Assert.notNull(hcyuwkList, "hcyuwkListにnullを指定することはできません");
        // The duplicate check looks the number up under CODE_CYOKMK, whatever division the given
        // code carries, and returns false before any insert.
        if (findCode(code.getCodeNo()) != null) {
            return false;
        }
        getCodeDAO().insert(code);
        // Names are inserted after the code; an empty list stores the code alone.
        insertHCyuwk(hcyuwkList);
        // screens and prints read subject names through the code cache of this thread
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * 科目を更新し、その授業名称を追加・更新・削除する。
     *
     * @param code 科目のコード
     * @param insertHCyuwkList 追加する授業名称
     * @param updateHCyuwkList 更新する授業名称
     * @param deleteHCyuwkList 削除する授業名称
     * @return 成功時true、更新・削除の対象が無かった(排他エラー)時は何も保存せずにfalse
     */
    @Override
    public boolean updateCodeHCyuwk(Code code, List<HCyuwk> insertHCyuwkList, List<HCyuwk> updateHCyuwkList,
            List<HCyuwk> deleteHCyuwkList) throws IllegalArgumentException {
        Assert.notNull(code, "codeにnullを指定することはできません");
        Assert.notNull(insertHCyuwkList, "insertHCyuwkListにnullを指定することはできません");
        Assert.notNull(updateHCyuwkList, "updateHCyuwkListにnullを指定することはできません");
        Assert.notNull(deleteHCyuwkList, "deleteHCyuwkListにnullを指定することはできません");
        // A zero count ends the call before any H_CYUWK row is touched, so nothing has been
        // written to roll back.
        if (getCodeDAO().update(code) == 0) {
            return false;
        }
        for (HCyuwk hcyuwk : deleteHCyuwkList) {
            if (getHCyuwkDAO().delete(hcyuwk) == 0) {
                // Rolling back here also undoes the code update and any deletes already made in
                // this call.
                TransactionUtil.rollback();
                return false;
            }
        }
        // Inserts come after the deletes, so a key removed and re-added in one call is free by
        // then, and they come before the updates.
        insertHCyuwk(insertHCyuwkList);
        for (HCyuwk hcyuwk : updateHCyuwkList) {
            if (getHCyuwkDAO().update(hcyuwk) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // This line is reached only when every step succeeded; the failure paths above return
        // without clearing the cache.
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * 科目とその授業名称をすべて削除する。
     *
     * @param code 科目のコード
     * @return 成功時true、削除の対象が無かった(排他エラー)時false
     */
    @Override
    public boolean deleteCodeHCyuwk(Code code) throws IllegalArgumentException {
        Assert.notNull(code, "codeにnullを指定することはできません");
        // The code row is deleted first, and if it is not found, nothing else is deleted.
        if (getCodeDAO().delete(code) == 0) {
            return false;
        }
        // The key bean carries only cyokmkcd, taken from the code number. The deleted count is not
        // checked, so a subject with no names still returns true.
        HCyuwk key = new HCyuwk();
        key.setCyokmkcd(code.getCodeNo());
        getHCyuwkDAO().deleteByCyokmkcd(key);
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * 授業名称を追加する。更新回数の無い行は初期値で登録する。
     *
     * @param hcyuwkList 追加する授業名称
     */
    protected void insertHCyuwk(List<HCyuwk> hcyuwkList) {
        // Shared by create and update. Rows without an update number get HJConst.UPDATENO_START as
        // a Short, rows that already carry one keep it, and rows are inserted in list order.
        for (HCyuwk hcyuwk : hcyuwkList) {
            if (hcyuwk.getUpdateno() == null) {
                hcyuwk.setUpdateno(Short.valueOf(HJConst.UPDATENO_START.getValue()));
            }
            getHCyuwkDAO().insert(hcyuwk);
        }
    }

    /**
     * @return 授業名称マスタ保守DAO
     */
    public GkmgCymuDAO getGkmgCymuDAO() {
        // Methods in this class reach their DAOs only through these getters, which a subclass may
        // override.
        return gkmgCymuDAO;
    }

    /**
     * @param gkmgCymuDAO 授業名称マスタ保守DAO
     */
    @DAO
    public void setGkmgCymuDAO(GkmgCymuDAO gkmgCymuDAO) {
        this.gkmgCymuDAO = gkmgCymuDAO;
    }

    /**
     * @return コードDAO
     */
    public CodeDAO getCodeDAO() {
        return codeDAO;
    }

    /**
     * @param codeDAO コードDAO
     */
    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        this.codeDAO = codeDAO;
    }

    /**
     * @return 授業名称DAO
     */
    public HCyuwkDAO getHCyuwkDAO() {
        return hcyuwkDAO;
    }

    /**
     * @param hcyuwkDAO 授業名称DAO
     */
    @DAO
    public void setHCyuwkDAO(HCyuwkDAO hcyuwkDAO) {
        this.hcyuwkDAO = hcyuwkDAO;
    }
}
