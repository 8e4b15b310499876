package com.belnonex.campus.system.nyusi.sikn.tktu.app;

import com.belnonex.campus.domain.NNysei;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNykamInfoResponse;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNyseiInfoRequest;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNyseiInfoResponse;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuSenkmInfoRequest;

import java.util.List;

/**
 * <p>
 * 出力処理APP SERVICE
 * </p>
 * 
 */
public interface SiknTktuAppService {

    /**
     * <p>
     * NYUSEIが存在するかを取得します。
     * </p>
     * 
     * @param nyusinen
     *            入学年度
     * @param sgatfcr
     *            アップロードフラグ
     * @throws IllegalArgumentException
     *             IllegalArgumentException
     * @return 存在する：true　存在しない：false
     */
    public boolean isExistNyseiBySiganId(Integer nyusinen, String sgatfcr)
            throws IllegalArgumentException;

    /**
     * <p>
     * 入学生情報リストを取得します。
     * </p>
     * 
     * @param req
     *            検索情報
     * @throws IllegalArgumentException
     *             IllegalArgumentException
     * @return 入学生情報リスト
     */
    List<FindSiknTktuNyseiInfoResponse> findNyseiInfoList(
            FindSiknTktuNyseiInfoRequest req) throws IllegalArgumentException;

    /**
     * <p>
     * 入学課程情報リストを取得します。
     * </p>
     * 
     * @param req
     *            検索情報
     * @throws IllegalArgumentException
     *             IllegalArgumentException
     * @return 入学課程情報リスト
     */
    List<FindSiknTktuNykamInfoResponse> findNykamInfoList(
            FindSiknTktuNyseiInfoRequest req) throws IllegalArgumentException;

    /**
     * <p>
     * 選考情報リストを取得します。
     * </p>
     * 
     * @param req
     *            リクエスト情報
     * @throws IllegalArgumentException
     *             IllegalArgumentException
     * @return 選考情報リスト
     */
    List<String> findSenkmInfoList(FindSiknTktuSenkmInfoRequest req)
            throws IllegalArgumentException;

    /**
     * <p>
     * nysei情報の更新、登録、削除をします。
     * </p>
     * 
     * @param nyseisData
     *            nysei情報
     * @throws IllegalArgumentException
     *             IllegalArgumentException
     */
    void createOrUpdateOrDeleteNysei(List<NNysei> nyseisData)
            throws IllegalArgumentException;

}
