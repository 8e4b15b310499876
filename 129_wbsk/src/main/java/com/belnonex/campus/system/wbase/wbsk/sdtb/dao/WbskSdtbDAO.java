package com.belnonex.campus.system.wbase.wbsk.sdtb.dao;

import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.sdtb.bean.WbskSdtbRequest;
import com.belnonex.campus.system.wbase.wbsk.sdtb.bean.WbskSdtbResponse;

import java.util.List;

/**
 * 日程取込対象リスト表を実現するDAOインターフェースです。
 * 
 */
public interface WbskSdtbDAO {

    /**
     * 取込先カレンダー数を取得します。
     * 
     * @return 取込先カレンダー数
     */
    Integer countScheduleCalnd();

    /**
     * 日程取込対象リスト表取込先カレンダーコード一覧を取得します。
     * 
     * @param request リクエスト
     * @return 日程取込対象リスト表取込先カレンダーコード一覧リスト
     * @throws IllegalArgumentException 妥当でない引数を渡された場合
     */
    List<WbskSdtbResponse> findScheduleCalndList(WbskSdtbRequest request) throws IllegalArgumentException;

    /**
     * 日程取込対象予定一覧を取得時の条件を満たす予定情報を取得します。
     * 
     * @param calndCd カレンダーコード
     * @return 対象情報リスト
     * @throws IllegalArgumentException 妥当でない引数を渡された場合
     */
    List<TargetInfoResponse> findSdtaiByCalndCd(String calndCd) throws IllegalArgumentException;

    /**
     * 対象予定でないカレンダー所属予定を取得します。
     * 
     * @param calndCd カレンダーコード
     * @return 該当データのリスト
     * @throws IllegalArgumentException 妥当でない引数を渡された場合
     */
    List<Integer> findSdtaiNotExistsKojinList(String calndCd) throws IllegalArgumentException;

}
