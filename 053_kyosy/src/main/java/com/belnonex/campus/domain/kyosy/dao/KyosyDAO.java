package com.belnonex.campus.domain.kyosy.dao;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * <p>
 * 教員情報テーブルのDAOInterface
 * </p>
 *
 */
public interface KyosyDAO extends GenericDAO<Kyosy, Integer> {

    /**
     * <p>
     * 条件に一致する教員情報を取得する。
     * </p>
     * <ul>
     * <li>ソート指定が無い場合は教員番号順に取得する。</li>
     * <li>結果件数が0の場合は空のリストを、複数件の場合は、アイテムを先頭からリストに追加して返す。</li>
     * </ul>
     *
     * @param request
     *            教員検索画面の入力情報
     * @return 教員情報の一覧
     * @throws IllegalArgumentException
     *             引数request がnullの場合。
     */
    List<Kyosy> findKyosyList(FindKyosyListRequest request) throws IllegalArgumentException;

    /**
     * <p>
     * 教員情報をKeyの教員番号指定で取得する。
     * </p>
     * <ul>
     * <li>結果件数が0件の場合はnullを返す。</li>
     * </ul>
     * 
     * @param staffNo
     *            教員番号
     * @return 教員情報
     * @throws IllegalArgumentException
     *             引数staffNo がnullまたは空文字の場合
     */
    Kyosy findUniqueKyosyByStaffNo(String staffNo) throws IllegalArgumentException;

    /**
     * <p>
     * 教員情報と個人情報およびその関連情報を取得する。
     * </p>
     * <ul>
     * <li>該当データが存在しない場合はnullを返す。</li>
     * </ul>
     * 
     * @param kyosyoid
     *            教員管理番号
     * @return 教員情報
     * @throws IllegalArgumentException
     *             引数kyosyoid がnullの場合
     */
    Kyosy findUniqueKyosyDetailInfo(Integer kyosyoid) throws IllegalArgumentException;

    /**
     * <p>
     * 教員情報のうち教員管理番号のみを取得する。
     * </p>
     * <ul>
     * <li>結果件数が0件の場合はnullを返す。</li>
     * </ul>
     * 
     * @param staffNo
     *            教員番号
     * @return 教員管理番号
     * @throws IllegalArgumentException
     *             引数staffNo がnullまたは空文字の場合
     */
    Integer findKyosyoidByStaffNo(String staffNo) throws IllegalArgumentException;

    /**
     * <p>
     * 教員情報のうち個人IDのみを取得する。
     * </p>
     * <ul>
     * <li>該当データが存在しない場合はnullを返す。</li>
     * </ul>
     * 
     * @param staffNo
     *            教員番号
     * @return 個人ID
     * @throws IllegalArgumentException
     *             引数staffNo がnullまたは空文字の場合
     */
    Integer findKojinIdByStaffNo(String staffNo) throws IllegalArgumentException;

    /**
     * <p>
     * 教員情報に存在する教員番号の指定で、対象の存在有無を取得する。
     * </p>
     * 
     * @param staffNo
     *            教員番号
     * @return 存在する場合はtrue
     * @throws IllegalArgumentException
     *             引数staffNo がnullの場合
     */
    boolean existsStaffNo(String staffNo) throws IllegalArgumentException;

    /**
     * <p>
     * 教員管理番号で、教員の氏名（カナ）を取得する。<br />
     * </p>
     * <ul>
     * <li>該当データが存在しない場合はnullを返す。</li>
     * </ul>
     * 
     * @param kyosyoId
     *            教員管理番号
     * @return 教員の氏名（カナ）
     * @throws IllegalArgumentException
     *             引数kyosyoId がnullの場合
     */
    String findShimeiCByKyosyoid(Integer kyosyoId) throws IllegalArgumentException;
}
