/*
 * Maps each GkmgSyjbDAO call to the GkmgSyjb statement of the same name and passes the batch's
 * parameter map unchanged. The lookups return row lists. Each insert returns the count from the
 * framework insert; the batch counts up by the collection history count and logs it with the
 * subject count.
 */
package com.belnonex.campus.system.gakno.gkmg.syjb.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkmg.syjb.bean.GkmgSyjbHCytniResponse;
import com.belnonex.campus.system.gakno.gkmg.syjb.bean.GkmgSyjbHSykmkResponse;
import com.belnonex.campus.system.gakno.gkmg.syjb.dao.GkmgSyjbDAO;

import java.util.List;
import java.util.Map;

/**
 * 収納情報複写のDAO実装クラス。<br>
 * ステートメントは名前空間「GkmgSyjb」に定義されている。
 */
public class GkmgSyjbDAOImpl extends AbstractMybatisDAO implements GkmgSyjbDAO {

    @Override
    public List<GkmgSyjbHCytniResponse> findHCytniList(Map<String, Object> param) {
        // Each method checks the map for null before running its statement.
        Assert.notNull(param, "paramにnullを指定することはできません");
        return queryForList("GkmgSyjb.findHCytniList", param);
    }

    @Override
    public List<GkmgSyjbHSykmkResponse> findHSykmkList(Map<String, Object> param) {
        Assert.notNull(param, "paramにnullを指定することはできません");
        // Read by the batch before any insert of the unit, using the same map.
        return queryForList("GkmgSyjb.findHSykmkList", param);
    }

    @Override
    public int insertHCyrrk(Map<String, Object> param) {
        Assert.notNull(param, "paramにnullを指定することはできません");
        // The batch passes one map to all statements of a unit, so a key added for one insert is
        // visible to the later ones.
        return insert("GkmgSyjb.insertHCyrrk", param);
    }

    @Override
    public int insertHCykmk(Map<String, Object> param) {
        Assert.notNull(param, "paramにnullを指定することはできません");
        return insert("GkmgSyjb.insertHCykmk", param);
    }

    @Override
    public int insertHCptwt(Map<String, Object> param) {
        Assert.notNull(param, "paramにnullを指定することはできません");
        // The batch does not use this count.
        return insert("GkmgSyjb.insertHCptwt", param);
    }

    @Override
    public int insertHCyobn(Map<String, Object> param) {
        Assert.notNull(param, "paramにnullを指定することはできません");
        return insert("GkmgSyjb.insertHCyobn", param);
    }

    @Override
    public int insertHSyrrk(Map<String, Object> param) {
        Assert.notNull(param, "paramにnullを指定することはできません");
        // Needs syrrkId and newSyrrkId in the map; the batch puts them there for each payment row.
        return insert("GkmgSyjb.insertHSyrrk", param);
    }

    @Override
    public int insertHSykmk(Map<String, Object> param) {
        Assert.notNull(param, "paramにnullを指定することはできません");
        // Called right after insertHSyrrk with the same map, so it sees the same newSyrrkId.
        return insert("GkmgSyjb.insertHSykmk", param);
    }
}
