package com.belnonex.campus.system.kyuyo.gtji.tskp.dao;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.system.kyuyo.gtji.tskp.bean.GtjiTskpRequest;
import com.belnonex.campus.system.kyuyo.gtji.tskp.bean.GtjiTskpResponse;
import com.belnonex.campus.system.kyuyo.gtji.tskp.bean.JKyshiResponse;

import java.util.Date;
import java.util.List;

/**
 * 扶養控除申告書のDAOです。
 */
public interface GtjiTskpDAO {

    /**
     * データ取得件数取得処理
     * <p>
     * DBから指定された条件に合致するリストの有効なデータ件数を取得します。
     * </p>
     * 
     * @param logicArg ロジック引数
     * @return 扶養控除申告書の件数
     * @throws IllegalArgumentException 必須項目がnullだった場合
     */
    int countGtjiTskpList(GtjiTskpRequest logicArg) throws IllegalArgumentException;

    /**
     * データ取得処理
     * <p>
     * DBから指定された条件に合致するリストを取得します。
     * </p>
     * 
     * @param logicArg ロジック引数
     * @return 扶養控除申告書のリスト
     * @throws IllegalArgumentException 必須項目がnullだった場合
     */
    List<GtjiTskpResponse> findGtjiTskpList(GtjiTskpRequest logicArg) throws IllegalArgumentException;

    /**
     *
     * 教職員支給を、対象個人ID指定日付以降で取得する。
     * 
     * @param kojinId 個人ID
     * @param fromDate 指定日付
     * @return 教職員支給のListResponse。
     */
    List<JKyshiResponse> findJKyshiListFromDateOnward(Integer kojinId, Date fromDate)
                    throws IllegalArgumentException;

    /**
     * コードマスターの取得
     *
     * @return List<Code>
     */
    List<Code> findCodeList() throws IllegalArgumentException;

}
