/*
 * Inserts HFbnjy entities and, for a fbntsykn and fbnsricd pair, either deletes or lists rows
 * through h_fbnjytbl statements. Both key-based methods assert each key is non-null and build the
 * same two-entry String map, so the lookup and the delete receive identical parameters.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HFbnjy;
import com.belnonex.campus.domain.hojin.dao.HFbnjyDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HFbnjyDAOImpl extends AbstractMybatisDAO implements HFbnjyDAO {
    
    public void insert(HFbnjy record) {
        this.insert("h_fbnjytbl.insert", record);
    }

    /**
     * A null key fails the Assert before the map is built; otherwise the int from the delete call
     * is returned.
     */
    public int deleteAllHFbnjy(String fbntsykn, String fbnsricd)
        throws IllegalArgumentException {
        Assert.notNull(fbntsykn, "fbntsyknにnullを指定することはできません");
        Assert.notNull(fbnsricd, "fbnsricdにnullを指定することはできません");
        Map<String, String> parms = new HashMap<String, String>();
        parms.put("fbntsykn", fbntsykn);
        parms.put("fbnsricd", fbnsricd);
        int deleteNum = this.delete("h_fbnjytbl.deleteAllHFbnjy", parms);
        return deleteNum;
    }
    
    /**
     * Returns the queryForList result for the same key map that deleteAllHFbnjy uses.
     */
    public List<HFbnjy> findHFbnjyList(String fbntsykn, String fbnsricd)
        throws IllegalArgumentException {
        Assert.notNull(fbntsykn, "fbntsyknにnullを指定することはできません");
        Assert.notNull(fbnsricd, "fbnsricdにnullを指定することはできません");
        Map<String, String> parms = new HashMap<String, String>();
        parms.put("fbntsykn", fbntsykn);
        parms.put("fbnsricd", fbnsricd);
        List<HFbnjy> list = 
            (List<HFbnjy>) this.queryForList("h_fbnjytbl.findHFbnjyList", parms);
        return list;
    }
}
