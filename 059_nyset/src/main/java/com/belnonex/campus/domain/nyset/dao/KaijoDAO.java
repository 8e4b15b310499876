package com.belnonex.campus.domain.nyset.dao;

import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 会場(n_kaijo)のDAOクラス
 */
public interface KaijoDAO extends GenericDAO<NKaijo, String> {

    /**
     * 表示対象のn_kaijoを検索し、
     * 結果をリストとして返す。
     * @return 表示対象のn_kaijoのリスト
     */
    List<NKaijo> findKaijoAllList() throws IllegalArgumentException;
}
