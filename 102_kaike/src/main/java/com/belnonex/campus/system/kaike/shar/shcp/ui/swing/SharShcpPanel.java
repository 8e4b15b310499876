/*
 * A Swing screen that collects search conditions, fetches a history list from SharShcpAppService,
 * lets the user pick rows and print, and then shows the print preview. A search starts in
 * findButtonAction: it checks the condition tab, maps it into a new SharShcpRequest kept in
 * printRequest, and opens the history tab only when rows come back. The history panel's print
 * action leads to printButtonAction, which needs a selected row and a YES confirmation.
 * printSharShcpList then adds the history panel's values to that same request, so a search must
 * come before any print. clear() and the XML mapping pair reset, save and restore the condition
 * components.
 */
package com.belnonex.campus.system.kaike.shar.shcp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.MultiBreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.UnkamkcdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.shar.shcp.app.SharShcpAppService;
import com.belnonex.campus.system.kaike.shar.shcp.bean.SharShcpRequest;
import com.belnonex.campus.system.kaike.shar.shcp.bean.SharShcpRirekResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * [æ©Ÿèƒ½æ¦‚è¦] æ”¯æ‰•ç¢ºèªä¸€è¦§è¡¨
 */
public class SharShcpPanel extends HojnExtractConPreservePanel implements StateVerifiable {

  private static final long serialVersionUID = -8020839852595714048L;
  private static final Logger logger = Logger.getLogger(SharShcpPanel.class);

  private CTabbedPane mainTabbedPane;
  private CPanel conditionPanel;
  private SharShcpRirekPanel rirekiPanel;
  private PrintPreviewPanel printPreviewPanel;
  private CPanel baseInfoBorderPanel;
  private CItemLabel kaisyocdItemLabel;
  private HojnKaisyocdComComboBox kaisyocdComboBox;
  private CPanel sharInfoBorderPanel;
  private CItemLabel shtanicdItemLabel;
  private CodeComboBox shtanicdComboBox;
  private CItemLabel siharadyItemLabel;
  private DateTextFieldFromToPanel siharadyTextFieldFromToPanel;
  private CItemLabel shrkmkcdItemLabel;
  private UnkamkcdComboBox shrkmkcdComboBox;
  private MultiBreakPanel multiBreakPanel;
  private SortPanel sortPanel;
  private PrintPanel printPanel;
  private CButton clearButton;
  private CButton findButton;
  /**
   * Set by each search and then enriched by printSharShcpList; it is null until the first search
   * passes verify, and the history tab, the only route to printing, stays disabled until then.
   */
  private SharShcpRequest printRequest;

