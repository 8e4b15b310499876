package com.belnonex.campus.system.kyomu.sikk.hanp.dao;

import com.belnonex.campus.system.kyomu.sikk.hanp.bean.SikkHanpResponse;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiJyokenResponse;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiSiryoRequest;

import java.util.List;

/**
 * countSikkHanpList is documented as the number of students findSikkHanpList returns for the same
 * request. Keep their search conditions in step so that the two agree.
 */
public interface SikkHanpDAO {
    /**
     * 判定条件を取得します。
     * @param request 検索条件
     * @return 判定条件のリスト
     * @throws IllegalArgumentException 引数の値が不正な場合
     */
    public abstract List<SiskHanteiJyokenResponse> findHanteiJyokenList(
            SiskHanteiSiryoRequest request) throws IllegalArgumentException;

    /**
     * 資格・卒業審査印刷対象学生の件数を取得します。
     * @param request 検索条件
     * @return 資格・卒業審査印刷対象学生の件数
     * @throws IllegalArgumentException 引数の値が不正な場合
     */
    public Integer countSikkHanpList( SiskHanteiSiryoRequest request )
        throws IllegalArgumentException;

    /**
     * 資格・卒業審査印刷対象学生リストを取得します。
     * @param request 検索条件
     * @return 資格・卒業審査印刷対象学生のリスト
     * @throws IllegalArgumentException 引数の値が不正な場合
     */
    public List<SikkHanpResponse> findSikkHanpList(
            SiskHanteiSiryoRequest request) throws IllegalArgumentException;
}
