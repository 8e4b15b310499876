/*
 * Swing dialog for choosing which calculation items go into an output and in what order, using two
 * lists: items still available and items chosen. A caller builds the dialog, which lays out every
 * component up front, then calls setKsnkmkItemList with any preselected items; that method asks
 * the application service for all items and splits them between the two list models. The add,
 * delete, up and down buttons move objects between or within the two DefaultListModels, and the
 * keep and take buttons write the chosen codes to a text file or load them back. Update runs
 * verify (1 to 150 chosen items), records DialogResult.Update and disposes; the caller then reads
 * getDialogResult and getZuijkyupHeaderList.
 */
package com.belnonex.campus.system.kyuyo.zuij.kyup.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TxtFileFilter;
import com.belnonex.campus.system.kyuyo.zuij.kyup.app.ZuijKyupAppService;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupHeaderResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.basic.BasicFileChooserUI;

/**
 * 出力項目設定ダイアログです。
 * 
 */
public class ZuijKyupPrintItemDialog extends CDialog {

    private static final long serialVersionUID = -6702462739892933973L;

    /**
     * Name pre-filled in the save dialog's file-name field by keepItems; the user may overwrite
     * it, and no extension is appended to what they type.
     */
    private static final String ZUIJKYUP_DEFAULT_FILENAME = "給与データダウンロード_出力項目設定.txt";

    /**
     * ダイアログの状態です。
     */
    public enum DialogResult {
        /**
         * Update is set only by update() after verify passes; Cancel is the starting value and is
         * also set by the cancel button.
         */
        Update, Cancel
    };

    private CPanel cPanel1 = null;

    private CPanel baseContentPanel = null;

    private JSplitPane bodySplitPane = null;

    private CPanel printItemPanel = null;

    private MessagePanel messagePanel = null;

    private CItemLabel printPossibleItemLabel = null;

    private CItemLabel printItemLabel = null;

    /**
     * Available-items list; its model is listModel, and its elements are the
     * ZuijKyupHeaderResponse objects put there by setKsnkmkItemList and deleteItem.
     */
    private JList printPossibleItemList = null;

    private DefaultListModel listModel = null;

    /**
     * Chosen-items list, backed by model; its display order is the output order returned by
     * getZuijkyupHeaderList and written by keepItems.
     */
    private JList printItemList = null;

    private DefaultListModel model = null;

    private CScrollPane printPossibleItemScrollPane = null;

    private CButton addButton = null;

    private CButton deleteButton = null;

    private CScrollPane printItemScrollPane = null;

    private CButton upButton = null;

    private CButton downButton = null;

    private CButton cancelButton = null;

    private CButton updateButton = null;

    private CButton keepButton = null;

    private CButton takeButton = null;

    /**
     * Starts as Cancel, so a dialog closed without the update button reports Cancel to the caller.
     */
    private DialogResult dialogresult = DialogResult.Cancel;

    /**
     * このクラスのインスタンスを構築します。<br>
     * 
     */
    public ZuijKyupPrintItemDialog() {
        super();
        // initialize builds the whole component tree through the lazy getters, so printItemList
        // and printPossibleItemList are non-null afterwards; setKsnkmkItemList and the move
        // methods read those fields directly and rely on this.
        initialize();
    }

    /**
     * このクラスのインスタンスを構築します。<br>
     * 
     * @param owner
     *            このコンポーネントの親となるコンポーネント
     */
    public ZuijKyupPrintItemDialog(Frame owner) {
        // Same eager build as the no-argument constructor, with the frame passed on as the owner.
        super(owner);
        initialize();
    }

