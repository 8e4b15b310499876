/*
 * Shows a Swing dialog for entering or editing one JSyoky record: an effective date, then either a
 * salary-table code with a kyu and gou pair or a direct amount, plus a tekiyo code and two reason
 * codes. Each constructor builds the components through initialize. The edit constructors then
 * copy the given record into the fields. Two radio buttons drive changeChoseiOnOffAction, which
 * enables one input path, clears the other and swaps which components count as required. The OK
 * button runs verify, which checks field states, required values, dates against jsyokyList, and
 * whether the salary-table row exists through JKyryhAppService. Only when every check passes are
 * the fields written back into the held JSyoky; the delete and cancel flags and getRow expose the
 * other outcomes.
 */
package com.belnonex.campus.system.jkcmn.kojn.syku.ui.swing;

import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.JSyokyPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JKyryhAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KyuryoHyoDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeListener;

public class KojnSykuSyokyuDialog extends CDialog implements StateVerifiable {
	private static final long serialVersionUID = 4258308408368046869L;

	/**
	 * Set to true only after the user confirms the delete prompt, just before the dialog is
	 * disposed.
	 */
	private boolean deleteFlg;

	/**
	 * Set to true by the cancel button and by closing the window; the delete flag is left as it is
	 * in both cases.
	 */
	private boolean cancelFlg;

	/**
	 * The record the dialog edits. mappingToJSyoky writes into this same instance, so in edit mode
	 * the object passed to the constructor is the one that receives the changes.
	 */
	private JSyoky jsyoky;

	private JPanel syokyuContentPane;

	private CItemLabel teksttdyLabel;

	private DateTextFieldPanel teksttdyTextField;

	private CItemLabel kyryhycdLabel;

	private CItemLabel tekiyocdLabel;

	private CodeComboBox tekiyocdComboBox;

	private CItemLabel jiyucd1Label;

	private CodeComboBox jiyucd1ComboBox;

	private CItemLabel jiyucd2Label;

	private CodeComboBox jiyucd2ComboBox;

	private CButton findButton;

	private CButton cancelButton;

	private CButton deleteButton;

	private CButton updateButton;

	private MessagePanel messagePanel;

	/**
	 * Stays null until setType is called; verifyTeksttdy and verifyForFind run their
	 * duplicate-date checks only when it equals ENTRY.
	 */
	private KojnSykuPanel.OPERATION_TYPE type;

	private JCheckBox createPluralRowCheckBox;

	private JSpinner createPluralRowSpinner;

	private CLabel rowLabel;

	private CPanel createPluralRowPanel;

	private CodeComboBox kyryhycdComboBox;

	private NumTextField kyuTextField;

	private NumTextField gouTextField;

	private DateLabel teksttdyLabel1;

	private CItemLabel kyuLabel;

	private CItemLabel gouLabel;

	private CLabel mesyoKyuLabel;

	private CLabel mesyoGoLabel;

	private CItemLabel inputSelectLabel;

	private ExclusiveButtonGroupPanel inputSelectPanel;

	private CRadioButton hyokyugoRadioButton;

	private CRadioButton directInputRadioButton;

	private CItemLabel kingakuLabel;

	private NumTextField kingakuTextField;

	/**
	 * Components tracked for required input. Kyu and gou are added when they are created, which
	 * matches the default table-entry mode; setInputChecked swaps them with the amount field when
	 * the mode changes.
	 */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

	private VerificationDocumentList documentList = new VerificationDocumentList();

	/**
	 * Existing records for the same person, used to reject a duplicate date on entry and to spot
	 * records dated after the entered date.
	 */
	private List<JSyoky> jsyokyList;

	/**
	 * Looked up at the end of initialize. setMesyo and the primary-key lookups depend on it, so
	 * the edit constructors fill the fields only after initialize has run.
	 */
	private JKyryhAppService jkyryhService;


	/**
	 * @param jsyokyList
	 */
	public KojnSykuSyokyuDialog(List<JSyoky> jsyokyList) {
		// A new record gets an empty key object, so that mappingToJSyoky can set the date on
		// getComp_id() without a null check.
		jsyoky = new JSyoky();
		jsyoky.setComp_id(new JSyokyPK());
		this.jsyokyList = jsyokyList;
		initialize();
	}

	/**
	 * @param jsyokyList
	 * @param owner
	 */
	public KojnSykuSyokyuDialog(List<JSyoky> jsyokyList, Frame owner){
		super(owner);
		jsyoky = new JSyoky();
		jsyoky.setComp_id(new JSyokyPK());
		this.jsyokyList = jsyokyList;
		initialize();
	}

	/**
	 * @param jsyoky
	 * @param jsyokyList
	 */
	public KojnSykuSyokyuDialog(JSyoky jsyoky, List<JSyoky> jsyokyList){
		this.jsyoky = jsyoky;
		this.jsyokyList = jsyokyList;
		initialize();
		// Must follow initialize, because filling the fields can call setMesyo, and setMesyo uses
		// the service that initialize looks up.
		setJSyokyInfo(jsyoky);
		setMesyo();
	}

	/**
	 * @param jsyoky
	 * @param jsyokyList
	 * @param owner
	 */
	public KojnSykuSyokyuDialog(JSyoky jsyoky, List<JSyoky> jsyokyList, Frame owner){
		super(owner);
		this.jsyoky = jsyoky;
		this.jsyokyList = jsyokyList;
		initialize();
		setJSyokyInfo(jsyoky);
		setMesyo();
	}

