/*
 * Table model whose columns are defined by property operators and whose rows are built from a list
 * of data objects. Each add item call adds a column and wraps its operator in a
 * PropertyOperatorDecorator. addData and setData store objects in dataList and build one row per
 * object through createRow. createRow either asks an input operator for an editing component or
 * reads and converts the property, then applies a display type chosen by the converted value's
 * class. dataList and the rows stay parallel by index, so getData(row) returns the object that row
 * was built from, and commit forwards to the input operators.
 */
package com.belnonex.campus.system.jikan.common.ui.swing.table;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.CodePropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.DatePropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.KubunPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.DateDisplayType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * プロパティ操作型のテーブルモデルです.
 * @param <T> データクラス型
 *
 */
public class PropertyTableModel<T> extends DefaultTableModel {
    /**
     * java.io.Seriariable implementation
     */
    private static final long serialVersionUID = 7610894756810058914L;

    /**
     * ItemPropertyOperatorをデコレートするクラスです.
     * Codeといった特殊な項目タイプに対応する表示タイプを適用します.
     */
    class PropertyOperatorDecorator implements ItemPropertyOperator<T> {
        /**
         * The wrapped operator; createRow and commit also read it directly to detect input
         * operators.
         */
        private final ItemPropertyOperator<T> operator;

        public PropertyOperatorDecorator(ItemPropertyOperator<T> operator) {
            Assert.notNull(operator);
            this.operator = operator;
        }

        @SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public Object convertValue(Object value, boolean enable) {
            // The converted result's runtime class picks a display type: a Code renders with
            // CodeDisplayType.CODNAM_R, a Kubun with KubunDisplayType.SHORT_NAME, and subclasses
            // of a registered class match through the map's assignability lookup. Results of other
            // classes, and null, are returned unchanged.
            Object obj = operator.convertValue(value, enable);
            if(obj != null && displayTypeMap.containsKey(obj.getClass())) {
                return displayTypeMap.get(obj.getClass()).display(obj);
            } else {
                return obj;
            }
        }

        /**
         * Alignment and property access go straight to the wrapped operator; only convertValue
         * adds behaviour.
         */
        @Override
        public Integer getHorizontalAlignment() {
            return operator.getHorizontalAlignment();
        }

        @Override
        public Object getProperty(T data) {
            return operator.getProperty(data);
        }

        @Override
        public void setHorizontalAlignment(int alignment) {
            operator.setHorizontalAlignment(alignment);
        }

        @SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public void setProperty(T data, Object value) {
            operator.setProperty(data, value);
        }
    }

    /**
     * CodePKの表示タイプです.
     * 実態はCode.class型の表示タイプに委譲します.
     */
    class CodePKDisplayType implements DisplayType<CodePK> {
        private final DisplayType<Code> codeDisplayType;

        public CodePKDisplayType(DisplayType<Code> codeDisplayType) {
            Assert.notNull(codeDisplayType);
            this.codeDisplayType = codeDisplayType;
        }

        @Override
        public String display(CodePK object) {
            // Resolution goes from CodePK to a code kubun, using the current user from
            // UserManager, then to a Code; null input, an EMPTY kubun or a missing code each
            // render as an empty string.
            Code code = null;

            if(object != null) {
                Kubun codeKubun = CodeUtil.getCodeKubun(object.getCodeKn(), UserManager.get());
                if(!KubunCommon.EMPTY.equals(codeKubun)) {
                    code = CodeUtil.getCode(codeKubun, object.getCodeNo());
                }
            }

            return code == null ? "" : codeDisplayType.display(code);
        }
    }


    /**
     * データのオペレータリストです.
     */
    private final List<PropertyOperatorDecorator> operatorList = new ArrayList<PropertyOperatorDecorator>();

