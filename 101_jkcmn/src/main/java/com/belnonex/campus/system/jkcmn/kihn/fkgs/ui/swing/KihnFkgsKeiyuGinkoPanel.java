/*
 * Lets a user view and edit a JFrgp record's routing-bank fields: an on/off flag, the bank and
 * branch codes held by a KinyuComPanel, a deposit-type code, an account number of up to 7 ASCII
 * characters and an account name of up to 15 full-width katakana characters. setJFrgps copies a
 * record into the widgets and keeps it as the baseline. mappingToRequest copies the widgets back
 * into any JFrgp it is given. isChanged builds its snapshot of the current input through
 * mappingToRequest, so a new field must be handled in setJFrgps, mappingToRequest and isChanged.
 * verify makes every field mandatory only while the flag is checked, then runs the length and
 * character checks registered by the field getters.
 */
package com.belnonex.campus.system.jkcmn.kihn.fkgs.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JFrgp;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KinyuComPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 経由銀行パネルです。
 */
public class KihnFkgsKeiyuGinkoPanel extends AbstractKihnFkgsPanel {

	private static final long serialVersionUID = 6130202736071641032L;
	
	private CItemLabel kygsiflgLabel = null;
	private CCheckBox kygsiflgCheckBox = null;
	private KinyuComPanel kinyuComPanel = null;
	private CItemLabel kygyksmkLabel = null;
	private CodeComboBox kygyksmkComboBox = null;
	private CItemLabel kygkouzaLabel = null;
	private CTextField kygkouzaTextField = null;
	private CItemLabel kygknamkLabel = null;
	private CTextField kygknamkTextField = null;
	private VerificationDocument kygkouzaVerificationDocument = null;
	private VerificationDocument kygknamkVerificationDocument = null;
	
	/**
	 * Record last passed to setJFrgps; isChanged compares the current input against it, and while
	 * it is null isChanged reports no change.
	 */
	private JFrgp beforeJFrgps = null;

    /**
     * コンストラクタ
     */
	public KihnFkgsKeiyuGinkoPanel() {
		super();
		initialize();
	}

    /**
     * 画面のイニシャライズを行います。
     */
	private void initialize() {
		// The labels are built before any field getter runs because the text field getters take
		// their component names from kygkouzaLabel and kygknamkLabel; running those getters
		// earlier would read a null label.
		this.kygsiflgLabel = new CItemLabel();
		this.kygsiflgLabel.setBounds(new Rectangle(6, 6, 81, 21));
		this.kygsiflgLabel.setText(MessageManager.getMessage(this.getLocale(), "kihnfkgs.ilabel.kygsiflg"));
		this.kygyksmkLabel = new CItemLabel();
		this.kygyksmkLabel.setBounds(new Rectangle(6, 87, 81, 21));
		this.kygyksmkLabel.setText(MessageManager.getMessage(this.getLocale(), "kihnfkgs.ilabel.kygyksmk"));
		this.kygkouzaLabel = new CItemLabel();
		this.kygkouzaLabel.setBounds(new Rectangle(6, 114, 81, 21));
		this.kygkouzaLabel.setText(MessageManager.getMessage(this.getLocale(), "kihnfkgs.ilabel.kygkouza"));
		this.kygknamkLabel = new CItemLabel();
		this.kygknamkLabel.setBounds(new Rectangle(6, 141, 81, 21));
		this.kygknamkLabel.setText(MessageManager.getMessage(this.getLocale(), "kihnfkgs.ilabel.kygknamk"));
		
		this.setSize(new Dimension(920, 290));
		this.add(kygsiflgLabel, null);
		this.add(kygyksmkLabel, null);
		this.add(kygkouzaLabel, null);
		this.add(kygknamkLabel, null);
		// Calling the lazy getters here creates each input component once; later calls return the
		// same instances.
		this.add(getKygsiflgCheckBox(), null);
		this.add(getKinyuComPanel(), null);
		this.add(getKygyksmkComboBox(), null);
		this.add(getKygkouzaTextField(), null);
		this.add(getKygknamkTextField(), null);
	}

