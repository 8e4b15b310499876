/*
 * Backs the screen that maintains role codes and their role levels. Reads go to CodeDAO and
 * JYaklvDAO. Each write first changes the Code row, then clears the thread-local cache, and then
 * saves the whole level list with createOrUpdateEntities, so one call keeps the code and the
 * levels in step.
 */
package com.belnonex.campus.system.jkcmn.kihn.yklu.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JYaklv;
import com.belnonex.campus.domain.codes.dao.CodeDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.dao.JYaklvDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.system.jkcmn.kihn.yklu.app.KihnYkluAppService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 役職コード（教職員役職）とその役職レベルを一括で登録・更新・削除するアプリケーションサービス。
 */
public class KihnYkluAppServiceImpl implements KihnYkluAppService {

    /** コードDAO */
    private CodeDAO codeDAO;

    /** 役職レベルDAO */
    private JYaklvDAO jYaklvDAO;

    /**
     * 条件に該当するコードを表示順に取得する。
     * @param code 検索条件
     * @return コードリスト
     */
    public List<Code> findCodeList(Code code) {
        // Every read asserts its argument first, so a null filter fails with
        // IllegalArgumentException rather than inside the DAO.
        Assert.notNull(code, "codeにnullは指定できません");
        return getCodeDAO().findCodeList(code);
    }

    /**
     * 区分の有効なコードを表示順に取得する。
     * @param cmnKubnId 区分
     * @param isOnlyReferenced 参照専用かどうか（一覧の内容には影響しない）
     * @return コードリスト
     */
    public List<Code> findCodeList(Kubun cmnKubnId, boolean isOnlyReferenced) {
        Assert.notNull(cmnKubnId, "cmnKubnIdにnullは指定できません");
        // isOnlyReferenced is not passed on; findAllCodeList receives true whatever the flag is.
        return getCodeDAO().findAllCodeList(cmnKubnId, true);
    }

    /**
     * 主キーでコードを取得する。
     * @param codePK 主キー
     * @return コード（無ければnull）
     */
    public Code findCodeByPrimaryKey(CodePK codePK) {
        Assert.notNull(codePK, "codePKにnullは指定できません");
        return getCodeDAO().findByPrimaryKey(codePK);
    }

    /**
     * 役職レベルをレベル順に取得する。
     * @return 役職レベルリスト
     */
    public List<JYaklv> findYaklvList() throws IllegalArgumentException {
        // The DAO result is copied into a new list, so sorting does not reorder the list the DAO
        // returned.
        List<JYaklv> list = new ArrayList<JYaklv>(getJYaklvDAO().findAllEntityList());
        Collections.sort(list, new Comparator<JYaklv>() {
            public int compare(JYaklv o1, JYaklv o2) {
                // Null levels sort last. For example, levels 3, null, 1 come out as 1, 3, null,
                // and two nulls compare as equal.
                if (o1.getKsyakLv() == null || o2.getKsyakLv() == null) {
                    return o1.getKsyakLv() == null ? (o2.getKsyakLv() == null ? 0 : 1) : -1;
                }
                return o1.getKsyakLv().compareTo(o2.getKsyakLv());
            }
        });
        return list;
    }

    /**
     * コードとその役職レベルを削除し、残りの役職レベル（番号振り直し済み）を保存する。
     * @param code 削除するコード
     * @param yaklvList 残りの役職レベル
     * @param yaklv 削除する役職レベル
     */
    public void deleteKihnYkluTables(Code code, List<JYaklv> yaklvList, JYaklv yaklv)
            throws IllegalArgumentException {
        Assert.notNull(code, "codeにnullは指定できません");
        Assert.notNull(yaklvList, "yaklvListにnullは指定できません");
        // The code is removed first, and the cache is cleared before any level is touched.
        getCodeDAO().delete(code);
        // screens read role names through the code cache of this thread
        ThreadLocalCacheManager.clearCache();
        // An entry that was never saved has no row to delete.
        if (yaklv != null && yaklv.getUpdateno() != null) {
            getJYaklvDAO().delete(yaklv);
        }
        // yaklvList must already hold the remaining levels with their numbers reassigned; each
        // entry is created or updated as given.
        getJYaklvDAO().createOrUpdateEntities(yaklvList);
    }

    /**
     * コードを登録し、役職レベル一覧（新しいコードの分を含む）を保存する。
     * @param code 登録するコード
     * @param yaklvList 役職レベル一覧
     */
    public void createKihnYkluTables(Code code, List<JYaklv> yaklvList) throws IllegalArgumentException {
        Assert.notNull(code, "codeにnullは指定できません");
        Assert.notNull(yaklvList, "yaklvListにnullは指定できません");
        getCodeDAO().create(code);
        // The cache is cleared after every code change in this class, whether create, update or
        // delete, so later reads in the same thread see the change.
        ThreadLocalCacheManager.clearCache();
        getJYaklvDAO().createOrUpdateEntities(yaklvList);
    }

    /**
     * コードを更新し、役職レベル一覧を保存する。
     * @param code 更新するコード
     * @param yaklvList 役職レベル一覧
     */
    public void updateKihnYkluTables(Code code, List<JYaklv> yaklvList) throws IllegalArgumentException {
        Assert.notNull(code, "codeにnullは指定できません");
        Assert.notNull(yaklvList, "yaklvListにnullは指定できません");
        getCodeDAO().update(code);
        ThreadLocalCacheManager.clearCache();
        getJYaklvDAO().createOrUpdateEntities(yaklvList);
    }

    /**
     * 役職コードが既に存在するか判定する。
     * @param code コード番号
     * @return 存在する場合true
     */
    public boolean isKihnYkluExist(String code) {
        CodePK pk = new CodePK();
        pk.setCodeKn(KubunCommon.CODE_KYOSYOYAKUSYOKU.getValue());
        pk.setCodeNo(code);
        // Only codes of kind KubunCommon.CODE_KYOSYOYAKUSYOKU are checked, so the same number
        // under another kind does not count. The code argument is not null-checked here.
        return getCodeDAO().exists(pk);
    }

    /**
     * @return codeDAO
     */
    public CodeDAO getCodeDAO() {
        return codeDAO;
    }

    /**
     * @param codeDAO codeDAO
     */
    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        this.codeDAO = codeDAO;
    }

    /**
     * @return jYaklvDAO
     */
    public JYaklvDAO getJYaklvDAO() {
        return jYaklvDAO;
    }

    /**
     * @param jYaklvDAO jYaklvDAO
     */
    @DAO
    public void setJYaklvDAO(JYaklvDAO jYaklvDAO) {
        this.jYaklvDAO = jYaklvDAO;
    }
}
