package com.belnonex.campus.system.kyosy.kysy.kyou.app;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.Ywkky;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.system.kyosy.kysy.kyou.bean.KysyKyouRequest;

import java.util.List;

/**
 * 教職員詳細Application Service
 */
public interface KysyKyouAppService {

	/**
     * 教職員リスト取得
     *
     * @param request 教職員リスト取得条件(リクエスト)
     * @return 教職員情報リスト(レスポンス)
     * @throws IllegalArgumentException
     */
    public List<Kyosy> findKyosyList(FindKyosyListRequest request) throws IllegalArgumentException;

    /**
     * 教職員情報取得
     *
     * @param kyosyoid 教職員ｵﾌﾞｼﾞｪｸﾄID
     * @return 教職員情報(レスポンス)
     */
    public Kyosy findKyosy(Integer kyosyoid);

    /**
     * 教職員新規登録
     *
     * @param request 教職員情報、教員科目リスト及び学校等所属期間パターンリスト(リクエスト)
     * @return 教職員ｵﾌﾞｼﾞｪｸﾄID(レスポンス)
     */
    public Integer createKyosy(KysyKyouRequest request);

    /**
     * 教職員情報更新
     *
     * @param request 教職員情報、教員科目リスト及び学校等所属期間パターンリスト(リクエスト)
     */
    public void updateKyosy(KysyKyouRequest request);

    /**
     * 教職員情報削除
     *
     * @param kyosy 教職員情報(リクエスト)
     * @throws IllegalArgumentException
     */
    public void deleteKyosy(Kyosy kyosy) throws IllegalArgumentException;

    /**
     * 教員科目ﾘｽﾄ取得
     * (教員＿教員科目＿教員時間割取得)
     *
     * @param kyosyoid 教職員ｵﾌﾞｼﾞｪｸﾄID
     * @return 教員科目ﾘｽﾄ(レスポンス)
     * @throws IllegalArgumentException
     */
    public List<Ywkky> findYwkkyListByKyosyoid(Integer kyosyoid) throws IllegalArgumentException;

    /**
     * 学校等所属期間ﾊﾟﾀｰﾝﾘｽﾄ取得
     * (学校等所属期間ﾊﾟﾀｰﾝ取得)
     *
     * @param kyosyoid 教職員ｵﾌﾞｼﾞｪｸﾄID
     * @param nendo 年度
     * @return 学校等所属期間ﾊﾟﾀｰﾝﾘｽﾄ(レスポンス)
     * @throws IllegalArgumentException
     */
    public List<Paswd> findPaswdList(Integer kyosyoid,Integer nendo) throws IllegalArgumentException;

    /**
	 * 同一教職員が存在するかチェック（常勤教職員）
	 *
	 * @param kyosyoid 教職員ｵﾌﾞｼﾞｪｸﾄID
	 * @return 存在する場合は true、存在しない場合は false
	 */
	public boolean existsJkmst(Integer kyosyoid);
	/**
	 *非常勤・前期高齢者再雇用教職員は,教員科目に登録されていないかチェック(教員科目取得)
	 * @param kyosyoid 教職員ｵﾌﾞｼﾞｪｸﾄID
	 * @return 存在する場合は true、存在しない場合は false
	 */
	public boolean existsYwkky(Integer kyosyoid);
	/**
	 *非常勤・前期高齢者再雇用教職員は、事務設定科目に登録されていないかチェック(事務設定科目取得)
	 * @param kyosyoid 教職員ｵﾌﾞｼﾞｪｸﾄID
	 * @return 存在する場合は true、存在しない場合は false
	 */
	public boolean existsSetti(Integer kyosyoid);

	/**
	 * 成績入力データ存在チェック（第１回テスト）
	 *
	 * @param kyosyoid 教職員ｵﾌﾞｼﾞｪｸﾄID
	 * @return 存在する場合は true、存在しない場合は false
	 */
	public boolean existsSyzk1(Integer kyosyoid);
	/**
	 * 成績入力データ存在チェック（第２回テスト）
	 *
	 * @param kyosyoid 教職員ｵﾌﾞｼﾞｪｸﾄID
	 * @return 存在する場合は true、存在しない場合は false
	 */
	public boolean existsSyzk2(Integer kyosyoid);
	/**
	 * 成績入力データ存在チェック（第３回テスト）
	 *
	 * @param kyosyoid 教職員ｵﾌﾞｼﾞｪｸﾄID
	 * @return 存在する場合は true、存在しない場合は false
	 */
	public boolean existsSyzk3(Integer kyosyoid);
	/**
	 * 成績入力データ存在チェック（第４回テスト）
	 *
	 * @param kyosyoid 教職員ｵﾌﾞｼﾞｪｸﾄID
	 * @return 存在する場合は true、存在しない場合は false
	 */
	public boolean existsSyzk4(Integer kyosyoid);
	/**
	 * 成績入力データ存在チェック（第５回テスト）
	 *
	 * @param kyosyoid 教職員ｵﾌﾞｼﾞｪｸﾄID
	 * @return 存在する場合は true、存在しない場合は false
	 */
	public boolean existsSyzk5(Integer kyosyoid);

}
