/*
 * Builds item authority maps from two category tables, and checks whether a user's codes include
 * any code flagged in the code table. findCategoryKengenMap loads Bsctg rows for the given sybsycd
 * codes and Ywctg rows for the given yakuwacd codes through the two DAOs. It then folds both into
 * one map keyed first by comp_id ctkgsykn and then by ctgkgnkn. isAdminCategoryKengenCodeIncluded
 * builds a Code search request for each code list, asks CodeAppService for matching codes, and
 * reports whether any returned codeNo appears in the caller's list. The DAOs and the code service
 * are reached only through the getters, so the setters must have run before any lookup.
 */
package com.belnonex.campus.system.common.app.impl;

import com.belnonex.campus.domain.Bsctg;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Ywctg;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kengn.bean.FindBsctgListRequest;
import com.belnonex.campus.domain.kengn.bean.FindYwctgListRequest;
import com.belnonex.campus.domain.kengn.dao.BsctgDAO;
import com.belnonex.campus.domain.kengn.dao.YwctgDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.app.ItemUseAuthorityService;
import com.belnonex.campus.system.common.bean.ItemUseAuthorityBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 項目別利用権限サービスクラスです。
 * 
 */
public class ItemUseAuthorityServiceImpl implements ItemUseAuthorityService {

  private YwctgDAO ywctgDAO;

  private BsctgDAO bsctgDAO;

  private CodeAppService codeAppService;

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<String, Map<String, ItemUseAuthorityBean>> findCategoryKengenMap(List<String> sybsycdList,
                                                                              List<String> yakuwacdList) {

    // Both lists are required but may be empty; an empty list just contributes no rows from its
    // source.
    Assert.notNull(sybsycdList, "sybsycdListにnullを指定することはできません");
    Assert.notNull(yakuwacdList, "yakuwacdListにnullを指定することはできません");

    List<Bsctg> bsctgList = findBsctgList(sybsycdList);
    List<Ywctg> ywctgList = findYwctgList(yakuwacdList);

    return mergeCategoryKengenItems(bsctgList, ywctgList);
  }

  /**
   * 業務カテゴリの情報を取得します。
   * 
   * @param yakuwacdList 役割コードのリスト
   * @return 業務カテゴリのリスト
   */
  protected List<Ywctg> findYwctgList(List<String> yakuwacdList) {

    // An empty list returns at once with a new, mutable empty list, so no query is ever issued
    // with an empty code list.
    if (yakuwacdList.isEmpty()) {
      return new ArrayList<Ywctg>();
    }

    FindYwctgListRequest request = new FindYwctgListRequest();
    request.setYakuwacdList(yakuwacdList);
    return getYwctgDAO().findYwctgList(request);
  }

  /**
   * 部所業務カテゴリの情報を取得します。
   * 
   * @param sybsycdList 所属部所コードのリスト
   * @return 部所業務カテゴリのリスト
   */
  protected List<Bsctg> findBsctgList(List<String> sybsycdList) {

    // Same guard as findYwctgList: an empty code list skips the DAO call and yields a fresh empty
    // list.
    if (sybsycdList.isEmpty()) {
      return new ArrayList<Bsctg>();
    }

    FindBsctgListRequest request = new FindBsctgListRequest();
    request.setSybsycdList(sybsycdList);
    return getBsctgDAO().findBsctgList(request);
  }

  /**
   * 業務カテゴリマップ、部所業務カテゴリマップを項目別利用権限マップにまとめます。
   * 
   * @param bsctgList 部所業務カテゴリのリスト
   * @param ywctgList 業務カテゴリのリスト
   * @return 項目別利用権限マップ<br/>
   *         <li>key 所属部所コードOR役割コード</li>
   *         <li>value 項目別利用権限マップ</li>
   */
  protected Map<String, Map<String, ItemUseAuthorityBean>> mergeCategoryKengenItems(List<Bsctg> bsctgList, List<Ywctg> ywctgList) {

    // Bsctg rows are merged before Ywctg rows, so on a shared key the Bsctg bean stays in the map
    // and the Ywctg bean is appended to it. Example: Bsctg (A, X) plus Ywctg (A, X) and (B, Y)
    // gives {A: {X: Bsctg bean with the Ywctg bean appended}, B: {Y: Ywctg bean}}.
    Map<String, Map<String, ItemUseAuthorityBean>> kengenMap = new HashMap<String, Map<String, ItemUseAuthorityBean>>();

    // 部所業務カテゴリの権限項目マップを作成
    createBsctgMap(bsctgList, kengenMap);

    // 部所業務カテゴリ権限と同じKeyがあった場合は属性を追加
    createYwctgMap(ywctgList, kengenMap);

    return kengenMap;
  }

