/*
 * Inserts, deletes and lists HSnukm records through h_snukmtbl statements without stamping
 * updatuid. findList passes its HSnukmKey unchanged, and deleateHRtukmk deletes by a kaisyocd and
 * sinssykn pair after null checks on both.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HSnukm;
import com.belnonex.campus.domain.entity.HSnukmKey;
import com.belnonex.campus.domain.ysnsk.dao.HSnukmDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 【機能説明】 HSnukm用dao実装クラス
 */
public class HSnukmDAOImpl extends AbstractMybatisDAO implements HSnukmDAO {

    @Override
    public void insert(HSnukm hrtukm) {

        insert("h_snukmtbl.insert", hrtukm);
    }

    @Override
    public int delete(HSnukm hrtukm) {
        return delete("h_snukmtbl.delete", hrtukm);

    }

    @Override
    public List<HSnukm> findList(HSnukmKey key) {

        return queryForList("h_snukmtbl.findList", key);
    }

    @Override
    public int deleateHRtukmk(String kaisyocd, String sinssykn) throws IllegalArgumentException {

        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(sinssykn, "sinssyknにnullを指定することはできません");
        // The map keys must match the names the deleateHRtukmk statement binds;
        // HSinkiDAOImpl.deleteHSinki builds the same pair for h_sinkitbl.
        Map<String, String> parms = new HashMap<String, String>();
        parms.put("kaisyocd", kaisyocd);
        parms.put("sinssykn", sinssykn);
        return delete("h_snukmtbl.deleateHRtukmk", parms);
    }

}
