package com.belnonex.campus.domain.nyset.dao;

import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 入試用日程別指定科目(n_nyksy)のDAOクラス
 */
public interface NyksyDAO extends GenericDAO<NNyksy, NNyksyPK> {

    /**
     * n_nyksyの一覧（入試年度、入試種別コード、科目区分コード、英語聞取区分コード、試験日区分で絞り込み）を検索し、
     * 結果をリストとして返す。
     * @param searchCond 入試年度、入試種別コード、科目区分コード、英語聞取区分コード、試験日区分を絞り込むための引数
     * @return 入試年度、入試種別コード、科目区分コード、英語聞取区分コード、試験日区分に一致するn_nyksyのリスト
     * @throws IllegalArgumentException requestがnullの場合
     */
    List<NNyksy> findNyksyRelations(FindNykeiInfoRequest searchCond) throws IllegalArgumentException;

    /**
     * n_nyksyの一覧（入試種別コード、科目区分コード、英語聞取区分コード、試験日区分で絞り込み）の件数を取得し、
     * 結果を返す。
     * @param searchCond 入試年度、入試種別コード、科目区分コード、英語聞取区分を絞り込むための引数
     * @return 入試年度、入試種別コード、科目区分コード、英語聞取区分コードに一致するn_nyksyの件数
     * @throws IllegalArgumentException searchCondがnullの場合
     */
    Integer countNyksyRelations(FindNykeiInfoRequest searchCond) throws IllegalArgumentException;

    /**
     * 前年の日程別試験区分を利用フラグが有効なレコードが存在するかチェックする。
     * @param nyksyPK 入試年度、入試種別コード、科目区分コード、英語聞取区分コードを絞り込むための引数
     * @return 入試年度、入試種別コード、科目区分コード、英語聞取区分コードに一致する前年の有効なn_nyksyのリスト件数が0でない場合、true
     * @throws IllegalArgumentException nyksyPKがnullの場合
     */
    boolean isExistNyksySknsyflg(NNykeiPK nyksyPK) throws IllegalArgumentException;

    /**
     * n_nyksyの一覧（入試年度、入試種別コード、科目区分コード、英語聞取区分コード、試験日区分で絞り込み）を検索し、
     * 結果をリストとして返す。
     * @param searchCond 入試年度、入試種別コード、科目区分コード、英語聞取区分コード、試験日区分を絞り込むための引数
     * @return 入試年度、入試種別コード、科目区分コード、英語聞取区分コード、試験日区分に一致するn_nyksyのリスト
     * @throws IllegalArgumentException requestがnullの場合
     */
    List<NNyksy> findNyksyRelationsExtend(FindNykeiInfoRequest searchCond) throws IllegalArgumentException;

    /**
     * n_nyksyの一覧（入試年度、入試種別コード、科目区分コード、英語聞取区分コード、試験日区分で絞り込み）の件数を取得し、
     * 結果を返す。
     * @param searchCond 入試年度、入試種別コード、科目区分コード、英語聞取区分を絞り込むための引数
     * @return 入試年度、入試種別コード、科目区分コード、英語聞取区分コードに一致するn_nyksyの件数
     * @throws IllegalArgumentException searchCondがnullの場合
     */
    Integer countNyksyRelationsExtend(FindNykeiInfoRequest searchCond) throws IllegalArgumentException;

}
