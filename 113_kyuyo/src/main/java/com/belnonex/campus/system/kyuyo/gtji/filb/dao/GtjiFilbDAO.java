package com.belnonex.campus.system.kyuyo.gtji.filb.dao;

import com.belnonex.campus.domain.JFilt;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbDetailRequest;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbDetailResponse;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbRequest;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbResponse;

import java.util.List;

/**
 * 外部取込見え
 * 
 * 給与計算システムでのＤＡＯクラス
 */
public interface GtjiFilbDAO {

    /**
     * 
     * 外部取込一覧取得
     * @return List<GtjiFilbResponse> レスポンス
     */
    public List<GtjiFilbResponse> findJFiletList(GtjiFilbRequest request)  throws IllegalArgumentException;
    
    
    /**
     * 
     * 外部取込用データ一覧取得
     * @return List<JFilt> レスポンス
     */
    public List<JFilt> findJFiltList(GtjiFilbResponse request)  throws IllegalArgumentException;
    
    /**
     * 
     * 外部取込用データ詳細一覧取得
     * @return List<GtjiFilbDetailResponse> レスポンス
     */
    public List<GtjiFilbDetailResponse> findJFiltDetailList(GtjiFilbDetailRequest request)  throws IllegalArgumentException;

}
