package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Crskk;
import com.belnonex.campus.domain.CrskkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Data access for Crskk records, typed by Crskk and CrskkPK through GenericDAO. Both added lookups
 * take one code String. IllegalArgumentException is unchecked, so callers are not forced to catch
 * it.
 */
public interface CrskkDAO extends GenericDAO<Crskk, CrskkPK> {
    /**
     * カリキュラムコードにより該当するレコードを取得
     * @param calendarCode カリキュラムコード
     * @return 該当するレコードのリスト
     * @throws IllegalArgumentException 引数が不正な時
     */
    public List<Crskk> findCrskkByCrclmcd(String calendarCode) throws IllegalArgumentException;

    /**
     * カリキュラムコードにより該当するレコードの存在チェック
     * @param curriculumCode カリキュラムコード
     * @return 存在する場合true／存在しない場合false
     * @throws IllegalArgumentException 引数が不正な時
     */
    public boolean existsByCrclumcd(String curriculumCode) throws IllegalArgumentException;
}
