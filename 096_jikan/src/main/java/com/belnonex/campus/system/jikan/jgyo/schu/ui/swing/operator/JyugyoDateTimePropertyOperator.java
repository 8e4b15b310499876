/*
 * Formats one cell as a message that combines a class date and a period code. The constructor
 * installs two sub-operators: a date formatter on sstyykdy and a code lookup on jigencd.
 * convertValue runs each one on the row and puts their text into a map under the SUB_PROPERTY_NAME
 * keys. It then fills the dateTime message with the row and that map, and passes the result
 * through the inherited conversion. The setters can swap either sub-operator, and a subclass can
 * override getSubOperatorMap to change which ones run.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.operator;

import com.belnonex.campus.domain.common.jikan.util.MessagePropertyUtil;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.table.CodePropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.DateFormatOperator;

import java.util.HashMap;
import java.util.Map;

/**
 * 授業日時のプロパティオペレータ
 */
public class JyugyoDateTimePropertyOperator<T> extends DefaultPropertyOperator<T> {
    
    /** サブプロパティ - 開講日 */
    public static final String SUB_PROPERTY_NAME_SSTYYKDY = "sub_sstyykdy";
    
    /** サブプロパティ - 時限 */
    public static final String SUB_PROPERTY_NAME_JIGENCD = "sub_jigencd";
    
	/** 開講日 */
	private ItemPropertyOperator<T> sstyykdyOperator;

	/** 時限 */
	private ItemPropertyOperator<T> jigencdOperator;
	
    /**
     * インスタンスを生成する。
     */
    public JyugyoDateTimePropertyOperator() {
    	// The date pattern is read once, here, and handed to the date operator as a string, so
    	// this instance keeps the pattern it was built with.
    	final String format = MessageManager.getMessage(
    			"jgyoschu.actiondialog.jyugyoinfo.format.dateTime", new Object[0]);
    	setSstyykdyOperator(new DateFormatOperator<T>("sstyykdy", format));
    	
    	// CodePropertyOperator is used in raw form, so it is cast in order to be stored as an
    	// ItemPropertyOperator<T>.
    	setJigencdOperator((ItemPropertyOperator) new CodePropertyOperator("jigencd", KubunKyomu.CODE_JIGEN));
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator#convertValue(java.lang.Object, boolean)
     */
    @Override
    public Object convertValue(Object value, boolean enable) {
        // The order matters: the message is built first, and only that finished string goes
        // through the parent's conversion, with the same enable flag.
        return super.convertValue(convertValueSub(value, enable), enable);
    }
	
    /**
     * サブプロパティオペレータ用の変換メソッド。<br>
     * このプロパティオペレータ用のメッセージ組み立て処理を独自に実装します。
     * 
     * @param value 値
     * @param enable 変換時のフラグ
     * @return 変換結果
     */
    protected Object convertValueSub(Object value, boolean enable) {
        // A null row gives null, and no message is built.
        if (value == null) {
            return null;
        }
        Map<String, Object> valueMap = new HashMap<String, Object>();
        // サブプロパティオペレータごとに値を変換
        Map<String, ItemPropertyOperator<T>> subOperatorMap = getSubOperatorMap();
        for (Map.Entry<String, ItemPropertyOperator<T>> entry : subOperatorMap.entrySet()) {
            ItemPropertyOperator operator = entry.getValue();
            // Each sub-operator reads its own property from the row and converts it. A null result
            // is stored as an empty string, so the message never gets null for either key.
            valueMap.put(entry.getKey(), StringUtil.nullToEmpty(
            		operator.convertValue(operator.getProperty(value), enable)));
        }
        // The message gets two arguments: the row itself and the map keyed by sub_sstyykdy and
        // sub_jigencd.
        return MessagePropertyUtil.getMessage(
        		"jgyoschu.actiondialog.jyugyoinfo.msg.dateTime", new Object[]{value, valueMap});
    }
    
    /**
     * サブプロパティオペレータを登録します。
     * 
     * @return サブプロパティオペレータ
     */
    protected Map<String, ItemPropertyOperator<T>> getSubOperatorMap() {
        // A new map is built from the current getters on every call, so a sub-operator replaced
        // through a setter is used on the next conversion. HashMap order is not fixed, but each
        // entry is converted on its own.
        Map<String, ItemPropertyOperator<T>> map = new HashMap<String, ItemPropertyOperator<T>>();
       
        map.put(SUB_PROPERTY_NAME_SSTYYKDY, getSstyykdyOperator());
        map.put(SUB_PROPERTY_NAME_JIGENCD, getJigencdOperator());
        
        return map;
    }

	/**
	 * 開講日のプロパティオペレータを返します。
	 * 
	 * @return 開講日のプロパティオペレータ
	 */
	protected ItemPropertyOperator<T> getSstyykdyOperator() {
		return sstyykdyOperator;
	}

	/**
	 * 開講日のプロパティオペレータを設定します。
	 * 
	 * @param sstyykdyOperator
	 *            開講日のプロパティオペレータ
	 */
	public void setSstyykdyOperator(ItemPropertyOperator<T> sstyykdyOperator) {
		this.sstyykdyOperator = sstyykdyOperator;
	}

	/**
	 * 時限のプロパティオペレータを返します。
	 * 
	 * @return  時限のプロパティオペレータ
	 */
	protected ItemPropertyOperator<T> getJigencdOperator() {
		return jigencdOperator;
	}

	/**
	 * 時限のプロパティオペレータを設定します。
	 * 
	 * @param jigencdOperator
	 *            時限のプロパティオペレータ
	 */
	public void setJigencdOperator(ItemPropertyOperator<T> jigencdOperator) {
		this.jigencdOperator = jigencdOperator;
	}
	
	/** {@inheritDoc} */
    @Override
	public Object getProperty(T data) {
		// When the property name is empty, the whole row object is returned, and convertValueSub
		// passes that object to the sub-operators. When a name is set, the inherited lookup
		// applies instead.
		return StringUtil.isEmpty(getPropertyName()) ? data : super.getProperty(data);
	}
}
