/*
 * Header panel for editing a questionnaire bean (Anket): a publish checkbox, a publish date range,
 * a title, an author, an anonymity checkbox, and two display-only counts, all placed at fixed
 * positions. Editable components carry mapping property names, so SwingUtil copies values between
 * them and a bean through mappingToRequest and mappingFromResponse. mappingFromResponse also
 * snapshots the freshly loaded values into a BeanStateChangedChecker. isChanged compares a new
 * snapshot against that baseline, so mappingFromResponse must run before isChanged, since
 * changeChecker is null until then. verify runs the component checks, including the required flags
 * set on the text fields and the date range.
 */
package com.belnonex.campus.system.wkytu.cmst.anku.ui.swing;

import com.belnonex.campus.domain.Anket;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

public class CmstAnkuHeaderInfoPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

	private static final long					serialVersionUID	= -7656775887376366211L;

	/*
	 * コンポーネント
	 */
	private CItemLabel							kokaiflgItemLabel;
	private CCheckBox							kokaiflgCheckBox;
	private CItemLabel							kokaidyItemLabel;

	private CItemLabel							tokmeflgItemLabel;
	private CCheckBox							tokmeflgCheckBox;
	private CItemLabel							taisyosyaCountItemLabel;
	private CItemLabel							kaitosyaCountItemLabel;
	private CLabel								taisyosyaCountLabel;
	private CLabel								kaitosyaCountLabel;
	private CItemLabel							hyoudaiItemLabel;
	private CItemLabel							sakseishItemLabel;
	private CTextField							hyoudaiTextField;
	private CTextField							sakseishTextField;

	/*
	 * フィールド
	 */
	private BeanStateChangedChecker<Anket>		changeChecker;
	/**
	 * Kept alongside the label text so callers can read the number back; the count labels get no
	 * mapping property name here, and the change checker's property list leaves the counts out.
	 */
	private int									taisyosyaCount;
	private int									kaitosyaCount;
	private DateTextFieldFromToPanel			kokaidyDateTextFieldFromToPanel;	// 公開日

	/**
	 * コンストラクタです。
	 *
	 */
	public CmstAnkuHeaderInfoPanel() {
		// initialize must come first, because the count setters write into labels that it creates
		// and adds.
		super();
		initialize();

		// 値を初期化
		setTaisyosyaCount(0);
		// With both counts at zero, each label shows zero formatted through the humancount
		// message.
		setKaitosyaCount(0);
	}

	/**
	 * 初期化処理を行います。
	 *
	 */
	protected void initialize() {
		this.setSize(new Dimension(924, 99));
		this.setTitleLetterMessage("title.baseinfo");
		this.setPreferredSize(new Dimension(925, 88));
		// Item labels are added before the fields that use them, because getHyoudaiTextField,
		// getSakseishTextField and getKokaidyDateTextFieldFromToPanel read the label fields
		// directly and would hit null otherwise.
		this.add(getKokaiflgItemLabel(), null);
		this.add(getKokaidyItemLabel(), null);
		this.add(getTokmeflgItemLabel(), null);
		this.add(getTaisyosyaCountItemLabel(), null);
		this.add(getKaitosyaCountItemLabel(), null);
		this.add(getHyoudaiItemLabel(), null);
		this.add(getSakseishItemLabel(), null);
		this.add(getTaisyosyaCountLabel(), null);
		this.add(getKaitosyaCountLabel(), null);
		this.add(getKokaiflgCheckBox(), null);
		this.add(getHyoudaiTextField(), null);
		this.add(getKokaidyDateTextFieldFromToPanel(), null);
		this.add(getSakseishTextField(), null);
		this.add(getTokmeflgCheckBox(), null);
	}

	/**
	 * 公開フラグラベルを取得します。<br/>
	 *
	 * @return 公開フラグラベル
	 */
	protected CItemLabel getKokaiflgItemLabel() {
		if (kokaiflgItemLabel == null) {
			kokaiflgItemLabel = new CItemLabel();
			kokaiflgItemLabel.setLocation(new Point(6, 15));
			kokaiflgItemLabel.setMessage("cmstanku.ilabel.kokaiflg");
		}
		return kokaiflgItemLabel;
	}

	/**
	 * 公開期間ラベルを取得します。<br/>
	 *
	 * @return 公開期間ラベル
	 */
	protected CItemLabel getKokaidyItemLabel() {
		if (kokaidyItemLabel == null) {
			kokaidyItemLabel = new CItemLabel();
			kokaidyItemLabel.setLocation(new Point(6, 42));
			kokaidyItemLabel.setMessage("cmstanku.ilabel.kokaidy");
		}
		return kokaidyItemLabel;
	}

	/**
	 * 匿名フラグラベルを取得します。<br/>
	 *
	 * @return 匿名フラグラベル
	 */
	protected CItemLabel getTokmeflgItemLabel() {
		if (tokmeflgItemLabel == null) {
			tokmeflgItemLabel = new CItemLabel();
			tokmeflgItemLabel.setLocation(new Point(366, 69));
			tokmeflgItemLabel.setMessage("cmstanku.ilabel.tokmeflg");
		}
		return tokmeflgItemLabel;
	}

	/**
	 * 対象者数ラベルを取得します。<br/>
	 *
	 * @return 対象者数ラベル
	 */
	protected CItemLabel getTaisyosyaCountItemLabel() {
		if (taisyosyaCountItemLabel == null) {
			taisyosyaCountItemLabel = new CItemLabel();
			taisyosyaCountItemLabel.setLocation(new Point(6, 69));
			taisyosyaCountItemLabel.setMessage("cmstanku.ilabel.taisyosyacount");
		}
		return taisyosyaCountItemLabel;
	}

	/**
	 * 回答者数ラベルを取得します。<br/>
	 *
	 * @return 回答者数ラベル
	 */
	protected CItemLabel getKaitosyaCountItemLabel() {
		if (kaitosyaCountItemLabel == null) {
			kaitosyaCountItemLabel = new CItemLabel();
			kaitosyaCountItemLabel.setLocation(new Point(183, 69));
			kaitosyaCountItemLabel.setMessage("cmstanku.ilabel.kaitosyacount");
		}
		return kaitosyaCountItemLabel;
	}

	/**
	 * 表題ラベルを取得します。<br/>
	 *
	 * @return 表題ラベル
	 */
	protected CItemLabel getHyoudaiItemLabel() {
		if (hyoudaiItemLabel == null) {
			hyoudaiItemLabel = new CItemLabel();
			hyoudaiItemLabel.setLocation(new Point(366, 15));
			hyoudaiItemLabel.setMessage("cmstanku.ilabel.hyoudai");
		}
		return hyoudaiItemLabel;
	}

	/**
	 * 作成者ラベルを取得します。<br/>
	 *
	 * @return 作成者ラベル
	 */
	protected CItemLabel getSakseishItemLabel() {
		if (sakseishItemLabel == null) {
			sakseishItemLabel = new CItemLabel();
			sakseishItemLabel.setLocation(new Point(366, 42));
			sakseishItemLabel.setMessage("cmstanku.ilabel.sakseish");
		}
		return sakseishItemLabel;
	}

	/**
	 * 対象者数を設定します。
	 *
	 * @param taisyosyaCount
	 *            対象者数
	 */
	public void setTaisyosyaCount(int taisyosyaCount) {
		this.taisyosyaCount = taisyosyaCount;
		// The stored int and the displayed text are updated together; the label shows the value
		// through a message pattern rather than as a raw number.
		getTaisyosyaCountLabel().setMessageWithParams("cmstanku.label.humancount", new Object[] { taisyosyaCount });
	}

	/**
	 * 回答者数を設定します。
	 *
	 * @param kaitosyaCount
	 *            回答者数
	 */
	public void setKaitosyaCount(int kaitosyaCount) {
		this.kaitosyaCount = kaitosyaCount;
		getKaitosyaCountLabel().setMessageWithParams("cmstanku.label.humancount", new Object[] { kaitosyaCount });
	}

	/**
	 * taisyosyaCount を取得します。
	 *
	 * @return taisyosyaCount
	 */
	public int getTaisyosyaCount() {
		return taisyosyaCount;
	}

	/**
	 * kaitosyaCount を取得します。
	 *
	 * @return kaitosyaCount
	 */
	public int getKaitosyaCount() {
		return kaitosyaCount;
	}

	/**
	 * 対象者数ラベルを取得します。<br/>
	 * 人が付加された対象者数を表示するためのラベルです。
	 *
	 * @return 対象者数ラベル
	 */
	protected CLabel getTaisyosyaCountLabel() {
		if (taisyosyaCountLabel == null) {
			taisyosyaCountLabel = new CLabel();
			taisyosyaCountLabel.setLocation(new Point(93, 69));
			taisyosyaCountLabel.setSize(new Dimension(81, 21));
		}
		return taisyosyaCountLabel;
	}

	/**
	 * 回答者数ラベルを取得します。<br/>
	 * 人が付加された回答者数を表示するためのラベルです。
	 *
	 * @return 回答者数ラベル
	 */
	protected CLabel getKaitosyaCountLabel() {
		if (kaitosyaCountLabel == null) {
			kaitosyaCountLabel = new CLabel();
			kaitosyaCountLabel.setLocation(new Point(270, 69));
			kaitosyaCountLabel.setSize(new Dimension(81, 21));
		}
		return kaitosyaCountLabel;
	}

	/**
	 * 公開フラグチェックボックスを取得します。<br/>
	 *
	 * @return 公開フラグチェックボックス
	 */
	protected CCheckBox getKokaiflgCheckBox() {
		if (kokaiflgCheckBox == null) {
			kokaiflgCheckBox = new CCheckBox();
			kokaiflgCheckBox.setLocation(new Point(93, 15));
			kokaiflgCheckBox.setSize(new Dimension(100, 21));
			kokaiflgCheckBox.setMessage("cmstanku.checkbox.kokaiflg");
			kokaiflgCheckBox.setMappingPropertyName("kokaiflg");
			// When checked, the kokaiflg property gets the TAISYOU_YES value; when unchecked it
			// gets null, so an unchecked box maps to a null property.
			kokaiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			kokaiflgCheckBox.setUncheckedValue(null);
		}
		return kokaiflgCheckBox;
	}

	/**
	 * 匿名フラグチェックボックスを取得します。<br/>
	 *
	 * @return 匿名フラグチェックボックス
	 */
	protected CCheckBox getTokmeflgCheckBox() {
		if (tokmeflgCheckBox == null) {
			tokmeflgCheckBox = new CCheckBox();
			tokmeflgCheckBox.setLocation(new Point(453, 69));
			// Clears the mnemonic so this checkbox has no keyboard shortcut.
			tokmeflgCheckBox.setMnemonic(KeyEvent.VK_UNDEFINED);
			tokmeflgCheckBox.setSize(new Dimension(91, 21));
			tokmeflgCheckBox.setMessage("cmstanku.checkbox.tokmeflg");
			tokmeflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			tokmeflgCheckBox.setUncheckedValue(null);
			tokmeflgCheckBox.setMappingPropertyName("tokmeflg");
		}
		return tokmeflgCheckBox;
	}

	/**
	 * 表題テキストフィールドを取得します。<br/>
	 *
	 * @return 表題テキストフィールド
	 */
	protected CTextField getHyoudaiTextField() {
		if (hyoudaiTextField == null) {
			hyoudaiTextField = new CTextField();
			hyoudaiTextField.setSize(new Dimension(259, 21));
			hyoudaiTextField.setLocation(new Point(453, 15));
			// Input is capped at 60 characters; the author field below is capped at 15.
			hyoudaiTextField.setLimitLength(60);
			hyoudaiTextField.setMappingPropertyName("hyoudai");
			hyoudaiTextField.setInputRequired(true);
			hyoudaiTextField.setKanjiInputMode(true);
			// The field takes its name from the title label's text, which depends on
			// getHyoudaiItemLabel having already run, as it does in initialize.
			hyoudaiTextField.setName(hyoudaiItemLabel.getText());
		}
		return hyoudaiTextField;
	}

	/**
	 * 作成者テキストフィールドを取得します。<br/>
	 *
	 * @return 作成者テキストフィールド
	 */
	protected CTextField getSakseishTextField() {
		if (sakseishTextField == null) {
			sakseishTextField = new CTextField();
			sakseishTextField.setSize(new Dimension(259, 21));
			sakseishTextField.setLocation(new Point(453, 42));
			sakseishTextField.setLimitLength(15);
			sakseishTextField.setMappingPropertyName("sakseish");
			sakseishTextField.setInputRequired(true);
			sakseishTextField.setKanjiInputMode(true);
			sakseishTextField.setName(sakseishItemLabel.getText());
		}
		return sakseishTextField;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Copies every direct child component that has a mapping property into the given bean, and
		// returns what SwingUtil gives back.
		T bean = SwingUtil.mappingComponentsToRequest(request, getComponents());
		return bean;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		SwingUtil.mappingComponentsFromResponse(response, getComponents());
		// A new checker is built on every load, so the baseline always matches the most recently
		// mapped response, not earlier edits.
		changeChecker = new BeanStateChangedChecker<Anket>();
		// These six properties are compared; kokaidy and kokenddy come from the date range panel's
		// from and to fields.
		changeChecker.setPropertyNames("kokaiflg", "kokaidy", "kokenddy", "hyoudai", "sakseish", "tokmeflg");
		// The baseline is read back from the components after mapping, not taken from the
		// response, so any formatting the components apply is included on both sides of the
		// comparison.
		changeChecker.setBeforeBean(getCurrentAnket());
		return response;
	}

	/**
	 * 現在の入力状態のデータを取得します。<br/>
	 *
	 * @return 現在の入力状態のデータ
	 */
	protected Anket getCurrentAnket() {
		// A new bean is built on each call, so the baseline and later snapshots never share an
		// instance.
		Anket bean = new Anket();
		mappingToRequest(bean);
		return bean;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isChanged() {
		return changeChecker.isChanged(getCurrentAnket());
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Passes every direct child to SwingUtil for checking, covering the required title, author
		// and both dates.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	// --------------------------------------------------------------------------------
	// パネル、フィールドパネル初期化
	// --------------------------------------------------------------------------------

	/**
	 * 期間パネルの初期化処理を行います。
	 *
	 * @return 期間パネル
	 */
	private DateTextFieldFromToPanel getKokaidyDateTextFieldFromToPanel() {
		if (kokaidyDateTextFieldFromToPanel == null) {
			kokaidyDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
			kokaidyDateTextFieldFromToPanel.setBounds(new Rectangle(93, 42, 205, 21));
			kokaidyDateTextFieldFromToPanel.setInputRequiredFromDate(true);
			kokaidyDateTextFieldFromToPanel.setInputRequiredToDate(true);
			// Takes the panel name from the date label's message, so it relies on
			// getKokaidyItemLabel having been called first.
			kokaidyDateTextFieldFromToPanel.setName(kokaidyItemLabel.getMessage());
			kokaidyDateTextFieldFromToPanel.setMappingPropertyNameFromDate("kokaidy");
			kokaidyDateTextFieldFromToPanel.setMappingPropertyNameToDate("kokenddy");
			kokaidyDateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage("anket.kokaidy"));
			kokaidyDateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("anket.kokenddy"));
		}
		return kokaidyDateTextFieldFromToPanel;
	}
}
