package com.belnonex.campus.system.nyusi.ntzk.tsyu.dao;

import com.belnonex.campus.domain.NSyrui;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuNSyruiRequest;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuRequest;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuResponse;

import java.util.List;

/**
 * 受付状態確認のためのＤＡＯインタフェース。<br>
 */
public interface NtzkTsyuDAO {
    
    /**
     * 出願状態リストを元に出願を取得し、合否識別情報を付加する
     *
     * @param request 検索用Request
     * @return 取得件数０の場合、０件のListを返す
     * @throws IllegalArgumentException 
     */
 
    public List<NtzkTsyuResponse> findNSgnjyListByDocumentState(NtzkTsyuRequest request) throws IllegalArgumentException;
    
    /**
     * 出願IDのListを元に書類一覧を取得する
     * @param pRequest 検索用Ｒｅｑｕｅｓｔ
     * @return 取得件数０の場合、０件のListを返す
     * @throws IllegalArgumentException 
     */
    public List<NSyrui> findNSyruiList(NtzkTsyuNSyruiRequest pRequest) throws IllegalArgumentException;
}
