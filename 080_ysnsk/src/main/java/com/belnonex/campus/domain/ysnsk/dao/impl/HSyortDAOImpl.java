/*
 * Maps 月間運用規約 rows in the h_syorttbl namespace to named MyBatis statements, one per method.
 * Insert, update and updateCollective stamp updatuid with the user ID read once at construction,
 * while the deletes leave the record as given. Keyed reads take an HSyortKey, which is asserted
 * non-null before the query runs. deleteBySinseiid removes rows by 申請ID alone, passing the bare
 * Integer as the only parameter.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HSyort;
import com.belnonex.campus.domain.entity.HSyortKey;
import com.belnonex.campus.domain.ysnsk.dao.HSyortDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;

// 月間運用規約データアクセス用マッピングクラス
public class HSyortDAOImpl extends AbstractMybatisDAO implements HSyortDAO {

    // ユーザID
    private String userID = UserManager.get().getId();

    /**
     * <pre>
     * ・月間運用規約情報の登録を行う。
     * ・処理概要：
     * 　月間運用規約情報を登録する。
     * 　更新者IDはログインユーザIDを設定する。
     * </pre>
     */
    @Override
    public void insert(HSyort record) {
        // This changes the caller's record, and the ID used is the one stored in the field, not
        // one read again for each call.
        record.setUpdatuid(userID);
        insert("h_syorttbl.insert", record);
    }

    /**
     * <pre>
     * ・月間運用規約情報の更新を行う。
     * ・処理概要：
     * 　月間運用規約情報を更新する。
     * 　更新者IDはログインユーザIDを設定する。
     * </pre>
     */
    @Override
    public int update(HSyort record) {
        record.setUpdatuid(userID);
        int rows = update("h_syorttbl.update", record);
        return rows;
    }

    /**
     * <pre>
     * ・月間運用規約情報の削除を行う。
     * ・処理概要：
     * 　月間運用規約情報を削除する。
     * </pre>
     */
    @Override
    public int delete(HSyort record) {
        int rows = delete("h_syorttbl.delete", record);
        return rows;
    }

    /**
     * <pre>
     * ・月間運用規約情報の削除を行う
     * ・処理概要：
     * 　月間運用規約情報を削除する
     * </pre>
     */
    @Override
    public int deleteBySinseiid(Integer sinseiid) {
        // The Integer is bound as the statement's only parameter, with no null assert, and the
        // affected-row count is returned as is.
        int rows = delete("h_syorttbl.deleteBySinseiid", sinseiid);
        return rows;
    }

    /**
     * <pre>
     * ・月間運用規約情報の取得を行う。
     * ・処理概要：
     * 　該当する月間運用規約情報のデータ内容をリストにして返却する。
     * </pre>
     */
    @Override
    public List<HSyort> findList(HSyortKey key)
            throws IllegalArgumentException {
        // Only the key object is checked, not its fields, so which rows come back is decided
        // entirely by the mapped statement.
        Assert.notNull(key, "keyにnullを指定することはできません。");
        return queryForList("h_syorttbl.findList", key);
    }

    /**
     * <pre>
     * ・主キーを基に月間運用規約情報の取得を行う。
     * ・処理概要：
     * 　該当する月間運用規約情報のデータ内容を取得して返却する。
     * </pre>
     */
    @Override
    public HSyort findByPrimaryKey(HSyortKey key)
            throws IllegalArgumentException {
        Assert.notNull(key, "keyにnullを指定することはできません。");
        return (HSyort) queryForObject("h_syorttbl.findByPrimaryKey", key);
    }

    /**
     * @see com.belnonex.campus.domain.ysnsk.dao.HSyortDAO#updateCollective(com.belnonex.campus.domain.entity.HSyort)
     */
    @Override
    public int updateCollective(HSyort record) {
        // The updater is stamped the same way as in update, but the updateCollective statement
        // defines which rows change, not this method.
        record.setUpdatuid(userID);
        int rows = update("h_syorttbl.updateCollective", record);
        return rows;
    }
}
