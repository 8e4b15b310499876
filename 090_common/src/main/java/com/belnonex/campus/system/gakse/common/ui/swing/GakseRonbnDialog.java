/*
 * Swing dialog for adding or editing one thesis record (registration date, two titles and a print
 * flag), backed by a Ronbn entity held in a field. The constructors pick the mode: add mode builds
 * a fresh entity from a given number, and edit mode keeps the passed entity and fills the fields
 * from it. Components are built lazily by their getters and placed at fixed coordinates inside a
 * split pane, with the input area on top and the message panel below. The update button validates,
 * writes the fields back into the entity and closes; the delete and cancel buttons only set a flag
 * and close, so the caller reads the flags after the dialog is gone. Validation checks the
 * component states first and, only if they pass, makes sure no other record in the list also has
 * the print flag set.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Ronbn;
import com.belnonex.campus.domain.RonbnPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * 論文登録情報設定ダイアログ。
 */
public class GakseRonbnDialog extends AbstractKojinDialog implements StateVerifiable, RequestMapper, ResponseMapper {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 8325418862235709776L;
	/**
	 * 削除ボタン押下フラグ
	 */
	private boolean deleteFlg;
	/**
	 * 取消ボタン押下フラグ
	 */
	private boolean cancelFlg;
	/**
	 * 論文登録情報入力欄コンテナ
	 */
	private CPanel ronbunContentPane;
	/**
	 * 登録日ラベル
	 */
	private CItemLabel tourokdyDateLabel;
	/**
	 * 登録日テキスト入力パネル
	 */
	private DateTextFieldPanel tourokdyDateTextFieldPanel;
	/**
	 * 論文題目1ラベル
	 */
	private CItemLabel ronbntm1Label;
	/**
	 * 論文題目2ラベル
	 */
	private CItemLabel ronbntm2Label;
	/**
	 * 論文題目1テキスト入力欄
	 */
	private CTextField ronbntm1TextField;
	/**
	 * 論文題目2テキスト入力欄
	 */
	private CTextField ronbntm2TextField;
	/**
	 * 印刷フラグラベル
	 */
	private CItemLabel printflgLabel;
	/**
	 * 印刷フラグチェックボックス
	 */
	private CCheckBox printflgCheckBox;
	/**
	 * 更新ボタン
	 */
	private CButton updateButton;
	/**
	 * 削除ボタン
	 */
	private CButton deleteButton;
	/**
	 * 取消ボタン
	 */
	private CButton cancelButton;
	/**
	 * メッセージーパネル
	 */
	private MessagePanel messagePanel;
	/**
	 * 本文スプリットペイン
	 */
	private JSplitPane bodySplitPane;
	/**
	 * コンテントパネル
	 */
	private CPanel contentPanel;
	/**
	 * 自身が関連づいている論文情報エンティティ
	 */
	private Ronbn ronbn;
	/**
	 * 初期化処理をしたかを表すフラグです。<br>
	 * trueを設定すると印刷フラグが初期化される。
	 */
	private boolean initFlg;
	/**
	 * 論文情報のリスト
	 */
	private List<Ronbn> ronbnList = new ArrayList<>();

	
	/**
	 * 追加モード固有の初期化処理を行います。<br>
	 * このコンストラクタを使用するとモードは追加となります。<br>
	 *
	 * @param nextRonbunno 次の論文番号
	 */
	public GakseRonbnDialog(Integer nextRonbunno) {
		super();
		// Add mode builds the entity before initialize(), so getRonbn() is already non-null when
		// any listener or mapping later uses it; the fields start empty.
		entryInit(nextRonbunno);
	}

	/**
	 * 追加モード固有の初期化処理を行います。<br>
	 * このコンストラクタを使用するとモードは追加となります。<br>
	 *
	 * @param nextRonbunno 次の論文番号
	 * @param owner オーナー
	 */
	public GakseRonbnDialog(Integer nextRonbunno, Frame owner) {
		super(owner);
		entryInit(nextRonbunno);
	}

