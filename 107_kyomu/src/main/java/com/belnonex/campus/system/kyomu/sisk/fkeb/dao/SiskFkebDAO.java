package com.belnonex.campus.system.kyomu.sisk.fkeb.dao;

import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.system.kyomu.sisk.fkeb.bean.SiskFkebGakseCountResponse;
import com.belnonex.campus.system.kyomu.sisk.fkeb.bean.SiskFkebGakseResponse;
import com.belnonex.campus.system.kyomu.sisk.fkeb.bean.SiskFkebRequest;

import java.util.List;

/**
 * 成績未登録の科目の資格剥奪処理機能専用のDAO <br>
 */
public interface SiskFkebDAO {

    /**
     * 個人科目別成績に対象となる成績があるが、科目別成績に不足のある単位取得学生数を返す。
     * @param request 個人科目別成績の成績取得条件
     * @return 科目別の学生数のリスト
     * @throws IllegalArgumentException
     */
    public java.util.List<SiskFkebGakseCountResponse> findGakseCountList(SiskFkebRequest request) throws IllegalArgumentException;

    /**
     * 対象学期となる個人科目別成績データを検索します。
     * @param request リクエスト情報
     * @return 個人科目別成績IDのリスト
     * @throws IllegalArgumentException
     */
    public java.util.List<SiskFkebGakseResponse> findGakseList(SiskFkebRequest request) throws IllegalArgumentException;

    /**
     * 履修区分データを取得する。
     * @param crclmcd カリキュラムコード
     * @param nendo 年度
     * @return 履修区分
     * @throws IllegalArgumentException
     */
    public java.util.List<Risyu> findRisyuList(Integer nendo, String crclmcd) throws IllegalArgumentException;

    /**
     * 評価マスタデータの評価Dを取得する。
     * @param hyoka 評価１
     * @param nendo 年度
     * @return 評価Dのデータ
     * @throws IllegalArgumentException
     */
    public Hyoka findHyoka(String hyoka, Integer nendo) throws IllegalArgumentException;

    /**
     * カリキュラムごとの指定した年度での次の講義コードはなにかを調べる。
     * @param nendo 年度
     * @return 次の講義コード
     * @throws IllegalArgumentException
     */
    public String getNewKougicd(Integer nendo) throws IllegalArgumentException;

    /**
     * 取得対象の単位数となる科目コードをリストしたものを返す。
     * @param nendo 年度
     * @return 科目キーのリスト
     * @throws IllegalArgumentException
     */
    public List<KamokPK> findSyutokKamokPKList(Integer nendo) throws IllegalArgumentException;

    /**
     * 学生数を取得する
     * @param request リクエスト
     * @return 学生数
     * @throws IllegalArgumentException 不正引数エラー
     */
    Integer countSiskFkebGakse(SiskFkebRequest request) throws IllegalArgumentException;


}
