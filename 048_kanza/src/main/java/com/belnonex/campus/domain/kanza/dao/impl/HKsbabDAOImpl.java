/*
 * Data access for the HKsbab table through the MyBatis statements in h_ksbabtbl. The selective
 * update stamps the updater id before it runs, and the list query takes the entity as its search
 * condition.
 */
package com.belnonex.campus.domain.kanza.dao.impl;

import com.belnonex.campus.domain.entity.HKsbab;
import com.belnonex.campus.domain.kanza.dao.HKsbabDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;

/**
 ***********************************************************************
 * ファイル名 ： HKsbabDAOImpl.java<br>
 * 機能       ： 管財棟DAO<br>
 *
 * @category  admin
 ***********************************************************************
 */
public class HKsbabDAOImpl extends AbstractMybatisDAO
    implements HKsbabDAO {

    /** ユーザID */
    private String userID = UserManager.get().getId();

    /**
     * <b>機能</b>: 管財棟テーブルを更新する。（動的SQL）<br>
     * <b>引数</b>: record     更新の値 編集内容<br>
     * <b>返値</b>: int        更新数<br>
     */
    @Override
    public int updateSelective(HKsbab record) throws IllegalArgumentException{
        
        // Stamps the user id that was read once when this DAO was created, so every update from
        // this instance carries that id; a null record fails here before any SQL runs.
        record.setUpdatuid(userID);
        int rows = update("h_ksbabtbl.updateSelective", record);
        return rows;
    }

    /**
     * <b>機能</b>: 現在保有しているすべてのデータを取得<br>
     * <b>引数</b>: HKsbab     検索条件<br>
     */
    @Override
    public List<HKsbab> findHKsbabList(HKsbab request) throws IllegalArgumentException{

        // A null condition is stopped here, before the query runs.
        Assert.notNull(request, "request\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");
        return queryForList("h_ksbabtbl.findHksbabList",request);
    }
}
