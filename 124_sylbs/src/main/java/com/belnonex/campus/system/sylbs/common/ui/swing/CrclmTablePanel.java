/*
 * A panel that shows a check-box table of curricula or faculty codes and writes the codes of the
 * checked rows into a request object. At construction, initialize adds the label and the scroll
 * pane and then fills the table. The rows come from one of several application services, chosen by
 * the campusDB flag, by which linked system is active, and by a linkage property. Each row bean
 * holds its own CCheckBox, so the check state lives in the bean list. getCheckCrclmList, clear and
 * mappingToRequest all walk that same list.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SCrclm;
import com.belnonex.campus.domain.syllabus.app.CampusCSUcrclmAppService;
import com.belnonex.campus.domain.syllabus.app.CampusV1KoukmAppService;
import com.belnonex.campus.domain.syllabus.app.CampusV2CrclmAppService;
import com.belnonex.campus.domain.syllabus.app.SCrclmAppService;
import com.belnonex.campus.domain.syllabus.bean.CSUcrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.CrclmszkBean;
import com.belnonex.campus.domain.syllabus.camjv2.V2Crclm;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.sylbs.common.app.CommonAppService;
import com.belnonex.campus.system.sylbs.common.bean.CrclmTableBean;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * <b>CrclmTablePanel</b> is the panel which display カレッジリスト.
 * </p>
 * 
 */
public class CrclmTablePanel extends CPanel implements StateClearable, RequestMapper {

  /**
   * @serial
   */
  private static final long serialVersionUID = 7090183542770585515L;

  /**
   * the size of JTable columns.
   */
  private static final int[] COLSIZE = {20, 180};

  private CItemLabel crclmLabel;

  private CScrollPane crclmScrollPane;

  private CListTable<CrclmTableBean> crclmTable;

  /**
   * Name of the request property that mappingToRequest fills with the checked codes; callers can
   * change it before mapping.
   */
  private String mappingToPropertyName = "crclumcds";

  /**
   * When false, rows come from the masters read by createSCrclmList; when true, from
   * createRenkeiCrclmList.
   */
  private boolean campusDB;

  /**
   * campusDB keeps its default of false here, so the table is filled through createSCrclmList.
   */
  public CrclmTablePanel() {
    initialize();
  }

  public CrclmTablePanel(boolean campusDB) {
    // The flag must be set before initialize, because initializeWithDefalutValue reads it to pick
    // the row source.
    setCampusDB(campusDB);
    initialize();
  }

  /**
   * 選択状態のカレッジリストを取得します.<br>
   * 
   * @return 選択状態のカレッジリスト
   */
  public List<CrclmTableBean> getCheckCrclmList() {
    List<CrclmTableBean> list = new ArrayList<CrclmTableBean>();

    // Goes through rows by index in table order, so the result keeps the displayed order, and it
    // is empty when nothing is checked.
    for (int i = 0; i < getCrclmTable().getDataList().size(); i++) {
      CrclmTableBean bean = (CrclmTableBean) getCrclmTable().getData(i);
      // Selection is read from each bean's own check box rather than from the table's selection
      // model.
      if (bean.getCheckbox().isSelected()) {
        list.add(bean);
      }
    }

    return list;
  }

  /**
   * Initialize this component.
   */
  protected void initialize() {
    this.setBounds(new Rectangle(0, 0, 287, 84));
    // The label must be created before the scroll pane, because building the table calls
    // getItemLabelMessage, which reads crclmLabel directly.
    this.add(getCrclmLabel(), null);
    this.add(getCrclmScrollPane(), null);
    initializeWithDefalutValue();
  }

  /**
   * Initialize the default value.
   */
  protected void initializeWithDefalutValue() {
    // When no user is present the table is left empty and no service is called.
    if (UserManager.get() != null) {
      List<CrclmTableBean> list = new ArrayList<CrclmTableBean>();

      if (!isCampusDB()) {
        list.addAll(createSCrclmList());
      } else {
        list.addAll(createRenkeiCrclmList());
      }

      // Unlike setCrclmTableDataList, this sets the rows without calling buildList.
      crclmTable.setDataList(list);
    }
  }

  /**
   * カレッジリストのラベルメッセージを取得します.<br>
   * 
   * @return ラベルメッセージ
   */
  public String getItemLabelMessage() {
    // Reads the field directly, so it only works after getCrclmLabel has created the label.
    return crclmLabel.getMessage();
  }

  /**
   * カレッジリストのラベルメッセージを設定します.<br>
   * 
   * @param msg ラベルメッセージ
   */
  public void setItemLabelMessage(String msg) {
    crclmLabel.setMessage(msg);
  }

