package com.belnonex.campus.system.kyuyo.kkhn.kyhu.dao;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.system.kyuyo.kkhn.kyhu.bean.KkhnKyhuRequest;

import java.util.List;

/**
 * 給与支給機能DAOインタフェース KkhnKyhuDAO.java.
 *
 */
public interface KkhnKyhuDAO {

    /**
     * 給与支給情報リストを取得する.
     *
     * @param condition
     *            条件オブジェクト
     * @return 給与支給情報リスト
     * @throws IllegalArgumentException
     *             引数が不正な場合
     */
    public List<JKysykBaseResponse> findKkhnKyhuList(KkhnKyhuRequest condition) throws IllegalArgumentException;

}