    /**
     * クラスごとのデフォルト表示タイプマップです.
     */
    @SuppressWarnings({ "rawtypes", "serial" })
    private final Map<Class, DisplayType> displayTypeMap = new HashMap<Class, DisplayType>() {
        /**
         * 継承クラス用の検索実装をします.
         */
        public DisplayType get(Object key) {
            // An exact class match comes first; failing that, the first registered class that is a
            // supertype of the key is returned. When several registered supertypes match, the
            // winner depends on HashMap iteration order.
            if(super.containsKey(key)) {
                return super.get(key);
            }
            for(Entry<Class, DisplayType> entry : entrySet()) {
                if(entry.getKey().isAssignableFrom((Class<?>) key)) {
                    return entry.getValue();
                }
            }
            return null;
        }

        /**
         * 継承クラス用の検索実装をします.
         */
        public boolean containsKey(Object key) {
            // Mirrors get so that the decorator's containsKey check and its following get agree:
            // true for an exact key or for any registered class assignable from the given class.
            boolean b = super.containsKey(key);
            if(!b) {
                for(Class<?> cls : this.keySet()) {
                    if(cls.isAssignableFrom((Class<?>) key)) {
                        return true;
                    }
                }
            }
            return b;
        };
    };

    /**
     * データリストです.
     */
    private List<T> dataList = new ArrayList<T>();

    /**
     * fireTableRowsInsertedを無視します.
     */
    private boolean ignoreFired;

    /**
     * コンストラクタです.
     */
    public PropertyTableModel() {
        // デフォルトタイプのバインド
        displayTypeMap.put(Code.class, CodeDisplayType.CODNAM_R);
        // Code and CodePK both render the code name with CODNAM_R; CodePK goes through
        // CodePKDisplayType, which loads the Code first.
        displayTypeMap.put(CodePK.class, new CodePKDisplayType(CodeDisplayType.CODNAM_R));
        displayTypeMap.put(Kubun.class, KubunDisplayType.SHORT_NAME);
    }

    /**
     * データモデル定義のフラットな項目追加です.
     * @param columnName カラム名
     * @param propertyName プロパティ名
     */
    public void addItem(String columnName, String propertyName) {
        // A plain column shows the property value through DefaultPropertyOperator and then through
        // the display-type map.
        addItem(columnName, new DefaultPropertyOperator<T>(propertyName));
    }

    /**
     * データモデル定義のフラットな項目追加です.
     * @param columnName カラム名
     * @param propertyName プロパティ名
     * @param alignment 水平アライメント
     */
    public void addItem(String columnName, String propertyName, int alignment) {
        addItem(columnName, new DefaultPropertyOperator<T>(propertyName, alignment));
    }

    /**
     * データモデル定義の拡張項目追加です.
     * @param columnName カラム名
     * @param operator 項目のプロパティオペレータ
     */
    public void addItem(String columnName, ItemPropertyOperator<T> operator) {
        // The column header is the message text looked up for columnName, not the name itself.
        Assert.notNull(operator);
        addColumn(MessageManager.getMessage(columnName));
        operatorList.add(new PropertyOperatorDecorator(operator));
        // Rows already present have no value for the new column, so every row is rebuilt; with no
        // data yet nothing needs rebuilding.
        if(!dataList.isEmpty()) {
            rebuild();
        }
    }

    /**
     * データモデル定義のテーブルから入力型項目の追加です.
     * addItemとの相違は、InputComponentPropertyOperator<T>の定義方法のみです.
     * @param columnName カラム名
     * @param propertyName プロパティ名
     * @param creator 入力コンポーネント生成用インタフェース
     */
    public void addInputItem(String columnName, String propertyName, InputComponentCreator<T> creator) {
        Assert.notNull(creator);
        // Only the operator type differs from addItem: an InputComponentPropertyOperator makes
        // createRow produce a component instead of a converted value.
        addItem(columnName, new InputComponentPropertyOperator<T>(propertyName, creator));
    }

    /**
     * データモデル定義のコード項目の追加です.
     * @param columnName カラム名
     * @param propertyName プロパティ名
     * @param codeKubun コード区分
     */
    public void addCodeItem(String columnName, String propertyName, Kubun codeKubun) {
        addCodeItem(columnName, propertyName, codeKubun, null);
    }

    /**
     * データモデル定義のコード項目の追加です.
     * @param columnName カラム名
     * @param propertyName プロパティ名
     * @param codeKubun コード区分
     * @param type コード表示タイプ
     */
    public void addCodeItem(String columnName, String propertyName, Kubun codeKubun, CodeDisplayType type) {
        addItem(columnName, new CodePropertyOperator<T>(propertyName, codeKubun, type));
    }