  /**
   * This method initializes crclmLabel
   * 
   * @return CItemLabel
   */
  protected CItemLabel getCrclmLabel() {
    if (crclmLabel == null) {
      crclmLabel = new CItemLabel();
      crclmLabel.setLocation(new Point(0, 0));
      crclmLabel.setDisplayedMnemonic(0);
      crclmLabel.setSize(new Dimension(81, 21));
      // Sets the default message key; setItemLabelMessage can replace it later.
      crclmLabel.setMessage("sylbscrclm.label.kaikousaki"); // デフォルト：開講先
    }
    return crclmLabel;
  }

  /**
   * This method initializes crclmScrollPane
   * 
   * @return CScrollPane
   */
  protected CScrollPane getCrclmScrollPane() {
    if (crclmScrollPane == null) {
      crclmScrollPane = new CScrollPane();
      crclmScrollPane.setBounds(new Rectangle(87, 0, 200, 84));
      crclmScrollPane.setViewportView(getCrclmTable());
    }
    return crclmScrollPane;
  }

  /**
   * This method initializes crclmTable
   * 
   * @return CListTable
   */
  @SuppressWarnings("serial")
  protected CListTable getCrclmTable() {
    if (crclmTable == null) {
      crclmTable = new CListTable<CrclmTableBean>();
      // The first column shows the bean's checkbox property with an empty header, and the second
      // shows crcnamR under the label's message.
      crclmTable.addItem("", "checkbox");
      crclmTable.addItem(getItemLabelMessage(), "crcnamR");
      // Automatic column resizing is turned off so that the preferred widths set below are kept.
      crclmTable.setAutoResizeColumnWidth(false);

      // set the size of columns
      for (int i = 0; i < COLSIZE.length; i++) {
        // Column i gets the width COLSIZE[i]. With the two columns added above, that is 20 for the
        // check box and 180 for the name.
        crclmTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
      }
    }
    return crclmTable;
  }

  /**
   * スクラッチ版のカリキュラムリストを作成します.<br>
   * 
   * @return カリキュラムのリスト
   */
  protected List<CrclmTableBean> createSCrclmList() {
    List<CrclmTableBean> ret = new ArrayList<CrclmTableBean>();

    // The same property is checked in createRenkeiCrclmList, so both row sources switch to the
    // code master in the same way.
    String crclmLinkFlg =
        SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_CRCLM_LIKE_KANRI_USEFLG.getValue());

    // Only a non-empty value equal to TAISYOU_YES selects the code-master branch; a missing or
    // empty property falls through to the curriculum master.
    if (StringUtil.notEmpty(crclmLinkFlg) && crclmLinkFlg.equals(KubunCommon.TAISYOU_YES.getValue())) {
      // ---------------------------------------------
      // カレッジとカリキュラムを紐付ける場合
      // マスタのコード値マスタを取得する
      // ---------------------------------------------
      CodeAppService appsvc = (CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
      // Each code becomes a row whose code is the code number and whose name is codnamC.
      List<Code> codes = appsvc.findAllCodeList(KubunSyllabus.CODE_GAKUBU, true);

      for (Code code : codes) {
        String codeNo = code.getComp_id().getCodeNo();
        String codnamC = code.getCodnamC();
        CrclmTableBean bean = new CrclmTableBean(new CCheckBox(), codeNo, codnamC);
        ret.add(bean);
      }

    } else {
      // -----------------------------------------------------
      // スクラッチ版のカリキュラムマスタを取得する
      // -----------------------------------------------------
      SCrclmAppService appsvc = (SCrclmAppService) ApplicationServiceRegistry.getServiceObject(SCrclmAppService.class);
      // Each SCrclm becomes a row keyed by its crclumcd and labeled with crcnamR.
      List<SCrclm> crclms = appsvc.findAllSCrclm(true);

      for (SCrclm crclm : crclms) {
        CrclmTableBean bean = new CrclmTableBean(new CCheckBox(), crclm.getCrclumcd(), crclm.getCrcnamR());
        ret.add(bean);
      }
    }
    return ret;
  }

  /**
   * 連携版の場合のカリキュラムリストを作成します.<br>
   * 
   * @return カリキュラムのリスト
   */
  protected List<CrclmTableBean> createRenkeiCrclmList() {
    List<CrclmTableBean> ret = new ArrayList<CrclmTableBean>();

    // Read once here and reused by each linked-system branch below.
    String crclmLinkFlg =
        SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_CRCLM_LIKE_KANRI_USEFLG.getValue());

