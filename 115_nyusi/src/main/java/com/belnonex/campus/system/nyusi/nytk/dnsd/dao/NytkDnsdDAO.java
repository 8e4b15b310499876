package com.belnonex.campus.system.nyusi.nytk.dnsd.dao;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.system.nyusi.nytk.dnsd.bean.NytkDnsdCountRequest;
import com.belnonex.campus.system.nyusi.nytk.dnsd.bean.NytkDnsdRequest;

import java.util.List;

/**
 * 附帯情報ダウンロード用のDAO.
 */
public interface NytkDnsdDAO {

    /**
     * 入学年度に対応する設置科目を取得する.
     *
     * @param nendo 入学年度.
     *
     * @return 設置科目のリスト.
     */
    public List<Setti> findSyozkByNykei(Integer nendo);

    /**
     * 通常分の申請受付数を取得する.
     *
     * @param req 入力リクエスト情報.
     * @param count 所属年月毎の申請受付数カウント情報.
     *
     * @return 申請受付数.
     */
    public Integer countNormalSgnjy(NytkDnsdRequest req,
            NytkDnsdCountRequest count);

    /**
     * 特殊分(推薦売り込み以外)の申請受付数を取得する.
     *
     * @param req 入力リクエスト情報.
     * @param counts 所属年月毎の申請受付数カウント情報.
     *
     * @return 申請受付数.
     */
    public Integer countOtherSgnjy(NytkDnsdRequest req,
            List<NytkDnsdCountRequest> counts) throws IllegalArgumentException;

}
