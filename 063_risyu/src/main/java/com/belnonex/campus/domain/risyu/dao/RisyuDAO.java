/*
 * Declares the Risyu data-access contract, keyed by RisyuPK, on top of the generic operations in
 * GenericDAO. The methods are finders that return lists of Risyu rows, kougicd strings or
 * RisyuInfoResponse beans, counters that return Integer, and boolean existence checks. Every
 * method declares IllegalArgumentException, which is unchecked, so callers are not forced to catch
 * it. Similar values take different types across methods: gakseId is a String in
 * countRisyuByNendoSemekiGakseId but an Integer elsewhere, the term is an Integer semeki in
 * findRisyuList but a String semekiKn in the kougicd counters, and nendo is a String in
 * existsTsyzkRisyuByKamokucd.
 */
package com.belnonex.campus.domain.risyu.dao;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.risyu.bean.FindRisyuCrclmRequest;
import com.belnonex.campus.domain.risyu.bean.FindRisyuListRequest;
import com.belnonex.campus.domain.risyu.bean.RisyuInfoResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Covers all of DB operations for the Risyu Module
 *
 */
public interface RisyuDAO extends GenericDAO<Risyu, RisyuPK> {
    /**
     * クエリパラメータ:年度、学期
     * 該当講義を含む履修リスト（講義担当教員）を取得
     *
     */
    List<Risyu> findRisyuList(Integer nendo, Integer semeki) throws IllegalArgumentException;

    /**
     * 特定学生の履修情報の取得（子階層取得版）
     */
    List<Risyu> findRisyuListByGakseIdFetchChildren(Integer gakseId) throws IllegalArgumentException;

    /**
     * 特定学生の履修情報の取得（子階層非取得版）
     */
    List<Risyu> findRisyuListByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 履修一覧リストを取得する
     */
    List<Risyu> findRisyuListInKougi(FindRisyuListRequest request) throws IllegalArgumentException;

    /**
     * 特定学生の履修情報がいくつあるか取得する
     */
    Integer countRisyuByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 年度・学期・学生に該当する履修情報の件数を取得する
     */
    Integer countRisyuByNendoSemekiGakseId(Integer nendo, Integer semeki, String gakseId) throws IllegalArgumentException;

    /**
     * 特定学生の成績区分に該当する講義コードを取得する。
     *
     * @return 比較対象の講義コードリスト
     */
    List<String> findKougicdListByGakseIdAndSeisekkn(Integer gakseId, String seisekkn) throws IllegalArgumentException;

    /**
     * 特定学生の履修済み情報を取得する
     */
    List<RisyuInfoResponse> findLearnedRisyuListByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * Takes only an Integer gakseId and returns a boolean. Unlike its neighbours it has no
     * description, but it keeps the same unchecked IllegalArgumentException declaration.
     */
    boolean existsByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 履修PKに対応した成績情報があるかチェック
     */
    public boolean isRisyuSeisekkn(RisyuPK risyuPK, String seisekkn) throws IllegalArgumentException;

    /**
     * @param nendo
     * @param semekiKn
     * @param kougicd
     * @return 条件に該当する講義の履修件数
     */
    Integer countRisyuByNendoSemekiKougicd(Integer nendo, String semekiKn, String kougicd) throws IllegalArgumentException;

    /**
     * @param nendo
     * @param semekiKn
     * @param kougicd
     * @return 条件に該当する講義の履修件数（制限なし）
     */
    Integer countRisyuByNendoSemekiKougicdNoRestrict(Integer nendo, String semekiKn, String kougicd) throws IllegalArgumentException;

    /**
     * 履修PKに対応したRsuer情報が存在するかの判別
     *
     * @param risyuPK
     * @return 判定結果
     */
    boolean isExistRsuerInfo(RisyuPK risyuPK) throws IllegalArgumentException;

    /**
     * カリキュラム条件に該当する履修情報が存在するか
     */
    public boolean existsCrclm(FindRisyuCrclmRequest request) throws IllegalArgumentException;

    /**
     * 他専攻科目コードで対象レコードが存在するか
     */
	public boolean existsTsyzkRisyuByKamokucd(String nendo, String tsyzkKamokucd) throws IllegalArgumentException;

	/**
     * カリキュラムコードと分野コードで対象レコードが存在するか
     */
	public boolean existsTsyzkRisyuByCrclumcdAndBunyacd(String nendoCrclumcd, String bunyacd) throws IllegalArgumentException;
}
