/*
 * Serves the common lookups for this domain by forwarding each call to one of three DAOs held in
 * fields, with no caching, filtering or reshaping of results. Most queries go to GknoComDAO.
 * School accounts go to HojnComDAO with a fixed classification value. The date lookup goes to
 * HCyojkDAO through a probe entity built from four keys. Some methods assert that their arguments
 * are non-null before any DAO is reached, while others pass every argument through untouched, so
 * null handling differs from method to method. Each DAO is assigned only through its @DAO-marked
 * setter, and the fields must be set before the matching methods are used.
 */
package com.belnonex.campus.domain.gakno.common.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Ryou;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCyojk;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.domain.entity.HCyuwk;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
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
import com.belnonex.campus.domain.gakno.common.dao.GknoComDAO;
import com.belnonex.campus.domain.gakno.dao.HCyojkDAO;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

/**
 * 学納業務(共通)ドメイン
 */
public class GknoComAppServiceImpl implements GknoComAppService {

    /** 授業科目DAO */
    private HCyojkDAO hcyojkDAO;

    public HCyojkDAO getHCyojkDAO() {
        return hcyojkDAO;
    }

    @DAO
    public void setHCyojkDAO(HCyojkDAO hcyojkDAO) {
        this.hcyojkDAO = hcyojkDAO;
    }

