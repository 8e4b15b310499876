/*
 * Swing input part for a course number, made of a text field, a search button and a name label.
 * Focus loss after an edit, response mapping, setContenam, clear and updateContenamLabel all go
 * through setContenamLabel. That method looks the number up through ConteAppService, shows the
 * returned name or a red not-found message, may fill a linked text field, and notifies the
 * registered ContenamPanelListeners. The search button opens a modal single-selection dialog
 * filtered by the device and operation-type values, which must be set on the panel first. verify
 * repeats the same lookup so that an unknown number is rejected.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.wbase.app.ConteAppService;
import com.belnonex.campus.domain.wbase.bean.FindConteRequest;
import com.belnonex.campus.domain.wbase.bean.FindConteResponse;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPartPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.wbase.common.help.cntf.ui.swing.HelpCntfDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * コース番号コーナーパネル
 */
public class ContenamPanel extends CPartPanel implements RequestMapper, ResponseMapper, StateVerifiable, StateClearable {

	private static final long serialVersionUID = 819501285104164812L;

	/** ユーザー環境取得項目 インストールシステムKN */
	private static final String INSTALL_SYSTEM = "INSTALL";
	/** コース番号 */
	private CTextField contenamTextField;
	/** コース番号検索ボタン */
	private CButton conteButton;
	/** コース番号表示ラベル */
	private CLabel contenamLabel;
	/** コース番号テキストフィールド連動対象TextField */
	private CTextField renkeiTextField;
	/** 端末KN */
	private String devicekn;
	/** 運用種別KN */
	private String consyukn;
	/** 前回フォーカス取得時のコース番号 */
	private String focusGaindContenam;
	/** コンテナムパネルのリスナー一覧 */
	private List<ContenamPanelListener> listenerList = new ArrayList<>();

	/** コンストラクタ */
	public ContenamPanel() {
		// initialize is protected and is called from this constructor, so a subclass override runs
		// before that subclass's own field initializers have run.
		initialize();
	}

	/** 初期化 */
	protected void initialize() {

		// 画面サイズ設定
		setSize(new Dimension(387, 21));
		// 各コンポーネントの追加
		add(getContenamTextField());
		// The three children sit left to right inside the 387x21 area: the field covers x 0 to
		// 100, the button 106 to 127 and the label 131 to 381.
		add(getConteButton());
		add(getContenamLabel());
	}

	/**
	 * コース番号テキストフィールドを取得する。
	 * @return コース番号テキストフィールド
	 */
	public CTextField getContenamTextField() {
		// Each getter creates its component lazily on the first call. initialize makes that first
		// call, so every later call returns the same instance.
		if (contenamTextField == null) {
			contenamTextField = new CTextField();
			contenamTextField.setAsciiInputMode(true);
			contenamTextField.setCheckAsciiChars(true);
			contenamTextField.setLocation(new Point(0, 0));
			contenamTextField.setSize(new Dimension(100, 21));
			// コース番号マッピング設定
			contenamTextField.setMappingPropertyName("contenam");
			// 項目名の設定
			contenamTextField.setMessage("contenamPanel.ilabel.contenam");
			// コース番号最大桁数
			contenamTextField.setLimitLength(20);
			// コンポーネントにフォーカス
			contenamTextField.addFocusListener(new FocusAdapter() {
				/**
				 * フォーカス取得時のイベント。
				 * フォーカスを得る。
				 * @see java.awt.event.FocusAdapter#focusGained(java.awt.event.FocusEvent)
				 */
				@Override
				public void focusGained(FocusEvent e) {
					// フォーカス取得時のコース番号を保持する。
					setFocusGaindContenam(getContenam());

				}

				/**
				 * フォーカス消失時のイベント。
				 * フォーカス時、変更された場合行う。
				 * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
				 */
				@Override
				public void focusLost(FocusEvent e) {
					// The label is refreshed, which means a service lookup, only when the text on
					// leaving differs from the text saved on focus gain. For example, entering
					// with "A01" and leaving with "A02" triggers a lookup; leaving with "A01"
					// unchanged keeps the current label.
					if (!StringUtil.equals(false, getFocusGaindContenam(), getContenam())) {
						// コース番号表示ラベルを設定する。
						ContenamPanel.this.setContenamLabel(getContenam());
					}
				}
			});
		}
		return contenamTextField;
	}

