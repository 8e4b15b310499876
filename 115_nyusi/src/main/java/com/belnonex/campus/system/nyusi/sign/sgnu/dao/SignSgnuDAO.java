package com.belnonex.campus.system.nyusi.sign.sgnu.dao;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuDoujinResponse;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuGansyonoRequest;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuHeiganInfoResponse;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuResponse;

import java.util.List;

/**
 * 署名書類取込のDB処理。
 */
public interface SignSgnuDAO {

	/**
	 * 対象の願書Noの人の署名データを取得する。
	 * @param request 署名取得リクエストパラメータBean
	 * @return 署名書類リスト
	 * @throws IllegalArgumentException request == null
	 */
	public List<SignSgnuResponse> findLikeSignList(FindSgnjyListRequest request) throws IllegalArgumentException;

    /**
     * 署名書類を取得する。
     * @param sgnjyId 署名者ID
     * @return 署名書類
     * @throws IllegalArgumentException sgnjyId == null
     */
    public NSgnjy findNSgnjyByPrimaryKey(Integer sgnjyId) throws IllegalArgumentException;

    /**
     * 対象の願書Noである別の志願の署名データが存在するかチェックする。
     * @param request 署名取得リクエストパラメータBean
     * @return true：存在する場合, false:存在しない場合
     * @throws IllegalArgumentException request == null OR request.getNyusinen() == null
     *                                  OR gansyono == null OR isEmpty
     *                                  OR kojin == null
     */
    public boolean isExistSgnjyByGansyonoNotKojinId(SignSgnuGansyonoRequest request) throws IllegalArgumentException;

    /**
     * 対象の受験Noの署名データが存在するかチェックする。
     * @param request 署名取得リクエストパラメータBean
     * @return true：存在する場合, false:存在しない場合
     * @throws IllegalArgumentException request == null OR request.getNyusinen() == null
     *                                  OR jyukenno == null or isEmpty
     */
    public boolean isExistSgnjyByJyukenno(FindSgnjyListRequest request) throws IllegalArgumentException;

    /**
     * 対象となる個人の志願に紐づいた署名者情報を取得する。
     * @param request 署名取得リクエストパラメータBean
     * @param searchGansyono 願書No
     * @param isCountCheck 0件チェック用
     * @return 署名者情報のリスト
     * @throws IllegalArgumentException request == null OR request.getNyusinen() == null
     *                                  こども記載者ＩＤ or 親記載者ID == null
     *                                  searchGansyono == null or isEmpty
     */
    public List<SignSgnuDoujinResponse> findSgnjyDoujinList(FindSgnjyListRequest request,
                                 String searchGansyono, boolean isCountCheck) throws IllegalArgumentException;

    /**
     * 個人が連名する署名基本情報に紐づく連名者情報を取得する。
     * @param kiameiNo 記帳者Ｎｏ
     * @param nyusinen 入試年度
     * @return 連名情報
     * @throws IllegalArgumentException kiameiNo == null  or nyusinen == null
     */
    public NSgnkh findDoujinNSgnkhByPrimaryKey(Integer kiameiNo, Integer nyusinen) throws IllegalArgumentException;

    /**
     * 署名者の受験・志願情報の補助情報を取得する。
     * @param kiameiNo 記帳者No
     * @param nyusinendo 入試年度
     * @param sgnjyId 署名者ID
     * @return 補助情報リスト
     */
    public List<SignSgnuHeiganInfoResponse> findHeiganInfoList(Integer kiameiNo, Integer nyusinendo, Integer sgnjyId)
                                                                                         throws IllegalArgumentException;
}