	/**
	 * 編集モード固有の初期化処理を行います。<br>
	 * このコンストラクタを使用するとモードは編集となります。<br>
	 *
	 * @param ronbn 編集対象の論文エンティティ
	 */
	public GakseRonbnDialog(Ronbn ronbn) {
		super();
		// Edit mode keeps the caller's entity by reference, so the update button's mapping writes
		// the edits directly into the caller's object.
		updateInit(ronbn);
	}

	/**
	 * 編集モード固有の初期化処理を行います。<br>
	 * このコンストラクタを使用するとモードは編集となります。<br>
	 *
	 * @param ronbn 編集対象の論文エンティティ
	 * @param owner オーナー
	 */
	public GakseRonbnDialog(Ronbn ronbn, Frame owner) {
		super(owner);
		updateInit(ronbn);
	}

	/**
	 * 追加モード固有の初期化です。
	 *
	 * @param nextRonbunno 次の論文番号
	 */
	protected void entryInit(Integer nextRonbunno) {
		// 登録情報初期化
		ronbn = new Ronbn();
		// The key's first part is 0 and its second is the given number; verifyExist compares keys
		// with equals, so a listed record with an equal key counts as this record and is skipped.
		ronbn.setComp_id(new RonbnPK(0, nextRonbunno));

		// ダイアログ共通初期化処理
		initialize();
	}

	/**
	 * 編集モード固有の初期化を実行します。
	 *
	 * @param ronbn 論文エンティティ
	 */
	protected void updateInit(Ronbn ronbn) {
		// 論文エンティティを設定
		this.ronbn = ronbn;

		// ダイアログ共通初期化処理
		initialize();

		// 表示設定
		mappingFromResponse(getRonbn());
	}

