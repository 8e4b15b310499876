package com.belnonex.campus.system.kyomu.common.dao;

import com.belnonex.campus.domain.Crgpa;
import com.belnonex.campus.domain.Gpajy;
import com.belnonex.campus.domain.Gpake;
import com.belnonex.campus.domain.Gpasy;
import com.belnonex.campus.system.kyomu.common.bean.SeisekiGpabGakseCountResponse;
import com.belnonex.campus.system.kyomu.common.bean.SeisekiGpabRequest;
import com.belnonex.campus.system.kyomu.common.bean.SeisekiGpabRisyuResponse;

import java.util.List;

/**
 * <p>
 * 成績GPAB情報DAOインターフェース
 * </p>
 *
 */
public interface SeisekiGpabDAO {

    /**
     * <p>
     * 学生の累計GPAを取得する
     * </p>
     *
     * @param gakusekiNo
     * @return List<Crgpa>
     */
    public List<Crgpa> findCrgpa(String gakusekiNo);

    /**
     * <p>
     * GPAB学年情報を取得する
     * </p>
     *
     * @param gakusekiNo
     * @param gakunen
     * @return List<Gpajy>
     */
    public List<Gpajy> findGpajy(String gakusekiNo, String gakunen);

    /**
     * <p>
     * GPAB科目情報を取得する
     * </p>
     *
     * @param gakusekiNo
     * @param nendo
     * @param gakki
     * @return List<Gpake>
     */
    public List<Gpake> findGpake(String gakusekiNo, String nendo, String gakki);

    /**
     * <p>
     * GPAB出力情報を登録・更新する
     * </p>
     *
     * @param insertList
     */
    public void createOrUpdateGpasyList(List<Gpasy> insertList);

    /**
     * <p>
     * 成績GPAB学生数を取得する
     * </p>
     *
     * @param param
     * @return List<SeisekiGpabGakseCountResponse>
     * @throws IllegalArgumentException
     */
    public List<SeisekiGpabGakseCountResponse> findGakseCount(SeisekiGpabRequest param) throws IllegalArgumentException;

    /**
     * <p>
     * 対象学生リストを取得する
     * </p>
     *
     * @param param
     * @return List<Integer>
     * @throws IllegalArgumentException
     */
    public List<Integer> findGakseIdList(SeisekiGpabRequest param) throws IllegalArgumentException;

    /**
     * <p>
     * 除外情報取得
     * </p>
     *
     * @param param
     * @return boolean
     * @throws IllegalArgumentException
     */
    public boolean existsExceptRisyu(SeisekiGpabRequest param) throws IllegalArgumentException;

    /**
     * <p>
     * 履修者一覧を取得
     * </p>
     *
     * @param risyunen
     * @param request
     * @return 履修者一覧
     * @throws IllegalArgumentException
     */
    public List<SeisekiGpabRisyuResponse> findRisyuList(Integer risyunen, SeisekiGpabRequest request)
            throws IllegalArgumentException;

}
