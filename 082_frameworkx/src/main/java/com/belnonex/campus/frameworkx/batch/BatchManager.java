package com.belnonex.campus.frameworkx.batch;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.request.FindBatstListRequest;
import com.belnonex.campus.domain.codes.request.FindBatstListResponse;
import com.belnonex.campus.framework.util.io.FileIOException;

import java.util.List;

/**
 * バッチ実行を管理する機能を提供するインタフェース。
 * <p>
 * バッチの実行、バッチ制御情報(Batst)の検索、バッチが出力したデータファイルの取得・削除、バッチの停止を行う。
 */
public interface BatchManager {

    /**
     * バッチを実行する。
     *
     * @param batchClass Batch
     * @param request BatchRequest
     * @return バッチID
     *
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public Long execute(Batch batchClass, BatchRequest request) throws IllegalArgumentException;

    /**
     * バッチIDから、バッチ制御情報を取得する。
     *
     * @param batchId Long
     * @return Batst
     *
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public Batst findUniqueBatstByBatchId(Long batchId) throws IllegalArgumentException;

    /**
     * 検索条件に該当するバッチ制御情報を取得する。
     *
     * @param findRequest FindBatstListRequest
     * @return List
     *
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public List<Batst> findBatstList(FindBatstListRequest findRequest) throws IllegalArgumentException;

    /**
     * バッチ制御情報と付随した情報を取得する。
     *
     * @param findRequest FindBatstListRequest
     * @return List
     *
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public List<FindBatstListResponse> findBatstInfoList(FindBatstListRequest findRequest) throws IllegalArgumentException;

    /**
     * 検索条件に該当するバッチ制御情報の件数を取得する。
     *
     * @param findRequest FindBatstListRequest
     * @return Integer
     *
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public Integer countBatstList(FindBatstListRequest findRequest) throws IllegalArgumentException;

    /**
     * バッチIDからファイルをバイト列で取得する。<br>
     *
     * @param batchId String
     * @return バイト配列
     *
     * @throws IllegalArgumentException 引数が不正な場合
     * @throws com.belnonex.campus.framework.util.io.FileIOException 対象ファイルの読み込みに失敗した場合
     */
    public byte[] getBatchDataByBytes(String batchId) throws FileIOException, IllegalArgumentException;

    /**
     * バッチIDから、対象ファイルが存在するかを判定する。<br>
     *
     * @param batchId String
     * @return true／false
     *
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public boolean existsBatchData(String batchId) throws IllegalArgumentException;


    /**
     * バッチIDに対応した対象ファイルが存在する場合は削除する。<br>
     *
     * @param batchId String
     * @return 削除に成功した場合はtrue
     *
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public boolean deleteBatchData(String batchId) throws IllegalArgumentException;

    /**
     * 指定されたbatchIdに該当するファイルを削除する。<br>
     *
     * @param batchId String[]
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public void deleteAllDataFile(String... batchId) throws IllegalArgumentException;

    /**
     * バッチIDからファイル名を取得する。<br>
     *
     * @param batchId バッチID<br>
     * @return 指定したバッチIDに対応するファイル名
     *
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public String getFileNameByFileId(String batchId) throws IllegalArgumentException;

    /**
     * バッチIDからファイルサイズを取得する。<br>
     *
     * @param batchId バッチID<br>
     * @return 指定したバッチIDに対応するファイルサイズ
     *
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public Long getBatchDataSize(String batchId) throws IllegalArgumentException;

    /**
     * バッチを停止させる。
     *
     * @param batchId Long
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public void shutdownBatch(Long batchId) throws IllegalArgumentException;

}
