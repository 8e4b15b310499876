/*
 * Shows an asset-number input with its search-help button next to a label for the asset name, and
 * resolves typed numbers through SisanNoAppService. When the field gains focus its text is saved
 * in beforeData. When focus leaves, mappingSisannam looks the number up only if that text changed.
 * Each result is stored as binding data on the search button, which is where getResponse reads it.
 * verify checks the number again, and mappingToRequest writes the number, name and sisanId into a
 * bean under the configured property names. mappingFromResponse rebuilds the panel from a sisanId
 * through findData, and every lookup goes through findHSisan.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kanza.common.app.SisanNoAppService;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * 資産番号を処理する画面のためのパネルです。<br/>
 * <br/>
 * MappingPropertyについて<br/>
 * 資産番号、資産名称、資産IDをRequest、Responseで転送します。
 * ※ MappingPropertyを設定しない場合、マッピングされません。
 * @see RequestMapper
 * @see ResponseMapper
 *
 */
public class SisanNoPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

	private static final long serialVersionUID = 959953904942776664L;

	/**
	 * 資産番号選択パネルです。
	 */
	private SisanNoSinglePanel singlePanel;

	/**
	 * 資産名称項目ラベルです。
	 */
	private CLabel sisannamLabel;

	/**
	 * 資産番号が変更された場合のチェックを行うためのデータ値を保持します。
	 */
	private String beforeData;

	/**
	 * sisanIdを抜き出す項目名です。
	 * デフォルトは、"sisanId"です。
	 */
	private String sisanIdName = "sisanId";

	/**
	 * コンストラクタです。
	 */
	public SisanNoPanel() {
		// The child components are built lazily by their getters, which initialize calls here for
		// the first time.
		initialize();
	}

	/**
	 * 本パネルに対してLayoutや他Componentを追加します。
	 */
	protected void initialize() {
		// 自身のサイズ設定
		setSize(new Dimension(338, 21));
		// The two children tile this width: the input panel spans x 0 to 125 and the name label
		// spans x 128 to 338 (128 + 210), so the label ends exactly at the panel's width of 338.
		setPreferredSize(new Dimension(338, 21));
		// Componentの追加
		add(getSinglePanel());
		add(getSisannamLabel());
	}

	/**
	 * 資産番号選択パネルを返します。
	 *
	 * @return 資産番号選択パネル
	 */
	public SisanNoSinglePanel getSinglePanel() {
		// The focus listener calls back through getSinglePanel(), so lazy creation keeps it bound
		// to this one instance.
		if (singlePanel == null) {
			// 資産番号選択パネルの設定
			singlePanel = new SisanNoSinglePanel();
			singlePanel.setBounds(new Rectangle(0, 0, 125, 21));
			// This field name becomes the item name in the "input.notfound.message" error that
			// verify raises.
			singlePanel.getInputTextField().setName(MessageManager.getMessage("sisanno.ilabel.sisanno"));
			singlePanel.getInputTextField().addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(FocusEvent e) {
					super.focusGained(e);
					// The text at focus gain is the baseline that lets mappingSisannam skip the
					// service call when the user leaves the field unchanged.
					setBeforeData(getSinglePanel().getInputTextField().getText());
				}

				@Override
				public void focusLost(FocusEvent e) {
					mappingSisannam();
				}
			});
			// The search button is given this same label instance, so the label is shared between
			// the button and this panel.
			singlePanel.getSearchButton().setCLabel(getSisannamLabel());
		}
		return singlePanel;
	}

	/**
	 * 資産名称項目ラベルを返します。
	 *
	 * @return 資産名称ラベル
	 */
	public CLabel getSisannamLabel() {
		if (sisannamLabel == null) {
			sisannamLabel = new CLabel();
			sisannamLabel.setBounds(new Rectangle(128, 0, 210, 21));
		}
		return sisannamLabel;
	}

	public String getBeforeData() {
		return beforeData;
	}

	public void setBeforeData(String beforeData) {
		this.beforeData = beforeData;
	}

	/**
	 * 資産IDの属性名を返します。
	 * @return 資産ID属性名
	 */
	protected String getSisanIdName() {
		return sisanIdName;
	}

	/**
	 * 資産IDの属性名を設定します。
	 *
	 * @param sisanIdName 資産ID属性名
	 */
	protected void setSisanIdName(String sisanIdName) {
		this.sisanIdName = sisanIdName;
	}

	/**
	 * 資産番号を返します。
	 *
	 * @return 資産番号
	 */
	public String getSisanNo() {
		// Returns the raw field text, which may not have been looked up or validated yet.
		return getSinglePanel().getInputTextField().getText();
	}

	/**
	 * 資産番号を設定します。
	 *
	 * @param sisanNo 資産番号
	 */
	public void setSisanNo(String sisanNo) {
		getSinglePanel().getInputTextField().setText(sisanNo);
	}

	/**
	 * 資産名を返します。
	 *
	 * @return 資産名称
	 */
	public String getSisannam() {
		return getSisannamLabel().getText();
	}

	/**
	 * 資産名称を設定します。
	 *
	 * @param sisannam 資産名称
	 */
	public void setSisannam(String sisannam) {
		getSisannamLabel().setMessage(sisannam);
	}

	/**
	 * 資産番号検索ボタンの表示フラグを返します。
	 * @return 表示フラグ
	 */
	public boolean isSisanNoSearchButtonVisible() {
		return getSinglePanel().getSearchButton().isVisible();
	}

	/**
	 * 資産番号検索ボタンの表示フラグを設定します。
	 * @param sisanNoSearchButtonEnable 資産番号検索ボタンの表示フラグ
	 */
	public void setSisanNoSearchButtonVisible(boolean sisanNoSearchButtonEnable) {
		getSinglePanel().getSearchButton().setVisible(sisanNoSearchButtonEnable);
	}

	/**
	 * 資産検索ヘルプに渡す予約者を設定します。
	 *
	 * @param yukreckn 予約者
	 */
	public void setYukreckn(String yukreckn) {
		getSinglePanel().getSearchButton().setYukreckn(yukreckn);
	}

	/**
	 * 資産検索ヘルプに渡す予約者を返します。
	 *
	 * @return 予約者
	 */
	public String getYukreckn() {
		return getSinglePanel().getSearchButton().getYukreckn();
	}

	// /////////////////////////////////////////////////////////////////////
	// Methods (バインディング系) ::
	// /////////////////////////////////////////////////////////////////////
	/**
	 * バインディング情報を設定します。
	 * @param response 資産情報
	 */
	protected void setResponse(FindHSisanResponse response) {
		// The search button stores list responses, so a single response is copied property by
		// property into a FindHSisanListResponse; passing null clears the binding.
		FindHSisanListResponse listResponse = null;
		if (response != null) {
			listResponse = new FindHSisanListResponse();
			PropertyUtil.copyProperty(listResponse, response);
		}
		getSinglePanel().setResponse(listResponse);

	}

	/**
	 * バインディング情報を返します。
	 * @return response バインディング情報
	 */
	public FindHSisanListResponse getResponse() {
		// Reads from the search button, so the result is either a selection made in the help or
		// the value from the last setResponse call.
		return getSinglePanel().getSearchButton().getResponse();
	}

	// ///////////////////////////////////////////////////////////////////
	// Methods (StateVerifiable):
	// ///////////////////////////////////////////////////////////////////
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// Child components are checked first; because of &=, result stays false once any check has
		// failed.
		result &= SwingUtil.verifyStates(messageViewer, getComponents());

		// 資産番号が単一で入力されている場合、存在チェックを行う
		if (StringUtil.notEmpty(getSisanNo())) {
			// A non-empty number triggers a service call on every verify; an empty field skips the
			// lookup and passes this step.
			FindHSisanResponse response = findHSisanBySisanNo(getSisanNo());
			if (response == null) {
				MessageUtil.addErrorMessage(messageViewer,
				        getSinglePanel().getInputTextField(),
				        MessageManager.getMessage("input.notfound.message", getSinglePanel().getInputTextField()
				                .getName(), getSisanNo()));
				// Equivalent to result = false. The error is attached to the input field.
				result &= false;
			} else {
				// Refreshing the binding here makes sure the sisanId that mappingToRequest later
				// writes belongs to the number that was just verified.
				setResponse(response);
			}
		}
		return result;

	}

	/**
	 * 資産番号、資産名称およびバインディング情報をクリアします。
	 */
	@Override
	public void clear() {
		// Clears the number field through SwingUtil, then empties the name and drops the binding
		// so that no sisanId remains.
		SwingUtil.clearState(getSinglePanel().getInputTextField());
		setSisannam("");
		setResponse(null);
	}

	// ///////////////////////////////////////////////////////////////////
	// Methods (MappingPropertyで設定されたルールに則って更新情報の作成):
	// ///////////////////////////////////////////////////////////////////
	/**
	 * {@inheritDoc}
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// 資産番号をrequestに設定
		PropertyUtil.setProperty(request, getSinglePanel().getInputTextField().getMappingPropertyName(), getSisanNo(),
		        true);

		// 資産名称をrequestに設定
		PropertyUtil.setProperty(request, getSisannamLabel().getMappingFromPropertyName(), getSisannam(), true);

		// sisanIdをRequestに設定
		if (getResponse() != null) {
			// The property name comes from sisanIdName, which defaults to "sisanId" and can be
			// changed through setMappingInnerPropertyName.
			PropertyUtil.setProperty(request, getSisanIdName(), getResponse().getSisanId(), true);
		} else {
			// With no binding the id is written as null rather than left alone, so any earlier
			// value in the request is overwritten.
			PropertyUtil.setProperty(request, getSisanIdName(), null, true);
		}
		return request;
	}

	/**
	 * レスポンスの資産IDから資産情報を復元します。
	 * 資産IDがない場合はクリアします。
	 *
	 * @param response データ
	 * @return response データ
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// A missing id clears the whole panel; otherwise findData queries again by id, so the
		// screen shows current data rather than the data stored in the response.
		Long sisanId = (Long) PropertyUtil.getProperty(response, getSisanIdName(), Long.class, true);
		if (sisanId != null) {
			findData(sisanId);
		} else {
			clear();
		}
		return response;
	}

	/**
	 * 資産番号の入力にデータの自動挿入を行います。<br/>
	 * 入力後、フォーカスが外れた場合に資産名称を取得します。
	 */
	protected void mappingSisannam() {
		// 以前と同じデータだったら処理を行わない。
		if (StringUtil.nullToEmpty(getBeforeData()).equals(getSisanNo())) {
			// nullToEmpty treats a null baseline as "": if beforeData is null and the field is
			// empty, the method returns here and nothing is cleared.
			return;
		}

		// 検索コードが入力されていない場合は処理を行わない。
		if (StringUtil.isEmpty(getSisanNo())) {
			// An emptied field resets both the name and the binding without calling the service.
			setSisannam("");
			setResponse(null);
			return;
		}


		// 最新データの取得
		FindHSisanResponse response = findHSisanBySisanNo(getSisanNo());
		if (response != null) {
			getSisannamLabel().setForeground(Color.BLACK);
			setSisannam(response.getSisannam());
		} else {
			// When nothing is found the label turns red and shows the error text in place of a
			// name; the setResponse(null) call below then drops the binding.
			getSisannamLabel().setForeground(Color.RED);
			setSisannam(MessageManager.getMessage("hojncodepanel.error.nodata", MessageLevel.ERROR));
		}
		// バインディング情報の保持
		setResponse(response);
	}

	//////////////////////////////////////////////////
	// マッピングプロパティ系の設定
	//////////////////////////////////////////////////

	/**
	 * マッピングするプロパティ名を設定します。
	 * nullもしくは空文字の場合は設定しません。
	 *
	 * @param sisanNo 資産番号の属性名
	 * @param sisannam 資産名称の属性名
	 */
	public void setMappingPropertyName(String sisanNo, String sisannam) {
		// Empty names are ignored, so the defaults stay in force, for example "sisanNo" from
		// SisanNoSinglePanel.
		if (!StringUtil.isEmpty(sisanNo)) {
			getSinglePanel().getInputTextField().setMappingPropertyName(sisanNo);
		}
		if (!StringUtil.isEmpty(sisannam)) {
			getSisannamLabel().setMappingFromPropertyName(sisannam);
		}
	}

	/**
	 * 内部でマッピングを行う際に、参照するプロパティ値を設定します。<br/>
	 * デフォルトはsisanIdが参照されるため、sisanIdという属性が参照先ではない場合に変更してください。
	 *
	 * @param sisanId 資産IDの属性名
	 */
	public void setMappingInnerPropertyName(String sisanId) {
		// Empty input keeps the current id property name, which is "sisanId" by default.
		if (!StringUtil.isEmpty(sisanId)) {
			setSisanIdName(sisanId);
		}
	}

	/**
	 * データ復旧時に対応するデータを復旧します。
	 * 資産IDからデータを取得します。
	 *
	 * @param sisanId 資産ID
	 */
	public void findData(Long sisanId) {
		// Unlike mappingFromResponse, a null id returns here and leaves the panel as it is.
		if (sisanId == null) {
			return;
		}
		// 最新データの取得
		FindHSisanResponse response = findHSisanBySisanId(sisanId);
		if (response != null) {
			getSinglePanel().getInputTextField().setText(response.getSisanNo());
			getSisannamLabel().setForeground(Color.BLACK);
			setSisannam(response.getSisannam());
			// バインディング情報の保持
			setResponse(response);
		} else {
			// An id that is not found also clears the number field, so the panel never shows a
			// number that has no binding.
			getSinglePanel().getInputTextField().setText(null);
			getSisannamLabel().setForeground(Color.RED);
			setSisannam(MessageManager.getMessage("hojncodepanel.error.nodata", MessageLevel.ERROR));
			// バインディング情報の保持
			setResponse(null);
		}
	}

	// ///////////////////////////////////////////////////////////////////
	// Methods (ServiceLayer):
	// ///////////////////////////////////////////////////////////////////
	/**
	 * 資産情報サービスFindHSisanを使用して資産情報を取得します。
	 * @param sisanId 資産ID
	 * @return 資産情報レスポンス
	 */
	protected FindHSisanResponse findHSisanBySisanId(Long sisanId) {
		FindHSisanRequest request = new FindHSisanRequest();
		request.setSisanId(sisanId);
		return findHSisan(request);
	}

	/**
	 * 資産情報サービスFindHSisanを使用して資産情報を取得します。
	 * @param sisanNo 資産番号
	 * @return 資産情報レスポンス
	 */
	protected FindHSisanResponse findHSisanBySisanNo(String sisanNo) {
		FindHSisanRequest request = new FindHSisanRequest();
		request.setSisanNo(sisanNo);
		return findHSisan(request);
	}

	/**
	 * 資産情報サービスFindHSisanを使用して資産情報を取得します。
	 * @param request 資産情報リクエスト
	 * @return 資産情報レスポンス
	 * @throws IllegalArgumentException requestがnullの場合、sisanIdとsisanNoの両方が未指定の場合
	 */
	protected FindHSisanResponse findHSisan(FindHSisanRequest request) throws IllegalArgumentException {
		// Checks two preconditions: the request must not be null, and it needs either an id or a
		// non-empty number.
		Assert.notNull(request, "requestにnullを指定することはできません");

		// チェック
		Assert.isFalse(request.getSisanId() == null && StringUtil.isEmpty(request.getSisanNo()),
		        "sisanIdとsisanNoの両方にnullを指定することはできません");

		// Overwrites yukreckn on the caller's request with the value held by the search button, so
		// every lookup path uses the same yukreckn.
		request.setYukreckn(getYukreckn());
		// The service is fetched from the registry on each call and not cached in this panel.
		SisanNoAppService service = (SisanNoAppService) ApplicationServiceRegistry.getServiceObject(SisanNoAppService.class);
		return service.findHSisan(request);
	}

}
