package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.IdrrkPK;
import com.belnonex.campus.domain.gakse.bean.FindIdrrkListRequest;
import com.belnonex.campus.domain.gakse.bean.IdrrkResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Keyed by IdrrkPK. The create, update and delete finders take an Idrrk or its key and return the
 * matching Gakse. Only the two delete variants also declare NullPointerException, for a needed
 * null value; it is unchecked like IllegalArgumentException. existsByGakseIdAndIdocds is varargs:
 * calling it with no codes passes an empty array, not null, though a null array can still be
 * passed explicitly. findMaxIdonumByGakseId returns Integer; test it for null before unboxing, for
 * example before adding 1 to derive a new number. findIdrrkDescListByGakseId returns its rows in
 * descending order.
 */
public interface IdrrkDAO extends GenericDAO<Idrrk, IdrrkPK> {

    /**
     * 条件により該当するリストを取得
     *
     * @param findIdrrkListRequest 検索条件
     * @return 該当するリスト
     * @throws IllegalArgumentException 引数が不正な時
     */
    public List<Idrrk> findIdrrkList(FindIdrrkListRequest findIdrrkListRequest) throws IllegalArgumentException;

    /**
     * 登録対象のレコードに対応する学生を取得する
     *
     * @param idrrk 対象のレコード
     * @return 該当する学生
     * @throws IllegalArgumentException 引数が不正な時
     */
    public Gakse createIdrrkFindGakseByGaksePrimaryKey(Idrrk idrrk) throws IllegalArgumentException;

    /**
     * 更新対象のレコードに対応する学生を取得する
     *
     * @param idrrk 対象のレコード
     * @return 該当する学生
     * @throws IllegalArgumentException 引数が不正な時
     */
    public Gakse updateIdrrkFindGakseByGaksePrimaryKey(Idrrk idrrk) throws IllegalArgumentException;

    /**
     * 削除対象のレコードに対応する学生を取得する
     *
     * @param idrrk 対象のレコード
     * @return 該当する学生
     * @throws IllegalArgumentException 引数が不正な時
     * @throws NullPointerException 必要な値がnullの時
     */
    public Gakse deleteIdrrkFindGakseByIdrrk(Idrrk idrrk) throws IllegalArgumentException, NullPointerException;

    /**
     * 削除対象の主キーに対応する学生を取得する
     *
     * @param idrrkPK 対象の主キー
     * @return 該当する学生
     * @throws IllegalArgumentException 引数が不正な時
     * @throws NullPointerException 必要な値がnullの時
     */
    public Gakse deleteIdrrkFindGakseByGakseId(IdrrkPK idrrkPK) throws IllegalArgumentException, NullPointerException;

    /**
     * 学生IDにより該当するリストを降順で取得
     *
     * @param gakseId 学生ID
     * @return 該当するリスト
     * @throws IllegalArgumentException 引数が不正な時
     */
    public List<Idrrk> findIdrrkDescListByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生IDにより該当する学生を取得
     *
     * @param gakseId 学生ID
     * @return 学生
     * @throws IllegalArgumentException 引数が不正な時
     */
    public Gakse findGakseIdrrkDescListByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 指定された条件を満たすリストを取得します。
     *
     * @param findIdrrkListRequest 検索条件
     * @return 該当するリスト
     * @throws IllegalArgumentException 引数が不正な時
     */
    public List<IdrrkResponse> findPartialIdrrkList(FindIdrrkListRequest findIdrrkListRequest)
            throws IllegalArgumentException;

    /**
     * 新学籍により該当する学生を取得
     *
     * @param singaksk 新学籍
     * @return 該当する学生
     * @throws IllegalArgumentException 引数が不正な時
     */
    public Gakse findGakseBySingaksk(String singaksk) throws IllegalArgumentException;

    /**
     * 学生IDと指定されたコードのいずれかにより該当するレコードが存在するかを取得
     *
     * @param gakseId 学生ID
     * @param idocds コード
     * @return 存在する：true 存在しない：false
     * @throws IllegalArgumentException 引数が不正な時
     */
    public boolean existsByGakseIdAndIdocds(Integer gakseId, String... idocds) throws IllegalArgumentException;

    /**
     * 学生IDにより該当するレコードを削除する
     *
     * @param gakseId 学生ID
     * @throws IllegalArgumentException 引数が不正な時
     */
    public void deleteByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 新学籍により該当するレコードが存在するかを取得
     *
     * @param singaksk 新学籍
     * @return 存在する：true 存在しない：false
     * @throws IllegalArgumentException 引数が不正な時
     */
    public boolean existsBySingaksk(String singaksk) throws IllegalArgumentException;

    /**
     * 学生IDにより最大の番号を取得
     *
     * @param gakseId 学生ID
     * @return 最大の番号
     * @throws IllegalArgumentException 引数が不正な時
     */
    public Integer findMaxIdonumByGakseId(Integer gakseId) throws IllegalArgumentException;

}
