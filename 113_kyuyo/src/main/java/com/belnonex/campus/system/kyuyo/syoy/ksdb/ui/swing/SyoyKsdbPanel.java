/*
 * Swing screen that collects conditions for building submission data and passes them to batch
 * services. The body is a two-tab pane: a condition tab, and a result tab that starts disabled and
 * is enabled once a batch is submitted. Every component is built lazily by its getter, so code
 * must go through the getters rather than the fields. The data-kind combo decides which of two
 * sub-panels is visible, and that visibility later decides which fields go into the request. Names
 * move between a candidate list and an output list, both kept sorted by compareCode; on submit,
 * verify runs, then mappingToRequest and mappingToRequestExceptList fill a SyoyKsdbRequest whose
 * batch is monitored in the result tab.
 */
package com.belnonex.campus.system.kyuyo.syoy.ksdb.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KyosaiDataBaitaiknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KyosaiDataknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.ShikyutaisyoPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyoriNaiyoPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.syoy.ksdb.app.SyoyKsdbDLAppService;
import com.belnonex.campus.system.kyuyo.syoy.ksdb.app.SyoyKsdbPrintAppService;
import com.belnonex.campus.system.kyuyo.syoy.ksdb.bean.SyoyKsdbRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * Extends SyrdyMenuPanel, which supplies getMessageViewer, addErrorMessage and
 * reconfigureSyrdyMenu used below; this class's own fields hold only constants and lazily built
 * child components.
 */
public class SyoyKsdbPanel extends SyrdyMenuPanel {

    private static final long serialVersionUID = -668844432904157471L;

    /**
     * Index of the result tab in bodyTabbedPane. It is 1 because getBodyTabbedPane adds the
     * condition tab first (index 0) and the result tab second, so reordering those addTab calls
     * would make clear disable the wrong tab.
     */
    private static final int TAB_INDEX_RESULT = 1;

    private static final Logger logger = Logger.getLogger(SyoyKsdbPanel.class);

    /**
     * Top box holding the data-kind combo and the two alternative sub-panels; like the other
     * component fields it stays null until its getter first runs.
     */
    private CPanel syoriTaiyouPanel;

    private KyosaiDataknPanel kyosaiDataknPanel;

    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private BatchResultPanel downloadResultPanel;

    /**
     * Built by getPrintPreviewPanel; printAction clears it and starts monitoring the print batch
     * in it.
     */
    private PrintPreviewPanel printPreviewPanel;

    private CButton clearButton;

    private CButton downloadButton;

    private CPanel syosaiinfoPanel;

    private KyosaiDataBaitaiknPanel kyosaiDataBaitaiknPanel;

    private CItemLabel daihyoItemLabel;

    /**
     * Shows the representative name from getDyhyonam, read once when the detail panel is first
     * built.
     */
    private CLabel daihyoLabel;

    private CPanel settingPanel;

    private CItemLabel entrySettiItemLabel;

    private CItemLabel todokdSettiItemLabel;

    private CScrollPane entrySettiScrollPane;

    private CScrollPane todokdSettiScrollPane;

    /**
     * Output-item list: its names, in displayed order, become the gkkigono and daihyflgs arrays of
     * the request, and verify requires it to hold at least one entry.
     */
    private JList todokdSettiList;

    private CButton addButton;

    private CButton deleteButton;

    private JList entrySettiList;

    private CButton printButton;

    private ShikyutaisyoPanel shikyutaisyoPanel;

    private SyoriNaiyoPanel syoriNaiyoPanel;

    private PrintPanel printPanel;

    /**
     * 
     * デフォルトコンストラクタです。
     * 
     */
    public SyoyKsdbPanel() {

        // Everything is built through initialize, so the panel is laid out and both lists are
        // populated when the constructor returns.
        this.initialize();
    }

    /**
     * 
     * 当PANELの初期化処理
     * 
     */
    private void initialize() {

        this.setBounds(new Rectangle(0, 0, 952, 573));
        // Requesting the tabbed pane builds the whole component tree, because each getter pulls in
        // its own children.
        this.add(getBodyTabbedPane(), null);
        // Fills the candidate list and empties the output list; clear calls the same method to
        // restore this starting state.
        initList();
    }

