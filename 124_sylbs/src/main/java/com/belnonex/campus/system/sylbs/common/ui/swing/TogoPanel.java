/*
 * Holds a subject-code text field, a combo box of TOGO-category entries without TOGO_TOGONASHI,
 * and a checkbox, mapped by SwingUtil to the properties syllCd, togokn and jtogoflg. The text
 * field's getter also registers its length check in documentList, which verify runs. verify
 * enforces one dependency: the combo box or the checkbox may be set only when a code is entered.
 * clear and setEnabled act on the three inputs, not on the labels.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.domain.syllabus.util.SyllabusPropertyUtil;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 統合区分パネルコンポーネントクラス
 */
public class TogoPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper,
		StateVerifiable {
	private static final long serialVersionUID = 3902355626950812665L;

	/**
	 * 科目コード
	 */
	private CItemLabel syllCdLabel;

	/**
	 * 科目コード
	 */
	private CTextField syllCdTextField;

	/**
	 * 統合区分
	 */
	private CItemLabel togoknLabel;

	/**
	 * 統合区分
	 */
	private KubunComboBox togoknComboBox;

	/**
	 * 事前統合フラグ
	 */
	private CCheckBox jtogoflgCheckBox;

	/**
	 * 科目コードテキストフィールド入力制限リスト
	 */
	private VerificationDocumentList documentList = new VerificationDocumentList();

	/**
	 * コンストラクタです。
	 */
	public TogoPanel() {
		super();
		initialize();
	}

	/**
	 * 科目コードを取得します。
	 *
	 * @return 科目コード
	 */
	public String getSyllCd() {
		// Reads from the lazily created field, so this works even before initialize has added it.
		return getSyllCdTextField().getText();
	}

	/**
	 * 科目コードを設定します。
	 *
	 * @param syllCd 科目コード
	 */
	public void setSyllCd(String syllCd) {
		getSyllCdTextField().setText(syllCd);
	}

	/**
	 * 科目コードを取得します。
	 *
	 * @return 科目コード
	 */
	protected CTextField getSyllCdTextField() {
		if (syllCdTextField == null) {
			syllCdTextField = new CTextField();
			syllCdTextField.setAsciiInputMode(true);
			syllCdTextField.setBounds(new Rectangle(87, 0, 81, 21));
			// The mapping property name that SwingUtil uses to read and write this field.
			syllCdTextField.setMappingPropertyName("syllCd");
			// バリデーター設定
			documentList.add(getSyllCdVerificationDocument());
		}
		return syllCdTextField;
	}

	/**
	 * 統合区分を取得します。
	 *
	 * @return 統合区分
	 */
	protected KubunComboBox getTogoknComboBox() {
		if (togoknComboBox == null) {
			togoknComboBox = new KubunComboBox();
			togoknComboBox.setBounds(new Rectangle(261, 0, 81, 21));
			togoknComboBox.setMappingPropertyName("togokn");
			// 先頭に空白行を表示
			togoknComboBox.setDisplayFirstEmptyItem(true);
			// 統合区分(統合無し以外)
			togoknComboBox.setKubunCategory(KubunSyllabusCategory.TOGO, new Filter<Kubun>() {
				public boolean accept(Kubun obj) {
					// Keeps every TOGO-category entry except TOGO_TOGONASHI.
					return !KubunSyllabus.TOGO_TOGONASHI.equals(obj);
				}
			});
		}
		return togoknComboBox;
	}

	/**
	 * 事前統合フラグを取得します。
	 *
	 * @return 事前統合フラグ
	 */
	protected CCheckBox getJtogoflgCheckBox() {
		if (jtogoflgCheckBox == null) {
			jtogoflgCheckBox = new CCheckBox();
			jtogoflgCheckBox.setMessage("sylbstogo.label.jtogoflg");
			jtogoflgCheckBox.setBounds(new Rectangle(348, 0, 81, 21));
			jtogoflgCheckBox.setSelected(false);
			jtogoflgCheckBox.setMappingPropertyName("jtogoflg");
			jtogoflgCheckBox.setCheckedValue(KubunSyllabus.JIZENTOGOKN_TOGOCHU.getValue());
		}
		return jtogoflgCheckBox;
	}

	/**
	 * 科目コード限制設定です。
	 */
	protected VerificationDocument getSyllCdVerificationDocument() {
		VerificationDocument doc = new VerificationDocument();
		doc.setCheckLength(true);
		// The maximum length comes from the property key skogisyll.limit.syllCd.
		doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skogisyll.limit.syllCd"));
		doc.setJTextComponent(getSyllCdTextField());
		return doc;
	}

	/**
	 * 画面項目の初期化を行う
	 */
	protected void initialize() {
		// 科目コードラベル
		syllCdLabel = new CItemLabel();
		syllCdLabel.setDisplayedMnemonic(0);
		syllCdLabel.setBounds(new Rectangle(0, 0, 81, 21));
		syllCdLabel.setMessage("sylbstogo.label.syllcd");
		// 統合区分ラベル
		togoknLabel = new CItemLabel();
		togoknLabel.setDisplayedMnemonic(0);
		togoknLabel.setBounds(new Rectangle(174, 0, 81, 21));
		togoknLabel.setMessage("sylbstogo.label.togokn");

		setPreferredSize(new Dimension(288, 21));
		// A width of 429 covers the checkbox, which spans x 348–429.
		setBounds(new Rectangle(0, 0, 429, 21));
		add(syllCdLabel, null);
		add(getSyllCdTextField(), null);
		add(togoknLabel, null);
		add(getTogoknComboBox(), null);
		add(getJtogoflgCheckBox(), null);
	}

	/**
	 * フィールドの有効・無効を制御します。
	 *
	 * @param enabled true:有効　false:無効
	 */
	public void setEnabled(boolean enabled) {
		// Labels are left unchanged; only the three inputs switch.
		getSyllCdTextField().setEnabled(enabled);
		getTogoknComboBox().setEnabled(enabled);
		getJtogoflgCheckBox().setEnabled(enabled);
	}

	/**
	 * 画面が保持しているバリューをクリアするメソッドです。
	 */
	public void clear() {
		getSyllCdTextField().setText("");
		getTogoknComboBox().clear();
		getJtogoflgCheckBox().setSelected(false);
	}

	/**
	 * 画面項目設定のチェックを行う
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// With a code entered, only the length check runs. With no code, setting the combo box or
		// checkbox fails with an error on the code field, and with all three empty the result is
		// true with no message.
		if (StringUtil.notEmpty(getSyllCd())) {
			result &= documentList.verify(messageViewer);
		} else if (getTogoknComboBox().isSelected() || getJtogoflgCheckBox().isSelected()) {
			// Always yields false; the message below tells the user that the code is required.
			result &= false;
			messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getSyllCdTextField(),
					MessageManager.getMessage("sylbstogo.label.verify", new Object[] {}), MessageLevel.ERROR) });
		}
		return result;
	}

	/**
	 * ロジックからswingに変換
	 */
	public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
		// SwingUtil fills the mapped child components from res and returns it cast unchecked to T.
		return (T) SwingUtil.mappingComponentsFromResponse(res, this.getComponents());
	}

	/**
	 * swingからロジックに変換
	 */
	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsToRequest(req, this.getComponents());
	}

}
