/*
 * Builds the alert tab with a label and an input for the faculty notice alert's date limit and its
 * message, and moves their values to and from beans. Each component is created on first use by its
 * getter and added once from the constructor, and the order of those add calls fixes the order in
 * which getComponents passes them to SwingUtil. mappingFromResponse fills the components from a
 * bean and then switches the message field on and makes it required only while the date text
 * parses. mappingToRequest copies the component state back into a request bean.
 */
package com.belnonex.campus.system.syusy.suky.unwu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * [就職業務運用]　アラートタブ
 */
public class SukyUnwuAlertPanel extends CPanel implements RequestMapper, ResponseMapper {

	private static final long serialVersionUID = -2470242701718051236L;

	/** 設定項目ラベル：掲示情報（学部用）アラート表示期限 */
    private CItemLabel wkibKibuAlertLimitItemLabel;

    /** 日付編集部パネル：掲示情報（学部用）アラート表示期限 */
    private DateTextFieldPanel wkibKibuAlertLimitDateTextFieldPanel;

    /** 設定項目ラベル：掲示情報（学部用）アラートメッセージ */
    private CItemLabel wkibKibuAlertMsgItemLabel;

    /** テキストフィールド：掲示情報（学部用）アラートメッセージ */
    private CTextField wkibKibuAlertMsgTextField;

    /**
     * コンストラクタ
     */
    public SukyUnwuAlertPanel() {
        super();
        // Runs once at construction, so the four components exist and are laid out before any
        // mapping call.
        initialize();
    }

    /**
     * Initialize components
     */
    protected void initialize() {
    	// The order of adding here is the order getComponents returns, and the mapping routines
    	// take the components in that order.
    	add(getWkibKibuAlertLimitItemLabel());
    	add(getWkibKibuAlertLimitDateTextFieldPanel());
    	add(getWkibKibuAlertMsgItemLabel());
    	add(getWkibKibuAlertMsgTextField());
    }

    /**
     * 掲示情報（学部用）アラート表示期限：ラベル
     *
     * @return ラベル
     */
    protected CItemLabel getWkibKibuAlertLimitItemLabel() {
        // Created only on the first call; later calls return the same instance, so the label text
        // and name stay stable.
        if(wkibKibuAlertLimitItemLabel == null) {
        	wkibKibuAlertLimitItemLabel = new CItemLabel();
        	wkibKibuAlertLimitItemLabel.setLocation(new Point(9, 6));
        	wkibKibuAlertLimitItemLabel.setSize(new Dimension(141, 21));
        	wkibKibuAlertLimitItemLabel.setMessage("sukyunwu.label.wkibKibuAlertLimit");
        }
        return wkibKibuAlertLimitItemLabel;
    }

    /**
     * 掲示情報（学部用）アラート表示期限：日付編集部パネル
     *
     * @return パネル
     */
    protected DateTextFieldPanel getWkibKibuAlertLimitDateTextFieldPanel() {
        if(wkibKibuAlertLimitDateTextFieldPanel == null) {
        	wkibKibuAlertLimitDateTextFieldPanel = new DateTextFieldPanel();
        	wkibKibuAlertLimitDateTextFieldPanel.setLocation(new Point(156, 6));
        	wkibKibuAlertLimitDateTextFieldPanel.setSize(new Dimension(151, 21));
        	// Links this panel to the bean property wkibKibuAlertLimit for both mapping
        	// directions.
        	wkibKibuAlertLimitDateTextFieldPanel.setMappingPropertyName("wkibKibuAlertLimit");
        	// Uses the label's text as the component name, so the label is built first if it does
        	// not yet exist.
        	wkibKibuAlertLimitDateTextFieldPanel.setName(getWkibKibuAlertLimitItemLabel().getText());
        }
        return wkibKibuAlertLimitDateTextFieldPanel;
    }

