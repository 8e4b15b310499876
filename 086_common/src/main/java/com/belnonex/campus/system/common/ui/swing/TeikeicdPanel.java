/*
 * Combines a six-character ID text field, a search button bound to it and a label for the
 * looked-up name. When the field loses focus, or after a response has been mapped in, the ID is
 * looked up through TeikeAppService. A hit shows the name in black, stores the record in teike and
 * notifies every registered TeikeChangeListener; a miss shows an error in red and notifies no
 * listener. verify repeats the lookup on its own and reports a missing record to the
 * MessageViewer, and both mapping methods take their property names from the panel's name helper
 * at each call.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Teike;
import com.belnonex.campus.domain.gaibu.app.TeikeAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPartPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.help.teif.ui.swing.HelpTeifSearchButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * 提携ID・パネルクラス。
 */
public class TeikeicdPanel extends CPartPanel implements RequestMapper, ResponseMapper, StateVerifiable {

	private static final long serialVersionUID = 6714131065639023478L;

	/** 提携IDのテキストフィールド */
	private CTextField teikeicdTextField;

	/** 提携ID検索ボタン */
	private HelpTeifSearchButton helpTeifSearchButton;
	/** 提携名表示ラベル */
	private CLabel teinamCLabel;

	/**
	 * Holds the record from the latest non-empty lookup in setTeinamRLabel, or null when that
	 * lookup found nothing.
	 */
	private Teike teike;

	/**
	 * Listeners are kept in registration order, duplicates are allowed, and nothing here removes
	 * them.
	 */
	private List<TeikeChangeListener> teikeChangeListenerList = new ArrayList<TeikeChangeListener>();

	/**
	 * 空の提携ID・パネル
	 */
	public TeikeicdPanel() {
		super();
		initialize();
	}

	/**
	 * コンストラクタ。
	 * 
	 * @param teikeicd
	 *            設定提携ID
	 */
	public TeikeicdPanel(String teikeicd) {
		super();
		initialize();
		// Set after initialize because the text field is built there; only the focus listener and
		// mappingFromResponse run the lookup, so this constructor leaves the name label unfilled.
		setTeikeicd(teikeicd);
	}

	public String getTeikeicd() {
		return this.getTeikeicdTextField().getText();
	}

	public void setTeikeicd(String teikeicd) {
		this.getTeikeicdTextField().setText(teikeicd);
	}

	/**
	 * 提携ID・パネルの初期化を行う。
	 * 
	 */
	@SuppressWarnings("static-access")
	protected void initialize() {
		this.setSize(new Dimension(275, 21));
		this.setPreferredSize(new Dimension(324, 21));
		this.add(getTeikeicdTextField(), null);
		this.add(getHelpTeifSearchButton(), null);
		this.add(getTeinamCLabel(), null);
		// initialize calls getHelpTeifSearchButton before getTeinamCLabel, so the button received
		// a null label when it was created; this call hands it the label once it exists.
		getHelpTeifSearchButton().setCLabel(teinamCLabel);
	}

	@SuppressWarnings("static-access")
	protected CLabel getTeinamCLabel() {
		if (teinamCLabel == null) {
			teinamCLabel = new CLabel();
			teinamCLabel.setBounds(new java.awt.Rectangle(78, 0, 210, 21));
		}
		return teinamCLabel;
	}

	@SuppressWarnings("static-access")
	public void setTeinamC(String teinamC) {
		teinamCLabel.setText(teinamC);
	}

	/**
	 * 提携IDの英数テキストフィールドを取得します。
	 * 
	 * @return 提携IDの英数テキストフィールド
	 */
	public CTextField getTeikeicdTextField() {
		if (teikeicdTextField == null) {
			teikeicdTextField = new CTextField();
			teikeicdTextField.setAsciiInputMode(true);
			teikeicdTextField.setSize(new Dimension(45, 21));
			teikeicdTextField.setLocation(new java.awt.Point(0, 0));
			teikeicdTextField.setLimitLength(6);	// 提携ID6桁制限。英数のみ半角文字制限
			teikeicdTextField.setMappingPropertyName("teikeicd");
			teikeicdTextField.setName(MessageManager.getMessage("teikeicdpanel.label.teikeicd"));
			teikeicdTextField.addFocusListener(new FocusAdapter() {

				public void focusLost(FocusEvent e) {
					// Every focus loss runs a fresh service lookup even if the text is unchanged,
					// so a found record notifies all listeners again each time.
					setTeinamRLabel(getTeikeicdTextField().getText());
				}

			});
		}
		return teikeicdTextField;
	}

