package com.belnonex.campus.system.kyomu.crcl.gpau.dao;

import com.belnonex.campus.system.kyomu.crcl.gpau.bean.CrclGpauRequest;
import com.belnonex.campus.system.kyomu.crcl.gpau.bean.CrclGpauResponse;

import java.util.List;

/**
 * 
 * <pre>
 * カリキュラム-GPA係数設定 機能用DAO
 * </pre>
 * 
 */
public interface CrclGpauDAO {

    /**
     * カリキュラムGPA一覧を取得します。
     * 
     * @param crclGpaRequest
     *            リクエスト
     * @return カリキュラムGPA一覧
     * @throws  IllegalArgumentException requestがnullの場合
     */
    public List<CrclGpauResponse> findCrclmGpaList(CrclGpauRequest crclGpaRequest)throws IllegalArgumentException;
}
