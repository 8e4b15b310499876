/*
 * Data-access contract for the batch: listing and counting driven by one SnteNhsbRequest, lookups
 * by kojinId, kyosyoid or a composite key, and three date-based sum queries. Every sum method
 * returns its figures wrapped in a SnteNhsbResponse rather than as a bare number.
 */
package com.belnonex.campus.system.kyuyo.snte.nhsb.dao;

import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.domain.JKyshi;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.snte.nhsb.bean.SnteNhsbKeyakNoTankaResponse;
import com.belnonex.campus.system.kyuyo.snte.nhsb.bean.SnteNhsbRequest;
import com.belnonex.campus.system.kyuyo.snte.nhsb.bean.SnteNhsbResponse;

import java.util.Date;
import java.util.List;

public interface SnteNhsbDAO {

    /**
     * 給与職務情報の取得
     * 
     * @param kojinId
     * @return List<JSyrdy>
     */
    List<JSyrdy> find7to6JSyrdies(Integer kojinId);

    /**
     * Takes the same request type as findSnteNhsbListNhsb, so one set of conditions drives both.
     */
    Integer countSnteNhsbListNhsb(SnteNhsbRequest request) throws IllegalArgumentException;

    /**
     * Takes and returns nothing, so callers see its effect only through later queries.
     */
    void sessionFlushNhsb();

    List<SnteNhsbResponse> findSnteNhsbListNhsb(SnteNhsbRequest request) throws IllegalArgumentException;

    SnteNhsbResponse findJKmsaiSumValueNhsb(Date tstDate, JKmsaiPK pk, boolean inputFlg) throws IllegalArgumentException;

    /**
     * Like the other two sum lookups, it takes a reference date first and returns one
     * SnteNhsbResponse, here for a single kyuyoNo.
     */
    SnteNhsbResponse findJKnbtSumMonkazMonhkaNhsb(Date tstDate, Integer kyuyoNo) throws IllegalArgumentException;

    SnteNhsbResponse findJKtcskSumKazitsgkHkzitsgkNhsb(Date tstDate, Integer kyuyoNo) throws IllegalArgumentException;

    /**
     * 給与契約Noと単価の一覧を取得
     * 
     * @return List<SnteNhsbKeyakNoTankaResponse>
     * @throws IllegalArgumentException
     */
    List<SnteNhsbKeyakNoTankaResponse> findKeyakNoTankaListNhsb(Date teksttdy, Integer nhkaknens) throws IllegalArgumentException;

    /**
     * J_KYKIN 参照テーブル
     * 給与項目金額を取得するためのメソッド
     * 
     * @param jKykinPK
     * @return List<JKykin>
     * @throws IllegalArgumentException
     */
    List<JKykin> findJKykinListNhsb(JKykinPK jKykinPK) throws IllegalArgumentException;

    /**
     * 給与在職データを取得
     * 
     * @param kojinId
     * @param kyosyoid
     * @return List<JKyshi>
     */
    List<JKyshi> findJKyshiKikanList(Integer kojinId, Integer kyosyoid) throws IllegalArgumentException;
}
