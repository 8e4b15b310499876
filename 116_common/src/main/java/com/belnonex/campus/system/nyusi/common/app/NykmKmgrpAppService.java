package com.belnonex.campus.system.nyusi.common.app;

import com.belnonex.campus.domain.NKmgrp;
import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;

import java.util.List;

/**
 * 入試情報取得のための入試系列科目情報(準備データ)と科目グループ情報（標準）取得のためのアプリケーションサービスインターフェース.
 * 【概要】<br>
 * ・入試系列科目情報(準備データ)と科目グループ情報（標準）を取得する
 */
public interface NykmKmgrpAppService {
    
    /**
     * 科目グループリストを取得します.
     * @param request FindNykeiInfoRequest
     * @return 科目グループリスト
     * @throws IllegalArgumentException IllegalArgumentException
     */
    List<NKmgrp> findKmkgrpList(FindNykeiInfoRequest request) throws IllegalArgumentException;
    
    /**
     * 出願科目を取得します.
     * @param request FindNykeiInfoRequest
     * @return リスト
     * @throws IllegalArgumentException IllegalArgumentException
     */
    List<NNykam> findNykamList(FindNykeiInfoRequest request) throws IllegalArgumentException;
}