  /**
   * 部所業務カテゴリ権限項目マップを作成します。
   * 
   * @param bsctgList 部所業務カテゴリのリスト
   * @param kengenMap 項目別利用権限マップ
   */
  protected void createBsctgMap(List<Bsctg> bsctgList, Map<String, Map<String, ItemUseAuthorityBean>> kengenMap) {

    Map<String, ItemUseAuthorityBean> tempMap;

    for (Bsctg bsctg : bsctgList) {

      // Both key parts come from the composite id: ctkgsykn selects the inner map and ctgkgnkn
      // selects the bean within it, so rows repeating the same pair land on one bean.
      String ctkgsykn = bsctg.getComp_id().getCtkgsykn();
      String ctgkgnkn = bsctg.getComp_id().getCtgkgnkn();

      // KEYが存在する場合は、MAPを取得
      if (kengenMap.containsKey(ctkgsykn)) {
        tempMap = kengenMap.get(ctkgsykn);

        // KEYが存在しない場合は、MAPを作成して、追加
      } else {
        // The new inner map is registered right away, so later rows with the same ctkgsykn,
        // including Ywctg rows, reuse it instead of creating another.
        tempMap = new HashMap<String, ItemUseAuthorityBean>();
        kengenMap.put(ctkgsykn, tempMap);
      }

      // Beanを作成
      ItemUseAuthorityBean bean = new ItemUseAuthorityBean();
      // カテゴリーコードを設定
      bean.setItemNo(ctgkgnkn);
      // 部所権限
      bean.setOperatkn(bsctg.getOperatkn());

      // 同じKEYが存在する場合は、既存BeanにappendでBeanをマージ
      if (tempMap.containsKey(ctgkgnkn)) {
        // A repeated ctgkgnkn does not replace the stored bean; the new bean is passed to append
        // on it, so the first bean built for that key remains the map entry.
        ItemUseAuthorityBean itemUseAuthority = tempMap.get(ctgkgnkn);
        itemUseAuthority.append(bean);

        // 存在しない場合は、MAPに直接追加
      } else {
        tempMap.put(ctgkgnkn, bean);
      }
    }
  }