	/**
	 * コース選択ボタンを取得する。
	 * @return ボタン
	 */
	protected CButton getConteButton() {
		if (conteButton == null) {
			conteButton = new CButton();
			// ボタンのイメージ
			conteButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("contenamPanel.img.mark_search"))));
			conteButton.setLocation(new Point(106, 0));
			conteButton.setSize(new Dimension(21, 21));
			conteButton.addActionListener(new ActionListener() {
				/**
				 * 検索ボタンが押されたときの動作。
				 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
				 */
				@Override
				public void actionPerformed(ActionEvent e) {
					// 検索ボタンが押されたときの動作。
					conteButtonAction();
				}
			});
		}
		return conteButton;
	}

	/**
	 * コース名表示ラベルを取得する。
	 * @return コース名表示ラベル
	 */
	protected CLabel getContenamLabel() {
		if (contenamLabel == null) {
			contenamLabel = new CLabel();
			contenamLabel.setSize(new Dimension(250, 21));
			contenamLabel.setLocation(new Point(131, 0));
			contenamLabel.setMessage("contenamPanel.label.connamC");
		}
		return contenamLabel;
	}

	/**
	 * コース番号表示ラベルの連動コンポーネントに値を設定する。
	 * 親は必要に応じオーバーライドする。
	 * @param contenam コース番号
	 */
	protected void setContenamLabel(String contenam) {

		// The colour is reset first so that the red of an earlier not-found result does not carry
		// over to an empty or found value.
		getContenamLabel().setForeground(Color.BLACK);

		// exist stays false for an empty value and for a number the service does not return, and
		// listeners receive it as such.
		boolean exist = false;
		// コース番号の値なし場合
		if (StringUtil.isEmpty(contenam)) {
			getContenamLabel().setText(null);
		} else {
			// コース番号の値あり場合
			FindConteResponse response = findConte();
			if (response != null) {
				// コース名設定
				getContenamLabel().setText(response.getConnamC());
				// The linked field is filled only when it is empty, so text already entered there
				// is never overwritten by the course name.
				if (getRenkeiTextField() != null) {
					if (StringUtil.isEmpty(getRenkeiTextField().getText())) {
						getRenkeiTextField().setText(response.getConnamC());
					}
				}
				exist = true;

			} else {
				// 未登録時メッセージ
				getContenamLabel().setForeground(Color.RED);
				// In the not-found case the label shows an error message in place of the name.
				getContenamLabel().setMessage("contenamPanel.error.nodata");
			}
		}

		// Listeners are called in the order they were added, on every call of this method,
		// including the empty case with exist false.
		for (ContenamPanelListener listener : listenerList) {
			listener.changeContenam(contenam, exist);
		}
	}

	/**
	 * コンポーネントからリクエストBeanにマッピングする。
	 * @param request リクエストBean
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
	 * @return リクエストbean
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// 呼びもとより親のマッピング名をコントロールにマッピング名として設定。
		getContenamTextField().setMappingToPropertyName(getNameHelper().getAvailableMappingToPropertyName());
		// The mapping name comes from the parent's name helper and must be put on the field before
		// mapping, because the field alone is passed to SwingUtil.
		return SwingUtil.mappingComponentToRequest(request, getContenamTextField());
	}

	/**
	 * レスポンスBeanからコンポーネントにマッピングする。
	 * @param response レスポンスBean
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(Object)
	 * @return レスポンスBean
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// 呼びもとより親のマッピング名をコントロールにマッピング名として設定。
		getContenamTextField().setMappingFromPropertyName(getNameHelper().getAvailableMappingFromPropertyName());
		T result = SwingUtil.mappingComponentFromResponse(response, getContenamTextField());
		// After the field is filled from the response, the label is refreshed, which triggers a
		// lookup and notifies the listeners.
		setContenamLabel(getContenam());
		return result;
	}

	/**
	 * コース番号の値を取得する。
	 * @return コース番号の値
	 */
	public String getContenam() {
		return getContenamTextField().getText();
	}

	/**
	 * コース番号をフィールドに設定する。
	 * @param contenam コース番号
	 */
	public void setContenam(String contenam) {
		// The field is set before the label refresh because findConte reads the field.
		getContenamTextField().setText(contenam);
		setContenamLabel(contenam);
	}

	/**
	 * コース番号のコンポーネント名を設定する。
	 * @param name コンポーネント名
	 */
	public void setTextFieldName(String name) {
		getContenamTextField().setName(name);
	}

	/**
	 * コンポーネントの必須入力項目を設定する。
	 * @param inputRequired 必須
	 */
	public void setTextFieldInputRequired(boolean inputRequired) {
		getContenamTextField().setInputRequired(inputRequired);
	}

	/**
	 * 蓄積データを取得する。
	 * @return 蓄積データ取得
	 */
	protected String getFocusGaindContenam() {
		return focusGaindContenam;
	}

	/**
	 * 蓄積データを設定する。
	 * @param focusGaindContenam 蓄積データ
	 */
	protected void setFocusGaindContenam(String focusGaindContenam) {
		this.focusGaindContenam = focusGaindContenam;
	}

	/**
	 * コース番号連動対象テキストフィールドを取得する。
	 * @return コース番号連動対象TextField
	 */
	protected CTextField getRenkeiTextField() {
		return renkeiTextField;
	}

	/**
	 * コース番号連動対象テキストフィールドを設定する。
	 * @param renkeiTextField 連動対処テキストフィールド
	 */
	public void setRenkeiTextField(CTextField renkeiTextField) {
		this.renkeiTextField = renkeiTextField;
	}

	/**
	 * 画面の端末KNを取得する。
	 * @return 端末KN
	 */
	public String getDevicekn() {
		return devicekn;
	}

	/**
	 * 画面の端末KNを設定する。
	 * @param devicekn 端末KN
	 */
	public void setDevicekn(String devicekn) {
		this.devicekn = devicekn;
	}

	/**
	 * 画面の運用種別KNを取得する。
	 * @return 運用種別KN
	 */
	public String getConsyukn() {
		return consyukn;
	}

	/**
	 * 画面の運用種別KNを設定する。
	 * @param consyukn 運用種別KN
	 */
	public void setConsyukn(String consyukn) {
		this.consyukn = consyukn;
	}

	/**
	 * コース番号変更時のリスナーを追加する。
	 * @param listener コンテナムパネルのリスナー
	 */
	public void addContentChangeListener(ContenamPanelListener listener) {
		// Duplicates are not checked, so a listener added twice is notified twice.
		listenerList.add(listener);
	}

	/** コース番号選択ボタンを押下時のイベント */
	public void conteButtonAction() {

		// コース番号一覧の表示
		HelpCntfDialog dialog = new HelpCntfDialog(
				SwingUtil.getParentFrame(this), SearchResultSelectionMode.SINGLE);
		// These filters are copied from the panel at click time; if setConsyukn or setDevicekn
		// were never called, the dialog receives null.
		dialog.setConsyukn(getConsyukn());
		dialog.setDevicekn(getDevicekn());

		dialog.toFront();
		dialog.setLocationRelativeTo(getRootPane());
		// Because the dialog is modal, setVisible blocks until it closes, so the selection is read
		// only after the user is done. Only the first selected number is used, and an empty
		// selection leaves the field unchanged.
		dialog.setModal(true);
		dialog.setVisible(true);
		if(dialog.getSelectedContenamList().size() > 0) {
			setContenam(dialog.getSelectedContenamList().get(0));
		}
	}

	/**
	 * 値を検証する。
	 * @param messageViewer メッセージ表示
	 * @return チェック結果
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		boolean result = true;
		// コンポーネントの入力チェック
		result &= SwingUtil.verifyStates(messageViewer, this.getComponents());

		// コース番号の値ありの場合
		if (result && StringUtil.notEmpty(getContenam())) {
			// 指定のコース番号が存在しない場合
			if (findConte() == null) {
				// The message is filled with the field's component name (see setTextFieldName) and
				// its current text.
				MessageUtil.addErrorMessage(messageViewer, getContenamTextField(),
						MessageManager.getMessage("contenamPanel.msg.notfound", new Object[] { getContenamTextField().getName(), getContenamTextField().getText() }));
				result &= false;
			}
		}

		return result;
	}

	/**
	 * コンポーネントの状態をクリアする。 InputValue及びResult情報をクリアする。
	 */
	@Override
	public void clear() {
		// Besides clearing the children, the saved focus value is reset to null so the next focus
		// loss compares against null. The label is then emptied, and listeners are notified with a
		// null number and exist false.
		SwingUtil.clearState(this.getComponents());
		// 蓄積データをクリア
		setFocusGaindContenam(null);
		// コース番号表示ラベルをクリア
		setContenamLabel(null);
	}

	/**
	 * コース番号の検証 <li>入力されたコンテナムからコース名称の取得。</li>
	 * @return コース情報（存在しない場合はnull）
	 */
	protected FindConteResponse findConte() {
		// Each call fetches the service from the registry and sends a request built from the
		// current field text, consyukn, devicekn and the installed systems. A null result is
		// treated everywhere in this class as a number that does not exist.
		ConteAppService conteAppService = ApplicationServiceRegistry.getServiceObject(ConteAppService.class);
		FindConteRequest request = new FindConteRequest();
		request.setContenam(getContenam());
		request.setConsyukn(getConsyukn());
		request.setDevicekn(getDevicekn());
		request.setSystemkns(getInstallSystemkn());
		return conteAppService.findConte(request);
	}

	/**
	 * ユーザー環境からインストールシステムKNの取得
	 * @return ユーザー環境より取得
	 */
	protected String[] getInstallSystemkn() {
		// When the user environment has no INSTALL entry under UNYOU_ALL, null is returned and the
		// request carries no system list.
		if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_ALL, INSTALL_SYSTEM)) {
			return UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_ALL, INSTALL_SYSTEM);
		}
		return null;
	}

	/**
	 * コンテナムラベルを再取得する。
	 */
	public void updateContenamLabel() {
		// Re-runs the lookup for the current text. This matters after devicekn or consyukn change,
		// because the lookup uses them too.
		setContenamLabel(getContenam());
	}

	/**
	 * コース番号業務のアプリケーションサービスを取得する。
	 * @return コース番号業務アプリケーションサービス
	 */
	@ApplicationService
	public ConteAppService getConteAppService() {
		return ApplicationServiceRegistry.getServiceObject(ConteAppService.class);
	}
}
