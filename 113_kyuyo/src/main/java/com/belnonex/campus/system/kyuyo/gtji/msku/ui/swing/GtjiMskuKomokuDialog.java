/*
 * Builds a non-modal Swing dialog where the user picks a target item code and a himoku code and
 * types a signed amount, giving one JKmksy correction record or marking the current one for
 * deletion. The caller sets the mode with setType, fills the dialog with initEntry or initUpdate,
 * and in ENTRY mode also passes the registered records through setJkmksyList so verify can reject
 * a duplicate key pair. OK runs verify, then updateButtonAction, which builds or changes the
 * record in the jkmksy field, and then disposes. Cancel, window close and a confirmed Delete
 * dispose after setting cancelFlg or deleteFlg, which the caller reads back with getJkmksy.
 */
package com.belnonex.campus.system.kyuyo.gtji.msku.ui.swing;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKmksy;
import com.belnonex.campus.domain.JKmksyPK;
import com.belnonex.campus.domain.JKykhm;
import com.belnonex.campus.domain.JKykhmPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyzhm;
import com.belnonex.campus.domain.JSyzhmPK;
import com.belnonex.campus.domain.jkcmn.jhimok.app.JHimokAppService;
import com.belnonex.campus.domain.jkysy.app.JKykhmAppService;
import com.belnonex.campus.domain.jkysy.app.JSyzhmAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HimokucdComboBox;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 給与データ実（随時）ダイアログ(科目修正)画面
 */
public class GtjiMskuKomokuDialog extends CDialog implements StateVerifiable {

	/**
	 * Serial
	 */
	private static final long serialVersionUID = -9211563662781108227L;

	private JSplitPane himokuSplitPane;
	private CPanel baseContentPanel;
	private CPanel topPanel;
	private CPanel mesaiPanel;
	private CItemLabel taisyokomokuLabel;
	private TaisyoKomokuComboBox taisyokomokuComboBox;
	/**
	 * The CLabel fields ending in 1 show read-only names in UPDATE mode, and the combo boxes take
	 * input in ENTRY mode; setType shows one of each pair and hides the other.
	 */
	private CLabel taisyokomokuLabel1;
	private CItemLabel himokuLabel;
	private HimokucdComboBox himokuComboBox;
	private CLabel himokuLabel1;
	private CCheckBox allHimokuCheckBox;
	private CItemLabel syuseisagakuLabel;
	private NumTextField syuseisagakuTextField;
	private MessagePanel messagePanel;
	private CButton cancelButton;
	private CButton deleteButton;
	private CButton updateButton;

	/**
	 * Contract row whose kyosyoid, keyakNo and affiliation codes decide which himoku codes
	 * repaintHimokucdComboBox offers.
	 */
	private JKeyak selectedKoyonaiyo;
	/**
	 * Pay-date record: its kijunDy is the effective date for every himoku master lookup, and its
	 * shikyukn and syouyokn go to the target-item combo.
	 */
	private JSyrdy shikyuJSyrdy;

	private JHimokAppService jhimokAppService;
	private JSyzhmAppService jsyzhmAppService;
	private JKykhmAppService jkykhmAppService;

	/**
	 * Collects the two combo boxes and the amount field as their lazy getters create them.
	 */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

	/**
	 * Both flags stay false when the dialog closes through OK, so the caller can tell OK from
	 * Cancel and Delete.
	 */
	private boolean cancelFlg;
	private boolean deleteFlg;

	// 登録済みの科目修正一覧(重複チェック用)
	private List<JKmksy> jkmksyList;

	/**
	 * In UPDATE mode this is the caller's record, changed in place on OK; in ENTRY mode OK
	 * replaces it with a newly built record.
	 */
	private JKmksy jkmksy;

	/**
	 * 操作タイプenum
	 */
	protected enum OPERATION_TYPE {
		/** エントリー */
		ENTRY,
		/** 更新 */
		UPDATE
	}

	/**
	 * Null until setType is called; setType, verify and updateButtonAction all call equals on it.
	 */
	private OPERATION_TYPE type;

	/**
	 * コンストラクタ
	 */
	public GtjiMskuKomokuDialog() {
		super();
		// Builds the whole component tree through the lazy getters reached from
		// getBaseContentPanel, so fields such as himokuLabel1 exist before setType or initUpdate
		// use them.
		initialize();
	}

