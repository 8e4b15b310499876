package com.belnonex.campus.system.kyomu.wbst.trtb.dao;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.system.kyomu.wbst.common.dao.WbstDAO;
import com.belnonex.campus.system.kyomu.wbst.trtb.bean.WbstTrtbResponse;

import java.util.List;

/**
 * 個人学生配布<br/>
 * システム名：学務システム
 * タイトル  ：WbstTrtbDAO<br/>
 */
public interface WbstTrtbDAO extends WbstDAO {
    /**
     * 個人学生配布対象情報を取得する<br>
     * <br>
     * 
     * @param argRisyunen 履修年度
     * @param argCurrentGakki 現在学期
     * @param argKubuncd 区分
     * 
     * @return 個人学生配布対象情報
     * @throws IllegalArgumentException
     */

    public List<WbstTrtbResponse> findWbstTrtbList(Integer argRisyunen, Integer argCurrentGakki, String argKubuncd)
            throws IllegalArgumentException;

    /**
     * 履修データを取得する<br>
     * <br>
     * 
     * @param argRisyunen 履修年度
     * @param argCurrentGakki 現在学期
     * @param argKubunCd 区分
     * 
     * @return 履修対象データ
     * @throws IllegalArgumentException
     */

    public List<Risyu> findRisyuList(Integer argRisyunen, Integer argCurrentGakki, String argKubunCd)
            throws IllegalArgumentException;
}
