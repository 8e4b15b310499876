/*
 * Runs each insert as the MyBatis statement of the same name in the GkmgTszb namespace. It refuses
 * a null map, passes the caller's map on unchanged, and returns the count that the insert reports.
 */
package com.belnonex.campus.system.gakno.gkmg.tszb.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkmg.tszb.dao.GkmgTszbDAO;

import java.util.Map;

/**
 * 対象者所属複写のDAO実装クラス。<br>
 * ステートメントは名前空間「GkmgTszb」に定義されている。
 */
public class GkmgTszbDAOImpl extends AbstractMybatisDAO implements GkmgTszbDAO {

    @Override
    public int insertHCyszkOfGakse(Map<String, Object> param) throws IllegalArgumentException {
        Assert.notNull(param, "paramにnullを指定することはできません");
        return insert("GkmgTszb.insertHCyszkOfGakse", param);
    }

    @Override
    public int insertHCyszkOfSigan(Map<String, Object> param) throws IllegalArgumentException {
        Assert.notNull(param, "paramにnullを指定することはできません");
        return insert("GkmgTszb.insertHCyszkOfSigan", param);
    }
}
