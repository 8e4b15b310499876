package com.belnonex.campus.system.kyomu.sknj.jwkp.dao;

import com.belnonex.campus.system.kyomu.sknj.jwkp.bean.SknjJwkpRequest;
import com.belnonex.campus.system.kyomu.sknj.jwkp.bean.SknjJwkpResponse;

import java.util.List;

/**
 * [試験時間割] 試験時間割チェックリスト印刷のDAOインタフェースです。
 */
public interface SknjJwkpDAO {

    /**
     * 条件に合う試験時間割の件数を取得します。
     * @param request 条件
     * @return 件数
     * @throws IllegalArgumentException 引数がnullの場合
     */
    int countSknjJwkpList(SknjJwkpRequest request) throws IllegalArgumentException;

    /**
     * 条件に合う試験時間割を、成績担当教員の所属・教職員番号・講義コード順に取得します。
     * @param request 条件
     * @return 試験時間割
     * @throws IllegalArgumentException 引数がnullの場合
     */
    List<SknjJwkpResponse> findSknjJwkpList(SknjJwkpRequest request) throws IllegalArgumentException;
}
