/*
 * Gives data access to the other-travel-expense table through statements in the h_ryetctbl
 * namespace. insert and update stamp updatuid with the user ID captured at construction before
 * calling the inherited MyBatis helpers. delete, findList and deleteBySinseiid pass their argument
 * through with no stamp and no null guard.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HRyetc;
import com.belnonex.campus.domain.entity.HRyetcKey;
import com.belnonex.campus.domain.ysnsk.dao.HRyetcDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;

/**
 * <b>件名</b>：その他旅費情報テーブル DAOImpl <br>
 * <p>
 * <b>説明</b>：その他旅費情報テーブルに対するデータアクセス処理を実装するクラス <br>
 * <p>
 * <p>
 */
public class HRyetcDAOImpl  extends AbstractMybatisDAO implements HRyetcDAO {

    /** ユーザID */
    private String userID;

    /** コンストラクタ */
    public HRyetcDAOImpl() {
        super();
        // The ID is captured only here and reused for every later insert and update.
        userID = UserManager.get().getId();
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.domain.ysnsk.dao.HRyetcDAO
     * #insert(com.belnonex.campus.domain.entity.HRyetc)
     */
    @Override
    public void insert(HRyetc record) {
        // Stamped before the call so the statement receives it in the record; this also changes
        // the caller's object.
        record.setUpdatuid(userID);
        insert("h_ryetctbl.insert", record);
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.domain.ysnsk.dao.HRyetcDAO
     * #update(com.belnonex.campus.domain.entity.HRyetc)
     */
    @Override
    public int update(HRyetc record) {
        record.setUpdatuid(userID);
        // Returns the updated-row count from the base helper; 0 means nothing matched.
        final int rows = update("h_ryetctbl.update", record);
        return rows;
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.domain.ysnsk.dao.HRyetcDAO
     * #delete(com.belnonex.campus.domain.entity.HRyetc)
     */
    @Override
    public int delete(HRyetc record) {
        // delete does not touch updatuid.
        final int rows = delete("h_ryetctbl.delete", record);
        return rows;
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.domain.ysnsk.dao.HRyetcDAO
     * #findList(com.belnonex.campus.domain.entity.HRyetcKey)
     */
    @Override
    public List<HRyetc> findList(HRyetcKey key) throws IllegalArgumentException {
        // No Assert guard, so a null key is passed on to the statement as is.
        return queryForList("h_ryetctbl.findList", key);
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.domain.ysnsk.dao.HRyetcDAO
     * #deleteBySinseiid(java.lang.Integer)
     * @param sinseiid 申請ID
     * @throws IllegalArgumentException 指定されたパラメータが無効な場合にスローされます。
     */
    @Override
    public void deleteBySinseiid(Integer sinseiid) throws IllegalArgumentException {
        // The Integer alone is the parameter, and the deleted-row count is discarded because the
        // method is void.
        delete("h_ryetctbl.deleteBySinseiid", sinseiid);
    }
}
