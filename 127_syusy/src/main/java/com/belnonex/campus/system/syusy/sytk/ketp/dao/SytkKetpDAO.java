package com.belnonex.campus.system.syusy.sytk.ketp.dao;

import com.belnonex.campus.system.syusy.sytk.ketp.bean.SytkKetpRequest;
import com.belnonex.campus.system.syusy.sytk.ketp.bean.SytkKetpResponse;
import com.belnonex.campus.system.syusy.sytk.ketp.util.SytkKetpPrintType;

import java.util.List;

/**
 * 進路決定状況内訳DAO
 *
 *
 */
public interface SytkKetpDAO {

    /**
     * 進路決定状況内訳のリストを取得します。<br/><br/>
     *
     * @param request 進路決定状況内訳リクエスト
     * @param types 取得する決定区分
     * @param syusyokunen 就職年度
     * @return 進路決定状況内訳のリスト
     */
    public List<SytkKetpResponse> findUchiwakeKetteiCountList(
            SytkKetpRequest request, SytkKetpPrintType types, Integer syusyokunen) throws IllegalArgumentException;


    /**
     * 進路決定状況内訳の総合計を取得します。<br/><br/>
     *
     * @param request 進路決定状況内訳リクエスト
     * @param types 取得する決定区分
     * @param syusyokunen 就職年度
     * @return 進路決定状況内訳のリスト
     */
    public List<SytkKetpResponse> findUchiwakeKetteiTotalCount(
            SytkKetpRequest request, SytkKetpPrintType types, Integer syusyokunen) throws IllegalArgumentException;

}