    /**
     * 掲示情報（学部用）アラート表示期限が変更された場合に呼び出す
     */
    protected void changeWkibKibuAlertMsgDateTextFieldPanel() {

    	// Reads the raw text of the inner date field rather than a converted value, so it reflects
    	// whatever mappingFromResponse has just written.
    	if(checkFormatDate(this.getWkibKibuAlertLimitDateTextFieldPanel().getDateTextField().getText())) {
    		// 日付がフォーマット通りの場合
    		getWkibKibuAlertMsgTextField().setInputRequired(true);
    		// Enabling and requiring go together: a message is mandatory only when a valid date
    		// limit is present, and text the DateUtil conversion rejects leaves the field both
    		// disabled and optional.
    		getWkibKibuAlertMsgTextField().setEnabled(true);
    	} else {
    		// 日付がフォーマットとおりではない場合
    		getWkibKibuAlertMsgTextField().setInputRequired(false);
    		getWkibKibuAlertMsgTextField().setEnabled(false);
    	}
    	return;
    }

    /**
     * フォーマットどおりかチェック
     *
     * @param str 日付文字列
     * @return true:フォーマットどおり
     */
    protected boolean checkFormatDate(String str) {

		// Only ConvertFailedException and IllegalStateException count as a bad format; any other
		// exception from the conversion reaches the caller.
		try {
			DateUtil.convertStringToDate(str);
			return true;
		} catch (ConvertFailedException e) {
			return false;
		} catch (IllegalStateException e) {
			return false;
		}
    }

    /**
     * 掲示情報（学部用）アラートメッセージ：ラベル
     *
     * @return ラベル
     */
    protected CItemLabel getWkibKibuAlertMsgItemLabel() {
        if(wkibKibuAlertMsgItemLabel == null) {
        	wkibKibuAlertMsgItemLabel = new CItemLabel();
        	wkibKibuAlertMsgItemLabel.setLocation(new Point(9, 33));
        	wkibKibuAlertMsgItemLabel.setSize(new Dimension(141, 21));
        	wkibKibuAlertMsgItemLabel.setMessage("sukyunwu.label.wkibKibuAlertMsg");
        }
        return wkibKibuAlertMsgItemLabel;
    }

    /**
     * 掲示情報（学部用）アラートメッセージ：テキストフィールド
     *
     * @return Swingコンポーネント
     */
    protected CTextField getWkibKibuAlertMsgTextField() {
        if(wkibKibuAlertMsgTextField == null) {
        	wkibKibuAlertMsgTextField = new CTextField();
        	wkibKibuAlertMsgTextField.setLocation(new Point(156, 33));
        	// Caps the message at 1000 characters.
        	wkibKibuAlertMsgTextField.setLimitLength(1000);
        	wkibKibuAlertMsgTextField.setSize(new Dimension(761, 21));
        	wkibKibuAlertMsgTextField.setMappingPropertyName("wkibKibuAlertMsg");
        	wkibKibuAlertMsgTextField.setName(getWkibKibuAlertMsgItemLabel().getText());
        	// Kanji input mode is on because the message is free text meant for display.
        	wkibKibuAlertMsgTextField.setKanjiInputMode(true);
        }
        return wkibKibuAlertMsgTextField;
    }

    /* (非 Javadoc)
     * このタブ上に配置されたSwingコンポーネントにレスポンスBeanからプロパティを反映します。
     */
    @SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

    	// The mapping runs before the check, because the check reads text that this mapping
    	// writes; in the reverse order the message field would follow the previous date.
    	T ret = (T)SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // 掲示情報（学部用）アラートメッセージの制御用メソッドを実行する。
        changeWkibKibuAlertMsgDateTextFieldPanel();

        return ret;
    }

    /* (非 Javadoc)
     * リクエストのプロパティにSwingコンポーネントの状態を保存します。
     */
    @SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies every component's state, in getComponents order, into the request and returns the
        // result cast to the caller's type.
        return (T)SwingUtil.mappingComponentsToRequest(request, getComponents());
    }
}
