/*
 * Persists and reads 月間本体概要 rows through named MyBatis statements in the h_sykhktbl namespace, one
 * statement per method. Insert and update first stamp the record's updatuid with the user ID
 * captured when this DAO instance was created. Deletes and the key lookup pass their argument
 * through untouched.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HSykhk;
import com.belnonex.campus.domain.ysnsk.dao.HSykhkDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.user.UserManager;

// 月間本体概要情報データアクセス用マッピングクラス
public class HSykhkDAOImpl extends AbstractMybatisDAO implements HSykhkDAO {

    // ユーザID
    private String userID = UserManager.get().getId();

    /**
     * <pre>
     * ・月間本体概要情報の登録を行う。
     * ・処理概要：
     * 　月間本体概要情報を登録する。
     * 　更新者IDはログインユーザIDを設定する。
     * </pre>
     */
    @Override
    public void insert(HSykhk record) {
        // The ID is set on the caller's own record object, so the caller sees updatuid changed
        // after the call returns.
        record.setUpdatuid(userID);
        insert("h_sykhktbl.insert", record);
    }

    /**
     * <pre>
     * ・月間本体概要情報の更新を行う。
     * ・処理概要：
     * 　月間本体概要情報を更新する。
     * 　更新者IDはログインユーザIDを設定する。
     * </pre>
     */
    @Override
    public int update(HSykhk record) {
        record.setUpdatuid(userID);
        // The count from the framework's update is returned unchanged, so 0 tells the caller that
        // no row was affected.
        int rows = update("h_sykhktbl.update", record);
        return rows;
    }

    /**
     * <pre>
     * ・月間本体概要情報の削除を行う。
     * ・処理概要：
     * 　月間本体概要情報を削除する。
     * </pre>
     */
    @Override
    public int delete(HSykhk record) {
        int rows = delete("h_sykhktbl.delete", record);
        return rows;
    }

    /**
     * <pre>
     * ・主キーを基に月間本体概要情報の取得を行う。
     * ・処理概要：
     * 　指定された主キーを基に、該当する月間本体概要情報のデータ内容を取得して返却する。
     * </pre>
     */
    @Override
    public HSykhk findByPrimaryKey(Integer sinseiid)
            throws IllegalArgumentException {
        // The single Integer key is bound directly as the statement parameter, with no assert on
        // it beforehand.
        return (HSykhk) queryForObject("h_sykhktbl.findByPrimaryKey", sinseiid);
    }

    /**
     * <pre>
     * ・月間本体概要情報の削除を行う。
     * ・処理概要：
     * 　月間本体概要情報を削除する。
     * </pre>
     */
    @Override
    public void deleteByPrimaryKey(Integer sinseiid)
            throws IllegalArgumentException {
        // Unlike delete(record), this method discards the affected-row count.
        delete("h_sykhktbl.deleteByPrimaryKey", sinseiid);
    }
}