    /**
     * データモデル定義のテーブルから入力型項目の追加です.
     * @param columnName カラム名
     * @param propertyName プロパティ名
     * @param codeKubun コード区分
     */
    public void addCodeInputItem(String columnName, String propertyName, final Kubun codeKubun) {
        addCodeInputItem(columnName, propertyName, codeKubun, null, false, false);
    }

    /**
     * データモデル定義のテーブルから入力型項目の追加です.
     * @param columnName カラム名
     * @param propertyName プロパティ名
     * @param codeKubun コード区分
     * @param type コード表示タイプ
     * @param displayFirstEmptyItem 先頭空のアイテム表示を選択します
     * @param required 必須項目とみなします
     */
    public void addCodeInputItem(final String columnName, String propertyName, final Kubun codeKubun,
            final CodeDisplayType type, final boolean displayFirstEmptyItem, final boolean required) {
        // The creator runs once per row as that row is built, and the captured settings go to a
        // fresh CodeComboBox each time, so rows never share a component.
        addInputItem(columnName, propertyName, new InputComponentCreator<T>() {
            @Override
            public JComponent create(int row, String propertyName, ItemPropertyOperator<T> operator, T data) {
                CodeComboBox codeComboBox = new CodeComboBox();
                codeComboBox.setCodeCategory(codeKubun);
                if(type != null) {
                    codeComboBox.setCodeDisplayType(type);
                }
                codeComboBox.setDisplayFirstEmptyItem(displayFirstEmptyItem);
                codeComboBox.setInputRequired(required);
                codeComboBox.setMappingPropertyName(propertyName);
                // The verification message key is the column name with .verify appended, and the
                // row is passed 1-based, e.g. row index 0 is reported as 1.
                codeComboBox.setMessageWithParams(String.format("%s.verify", columnName), row + 1);
                return codeComboBox;
            }
        });
    }

    /**
     * データモデル定義の日付項目の追加です.
     * @param columnName カラム名
     * @param propertyName プロパティ名
     * @param type 元号タイプ
     */
    public void addDateItem(String columnName, String propertyName, DateUtil.EraType type) {
        addItem(columnName, new DatePropertyOperator<T>(propertyName, type));
    }

    /**
     * データモデル定義の日付項目の追加です.
     * @param columnName カラム名
     * @param propertyName プロパティ名
     * @param type 元号タイプ
     * @param alignment 水平アライメント
     */
    public void addDateItem(String columnName, String propertyName, DateUtil.EraType type, int alignment) {
        // Alignment is set on the operator before it is wrapped; the decorator forwards both
        // getting and setting it.
        ItemPropertyOperator<T> operator = new DatePropertyOperator<T>(propertyName, type);
        operator.setHorizontalAlignment(alignment);
        addItem(columnName, operator);
    }

    /**
     * データモデル定義の詳細な日付書式タイプの項目追加です.
     * @param columnName カラム名
     * @param propertyName プロパティ名
     * @param format 日付書式
     */
    public void addDateItem(String columnName, String propertyName, String format) {
        // Defaults to centred alignment.
        addDateItem(columnName, propertyName, format, SwingConstants.CENTER);
    }

    /**
     * データモデル定義の詳細な日付書式タイプの項目追加です.
     * @param columnName カラム名
     * @param propertyName プロパティ名
     * @param format 詳細な日付書式
     * @param alignment 水平アライメント
     */
    public void addDateItem(String columnName, String propertyName, final String format, int alignment) {
        // Dates go through a DateDisplayType built from format; any other value, including null,
        // uses the default conversion.
        ItemPropertyOperator<T> operator = new DefaultPropertyOperator<T>(propertyName, alignment) {
            /**
             * 日付表示タイプのセットです.
             */
            private final DisplayType<Date> displayType = new DateDisplayType(format);

            @Override
            public Object convertValue(Object value, boolean enable) {
                if(value != null && value instanceof Date) {
                    return displayType.display((Date) value);
                } else {
                    return super.convertValue(value, enable);
                }
            }
        };
        operator.setHorizontalAlignment(alignment);
        addItem(columnName, operator);
    }

    /**
     * データモデル定義の日付入力項目の追加です.
     * @param columnName カラム名
     * @param propertyName プロパティ名
     */
    public void addDateInputItem(String columnName, String propertyName) {
        addDateInputItem(columnName, propertyName, false);
    }

