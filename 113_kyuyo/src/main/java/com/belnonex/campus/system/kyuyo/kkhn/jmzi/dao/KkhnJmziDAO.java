package com.belnonex.campus.system.kyuyo.kkhn.jmzi.dao;

import com.belnonex.campus.system.kyuyo.kkhn.jmzi.bean.KkhnJmziRequest;
import com.belnonex.campus.system.kyuyo.kkhn.jmzi.bean.KkhnJmziResponse;

import java.util.List;

/**
 *
 * 口座変更受取人DAO
 *
 *
 */
public interface KkhnJmziDAO {

    /**
     *
     * 口座変更受取人一覧検索
     *
     *
     * @param im KkhnJmziRequest
     * @return List
     * @throws IllegalArgumentException
     */
    List<KkhnJmziResponse> findKkhnJmziList(KkhnJmziRequest im) throws IllegalArgumentException;

}
