package com.belnonex.campus.domain.kanza.dao;

import com.belnonex.campus.domain.entity.HKsbab;

import java.util.List;

/**
 ***********************************************************************
 * ファイル名 ： HKsbabDAO.java<br>
 * 機能       ： 管財棟データDAO<br>
 *
 * @category  admin
 ***********************************************************************
 */
public interface HKsbabDAO {

    /**
     * <b>機能</b>: 管財棟テーブルを更新する。（動的SQL）<br>
     * <b>引数</b>: record     更新の値 編集内容<br>
     * <b>返値</b>: int        更新数<br>
     */
    public int updateSelective(HKsbab record)  throws IllegalArgumentException;

    /**
     * <b>機能</b>: 現在保有しているすべてのデータを取得<br>
     * <b>引数</b>: HKsbab     検索条件<br>
     */
    public List<HKsbab> findHKsbabList(HKsbab request) throws IllegalArgumentException;
}
