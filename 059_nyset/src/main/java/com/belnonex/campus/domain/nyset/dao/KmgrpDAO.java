package com.belnonex.campus.domain.nyset.dao;

import com.belnonex.campus.domain.NKmgrp;
import com.belnonex.campus.domain.NKmgrpPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 科目グループ(n_kmgrp)のDAOクラス
 */
public interface KmgrpDAO extends GenericDAO<NKmgrp, NKmgrpPK> {

    /**
     * n_kmgrpの一覧（入試年度、入試種別コード、科目区分コード、英語聞取区分コード、試験日区分で絞り込み）を検索し、
     * 結果をリストとして返す。
     * @param searchCond 入試年度、入試種別コード、科目区分コード、英語聞取区分コード、試験日区分を絞り込むための引数
     * @return 入試年度、入試種別コード、科目区分コード、英語聞取区分コード、試験日区分に一致するn_kmgrpのリスト
     * @throws IllegalArgumentException requestがnullの場合
     */
    List<NKmgrp> findKmgrpList(FindNykeiInfoRequest searchCond) throws IllegalArgumentException;

}
