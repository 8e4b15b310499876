package com.belnonex.campus.system.ysnsk.flow.boxu.app;

import com.belnonex.campus.domain.entity.HDirsy;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuDirsyoResponse;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseRequest;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseResponse;

import java.util.List;

/**
 * Application service behind the approval and confirmation box screen. It reads proxy-approver
 * candidates, request counts and request lists, and maintains H_DIRSY rows. The three execute
 * methods act on a caller-chosen list of rows. Each returns a boolean result instead of throwing
 * for an ordinary failure. countSinseInfo and findSinseInfoList take the same request type, so a
 * count and its list can share criteria.
 */
public interface FlowBoxuAppService  {

    /**
     * 特定の教職員IDを指定して、代理承認先教職員のリストを取得する。
     * 【Search条件】
     *  任意の代理承認者の教職員IDを指定すること。
     * 
     * @return the list
     * @throws IllegalArgumentException
     */
    public List<FlowBoxuDirsyoResponse> findDairiSyoninList(Integer kyosyoId)
            throws IllegalArgumentException;
    
    
    /**
     * 要求された申請の件数を検索して、申請の件数を返す。
     * 
     * @return the count
     */
    public Integer countSinseInfo(final FlowBoxuSinseRequest sinseRequest);

   
    /**
     * 要求された申請のリストを取得する。
     * 
     * @param sinseRequest  申請用リクエスト
     * @return  List<FlowBoxuSinseResponse>   申請のリスト
     */
    public List<FlowBoxuSinseResponse> findSinseInfoList(final FlowBoxuSinseRequest sinseRequest);
    
    /**
     * 主キーをもとに一意のデータを取得する
     * @param dirsyKyosyoid 代理承認対象者の職員ID
     * @return H_DIRSY or null
     */
    public HDirsy findHDirsyByPrimaryKey(final java.lang.Integer dirsyKyosyoid);

    
    /**
     * H_DIRSYを作成する
     * @param hdirsy
     * @return 作成されたかどうか
     * @throws IllegalArgumentException
     */
    public boolean createHDirsy(final HDirsy hdirsy) throws IllegalArgumentException;
    
    
    /**
     * H_DIRSYを更新する。
     * 【更新可能項目】
     *  削除FLG
     * @param hdirsy
     * @return 更新されたかどうか
     * @throws IllegalArgumentException
     */
    public boolean updateHDirsy(final HDirsy hdirsy) throws IllegalArgumentException;
    
    
    /**
     * H_DIRSYを削除する。
     * 
     * @param hdirsy
     * @return 削除されたかどうか
     * @throws IllegalArgumentException
     */
    public boolean deleteHDirsy(final HDirsy hdirsy) throws IllegalArgumentException;
    
    
    /**
     * 一覧の内容を元に、承認管理テーブルの内容を更新。必要に応じて代理承認レコードを登録・更新・削除する。
     */
    public boolean updateHWfboxList(List<FlowBoxuSinseResponse> sinseList);
 
    
    /**
     * 処理実行ボタン
     * 
     */
    public boolean executeSyounin(List<FlowBoxuSinseResponse> sinseList);
    
    /**
     * 確認実行ボタン
     *
     */
    public boolean executeKakunin(List<FlowBoxuSinseResponse> sinseList);
    
    
    /**
     * 処理・確認実行ボタン
     *
     */
    public boolean executeSyoninKakunin(List<FlowBoxuSinseResponse> sinselist);
}
