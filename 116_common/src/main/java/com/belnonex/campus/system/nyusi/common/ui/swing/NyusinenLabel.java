/*
 * Read-only label that shows an admission year followed by the "label.nendo" message.
 * mappingFromResponse reads an Integer from the response, keeps it in a field and displays it
 * through the overridden setText. It reads the mapping-from property name when one is set and
 * "nyusinen" otherwise. setText appends the suffix to any non-empty text. setMessage and
 * setMessageWithParams also go through setText, so resolved messages receive the suffix too.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 入試統一 入試年次ラベルコントロールです。
 *
 */
public class NyusinenLabel extends CLabel implements ResponseMapper {

	private static final long serialVersionUID = 8083248711721982994L;

	//拡張デフォルトParameter名
	private String defaultMappingProperty = "nyusinen";
	private Integer nyusinen;

	/*
	 * 文字列のセット時、年度の'年'も文字列に追加する
	 */
	public void setText(String text) {

		// Null or empty text passes through unchanged, so clearing the label does not leave the
		// suffix showing on its own.
		if(StringUtil.isEmpty(text)) {
			super.setText(text);
		}
		else {
			// ex. "nnn年度"形式の文字列とする
			String yearPlusStr = String.format("%s%s", text, MessageManager.getMessage("label.nendo", new Object[] {}));
			super.setText(yearPlusStr);
		}
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		//入試年次をセットします。
		if (StringUtil.notEmpty(this.getMappingFromPropertyName())) {
			nyusinen = (Integer) PropertyUtil.getProperty(response,
					this.getMappingFromPropertyName(),Integer.class);
		} else {
			nyusinen = (Integer) PropertyUtil.getProperty(response,
					this.defaultMappingProperty,Integer.class);
		}

		if (nyusinen != null) {
			// A value of 5 becomes "5" here, and setText then shows it followed by the label.nendo
			// message.
			this.setText(StringUtil.nullToEmpty(String.valueOf(nyusinen)));
		} else {
			// A missing property clears the label instead of showing "null" plus the suffix.
			this.setText(null);
		}

		return response;
	}

    public void setMessage(String message) {

        this.setMessageWithParams(message);
    }

    public void setMessageWithParams(String message, Object... params) {

        if (message != null) {

            this.setText(MessageManager.getMessage(getLocale(), message, params));
            this.initializeWithDefaultTooltip();
        } else {

            this.setText(null);
        }
    }
}