	/**
	 * ダイアログ共通の初期化処理を行います。
	 */
	protected void initialize() {
		// Every child gets an explicit location, so the window size is fixed and resizing is
		// turned off.
		this.setSize(new Dimension(510, 287));
		this.setResizable(false);
		this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		// The title is a message key resolved through MessageManager rather than literal text.
		this.setTitle(MessageManager.getMessage("gksegksu.title.ronbninfo"));
		this.setContentPane(getContentPanel());

		// ダイアログが閉じるとき
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			// Closing from the title bar is treated as cancel; closing by dispose() from a button
			// does not raise windowClosing, so only the button's own flag is set.
			@Override
			public void windowClosing(java.awt.event.WindowEvent e) {
				// 取消ボタン押下フラグ設定
				setCancelFlg(true);
			}
		});
	}

	/**
	 * コンテントパネルを生成します。<br>
	 *
	 * @return コンテントパネル
	 */
	protected CPanel getContentPanel() {
		// Each getter builds its component once and returns the same instance afterwards, so
		// calling it repeatedly never duplicates a component.
		if (contentPanel == null) {
			// コンテントパネル生成
			contentPanel = new CPanel();
			contentPanel.add(getBodySplitPane(), null);
		}
		return contentPanel;
	}

	/**
	 * 本文スプリットペインを生成します。
	 *
	 * @return 本文スプリットペイン
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			// 本文スプリットペイン生成
			bodySplitPane = new JSplitPane();
			// 上下レイアウトの設定
			bodySplitPane.setDividerSize(4);
			// The divider sits at 183 of the 257 height, leaving the top for the inputs and
			// buttons (buttons at y 146); the pane is disabled so the divider cannot be dragged.
			bodySplitPane.setDividerLocation(183);
			bodySplitPane.setSize(new Dimension(506, 257));
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setTopComponent(getRonbunContentPane());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * 入力欄コンテナ。
	 *
	 * @return 入力欄コンテナ
	 */
	protected CPanel getRonbunContentPane() {
		// The labels are created here before the field getters run, because those getters read the
		// labels' messages; calling a field getter before this method would dereference a null
		// label.
		if (ronbunContentPane == null) {
			// 登録日ラベル生成
			tourokdyDateLabel = new CItemLabel();
			tourokdyDateLabel.setLocation(new java.awt.Point(9, 9));
			tourokdyDateLabel.setMessage("gksegksu.ilabel.tourokdy");

			// 論文題目1ラベル生成
			ronbntm1Label = new CItemLabel();
			ronbntm1Label.setLocation(new java.awt.Point(9, 36));
			ronbntm1Label.setMessage("gksegksu.ilabel.ronbntm1");

			// 論文題目2ラベル生成
			ronbntm2Label = new CItemLabel();
			ronbntm2Label.setLocation(new java.awt.Point(9, 63));
			ronbntm2Label.setMessage("gksegksu.ilabel.ronbntm2");

			// 印刷フラグラベル生成
			printflgLabel = new CItemLabel();
			printflgLabel.setLocation(new java.awt.Point(9, 90));
			printflgLabel.setMessage("gksegksu.ilabel.printflg");

			// 入力コンテナを生成
			ronbunContentPane = new CPanel();
			ronbunContentPane.add(tourokdyDateLabel, null);
			ronbunContentPane.add(getTourokdyDateTextFieldPanel(), null);
			ronbunContentPane.add(ronbntm1Label, null);
			ronbunContentPane.add(getRonbntm1TextField(), null);
			ronbunContentPane.add(ronbntm2Label, null);
			ronbunContentPane.add(getRonbntm2TextField(), null);
			ronbunContentPane.add(printflgLabel, null);
			ronbunContentPane.add(getPrintflgCheckBox(), null);

			// The three buttons share the row at y 146, ordered left to right as cancel (x 9),
			// delete (x 261) and update (x 345).
			ronbunContentPane.add(getCancelButton(), null);
			ronbunContentPane.add(getDeleteButton(), null);
			ronbunContentPane.add(getUpdateButton(), null);
		}
		return ronbunContentPane;
	}

	/**
	 * 更新ボタン。
	 *
	 * @return 更新ボタン
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			// 決定ボタン生成
			updateButton = new CButton();
			updateButton.setLocation(new java.awt.Point(345, 146));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			updateButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 入力チェック
					if (verify(getMessageViewer())) {
						// リクエストにマッピング
						mappingToRequest(getRonbn());
						// ダイアログを閉じる
						dispose();
					} else {
						// エラーを示す
						SwingUtil.showErrorInfoDialog(getRonbunContentPane());
					}
				}
			});
		}
		return updateButton;
	}

	/**
	 * 削除ボタン。
	 *
	 * @return 削除ボタン
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			// 削除ボタン生成
			deleteButton = new CButton();
			deleteButton.setLocation(new java.awt.Point(261, 146));
			deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
			// Delete does not map the fields, so any edits made in the dialog are not written to
			// the entity before it closes.
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 削除ボタン押下フラグ設定
					setDeleteFlg(true);

					// ダイアログを閉じる
					dispose();
				}
			});
		}
		return deleteButton;
	}

	/**
	 * 取消ボタン。
	 *
	 * @return 取消ボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			// 取消ボタン生成
			cancelButton = new CButton();
			// Cancel closes without mapping, so the entity keeps the values it had when the dialog
			// opened.
			cancelButton.setLocation(new java.awt.Point(9, 146));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 取消ボタン押下フラグ設定
					setCancelFlg(true);

					// ダイアログを閉じる
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 自身のダイアログを取得します。
	 *
	 * @return 自身のダイアログ
	 */
	protected Component getThisDialog() {
		// Returns the dialog itself typed as a Component.
		return this;
	}

	/**
	 * 登録日テキストフィールドパネルを生成します。<br>
	 *
	 * @return 登録日テキストフィールドパネル
	 */
	protected DateTextFieldPanel getTourokdyDateTextFieldPanel() {
		if (tourokdyDateTextFieldPanel == null) {
			// 登録日テキストフィールドパネルを生成
			tourokdyDateTextFieldPanel = new DateTextFieldPanel();
			tourokdyDateTextFieldPanel.setLocation(new java.awt.Point(96, 9));
			// The panel takes the same message key as its label.
			tourokdyDateTextFieldPanel.setMessage(tourokdyDateLabel.getMessage());
			// "tourokdy" is the property name under which the mapping calls read and write this
			// field on the entity.
			tourokdyDateTextFieldPanel.setMappingPropertyName("tourokdy");
		}
		return tourokdyDateTextFieldPanel;
	}

	/**
	 * 論文題目1テキスト入力欄。
	 *
	 * @return 論文題目1テキスト入力欄
	 */
	protected CTextField getRonbntm1TextField() {
		if (ronbntm1TextField == null) {
			// 論文題目1テキスト入力欄生成
			ronbntm1TextField = new CTextField();
			ronbntm1TextField.setSize(new Dimension(400, 21));
			ronbntm1TextField.setLocation(new java.awt.Point(96, 36));
			ronbntm1TextField.setKanjiInputMode(true);
			ronbntm1TextField.setMessage(ronbntm1Label.getMessage());
			ronbntm1TextField.setMappingPropertyName("ronbntm1");
			// The maximum length is read from message resources as an integer, not fixed in code.
			ronbntm1TextField.setLimitLength(
					MessageManager.getMessageByInteger("ronbn.ronbntm1.limitlength"));
			// Only title 1 is marked required; title 2 has no such setting.
			ronbntm1TextField.setInputRequired(true);
		}
		return ronbntm1TextField;
	}

	/**
	 * 論文題目2テキスト入力欄。
	 *
	 * @return 論文題目2テキスト入力欄
	 */
	protected CTextField getRonbntm2TextField() {
		if (ronbntm2TextField == null) {
			// 論文題目2テキスト入力欄生成
			ronbntm2TextField = new CTextField();
			ronbntm2TextField.setSize(new Dimension(400, 21));
			ronbntm2TextField.setLocation(new java.awt.Point(96, 63));
			ronbntm2TextField.setKanjiInputMode(true);
			ronbntm2TextField.setMessage(ronbntm2Label.getMessage());
			ronbntm2TextField.setMappingPropertyName("ronbntm2");
			ronbntm2TextField.setLimitLength(
					MessageManager.getMessageByInteger("ronbn.ronbntm2.limitlength"));
		}
		return ronbntm2TextField;
	}

	/**
	 * 印刷フラグチェックボックス。
	 *
	 * @return 印刷フラグチェックボックス
	 */
	protected CCheckBox getPrintflgCheckBox() {
		if (printflgCheckBox == null) {
			// 印刷フラグチェックボックス生成
			printflgCheckBox = new CCheckBox();
			printflgCheckBox.setLocation(new java.awt.Point(93, 90));
			printflgCheckBox.setSize(new java.awt.Dimension(201, 21));
			printflgCheckBox.setMappingPropertyName("printflg");
			printflgCheckBox.setMessage("gksegksu.label.printflg");
			// The entity's print flag is thus either the TAISYOU_YES value (checked) or null
			// (unchecked), which is the value verifyExist tests with valueEquals.
			printflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			printflgCheckBox.setUncheckedValue(null);
		}
		return printflgCheckBox;
	}

	/**
	 * 論文エンティティを取得します。
	 *
	 * @return 論文エンティティ
	 */
	protected Ronbn getRonbn() {
		return ronbn;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// リクエスト書き込み
		SwingUtil.mappingComponentToRequest(request, getRonbunContentPane());

		// リクエスト返却
		return request;
	}

	/**
	 * メッセージーパネルを生成します。<br>
	 *
	 * @return メッセージーパネル
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			// メッセージーパネル生成
			messagePanel = new MessagePanel();

			// メッセージ表示用設定
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// The duplicate check runs only when the state checks pass, so the overlap error is never
		// added on top of field errors.
		boolean result = true;
		// メッセージクリア
		messageViewer.clear();

		// 配下コンポーネントの状態チェック
		result &= SwingUtil.verifyStates(messageViewer,
				new Component[] { getRonbunContentPane() });

		// 状態チェックの途中結果でエラーがないとき
		if (result) {
			// 印刷フラグの重複チェック
			result &= verifyExist(messageViewer);
		}

		return result;
	}

	/**
	 * 他の論文情報との印刷フラグの重複チェック
	 *
	 * @param messageViewer メッセージ表示用
	 * @return 配下コンポーネントの状態 true:正常 false:状態エラー
	 */
	protected boolean verifyExist(MessageViewer messageViewer) {
		// A null or empty list passes at once; ronbnList starts as an empty list, and setRonbnList
		// can replace it with null.
		if (!(getRonbnList() == null || getRonbnList().isEmpty())) {

			// リクエスト書き込み
			mappingToRequest(getRonbn());
			// The fields are mapped into the entity before this test, so the entity is changed
			// even if validation then fails. Example: list holds A (key 0/1, flag set) and B (key
			// 0/2, flag null); editing B with the box checked finds A with a different key and the
			// flag set, so it fails.
			if (KubunCommon.TAISYOU_YES.valueEquals(getRonbn().getPrintflg())) {
				for (Ronbn chkRonbn : getRonbnList()) {
					if (!chkRonbn.getComp_id().equals(getRonbn().getComp_id())
							&& KubunCommon.TAISYOU_YES.valueEquals(chkRonbn.getPrintflg())) {
						MessageUtil.addErrorMessage(messageViewer, getPrintflgCheckBox(),
								"gksegksu.msg.printflgOverLapD");
						// The scan stops at the first clash, so only one overlap message is added
						// however many records clash.
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * 削除ボタン押下フラグを取得します
	 *
	 * @return 削除ボタン押下フラグ
	 */
	protected boolean isDeleteFlg() {
		return deleteFlg;
	}

	/**
	 * 削除ボタン押下フラグを設定します
	 *
	 * @param deleteFlg 削除ボタン押下フラグ
	 */
	protected void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

	/**
	 * 取消ボタン押下フラグを取得します
	 *
	 * @return 取消ボタン押下フラグ
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * 取消ボタン押下フラグを設定します
	 *
	 * @param cancelFlg 取消ボタン押下フラグ
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * 初期化処理をしたかを表すフラグを取得します。
	 * @return true:初期化処理を実施した / false:初期化処理をしていない
	 */
	public boolean isInitFlg() {
		return initFlg;
	}

	/**
	 * 初期化処理をしたかを表すフラグを設定します。
	 * @param initFlg true:初期化処理を実施する / false:初期化処理をしない
	 */
	public void setInitFlg(boolean initFlg) {
		// true sets the entity's print flag to TAISYOU_YES and refreshes only the checkbox from
		// it; false just stores the flag and leaves the entity as it is.
		if (initFlg) {
			getRonbn().setPrintflg(KubunCommon.TAISYOU_YES.getValue());
			SwingUtil.mappingComponentFromResponse(getRonbn(), getPrintflgCheckBox());
		}
		this.initFlg = initFlg;
	}

	/**
	 * 論文情報のリストを取得します
	 *
	 * @return 論文情報のリスト
	 */
	public List<Ronbn> getRonbnList() {
		return ronbnList;
	}

	/**
	 * 論文情報のリストを設定します
	 *
	 * @param ronbnList 論文情報のリスト
	 */
	public void setRonbnList(List<Ronbn> ronbnList) {
		// The list is stored by reference, so later changes the caller makes to it are seen by
		// verifyExist.
		this.ronbnList = ronbnList;
	}

	@Override
	protected void changeDisplayReference() {
		// After the parent's reference-mode switch, update and delete are hidden and cancel is
		// enabled, leaving cancel or the window close as the ways out.
		super.changeDisplayReference();
		// 追加や削除はないのでコンポーネントを切り替え
		SwingUtil.setVisibleToComponents(false, new Component[] { getUpdateButton(), getDeleteButton() });

		SwingUtil.setEnabledToComponents(true, new Component[] { getCancelButton() });
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// レスポンスから画面に書き込み
		if (response instanceof Ronbn) {
			// Responses that are not Ronbn are returned unchanged without touching the fields.
			SwingUtil.mappingComponentFromResponse(response, getRonbunContentPane());
		}

		// レスポンス返却
		return response;
	}
}