    /**
     * このインスタンスを初期化します。<br>
     * 
     */
    private void initialize() {
        // Fixed size with resizing off, because the children below are placed with absolute
        // bounds; the split pane alone is 550 by 579.
        this.setSize(new Dimension(554, 609));
        this.setContentPane(getBaseContentPanel());
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(), "zuijkyup.dialogtitle.printItem"));
    }

    private CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            // Only the split pane is added; it holds the item panel on top and the message panel
            // below.
            baseContentPanel.add(getBodySplitPane(), null);
        }
        return baseContentPanel;
    }

    private JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // The divider sits at 505 pixels, giving the item panel the top and the message panel
            // the rest; setEnabled(false) keeps the user from dragging it.
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(505);
            bodySplitPane.setBounds(new Rectangle(0, 0, 550, 579));
            bodySplitPane.setEnabled(false);
            bodySplitPane.setTopComponent(getPrintItemPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return bodySplitPane;
    }

    /**
     * 
     * 出力項目設定パネルを取得します。
     * 
     * @return 出力項目設定パネル
     */
    private CPanel getPrintItemPanel() {
        // The two labels are created here rather than in getters, and getCPanel1 adds them by
        // field, so this must run before getCPanel1 is first called, as it does below.
        if (printItemPanel == null) {
            printPossibleItemLabel = new CItemLabel();
            printPossibleItemLabel.setSize(new Dimension(181, 21));
            printPossibleItemLabel.setLocation(new Point(9, 9));
            printPossibleItemLabel.setPreferredSize(new Dimension(181, 21));
            printPossibleItemLabel.setText(MessageManager.getMessage(getLocale(), "zuijkyup.ilabel.possibleitem"));

            printItemLabel = new CItemLabel();
            printItemLabel.setPreferredSize(new Dimension(181, 21));
            printItemLabel.setSize(new Dimension(181, 21));
            printItemLabel.setLocation(new Point(277, 9));
            printItemLabel.setText(MessageManager.getMessage(getLocale(), "zuijkyup.ilabel.printitem"));

            printItemPanel = new CPanel();
            // Order button, cancel, update, keep and take buttons sit beside the list panel, each
            // with its own bounds.
            printItemPanel.add(getCPanel1(), null);
            printItemPanel.add(getUpButton(), null);
            printItemPanel.add(getDownButton(), null);
            printItemPanel.add(getCancelButton(), null);
            printItemPanel.add(getUpdateButton(), null);
            printItemPanel.add(getKeepButton(), null);
            printItemPanel.add(getTakeButton(), null);
        }
        return printItemPanel;
    }

    private CPanel getCPanel1() {
        if (cPanel1 == null) {
            cPanel1 = new CPanel();
            // Null layout, so each child's setBounds alone decides its place: available list at x
            // 9, add and delete buttons at x 196, chosen list at x 277.
            cPanel1.setLayout(null);
            cPanel1.setBounds(new Rectangle(0, 0, 460, 465));
            cPanel1.add(printPossibleItemLabel, null);
            cPanel1.add(printItemLabel, null);
            cPanel1.add(getPrintPossibleItemScrollPane(), null);
            cPanel1.add(getPrintItemScrollPane(), null);
            cPanel1.add(getAddButton(), null);
            cPanel1.add(getDeleteButton(), null);
        }
        return cPanel1;
    }

    /**
     * アプリケーションサービスを取得します。<br>
     * 
     * @return アプリケーションサービス
     */
    public ZuijKyupAppService getZuijKyupAppService() {
        // The service is fetched from the registry on every call, not cached in the dialog.
        return (ZuijKyupAppService) ApplicationServiceRegistry.getServiceObject(ZuijKyupAppService.class);
    }

    /**
     * 
     * 項目リストを設定します。
     * 
     * @param targetList
     *            ターゲットリスト
     */
    public void setKsnkmkItemList(List<ZuijKyupHeaderResponse> targetList) {

        // 出力項目選択リストをクリアします。
        ((DefaultListModel) printItemList.getModel()).removeAllElements();

        // 出力可能項目リストをクリアします。
        ((DefaultListModel) printPossibleItemList.getModel()).removeAllElements();

        // Each item from the service goes to the available list unless a target has the same code;
        // a matching target gets its name and sort number refreshed from the service item.
        // Example: service returns A, B, C and targets are C, A, giving available B and chosen C,
        // A in target order.
        List<ZuijKyupHeaderResponse> ksnkmklist = null;

        // 計算項目リストを取得する
        ksnkmklist = getZuijKyupAppService().findKeisanKoumokuList();

        for (ZuijKyupHeaderResponse ksnkmk : ksnkmklist) {

            // ターゲットリストと同じ項目サーチ
            boolean targetflg = false;

            // A null targetList means nothing is preselected: every service item lands in the
            // available list and the order buttons stay as they were.
            if (targetList != null) {
                for (ZuijKyupHeaderResponse target : targetList) {
                    if (ksnkmk.getKsnkmkcd().equals(target.getKsnkmkcd())) {
                        target.setKsnkmkName(ksnkmk.getKsnkmkName());
                        target.setSortNo(ksnkmk.getSortNo());
                        targetflg = true;
                        // Stops at the first target with this code, so only that target receives
                        // the refreshed name and sort number.
                        break;
                    }
                }
            }

            if (!targetflg) {
                ((DefaultListModel) printPossibleItemList.getModel()).addElement(ksnkmk);
            }
        }

        // 出力項目選択リストにターゲットリストをセットする。
        if (targetList != null) {
            // Targets are added in their own order, including any whose code was not in the
            // service list; such entries keep whatever name they already had.
            for (ZuijKyupHeaderResponse target : targetList) {
                ((DefaultListModel) printItemList.getModel()).addElement(target);
            }

            // Enabled whenever a target list is passed, even an empty one.
            getUpButton().setEnabled(true);
            getDownButton().setEnabled(true);
            getKeepButton().setEnabled(true);
        }

    }

    /**
     * Registering the panel as the dialog's message viewer is what lets verify() reach it through
     * getMessageViewer().
     */
    private MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    private DefaultListModel getListModel() {
        if (listModel == null) {
            listModel = new DefaultListModel();
        }
        return listModel;
    }

    /**
     * 
     * 出力可能項目リストを取得する。
     * 
     * @return 出力可能項目リスト
     */
    protected JList getPrintPossibleItemList() {
        if (printPossibleItemList == null) {
            // The list is built on getListModel(), so listModel and the list's model are the same
            // object cast back throughout the class.
            printPossibleItemList = new JList(getListModel());
        }
        return printPossibleItemList;
    }

    private DefaultListModel getModel() {
        if (model == null) {
            model = new DefaultListModel();
        }
        return model;
    }

    /**
     * 
     * 出力項目選択リストを取得します。
     * 
     * @return 出力項目選択リスト
     */
    protected JList getPrintItemList() {
        if (printItemList == null) {
            // Built on getModel(), so the field model is the list's DefaultListModel that all
            // chosen-list operations cast to.
            printItemList = new JList(getModel());
        }
        return printItemList;
    }

    private CScrollPane getPrintPossibleItemScrollPane() {
        if (printPossibleItemScrollPane == null) {
            printPossibleItemScrollPane = new CScrollPane();
            // Same height as the chosen list's pane at x 277, so the two lists line up side by
            // side.
            printPossibleItemScrollPane.setBounds(new Rectangle(9, 36, 181, 429));
            printPossibleItemScrollPane.setViewportView(getPrintPossibleItemList());
        }
        return printPossibleItemScrollPane;
    }

    private CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setBounds(new Rectangle(196, 187, 75, 24));
            addButton.setMessage("zuijkyup.button.addarrow");
            // The icon path is itself read from the message resources and then resolved relative
            // to this class.
            addButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.next.img"))));
            // Puts the text before the icon, so the icon appears as an arrow after the label text.
            addButton.setHorizontalTextPosition(SwingConstants.LEADING);

            addButton.setPreferredSize(new Dimension(75, 24));
            // Old messages are cleared first so the panel shows only this attempt; when addItem
            // fails, a popup summarises the error and the detail stays in the message panel.
            addButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {

                    // メッセージを初期化
                    ZuijKyupPrintItemDialog.this.getMessagePanel().clear();

                    // リストにアイテムを追加
                    boolean isOK = addItem(ZuijKyupPrintItemDialog.this.getMessagePanel());
                    // False comes only from the 150-item limit check in addItem.
                    if (!isOK) {
                        JOptionPane.showMessageDialog(ZuijKyupPrintItemDialog.this,
                                MessageManager.getMessage(ZuijKyupPrintItemDialog.this.getLocale(),
                                        "zuijkyup.file.add.error"), MessageManager.getMessage(
                                        ZuijKyupPrintItemDialog.this.getLocale(), "zuijkyup.dialogtitle.add.result"),
                                JOptionPane.INFORMATION_MESSAGE);
                    }
                }
            });
        }
        return addButton;
    }

    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setBounds(new Rectangle(196, 217, 75, 24));
            deleteButton.setMessage("zuijkyup.button.deletearrow");
            // Same icon lookup as the add button, using the previous-arrow image key.
            deleteButton
                    .setIcon(new ImageIcon(this.getClass().getResource(
                            MessageManager.getMessage("button.previous.img"))));
            deleteButton.setPreferredSize(new Dimension(75, 24));
            deleteButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // deleteItem has no limit to break, so it never reports an error and no popup
                    // is needed here.
                    deleteItem();
                }
            });
        }
        return deleteButton;
    }

    private CScrollPane getPrintItemScrollPane() {
        if (printItemScrollPane == null) {
            printItemScrollPane = new CScrollPane();
            printItemScrollPane.setBounds(new Rectangle(277, 36, 181, 429));
            printItemScrollPane.setViewportView(getPrintItemList());
        }
        return printItemScrollPane;
    }

    /**
     * 
     * 出力順を一つ上に変更するボタン
     * 
     * @return 上へボタン
     */
    protected CButton getUpButton() {
        if (upButton == null) {
            upButton = new CButton();
            upButton.setBounds(new Rectangle(464, 187, 75, 24));
            upButton.setMessage("zuijkyup.button.up");
            upButton.setPreferredSize(new Dimension(75, 24));
            // Disabled until the chosen list has items; addItem, setKsnkmkItemList and takeItems
            // enable it, and deleteItem disables it again when the chosen list empties.
            upButton.setEnabled(false);
            upButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    upItem();
                }
            });
        }
        return upButton;
    }

    /**
     * 
     * 出力順を一つ上に変更し、表示順リストに反映する
     * 
     */
    protected void upItem() {

        // getSelectedIndices returns indices in ascending order, so items are moved from the top
        // down and each one swaps with the item above it. Example: chosen A, B, C, D with B and D
        // selected becomes B, A, D, C, and the selection becomes indices 0 and 2.
        int[] selectIndices = printItemList.getSelectedIndices();

        // 選択アイテムのindex
        if (selectIndices.length <= 0) {
            return;
        }

        for (int i = 0; i < selectIndices.length; i++) {
            int index = selectIndices[i];
            // 選択アイテムが一番上の場合
            if (index == 0) {
                break;
            }

            // Removing at index and inserting at index minus one swaps the item with its upper
            // neighbour; adjacent selections such as 1 and 2 move up together as a block.
            Object obj = ((DefaultListModel) printItemList.getModel()).getElementAt(index);

            // リストから選択したアイテムを削除し、一つ上のindexの位置に追加します。
            if (index > 0) {
                ((DefaultListModel) printItemList.getModel()).remove(index);
                ((DefaultListModel) printItemList.getModel()).add(index - 1, obj);
            }

            // 選択したアイテムのインデックス番号を保持します。
            selectIndices[i]--;
        }

        // 選択したアイテムのindexの配列から、先頭のアイテムを取得します。
        Object obj = ((DefaultListModel) printItemList.getModel()).getElementAt(selectIndices[0]);

        // 移動した項目まで画面の位置を移動します。
        printItemList.setSelectedValue(obj, true);

        // 選択状態を復元します。
        printItemList.setSelectedIndices(selectIndices);
    }

    /**
     * 
     * 出力順を一つ下に変更するボタン
     * 
     * @return 下へボタン
     */
    protected CButton getDownButton() {
        if (downButton == null) {
            downButton = new CButton();
            downButton.setBounds(new Rectangle(464, 217, 75, 24));
            downButton.setMessage("zuijkyup.button.down");
            downButton.setPreferredSize(new Dimension(75, 24));
            // Starts disabled like the up button and is enabled and disabled together with it.
            downButton.setEnabled(false);
            downButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    downItem();
                }
            });
        }
        return downButton;
    }

    /**
     * 
     * 出力順を一つ下に変更し、表示順リストに反映する。
     */
    protected void downItem() {
        int index;
        Object obj;

        // Indices are handled from the last one backwards, so moving a lower item never shifts a
        // selected item above it that has not been handled yet.
        int[] selectIndices = printItemList.getSelectedIndices();

        // 選択アイテムのindex
        if (selectIndices.length <= 0) {
            return;
        }

        for (int i = selectIndices.length - 1; i >= 0; i--) {
            index = selectIndices[i];
            // 選択アイテムが一番下の場合
            if (index == ((DefaultListModel) printItemList.getModel()).size() - 1) {
                break;
            }

            // The item is inserted two places ahead before the original is removed. Example: A, B,
            // C with index 0 gives A, B, A, C after the insert, and then B, A, C once the original
            // at index 0 is removed.
            obj = ((DefaultListModel) printItemList.getModel()).getElementAt(index);

            // リストから選択したアイテムを削除し、一つ下のindexの位置に追加します。
            if (index < ((DefaultListModel) printItemList.getModel()).size() - 1) {
                ((DefaultListModel) printItemList.getModel()).add(index + 2, obj);
                ((DefaultListModel) printItemList.getModel()).remove(index);

                // 選択したアイテムのインデックス番号を保持します。
                selectIndices[i]++;
            }

        }

        // 選択したアイテムのindexの配列から、末尾のアイテムを取得します。
        obj = ((DefaultListModel) printItemList.getModel()).getElementAt(selectIndices[selectIndices.length - 1]);

        // 移動した項目まで画面の位置を移動します。
        printItemList.setSelectedValue(obj, true);

        // 選択状態を復元します。
        printItemList.setSelectedIndices(selectIndices);

    }

    /**
     * 
     * キャンセルボタン
     * 
     * @return キャンセルボタン
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setBounds(new Rectangle(9, 475, 75, 24));
            // Not focusable, so clicking it does not take focus away from the list the user was
            // working in.
            cancelButton.setFocusable(false);
            cancelButton.setMessage("zuijkyup.button.cancel");
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Sets Cancel explicitly before disposing, so the result is Cancel even if it
                    // was changed earlier.
                    setDialogResult(DialogResult.Cancel);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 
     * OKボタン
     * 
     * @return OKボタン
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // The button type is set through the framework's CButton; what UNCOMMIT changes is
            // decided inside that class.
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.setBounds(new Rectangle(389, 475, 150, 24));
            updateButton.setMessage("zuijkyup.button.ok");
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // update() validates the chosen list and keeps the dialog open when the check
                    // fails.
                    update();
                }
            });
        }
        return updateButton;
    }

    /**
     * 
     * 出力項目をファイル保存するボタンを作成します。
     * 
     * @return CButton 出力項目保存ボタン
     */
    protected CButton getKeepButton() {
        if (keepButton == null) {
            keepButton = new CButton();
            keepButton.setBounds(new Rectangle(464, 410, 75, 24));
            keepButton.setMessage("zuijkyup.button.keep");
            keepButton.setPreferredSize(new Dimension(75, 24));
            // Enabled only once the chosen list has items; keepItems also returns early when the
            // list is empty.
            keepButton.setEnabled(false);
            keepButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    keepItems();
                }
            });
        }
        return keepButton;
    }

    /**
     * 
     * 設定済みの出力項目をファイルに出力します。<br>
     * ダイアログで設定ファイルを直接入力することもできます。
     * 
     */
    protected void keepItems() {
        // 出力項目の登録がなければなにもしない。
        if (((DefaultListModel) printItemList.getModel()).size() <= 0) {
            // Returns before showing any chooser when nothing is chosen.
            return;
        }

        // ファイルダイアログの表示
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.addChoosableFileFilter(new TxtFileFilter());
        // Only the TxtFileFilter is offered, because the accept-all filter is turned off.
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // The file name is pre-filled through the chooser's UI delegate cast to
        // BasicFileChooserUI, which offers setFileName.
        BasicFileChooserUI ui = (BasicFileChooserUI) fileChooser.getUI();
        ui.setFileName(ZUIJKYUP_DEFAULT_FILENAME);
        fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(),
                "c.kyosyknovariouspanel.dialogtitle.filechooser"));
        // Any result other than approve, such as cancel or an error, ends the method with nothing
        // written.
        int ret = fileChooser.showSaveDialog(this);
        // 選択がキャンセルされた場合はなにもしない。
        if (ret != JFileChooser.APPROVE_OPTION) {
            return;
        }

        // ファイル名を取得する。
        String fileName = fileChooser.getSelectedFile().getAbsolutePath();

        // Copies the chosen model into a typed list in display order, which becomes the line order
        // of the file.
        List<ZuijKyupHeaderResponse> itemList = new ArrayList<ZuijKyupHeaderResponse>();
        // 選択アイテムのindex
        for (int index = 0; index < ((DefaultListModel) printItemList.getModel()).size(); index++) {
            ZuijKyupHeaderResponse item = (ZuijKyupHeaderResponse) ((DefaultListModel) printItemList.getModel())
                    .getElementAt(index);
            itemList.add(item);
        }

        // 出力項目ファイルを作成します。
        boolean isOK = createKsnkmkListsFile(fileName, itemList, getMessagePanel());
        // On failure the popup gives a summary while createKsnkmkListsFile has already put the
        // detail in the message panel.
        if (!isOK) {
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(getLocale(), "zuijkyup.file.write.error"),
                    MessageManager.getMessage(getLocale(), "zuijkyup.dialogtitle.keep.result"),
                    JOptionPane.INFORMATION_MESSAGE);
        }

    }

    /**
     * 
     * 設定済みの出力項目ファイルを生成します。
     * 
     * @param filename
     *            ファイルフルパス
     * @param itemList
     *            出力項目リスト
     * @param messageViewer
     *            メッセージ表示部分
     * @return true:成功、false:失敗
     */
    protected boolean createKsnkmkListsFile(String filename, List<ZuijKyupHeaderResponse> itemList,
            MessageViewer messageViewer) {
        FileOutputStream stream = null;
        OutputStreamWriter osr = null;
        BufferedWriter bw = null;
        // An existing file is deleted and recreated, so saving always replaces its contents
        // instead of appending.
        try {
            // ファイルが存在する場合は削除する。
            File file = new File(filename);
            boolean chk = false;
            if (file.exists()) {
                file.delete();
            }

            // Writing happens only when createNewFile reports that it created the file.
            chk = file.createNewFile();

            if (chk) {
                stream = new FileOutputStream(file);
                // No charset is given, so the platform default encoding is used; readKsnkmkcdFile
                // reads back with FileReader, which uses the same default.
                osr = new OutputStreamWriter(stream);
                bw = new BufferedWriter(osr);
                // One code per line with separators only between items and none after the last.
                // Example: codes K1 and K2 give K1, a line separator, then K2, and readLine reads
                // exactly those two lines back.
                boolean isfirstline = true;
                for (ZuijKyupHeaderResponse item : itemList) {
                    if (!isfirstline) {
                        bw.newLine();
                    }
                    isfirstline = false;

                    // Only the item code is written; the name and sort number are looked up again
                    // from the service when the file is loaded.
                    bw.write(item.getKsnkmkcd(), 0, item.getKsnkmkcd().length());
                }
            }

        } catch (IOException e) {
            // The IOException itself is not shown; the user sees only the fixed write-error
            // message, attached to the chosen list.
            messageViewer
                    .addMessage(MessageUtil.createMessage(
                            this.getPrintItemList(),
                            MessageManager.getMessage(
                                    MessageManager.getMessage("zuijkyup.file.write.error"), new Object[] {}),
                            MessageLevel.ERROR));

            return false;
        } finally {
            // Closing the BufferedWriter flushes its buffer, so the codes reach the file only at
            // this point.
            try {
                if (bw != null) {
                    bw.close();
                    osr.close();
                    stream.close();
                }
            } catch (IOException e) {
                messageViewer
                        .addMessage(MessageUtil.createMessage(
                                this.getPrintItemList(),
                                MessageManager.getMessage(
                                        MessageManager.getMessage("zuijkyup.file.write.error"), new Object[] {}),
                                MessageLevel.ERROR));
                return false;
            }
        }

        return true;
    }

    /**
     * 
     * 出力項目リストをソート番号順にソートします。
     * 
     * @param ksnkmkList
     *            出力項目リスト
     */
    protected void sortKsnkmkListOrderBySortNo(List<ZuijKyupHeaderResponse> ksnkmkList) {

        // Sort numbers are compared as text right-justified to width three, so values of up to
        // three characters sort numerically: 5 becomes two spaces and 5, 12 becomes a space and
        // 12, and the space sorts before the digit 1, so 5 comes first. Longer values get no
        // padding and compare as plain text. Collections.sort is stable, so equal sort numbers
        // keep their order.
        Collections.sort(ksnkmkList, new Comparator<ZuijKyupHeaderResponse>() {
            public int compare(ZuijKyupHeaderResponse o1, ZuijKyupHeaderResponse o2) {
                StringBuilder sb1 = new StringBuilder();
                sb1.append(String.format("%3s", o1.getSortNo()));
                StringBuilder sb2 = new StringBuilder();
                sb2.append(String.format("%3s", o2.getSortNo()));
                return sb1.toString().compareTo(sb2.toString());
            }
        });
    }

    /**
     * 
     * 出力項目ファイルを読み込むボタン
     * 
     * @return CButton 出力項目ファイル読み込みボタン
     */
    private CButton getTakeButton() {
        if (takeButton == null) {
            takeButton = new CButton();
            takeButton.setBounds(new Rectangle(464, 440, 75, 24));
            takeButton.setMessage("zuijkyup.button.take");
            takeButton.setPreferredSize(new Dimension(75, 24));
            // Unlike keep, this button is never disabled, since loading also works into an empty
            // chosen list.
            takeButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    takeItems();
                }
            });
        }
        return takeButton;
    }

    /**
     * 
     * 出力項目ファイルを読み込みます。<br>
     * ダイアログで設定ファイルを直接入力することもできます。
     * 
     */
    protected void takeItems() {
        // ファイルダイアログの表示
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.addChoosableFileFilter(new TxtFileFilter());
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(),
                "c.kyosyknovariouspanel.dialogtitle.filechooser"));
        // Opens rather than saves, and has no default name, so the user picks an existing text
        // file.
        int ret = fileChooser.showOpenDialog(this);

        // 選択がキャンセルされた場合はなにもしない。
        if (ret != JFileChooser.APPROVE_OPTION) {
            return;
        }

        // ファイル名を取得する。
        String fileName = fileChooser.getSelectedFile().getAbsolutePath();

        // Messages are cleared before loading so that only errors from this file are shown.
        getMessagePanel().clear();

        // Null means the file was rejected as a whole, and both lists are left as they were.
        List<ZuijKyupHeaderResponse> takeList = createKsnkmkList(fileName, getMessagePanel());

        if (takeList == null) {
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(getLocale(), "zuijkyup.file.read.error"),
                    MessageManager.getMessage(getLocale(), "zuijkyup.dialogtitle.take.result"),
                    JOptionPane.INFORMATION_MESSAGE);
        } else {
            // Replaces both lists: the file's items become the chosen list in file order and all
            // other service items become the available list.
            setKsnkmkItemList(takeList);

            getUpButton().setEnabled(true);
            getDownButton().setEnabled(true);
            getKeepButton().setEnabled(true);

        }

    }

    /**
     * 
     * 計算項目リストを生成します。
     * 
     * <br>
     * 項目順はファイルの記載順です。
     * 
     * @param filePath
     *            出力項目ファイルフルパス
     * @param messageViewer
     *            メッセージ表示部分
     * @return 計算項目リスト
     */
    protected List<ZuijKyupHeaderResponse> createKsnkmkList(String filePath, MessageViewer messageViewer) {

        // カウンターをセット
        int counter = 0;

        // 計算項目一覧をセット
        List<ZuijKyupHeaderResponse> ksnkmkcdList = new ArrayList<ZuijKyupHeaderResponse>();

        // 計算項目ファイルの読み込む
        List<String> ksnkmkcdStringList = readKsnkmkcdFile(filePath, messageViewer);

        if (ksnkmkcdStringList == null) {
            return null;
        } else {
            // 取得した文字列リストから、計算項目リストを作成する。
            for (String ksnkmkcd : ksnkmkcdStringList) {
                // Each line is used as the code exactly as read, with no trimming.
                ZuijKyupHeaderResponse response = getZuijKyupAppService().findKsnkmkcd(ksnkmkcd);
                // 存在しない計算項目の場合は、エラーメッセージを出力する。
                if (response == null) {
                    messageViewer
                            .addMessage(MessageUtil
                                    .createMessage(
                                            this.getPrintItemList(),
                                            MessageManager.getMessage(MessageManager
                                                    .getMessage("zuijkyup.invalid.item.error"), new Object[] {}),
                                            MessageLevel.ERROR));

                    // An unknown code stops the load at once, after the single error message.
                    return null;
                } else {
                    // 他と同じ計算項目が含まれていないかのチェック
                    for (ZuijKyupHeaderResponse ksnkmk : ksnkmkcdList) {
                        if (ksnkmk.getKsnkmkcd().equals(response.getKsnkmkcd())) {
                            // 計算項目リストが複数の同じ計算項目を含んでいる
                            messageViewer.addMessage(MessageUtil.createMessage(
                                    this.getPrintItemList(),
                                    MessageManager.getMessage(
                                            MessageManager.getMessage("zuijkyup.notunique.item.error"),
                                            new Object[] {}), MessageLevel.ERROR));
                            return null;
                        }
                    }

                    // The object returned by the service is kept, so the loaded items carry the
                    // service's name and sort number.
                    ksnkmkcdList.add(response);
                }
            }

        }

        counter++;

        return ksnkmkcdList;
    }

    /**
     * 
     * 計算項目ファイルを読み込み、計算項目コードのリストを返します。<br>
     * エラーが発生した場合は、エラーメッセージリストに内容を出力します。
     * 
     * @param filePath
     *            ファイルパス
     * @param messageViewer
     *            エラーメッセージ
     * @return 計算項目コード一覧
     */
    protected List<String> readKsnkmkcdFile(String filePath, MessageViewer messageViewer) {

        // 読み込みストリームをopenします。
        try {
            // A missing file raises FileNotFoundException, an IOException, so it ends in the
            // read-error branch below.
            FileReader reader = new FileReader(filePath);
            BufferedReader breader = new BufferedReader(reader);
            List<String> ksnkmkcdRecordList = new ArrayList<String>();
            String line = null;

            // 読み込みストリームから 読み込み処理を行う
            while ((line = breader.readLine()) != null) {
                ksnkmkcdRecordList.add(line);
            }

            // 読み込みストリームをcloseします。
            breader.close();
            reader.close();

            // An empty file is rejected with its own message rather than loading an empty
            // selection.
            if (ksnkmkcdRecordList.size() <= 0) {
                messageViewer
                        .addMessage(MessageUtil.createMessage(
                                this.getPrintItemList(),
                                MessageManager.getMessage(
                                        MessageManager.getMessage("zuijkyup.invalid.items.error"), new Object[] {}),
                                MessageLevel.ERROR));
                return null;
            } else if (ksnkmkcdRecordList.size() > 150) {
                messageViewer.addMessage(MessageUtil.createMessage(
                        this.getPrintItemList(),
                        MessageManager.getMessage(MessageManager.getMessage("zuijkyup.overflow.items.error"),
                                new Object[] {}), MessageLevel.ERROR));
                return null;
            }

            return ksnkmkcdRecordList;

        } catch (IOException e) {
            messageViewer.addMessage(MessageUtil.createMessage(
                    this.getPrintItemList(),
                    MessageManager.getMessage(MessageManager.getMessage("zuijkyup.file.read.error"), new Object[] {}),
                    MessageLevel.ERROR));
            return null;
        }
    }

    /**
     * 
     * ダイアログの状態を取得します。
     * 
     * @return ダイアログの状態
     */
    public DialogResult getDialogResult() {
        return dialogresult;
    }

    /**
     * 
     * ダイアログの状態をセットします。
     * 
     * @param dialogresult
     *            ダイアログの状態
     */
    public void setDialogResult(DialogResult dialogresult) {
        // Public so that callers can also set the result; the cancel and update handlers use it
        // before disposing.
        this.dialogresult = dialogresult;
    }

    /**
     * 
     * 項目を出力項目選択リストに追加します。
     * 
     * @param messageViewer
     *            メッセージ
     * @return true:成功 false:失敗
     */
    @SuppressWarnings("unchecked")
    protected boolean addItem(MessageViewer messageViewer) {
        int index;
        Object obj;

        // Items are taken from the available list's current selection, in ascending index order.
        int[] selectIndices = printPossibleItemList.getSelectedIndices();

        // 現在選択されている項目数と追加しようとしている項目数を加算して、上限に達していないかのチェック
        if (((DefaultListModel) printItemList.getModel()).size() + selectIndices.length > 150) {
            messageViewer.addMessage(MessageUtil.createMessage(
                    this.getPrintItemList(),
                    MessageManager.getMessage(MessageManager.getMessage("zuijkyup.overflow.items.error"),
                            new Object[] {}), MessageLevel.ERROR));
            return false;
        }

        // 出力項目選択リストへの項目追加開始位置
        int addIndices = ((DefaultListModel) printItemList.getModel()).size();

        // 選択されている項目を 出力項目選択リストに追加する。
        for (int i = selectIndices.length - 1; i >= 0; i--) {
            index = selectIndices[i];

            obj = ((DefaultListModel) printPossibleItemList.getModel()).getElementAt(index);
            ((DefaultListModel) printItemList.getModel()).add(addIndices, obj);
            ((DefaultListModel) printPossibleItemList.getModel()).remove(index);
        }

        // 選択アイテムがある場合は、上へ・下へボタンを活性化する。
        if (((DefaultListModel) printItemList.getModel()).size() > 0) {
            getUpButton().setEnabled(true);
            getDownButton().setEnabled(true);
            getKeepButton().setEnabled(true);
        }

        return true;
    }

    /**
     * 
     * 出力項目選択リストで選択されている項目を出力可能項目リストに戻します。
     * 
     */
    @SuppressWarnings("unchecked")
    protected void deleteItem() {
        int index;
        Object obj;

        // 選択されている項目index
        int[] selectIndices = printItemList.getSelectedIndices();

        // 出力可能項目リストへの項目の返却位置
        int addIndices = ((DefaultListModel) printPossibleItemList.getModel()).size();

        // 選択されている項目を 出力可能項目リストに返却する。
        for (int i = selectIndices.length - 1; i >= 0; i--) {
            index = selectIndices[i];

            obj = ((DefaultListModel) printItemList.getModel()).getElementAt(index);

            ((DefaultListModel) printPossibleItemList.getModel()).add(addIndices, obj);
            ((DefaultListModel) printItemList.getModel()).remove(index);
        }

        // 選択アイテムがない場合は、上へ・下へボタンを非活性とする。
        if (((DefaultListModel) printItemList.getModel()).size() <= 0) {
            getUpButton().setEnabled(false);
            getDownButton().setEnabled(false);
            getKeepButton().setEnabled(false);
        }

    }

    /**
     * 
     * 入力チェックを行い、問題がなければダイアログを閉じます。
     * 
     */
    protected void update() {

        // 入力チェック
        if (!verify()) {

            // Validation failure shows a popup and returns, so the dialog stays open and the
            // result stays unchanged.
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(getLocale(), "zuijkyup.msg.inputErrorD"),
                    MessageManager.getMessage(getLocale(), "zuijkyup.dialogtitle.commit.result"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // The result is set before dispose so that a caller waiting on the modal dialog reads
        // Update.
        setDialogResult(DialogResult.Update);
        dispose();
    }

    /**
     * 
     * 出力項目の入力エラーチェック
     * 
     * @return 処理結果 (true:正常 false：異常)
     */
    protected boolean verify() {

        // メッセージをクリア
        getMessagePanel().clear();

        // 入力チェック
        return verify(getMessageViewer());
    }

    /**
     * 
     * 出力項目選択リストの入力エラーチェック
     * 
     * @param messageViewer
     *            メッセージ表示部分
     * @return true:正常 false：異常
     */
    public boolean verify(MessageViewer messageViewer) {

        // Accepts between 1 and 150 chosen items; the message goes to whatever viewer the caller
        // passes, which is cleared first.
        boolean result = true;

        // メッセージをクリア
        messageViewer.clear();

        if (((DefaultListModel) printItemList.getModel()).size() == 0) {
            messageViewer.addMessage(MessageUtil.createMessage(this.getPrintItemList(),
                    MessageManager.getMessage("zuijkyup.noselect.error"), MessageLevel.ERROR));

            result = false;
        } else if (((DefaultListModel) printItemList.getModel()).size() > 150) {
            messageViewer.addMessage(MessageUtil.createMessage(
                    this.getPrintItemList(),
                    MessageManager.getMessage(MessageManager.getMessage("zuijkyup.overflow.items.error"),
                            new Object[] {}), MessageLevel.ERROR));

            result = false;
        }

        return result;
    }

    /**
     * 
     * 出力項目リストを取得します。
     * 
     * @return 出力項目リスト
     */
    public List<ZuijKyupHeaderResponse> getZuijkyupHeaderList() {

        // A new list in display order holding the same objects as the model, so it can still be
        // read after dispose.
        List<ZuijKyupHeaderResponse> result = new ArrayList<ZuijKyupHeaderResponse>();

        for (int i = 0; i < ((DefaultListModel) printItemList.getModel()).getSize(); i++) {
            ZuijKyupHeaderResponse request = (ZuijKyupHeaderResponse) ((DefaultListModel) printItemList.getModel())
                    .getElementAt(i);

            result.add(request);

        }

        return result;
    }

    /**
     * 
     * 出力項目設定ファイルのフィルターを処理するクラスです。
     * 
     */
    protected class FileFilterEx extends FileFilter {

        // 拡張子
        private String extension;

        // ファイル説明文
        private String msg;

        public FileFilterEx(String extension, String msg) {
            super();

            this.extension = extension;
            this.msg = msg;
        }

        public boolean accept(File f) {

            // A plain case-sensitive endsWith on the name, so the extension text must include any
            // dot it needs, and directories are judged by their names too.
            return f.getName().endsWith(extension);
        }

        public String getDescription() {

            return msg;
        }
    }

}