    // The linked systems are tested in a fixed order (V2, then V1, then CS, then custom), and the
    // first match wins; if none matches, an empty list is returned.
    if (SyllabusUnprpUtil.isRenkeiCamJV2()) {
      // -----------------------------------------------------
      // キャンパスJ V2.0
      // -----------------------------------------------------
      if (StringUtil.notEmpty(crclmLinkFlg) && crclmLinkFlg.equals(KubunCommon.TAISYOU_YES.getValue())) {
        // ---------------------------------------------
        // カレッジとカリキュラムを紐付ける場合
        // マスタのコード値マスタを取得する
        // ---------------------------------------------
        CodeAppService appsvc = (CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
        List<Code> codes = appsvc.findAllCodeList(KubunSyllabus.CODE_GAKUBU, true);

        for (Code code : codes) {
          String codeNo = code.getComp_id().getCodeNo();
          String codnamC = code.getCodnamC();
          CrclmTableBean bean = new CrclmTableBean(new CCheckBox(), codeNo, codnamC);
          ret.add(bean);
        }

      } else {
        // -----------------------------------------------------
        // キャンパスJ V2.0 カリキュラムマスタを取得する
        // -----------------------------------------------------
        CampusV2CrclmAppService appsvc =
            (CampusV2CrclmAppService) ApplicationServiceRegistry.getServiceObject(CampusV2CrclmAppService.class);
        // An empty CrclmTargetRequest is passed to the V2 service.
        List<V2Crclm> crclms = appsvc.findV2CrclmList(new CrclmTargetRequest());

        for (V2Crclm crclm : crclms) {
          CrclmTableBean bean = new CrclmTableBean(new CCheckBox(), crclm.getCrclumcd(), crclm.getCrcnamR());
          ret.add(bean);
        }

      }
    } else if (SyllabusUnprpUtil.isRenkeiCamJV1()) {
      // -----------------------------------------------------
      // キャンパスJ V1.0
      // -----------------------------------------------------
      if (StringUtil.notEmpty(crclmLinkFlg) && crclmLinkFlg.equals(KubunCommon.TAISYOU_YES.getValue())) {
        // ---------------------------------------------
        // カレッジとカリキュラムを紐付ける場合
        // マスタのコード値マスタを取得する
        // ---------------------------------------------
        CodeAppService appsvc = (CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
        List<Code> codes = appsvc.findAllCodeList(KubunSyllabus.CODE_GAKUBU, true);

        for (Code code : codes) {
          String codeNo = code.getComp_id().getCodeNo();
          String codnamC = code.getCodnamC();
          CrclmTableBean bean = new CrclmTableBean(new CCheckBox(), codeNo, codnamC);
          ret.add(bean);
        }

      } else {
        // -----------------------------------------------------
        // キャンパスJＶ１.０のカリキュラムマスタを取得する
        // -----------------------------------------------------
        CampusV1KoukmAppService appsvc =
            (CampusV1KoukmAppService) ApplicationServiceRegistry.getServiceObject(CampusV1KoukmAppService.class);
        List<CrclmszkBean> crclmszks = appsvc.findCrclmszkBeanList();

        for (CrclmszkBean crclmszk : crclmszks) {
          // The row code joins six fields with "_". For example, fields a, b, c, d, e, f give
          // "a_b_c_d_e_f", and the shown name is szknamR + "-" + f. A null field appears as the
          // text "null", because Java string concatenation does that.
          String crclumcd = crclmszk.getSettiCd();
          crclumcd += "_" + crclmszk.getGakubucd();
          crclumcd += "_" + crclmszk.getGakkaCd();
          crclumcd += "_" + crclmszk.getSenkoucd();
          crclumcd += "_" + crclmszk.getCoursecd();
          crclumcd += "_" + crclmszk.getCrclmnen();
          String crcnamR = crclmszk.getSzknamR() + "-" + crclmszk.getCrclmnen();
          CrclmTableBean bean = new CrclmTableBean(new CCheckBox(), crclumcd, crcnamR);
          ret.add(bean);
        }
      }
    } else if (SyllabusUnprpUtil.isRenkeiCS()) {
      // -----------------------------------------------------
      // CSU
      // -----------------------------------------------------

      if (StringUtil.notEmpty(crclmLinkFlg) && crclmLinkFlg.equals(KubunCommon.TAISYOU_YES.getValue())) {
        // ---------------------------------------------
        // カレッジとカリキュラムを紐付ける場合
        // マスタのコード値マスタを取得する 
        // ---------------------------------------------
        CodeAppService appsvc = (CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
        List<Code> codes = appsvc.findAllCodeList(KubunSyllabus.CODE_GAKUBU, true);

        for (Code code : codes) {
          String codeNo = code.getComp_id().getCodeNo();
          String codnamC = code.getCodnamC();
          CrclmTableBean bean = new CrclmTableBean(new CCheckBox(), codeNo, codnamC);
          ret.add(bean);
        }
      } else {
        // -----------------------------------------------------
        // CSU のカリキュラムマスタを取得する
        // -----------------------------------------------------
        CampusCSUcrclmAppService appsvc =
            (CampusCSUcrclmAppService) ApplicationServiceRegistry.getServiceObject(CampusCSUcrclmAppService.class);
        List<CSUcrclmBean> crclms =
            appsvc.findCSUcrclmList(new CrclmTargetRequest());

        for (CSUcrclmBean crclm : crclms) {
          // Built like the V1 code: daigkcd, gakubcd, gakkacd, senkocd, coursecd and crclmnen
          // joined by "_". The name is codnamR, a hyphen, and crclmnen.
          String crclumcd = crclm.getDaigkcd();
          crclumcd += "_" + crclm.getGakubcd();
          crclumcd += "_" + crclm.getGakkacd();
          crclumcd += "_" + crclm.getSenkocd();
          crclumcd += "_" + crclm.getCoursecd();
          crclumcd += "_" + crclm.getCrclmnen();
          String crcnamR = crclm.getCodnamR() + "-" + crclm.getCrclmnen();
          CrclmTableBean bean = new CrclmTableBean(new CCheckBox(), crclumcd, crcnamR);
          ret.add(bean);
        }
      }
    } else if (SyllabusUnprpUtil.isRenkeiCamJCust()) {
      // -------------------------------------------
      // 個社版に備えてとりあえず枠を用意しておく
      // -------------------------------------------
    }
    return ret;
  }

  //-------------------------------------
  // Implements
  //-------------------------------------

  /**
   * カレッジリストを設定します.<br>
   * 
   * @param list カレッジリスト
   */
  public void setCrclmTableDataList(List<CrclmTableBean> list) {
    // Replaces the rows and rebuilds the table so the new list is shown; this uses the field
    // directly, so the table must already exist.
    crclmTable.setDataList(list);
    crclmTable.buildList();
  }

  /**
   * @see com.belnonex.campus.framework.ui.swing.component.CPanel#setEnabled(boolean)
   */
  @Override
  public void setEnabled(boolean b) {
    // Only the table's enabled state changes; the panel itself and the label are not passed to the
    // superclass.
    getCrclmTable().setEnabled(b);
  }

  /**
   * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
   */
  public void clear() {
    CListTable table = getCrclmTable();

    // Unchecks every row bean. The beans stay in the list, so only their check state is reset.
    for (int i = 0; i < table.getDataList().size(); i++) {
      CrclmTableBean bean = (CrclmTableBean) table.getData(i);
      bean.getCheckbox().setSelected(false);
    }

    table.buildList(); // 画面に反映させる
  }

  /**
   * 選択されたカリキュラムコードをリクエストに設定します.
   * 
   * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
   */
  public <T> T mappingToRequest(T req) throws IllegalArgumentException {

    // The selected codes are collected in table order, and an unchecked table gives an empty array
    // rather than null.
    List<CrclmTableBean> checks = getCheckCrclmList();

    List<String> crclumcds = new ArrayList<String>();
    for (CrclmTableBean bean : checks) {
      crclumcds.add(bean.getCrclumcd());
    }

    // The value is a String[] set on the property named by mappingToPropertyName, which is
    // "crclumcds" unless it was changed.
    PropertyUtil.setProperty(req, getMappingToPropertyName(), crclumcds.toArray(new String[0]));

    return req;
  }

  /**
   * mappingToPropertyName getter.
   * 
   * @return mappingToPropertyName
   */
  public String getMappingToPropertyName() {
    return mappingToPropertyName;
  }

  /**
   * mappingToPropertyName setter.
   * 
   * @param mappingToPropertyName mappingToPropertyName
   */
  public void setMappingToPropertyName(String mappingToPropertyName) {
    this.mappingToPropertyName = mappingToPropertyName;
  }

  /**
   * 連携版used getter.
   * 
   * @return 連携版
   */
  public boolean isCampusDB() {
    return campusDB;
  }

  /**
   * 連携版used setter.
   * 
   * @param campusDB 連携版used
   */
  public void setCampusDB(boolean campusDB) {
    this.campusDB = campusDB;
  }

  //-----------------------------------------
  // Appliation Service
  //-----------------------------------------
  /**
   * 共通のアプリケーションサービスを取得します.<br>
   * 
   * @return　共通サービス
   */
  public CommonAppService getCommonAppService() {
    // Looks up the service in the registry on every call instead of keeping it in a field.
    return (CommonAppService) ApplicationServiceRegistry.getServiceObject(CommonAppService.class);
  }

}
