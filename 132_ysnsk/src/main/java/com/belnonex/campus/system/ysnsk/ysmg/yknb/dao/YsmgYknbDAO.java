package com.belnonex.campus.system.ysnsk.ysmg.yknb.dao;

import com.belnonex.campus.system.hojin.hojn.yknb.bean.HojnYknbRequest;

/**
 * 予算管理／限界額のDAO<BR>
 * 
 *
 */
public interface YsmgYknbDAO {

    /**
     * 履歴削除件数<BR>
     * 履歴削除件数を取得します。<BR>
     * @param partabid 年度
     * @return 履歴削除件数
     * @throws IllegalArgumentException
     */
    public Integer countHMkykg(Integer partabid) throws IllegalArgumentException;

    /**
     * 履歴明細削除件数<BR>
     * 履歴明細削除件数を取得します。<BR>
     * @param partabid 年度
     * @return 履歴明細削除件数
     * @throws IllegalArgumentException
     */
    public Integer countHMykgs(Integer partabid) throws IllegalArgumentException;

    /**
     * 採択限界額登録リスト<BR>
     * 採択限界額を登録するリストを作成します。<BR>
     * @param hojnyknbReq 予算限界額・配賦限界額連携登録リクエスト
     * @throws IllegalArgumentException
     */
    public void insertHMkykgList(HojnYknbRequest hojnyknbReq) throws IllegalArgumentException;
    
    /**
     * 採択限界額登録明細リスト<BR>
     * 採択限界額明細を登録するリストを作成します。<BR>
     * @param hojnyknbReq 予算限界額・配賦限界額連携登録リクエスト
     * @throws IllegalArgumentException
     */
    public void insertHMykgsList(HojnYknbRequest hojnyknbReq) throws IllegalArgumentException;
    /**
     * 履歴項目削除件数<BR>
     * @param partabid 年度
     * @return 履歴項目削除件数
     * @throws IllegalArgumentException
     */
    public Integer countHSkolv(Integer partabid) throws IllegalArgumentException;

    /**
     * 履歴中項目削除件数<BR>
     * @param partabid 年度
     * @return 履歴中項目削除件数
     * @throws IllegalArgumentException
     */
    public Integer countHKsklv(Integer partabid) throws IllegalArgumentException;

    /**
     * 履歴小項目削除件数<BR>
     * @param partabid 年度
     * @return 履歴小項目削除件数
     * @throws IllegalArgumentException
     */
    public Integer countHKskjy(Integer partabid) throws IllegalArgumentException;
    
    /**
     * 項目階層登録リスト<BR>
     * @param hojnyknbReq 予算限界額・配賦限界額連携登録リクエスト
     * @throws IllegalArgumentException
     */
    public void insertHSkolvList(HojnYknbRequest hojnyknbReq) throws IllegalArgumentException;

    /**
     * 中項目階層登録リスト<BR>
     * @param hojnyknbReq 予算限界額・配賦限界額連携登録リクエスト
     * @throws IllegalArgumentException
     */
    public void insertHKsklvList(HojnYknbRequest hojnyknbReq) throws IllegalArgumentException;

    /**
     * 小項目階層登録リスト<BR>
     * @param hojnyknbReq 予算限界額・配賦限界額連携登録リクエスト
     * @throws IllegalArgumentException
     */
    public void insertHKskjyList(HojnYknbRequest hojnyknbReq) throws IllegalArgumentException;

    /**
     * 履歴トライアル予算枠削除<BR>
     * 履歴トライアル予算枠を削除します。<BR>
     * @param partabid 年度
     * @return 履歴トライアル予算枠削除件数
     * @throws IllegalArgumentException
     **/
    public Integer countHMbhnk(Integer partabid) throws IllegalArgumentException;
    
    /**
     * 履歴トライアル予算枠明細削除<BR>
     * 履歴トライアル予算枠明細を削除します。<BR>
     * @param partabid 年度
     * @return 履歴トライアル予算枠明細削除件数
     * @throws IllegalArgumentException
     **/
    public Integer countHMbhms(Integer partabid) throws IllegalArgumentException;

    /**
     * 予算枠登録リスト<BR>
     * 予算枠を登録するリストを作成します。<BR>
     * @param hojnyknbReq 予算限界額・配賦限界額連携登録リクエスト
     * @throws IllegalArgumentException
     */
    public void insertHMbhnkList(HojnYknbRequest hojnyknbReq) throws IllegalArgumentException;
    
    /**
     * 予算枠登録明細リスト<BR>
     * 予算枠明細を登録するリストを作成します。<BR>
     * @param hojnyknbReq 予算限界額・配賦限界額連携登録リクエスト
     * @throws IllegalArgumentException
     */
    public void insertHMbhmsList(HojnYknbRequest hojnyknbReq) throws IllegalArgumentException;
}
