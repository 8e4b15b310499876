/*
 * Gives data access to the transport-fare new-route detail table through statements in the
 * h_rsysntbl namespace. insert and update stamp updatuid with the user ID captured at
 * construction, and the two deletes do not. deleteByRyuyouid takes a whole HRsysn record as its
 * key and passes it to the statement without any null check.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HRsysn;
import com.belnonex.campus.domain.ysnsk.dao.HRsysnDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * <b>件名</b>：交通費_乗換経路テーブル DAOImpl <br>
 * <p>
 * <b>説明</b>： 交通費_乗換経路テーブルに対するデータアクセス処理を実装するクラス <br>
 * <p>
 */
public class HRsysnDAOImpl extends AbstractMybatisDAO implements HRsysnDAO {
    /** ユーザID */
    private String userID;

    /**
     * コンストラクタ
     */
    public HRsysnDAOImpl() {
        super();
        // Read once, so every write from this instance carries the same ID.
        userID = UserManager.get().getId();
    }

    /**
     * {@inheritDoc} <br>
     *
     * @see 交通費_乗換経路情報を追加します。
     * com.belnonex.campus.domain.ysnsk.dao.HRsysnDAO
     * #insert(com.belnonex.campus.domain.entity.HRsysn)
     */
    @Override
    public void insert(HRsysn record) {
        // Setting the stamp before the call puts it into the record given to the statement; the
        // caller's object is changed.
        record.setUpdatuid(userID);

        // No row count comes back from insert.
        insert("h_rsysntbl.insert", record);

    }

    /**
     * {@inheritDoc} <br>
     *
     * @see 交通費_乗換経路情報を更新します。
     * com.belnonex.campus.domain.ysnsk.dao.HRsysnDAO
     * #update(com.belnonex.campus.domain.entity.HRsysn)
     */
    @Override
    public int update(HRsysn record) {
        record.setUpdatuid(userID);
        // Returns the updated-row count; 0 means no row matched.
        final int rows = update("h_rsysntbl.update", record);

        return rows;
    }

    /**
     * {@inheritDoc} <br>
     *
     * @see 交通費_乗換経路情報を削除します。
     * com.belnonex.campus.domain.ysnsk.dao.HRsysnDAO
     * #delete(com.belnonex.campus.domain.entity.HRsysn)
     */
    @Override
    public int delete(HRsysn record) {
        // Deletes without stamping updatuid.
        final int rows = delete("h_rsysntbl.delete", record);

        return rows;
    }

    /**
     * {@inheritDoc} <br>
     *
     * @see 申請情報.IDから交通費_新経路詳細情報を削除します。
     * com.belnonex.campus.domain.ysnsk.dao.HRsysnDAO
     * #deleteByRyuyouid(com.belnonex.campus.domain.entity.HRsysn)
     */
    @Override
    public int deleteByRyuyouid(HRsysn key) {
        // The whole record is the parameter object, and its fields are read by the statement; the
        // return value is the deleted-row count.
        int rows = delete("h_rsysntbl.deleteByRyuyouid", key);
        return rows;
    }
}