	/**
	 * @return the kygsiflgCheckBox
	 */
	private CCheckBox getKygsiflgCheckBox() {
		// Its selected state decides whether verify treats the other fields as mandatory, and
		// mappingToRequest stores it as FLAG_ON or null.
		if (this.kygsiflgCheckBox == null) {
		    this.kygsiflgCheckBox = new CCheckBox();
		    this.kygsiflgCheckBox.setBounds(new Rectangle(93, 6, 21, 21));
		}
		return this.kygsiflgCheckBox;
	}
	
	/**
	 * 金融共通パネルを返します。
	 * @return	金融共通パネル
	 */
	private KinyuComPanel getKinyuComPanel() {
		if (this.kinyuComPanel == null) {
			this.kinyuComPanel = new KinyuComPanel();
			this.kinyuComPanel.setBounds(new Rectangle(6, 33, 291, 51));
		}
		return this.kinyuComPanel;
	}
	
	/**
	 * 預金種目のコンボボックスを返します。
	 * @return	預金種目のコンボボックス
	 */
	private CodeComboBox getKygyksmkComboBox() {
		if (this.kygyksmkComboBox == null) {
			this.kygyksmkComboBox = new CodeComboBox();
			this.kygyksmkComboBox.setBounds(new Rectangle(93, 87, 91, 21));
			// The first, empty entry lets the deposit type stay unselected.
			this.kygyksmkComboBox.setDisplayFirstEmptyItem(true);
			this.kygyksmkComboBox.setCodeCategory(KubunHojin.CODE_YKNSMK);
		}
		return this.kygyksmkComboBox;
	}
	
	/**
	 * 口座番号のテキストフィールドを返します。
	 * @return	口座番号のテキストフィールド
	 */
	private CTextField getKygkouzaTextField() {
		if (this.kygkouzaTextField == null) {
			this.kygkouzaTextField = new CTextField();
			this.kygkouzaTextField.setBounds(new Rectangle(93, 114, 91, 21));
			// The text field and its VerificationDocument refer to each other; the field is
			// assigned before getKygkouzaVerificationDocument runs, so that getter's call back
			// into this one returns the new field instead of recursing.
			this.kygkouzaTextField.setDocument(this.getKygkouzaVerificationDocument());
			this.kygkouzaTextField.setName(this.kygkouzaLabel.getText());
			this.kygkouzaTextField.setAsciiInputMode(true);
			// Registering the document puts it in the list that verify checks at its end, whether
			// or not the flag is on.
			this.addVerificationDocumentList(this.getKygkouzaVerificationDocument());
		}
		return this.kygkouzaTextField;
	}
	
	/**
	 * 口座番号に対する VerificationDocument を返します。
	 * @return	口座番号に対する VerificationDocument
	 */
	protected VerificationDocument getKygkouzaVerificationDocument() {
		if (this.kygkouzaVerificationDocument == null){
			this.kygkouzaVerificationDocument = new VerificationDocument();
			this.kygkouzaVerificationDocument.setCheckLength(true);		
			// Input is limited to 7 characters, all ASCII, matching the ASCII input mode set on
			// the text field.
			this.kygkouzaVerificationDocument.setLimitLength(7);
			this.kygkouzaVerificationDocument.setCheckAsciiChars(true);
			// Whichever of the two getters is called first, the field is assigned before this
			// call, so the mutual calls stop after one round.
			this.kygkouzaVerificationDocument.setJTextComponent(this.getKygkouzaTextField());
		}
		return this.kygkouzaVerificationDocument;
	}
	
