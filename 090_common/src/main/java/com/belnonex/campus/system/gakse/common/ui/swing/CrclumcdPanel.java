/*
 * Provides a curriculum code input: a 10-character ASCII field, a button that opens the curriculum
 * help dialog, and a label showing the matching curriculum's short name. The label is refreshed
 * through setCrcnamRLabel when the field loses focus, when a dialog selection is made, when a code
 * is set, and when a response is mapped. Each refresh looks the code up through CrclmAppService,
 * stores the result in crclm and, when it is found, notifies registered listeners. textflg enables
 * or disables the field and button together and decides whether the code is written to requests.
 * verify repeats the lookup to report codes that do not exist.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.crclm.app.CrclmAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPartPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.common.help.crcf.ui.swing.HelpCrcfDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * カリキュラムコードパネルクラスです。
 * <p>
 * カリキュラムコードが入力されると、カリキュラム略称がラベルに表示される。
 * また、このパネルではバリデーションのチェックを行う（未入力→OK、存在しない→error）。
 * <p>
 * 本パネルでは、verifyとclearとASCIIのテキストが実現されている。
 * <p>
 * このクラスはテキストボックス、「検索」ボタンとラベルで構成されている。
 *
 */
public class CrclumcdPanel extends CPartPanel implements RequestMapper, ResponseMapper, StateVerifiable {

	/** シリアルID */
	private static final long serialVersionUID = -5318101631690172788L;
	/**
	 * Child components are created lazily by their getters, which lets setTextflg run before
	 * initialize.
	 */
	private CTextField crclumcdTextField;
	private CButton crcfButton;
	private CLabel crcnamRLabel;
	/**
	 * Last result of setCrcnamRLabel: a code that is not found sets it to null, while an empty
	 * code leaves it unchanged.
	 */
	private Crclm crclm;
	/**
	 * Listeners are notified in registration order, and only when a lookup finds a curriculum; a
	 * listener added twice is called twice.
	 */
	private List<CrclmChangeListener> crclmChangeListenerList = new ArrayList<CrclmChangeListener>();
	/**
	 * true means editable and included in requests; both constructors push this initial value into
	 * the components.
	 */
	private boolean textflg = true;

	/**
	 * パネルを構築して初期化します。
	 */
	public CrclumcdPanel() {
		// 入力可否の初期状態を反映する
		setTextflg(textflg);
		initialize();
	}

	/**
	 * インスタンスを作成し、カリキュラムコード値を設定します。
	 * <p>
	 * 指定したカリキュラムコードを本パネルへセットする。
	 * </p>
	 * @param crclumcd カリキュラムコード
	 */
	public CrclumcdPanel(String crclumcd) {
		// setCrclmcd fills the field and resolves the label here; it may notify listeners, but
		// none can be registered yet during construction.
		initialize();
		setTextflg(textflg);
		setCrclmcd(crclumcd);
	}

	/**
	 * パネルを構築して初期化します。
	 */
	protected void initialize() {
		setSize(new Dimension(366, 21));
		setPreferredSize(new Dimension(366, 21));
		add(getCrclumcdTextField(), null);
		add(getCrcfButton(), null);
		add(getCrcnamRLabel(), null);
	}

	/**
	 * カリキュラム名表示ラベルを取得します。
	 * <p>
	 * カリキュラム略称がラベルに表示されます。
	 * </p>
	 * @return カリキュラム名表示ラベル
	 */
	protected CLabel getCrcnamRLabel() {
		if (crcnamRLabel == null) {
			crcnamRLabel = new CLabel();
			crcnamRLabel.setSize(new Dimension(261, 21));
			crcnamRLabel.setLocation(new Point(106, 0));
		}
		return crcnamRLabel;
	}