    /**
     * Used only by findHGkkozList. Every other lookup goes through GknoComDAO or HCyojkDAO.
     */
    private HojnComDAO hojnComDAO;

    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }

    /** 学納DAO **/
    private GknoComDAO gknoComDAO;

    /**
     * @return gknoComDAO
     */
    public GknoComDAO getGknoComDAO() {
        return gknoComDAO;
    }

    /**
     * @param gknoComDAO セットする gknoComDAO
     */
    @DAO
    public void setGknoComDAO(GknoComDAO gknoComDAO) {
        this.gknoComDAO = gknoComDAO;
    }

    /**
     * ガイダンス用授業内容を取得する。
     * 
     * @param cyokmkcd 授業内容コード
     * @return ガイダンス用授業内容リスト
     */
    @Override
    public List<HCyuwk> findHCyuwkListByCyokmkcd(String cyokmkcd) {

        // cyokmkcd is not checked here, so a null code reaches the DAO as is, unlike the checked
        // code lookups below.
        return getGknoComDAO().findHCyuwkListByCyokmkcd(cyokmkcd);
    }

    /**
     * 担当科目を取得する。
     * 
     * @param cyokkrcd 授業科目コード 校務.掌握科目.掌握科目コード
     * @return 担当科目リスト
     */
    @Override
    public List<HCytni> findHCytniListByCyokkrcd(String cyokkrcd)
        throws IllegalArgumentException {

        // The null check runs before the DAO call, so a null code fails here instead of reaching
        // the query.
        Assert.notNull(cyokkrcd, 
            "cyokkrcdにnullを指定することはできません");

        return getGknoComDAO().findHCytniListByCyokkrcd(cyokkrcd);
    }
    
    /**
     * 担当科目を取得する。
     * 
     * @param cyokkrcd 授業科目コード 校務.掌握科目.掌握科目コード
     * @param cyosynen 対象年次
     * @return 担当科目リスト
     */
    @Override
    public List<HCytni> findHCytniListByCyokkrcdCyosynen(String cyokkrcd,
            Integer cyosynen) throws IllegalArgumentException {

        Assert.notNull(cyokkrcd, 
            "cyokkrcdにnullを指定することはできません");

        // Only cyokkrcd is asserted. A null cyosynen is forwarded to the DAO unchanged.
        return getGknoComDAO().findHCytniListByCyokkrcdCyosynen(cyokkrcd,
                cyosynen);
    }

    /**
     * 履修年次を取得する。
     * 
     * @param cyokkrcd 授業科目コード 校務.掌握科目.掌握科目コード
     * @param cytanicd 担当者コード
     * @param cyosynen 対象年次
     * 
     * @return 履修時期リスト
     */
    @Override
    public List<Code> findDistinctCysykiCodeListByCyokkrcdCytanicdCyosynen(
            String cyokkrcd, String cytanicd, Integer cyosynen) {
        // None of the three arguments is checked. Any of them, including a null cyosynen, goes to
        // the DAO exactly as received.
        return getGknoComDAO().findDistinctCysykiCodeListByCyokkrcdCytanicdCyosynen(
                cyokkrcd, cytanicd, cyosynen);
    }

    /**
     * 授業パターンを取得する。
     * 
     * @param cyptsbcd 授業時間数コード
     * @return 授業パターンリスト
     */
    @Override
    public List<HCyptn> findHCyptnListByCyptsbcd(String cyptsbcd) 
        throws IllegalArgumentException {
        
        // A null cyptsbcd is stopped here before the pattern query runs.
        Assert.notNull(cyptsbcd, 
            "cyptsbcdにnullを指定することはできません");
        
        return getGknoComDAO().findHCyptnListByCyptsbcd(cyptsbcd);
    }

    /**
     * 学校口座を取得する。
     * 
     * @return 学校口座リスト
     */
    @Override
    public List<HGkkoz> findHGkkozList() 
        throws IllegalArgumentException {
        
        // The classification passed to the account query is fixed as the HJNSYSKN_GNSYS value, so
        // callers cannot choose it. The method takes no arguments and checks nothing.
        return getHojnComDAO().findHGkkozList(
            KubunHojin.HJNSYSKN_GNSYS.getValue());
    }

    /**
     * 福祉・勤特授業科目リストを取得する。
     * 
     * @param request　　業務別対象授業科目検索項目Bean
     * @return 田単コードリスト
     */
    @Override
    public List<Code> findCyokkrListByYwkgn(
            FindCyokkrListRequest request) throws IllegalArgumentException {
        // The request object is not asserted, unlike the other request-taking methods in this
        // class, so a null request is handed to the DAO.
        return getGknoComDAO().findCyokkrListByYwkgn(request);
    }

    /**
     * Asserts that the request is non-null and then hands the whole object to GknoComDAO. None of
     * its fields are read or validated in this class.
     */
    @Override
    public List<Code> findReductionPatternList(
            FindReductionPatternRequest request) 
                throws IllegalArgumentException {
        Assert.notNull(request, 
                "requestにnullを指定することはできません");
        
        return getGknoComDAO().findReductionPatternList(request);
    }

    /**
     * 資格変更情報リストを取得する。
     * 
     * @param request　資格取得年月日、資格喪失年月日
     * @return 資格変更情報リスト
     */
    @Override
    public List<FindKamokuFrikaeInfoResponse>
        findKamokuFrikaeInfoList(FindKamokuFrikaeInfoRequest request) 
            throws IllegalArgumentException {
        Assert.notNull(request, 
                "requestにnullを指定することはできません");
        
        // The request is forwarded whole. Any checks on its date fields are left to the DAO.
        return getGknoComDAO().findKamokuFrikaeInfoList(request);
    }

    /**
     * 入金日・収納期間情報を取得する。
     * 
     * @param request　入金日
     * @return 入金日・収納期間情報
     */
    @Override
    public FindMaxNyukindySyunoudyResponse
        findMaxNyukindySyunoudy(FindMaxNyukindySyunoudyRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, 
                "requestにnullを指定することはできません");
        // The response object comes back from the DAO unchanged, including a null if that is what
        // the DAO returns.
        return getGknoComDAO().findMaxNyukindySyunoudy(request);
    }

    /**
     * 対象となる既徴収情報を取得する。
     * 
     * @param request　請求年月、授業年次コード、請求書区分
     * @return 既徴収情報リスト
     */
    @Override
    public List<FindTaisyoInfoResponse> 
        findTaisyoInfoList(FindTaisyoInfoRequest request) 
            throws IllegalArgumentException {
        Assert.notNull(request, 
                "requestにnullを指定することはできません");
        // The list is returned exactly as the DAO produced it, with no sorting or filtering
        // applied here.
        return getGknoComDAO().findTaisyoInfoList(request);
    }

    /**
     * 既徴収情報(部門コードと(納入期限・減免振替日))を取得する。
     * 
     * @return 既徴収区分リスト
     */
    @Override
    public List<Ryou> findRyouList() {
        
        // Takes no input and asserts nothing. The list is whatever the DAO returns.
        return getGknoComDAO().findRyouList();
    }

    /**
     * 履修届情報をもとに履修削除の情報を取得する。
     * 
     * @param request　請求年、請求回数、徴収コード、学生コード
     * @return 履修削除情報
     */
    @Override
    public FindMaxSyrrkInfoResponse
        findMaxSyrrkInfo(FindMaxSyrrkInfoRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, 
                "requestにnullを指定することはできません");
        // After the null check, the DAO's response is returned directly.
        return getGknoComDAO().findMaxSyrrkInfo(request);
     }

    /**
     * 授業科目の学生予定数を取得する。
     * 
     * @param request　請求年、請求回数、徴収コード、学生コード
     * @return 学生予定数
     */
    @Override
    public Integer countGnmSykmk(CountGnmSykmkRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, 
                "requestにnullを指定することはできません");
        // The count is returned as the DAO's Integer, with no conversion to a primitive, so a null
        // from the DAO passes through to the caller.
        return getGknoComDAO().countGnmSykmk(request);
    }

    /**
     * 受講年月日を取得する。
     * 
     * @param cyokkrcd 授業科目コード
     * @param cytanicd 担当者コード
     * @param cyosynen 開講年次
     * @param cysykicd 開講時期
     * @return 受講年月日
     */
    @Override
    public Date getSyukgndy(String cyokkrcd, String cytanicd, Integer cyosynen,
        String cysykicd) throws IllegalArgumentException {

        // The four keys are asserted in order, and the first null one stops the call, so only its
        // message is reported.
        Assert.notNull(cyokkrcd, 
            "cyokkrcdにnullを指定することはできません");
        Assert.notNull(cytanicd, 
            "cytanicdにnullを指定することはできません");
        Assert.notNull(cyosynen, 
            "cyosynenにnullを指定することはできません");
        Assert.notNull(cysykicd, 
            "cysykicdにnullを指定することはできません");

        // Builds a probe entity that carries only the four key values. Its other fields stay as
        // the constructor left them.
        HCyojk hcyojk = new HCyojk();
        hcyojk.setCyokkrcd(cyokkrcd);
        hcyojk.setCytanicd(cytanicd);
        hcyojk.setCyosynen(cyosynen);
        hcyojk.setCysykicd(cysykicd);
                
        // The DAO looks up a single record matching the probe's keys.
        HCyojk result = getHCyojkDAO().findHCyojk(hcyojk);
                
        // When no record matches, the method returns null instead of throwing, so callers must
        // handle a missing date.
        if (result == null) {
            return null;
        }
        
        // Only the date field of the found record is returned, and the rest of the record is
        // discarded.
        return result.getSyukgndy();
    }
}
