/*
 * Reads and writes 閲覧ルート情報 through the h_vwkaktbl MyBatis statements, one per method. Insert and
 * update overwrite the record's updatuid with the user ID read when this instance was constructed,
 * then run the statement. delete, deleteBySinseiid and findByPrimaryKey pass their argument
 * straight through. Only the key lookup asserts that its argument is non-null.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HVwkak;
import com.belnonex.campus.domain.entity.HVwkakKey;
import com.belnonex.campus.domain.ysnsk.dao.HVwkakDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

// 閲覧ルート情報データアクセス用マッピングクラス
public class HVwkakDAOImpl extends AbstractMybatisDAO implements HVwkakDAO {

    //ユーザID
    private String userID = UserManager.get().getId();

    /**
     * <pre>
     * ・閲覧ルート情報の登録を行う。
     * </pre>
     * @see com.belnonex.campus.domain.ysnsk.dao.HVwkakDAO#insert(com.belnonex.campus.domain.entity.HVwkak)
     */
    @Override
    public void insert(HVwkak record) {
        record.setUpdatuid(userID);
        insert("h_vwkaktbl.insert", record);
    }

    /**
     * <pre>
     * ・閲覧ルート情報の更新を行う。
     * </pre>
     * @see com.belnonex.campus.domain.ysnsk.dao.HVwkakDAO#update(com.belnonex.campus.domain.entity.HVwkak)
     */
    @Override
    public int update(HVwkak record) {
        // The stamp comes before the update so that the statement writes this instance's user as
        // the updater; the row count is returned as is.
        record.setUpdatuid(userID);
        int rows = update("h_vwkaktbl.update", record);
        return rows;
    }

    /**
     * <pre>
     * ・閲覧ルート情報の削除を行う。
     * </pre>
     * @see com.belnonex.campus.domain.ysnsk.dao.HVwkakDAO#delete(com.belnonex.campus.domain.entity.HVwkak)
     */
    @Override
    public int delete(HVwkak record) {
        int rows = delete("h_vwkaktbl.delete", record);
        return rows;
    }

    /**
     * <pre>
     * ・閲覧ルート情報の削除を行う。
     * ・処理概要：
     * 　閲覧ルート情報を削除する。
     * </pre>
     */
    @Override
    public int deleteBySinseiid(Integer sinseiid) {
        // The Integer 申請ID is bound directly, without a null check, and the result is the count of
        // deleted rows.
        int rows = delete("h_vwkaktbl.deleteBySinseiid", sinseiid);
        return rows;
    }

    /**
     * <pre>
     * ・主キーを基に閲覧ルート情報の取得を行う。
     * </pre>
     * @see com.belnonex.campus.domain.ysnsk.dao.HVwkakDAO#findByPrimaryKey(com.belnonex.campus.domain.entity.HVwkakKey)
     */
    @Override
    public HVwkak findByPrimaryKey(HVwkakKey key)
            throws IllegalArgumentException {
        // Only the key object is checked here; null fields inside the key still reach the
        // statement.
        Assert.notNull(key, "keyにnullを指定することはできません。");
        return (HVwkak) queryForObject("h_vwkaktbl.findByPrimaryKey", key);
    }
}
