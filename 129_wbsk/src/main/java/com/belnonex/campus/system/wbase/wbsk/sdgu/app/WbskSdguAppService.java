package com.belnonex.campus.system.wbase.wbsk.sdgu.app;

import com.belnonex.campus.domain.Grpsd;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.sdgu.bean.WbskSdguRequest;
import com.belnonex.campus.system.wbase.wbsk.sdgu.bean.WbskSdguTaisyouRequest;

import java.util.List;

/**
 * All methods declare the unchecked IllegalArgumentException; callers are not forced to handle it.
 */
public interface WbskSdguAppService {

    /**
     * 選択されたグループスケジュールを取得する。
     * 
     * @param grpsdCd
     * @return
     * @throws IllegalArgumentException
     */
    public Grpsd findGrpsd(String grpsdCd) throws IllegalArgumentException;

    /**
     * 指定されたコードに対する存在チェックを行う
     * 
     * @param grpsdCd グループスケジュールコード
     * @return true:存在している、false:存在していない
     * @throws IllegalArgumentException
     */
    public boolean existKjnsd(String grpsdCd) throws IllegalArgumentException;

    /**
     * 対象一覧を生成する。
     * 
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    public List<TargetInfoResponse> findNowTargetList(WbskSdguTaisyouRequest request)
            throws IllegalArgumentException;

    /**
     * 対象一覧を生成する。
     * 
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    public List<TargetInfoResponse> findTargetInfoList(WbskSdguTaisyouRequest request)
            throws IllegalArgumentException;

    /**
     * グループスケジュールとその対象を削除する.
     * 
     * @param grpsd
     * @param gsjknIds
     * @throws IllegalArgumentException
     */
    public void deleteGrpsd(Grpsd grpsd, List<Integer> gsjknIds) throws IllegalArgumentException;

    /**
     * グループスケジュールの新規登録 
     * 
     * @param request
     * @throws IllegalArgumentException
     */
    public void entryGrpsd(WbskSdguRequest request) throws IllegalArgumentException;

    /**
     * グループスケジュールの更新 
     * 
     * @param request
     * @throws IllegalArgumentException
     */
    public void updateGrpsd(WbskSdguRequest request) throws IllegalArgumentException;
}