    private CPanel getSyoriTaiyouPanel() {

        if (syoriTaiyouPanel == null) {
            syoriTaiyouPanel = new CPanel();
            syoriTaiyouPanel.setBounds(new Rectangle(9, 6, 924, 45));
            syoriTaiyouPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(),
                    "syoyksdb.title.taisyinfo"));
            // The two alternative panels share the same x position (276); setControlState keeps at
            // most one of them visible.
            syoriTaiyouPanel.add(getKyosaiDataknPanel(), null);
            syoriTaiyouPanel.add(getShikyutaisyoPanel(), null);
            syoriTaiyouPanel.add(getSyoriNaiyoPanel(), null);

        }
        return syoriTaiyouPanel;
    }

    private KyosaiDataknPanel getKyosaiDataknPanel() {

        if (kyosaiDataknPanel == null) {
            kyosaiDataknPanel = new KyosaiDataknPanel();
            kyosaiDataknPanel.setLocation(new Point(6, 15));
            kyosaiDataknPanel.setSize(new Dimension(261, 21));
            // Marked required; verify also checks isSelected on this combo and reports
            // input.required.message when nothing is chosen.
            kyosaiDataknPanel.getKyosaiDataknComboBox().setInputRequired(true);
            kyosaiDataknPanel.getKyosaiDataknComboBox().addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {

                    // Only SELECTED events act, so the deselect event that Swing also fires on a
                    // change does not toggle the panels a second time.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        setControlState(e);
                    }

                }
            });
        }
        return kyosaiDataknPanel;
    }

    /**
     * Maps the chosen kind to sub-panel visibility: KYOSAIDATA_SHIKYUHOUKOKU shows
     * ShikyutaisyoPanel, KYOSAIDATA_KISOTODOKE shows SyoriNaiyoPanel, any other kind hides both.
     * mappingToRequestExceptList reads this visibility to choose which fields to send.
     */
    private void setControlState(ItemEvent e) {

        // The cast holds because this method is called only from the data-kind combo's item
        // listener.
        KubunComboBox kubunComboBox = (KubunComboBox) e.getSource();
        if (kubunComboBox.getSelectedKubun().equals(KubunKyuyo.KYOSAIDATA_SHIKYUHOUKOKU)) {
            getSyoriNaiyoPanel().setVisible(false);
            getShikyutaisyoPanel().setVisible(true);
        } else if (kubunComboBox.getSelectedKubun().equals(KubunKyuyo.KYOSAIDATA_KISOTODOKE)) {
            getSyoriNaiyoPanel().setVisible(true);
            getShikyutaisyoPanel().setVisible(false);
        } else {
            getSyoriNaiyoPanel().setVisible(false);
            getShikyutaisyoPanel().setVisible(false);
        }

    }

    /**
     * 本体 TabbedPaneの取得
     * 
     * @return 本体 TabbedPane
     * 
     */
    private CTabbedPane getBodyTabbedPane() {

        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));

            // Tab order fixes the indices: condition tab 0, result tab 1, matching
            // TAB_INDEX_RESULT.
            bodyTabbedPane.addTab("出力条件", null, this.getConditionPanel(), null);
            bodyTabbedPane.addTab("出力結果", null, this.getDownloadResultPanel(), null);

            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(this.getConditionPanel()),
                    true);
            // The result tab starts disabled; downloadAction and printAction enable it after
            // submitting a batch, and clear disables it again.
            bodyTabbedPane.setEnabledAt(
                    bodyTabbedPane.indexOfComponent(this.getDownloadResultPanel()), false);

        }
        return bodyTabbedPane;
    }

    /**
     * 条件入力 Panelの取得
     * 
     * @return 条件入力 Panel
     * 
     */
    private CPanel getConditionPanel() {

        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getSyoriTaiyouPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getDownloadButton(), null);

        }
        return conditionPanel;
    }

    /**
     * 出力結果Panelの取得
     * 
     * @return 出力結果Panel
     * 
     */
    private BatchResultPanel getDownloadResultPanel() {

        if (downloadResultPanel == null) {
            downloadResultPanel = new BatchResultPanel();
            // Turns on BatchResultPanel's CSV download option for the batch output shown in this
            // tab.
            downloadResultPanel.setUseCSVDownload(true);
        }
        return downloadResultPanel;
    }

    /**
     * 印刷プレビューPanelの取得
     * 
     * @return 印刷プレビューPanel
     * 
     */
    private PrintPreviewPanel getPrintPreviewPanel() {

        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    private PrintPanel getPrintPanel() {

        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 438, 925, 51));
        }
        return printPanel;
    }

    /**
     * 
     * クリアボタンの取得
     * 
     * @return クリアボタン
     * 
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setText(MessageManager.getMessage(this.getLocale(),
                    "syoyksdb.button.clear"));
            clearButton.setBounds(new Rectangle(702, 513, 75, 24));
            // Not focusable, so clicking clear leaves keyboard focus on the field that had it.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Delegates to the overridden clear, which resets the inputs, the result tab
                    // and both lists.
                    clear();
                }
            });
        }

        return clearButton;
    }

    /**
     * ダウンロードボタンの取得
     * 
     * @return ダウンロードボタン
     */
    private CButton getDownloadButton() {

        if (downloadButton == null) {
            downloadButton = new CButton();
            downloadButton.setText(MessageManager.getMessage(this.getLocale(),
                    "syoyksdb.button.download"));
            downloadButton.setBounds(new Rectangle(783, 513, 150, 24));
            downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
            downloadButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    downloadAction();
                }
            });
        }
        return downloadButton;
    }

    /**
     * Download処理
     * 
     */
    protected void downloadAction() {
        // verify both checks the inputs and writes messages into the viewer; on failure only the
        // error dialog is shown and nothing is submitted.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Declining the confirmation, or closing the dialog, gives a result other than YES_OPTION
        // and leaves everything unchanged.
        int result = JOptionPane.showConfirmDialog(this.getConditionPanel(),
                MessageManager.getMessage("syoyksdb.msg.downloadD"),
                MessageManager.getMessage("syoyksdb.title.downloadD"), JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            // The request is filled in two steps: combo values via mappingToRequest, then the
            // period fields, dates and code arrays via mappingToRequestExceptList. Both calls sit
            // before the try block, so an exception from either is not caught here.
            SyoyKsdbRequest request = mappingToRequest(new SyoyKsdbRequest());
            mappingToRequestExceptList(request);

            try {
                logger.debug("共済提出データ作成ダウンロードの実行を依頼します", new Object[] {});

                // 画面初期化
                getDownloadResultPanel().clear();

                // 実行
                long batchId = getSyoyKsdbDLService().print(request);
                // print on the download service returns a batch id, which is logged and then given
                // to startPreview so the result panel follows that batch.
                logger.debug("共済提出データ作成ダウンロード実行:バッチID=%d", batchId);

                // バッチ監視
                getDownloadResultPanel().startPreview(batchId);

                // 出力結果タブへ移動
                getBodyTabbedPane().setEnabledAt(
                        bodyTabbedPane.indexOfComponent(this.getDownloadResultPanel()), true);
                // Enabling comes first because the result tab is disabled at start and after every
                // clear.
                getBodyTabbedPane().setSelectedComponent(this.getDownloadResultPanel());

            } catch (Exception ex) {
                // Any failure while clearing, submitting or monitoring is only logged; no dialog
                // is shown, and if it happens before the tab switch the condition tab stays
                // selected.
                logger.error(ex, MessageManager.getMessage(this.getLocale(),
                        "syoyksdb.msg.downloadError"), new Object[] {});
            }
        }
    }

    /**
     * 詳細情報 Panelの取得
     * 
     * @return 詳細情報 Panel
     * 
     */
    private CPanel getSyosaiinfoPanel() {

        // daihyoLabel's text comes from getDyhyonam once, when this panel is first built.
        if (syosaiinfoPanel == null) {
            daihyoLabel = new CLabel();
            daihyoLabel.setBounds(new Rectangle(93, 42, 400, 21));
            daihyoLabel.setText(getDyhyonam());
            daihyoItemLabel = new CItemLabel();
            daihyoItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
            daihyoItemLabel.setText(MessageManager
                    .getMessage(this.getLocale(), "syoyksdb.ilabel.daihyo"));
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(),
                    "syoyksdb.title.detailinfo"));
            syosaiinfoPanel.setBounds(new Rectangle(9, 53, 924, 383));
            syosaiinfoPanel.add(getKyosaiDataBaitaiknPanel(), null);
            syosaiinfoPanel.add(daihyoItemLabel, null);
            syosaiinfoPanel.add(daihyoLabel, null);
            syosaiinfoPanel.add(getSettingPanel(), null);

        }
        return syosaiinfoPanel;
    }

    /**
     *
     * 共済データ媒体区分Panelの取得
     * 
     * @return 共済データ媒体区分Panel
     * 
     */
    private KyosaiDataBaitaiknPanel getKyosaiDataBaitaiknPanel() {
        if (kyosaiDataBaitaiknPanel == null) {
            kyosaiDataBaitaiknPanel = new KyosaiDataBaitaiknPanel();
            kyosaiDataBaitaiknPanel.setLocation(new Point(6, 15));
            kyosaiDataBaitaiknPanel.setSize(new Dimension(288, 21));
            // Marked required; verify separately reports input.required.message for this combo
            // when it has no selection.
            kyosaiDataBaitaiknPanel.getKyosaiDataBaitaiknComboBox().setInputRequired(true);
        }
        return kyosaiDataBaitaiknPanel;
    }

    /**
     * setting Panelの取得
     * 
     * @return settingPanel
     * 
     */
    private CPanel getSettingPanel() {
        if (settingPanel == null) {
            todokdSettiItemLabel = new CItemLabel();
            todokdSettiItemLabel.setBounds(new Rectangle(284, 15, 181, 21));
            todokdSettiItemLabel.setText(MessageManager.getMessage(this.getLocale(),
                    "syoyksdb.ilabel.outputitem"));
            entrySettiItemLabel = new CItemLabel();
            entrySettiItemLabel.setBounds(new Rectangle(6, 15, 181, 21));
            entrySettiItemLabel.setText(MessageManager.getMessage(this.getLocale(),
                    "syoyksdb.ilabel.possibleitem"));
            settingPanel = new CPanel();
            // Candidate list on the left at x=6, output list on the right at x=285, with the add
            // and delete buttons stacked between them at x=200.
            settingPanel.setBounds(new Rectangle(6, 69, 474, 305));
            settingPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(),
                    "syoyksdb.title.settinginfo"));
            settingPanel.add(entrySettiItemLabel, null);
            settingPanel.add(getEntrySettiScrollPane(), null);
            settingPanel.add(todokdSettiItemLabel, null);
            settingPanel.add(getTodokdSettiScrollPane(), null);
            settingPanel.add(getAddButton(), null);
            settingPanel.add(getDeleteButton(), null);

        }
        return settingPanel;
    }

    /**
     * entrySettiScrollPane Panelの取得
     * 
     * @return entrySettiScrollPane Panel
     * 
     */
    private CScrollPane getEntrySettiScrollPane() {
        if (entrySettiScrollPane == null) {
            entrySettiScrollPane = new CScrollPane();
            entrySettiScrollPane.setBounds(new Rectangle(6, 42, 178, 254));
            entrySettiScrollPane.setViewportView(getEntrySettiList());
        }
        return entrySettiScrollPane;
    }

    /**
     * todokdSettiScrollPane Panelの取得
     * 
     * @return todokdSettiScrollPane Panel
     * 
     */
    private CScrollPane getTodokdSettiScrollPane() {
        if (todokdSettiScrollPane == null) {
            todokdSettiScrollPane = new CScrollPane();
            todokdSettiScrollPane.setBounds(new Rectangle(285, 42, 178, 254));
            todokdSettiScrollPane.setViewportView(getTodokdSettiList());
        }
        return todokdSettiScrollPane;
    }

    /**
     * todokdSetti listの取得
     * 
     * @return todokdSetti list
     * 
     */
    private JList getTodokdSettiList() {
        if (todokdSettiList == null) {
            // A DefaultListModel is needed: the add, delete and sort actions,
            // mappingToRequestExceptList and verify all cast this list's model to that type, and
            // initList and sortSettiList replace it with the same type.
            DefaultListModel listModel = new DefaultListModel();
            todokdSettiList = new JList(listModel);
        }
        return todokdSettiList;
    }

    /**
     * addButtonの取得
     * 
     * @return addButton
     * 
     */
    private CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setBounds(new Rectangle(200, 127, 75, 24));
            addButton.setMessage("button.add");
            // The icon's resource path is read from messages under button.next.img and resolved
            // relative to this class.
            addButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.next.img"))));
            // LEADING places the text before the icon; the delete button keeps the default order,
            // with text after the icon.
            addButton.setHorizontalTextPosition(SwingConstants.LEADING);
            addButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    addButtonAction();
                }
            });
        }
        return addButton;
    }

    /**
     * 
     * addButtonのAction
     * 
     */
    protected void addButtonAction() {
        // Each selected name is appended to the output list and removed from the candidate list,
        // where removeElement drops the first equal entry; sortSettiList then puts both lists back
        // in code order. With nothing selected the loop does nothing and only the re-sort runs.
        Object[] selects = getEntrySettiList().getSelectedValues();
        DefaultListModel modelEntrySetti = (DefaultListModel) getEntrySettiList().getModel();
        DefaultListModel modelTodokdSetti = (DefaultListModel) getTodokdSettiList().getModel();
        for (int i = 0; i < selects.length; i++) {
            modelTodokdSetti.addElement(selects[i]);
            modelEntrySetti.removeElement(selects[i]);
        }
        sortSettiList();

    }

    /**
     * deleteButtonの取得
     * 
     * @return deleteButton
     * 
     */
    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setBounds(new Rectangle(200, 160, 75, 24));
            deleteButton.setMessage("button.delete");
            deleteButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.previous.img"))));
            deleteButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteButtonAction();
                }
            });
        }
        return deleteButton;
    }

    /**
     * 
     * deleteButtonのAction
     * 
     */
    protected void deleteButtonAction() {
        // Mirror of addButtonAction: selected output names go back to the candidate list, and both
        // lists are re-sorted.
        Object[] selects = getTodokdSettiList().getSelectedValues();
        DefaultListModel modelEntrySetti = (DefaultListModel) getEntrySettiList().getModel();
        DefaultListModel modelTodokdSetti = (DefaultListModel) getTodokdSettiList().getModel();

        for (int i = 0; i < selects.length; i++) {
            modelEntrySetti.addElement(selects[i]);
            modelTodokdSetti.removeElement(selects[i]);
        }
        sortSettiList();
    }

    /**
     * 
     * リストを並び替え
     * 
     */
    protected void sortSettiList() {
        // Items are identified only by their displayed names, so each name is looked up in the
        // school code list by short name (getCodnamR) and its Code is re-fetched by code number;
        // both lists are then sorted with compareCode and shown through new models.
        DefaultListModel modelEntrySetti = (DefaultListModel) getEntrySettiList().getModel();
        DefaultListModel modelTodokdSetti = (DefaultListModel) getTodokdSettiList().getModel();
        List<Code> codeList = new ArrayList<Code>();
        List<Code> codeList1 = new ArrayList<Code>();
        List<Code> codeList2 = new ArrayList<Code>();
        // The full code list is read once per call and searched in full for every list item, so
        // the work grows with the item count times the code count.
        codeList = CodeUtil.getCodeList(KubunJkcmn.CODE_GAKKOKIGONO, false);
        Code codeNo = null;
        for (int i = 0; i < modelEntrySetti.getSize(); i++) {
            // The inner loop does not stop at a match, so when two codes share a short name the
            // later one in codeList is taken.
            for (Code code : codeList) {
                if (modelEntrySetti.get(i).equals(code.getCodnamR())) {
                    codeNo = CodeUtil.getCode(KubunJkcmn.CODE_GAKKOKIGONO, code.getComp_id().getCodeNo());
                }
            }
            // codeList1 gets one Code per candidate entry, in model order before sorting.
            codeList1.add(codeNo);
        }
        for (int i = 0; i < modelTodokdSetti.getSize(); i++) {
            for (Code code : codeList) {
                if (modelTodokdSetti.get(i).equals(code.getCodnamR())) {
                    codeNo = CodeUtil.getCode(KubunJkcmn.CODE_GAKKOKIGONO, code.getComp_id().getCodeNo());
                }
            }
            codeList2.add(codeNo);
        }

        sortCodeListByDaihyflgAndGkkigono(codeList1);
        sortCodeListByDaihyflgAndGkkigono(codeList2);

        // The old models are emptied and then replaced rather than refilled; JList.setModel also
        // clears the current selection.
        modelEntrySetti.removeAllElements();
        modelTodokdSetti.removeAllElements();

        DefaultListModel listModel1 = new DefaultListModel();
        for (Code code : codeList1) {
            listModel1.addElement(code.getCodnamR());
        }
        DefaultListModel listModel2 = new DefaultListModel();
        for (Code code : codeList2) {
            listModel2.addElement(code.getCodnamR());
        }
        // The JList instances stay the same, so the scroll panes that show them need no change.
        getEntrySettiList().setModel(listModel1);
        getTodokdSettiList().setModel(listModel2);
    }

    /**
     * entrySetti listの取得
     * 
     * @return entrySetti list
     * 
     */
    private JList getEntrySettiList() {
        if (entrySettiList == null) {
            DefaultListModel listModel = new DefaultListModel();
            entrySettiList = new JList(listModel);
        }
        return entrySettiList;
    }

    /**
     * 
     * 印刷ボタンの取得
     * 
     * @return 印刷ボタン
     * 
     */
    private CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setText(MessageManager.getMessage(this.getLocale(), "syoyksdb.button.print"));
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }

        return printButton;
    }

    /**
     * 
     * printButtonのAction
     * 
     */
    protected void printAction() {
        // Same checks and confirmation as downloadAction, with the printD message keys.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this.getConditionPanel(),
                MessageManager.getMessage("syoyksdb.msg.printD"),
                MessageManager.getMessage("syoyksdb.title.printD"), JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            // One request is built here and given to both services below.
            SyoyKsdbRequest request = mappingToRequest(new SyoyKsdbRequest());
            mappingToRequestExceptList(request);
            try {
                logger.debug("共済提出データ作成ダウンロードの実行を依頼します", new Object[] {});

                // 画面初期化
                getDownloadResultPanel().clear();

                // 実行
                long batchId = getSyoyKsdbDLService().print(request);
                // First the download service receives the request, and its batch is monitored in
                // the result panel exactly as in downloadAction.
                logger.debug("共済提出データ作成ダウンロード実行:バッチID=%d", batchId);

                // バッチ監視
                getDownloadResultPanel().startPreview(batchId);

                logger.debug("共済提出データ作成印刷の実行を依頼します", new Object[] {});

                // 画面初期化
                getPrintPreviewPanel().clear();

                // 実行
                long batchId1 = getSyoyKsdbPrintService().print(request);
                // Then the print service receives the same request object; its own batch id goes
                // to the print preview panel.
                logger.debug("共済提出データ作成印刷実行:バッチID=%d", batchId1);

                // バッチ監視
                getPrintPreviewPanel().startPreview(batchId1);

                // 出力結果タブへ移動
                getBodyTabbedPane().setEnabledAt(
                        bodyTabbedPane.indexOfComponent(this.getDownloadResultPanel()), true);
                // The tab shown afterwards is the download result panel; the print preview panel
                // is not added to the tabbed pane in this class.
                getBodyTabbedPane().setSelectedComponent(this.getDownloadResultPanel());

            } catch (Exception ex) {

                // Both submissions share one try block, so if the download submission throws, the
                // print batch is never requested; the error is only logged.
                logger.error(ex, MessageManager.getMessage(this.getLocale(),
                        "syoyksdb.msg.printError"), new Object[] {});
            }
        }

    }

    /**
     * 
     * 支給対象パネルの取得
     * 
     * @return 支給対象パネル
     * 
     */
    private ShikyutaisyoPanel getShikyutaisyoPanel() {
        if (shikyutaisyoPanel == null) {
            shikyutaisyoPanel = new ShikyutaisyoPanel();
            shikyutaisyoPanel.setBounds(new Rectangle(276, 15, 228, 21));
            // Hidden until setControlState sees KYOSAIDATA_SHIKYUHOUKOKU selected.
            shikyutaisyoPanel.setVisible(false);
        }
        return shikyutaisyoPanel;
    }

    /**
     * 
     * 処理内容パネルの取得
     * 
     * @return 処理内容
     * 
     */
    private SyoriNaiyoPanel getSyoriNaiyoPanel() {
        if (syoriNaiyoPanel == null) {
            syoriNaiyoPanel = new SyoriNaiyoPanel();
            // Hidden until setControlState sees KYOSAIDATA_KISOTODOKE selected.
            syoriNaiyoPanel.setVisible(false);
            syoriNaiyoPanel.setBounds(new Rectangle(276, 15, 292, 21));

        }
        return syoriNaiyoPanel;
    }

    /**
     * 画面の状態をリクエストに変換します。
     * 
     * @param <T> リクエストの型
     * @param request リクエスト
     * @return パラメータを設定したリクエスト
     * @throws IllegalArgumentException 画面の状態をリクエストへ設定することに失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        try {
            logger.debug("リクエストへのマッピングを開始します。", new Object[] {});
            // Only the two combo panels are mapped here; the rest of the request is set by
            // mappingToRequestExceptList, which callers run afterwards.
            SwingUtil.mappingComponentToRequest(request, getKyosaiDataknPanel());
            SwingUtil.mappingComponentToRequest(request, getKyosaiDataBaitaiknPanel());
            logger.debug("リクエストへのマッピングを完了しました。", new Object[] {});

            return request;

        } catch (Exception e) {
            // Any failure, checked or unchecked, is rethrown as IllegalArgumentException with the
            // original as its cause, so callers deal with a single unchecked type.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * listを除くリクエストの設定
     * 
     * @param request
     */
    protected void mappingToRequestExceptList(SyoyKsdbRequest request) {

        // The visibility set by setControlState picks the source: ShikyutaisyoPanel supplies
        // syorinen, syoritdy and kysyoykn from its Jsyrdy record; SyoriNaiyoPanel supplies
        // sansttdy from its JSante record.
        if (this.getShikyutaisyoPanel().isVisible()) {
            request.setSyorinen(getShikyutaisyoPanel().getJsyrdy().getComp_id().getSyorinen());
            request.setSyoritdy(getShikyutaisyoPanel().getJsyrdy().getComp_id().getSyoritdy());
            request.setKysyoykn(getShikyutaisyoPanel().getJsyrdy().getKysyoykn());
        } else if (this.getSyoriNaiyoPanel().isVisible()) {
            request.setSansttdy(getSyoriNaiyoPanel().getJSante().getComp_id().getSansttdy());

        } else {
            // Reached when neither sub-panel is visible, that is when the selected kind is neither
            // of the two that setControlState handles.
            Assert.fail("ありえません");
        }
        // kijunDy and the creation date from JKDateUtil.getThisDate are set whichever branch ran
        // above.
        request.setKijunDy(getShikyutaisyoPanel().getJsyrdy().getKijunDy());
        request.setSakuseday(JKDateUtil.getThisDate());
        DefaultListModel modelTodokdSetti = (DefaultListModel) getTodokdSettiList().getModel();
        List<Code> codeList = CodeUtil.getCodeList(KubunJkcmn.CODE_GAKKOKIGONO, false);
        Code codeNo = null;
        // gkkigono and daihyflgs are parallel arrays sized to the output list. Index i holds the
        // code number and cdkan01 flag of the i-th displayed name, so for a list [A, B]
        // gkkigono[0] is A's code number and daihyflgs[1] is B's flag; a name that matches no code
        // leaves null at its index.
        String[] gkkigono = new String[modelTodokdSetti.getSize()];
        String[] daihyflgs = new String[modelTodokdSetti.getSize()];
        for (int i = 0; i < modelTodokdSetti.getSize(); i++) {
            for (Code code : codeList) {
                if (modelTodokdSetti.get(i).equals(code.getCodnamR())) {
                    codeNo = CodeUtil.getCode(KubunJkcmn.CODE_GAKKOKIGONO, code.getComp_id().getCodeNo());
                    gkkigono[i] = codeNo.getComp_id().getCodeNo();
                    daihyflgs[i] =  codeNo.getCdkan01();
                }
            }
        }
        request.setGkkigono(gkkigono);
        request.setDaihyflgs(daihyflgs);

    }

    @Override
    public void clear() {

        // Resets the component values; initList at the end restores the full candidate list and an
        // empty output list.
        SwingUtil.clearState(getComponents());

        // The field is already set here, because initialize builds the tabbed pane in the
        // constructor.
        bodyTabbedPane.setEnabledAt(TAB_INDEX_RESULT, false);

        getMessageViewer().clear();
        reconfigureSyrdyMenu();
        initList();
    }

    /**
     * 入力チェックをおこないます。
     * 
     * @param messageViewer メッセージを表示するオブジェクト
     * @return 入力チェックがOKなら true、エラーありの場合はfalse
     */
    public boolean verify(MessageViewer messageViewer) {

        // メッセージエリアクリア
        messageViewer.clear();

        // result only goes from true to false, and no check returns early, so every failing check
        // adds its message before the single return.
        boolean result = true;

        // 支給対象パネルのチェック
        if (getKyosaiDataknPanel().getKyosaiDataknComboBox().getSelectedKubun()
                .equals(KubunKyuyo.KYOSAIDATA_SHIKYUHOUKOKU)) {
            // The sub-panel that gets checked follows the selected kind, the same rule
            // setControlState uses to decide visibility.
            if (!getShikyutaisyoPanel().verify(messageViewer)) {
                result = false;
            }
        }
        // 処理内容パネルのチェック
        if (getKyosaiDataknPanel().getKyosaiDataknComboBox().getSelectedKubun()
                .equals(KubunKyuyo.KYOSAIDATA_KISOTODOKE)) {
            if (!getSyoriNaiyoPanel().verify(getMessageViewer())) {
                result = false;
            }
        }

        // A missing selection is reported on the combo itself, using the combo's component name as
        // the field label.
        if (!getKyosaiDataknPanel().getKyosaiDataknComboBox().isSelected()) {
            result = false;
            this.addErrorMessage(getKyosaiDataknPanel().getKyosaiDataknComboBox(),
                    "input.required.message", getKyosaiDataknPanel()
                            .getKyosaiDataknComboBox().getName());
        }

        if (!getKyosaiDataBaitaiknPanel().getKyosaiDataBaitaiknComboBox().isSelected()) {
            result = false;
            this.addErrorMessage(getKyosaiDataBaitaiknPanel().getKyosaiDataBaitaiknComboBox(),
                    "input.required.message", getKyosaiDataBaitaiknPanel()
                            .getKyosaiDataBaitaiknComboBox().getName());
        }

        DefaultListModel modelTodokdSetti = (DefaultListModel) getTodokdSettiList().getModel();
        // At least one output item is needed; the message is attached to the add button, and the
        // output label's text names the missing input.
        if (modelTodokdSetti.getSize() == 0) {
            result = false;
            this.addErrorMessage(getAddButton(), "input.required.message", todokdSettiItemLabel
                    .getText());

        }

        // 終了
        return result;
    }

    /**
     * リストを初期化します。
     */
    protected void initList() {

        // Builds a new candidate model from every school code in compareCode order and gives the
        // output list a new empty model, so any names moved earlier are discarded.
        DefaultListModel listModel = new DefaultListModel();

        List<Code> codeList = new ArrayList<Code>();
        codeList = CodeUtil.getCodeList(KubunJkcmn.CODE_GAKKOKIGONO, false);
        sortCodeListByDaihyflgAndGkkigono(codeList);

        for (Code s : codeList) {
            listModel.addElement(s.getCodnamR());
        }

        getEntrySettiList().setModel(listModel);
        getTodokdSettiList().setModel(new DefaultListModel());
    }

    /**
     * Looked up from ApplicationServiceRegistry on every call rather than kept in a field.
     */
    protected SyoyKsdbDLAppService getSyoyKsdbDLService() {

        return (SyoyKsdbDLAppService) ApplicationServiceRegistry
                .getServiceObject(SyoyKsdbDLAppService.class);
    }

    protected SyoyKsdbPrintAppService getSyoyKsdbPrintService() {

        return (SyoyKsdbPrintAppService) ApplicationServiceRegistry
                .getServiceObject(SyoyKsdbPrintAppService.class);
    }

    /**
     * Sorts the given list in place; Collections.sort is stable, so codes that compare equal keep
     * their previous relative order.
     */
    protected void sortCodeListByDaihyflgAndGkkigono(List<Code> codeList) {

        Collections.sort(codeList, new Comparator<Code>() {
            public int compare(Code o1, Code o2) {

                return compareCode(o1, o2);
            }
        });

    }

    /**
     * Puts codes with a non-empty cdkan01 flag first, comparing two different flags as strings,
     * and breaks ties by code number as strings; a null flag counts as empty. Example: flag "1"
     * against a null flag returns -1, so the flagged code comes first; two unflagged codes
     * numbered "05" and "12" give "05" before "12". Because numbers compare as text, "9" sorts
     * after "10".
     */
    protected int compareCode(Code o1, Code o2) {

        String daihyflg1 = StringUtil.nullToEmpty(o1.getCdkan01());
        String daihyflg2 = StringUtil.nullToEmpty(o2.getCdkan01());
        if (!daihyflg1.equals(daihyflg2)) {
            if (StringUtil.isEmpty(daihyflg1)) {
                return 1;
            }
            if (StringUtil.isEmpty(daihyflg2)) {
                return -1;
            }
            return daihyflg1.compareTo(daihyflg2);
        }

        return String.valueOf(o1.getComp_id().getCodeNo()).compareTo(o2.getComp_id().getCodeNo());
    }

    /**
     * Null becomes the empty string; any other value becomes its decimal text, so 7 gives "7".
     */
    protected String integerToString(Integer num) {
        if (num == null) {
            return "";
        }
        return String.valueOf(num);
    }

    /**
     * Pads a numeric string to at least two digits: "3" gives "03", "12" stays "12", "123" stays
     * "123". Input that StringUtil.isEmpty reports as empty returns "", and other text is parsed
     * with new Integer, so non-numeric input throws NumberFormatException.
     */
    protected String format(String num) {
        DecimalFormat df = new DecimalFormat("00");
        if (StringUtil.isEmpty(num)) {
            return "";
        }

        return df.format(new Integer(num));
    }

    /**
     * 代表者項目の取得
     * 
     * @return 代表者名
     */
    protected String getDyhyonam() {

        // Collects the short names of codes whose cdkan01 equals FLAG_ON's value and returns the
        // first of them in getCodeList order, or "" when no code carries that flag.
        List<String> dyhyonamList = new ArrayList<String>();

        List<Code> codeList = CodeUtil.getCodeList(KubunJkcmn.CODE_GAKKOKIGONO, false);

        for (Code code : codeList) {
            if (StringUtil.nullToEmpty(code.getCdkan01()).equals(KubunCommon.FLAG_ON.getValue())) {
                dyhyonamList.add(code.getCodnamR());
            }

        }
        if (dyhyonamList.size() == 0) {
            return "";
        }

        return dyhyonamList.get(0);

    }
}
