package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Data access for Gakse, keyed by an Integer. findUniqueGakseBaseInfo is overloaded for Integer
 * and String, so a bare null argument is ambiguous and will not compile; cast it to pick one.
 * exists, existsByCrclumcd and isRyouExistInGakse all take a single String, so passing a code to
 * the wrong one still compiles. Check the codes at each call. countGakseList,
 * findGakseIdByGaksekno and the two findKojinId methods return Integer. Assigning that to an int
 * unboxes it, and unboxing a null throws NullPointerException. findPartialGakseList,
 * findPartialGakseScrollNextList and findUniquePartialGakse return GakseResponse rather than Gakse
 * entities. All methods here declare only the unchecked IllegalArgumentException.
 */
public interface GakseDAO extends GenericDAO<Gakse, Integer> {
    /**
     * 条件により該当する学生の件数を取得
     * @param findGakseListRequest 検索条件
     * @return 該当する学生の件数
     * @throws IllegalArgumentException 引数が不正な時
     */
    public Integer countGakseList(FindGakseListRequest findGakseListRequest) throws IllegalArgumentException;

    /**
     * 条件により該当する学生を取得
     * @param findGakseListRequest 検索条件
     * @return 条件により該当する学生のリスト
     * @throws IllegalArgumentException 引数が不正な時
     */
    public List<Gakse> findGakseList(FindGakseListRequest findGakseListRequest) throws IllegalArgumentException;

    /**
     * 条件により該当する学生のリストを取得
     * @param request 検索条件
     * @return 条件により該当する学生のリスト
     * @throws IllegalArgumentException 引数が不正な時
     */
    public List<GakseResponse> findPartialGakseList(final FindGakseListRequest request) throws IllegalArgumentException;

    /**
     * 条件により該当する学生の、スクロールで次に表示するリストを取得
     * @param request 検索条件
     * @return 条件により該当する学生のリスト
     * @throws IllegalArgumentException 引数が不正な時
     */
    public List<GakseResponse> findPartialGakseScrollNextList(FindGakseListRequest request) throws IllegalArgumentException;

    /**
     * 学籍番号により該当する学生を取得
     * @param gaksekno 学籍番号
     * @return 該当する学生
     * @throws IllegalArgumentException 引数が不正な時
     */
    public Gakse findUniqueGakseByGaksekno(String gaksekno) throws IllegalArgumentException;

    /**
     * 学生IDにより該当する学生を取得
     * @param gakseId 学生ID
     * @return 該当する学生
     * @throws IllegalArgumentException 引数が不正な時
     */
    public GakseResponse findUniquePartialGakse(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生IDにより該当する学生の詳細情報を取得
     * @param gakseId 学生ID
     * @return 該当する学生
     * @throws IllegalArgumentException 引数が不正な時
     */
    public Gakse findUniqueGakseDetailInfo(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生IDにより該当する学生の基本情報を取得
     * @param gakseId 学生ID
     * @return 該当する学生
     * @throws IllegalArgumentException 引数が不正な時
     */
    public Gakse findUniqueGakseBaseInfo(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学籍番号により、学生IDを取得する
     *
     * @param gaksekno 学籍番号
     * @return 学生ID
     * @throws IllegalArgumentException 引数が不正な時
     */
    public Integer findGakseIdByGaksekno(String gaksekno) throws IllegalArgumentException;

    /**
     * 学生IDにより、学籍番号を取得する
     *
     * @param gakseId 学生ID
     * @return 学籍番号
     * @throws IllegalArgumentException 引数が不正な時
     */
    public String findGakseknoByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学籍番号により、該当する個人IDを取得する
     *
     * @param gaksekno 学籍番号
     * @return 個人ID
     * @throws IllegalArgumentException 引数が不正な時
     */
    public Integer findKojinIdByGaksekno(String gaksekno) throws IllegalArgumentException;

    /**
     * 学生IDにより、該当する個人IDを取得する
     *
     * @param gakseId 学生ID
     * @return 個人ID
     * @throws IllegalArgumentException 引数が不正な時
     */
    public Integer findKojinIdByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 該当するレコードが存在するかどうか
     *
     * @param syozokucd 検索キー
     * @return 存在する：true 存在しない：false
     * @throws IllegalArgumentException 引数が不正な時
     */
    public boolean exists(String syozokucd) throws IllegalArgumentException;

    /**
     * カリキュラムコードにより該当する学生が存在するかどうか
     * 
     * @param syozokucd カリキュラムコード
     * @return 存在する：true 存在しない：false
     * @throws IllegalArgumentException 引数が不正な時
     */
    public boolean existsByCrclumcd(String syozokucd) throws IllegalArgumentException;

    /**
     * 所属の主キーにより該当する学生が存在するかどうか
     * 
     * @param syozokucd 所属の主キー
     * @return 存在する：true 存在しない：false
     * @throws IllegalArgumentException 引数が不正な時
     */
    public boolean existsBySyozkPK(SyozkPK syozokucd) throws IllegalArgumentException;

    /**
     * 個人IDにより、学生番号が最大の学生を取得する
     * @param kojinId 個人ID
     * @return 学生
     * @throws IllegalArgumentException 引数が不正な時
     */
    public Gakse findGakseMaxGakseNoByKojinId(Integer kojinId) throws IllegalArgumentException;

    /**
     * 学籍番号により該当する学生の基本情報を取得
     *
     * @param gakusekino 学籍番号
     * @return 該当する学生
     * @throws IllegalArgumentException 引数が不正な時
     */
    public Gakse findUniqueGakseBaseInfo(String gakusekino) throws IllegalArgumentException;

    /**
     * 学籍番号により該当する学生を取得
     *
     * @param gakusekino 学籍番号
     * @return 該当する学生
     * @throws IllegalArgumentException 引数が不正な時
     */
    public Gakse findUniqueGakseJyusiesInfo(String gakusekino) throws IllegalArgumentException;

    /**
     * 指定された寮コードを持つ学生が存在するかを確認する
     *
     * @param ryoucd 寮コード
     * @return 存在する：true 存在しない：false
     * @throws IllegalArgumentException 引数が不正な時
     */
    public boolean isRyouExistInGakse(String ryoucd) throws IllegalArgumentException;

}
