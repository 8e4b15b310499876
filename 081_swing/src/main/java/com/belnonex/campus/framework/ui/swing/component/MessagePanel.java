/*
 * Shows messages in a two-column table, with a level icon beside each message's text, under a
 * header that totals errors, warnings and infos. The messages list and the table model rows are
 * kept at the same indexes, so adding, removing and clicking a row all rely on one shared
 * position. addMessage gives each message an id from a counter that clear never resets.
 * removeMessageById finds a message by that id and updates both stores and the counts, and
 * clicking a row calls the matching message's selectedAction. The table, header, scroll pane and
 * model are built lazily on first access.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

/**
 * 
 * メッセージ表示用テーブルコンポーネント<br>
 *
 */
public class MessagePanel extends CPanel implements
        MessageViewer {
    /** serialVersionUID */
    private static final long serialVersionUID = -7133039530704653058L;

    private static final Logger logger = Logger
            .getLogger(MessagePanel.class);

    /**
     * Widths handed to setColumnWidth for the icon column and the message column. They are applied
     * again whenever the model is rebuilt.
     */
    private static final int[] COLSIZE = new int[] { 20, 980 };
    /** メッセージテーブルのスクロールペイン */
    private CTableScrollPane messageScrollPane;
    
    private CTable messageTable;
    
    private JTableHeader tableHeader;
    
    /** メッセージリスト*/
    private List<MessageObject> messages = new ArrayList<MessageObject>();
    
    private DefaultTableModel tableModel;
    /** エラー件数 */
    private int errorCount;
    
    /** 警告件数 */
    private int warnCount;
    
    /** 情報件数 */
    private int infoCount;
    /** 最終メッセージID */
    private int lastMessageId;

    /**
     * このクラスのインスタンスを作成します。
     */
    public MessagePanel() {
        super();
        initialize();
    }

    private void initialize() {
        // A one-by-one grid makes the scroll pane fill the whole panel.
        GridLayout gridLayout = new GridLayout();
        gridLayout.setRows(1);
        gridLayout.setColumns(1);
        this.setLayout(gridLayout);
        this.add(getMessageScrollPane(), null);
        countReset();
    }

    private void countReset() {
        errorCount = 0;
        warnCount = 0;
        infoCount = 0;
    }

    private CTable getMessageTable() {
        if (messageTable == null) {
            // The field is assigned before getTableHeader runs, because that method calls back
            // into getMessageTable. If the assignment came later, the two methods would call each
            // other without end.
            messageTable = new CTable();
            messageTable.setModel(getTableModel());
            messageTable.setTableHeader(getTableHeader());
            messageTable.setForeground(Color.RED);
            messageTable.setSelectionForeground(Color.RED);
            messageTable
                    .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            messageTable.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    // The selected row is checked against the messages list, which shares row
                    // indexes with the model, so a selection outside it does nothing.
                    int selectedIndex = getSelectedIndex();
                    if (selectedIndex >= 0
                            && selectedIndex < messages.size()) {
                        MessageObject obj = messages
                                .get(selectedIndex);
                        if (obj != null) {
                            obj.selectedAction();
                        }
                    }
                }
            });
            messageTable.setFocusable(false);
            messageTable.setColumnWidth(COLSIZE);
        }
        return messageTable;
    }

    /**
     * 選択しているテーブルのインデックスを返します。
     * 
     * @return 選択しているテーブルのインデックス。
     */
    protected int getSelectedIndex() {
        return getMessageTable().getSelectedRow();
    }

    /**
     * メッセージをクリアします。
     */
    @Override
    public void clear() {
        // The model is replaced rather than emptied row by row, the header goes back to gray, and
        // the counts restart at zero. lastMessageId is kept, so ids issued after a clear do not
        // repeat earlier ones.
        this.messages.clear();
        initMessageTableColumns();
        getTableHeader().setBackground(Color.LIGHT_GRAY);
        countReset();
    }

    /**
     * メッセージを追加します。
     * @param msgs メッセージ
     */
    @Override
    public int addMessage(MessageObject ... msgs) {
        Assert.notNull(msgs,"msgsはnullであってはならない。");
        // Icons are loaded on every call from resource paths named in the message resources,
        // before any message is checked.
        ImageIcon errorImage = new ImageIcon(this.getClass().getResource(
                MessageManager.getMessage("error.img")));
        ImageIcon warnImage = new ImageIcon(this.getClass().getResource(
                MessageManager.getMessage("warn.img")));
        ImageIcon infoImage = new ImageIcon(this.getClass().getResource(
                MessageManager.getMessage("info.img")));
        // The header turns red on any call, even when no messages are passed. Only clear sets it
        // back to gray.
        getTableHeader().setBackground(Color.RED);
        for (MessageObject msg : msgs) {
            // A null message or one without a level fails here, after the messages before it in
            // the array have already been added.
            Assert.state(msg!=null);
            Assert.state(msg.getMessageLevel()!=null,"メッセージレベルが設定されていません。");
            logger.debug("メッセージレベル：%s",msg.getMessageLevel());
            // A level other than the three handled leaves the icon null and changes no count, but
            // the message is still added.
            ImageIcon imageIcon = null;
            if (msg.getMessageLevel() == MessageLevel.ERROR) {
                imageIcon = errorImage;
                errorCount++;
            } else if (msg.getMessageLevel() == MessageLevel.WARN) {
                imageIcon = warnImage;
                warnCount++;
            } else if (msg.getMessageLevel() == MessageLevel.INFO) {
                imageIcon = infoImage;
                infoCount++;
            }
            // Ids are taken in order from the counter. With lastMessageId at 5 and three messages,
            // they get 5, 6 and 7, and the method returns 7.
            msg.setMessageId(lastMessageId++);
            messages.add(msg);
            getTableModel().addRow(
                    createMessageData(new JLabel(imageIcon), msg.getMessage()));

        }
        displayHeader();
        // With no messages passed, it returns the id issued by the previous add, or -1 if none was
        // ever issued.
        return lastMessageId-1;
    }

    /**
     * メッセージの行データを作成する<br>
     * 
     * @param imageIcon イメージアイコン
     * @param message メッセージ
     * @return Object[] メッセージ
     */
    public Object[] createMessageData(JLabel imageIcon, Object message) {
        // The row order must match the model's columns: the icon label first, then the message.
        return new Object[] { imageIcon, message };
    }

    private CTableScrollPane getMessageScrollPane() {
        if (messageScrollPane == null) {
            messageScrollPane = new CTableScrollPane();
            messageScrollPane.setViewportView(getMessageTable());
        }
        return messageScrollPane;
    }

    private JTableHeader getTableHeader() {
        if (tableHeader == null) {
            // Takes the header the table already has and restyles it: white bold text two points
            // larger, left aligned by the default renderer, which is cast to
            // DefaultTableCellRenderer.
            tableHeader = getMessageTable().getTableHeader();
            tableHeader.setForeground(Color.WHITE);
            tableHeader.setFont(tableHeader.getFont().deriveFont(
                    Font.BOLD,
                    tableHeader.getFont().getSize2D() + 2));
            tableHeader.setBackground(Color.LIGHT_GRAY);
            DefaultTableCellRenderer renderer = ((DefaultTableCellRenderer) tableHeader
                    .getDefaultRenderer());
            renderer.setHorizontalAlignment(SwingConstants.LEFT);
            renderer.setVerticalAlignment(SwingConstants.CENTER);
        }
        return tableHeader;
    }

    private DefaultTableModel getTableModel() {
        if (tableModel == null) {
            initTableModel();
        }
        return tableModel;
    }

    private void initTableModel() {
        tableModel = new DefaultTableModel();
        tableModel.addColumn("");
        tableModel.addColumn(" ");
    }

    /**
     * ヘッダーメッセージを表示する <br>
     */
    private void displayHeader() {
        // Only the header of column 1 is set, built from resource strings and the three current
        // counts.
        getMessageTable().getColumnModel().getColumn(1).setHeaderValue(
                " "
                        + MessageManager.getMessage("headerMsg.head")
                        + MessageManager.getMessage("headerMsg.error")
                        + errorCount
                        + MessageManager.getMessage("headerMsg.count")
                        + " "
                        + MessageManager.getMessage("headerMsg.warn")
                        + warnCount
                        + MessageManager.getMessage("headerMsg.count")
                        + " "
                        + MessageManager.getMessage("headerMsg.info")
                        + infoCount
                        + MessageManager.getMessage("headerMsg.count")
                        + MessageManager.getMessage("headerMsg.foot"));
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.MessageViewer#removeMessageById(int)
     */
    @Override
    public void removeMessageById(int messageId) {
        // A linear search by id. Only the first match is removed, and an unknown id changes
        // nothing.
        for (int i=0;i<messages.size();i++) {
            if(messageId==messages.get(i).getMessageId()) {
                // Removing the last message goes through clear, which also resets the header color
                // and the counts.
                if(messages.size()==1) {
                    clear();
                } else{
                    if(messages.get(i).getMessageLevel()==MessageLevel.ERROR){
                        errorCount--;
                    }else if(messages.get(i).getMessageLevel()==MessageLevel.WARN){
                        warnCount--;
                    }else if(messages.get(i).getMessageLevel()==MessageLevel.INFO){
                        infoCount--;
                    }
                    // Removing the same index from both the list and the model keeps their rows
                    // aligned.
                    messages.remove(i);
                    getTableModel().removeRow(i);
                    displayHeader();
                }
                return;
            }
        }
    }

    /**
     * カラムを初期化する <br>
     * 
     *
     */
    protected void initMessageTableColumns() {
        // A fresh model replaces the table's columns, so the widths must be set again after
        // setModel.
        initTableModel();
        getMessageTable().setModel(getTableModel());
    
        getMessageTable().setColumnWidth(COLSIZE);
    }

    @Override
    public List<MessageObject> getMessageList() {
        // Returns a read-only view, so callers see later additions and removals but cannot change
        // the list.
        return Collections.unmodifiableList(messages);
    }

}
