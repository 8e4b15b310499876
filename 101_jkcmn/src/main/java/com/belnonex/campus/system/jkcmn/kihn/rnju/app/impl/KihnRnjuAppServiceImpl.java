/*
 * Serves the working days and hours master screen by checking each argument and delegating to one
 * of two DAOs. A search with request conditions goes to KihnRnjuDAO. Lookup by primary key,
 * create, update and delete go to the generic JKmptnDAO. Both DAOs arrive through setters marked
 * @DAO and every method reads them through the public getters, so the setters must run before any
 * call.
 */
package com.belnonex.campus.system.jkcmn.kihn.rnju.app.impl;

import com.belnonex.campus.domain.JKmptn;
import com.belnonex.campus.domain.JKmptnPK;
import com.belnonex.campus.domain.jkysy.dao.JKmptnDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.rnju.app.KihnRnjuAppService;
import com.belnonex.campus.system.jkcmn.kihn.rnju.bean.KihnRnjuRequest;
import com.belnonex.campus.system.jkcmn.kihn.rnju.dao.KihnRnjuDAO;

import java.util.List;

/**
 * 労働日数・時間数マスタ設定のアプリケーションサービス。
 */
public class KihnRnjuAppServiceImpl implements KihnRnjuAppService {

    /** 労働日数・時間数マスタ設定DAO */
    private KihnRnjuDAO kihnRnjuDAO;

    /** 勤務パターンDAO */
    private JKmptnDAO jKmptnDAO;

    /**
     * 条件に該当する労働日数・時間数を取得する。
     * @param request 検索条件
     * @return 労働日数・時間数リスト
     * @throws IllegalArgumentException requestがnullの場合
     */
    public List<JKmptn> findKihnRnjuList(KihnRnjuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        // Paging and the year and pattern filters are all applied inside the DAO from this same
        // request.
        return getKihnRnjuDAO().findKihnRnjuList(request);
    }

    /**
     * 主キーで労働日数・時間数を取得する。
     * @param jKmptnPK 主キー
     * @return 労働日数・時間数（無ければnull）
     * @throws IllegalArgumentException jKmptnPKがnullの場合
     */
    public JKmptn findJKmptnByPrimaryKey(JKmptnPK jKmptnPK) throws IllegalArgumentException {
        Assert.notNull(jKmptnPK, "jKmptnPKにnullは指定できません");
        // Callers must handle a null result when no row has the key.
        return getJKmptnDAO().findByPrimaryKey(jKmptnPK);
    }

    /**
     * 労働日数・時間数を登録する。
     * @param jKmptn 労働日数・時間数
     * @throws IllegalArgumentException jKmptnがnullの場合
     */
    public void createJKmptn(JKmptn jKmptn) throws IllegalArgumentException {
        // Each write method refuses null before touching the DAO, so nothing is sent to the DAO
        // for a null argument.
        Assert.notNull(jKmptn, "jKmptnにnullは指定できません");
        getJKmptnDAO().create(jKmptn);
    }

    /**
     * 労働日数・時間数を更新する。
     * @param jKmptn 労働日数・時間数
     * @throws IllegalArgumentException jKmptnがnullの場合
     */
    public void updateJKmptn(JKmptn jKmptn) throws IllegalArgumentException {
        Assert.notNull(jKmptn, "jKmptnにnullは指定できません");
        getJKmptnDAO().update(jKmptn);
    }

    /**
     * 労働日数・時間数を削除する。
     * @param jKmptn 労働日数・時間数
     * @throws IllegalArgumentException jKmptnがnullの場合
     */
    public void deleteJKmptn(JKmptn jKmptn) throws IllegalArgumentException {
        Assert.notNull(jKmptn, "jKmptnにnullは指定できません");
        // Deletion takes the whole entity rather than its key.
        getJKmptnDAO().delete(jKmptn);
    }

    /**
     * @return kihnRnjuDAO
     */
    public KihnRnjuDAO getKihnRnjuDAO() {
        return kihnRnjuDAO;
    }

    /**
     * @param kihnRnjuDAO kihnRnjuDAO
     */
    @DAO
    public void setKihnRnjuDAO(KihnRnjuDAO kihnRnjuDAO) {
        this.kihnRnjuDAO = kihnRnjuDAO;
    }

    /**
     * @return jKmptnDAO
     */
    public JKmptnDAO getJKmptnDAO() {
        return jKmptnDAO;
    }

    /**
     * @param jKmptnDAO jKmptnDAO
     */
    @DAO
    public void setJKmptnDAO(JKmptnDAO jKmptnDAO) {
        this.jKmptnDAO = jKmptnDAO;
    }
}
