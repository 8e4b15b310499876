/*
 * A dialog for adding or editing one Sikak qualification entry. The list constructor opens add
 * mode: a combo box limited to codes not yet in the list, and no delete button. The Sikak
 * constructor opens edit mode: the code is shown as a fixed label, and the date and content fields
 * are prefilled. Update validates the inputs, copies them into the held Sikak and closes. Delete
 * and cancel, or closing the window, only set a flag and close. After disposal the caller reads
 * the outcome from isDeleteFlg, isCancelFlg and getSikak.
 */
package com.belnonex.campus.system.common.ui.swing.kojin;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Sikak;
import com.belnonex.campus.domain.SikakPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;

public class ShikakuDialog extends AbstractKojinDialog implements StateVerifiable {

  private static final long serialVersionUID = -6494070671282445117L;

  /**
   * In add mode this is a blank SikakPK(0, "") placeholder whose key and fields are filled by
   * mappingToSikak. In edit mode it is the caller's own object, written into directly.
   */
  private final Sikak sikak;
  /**
   * Stays false unless delete is pressed. Update sets neither flag, so both flags false after
   * disposal means the inputs were saved into sikak.
   */
  private boolean deleteFlg;
  private boolean cancelFlg;
  private CPanel shikakuContentPane;
  private CItemLabel shikakuItemLabel;
  private CodeComboBox shikakuComboBox;
  private CLabel shikakuLabel;
  private CItemLabel shikakudyLabel;
  private DateTextFieldPanel shikakudyDateTextFieldPanel;
  private CButton updateButton;
  private CButton deleteButton;
  private CButton cancelButton;
  private MessagePanel messagePanel;
  /**
   * The edit constructor keeps this empty default. In add mode the caller's list replaces it, and
   * the combo filter reads it.
   */
  private List<Sikak> sikakList = new ArrayList<Sikak>();
  private JSplitPane bodySplitPane;
  private CPanel baseContentPane;
  private CItemLabel skknaiyoItemLabel;
  private CTextField skknaiyoTextField;

  /**
   * Add mode. Re-setting the code category with a filter replaces the unfiltered category set when
   * the combo box was built.
   */
  public ShikakuDialog(List<Sikak> sikakList, Frame owner) {
    super(owner);
    sikak = new Sikak(new SikakPK(0, ""));
    this.sikakList = sikakList;
    initialize();
    renewalPanel(false);
    getDeleteButton().setVisible(false);
    // Offer only qualifications that are not registered yet
    getShikakuComboBox().setCodeCategory(KubunCommon.CODE_IPPANSHIKAKU, new Filter<Code>() {

      // Rejects a code whose code number equals the ipnskkcd of any listed Sikak. With existing
      // entries coded "01" and "03", those two codes are hidden and all others are offered.
      public boolean accept(Code code) {
        for (Sikak aSikak : getSikakList()) {
          String sikakCd = aSikak.getComp_id().getIpnskkcd();
          if (code.getComp_id().getCodeNo().equals(sikakCd)) {
            return false;
          }
        }
        return true;
      }
    });
  }

  /**
   * Edit mode. Only the date and content fields are mapped from the Sikak. The code is shown as
   * its name, looked up through CodeUtil, because the key cannot be changed here.
   */
  public ShikakuDialog(Sikak sikak, Frame owner) {
    super(owner);
    this.sikak = sikak;
    initialize();
    renewalPanel(true);
    SwingUtil.mappingComponentsFromResponse(getSikak(), getShikakudyDateTextFieldPanel(),
        getSkknaiyoTextField());
    getShikakuLabel().setText(
        CodeUtil.getCodnamC(KubunCommon.CODE_IPPANSHIKAKU, getSikak().getComp_id().getIpnskkcd()));
  }

  /**
   * Shows the fixed qualification label when flag is true, otherwise the selection combo box.
   */
  protected void renewalPanel(boolean flag) {
    // The label and the combo box share the same spot (x 95, y 9, 396 by 21), so exactly one of
    // them is visible.
    getShikakuLabel().setVisible(flag);
    getShikakuComboBox().setVisible(!flag);
  }

  /**
   * The combo box is set to show a leading empty item, so a count above one means at least one
   * selectable code remains. For example, two unused codes give three items and true; none give
   * one item and false.
   */
  public boolean canAddNewShikaku() {
    return getShikakuComboBox().getItemCount() > 1;
  }

  /**
   * Setting the content pane builds the whole component tree. That includes the message panel,
   * which registers itself as the dialog's message viewer.
   */
  protected void initialize() {
    this.setSize(new java.awt.Dimension(506, 234));
    this.setResizable(false);
    this.setPreferredSize(new java.awt.Dimension(7, 26));
    this.setMinimumSize(new java.awt.Dimension(7, 26));
    this.setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
    this.setTitle(MessageManager.getMessage("kikankojin.title.sikakinfo"));
    this.setContentPane(getBaseContentPane());
    // Closing the window counts as a cancel; DISPOSE_ON_CLOSE then disposes the dialog.
    this.addWindowListener(new WindowAdapter() {

      @Override
      public void windowClosing(WindowEvent e) {
        setCancelFlg(true);
      }

    });
  }