    /**
     * データモデル定義の日付入力項目の追加です.
     * @param columnName カラム名
     * @param propertyName プロパティ名
     * @param inputRequired 入力必須フラグ
     */
    public void addDateInputItem(final String columnName, String propertyName, final boolean inputRequired) {
        // Each row gets its own DateTextFieldPanel bound to the column's property, with the same
        // 1-based verification message as the code combo box.
        addInputItem(columnName, propertyName, new InputComponentCreator<T>() {
            @Override
            public JComponent create(int row, String propertyName, ItemPropertyOperator<T> operator, T data) {
                DateTextFieldPanel dateTextField = new DateTextFieldPanel();
                dateTextField.setInputRequired(inputRequired);
                dateTextField.setMappingPropertyName(propertyName);
                dateTextField.setMessageWithParams(String.format("%s.verify", columnName), row + 1);
                return dateTextField;
            }
        });
    }

    /**
     * データモデル定義の区分項目の追加です.
     * @param columnName カラム名
     * @param propertyName プロパティ名
     * @param category 区分カテゴリ
     */
    public void addKubunItem(String columnName, String propertyName, KubunCategory category) {
        addKubunItem(columnName, propertyName, category, null);
    }

    /**
     * データモデル定義の区分項目の追加です.
     * @param columnName カラム名
     * @param propertyName プロパティ名
     * @param category 区分カテゴリ
     * @param type 区分タイプ
     */
    public void addKubunItem(String columnName, String propertyName, KubunCategory category, KubunDisplayType type) {
        addItem(columnName, new KubunPropertyOperator<T>(propertyName, category, type));
    }

    /**
     * データモデル定義のテーブルから入力型項目の追加です.
     * @param columnName カラム名
     * @param propertyName プロパティ名
     * @param category 区分カテゴリ
     */
    public void addKubunInputItem(String columnName, String propertyName, KubunCategory category) {
        addKubunInputItem(columnName, propertyName, category, null, false, false);
    }

    /**
     * データモデル定義のテーブルから入力型項目の追加です.
     * @param columnName カラム名
     * @param propertyName プロパティ名
     * @param category 区分カテゴリ
     * @param type 表示用区分タイプ
     * @param displayFirstEmptyItem 先頭に空のアイテムを表示するか
     * @param required 必須項目とみなすか
     */
    public void addKubunInputItem(final String columnName, String propertyName, final KubunCategory category,
            final KubunDisplayType type, final boolean displayFirstEmptyItem, final boolean required) {
        Assert.notNull(category);
        // The category is checked when the column is defined, not when a row's combo box is
        // created.
        addInputItem(columnName, propertyName, new InputComponentCreator<T>() {
            @Override
            public JComponent create(int row, String propertyName, ItemPropertyOperator<T> operator, T data) {
                KubunComboBox kubunComboBox = new KubunComboBox();
                kubunComboBox.setKubunCategory(category);
                if(type != null) {
                    kubunComboBox.setKubunDisplayType(type);
                }
                kubunComboBox.setDisplayFirstEmptyItem(displayFirstEmptyItem);
                kubunComboBox.setInputRequired(required);
                kubunComboBox.setMappingPropertyName(propertyName);
                kubunComboBox.setMessageWithParams(String.format("%s.verify", columnName), row + 1);
                return kubunComboBox;
            }
        });
    }

    /**
     * 単体のデータを追加します.
     * このメソッドにより、テーブルはデータリストにデータを持ち、自動的に表示します.
     * @param data データ
     */
    public void addData(T data) {
        // dataList gets the object before addRow, and createRow runs while getRowCount still
        // equals the new row's index, which is handed to input operators.
        Assert.notNull(data);
        dataList.add(data);
        addRow(createRow(data));
    }

    /**
     * データコレクションを追加します.
     * @param dataCollection データコレクション
     */
    public void addData(Collection<T> dataCollection) {
        Assert.notNull(dataCollection);
        int firstRow = dataList.size();
        ignoreFired = true; // 更新のfireが多発してよろしくないのでデータパース中は無視します.
        for(T data : dataCollection) {
            addData(data);
        }
        ignoreFired = false;
        // Per-row insert events from addRow are suppressed while ignoreFired is set, then one
        // event covers the whole span; e.g. 3 existing rows plus 2 new ones fires rows 3 to 4. An
        // empty collection fires nothing.
        if(dataList.size() > firstRow) {
            fireTableRowsInserted(firstRow, dataList.size() - 1);
        }
    }

