package com.belnonex.campus.system.nyusi.ntzk.tsyu.app;

import com.belnonex.campus.domain.NSyrui;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuNSyruiRequest;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuRequest;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuResponse;

import java.util.List;

/**
 * 入学手続綴りのアプリケーションサービス。
 */
public interface NtzkTsyuAppService {

    /**
     * 出願状態リストを元に出願を取得し、合否識別情報を付加する
     * @param pRequest 検索用Ｒｅｑｕｅｓｔ
     * @return 取得件数０の場合、０件のListを返す
     * @throws IllegalArgumentException 
     */
    public List<NtzkTsyuResponse> findNSgnjyListByDocumentState(NtzkTsyuRequest pRequest) throws IllegalArgumentException; 
    
    /**
     * 出願IDのListを元に書類一覧を取得する
     * @param pRequest 検索用Ｒｅｑｕｅｓｔ
     * @return 取得件数０の場合、０件のListを返す
     * @throws IllegalArgumentException 
     */
    public List<NSyrui> findNSyruiList(NtzkTsyuNSyruiRequest pRequest) throws IllegalArgumentException;
    
    
    /**
     * 受け取ったListを元に書類を削除、更新する
     * @param deleteSyruiList 削除データ
     * @param updateSyruiList 更新データ
     * @throws IllegalArgumentException 
     */
    public void createOrDeleteSyruiList(List<NSyrui> deleteSyruiList, List<NSyrui> updateSyruiList) throws IllegalArgumentException;
   
}
