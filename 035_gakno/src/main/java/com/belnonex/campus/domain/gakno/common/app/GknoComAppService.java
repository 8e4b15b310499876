package com.belnonex.campus.domain.gakno.common.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Ryou;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.domain.entity.HCyuwk;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.gakno.common.bean.CountGnmSykmkRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindCyokkrListRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindKamokuFrikaeInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindKamokuFrikaeInfoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindMaxNyukindySyunoudyRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindMaxNyukindySyunoudyResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindMaxSyrrkInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindMaxSyrrkInfoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindReductionPatternRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;

import java.util.Date;
import java.util.List;

/**
 * 学納業務(共通)ドメイン
 */
public interface GknoComAppService {

    /**
     * ガイダンス用授業内容を取得する。
     * 
     * @param cyokmkcd 授業内容コード
     * @return ガイダンス用授業内容リスト
     */
    public abstract List<HCyuwk> findHCyuwkListByCyokmkcd(String cyokmkcd);

    /**
     * 担当科目を取得する。
     * 
     * @param cyokkrcd 授業科目コード 校務.掌握科目.掌握科目コード
     * @return 担当科目リスト
     */
    public abstract List<HCytni> findHCytniListByCyokkrcd(String cyokkrcd) throws IllegalArgumentException;

    /**
     * 担当科目を取得する。
     * 
     * @param cyokkrcd 授業科目コード 校務.掌握科目.掌握科目コード
     * @param cyosynen 対象年次
     * @return 担当科目リスト
     */
    public abstract List<HCytni> findHCytniListByCyokkrcdCyosynen(String cyokkrcd,
            Integer cyosynen) throws IllegalArgumentException;

    /**
     * 履修年次を取得する。
     * 
     * @param cyokkrcd 授業科目コード 校務.掌握科目.掌握科目コード
     * @param cytanicd 担当者コード
     * @param cyosynen 対象年次
     * 
     * @return 履修時期リスト
     */
    public abstract List<Code> findDistinctCysykiCodeListByCyokkrcdCytanicdCyosynen(String cyokkrcd,
            String cytanicd, Integer cyosynen);

    /**
     * 授業パターンを取得する。
     * 
     * @param cyptsbcd 授業時間数コード
     * @return 授業パターンリスト
     */
    public abstract List<HCyptn> findHCyptnListByCyptsbcd(String cyptsbcd) throws IllegalArgumentException;

    /**
     * 学校口座を取得する。
     * 
     * @return 学校口座リスト
     */
    public abstract List<HGkkoz> findHGkkozList() throws IllegalArgumentException;

    /**
     * 福祉・勤特授業科目リストを取得する。
     * 
     * @param request　　業務別対象授業科目検索項目Bean
     * @return 田単コードリスト
     */
    public abstract List<Code> findCyokkrListByYwkgn(FindCyokkrListRequest request) 
            throws IllegalArgumentException;

    /**
     * 履修減パターンリストを取得する。
     * 
     * @param request　減免事由_EL機能ID
     * @return 田単コードリスト
     */
    public List<Code> findReductionPatternList(FindReductionPatternRequest request) 
            throws IllegalArgumentException;

    /**
     * 資格変更情報リストを取得する。
     * 
     * @param request　資格取得年月日、資格喪失年月日
     * @return 資格変更情報リスト
     */
    public abstract List<FindKamokuFrikaeInfoResponse> 
        findKamokuFrikaeInfoList(FindKamokuFrikaeInfoRequest request)
            throws IllegalArgumentException;

    /**
     * 入金日・収納期間情報を取得する。
     * 
     * @param request　入金日
     * @return 入金日・収納期間情報
     */
    public abstract FindMaxNyukindySyunoudyResponse
        findMaxNyukindySyunoudy(FindMaxNyukindySyunoudyRequest request)
            throws IllegalArgumentException;

    /**
     * 対象となる既徴収情報を取得する。
     * 
     * @param request　請求年月、授業年次コード、請求書区分
     * @return 既徴収情報リスト
     */
    public abstract List<FindTaisyoInfoResponse> findTaisyoInfoList
        (FindTaisyoInfoRequest request) throws IllegalArgumentException;

    /**
     * 既徴収情報(部門コードと(納入期限・減免振替日))を取得する。
     * 
     * @return 既徴収区分リスト
     */
    public abstract List<Ryou> findRyouList();

    /**
     * 履修届情報をもとに履修削除の情報を取得する。
     * 
     * @param request　請求年、請求回数、徴収コード、学生コード
     * @return 履修削除情報
     */
    public abstract FindMaxSyrrkInfoResponse findMaxSyrrkInfo
        (FindMaxSyrrkInfoRequest request) throws IllegalArgumentException;

    /**
     * 授業科目の学生予定数を取得する。
     * 
     * @param request　請求年、請求回数、徴収コード、学生コード
     * @return 学生予定数
     */
    public abstract Integer countGnmSykmk(CountGnmSykmkRequest request) 
    		throws IllegalArgumentException;

    /**
     * 受講年月日を取得する。
     * 
     * @param cyokkrcd 授業科目コード
     * @param cytanicd 担当者コード
     * @param cyosynen 開講年次
     * @param cysykicd 開講時期
     * @return 受講年月日
     */
    public abstract Date getSyukgndy(String cyokkrcd, String cytanicd, Integer cyosynen, String cysykicd) 
    		throws IllegalArgumentException;

}