	/**
	 * カリキュラムコードのテキストフィールドを取得します。
	 * <p>
	 * テキストボックスのフォーカスが離れた時、入力されたカリキュラムコードの名称がラベルに反映される。文字数: 10字
	 * 初期化したテキストフィールドではASCII属性を設定します。
	 * @return カリキュラムコードのテキストフィールド
	 */
	public CTextField getCrclumcdTextField() {
		if (crclumcdTextField == null) {
			crclumcdTextField = new CTextField();
			crclumcdTextField.setAsciiInputMode(true);
			crclumcdTextField.setSize(new Dimension(75, 21));
			crclumcdTextField.setLocation(new Point(0, 0));
			// The 10-character limit matches CrclumcdSinglePanel.getMaxLength.
			crclumcdTextField.setLimitLength(10);
			// verify uses this name in its not-found message; setTextFieldName can replace it.
			crclumcdTextField.setName(MessageManager.getMessage("label.crclumcd"));
			crclumcdTextField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					// A lookup runs on every focus loss with non-empty text, even when the text
					// has not changed.
					setCrcnamRLabel(getCrclumcdTextField().getText());
				}
			});
		}
		return crclumcdTextField;
	}

	/**
	 * 検索CButtonを取得する
	 * @return CButton 検索ボタン
	 */
	protected CButton getCrcfButton() {
		if (crcfButton == null) {
			crcfButton = new CButton();
			// The icon path comes from a message key and is resolved by Class.getResource against
			// this class.
			crcfButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclumcdpanel.img.mark_search"))));
			crcfButton.setLocation(new Point(81, 0));
			crcfButton.setSize(new Dimension(21, 21));
			// 検索ボタン押下でカリキュラム検索ダイアログを表示する
			crcfButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					Frame parentFrame = SwingUtil.getParentFrame(CrclumcdPanel.this);
					HelpCrcfDialog crclDialog = null;
					
					if (parentFrame != null) {
						crclDialog = new HelpCrcfDialog(parentFrame);
					} else {
						crclDialog = new HelpCrcfDialog();
					}
					crclDialog.toFront();
					crclDialog.setLocationRelativeTo(getRootPane());
					// Because the dialog is modal, setVisible blocks until it closes, so
					// getSelectedResult can be read right after.
					crclDialog.setModal(true);
					crclDialog.setVisible(true);

					// 項目を選択する後に、選択された項目を入手します。
					if (StringUtil.notEmpty(crclDialog.getSelectedResult())) {
						// Reached only for a non-empty selection; otherwise the field and label
						// keep their values.
						getCrclumcdTextField().setText(crclDialog.getSelectedResult());
						// 選択されたカリキュラムの名称をラベルに表示する
						setCrcnamRLabel(crclDialog.getSelectedResult());
					}
				}
			});
		}
		return crcfButton;
	}

	/**
	 * カリキュラム名を取得します。
	 * 
	 * @return CrcnamR
	 */
	public String getCrcnamR() {
		// After a failed lookup this is the not-found message rather than a name; it is empty or
		// null after an empty code or clear.
		return getCrcnamRLabel().getText();
	}

	/**
	 * カリキュラム名が表示されるラベルを設定します。
	 * <p>
	 * カリキュラムコードからカリキュラム情報を取得し、カリキュラム略称を表示する。
	 * 見つかった場合は登録されたリスナーに通知する。
	 * 見つからない場合はラベルを赤色にしてエラーを表示します。
	 * </p>
	 * @param crclumcd カリキュラムコード
	 */
	protected void setCrcnamRLabel(String crclumcd) {
		// An empty code blanks the label without calling the service or notifying listeners.
		if (StringUtil.isEmpty(crclumcd)) {
			getCrcnamRLabel().setText(null);
		} else {
			CrclmAppService crclmAppService = (CrclmAppService) ApplicationServiceRegistry.getServiceObject(CrclmAppService.class);
			// crclm is replaced by the lookup result even when that result is null.
			crclm = crclmAppService.findUniqueCrclmByPrimaryKey(crclumcd);
			if (crclm != null) {
				// Black restores the color that an earlier failed lookup may have turned red.
				getCrcnamRLabel().setForeground(Color.BLACK);
				getCrcnamRLabel().setText(crclm.getCrcnamR());
				// 登録されたリスナーへ通知する
				for (CrclmChangeListener crclmChangeListener : crclmChangeListenerList) {
					crclmChangeListener.crclmChanged(crclm);
				}
			} else {
				// Not found: the label shows an error message in red and no listener is called.
				getCrcnamRLabel().setForeground(Color.RED);
				getCrcnamRLabel().setText(MessageManager.getMessage("crclumcdpanel.error.nodata", MessageLevel.ERROR));
			}
		}
	}

	/**
	 * カリキュラムChangeListenerを追加します。
	 * 
	 * @param crclmChangeListener
	 *            カリキュラムChangeListener
	 */
	public void addCrclmChangeListener(CrclmChangeListener crclmChangeListener) {
		crclmChangeListenerList.add(crclmChangeListener);
	}

	/**
	 * リクエストにマッピングします。<br>
	 * 入力不可の場合はマッピングしません。
	 * @param object リクエスト
	 */
	public <T> T mappingToRequest(T object) throws IllegalArgumentException {
		// When input is disabled, the request is returned unchanged and the code is not sent.
		if (getTextflg()) {
			// The target property name comes from the name helper on each call.
			getCrclumcdTextField().setMappingToPropertyName(getNameHelper().getAvailableMappingToPropertyName());
			return (T) SwingUtil.mappingComponentToRequest(object, getCrclumcdTextField());
		}
		
		return object;
	}

	/**
	 * レスポンスからマッピングします。<br>
	 * マッピング後にカリキュラム名のラベルを設定します。
	 * 
	 * @param object レスポンス
	 * @return マッピング結果
	 */
	public <T> T mappingFromResponse(T object) throws IllegalArgumentException {
		getCrclumcdTextField().setMappingFromPropertyName(getNameHelper().getAvailableMappingFromPropertyName());
		T result = (T) SwingUtil.mappingComponentFromResponse(object, getCrclumcdTextField());
		// Resolving the label after mapping may notify listeners with the loaded curriculum.
		setCrcnamRLabel(getCrclmcd());
		return result;
	}

	/**
	 * カリキュラムコードを取得します。
	 * 
	 * @return String カリキュラムコード
	 * @see com.belnonex.campus.domain.Crclm
	 */
	public String getCrclmcd() {
		return getCrclumcdTextField().getText();
	}

	/**
	 * カリキュラムコードをセットします。
	 * 
	 * @param crclumcd カリキュラムコード
	 */
	public void setCrclmcd(String crclumcd) {
		getCrclumcdTextField().setText(crclumcd);
		// カリキュラム名をラベルに表示する
		setCrcnamRLabel(crclumcd);
	}

	/**
	 * 入力可否フラグを設定します。
	 * @param textflg 入力可能ならtrue
	 */
	public void setTextflg(boolean textflg) {
		this.textflg = textflg;
		// Field and button are enabled together, so a disabled panel cannot change by typing or
		// through the dialog.
		getCrclumcdTextField().setEnabled(textflg);
		getCrcfButton().setEnabled(textflg);
	}

	/**
	 * 入力可否フラグを取得します。
	 * 
	 * @return boolean 入力可能ならtrue
	 */
	protected boolean getTextflg() {
		return textflg;
	}

	/**
	 * 入力内容検証
	 * <p>
	 * 入力されたカリキュラムコードが存在しない場合はエラーとします。
	 * @param messageViewer MessageViewer
	 * @return boolean true(正常) false(異常)
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		result &= SwingUtil.verifyStates(messageViewer, getComponents());
		
		// 入力がある場合のみ存在チェックを行う
		if (StringUtil.notEmpty(getCrclmcd())) {
			// The existence check runs only for a non-empty code, so an empty field passes; it
			// queries the service again instead of reading crclm.
			CrclmAppService crclmAppService = (CrclmAppService) ApplicationServiceRegistry.getServiceObject(CrclmAppService.class);
			Crclm crclmResult = crclmAppService.findUniqueCrclmByPrimaryKey(getCrclmcd());
			if (crclmResult == null) {
				// The message is filled with the field's name and the entered text.
				MessageUtil.addErrorMessage(messageViewer, getCrclumcdTextField(), MessageManager.getMessage(
						"input.notfound.message", getCrclumcdTextField().getName(),
						getCrclumcdTextField().getText()));
				result &= false;
			}
		}

		return result;
	}

	/**
	 * クリアメソッド
	 * <p>
	 * パネルのコンポーネントの状態を初期化し、入力可能にします。
	 * </p>
	 * @see #setTextflg
	 */
	public void clear() {
		// Re-enables input whatever textflg was before, after resetting the children and blanking
		// the label.
		SwingUtil.clearState(getComponents());
		crcnamRLabel.setText("");
		setTextflg(true);
	}

	/**
	 * カリキュラムの情報を取得します。
	 *
	 * @return {@link com.belnonex.campus.domain.Crclm}
	 */
	public Crclm getCrclm() {
		return crclm;
	}

	/**
	 * テキストフィールドネームを設定します。
	 * <p>
	 * テキストフィールドの名称を設定することができる。
	 * </p>
	 * @param name テキストフィールドの名称
	 */
	public void setTextFieldName(String name) {
		getCrclumcdTextField().setName(name);
	}
}
