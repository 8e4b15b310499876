package com.belnonex.campus.system.gakno.gkmg.cymu.app;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HCyuwk;
import com.belnonex.campus.system.gakno.gkmg.cymu.bean.GkmgCymuRequest;

import java.util.List;

/**
 * Operations on a code master record and its HCyuwk rows. Each write method returns whether it
 * succeeded. For updateCodeHCyuwk, the caller sorts the rows into separate insert, update and
 * delete lists.
 */
public interface GkmgCymuAppService {

    /**
     * コードマスタ取得.
     * 
     * @param codeNo 主キー
     * @return 取得結果
     * @throws IllegalArgumentException {@link IllegalArgumentException}
     */
    Code findCode(String codeNo) throws IllegalArgumentException;

    /**
     * コードマスタリスト取得.
     * 
     * @param req Request情報
     * @return 取得結果
     * @throws IllegalArgumentException {@link IllegalArgumentException}
     */
    List<Code> findCodeList(GkmgCymuRequest req) throws IllegalArgumentException;

    /**
     * HCyuwkリスト取得.
     * 
     * @param gkmgCyokkrcd 主キー
     * @return 取得結果
     * @throws IllegalArgumentException {@link IllegalArgumentException}
     */
    List<HCyuwk> findHCyuwkList(String gkmgCyokkrcd) throws IllegalArgumentException;

    /**
     * 更新処理.
     * (マスタ作成、HCyuwk追加)
     * 
     * @param code コードマスタ
     * @param hcyuwkList 追加するHCyuwk
     * @return 更新の成否
     * @throws IllegalArgumentException {@link IllegalArgumentException}
     */
    boolean createCodeHCyuwk(Code code, List<HCyuwk> hcyuwkList) throws IllegalArgumentException;

    /**
     * 更新処理.
     * (マスタ更新、HCyuwk追加／更新／削除)
     * 
     * @param code コードマスタ
     * @param insertHCyuwkList 追加するHCyuwk
     * @param updateHCyuwkList 更新するHCyuwk
     * @param deleteHCyuwkList 削除するHCyuwk
     * @return 更新の成否
     * @throws IllegalArgumentException {@link IllegalArgumentException}
     */
    boolean updateCodeHCyuwk(Code code, List<HCyuwk> insertHCyuwkList,
        List<HCyuwk> updateHCyuwkList, List<HCyuwk> deleteHCyuwkList) throws IllegalArgumentException;

    /**
     * 削除処理.
     * 
     * @param code コードマスタ
     * @return 削除の成否
     * @throws IllegalArgumentException {@link IllegalArgumentException}
     */
    boolean deleteCodeHCyuwk(Code code) throws IllegalArgumentException;

}
