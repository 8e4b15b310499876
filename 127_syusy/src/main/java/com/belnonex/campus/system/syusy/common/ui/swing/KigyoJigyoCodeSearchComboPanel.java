/*
 * Lets the user type a company code, looks the company up through the application service, and
 * shows its name, a flag label and a combo box of its offices, from which the selected office
 * number can be read. setJigyoList does the work: the text field's focus and Enter events call it,
 * and it returns early when the text equals the last processed code. Otherwise it resets the
 * display, queries the service, and refills the combo box and jigyonumList in the same order,
 * which getSelectedJigyoNum relies on. The combo box's input-required state changes only through
 * checkAndSetInputRequiredJigyoComboBox, gated by jigyoComboBoxRequiredFlag.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.common.app.KigyoJigyoCodeSearchAppService;
import com.belnonex.campus.system.syusy.common.help.ui.swing.HelpKigfSearchButton;
import com.belnonex.campus.system.syusy.common.util.JigyoNumComparator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 企業/事業所コードの組み合わせを検索する基準共通のグループボックスパネルクラス。
 * 
 * 
 */
public class KigyoJigyoCodeSearchComboPanel extends CPanel implements StateVerifiable, StateClearable, RequestMapper,
		ResponseMapper {

	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = 3590431914273993900L;

	/** メッセージビューア */
	private MessageViewer messageViewer = MessageViewer.NULL;

	/** 企業コードの入力エリア */
	private CTextField kigyoucdTextField;

	/** 企業コード検索ボタン */
	private HelpKigfSearchButton helpKigfSearchButton;

	/** 企業コード（カナ）の表示エリア */
	private CLabel kignamCLabel;

	/** 事業所の選択コンボボックス */
	private CComboBox jigyoComboBox;

	/** 本邦別非表示のラベル */
	private CLabel youtyflgLabel;

	/** 事業所番号リスト */
	private List<String> jigyonumList;

	/** 1つ前に入力した企業コード */
	private String prevKigyoucdText;

	/** 事業所コンボボックスの入力必須フラグ */
	private boolean jigyoComboBoxRequiredFlag;

	/**
	 * デフォルトコンストラクタ
	 */
	public KigyoJigyoCodeSearchComboPanel() {
		super();
		initialize();
	}

	/**
	 * 画面のコンポーネントを設定します。
	 */
	protected void initialize() {

		// The text field, search button, name label and flag label share the top row from x 0 to
		// 517, and the office combo box sits on a second row at y 27, ending at 48 inside the 53
		// pixel height.
		this.setSize(new Dimension(524, 53));
		this.setPreferredSize(new Dimension(609, 22));

		this.add(this.getKigyoucdTextField(), null);
		this.add(this.getHelpKgpfSearchButton(), null);
		this.add(this.getKignamCLabel(), null);
		this.add(this.getJigyoComboBox(), null);
		this.add(this.getYoutyflgLabel(), null);

	}

	/**
	 * コンポーネント「企業コードの入力エリア」を取得します。
	 * @return パネルのコンポーネント
	 */
	public CTextField getKigyoucdTextField() {
		if (kigyoucdTextField == null) {
			kigyoucdTextField = new CTextField();
			kigyoucdTextField.setLocation(new Point(0, 0));
			kigyoucdTextField.setSize(new Dimension(64, 21));
			kigyoucdTextField.setLimitLength(9);
			kigyoucdTextField.setAsciiInputMode(true); // 半角固定にする

			// Both focus events call setJigyoList; its comparison with prevKigyoucdText turns the
			// second call into a no-op when the text did not change between gaining and losing
			// focus.
			kigyoucdTextField.addFocusListener(new FocusAdapter() {
				/**
				 * フォーカスを取得したときのイベントです。
				 * @param e イベント
				 */
				public void focusGained(FocusEvent e) {
					setJigyoList();
				}

				/**
				 * フォーカスを失った時のイベントです。
				 * @param e イベント
				 */
				public void focusLost(FocusEvent e) {
					// メッセージのクリア
					clearMessageViewer();
					setJigyoList();
				}
			});
			kigyoucdTextField.addKeyListener(new KeyAdapter() {
				public void keyTyped(KeyEvent e) {
					if (e.getKeyChar() == '\n') {
						// フォーカスが当っている時、ENTERを押下した場合はFocusLostが発生しない
						setJigyoList();
					}
				}
			});

		}
		return kigyoucdTextField;
	}

	/**
	 * メッセージビューアをクリアします。
	 */
	protected void clearMessageViewer() {
		// The viewer starts as MessageViewer.NULL, but setMessageViewer accepts any value, so null
		// is checked before clearing.
		if (getMessageViewer() != null) {
			getMessageViewer().clear();
		}
	}

	/**
	 * コンポーネント「企業コードの検索ボタン」を取得します。
	 * @return パネルのコンポーネント
	 */
	protected HelpKigfSearchButton getHelpKgpfSearchButton() {
		if (helpKigfSearchButton == null) {
			helpKigfSearchButton = new HelpKigfSearchButton();
			helpKigfSearchButton.setBounds(new java.awt.Rectangle(70, 0, 21, 21));
			helpKigfSearchButton.setJigyoSearchMode(false); // 事業所検索モード＝false
			// The button is linked to the text field, and moving focus back to the field after the
			// action makes focusGained run setJigyoList against whatever the field holds at that
			// moment.
			helpKigfSearchButton.setTextComponent(getKigyoucdTextField());
			helpKigfSearchButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 検索後フォーカスを企業フィールドに移動する
					getKigyoucdTextField().requestFocus();
				}
			});
		}
		return helpKigfSearchButton;
	}

	/**
	 * コンポーネント「企業コード（カナ）の表示エリア」を取得します。
	 * @return パネルのコンポーネント
	 */
	protected CLabel getKignamCLabel() {
		if (kignamCLabel == null) {
			kignamCLabel = new CLabel();
			kignamCLabel.setLocation(new Point(97, 0));
			kignamCLabel.setSize(new Dimension(353, 21));
		}
		return kignamCLabel;
	}

	/**
	 * コンポーネント「本邦別非表示のラベル」を取得します。
	 * @return パネルのコンポーネント
	 */
	protected CLabel getYoutyflgLabel() {
		if (youtyflgLabel == null) {
			youtyflgLabel = new CLabel();
			youtyflgLabel.setForeground(Color.red);
			youtyflgLabel.setLocation(new Point(456, 0));
			youtyflgLabel.setSize(new Dimension(61, 21));
		}
		return youtyflgLabel;
	}

	/**
	 * コンポーネント「事業所の選択コンボボックス」を取得します。
	 * @return パネルのコンポーネント
	 */
	public CComboBox getJigyoComboBox() {
		if (jigyoComboBox == null) {
			jigyoComboBox = new CComboBox();
			jigyoComboBox.setBounds(new java.awt.Rectangle(0, 27, 115, 21));
			// The combo box stays disabled until setJigyoList finds a company with at least one
			// office.
			jigyoComboBox.setEnabled(false);
		}
		return jigyoComboBox;
	}

	/**
	 * 事業所リストを設定します。
	 * 企業コード変更時にデータベース存在チェックにより、
	 * フィールドと事業所リストの設定を行う。
	 */
	protected void setJigyoList() {

		// The service is looked up from the registry on each call, so this assertion fails
		// whenever the registry returns null.
		Assert.notNull(
				this.getKigyoJigyoCodeSearchService(),
				"service" + "\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// -------- 企業コードの変更の有無により、処理を制御する
		// 企業コードが変更された場合のみデータを取得する
		// 現在のテキストを一時変数に格納
		String kigyoucdText = getKigyoucdTextField().getText();
		// 直前に入力した企業コードと比較
		if (StringUtil.equals(getPrevKigyoucdText(), kigyoucdText)) {
			return; // 変更なしなので共通処理終了
		}
		// The code is recorded before the lookup, so a code that finds no company is not queried
		// again until the text changes.
		setPrevKigyoucdText(kigyoucdText); // 直前のデータとして保存

		// Resetting first ensures that no office, name or flag text from the previous code
		// remains, whichever branch follows.
		initializeObjects();

		if (StringUtil.isEmpty(kigyoucdText)) {
			getJigyoComboBox().setEnabled(false);
			// 入力必須フラグが立っている場合のみ設定する
			checkAndSetInputRequiredJigyoComboBox(false);
			return;
		}

		//-------- 企業マスタを取得
		SKigyo kigyo = getKigyoJigyoCodeSearchService().findKigyoJigyo(kigyoucdText, true);

		if (kigyo != null) {
			getKignamCLabel().setText(kigyo.getKignamC());

			if (!StringUtil.isEmpty(kigyo.getYoutyflg())) {
				getYoutyflgLabel().setText(MessageManager.getMessage("syusy.youtyflg.label", new Object[0]));
			}

			// 事業所リストを先に取得する（データの有無によりコンポーネントの設定を変更するため）
			List<SJigyo> list = new ArrayList<SJigyo>(kigyo.getSJigyos());

			// Only when offices exist does the combo box become enabled and get a leading empty
			// item; with none it stays disabled, the loop below adds nothing, and the combo box
			// stays empty.
			if (list.size() != 0) {
				getJigyoComboBox().setEnabled(true);
				// 入力必須フラグが立っている場合のみ設定する
				checkAndSetInputRequiredJigyoComboBox(true);
				// 事業所が存在する場合のみ"先頭空行"を作成する
				getJigyoComboBox().setDisplayFirstEmptyItem(true);

				// 事業所番号の昇順でソート、コンボボックス内はこの順序になる
				Collections.sort(list, new JigyoNumComparator());
			} else {
				getJigyoComboBox().setEnabled(false);
				// 入力必須フラグが立っている場合のみ設定する
				checkAndSetInputRequiredJigyoComboBox(false);
			}

			// Combo entries and jigyonumList are filled in one pass so their positions line up:
			// for sorted offices 001 A and 002 B, the combo box holds the empty item, 001：A and
			// 002：B, jigyonumList holds 001 and 002, and combo index 2 maps to list index 1.
			for (SJigyo jigyo : list) {
				// 「事業所番号：事業所名」の組み立て
				String jigyoStr = jigyo.getComp_id().getJigyonum() + "：" + jigyo.getJignamC();
				// 事業所番号(事業所名)をコンボボックスに格納
				getJigyoComboBox().addItem(jigyoStr);
				// 受け取り用に事業所番号リスト（上記コードと順序を合せる）に格納
				jigyonumList.add(jigyo.getComp_id().getJigyonum());
			}

		} else {
			// The red set here is undone by initializeObjects, which turns the label back to black
			// on the next changed code.
			getKignamCLabel().setForeground(Color.red);
			getKignamCLabel().setText(MessageManager.getMessage("find.message.findNoResult", new Object[0]));

			getJigyoComboBox().setEnabled(false);
			// 入力必須フラグが立っている場合のみ設定する
			checkAndSetInputRequiredJigyoComboBox(false);
		}

		getJigyoComboBox().repaint();
	}

	/**
	 * 企業コード及び事業所コードを元に事業所名を取得するメソッド。
	 * エラーチェック時に使用します。
	 * 
	 * @param kigyoucd
	 *            企業コード
	 * @param jigyonum
	 *            事業所番号
	 * @return HashMap 基準データ（企業コード（カナ）と事業所名、本邦別非のキーとデータ）
	 */
	public Map getKigyoJigyoBaseData(String kigyoucd, String jigyonum) {
		// ＤＢアクセス
		Assert.notNull(
				this.getKigyoJigyoCodeSearchService(),
				"service" + "\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// 企業コードがセットされていない場合はチェックなし
		if (StringUtil.isEmpty(kigyoucd)) {
			// An empty code gives null, while a code that finds no company gives an empty map, so
			// callers can tell the two apart.
			return null;
		}

		Map<String, String> kjHashMap = new HashMap<String, String>();

		// 企業マスタを取得
		SKigyo kigyo = getKigyoJigyoCodeSearchService().findKigyoJigyo(kigyoucd, true);

		// kignamC and youtyflg are put whenever the company is found, even if their values are
		// null; jignamC is added only when an office number equals jigyonum, and if several match,
		// the last one wins. equals is called on jigyonum, so it must be non-null whenever the
		// company has offices.
		if (kigyo != null) {
			kjHashMap.put("kignamC", kigyo.getKignamC());
			kjHashMap.put("youtyflg", kigyo.getYoutyflg());

			// 事業所リストを取得して事業所名を取得
			List<SJigyo> list = new ArrayList<SJigyo>(kigyo.getSJigyos());

			for (SJigyo jigyo : list) {
				// 取得した事業所番号とパラメータ値が一致する場合に格納
				if (jigyonum.equals(jigyo.getComp_id().getJigyonum())) {
					kjHashMap.put("jignamC", jigyo.getJignamC());
				}
			}
		}

		return kjHashMap;
	}

	/**
	 * 画面フィールドと事業所番号リストを初期化します。
	 */
	protected void initializeObjects() {
		// 　-------- 画面フィールドの初期化
		getKignamCLabel().setText("");
		getKignamCLabel().setForeground(Color.BLACK);
		getJigyoComboBox().removeAllItems();

		// -------- 事業所番号リストの初期化
		jigyonumList = null;
		// A fresh list is created for each changed code, so jigyonumList stays null until
		// setJigyoList first gets past the unchanged-text check.
		jigyonumList = new ArrayList<String>();

		getYoutyflgLabel().setText("");
	}

	/**
	 * 画面状態をクリアします。
	 */
	public void clear() {
		// SwingUtil.clearState runs first over all children; then the combo items, both labels and
		// the enabled state are reset explicitly.
		SwingUtil.clearState(this.getComponents());
		getJigyoComboBox().removeAllItems();
		getKignamCLabel().setText("");
		getYoutyflgLabel().setText("");
		// コンポーネントのEnabledをfalseにして、かつ、入力必須指定のものはfalseにする
		getJigyoComboBox().setEnabled(false);
		// 入力必須フラグが立っている場合のみ設定する
		checkAndSetInputRequiredJigyoComboBox(false);
	}

	/**
	 * 画面状態をチェックします。
	 * （入力必須のコンポーネントをチェック対象とする）
	 * @param messageViewer  メッセージビューア
	 * @return チェック結果（正常：true、異常：false）
	 */
	public boolean verify(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * レスポンスから画面へマッピングします。
	 * @param <T> レスポンスの型
	 * @param response マッピング元のレスポンス
	 * @return マッピング先の画面
	 * @throws IllegalArgumentException if response is null.
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
		return response;
	}

	/**
	 * 画面からリクエストへマッピングします。
	 * @param <T> リクエストの型
	 * @param request マッピング先のリクエスト
	 * @return マッピング元の画面
	 * @throws IllegalArgumentException if request is null.
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		//　選択されたアイテムがStringかどうかのチェック
		Object obj = getJigyoComboBox().getSelectedItem();

		// A selected office entry or the leading empty item is a String, so all components are
		// mapped; anything that is not a String, null included, fails instanceof, and then only
		// the company code field is copied to the request.
		if (obj instanceof String) {
			// 事業所のアイテムが存在する場合、もしくはブランク項目選択の場合
			SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		} else {
			// 事業所のアイテムが存在しない場合
			SwingUtil.mappingComponentToRequest(request, getKigyoucdTextField());
		}

		return request;
	}

	/**
	 * "事業所番号：事業所名"で表示している内、事業所番号部分のみを取得します。
	 * 事業所が未選択又は１件もない場合、空値を返す（""を返す）。
	 * @return 事業所番号
	 */
	public String getSelectedJigyoNum() {
		// 先頭は空アイテムなので、selectedIndexが0以下の場合は値がないことを示す
		if (getJigyoComboBox().getSelectedIndex() > 0) {
			// 選択されている番号取得（先頭の空アイテムの分、1からになる）
			int index = getJigyoComboBox().getSelectedIndex();
			// 返り値は事業所番号が入ったリストから取得する。
			return jigyonumList.get(index - 1);
		}
		// Reached when nothing is selected, when the empty item is selected, or when the combo box
		// has no items.
		return ""; // 空値
	}

	/**
	 * 企業コード及び事業所コードの組み合わせを検索するサービスを取得します。
	 * @return サービス
	 */
	protected KigyoJigyoCodeSearchAppService getKigyoJigyoCodeSearchService() {
		return (KigyoJigyoCodeSearchAppService) ApplicationServiceRegistry
				.getServiceObject(KigyoJigyoCodeSearchAppService.class);
	}

	/**
	 * 企業コードの入力必須フラグを設定します。
	 * @param bool 入力必須フラグ（true:入力必須、false:入力必須ではない）
	 */
	public void setCheckRequiredKigyoucd(boolean bool) {
		// 企業フィールドの入力必須をこのタイミングで変更する
		getKigyoucdTextField().setInputRequired(bool);
	}

	/**
	 * 事業所の入力必須フラグを設定します。
	 * @param bool 入力必須フラグ（true:入力必須、false:入力必須ではない）
	 */
	public void setCheckRequiredJigyosyocd(boolean bool) {

		//		この変数に値をセットし、checkAndSetInputRequiredJigyoComboBox()メソッドで使う
		setJigyoComboBoxRequiredFlag(bool);
	}

	/**
	 * 事業所コンボボックスの入力必須設定を行うメソッド。<br>
	 * 入力必須フラグが立っている場合のみ設定を行う。
	 * @param isON 入力必須にするならtrue
	 */
	protected void checkAndSetInputRequiredJigyoComboBox(boolean isON) {
		// When the flag is false nothing changes, so the combo box keeps its current required
		// state; a flag set through setCheckRequiredJigyosyocd takes effect only at the next call
		// from setJigyoList or clear.
		if (isJigyoComboBoxRequiredFlag()) {
			getJigyoComboBox().setInputRequired(isON);
		}
	}

	/**
	 * メッセージビューアを取得します。
	 * @return メッセージビューア
	 */
	public MessageViewer getMessageViewer() {
		return messageViewer;
	}

	/**
	 * メッセージビューアを設定します。
	 * @param messageViewer メッセージビューア
	 */
	public void setMessageViewer(MessageViewer messageViewer) {
		this.messageViewer = messageViewer;
	}

	/**
	 * 1つ前に入力した企業コードを取得します。
	 * 直前の入力状態と比較して、処理をスキップする。
	 * @return 1つ前に入力した企業コード
	 */
	public String getPrevKigyoucdText() {
		return prevKigyoucdText;
	}

	/**
	 * 1つ前に入力した企業コードを設定します。
	 * データ取得メソッドを通過する際に設定する。
	 * @param prevKigyoucdText 1つ前に入力した企業コード
	 */
	public void setPrevKigyoucdText(String prevKigyoucdText) {
		// Only setJigyoList reads this value, for its unchanged-text check; setting it from
		// outside to the current text makes the next focus or Enter event skip the lookup.
		this.prevKigyoucdText = prevKigyoucdText;
	}

	/**
	 * 事業所コンボボックスの入力必須フラグを取得します。
	 * @return 入力必須フラグ
	 */
	public boolean isJigyoComboBoxRequiredFlag() {
		return jigyoComboBoxRequiredFlag;
	}

	/**
	 * 事業所コンボボックスの入力必須フラグを設定します。
	 * @param jigyoComboBoxRequiredFlag 入力必須フラグ
	 */
	public void setJigyoComboBoxRequiredFlag(boolean jigyoComboBoxRequiredFlag) {
		this.jigyoComboBoxRequiredFlag = jigyoComboBoxRequiredFlag;
	}

}
