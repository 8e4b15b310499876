/*
 * Declares the data-access contract for the year-end adjustment screen. It has read-only lookups
 * and three session-control methods. Each lookup takes either a request bean or an id and date,
 * and returns a response bean, a list of them, a Jyusy, or a count. Every method lists
 * IllegalArgumentException in its throws clause, so a caller that wants to handle bad input
 * catches that one exception type.
 */
package com.belnonex.campus.system.kyuyo.nnch.mskb.dao;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.system.kyuyo.nnch.mskb.bean.NnchMskbJKmsaiRequest;
import com.belnonex.campus.system.kyuyo.nnch.mskb.bean.NnchMskbJKmsaiResponse;
import com.belnonex.campus.system.kyuyo.nnch.mskb.bean.NnchMskbJKmsaiSumResponse;
import com.belnonex.campus.system.kyuyo.nnch.mskb.bean.NnchMskbJKsptnRequest;
import com.belnonex.campus.system.kyuyo.nnch.mskb.bean.NnchMskbJKsptnResponse;
import com.belnonex.campus.system.kyuyo.nnch.mskb.bean.NnchMskbJKysnayRequest;
import com.belnonex.campus.system.kyuyo.nnch.mskb.bean.NnchMskbJKysnayResponse;
import com.belnonex.campus.system.kyuyo.nnch.mskb.bean.NnchMskbJKysykRequest;
import com.belnonex.campus.system.kyuyo.nnch.mskb.bean.NnchMskbJKysykResponse;
import com.belnonex.campus.system.kyuyo.nnch.mskb.bean.NnchMskbNayoseRequest;
import com.belnonex.campus.system.kyuyo.nnch.mskb.bean.NnchMskbNayoseResponse;

import java.util.Date;
import java.util.List;

public interface NnchMskbDAO {

    /**
     * Takes nothing and returns nothing. Its effect on pending work is left to the implementing
     * class, as is the effect of sessionClear.
     */
    public void sessionFlush();
    public void sessionClear();
    /**
     * The parameter is typed Object even though it is named targetCls, so the compiler accepts any
     * instance. Unsuitable input can only be rejected at run time through
     * IllegalArgumentException.
     */
    public void sessionEvict(Object targetCls)throws IllegalArgumentException;

    /**
     * １．年調処理[基本]テーブル情報取得
     *
     * @param request
     * @return List<NnchMskbJKysykResponse>
     * @throws IllegalArgumentException
     */
    public List<NnchMskbJKysykResponse> findNnchMskbJKysykList(NnchMskbJKysykRequest request)throws IllegalArgumentException;

    /**
     * 年調処理[内容]テーブル情報取得
     *
     * @param request
     * @return List<NnchMskbJKysnayResponse>
     * @throws IllegalArgumentException
     */
    public List<NnchMskbJKysnayResponse> findNnchMskbJKysnayList(NnchMskbJKysnayRequest request)throws IllegalArgumentException;

    /**
     * 2．社員マスター情報取得
     *
     * @param jyuId
     * @param srtYmd
     * @return Jyusy
     * @throws IllegalArgumentException
     */
    public Jyusy findJyusy(Integer jyuId, Date srtYmd)throws IllegalArgumentException;

    /**
     * Overload of findJyusy that adds a String key to the id and start date. How the key narrows
     * the lookup is decided by the implementation, not by this signature.
     */
    public Jyusy findJyusy(Integer jyuId, Date ymdFrom, String key)throws IllegalArgumentException;

    /**
     * 2．給与明細情報取得
     *
     * @param request
     * @return List<NnchMskbJKmsaiSumResponse>
     * @throws IllegalArgumentException
     */
    public List<NnchMskbJKmsaiSumResponse> findNnchMskbJKmsaiSumList(NnchMskbJKmsaiRequest request)throws IllegalArgumentException;

    /**
     * ３．給与明細情報取得
     *
     * @param request
     * @return List<NnchMskbJKmsaiResponse>
     * @throws IllegalArgumentException
     */
    public List<NnchMskbJKmsaiResponse> findNnchMskbJKmsaiList(NnchMskbJKmsaiRequest request)throws IllegalArgumentException;

    /**
     * Takes the same request bean type as findNnchMskbJKmsaiList, so one request instance can be
     * passed to both the count and the list query. The count is returned as a long.
     */
    public long countNnchMskbJKmsaiList(NnchMskbJKmsaiRequest Param)throws IllegalArgumentException;

    /**
     * 4．女性で有配偶とみなす・ひとり親情報取得
     *
     * @param JKsptnParam
     * @return NnchMskbJKsptnResponse
     * @throws IllegalArgumentException
     */
    public NnchMskbJKsptnResponse findNnchMskbJKsptn(NnchMskbJKsptnRequest JKsptnParam)throws IllegalArgumentException;

    /**
     * ５．扶養親族他情報情報取得
     * 「個人組み合わせマスタ」の連携
     *
     * @param nayoseParam
     * @return NnchMskbNayoseResponse
     * @throws IllegalArgumentException
     */
    public NnchMskbNayoseResponse findNnchMskbNayose(NnchMskbNayoseRequest nayoseParam)throws IllegalArgumentException;
}
