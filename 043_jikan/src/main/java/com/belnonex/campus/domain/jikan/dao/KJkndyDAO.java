package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KJkndy;
import com.belnonex.campus.domain.KJkndyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 受講可能日数（K_JKNDY）のデータ処理を行うDAO
 * 
 */
public interface KJkndyDAO extends GenericDAO<KJkndy, KJkndyPK> {

    /**
     * 引数の授業Keyに対応するK受講可能日数を取得します
     * 
     * @param jikanKey
     *            対象の時間割主キー
     * @return K受講可能日数
     */
    List<KJkndy> findByJikanPK(JikanPK jikanKey);

    /**
     * 引数の授業Keyに対応するK受講可能日数が存在するかを取得します
     * 
     * @param jikanKey
     *            対象の時間割主キー
     * @return 存在するか否か
     */
    boolean existsByJikanPK(JikanPK jikanKey);

    /**
     * 引数の授業Keyに対応するK受講可能日数を削除します
     * 
     * @param jikanKey
     *            対象の時間割主キー
     */
    void deleteByJikanPK(JikanPK jikanKey);

}
