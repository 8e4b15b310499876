package com.belnonex.campus.system.jikan.jgyo.dysu.dao;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDysuRequest;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDysuResponse;

import java.util.List;

/**
 * 授業に対するＤＡＯインターフェース
 */

public interface JgyoDysuDAO {

    /**
     * 一覧情報を返す。
     *
     * @param jgyoDysuRequest
     * @throws IllegalArgumentException
     */
    public List<JgyoDysuResponse> findJikanList(JgyoDysuRequest jgyoDysuRequest) throws IllegalArgumentException;
    
    /**
     * 明細情報を返す。
     *
     * @param pkey
     * @throws IllegalArgumentException
     */
    public Jikan findJikan(JikanPK pkey) throws IllegalArgumentException;
}
