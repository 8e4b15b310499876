package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 年度付き 入試年次パネルコントロールです。
 *
 */
public class NyusinenNendoPanel extends CPanel implements
		RequestMapper, StateVerifiable, StateClearable, ResponseMapper {

	private static final long serialVersionUID = -3128889087151278701L;

	private NyusinenPanel nyusinenPanel;
	private CLabel cLabel;

	/**
	 * This is the default constructor
	 */
	public NyusinenNendoPanel() {

		initialize();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	protected void initialize() {

        cLabel = new CLabel();
        // The year panel takes x 0 to 54 and this suffix label x 55 to 81, so the whole panel is
        // 82 wide (55 + 27).
        cLabel.setBounds(new Rectangle(55, 0, 27, 21));
        cLabel.setMessage("label.nendo");
        this.setSize(new Dimension(82, 21));
        // The inner panel is created through its lazy getter; every method below delegates through
        // the same getter.
        this.add(getNyusinenPanel(), null);
        this.add(cLabel, null);
	}

	/**
	 * This method initializes nyusinenPanel
	 *
	 * @return com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenPanel
	 */
	public NyusinenPanel getNyusinenPanel() {

		// Created on first request so a delegating call finds a panel whenever it runs; later
		// calls return the same instance.
		if (nyusinenPanel == null) {
			nyusinenPanel = new NyusinenPanel();
			nyusinenPanel.setLocation(new Point(0, 0));
		}
		return nyusinenPanel;
	}

	/**
	 * 年度を取得します。
	 *
	 * @return year 年度
	 */
	public Integer getYear() {

		return this.getNyusinenPanel().getYear();
	}

	/**
	 * 入試年次を取得します。
	 *
	 * @return nyusinen 入試年次
	 */

	public Integer getNyusinen() {

		// Returns the same value as getYear, since the inner panel reads both from its year
		// spinner.
		return this.getNyusinenPanel().getNyusinen();
	}

    /**
     * 入試年次を設定します。
     *
     * @param nyusinen 入試年次
     */
    public void setNyusinen(Integer nyusinen) {

    	this.getNyusinenPanel().setNyusinen(nyusinen);
    }

	/**
	 * NyusinenPanelの内容をクリアします。<br>
	 *
	 */
	public void clear() {

		this.getNyusinenPanel().clear();
	}

	/**
	 * NyusinenPanelの内容を入力チェックします。<br>
	 *
	 * @param messageViewer messageViewer
	 * @return 入力に問題ない場合はtrue、問題のある場合はfalseを返します。
	 */
	public boolean verify(MessageViewer messageViewer) {

		return this.getNyusinenPanel().verify(messageViewer);
	}

	/**
	 * mappingToRequest.<br>
	 *
	 * @param request リクエストオブジェクト
	 * @return リクエストオブジェクト
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Only the inner year panel writes to the request; the suffix label adds nothing, and the
		// same request object is returned.
		this.getNyusinenPanel().mappingToRequest(request);
		return request;
	}

	/**
	 * mappingFromResponse.<br>
	 *
	 * @param response レスポンスオブジェクト
	 * @return レスポンスオブジェクト
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		this.getNyusinenPanel().mappingFromResponse(response);
		return response;
	}

	/**
	 * コントロールの使用可を設定します。
	 * @param enabled 使用可フラグ
	 */
	public void setEnabled(boolean enabled) {

		// Only the inner panel is enabled or disabled; this container and its suffix label keep
		// their own state.
		this.getNyusinenPanel().setEnabled(enabled);
	}

	/**
	 * コントロールのTagNameを設定します。
	 * @param name 項目名
	 */
	public void setName(String name) {

		// The name is set on the inner panel only; this container's own component name stays
		// unchanged.
		this.getNyusinenPanel().setName(name);
	}

	/**
	 * コントロールの入力必須を取得します。
	 *
	 * @return true : 入力必須
	 * false : 入力チェックなし
	 */
	public boolean isInputRequired() {

		return getNyusinenPanel().isInputRequired();
	}

	/**
	 * コントロールの入力必須を設定します。
	 *
	 * @param inputRequired true : 入力必須
	 * false : 入力チェックなし
	 */
	public void setInputRequired(boolean inputRequired) {

		this.getNyusinenPanel().setInputRequired(inputRequired);
	}

	/**
	 * 入力有無チェックを行います。
	 *
	 * @return true : 入力あり
	 * false : 入力なし
	 */
	public boolean isInputed() {

		return this.getNyusinenPanel().isInputed();
	}

	/**
	 * セットメッセージIDとパラメータ
	 *
	 * @param message
	 * @param params
	 */
	public void setMessageWithParams(String message, Object... params) {

		// Messages go to the inner year panel, not to the suffix label, which always shows the
		// "label.nendo" text.
		this.getNyusinenPanel().setMessageWithParams(message, params);
	}

	/**
	 * マッピングプロパティ名を設定します。
	 *
	 * @param mappingPropertyName
	 */
	public void setMappingPropertyName(String mappingPropertyName) {

		this.getNyusinenPanel().setMappingPropertyName(mappingPropertyName);
	}

	/**
	 * マッピングプロパティ名を取得します。
	 *
	 * @return mappingPropertyName
	 */
	public String getMappingPropertyName() {

		return this.getNyusinenPanel().getMappingPropertyName();
	}

	/**
	 * マッピングPToropertyNameを取得します。
	 *
	 * @return mappingPToropertyName
	 */
	public String getMappingToPropertyName() {

		return this.getNyusinenPanel().getMappingToPropertyName();
	}

	/**
	 * マッピングPToropertyNameを設定します。
	 *
	 * @param mappingPropertyNameTo
	 */
	public void setMappingToPropertyName(String mappingPropertyNameTo) {

		this.getNyusinenPanel().setMappingToPropertyName(mappingPropertyNameTo);
	}

	/**
	 * マッピングPFROMropertyNameを取得します。
	 *
	 * @return mappingPFromropertyName
	 */
	public String getMappingFromPropertyName() {

		return this.getNyusinenPanel().getMappingFromPropertyName();
	}

	/**
	 * マッピングPromropertyNameを設定します。
	 *
	 * @param mappingPropertyNameFrom
	 */
	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {

		this.getNyusinenPanel().setMappingFromPropertyName(mappingPropertyNameFrom);
	}

    public void setMessage(String message) {

    	this.setMessageWithParams(message);
    }

    public String getMessage() {

        return this.getNyusinenPanel().getMessage();
    }
}
