/*
 * Maps HYsntk entities onto h_ysntktbl statements. Plain insert, update and delete take the entity
 * as the parameter, and the list query uses a filled-in entity as its criteria. The keyed delete
 * builds an HYsntkKey itself and fixes one of its three parts to a constant.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYsntkKey;
import com.belnonex.campus.domain.hojin.dao.HYsntkDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

public class HYsntkDAOImpl extends AbstractMybatisDAO implements HYsntkDAO {

    @Override
    public void insert(final HYsntk hysntk) {
        insert("h_ysntktbl.insert",hysntk);
    }

    @Override
    public int update(final HYsntk hysntk) {
        return update("h_ysntktbl.update",hysntk);
    }

    @Override
    public int delete(final HYsntk hysntk) {
        return delete("h_ysntktbl.delete",hysntk);
    }
    /**
     * 条件に一致するレコードを削除する。
     *
     * @param kaisyocd
     *            会社コード
     * @param ysntkecd
     *            ysntkecd
     * @throws IllegalArgumentException
     *             引数にnullを指定することはできない
     * @return 削除した件数
     */
    @Override
    public int deleteYsnsyocd(String kaisyocd,String ysntkecd) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        HYsntkKey key = new HYsntkKey();
        key.setKaisyocd(kaisyocd);
        key.setYsntkecd(ysntkecd);
        // ysnsyocd is never taken from the caller: the key passed to deleteYsnsyocd always carries
        // the TEISUKN_NULLYSNSYO value, so callers choose only company and ysntkecd.
        key.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue());
        return delete("h_ysntktbl.deleteYsnsyocd",key);
    }
    
    @Override
    public List<HYsntk>findHYsntkList(HYsntk hysntk){
        // The given entity is passed on as is, with no null check, unlike the keyed delete above.
        return this.queryForList("h_ysntktbl.findHYsntkList",hysntk);
    }
}
