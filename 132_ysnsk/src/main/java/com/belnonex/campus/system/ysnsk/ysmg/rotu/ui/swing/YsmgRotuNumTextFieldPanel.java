/*
 * Wraps a numeric text field in a fixed-width panel so that it can act as a table cell editor and
 * renderer and take part in input checks and request/response mapping. Calls on the panel for
 * sizing, naming, enabling, focus listeners, text, value, limits and mapping are forwarded to one
 * lazily created inner YsmgRotuNumTextField. The required-input check goes through an
 * InputRequiredHelper bound to that field. The inner subclass turns a String held as its value
 * into a BigDecimal, and when mapping to a YsmgRotuHPhjysBean it writes the number as text into
 * that bean's jyoknval.
 */
package com.belnonex.campus.system.ysnsk.ysmg.rotu.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TableCellComponent;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.event.ChangeListener;

/**
 * テーブル編集用 数値入力フィールドパネル。
 */
public class YsmgRotuNumTextFieldPanel extends CPanel
implements InputCheckable, InputRequiredComponent, StateVerifiable, TableCellComponent, RequestMapper, ResponseMapper {
    private static final long serialVersionUID = 8668645484681358453L;
    private InputRequiredHelper inputRequiredHelper;
    /**
     * Declared without an initializer. If an overridden setter creates the field during the
     * superclass constructor, that instance is kept rather than overwritten when field
     * initialization runs.
     */
    private YsmgRotuNumTextField numTextField;

    /**
     * Holds listeners in insertion order. The same listener can be added twice, and removal drops
     * only the first match.
     */
    private List<ChangeListener> listeners = new ArrayList<>();

    /**
     * コンストラクタ
     */
    public YsmgRotuNumTextFieldPanel() {
        initialize();
    }

    /**
     * 初期化メソッド
     */
    private void initialize() {
        // This call goes to the setBounds override below, so the inner field is given the same
        // 201-pixel width and input-field height as the panel.
        setBounds(new Rectangle(0, 0, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        setPreferredSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        add(getNumTextField());
        // verify, isInputRequired and setInputRequired all delegate to this helper, which is bound
        // to the inner field with the ysmgrotu.msg.requirederror key. It exists only after the
        // constructor has run initialize.
        inputRequiredHelper = new InputRequiredHelper(getNumTextField(), "ysmgrotu.msg.requirederror");

        // Because addFocusListener is overridden, this listener is registered on the inner field,
        // not on the panel, and it requests focus for that same field.
        addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                getNumTextField().requestFocus();
            }
        });
    }

    /**
     * 数値入力フィールドを取得する。
     * 
     * @return 数値入力フィールド
     */
    private YsmgRotuNumTextField getNumTextField() {
        if (numTextField == null) {
            numTextField = new YsmgRotuNumTextField();
            numTextField.setLocation(new Point(0, 0));
        }
        return numTextField;
    }

    /* (非 Javadoc)
     * @see java.awt.Component#addFocusListener(java.awt.event.FocusListener)
     */
    @Override
    public synchronized void addFocusListener(FocusListener l) {
        // フォーカスリスナーは内部の数値入力フィールドに登録する。
        getNumTextField().addFocusListener(l);
    }

    /* (非 Javadoc)
     * @see java.awt.Component#setName(java.lang.String)
     */
    @Override
    public void setName(String name) {
        // Only the inner field receives the name; super is not called, so the panel itself keeps
        // whatever name it had.
        getNumTextField().setName(name);
    }

    /* (非 Javadoc)
     * @see java.awt.Component#setBounds(java.awt.Rectangle)
     */
    @Override
    public void setBounds(Rectangle r) {
        // Each size setter updates the panel and then passes the same size to the inner field. A
        // resize through these overrides therefore makes the field fill the panel from its origin.
        super.setBounds(r);
        getNumTextField().setSize(r.width, r.height);
    }

    /* (非 Javadoc)
     * @see java.awt.Component#setSize(int, int)
     */
    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
        getNumTextField().setSize(width, height);
    }

    /* (非 Javadoc)
     * @see java.awt.Component#setSize(java.awt.Dimension)
     */
    @Override
    public void setSize(Dimension d) {
        super.setSize(d);
        getNumTextField().setSize(d);
    }

    /* (非 Javadoc)
     * @see java.awt.Component#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean b) {
        // Only the inner field is enabled or disabled; super is not called, so the panel's own
        // enabled state stays as it was.
        getNumTextField().setEnabled(b);
    }

    /**
     * カンマ表示設定
     *
     * @param isComma カンマ表示フラグ
     */
    public void setComma(boolean isComma) {
        getNumTextField().setComma(isComma);
    }

    /**
     * 最大値設定
     *
     * @param max 最大値
     */
    public void setMax(BigDecimal max) {
        getNumTextField().setMax(max);
    }

    /**
     * 最小値設定
     *
     * @param min 最小値
     */
    public void setMin(BigDecimal min) {
        getNumTextField().setMin(min);
    }

    /**
     * 数値の場合のみテキストを設定する。
     *
     * @param text テキスト
     */
    public void setText(String text) {
        // Text that is not a number is ignored and the field keeps its previous content. For
        // example, setText("12") shows 12, while setText("abc") changes nothing.
        if(ValidateUtil.isNumber(text)){
            getNumTextField().setText(text);
        }
    }

    /**
     * テキストを取得する。
     *
     * @return テキスト
     */
    public String getText() {
        return getNumTextField().getText();
    }

    /**
     * 値を設定する。
     * 
     * @param value 値
     */
    public void setValue(Object value) {
        getNumTextField().setValue(value);
    }

    /**
     * 保持している値を取得する。
     * 
     * @return 値
     */
    public BigDecimal getValue() {
        // Goes through the inner class's getValue override, which also handles a String held in
        // the value field.
        return getNumTextField().getValue();
    }

    /**
     * マッピングプロパティ名を設定する。
     *
     * @param mappingPropertyName マッピングプロパティ名
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        getNumTextField().setMappingPropertyName(mappingPropertyName);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        return inputRequiredHelper.verify(messageViewer);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.InputCheckable#clear()
     */
    @Override
    public void clear() {
        getNumTextField().clear();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.InputRequiredComponent#isInputRequired()
     */
    public boolean isInputRequired() {
        return inputRequiredHelper.isInputRequired();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.InputRequiredComponent#setInputRequired(boolean)
     */
    public void setInputRequired(boolean inputRequired) {
        inputRequiredHelper.setInputRequired(inputRequired);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.InputRequiredComponent#isInputed()
     */
    public boolean isInputed() {
        // Counts as entered whenever the inner field's text is not empty by StringUtil.isEmpty;
        // the numeric value is not consulted.
        if (StringUtil.isEmpty(getNumTextField().getText())) {
            return false;
        }
        return true;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T t) throws IllegalArgumentException {
        // Mapping in both directions works against the inner field through SwingUtil, so the inner
        // field's own mappingToRequest override decides what is written.
        return (T)SwingUtil.mappingComponentToRequest(t, getNumTextField());
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T t) throws IllegalArgumentException {
        SwingUtil.mappingComponentFromResponse(t, getNumTextField());
        return t;
    }

    /**
     * ChangeListenerを登録する。
     * 
     * @param l ChangeListener
     */
    public void addChangeListener(ChangeListener l) {
        listeners.add(l);
    }

    /**
     * 登録されたChangeListenerを削除する。
     * 
     * @param l ChangeListener
     */
    public void removeChangeListener(ChangeListener l) {
        listeners.remove(l);
    }

    /**
     * テーブルセルを作成し、セルエディタコンポーネントを返す。
     * 
     * @param table      ターゲットテーブル
     * @param value      セル値
     * @param isSelected セル選択状態
     * @param row        対象行
     * @param column     対象列
     * @return セルエディタコンポーネント
     * @see javax.swing.JTable#getCellEditor(int, int)
     * @see javax.swing.JTable#prepareEditor(javax.swing.table.TableCellEditor, int, int)
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // The same inner field serves as the editor for every cell, whatever the table, value, row
        // or column; none of the arguments is applied to its content. Rendering returns that same
        // field too.
        return getNumTextField();
    }

    /**
     * テーブルセルを初期化する。
     * 
     * @param table      ターゲットテーブル
     * @param value      セル値
     * @param isSelected セル選択状態
     * @param hasFocus   フォーカス状態
     * @param row        対象行
     * @param column     対象列
     * @return テーブルセルレンダラコンポーネント
     * @see javax.swing.JTable#getCellRenderer(int, int)
     * @see javax.swing.JTable#prepareRenderer(javax.swing.table.TableCellRenderer, int, int)
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        return getNumTextField();
    }

    /**
     * セルエディタコンポーネントの編集を終了する。
     * 
     * @return boolean 数値入力フィールドの編集終了結果
     */
    public boolean stopCellEditing() {
        return getNumTextField().stopCellEditing();
    }

    /**
     * 数値入力フィールド
     */
    public class YsmgRotuNumTextField extends NumTextField {
        /**
         * Numeric field that reads its stored value more leniently and maps only into
         * YsmgRotuHPhjysBean requests.
         */
        private static final long serialVersionUID = 6749748038979018628L;

        /**
         * 値を取得する。
         * 内部の値が文字列の場合はBigDecimalに変換して返す。
         *
         * @return 数値
         * @see com.belnonex.campus.framework.ui.swing.component.NumTextField#getValue()
         */
        public BigDecimal getValue() {
            // Reads the field named value through FieldUtil. When it holds a String such as
            // "1500", that string is parsed into BigDecimal 1500; otherwise NumTextField's own
            // getValue decides. A String that is not a valid number makes the BigDecimal
            // constructor throw NumberFormatException.
            Object value = FieldUtil.getFieldValue(this, "value", Object.class);
            if (value instanceof String) {
                return new BigDecimal((String) value);
            }
            return super.getValue();
        }

        /**
         * リクエストのプロパティに値を設定して返す。
         * <P>
         * リクエストがYsmgRotuHPhjysBeanで値がある場合、<BR>
         * 値を文字列として条件値に設定する。
         * </P>
         *
         * @param <T> リクエスト
         * @return リクエスト
         * @throws IllegalArgumentException IllegalArgumentException
         */
        public <T> T mappingToRequest(T t) throws IllegalArgumentException {
            // Only a YsmgRotuHPhjysBean with a non-null value is filled: the number's toString is
            // written to jyoknval, so 1500 becomes "1500". Any other request is returned
            // untouched, because this override does not call NumTextField's mapping.
            if (t instanceof YsmgRotuPhjyoDialog.YsmgRotuHPhjysBean && getValue() != null) {
                YsmgRotuPhjyoDialog.YsmgRotuHPhjysBean ysmgRotuHPhjysBean = (YsmgRotuPhjyoDialog.YsmgRotuHPhjysBean) t;
                ysmgRotuHPhjysBean.setJyoknval(getValue().toString());
            }
            return t;
        }
    }

}
