/*
 * Builds a labelled multi-line remark input, with an item label on the left and a line-wrapping
 * text area inside a scroll pane placed to its right. The constructors store the height, width and
 * label text first. initialize then lays out the children with absolute coordinates, using those
 * stored values. Request and response mapping, clearing and enabling are all forwarded to the one
 * lazily created text area, so the panel holds no input value of its own. Callers change which
 * bean properties it reads and writes through the mapping property name accessors.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JScrollPane;

/**
 * 備考入力パネル
 */
public class BikouInputPanel extends CPanel implements RequestMapper, ResponseMapper, StateClearable {

    /**
     * <code>serialVersionUID</code> フィールド
     */
    private static final long serialVersionUID = 6820865121745368641L;

    /**
     * パネルデフォルトサイズ： 横812
     */
    private static final int DEFAULT_WIDTH = 812;

    /**
     * 項目ラベル
     */
    private CItemLabel bikoLabel = null;

    /**
     * スクロールペイン
     */
    private CScrollPane remarkScrollPane = null;

    /**
     * 備考入力テキストエリア
     */
    private CTextArea remarkTextArea = null;

    /**
     * テキストエリア： 高さ
     */
    private int textAreaHeight;

    /**
     * ラベル名
     */
    private String itemName = "";

    /**
     * テキストエリア： 幅
     */
    private int textAreaWidth;

    /**
     * コンストラクタ
     *
     * @param textAreaHeight テキストエリア： 高さを設定
     */
    public BikouInputPanel(int textAreaHeight) {
        // The size and label fields must be stored before initialize runs. The scroll pane reads
        // width and height only when it is first created, and the label text is read once. The
        // private setters only store values, so calling them later would not resize or relabel
        // anything.
        setTextAreaHeight(textAreaHeight);
        setTextAreaWidth(DEFAULT_WIDTH);
        setItemName("備考");
        initialize();
    }

    /**
     * コンストラクタ
     *
     * @param textAreaHeight テキストエリア： 高さを設定
     * @param itemName 項目名
     */
    public BikouInputPanel(int textAreaHeight, String itemName) {
        // Same order as the one-argument constructor; only the label text differs from the
        // default.
        setTextAreaHeight(textAreaHeight);
        setTextAreaWidth(DEFAULT_WIDTH);
        setItemName(itemName);
        initialize();
    }

    /**
     * コンストラクタ
     *
     * @param textAreaHeight テキストエリア： 高さを設定
     * @param textAreaWeight テキストエリア： 幅を設定
     * @param itemName 項目名
     */
    public BikouInputPanel(int textAreaHeight, int textAreaWeight, String itemName) {
        // The second argument, despite its name, becomes the text area width. For example, passing
        // 500 gives a scroll pane spanning x 88 to 588.
        setTextAreaHeight(textAreaHeight);
        setTextAreaWidth(textAreaWeight);
        setItemName(itemName);
        initialize();
    }

    /**
     * コンポーネントの初期化設定を行います。
     */
    private void initialize() {
        // 項目名ラベルの設定
        bikoLabel = new CItemLabel();
        bikoLabel.setText(getItemName());
        bikoLabel.setLocation(new java.awt.Point(0, 0));
        // The label occupies x 0 to 81, and the scroll pane starts at x 88, leaving a 7-pixel gap.
        bikoLabel.setSize(new java.awt.Dimension(81, 21));

        // コンポーネント
        this.setLayout(null);
        // The panel uses the null layout set just above, so each child keeps exactly the bounds
        // given here and in getRemarkScrollPane.
        this.setPreferredSize(new Dimension(0, 0));
        this.setBounds(new java.awt.Rectangle(0, 0, 185, 21));
        this.add(bikoLabel, null);
        // This first call creates the scroll pane and, through getRemarkTextArea, the text area as
        // well.
        this.add(getRemarkScrollPane(), null);
    }

    /**
     * スクロールペインを取得します。
     *
     * @return スクロールペイン
     */
    private CScrollPane getRemarkScrollPane() {
        // Created once; the bounds are fixed here from the stored width and height, e.g. (88, 0,
        // 812, height) with the default width.
        if (remarkScrollPane == null) {
            remarkScrollPane = new CScrollPane();
            remarkScrollPane.setBounds(new java.awt.Rectangle(88, 0, getTextAreaWidth(), getTextAreaHeight()));
            // The text area becomes the viewport view. Horizontal scrolling is turned off next, so
            // with line wrap on, long lines wrap instead of widening the view.
            remarkScrollPane.setViewportView(getRemarkTextArea());
            // 水平スクロールバーを表示しない。
            remarkScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        }
        return remarkScrollPane;
    }

