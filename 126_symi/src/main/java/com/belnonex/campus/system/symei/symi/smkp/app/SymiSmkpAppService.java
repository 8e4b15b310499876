package com.belnonex.campus.system.symei.symi.smkp.app;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;
import com.belnonex.campus.system.symei.symi.smkp.bean.SyomeisyoRecordResponseList;

import java.util.Date;
import java.util.List;

/**
 * ＜説明＞ 証明書印刷訂正のアプリケーションサービスのインターフェース
 * 
 * 
 */
public interface SymiSmkpAppService extends BatchAppServiceMarker {

    /**
     * 条件に合致する学生一覧を取得
     * 
     * @param request 学生一覧取得条件
     * @return 学生情報一覧
     */
    List<GakseResponse> findPartialGakseList(
            PrintGakseListRequest request);

    /**
     * 一意（GExid）の学生（学生エンティティ)を取得
     * 
     * @param gExid GEx学生ID
     * @return 一意な学生情報
     */
    Gakse findUniqueGakseDetailInfo(Integer gExid);

    /**
     * 学生が持つ証明種別一覧を取込
     * 
     * @param gexId GEx学生ID
     * @param sysdate 基準日
     * @param printInfo 印刷情報
     * @return 指定した学生が持つ証明種別一覧
     */
    SyomeisyoRecordResponseList findSyomeicdList(Integer gexId, Date sysdate,
            PrintInfo printInfo);

    /**
     * 各種証明書の印刷(バッチリクエスト)を呼び出します.
     * 
     * @param list 印刷実行(バッチ要求)コレクション
     * @return 印刷ID
     */
    Long printSyomeisyo(List<GakseBunsyRequest> list)
            throws IllegalArgumentException;

}
