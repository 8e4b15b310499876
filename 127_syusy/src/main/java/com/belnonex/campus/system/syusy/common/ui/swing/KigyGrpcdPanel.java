/*
 * Provides a group code entry row: a required, six-character ASCII text field, a search button
 * linked to that field, and a name label, laid out left to right in a 474x21 strip.
 * setKgynamCLabel refreshes the name label when focus leaves the field, when a code is set in
 * code, or when a response is mapped in. It looks the group up through KigyKiguAppService and
 * shows either the group name in black or a no-result message in red. verify adds the same
 * existence check on top of the field's required validator.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.SKgygp;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPartPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.RequiredValidator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.common.help.ui.swing.HelpKgpfSearchButton;
import com.belnonex.campus.system.syusy.kigy.kigu.app.KigyKiguAppService;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.ImageIcon;

/**
 * 事業所グループコード入力用パネル
 * 
 */
public class KigyGrpcdPanel extends CPartPanel implements RequestMapper, ResponseMapper, StateVerifiable, StateClearable {

	/** serialVersionUID */
	private static final long serialVersionUID = -5318101631690172788L;

	/** 事業所グループコードテキストフィールド */
	private CTextField kgroupcdTextField = null;
    
	/** ヘルプ事業所グループコードボタン */
	private HelpKgpfSearchButton helpKgpfSearchButton = null;

	/** キャプション */
	private CLabel kgynamCLabel= null;

	/**
	 * コンストラクタ
	 * 
	 */
	public KigyGrpcdPanel() {
		super();
		initialize();
	}

	/**
	 * コンストラクタ
	 * 
	 * @param kigyGrpcd 事業所グループコード
	 */
	public KigyGrpcdPanel(String kigyGrpcd) {
		super();
		initialize();
		// This calls the lookup at once, so building the panel with a non-empty code queries the
		// service during construction.
		setKigyGrpcd(kigyGrpcd);
	}

	/**
	 * This method initializes this
	 * 
	 */
	protected void initialize() {
		this.setSize(new Dimension(474, 21));
		this.setPreferredSize(new Dimension(474, 21));
		// Within the 474-pixel width, the field takes x 0 to 148, the button x 154 to 175 and the
		// label x 178 to 464.
		this.add(getKgroupcdTextField(), null);
		this.add(getHelpKgpfSearchButton(), null);
		this.add(getKgynamClabel(), null);
	}

	/**
	 * 事業所グループ名を表示するラベルを返却する。
	 * 
	 * @return 事業所グループ名に対応するラベル
	 */
	public CLabel getKgynamClabel() {
		if (kgynamCLabel == null) {
			kgynamCLabel = new CLabel();
			kgynamCLabel.setLocation(new Point(178, 0));
			kgynamCLabel.setSize(new Dimension(286, 21));
		}
		return kgynamCLabel;
	}

	/**
	 * 対応する事業所グループ名を検索して設定する。
	 * 
	 * 
	 * @param kigyGrpcd 設定する事業所グループコード
	 */
	protected void setKgynamCLabel(String kigyGrpcd) {
		// Empty or null input clears the name without calling the service, and the label colour is
		// left as it was.
		if (StringUtil.isEmpty(kigyGrpcd)) {
			getKgynamClabel().setText(null);
		} else {
			// getSKgygp reads the code from the text field, so callers must put the code in the
			// field before calling this, as setKigyGrpcd and the focus listener do.
			SKgygp sKgygp = this.getSKgygp(kigyGrpcd);
			if (sKgygp != null) {
				// A found group shows its name in black; a typed code with no matching group shows
				// the find.message.findNoResult message in red instead.
				getKgynamClabel().setForeground(Color.black);
				getKgynamClabel().setText(sKgygp.getKgynamC());
			} else {
				getKgynamClabel().setForeground(Color.red);
				getKgynamClabel().setText(MessageManager.getMessage("find.message.findNoResult"));
			}
		}
	}


	/**
	 * 事業所グループコードテキストフィールドを返却する。
	 * 
	 * @return 事業所グループコード入力用フィールド
	 */
	public CTextField getKgroupcdTextField() {
		if (kgroupcdTextField == null) {
			kgroupcdTextField = new CTextField();
			// The field accepts ASCII input only and is limited to six characters, the same
			// maximum KgroupcdSinglePanel reports, and the required validator attached below is
			// run by the field's own verify.
			kgroupcdTextField.setAsciiInputMode(true);
			kgroupcdTextField.setSize(new java.awt.Dimension(148,21));
			kgroupcdTextField.setLocation(new java.awt.Point(0,0));
			kgroupcdTextField.setMappingPropertyName("kgroupcd");
			kgroupcdTextField.setName(getKgynamClabel().getText());
			kgroupcdTextField.setAsciiInputMode(true);
			kgroupcdTextField.setLimitLength(6);
			RequiredValidator requiredValidator = new RequiredValidator();
			kgroupcdTextField.setRequiredValidator(requiredValidator);
	    	// Losing focus refreshes the name label from whatever is typed, so each time focus
	    	// leaves a non-empty field the service is queried.
	    	kgroupcdTextField.addFocusListener(new FocusAdapter(){
				@Override
				public void focusLost(FocusEvent e) {
					KigyGrpcdPanel.this.setKgynamCLabel(getKgroupcdTextField().getText());
				}
	    	});
		}
		return kgroupcdTextField;
	}

