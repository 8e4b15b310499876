package com.belnonex.campus.domain.nyset.dao;

import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 入試種別マスター(n_nykei)のDAOクラス
 */
public interface NykeiDAO extends GenericDAO<NNykei, NNykeiPK> {

    /**
     * n_nykeiの一覧（入試年度、入試種別コードで絞り込み）を検索し、
     * 結果をリストとして返す。
     * @param nyusinen 入試年度
     * @param nyusedcd 入試種別コード
     * @return [nyusinen, nyusedcd]に一致するn_nykeiのリスト
     * @throws IllegalArgumentException nyusinen, nyusedcdがnullの場合
     */
    List<NNykei> findNykeiList(Integer nyusinen, String nyusedcd) throws IllegalArgumentException;

    /**
     * n_nykeiの存在をチェックする。
     * @param nyusinen 入試年度
     * @param nyusedcd 入試種別コード
     * @throws IllegalArgumentException nyusinen, nyusedcdがnullの場合
     */
    boolean exists(Integer nyusinen, String nyusedcd) throws IllegalArgumentException;

    /**
     * 入試種別コード、科目区分コード、英語聞取区分コード、入試年度で合致したn_nykeiを子供含めて1件検索する
     * @param nykeiPK n_nykeiを絞り込むための引数
     * @return 検索したn_nykei
     * @throws IllegalArgumentException requestがnullの場合
     */
    NNykei findUniqueNykeiKmgrpNykamInfoByPrimaryKey(NNykeiPK nykeiPK) throws IllegalArgumentException;

    /**
     * 入試年度、入試種別コード、科目区分コード、英語聞取区分コードに一致するn_nykei, n_nyksyのリストを検索し、
     * 結果をリストとして返す。
     * @param searchCond 入試年度、入試種別コード、科目区分コード、英語聞取区分コードを絞り込むための引数
     * @return 入試年度、入試種別コード、科目区分、英語聞取区分に一致するn_nykei, n_nyksyのリスト
     * @throws IllegalArgumentException requestがnullの場合
     */
    List<NNykei> findNykeiRelations(FindNykeiInfoRequest searchCond) throws IllegalArgumentException;

    /**
     * n_nykei、n_nyksyの一覧（入試種別コード、科目区分コード、英語聞取区分コード、試験日区分で絞り込み）の件数を取得し、
     * 結果を返す。
     * @param searchCond 入試年度、入試種別コード、科目区分コード、英語聞取区分を絞り込むための引数
     * @return 入試年度、入試種別コード、科目区分コード、英語聞取区分コードに一致するn_nykei, n_nyksyの件数
     * @throws IllegalArgumentException searchCondがnullの場合
     */
    Integer countNykeiRelations(FindNykeiInfoRequest searchCond) throws IllegalArgumentException;
}
