package com.belnonex.campus.system.kyuyo.zuij.kydp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijKydpRequest;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijkydpSyrdyResponse;

import java.util.List;

/**
 * 勤怠帳票出力機能
 *
 *
 */
public interface ZuijKydpAppService extends GenericPrintBatchApplicationService<ZuijKydpRequest> {
    /**
     * 処理年度テーブルと結合する処理で処理年リストを取得します。
     *
     * @return
     * @throws IllegalArgumentException
     */
    public List<ZuijkydpSyrdyResponse> findSyorinenList() throws IllegalArgumentException;

    /**
     * 処理年度テーブルから選択した年度の処理年リストを取得します。
     *
     * @param nendo
     * @param tougakuzeinoti
     * @return
     * @throws IllegalArgumentException
     */
    public List<ZuijkydpSyrdyResponse> findSyorinenListByNendo(Integer nendo, boolean tougakuzeinoti)
        throws IllegalArgumentException;

    /**
     * 処理年度テーブルから選択した年の処理年リストを取得します。
     *
     * @param syorinen
     * @param tougakuzeinoti
     * @return
     * @throws IllegalArgumentException
     */
    public List<ZuijkydpSyrdyResponse> findSyorinenListByNen(Integer syorinen, boolean tougakuzeinoti)
        throws IllegalArgumentException;

}
