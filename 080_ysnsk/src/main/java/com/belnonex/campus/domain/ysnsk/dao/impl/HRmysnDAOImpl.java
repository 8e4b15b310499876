/*
 * Gives data access to the transport-fare transfer route table through statements in the
 * h_rmysntbl namespace. insert and update stamp updatuid with the user ID captured at
 * construction, and the two deletes do not. deleteByRyuyouid takes a whole HRmysn record as its
 * key and passes it to the statement with no null check.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HRmysn;
import com.belnonex.campus.domain.ysnsk.dao.HRmysnDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * <b>件名</b>：交通費_乗換経路テーブル DAOImpl <br>
 * <p>
 * <b>説明</b>： 交通費_乗換経路テーブルに対するデータアクセス処理を実装するクラス <br>
 * <p>
 */
public class HRmysnDAOImpl extends AbstractMybatisDAO implements HRmysnDAO {
    /** ユーザID */
    private String userID;

    /**
     * コンストラクタ
     */
    public HRmysnDAOImpl() {
        super();
        // Read once, so a long-lived instance keeps stamping the user who was current when it was
        // built.
        userID = UserManager.get().getId();
    }

    /**
     * {@inheritDoc} <br>
     *
     * @see 交通費_乗換経路情報を追加します。
     * com.belnonex.campus.domain.ysnsk.dao.HRmysnDAO
     * #insert(com.belnonex.campus.domain.entity.HRmysn)
     */
    @Override
    public void insert(HRmysn record) {
        // The stamp has to be set before the insert so the record sent to the statement carries
        // it; the caller's object is changed.
        record.setUpdatuid(userID);

        // The insert returns nothing here, so the caller gets no row count.
        insert("h_rmysntbl.insert", record);

    }

    /**
     * {@inheritDoc} <br>
     *
     * @see 交通費_乗換経路情報を更新します。
     * com.belnonex.campus.domain.ysnsk.dao.HRmysnDAO
     * #update(com.belnonex.campus.domain.entity.HRmysn)
     */
    @Override
    public int update(HRmysn record) {
        record.setUpdatuid(userID);
        // Returns the updated-row count; 0 means no row matched.
        final int rows = update("h_rmysntbl.update", record);

        return rows;
    }

    /**
     * {@inheritDoc} <br>
     *
     * @see 交通費_乗換経路情報を削除します。
     * com.belnonex.campus.domain.ysnsk.dao.HRmysnDAO
     * #delete(com.belnonex.campus.domain.entity.HRmysn)
     */
    @Override
    public int delete(HRmysn record) {
        // Plain delete with no stamp.
        final int rows = delete("h_rmysntbl.delete", record);

        return rows;
    }

    /**
     * {@inheritDoc} <br>
     *
     * @see 申請情報.IDから交通費_乗換経路（明細）情報を削除します。
     * com.belnonex.campus.domain.ysnsk.dao.HRmysnDAO
     * #deleteByRyuyouid(com.belnonex.campus.domain.entity.HRmysn)
     */
    @Override
    public int deleteByRyuyouid(HRmysn key) {
        // The entire record is the parameter object, so the statement reads whatever fields it
        // needs from it; the return value is the deleted-row count.
        int rows = delete("h_rmysntbl.deleteByRyuyouid", key);
        return rows;
    }
}