  /**
   * 業務カテゴリ権限項目MAPを作成します。
   * 
   * @param ywctgList 業務カテゴリのリスト
   * @param kengenMap 項目別利用権限Map
   */
  protected void createYwctgMap(List<Ywctg> ywctgList, Map<String, Map<String, ItemUseAuthorityBean>> kengenMap) {

    Map<String, ItemUseAuthorityBean> tempMap;

    for (Ywctg ywctg : ywctgList) {

      // Same keying as createBsctgMap, but it runs on the already filled map, so keys that also
      // occurred in Bsctg rows extend those entries instead of creating new ones.
      String ctkgsykn = ywctg.getComp_id().getCtkgsykn();
      String ctgkgnkn = ywctg.getComp_id().getCtgkgnkn();

      // KEYが存在する場合は、MAPを取得
      if (kengenMap.containsKey(ctkgsykn)) {
        tempMap = kengenMap.get(ctkgsykn);

        // KEYが存在しない場合は、MAPを作成して、追加
      } else {
        tempMap = new HashMap<String, ItemUseAuthorityBean>();
        kengenMap.put(ctkgsykn, tempMap);
      }

      // Beanを作成
      ItemUseAuthorityBean bean = new ItemUseAuthorityBean();
      // カテゴリーコードを設定
      bean.setItemNo(ctgkgnkn);
      // 業務権限
      bean.setOperatkn(ywctg.getOperatkn());

      // 同じKEYが存在する場合は、既存BeanにappendでBeanをマージ
      if (tempMap.containsKey(ctgkgnkn)) {
        ItemUseAuthorityBean itemUseAuthority = tempMap.get(ctgkgnkn);
        itemUseAuthority.append(bean);

        // 存在しない場合は、MAPに直接追加
      } else {
        tempMap.put(ctgkgnkn, bean);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isAdminCategoryKengenCodeIncluded(List<String> sybsycdList, List<String> yakuwacdList) {

    // ・カテゴリ権限管理クラス（所属部所）の条件を持つコード値の配列
    // ・カテゴリ権限管理クラス（役割）の条件を持つコード値の配列
    return (isAdminCategoryKengenSybsycdIncluded(sybsycdList) || isAdminCategoryKengenYakuwacdIncluded(yakuwacdList));
  }

  /**
   * コードリクエスト="規約"、完全一致条件=[コード値=所属部所]のコードリクエスト。大分類=[カテゴリ権限管理クラス（所属部所）]のコード値を取得します。
   * 
   * @param sybsycdList ユーザから取得した「所属部所コード」の配列
   * @return ユーザから取得した「所属部所コード」の配列に、「カテゴリ権限管理クラス（所属部所）」のコード値が含まれている場合：true
   */
  protected boolean isAdminCategoryKengenSybsycdIncluded(List<String> sybsycdList) {

    // 規約=所属部所、大分類=カテゴリ権限管理クラス（所属部所）
    Code sybsycd = new Code();
    // The request carries only the code class and the cdkan01 flag set to TAISYOU_YES, and it
    // serves as the search condition for findCodeList.
    sybsycd.setComp_id(new CodePK());
    sybsycd.getComp_id().setCodeKn(KubunCommon.CODE_SYOKUINBUSYO.getValue());
    sybsycd.setCdkan01(KubunCommon.TAISYOU_YES.getValue());

    return isAdminCategoryKengenCodeIncluded(sybsycd, sybsycdList);
  }

  /**
   * コードリクエスト="規約"、完全一致条件=[コード値=役割]のコードリクエスト。大分類=[カテゴリ権限管理クラス（役割）]のコード値を取得します。
   * 
   * @param yakuwacdList ユーザから取得した「役割コード」の配列
   * @return ユーザから取得した「役割コード」の配列に、「カテゴリ権限管理クラス（役割）」のコード値が含まれている場合：true
   */
  protected boolean isAdminCategoryKengenYakuwacdIncluded(List<String> yakuwacdList) {

    // 規約=役割コード、大分類=カテゴリ権限管理クラス（役割）
    Code yakuwacd = new Code();
    yakuwacd.setComp_id(new CodePK());
    yakuwacd.getComp_id().setCodeKn(KubunCommon.CODE_YAKUWARI.getValue());
    // The role check filters on cdkan04 instead of cdkan01; the rest of the request is built the
    // same way.
    yakuwacd.setCdkan04(KubunCommon.TAISYOU_YES.getValue());

    return isAdminCategoryKengenCodeIncluded(yakuwacd, yakuwacdList);
  }

  /**
   * パラメータ.コードリクエストの条件でコード値を検索し、取得したコード値の配列にパラメータ.検査対象の配列の中に検索結果に含まれた要素が含まれているかを判定します。
   * 
   * @param request コードリクエスト
   * @param targetList 検査対象の配列
   * @return 含まれている場合：true
   */
  protected boolean isAdminCategoryKengenCodeIncluded(Code request, List<String> targetList) {

    // 要素が存在しない場合は確実にfalseを返す
    List<Code> sybsycdCodeList = getCodeAppService().findCodeList(request);
    // Returns on the first returned codeNo found in targetList, so an empty lookup result always
    // gives false. targetList must be non-null whenever the lookup returns any code.
    for (Code code : sybsycdCodeList) {
      if (targetList.contains(code.getComp_id().getCodeNo())) {
        return true;
      }
    }
    return false;
  }

  /**
   * The find methods reach the DAOs only through these getters, so both DAOs must be set before
   * findCategoryKengenMap is called with a non-empty list.
   */
  public BsctgDAO getBsctgDAO() {
    return bsctgDAO;
  }

  @DAO
  public void setBsctgDAO(BsctgDAO bsctgDAO) {
    this.bsctgDAO = bsctgDAO;
  }

  public YwctgDAO getYwctgDAO() {
    return ywctgDAO;
  }

  @DAO
  public void setYwctgDAO(YwctgDAO ywctgDAO) {
    this.ywctgDAO = ywctgDAO;
  }

  public CodeAppService getCodeAppService() {
    return codeAppService;
  }

  @ApplicationService
  public void setCodeAppService(CodeAppService codeAppService) {
    this.codeAppService = codeAppService;
  }

}
