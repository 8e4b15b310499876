/*
 * Turns one row object into a single cell value by running it through several chained
 * ItemPropertyOperator instances and joining their results with a delimiter. Each chained operator
 * receives the whole row object, reads its own property from it and converts that, because
 * getProperty here passes the entity through unchanged. Setting the alignment or a property is
 * forwarded to the chained operators through the inherited chain mechanism. The delimiter set at
 * construction, or later by setDelimiter, applies to every conversion.
 */
package com.belnonex.campus.system.jikan.common.ui.swing.operator;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.util.chainresponsibility.AbstractChainResponsibility;

import java.util.ArrayList;
import java.util.List;

/**
 * #[ItemPropertyOperator]の連結プロパティオペレータ。<br>
 * <br>
 * @param <T>
 */
public class ChainPropertyOperator<T> extends
        AbstractChainResponsibility<ItemPropertyOperator, Object> implements
        ItemPropertyOperator<T> {

    private static final String DEFAULT_DELIMITER = "-";

    private String delimiter;

    /**
     * @see {@link #ChainPropertyOperator(String)}
     */
    public ChainPropertyOperator() {
        this(DEFAULT_DELIMITER);
    }

    /**
     * コンストラクター。<br>
     * <br>
     * @param delimiter #[String]<br>
     *            連結文字。null はエラー。
     */
    public ChainPropertyOperator(String delimiter) {
        // The superclass receives the interface type, the method name convertValue and its
        // parameter types Object and boolean. The delimiter check can only run after this call
        // because super must come first.
        super(ItemPropertyOperator.class, "convertValue", Object.class,
                boolean.class);
        // A null delimiter is rejected here, but setDelimiter accepts null later, which is why
        // convertValue keeps its own fallback.
        Assert.notNull(delimiter);
        this.delimiter = delimiter;
    }

    /**
     * {@inheritDoc}
     * <p>
     * この実装は、内部の<code>ItemPropertyOperator</code>を実行連結。<code>T</code><br>
     * の#[getProperty]から取得した値を連結して、結合文字を挟んで連結する。<br>
     * <br>
     * 例えば結合文字が "-" 　で　<code><col> と <col> のオブジェクトを連結した場合、<br>
     * "<col>-<col>"となる。<br>
     */
    @SuppressWarnings( { "unchecked", "rawtypes" })
    @Override
    public Object convertValue(Object value, boolean editable) {
        // Every chained operator gets the same row object, reads its own value from it with
        // getProperty and converts it. Results keep chain order: operators yielding "A" and "B"
        // give "A-B" with the default delimiter.
        List<Object> list = new ArrayList<Object>();
        List<ItemPropertyOperator> chain = (List) list();
        for (int i = 0; i < chain.size(); i++) {
            list.add(chain.get(i).convertValue(
                    chain.get(i).getProperty(value), editable));
        }
        // With no chained operators the cell value is null, not an empty string.
        if (list.isEmpty()) {
            return null;
        } else {
            // This fallback applies when setDelimiter(null) was called after construction.
            String value2delm = "-";
            if (getDelimiter() != null) {
                value2delm = getDelimiter();
            }
            return StringUtil.collectionToDelimitedList(list, value2delm);
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * この実装は常にnullを返す。
     */
    @Override
    public Integer getHorizontalAlignment() {
        return null;
    }

    /**
     * {@inheritDoc}
     * <p>
     * この実装は引数の<code>entity<code>をそのまま返す。<br>
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object getProperty(T entity) {
        // オブジェクトをそのまま返す
        return entity;
    }

    /**
     * {@inheritDoc}
     * <p>
     * この実装は、#[AbstractChainResponsibility]の<br>
     * {@link #chain}メソッドを使って、内部の#[ItemPropertyOperator]の#[setHorizontalAlignment]<br>
     * を呼び出す。
     */
    @Override
    public void setHorizontalAlignment(int alignment) {
        // The call is forwarded by method name with the alignment boxed into an argument array,
        // not called directly on each operator.
        this.chain("setHorizontalAlignment", new Object[] { alignment });
    }

    /**
     * {@inheritDoc}
     * <p>
     * この実装は、#[AbstractChainResponsibility]の<br>
     * {@link #chain}メソッドを使って、内部の#[ItemPropertyOperator]の#[setProperty]<br>
     * を呼び出す。
     */
    @SuppressWarnings("unchecked")
    @Override
    public void setProperty(T entity, Object newValue) {
        // The entity and new value are handed on together by method name, like the alignment
        // above.
        this.chain("setProperty", new Object[] { entity, newValue });
    }

    /**
     * 取得します。<br>
     * @return Returns the delimiter.
     */
    protected String getDelimiter() {
        return delimiter;
    }

    /**
     * セットします。<br>
     * @param delimiter
     *            The delimiter to set.
     */
    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

}
