/*
 * Reads, deletes and updates rows of the allocation balance table through named MyBatis
 * statements, rejecting a null argument before each query.
 */
package com.belnonex.campus.system.kanza.kzmg.anzu.dao.impl;

import com.belnonex.campus.domain.entity.HKsbab;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kanza.kzmg.anzu.bean.KzmgAnzuRequest;
import com.belnonex.campus.system.kanza.kzmg.anzu.dao.KzmgAnzuDAO;

import java.util.List;

/**
 * 按分残高(H_KSBABTBL)のDAO実装クラスです。
 */
public class KzmgAnzuDAOImpl extends AbstractMybatisDAO implements KzmgAnzuDAO {

    /**
     * 条件に合う按分残高の行を、年度・資産種類・按分基準・按分元部門・按分先部門の順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HKsbab> findHKsbabList(KzmgAnzuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (List<HKsbab>) this.queryForList("KzmgAnzu.findHKsbabList", request);
    }

    /**
     * 行ID・更新番号で選ぶ按分残高の行を削除します。
     * {@inheritDoc}
     */
    @Override
    public int deleteHKsbab(HKsbab hKsbab) throws IllegalArgumentException {
        Assert.notNull(hKsbab, "hKsbabにnullを指定することはできません");
        // Returns the deleted row count, so a caller can treat 0 as no row matching that id and
        // update number.
        return this.delete("KzmgAnzu.deleteHKsbab", hKsbab);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int updateHKsbab(HKsbab hKsbab) throws IllegalArgumentException {
        Assert.notNull(hKsbab, "hKsbabにnullを指定することはできません");
        // The updater id is always overwritten with the current user's id before the update,
        // whatever value the caller put on the entity.
        hKsbab.setUpdatuid(UserManager.get().getId());
        return this.update("KzmgAnzu.updateHKsbab", hKsbab);
    }
}
