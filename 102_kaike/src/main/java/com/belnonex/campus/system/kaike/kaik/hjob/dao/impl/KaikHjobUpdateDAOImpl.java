/*
 * Writes one journal detail row's auxiliary code through the MyBatis statement
 * KaikHjob.updateHojokncd.
 */
package com.belnonex.campus.system.kaike.kaik.hjob.dao.impl;

import com.belnonex.campus.domain.entity.HDnpms;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.system.kaike.kaik.hjob.dao.KaikHjobUpdateDAO;

/**
 * 補助コード一括更新の書き込みDAO実装クラス。
 */
public class KaikHjobUpdateDAOImpl extends AbstractMybatisDAO implements KaikHjobUpdateDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public int updateHojokncd(HDnpms hDnpms) {
        // The batch tests the returned row count, and 0 stops it with a user error.
        return update("KaikHjob.updateHojokncd", hDnpms);
    }
}
