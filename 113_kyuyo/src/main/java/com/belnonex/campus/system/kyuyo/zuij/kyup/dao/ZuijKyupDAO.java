package com.belnonex.campus.system.kyuyo.zuij.kyup.dao;

import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupHeaderResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupJKmsaiResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupKeyakKinmuResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupKintaikmkHeaderResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupKintaikmkResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupRequest;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupTekiyodyResponse;

import java.util.List;

/**
 * 随時給与補足画面 ＤＡＯインターフェース
 */
public interface ZuijKyupDAO {
	/**
	 * 総件数カウント数を取得メソッド
	 * 
	 * @param request -
	 *            リクエスト
	 * @return 総件数カウント数
	 * @throws IllegalArgumentException -
	 *             IllegalArgumentException
	 */
	public Integer countZuijKyupList(ZuijKyupRequest request)
		throws IllegalArgumentException;

    /**
     * 随時給与補足一覧情報（すべて表示）を取得メソッド
     * 
     * @param request -
     *            リクエスト
     * @return 随時給与補足一覧情報一覧
     * @throws IllegalArgumentException -
     *             IllegalArgumentException
     */
    public List<ZuijKyupResponse> findZuijKyupList(ZuijKyupRequest request)
            throws IllegalArgumentException;

    /**
     * 随時給与補足一覧情報（画面上表示用）を取得メソッド
     * 
     * @param request -
     *            リクエスト
     * @return 随時給与補足一覧情報
     * @throws IllegalArgumentException -
     *             IllegalArgumentException
     */
    public ZuijKyupTekiyodyResponse findZuijKyupTekiyody(
            ZuijKyupRequest request) throws IllegalArgumentException;

    /**
     * 勤怠項目ヘッダ情報（すべて表示）を取得メソッド
     * 
     * @param request -
     *            リクエスト
     * @return 勤怠項目リスト
     * @throws IllegalArgumentException -
     *             IllegalArgumentException
     */
    public List<ZuijKyupKintaikmkHeaderResponse> findZuijKyupKintaikmkHeaderList(
            ZuijKyupRequest request) throws IllegalArgumentException;

    /**
     * 勤怠項目情報（すべて表示）を取得メソッド
     * 
     * @param response -
     *            随時給与補足一覧情報
     * @return 勤怠項目リスト
     * @throws IllegalArgumentException -
     *             IllegalArgumentException
     */
    public List<ZuijKyupKintaikmkResponse> findZuijKyupKintaikmkList(
            ZuijKyupResponse response) throws IllegalArgumentException;

    /**
     * 個別有給休暇情報を取得メソッド
     * 
     * @param response -
     *            随時給与補足一覧情報
     * @return 個別有給休暇情報
     * @throws IllegalArgumentException -
     *             IllegalArgumentException
     */
    public List<ZuijKyupKeyakKinmuResponse> findZuijKyupKeyakKinmuList(
            ZuijKyupResponse response) throws IllegalArgumentException;

    /**
     * 控除項目各種情報を取得メソッド
     * 
     * @param response -
     *            随時給与補足一覧情報
     * @return 控除情報
     * @throws IllegalArgumentException -
     *             IllegalArgumentException
     */
    public List<ZuijKyupJKmsaiResponse> findZuijKyupShikyuKojoList(
            ZuijKyupResponse response) throws IllegalArgumentException;

    /**
     * 過去給与情報を取得メソッド
     * 
     * @param response -
     *            随時給与補足一覧情報
     * @return 過去給与
     * @throws IllegalArgumentException -
     *             IllegalArgumentException
     */
    public List<ZuijKyupJKmsaiResponse> findZuijKyupTotalKyuyoList(
            ZuijKyupResponse response) throws IllegalArgumentException;

    /**
     * 計算項目加算マスター情報を取得メソッド
     * 
     * @return 計算項目加算マスター情報一覧
     * @throws IllegalArgumentException -
     *             IllegalArgumentException
     */
    public List<ZuijKyupHeaderResponse> findKeisanKoumokuList() throws IllegalArgumentException;
    
    /**
     * 計算項目コードにより、計算項目マスタ情報を取得メソッド
     * 
     * @param ksnkmkcd -
     *            計算項目コード
     * @return 計算項目マスタ情報
     * @throws IllegalArgumentException -
     *             IllegalArgumentException
     */
    public List<ZuijKyupHeaderResponse> findKsnkmkcd(String ksnkmkcd) throws IllegalArgumentException;
}