    /**
     * 備考入力テキストエリアを取得します。
     *
     * @return 備考入力テキストエリア
     */
    public CTextArea getRemarkTextArea() {
        // Created once and reused. Every delegating method below calls this getter, so mapping,
        // clearing and enabling always act on the same instance.
        if (remarkTextArea == null) {
            remarkTextArea = new CTextArea();
            remarkTextArea.setLineWrap(true);
            remarkTextArea.setText("");
            // By default the text is written to a request property named remark;
            // setMappingPropertyName replaces that name.
            remarkTextArea.setMappingPropertyName("remark");
        }
        return remarkTextArea;
    }

    /**
     * {@inheritDoc}
     *
     * <p>
     * 備考入力パネルでは、備考入力テキストエリアに対して転送処理を行います。
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Returns whatever the text area's own mapping returns.
        return getRemarkTextArea().mappingToRequest(request);
    }

    /**
     * {@inheritDoc}
     *
     * <p>
     * 備考入力パネルでは、備考入力テキストエリアに対して転送処理を行います。
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The text area's return value is not used; the method hands back the same response object
        // it was given.
        getRemarkTextArea().mappingFromResponse(response);
        return response;
    }

    /**
     * {@inheritDoc}
     *
     * <p>
     * 備考入力パネルでは、備考入力テキストエリアに対してstateの一括クリア処理(clear)を行います。
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // Only the text area is cleared; the label keeps the text set in the constructor.
        getRemarkTextArea().clear();
    }

    /**
     * 項目名ラベル名を取得する
     *
     * @return string 項目名ラベルに設定される文字列
     */
    private String getItemName() {
        return itemName;
    }

    /**
     * 項目名ラベル名を設定する
     *
     * @param itemLabelName 項目名ラベルに設定される文字列
     */
    private void setItemName(String itemLabelName) {
        this.itemName = itemLabelName;
    }

    /**
     * 備考入力テキストエリアサイズを取得する
     * 
     * @return テキストエリアサイズ
     */
    private int getTextAreaHeight() {
        return textAreaHeight;
    }

    /**
     * 備考入力テキストエリアサイズを設定する
     * 
     * @param textAreaHeight 設定するテキストエリアサイズ
     */
    private void setTextAreaHeight(int textAreaHeight) {
        this.textAreaHeight = textAreaHeight;
    }

    /**
     * 備考入力テキストエリア幅を取得する
     * 
     * @return テキストエリア幅
     */
    private int getTextAreaWidth() {
        return textAreaWidth;
    }

    /**
     * 備考入力テキストエリア幅を設定する
     * 
     * @param textAreaWidth 設定するテキストエリア幅
     */
    private void setTextAreaWidth(int textAreaWidth) {
        this.textAreaWidth = textAreaWidth;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 備考入力パネルでは、備考入力テキストエリアにsetEnabled処理を行います。
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean flg) {
        super.setEnabled(flg);
        // Swing does not pass enabled state down to child components, so the text area is switched
        // separately after the panel itself.
        getRemarkTextArea().setEnabled(flg);
    }

    /**
     * マッピング処理(response→画面)において、テキストエリアにデータを取り込む時のプロパティ名を設定します。
     *
     * @param mappingPropertyNameFrom 設定するプロパティ名
     */
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        // The response-side property name is stored apart from the request-side name set through
        // setMappingPropertyName, so reading and writing can use different bean properties.
        getRemarkTextArea().setMappingFromPropertyName(mappingPropertyNameFrom);
    }

    /**
     * マッピング処理(response→画面)において、テキストエリアにデータを取り込む時のプロパティ名を取得します。
     *
     * @return プロパティ名
     */
    public String getMappingFromPropertyName() {
        return getRemarkTextArea().getMappingFromPropertyName();
    }

    /**
     * マッピング処理(画面→request)において、テキストエリアからデータを取得する時のプロパティ名を設定します。
     *
     * @param mappingPropertyName 設定するプロパティ名
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        getRemarkTextArea().setMappingPropertyName(mappingPropertyName);
    }

    /**
     * マッピング処理(画面→request)において、テキストエリアからデータを取得する時のプロパティ名を取得します。
     *
     * @return プロパティ名
     */
    public String getMappingPropertyName() {
        return getRemarkTextArea().getMappingPropertyName();
    }

}
