package com.belnonex.campus.system.kaike.kaik.hjob.dao;

import com.belnonex.campus.domain.entity.HDnpms;

/**
 * 補助コード一括更新で伝票明細の補助コードを書き込むDAOです。
 */
public interface KaikHjobUpdateDAO {

    /**
     * 伝票明細の補助コードを、行ID・更新番号を確かめて更新します（nullはコード未設定）。
     *
     * @param hDnpms 補助コード・行ID・更新番号・更新者
     * @return 更新件数
     */
    int updateHojokncd(HDnpms hDnpms);
}
