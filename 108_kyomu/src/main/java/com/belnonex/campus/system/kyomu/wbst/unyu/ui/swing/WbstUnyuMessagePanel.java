/*
 * Shows the WEB settings message texts as an editable two-column table, with a label column and a
 * text column, and moves them between a WbstUnyuBean and a request. The constructor fixes a list
 * of 25 property names. mappingFromResponse turns each name into two rows, the Japanese text under
 * the name and the English text under the name plus "_e", giving 50 rows in name order. Text typed
 * in a cell is handed to the table through a commit on every caret move. mappingToRequest reads
 * the rows back by property name, so a row list must first be set by mappingFromResponse or
 * setMessageBeanList; otherwise the list is null and its loop throws NullPointerException.
 */
package com.belnonex.campus.system.kyomu.wbst.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.kyomu.wbst.unyu.bean.WbstUnyuBean;
import com.belnonex.campus.system.kyomu.wbst.unyu.bean.WbstUnyuMessageTableBean;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * WEB学籍運用設定メッセージ情報パネルクラスです。<br>
 * メッセージ情報のListTableを表示します。<br>
 * 
 */
public class WbstUnyuMessagePanel extends CPanel implements Serializable, RequestMapper, ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -3095179842402914608L;
    /** 英語接尾語定数 */
    private static final String ENGLISH_SUFFIX = "_e";

    /** カラムサイズ */
    private static final int[] COLSIZE = new int[]{280, 620};

    /** リストテーブル */
    private CListTable<WbstUnyuMessageTableBean> messageTable;

    /** メッセージ情報 */
    private List<WbstUnyuMessageTableBean> messageBeanList;

    /** スクロールペーン */
    private CTableScrollPane messageTableScrollPane;

    /** プロパティ名のList */
    private List<String> propertyNameList;

    /**
     * コンストラクタです。
     */
    public WbstUnyuMessagePanel() {
        createPropertyNameList();
        initialize();
    }

    /**
     * プロパティ名Listを作成します。
     */
    protected void createPropertyNameList() {
        // The order of this list is the row order of the table. Each name covers both its Japanese
        // property and its "_e" English twin, so no "_e" name is listed.
        List<String> nameList = new ArrayList<String>();
        // 成績入力案内
        nameList.add("wrsytbluMsg");
        nameList.add("wrsytbluconfirmMsg");
        nameList.add("wrsykgsuMsg");
        nameList.add("wrsyintuMsg");
        nameList.add("wrsyothfMsg");
        nameList.add("wrsyothuMsg");
        nameList.add("wrsyhanrMsg");
        nameList.add("wrsykogfMsg");
        nameList.add("wrsytblrMsg");
        nameList.add("wrsylstrMsg");
        nameList.add("wrsyhnkrMsg");
        nameList.add("wskksinuMsg");
        nameList.add("wskksinuconfirmMsg");
        nameList.add("wskkhanlMsg");
        nameList.add("wskkhanrMsg");
        nameList.add("wskksinrMsg");
        // 成績情報メニュー
        nameList.add("wssrtsjrMsg");
        nameList.add("wssrlstrMsg");
        nameList.add("wssrgparMsg");
        // 個人成績情報
        nameList.add("wsskssklMsg");
        nameList.add("wssksskuMsg");
        nameList.add("wssksskuconfirmSaveMsg");
        nameList.add("wssksskuconfirmSubmitMsg");
        nameList.add("wsskssktMsg");
        nameList.add("wssksskdMsg");

        // The 25 names stored here become 50 rows in mappingFromResponse.
        setPropertyNameList(nameList);
    }

    /**
     * プロパティ名Listを取得します。
     * 
     * @return プロパティ名List
     */
    public List<String> getPropertyNameList() {
        return propertyNameList;
    }

    /**
     * プロパティ名Listを設定します。
     * 
     * @param propertyNameList プロパティ名List
     */
    public void setPropertyNameList(List<String> propertyNameList) {
        this.propertyNameList = propertyNameList;
    }

    /**
     * 【継承】{@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Keys are the row property names, base and "_e" alike, e.g. "wrsykgsuMsg" and
        // "wrsykgsuMsg_e". A repeated name would keep only the last row's message.
        Map<String, String> messageBeanMap = new HashMap<String, String>();

        for (WbstUnyuMessageTableBean bean : getMessageBeanList()) {
            messageBeanMap.put(bean.getPropertyName(), bean.getMessage());
        }

        // Driven by the name list, not by the rows: for each name, both the base and the "_e"
        // property are set. A name with no row makes map.get return null, and that null is passed
        // to setProperty as is.
        for (String propertyName : getPropertyNameList()) {
            // 設定
            PropertyUtil.setProperty(request, propertyName, messageBeanMap.get(propertyName));
            PropertyUtil.setProperty(request, propertyName + ENGLISH_SUFFIX, messageBeanMap.get(propertyName + ENGLISH_SUFFIX));
        }

        return request;
    }

    /**
     * 【継承】{@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // The response must be a WbstUnyuBean; any other type makes this cast throw
        // ClassCastException.
        WbstUnyuBean wbstUnyuBean = (WbstUnyuBean) response;

        List<WbstUnyuMessageTableBean> beanList = new ArrayList<WbstUnyuMessageTableBean>();

        for (String propertyName : getPropertyNameList()) {
            // 日本語
            WbstUnyuMessageTableBean bean = new WbstUnyuMessageTableBean();
            beanList.add(bean);
            bean.setPropertyName(propertyName);
            bean.setMessage(PropertyUtil.getProperty(wbstUnyuBean, propertyName, String.class));
            // The label message key is the name with a fixed prefix, e.g.
            // "wbstunyu.ilabel.wsskssklMsg", and "wbstunyu.ilabel.wsskssklMsg_e" for the English
            // row.
            bean.setILabelName("wbstunyu.ilabel." + propertyName);
            // The ime flag later chooses the editor in getMessageTextField: true gives kanji input
            // limited to 80 characters.
            bean.setIme(true); // 日本語

            // 英語
            WbstUnyuMessageTableBean beanE = new WbstUnyuMessageTableBean();
            beanList.add(beanE);
            beanE.setPropertyName(propertyName + ENGLISH_SUFFIX);
            beanE.setMessage(PropertyUtil.getProperty(wbstUnyuBean, propertyName + ENGLISH_SUFFIX, String.class));
            beanE.setILabelName("wbstunyu.ilabel." + propertyName + ENGLISH_SUFFIX);
            // false gives ASCII input limited to 160 characters.
            beanE.setIme(false); // 英語
        }
        // Replaces both the table's data and the list that mappingToRequest reads, so earlier rows
        // are dropped.
        setMessageBeanList(beanList);

        return response;
    }

    /**
     * 画面アイテムの初期化を行います。
     */
    public void initialize() {
        add(getMessageTableScrollPane(), null);
    }

    /**
     * リストテーブルのスクロールペーンを取得します。
     * 
     * @return リストテーブルのスクロールペーン
     */
    protected CTableScrollPane getMessageTableScrollPane() {

        if (messageTableScrollPane == null) {
            messageTableScrollPane = new CTableScrollPane();
            // The 908-pixel width leaves room for the two columns, whose preferred widths in
            // COLSIZE add up to 900.
            messageTableScrollPane.setBounds(new Rectangle(9, 9, 908, 428));
            messageTableScrollPane.setViewportView(getMessageTable());
        }
        return messageTableScrollPane;
    }

    /**
     * リストテーブルを取得します。
     * 
     * @return リストテーブル
     */
    @SuppressWarnings("unchecked")
    protected CListTable<WbstUnyuMessageTableBean> getMessageTable() {

        if (messageTable == null) {
            // リストテーブル作成
            messageTable = new CListTable<WbstUnyuMessageTableBean>();
            // 行単位で選択
            messageTable.setRowSelectionAllowed(true);
            messageTable.setColumnSelectionAllowed(false);
            messageTable.setEnabled(true);
            messageTable.setRequestFocusEnabled(true);
            messageTable.setOpaque(true);
            // Only one row can be selected at a time. Sorting and column reordering are switched
            // off below, so row order stays the order of the property name list.
            messageTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            messageTable.setShowGrid(true);
            messageTable.setShowHorizontalLines(true);
            messageTable.setShowVerticalLines(true);
            messageTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            messageTable.setAutoResizeColumnWidth(false);
            // カラムをソート不可
            messageTable.setSortable(false);
            messageTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            messageTable.getTableHeader().setReorderingAllowed(false);

            // カラムのプロパティオペレータを追加
            messageTable.addItem("wbstunyu.listlabel.name", new DefaultPropertyOperator<WbstUnyuMessageTableBean>() {
                @Override
                public Object getProperty(WbstUnyuMessageTableBean bean) {
                    // The first column's value is a freshly built label component, not a string.
                    return getMessageLabel(bean);
                }
            });

            // The second column edits each row bean's message property through a text field that
            // getMessageTextField builds per row.
            messageTable.addInputItem("wbstunyu.listlabel.message", "message", new InputComponentCreator<WbstUnyuMessageTableBean>() {
                @Override
                public JComponent create(int row, String propertyName, ItemPropertyOperator operator, WbstUnyuMessageTableBean bean) {
                    return getMessageTextField(bean);
                }
            });

            // カラムのサイズ設定
            for (int i = 0; i < COLSIZE.length; i++) {
                // Runs after both columns are added. COLSIZE has one entry per column, so index 0
                // sets the label column to 280 and index 1 sets the message column to 620.
                messageTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }

        }
        return messageTable;
    }

    /**
     * テーブルラベルコンポネントを取得します。
     * 
     * @param bean メッセージ情報
     * @return テーブルラベルコンポネント
     */
    protected Object getMessageLabel(WbstUnyuMessageTableBean bean) {

        // A new label is built on each call; its width of 280 matches the first column's preferred
        // width.
        CItemLabel messageLabel = new CItemLabel();
        messageLabel.setBounds(0, 0, 280, 21);
        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageLabel.setMessage(bean.getILabelName());
        return messageLabel;
    }

    /**
     * テーブルテキストフィールドコンポネントを取得します。
     * 
     * @param bean メッセージ情報
     * @return テーブルテキストフィールドコンポネント
     */
    protected JComponent getMessageTextField(WbstUnyuMessageTableBean bean) {

        CTextField messageTextField = new CTextField();
        messageTextField.setMappingPropertyName("message");
        messageTextField.setName(bean.getILabelName());

        // Japanese rows get kanji input and an 80-character limit, and English rows get ASCII
        // input and a 160-character limit.
        if (bean.isIme()) {
            messageTextField.setKanjiInputMode(true);
            messageTextField.setLimitLength(80);
        } else {
            messageTextField.setAsciiInputMode(true);
            messageTextField.setLimitLength(160);
        }
        // キャレット移動時にコミット処理を行うリスナを登録する
        messageTextField.addCaretListener(new CaretListener() {
            @Override
            public void caretUpdate(CaretEvent e) {
                // Each caret change calls commit on the table, not only leaving the cell.
                getMessageTable().commit();
            }
        });

        return messageTextField;
    }

    /**
     * メッセージ情報をテーブルへ設定します。
     * 
     * @param messageBeanList メッセージ情報リスト
     */
    public void setMessageBeanList(List<WbstUnyuMessageTableBean> messageBeanList) {
        // The table receives the list before the field is stored, so both refer to the same list
        // object.
        getMessageTable().setDataList(messageBeanList);
        this.messageBeanList = messageBeanList;
    }

    /**
     * メッセージ情報を取得します。
     * 
     * @return メッセージ情報リスト
     */
    public List<WbstUnyuMessageTableBean> getMessageBeanList() {
        return messageBeanList;
    }
}
