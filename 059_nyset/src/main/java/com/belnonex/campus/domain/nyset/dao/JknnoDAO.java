package com.belnonex.campus.domain.nyset.dao;

import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.NJknnoPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 受験番号用日付対応(n_jknno)のDAOクラス
 */
public interface JknnoDAO extends GenericDAO<NJknno, NJknnoPK> {

    /**
     * n_jknnoの一覧（入試年度と入試種別コードで絞り込み）を検索し、
     * 結果をリストとして返す。
     * @param nyusinen 入試年度
     * @param nyusedcd 入試種別コード
     * @return nyusinen, nyusedcdに一致するn_jknnoのリスト
     * @throws IllegalArgumentException nyusinen, nyusedcdがnullの場合
     */
    List<NJknno> findJknnoList(Integer nyusinen, String nyusedcd) throws IllegalArgumentException;
}
