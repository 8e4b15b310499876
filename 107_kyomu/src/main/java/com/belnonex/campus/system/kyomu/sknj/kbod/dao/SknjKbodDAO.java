package com.belnonex.campus.system.kyomu.sknj.kbod.dao;

import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodDownloadJikanInfoResponse;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodDownloadResponse;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodRequest;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodSikenJissiKougiInfoResponse;

import java.util.List;

/**
 * 対象者特定日程抽出用SknjKbodDAOインターフェース。
 * 
 */
public interface SknjKbodDAO {
    
    /**
     * 条件を指定して試験実施教商ID一覧を検索します。
     * @param disp 画面
     * @return 試験実施教商ID
     * @throws IllegalArgumentException 引数がnullの場合
     */
    List<Integer> findSikenJissiKyosyoidList(SknjKbodRequest disp) throws IllegalArgumentException;

    /**
     * 条件を指定して試験実施講義情報一覧の件数を取得します。<br>
     * 講義情報検索用Request。
     * @param disp 画面
     * @return 件数
     * @throws IllegalArgumentException 引数がnullの場合
     */
    Integer countSikenJissiKougiInfoList(SknjKbodRequest disp) throws IllegalArgumentException;

    /**
     * 条件を指定して試験実施講義情報一覧を検索します。<br>
     * 講義情報検索用Request。
     * @param disp 画面
     * @return 講義情報
     * @throws IllegalArgumentException 引数がnullの場合
     */
    List<SknjKbodSikenJissiKougiInfoResponse> findSikenJissiKougiInfoList(SknjKbodRequest disp) throws IllegalArgumentException;

    /**
     * 試験実施講義情報Downloadを取得します。<br>
     * 講義情報検索用Request。
     * @param disp 画面
     * @return 講義情報
     * @throws IllegalArgumentException 引数がnullの場合
     */
    List<SknjKbodDownloadResponse> findSikenJissiKougiInfoDownloadList(SknjKbodRequest disp) throws IllegalArgumentException;

    /**
     * 試験実施講義授業時間割一覧を取得します。<br>
     * 講義情報検索用Request。
     * @param disp 画面
     * @return 講義情報時間割一覧
     * @throws IllegalArgumentException 引数がnullの場合
     */
    List<SknjKbodDownloadJikanInfoResponse> findSknjKbodDownloadJikanInfoList(SknjKbodRequest disp) throws IllegalArgumentException;

}
