/*
 * Shows a JFrgp record's group code as read-only text and lets the user edit its kanji name (up to
 * 20 characters) and short name (up to 10 characters), both required. setJFrgps copies a record
 * into the widgets and keeps it as the baseline. mappingToRequest writes the group code and both
 * names back into a given JFrgp. isChanged snapshots the input through mappingToRequest and
 * compares only the two names against the baseline. Validation is left entirely to the
 * VerificationDocuments that the text field getters register.
 */
package com.belnonex.campus.system.jkcmn.kihn.fkgs.ui.swing;

import com.belnonex.campus.domain.JFrgp;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 基本情報パネルです。
 */
public class KihnFkgsKihonPanel extends AbstractKihnFkgsPanel {

	private static final long serialVersionUID = -5512858913188328669L;

	private CItemLabel frkmgpcdLabel = null;
	private CLabel frkmgpDispLabel = null;
	private CItemLabel frgnamcLabel = null;
	private CTextField frgnamcTextField = null;
	private CItemLabel frgnamrLabel = null;
	private CTextField frgnamrTextField = null;
	private VerificationDocument frgnamcVerificationDocument = null;
	private VerificationDocument frgnamrVerificationDocument = null;

	/**
	 * Baseline set by setJFrgps and dropped by clear; while it is null, isChanged reports no
	 * change.
	 */
	private JFrgp beforeJFrgps = null;

    /**
     * コンストラクタ
     */
	public KihnFkgsKihonPanel() {
		super();
		initialize();
	}

    /**
     * 画面のイニシャライズを行います。
     */
	private void initialize() {
		// Labels come first because the name field getters use the text of frgnamcLabel and
		// frgnamrLabel as component names.
		this.frkmgpcdLabel = new CItemLabel();
		this.frkmgpcdLabel.setBounds(new Rectangle(6, 15, 81, 21));
		this.frkmgpcdLabel.setText(MessageManager.getMessage(this
				.getLocale(), "kihnfkgs.ilabel.frkmgpcd"));
		
		this.frgnamcLabel = new CItemLabel();
		this.frgnamcLabel.setBounds(new Rectangle(160, 15, 81, 21));
		this.frgnamcLabel.setText(MessageManager.getMessage(this
				.getLocale(), "kihnfkgs.ilabel.frgnamc1"));
		
		this.frgnamrLabel = new CItemLabel();
		this.frgnamrLabel.setBounds(new Rectangle(534, 15, 81, 21));
		this.frgnamrLabel.setText(MessageManager.getMessage(this
				.getLocale(), "kihnfkgs.ilabel.frgnamr1"));
		
		this.setSize(new Dimension(921, 45));
		this.setTitleLetter(MessageManager.getMessage(this
				.getLocale(), "kihnfkgs.title.baseinfo"));
		this.add(frkmgpcdLabel, null);
		this.add(frgnamcLabel, null);
		this.add(frgnamrLabel, null);
		this.add(getFrkmgpDispLabel(), null);
		this.add(getFrgnamcTextField(), null);
		this.add(getFrgnamrTextField(), null);
	}
	
	/**
	 * グループコードを表示するためのラベルを返します。
	 * @return	グループコードを表示するためのラベル
	 */
	protected CLabel getFrkmgpDispLabel() {
		// A CLabel, not a text field, so the group code cannot be edited here; mappingToRequest
		// still copies its text back into the record.
		if (this.frkmgpDispLabel == null) {
			this.frkmgpDispLabel = new CLabel();
			this.frkmgpDispLabel.setBounds(new Rectangle(93, 15, 30, 21));
		}
		return this.frkmgpDispLabel;
	}
	
	/**
	 * 名称（漢字）のテキストフィールドを返します。
	 * @return	名称（漢字）のテキストフィールド
	 */
	private CTextField getFrgnamcTextField() {
		if (this.frgnamcTextField == null) {
			this.frgnamcTextField = new CTextField();
			this.frgnamcTextField.setBounds(new Rectangle(247, 15, 280, 21));
			// Field and document refer to each other; assigning the field before calling the
			// document getter stops the mutual calls after one round.
			this.frgnamcTextField.setDocument(this.getFrgnamcVerificationDocument());
			this.frgnamcTextField.setName(this.frgnamcLabel.getText());
			this.frgnamcTextField.setKanjiInputMode(true);
			this.addVerificationDocumentList(this.getFrgnamcVerificationDocument());
			// The field is registered with the base panel's input-checked components as well as
			// with the verification list.
			this.addInputCheckedComps(this.frgnamcTextField);
		}
		return this.frgnamcTextField;
	}
	