	/**
	 * 提携ID検索ボタンを取得します。
	 * 
	 * @return 提携ID検索ボタン
	 */
	protected HelpTeifSearchButton getHelpTeifSearchButton() {
		if (helpTeifSearchButton == null) {
			helpTeifSearchButton = new HelpTeifSearchButton();
			helpTeifSearchButton.setSize(new java.awt.Dimension(21, 21));
			helpTeifSearchButton.setLocation(new java.awt.Point(51, 0));
			helpTeifSearchButton.setTextComponent(this.getTeikeicdTextField());
			helpTeifSearchButton.setCLabel(teinamCLabel);
		}
		return helpTeifSearchButton;
	}

	/**
	 * 提携名(R)表示文字列を取得します。
	 * 
	 * @return 提携名(R)表示文字列
	 */
	public String getTeinamC() {
		return getTeinamCLabel().getText();
	}

	/**
	 * 提携名(R)表示文字列を設定します。
	 * 
	 * @param teikeicd
	 *            提携ID
	 */
	protected void setTeinamRLabel(String teikeicd) {
		// 提携IDが未入力の場合はメッセージをクリア
		if (StringUtil.isEmpty(teikeicd)) {
			getTeinamCLabel().setText(null);
		} else {
			TeikeAppService teikeAppService = ApplicationServiceRegistry.getServiceObject(TeikeAppService.class);
			// The service is fetched from the registry on each call; a miss stores null in teike,
			// while an empty ID returns earlier and leaves teike as it was.
			teike = teikeAppService.findUniqueTeikeByTeikeicd(teikeicd);

			// 提携を特定できなければエラーメッセージを表示
			if (teike != null) {
				getTeinamCLabel().setForeground(Color.BLACK);
				getTeinamCLabel().setText(teike.getTeinamR());
				// Listeners run on the calling thread in registration order, after the label
				// already shows the new name.
				for (TeikeChangeListener teikeChangeListener : teikeChangeListenerList) {
					teikeChangeListener.teikeChanged(teike);
				}
			} else {
				getTeinamCLabel().setForeground(Color.RED);
				// The text comes from the teikeicdpanel.error.nodata message key with
				// MessageLevel.ERROR passed as its argument.
				getTeinamCLabel().setText(
						MessageManager.getMessage("teikeicdpanel.error.nodata", new Object[] {MessageLevel.ERROR}));
			}
		}
	}

	public void addTeikeChangeListener(TeikeChangeListener listener) {
		this.teikeChangeListenerList.add(listener);
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The name teikeicd set when the field was built is replaced on every call by the name
		// helper's mapping-to name, so the property written depends on how that helper is set up.
		getTeikeicdTextField().setMappingToPropertyName(getNameHelper().getAvailableMappingToPropertyName());
		// 指定されたリクエストオブジェクトに対し、属性のマッピングを実施
		return SwingUtil.mappingComponentToRequest(request, getTeikeicdTextField());
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// After the field is filled, the lookup runs on the new text, so a response can update
		// teike and notify listeners.
		getTeikeicdTextField().setMappingFromPropertyName(getNameHelper().getAvailableMappingFromPropertyName());
		// 指定されたレスポンスオブジェクトに対し、属性のマッピングを実施
		T result = SwingUtil.mappingComponentFromResponse(response, getTeikeicdTextField());

		setTeinamRLabel(getTeikeicd());

		return result;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// result is combined with &= rather than returned early, so both checks always run and one
		// call can add a component error and a not-found error. Example: an ID of ABC123 with no
		// record adds input.notfound.message with the field name and ABC123, and returns false; an
		// empty ID skips the lookup. Neither teike nor the label is touched here.
		boolean result = true;
		result &= SwingUtil.verifyStates(messageViewer, getComponents());
		if (StringUtil.notEmpty(this.getTeikeicd())) {
			TeikeAppService teikeAppService = ApplicationServiceRegistry.getServiceObject(TeikeAppService.class);
			Teike teikeResult = teikeAppService.findUniqueTeikeByTeikeicd(this.getTeikeicd());
			if (teikeResult == null) {
				MessageUtil.addErrorMessage(messageViewer, this.getTeikeicdTextField(), MessageManager.getMessage("input.notfound.message", new Object[] {this.getTeikeicdTextField().getName(), this.getTeikeicdTextField().getText()}));
				result &= false;
			}
		}
		return result;
	}

	public void clear() {
		// After SwingUtil clears the children, the name label is blanked explicitly; teike and the
		// listener list are left unchanged.
		SwingUtil.clearState(this.getComponents());
		teinamCLabel.setText("");
	}

	/**
	 * Reflects the last focus-loss or response lookup, not the separate lookup done in verify.
	 */
	public Teike getTeike() {
		return this.teike;
	}

}
