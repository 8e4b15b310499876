/*
 * Shows one subject record: its code, a text start date, an end date, a name and a short name.
 * Each getter builds its component on first call, and the two text fields and the date field also
 * add themselves to the input-check list and to documentList at that moment; initialize() calls
 * every getter once, so this setup runs during construction. The editHimoktblPanel overloads load
 * the panel from a response, a request or a JHimok. getHimokInfo() reads the panel back into a new
 * JHimok, isChange() compares it with a loaded record, and verify() runs every registered check.
 * changeStateTeksttDy() decides which of two start-date widgets is visible, because both share one
 * position.
 */
package com.belnonex.campus.system.jkcmn.kihn.mstm.ui.swing;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.kihn.mstm.bean.KihnMstmRequest;
import com.belnonex.campus.system.jkcmn.kihn.mstm.bean.KihnMstmResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 機能名：取扱科目マスタメンテ 課目表タブ
 * 
 */
public class KihnMstmHimoktblPanel extends CPanel implements StateClearable,
		StateVerifiable {

	private static final long serialVersionUID = -7329959830139647126L;
	
	//課目表のコンポーネント
	private CTextField himokryaTextField;
	private CLabel himokucdLabel;
	private CTextField himoknamTextField;
	/**
	 * teksttDyTextField and teksttdyLabel both sit at (93, 42). changeStateTeksttDy switches
	 * between them, so only one is meant to be visible at a time.
	 */
	private DateTextFieldPanel teksttDyTextField;
	private DateLabel teksttdyLabel;
	private DateLabel tekenddyLabel;
	private CItemLabel teksttdyItemLabel;
	private CItemLabel tekenddyItemLabel;
	private CItemLabel himokucdItemLabel;
	private CItemLabel himoknamItemLabel;
	private CItemLabel himokryaItemLabel;

	// 入力チェックコンポーネントリスト
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

	// バリデーションコンポーネントリスト
	private VerificationDocumentList documentList = new VerificationDocumentList();


	 /**
	 * 課目表タブのインスタンス化を行う
	 * 課目表タブの各種コンポートの初期化を行う
	 */
	public KihnMstmHimoktblPanel() {
		// Field initializers run after super() returns and before initialize(), so
		// inputCheckedComps and documentList already exist when the getters add to them.
		super();
		initialize();

	}

	
	/**
	 * 課目表タブの初期化
	 * 
	 */
	protected void initialize() {

		// Item labels are placed at x=6 and values at x=93, in rows 27 px apart at y = 15, 42, 69,
		// 96 and 123, which fits inside this 153 px high panel.
		this.setBounds(new Rectangle(9, 6, 924, 153));
		this.setTitleLetter(MessageManager.getMessage(this.getLocale(),
				"kihnmstm.tabtitle.Himoktbl"));

		// 課目表タブの各コンポーネントを画面に表示
		this.add(getHimokucdItemLabel(), null);
		this.add(getHimokucdLabel(), null);
		this.add(getTeksttdyItemLabel(), null);
		this.add(getTeksttdyLabel(), null);
		// The order of these calls sets the order of documentList: the start date first, then the
		// name (588), then the short name (590). verify() checks them in that order.
		this.add(getTeksttDyTextField(), null);
		this.add(getTekenddyItemLabel(), null);
		this.add(getTekenddyLabel(), null);
		this.add(getHimoknamItemLabel(), null);
		this.add(getHimoknamTextField(), null);
		this.add(getHimokryaItemLabel(), null);
		this.add(getHimokryaTextField(), null);
	}

	/**
	 * ラベル：課目コード
	 * 
	 * @return 課目コードのラベル
	 */
	protected CItemLabel getHimokucdItemLabel() {
		// Lazy creation means repeated calls return the same instance, so the settings below run
		// only once per panel.
		if (himokucdItemLabel == null) {
			himokucdItemLabel = new CItemLabel();
			himokucdItemLabel.setLocation(new Point(6, 15));
			himokucdItemLabel.setText(MessageManager.getMessage(getLocale(),
					"kihnmstm.ilabel.himokucd"));
			himokucdItemLabel.setSize(new Dimension(81, 21));
		}
		return himokucdItemLabel;
	}

	/**
	 * フィールド：課目コード
	 * 
	 * @return 課目コードを表示するフィールド
	 */
	protected CLabel getHimokucdLabel() {
		if (himokucdLabel == null) {
			himokucdLabel = new CLabel();
			himokucdLabel.setLocation(new Point(93, 15));
			himokucdLabel.setSize(new Dimension(81, 21));
		}
		return himokucdLabel;
	}

	/**
	 * ラベル：テキスト開始日
	 * 
	 * @return テキスト開始日のラベル
	 */
	protected CItemLabel getTeksttdyItemLabel() {
		if (teksttdyItemLabel == null) {
			teksttdyItemLabel = new CItemLabel();
			teksttdyItemLabel.setLocation(new Point(6, 42));
			teksttdyItemLabel.setText(MessageManager.getMessage(getLocale(),
					"kihnmstm.ilabel.teksttdy"));
			teksttdyItemLabel.setSize(new Dimension(81, 21));
		}
		return teksttdyItemLabel;
	}

	/**
	 * フィールド：テキスト開始日(新規登録用)
	 * 
	 * @return テキスト開始日を表示するフィールド
	 */
	protected DateTextFieldPanel getTeksttDyTextField() {
		if (teksttDyTextField == null) {
			teksttDyTextField = new DateTextFieldPanel(true);
			teksttDyTextField.setLocation(new Point(93, 42));
			teksttDyTextField.setSize(new Dimension(141, 21));

			// 日付入力チェックを行う文字入力フィールド
			teksttDyTextField.getDateTextField().setName(
					getTeksttdyItemLabel().getText());
			// Turns on the required and date checks on this field's verification document. The
			// same document is added to documentList below, so verify() includes these checks.
			teksttDyTextField.getDateTextField()
					.getDateTextFieldVerificationDocument().setCheckRequired(
							true);
			teksttDyTextField.getDateTextField()
					.getDateTextFieldVerificationDocument().setCheckDate(true);

			// 元号と書式をセットする
			teksttDyTextField.setEraType(JKDateUtil.getEraType());
			teksttDyTextField.setFormatType(JKDateUtil.getFormatType());

			// 入力チェックリストに登録
			inputCheckedComps.add(teksttDyTextField.getDateTextField());

			// 初期状態では、新規登録用は非表示にしておく
			teksttDyTextField.setVisible(false);
			
			// バリデーションコンポーネント設定
			this.addValidationDocument(teksttDyTextField.getDateTextField()
					.getDateTextFieldVerificationDocument());
		}
		return teksttDyTextField;
	}

	/**
	 * フィールド：テキスト開始日(編集・詳細用)
	 * 
	 * @return テキスト開始日を表示するフィールド
	 */
	protected DateLabel getTeksttdyLabel() {
		if (teksttdyLabel == null) {
			teksttdyLabel = new DateLabel();
			teksttdyLabel.setLocation(new Point(93, 42));
			teksttdyLabel.setSize(new Dimension(111, 21));
		}
		return teksttdyLabel;
	}

	/**
	 * ラベル：テキスト終了日
	 * 
	 * @return テキスト終了日のラベル
	 */
	protected CItemLabel getTekenddyItemLabel() {
		if (tekenddyItemLabel == null) {
			tekenddyItemLabel = new CItemLabel();
			tekenddyItemLabel.setLocation(new Point(6, 69));
			tekenddyItemLabel.setText(MessageManager.getMessage(getLocale(),
					"kihnmstm.ilabel.tekenddy"));
			tekenddyItemLabel.setSize(new Dimension(81, 21));
		}
		return tekenddyItemLabel;
	}

	/**
	 * フィールド：テキスト終了日
	 * 
	 * @return テキスト終了日を表示するフィールド
	 */
	protected DateLabel getTekenddyLabel() {
		if (tekenddyLabel == null) {
			tekenddyLabel = new DateLabel();
			tekenddyLabel.setLocation(new Point(93, 69));
			tekenddyLabel.setSize(new Dimension(111, 21));
		}

		return tekenddyLabel;
	}

	/**
	 * ラベル：課目名
	 * 
	 * @return 課目名のラベル
	 */
	protected CItemLabel getHimoknamItemLabel() {
		if (himoknamItemLabel == null) {
			himoknamItemLabel = new CItemLabel();
			himoknamItemLabel.setLocation(new Point(6, 96));
			himoknamItemLabel.setText(MessageManager.getMessage(getLocale(),
					"kihnmstm.ilabel.himoknam"));
			himoknamItemLabel.setSize(new Dimension(81, 21));
		}
		return himoknamItemLabel;
	}

	/**
	 * フィールド：課目名
	 * 
	 * @return 課目名を登録するフィールド
	 */
	protected CTextField getHimoknamTextField() {
		if (himoknamTextField == null) {
			himoknamTextField = new CTextField();
			// The field is 380 px wide for a 20-character limit (753). The short-name field below
			// is 200 px wide for a 10-character limit.
			himoknamTextField.setSize(new Dimension(380, 21));
			himoknamTextField.setLocation(new Point(93, 96));
			himoknamTextField.setName(getHimoknamItemLabel().getText());
			himoknamTextField.setKanjiInputMode(true);

			// validationの設定
			VerificationDocument cdTextVerificationDocument = new VerificationDocument();
			cdTextVerificationDocument.setCheckRequired(true);
			cdTextVerificationDocument.setLimitLength(20);
			cdTextVerificationDocument.setCheckLength(true);
			cdTextVerificationDocument.setJTextComponent(himoknamTextField);

			this.addValidationDocument(cdTextVerificationDocument);
			// 入力チェック用コンポーネント設定
			inputCheckedComps.add(himoknamTextField);
		}
		return himoknamTextField;
	}

	/**
	 * ラベル：課目略名
	 * 
	 * @return 課目略名のラベル
	 */
	protected CItemLabel getHimokryaItemLabel() {
		if (himokryaItemLabel == null) {
			himokryaItemLabel = new CItemLabel();
			himokryaItemLabel.setLocation(new Point(6, 123));
			himokryaItemLabel.setText(MessageManager.getMessage(getLocale(),
					"kihnmstm.ilabel.himokrya"));
			himokryaItemLabel.setSize(new Dimension(81, 21));
		}
		return himokryaItemLabel;
	}

	/**
	 * フィールド：課目略名
	 * 
	 * @return 課目略名を表示するフィールド
	 */
	protected CTextField getHimokryaTextField() {
		if (himokryaTextField == null) {
			himokryaTextField = new CTextField();
			himokryaTextField.setLocation(new Point(93, 123));
			himokryaTextField.setSize(new Dimension(200, 21));
			himokryaTextField.setName(getHimokryaItemLabel().getText());
			himokryaTextField.setKanjiInputMode(true);

			// validationの設定
			VerificationDocument cdTextVerificationDocument = new VerificationDocument();
			cdTextVerificationDocument.setCheckRequired(true);
			cdTextVerificationDocument.setLimitLength(10);
			cdTextVerificationDocument.setCheckLength(true);
			cdTextVerificationDocument.setJTextComponent(himokryaTextField);

			this.addValidationDocument(cdTextVerificationDocument);
			// 入力チェック用コンポーネント設定
			inputCheckedComps.add(himokryaTextField);
		}
		return himokryaTextField;
	}

	/**
	 * パネルにKihnMstmResponseの内容を表示する
	 * 
	 * @param jhimok
	 *            画面に表示するKihnMstmResponse
	 */

	protected void editHimoktblPanel(KihnMstmResponse jhimok) {
		// 画面の表示をクリア
		SwingUtil.clearState(this);

		// JHimokの情報を表示
		getHimokucdLabel().setText(jhimok.getHimokucd());
		// jhimok must not be null, because the line above already dereferences it. Both start-date
		// widgets get the same date, so whichever is visible shows it, and getHimokInfo can read
		// it back from the text field.
		getTeksttdyLabel().setDate(jhimok.getTeksttdy());
		getTeksttDyTextField().setDate(jhimok.getTeksttdy());
		getTekenddyLabel().setDate(jhimok.getTekenddy());		
		getHimoknamTextField().setText(jhimok.getHimoknam());
		getHimokryaTextField().setText(jhimok.getHimokrya());
	}

	/**
	 * パネルにKihnMstmRequestの課目コードを表示し、他の項目は空にする
	 * 
	 * @param jhimok
	 *            画面に表示するKihnMstmRequest
	 */
	protected void editHimoktblPanelFromRequest(KihnMstmRequest jhimok) {
		// 画面の表示をクリア
		SwingUtil.clearState(this);

		// JHimokの情報を表示
		getHimokucdLabel().setText(jhimok.getHimokucd());
		// Only the subject code is carried over. The dates become null and the texts become "",
		// whereas clear() sets the texts to null.
		getTeksttdyLabel().setDate(null);
		getTeksttDyTextField().setDate(null);
		getTekenddyLabel().setDate(null);		
		getHimoknamTextField().setText("");
		getHimokryaTextField().setText("");
	}

	/**
	 * パネルにJHimokレコードの内容を表示する
	 * 
	 * @param jhimok
	 *            画面に表示するJHimokレコード
	 */
	protected void editHimoktblPanel(JHimok jhimok) {
		// 画面の表示をクリア
		SwingUtil.clearState(this);
		
		// 引数がnullの場合、ブランク
		if (jhimok == null) {
			// A null record leaves the panel in the state that SwingUtil.clearState just set.
			return;
		}

		// JHimokの情報を表示
		getHimokucdLabel().setText(jhimok.getComp_id().getHimokucd());
		// The code and the start date come from the composite key, so comp_id must be non-null.
		// The end date and the names are plain properties of the record.
		getTeksttdyLabel().setDate(jhimok.getComp_id().getTeksttdy());
		getTeksttDyTextField().setDate(jhimok.getComp_id().getTeksttdy());
		getTekenddyLabel().setDate(jhimok.getTekenddy());		
		getHimoknamTextField().setText(jhimok.getHimoknam());
		getHimokryaTextField().setText(jhimok.getHimokrya());

	}

	/**
	 * パネルからJHimokレコードの内容を取得する
	 * 
	 * @return JHimok
	 */
	protected JHimok getHimokInfo() {

		// A new JHimok is built on each call, so changing the result has no effect on the panel or
		// on any loaded record.
		JHimok jhimok = new JHimok();
		JHimokPK jhimokPK = new JHimokPK();

		// JHimokの情報をセット
		jhimokPK.setHimokucd(getHimokucdLabel().getText());
		// The start date is read from the editable field even in update mode, where that field is
		// hidden. This works because every edit method loads the same date into both widgets.
		jhimokPK.setTeksttdy(getTeksttDyTextField().getDate());
		jhimok.setComp_id(jhimokPK);

		// テキスト終了日は固定値にする
		jhimok.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));

		// The end date was fixed to 9999/12/31 just above, so the value shown in tekenddyLabel is
		// never read back.
		jhimok.setHimoknam(getHimoknamTextField().getText());
		jhimok.setHimokrya(getHimokryaTextField().getText());

		return jhimok;
	}

	/**
	 * パネルのテキスト開始日表示状態を変化させる
	 * 
	 * @param type
	 *            　編集種類（新規登録or編集）
	 */
	protected void changeStateTeksttDy(KihnMstmPanel.OPERATION_TYPE type) {
		// 新規登録の場合は入力用フィールドの表示、編集時は通常の表示用のフィールドで表示
		if (type.equals(KihnMstmPanel.OPERATION_TYPE.ADD_NEW)) {
			// Only ADD_NEW and UPDATE change visibility. Any other operation type leaves both
			// widgets as they were.
			getTeksttdyLabel().setVisible(false);
			getTeksttDyTextField().setVisible(true);

			// 更新の場合 新規更新用のテキスト開始日は非表示
		} else if (type.equals(KihnMstmPanel.OPERATION_TYPE.UPDATE)) {
			getTeksttdyLabel().setVisible(true);
			getTeksttDyTextField().setVisible(false);
		}
	}
   
	/**
	 * バリデーションコンポーネントを設定
	 * 
	 * @param document
	 */
	protected void addValidationDocument(VerificationDocument document) {
		// Documents are verified in the order they are added here, which is set by the getter
		// calls in initialize().
		documentList.add(document);
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		
		// result starts true and is ANDed with the list result, so documentList alone decides the
		// outcome. Further checks could be ANDed in the same way.
		boolean result = true;

		//バリデーションコンポーネントの処理
		result &= documentList.verify(messageViewer);
		
		return result;		
	}

	@Override
	public void clear() {
		
		// The getters create any missing component, so clear() is safe to call at any time after
		// construction.
		getHimokucdLabel().setText(null);
		getTeksttdyLabel().setDate(null);
		getTeksttDyTextField().setDate(null);
		getTekenddyLabel().setDate(null);
		getHimoknamTextField().setText(null);
		getHimokryaTextField().setText(null);
	}
	
	/**
	 * 入力内容が元の情報から変更されているか確認する
	 * 
	 * @param original
	 *            　入力確認情報
	 * @return true:変更あり
	 */
	protected boolean isChange(JHimok original) {
            
		// Null values in the original become "" before the comparison. For example, a null name
		// compared with a field whose text is "" counts as no change. The method returns true at
		// the first difference it finds.
		if (!StringUtil.nullToEmpty(original.getComp_id().getHimokucd()).equals(
				getHimokucdLabel().getText())) {
			return true;
		}
		// Both dates are converted to Christian-era strings and compared as text. The editable
		// field is used here, not the label, which matches what getHimokInfo saves.
		if (!DateUtil.nullDateToConvertDateString(original.getComp_id().getTeksttdy(),
			DateUtil.EraType.CHRISTIAN_ERA).equals(
			DateUtil.nullDateToConvertDateString(getTeksttDyTextField().getDate(),
					DateUtil.EraType.CHRISTIAN_ERA))) {
			return true;
		}
		if (!StringUtil.nullToEmpty(original.getHimoknam()).equals(
				getHimoknamTextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(original.getHimokrya()).equals(
				getHimokryaTextField().getText())) {
			return true;
		}
	
		// The end date is not compared, because getHimokInfo always replaces it with the fixed
		// value.
		return false;
	}

}