	/**
	 * Copies the record into the fields. Null date, kyu, gou and amount values leave their fields
	 * untouched, while the code combos are always set.
	 */
	protected void setJSyokyInfo(JSyoky jsyoky){
		if (jsyoky.getComp_id().getTeksttdy() !=null) {
			getTeksttdyTextField().setDate(jsyoky.getComp_id().getTeksttdy());
			getTeksttdyLabel1().setDate(jsyoky.getComp_id().getTeksttdy());
		}
		getKyryhycdComboBox().setSelectedCode(jsyoky.getKyryhycd());
		if (jsyoky.getKyu() != null) {
			getKyuTextField().setText(String.valueOf(jsyoky.getKyu()));
		}
		if (jsyoky.getGou() != null) {
			getGouTextField().setText(String.valueOf(jsyoky.getGou()));
		}
		if (jsyoky.getKingaku() != null) {
			getKingakuTextField().setValue(jsyoky.getKingaku());
		}

		getTekiyocdComboBox().setSelectedCode(jsyoky.getTekiyocd());
		getJiyucd1ComboBox().setSelectedCode(jsyoky.getJiyucd1());
		getJiyucd2ComboBox().setSelectedCode(jsyoky.getJiyucd2());

		// 金額があれば直接入力、なければ表給号を選択する
		if (jsyoky.getKingaku() != null) {
			// The radio choice is applied after the fields are filled. changeChoseiOnOffAction
			// then clears the path that was not chosen, so a record with an amount loses any table
			// code, kyu and gou it held, and a record without one loses its amount.
			getDirectInputRadioButton().setSelected(true);
			changeChoseiOnOffAction();
		} else {
			getHyokyugoRadioButton().setSelected(true);
			changeChoseiOnOffAction();
			setMesyo();
		}
	}