    /**
     * データ配列を追加します.
     * @param data データAry
     */
    public void addData(T[] data) {
        Assert.notNull(data);
        // Arrays.asList wraps the array without copying; its elements are then added one by one
        // like any collection.
        addData(Arrays.asList(data));
    }

    /**
     * 特定のデータを持つ行のデータを単独で作成します.
     * @param data データ
     * @return プロパティオペレータにより、プロパティより解釈された行データ
     */
    @SuppressWarnings("unchecked")
    private Object[] createRow(T data) {
        // Cells are produced in column order, so each index matches the column added at the same
        // position in operatorList.
        Object[] results = new Object[operatorList.size()];
        Iterator<PropertyOperatorDecorator> ite = operatorList.iterator();
        PropertyOperatorDecorator decorator;
        for(int index = 0; ite.hasNext(); index++) {
            decorator = ite.next();
            // Input operators are detected on the undecorated operator, since the decorator itself
            // implements only ItemPropertyOperator; their cells skip the display-type mapping.
            // getRowCount() is the index this row will take, because callers build the row before
            // adding it.
            if(decorator.operator instanceof InputItemPropertyOperator) {
                // 入力系のオペレータはコンポーネント生成を行います.
                results[index] = ((InputItemPropertyOperator<T>) decorator.operator).createComponent(getRowCount(), data);
            } else {
                // それ以外のオペレータはプロパティデータを取り出して表示用のObjectに変換します.
                results[index] = decorator.convertValue(decorator.getProperty(data), true);
            }
        }
        return results;
    }

    /**
     * 全体のデータ再構築とfireの実行です.
     */
    private void rebuild() {
        // Clearing the rows first makes getRowCount restart at 0, keeping each input component's
        // row index equal to its data index; each addRow then fires its own insert event.
        setRowCount(0);
        for(T data : dataList) {
            addRow(createRow(data));
        }
    }

    /**
     * 行から対応するデータを取得します.
     * @param row 行番号
     * @return データ
     */
    public T getData(int row) {
        // Row numbers are model indexes into dataList; an out-of-range row throws
        // IndexOutOfBoundsException from the list.
        return dataList.get(row);
    }

    /**
     * テーブルが保持する現在のデータリストを返します.
     * @return テーブルのデータリスト
     */
    public List<T> getDataList() {
        // A read-only view, not a copy: later additions to the model show through it, and mutating
        // calls on it throw UnsupportedOperationException.
        return Collections.unmodifiableList(dataList);
    }

    /**
     * データクリアと共に行被いきテーブルのリフレッシュを実施します.
     */
    public void clearData() {
        dataList.clear();
        // Rebuilding from the emptied list leaves zero rows.
        rebuild();
    }

    @Override
    public void fireTableRowsInserted(int firstRow, int lastRow) {
        // Only insert events are filtered; other table events still fire while addData runs.
        if(!ignoreFired) {
            super.fireTableRowsInserted(firstRow, lastRow);
        }
    }

    /**
     * リストのデータを持ったテーブルを作成します.
     * WARNING: 内部変数dataListに対して、外部から指定した引数のリスト型を設定しようとしているため、
     * 外部参照がゼロにならない限りこの変数の値は直接変更されるので注意が必要.
     * @param list データ
     */
    public void setData(List<T> list) {
        // Clearing empties the previous list object, which after an earlier setData is the
        // caller's list; rows are then rebuilt from the new list.
        dataList.clear();
        dataList = null;
        dataList = list;
        rebuild();
    }

    /**
     * ロールバックを行う可能性のあるテーブルの入力を契約します.
     */
    public void commit() {
        // Display-only columns are skipped; the commit itself is done by each
        // InputItemPropertyOperator.
        for(PropertyOperatorDecorator decorator : operatorList) {
            if(decorator.operator instanceof InputItemPropertyOperator) {
                ((InputItemPropertyOperator<?>) decorator.operator).commit();
            }
        }
    }
}
