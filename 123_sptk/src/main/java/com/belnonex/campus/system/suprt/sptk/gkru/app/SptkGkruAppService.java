package com.belnonex.campus.system.suprt.sptk.gkru.app;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.TGkrep;
import com.belnonex.campus.domain.TRpans;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.FindReportListRequest;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.FindReportListResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruSansyoResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruTaisyoResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruUpdateRequest;

import java.util.List;

/**
 * Operations on interview reports (TGkrep), their answers (TRpans), target rows and staff lookups.
 * Every method declares IllegalArgumentException, and several document it for null arguments, so
 * callers should check inputs before calling rather than expect an empty result.
 * findTRpansListByMhitmNo and findTRpansListByGakseId take the same two ids and carry the same
 * description; only the name tells them apart here. createReport returns an Integer, updateReport
 * and deleteReport return nothing, and countAllAnswer returns the unsubmitted count for one staff
 * id as a Long.
 */
public interface SptkGkruAppService {

    /**
     * 面談一覧検索API
     * @param param 面談一覧検索リクエスト
     * @return リスト
     * @throws IllegalArgumentException 引数一部又は全てが「null」の場合
     */
    public List<FindReportListResponse> findReportList(FindReportListRequest param) throws IllegalArgumentException;

    /**
     * IDで面談申請情報② 取得API
     * @param gakrepId 主キー
     * @return 一件
     * @throws IllegalArgumentException 引数一部又は全てが「null」の場合
     */
    public TGkrep findUniqueTGkrepByGakrepid(Integer gakrepId) throws IllegalArgumentException;

    /**
     * 報告ＩＤで面談申請情報② 取得API
     * @param reportno 報告ＩＤ
     * @return 一件
     * @throws IllegalArgumentException 引数一部又は全てが「null」の場合
     */
    public TGkrep findUniqueTGkrepByReportno(String reportno) throws IllegalArgumentException;
    
    /**
     * 面談回答情報取得API
     * @param gakrepId 面談申請id
     * @param gakseId 学生マスタid
     * @return リスト
     * @throws IllegalArgumentException 引数一部又は全てが「null」の場合
     */
    public List<TRpans> findTRpansListByMhitmNo(Integer gakrepId, Integer gakseId) throws IllegalArgumentException;

    /**
     * 面談回答情報取得API
     * @param gakrepId 面談申請id
     * @param gakseId 学生マスタid
     * @return リスト
     * @throws IllegalArgumentException 引数一部又は全てが「null」の場合
     */
    public List<TRpans> findTRpansListByGakseId(Integer gakrepId, Integer gakseId) throws IllegalArgumentException;

    /**
     * 参照担任取得API
     * @return リスト
     * @throws IllegalArgumentException 引数一部又は全てが「null」の場合
     */
    public List<SptkGkruSansyoResponse> findSansyoList(Integer kyosyoId) throws IllegalArgumentException;

    /**
     * 教職員情報取得API
     * @param staffNos スタッフNoリスト
     * @return List
     */
    public List<SptkGkruSansyoResponse> findKyosyListByStaffNos(List<String>staffNos) throws IllegalArgumentException;

    /**
     * 教職員情報取得API
     * @param staffNo スタッフNo
     * @return 教職員情報
     */
    public Kyosy findUniqueKyosyByStaffNo(String staffNo) throws IllegalArgumentException;

    /**
     * 面談申請情報登録
     * @param gkrep 面談申請情報
     */

    public Integer createReport(TGkrep gkrep) throws IllegalArgumentException;

    /**
     * 回答データ、面談申請更新API
     * @param sptkGkruUpdateRequest 面談申請更新リクエスト
     */
    public void updateReport(SptkGkruUpdateRequest sptkGkruUpdateRequest) throws IllegalArgumentException;

    /**
     * 削除
     * @param gkrep 面談申請情報
     * @throws IllegalArgumentException 引数一部又は全てが「null」の場合
     */
    public void deleteReport(TGkrep gkrep) throws IllegalArgumentException;

    /**
     * 未提出数学待_個人毎取得
     * @return 未提出数
     */
    public Long countAllAnswer(Integer kyosyoid) throws IllegalArgumentException;

    /**
     * 対象選択送信API
     * @param gakrepId 面談申請id
     * @return リスト
     * @throws IllegalArgumentException 引数一部又は全てが「null」の場合
     */
    public List<SptkGkruTaisyoResponse> findTaisyoResponseList(Integer gakrepId) throws IllegalArgumentException;
}
