package com.belnonex.campus.system.nyusi.ntzk.tzjr.app;

import com.belnonex.campus.system.nyusi.common.bean.FindNyksyInfoResponse;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrAppTzrrkResponse;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrNykeiRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrResultRequest;

import java.util.List;

/**
 * 入試管理・通知文一括受信機能のアプリケーションサービスインターフェース
 */
public interface NtzkTzjrAppService {

    /**
     * 通知情報受信対象となる入試機系リストを取得します。
     * @param nykeiRequest 入試機系検索条件
     * @return 通知情報対象となる入試機系リスト
     */
    List<FindNyksyInfoResponse> findNykeiList(NtzkTzjrNykeiRequest nykeiRequest);

    /**
     * 通知情報テーブル(Hotsinfo)に登録済みのデータを検索します。
     * @param findNtzkRrrkRequest Hotsinfo検索条件
     * @return Hotsinfo登録データ
     */
    List<NtzkTzjrAppTzrrkResponse> findNtzkRrrk(NtzkTzjrResultRequest findNtzkRrrkRequest);

    /**
     * 入試機系に対する選抜区分の進捗状況を参照して、進捗が存在するデータ数を算出します。
     * @param nykeiRequest 入試機系検索条件
     * @param sgnjyKbn 選抜区分
     * @return 進捗状況データ数
     */
    Integer countSgnjyNykeiJyokyokn(NtzkTzjrResultRequest nykeiRequest, String sgnjyKbn);
}