  /**
   * The three item labels are created before any getter that reads them. The combo box, date panel
   * and content field take their names or messages from these labels.
   */
  protected CPanel getShikakuContentPane() {
    if (shikakuContentPane == null) {
      skknaiyoItemLabel = new CItemLabel();
      skknaiyoItemLabel.setLocation(new java.awt.Point(9, 63));
      skknaiyoItemLabel.setPreferredSize(new java.awt.Dimension(28, 18));
      skknaiyoItemLabel.setMessage("kikankojin.ilabel.skknaiyo");
      shikakudyLabel = new CItemLabel();
      shikakudyLabel.setLocation(new java.awt.Point(9, 36));
      shikakudyLabel.setPreferredSize(new java.awt.Dimension(28, 18));
      shikakudyLabel.setMessage("kikankojin.ilabel.sikakDy");
      shikakuItemLabel = new CItemLabel();
      shikakuItemLabel.setLocation(new java.awt.Point(9, 9));
      shikakuItemLabel.setPreferredSize(new java.awt.Dimension(28, 18));
      shikakuItemLabel.setMessage("kikankojin.ilabel.sikakCd");

      shikakuContentPane = new CPanel();
      shikakuContentPane.add(shikakuItemLabel, null);
      shikakuContentPane.add(getShikakuLabel(), null);
      shikakuContentPane.add(getShikakuComboBox(), null);
      shikakuContentPane.add(shikakudyLabel, null);
      shikakuContentPane.add(getShikakudyDateTextFieldPanel(), null);
      shikakuContentPane.add(skknaiyoItemLabel, null);
      shikakuContentPane.add(getSkknaiyoTextField(), null);
      shikakuContentPane.add(getCancelButton(), null);
      shikakuContentPane.add(getDeleteButton(), null);
      shikakuContentPane.add(getUpdateButton(), null);
    }
    return shikakuContentPane;
  }

  protected CLabel getShikakuLabel() {
    if (shikakuLabel == null) {
      shikakuLabel = new CLabel();
      shikakuLabel.setLocation(new java.awt.Point(95, 9));
      shikakuLabel.setSize(new java.awt.Dimension(396, 21));
      shikakuLabel.setPreferredSize(new java.awt.Dimension(396, 21));
      shikakuLabel.setMessage("");
    }
    return shikakuLabel;
  }

  /**
   * With a leading empty item and input required, leaving the selection empty fails verification.
   * The selected code maps to ipnskkcd on the Sikak key.
   */
  protected CodeComboBox getShikakuComboBox() {
    if (shikakuComboBox == null) {
      shikakuComboBox = new CodeComboBox();
      shikakuComboBox.setLocation(new java.awt.Point(95, 9));
      shikakuComboBox.setSize(new java.awt.Dimension(396, 21));
      shikakuComboBox.setCodeCategory(KubunCommon.CODE_IPPANSHIKAKU);
      shikakuComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
      shikakuComboBox.setName(shikakuItemLabel.getText());
      shikakuComboBox.setActionCommand("shikakuComboBox");
      shikakuComboBox.setMappingPropertyName("ipnskkcd");
      shikakuComboBox.setDisplayFirstEmptyItem(true);
      shikakuComboBox.setInputRequired(true);
    }
    return shikakuComboBox;
  }

  protected DateTextFieldPanel getShikakudyDateTextFieldPanel() {
    if (shikakudyDateTextFieldPanel == null) {
      shikakudyDateTextFieldPanel = new DateTextFieldPanel();
      shikakudyDateTextFieldPanel.setLocation(new java.awt.Point(95, 36));
      shikakudyDateTextFieldPanel.setMappingPropertyName("sikakDy");
      shikakudyDateTextFieldPanel.setMessage(shikakudyLabel.getMessage());
    }
    return shikakudyDateTextFieldPanel;
  }

  /**
   * On a failed check the dialog stays open and an error dialog is shown. On success the inputs
   * are copied into sikak before dispose, so the caller finds them filled in.
   */
  protected CButton getUpdateButton() {
    if (updateButton == null) {
      updateButton = new CButton();
      updateButton.setLocation(new java.awt.Point(341, 99));
      updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
      updateButton.addActionListener(new java.awt.event.ActionListener() {

        public void actionPerformed(java.awt.event.ActionEvent e) {
          if (verify(getMessageViewer())) {
            mappingToSikak();
            dispose();
          } else {
            SwingUtil.showErrorInfoDialog(getShikakuContentPane());
          }
        }
      });
    }
    return updateButton;
  }

  /**
   * Skips validation and maps nothing. The caller decides what to do with the entry through
   * isDeleteFlg.
   */
  protected CButton getDeleteButton() {
    if (deleteButton == null) {
      deleteButton = new CButton();
      deleteButton.setLocation(new java.awt.Point(258, 99));
      deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
      deleteButton.setFocusable(false);
      deleteButton.addActionListener(new java.awt.event.ActionListener() {

        public void actionPerformed(java.awt.event.ActionEvent e) {
          setDeleteFlg(true);
          dispose();
        }
      });
    }
    return deleteButton;
  }

