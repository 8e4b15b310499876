package com.belnonex.campus.system.prtal.ptlk.casu.app;

import com.belnonex.campus.domain.PCbnet;
import com.belnonex.campus.domain.PCbtjy;
import com.belnonex.campus.domain.prtal.bean.FindPCbnetListRequest;
import com.belnonex.campus.system.prtal.ptlk.casu.bean.PtlkCasuTargetInfoResponse;
import com.belnonex.campus.system.wbase.common.bean.FindGakseRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * PTLKCASU:キャンパスプランNET 処理のアプリケーションサービスインタフェースです。<br>
 * この機能は、キャンパスプランNETに関する処理を行う。<br>
 * 
 */
public interface PtlkCasuAppService {

    /**
     * キャンパスプランNET情報を取得します。
     * 
     * @param request
     *            キャンパスプランNET情報取得リクエスト
     * 
     * @return キャンパスプランNET情報のリスト
     */
    public List<PCbnet> findPCbnetList(FindPCbnetListRequest request);

    /**
     * キャンパスプランNET情報を取得します。
     * @param cbqnetId キャンパスプランNET管理ＩＤ
     * @return キャンパスプランNET情報
     */
    public PCbnet findPCbnetByPrimaryKey(String cbqnetId) throws IllegalArgumentException;

    /**
     * 今回推薦対象者情報を取得します。
     * @param jkntjkId 条件設定管理ＩＤ
     * @return 今回推薦対象者情報
     */
    public List<PtlkCasuTargetInfoResponse> findNowTargetList(String jkntjkId);

    /**
     * 条件設定情報に基づいて対象学生を取得します。
     * @param jkntjkSet 条件設定対象セット
     * @param jkntjkGakse 条件設定学生条件リクエスト
     * @param jkntjkKyosy 条件設定教師条件リクエスト
     * @return 条件設定情報に基づく対象学生情報
     */
    public List<PtlkCasuTargetInfoResponse> findTargetInfoList(Set<PCbtjy> jkntjkSet,
            Map<PCbtjy, FindGakseRequest> jkntjkGakse, Map<PCbtjy, FindKyosyRequest> jkntjkKyosy)
            throws IllegalArgumentException;

    /**
     * 新規のキャンパスプランNET情報と同時にリクエストされた条件設定・ファイルの情報を登録します。
     * @param noticePcbnet キャンパスプランNET情報
     * @param jkntjkGakse 条件設定学生条件リクエスト
     * @param jkntjkKyosy 条件設定教師条件リクエスト
     */
    public void entryPCbnetInfo(PCbnet noticePcbnet, Map<PCbtjy, FindGakseRequest> jkntjkGakse,
            Map<PCbtjy, FindKyosyRequest> jkntjkKyosy) throws IllegalArgumentException;

    /**
     * キャンパスプランNET情報と同時にリクエストされた条件設定・ファイルの情報を更新します。
     * @param noticePcbnet キャンパスプランNET情報
     * @param jkntjkGakse 条件設定学生条件リクエスト
     * @param jkntjkKyosy 条件設定教師条件リクエスト
     * @param jkntjkSort 条件設定の並び順
     */
    public void updatePCbnetInfo(PCbnet noticePcbnet, Map<PCbtjy, FindGakseRequest> jkntjkGakse,
            Map<PCbtjy, FindKyosyRequest> jkntjkKyosy, List<Integer> jkntjkSort) throws IllegalArgumentException;

    /**
     * キャンパスプランNET情報を更新します。
     * @param updPcbnet 更新キャンパスプランNET情報
     * @param delJkntjkSort 削除条件設定の並び順
     */
    public void deletePCbnetInfo(PCbnet updPcbnet, List<Integer> delJkntjkSort) throws IllegalArgumentException;

    /**
     * 指定のキャンパスプランNET管理ＩＤのキャンパスプランNET情報が存在するかを返却します。
     * <br>存在する場合は、true、存在しない場合なら、falseを返却する。
     * 
     * @param cbqnetId キャンパスプランNET管理ＩＤ
     * @return true 存在する false 存在しない
     */
    public boolean isExistPCbnet(String cbqnetId);

    /**
     * キャンパスプランNET情報側で管理しているファイルＩＤのリストを取得します。
     * @param cbqnetId キャンパスプランNET管理ＩＤ
     * @return キャンパスプランNET情報側で管理しているファイルＩＤリスト
     */
    public List<String> findCbfilFileIdList(String cbqnetId);

    /**
     * 条件設定情報側で管理しているファイルＩＤのリストを取得します。
     * 
     * @param cbqnetId キャンパスプランNET管理ＩＤ
     * @return 条件設定情報側で管理しているファイルＩＤのリスト
     */
    public List<String> findCbtjyFileIdList(String cbqnetId);

    /**
     * 指定の管理ＩＤのキャンパスプランNET管理、キャンパスプランNET、ファイル、条件設定、ファイル文の情報を削除します。
     * @param cbnetId キャンパスプランNET管理ＩＤ
     * @param deleteCbfilIdList 削除キャンパスプランNETファイルＩＤリスト
     * @param deleteCbtjyIdList 削除条件設定ファイルＩＤリスト
     */
    public void deleteCbnetFile(String cbnetId, List<String> deleteCbfilIdList, List<String> deleteCbtjyIdList);

    /**
     * 指定の管理ＩＤの条件設定のファイル情報を削除します。
     * @param deleteCbtjyIdList 削除条件設定ファイルＩＤリスト
     */
    public void deleteJokenFile(List<String> deleteCbtjyIdList);

}
