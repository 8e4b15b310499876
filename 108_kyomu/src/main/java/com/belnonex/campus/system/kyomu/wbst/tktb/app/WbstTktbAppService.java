package com.belnonex.campus.system.kyomu.wbst.tktb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest;

import java.util.List;

/**
 * WEB転送<br/>
 * システム名 ：学務WEBシステム<br />
 * タイトル ：WEB転送画面APサービス<br />
 */
public interface WbstTktbAppService extends GenericBatchApplicationService<WbstFindRequest> {
    /**
     * WEB転送対象の学生件数情報を取得する。
     * 
     * @param request リクエスト
     * @return 学生件数情報
     * @throws IllegalArgumentException
     */
    public List<WbstFindCountResponse> findGakseCount(WbstFindRequest request) throws IllegalArgumentException;

    /**
     * 取消評価が設定されていないカリキュラムの名称を取得する。
     * 
     * @param request リクエスト
     * @return カリキュラム名称のリスト
     * @throws IllegalArgumentException
     */
    public List<String> getNoTorikesiHyokaCrclmName(WbstFindRequest request) throws IllegalArgumentException;
}