	/**
	 * コンストラクタ
	 *
	 * @param owner 親フレーム
	 */
	public GtjiMskuKomokuDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * 初期化処理
	 */
	private void initialize() {
		this.setContentPane(getBaseContentPanel());
		this.setResizable(false);
		// The window is slightly larger than the 467x220 split pane so that the pane fits inside
		// the frame borders.
		this.setBounds(new Rectangle(0, 0, 471, 250));
		// Non-modal, so showing the dialog does not block the caller; results can only be read
		// once one of the handlers has disposed it.
		this.setModal(false);

		// Hiding on close is the default action, and the listener below still disposes and records
		// a cancel.
		this.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
		this.setTitle(MessageManager.getMessage(getLocale(), "gtjimsku.dialogtitle.komokusyusei"));

		// Fresh dialog state: neither cancel nor delete until a handler sets one.
		cancelFlg = false;
		deleteFlg = false;

		// All three application services are looked up once per dialog and kept in fields for
		// repaintHimokucdComboBox.
		jhimokAppService = (JHimokAppService) ApplicationServiceRegistry
				.getServiceObject(JHimokAppService.class);

		jsyzhmAppService = (JSyzhmAppService) ApplicationServiceRegistry
				.getServiceObject(JSyzhmAppService.class);

		jkykhmAppService = (JKykhmAppService) ApplicationServiceRegistry
				.getServiceObject(JKykhmAppService.class);

		// Closing the window counts as a cancel, the same as the Cancel button.
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
				setCancelFlg(true);
			}
		});

	}

	/**
	 * 費目マスタアプリケーションサービス取得
	 *
	 * @return 費目マスタアプリケーションサービス
	 */
	private JHimokAppService getJhimokAppService() {
		return jhimokAppService;
	}

	/**
	 * JSyzhmアプリケーションサービス取得
	 *
	 * @return JSyzhmアプリケーションサービス
	 */
	private JSyzhmAppService getJsyzhmAppService() {
		return jsyzhmAppService;
	}

	/**
	 * 給与項目マスタアプリケーションサービス取得
	 *
	 * @return 給与項目マスタアプリケーションサービス
	 */
	private JKykhmAppService getJkykhmAppService() {
		return jkykhmAppService;
	}

	/**
	 * 選択した給与内容getter
	 *
	 * @return 選択した給与内容
	 */
	private JKeyak getSelectedKoyonaiyo() {
		return selectedKoyonaiyo;
	}

	/**
	 * 選択した給与内容setter
	 *
	 * @param selectedKoyonaiyo
	 *            選択した給与内容
	 */
	private void setSelectedKoyonaiyo(JKeyak selectedKoyonaiyo) {
		this.selectedKoyonaiyo = selectedKoyonaiyo;
	}

	/**
	 * 選択した支給日getter
	 *
	 * @return 選択した支給日
	 */
	private JSyrdy getShikyuJSyrdy() {
		return shikyuJSyrdy;
	}

	/**
	 * 選択した支給日setter
	 *
	 * @param shikyuJSyrdy
	 *            選択した支給日
	 */
	private void setShikyuJSyrdy(JSyrdy shikyuJSyrdy) {
		this.shikyuJSyrdy = shikyuJSyrdy;
	}

	/**
	 * ダイアログのオペレーションタイプを設定する。<br>
	 * 新規登録操作を表す"ENTRY"、更新操作を表す"UPDATE"が選択可能。
	 *
	 * @param type
	 */
	protected void setType(OPERATION_TYPE type) {
		// Needs the components built in initialize() first, because the labels and combo boxes
		// changed below are created there. A null type throws at getOperationType().equals.
		this.type = type;

		// 新規入力処理の場合
		if (getOperationType().equals(OPERATION_TYPE.ENTRY)) {

			// 削除ボタン
			getDeleteButton().setVisible(false);

			// 項目ラベル(テキスト)
			himokuLabel1.setVisible(false);
			taisyokomokuLabel1.setVisible(false);

			// 項目(コンボボックスフィールド)
			himokuComboBox.setVisible(true);
			taisyokomokuComboBox.setVisible(true);
			allHimokuCheckBox.setVisible(true);
		}
		// 更新処理の場合
		else if (getOperationType().equals(OPERATION_TYPE.UPDATE)) {

			// 削除ボタン
			getDeleteButton().setVisible(true);

			// 項目ラベル(テキスト)
			himokuLabel1.setVisible(true);
			taisyokomokuLabel1.setVisible(true);

			// 項目(コンボボックスフィールド)
			himokuComboBox.setVisible(false);
			taisyokomokuComboBox.setVisible(false);
			allHimokuCheckBox.setVisible(false);
		} else {
			// With only two enum constants and a non-null type this branch cannot be reached; when
			// assertions are disabled it does nothing.
			assert false : "";
		}
	}

	/**
	 * ダイアログのオペレーションタイプを返す。<br>
	 *
	 * @return type
	 */
	protected OPERATION_TYPE getOperationType() {
		return type;
	}

	/**
	 * データを編集せずに初期表示
	 *
	 * @param ksptncd
	 *            勤務パターン
	 * @param selectedKoyonaiyo
	 *            選択行の給与内容
	 * @param shikyuJSyrdy
	 *            選択した支給パターン
	 * @param togyokType
	 *            登録時の当月翌月フラグ
	 */
	public void initEntry(String ksptncd, JKeyak selectedKoyonaiyo,
			JSyrdy shikyuJSyrdy, GtjiMskuPanel.MONTH_TYPE togyokType) {

		// Both values must be stored first, because repaintHimokucdComboBox returns without
		// filling the list while either one is null.
		this.setSelectedKoyonaiyo(selectedKoyonaiyo);
		this.setShikyuJSyrdy(shikyuJSyrdy);

		// 勤務パターンと支給日をコンボボックスにセットする。
		getTaisyokomokuComboBox().setParametor(ksptncd,
				shikyuJSyrdy.getComp_id().getShikyukn(),
				shikyuJSyrdy.getSyouyokn(), shikyuJSyrdy.getKijunDy(), togyokType);

		// Fills the himoku combo for the current checkbox state; the checkbox starts unselected,
		// so the contract- or affiliation-linked list is shown.
		repaintHimokucdComboBox();
	}

	/**
	 * データを編集して初期表示
	 *
	 * @param ksptncd
	 *            勤務パターン
	 * @param keyak
	 *            選択行の給与内容
	 * @param shikyuJSyrdy
	 *            選択した支給パターン
	 * @param jkmksy
	 *            科目修正データ
	 * @param togyokType
	 *            登録時の当月翌月フラグ
	 */
	public void initUpdate(String ksptncd, JKeyak keyak, JSyrdy shikyuJSyrdy,
			JKmksy jkmksy, GtjiMskuPanel.MONTH_TYPE togyokType) {

		// All three values are stored before the combos are filled; updateButtonAction later
		// changes this same jkmksy object.
		this.setSelectedKoyonaiyo(keyak);
		this.setShikyuJSyrdy(shikyuJSyrdy);
		this.setJkmksy(jkmksy);

		// 勤務パターンと支給日をコンボボックスにセットする。
		getTaisyokomokuComboBox().setParametor(ksptncd,
				shikyuJSyrdy.getComp_id().getShikyukn(),
				shikyuJSyrdy.getSyouyokn(), shikyuJSyrdy.getKijunDy(),
				togyokType);

		// 引数のJKmksyの対象項目コードを選択
		getTaisyokomokuComboBox().setSelectedKesnkmkcd(
				jkmksy.getComp_id().getKesnkmcd());

		// 対象項目ラベルテキストセット
		taisyokomokuLabel1.setText(getTaisyokomokuComboBox()
				.getSelectedKesnkmknam());

		// Loads every himoku valid at kijunDy before selecting the stored code, so that the code
		// can be found even if it is no longer linked to the contract.
		getHimokuComboBox().setDate(this.getShikyuJSyrdy().getKijunDy());

		// 引数のJKmksyの費目コードを選択
		getHimokuComboBox().setSelectedJmeisk(jkmksy.getComp_id().getHimokucd());

		// 項目ラベルテキストセット
		this.himokuLabel1.setText(getHimokuComboBox().getSelectedJHimok()
				.getHimokrya());

		// 修正金額をコンポーネントに反映する。
		getSyuseisagakuTextField().setValue(jkmksy.getValue());

	}

	/**
	 * ベースコンテンツペインを返す。<br>
	 *
	 * @return baseContentPanel ベースコンテンツペイン
	 */
	protected CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			// The content pane holds only the split pane; inputs and buttons sit in its top half
			// and messages in its bottom half.
			baseContentPanel.add(getHimokuSplitPane(), null);
		}
		return baseContentPanel;
	}

	/**
	 * ダイアログの上下分割ペインを返す。<br>
	 *
	 * @return himokuSplitPane
	 */
	private JSplitPane getHimokuSplitPane() {
		if (himokuSplitPane == null) {
			himokuSplitPane = new JSplitPane();
			himokuSplitPane.setDividerSize(4);
			// A divider at 146 clears the buttons, which end at y 140, and the disabled pane keeps
			// the split from being dragged.
			himokuSplitPane.setDividerLocation(146);
			himokuSplitPane.setSize(new Dimension(467, 220));
			himokuSplitPane.setBottomComponent(getMessagePanel());
			himokuSplitPane.setTopComponent(getTopPanel());
			himokuSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			himokuSplitPane.setEnabled(false);
		}
		return himokuSplitPane;
	}

	/**
	 * ボタン表示および入力項目の格納パネルを返す。<br>
	 *
	 * @return topPanel
	 */
	private CPanel getTopPanel() {
		if (topPanel == null) {
			topPanel = new CPanel();
			// The buttons are placed at y 116, below the item panel, which covers y 6 to 105.
			topPanel.add(getMesaiPanel(), null);
			topPanel.add(getCancelButton(), null);
			topPanel.add(getDeleteButton(), null);
			topPanel.add(getUpdateButton(), null);
		}
		return topPanel;
	}

	/**
	 * 入力項目を格納する明細項目パネルを返す。<br>
	 *
	 * @return mesaiPanel
	 */
	private CPanel getMesaiPanel() {
		if (mesaiPanel == null) {
			// Uses the same bounds as the target-item combo (93,15), so the label and the combo
			// take turns in one slot as setType toggles them.
			taisyokomokuLabel1 = new CLabel();
			taisyokomokuLabel1.setBounds(new Rectangle(93, 15, 253, 21));

			himokuLabel1 = new CLabel();
			// Shares the himoku combo's slot at (93,42) in the same way.
			himokuLabel1.setBounds(new Rectangle(93, 42, 253, 21));

			syuseisagakuLabel = new CItemLabel();
			syuseisagakuLabel.setBounds(new Rectangle(6, 69, 81, 21));
			syuseisagakuLabel.setText(MessageManager.getMessage(getLocale(),
					"gtjimsku.ilabel.syuseikingaku"));

			taisyokomokuLabel = new CItemLabel();
			taisyokomokuLabel.setBounds(new Rectangle(6, 15, 81, 21));
			taisyokomokuLabel.setText(MessageManager.getMessage(getLocale(),
					"gtjimsku.ilabel.taisyokomoku"));

			himokuLabel = new CItemLabel();
			himokuLabel.setBounds(new Rectangle(6, 42, 81, 21));
			himokuLabel.setText(MessageManager.getMessage(getLocale(),
					"gtjimsku.ilabel.himokucd"));

			mesaiPanel = new CPanel();
			mesaiPanel.setBounds(new Rectangle(9, 6, 446, 99));
			mesaiPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
					"gtjimsku.title.meisaikomoku"));
			mesaiPanel.add(this.himokuLabel, null);
			mesaiPanel.add(this.taisyokomokuLabel, null);
			mesaiPanel.add(this.syuseisagakuLabel, null);
			mesaiPanel.add(getTaisyokomokuComboBox(), null);
			mesaiPanel.add(getHimokuComboBox(), null);
			mesaiPanel.add(getAllHimokuCheckBox(), null);
			mesaiPanel.add(getSyuseisagakuTextField(), null);
			mesaiPanel.add(this.himokuLabel1, null);
			mesaiPanel.add(this.taisyokomokuLabel1, null);

		}
		return mesaiPanel;
	}

	/**
	 * 対象項目情報コンボボックスを返す。<br>
	 *
	 * @return taisyokomokuComboBox
	 */
	private TaisyoKomokuComboBox getTaisyokomokuComboBox() {
		if (taisyokomokuComboBox == null) {
			taisyokomokuComboBox = new TaisyoKomokuComboBox();
			taisyokomokuComboBox.setBounds(new Rectangle(93, 15, 253, 21));
			// Configured with an empty first item, so verify's isSelected check can detect that no
			// target item was chosen.
			taisyokomokuComboBox.setDisplayFirstEmptyItem(true);
			addInputCheckedComps(taisyokomokuComboBox);
		}
		return taisyokomokuComboBox;
	}

	/**
	 * 項目情報コンボボックスを返す。<br>
	 *
	 * @return himokuComboBox
	 */
	private HimokucdComboBox getHimokuComboBox() {
		if (himokuComboBox == null) {
			himokuComboBox = new HimokucdComboBox();
			himokuComboBox.setBounds(new Rectangle(93, 42, 253, 21));
			himokuComboBox.setDisplayFirstEmptyItem(true);

			addInputCheckedComps(himokuComboBox);

		}
		return himokuComboBox;
	}

	/**
	 * 全費目表示チェックボックスを返す。<br>
	 *
	 * @return allHimokuCheckBox
	 */
	private CCheckBox getAllHimokuCheckBox() {
		if (allHimokuCheckBox == null) {
			allHimokuCheckBox = new CCheckBox();
			allHimokuCheckBox.setBounds(new Rectangle(354, 42, 86, 21));
			allHimokuCheckBox.setText(MessageManager.getMessage(getLocale(),
					"gtjimsku.ilabel.allhimoku"));
			// Each toggle rebuilds the himoku list: checked means all himoku valid at kijunDy,
			// unchecked means only those linked to the contract or affiliation.
			allHimokuCheckBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					repaintHimokucdComboBox();
				}
			});
		}
		return allHimokuCheckBox;
	}

	/**
	 * 項目コードコンボボックスの表示設定を行う。<br>
	 */
	private void repaintHimokucdComboBox() {

		// nullチェック(選択した給与内容、支給日)
		if (getSelectedKoyonaiyo() == null || getShikyuJSyrdy() == null) {
			// Returns without changes before initEntry or initUpdate has supplied the contract row
			// and pay date.
			return;
		}

		// 全費目表示する場合は、支給日時点有効な費目マスタリストをセットする。
		if (getAllHimokuCheckBox().isSelected()) {

			// setDate alone fills the combo with all himoku masters valid at the pay date.
			getHimokuComboBox().setDate(this.getShikyuJSyrdy().getKijunDy());

		}
		// 全費目表示しない場合は、給与項目に紐付く費目マスタリストをコンボボックスにセットする。
		else {

			// 給与項目マスタデータリストを取得する。
			JKykhmPK jkykhmPK = new JKykhmPK();
			// The contract key is kyosyoid plus keyakNo; findJKykhmList returns the item rows for
			// that contract.
			jkykhmPK.setKyosyoid(getSelectedKoyonaiyo().getComp_id().getKyosyoid());
			jkykhmPK.setKeyakNo(getSelectedKoyonaiyo().getComp_id().getKeyakNo());
			List<JKykhm> jkykhmList = getJkykhmAppService().findJKykhmList(jkykhmPK);

			List<JHimok> jhimokList = new ArrayList<JHimok>();
			JHimok jhimok;
			for (JKykhm jkykhm : jkykhmList) {

				// 費目コード、支給日をキーに費目マスタを取得する。
				jhimok = getJhimokAppService().findUniqueJHimokByPrimaryKey(
						this.getShikyuJSyrdy().getKijunDy(),
						jkykhm.getComp_id().getHimokucd());

				// A code with no master valid at kijunDy is skipped, so the list holds only codes
				// that are valid on that date.
				if (jhimok != null) {
					jhimokList.add(jhimok);
				}
			}

			// 給与項目から費目が取得できなかった場合、所属のキーでJSyzhmから費目を取得する。
			if (jhimokList.size() == 0 || jhimokList.get(0) == null) {

				// Fallback: when no contract item gives a valid himoku (for example, 3 linked
				// codes that are all expired at kijunDy), the affiliation key settiCd plus
				// syozkcd1 to syozkcd5 is used instead.
				JSyzhmPK jsyzhmPK = new JSyzhmPK();
				jsyzhmPK.setSettiCd(this.getSelectedKoyonaiyo().getSettiCd());
				jsyzhmPK.setSyozkcd1(this.getSelectedKoyonaiyo().getSyozkcd1());
				jsyzhmPK.setSyozkcd2(this.getSelectedKoyonaiyo().getSyozkcd2());
				jsyzhmPK.setSyozkcd3(this.getSelectedKoyonaiyo().getSyozkcd3());
				jsyzhmPK.setSyozkcd4(this.getSelectedKoyonaiyo().getSyozkcd4());
				jsyzhmPK.setSyozkcd5(this.getSelectedKoyonaiyo().getSyozkcd5());
				// This source returns its rows sorted by himokucd, so the fallback list appears in
				// code order.
				List<JSyzhm> jsyzhmList = getJsyzhmAppService().findJSyzhmListSortByHimokucd(jsyzhmPK);
				for (JSyzhm jsyzhm : jsyzhmList) {

					jhimok = getJhimokAppService().findUniqueJHimokByPrimaryKey(
							this.getShikyuJSyrdy().getKijunDy(),
							jsyzhm.getComp_id().getHimokucd());
					// Applies the same validity filter as the contract path.
					if (jhimok != null) {
						jhimokList.add(jhimok);
					}
				}
			}

			// Replaces the combo contents even when both sources gave nothing, which leaves the
			// user no himoku to choose.
			getHimokuComboBox().setJhimokList(jhimokList);
		}
	}

	/**
	 * 修正金額入力テキストボックスを返す。<br>
	 *
	 * @return syuseisagakuTextField
	 */
	private NumTextField getSyuseisagakuTextField() {
		if (syuseisagakuTextField == null) {
			syuseisagakuTextField = new NumTextField();
			syuseisagakuTextField.setBounds(new Rectangle(94, 71, 81, 21));
			// Accepts -999999 to 9999999, with a minus sign allowed, so a correction can lower or
			// raise the amount.
			syuseisagakuTextField.setMin(new java.math.BigDecimal(-999999));
			syuseisagakuTextField.setMax(new java.math.BigDecimal(9999999));
			syuseisagakuTextField.setInputMinusFlg(true);
			addInputCheckedComps(syuseisagakuTextField);
		}
		return syuseisagakuTextField;
	}

	/**
	 * ダイアログに入力チェックの結果メッセージを表示するパネルを返す。<br>
	 *
	 * @return messagePanel
	 */
	private MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers the panel as this dialog's MessageViewer; the OK handler gets it back
			// through getMessageViewer and passes it to verify.
			setMessageViewer(this.messagePanel);
		}
		return messagePanel;
	}

	/**
	 * ダイアログのキャンセルボタンを返す。<br>
	 *
	 * @return cancelButton
	 */
	private CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setBounds(new Rectangle(9, 116, 75, 24));
			cancelButton.setMessage("gtjimsku.button.cancel");
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The flag is set before dispose, the reverse of the window-close order.
					setCancelFlg(true);
					GtjiMskuKomokuDialog.this.dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * ダイアログの削除ボタンを返す。<br>
	 *
	 * @return deleteButton
	 */
	private CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setBounds(new Rectangle(222, 116, 75, 24));
			deleteButton.setMessage("gtjimsku.button.delete");
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// 削除確認ダイアログで「はい」が選択された場合のみ削除する
					if (verifyDelete()) {
						// Reached only after the user confirms; the caller is expected to delete
						// the record it passed to initUpdate.
						setDeleteFlg(true);
						GtjiMskuKomokuDialog.this.dispose();
					}
				}
			});
		}
		return deleteButton;
	}

	/**
	 * 削除ボタン押下時の確認ダイアログの操作をチェックする。
	 * <p>
	 * 確認ダイアログの「はい」ボタン押下の場合はtrueを返す。
	 * それ以外の場合はfalseを返す。
	 *
	 * @return 確認ダイアログの「はい」ボタン押下の場合はtrue
	 */
	protected boolean verifyDelete() {
		// Starts as true and is cleared for any answer except Yes.
		boolean result = true;

		// 確認ダイアログを表示
		int resultDialog =
			JOptionPane.showConfirmDialog(this,
					MessageManager.getMessage(getLocale(),"delete.dialog.message"),
					MessageManager.getMessage(getLocale(),"delete.dialog.title"),
					JOptionPane.YES_NO_OPTION);

		// 「はい」ボタン(0) 以外であればfalseをセット
		if (resultDialog != JOptionPane.OK_OPTION) {
			// YES_OPTION and OK_OPTION are both 0, so No (1) and closing the prompt
			// (CLOSED_OPTION, -1) both give false.
			result = false;
		}
		return result;

	}

	/**
	 * ダイアログのOKボタンを返す。<br>
	 *
	 * @return updateButton
	 */
	private CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setBounds(new Rectangle(304, 116, 150, 24));
			updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			updateButton.setText(MessageManager.getMessage(getLocale(),"button.ok"));
			updateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// 入力チェック
					if (!verify(getMessageViewer())) {
						// The dialog stays open, and verify's messages remain in the message panel
						// so the user can correct the input.
						SwingUtil.showErrorInfoDialog(GtjiMskuKomokuDialog.this.getBaseContentPanel());
						return;
					}

					// Runs only after verify has passed, so the selections exist and the amount
					// text is not empty when it is parsed.
					updateButtonAction();

					// The caller reads the result through getJkmksy with both flags still false.
					GtjiMskuKomokuDialog.this.dispose();
				}
			});
		}
		return updateButton;
	}

	/**
	 * ダイアログのOKボタン押下時の処理を行う。<br>
	 */
	protected void updateButtonAction() {

		// エントリー（新規作成）の場合
		if (getOperationType().equals(OPERATION_TYPE.ENTRY)) {

			// New record for ENTRY mode, keyed by target item code and himoku code.
			JKmksy newJkmksy = new JKmksy();

			JKmksyPK newJkmksyPK = new JKmksyPK();
			// The key object is attached before it is filled; the setters below change that same
			// object, so newJkmksy sees their values.
			newJkmksy.setComp_id(newJkmksyPK);

			// 対象項目コード
			newJkmksyPK.setKesnkmcd(getTaisyokomokuComboBox()
					.getSelectedKesnkmkcd());

			// 費目コード
			newJkmksyPK.setHimokucd(getHimokuComboBox().getSelectedJHimok()
					.getComp_id().getHimokucd());

			// 金額
			newJkmksy.setValue(
				new BigDecimal(getSyuseisagakuTextField().getText()));

			// 作成したデータを呼び出し元が取得できるように保持する。
			setJkmksy(newJkmksy);

		}
		// 更新の場合
		else if (getOperationType().equals(OPERATION_TYPE.UPDATE)) {

			// UPDATE changes only the amount, for example text "-1500" becomes BigDecimal -1500;
			// the key fields of the caller's record stay as they were.
			getJkmksy().setValue(
					new BigDecimal(getSyuseisagakuTextField().getText()));
		}
	}

	/**
	 * ダイアログの入力チェックを行う。
	 * <p>
	 * 項目毎の入力チェック結果はメッセージビューアに出力される。<br />
	 * エラー項目がある場合はfalseを返す。
	 *
	 * @param messageViewer
	 *            メッセージビューア
	 * @return 入力チェック OK/NG true/false
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Every failed check adds its own message instead of stopping, so the user sees all errors
		// at once.
		boolean result = true;
		// Removes messages from earlier OK attempts before checking again.
		messageViewer.clear();

		// 入力チェック(新規登録の場合のみ)
		if (getOperationType().equals(OPERATION_TYPE.ENTRY)) {
			// 対象項目選択
			if (!getTaisyokomokuComboBox().isSelected()) {
				// Target item is required only in ENTRY mode; in UPDATE mode it is fixed and shown
				// as a label.
				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(
						getTaisyokomokuComboBox(),
						MessageManager.getMessage(
								"input.required.message",
								MessageManager.getMessage("gtjimsku.ilabel.taisyokomoku")),
						MessageLevel.ERROR));
			}

			// 項目
			if (!getHimokuComboBox().isSelected()) {
				// Himoku code is also required only in ENTRY mode.
				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(
						getHimokuComboBox(), MessageManager.getMessage(
								"input.required.message",
								MessageManager.getMessage("gtjimsku.ilabel.himokucd")),
						MessageLevel.ERROR));
			}

		}
		// 修正金額(必須入力)
		if (getSyuseisagakuTextField().getText().equals("")) {
			// The amount is required in both modes; only an empty string is checked here, and the
			// range is left to NumTextField.
			result = false;
			messageViewer.addMessage(MessageUtil.createMessage(
					getSyuseisagakuTextField(),
					MessageManager.getMessage(
							"input.required.message",
							MessageManager.getMessage("gtjimsku.ilabel.syuseikingaku")),
					MessageLevel.ERROR));
		}

		// 登録済みの一覧の中から、「対象項目」「項目」の重複を探す。
		// 新規登録かつ上記項目の入力チェックにOKだった場合
		if (getOperationType().equals(OPERATION_TYPE.ENTRY) && result) {
			// Runs only when all earlier checks passed, so both selections exist and
			// getSelectedJHimok returns a master.
			String selectedKesnkmkcd = getTaisyokomokuComboBox()
					.getSelectedKesnkmkcd();
			String selectedHimokucd = getHimokuComboBox().getSelectedJHimok()
					.getComp_id().getHimokucd();

			// In ENTRY mode setJkmksyList must have been called first, because this loop iterates
			// the list.
			for (JKmksy jkmksyCheck : getJkmksyList()) {
				if (jkmksyCheck.getComp_id().getKesnkmcd().equals(
						selectedKesnkmkcd)
						&& jkmksyCheck.getComp_id().getHimokucd().equals(
								selectedHimokucd)) {
					// A record with the same target item and the same himoku code (for example
					// target A and himoku B when A/B is already registered) blocks the entry; each
					// match adds a message.
					result = false;

					messageViewer.addMessage(MessageUtil.createMessage(
							getTaisyokomokuComboBox(), MessageManager
									.getMessage("gtjimsku.add.jkmksy.repeat.error"),
							MessageLevel.ERROR));
				}
			}
		}

		// True only when no message was added in this call.
		return result;
	}

	/**
	 * 入力チェック対象コンポーネントを追加する。<br>
	 *
	 * @param component
	 *            入力チェック対象コンポーネント
	 */
	protected void addInputCheckedComps(JComponent component) {
		inputCheckedComps.add(component);
	}

	/**
	 * ダイアログのキャンセルフラグを返す。<br>
	 *
	 * @return cancelFlg キャンセルフラグ
	 */
	public boolean isCancelFlg() {
		// Read by the caller after dispose; true after Cancel or a window close.
		return cancelFlg;
	}

	/**
	 * ダイアログのキャンセルフラグをセットする。<br>
	 *
	 * @param cancelFlg
	 */
	private void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * ダイアログの削除フラグを返す。<br>
	 *
	 * @return deleteFlg 削除フラグ
	 */
	public boolean isDeleteFlg() {
		// True only after the user confirmed the Delete prompt.
		return deleteFlg;
	}

	/**
	 * ダイアログの削除フラグをセットする。<br>
	 *
	 * @param deleteFlg 削除フラグ
	 */
	private void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}


	public List<JKmksy> getJkmksyList() {
		return jkmksyList;
	}

	/**
	 * Registered records used only by the ENTRY-mode duplicate check in verify.
	 */
	public void setJkmksyList(List<JKmksy> jkmksyList) {
		this.jkmksyList = jkmksyList;
	}

	/**
	 * In ENTRY mode null until OK; after OK it is the new record. In UPDATE mode it is the
	 * caller's record, with its amount changed after OK.
	 */
	public JKmksy getJkmksy() {
		return jkmksy;
	}

	/**
	 * Called by initUpdate with the record to edit, and by updateButtonAction with a newly built
	 * entry.
	 */
	public void setJkmksy(JKmksy jkmksy) {
		this.jkmksy = jkmksy;
	}

}