  /**
   * Only initialize runs here; every component getter creates its component lazily on first call
   * and returns the same instance afterwards.
   */
  public SharShcpPanel() {
    super();
    initialize();
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ å®šç¾©ã—ãŸãƒ‘ãƒãƒ«ã‚’è¨­å®šã™ã‚‹ã€‚
   */
  protected void initialize() {
    // The history and preview tabs start disabled, so only the condition tab can be used until a
    // search returns rows.
    this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
    this.add(getMainTabbedPane());
    getMainTabbedPane().setEnabledComponent(getRirekiPanel(), false);
    getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ ãƒ¡ã‚¤ãƒ³ã‚¿ãƒ–ã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return ãƒ¡ã‚¤ãƒ³ã‚¿ãƒ–
   */
  protected CTabbedPane getMainTabbedPane() {
    // Tab order is condition, history, preview; the other methods switch tabs by component rather
    // than by index.
    if (mainTabbedPane == null) {
      mainTabbedPane = new CTabbedPane();
      mainTabbedPane.setLocation(new Point(1, 0));
      mainTabbedPane.setSize(new Dimension(950, 573));
      mainTabbedPane.setTabPlacement(JTabbedPane.TOP);
      mainTabbedPane.addTab("sharshcp.tabtitle.condition", getConditionPanel());
      mainTabbedPane.addTab("sharshcp.tabtitle.rireki", getRirekiPanel());
      mainTabbedPane.addTab("sharshcp.tabtitle.result", getPrintPreviewPanel());
    }
    return mainTabbedPane;
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ æ¡ä»¶ãƒ‘ãƒãƒ«ã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return æ¡ä»¶ãƒ‘ãƒãƒ«
   */
  protected CPanel getConditionPanel() {
    // verify and findButtonAction both work on this whole panel, so any component added here takes
    // part in both validation and request mapping.
    if (conditionPanel == null) {
      conditionPanel = new CPanel();
      conditionPanel.setBevelBorder(true);
      conditionPanel.add(getBaseInfoBorderPanel());
      conditionPanel.add(getSharInfoBorderPanel());
      conditionPanel.add(getMultiBreakPanel());
      conditionPanel.add(getSortPanel());
      conditionPanel.add(getPrintPanel());
      conditionPanel.add(getClearButton());
      conditionPanel.add(getFindButton());
    }
    return conditionPanel;
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ åŸºæœ¬æƒ…å ±ãƒ‘ãƒãƒ«ã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return åŸºæœ¬æƒ…å ±ãƒ‘ãƒãƒ«
   */
  protected CPanel getBaseInfoBorderPanel() {
    if (baseInfoBorderPanel == null) {
      baseInfoBorderPanel = new CPanel();
      baseInfoBorderPanel.setTitleLetterMessage("sharshcp.ptitle.baseinfo");
      baseInfoBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 45));
      baseInfoBorderPanel.add(getKaisyocdItemLabel());
      baseInfoBorderPanel.add(getKaisyocdComboBox());
    }
    return baseInfoBorderPanel;
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ å›žé¿åŒºåTagã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return å›žé¿åŒºåTag
   */
  protected CItemLabel getKaisyocdItemLabel() {
    if (kaisyocdItemLabel == null) {
      kaisyocdItemLabel = new CItemLabel();
      kaisyocdItemLabel.setMessage("sharshcp.ilabel.kaisyocd");
      kaisyocdItemLabel.setLocation(new Point(6, 15));
    }
    return kaisyocdItemLabel;
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ å›žé¿åŒºåComboã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return å›žé¿åŒºåCombo
   */
  protected HojnKaisyocdComComboBox getKaisyocdComboBox() {
    // No empty first item and input required, so a code is normally selected; getSelectedKaisyocd,
    // the shrkmkcd combo and the default payment dates all read this selection.
    if (kaisyocdComboBox == null) {
      kaisyocdComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
      kaisyocdComboBox.setLocation(new Point(93, 15));
      kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
      kaisyocdComboBox.setDisplayFirstEmptyItem(false);
      kaisyocdComboBox.setInputRequired(true);
      // Swing fires itemStateChanged for both the deselected and the selected item, so a change of
      // selection runs kaisyocdComboBoxAction twice; the second call sees the new selection.
      kaisyocdComboBox.addItemListener(new ItemListener() {

        @Override
        public void itemStateChanged(ItemEvent e) {
          kaisyocdComboBoxAction();
        }
      });
    }
    return kaisyocdComboBox;
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ æ”¯æ‰•æƒ…å ±ãƒ‘ãƒãƒ«ã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return æ”¯æ‰•æƒ…å ±ãƒ‘ãƒãƒ«
   */
  protected CPanel getSharInfoBorderPanel() {
    if (sharInfoBorderPanel == null) {
      sharInfoBorderPanel = new CPanel();
      sharInfoBorderPanel.setTitleLetterMessage("sharshcp.ptitle.sharinfo");
      sharInfoBorderPanel.setBounds(new Rectangle(9, 53, HJConst.PANEL_WIDTH_23.getIntValue(), 99));
      sharInfoBorderPanel.add(getShtanicdItemLabel());
      sharInfoBorderPanel.add(getShtanicdComboBox());
      sharInfoBorderPanel.add(getSiharadyItemLabel());
      sharInfoBorderPanel.add(getSiharadyTextFieldFromToPanel());
      sharInfoBorderPanel.add(getShrkmkcdItemLabel());
      sharInfoBorderPanel.add(getShrkmkcdComboBox());
    }
    return sharInfoBorderPanel;
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ æ”¯æ‰•å˜ä½TagLabelã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return æ”¯æ‰•å˜ä½TagLabel
   */
  protected CItemLabel getShtanicdItemLabel() {
    if (shtanicdItemLabel == null) {
      shtanicdItemLabel = new CItemLabel();
      shtanicdItemLabel.setMessage("sharshcp.ilabel.shtanicd");
      shtanicdItemLabel.setLocation(new Point(6, 15));
    }
    return shtanicdItemLabel;
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ æ”¯æ‰•å˜ä½comboã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return æ”¯æ‰•å˜ä½combo
   */
  protected CodeComboBox getShtanicdComboBox() {
    // The empty first item lets the user leave shtanicd unset; the selected code maps to the
    // request property "shtanicd".
    if (shtanicdComboBox == null) {
      shtanicdComboBox = new CodeComboBox();
      shtanicdComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      shtanicdComboBox.setName(getShtanicdItemLabel().getText());
      shtanicdComboBox.setMappingPropertyName("shtanicd");
      shtanicdComboBox.setDisplayFirstEmptyItem(true);
      shtanicdComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
    }
    return shtanicdComboBox;
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ æ”¯æ‰•æ—¥TagLabelã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return æ”¯æ‰•æ—¥TagLabel
   */
  protected CItemLabel getSiharadyItemLabel() {
    if (siharadyItemLabel == null) {
      siharadyItemLabel = new CItemLabel();
      siharadyItemLabel.setMessage("sharshcp.ilabel.siharady");
      siharadyItemLabel.setLocation(new Point(6, 42));
    }
    return siharadyItemLabel;
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ æ”¯æ‰•æ—¥TextFieldã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return æ”¯æ‰•æ—¥TextField
   */
  protected DateTextFieldFromToPanel getSiharadyTextFieldFromToPanel() {
    // The two dates map to the request properties denpyodyFrom and denpyodyTo; the defaults come
    // from the currently selected kaisyocd, which this call creates if it does not yet exist.
    if (siharadyTextFieldFromToPanel == null) {
      siharadyTextFieldFromToPanel = new DateTextFieldFromToPanel();
      siharadyTextFieldFromToPanel.setBounds(new Rectangle(93, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      siharadyTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
      siharadyTextFieldFromToPanel.setMappingPropertyNameFromDate("denpyodyFrom");
      siharadyTextFieldFromToPanel.setMappingPropertyNameToDate("denpyodyTo");
      siharadyTextFieldFromToPanel.setName(getSiharadyItemLabel().getText());
      siharadyTextFieldFromToPanel.setNameFromDate("sharshcp.ilabel.siharadyfrom");
      siharadyTextFieldFromToPanel.setNameToDate("sharshcp.ilabel.siharadyto");
      siharadyTextFieldFromToPanel.setDateFromDate(getInitSiharadyFrom());
      siharadyTextFieldFromToPanel.setDateToDate(getInitSiharadyTo());
    }
    return siharadyTextFieldFromToPanel;
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ æ”¯æ‰•ç§‘ç›®TagLabelã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return æ”¯æ‰•ç§‘ç›®TagLabel
   */
  protected CItemLabel getShrkmkcdItemLabel() {
    if (shrkmkcdItemLabel == null) {
      shrkmkcdItemLabel = new CItemLabel();
      shrkmkcdItemLabel.setMessage("sharshcp.ilabel.shrkmkcd");
      shrkmkcdItemLabel.setLocation(new Point(6, 69));
    }
    return shrkmkcdItemLabel;
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ æ”¯æ‰•ç§‘ç›®Comboã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return æ”¯æ‰•ç§‘ç›®Combo
   */
  protected UnkamkcdComboBox getShrkmkcdComboBox() {
    if (shrkmkcdComboBox == null) {
      // These three KubunHojin values, together with the system code and the user's ukmkgskn
      // setting, are handed to UnkamkcdComboBox to decide which codes it offers.
      String[] shrknLists = { KubunHojin.SHRSKNKN_GENKIN.getValue(), KubunHojin.SHRSKNKN_YOKIN.getValue(),
          KubunHojin.SHRSKNKN_SYOKUTI.getValue() };
      shrkmkcdComboBox = new UnkamkcdComboBox(shrknLists, null, KubunCommon.SYSTEM_KK.getValue(), getPrpUkmkgskn());
      shrkmkcdComboBox
          .setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      shrkmkcdComboBox.setName(getShrkmkcdItemLabel().getName());
      shrkmkcdComboBox.setMappingPropertyName("shrkmkcd");
      shrkmkcdComboBox.setDisplayFirstEmptyItem(true);
      // Starts from the current kaisyocd selection; later changes arrive through
      // kaisyocdComboBoxAction.
      shrkmkcdComboBox.setKaisyocd(getSelectedKaisyocd());
    }
    return shrkmkcdComboBox;
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ ãƒžãƒ«ãƒãƒ–ãƒ¬ãƒ¼ã‚¯ãƒ‘ãƒãƒ«ã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return ãƒžãƒ«ãƒãƒ–ãƒ¬ãƒ¼ã‚¯ãƒ‘ãƒãƒ«
   */
  protected MultiBreakPanel getMultiBreakPanel() {
    if (multiBreakPanel == null) {
      // The first item has an empty key and label, giving the user a blank choice; the other two
      // break on denpyody and kzrrk_id with labels from the message resources.
      BreakKeyItem item1 = new BreakKeyItem("", "");
      BreakKeyItem item2 = new BreakKeyItem("denpyody", MessageManager.getMessage("sharshcp.break.denpyody"));
      BreakKeyItem item3 = new BreakKeyItem("kzrrk_id", MessageManager.getMessage("sharshcp.break.kzrrk_id"));
      multiBreakPanel = new MultiBreakPanel();
      multiBreakPanel.setLocation(new Point(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue()));
      multiBreakPanel.addBreakKeyItem(item1);
      multiBreakPanel.addBreakKeyItem(item2);
      multiBreakPanel.addBreakKeyItem(item3);
    }
    return multiBreakPanel;
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ ã‚½ãƒ¼ãƒˆãƒ‘ãƒãƒ«ã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return ã‚½ãƒ¼ãƒˆãƒ‘ãƒãƒ«
   */
  protected SortPanel getSortPanel() {
    if (sortPanel == null) {
      // Sort keys shown to the user; the chosen order maps into the request both as a list
      // (sortItemList) and as a string (sortItemListString).
      SortItem item1 = new SortItem("siharacd", MessageManager.getMessage("sharshcp.sort.siharacd"));
      SortItem item2 = new SortItem("shrnam_k", MessageManager.getMessage("sharshcp.sort.shrnam_k"));
      SortItem item3 = new SortItem("kmgnam_k", MessageManager.getMessage("sharshcp.sort.kmgnam_k"));
      SortItem item4 = new SortItem("siharyen", MessageManager.getMessage("sharshcp.sort.siharyen"));
      sortPanel = new SortPanel();
      sortPanel.setLocation(new Point(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
      sortPanel.setTitleLetterMessage("sharshcp.ptitle.sort");
      sortPanel.setMappingToPropertyName("sortItemList");
      sortPanel.setMappingStringPropertyName("sortItemListString");
      sortPanel.addSortItems(item1);
      sortPanel.addSortItems(item2);
      sortPanel.addSortItems(item3);
      sortPanel.addSortItems(item4);
    }
    return sortPanel;
  }

  /**
   * å‡ºåŠ›çµæžœãƒ­ã‚±ãƒ¼ãƒ«ãƒ»å‡ºåŠ›å¤–éƒ¨ãƒ•ã‚¡ã‚¤ãƒ«ã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return printPanel
   */
  protected PrintPanel getPrintPanel() {
    if (printPanel == null) {
      printPanel = new PrintPanel();
      printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(),
          HJConst.PANEL_WIDTH.getIntValue(), 48));
    }
    return printPanel;
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ ã‚¯ãƒªã‚¢ãƒœã‚¿ãƒ³ã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return ã‚¯ãƒªã‚¢ãƒœã‚¿ãƒ³
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      clearButton.addActionListener(new ActionListener() {

        @Override
        public void actionPerformed(ActionEvent e) {
          // Calls clear() directly, which has the same effect as clearButtonAction.
          clear();
        }
      });
    }
    return clearButton;
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ ç…§ä¼šãƒœã‚¿ãƒ³ã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return ç…§ä¼šãƒœã‚¿ãƒ³
   */
  protected CButton getFindButton() {
    if (findButton == null) {
      findButton = new CButton();
      findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
      findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
      findButton.addActionListener(new ActionListener() {

        @Override
        public void actionPerformed(ActionEvent e) {
          findButtonAction();
        }
      });
    }
    return findButton;
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ å±¥æ­´ä¸€è¦§ãƒ‘ãƒãƒ«ã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return å±¥æ­´ä¸€è¦§ãƒ‘ãƒãƒ«
   */
  protected SharShcpRirekPanel getRirekiPanel() {
    if (rirekiPanel == null) {
      rirekiPanel = new SharShcpRirekPanel();
      // The print button lives on the history panel; this listener routes it back here because the
      // request and the preview tab belong to this panel.
      rirekiPanel.addPrintActionListener(new ActionListener() {

        @Override
        public void actionPerformed(ActionEvent e) {
          printButtonAction();
        }
      });
    }
    return rirekiPanel;
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ å¸³ç¥¨ãƒ—ãƒ¬ãƒ“ãƒ¥ãƒ¼ãƒ‘ãƒãƒ«ã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return å¸³ç¥¨ãƒ—ãƒ¬ãƒ“ãƒ¥ãƒ¼ãƒ‘ãƒãƒ«
   */
  protected PrintPreviewPanel getPrintPreviewPanel() {
    if (printPreviewPanel == null) {
      printPreviewPanel = new PrintPreviewPanel();
      printPreviewPanel.setBevelBorder(true);
    }
    return printPreviewPanel;
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ å›žé¿åŒºåComboã‚¢ã‚¯ã‚·ãƒ§ãƒ³ã€‚
   */
  protected void kaisyocdComboBoxAction() {
    // Reloads the shrkmkcd choices for the newly selected kaisyocd; the payment date range is not
    // recalculated here, only in the getter's first call and in clear().
    getShrkmkcdComboBox().setKaisyocd(getSelectedKaisyocd());
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ ã‚¯ãƒªã‚¢ãƒœã‚¿ãƒ³ã‚¢ã‚¯ã‚·ãƒ§ãƒ³ã€‚
   */
  protected void clearButtonAction() {
    // Same effect as the clear button's listener.
    clear();
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ ç…§ä¼šãƒœã‚¿ãƒ³ã‚¢ã‚¯ã‚·ãƒ§ãƒ³ã€‚
   */
  protected void findButtonAction() {
    // On failure the error dialog is anchored to the condition tab and the tabs keep their current
    // state.
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(getConditionPanel());
      return;
    }

    // Both result tabs are disabled before searching, so history rows or a preview from an earlier
    // search cannot be used if this search finds nothing.
    getMainTabbedPane().setEnabledComponent(getRirekiPanel(), false);
    getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

    // æ¤œç´¢æ¡ä»¶ã‚’ãƒªã‚¯ã‚¨ã‚¹ãƒˆã«ãƒžãƒƒãƒ”ãƒ³ã‚°ã™ã‚‹ã€‚
    setPrintRequest(new SharShcpRequest());
    SwingUtil.mappingComponentToRequest(getPrintRequest(), getConditionPanel());

    // ãƒªã‚¯ã‚¨ã‚¹ãƒˆã‚’å…ƒã«ã‚¢ãƒ—ãƒªã‚’å‘¼ã³å‡ºã™ã€‚
    List<SharShcpRirekResponse> responseList = getSharShcpAppService().findSharRirekList(getPrintRequest());

    // å±¥æ­´ãƒªã‚¹ãƒˆã‚’è¨­å®šã™ã‚‹ã€‚
    if (!responseList.isEmpty()) {
      getRirekiPanel().setResultResponseList(responseList);
      getMainTabbedPane().setEnabledComponent(getRirekiPanel(), true);
      getMainTabbedPane().setSelectedComponent(getRirekiPanel());
    } else {
      SwingUtil.showNoSearchResultDialog(getConditionPanel());
    }
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ å‡ºåŠ›ãƒœã‚¿ãƒ³ã‚¢ã‚¯ã‚·ãƒ§ãƒ³ã€‚
   */
  protected void printButtonAction() {
    // Printing requires at least one selected history row; verifyPrint records the error against
    // the history table.
    if (!verifyPrint(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(getRirekiPanel());
      return;
    }
    Object[] msg = { MessageManager.getMessage("sharshcp.print.dialog.message") };
    int result = JOptionPane
        .showConfirmDialog(getRirekiPanel(), msg, MessageManager.getMessage("sharshcp.print.dialog.title"),
            JOptionPane.YES_NO_OPTION);
    // Only YES proceeds; NO or closing the dialog returns without touching the preview.
    if (result == JOptionPane.YES_OPTION) {
      // ãƒ—ãƒ¬ãƒ“ãƒ¥ãƒ¼ç”»é¢ã‚’ã‚¯ãƒªã‚¢ã™ã‚‹ã€‚
      try {
        // The old preview is cleared first, then startPreview receives the Long returned by the
        // service's print call.
        getPrintPreviewPanel().clear();
        getPrintPreviewPanel().startPreview(printSharShcpList());
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
        getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
      } catch (Exception e) {
        // Any failure, including one from the service, is only logged; no dialog is shown, and the
        // preview tab is not enabled or selected by this call.
        logger.error(e, "支払確認一覧表出力中にエラーが発生しました。");
      }
    }
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚
   *
   * @return æ¤œç´¢æ¡ä»¶ãƒªã‚¯ã‚¨ã‚¹ãƒˆ
   */
  protected SharShcpRequest getPrintRequest() {
    // Holds the request from the most recent search, or null if no search has passed verify yet.
    return printRequest;
  }

  protected void setPrintRequest(SharShcpRequest printRequest) {
    this.printRequest = printRequest;
  }

  /**
   * æ”¯æ‰•ç¢ºèªä¸€è¦§è¡¨ã‚’å‡ºåŠ›ã™ã‚‹ã€‚
   *
   * @throws Exception
   */
  protected Long printSharShcpList() throws Exception {
    // ãƒªã‚¯ã‚¨ã‚¹ãƒˆã«ãƒžãƒƒãƒ”ãƒ³ã‚°ã™ã‚‹ã€‚
    SwingUtil.mappingComponentToRequest(getPrintRequest(), getRirekiPanel());
    SharShcpAppService service = (SharShcpAppService) ApplicationServiceRegistry
        .getServiceObject(SharShcpAppService.class);
    return service.print(getPrintRequest());
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ ç”»é¢ã‚¯ãƒªã‚¢å‡¦ç†ã€‚
   */
  @Override
  public void clear() {
    // The date defaults are set again after super.clear, so the range returns to the values
    // computed for the current kaisyocd rather than whatever super.clear leaves.
    super.clear();
    getMessageViewer().clear();
    getMainTabbedPane().setEnabledComponent(getRirekiPanel(), false);
    getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    // Calls the same default-date methods as the first creation of the date field, so a clear
    // after a kaisyocd change uses the new company's dates.
    getSiharadyTextFieldFromToPanel().setDateFromDate(getInitSiharadyFrom());
    getSiharadyTextFieldFromToPanel().setDateToDate(getInitSiharadyTo());
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ å…¥åŠ›æƒ…å ±æ¤œæŸ»å‡¦ç†ã€‚
   *
   * @param messageViewer
   * @return æ¤œæŸ»çµæžœ
   */
  public boolean verify(MessageViewer messageViewer) {
    // Clearing first keeps messages from an earlier check from mixing with this one; the result is
    // whatever verifyStates reports for the condition tab.
    messageViewer.clear();
    return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
  }

  /**
   * å‡ºåŠ›é¸æŠžãƒã‚§ãƒƒã‚¯å‡¦ç†ã€‚
   *
   * @param messageViewer
   * @return boolean
   */
  public boolean verifyPrint(MessageViewer messageViewer) {
    messageViewer.clear();
    // Returns false only when the history panel reports no selected row; otherwise there is
    // nothing to check and it returns true.
    boolean result = true;
    // å‡ºåŠ›å¯¾è±¡ãŒãªã„å ´åˆã€
    if (!getRirekiPanel().isExistsSelectedRow()) {
      MessageUtil.addErrorMessage(messageViewer, getRirekiPanel().getRirekListTable(), MessageManager
          .getMessage("sharshcp.errmsg.required"));
      result = false;
    }
    return result;
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ æ”¯æ‰•ç¢ºèªä¸€è¦§è¡¨ã‚µãƒ¼ãƒ“ã‚¹ã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return æ”¯æ‰•ç¢ºèªä¸€è¦§è¡¨ã‚µãƒ¼ãƒ“ã‚¹
   */
  protected SharShcpAppService getSharShcpAppService() {
    // Looked up from the registry on each call rather than cached in a field.
    return (SharShcpAppService) ApplicationServiceRegistry.getServiceObject(SharShcpAppService.class);
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ é¸æŠžä¸­ã®å›žé¿åŒºå¤‰ãƒ¼ãƒ‰ã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return é¸æŠžä¸­ã®å›žé¿åŒºå¤‰ãƒ¼ãƒ‰
   */
  protected String getSelectedKaisyocd() {
    // Reads the code number of the selected item; it depends on the kaisyocd combo always having a
    // selection, which its required, no-empty-item setup provides.
    return getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ ãƒ­ã‚°ã‚ªãƒ³é–‹ç³»å¹´ã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return å–å¾—é–‹ç³»å¹´
   */
  protected Integer getPrpKaikenen() {
    // Both env values are read from the logged-in user's settings under KubunCommon.UNYOU_KAIKEI,
    // keyed "kaikenen" and "ukmkgskn".
    return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ ãƒ­ã‚°ã‚ªãƒ³è»¢è¨˜ä»˜æ®‹é«˜è¨ˆç®—æœ‰ç„¡ã‚’å–å¾—ã™ã‚‹ã€‚
   *
   * @return ãƒ­ã‚°åˆ†æœ‰ç„¡
   */
  protected String getPrpUkmkgskn() {
    return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn");
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ æ”¯æ‰•æ—¥Fromå–å¾—å‡¦ç†ã€‚
   *
   * @return æ”¯æ‰•æ—¥From
   */
  protected Date getInitSiharadyFrom() {
    // Returns null, leaving the From field blank, when no kaisyocd is selected or getDnpsimkn
    // gives null. Otherwise the value is increased by one before conversion: if getDnpsimkn
    // returns 3 for the user's kaikenen, the string "4" is passed to convertSkmnthknToStartDate.
    if (StringUtil.notEmpty(getSelectedKaisyocd())) {
      Integer dnpsimkn = HKaiunUtil.getDnpsimkn(getSelectedKaisyocd(), getPrpKaikenen());
      if (dnpsimkn != null) {
        dnpsimkn += 1;
        return HJDateUtil.convertSkmnthknToStartDate(getPrpKaikenen(), dnpsimkn.toString());
      }
    }
    return null;
  }

  /**
   * [å‡¦ç†æ¦‚è¦]ã€‚ æ”¯æ‰•æ—¥Toå–å¾—å‡¦ç†ã€‚
   *
   * @return æ”¯æ‰•æ—¥To
   */
  protected Date getInitSiharadyTo() {
    // Mirrors getInitSiharadyFrom, using the same incremented value but the end-date conversion,
    // so both defaults are derived from the same period number; it returns null in the same two
    // cases.
    if (StringUtil.notEmpty(getSelectedKaisyocd())) {
      Integer dnpsimkn = HKaiunUtil.getDnpsimkn(getSelectedKaisyocd(), getPrpKaikenen());
      if (dnpsimkn != null) {
        dnpsimkn += 1;
        return HJDateUtil.convertSkmnthknToEndDate(getPrpKaikenen(), dnpsimkn.toString());
      }
    }
    return null;
  }

  /**
   * Returns a new empty request on every call, so no search values carry over into it.
   */
  protected Object getFindRequest() {

    return new SharShcpRequest();
  }

  /**
   * The main tab pane is returned as the target pane, the same one whose tabs the search and print
   * actions enable.
   */
  protected CTabbedPane getTaisyoTabbedPane() {

    return getMainTabbedPane();
  }

  protected Serializable setMappingPanelToXml(Serializable requestObj) {
    // Only the base-info, payment-info and sort panels go through generic mapping, so the buttons
    // are left out; the break and print panels need their own helpers below. The same object
    // passed in is filled and returned.
    SwingUtil.mappingComponentsToRequest(requestObj, new Component[] { getBaseInfoBorderPanel(), getSharInfoBorderPanel(), getSortPanel() });
    HojnExtractMappingUtil.mappingFromMultiBreakPanelToRes(requestObj, getMultiBreakPanel());
    HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());
    return requestObj;
  }

  protected void setMappingPanelFromXml(Serializable request) {
    // Restores from the same set of panels that setMappingPanelToXml writes, so saved and restored
    // conditions match field for field.
    SwingUtil.mappingComponentsFromResponse(request, new Component[] { getBaseInfoBorderPanel(), getSharInfoBorderPanel(), getSortPanel() });
    HojnExtractMappingUtil.mappingFromResToMultiBreakPanel(request, getMultiBreakPanel());
    HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
  }
}
