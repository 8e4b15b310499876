/*
 * Dialog that lists movement detail rows for one asset location in a table with pinned leading
 * columns, plus a close button. initialize sizes the window, sets a title from a message key and
 * installs a content panel whose parts are built lazily. The caller passes rows to setDataList,
 * which rewrites each row's camnamR by joining three name fields. setDataArray then loads the rows
 * into the table and reapplies the column widths.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.DateDisplayLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrMeisaiIdoResponse;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ScrollPaneConstants;

/**
 * 所在情報異動明細画面ダイアログ
 */
public class KanzSsnrMeisaiIdoDialog extends CDialog {

  private static final long serialVersionUID = 7055542801278142261L;

  // 明細テーブル列幅指定
  private static final int[] KJKOZTABLECOLSIZE = new int[] { 65, 123, 50, 33,
      123, 123, 374, 368, 1227 };

  private CPanel baseContentPanel;
  private CItemLabel ssnedanoItemLabel;
  private CLabel ssnedanoLabel;
  private CItemLabel ssnmsnamItemLabel;
  private CLabel ssnmsnamCLabel;
  /**
   * Rows of KanzSsnrMeisaiIdoResponse; each column reads its value from the row property named
   * when the column is added.
   */
  private CFixedColumnTable<KanzSsnrMeisaiIdoResponse> meisaiTablePane;

  private CButton closeButton;
  private DateDisplayLabel ssnidodyLabel;

  /**
   * This is the default constructor
   */
  public KanzSsnrMeisaiIdoDialog() {
    super();
    initialize();
  }

  /**
   * Same setup as the default constructor, with owner handed to CDialog.
   */
  public KanzSsnrMeisaiIdoDialog(Frame owner) {
    super(owner);
    initialize();
  }

  /**
   * This method initializes this
   */
  protected void initialize() {
    // 926 x 337 holds the 909 px table at x 6 and the close button at y 273, just below the
    // table's bottom edge at 36 + 228 = 264.
    this.setSize(926, 337);
    this.setTitle(MessageManager.getMessage(
        "kanzssnr.meisaiido.dialog.title"));
    this.setContentPane(getBaseContentPanel());
  }

  /**
   * This method initializes baseContentPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getBaseContentPanel() {
    if (baseContentPanel == null) {
      baseContentPanel = new CPanel();
      baseContentPanel.add(getSsnedanoItemLabel());
      baseContentPanel.add(getSsnedanoLabel());
      baseContentPanel.add(getSsnmsnamItemLabel());
      baseContentPanel.add(getSsnmsnamCLabel());
      baseContentPanel.add(getMeisaiTablePane());
      baseContentPanel.add(getCloseButton());
    }
    return baseContentPanel;
  }

  /**
   * This method initializes ssnedanoItemLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getSsnedanoItemLabel() {
    if (ssnedanoItemLabel == null) {
      ssnedanoItemLabel = new CItemLabel();
      ssnedanoItemLabel.setLocation(new Point(6, 9));
      ssnedanoItemLabel.setMessage(
          "kanzssnr.meisaiido.dialog.ilabel.ssnedano");
    }
    return ssnedanoItemLabel;
  }

  /**
   * This method initializes ssnedanoLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CLabel
   */
  protected CLabel getSsnedanoLabel() {
    if (ssnedanoLabel == null) {
      ssnedanoLabel = new CLabel();
      ssnedanoLabel.setBounds(new Rectangle(93, 9, 128, 21));
    }
    return ssnedanoLabel;
  }

  /**
   * This method initializes ssnmsnamItemLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getSsnmsnamItemLabel() {
    if (ssnmsnamItemLabel == null) {
      ssnmsnamItemLabel = new CItemLabel();
      ssnmsnamItemLabel.setLocation(new Point(252, 9));
      ssnmsnamItemLabel.setMessage(
          "kanzssnr.meisaiido.dialog.ilabel.ssnmsnam");
    }
    return ssnmsnamItemLabel;
  }

  /**
   * This method initializes ssnmsnamCLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CLabel
   */
  protected CLabel getSsnmsnamCLabel() {
    if (ssnmsnamCLabel == null) {
      ssnmsnamCLabel = new CLabel();
      ssnmsnamCLabel.setBounds(new Rectangle(339, 9, 366, 21));
    }
    return ssnmsnamCLabel;
  }

