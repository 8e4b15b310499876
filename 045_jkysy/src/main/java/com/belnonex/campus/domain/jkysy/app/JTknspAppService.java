/*
 * Declares three JTknsp lookups: a single JTknsp and a list, each selected by a target Date
 * together with a JTknspPK key, plus a list keyed only by an Integer kyosyoId.
 */
package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JTknsp;
import com.belnonex.campus.domain.JTknspPK;

import java.util.Date;
import java.util.List;

public interface JTknspAppService
{
    JTknsp findUniqueJTknspByPrimaryKey( Date targetDate , JTknspPK itemPk ) throws IllegalArgumentException;

    List<JTknsp> findAllJTknspList( Date targetDate , JTknspPK itemPk ) throws IllegalArgumentException;

    /**
     * 学校IDで負担単価シーモアのコレクションを取得して返却します。
     * 
     * @param kyosyoId 学校ID
     * @return 負担単価シーモアリスト
     */
    List<JTknsp> findJTknspListByKyosyoId( Integer kyosyoId );
}