	/**
	 * 名称（漢字）に対する VerificationDocument を返します。
	 * @return	名称（漢字）に対する VerificationDocument
	 */
	protected VerificationDocument getFrgnamcVerificationDocument() {
		if (this.frgnamcVerificationDocument == null){
			this.frgnamcVerificationDocument = new VerificationDocument();
			this.frgnamcVerificationDocument.setCheckLength(true);		
			// Kanji name: at most 20 characters and required, so an empty field fails verify.
			this.frgnamcVerificationDocument.setLimitLength(20);
			this.frgnamcVerificationDocument.setCheckRequired(true);
			this.frgnamcVerificationDocument.setJTextComponent(this.getFrgnamcTextField());
		}
		return this.frgnamcVerificationDocument;
	}

	/**
	 * 名称（略称）のテキストフィールドを返します。
	 * @return	名称（略称）のテキストフィールド
	 */
	private CTextField getFrgnamrTextField() {
		if (this.frgnamrTextField == null) {
			this.frgnamrTextField = new CTextField();
			this.frgnamrTextField.setBounds(new Rectangle(621, 15, 180, 21));
			this.frgnamrTextField.setDocument(this.getFrgnamrVerificationDocument());
			this.frgnamrTextField.setName(this.frgnamrLabel.getText());
			this.frgnamrTextField.setKanjiInputMode(true);
			this.addVerificationDocumentList(this.getFrgnamrVerificationDocument());
			this.addInputCheckedComps(this.frgnamrTextField);
		}
		return this.frgnamrTextField;
	}
	
	/**
	 * 名称（略称）に対する VerificationDocument を返します。
	 * @return	名称（略称）に対する VerificationDocument
	 */
	protected VerificationDocument getFrgnamrVerificationDocument() {
		if (this.frgnamrVerificationDocument == null){
			this.frgnamrVerificationDocument = new VerificationDocument();
			this.frgnamrVerificationDocument.setCheckLength(true);		
			// Short name: at most 10 characters and required.
			this.frgnamrVerificationDocument.setLimitLength(10);
			this.frgnamrVerificationDocument.setCheckRequired(true);
			this.frgnamrVerificationDocument.setJTextComponent(this.getFrgnamrTextField());
		}
		return this.frgnamrVerificationDocument;
	}
	
    /**
     * JFrgpを設定します。
     * @param jfrgps 設定するJFrgp
     */
	protected void setJFrgps(final JFrgp jfrgps) {
		// Stored before the null check, so null clears the baseline and leaves the widgets
		// unchanged.
		this.beforeJFrgps = jfrgps;
		if (jfrgps == null) {
			return;
		}
		// The group code comes only from the record and is shown as display text.
		this.getFrkmgpDispLabel().setText(jfrgps.getFrkmgpcd());
		this.getFrgnamcTextField().setText(jfrgps.getFrgnamC());
		this.getFrgnamrTextField().setText(jfrgps.getFrgnamR());
	}
	
	@Override
	public void requestFocus() {
		// Focus goes to the kanji name field, the first editable input, rather than to the panel
		// itself.
		this.getFrgnamcTextField().requestFocus();
	}
	

	@Override
	public boolean verify(final MessageViewer messageViewer) {
		// Only the registered documents are checked, so this returns false when either name is
		// empty or too long.
		return this.getVerificationDocumentList().verify(messageViewer);
	}

	@Override
	public <T> T mappingToRequest(final T request)
			throws IllegalArgumentException {
		JFrgp jfrgps = (JFrgp) request;
		// グループコード
		jfrgps.setFrkmgpcd(this.getFrkmgpDispLabel().getText());
		// 名称（漢字）
		jfrgps.setFrgnamC(this.getFrgnamcTextField().getText());
		// 名称（略称）
		jfrgps.setFrgnamR(this.getFrgnamrTextField().getText());
		// Returns the same request object after filling it.
		return request;
	}

	@Override
	public boolean isChanged() {
		// 未設定時
		if (this.beforeJFrgps == null) {
			// No baseline means no change is reported.
			return false;
		}

		// 現在の情報をrequestに設定
		JFrgp jfrgps = new JFrgp();
		// The snapshot goes into a fresh record, so the baseline stays untouched.
		this.mappingToRequest(jfrgps);
		
		// 変更判定
		// 名称（漢字）
		if (!StringUtil.nullToEmpty(this.beforeJFrgps.getFrgnamC()).equals(StringUtil.nullToEmpty(jfrgps.getFrgnamC()))){
			// Names are compared after nullToEmpty, so a baseline null and an empty field are
			// equal; the group code is written by mappingToRequest but not compared.
			return true;
		}
		// 名称（略称）
		if (!StringUtil.nullToEmpty(this.beforeJFrgps.getFrgnamR()).equals(StringUtil.nullToEmpty(jfrgps.getFrgnamR()))){
			return true;
		}
		
		return false;
	}

	@Override
	public void clear() {
		super.clear();
		// Only the baseline is reset here after the base clear; isChanged then returns false until
		// setJFrgps runs again.
		beforeJFrgps = null;
	}

}