  /**
   * This method initializes meisaiTablePane
   * 
   * @return com.belnonex.campus.system.common.ui.swing.CFixedColumnTable
   */
  protected CFixedColumnTable<KanzSsnrMeisaiIdoResponse> getMeisaiTablePane() {
    if (meisaiTablePane == null) {
      meisaiTablePane = new CFixedColumnTable<KanzSsnrMeisaiIdoResponse>();
      meisaiTablePane.setBounds(new Rectangle(6, 36, 909, 228));
      meisaiTablePane.setHorizontalScrollBarPolicy(
          ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
      meisaiTablePane.setVerticalScrollBarPolicy(
          ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
      meisaiTablePane.getTable().setTableHeaderHeight(18);
      // The add order below fixes column positions; KJKOZTABLECOLSIZE and setFixedColumns both
      // rely on it.
      meisaiTablePane.getTable().addDateItem(
          "kanzssnr.meisaiido.dialog.columnhead.ssnidody", "ssnidody",
          ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
      meisaiTablePane.getTable().addCodeItem(
          "kanzssnr.meisaiido.dialog.columnhead.ssnidocd", "ssnidocd",
          KubunKanza.CODE_SSNIDO);
      meisaiTablePane.getTable().addKubunItem(
          "kanzssnr.meisaiido.dialog.columnhead.taisyou", "idotsykn",
          KubunHojinCategory.TAIHTIKN, KubunDisplayType.NAME);
      meisaiTablePane.getTable().addKubunItem(
          "kanzssnr.meisaiido.dialog.columnhead.jyoutai", "yukreckn",
          KubunCommonCategory.YUKRECKN, KubunDisplayType.NAME);

      meisaiTablePane.getTable().addCodeItem(
          "kanzssnr.meisaiido.dialog.columnhead.codnamr", "busyocd",
          KubunCommon.CODE_SYOKUINBUSYO);
      meisaiTablePane.getTable().addItem(
          "kanzssnr.meisaiido.dialog.columnhead.tntnamr", "tntnamR");
      meisaiTablePane.getTable().addItem(
          "kanzssnr.meisaiido.dialog.columnhead.camnamr", "camnamR");
      meisaiTablePane.getTable().addItem(
          "kanzssnr.meisaiido.dialog.columnhead.ssnmsnam", "ssnmsnam");
      // The remarks column passes its value through replaceLineFeedCode before display; the cast
      // assumes ssnmsrmk holds a String, and forTable is ignored, so the same conversion applies
      // either way.
      meisaiTablePane.getTable().addItem(
          "kanzssnr.meisaiido.dialog.columnhead.ssnmsrmk",
          new DefaultPropertyOperator<KanzSsnrMeisaiIdoResponse>("ssnmsrmk") {

            @Override
            public Object convertValue(Object value, boolean forTable) {
              return StringUtil.replaceLineFeedCode((String) value);
            }
          });
      // Widths are applied only after all nine columns exist, because the array maps to them
      // position by position.
      initializeHSsnmsTable();
      // Pins the leading four columns (date, code, target, state), 65 + 123 + 50 + 33 = 271 px
      // wide.
      meisaiTablePane.setFixedColumns(4);
    }
    return meisaiTablePane;
  }

  /**
   * 所在情報異動テーブル初期化
   */
  protected void initializeHSsnmsTable() {
    getMeisaiTablePane().getTable().setColumnWidth(KJKOZTABLECOLSIZE);
  }

  /**
   * Sets the data list of each column.
   * 
   * @param hssnmsList Previously Transfered data
   */
  public void setDataList(List<KanzSsnrMeisaiIdoResponse> hssnmsList) {
    // Changes the caller's row objects in place: for example, camnamR X, tmnnamR Y and kyonamR Z
    // give camnamR X Y Z. Because the joined value overwrites camnamR, passing the same rows again
    // would join tmnnamR and kyonamR onto it a second time. A null list throws on size().
    for (int i = 0; i < hssnmsList.size(); i++) {
      // 各名称を空白区切りで連結
      hssnmsList.get(i).setCamnamR(
          HJStringUtil.stringsToDelimitedListExceptEmpty(" ",
              hssnmsList.get(i).getCamnamR(), hssnmsList.get(i).getTmnnamR(),
              hssnmsList.get(i).getKyonamR()));
    }
    setDataArray(hssnmsList);
  }

  protected void setDataArray(List<KanzSsnrMeisaiIdoResponse> inputList) {
    getMeisaiTablePane().getTable().setDataList(inputList);
    // テーブルの初期化を再度行う
    initializeHSsnmsTable();
  }

  /**
   * This method initializes ssnidodyLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.DateDisplayLabel
   */
  protected DateDisplayLabel getIdodayLabel() {
    // Unlike the other getters, this one builds a new label on every call and replaces the field.
    ssnidodyLabel = new DateDisplayLabel();
    ssnidodyLabel.setBackground(Color.WHITE);
    ssnidodyLabel.setMappingFromPropertyName("ssnidody");
    ssnidodyLabel.setEraType(ExtendDateUtil
        .getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
    return ssnidodyLabel;
  }

  /**
   * This method initializes closeButton
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  protected CButton getCloseButton() {
    if (closeButton == null) {
      closeButton = new CButton();
      // The listener below sends clicks to the protected closeButtonAction, so a subclass can
      // change closing by overriding that method.
      closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
      closeButton.setLocation(new Point(6, 273));
      closeButton.setFocusable(true);
      closeButton.addActionListener(new ActionListener() {

        @Override
        public void actionPerformed(ActionEvent e) {
          closeButtonAction();
        }
      });
    }
    return closeButton;
  }

  /**
   * 閉じるボタンのアクション
   */
  protected void closeButtonAction() {
    // Disposes the window instead of only hiding it; the rows loaded into the table stay in the
    // component held by meisaiTablePane.
    this.dispose();
  }

}