  protected CButton getCancelButton() {
    if (cancelButton == null) {
      cancelButton = new CButton();
      cancelButton.setLocation(new java.awt.Point(9, 99));
      cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
      cancelButton.addActionListener(new java.awt.event.ActionListener() {

        public void actionPerformed(java.awt.event.ActionEvent e) {
          setCancelFlg(true);
          dispose();
        }
      });
    }
    return cancelButton;
  }

  protected boolean isDeleteFlg() {
    return deleteFlg;
  }

  protected void setDeleteFlg(boolean deleteFlg) {
    this.deleteFlg = deleteFlg;
  }

  protected boolean isCancelFlg() {
    return cancelFlg;
  }

  protected void setCancelFlg(boolean cancelFlg) {
    this.cancelFlg = cancelFlg;
  }

  protected Sikak getSikak() {
    return sikak;
  }

  /**
   * The key code is written into comp_id only when the combo box is visible, that is in add mode,
   * so an edited entry keeps its key. The date and content always map onto the Sikak itself.
   */
  protected void mappingToSikak() {
    if (getShikakuComboBox().isVisible()) {
      SwingUtil.mappingComponentToRequest(getSikak().getComp_id(), getShikakuComboBox());
    }
    SwingUtil.mappingComponentsToRequest(getSikak(), getShikakudyDateTextFieldPanel(),
        getSkknaiyoTextField());
  }

  /**
   * Clears earlier messages first. Using &= instead of && still runs every check after one fails,
   * so the viewer collects messages for all invalid inputs at once.
   */
  public boolean verify(MessageViewer messageViewer) {
    boolean result = true;

    messageViewer.clear();

    if (getShikakuComboBox().isVisible()) {
      result &= SwingUtil.verifyStates(messageViewer, getShikakuComboBox());
    }
    result &= SwingUtil.verifyStates(messageViewer, getShikakudyDateTextFieldPanel(),
        getSkknaiyoTextField());

    return result;
  }

  /**
   * Reads the code number of the currently selected code in the combo box.
   */
  protected String getSelectedSikakCd() {
    Code sikakCd = getShikakuComboBox().getSelectedCode();
    return sikakCd.getComp_id().getCodeNo();
  }

  /**
   * Building the panel also installs it as the message viewer. The update button's
   * getMessageViewer call relies on this having happened during initialize.
   */
  protected MessagePanel getMessagePanel() {
    if (messagePanel == null) {
      messagePanel = new MessagePanel();
      setMessageViewer(messagePanel);
    }
    return messagePanel;
  }

  protected List<Sikak> getSikakList() {
    return sikakList;
  }

  protected void setSikakList(List<Sikak> sikakList) {
    this.sikakList = sikakList;
  }

  /**
   * A vertical split with the form on top and messages below. The divider is fixed at 130 pixels
   * and cannot be dragged because the pane is disabled.
   */
  protected JSplitPane getBodySplitPane() {
    if (bodySplitPane == null) {
      bodySplitPane = new JSplitPane();
      bodySplitPane.setDividerSize(4);
      bodySplitPane.setDividerLocation(130);
      bodySplitPane.setSize(new java.awt.Dimension(502, 204));
      bodySplitPane.setEnabled(false);
      bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
      bodySplitPane.setTopComponent(getShikakuContentPane());
      bodySplitPane.setBottomComponent(getMessagePanel());
    }
    return bodySplitPane;
  }

  protected CPanel getBaseContentPane() {
    if (baseContentPane == null) {
      baseContentPane = new CPanel();
      baseContentPane.add(getBodySplitPane(), null);
    }
    return baseContentPane;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinDialog#changeDisplayReference()
   */
  protected void changeDisplayReference() {
    super.changeDisplayReference();

    // Read-only display hides update and delete. Cancel is explicitly enabled so the dialog can
    // still be closed, whatever the superclass step did.
    SwingUtil.setVisibleToComponents(false, getUpdateButton(), getDeleteButton());
    SwingUtil.setEnabledToComponents(true, getCancelButton());
  }

  /**
   * Content field with kanji input mode, limited to 50 characters and mapped to the Sikak property
   * skknaiyo.
   */
  protected CTextField getSkknaiyoTextField() {
    if (skknaiyoTextField == null) {
      skknaiyoTextField = new CTextField();
      skknaiyoTextField.setPreferredSize(new java.awt.Dimension(96, 21));
      skknaiyoTextField.setLocation(new java.awt.Point(95, 63));
      skknaiyoTextField.setSize(new java.awt.Dimension(396, 21));
      skknaiyoTextField.setKanjiInputMode(true);
      skknaiyoTextField.setName(skknaiyoItemLabel.getText());
      skknaiyoTextField.setMappingPropertyName("skknaiyo");
      skknaiyoTextField.setLimitLength(50);
    }
    return skknaiyoTextField;
  }
}
