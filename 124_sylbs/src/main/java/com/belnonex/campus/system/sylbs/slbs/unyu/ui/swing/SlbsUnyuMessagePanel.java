/*
 * Shows an editable two-column table of message texts and copies those texts between a response
 * bean and a request object. mappingFromResponse reads each listed property name and its suffixed
 * twin from a SlbsUnyuBean through PropertyUtil, builds two rows per name, and hands the rows to
 * setMessageBeanList, which feeds the table. mappingToRequest goes the other way: it keys the
 * stored rows by property name and writes both values of each name into the request. The table and
 * its scroll pane are built lazily on first access, and the stored row list starts out null.
 * mappingToRequest iterates that list, so mappingFromResponse or setMessageBeanList must run
 * before it.
 */
package com.belnonex.campus.system.sylbs.slbs.unyu.ui.swing;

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
import com.belnonex.campus.system.sylbs.slbs.unyu.bean.SlbsUnyuBean;
import com.belnonex.campus.system.sylbs.slbs.unyu.bean.SlbsUnyuMessageTableBean;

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

public class SlbsUnyuMessagePanel extends CPanel implements Serializable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -3095179842402914608L;

    /**
     * Appended to each listed name to form its paired property, for example wrsytbluMsg becomes
     * wrsytbluMsg_e. Rows for the suffixed name get ASCII input and a 160-character limit.
     */
    private static final String ENGLISH_SUFFIX = "_e";

    /**
     * Preferred widths for the label column (index 0) and the message column (index 1). They are
     * applied by index, so the array must not be longer than the number of columns added in
     * getMessageTable.
     */
    private static final int[] COLSIZE = {280, 620};

    private CListTable<SlbsUnyuMessageTableBean> messageTable;

    /**
     * Rows currently shown, two per property name in property list order. The same list instance
     * is passed to the table.
     */
    private List<SlbsUnyuMessageTableBean> messageBeanList;

    private CTableScrollPane messageTableScrollPane;

    /**
     * Base names without the suffix. Their order fixes the row order, and each name must match a
     * readable property on the response and a writable property on the request.
     */
    private List<String> propertyNameList;

    /**
     * This is the default constructor
     */
    public SlbsUnyuMessagePanel() {
        super();

        createPropertyNameList();
        initialize();
    }

    /**
     * Fills the 23 base names, which yield 46 table rows. Subclasses can override this to show a
     * different set.
     */
    protected void createPropertyNameList() {
        List<String> nameList = new ArrayList<String>();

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
        nameList.add("wssrtsjrMsg");
        nameList.add("wssrlstrMsg");
        nameList.add("wssrgparMsg");
        nameList.add("wsskssklMsg");
        nameList.add("wssksskuMsg");
        nameList.add("wssksskuconfirmMsg");
        nameList.add("wsskssktMsg");

        setPropertyNameList(nameList);
    }

    public List<String> getPropertyNameList() {
        return propertyNameList;
    }

    public void setPropertyNameList(List<String> propertyNameList) {
        this.propertyNameList = propertyNameList;
    }

    /**
     * Builds a map from property name to message, then writes each base name and its suffixed name
     * into the request. A name with no matching row is written as null. If two rows share a name,
     * the later row's message wins.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Map<String, String> messageBeanMap = new HashMap<String, String>();

        for(SlbsUnyuMessageTableBean bean: getMessageBeanList()){
            messageBeanMap.put(bean.getPropertyName(), bean.getMessage());
        }

        for(String propertyName: getPropertyNameList()){
            PropertyUtil.setProperty(request, propertyName, messageBeanMap.get(propertyName));
            PropertyUtil.setProperty(request, (propertyName + ENGLISH_SUFFIX), messageBeanMap.get((propertyName + ENGLISH_SUFFIX)));
        }

        return request;
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The cast means any response that is not a SlbsUnyuBean fails with a ClassCastException.
        SlbsUnyuBean wbstUnyuBean = (SlbsUnyuBean) response;
        List<SlbsUnyuMessageTableBean> beanList = new ArrayList<SlbsUnyuMessageTableBean>();

        // Each name adds its base row and then its suffixed row, so the rows alternate in that
        // order. A fresh list replaces the previous rows.
        for(String propertyName: getPropertyNameList()){
            SlbsUnyuMessageTableBean bean = new SlbsUnyuMessageTableBean();
            beanList.add(bean);
            bean.setPropertyName(propertyName);
            bean.setMessage((String) PropertyUtil.getProperty(wbstUnyuBean, propertyName, String.class));
            // This key serves both as the text of the row label and as the name of the row's text
            // field.
            bean.setILabelName("wbstunyu.ilabel." + propertyName);
            // true selects kanji input with an 80-character limit in getMessageTextField, and
            // false selects ASCII input with a 160-character limit.
            bean.setIme(true);

            SlbsUnyuMessageTableBean beanE = new SlbsUnyuMessageTableBean();
            beanList.add(beanE);
            beanE.setPropertyName(propertyName + ENGLISH_SUFFIX);
            beanE.setMessage((String) PropertyUtil.getProperty(wbstUnyuBean, propertyName + ENGLISH_SUFFIX, String.class));
            beanE.setILabelName("wbstunyu.ilabel." + propertyName + ENGLISH_SUFFIX);
            beanE.setIme(false);
        }
        
        setMessageBeanList(beanList);

        return response;
    }

    /**
     * This method initializes this
     */
    public void initialize() {
        this.add(getMessageTableScrollPane(), null);
    }

    /**
     * This method initializes messageTableScrollPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    protected CTableScrollPane getMessageTableScrollPane() {
        // Created once. Later calls return the same instance, which holds the table as its
        // viewport view.
        if (messageTableScrollPane == null) {
            messageTableScrollPane = new CTableScrollPane();
            messageTableScrollPane.setBounds(new Rectangle(9, 9, 908, 428));
            messageTableScrollPane.setViewportView(getMessageTable());
        }
        return messageTableScrollPane;
    }

    /**
     * This method initializes messageTable
     *
     * @return com.belnonex.campus.system.common.ui.swing.CListTable
     */
    protected CListTable<SlbsUnyuMessageTableBean> getMessageTable() {
        // Configured only on first access. Single-row selection, no sorting and no column
        // reordering keep the row order the same as the bean list.
        if (messageTable == null) {
            messageTable = new CListTable<SlbsUnyuMessageTableBean>();
            messageTable.setRowSelectionAllowed(true);
            messageTable.setColumnSelectionAllowed(false);
            messageTable.setEnabled(true);
            messageTable.setRequestFocusEnabled(true);
            messageTable.setOpaque(true);
            messageTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            messageTable.setShowGrid(true);
            messageTable.setShowHorizontalLines(true);
            messageTable.setShowVerticalLines(true);
            messageTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            messageTable.setAutoResizeColumnWidth(false);
            messageTable.setSortable(false);
            messageTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            messageTable.getTableHeader().setReorderingAllowed(false);

            // Column 0 is display-only. getMessageLabel builds a label for each bean.
            messageTable.addItem("wbstunyu.listlabel.name", new DefaultPropertyOperator<SlbsUnyuMessageTableBean>(){
                public Object getProperty(SlbsUnyuMessageTableBean bean) {
                    return getMessageLabel(bean);
                }
            });
            // Column 1 is bound to the bean property "message". getMessageTextField creates its
            // editor.
            messageTable.addInputItem("wbstunyu.listlabel.message", "message", new InputComponentCreator<SlbsUnyuMessageTableBean>(){
                public JComponent create(int row, String propertyName, ItemPropertyOperator operator, SlbsUnyuMessageTableBean bean) {
                    return getMessageTextField(bean);
                }
            });
            // Widths are set only after both columns have been added, because getColumn(i) needs
            // column i to exist.
            for(int i=0; i<COLSIZE.length; i++){
                messageTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return messageTable;
    }

    /**
     * Returns a new label on each call, 280 pixels wide, showing the bean's label key through
     * setMessage.
     */
    protected Object getMessageLabel(SlbsUnyuMessageTableBean bean) {
        CItemLabel messageLabel = new CItemLabel();
        messageLabel.setBounds(0,0, 280,21);
        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageLabel.setMessage(bean.getILabelName());
        return messageLabel;
    }

    protected JComponent getMessageTextField(SlbsUnyuMessageTableBean bean) {
        CTextField messageTextField = new CTextField();
        messageTextField.setMappingPropertyName("message");
        messageTextField.setName(bean.getILabelName());
        // The bean's ime flag chooses the input mode and the length limit.
        if(bean.isIme()) {
            messageTextField.setKanjiInputMode(true);
            messageTextField.setLimitLength(80);
        }
        else {
            messageTextField.setAsciiInputMode(true);
            messageTextField.setLimitLength(160);
        }
        // commit runs on every caret change, including cursor moves that do not edit the text.
        messageTextField.addCaretListener(new CaretListener(){
            public void caretUpdate(CaretEvent e) {
                getMessageTable().commit();
            }
        });

        return messageTextField;
    }

    /**
     * The table receives the list before the field stores it. Passing null here leaves
     * mappingToRequest unable to iterate.
     */
    public void setMessageBeanList(List<SlbsUnyuMessageTableBean> messageBeanList) {
        getMessageTable().setDataList(messageBeanList);
        this.messageBeanList = messageBeanList;
    }

    public List<SlbsUnyuMessageTableBean> getMessageBeanList() {
        return messageBeanList;
    }
}
