/*
 * Accesses 承認・閲覧者ボックス rows in the h_wfboxtbl namespace, with each method running one named MyBatis
 * statement. Insert and update stamp updatuid with the user ID captured at construction. The
 * narrowing deletes and the phase lookup take 申請ID, 送受区分 and phase as separate arguments, assert
 * that each is non-null, and pack them into a map whose keys the statements reference by name. The
 * primary-key lookup instead asserts the four fields of an HWfboxKey.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HWfbox;
import com.belnonex.campus.domain.entity.HWfboxKey;
import com.belnonex.campus.domain.ysnsk.dao.HWfboxDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 承認・閲覧者ボックスデータアクセス用マッピングクラス
public class HWfboxDAOImpl extends AbstractMybatisDAO implements HWfboxDAO {

    // ユーザID
    private String userID = UserManager.get().getId();

    /**
     * <pre>
     * ・承認・閲覧者ボックスの登録を行う。
     * </pre>
     */
    @Override
    public void insert(HWfbox record) {
        record.setUpdatuid(userID);
        insert("h_wfboxtbl.insert", record);
    }

    /**
     * <pre>
     * ・承認・閲覧者ボックスの更新を行う。
     * </pre>
     */
    @Override
    public int update(HWfbox record) {
        record.setUpdatuid(userID);
        int rows = update("h_wfboxtbl.update", record);
        return rows;
    }

    /**
     * <pre>
     * ・承認・閲覧者ボックスの削除を行う。
     * </pre>
     */
    @Override
    public int delete(HWfbox record) {
        int rows = delete("h_wfboxtbl.delete", record);
        return rows;
    }

    /**
     * <pre>
     * ・申請IDを基に承認・閲覧者ボックスの削除を行う
     * ・処理概要：
     * 　承認・閲覧者ボックスを削除する
     * </pre>
     */
    @Override
    public int deleteBySinseiid(Integer sinseiid) {
        // Only the 申請ID is bound, as a bare Integer with no assert, unlike the map-based deletes
        // below.
        int rows = delete("h_wfboxtbl.deleteBySinseiid", sinseiid);
        return rows;
    }

    /**
     * <pre>
     * ・指定された申請ID、送受区分、フェーズに該当するデータを削除する。
     * </pre>
     */
    @Override
    public int deleteByPhase(Integer sinseiid, String soujyukn, String phase) {
        // All three arguments are checked before the map is built, so an incomplete set of
        // criteria is rejected before it reaches the statement.
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        Assert.notNull(soujyukn, "soujyuknにnullを指定することはできません");
        Assert.notNull(phase, "phaseにnullを指定することはできません");
        // For example, deleteByPhase(5, "1", "2") binds {sinseiid=5, soujyukn=1, phase=2}; the map
        // keys must match the names used in the mapped statement.
        Map<String, Object> parms = new HashMap<String, Object>();
        parms.put("sinseiid", sinseiid);
        parms.put("soujyukn", soujyukn);
        parms.put("phase", phase);

        int rows = delete("h_wfboxtbl.deleteByPhase", parms);
        return rows;
    }

    /**
     * <pre>
     * ・指定された申請ID、送受区分に該当するデータを一括削除する。
     * </pre>
     */
    @Override
    public int deleteBySoujyukn(Integer sinseiid, String soujyukn) {
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        Assert.notNull(soujyukn, "soujyuknにnullを指定することはできません");
        Map<String, Object> parms = new HashMap<String, Object>();
        parms.put("sinseiid", sinseiid);
        parms.put("soujyukn", soujyukn);
        // This works the same way as deleteByPhase but without the phase entry, so the statement
        // receives only sinseiid and soujyukn.
        int rows = delete("h_wfboxtbl.deleteBySoujyukn", parms);
        return rows;
    }

    /**
     * <pre>
     * ・承認・閲覧者ボックスの取得を行う。
     * ・処理概要：
     * 　該当する承認・閲覧者ボックスのデータ内容を取得して返却する。
     * </pre>
     */
    @Override
    public HWfbox findByPrimaryKey(HWfboxKey key)
            throws IllegalArgumentException {
        // The key object itself is not asserted, so a null key throws NullPointerException from
        // the first getter before any assert message is produced.
        Assert.notNull(key.getSoujyukn(), "soujyuknにnullを指定することはできません");
        Assert.notNull(key.getKyosyoid(), "kyosyoidにnullを指定することはできません");
        Assert.notNull(key.getSinseiid(), "sinseiidにnullを指定することはできません");
        Assert.notNull(key.getPhase(), "phaseにnullを指定することはできません");
        return (HWfbox) queryForObject("h_wfboxtbl.findByPrimaryKey", key);
    }

    /**
     * <pre>
     * ・該当するフェーズのデータをリストにして返却する。
     * </pre>
     */
    @Override
    public List<HWfbox> findByPhase(Integer sinseiid, String soujyukn, String phase)
            throws IllegalArgumentException {
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        Assert.notNull(soujyukn, "soujyuknにnullを指定することはできません");
        Assert.notNull(phase, "phaseにnullを指定することはできません");
        Map<String, Object> parms = new HashMap<String, Object>();
        parms.put("sinseiid", sinseiid);
        parms.put("soujyukn", soujyukn);
        parms.put("phase", phase);
        // The parameter map is built exactly as in deleteByPhase, and every matching row is
        // returned as a list.
        return queryForList("h_wfboxtbl.findByPhase", parms);
    }
}