	/**
	 * 事業所グループコードの検索ボタンを取得する
	 * 
	 * @return 事業所グループコードの検索ボタン
	 */
	public HelpKgpfSearchButton getHelpKgpfSearchButton() {
		if (helpKgpfSearchButton == null) {
			helpKgpfSearchButton = new HelpKgpfSearchButton();
			// The icon is loaded from the absolute classpath resource /img/i_mark_search_b.gif.
			helpKgpfSearchButton.setIcon(new ImageIcon(getClass().getResource("/img/i_mark_search_b.gif")));
			helpKgpfSearchButton.setBounds(new Rectangle(154, 0, 21, 21));
			// The button is given this row's text field and name label.
			helpKgpfSearchButton.setTextComponent(getKgroupcdTextField());
			helpKgpfSearchButton.setNameLabel(getKgynamClabel());
		}
		return helpKgpfSearchButton;
	}

	/**
	 * 事業所グループコードを取得します。
	 * 
	 * @return 事業所グループコード
	 */
	public String getKigyGrpcd() {
		return getKgroupcdTextField().getText();
	}

	/**
	 * 事業所グループコードを設定します。
	 * 
	 * @param kigyGrpcd 事業所グループコード
	 */
	public void setKigyGrpcd(String kigyGrpcd) {
		// The field is set before the label refresh, and that order matters because the lookup
		// reads the field.
		getKgroupcdTextField().setText(kigyGrpcd);
		setKgynamCLabel(kigyGrpcd);
	}

	 /**
  	 * このパネルに含まれるコンポーネントのチェックを行います。
  	 * 
  	 * @param messageViewer メッセージ
	 * @return 成功／失敗
  	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// This starts from the field's required check; a non-empty code must then match a group.
		// An unknown code adds the kigyGrpcd.msg.nogrpcd error against the field and makes the
		// result false, while empty input skips the lookup.
		boolean result = getKgroupcdTextField().verify(messageViewer);
		if (!StringUtil.isEmpty(getKigyGrpcd())) {
			SKgygp sKgygp = this.getSKgygp(getKigyGrpcd());
			if (sKgygp != null) {
				result &= true;
			} else {
				result &= false;
				MessageUtil.addErrorMessage(messageViewer, getKgroupcdTextField(), MessageManager.getMessage("kigyGrpcd.msg.nogrpcd"));
				result &= false;
			}
		}
		return result;
	}

	/**
	 * このパネルに含まれるコンポーネントをクリアします。
	 */
	@Override
	public void clear() {
		SwingUtil.clearState(this.getComponents());
		// After the children are cleared, the name label is blanked explicitly so that no name
		// from the last lookup remains.
		kgynamCLabel.setText("");
	}

	/**
	 * KigyKiguサービスを取得します。
	 * 
	 * @return KigyKiguサービス。
	 */
	protected KigyKiguAppService getKigyKiguService() {
		// The service is fetched from the registry on every call and is not cached in the panel.
		return ApplicationServiceRegistry.getServiceObject(KigyKiguAppService.class);
	}

	//******************************************************************************************************
	//DB接続系
	//******************************************************************************************************
	
	 /**
 	 * 事業所グループ情報を取得します。
 	 * 
 	 * @param kigyGrpcd 事業所グループコード
 	 * @return 事業所グループ情報
  	 */
	 protected SKgygp getSKgygp(String kigyGrpcd) {
		KigyKiguAppService kigyKiguAppService = this.getKigyKiguService();
		return kigyKiguAppService.findUniqueSKgygpByPrimaryKey(this.getKigyGrpcd());
	}

	 /**
	 * レスポンスより各コンポーネントに値をセットします。
	 * 
	 * @param response 対象となる値を含むクラスのレスポンス。
	 * @throws IllegalArgumentException レスポンスにnullを指定した場合。
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullを指定することはできません");
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
		// Values set by mapping fire no focus event, so the name label is refreshed here to match
		// the mapped code.
		this.setKgynamCLabel(this.getKgroupcdTextField().getText());
		return response;
	}

	/**
	 * 各コンポーネントの値をリクエストにセットします。
	 * 
	 * @param request 対象となる値をセットするためのリクエスト。
	 * @throws IllegalArgumentException リクエストにnullを指定した場合。
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		// This is the reverse of mappingFromResponse but does no lookup, and it returns the
		// request it was given.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

}
