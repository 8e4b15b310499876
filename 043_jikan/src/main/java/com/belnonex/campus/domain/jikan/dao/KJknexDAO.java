package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KJknex;
import com.belnonex.campus.domain.KJknexPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 受講可能期間（K_JKNEX）のデータ処理を行うDAO
 * 
 */
public interface KJknexDAO extends GenericDAO<KJknex, KJknexPK> {

    /**
     * 引数の授業Keyに対応するK受講可能期間を取得します
     * 
     * @param jikanKey
     *            対象の時間割主キー
     * @return K受講可能機関
     */
    KJknex findByJikanPK(JikanPK jikanKey);

    /**
     * 引数の授業Keyに対応するK受講可能期間が存在するかを取得します
     * 
     * @param jikanKey
     *            対象の時間割主キー
     * @return 存在するか否か
     */
    boolean existsByJikanPK(JikanPK jikanKey);

    /**
     * 引数の授業Keyに対応するK受講可能期間を削除します
     * 
     * @param jikanKey
     *            対象の時間割主キー
     */
    void deleteByJikanPK(JikanPK jikanKey);

    /**
     * 授業Keyをもとに授業実施週マスタコードを取得します。
     * 
     * @param jikanKey
     *            対象の時間割主キー
     * @return 授業実施週マスタコード
     */
    String findJgtmtucd(JikanPK jikanKey);
}
