/*
 * Gives data access to the job route table through statements in the h_phjyotbl namespace: insert,
 * update, delete and a delete by route code. insert and update first stamp updatuid with the user
 * ID captured when the DAO is constructed, while the deletes do not. deleteByRouteCd rejects a
 * null code through Assert.notNull and passes the bare String as the parameter, rather than
 * wrapping it in a map as the phase and route-detail DAOs do.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HPhjyo;
import com.belnonex.campus.domain.ysnsk.dao.HPhjyoDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * <b>件名</b>：ジョブ経路情報テーブル DAO実装クラス <br>
 * <br>
 * <b>説明</b>：ジョブ経路情報テーブルに対するデータアクセス処理を実装するクラス <br>
 * <br>
 */
public class HPhjyoDAOImpl
    extends AbstractMybatisDAO
    implements HPhjyoDAO {

    /** ユーザID */
    private String userID;

    /**
     * コンストラクタ
     */
    public HPhjyoDAOImpl() {
        super();
        // Read once, so this ID is used for every write through this instance.
        userID = UserManager.get().getId();
    }

    /**
     * {@inheritDoc}
     * @see
     *com.belnonex.campus.domain.ysnsk.dao.HPhjyoDAO#insert(com.belnonex
     *.campus.domain.entity. HPhjyo)
     */
    @Override
    public void insert(HPhjyo record) {
        // Setting updatuid before the call puts it into the record the statement receives, and it
        // also changes the caller's object.
        record.setUpdatuid(userID);
        insert("h_phjyotbl.insert", record);
    }

    /**
     * {@inheritDoc}
     * @see
     *com.belnonex.campus.domain.ysnsk.dao.HPhjyoDAO#update(com.belnonex
     *.campus.domain.entity.HPhjyo)
     */
    @Override
    public int update(HPhjyo record) {
        record.setUpdatuid(userID);
        // Returns the base helper's updated-row count; 0 means nothing matched.
        final int rows = update("h_phjyotbl.update", record);
        return rows;
    }

    /**
     * {@inheritDoc}
     * @see
     *com.belnonex.campus.domain.ysnsk.dao.HPhjyoDAO#delete(com.belnonex
     *.campus.domain.entity.HPhjyo)
     */
    @Override
    public int delete(HPhjyo record) {
        // Records are deleted without touching updatuid.
        final int rows = delete("h_phjyotbl.delete", record);
        return rows;
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.domain.ysnsk.dao.HPhjyoDAO#deleteByRouteCd(java.lang.String)
     */
    @Override
    public int deleteByRouteCd(String routeCd)
        throws IllegalArgumentException {

        // The check runs before any statement call, so a null code never reaches the database.
        Assert.notNull(routeCd,
            "routeCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // The String itself is the parameter object, so the statement binds it as a single scalar
        // value rather than by a map key.
        final int rows = delete("h_phjyotbl.deleteByRouteCd", routeCd);
        return rows;
    }
}
