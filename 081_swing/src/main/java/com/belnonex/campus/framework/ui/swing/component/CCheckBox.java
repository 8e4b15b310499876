/*
 * Maps a check box between its selected state and two configurable values that are exchanged with
 * request and response objects. A MappingPropertyNameHelper holds the property names used to read
 * and write those values. mappingToRequest writes checkedValue or uncheckedValue according to the
 * current state. mappingFromResponse selects the box only when the response value equals
 * checkedValue. The label can be set from a message key.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import javax.swing.JCheckBox;

/**
 * チェックボックスコンポーネントクラスです。
 * 以下のように見た目の表現が異なる場合でも、返されるデータは選択状態に応じて、getCheckedValue。getUncheckedValueのいずれかの値になることに注意してください。
 * 例:
 * フラグ０１　→　１：チェック　０：未チェック　ですが、
 * CheckedValueを０、UncheckedValueを１とすることによって、見た目の記述方法とデータの記述方法を逆にすることが可能です。
 */
public class CCheckBox extends JCheckBox implements StateClearable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 2377287007995675348L;
    /**
     * Both values start as null. If neither is set, mappingToRequest writes null, and a null
     * response value selects the box.
     */
    private Object checkedValue;
    private Object uncheckedValue;
    /**
     * The helper holds separate "to" and "from" property names, so a component can write to one
     * property and read from another.
     */
    private MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();
    
    /**
     * ボタンの表示名を設定します。
     * 
     * @param message メッセージ文字列
     */
    public void setMessage(String message) {
        setMessageWithParams(message);
    }

    /**
     * ボタンの表示名を設定します。
     * 
     * @param message メッセージ文字列
     * @param params プレースホルダーの値
     */
    public void setMessageWithParams(String message, Object... params) {
        if (message != null) {
            // A non-null argument is a message key resolved with the component's locale, and a
            // null argument sets the text to null.
            super.setText(MessageManager.getMessage(getLocale(), message, params));
        } else {
            super.setText(message);
        }
    }

    /**
     * チェックがされたときの認識値を取得します。
     * @return　　　チェック時の認識値
     */
    public Object getCheckedValue() {
        return checkedValue;
    }

    /**
     * チェックがされたときの認識値を設定します。
     * @param checkedValue　　　チェック時の認識値
     */
    public void setCheckedValue(Object checkedValue) {
        this.checkedValue = checkedValue;
    }

    /**
     * チェックがされていないときの認識値を取得します。
     * @return　　　未チェック時の認識値
     */
    public Object getUncheckedValue() {
        return uncheckedValue;
    }

    /**
     * チェックがされていないときの認識値を設定します。
     * @param uncheckedValue　　　未チェック時の認識値
     */
    public void setUncheckedValue(Object uncheckedValue) {
        this.uncheckedValue = uncheckedValue;
    }

    /**
     * mappingPropertyNameをセットします。
     * mappingPropertyNameとは、プロパティとコンポーネント間の変換に使用するプロパティ名です。
     * mappingPropertyNameToとmappingPropertyNameFromの両方に同じnameを設定します。
     * @param mappingPropertyName mappingPropertyNameとして設定する文字列
     */
	public void setMappingPropertyName(String mappingPropertyName) {
	    // Sets both the "to" and the "from" name, so it replaces any names set separately
	    // beforehand.
	    nameHelper.setMappingPropertyName(mappingPropertyName);
	}

	/**
     * mappingPropertyNameを取得します。
     * @return mappingPropertyName 内部で保持するmappingPropertyName
     */
	public String getMappingPropertyName() {
	    return nameHelper.getMappingPropertyName();
	}

    /**
     * mappingPropertyNameToを取得します。
     * @return mappingPropertyNameTo 内部で保持するmappingPropertyNameTo
     */
    public String getMappingToPropertyName() {
        return nameHelper.getMappingToPropertyName();
    }

    /**
     * mappingPropertyNameToをセットします。
     * @param mappingPropertyNameTo mappingPropertyNameToとして設定する文字列
     */
    public void setMappingToPropertyName(String mappingPropertyNameTo) {
        nameHelper.setMappingToPropertyName(mappingPropertyNameTo);
    }

    /**
     * mappingPropertyNameFromを取得します。
     * @return mappingPropertyNameFrom 内部で保持するmappingPropertyNameFrom
     */
    public String getMappingFromPropertyName() {
        return nameHelper.getMappingFromPropertyName();
    }

	/**
	 * mappingPropertyNameFromをセットします。
	 * @param mappingPropertyNameFrom mappingPropertyNameFromとして設定する文字列
	 */
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        nameHelper.setMappingFromPropertyName(mappingPropertyNameFrom);
    }

    /**
     * 状態をクリアします。<br>
     */
    @Override
    public void clear() {
        // Always deselects, so the value written on the next mappingToRequest becomes
        // uncheckedValue, whatever that value is.
        setSelected(false);
    }

    /**
     * 自コンポーネントの状態をリクエストにマッピングします。<br>
     * 選択状態に応じたcheckedValue又はuncheckedValueがrequestにセットされます。<br>
     *
     * @param request 状態を反映するRequestオブジェクト
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        if (isSelected()) {
            // With checkedValue "0" and uncheckedValue "1", a selected box writes "0" and an
            // unselected box writes "1".
            nameHelper.setToRequest(request, getCheckedValue());
        } else {
            nameHelper.setToRequest(request, getUncheckedValue());
        }
        return request;
    }

    /**
     * 自コンポーネントの状態をレスポンスからマッピングします。<br>
     * レスポンス値がcheckedValueと等しい場合に選択状態となります。<br>
     * 
     * @param  response レスポンス値を持ったレスポンス
     * @throws IllegalArgumentException
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The value is read as a plain Object, so the comparison below uses the response value's
        // own equals.
        Object responseValue = nameHelper.getFromResponse(response, Object.class);
        // Any value other than checkedValue deselects, including uncheckedValue, null and unknown
        // values. The types must match as well, so an Integer 0 does not equal a String "0".
        setSelected(equalsObjects(responseValue, getCheckedValue()));
        return response;
    }

    /**
     * nullを考慮して2つのオブジェクトが等しいかを判定します。
     */
    private boolean equalsObjects(Object o1, Object o2) {
        // Two nulls count as equal. A null against a non-null value counts as unequal.
        if (o1 == null) {
            if (o2 == null) {
                return true;
            } else {
                return false;
            }
        } else {
            return o1.equals(o2);
        }
    }

    /**
     * 自コンポーネントの文字列表現を取得します。
     * 
     * @return 文字列表現
     */
    @Override
    public String toString() {
        // Represents the selection state, not the label text as CButton.toString does.
        return StringUtil.nullToEmpty(isSelected());
    }
}