	/**
	 * 口座名カナのテキストフィールドを返します。
	 * @return	口座名カナのテキストフィールド
	 */
	private CTextField getKygknamkTextField() {
		if (this.kygknamkTextField == null) {
			this.kygknamkTextField = new CTextField();
			this.kygknamkTextField.setBounds(new Rectangle(93, 141, 281, 21));
			this.kygknamkTextField.setDocument(this.getKygknamkVerificationDocument());
			this.kygknamkTextField.setName(this.kygknamkLabel.getText());
			this.kygknamkTextField.setKatakanaInputMode(true);
			this.addVerificationDocumentList(this.getKygknamkVerificationDocument());
		}
		return this.kygknamkTextField;
	}
	
	/**
	 * 口座名カナに対する VerificationDocument を返します。
	 * @return	口座名カナに対する VerificationDocument
	 */
	protected VerificationDocument getKygknamkVerificationDocument() {
		if (this.kygknamkVerificationDocument == null){
			this.kygknamkVerificationDocument = new VerificationDocument();
			this.kygknamkVerificationDocument.setCheckLength(true);		
			// The account name is limited to 15 characters, all full-width katakana, matching the
			// katakana input mode set on the text field.
			this.kygknamkVerificationDocument.setLimitLength(15);
			this.kygknamkVerificationDocument.setCheckFullKatakana(true);
			this.kygknamkVerificationDocument.setJTextComponent(this.getKygknamkTextField());
		}
		return this.kygknamkVerificationDocument;
	}
	
    /**
     * JFrgpを設定します。
     * @param jfrgps 設定するJFrgp
     */
	protected void setJFrgps(final JFrgp jfrgps) {
		// The baseline is stored before the null check, so passing null also discards any earlier
		// baseline and leaves the widgets showing their previous values.
		this.beforeJFrgps = jfrgps;
		if (jfrgps == null) {
			return;
		}
		// Only a value equal to FLAG_ON checks the box; null or any other value leaves it
		// unchecked.
		if (KubunCommon.FLAG_ON.valueEquals(jfrgps.getKygsiflg())) {
			this.getKygsiflgCheckBox().setSelected(true);
		} else {
			this.getKygsiflgCheckBox().setSelected(false);
		}
		// The bank and branch codes reach the common panel inside a KinyuComResponse rather than
		// being set on its fields directly.
		this.getKinyuComPanel().mappingFromResponse(new KinyuComResponse(jfrgps.getKygkinyu(), jfrgps.getKyghostn()));
		this.getKygyksmkComboBox().setSelectedCode(jfrgps.getKygyksmk());
		this.getKygkouzaTextField().setText(jfrgps.getKygkouza());
		this.getKygknamkTextField().setText(jfrgps.getKygknamk());
	}

