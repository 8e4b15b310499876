package com.belnonex.campus.system.syusy.intn.intu.app;

import com.belnonex.campus.domain.SIntrn;
import com.belnonex.campus.system.syusy.intn.intu.bean.FindIntrnListRequest;
import com.belnonex.campus.system.syusy.intn.intu.bean.IntnIntuGakseResponse;
import com.belnonex.campus.system.syusy.intn.intu.bean.IntnIntuReqResBean;

import java.util.List;

/**
 * AppServiceクラス
 *
 *
 */
public interface IntnIntuAppService {

    /**
     * 企業一覧画面の明細を取得するメソッド
     *
     * @param request req
     * @return col IntnIntuReqResBean
     */
    List<IntnIntuReqResBean> findIntrnList(FindIntrnListRequest request);

    /**
     *
     * 企業情報マスタを取得する。
     *
     * @param intrnId 企業情報ID
     * @return SIntrn 企業情報マスタ一件情報 DBより取得
     */
    SIntrn findIntrn(Integer intrnId);

    /**
    *
    * 企業情報マスタを作成する。　
    *
    * @param intrn 企業情報マスタ一件情報 画面より取得
    * @return Integer
    */
    Integer createIntrn(SIntrn intrn);

   /**
   * 企業情報マスタを更新する。
   *
   * @param intrn 企業情報マスタ一件情報 画面より取得
   */
    void updateIntrn(SIntrn intrn);

   /**
   * 企業情報マスタを削除する。
   *
   * @param intrn 企業情報マスタ一件情報
   */
    void deleteIntrn(SIntrn intrn);

    /**
     *  契機が選択した就職学部のみの対象か判定
     *
     * @param selectedSyusyokuGakubu
     * @param inputGaksekiNoList
     * @return
     * @throws IllegalArgumentException
     */
    boolean isTargetGakseAtSelectedSyusyokuGakubu(String selectedSyusyokuGakubu, List<String> inputGaksekiNoList) throws IllegalArgumentException;

    /**
     * 企業コード名称を取得する。
     *
     * @param kigyocd_c
     * @return
     * @throws IllegalArgumentException
     */
    String findKignamC(String kigyocd_c) throws IllegalArgumentException;

    /**
     * 企業情報IDから学生学籍情報を取得する。
     *
     * @param intrnId
     */
    List<IntnIntuGakseResponse> findGakseList(Integer intrnId) throws IllegalArgumentException;

}
