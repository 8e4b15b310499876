package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.jyugy.dao.JikanDAO;

import java.io.Serializable;
import java.util.List;

/**
 * 時間割のDAO(ツリー構造向け)インターフェース
 * 
 */
public interface JikanTreeDAO extends JikanDAO {

    /**
     * key値をもとに、授業ツリーデータを取得します。
     * 
     * @param key
     *            JikanPK or Jikan
     * @return ツリーに含まれる時間割リスト
     */
    List<Jikan> findJikanTree(Serializable key);

}