	@Override
	public boolean verify(final MessageViewer messageViewer) {
		// result starts true and each failed check only clears it without returning, so one call
		// reports every missing field; the closing &= does not short-circuit, so the document-list
		// checks always run too.
		boolean result = true;
		
		// チェックボックスがオンの場合は各項目を必須とする
		if (this.getKygsiflgCheckBox().isSelected()) {
			JFrgp jfrgps = new JFrgp();
			this.mappingToRequest(jfrgps);
			// 金融機関コード
			String kygkinyu = this.getKinyuComPanel().getKinyuuCdTextField().getText();
			// The bank code is read straight from the common panel's text field; an empty code is
			// reported and the category check below is skipped.
			if (StringUtil.isEmpty(kygkinyu)) {
				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(this.getKinyuComPanel().getKinyuuCdTextField(), MessageManager.getMessage(this.getLocale(), "kihnfkgs.error.kygsiflgOn", MessageManager.getMessage(this.getLocale(),"kihnfkgs.ilabel.kinyuucd")), MessageLevel.ERROR));
			}
			else {
				// 金融機関の業態が使用できないものでないかチェック
				Code code = CodeUtil.getCode(KubunHojin.CODE_KINYUU, kygkinyu);
				// When the bank code is not in the KubunHojin.CODE_KINYUU code list, cdkan03 stays
				// null and the category test below is made with null.
				String cdkan03 = null;
				if (code != null) {
					cdkan03 = code.getCdkan03();
				}
				// A bank whose code entry carries the KNYGYTKN_YUSKSA category in cdkan03 is
				// refused with its own message, even though a code was entered.
				if (KubunHojin.KNYGYTKN_YUSKSA.valueEquals(cdkan03)) {
					result = false;
					messageViewer.addMessage(MessageUtil.createMessage(this.getKinyuComPanel().getKinyuuCdTextField(), MessageManager.getMessage(this.getLocale(), "kihnfkgs.error.kygsiflgOnKinyuucd", MessageManager.getMessage(this.getLocale(),"kihnfkgs.ilabel.kinyuucd")), MessageLevel.ERROR));
				}
			}
			// 本支店コード
			if (StringUtil.isEmpty(this.getKinyuComPanel().getHonstnCdTextField().getText())) {
				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(this.getKinyuComPanel().getHonstnCdTextField(), MessageManager.getMessage(this.getLocale(), "kihnfkgs.error.kygsiflgOn", MessageManager.getMessage(this.getLocale(),"kihnfkgs.ilabel.honstncd")), MessageLevel.ERROR));
			}
			// 預金種目
			String kygyksmk = this.getKygyksmkComboBox().getSelectedCode().getComp_id().getCodeNo();
			// The required check uses the selected item's code number, so an item whose code
			// number is empty counts as missing.
			if (StringUtil.isEmpty(kygyksmk)) {
				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(this.getKygyksmkComboBox(), MessageManager.getMessage(this.getLocale(), "kihnfkgs.error.kygsiflgOn", MessageManager.getMessage(this.getLocale(),"kihnfkgs.ilabel.kygyksmk")), MessageLevel.ERROR));
			}
			// 口座番号
			if (StringUtil.isEmpty(this.getKygkouzaTextField().getText())) {
				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(this.getKygkouzaTextField(), MessageManager.getMessage(this.getLocale(), "kihnfkgs.error.kygsiflgOn", MessageManager.getMessage(this.getLocale(),"kihnfkgs.ilabel.kygkouza")), MessageLevel.ERROR));
			}
			// 口座名カナ
			if (StringUtil.isEmpty(this.getKygknamkTextField().getText())) {
				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(this.getKygknamkTextField(), MessageManager.getMessage(this.getLocale(), "kihnfkgs.error.kygsiflgOn", MessageManager.getMessage(this.getLocale(),"kihnfkgs.ilabel.kygknamk")), MessageLevel.ERROR));
			}
		}
		
		// 入力チェック
		result &= this.getVerificationDocumentList().verify(messageViewer);
		
		return result;
	}

	@Override
	public <T> T mappingToRequest(final T request)
			throws IllegalArgumentException {
		// The cast means a request that is not a JFrgp fails with ClassCastException; the fields
		// written below overwrite whatever the request held.
		JFrgp jfrgps = (JFrgp) request;
		
		// チェックボックス
		if (this.getKygsiflgCheckBox().isSelected()) {
			// Checked stores FLAG_ON's value; unchecked stores null rather than an off value,
			// which isChanged treats the same as an empty string.
			jfrgps.setKygsiflg(KubunCommon.FLAG_ON.getValue());
		} else {
			jfrgps.setKygsiflg(null);
		}
		
		// 経由銀行金融共通
		KinyuComResponse kinyuComResponse = new KinyuComResponse();
		// The common panel fills a fresh holder, whose bank and branch codes are then copied into
		// the record.
		this.getKinyuComPanel().mappingToRequest(kinyuComResponse);
		jfrgps.setKygkinyu(kinyuComResponse.getKinyuucd());
		jfrgps.setKyghostn(kinyuComResponse.getHonstncd());
		
		// 預金種目
		jfrgps.setKygyksmk(this.getKygyksmkComboBox().getSelectedCode().getComp_id().getCodeNo());
		// 口座番号
		jfrgps.setKygkouza(this.getKygkouzaTextField().getText());
		// 口座名カナ
		jfrgps.setKygknamk(this.getKygknamkTextField().getText());
		
		// The same object passed in is returned, now filled from the widgets.
		return request;
	}
	
	@Override
	public boolean isChanged() {
		// 未設定時
		if (this.beforeJFrgps == null) {
			// Without a baseline the panel never reports a change, even if the user has typed into
			// it.
			return false;
		}

		// 現在の情報をrequestに設定
		JFrgp jfrgps = new JFrgp();
		// The current input is copied into a fresh JFrgp, so the baseline record is left
		// untouched.
		this.mappingToRequest(jfrgps);
		
		// 変更判定
		if (!StringUtil.nullToEmpty(this.beforeJFrgps.getKygsiflg()).equals(StringUtil.nullToEmpty(jfrgps.getKygsiflg()))){
			// Each field is compared after nullToEmpty, so null and an empty string are equal; a
			// baseline flag of null with an unchecked box (stored as null) counts as unchanged,
			// while a baseline null with a checked box (FLAG_ON) returns true here.
			return true;
		}
		// 経由銀行金融共通
		// 金融機関 
		if (!StringUtil.nullToEmpty(this.beforeJFrgps.getKygkinyu()).equals(StringUtil.nullToEmpty(jfrgps.getKygkinyu()))){
			return true;
		}
		// 本支店 
		if (!StringUtil.nullToEmpty(this.beforeJFrgps.getKyghostn()).equals(StringUtil.nullToEmpty(jfrgps.getKyghostn()))){
			return true;
		}
		// 預金種目区分
		if (!StringUtil.nullToEmpty(this.beforeJFrgps.getKygyksmk()).equals(StringUtil.nullToEmpty(jfrgps.getKygyksmk()))){
			return true;
		}
		// 口座番号 
		if (!StringUtil.nullToEmpty(this.beforeJFrgps.getKygkouza()).equals(StringUtil.nullToEmpty(jfrgps.getKygkouza()))){
			return true;
		}
		// 口座名カナ 
		if (!StringUtil.nullToEmpty(this.beforeJFrgps.getKygknamk()).equals(StringUtil.nullToEmpty(jfrgps.getKygknamk()))){
			return true;
		}
		
		// Reached only when all six compared fields match the baseline.
		return false;
	}
	
	@Override
	public void clear() {
		// After the base clear, the baseline is dropped so isChanged returns false until setJFrgps
		// is called again, and the checkbox is unchecked here.
		super.clear();
		
		this.beforeJFrgps = null;
		this.getKygsiflgCheckBox().setSelected(false);
	}

    /**
     * 金融共通パネルとの受け渡し用クラスです。
     */
    public static class KinyuComResponse {
        // 金融機関コード
        private String kinyuucd;
        // 本支店コード
        private String honstncd;
        
        /**
         * コンストラクタ
         */
        public KinyuComResponse() {
        	
        }
        
        /**
         * コンストラクタ
         * @param kinyuucd	金融機関コード
         * @param honstncd	本支店コード
         */
        public KinyuComResponse(final String kinyuucd, final String honstncd) {
        	// Used by setJFrgps to hand the record's bank and branch codes to the common panel.
        	this.kinyuucd = kinyuucd;
        	this.honstncd = honstncd;
        }

		/**
		 * @return the kinyuucd
		 */
		public String getKinyuucd() {
			return this.kinyuucd;
		}

		/**
		 * @param kinyuucd the kinyuucd to set
		 */
		public void setKinyuucd(final String kinyuucd) {
			this.kinyuucd = kinyuucd;
		}

		/**
		 * @return the honstncd
		 */
		public String getHonstncd() {
			return this.honstncd;
		}

		/**
		 * @param honstncd the honstncd to set
		 */
		public void setHonstncd(final String honstncd) {
			this.honstncd = honstncd;
		}

    }
}
