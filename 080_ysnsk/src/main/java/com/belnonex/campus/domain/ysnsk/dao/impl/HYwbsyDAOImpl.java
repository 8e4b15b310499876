/*
 * Writes 予算主申請状況 rows through three h_ywbsytbl MyBatis statements: insert, update and delete.
 * Insert and update first overwrite the record's updatuid with the user ID captured when the
 * instance was created.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HYwbsy;
import com.belnonex.campus.domain.ysnsk.dao.HYwbsyDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.user.UserManager;

// 予算主申請DAOimplクラス
public class HYwbsyDAOImpl extends AbstractMybatisDAO implements HYwbsyDAO {

    // ユーザID
    private String userID = UserManager.get().getId();

    /**
     * <pre>
     * ・予算主申請状況の登録を行う。
     * ・処理概要：
     * 　予算主申請状況を登録する。
     * 　更新者IDはログインユーザIDを設定する。
     * </pre>
     */
    @Override
    public void insert(HYwbsy record) {
        record.setUpdatuid(userID);
        insert("h_ywbsytbl.insert", record);
    }

    /**
     * <pre>
     * ・予算主申請状況の更新を行う。
     * ・処理概要：
     * 　予算主申請状況を更新する。
     * 　更新者IDはログインユーザIDを設定する。
     * </pre>
     */
    @Override
    public int update(HYwbsy record) {
        record.setUpdatuid(userID);
        int rows = update("h_ywbsytbl.update", record);
        return rows;
    }

    /**
     * <pre>
     * ・予算主申請状況の削除を行う。
     * ・処理概要：
     * 　予算主申請状況を削除する。
     * </pre>
     */
    @Override
    public int delete(HYwbsy record) {
        // The record goes to the statement exactly as passed, with no updatuid stamp, and the
        // affected-row count is returned.
        int rows = delete("h_ywbsytbl.delete", record);
        return rows;
    }
}
