/*
 * Builds the print screen for judgment materials and sends its print request to
 * SiskHanpAppService. getHantePanel creates the judgment search panel once. It offers either the
 * four *KARI judgment kubun or their four plain counterparts, depending on whether the superclass
 * reports the siskhnkp key as set. printSiskHanteiSiryoList starts from the screen values mapped
 * by mappingToRequest and adds risyunen and semekikn from the user's environment. It attaches the
 * judgment-kubun map and the same siskhnkp flag, then returns the execution-status id that
 * service.print gives back. verify requires both the superclass check and the grade panel check to
 * pass.
 */
package com.belnonex.campus.system.kyomu.sisk.hanp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiSiryoRequest;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing.AbstractHanteiSiryoPrintPanel;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing.SeisekiHanteiSiryoFindInfoPanel;
import com.belnonex.campus.system.kyomu.sisk.hanp.app.SiskHanpAppService;

import java.awt.Component;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 試験判定_判定資料作成 印刷画面を定義します。
 * 
 */
public class SiskHanpPanel extends AbstractHanteiSiryoPrintPanel
    implements
      StateVerifiable,
      StateClearable {

  /**
   * シリアルバージョンIDです。
   */
  private static final long serialVersionUID = 4542106273190530190L;
  
  /**
   * Used once, for the debug message just before the print call.
   */
  private static final Logger logger = Logger.getLogger(SiskHanpPanel.class);

  /**
   * 未保留PropertyKey「siskhnkp」の設定で仮判定かどうかを判断します。
   */
  private static final String SISKHNKP = "siskhnkp";
  /**
   * 仮判定の判定区分と本判定の判定区分のマップ
   */
  private static Map<String, String> hntjknknTempMap = new HashMap<String, String>();

  static {
    // Each key is a *KARI value and maps to the value without KARI, e.g. HANTEI_SHINKYUKARI's
    // value maps to HANTEI_SHINKYU's value. The map is attached to a request only when the chosen
    // hntjknkn is one of these four keys.
    hntjknknTempMap.put(KubunGakse.HANTEI_SHINKYUMIKARI.getValue(),
        KubunGakse.HANTEI_SHINKYUMI.getValue());
    hntjknknTempMap.put(KubunGakse.HANTEI_SHINKYUKARI.getValue(),
        KubunGakse.HANTEI_SHINKYU.getValue());
    hntjknknTempMap.put(KubunGakse.HANTEI_SOTSUGYOMIKARI.getValue(),
        KubunGakse.HANTEI_SOTSUGYOMI.getValue());
    hntjknknTempMap.put(KubunGakse.HANTEI_SOTSUGYOKARI.getValue(),
        KubunGakse.HANTEI_SOTSUGYO.getValue());
  }

  /**
   * 画面部品を保持します。
   */
  private SeisekiHanteiSiryoFindInfoPanel hantePanel;

  /**
   * コンストラクタです。
   */
  public SiskHanpPanel() {
    // initialize() runs first so the grade panel exists before its grade code combo box is marked
    // as required.
    initialize();
    getGakseGradePanel().getGradeCdComboBox().setInputRequired(true);
  }

  /** {@inheritDoc} */
  @Override
  public boolean verify(MessageViewer messageViewer) {

    boolean result = true;

    // &= does not short-circuit, so both checks always run and each can report to messageViewer
    // even when the other fails.
    result &= super.verify(messageViewer);
    result &=
        SwingUtil.verifyStates(messageViewer, new Component[]{getGakseGradePanel()});

    return result;
  }

  /**
   * {@inheritDoc} <p/> 仮判定時か本判定時かによって、表示される判定区分の値を切り替えます。
   */
  @Override
  protected SeisekiHanteiSiryoFindInfoPanel getHantePanel() {

    // Built once; the kubun set is fixed at the first call, so the siskhnkp setting is read only
    // then for this panel.
    if (hantePanel == null) {

      Set<Kubun> hanteiJyokenKbn = new HashSet<Kubun>();

      // When the key is set, only the four *KARI values are offered, which are exactly the keys of
      // hntjknknTempMap.
      if (super.isSetUnprpKey(SISKHNKP)) {
        hanteiJyokenKbn.add(KubunGakse.HANTEI_SHINKYUMIKARI);
        hanteiJyokenKbn.add(KubunGakse.HANTEI_SHINKYUKARI);
        hanteiJyokenKbn.add(KubunGakse.HANTEI_SOTSUGYOMIKARI);
        hanteiJyokenKbn.add(KubunGakse.HANTEI_SOTSUGYOKARI);
      } else {
        hanteiJyokenKbn.add(KubunGakse.HANTEI_SHINKYUMI);
        hanteiJyokenKbn.add(KubunGakse.HANTEI_SHINKYU);
        hanteiJyokenKbn.add(KubunGakse.HANTEI_SOTSUGYOMI);
        hanteiJyokenKbn.add(KubunGakse.HANTEI_SOTSUGYO);
      }

      hantePanel = new SeisekiHanteiSiryoFindInfoPanel(hanteiJyokenKbn);
      hantePanel.setTitleLetterMessage("siskhanp.title.hantePanel");

    }

    return hantePanel;
  }

  /**
   * ソート画面を返します。
   * 
   * @return ソート画面
   */
  @Override
  protected SortPanel getSortPanel() {
    SortPanel sortPanel = super.getSortPanel();

    SortItem sortItem1 =
        new SortItem("gakse.gaksekno", MessageManager.getMessage("sort.gaksekno"));
    SortItem sortItem2 =
        new SortItem("hante.hntkekkn", MessageManager.getMessage("siskhanp.sort.hantei"));

    // The judgment result item is passed before the student number item.
    sortPanel.addSortItems(sortItem2, sortItem1);

    return sortPanel;
  }

  /**
   * 仮判定フラグとパラメータオブジェクトは外部入力値を設定して印刷実行要求をアプリケーション層に指示します。 <br/>
   * その後、印刷実行要求の実行状況IDを受け取り、その値を返します。
   * 
   * @return 印刷実行要求の実行状況ID
   */
  @Override
  protected Long printSiskHanteiSiryoList() {

    SiskHanteiSiryoRequest request =
        mappingToRequest(new SiskHanteiSiryoRequest());

    EnvProperties env = UserManager.get().getEnv();

    // The enrolment year and semester value come from the user's environment under UNYOU_GAKUMU,
    // not from the screen inputs.
    Integer risyunen = env.getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
    request.setRisyunen(risyunen);

    String semekiKn =
        env.getString(KubunCommon.UNYOU_GAKUMU, "semekikn");
    request.setSemeki(semekiKn);

    // e.g. a chosen value of HANTEI_SOTSUGYOKARI gets the map; a chosen value of HANTEI_SOTSUGYO
    // does not, and the request's map is left untouched.
    if (hntjknknTempMap.containsKey(request.getHntjknkn())) {
      request.setHntjknknTempMap(hntjknknTempMap);
    }

    // The same key that chose the kubun set in getHantePanel decides the provisional flag, so the
    // flag matches the offered choices.
    request.setTempHanteiFlg(super
        .isSetUnprpKey(SISKHNKP));

    // アプリケーションサービスを取得します。
    SiskHanpAppService service =
        ApplicationServiceRegistry.getServiceObject(SiskHanpAppService.class);

    logger.debug("アプリケーションサービスに印刷実行要求を指示します");

    // The returned id is the print request's execution-status id, passed straight back to the
    // caller.
    return service.print(request);
  }

}
