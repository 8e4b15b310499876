/*
 * Maps 閲覧者 rows in the h_viewrtbl namespace to MyBatis statements for insert, update, delete and
 * removal by route code. Insert and update stamp the record's updatuid with the user ID taken once
 * when the instance was built. deleteByRouteCd wraps its single string in a named-parameter map
 * instead of passing it bare.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HViewr;
import com.belnonex.campus.domain.ysnsk.dao.HViewrDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.HashMap;
import java.util.Map;

// 閲覧者テーブルデータアクセス用マッピングクラス
public class HViewrDAOImpl extends AbstractMybatisDAO implements HViewrDAO {

    //ユーザID
    private String userID = UserManager.get().getId();

    /**
     * <pre>
     * ・閲覧者の登録を行う。
     * </pre>
     * @see com.belnonex.campus.domain.ysnsk.dao.HViewrDAO#insert(com.belnonex.campus.domain.entity.HViewr)
     */
    @Override
    public void insert(HViewr record) {
        // Whatever updater the caller had set on the record is overwritten with this instance's
        // captured ID before the insert.
        record.setUpdatuid(userID);
        insert("h_viewrtbl.insert", record);
    }

    /**
     * <pre>
     * ・閲覧者の更新を行う。
     * </pre>
     * @see com.belnonex.campus.domain.ysnsk.dao.HViewrDAO#update(com.belnonex.campus.domain.entity.HViewr)
     */
    @Override
    public int update(HViewr record) {
        record.setUpdatuid(userID);
        int rows = update("h_viewrtbl.update", record);
        return rows;
    }

    /**
     * <pre>
     * ・閲覧者の削除を行う。
     * </pre>
     * @see com.belnonex.campus.domain.ysnsk.dao.HViewrDAO#delete(com.belnonex.campus.domain.entity.HViewr)
     */
    @Override
    public int delete(HViewr record) {
        int rows = delete("h_viewrtbl.delete", record);
        return rows;
    }

    /**
     * <pre>
     * ・該当するルートコードの閲覧者の削除を行う。
     * </pre>
     * @see com.belnonex.campus.domain.ysnsk.dao.HViewrDAO#deleteByRouteCd(java.lang.String)
     */
    @Override
    public int deleteByRouteCd(String routeCd)
            throws IllegalArgumentException {
        // A null route code is refused before the map is built or any statement runs.
        Assert.notNull(routeCd, "routeCdにnullを指定することはできません");
        Map<String, Object> parms = new HashMap<String, Object>();
        // The statement refers to the parameter by the key "routeCd", so renaming the key breaks
        // the binding; for example, "R01" becomes {routeCd=R01}.
        parms.put("routeCd", routeCd);
        int rows = delete("h_viewrtbl.deleteByRouteCd", parms);
        return rows;
    }
}
