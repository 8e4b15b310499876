package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KRscnt;
import com.belnonex.campus.domain.KRscntPK;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.jikan.bean.KRscntKogsRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Map;

/**
 * 受講可能人数（K_RSCNT）のデータ処理を行うDAO
 * 
 */
public interface KRscntDAO extends GenericDAO<KRscnt, KRscntPK> {
    /**
     * 引数の講義Keyに対応するK受講可能人数が存在するかをMapにマップします。
     * 
     * @param request
     *            対象の講義の指定リクエスト
     * @return 存在するか否か
     */
    Map<KRscntPK, KRscnt> getKRscntMap(KRscntKogsRequest request);

    /**
     * プライマリキーを条件に講義にマッピングされるK受講可能人数情報を取得します
     * 
     * @param key
     *            講義主キー:K_KGSのプライマリキー
     * @return KRscnt
     */
    KRscnt findByPrimaryKey(KougiPK key, String... exclude) throws IllegalArgumentException;
    
    /**
     * プライマリキーを条件に時間割にマッピングされるK受講可能人数情報を取得します
     * 
     * @param key
     *            時間割主キー:K_JKTMPのプライマリキー
     * @return KRscnt
     */
    KRscnt findByPrimaryKey(JikanPK key, String... exclude) throws IllegalArgumentException;
}
