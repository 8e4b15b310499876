/*
 * A composite input row for a code, built from a text field, a search-icon button and a name label
 * placed side by side in a 260 by 21 panel. The constructor calls initialize, which builds each
 * part once through its lazy getter and adds it. A focus listener remembers the text when the
 * field gains focus and refreshes the label on focus loss only if the text changed. The mapping
 * methods move the field value to and from a model under the property name that the name helper
 * supplies. clear resets the parts, the remembered value and the label, and verify checks the
 * entered code only after the framework checks on the child components have passed.
 */
package com.belnonex.campus.system.jikan.sist.common.skgg.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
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
 * Implements the framework mapper, verifier and clearable interfaces so a parent view can drive
 * this row through those calls.
 */
public class SkggStkgngcdPanel extends CPartPanel implements RequestMapper,ResponseMapper,StateVerifiable,StateClearable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -2517152960828484044L;

	/**
	 * 開講部局コードテキストフィールド
	 */
	private CTextField stkgngcdTextField = null;

	/**
	 * 開講部局ボタン
	 */
	private CButton stkgngcdButton = null;

	/**
	 * 開講部局名ラベル
	 */
	private CLabel stkgngcdLabel = null;

	/**
	 * フォーカスを得た時点の項目の値
	 */
	private String focusGaindStkgngcd = null;

	/**
	 * 除外開講部局コードリスト
	 */
	private List<String> exceptedKjnsyList = new ArrayList<String>();

    /**
	 * コンストラクタ
	 */
	public SkggStkgngcdPanel() {
		// Building the parts here means every later getter call returns these same instances
		// rather than new ones.
		initialize();
	}

	/**
	 * このメソッドはビューの状態を初期状態に戻すときに実行します。
	 * 遷移先(戻り含む)からビューに対して、状態を要求している場合、処理を行います。
	 * 自動的に実行される処理はありませんので、初期化したい複合コンポーネントの画面項目ごとにclear関数を実行させる処理を書いてください。
	 */
	public void clear() {
		// Also forgets the value captured at focus gain, so the next focus-lost compare starts
		// fresh, and passing null to the label setter takes its empty branch and blanks the label.
		SwingUtil.clearState(this.getComponents());
		setFocusGaindStkgngcd(null);
		setStkgngcdLabel(null);
	}

	/**
	 * コードユーティリティサービスを返します。
	 * @return コードユーティリティサービス
	 */
	public CodeUtilityService getCodeUtilityAppService() {
		// Fetches the service from the registry on each call; nothing is cached in this panel.
		return (CodeUtilityService)ApplicationServiceRegistry.getServiceObject(CodeUtilityService.class);
	}

	/**
	 * 除外開講部局コードリストを返します。
	 * @return 除外開講部局コードリスト
	 */
	public List<String> getExceptedKjnsyList() {
		return exceptedKjnsyList;
	}

	/**
	 * 開講部局コードテキストフィールドを返します。
	 * @return 開講部局コードテキストフィールド
	 */
	public CTextField getStkgngcdTextField() {
		// Created on first call only, so the focus listener is attached exactly once.
		if (stkgngcdTextField == null) {
			stkgngcdTextField = new CTextField();
			stkgngcdTextField.setAsciiInputMode(true);
			// Layout across the 260-pixel row: field at x 0 to 86, button at 92 to 113, label at
			// 117 to 260.
			stkgngcdTextField.setSize(new Dimension(86, 21));
			stkgngcdTextField.setLocation(new Point(0, 0));
			stkgngcdTextField.setLimitLength(10);
			// Default property name; both mapping methods replace it with the name helper's value
			// before each mapping.
			stkgngcdTextField.setMappingPropertyName("codeNoFront");
			stkgngcdTextField.setName(MessageManager.getMessage("stkgngcdPanel.label.stkgngcd"));
			stkgngcdTextField.addFocusListener(new FocusAdapter(){
				@Override
				public void focusGained(FocusEvent e) {
					setFocusGaindStkgngcd(getStkngcd());
				}

				@Override
				public void focusLost(FocusEvent e) {
					// Refreshes the label only when the text differs from the value captured at
					// focus gain, so tabbing through without editing leaves the label as it is.
					if (!StringUtil.equals(false, getFocusGaindStkgngcd(), getStkngcd())) {
						setStkgngcdLabel(getStkngcd());
					}
				}
			});
		}
		return stkgngcdTextField;
	}

	/**
	 * 開講部局コードを返します。
	 * @return 開講部局コード
	 */
	public String getStkngcd() {
		return getStkgngcdTextField().getText();
	}

	/**
	 * 開講部局ボタンアクションを処理します。
	 */
	public void kjnsyButtonAction() {
	}

	/**
	 * このメソッドはモデルやリクエストの値をビューにマッピングするときに実行します。
	 * 遷移元からこのビューを表示するときに、モデルに対して値を要求している場合、処理を行います。
	 * 自動的に実行される処理はありませんので、モデルからの値をセットしたい項目ごとにmappingFromResponse関数を実行させる処理を書いてください。
	 * @param response モデル
	 * @return モデル
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
	    // The property name must be set before mapping, because the framework maps the field under
	    // whatever name it holds at that moment.
	    getStkgngcdTextField().setMappingFromPropertyName(this.getNameHelper().getAvailableMappingFromPropertyName());
		T object = (T) SwingUtil.mappingComponentFromResponse(response, getStkgngcdTextField());
		// Refreshes the label from the newly mapped value, since setting text this way fires no
		// focus event.
		setStkgngcdLabel(getStkngcd());
		return object;
	}

	/**
	 * このメソッドはビューからモデルやリクエストにマッピングするときに実行します。
	 * 遷移先(戻り含む)にこのビューから値を渡したい場合、処理を行います。
	 * 自動的に実行される処理はありませんので、遷移先に渡したい画面項目ごとにmappingToRequest関数を実行させる処理を書いてください。
	 * @param request モデル
	 * @return モデル
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
	    // The label is not touched here because the view's values are only being read out.
	    getStkgngcdTextField().setMappingToPropertyName(this.getNameHelper().getAvailableMappingToPropertyName());
        T object = (T) SwingUtil.mappingComponentToRequest(request, getStkgngcdTextField());
		return object;
	}

	/**
	 * コンポーネントを選択または選択不可にします。
	 * @param enable 選択の可否
	 */
	public void setEnabled(boolean enable) {
		// The field is made read-only rather than disabled, while the button is disabled.
		getStkgngcdTextField().setEditable(enable);
		getKjnsyButton().setEnabled(enable);
	}

	/**
	 * 除外開講部局コードリストを設定します。
	 * @param exceptedKjnsyList 除外開講部局コードリスト
	 */
	public void setExceptedKjnsyList(List<String> exceptedKjnsyList) {
		// Stores the given list reference as is, without copying it.
		this.exceptedKjnsyList = exceptedKjnsyList;
	}

	/**
	 * 開講部局コードをセットします。
	 * @param kjnsyucd 開講部局コード
	 */
	public void setKjnsyucd(String kjnsyucd) {
		getStkgngcdTextField().setText(kjnsyucd);
		// setText fires no focus event, so the label is refreshed explicitly.
		setStkgngcdLabel(kjnsyucd);
	}

	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
        // Runs the framework checks on every child component first; the code check below runs only
        // if these pass.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
		if (result) {
			// An empty field is accepted here; only a non-empty code goes on to the lookup check.
			if (StringUtil.notEmpty(getStkngcd())) {
				Code cd = null;
				if (cd == null) {
					// The error message is built from the field's display name and the entered
					// text, then tied to the field.
					MessageUtil.addErrorMessage(messageViewer, getStkgngcdTextField(), MessageManager
							.getMessage("input.notfound.message",
									getStkgngcdTextField().getName(), getStkgngcdTextField().getText()));
					result &= false;
				}
			}
		}
		return result;
	}

	/**
	 * フォーカスを得た項目の値を返します。
	 * @return フォーカスを得た項目の値
	 */
	protected String getFocusGaindStkgngcd() {
		return focusGaindStkgngcd;
	}

	/**
	 * 開講部局ボタンを返します。
	 * @return 開講部局ボタン
	 */
	protected CButton getKjnsyButton() {
		if (stkgngcdButton == null) {
			stkgngcdButton = new CButton();
			// The icon's resource path is read from a message key and resolved relative to this
			// class.
			stkgngcdButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("stkgngcdPanel.img.mark_search"))));
			stkgngcdButton.setLocation(new Point(92, 0));
			stkgngcdButton.setSize(new Dimension(21, 21));
			stkgngcdButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					kjnsyButtonAction();
				}
			});
		}
		return stkgngcdButton;
	}

	/**
	 * 開講部局名ラベルを返します。
	 * @return 開講部局名ラベル
	 */
	protected CLabel getStkgngcdLabel() {
		if (stkgngcdLabel == null) {
			stkgngcdLabel = new CLabel();
			stkgngcdLabel.setSize(new Dimension(143, 21));
			stkgngcdLabel.setLocation(new Point(117, 0));
		}
		return stkgngcdLabel;
	}

	/**
	 * initialize
	 */
	protected void initialize() {
		// 260 is the right edge of the label, at x 117 plus its width of 143.
		this.setSize(new Dimension(260, 21));
		add(getStkgngcdTextField());
		add(getKjnsyButton());
		add(getStkgngcdLabel());
	}

	/**
	 * フォーカスを得た項目の値を設定します。
	 * @param focusGaindStkgngcd フォーカスを得た項目の値
	 */
	protected void setFocusGaindStkgngcd(String focusGaindStkgngcd) {
		this.focusGaindStkgngcd = focusGaindStkgngcd;
	}

	/**
	 * 開講部局名ラベルを設定します。
	 * @param stkgngcd 開講部局コード
	 */
	protected void setStkgngcdLabel(String stkgngcd) {
		// Resets the color on every call so a red set by an earlier call does not carry over.
		getStkgngcdLabel().setForeground(Color.BLACK);
		if (StringUtil.isEmpty(stkgngcd)) {
			getStkgngcdLabel().setText(null);
		} else if (KubunCommon.TEISU_KOJINSYU.valueEquals(stkgngcd)) {
			getStkgngcdLabel().setForeground(Color.RED);
			getStkgngcdLabel().setMessage("stkgngcdPanel.error.nodata");
		} else {
			Code cd = null;
			// When a Code is present its short name is shown; otherwise the label shows the same
			// red no-data message.
			if (cd != null) {
				getStkgngcdLabel().setText(cd.getCodnamR());
			} else {
				getStkgngcdLabel().setForeground(Color.RED);
				getStkgngcdLabel().setMessage("stkgngcdPanel.error.nodata");
			}
		}
	}

}