	/**
	 * Fixed 463x394 size matching the absolute layout below. The plural-row checkbox is unchecked
	 * before changeEnableRowSpiner runs, which disables the spinner and sets its value to 1.
	 */
	private void initialize() {
		this.setSize(463, 394);
		this.setResizable(false);

		this.setTitle(MessageManager.getMessage(getLocale(), "kojnsyku.syokyu.dialog.title"));
		this.setContentPane(getBaseContentPanel());

		// 複数行作成チェックボックス関連
		getCreatePluralRowCheckBox().setSelected(false);
		changeEnableRowSpiner();

		// ウィンドウを閉じるボタン対応（キャンセルボタン扱いとする）
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing the window counts as a cancel. Only the flag is set here; the dialog's
				// close operation handles the window itself.
				setCancelFlg(true);
	        }
	    });

		jkyryhService = (JKyryhAppService)ApplicationServiceRegistry.getServiceObject(JKyryhAppService.class);
	}

	private CPanel baseContentPanel;

	private JSplitPane splitPane;

	protected CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getSplitPane(), null);
		}
		return baseContentPanel;
	}

	/**
	 * Vertical split with the input panel on top and the message panel below. The split pane is
	 * disabled so the divider stays at 290.
	 */
	protected JSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new JSplitPane();
			splitPane.setDividerLocation(290);
			splitPane.setBounds(new Rectangle(0, 0, 459, 364));

			splitPane.setTopComponent(getSyokyuContentPane());
			splitPane.setBottomComponent(getMessagePanel());

			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

			splitPane.setDividerSize(4);
			splitPane.setEnabled(false);
		}
		return splitPane;
	}

	/**
	 * @return javax.swing.JPanel
	 */
	protected JPanel getSyokyuContentPane() {
		// Uses a null layout, so every child places itself through its own bounds. The date text
		// field and the read-only date label share the position at 96,9, and setType hides
		// whichever one the mode does not use.
		if (syokyuContentPane == null) {
			syokyuContentPane = new JPanel();
			syokyuContentPane.setLayout(null);
			syokyuContentPane.add(getTeksttdyLabel(), null);
			syokyuContentPane.add(getTeksttdyTextField(), null);
			syokyuContentPane.add(getInputSelectLabel(), null);
			syokyuContentPane.add(getInputSelectPanel(), null);

			syokyuContentPane.add(getKyryhycdLabel(), null);

			syokyuContentPane.add(getTekiyocdLabel(), null);
			syokyuContentPane.add(getJiyucd1Label(), null);
			syokyuContentPane.add(getJiyucd2Label(), null);
			syokyuContentPane.add(getKyryhycdComboBox(), null);
			syokyuContentPane.add(getFindButton(), null);
			syokyuContentPane.add(getKyuTextField(), null);
			syokyuContentPane.add(getGouTextField(), null);
			syokyuContentPane.add(getMesyoKyuLabel(), null);
			syokyuContentPane.add(getMesyoGoLabel(), null);
			syokyuContentPane.add(getKingakuLabel(), null);
			syokyuContentPane.add(getKingakuTextField(), null);
			syokyuContentPane.add(getTekiyocdComboBox(), null);
			syokyuContentPane.add(getJiyucd1ComboBox(), null);
			syokyuContentPane.add(getJiyucd2ComboBox(), null);
			syokyuContentPane.add(getCreatePluralRowPanel(), null);
			syokyuContentPane.add(getCancelButton(), null);
			syokyuContentPane.add(getDeleteButton(), null);
			syokyuContentPane.add(getUpdateButton(), null);
			syokyuContentPane.add(getTeksttdyLabel1(), null);
			syokyuContentPane.add(getKyuLabel(), null);
			syokyuContentPane.add(getGouLabel(), null);
		}
		return syokyuContentPane;
	}

	protected CItemLabel getKingakuLabel() {
		if (kingakuLabel == null) {
			kingakuLabel = new CItemLabel();
			kingakuLabel.setBounds(new Rectangle(9, 144, 81, 21));
			kingakuLabel.setMessage("jSyoky.kingaku");
		}

		return kingakuLabel;
	}

	protected CItemLabel getInputSelectLabel() {
		if (inputSelectLabel == null) {
			inputSelectLabel = new CItemLabel();
			inputSelectLabel.setMessage("c.kyuyosetei.ilabel.inputSelect");
			inputSelectLabel.setBounds(new Rectangle(9, 36, 81, 21));
		}
		return inputSelectLabel;
	}

	protected CItemLabel getTeksttdyLabel() {
		if (teksttdyLabel == null) {
			teksttdyLabel = new CItemLabel();
			teksttdyLabel.setBounds(new Rectangle(9, 9, 81, 21));
			teksttdyLabel.setMessage("jSyoky.teksttdy");
		}

		return teksttdyLabel;
	}

	protected CItemLabel getKyryhycdLabel() {
		if (kyryhycdLabel == null) {
			kyryhycdLabel = new CItemLabel();
			kyryhycdLabel.setBounds(new Rectangle(9, 63, 81, 21));
			kyryhycdLabel.setMessage("jSyoky.kyryhycd");
		}

		return kyryhycdLabel;
	}


	protected CItemLabel getTekiyocdLabel() {
		if (tekiyocdLabel == null) {
			tekiyocdLabel = new CItemLabel();
			tekiyocdLabel.setBounds(new Rectangle(9, 171, 81, 21));
			tekiyocdLabel.setMessage("jSyoky.tekiyocd");
		}

		return tekiyocdLabel;
	}

	protected CItemLabel getJiyucd1Label() {
		if (jiyucd1Label == null) {
			jiyucd1Label = new CItemLabel();
			jiyucd1Label.setBounds(new Rectangle(9, 198, 81, 21));
			jiyucd1Label.setMessage("jSyoky.jiyucd1");
		}

		return jiyucd1Label;
	}

	protected CItemLabel getJiyucd2Label() {
		if (jiyucd2Label == null) {
			jiyucd2Label = new CItemLabel();
			jiyucd2Label.setMessage("jSyoky.jiyucd2");
			jiyucd2Label.setLocation(new Point(9, 225));
			jiyucd2Label.setSize(new Dimension(81, 21));
		}

		return jiyucd2Label;
	}

	protected CLabel getRowLabel() {
		if (rowLabel == null){
			rowLabel = new CLabel();
			rowLabel.setMessage("kojnsyku.label.row");
			rowLabel.setBounds(new Rectangle(130, 15, 31, 21));
		}

		return rowLabel;
	}

	/**
	 * Read-only display of the date, used in update mode in place of the editable field.
	 */
	protected DateLabel getTeksttdyLabel1() {
		if (teksttdyLabel1 == null) {
			teksttdyLabel1 = new DateLabel();
			teksttdyLabel1.setBounds(new Rectangle(96, 9, 131, 21));
		}

		return teksttdyLabel1;
	}

	protected CItemLabel getKyuLabel() {
		if (kyuLabel == null) {
			kyuLabel = new CItemLabel();
			kyuLabel.setBounds(new Rectangle(9, 90, 81, 21));
			kyuLabel.setMessage("jSyoky.kyu");
		}

		return kyuLabel;
	}

	protected CItemLabel getGouLabel() {
		if (gouLabel == null) {
			gouLabel = new CItemLabel();
			gouLabel.setBounds(new Rectangle(9, 117, 81, 21));
			gouLabel.setMessage("jSyoky.gou");
		}

		return gouLabel;
	}

	/**
	 * The inner text field is named after the label text so that validation messages can refer to
	 * it. The field is marked as required.
	 */
	protected DateTextFieldPanel getTeksttdyTextField() {
		if (teksttdyTextField == null) {
			teksttdyTextField = new DateTextFieldPanel(true);
			teksttdyTextField.setBounds(new Rectangle(96, 9, 127, 21));
			teksttdyTextField.getDateTextField().setName(this.getTeksttdyLabel().getText());
			teksttdyTextField.setEraType(JKDateUtil.getEraType());
			teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
			teksttdyTextField.getDateTextField().setInputRequired(true);
		}

		return teksttdyTextField;
	}

	protected CodeComboBox getTekiyocdComboBox() {
		if (tekiyocdComboBox == null) {
			tekiyocdComboBox = new CodeComboBox();
			tekiyocdComboBox.setBounds(new Rectangle(96, 171, 291, 21));
			tekiyocdComboBox.setDisplayFirstEmptyItem(true);
			tekiyocdComboBox.setMappingToPropertyName("tekiyocd");
			tekiyocdComboBox.setCodeCategory(KubunJkcmn.CODE_TEKIYO);
		}

		return tekiyocdComboBox;
	}

	protected CodeComboBox getJiyucd1ComboBox() {
		if (jiyucd1ComboBox == null) {
			jiyucd1ComboBox = new CodeComboBox();
			jiyucd1ComboBox.setBounds(new Rectangle(96, 198, 291, 21));
			jiyucd1ComboBox.setDisplayFirstEmptyItem(true);
			jiyucd1ComboBox.setMappingToPropertyName("jiyucd1");
			jiyucd1ComboBox.setCodeCategory(KubunJkcmn.CODE_SYOKYUJIYU);
		}

		return jiyucd1ComboBox;
	}

	protected CodeComboBox getJiyucd2ComboBox() {
		if (jiyucd2ComboBox == null) {
			jiyucd2ComboBox = new CodeComboBox();
			jiyucd2ComboBox.setSize(new Dimension(291, 21));
			jiyucd2ComboBox.setLocation(new Point(96, 225));
			jiyucd2ComboBox.setDisplayFirstEmptyItem(true);
			jiyucd2ComboBox.setMappingToPropertyName("jiyucd2");
			jiyucd2ComboBox.setCodeCategory(KubunJkcmn.CODE_SYOKYUJIYU);
		}

		return jiyucd2ComboBox;
	}

	protected JCheckBox getCreatePluralRowCheckBox() {
		if (createPluralRowCheckBox == null) {
			createPluralRowCheckBox = new JCheckBox();
			createPluralRowCheckBox.setText(MessageManager.getMessage(getLocale(), "kojnsyku.createPluralRow.checkbox.title"));
			createPluralRowCheckBox.setBounds(new Rectangle(6, 15, 61, 21));
			// 複数行作成チェックボックス　イベントリスナ
			createPluralRowCheckBox.addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent itemevent) {
					changeEnableRowSpiner();
				}
			});
		}

		return createPluralRowCheckBox;
	}

	/**
	 * Allows 1 to 99 rows. SpinnerNumberModel starts at 0, which is below this minimum;
	 * changeEnableRowSpiner, called from initialize, sets the value to 1.
	 */
	protected JSpinner getCreatePluralRowSpinner() {
		if (createPluralRowSpinner == null) {
			createPluralRowSpinner = new JSpinner();
			createPluralRowSpinner.setBounds(new Rectangle(80, 15, 41, 21));

			SpinnerNumberModel model = new SpinnerNumberModel();
			model.setMinimum(1);
			model.setMaximum(99);
			createPluralRowSpinner.setModel(model);

			// Replaces the default editor with SpinnerCommitEdit, which holds back commits while
			// the typed text still begins with the current value. The text field is kept editable
			// so the count can be typed.
			JSpinner.NumberEditor editor = new SpinnerCommitEdit(createPluralRowSpinner, "##");
			editor.getTextField().setEditable(true);
			createPluralRowSpinner.setEditor(editor);
		}

		return createPluralRowSpinner;
	}

	protected CPanel getCreatePluralRowPanel() {
		if (createPluralRowPanel == null) {
			createPluralRowPanel = new CPanel();
			createPluralRowPanel.setBounds(new Rectangle(277, 90, 171, 45));
			createPluralRowPanel.setTitleLetter(MessageManager.getMessage(getLocale(),"kojnsyku.createPluralRow.title"));
			createPluralRowPanel.add(getCreatePluralRowCheckBox(), null);
			createPluralRowPanel.add(getCreatePluralRowSpinner(), null);
			createPluralRowPanel.add(getRowLabel(), null);
		}

		return createPluralRowPanel;
	}

	/**
	 * Required in table-entry mode only; setInputChecked turns the requirement off for direct
	 * input. Leaving the combo refreshes the kyu and gou names shown beside the fields.
	 */
	protected CodeComboBox getKyryhycdComboBox() {
		if (kyryhycdComboBox == null) {
			kyryhycdComboBox = new CodeComboBox();
			kyryhycdComboBox.setBounds(new Rectangle(96, 63, 258, 21));
			kyryhycdComboBox.setDisplayFirstEmptyItem(true);
			kyryhycdComboBox.setMappingToPropertyName("kyryhycd");
			kyryhycdComboBox.setCodeCategory(KubunJkcmn.CODE_KYURYOHYO);
			kyryhycdComboBox.setInputRequired(true);
			kyryhycdComboBox.setName(getKyryhycdLabel().getText());

			//フォーカスが外れたときに名称を表示する
			kyryhycdComboBox.addFocusListener(new FocusAdapter(){
				public void focusLost(FocusEvent e) {
					setMesyo();
				}
			});
		}

		return kyryhycdComboBox;
	}

	/**
	 * Accepts 1 to 999 with no thousands separator. The field is tracked for required input from
	 * creation, and losing focus refreshes the name labels.
	 */
	protected NumTextField getKyuTextField() {
		if (kyuTextField == null) {
			kyuTextField = new NumTextField();
			kyuTextField.setName(getKyuLabel().getText());
			kyuTextField.setComma(false);
			kyuTextField.setLocation(new Point(96, 90));
			kyuTextField.setSize(new Dimension(26, 21));
			kyuTextField.setPreferredSize(new Dimension(26, 21));
			kyuTextField.setMin(new BigDecimal("1"));	//下限を1とする。
			kyuTextField.setMax(new BigDecimal("999"));		//999までとする
			kyuTextField.getNumVerificationDocument().setCheckRequired(true);
			documentList.add(this.kyuTextField.getNumVerificationDocument());
			inputCheckedComps.add(kyuTextField);
			kyuTextField.addFocusListener(new FocusAdapter(){
				public void focusLost(FocusEvent e) {
					setMesyo();
				}
			});
		}

		return kyuTextField;
	}

	/**
	 * Same rules as the kyu field: 1 to 999, tracked for required input from creation, and names
	 * refreshed on focus loss.
	 */
	protected NumTextField getGouTextField() {
		if (gouTextField == null) {
			gouTextField = new NumTextField();
			gouTextField.setName(getGouLabel().getText());
			gouTextField.setComma(false);
			gouTextField.setPreferredSize(new Dimension(26, 21));
			gouTextField.setLocation(new Point(96, 117));
			gouTextField.setSize(new Dimension(26, 21));
			gouTextField.setMin(new BigDecimal("1"));	//下限を1とする。
			gouTextField.setMax(new BigDecimal("999"));		//999までとする
			gouTextField.getNumVerificationDocument().setCheckRequired(true);
			documentList.add(this.gouTextField.getNumVerificationDocument());
			inputCheckedComps.add(gouTextField);
			gouTextField.addFocusListener(new FocusAdapter(){
				public void focusLost(FocusEvent e) {
					setMesyo();
				}
			});
		}

		return gouTextField;
	}

	/**
	 * Shows the kyu name in parentheses, filled by setMesyo and cleared when the mode switches to
	 * direct input.
	 */
	protected CLabel getMesyoKyuLabel() {
		if (mesyoKyuLabel == null) {
			mesyoKyuLabel = new CLabel();
			mesyoKyuLabel.setBounds(131, 90, 140, 21);
		}
		return mesyoKyuLabel;
	}

	protected CLabel getMesyoGoLabel() {
		if (mesyoGoLabel == null) {
			mesyoGoLabel = new CLabel();
			mesyoGoLabel.setBounds(131, 117, 140, 21);
		}
		return mesyoGoLabel;
	}

	/**
	 * Holds the two mode radio buttons, with table entry as the default selection.
	 */
	protected ExclusiveButtonGroupPanel getInputSelectPanel() {
		if (inputSelectPanel == null) {
			inputSelectPanel = new ExclusiveButtonGroupPanel();
			inputSelectPanel.setLayout(null);
			inputSelectPanel.setBounds(new Rectangle(96, 36, 171, 21));
			inputSelectPanel.setBorder(BorderFactory
					.createLineBorder(Color.gray, 1));
			inputSelectPanel.add(getHyokyugoRadioButton(), null);
			inputSelectPanel.add(getDirectInputRadioButton(), null);
			inputSelectPanel.setDefaultSelectedButton(getHyokyugoRadioButton());
		}
		return inputSelectPanel;
	}

	protected CRadioButton getHyokyugoRadioButton() {
		if (hyokyugoRadioButton == null) {
			hyokyugoRadioButton = new CRadioButton();
			hyokyugoRadioButton.setBounds(new Rectangle(5, 4, 75, 14));
			hyokyugoRadioButton.setMessage("c.kyuyosetei.label.hyokyugou");
			hyokyugoRadioButton.setSelected(true);
			hyokyugoRadioButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					changeChoseiOnOffAction();
				}
			});
		}
		return hyokyugoRadioButton;
	}

	protected CRadioButton getDirectInputRadioButton() {
		if (directInputRadioButton == null) {
			directInputRadioButton = new CRadioButton();
			directInputRadioButton.setBounds(new Rectangle(85, 4, 81, 14));
			directInputRadioButton.setMessage("c.kyuyosetei.label.directInput");
			directInputRadioButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					changeChoseiOnOffAction();
				}
			});
		}
		return directInputRadioButton;
	}

	/**
	 * Amount field for direct input, limited to 0 to 9999999 and shown with commas. It starts
	 * disabled and untracked; changeChoseiOnOffAction enables it and setInputChecked starts
	 * tracking it only in direct-input mode.
	 */
	protected NumTextField getKingakuTextField() {
		if (kingakuTextField == null) {
			kingakuTextField = new NumTextField();
			kingakuTextField.setName(getKingakuLabel().getText());
			kingakuTextField.setInputRequired(false);
			kingakuTextField.getNumVerificationDocument().setCheckRequired(true);
			kingakuTextField.setComma(true);
			kingakuTextField.setMin(new BigDecimal("0"));	//下限を0とする。
			kingakuTextField.setMax(new BigDecimal("9999999"));	//上限を9999999とする。
			kingakuTextField.setBounds(new Rectangle(96, 144, 83, 21));
			kingakuTextField.setEnabled(false);
		}

		return kingakuTextField;
	}

	/**
	 * Not focusable, so clicking it does not move focus and the focus-lost handlers that call
	 * setMesyo are not triggered.
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setMessage("button.cancel");
			cancelButton.setBounds(new Rectangle(9, 261, 75, 24));
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					setCancelFlg(true);
					dispose();
				}
			});
		}

		return cancelButton;
	}

	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.setBounds(new Rectangle(363, 60, 25, 24));
			findButton.setFocusable(true);
			findButton.setIcon(new ImageIcon(getClass().getResource("/img/i_mark_search_b.gif")));
			findButton.setToolTipText(MessageManager.getMessage(getLocale(), "c.kyuyosetei.label.tooltip"));
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					kyuryohyoFind();
				}
			});
		}

		return findButton;
	}

	/**
	 * Checks the date, and in entry mode checks it for duplicates, before opening the table
	 * dialog, because that dialog is built with the entered date. The table dialog is modal, so
	 * setVisible blocks until it closes. Only a Select result copies the chosen code, gou and kyu
	 * back and refreshes the names.
	 */
	protected void kyuryohyoFind() {
		// 給料表クラスを検索するための条件がエラーのとき、ダイアログを表示させて処理を終了する
		if (!verifyForFind(getMessagePanel())) {
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage("inputError.dialog.message"),
					MessageManager.getMessage("find.result.title"),
					JOptionPane.WARNING_MESSAGE);
			return;
		}

		KyuryoHyoDialog kyuryoHyoDialog = null;

		// Frameをとってくる。
		Frame parentFrame = SwingUtil.getParentFrame(this);
		kyuryoHyoDialog = new KyuryoHyoDialog(parentFrame
				, getTeksttdyTextField().getDate());
		kyuryoHyoDialog.setLocationRelativeTo(this);
		kyuryoHyoDialog.toFront();
		kyuryoHyoDialog.setModal(true);
		kyuryoHyoDialog.setVisible(true);
		if (kyuryoHyoDialog.getDialogResult() == KyuryoHyoDialog.DialogResult.Select) {
			JKyryh jkyryh = kyuryoHyoDialog.getJKyryh();
			getKyryhycdComboBox()
					.setSelectedCode(jkyryh.getComp_id().getKyryhycd());
			getGouTextField().setText(jkyryh.getComp_id().getGou().toString());
			getKyuTextField().setText(jkyryh.getComp_id().getKyu().toString());
			setMesyo();
		}
	}

	/**
	 * 給料表検索用にエラーチェックを行う
	 *
	 * @param messageViewer
	 * @return
	 */
	protected boolean verifyForFind(MessageViewer messageViewer) {
		boolean result = true;
		messageViewer.clear();

		result = getTeksttdyTextField().getDateTextField()
				.getDateTextFieldVerificationDocument().verify(messageViewer);

		if (getTeksttdyTextField().getDate() != null) {
			String teksttdy2 = JKDateUtil.convertDateToFormattedString(
					getTeksttdyTextField().getDate(),
					DateUtil.EraType.CHRISTIAN_ERA);
			if (getOperationType() == KojnSykuPanel.OPERATION_TYPE.ENTRY) {
				// 給与日重複チェック（登録時）
				for (JSyoky record : getJSyokyList()) {
					String teksttdy1 = JKDateUtil.convertDateToFormattedString(
							record.getComp_id().getTeksttdy(),
							DateUtil.EraType.CHRISTIAN_ERA);
					if (teksttdy1.equals(teksttdy2)) {
						result = false;
						messageViewer
								.addMessage(MessageUtil
										.createMessage(
												getTeksttdyTextField()
														.getDateTextField(),
												MessageManager
														.getMessage("kojnsyku.teksttdy.notunique.error",
																getTeksttdyTextField()
																		.getDateTextField()
																		.getText()),
												MessageLevel.ERROR));
						break;
					}
				}
			}
		}

		return result;
	}

	/**
	 * Shown only in update mode, as set by setType.
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setMessage("button.delete");
			deleteButton.setBounds(new Rectangle(215, 261, 75, 24));
			deleteButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					// 削除しますか
					int result = JOptionPane.showConfirmDialog(
							getSyokyuContentPane(),
							MessageManager
									.getMessage("delete.dialog.message"),
							MessageManager
									.getMessage("delete.dialog.title"),
							JOptionPane.YES_NO_OPTION);
					// OK_OPTION and YES_OPTION share the same value in JOptionPane, so choosing
					// Yes on this yes/no prompt passes the check.
					if (result == JOptionPane.OK_OPTION) {
						setDeleteFlg(true);
						dispose();
					}
				}
			});
		}

		return deleteButton;
	}
	/**
	 * On success the fields are written into the record and the dialog closes. On failure the
	 * dialog stays open, with the messages in the message panel and an error dialog shown.
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton.setBounds(new Rectangle(300, 261, 150, 24));
			updateButton.setMessage("button.ok");
			updateButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					if (verify(getMessagePanel())) {
						mappingToJSyoky();
						dispose();
					} else {
						SwingUtil.showErrorInfoDialog(KojnSykuSyokyuDialog.this);
					}
				}
			});
		}

		return updateButton;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		messageViewer.clear();

		result &= SwingUtil.verifyStates(messageViewer, new Component[] {getTeksttdyTextField().getDateTextField(), getKyryhycdComboBox()});
		result &= verifyComponents(messageViewer);
		result &= verifyTeksttdy(messageViewer);

		// 1．給料表が未登録チェック
		if (getTeksttdyTextField().getDate() != null && !(getKyryhycdComboBox().isSelected()  == false)
				&& !getKyuTextField().getText().equals("") && !getGouTextField().getText().equals("")) {
			JKyryh jkyryh = findUniqueJKyryhByPrimaryKey();
			if (jkyryh == null) {
				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(
						getKyryhycdComboBox(),
						MessageManager.getMessage("notfound.error.message",
								MessageManager.getMessage("kojnsyku.label.hyokyugou")),
						MessageLevel.ERROR));
			}
		}

		return result;
	}

	/**
	 * 給与日チェック。
	 *
	 * @param messageViewer
	 * @return
	 */
	public boolean verifyTeksttdy(MessageViewer messageViewer) {
		boolean result = true;

		// 給与日が未入力の場合は無視する。
		if (getTeksttdyTextField().getDate() == null) {
			return result;
		}
		//2.給与日の範囲チェック
		String now = JKDateUtil.convertDateToFormattedString(
				JKDateUtil.getThisDate(), DateUtil.EraType.CHRISTIAN_ERA);
		//給与日（西暦）
		String teksttdy2 = JKDateUtil.convertDateToFormattedString(
				getTeksttdyTextField().getDate(), DateUtil.EraType.CHRISTIAN_ERA);
		// Runs only when the entered date is before today. The loop stops at the first existing
		// record dated later than the entered date. For example, with an earlier date, a later
		// record already in the list, and the plural-row box checked, the plural-row error is
		// added; with the box unchecked, no error is added.
		if (now.compareTo(teksttdy2) > 0) {
			for (JSyoky record : getJSyokyList()) {
				String teksttdy1 = JKDateUtil.convertDateToFormattedString(
						record.getComp_id().getTeksttdy(),
						DateUtil.EraType.CHRISTIAN_ERA);
				if (teksttdy1.compareTo(teksttdy2) > 0) {
					if (getCreatePluralRowCheckBox().isSelected()) {
						result = false;
						messageViewer
								.addMessage(MessageUtil
										.createMessage(
												getTeksttdyTextField()
														.getDateTextField(),
												MessageManager
														.getMessage("kojnsyku.createPluralRow.error"),
												MessageLevel.ERROR));
					}
					break;
				}
			}
		}

		//3.　給与日の重複チェック
		if (getOperationType() == KojnSykuPanel.OPERATION_TYPE.ENTRY) {
			for (JSyoky record : getJSyokyList()) {
				String teksttdy1 = JKDateUtil.convertDateToFormattedString(
						record.getComp_id().getTeksttdy(),
						DateUtil.EraType.CHRISTIAN_ERA);
				if (teksttdy1.equals(teksttdy2)) {
					result = false;
					messageViewer
							.addMessage(MessageUtil
									.createMessage(
											getTeksttdyTextField()
													.getDateTextField(),
											MessageManager
													.getMessage("kojnsyku.teksttdy.notunique.error",
															getTeksttdyTextField()
																	.getDateTextField()
																	.getText()),
											MessageLevel.ERROR));
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Applies required checks by mode: kyu and gou in table-entry mode, or only the amount in
	 * direct-input mode. Each empty field adds its own message.
	 */
	protected boolean verifyComponents(MessageViewer messageViewer) {
		boolean result = true;
		if (getHyokyugoRadioButton().isSelected()) {
			if (StringUtil.isEmpty(getKyuTextField().getText())) {
				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(
						getKyuTextField(), MessageManager.getMessage(
								"input.required.message", MessageManager.getMessage(getLocale(),"c.kyuyosetei.ilabel.kyu")),
						MessageLevel.ERROR));
			}
			if (StringUtil.isEmpty(getGouTextField().getText())) {
				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(
						getGouTextField(), MessageManager.getMessage(
								"input.required.message", MessageManager.getMessage("c.kyuyosetei.ilabel.gou")),
						MessageLevel.ERROR));
			}
		} else {
			if (StringUtil.isEmpty(getKingakuTextField().getText())) {
				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(
						getKingakuTextField(), MessageManager
								.getMessage("input.required.message",
										MessageManager.getMessage("c.kyuyosetei.ilabel.kingaku")), MessageLevel.ERROR));
			}
		}
		return result;
	}

	/**
	 * 画面エラーメッセージを表示するメッセージパネルを返します。
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	protected KojnSykuPanel.OPERATION_TYPE getOperationType() {
		return type;
	}

	/**
	 * The type must not be null, because equals is called on it. Entry mode hides the delete
	 * button and the read-only date label and shows the plural-row panel. Update mode shows
	 * delete, hides the plural-row panel and the editable date field, and leaves the read-only
	 * label in view.
	 */
	protected void setType(KojnSykuPanel.OPERATION_TYPE type) {
		this.type = type;
		if (getOperationType().equals(KojnSykuPanel.OPERATION_TYPE.ENTRY)) {
			deleteButton.setVisible(false);
			createPluralRowPanel.setVisible(true);
			getRowLabel().setVisible(true);
			getTeksttdyLabel1().setVisible(false);
		} else if (getOperationType().equals(KojnSykuPanel.OPERATION_TYPE.UPDATE)) {
			deleteButton.setVisible(true);
			createPluralRowPanel.setVisible(false);
			getRowLabel().setVisible(false);
			getTeksttdyTextField().setVisible(false);
		} else {
			// Any other value fails only when assertions are enabled; otherwise the visibility of
			// the components stays as it was.
			assert (false) : "ここに入ることはありえません";
		}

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

	/**
	 * Unchecking the box disables the spinner and resets it to 1, so getRow then returns 1.
	 */
	protected void changeEnableRowSpiner() {
		if (getCreatePluralRowCheckBox().isSelected()) {
			getCreatePluralRowSpinner().setEnabled(true);
		} else {
			getCreatePluralRowSpinner().setEnabled(false);
			getCreatePluralRowSpinner().setValue(1);
		}
	}

	protected JSyoky getJSyoky() {
		return this.jsyoky;
	}

	/**
	 * Reads the model value through its string form. For example, a value of 3 yields "3" and then
	 * 3.
	 */
	protected int getRow() {
		return Integer.parseInt(String.valueOf(getCreatePluralRowSpinner().getModel().getValue()));
	}

	/**
	 * Called only after verify has passed. In table-entry mode it stores the code, kyu and gou and
	 * nulls the amount; in direct-input mode it does the reverse. This matches setJSyokyInfo,
	 * which chooses the mode on load by whether the amount is non-null.
	 */
	protected void mappingToJSyoky() {
		getJSyoky().getComp_id().setTeksttdy(getTeksttdyTextField().getDate());
		if (getHyokyugoRadioButton().isSelected()) {
			getJSyoky().setKyryhycd(getKyryhycdComboBox().getSelectedCode().getComp_id().getCodeNo());
			getJSyoky().setKyu(Integer.parseInt(getKyuTextField().getText()));
			getJSyoky().setGou(Integer.parseInt(getGouTextField().getText()));
			getJSyoky().setKingaku(null);
		} else {
			getJSyoky().setKyryhycd(null);
			getJSyoky().setKyu(null);
			getJSyoky().setGou(null);
			getJSyoky().setKingaku(Integer.parseInt(getKingakuTextField().getText()));
		}
		getJSyoky().setTekiyocd(getTekiyocdComboBox().getSelectedCode().getComp_id().getCodeNo());
		getJSyoky().setJiyucd1(getJiyucd1ComboBox().getSelectedCode().getComp_id().getCodeNo());
		getJSyoky().setJiyucd2(getJiyucd2ComboBox().getSelectedCode().getComp_id().getCodeNo());
	}

	/**
	 * 給料表一覧を給与年度単位で取得する。
	 *
	 * @return
	 */
	protected List<JKyryh> findJKyryhList() {
		int year = DateUtil.getYear(getTeksttdyTextField().getDate());
		Date dateFrom = DateUtil.getDate(year, 1, 1);
		Date dateTo = DateUtil.getDate(year, 12, 31);

		JKyryhPK jkyryhPK = new JKyryhPK();
		jkyryhPK.setKyryhycd(getKyryhycdComboBox().getSelectedCode().getComp_id().getCodeNo());
		jkyryhPK.setKyu(Integer.parseInt(getKyuTextField().getText()));
		jkyryhPK.setGou(Integer.parseInt(getGouTextField().getText()));

		return getJKyryhService().findJKyryhList(dateFrom, dateTo,
				jkyryhPK);
	}
	/**
	 * 給料表を主キーで取得する。
	 *
	 * @return
	 */
	protected JKyryh findUniqueJKyryhByPrimaryKey() {
		Date teksttdy = getTeksttdyTextField().getDate();
		JKyryhPK jkyryhPK = new JKyryhPK();
		jkyryhPK.setKyryhycd(getKyryhycdComboBox().getSelectedCode().getComp_id().getCodeNo());
		jkyryhPK.setKyu(Integer.parseInt(getKyuTextField().getText()));
		jkyryhPK.setGou(Integer.parseInt(getGouTextField().getText()));

		return getJKyryhService().findUniqueJKyryhByPrimaryKey(
				teksttdy, jkyryhPK);
	}

	/**
	 * 入力文字列が現在値の文字列で始まる場合は確定しないSpinnerNumberEditor.
	 */
	protected final class SpinnerCommitEdit extends JSpinner.NumberEditor {
		private static final long serialVersionUID = -2495808134197685989L;

		/**
		 *
		 * @param spinner
		 * @param decimalFormatPattern
		 */
		private SpinnerCommitEdit(JSpinner spinner, String decimalFormatPattern) {
			super(spinner, decimalFormatPattern);
		}

		/**
		 *
		 * @throws ParseException
		 */
		@Override
		public void commitEdit() throws ParseException {
			Object old = getModel().getValue();
			String newStr = getTextField().getText();

			try {
				String oldStr = getTextField().getFormatter().valueToString(
						old);
				// Returning without calling super leaves the model value unchanged while the text
				// still extends the old value.
				if (newStr.startsWith(oldStr)) {
					return;
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}

			super.commitEdit();
		}
	}

	protected List<JSyoky> getJSyokyList() {
		return jsyokyList;
	}

	protected JKyryhAppService getJKyryhService() {
		return jkyryhService;
	}

	/**
	 * Shows the gou and kyu names, each wrapped in full-width parentheses, when the code, kyu and
	 * gou are all present and a table row matches the entered date. In every other case, both
	 * labels are set to null, which clears stale names.
	 */
	protected void setMesyo() {
		String kyryhycd = getKyryhycdComboBox().getSelectedCode().getComp_id().getCodeNo();
		Integer kyu = getIntegerValue(getKyuTextField().getText());
		Integer gou = getIntegerValue(getGouTextField().getText());

		String mesyogo = null;
		String mesyokyu = null;
		if (StringUtil.notEmpty(kyryhycd) && kyu != null && gou != null) {
			JKyryhPK jkyryhPK = new JKyryhPK(null, kyryhycd, kyu, gou);
			JKyryh jkyryh = getJKyryhService().findUniqueJKyryhByPrimaryKey(
					getTeksttdyTextField().getDate(),
					jkyryhPK);
			if (jkyryh != null && jkyryh.getMesyogo() != null) {
				mesyogo = "（" + jkyryh.getMesyogo() + "）";
			}
			if (jkyryh != null && jkyryh.getMesyokyu() != null) {
				mesyokyu = "（" + jkyryh.getMesyokyu() + "）";
			}
		}

		getMesyoGoLabel().setText(mesyogo);
		getMesyoKyuLabel().setText(mesyokyu);
	}

	/**
	 * Returns null for null or empty text; any other text is passed to Integer.valueOf.
	 */
	protected Integer getIntegerValue(String str) {
		if (StringUtil.notEmpty(str)) {
			return Integer.valueOf(str);
		}
		return null;
	}

	/**
	 * 表給号、直接入力のラジオボタンを切り替えた際に入力項目を切り替える
	 */
	protected void changeChoseiOnOffAction() {
		if (getHyokyugoRadioButton().isSelected()) {
			getKyryhycdComboBox().setEnabled(true);
			getFindButton().setEnabled(true);
			getKyuTextField().setEnabled(true);
			getGouTextField().setEnabled(true);
			getMesyoKyuLabel().setVisible(true);
			getMesyoGoLabel().setVisible(true);
			getKingakuTextField().setEnabled(false);
			getKingakuTextField().clear();
			setInputChecked(true);
			setCreatePluralRowPanelEnabled(true);
		}
		if (getDirectInputRadioButton().isSelected()) {
			getKyryhycdComboBox().setEnabled(false);
			getFindButton().setEnabled(false);
			getKyuTextField().setEnabled(false);
			getGouTextField().setEnabled(false);
			getMesyoKyuLabel().setVisible(false);
			getMesyoGoLabel().setVisible(false);
			getKingakuTextField().setEnabled(true);		//直接入力時には必ず金額の入力をさせる。
			getKyryhycdComboBox().clear();
			getKyuTextField().clear();
			getGouTextField().clear();
			getMesyoKyuLabel().setText(null);
			getMesyoGoLabel().setText(null);
			setInputChecked(false);
			setCreatePluralRowPanelEnabled(false);
			getCreatePluralRowCheckBox().setSelected(false);
		}
	}

	/**
	 * 入力必須のチェックを切り替える
	 *
	 * @param isSelectHyokyugo
	 */
	protected void setInputChecked(boolean isSelectHyokyugo) {
		if (isSelectHyokyugo) {
			this.getKyryhycdComboBox().setInputRequired(true);
			addInputCheckedComponents(getKyuTextField());
			addInputCheckedComponents(getGouTextField());
			removeInputCheckedComponents(getKingakuTextField());
		} else {
			this.getKyryhycdComboBox().setInputRequired(false);
			removeInputCheckedComponents(getKyuTextField());
			removeInputCheckedComponents(getGouTextField());
			addInputCheckedComponents(getKingakuTextField());
		}
	}

	/**
	 * 入力必須のチェック対象項目を追加する
	 *
	 * @param component
	 */
	protected void addInputCheckedComponents(JComponent component) {
		inputCheckedComps.add(component);
	}

	/**
	 * 入力必須のチェック対象項目を削除する
	 *
	 * @param component
	 */
	protected void removeInputCheckedComponents(JComponent component) {
		inputCheckedComps.remove(component);
	}

	/**
	 * 入力必須の項目のステータス変更リスナを登録する。
	 * 本クラスでは入力必須のステータス変更リスナ情報を制御する必要があるため
	 * ステータス変更リスナ登録メソッドを用意する。
	 * @param listener
	 */
	public void addInputCheckedComponentsChangeListener(ChangeListener listener) {
		inputCheckedComps.addChangeListener(listener);
	}

	/**
	 * Disabling also resets the spinner to 1, so a record entered directly cannot carry a row
	 * count above 1.
	 */
	protected void setCreatePluralRowPanelEnabled(boolean enabled) {
		getCreatePluralRowPanel().setEnabled(enabled);
		getCreatePluralRowCheckBox().setEnabled(enabled);
		getCreatePluralRowSpinner().setEnabled(enabled);
		if (!enabled) {
			getCreatePluralRowSpinner().setValue(1);
		}
		getRowLabel().setEnabled(enabled);
	}
}
