/*
 * Builds the Swing screen where the user enters the conditions for printing the pre-exam form
 * (予診票), then sends them to the application service and shows the resulting report in a preview
 * tab. Every component is created lazily by its getter, so building the tabbed pane pulls the
 * whole input tree into existence, and helper methods can call any getter in any order. Picking a
 * diagnosis item reshapes the result-filter controls, and the exam-type radios enable or disable
 * the count spinner. Printing runs in a fixed order: verify, confirm, map the components into a
 * KenkYskpPrintRequest, call print, then open the preview with the returned id. clear and
 * mappingPanelFromXml reset or restore the same controls and re-run the dependent enabling logic.
 */
package com.belnonex.campus.system.kenko.kenk.yskp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kenko.kenk.yskp.app.KenkYskpAppService;
import com.belnonex.campus.system.kenko.kenk.yskp.bean.KenkYskpPrintRequest;
import com.belnonex.campus.system.kenko.kenk.yskp.util.KenkYskpUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 予診票出力パネルクラスです。
 * 予診票の出力時の情報の入力を行います。
 * 
 */
public class KenkYskpPanel extends ExtractConditionPanel implements RequestMapper,
    StateVerifiable {

  private static final long serialVersionUID = 7894085031719330825L;

  /**
   * Used only once, in printKenkYskpList, to write a debug line before each print call.
   */
  private static final Logger logger = Logger.getLogger(KenkYskpPanel.class);
  
  /**
   * Index of the blank entry that combo boxes show at the top when setDisplayFirstEmptyItem(true)
   * is set; the diagnosis combo at this index means nothing is chosen.
   */
  private static final int EMPTYITEM_INDEX = 0;

  /**
   * Each component field below starts null and is filled on the first call of its getter; the rest
   * of the class always goes through the getter, so a field is never read before it exists.
   */
  private CTabbedPane mainTabbedPane = null;
  private CPanel kenkYskpPrintPanel = null;
  private CPanel jusinInfoPanel = null;
  private CItemLabel jusinnenItemLabel = null;
  private YearSpinnerPanel jusinnenSpinner = null;
  private CLabel nendoLabel = null;
  private CItemLabel kenkoCdItemLabel = null;
  private CodeComboBox kenkoCdComboBox = null;
  private CItemLabel kensasyuItemLabel = null;
  private ExclusiveButtonGroupPanel kensasyuButtonGroupPanel = null;
  private CRadioButton finalRadioButton = null;
  private CRadioButton firstRadioButton = null;
  private CRadioButton reexamineRadioButton = null;
  private CLabel startLabel = null;
  private NumberIntegerSpinner kaisuNumberSpinner = null;
  private CLabel endLabel = null;
  private CPanel outputItemPanel = null;
  private CItemLabel shindanItemItemLabel = null;
  private SindanItemComboBox shindanItemComboBox = null;
  private ExclusiveButtonGroupPanel seijyouIjyouPanel = null;
  private CRadioButton seijyouRadioButton = null;
  private CRadioButton ijyouRadioButton = null;
  private CItemLabel checkResultItemLabel = null;
  private CodeComboBox checkResultComboBox = null;
  private CPanel baseInfoPanel = null;
  private CItemLabel gakseknoItemLabel = null;
  private GakseknoVariousPanel gakseknoVariousPanel = null;
  private CPanel syozkBasePanel = null;
  private SyozkPanel syozkPanel = null;
  private CPanel gakseGroupBasePanel = null;
  private GakseGroupPanel gakseGroupPanel = null;
  private CPanel detailInfoPanel = null;
  private GakseGradePanel gakseGradePanel = null;
  private GakseGaksyuPanel gakseGaksyuPanel = null;
  private GakseZaisekiPanel gakseZaisekiPanel = null;
  private BreakPanel breakPanel = null;
  private SortPanel sortPanel = null;
  private PrintPanel printPanel = null;
  private PrintPreviewPanel printPreviewPanel = null;
  private CButton clearButton = null;
  private CButton printButton = null;

  /**
   * This method initializes
   * 
   */
  public KenkYskpPanel() {
    // Building the panel here creates the entire component tree at once, because each getter
    // creates the children it adds.
    initialize();
  }

  /**
   * This method initializes this.
   */
  protected void initialize() {
    // The tabbed pane gets 950 wide at x=1 inside this 952-wide panel, leaving one pixel on each
    // side.
    this.setSize(new Dimension(952, 573));
    this.add(getMainTabbedPane(), null);
  }
  
  /**
   * This method initializes mainTabbedPane
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
   */
  protected CTabbedPane getMainTabbedPane() {
    if (mainTabbedPane == null) {
      mainTabbedPane = new CTabbedPane();
      mainTabbedPane.setLocation(new Point(1, 0));
      mainTabbedPane.setSize(new Dimension(950, 573));
      // The tab titles are message keys; the first tab holds the input form and the second the
      // print preview.
      mainTabbedPane.addTab("kenkyskp.title.maintab", null, getKenkYskpPrintPanel(), null);
      mainTabbedPane.addTab("kenkyskp.title.resulttab", null, getPrintPreviewPanel(), null);
      mainTabbedPane.setEnabledComponent(getKenkYskpPrintPanel(), true);
      // The preview tab stays disabled until a print succeeds; printAction enables it and clear
      // disables it again.
      mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
    }
    return mainTabbedPane;
  }
  
  /**
   * This method initializes kenkYskpPrintPanel	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
   */
  protected CPanel getKenkYskpPrintPanel() {
    // Adding the children here is what triggers their lazy creation, so this order is also the
    // creation order.
    if (kenkYskpPrintPanel == null) {
      kenkYskpPrintPanel = new CPanel();
      kenkYskpPrintPanel.setBevelBorder(true);
      kenkYskpPrintPanel.add(getJusinInfoPanel(), null);
      kenkYskpPrintPanel.add(getOutputItemPanel(), null);
      kenkYskpPrintPanel.add(getBaseInfoPanel(), null);
      kenkYskpPrintPanel.add(getSyozkBasePanel(), null);
      kenkYskpPrintPanel.add(getGakseGroupBasePanel(), null);
      kenkYskpPrintPanel.add(getDetailInfoPanel(), null);
      
      // The break panel comes after the affiliation panel; getBreakPanel registers a listener on
      // the SyozkPanel, which by then already exists.
      kenkYskpPrintPanel.add(getBreakPanel(), null);
      kenkYskpPrintPanel.add(getSortPanel(), null);
      kenkYskpPrintPanel.add(getPrintPanel(), null);
      kenkYskpPrintPanel.add(getClearButton(), null);
      kenkYskpPrintPanel.add(getPrintButton(), null);
    }
    return kenkYskpPrintPanel;
  }

  /**
   * This method initializes jusinInfoPanel	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
   */
  protected CPanel getJusinInfoPanel() {
    if (jusinInfoPanel == null) {
      jusinInfoPanel = new CPanel();
      // Left column of the form: x=9 and 459 wide, ending at 468; the right column starts at
      // x=474, leaving a 6-pixel gap.
      jusinInfoPanel.setSize(new Dimension(459, 120));
      jusinInfoPanel.setLocation(new Point(9, 6));
      jusinInfoPanel.setTitleLetterMessage("kenkyskp.title.jyusininfo");
      // Rows inside the titled panels sit at y=15, 42 and 69, 27 pixels apart, with item labels at
      // x=6 and inputs at x=93.
      jusinInfoPanel.add(getJusinnenItemLabel(), null);
      jusinInfoPanel.add(getJusinnenSpinner(), null);
      jusinInfoPanel.add(getNendoLabel(), null);
      jusinInfoPanel.add(getKenkoCdItemLabel(), null);
      jusinInfoPanel.add(getKenkoCdComboBox(), null);
      jusinInfoPanel.add(getKensasyuItemLabel(), null);
      jusinInfoPanel.add(getKensasyuButtonGroupPanel(), null);
      jusinInfoPanel.add(getStartLabel(), null);
      jusinInfoPanel.add(getKaisuNumberSpinner(), null);
      jusinInfoPanel.add(getEndLabel(), null);
    }
    return jusinInfoPanel;
  }

  /**
   * This method initializes startLabel	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CLabel	
   */
  protected CLabel getStartLabel() {
    if (startLabel == null) {
      startLabel = new CLabel();
      // The start and end labels frame the count spinner: this one covers x 339 to 349, the
      // spinner 350 to 390, and the end label starts at 393.
      startLabel.setLocation(new Point(339, 69));
      startLabel.setSize(new Dimension(10, 21));
      startLabel.setMessage("kenkyskp.label.start");
    }
    return startLabel;
  }

  /**
   * This method initializes endLabel	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CLabel	
   */
  protected CLabel getEndLabel() {
    if (endLabel == null) {
      endLabel = new CLabel();
      endLabel.setLocation(new Point(393, 69));
      endLabel.setSize(new Dimension(21, 21));
      endLabel.setMessage("kenkyskp.label.end");
    }
    return endLabel;
  }

  /**
   * This method initializes jusinnenItemLabel	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
   */
  protected CItemLabel getJusinnenItemLabel() {
    if (jusinnenItemLabel == null) {
      jusinnenItemLabel = new CItemLabel();
      jusinnenItemLabel.setLocation(new Point(6, 15));
      jusinnenItemLabel.setMessage("kenkyskp.ilabel.jusinnen");
    }
    return jusinnenItemLabel;
  }

  /**
   * This method initializes jusinnenSpinner	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel	
   */
  protected YearSpinnerPanel getJusinnenSpinner() {
    if (jusinnenSpinner == null) {
      jusinnenSpinner = new YearSpinnerPanel();
      jusinnenSpinner.setLocation(new Point(93, 15));
      // The mapping property name is the key under which the spinner's value is copied into and
      // out of the request object.
      jusinnenSpinner.setMappingPropertyName("jusinnen");
      jusinnenSpinner.setInputRequired(true);
      
      
      // The spinner is named after the label's display text, so both show the same wording.
      jusinnenSpinner.setName(getJusinnenItemLabel().getText());
      // Starts on the user's configured year; clear resets it to the same value.
      jusinnenSpinner.setYear(getRisyunen());
    }
    return jusinnenSpinner;
  }
  
  /**
   * 利用者の利用年度を取得します。
   * 
   * @return 利用年度
   */
  protected Integer getRisyunen() {
    // With no logged-in user this returns null instead of reading the environment.
    if (UserManager.get() != null) {
      // Reads the integer setting "kenkonen" from the user's environment under the
      // KubunCommon.UNYOU_KENKOU category.
      return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KENKOU, "kenkonen");
    }
    return null;
  }

  /**
   * This method initializes nendoLabel	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CLabel	
   */
  protected CLabel getNendoLabel() {
    if (nendoLabel == null) {
      nendoLabel = new CLabel();
      nendoLabel.setLocation(new Point(147, 15));
      nendoLabel.setSize(new Dimension(31, 21));
      nendoLabel.setMessage("kenkyskp.label.nendo");
    }
    return nendoLabel;
  }

  /**
   * This method initializes kenkoCdItemLabel	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
   */
  protected CItemLabel getKenkoCdItemLabel() {
    if (kenkoCdItemLabel == null) {
      kenkoCdItemLabel = new CItemLabel();
      kenkoCdItemLabel.setLocation(new Point(6, 42));
      kenkoCdItemLabel.setMessage("kenkyskp.ilabel.kenkoCd");
    }
    return kenkoCdItemLabel;
  }

  /**
   * This method initializes kenkoCdComboBox	
   * 	
   * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox	
   */
  protected CodeComboBox getKenkoCdComboBox() {
    if (kenkoCdComboBox == null) {
      kenkoCdComboBox = new CodeComboBox();
      kenkoCdComboBox.setLocation(new Point(93, 42));
      kenkoCdComboBox.setSize(new Dimension(201, 21));
      kenkoCdComboBox.setMappingPropertyName("kenkoCd");
      // The choices come from the CODE_SINDANSYUBETU code category, with a blank first entry that
      // the required check must see replaced by a real code.
      kenkoCdComboBox.setCodeCategory(KubunKenko.CODE_SINDANSYUBETU);
      kenkoCdComboBox.setDisplayFirstEmptyItem(true);
      kenkoCdComboBox.setInputRequired(true);
      // Copies the label's message key so the combo box and its label carry the same caption.
      kenkoCdComboBox.setMessage(getKenkoCdItemLabel().getMessage());
    }
    return kenkoCdComboBox;
  }

  /**
   * This method initializes kensasyuItemLabel	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
   */
  protected CItemLabel getKensasyuItemLabel() {
    if (kensasyuItemLabel == null) {
      kensasyuItemLabel = new CItemLabel();
      kensasyuItemLabel.setLocation(new Point(6, 69));
      kensasyuItemLabel.setMessage("kenkyskp.ilabel.kensasyu");
    }
    return kensasyuItemLabel;
  }

  /**
   * This method initializes kensasyuButtonGroupPanel	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel	
   */
  protected ExclusiveButtonGroupPanel getKensasyuButtonGroupPanel() {
    if (kensasyuButtonGroupPanel == null) {
      kensasyuButtonGroupPanel = new ExclusiveButtonGroupPanel();
      kensasyuButtonGroupPanel.setLocation(new Point(93, 69));
      // Three 80-wide radio buttons at x 0, 80 and 160 fill exactly this 240-pixel width.
      kensasyuButtonGroupPanel.setSize(new Dimension(240, 21));
      // Only one radio can be selected at a time; the chosen button's KENSASYU_TYPE value is
      // mapped to the "kensasyu" property.
      kensasyuButtonGroupPanel.setMappingPropertyName("kensasyu");
      kensasyuButtonGroupPanel.add(getFinalRadioButton(), null);
      kensasyuButtonGroupPanel.add(getFirstRadioButton(), null);
      kensasyuButtonGroupPanel.add(getReexamineRadioButton(), null);
    }
    return kensasyuButtonGroupPanel;
  }

  /**
   * This method initializes finalRadioButton	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton	
   */
  protected CRadioButton getFinalRadioButton() {
    if (finalRadioButton == null) {
      finalRadioButton = new CRadioButton();
      finalRadioButton.setLocation(new Point(0, 1));
      finalRadioButton.setSize(new Dimension(80, 21));
      finalRadioButton.setMessage("kenkyskp.radio.final");
      // The final-result type is the default selection, and clear selects it again.
      finalRadioButton.setSelected(true);
      finalRadioButton.setValue(KenkYskpUtil.KENSASYU_TYPE.FINAL_RESULT);
      // Sets the spinner's initial state: the reexamine button is not selected yet, so the spinner
      // starts disabled and not required. This call also creates the reexamine button and the
      // spinner earlier than the layout order would.
      changeKaisuSpinnerEnabled();
      // A programmatic setSelected does not fire this listener, so code that changes the selection
      // must call changeKaisuSpinnerEnabled itself, as clear and mappingPanelFromXml do.
      finalRadioButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          changeKaisuSpinnerEnabled();
        }
      });
    }
    return finalRadioButton;
  }

  /**
   * This method initializes firstRadioButton	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton	
   */
  protected CRadioButton getFirstRadioButton() {
    if (firstRadioButton == null) {
      firstRadioButton = new CRadioButton();
      firstRadioButton.setLocation(new Point(80, 1));
      firstRadioButton.setSize(new Dimension(80, 21));
      firstRadioButton.setMessage("kenkyskp.radio.first");
      firstRadioButton.setValue(KenkYskpUtil.KENSASYU_TYPE.FIRST_EXAMIN);
      firstRadioButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          changeKaisuSpinnerEnabled();
        }
      });
    }
    return firstRadioButton;
  }

  /**
   * This method initializes reexamineRadioButton	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton	
   */
  protected CRadioButton getReexamineRadioButton() {
    if (reexamineRadioButton == null) {
      reexamineRadioButton = new CRadioButton();
      reexamineRadioButton.setLocation(new Point(160, 1));
      reexamineRadioButton.setSize(new Dimension(80, 21));
      reexamineRadioButton.setMessage("kenkyskp.radio.saikensa");
      reexamineRadioButton.setValue(KenkYskpUtil.KENSASYU_TYPE.RE_INSPECTION);
      reexamineRadioButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          changeKaisuSpinnerEnabled();
        }
      });
    }
    return reexamineRadioButton;
  }
  
  /**
   * 再検査を選択した時の回数スピナーの活性制御を行います。
   */
  protected void changeKaisuSpinnerEnabled() {
    // Only the re-inspection type uses a count. With any other type the spinner is disabled, so
    // the user cannot enter one.
    if (getReexamineRadioButton().isSelected()) {
      getKaisuNumberSpinner().setEnabled(true);
      // Moves keyboard focus to the spinner so the count can be typed at once after choosing
      // re-inspection.
      getKaisuNumberSpinner().requestFocus();
      // Makes the count required only while it is enabled, so verify asks for it only with
      // re-inspection.
      getKaisuNumberSpinner().setInputRequired(true);
    } else {
      getKaisuNumberSpinner().setEnabled(false);
      // Clearing the required flag keeps verify from rejecting the form for a count that is
      // disabled and empty.
      getKaisuNumberSpinner().setInputRequired(false);
    }
  }

  /**
   * This method initializes kaisuNumberSpinner	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner	
   */
  protected NumberIntegerSpinner getKaisuNumberSpinner() {
    if (kaisuNumberSpinner == null) {
      kaisuNumberSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
      // The value travels as the "jyusinno" property of the request.
      kaisuNumberSpinner.setMappingPropertyName("jyusinno");
      kaisuNumberSpinner.setLocation(new Point(350, 69));
      kaisuNumberSpinner.setSize(new Dimension(40, 21));
      // The name comes from the message resources rather than from a label; there is no item label
      // for this spinner.
      kaisuNumberSpinner.setName(MessageManager.getMessage("kenkyskp.spinner.kaisu"));
    }
    return kaisuNumberSpinner;
  }

  /**
   * This method initializes outputItemPanel	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
   */
  protected CPanel getOutputItemPanel() {
    if (outputItemPanel == null) {
      outputItemPanel = new CPanel();
      // Right column, top: x=474 and 459 wide, 72 tall, so it ends at y=78, just above
      // baseInfoPanel at y=81.
      outputItemPanel.setSize(new Dimension(459, 72));
      outputItemPanel.setLocation(new Point(474, 6));
      outputItemPanel.setTitleLetterMessage("kenkyskp.title.output");
      outputItemPanel.add(getCheckResultItemLabel(), null);
      outputItemPanel.add(getShindanItemComboBox(), null);
      outputItemPanel.add(getShindanItemItemLabel(), null);
      outputItemPanel.add(getSeijyouIjyouPanel(), null);
      outputItemPanel.add(getCheckResultComboBox(), null);
    }
    return outputItemPanel;
  }

  /**
   * This method initializes shindanItemItemLabel	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
   */
  protected CItemLabel getShindanItemItemLabel() {
    if (shindanItemItemLabel == null) {
      shindanItemItemLabel = new CItemLabel();
      shindanItemItemLabel.setMessage("kenkyskp.ilabel.sindan");
      shindanItemItemLabel.setLocation(new Point(6, 15));
    }
    return shindanItemItemLabel;
  }

  /**
   * This method initializes shindanItemComboBox	
   * 	
   * @return com.belnonex.campus.system.kenko.kenk.yskp.ui.swing.SindanItemComboBox	
   */
  protected SindanItemComboBox getShindanItemComboBox() {
    if (shindanItemComboBox == null) {
      shindanItemComboBox = new SindanItemComboBox();
      shindanItemComboBox.setSize(new Dimension(201, 21));
      shindanItemComboBox.setLocation(new Point(93, 15));
      // The blank first entry is the EMPTYITEM_INDEX state that changeSindanItemComponent treats
      // as "no item chosen"; being required, it must be changed before verify passes.
      shindanItemComboBox.setDisplayFirstEmptyItem(true);
      shindanItemComboBox.setInputRequired(true);
      shindanItemComboBox.setName(MessageManager.getMessage("kenkyskp.ilabel.sindan"));
      // Every item-state change rebuilds the result controls from the current selection, so the
      // handler does not depend on the event details.
      shindanItemComboBox.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          changeSindanItemComponent();
        }
      });
    }
    return shindanItemComboBox;
  }
  
  /**
   * 診断項目コンボボックスの変更時の処理を行います。
   */
  protected void changeSindanItemComponent() {
    // Any real diagnosis item shows the result label, then picks one of three layouts based on the
    // item's result type.
    if (getShindanItemComboBox().getSelectedIndex() != EMPTYITEM_INDEX) {
      // getShindanItem returns the selected item, whose getKensakekka value decides which result
      // controls are shown.
      KenkYskpUtil.KENSAKEKKA_TYPE kekka = getShindanItemComboBox().getShindanItem().getKensakekka();
      getCheckResultItemLabel().setVisible(true);
      // Rank type: the normal/abnormal radios and the result combo are both shown side by side.
      if (KenkYskpUtil.KENSAKEKKA_TYPE.IJYOURANK.equals(kekka)) {
        getSeijyouIjyouPanel().setVisible(true);
        // Abnormal is forced as the starting choice. setSelected does not fire the radio's action
        // listener, so the filtered list is built explicitly just below.
        getIjyouRadioButton().setSelected(true);
        getCheckResultComboBox().setVisible(true);
        // The radio panel sits at x=93 and is 122 wide, so the combo moves to 93+122=215 to sit
        // just right of it.
        getCheckResultComboBox().setLocation(new Point(215, 42));
        createMinCategoryList(KubunKenko.CODE_KENSAKEKKARANK, getCheckResultComboBox());
      } else if (KenkYskpUtil.KENSAKEKKA_TYPE.SEIJYOUIJYOU.equals(kekka)) {
        getCheckResultComboBox().setVisible(false);
        getSeijyouIjyouPanel().setVisible(true);
        getIjyouRadioButton().setSelected(true);        
      } else {
        // Any other type hides the radios, returns the combo to x=93 where the radios would be,
        // and picks its code category from the result type.
        getSeijyouIjyouPanel().setVisible(false);
        getCheckResultComboBox().setVisible(true);
        getCheckResultComboBox().setLocation(new Point(93, 42));
        setSonotaCodeCategory(kekka);
      }
    } else {
      // The blank entry hides all result controls; the combo and radio panel keep whatever
      // selection they had, since they are only hidden.
      getCheckResultItemLabel().setVisible(false);
      getCheckResultComboBox().setVisible(false);
      getSeijyouIjyouPanel().setVisible(false);
    }
  }
  
  /**
   * 診断項目が「その他」の場合の結果コードのコードカテゴリをセットします。
   * 
   * @param kekka 結果型
   */
  protected void setSonotaCodeCategory(KenkYskpUtil.KENSAKEKKA_TYPE kekka) {
    // Maps a result type to the code category of the result combo; each of the four known types
    // has its own category.
    if (KenkYskpUtil.KENSAKEKKA_TYPE.TYORYOKU.equals(kekka)) {
      getCheckResultComboBox().setCodeCategory(KubunKenko.CODE_TYORYOKU);
    } else if (KenkYskpUtil.KENSAKEKKA_TYPE.NYO.equals(kekka)) {
      getCheckResultComboBox().setCodeCategory(KubunKenko.CODE_NYO);
    } else if (KenkYskpUtil.KENSAKEKKA_TYPE.HBSKEKKA.equals(kekka)) {
      getCheckResultComboBox().setCodeCategory(KubunKenko.CODE_HBSKEKKA);
    } else if (KenkYskpUtil.KENSAKEKKA_TYPE.HCVKEKKA.equals(kekka)) {
      // For any type not matched above, the combo keeps the category it had before.
      getCheckResultComboBox().setCodeCategory(KubunKenko.CODE_HCVKEKKA);
    }
  }

  /**
   * This method initializes seijyouIjyouPanel	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel	
   */
  protected ExclusiveButtonGroupPanel getSeijyouIjyouPanel() {
    if (seijyouIjyouPanel == null) {
      seijyouIjyouPanel = new ExclusiveButtonGroupPanel();
      // Shares its position with the result combo in the non-rank layout;
      // changeSindanItemComponent moves the combo aside when both must show.
      seijyouIjyouPanel.setLocation(new Point(93, 42));
      seijyouIjyouPanel.setSize(new Dimension(122, 21));
      // The selected radio's value maps to the "seijyouijyoukn" property.
      seijyouIjyouPanel.setMappingPropertyName("seijyouijyoukn");
      seijyouIjyouPanel.add(getSeijyouRadioButton(), null);
      seijyouIjyouPanel.add(getIjyouRadioButton(), null);
      // Hidden until a diagnosis item with a rank or normal/abnormal result is chosen.
      seijyouIjyouPanel.setVisible(false);
    }
    return seijyouIjyouPanel;
  }

  /**
   * This method initializes seijyouRadioButton	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton	
   */
  protected CRadioButton getSeijyouRadioButton() {
    if (seijyouRadioButton == null) {
      seijyouRadioButton = new CRadioButton();
      seijyouRadioButton.setLocation(new Point(0, 0));
      seijyouRadioButton.setSize(new Dimension(61, 21));
      seijyouRadioButton.setMessage("kenkyskp.radio.seijyou");
      // The stored value is the string value of the normal KubunKenko constant, so mapping
      // compares it with the request property.
      seijyouRadioButton.setValue(KubunKenko.SEIJYOUIJYOU_SEIJYOU.getValue());
      seijyouRadioButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // The radios can only be clicked while their panel is shown. If the combo is also
          // visible, the item is the rank type, and the rank list is refiltered for the new
          // choice.
          if (getCheckResultComboBox().isVisible()) {
            createMinCategoryList(KubunKenko.CODE_KENSAKEKKARANK, getCheckResultComboBox());
          }
        }
      });
    }
    return seijyouRadioButton;
  }

  /**
   * This method initializes ijyouRadioButton	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton	
   */
  protected CRadioButton getIjyouRadioButton() {
    if (ijyouRadioButton == null) {
      ijyouRadioButton = new CRadioButton();
      ijyouRadioButton.setLocation(new Point(61, 0));
      ijyouRadioButton.setSize(new Dimension(61, 21));
      ijyouRadioButton.setMessage("kenkyskp.radio.ijyou");
      ijyouRadioButton.setValue(KubunKenko.SEIJYOUIJYOU_IJYOU.getValue());
      // Abnormal is the default, matching the choice changeSindanItemComponent forces when a rank
      // or normal/abnormal item is picked.
      ijyouRadioButton.setSelected(true);
      ijyouRadioButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          if (getCheckResultComboBox().isVisible()) {
            createMinCategoryList(KubunKenko.CODE_KENSAKEKKARANK, getCheckResultComboBox());
          }
        }
      });
    }
    return ijyouRadioButton;
  }
  
  /**
   * 結果ランクにおいて正常／異常のラジオボタンの選択により、
   * コードカテゴリの中身を作り替える処理です。
   * 
   * @param codeCategory コードカテゴリ
   * @param checkResultComboBox 検査結果コンボボックス
   */
  protected void createMinCategoryList(Kubun codeCategory, CodeComboBox checkResultComboBox) {
    // Loads the given category through a filter that calls acceptCode; acceptCode reads the radios
    // each time it runs, so the list depends on which radio is selected when this is called.
    checkResultComboBox.setCodeCategory(codeCategory, new Filter<Code>() {
      public boolean accept(Code code) {
        return acceptCode(code);
      }
    });
  }
  
  /**
   * 検索結果ランクの正常／異常のラジオボタンの選択による「検査結果」の絞込み条件です。<br>
   * 正常が選択されている場合は、コードマスターの子コードが「正常」のものを、<br>
   * 異常が選択されている場合は、子コードが入っていないものです。
   * 
   * @param code コード
   * @return true:対象<br>false:対象外
   */
  protected boolean acceptCode(Code code) {
    boolean result = false;
    // With normal selected, a code passes only if its cdkan01 value equals
    // KubunCommon.TAISYOU_YES.
    if (getSeijyouRadioButton().isSelected()) {
      result = KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan01());
    } else if (getIjyouRadioButton().isSelected()) {
      // With abnormal selected, a code passes only if cdkan01 is empty, so codes marked for normal
      // and codes marked for abnormal never overlap.
      result = StringUtil.isEmpty(code.getCdkan01());
    }
    // If neither radio is selected, every code is rejected and the list stays empty.
    return result;
  }


  /**
   * This method initializes checkResultItemLabel	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
   */
  protected CItemLabel getCheckResultItemLabel() {
    if (checkResultItemLabel == null) {
      checkResultItemLabel = new CItemLabel();
      checkResultItemLabel.setLocation(new Point(6, 42));
      checkResultItemLabel.setMessage("kenkyskp.ilabel.kekka");
      // Shown for any real diagnosis item and hidden again when the blank entry is chosen.
      checkResultItemLabel.setVisible(false);
    }
    return checkResultItemLabel;
  }

  /**
   * This method initializes checkResultComboBox	
   * 	
   * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox	
   */
  protected CodeComboBox getCheckResultComboBox() {
    if (checkResultComboBox == null) {
      checkResultComboBox = new CodeComboBox();
      checkResultComboBox.setLocation(new Point(93, 42));
      checkResultComboBox.setSize(new Dimension(201, 21));
      // Not marked required, so printing is allowed without a specific result code; the value maps
      // to "kensakekkaCd".
      checkResultComboBox.setMappingPropertyName("kensakekkaCd");
      checkResultComboBox.setDisplayFirstEmptyItem(true);
      // Has no code category until a diagnosis item is picked, because the category depends on
      // that item's result type.
      checkResultComboBox.setVisible(false);
    }
    return checkResultComboBox;
  }

  /**
   * This method initializes baseInfoPanel	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
   */
  protected CPanel getBaseInfoPanel() {
    if (baseInfoPanel == null) {
      baseInfoPanel = new CPanel();
      // Placed at y=81 in the right column, under the output-item panel, which ends at y=78.
      baseInfoPanel.setSize(new Dimension(459, 45));
      baseInfoPanel.setLocation(new Point(474, 81));
      baseInfoPanel.setTitleLetterMessage("kenkyskp.title.baseinfo");
      baseInfoPanel.add(getGakseknoVariousPanel(), null);
      baseInfoPanel.add(getGakseknoItemLabel(), null);
    }
    return baseInfoPanel;
  }

  /**
   * This method initializes gakseknoItemLabel	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
   */
  protected CItemLabel getGakseknoItemLabel() {
    if (gakseknoItemLabel == null) {
      gakseknoItemLabel = new CItemLabel();
      gakseknoItemLabel.setLocation(new Point(6, 15));
      gakseknoItemLabel.setMessage("kenkyskp.ilabel.gaksekno");
    }
    return gakseknoItemLabel;
  }

  /**
   * This method initializes gakseknoVariousPanel	
   * 	
   * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel	
   */
  protected GakseknoVariousPanel getGakseknoVariousPanel() {
    if (gakseknoVariousPanel == null) {
      gakseknoVariousPanel = new GakseknoVariousPanel();
      gakseknoVariousPanel.setLocation(new Point(93, 15));
      gakseknoVariousPanel.setSize(new Dimension(354, 21));
    }
    return gakseknoVariousPanel;
  }

  /**
   * This method initializes syozkBasePanel	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
   */
  protected CPanel getSyozkBasePanel() {
    if (syozkBasePanel == null) {
      syozkBasePanel = new CPanel();
      syozkBasePanel.setLocation(new Point(9, 127));
      // Left column, below the first block: it spans y 127 to 335, and the student-group panel
      // starts at y=336.
      syozkBasePanel.setSize(new Dimension(304, 208));
      syozkBasePanel.setTitleLetterMessage("kenkyskp.title.syozk");
      syozkBasePanel.add(getSyozkPanel(), null);
    }
    return syozkBasePanel;
  }

  /**
   * This method initializes syozkPanel	
   * 	
   * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel	
   */
  protected SyozkPanel getSyozkPanel() {
    if (syozkPanel == null) {
      syozkPanel = new SyozkPanel();
      syozkPanel.setLocation(new Point(6, 15));
    }
    return syozkPanel;
  }

  /**
   * This method initializes gakseGroupBasePanel	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
   */
  protected CPanel getGakseGroupBasePanel() {
    if (gakseGroupBasePanel == null) {
      gakseGroupBasePanel = new CPanel();
      gakseGroupBasePanel.setLocation(new Point(9, 336));
      gakseGroupBasePanel.setSize(new Dimension(304, 72));
      gakseGroupBasePanel.setTitleLetterMessage("kenkyskp.title.gaksegrp");
      gakseGroupBasePanel.add(getGakseGroupPanel(), null);
    }
    return gakseGroupBasePanel;
  }

  /**
   * This method initializes gakseGroupPanel	
   * 	
   * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel	
   */
  protected GakseGroupPanel getGakseGroupPanel() {
    if (gakseGroupPanel == null) {
      gakseGroupPanel = new GakseGroupPanel();
      gakseGroupPanel.setLocation(new Point(6, 15));
    }
    return gakseGroupPanel;
  }

  /**
   * This method initializes detailInfoPanel	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
   */
  protected CPanel getDetailInfoPanel() {
    if (detailInfoPanel == null) {
      detailInfoPanel = new CPanel();
      detailInfoPanel.setLocation(new Point(319, 127));
      // Middle column at x=319, beside the 304-wide affiliation panel (9+304=313). Its height of
      // 282 matches the two left panels stacked (127 to 409).
      detailInfoPanel.setSize(new Dimension(304, 282));
      detailInfoPanel.setTitleLetterMessage("kenkyskp.title.detailinfo");
      detailInfoPanel.add(getGakseGradePanel(), null);
      detailInfoPanel.add(getGakseGaksyuPanel(), null);
      detailInfoPanel.add(getGakseZaisekiPanel(), null);
    }
    return detailInfoPanel;
  }

  /**
   * This method initializes gakseGradePanel	
   * 	
   * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel	
   */
  protected GakseGradePanel getGakseGradePanel() {
    if (gakseGradePanel == null) {
      gakseGradePanel = new GakseGradePanel();
      gakseGradePanel.setLocation(new Point(6, 15));
    }
    return gakseGradePanel;
  }

  /**
   * This method initializes gakseGaksyuPanel	
   * 	
   * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel	
   */
  protected GakseGaksyuPanel getGakseGaksyuPanel() {
    if (gakseGaksyuPanel == null) {
      gakseGaksyuPanel = new GakseGaksyuPanel();
      gakseGaksyuPanel.setLocation(new Point(6, 42));
    }
    return gakseGaksyuPanel;
  }

  /**
   * This method initializes gakseZaisekiPanel	
   * 	
   * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel	
   */
  protected GakseZaisekiPanel getGakseZaisekiPanel() {
    if (gakseZaisekiPanel == null) {
      gakseZaisekiPanel = new GakseZaisekiPanel();
      gakseZaisekiPanel.setLocation(new Point(6, 69));
    }
    return gakseZaisekiPanel;
  }

  /**
   * This method initializes breakPanel	
   * 	
   * @return com.belnonex.campus.system.common.ui.swing.BreakPanel	
   */
  protected BreakPanel getBreakPanel() {
    if (breakPanel == null) {
      breakPanel = new BreakPanel();
      breakPanel.setLocation(new Point(9, 411));
      
      // The empty key is the "no page break" choice.
      BreakKeyItem none = new BreakKeyItem("", "");
      BreakKeyItem settiCD = new BreakKeyItem("settiCd", MessageManager.getMessage("breakKey.settiCD"));
      BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1", MessageManager.getMessage("breakKey.syozkcd1"));
      BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2", MessageManager.getMessage("breakKey.syozkcd2"));
      BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3", MessageManager.getMessage("breakKey.syozkcd3"));
      BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4", MessageManager.getMessage("breakKey.syozkcd4"));
      BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5", MessageManager.getMessage("breakKey.syozkcd5"));
      // 改頁キーの選択肢の設定を行う。
      breakPanel.addBreakKeyItems(none);
      // Each choice adds one more affiliation level to the previous one, so there are seven
      // choices in total, from none up to the campus code plus five affiliation codes.
      breakPanel.addBreakKeyItems(settiCD);
      breakPanel.addBreakKeyItems(settiCD, syozkcd1);
      breakPanel.addBreakKeyItems(settiCD, syozkcd1, syozkcd2);
      breakPanel.addBreakKeyItems(settiCD, syozkcd1, syozkcd2, syozkcd3);
      breakPanel.addBreakKeyItems(settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4);
      breakPanel.addBreakKeyItems(settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5);
      // A SyozkBreakFilter built on the break combo box is registered as the campus-selection
      // listener of the affiliation panel, linking the break choices to the chosen campus.
      getSyozkPanel().setSettiSelectedChangedListener(new SyozkBreakFilter(breakPanel.getBreakComboBox()));
    }
    return breakPanel;
  }

  /**
   * This method initializes sortPanel	
   * 	
   * @return com.belnonex.campus.system.common.ui.swing.SortPanel	
   */
  protected SortPanel getSortPanel() {
    if (sortPanel == null) {
      sortPanel = new SortPanel();
      sortPanel.setLocation(new Point(474, 411));
      
      // The first argument is the property path to sort by, and the second is the display text.
      SortItem sortItem1 = new SortItem("gaksekno", MessageManager.getMessage("sort.gaksekno"));
      SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager.getMessage("sort.kana"));
      
      // ソート順の選択肢の設定を行う。
      sortPanel.addSortItems(sortItem1);
      // Second choice: kana name first, then student number as the tie-breaker.
      sortPanel.addSortItems(sortItem2, sortItem1);
    }
    return sortPanel;
  }

  /**
   * This method initializes printPanel	
   * 	
   * @return com.belnonex.campus.system.common.ui.swing.PrintPanel	
   */
  protected PrintPanel getPrintPanel() {
    if (printPanel == null) {
      printPanel = new PrintPanel();
      printPanel.setLocation(new Point(9, 462));
      // 925 wide, spanning both columns, from x=9 to 934.
      printPanel.setSize(new Dimension(925, 45));
    }
    return printPanel;
  }

  /**
   * This method initializes clearButton	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CButton	
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setLocation(new Point(699, 511));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      clearButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Calls the overridable clear so any subclass reset also runs from the button.
          clear();
        }
      });
    }
    return clearButton;
  }
  
  /**
   * 画面のクリア(推奨初期化)を行います。
   */
  @Override
  public void clear() {
    // The superclass resets the extraction-condition state first; the lines below then reapply
    // this screen's own defaults on top.
    super.clear();
    getMessageViewer().clear();
    // Disables the preview tab again, so an old report cannot be viewed after the form has been
    // cleared.
    getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    getFinalRadioButton().setSelected(true);
    // setSelected does not fire action listeners, so the spinner state must be refreshed by hand
    // to match the final-result default.
    changeKaisuSpinnerEnabled();
    // Reloads the user's year from the environment each time, so a changed setting takes effect on
    // the next clear.
    getJusinnenSpinner().setYear(getRisyunen());
  }

  /**
   * This method initializes printButton	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CButton	
   */
  protected CButton getPrintButton() {
    if (printButton == null) {
      printButton = new CButton();
      printButton.setLocation(new Point(783, 511));
      printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
      printButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          printAction();
        }
      });
    }
    return printButton;
  }
  
  /**
   * 印刷実行の処理です。<br>
   * 入力チェック、印刷のダイアログ、印刷結果出力を行います。
   */
  protected void printAction() {
    // 入力チェック
    if (!verify(getMessageViewer())) {
      // On a failed check, the messages were already written into the viewer by verify, and
      // nothing is sent to the service.
      SwingUtil.showErrorInfoDialog(this);
      return;
    }
    
    // The message goes in an array because showConfirmDialog accepts an Object[] as the message.
    Object[] msg = {MessageManager.getMessage("kenkyskp.msg.printD")};
    // If the dialog is closed or No is chosen, the result is not YES_OPTION and the method does
    // nothing.
    int result = JOptionPane.showConfirmDialog(getKenkYskpPrintPanel(),
                                               msg,
                                               MessageManager.getMessage("kenkyskp.title.printD"),
                                               JOptionPane.YES_NO_OPTION);
    // はいボタンが選択された場合
    if (result == JOptionPane.YES_OPTION) {
      // The old preview is cleared before the new id is loaded so the two reports are not mixed.
      getPrintPreviewPanel().clear();
      // printKenkYskpList runs the service call on the calling thread, the event thread when
      // started from the button, and its returned id is handed to the preview.
      getPrintPreviewPanel().startPreview(printKenkYskpList());
      // The preview tab is enabled only after startPreview returns; if print throws, the tab stays
      // disabled and the input tab stays selected.
      getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
      getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
    }
  }
  
  /**
   * 予診票印刷処理を行います。
   * 
   * @return 帳票PDFリンクID
   */
  protected Long printKenkYskpList() {
    logger.debug(MessageManager.getMessage("kenkyskp.msg.printlog"));
    // A fresh request is filled from the components for every print, so nothing from an earlier
    // print carries over.
    return getKenkYskpAppService().print(mappingToRequest(new KenkYskpPrintRequest()));
  }

  /**
   * This method initializes printPreviewPanel	
   * 	
   * @return com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel	
   */
  protected PrintPreviewPanel getPrintPreviewPanel() {
    if (printPreviewPanel == null) {
      printPreviewPanel = new PrintPreviewPanel();
    }
    return printPreviewPanel;
  }

  /**
   * このパネルが持つコンポーネントの値をリクエスト・レスポンスオブジェクトにマッピングします。
   * 
   * @param <T> リクエスト・レスポンスオブジェクトの型
   * @param request マッピング先のリクエスト・レスポンスオブジェクト
   * @return 引数で渡されたオブジェクト。
   * @throws IllegalArgumentException 型変換時に既定の型に変換できなかった場合。
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Passes this panel's own child components, which hold the tabbed pane and the whole input
    // form, to SwingUtil to fill the request's properties.
    return SwingUtil.mappingComponentsToRequest(request, getComponents());
  }

  /**
   * このパネルの持つコンポーネントの値の適正性を検証し、エラーがあった場合は、<br>
   * メッセージビューアにエラーメッセージを設定します。
   * 
   * @param messageViewer エラーメッセージを表示するメッセージビューア。
   * @return 入力値妥当ならtrue。
   */
  public boolean verify(MessageViewer messageViewer) {
    // Clears the viewer first, so only errors from this check are shown.
    messageViewer.clear();
    // Only the input tab is checked; the preview panel is never part of verification.
    return SwingUtil.verifyStates(messageViewer, new Component[] {getKenkYskpPrintPanel()});
  }
  
  /**
   * ApplicationServiceRegistoryからKenkYskpAppServiceの
   * インスタンスを取得して返します。
   * 
   * @return KenkYskpAppService
   */
  protected KenkYskpAppService getKenkYskpAppService() {
    // Looks up the service from the registry on every call instead of keeping a reference.
    return (KenkYskpAppService) ApplicationServiceRegistry
        .getServiceObject(KenkYskpAppService.class);
  }

  /**
   * 初期表示のために使用される、条件データ・リクエストを取得します。
   * 本メソッドの返す条件データ・リクエストの内容を基に、初期値が決定されます。
   * 
   * @return 条件データ・リクエスト。
   */
  @Override
  protected Serializable getExtractConditionRequest() {
    // A new, empty request is used, so initial values come from whatever defaults
    // KenkYskpPrintRequest sets.
    return new KenkYskpPrintRequest();
  }

  /**
   * このパネル内に存在するタブ・コンポーネントへの参照を返します。
   * <p>
   * 本メソッドの返す<code>TabbedPane</code>に、条件設定完了後に選択するタブが含まれる場合、
   * このタブへ戻るためにオーバライドしてください。
   * <p>
   * 
   * @return タブ・コンポーネントへの参照。
   */
  @Override
  protected CTabbedPane getExtractConditionTabbedPane() {
    // Returns the main tab pane so the superclass can switch back to the input tab once conditions
    // are set.
    return getMainTabbedPane();
  }

  /**
   * 当パネル上のコンポーネントに<code>ExtractCondition</code>のXMLデータをマッピングします。
   * @param response マッピングに使用されるデータオブジェクト。
   */
  @Override
  protected void mappingPanelFromXml(Serializable response) {
    // First pass: maps the response into the components returned by getPartOfComponents, with the
    // output-item panel as its argument; the output-item controls are filled separately below.
    SwingUtil.mappingComponentsFromResponse(response, getKenkYskpPrintPanel().getPartOfComponents(
        new Component[] {getOutputItemPanel()}));
    // The exam-type radio has just been restored without firing its listener, so the spinner's
    // enabled and required state is brought in line here.
    changeKaisuSpinnerEnabled();
    // Without re-inspection, any restored count is removed, so a disabled spinner never keeps a
    // value.
    if (!getReexamineRadioButton().isSelected()) {
      getKaisuNumberSpinner().clear();
    }
    
    // The diagnosis item is restored on its own first, because its result type decides how the
    // remaining controls must be prepared.
    SwingUtil.mappingComponentsFromResponse(response, new Component[] {getShindanItemComboBox()});
    // The result type is read from the item just restored and picks the same three layouts as
    // changeSindanItemComponent.
    KenkYskpUtil.KENSAKEKKA_TYPE kekka = getShindanItemComboBox().getShindanItem().getKensakekka();
    if (KenkYskpUtil.KENSAKEKKA_TYPE.IJYOURANK.equals(kekka)) {
      // Rank type: the radio must be restored before the list is built, because the filter reads
      // the radio state.
      SwingUtil.mappingComponentsFromResponse(response, new Component[] {getSeijyouIjyouPanel()});
      // The filtered list must exist before the stored result code is mapped, or the combo would
      // have no matching entry to select.
      createMinCategoryList(KubunKenko.CODE_KENSAKEKKARANK, getCheckResultComboBox());
      SwingUtil.mappingComponentsFromResponse(response, new Component[] {getCheckResultComboBox()});
    } else if (KenkYskpUtil.KENSAKEKKA_TYPE.SEIJYOUIJYOU.equals(kekka)) {
      // Normal/abnormal type: only the radio choice is restored, since no result code is shown.
      SwingUtil.mappingComponentsFromResponse(response, new Component[] {getSeijyouIjyouPanel()});
    } else {
      // Other types: the category is set first so the stored code can be found when the combo is
      // mapped.
      setSonotaCodeCategory(kekka);
      SwingUtil.mappingComponentsFromResponse(response, new Component[] {getCheckResultComboBox()});
    }
  }
}
