/*
 * Edits one output pattern through a name field, a print title field, a pair of header radio
 * buttons and a print item subpanel, all created lazily by their getters and placed by initialize.
 * setSelectJOpptn loads a JOpptn into these controls, getJOpptn builds a fresh JOpptn from them,
 * verify checks them before saving and isChanged compares them with the loaded pattern. The field
 * selectJOpptn holds the loaded pattern and is null in new-entry mode, and that choice decides how
 * getJOpptn and isChanged behave. The list panel and the outer screen panel arrive through setters
 * and must be set before clearButtonAction runs.
 */
package com.belnonex.campus.system.jkcmn.kihn.chop.ui.swing;

import com.belnonex.campus.domain.JOpitm;
import com.belnonex.campus.domain.JOpptn;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.kihn.chop.config.bean.OutputItemGroup;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * <P>
 * 出力パターン保守画面の詳細設定用パネルです。
 * </P>
 */
public class KihnChopPatternDetailPanel extends CPanel implements StateClearable,
MessageViewerSettable, StateChangeChecker {
	private static final long serialVersionUID = -5131598030336160065L;

	/** パターン表示ラベル */
	private CItemLabel patternNameLabel;
	/** パターン表示テキストフィールド */
	private CTextField patternNameTextField;
	/** 印字タイトル表示ラベル */
	private CItemLabel printFilenameLabel;
	/** 印字タイトル表示テキストフィールド */
	private CTextField printFilenameTextField;
	/** 印字項目 グループボックス */
	private KihnChopPrintItemPanel kihnChopPrintItemPanel;

	/** ドキュメントリスト */
	private VerificationDocumentList documentList = new VerificationDocumentList();
	/** 入力チェックされるコンポーネント */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

	/** パターン表示テキストフィールドのVerificationDocument */
	private VerificationDocument patternNameVerificationDocument;
	/** 印字タイトルテキストフィールドのVerificationDocument */
	private VerificationDocument printTitleVerificationDocument;
	/** 出力項目のマップ */
	private Map<String, OutputItemGroup> outputItemGroupMap;
	/** 選択されたJOpptn */
	private JOpptn selectJOpptn;
	/** パターンリスト */
	private KihnChopPatternListPanel kihnChopPatternListPanel;
	/** 出力パターン保守画面のパネル */
	private KihnChopPanel kihnChopPanel;

	/**
	 * Header option pair: selecting ari makes getJOpptn save headerfg as FLAG_ON and makes
	 * isOutputHeader return true.
	 */
	private CRadioButton headerOptionAriRadioButton;
	private CRadioButton headerOptionNasiRadioButton;
	/**
	 * Outer titled, bordered box; it holds the inner group panel that owns the two radio buttons.
	 */
	private ExclusiveButtonGroupPanel headerOptionGroupPanel;
	private ExclusiveButtonGroupPanel headerOptionRadioButtonGroupPanel;

	/**
	 * Constructor
	 * @param outputItemGroupMap
	 */
	public KihnChopPatternDetailPanel(Map<String, OutputItemGroup> outputItemGroupMap) {
		super();
		this.outputItemGroupMap = outputItemGroupMap;
		// The map must be stored before initialize runs, because initialize creates the print item
		// subpanel from it.
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	private void initialize() {
		// The labels are created before the text fields are added, because the text field getters
		// take their component names from the label texts.
		printFilenameLabel = new CItemLabel();
		printFilenameLabel.setBounds(new Rectangle(9, 42, 111, 21));
		printFilenameLabel.setText(MessageManager.getMessage(this.getLocale(), "kihnchop.title"));
		printFilenameLabel.setPreferredSize(new Dimension(111, 21));
		patternNameLabel = new CItemLabel();
		patternNameLabel.setBounds(new Rectangle(9, 15, 111, 21));
		patternNameLabel.setText(MessageManager.getMessage(this.getLocale(), "kihnchop.pattern.name"));
		patternNameLabel.setPreferredSize(new Dimension(111, 21));
		this.setSize(new Dimension(576, 297));
		this.setPreferredSize(new Dimension(576, 329));
		this.setTitleLetter(MessageManager.getMessage(this.getLocale(), "kihnchop.pattern.detail"));
		this.add(patternNameLabel, null);
		this.add(getPatternNameTextField(), null);
		this.add(printFilenameLabel, null);
		this.add(getPrintFilenameTextField(), null);
		this.add(getHeaderOptionGroupPanel(), null);
		this.add(getKihnChopPrintItemPanel(), null);
	}

	/**
	 * 自身のコンポーネントを初期化します
	 */
	public void clear() {
		// Resets both text fields, the print items and the header radio group; setSelectJOpptn
		// calls this before it loads a pattern.
		this.getPatternNameTextField().clear();
		this.getPrintFilenameTextField().clear();
		this.getKihnChopPrintItemPanel().clear();
		this.getHeaderOptionRadioButtonGroupPanel().clear();
	}

	/**
	 * メッセージビューアを設定します
	 * @param messageViewer
	 */
	public void setMessageViewer(MessageViewer messageViewer) {
	}

	/**
	 * This method initializes patternNameTextField
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	public CTextField getPatternNameTextField() {
		if (patternNameTextField == null) {
			// The field is assigned before getPatternNameVerificationDocument is called, because
			// that getter calls back into this one; were the field still null at that point, the
			// two getters would call each other without end.
			patternNameTextField = new CTextField();
			patternNameTextField.setPreferredSize(new Dimension(371, 21));
			patternNameTextField.setLocation(new Point(126, 15));
			patternNameTextField.setSize(new Dimension(321, 21));
			patternNameTextField.setName(patternNameLabel.getText());
			patternNameTextField.setKanjiInputMode(true);
			patternNameTextField.setDocument(getPatternNameVerificationDocument());
			// Registering the document here puts its required check and 50-character length check
			// into verify.
			addValidationDocument(getPatternNameVerificationDocument());
			addInputCheckedComps(patternNameTextField);

			// 印字タイトルが未入力ならパターン名をコピーする
			patternNameTextField.addFocusListener(new FocusAdapter(){
				public void focusLost(FocusEvent e){
					if(StringUtil.notEmpty(
							StringUtil.nullToEmpty(patternNameTextField.getText()))
							&& StringUtil.isEmpty(
									StringUtil.nullToEmpty(
											getPrintFilenameTextField().getText())) ){
						getPrintFilenameTextField().setText(patternNameTextField.getText());
					}
				}
			});
		}
		return patternNameTextField;
	}

	/**
	 * パターン名のVerificationDocumentを取得
	 * @return patternNameVerificationDocument
	 */
	private VerificationDocument getPatternNameVerificationDocument() {
		if (patternNameVerificationDocument == null) {
			patternNameVerificationDocument = new VerificationDocument();
			// The print title document uses the same limit of 50 and the same required and length
			// checks.
			patternNameVerificationDocument.setLimitLength(50);
			patternNameVerificationDocument.setJTextComponent(getPatternNameTextField());
			patternNameVerificationDocument.setCheckRequired(true);
			patternNameVerificationDocument.setCheckLength(true);
		}
		return patternNameVerificationDocument;
	}

	/**
	 * This method initializes printFilenameTextField
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	private CTextField getPrintFilenameTextField() {
		if (printFilenameTextField == null) {
			// Same assign-before-document order as the pattern name field, for the same mutual
			// call between the two getters.
			printFilenameTextField = new CTextField();
			printFilenameTextField.setPreferredSize(new Dimension(370, 21));
			printFilenameTextField.setLocation(new Point(126, 42));
			printFilenameTextField.setSize(new Dimension(321, 21));
			printFilenameTextField.setName(printFilenameLabel.getText());
			printFilenameTextField.setKanjiInputMode(true);
			printFilenameTextField.setDocument(getPrintTitleVerificationDocument());
			addValidationDocument(getPrintTitleVerificationDocument());
			addInputCheckedComps(printFilenameTextField);
		}
		return printFilenameTextField;
	}

	/**
	 * 印字タイトルのVerificationDocumentを取得
	 * @return printTitleVerificationDocument
	 */
	private VerificationDocument getPrintTitleVerificationDocument() {
		if (printTitleVerificationDocument == null) {
			printTitleVerificationDocument = new VerificationDocument();
			printTitleVerificationDocument.setLimitLength(50);
			printTitleVerificationDocument.setJTextComponent(getPrintFilenameTextField());
			printTitleVerificationDocument.setCheckRequired(true);
			printTitleVerificationDocument.setCheckLength(true);
		}
		return printTitleVerificationDocument;
	}

	private ExclusiveButtonGroupPanel getHeaderOptionGroupPanel() {
		if (headerOptionGroupPanel == null) {
			headerOptionGroupPanel = new ExclusiveButtonGroupPanel();
			headerOptionGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			headerOptionGroupPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "kihnchop.option.header.title"));
			// Placed to the right of the text fields, which end at x 447 (126 + 321).
			headerOptionGroupPanel.setBounds(new Rectangle(460, 9, 107, 68));
			headerOptionGroupPanel.add(getHeaderOptionRadioButtonGroupPanel());
		}
		return headerOptionGroupPanel;
	}

	private ExclusiveButtonGroupPanel getHeaderOptionRadioButtonGroupPanel() {
		if (headerOptionRadioButtonGroupPanel == null) {
			// Owns both radio buttons; clear() resets the header choice through this panel.
			headerOptionRadioButtonGroupPanel = new ExclusiveButtonGroupPanel();
			headerOptionRadioButtonGroupPanel.setBounds(new Rectangle(5, 15, 96, 49));
			headerOptionRadioButtonGroupPanel.add(getHeaderOptionAriRadioButton(), null);
			headerOptionRadioButtonGroupPanel.add(getHeaderOptionNasiRadioButton(), null);
			addInputCheckedComps(headerOptionRadioButtonGroupPanel);
		}
		return headerOptionRadioButtonGroupPanel;
	}

	private CRadioButton getHeaderOptionAriRadioButton() {
		if (headerOptionAriRadioButton == null) {
			headerOptionAriRadioButton = new CRadioButton();
			// Both buttons start unselected, so a new pattern has no header choice until the user
			// picks one, and verify reports that as an error.
			headerOptionAriRadioButton.setSelected(false);
			headerOptionAriRadioButton.setText(MessageManager.getMessage(this.getLocale(), "kihnchop.option.header.ari"));
			headerOptionAriRadioButton.setBounds(new Rectangle(5, 3, 50, 21));
		}
		return headerOptionAriRadioButton;
	}

	private CRadioButton getHeaderOptionNasiRadioButton() {
		if (headerOptionNasiRadioButton == null) {
			headerOptionNasiRadioButton = new CRadioButton();
			headerOptionNasiRadioButton.setSelected(false);
			headerOptionNasiRadioButton.setText(MessageManager.getMessage(this.getLocale(), "kihnchop.option.header.nasi"));
			headerOptionNasiRadioButton.setBounds(new Rectangle(5, 25, 50, 21));
		}
		return headerOptionNasiRadioButton;
	}

	/**
	 * ボタン操作（クリアボタン押下時）の内部処理
	 */
	public void clearButtonAction(){
    	// Passing null clears every control and returns the panel to new-entry mode.
    	this.setSelectJOpptn(null); //選択モードを解除
    	// Requires setKihnChopPatternListPanel to have been called; with no list panel set, this
    	// line throws a NullPointerException.
    	getKihnChopPatternListPanel().getPatternList().clearSelection();

    	// No pattern is selected afterward, so deletion is disabled; this requires
    	// setKihnChopPanel to have been called.
    	getKihnChopPanel().getPatternDeleteButton().setEnabled(false);
        getMessageViewer().clear();
    }

	/**
	 * 印字項目パネルを返します
	 * @return kihnChopPrintItemPanel
	 */
	public KihnChopPrintItemPanel getKihnChopPrintItemPanel() {
		if (kihnChopPrintItemPanel == null) {
			// Built from the map given to the constructor and placed below the text fields and the
			// header box.
			kihnChopPrintItemPanel = new KihnChopPrintItemPanel(getOutputItemGroupMap());
			kihnChopPrintItemPanel.setBounds(new Rectangle(9, 80, 558, 210));
		}
		return kihnChopPrintItemPanel;
	}

	protected void addValidationDocument(VerificationDocument document) {
		this.documentList.add(document);
	}

	protected void addInputCheckedComps(JComponent component) {
		this.inputCheckedComps.add(component);
	}

	/**
	 * 出力項目のマップを返します.
	 * @return outputItemGroupMap
	 */
	private Map<String, OutputItemGroup> getOutputItemGroupMap() {
		return this.outputItemGroupMap;
	}

	/**
	 * 現在選択されたパターンを取得します
	 * @return selectJOpptn
	 */
	public JOpptn getSelectJOpptn() {
		return this.selectJOpptn;
	}

	/**
	 * 選択されたパターンを設定します
	 * @param selectJOpptn
	 */
	public void setSelectJOpptn(JOpptn selectJOpptn) {
		// The pattern is stored first, and clear then empties the controls, so a control the
		// pattern does not fill, such as the print items when getJOpitms is null, stays empty
		// instead of keeping the previous pattern's values.
		this.selectJOpptn = selectJOpptn;
		clear();
		if (selectJOpptn != null) {
			this.getPatternNameTextField().setText(selectJOpptn.getPtnname());
			this.getPrintFilenameTextField().setText(selectJOpptn.getTitle());
			if (selectJOpptn.getJOpitms() != null) {
				// A new ArrayList is handed over, so adding or removing entries in the subpanel's
				// list leaves the pattern's own collection unchanged.
				List<JOpitm> newJOpitmList = new ArrayList<JOpitm>(selectJOpptn.getJOpitms());
				getKihnChopPrintItemPanel().setJOpitmList(newJOpitmList);
			}

			// Nasi is selected first as the default, and ari is selected after it only when
			// headerfg equals FLAG_ON; a null or any other headerfg therefore loads as nasi.
			getHeaderOptionNasiRadioButton().setSelected(true);

			if (KubunCommon.FLAG_ON.valueEquals(StringUtil.nullToEmpty(selectJOpptn.getHeaderfg()))) {
				getHeaderOptionAriRadioButton().setSelected(true);
			}
		}
	}

	/**
	 * パターンリストを取得します
	 * @return
	 */
	public KihnChopPatternListPanel getKihnChopPatternListPanel() {
		return kihnChopPatternListPanel;
	}

	/**
	 * パターンリストを設定します
	 * @param kihnChopPatternListPanel
	 */
	public void setKihnChopPatternListPanel(KihnChopPatternListPanel kihnChopPatternListPanel) {
		this.kihnChopPatternListPanel = kihnChopPatternListPanel;
	}

	/**
	 * 入力チェック処理を行います
	 */
	public boolean verify(MessageViewer messageViewer) {
		// All three checks run even after one fails, so every problem is reported at once; the
		// result is false if any of them fails.
		boolean result = true;
		// メッセージクリア
		if (messageViewer != null)
			messageViewer.clear();
		// Runs the required and length checks of both text fields' documents.
		result &= this.documentList.verify(messageViewer);

		// Error when neither header button is selected, which is the starting state of a new
		// pattern.
		if(getHeaderOptionAriRadioButton().isSelected() == false
			&& getHeaderOptionNasiRadioButton().isSelected() == false){

			messageViewer.addMessage(MessageUtil.createMessage(this,
				MessageManager.getMessage("kihnchop.header.noselect.error.message", new Object[] {}),
				MessageLevel.ERROR));
			result = false;
		}

		//印字項目が未選択の場合
		if(getKihnChopPrintItemPanel().getPrintItemList().getModel().getSize() == 0){
			messageViewer.addMessage( MessageUtil.createMessage(
					this,
					MessageManager.getMessage("kihnchop.noselect.error.message", new Object[0]),
					MessageLevel.ERROR));
			result = false;
		}

		return result;
	}

	/**
	 * 現在の状態からJOpptnオブジェクトを取得します
	 * @return newJOpptn
	 */
	public JOpptn getJOpptn() {
		// Always builds a new object and leaves the selected pattern untouched.
		JOpptn newJOpptn = new JOpptn();
		// The pattern number is carried over only when editing; for a new pattern it stays unset,
		// and that same value is passed to the print items below.
		if (this.getSelectJOpptn() != null) {
			newJOpptn.setPtnno(getSelectJOpptn().getPtnno());
		}
		newJOpptn.setPtnname(getPatternNameTextField().getText());
		newJOpptn.setTitle(getPrintFilenameTextField().getText());
		// FLAG_OFF is the default, so both a nasi choice and no choice at all save as FLAG_OFF.
		newJOpptn.setHeaderfg(KubunCommon.FLAG_OFF.getValue());
		if(getHeaderOptionAriRadioButton().isSelected() == true){
			newJOpptn.setHeaderfg(KubunCommon.FLAG_ON.getValue());
		}
		newJOpptn.setJOpitms(getKihnChopPrintItemPanel().getJOpitms(newJOpptn.getPtnno()));
		return newJOpptn;
	}

	/**
	 * 出力パターン保守画面パネルを返します
	 * @return kihnChopPanel
	 */
	public KihnChopPanel getKihnChopPanel() {
		return kihnChopPanel;
	}

	/**
	 * 出力パターン保守画面パネルを設定します
	 * @param kihnChopPanel
	 */
	public void setKihnChopPanel(KihnChopPanel kihnChopPanel) {
		this.kihnChopPanel = kihnChopPanel;
	}

	/**
	 * このパネルで、データ変更があったかどうかを判断します
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	public boolean isChanged() {
		//印字項目が変化
		if(getKihnChopPrintItemPanel().isDataChangeFlag()){
			return true;
		}

		//新規
		if (getSelectJOpptn() == null) {
			// New mode: any text typed into either field, or any header choice, counts as unsaved
			// input.
			if (   !getPatternNameTextField().getText().equals("")
			    || !getPrintFilenameTextField().getText().equals("") ) {
				return true;
			}
			if(getHeaderOptionAriRadioButton().isSelected() == true
					|| getHeaderOptionNasiRadioButton().isSelected() == true){
			  	return true;
			}
		//編集
		} else {
			// Edit mode: the name and title are compared with the ones held by the loaded pattern.
			if(    !getSelectJOpptn().getPtnname().equals(getPatternNameTextField().getText())
				|| !getSelectJOpptn().getTitle().equals(getPrintFilenameTextField().getText()) ){
				return true;
			}
			// The header state becomes FLAG_ON when ari is selected and an empty string otherwise,
			// then is compared with the stored headerfg, where null is read as empty. With ari
			// selected, the header counts as unchanged only when the stored flag is FLAG_ON; with
			// ari unselected, only when it is null or empty.
			String flag = "";
			if(getHeaderOptionAriRadioButton().isSelected() == true){
				flag = KubunCommon.FLAG_ON.getValue();
			}
			if(!flag.equals(StringUtil.nullToEmpty(getSelectJOpptn().getHeaderfg()))){
				return true;
			}
		}
		return false;
	}

	/**
	 * 印字ファイルのタイトルを返します
	 * @return
	 */
	public String getTitle(){
		// Returns the text as currently typed, not the loaded pattern's title.
		return getPrintFilenameTextField().getText();
	}

	/**
	 * ヘッダ行の要否情報を返します
	 * 要：true
	 * 否：false
	 * @return
	 */
	public boolean isOutputHeader(){
		// True only when ari is selected; nasi and no choice both give false.
		if(getHeaderOptionAriRadioButton().isSelected() == true){
			return true;
		}else{
			return false;
		}
	}
}
