/*
 * Shows the slip list for a fund-transfer payment balance screen and starts a payment batch for
 * the slips checked in it. Each getter builds its control on first call and returns the same
 * instance afterwards, so the constructor's initialize call assembles the whole layout once. The
 * parent SharJtmbPanel fills the table through one of the two setResult methods; both set the
 * count label and the data, then colour rows that the utility reports as unpaid. Pressing execute
 * requires at least one checked row and a Yes in the confirm dialog, then sends the checked rows
 * together with the parent's current company code and selected history row to the application
 * service, and moves the parent's tabs to the batch result view.
 */
package com.belnonex.campus.system.kaike.shar.jtmb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.kaike.shar.jtmb.app.SharJtmbAppService;
import com.belnonex.campus.system.kaike.shar.jtmb.bean.SharJtmbRequest;
import com.belnonex.campus.system.kaike.shar.jtmb.bean.SharJtmbResponse;
import com.belnonex.campus.system.kaike.shar.jtmb.bean.SharJtmbUpdateRequest;
import com.belnonex.campus.system.kaike.shar.jtmb.util.SharJtmbUtil;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * 資金移動支払残高一覧-伝票画面.
 */
public class SharJtmbDenpyoPanel extends CPanel {
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -239793281581675682L;
    
    /** リスト各項目のカラムサイズ. */
    private static final int[] COLSIZE = {36, 81, 101, 101, 101, 353, 121};
    
    /** チェックボックスのカラム. */
    private static final int CHECK_BOX_COL = 0;
    
    /** 伝票情報一括処理場所Panel. */
    private CPanel denpyoInfoConBorderPanel;

    /** 検索結果表示ラベル. */
    private CLabel serchListHeaderCountLabel;
    
    /** 伝票情報一覧Panel. */
    private CScrollPane denpyoListScrollPane;
    
    /** 伝票情報リストTable. */
    private CListTable<SharJtmbResponse> denpyoListTable;

    /** 全選択ボタン. */
    private CButton allSelectBottun;
    
    /** 全解除ボタン. */
    private CButton allReleaseButton;
    
    /** 実行ボタン. */
    private CButton executeButton;
    
    /**
     * コンストラクタ.
     */
    public SharJtmbDenpyoPanel() {
        super();
        // 画面を初期化する。
        initialize();
    }
    
    /**
     * 画面を初期化する。
     */
    protected void initialize() {
        // 伝票情報一括処理場所Panelを追加する。
        this.add(getDenpyoInfoConBorderPanel());
        // 実行ボタン
        this.add(getExecuteButton());
    }
    
    /**
     * 伝票情報一括処理場所設定.
     * @return 伝票情報一括処理場所Panel
     */
    protected CPanel getDenpyoInfoConBorderPanel() {
        // Children are added only inside this null check, so calling the getter again never adds
        // the label, scroll pane or buttons a second time.
        if (denpyoInfoConBorderPanel == null) {
            denpyoInfoConBorderPanel = new CPanel();
            denpyoInfoConBorderPanel.setTitleLetterMessage("sharjtmb.title.denpyou");
            denpyoInfoConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 507));
            denpyoInfoConBorderPanel.add(getSerchListHeaderCountLabel());
            denpyoInfoConBorderPanel.add(getDenpyoListScrollPane());
            denpyoInfoConBorderPanel.add(getAllSelectBottun());
            denpyoInfoConBorderPanel.add(getAllReleaseButton());
        }
        return denpyoInfoConBorderPanel;
    }
    
    /**
     * 検索結果ヘッダーラベル設定.
     * 
     * @return 検索結果表示ラベル
     */
    protected CLabel getSerchListHeaderCountLabel() {
        if (serchListHeaderCountLabel == null) {
            serchListHeaderCountLabel = new CLabel();
            serchListHeaderCountLabel.setBounds(new Rectangle(9, 15, 107, 16));
            // The label starts with a count of 0 under this message key; the setResult methods
            // later replace it with the actual row count under a different key.
            serchListHeaderCountLabel.setMessageWithParams("serchListHeadercom.title.findresult", "0");
        }
        return serchListHeaderCountLabel;
    }

    /**
     * 伝票情報一覧Panel設定.
     * 
     * @return 伝票情報一覧Panel
     */
    protected CScrollPane getDenpyoListScrollPane() {
        if (denpyoListScrollPane == null) {
            denpyoListScrollPane = new CScrollPane();
            denpyoListScrollPane.setBounds(new Rectangle(6, 31, 912, 423));
            // The vertical scroll bar stays visible even when every row fits, so the viewport
            // width stays the same whatever the row count.
            denpyoListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            denpyoListScrollPane.setViewportView(getDenpyoListTable());
        }
        return denpyoListScrollPane;
    }
    
    /**
     * 伝票情報一覧Table設定.
     * 
     * @return 伝票情報Table
     */
    @SuppressWarnings("unchecked")
    protected CListTable<SharJtmbResponse> getDenpyoListTable() {
        // Column order matters: the checkbox column is added first, and other methods read column
        // index CHECK_BOX_COL (0) and cast its value to CCheckBox, so inserting a column before it
        // would break those casts.
        if (denpyoListTable == null) {
            denpyoListTable = new CListTable<SharJtmbResponse>();
            // With automatic resizing off, the widths set from COLSIZE at the end of this block
            // are kept as given instead of being stretched to the viewport.
            denpyoListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            denpyoListTable.setAutoResizeColumnWidth(false);
            // 行選択だけ許可する
            denpyoListTable.setRowSelectionAllowed(true);
            denpyoListTable.setColumnSelectionAllowed(false);
            // テーブルの自動ソーティングを禁止にする
            denpyoListTable.setSortable(false);
            // 列のドラッグ禁止
            denpyoListTable.getTableHeader().setReorderingAllowed(false);
            // テーブルヘッダ_高さ
            denpyoListTable.setTableHeaderHeight(21);
            // リスト_行高さ
            denpyoListTable.setRowHeight(21);
            // 表をダブルクリックした時呼ばれるイベントを定義する。
            denpyoListTable.addListDClickListener(new CListSelectedListener() {
                /**
                 * コンポーネント選択イベントの処理を行う。
                 * @param e 文書選択イベント
                 */
                public void selected(CListSelectedEvent e) {
                    // 選択データ表示CFを呼び出す
                    denpyoTableDClickAction();
                }
            });
            // 取戻し
            denpyoListTable.addItem("sharjtmb.item.torimodosi", new SelectCheckBoxOperator<SharJtmbResponse>() {
                // A new centred checkbox is created for each row; its selected state is what the
                // execute, select-all and history-mode code read and write through getValueAt.
                protected CCheckBox createCheckBox(int row) {
                    CCheckBox checkBox = new CCheckBox();
                    checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                    return checkBox;
                }
            });
            // 支払日付
            denpyoListTable.addDateItem("sharjtmb.ite.siharaihiduke",
                    "denpyody",
                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            // 伝票番号
            denpyoListTable.addItem("sharjtmb.item.denpyobango", "denpyono");
            // 支払状況
            denpyoListTable.addKubunItem("sharjtmb.item.siharaijotai",
                    "shrjyokn",
                    KubunKaikeCategory.SHRJYOKN,
                    KubunDisplayType.NAME
                    );
            // 支払単位
            denpyoListTable.addCodeItem("sharjtmb.item.siharaitani",
                    "shtanicd",
                    KubunHojin.CODE_SHTANI,
                    CodeDisplayType.CODNAM_R);
            // 摘要
            denpyoListTable.addItem("sharjtmb.item.tekiyo", "mstkycd");
            // 金額 
            // 数値の右寄せ
            denpyoListTable.addItem("sharjtmb.item.kingaku", new DefaultPropertyOperator<SharJtmbResponse>() {
                // The amount column shows a formatted string from getDnpyoyen instead of the raw
                // value, and the alignment argument below right-aligns it.
                @Override
                public Object getProperty(SharJtmbResponse response) {
                    return HJNumberUtil.convertToNumberFormatString(response.getDnpyoyen());
                }
            },
                SwingConstants.RIGHT
            );

            // テーブルヘッダ幅セット
            for (int i = 0; i < COLSIZE.length; i++) {
                denpyoListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return denpyoListTable;
    }
    
    /**
     * 資金移動支払残高一覧-伝票 アプリケーションインターフェースの取得.
     * @return 資金移動支払残高一覧-伝票 アプリケーションインターフェース
     */
    protected SharJtmbAppService getSharJtmbAppService() {
        // アプリケーションの取得を行う。
        return (SharJtmbAppService) ApplicationServiceRegistry.getServiceObject(SharJtmbAppService.class);
    }
    
    /**
     * 全選択ボタンの取得.
     * @return allSelectButton ALL選択ボタン
     */
    protected CButton getAllSelectBottun() {
        // The select-all button sits at (6, 460) inside the border panel and checks every row
        // through setSelectAll(true); the history-mode fill disables it.
        if (allSelectBottun == null) {
            allSelectBottun = new CButton();
            allSelectBottun.setLocation(new Point(6, 460));
            allSelectBottun.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectBottun.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setSelectAll(true);
                }
            });
        }
        return allSelectBottun;
    }

    /**
     * 全解除ボタン.
     * @return 全解除ボタン
     */
    protected CButton getAllReleaseButton() {
        // The release button sits at (120, 460), beside select-all, and unchecks every row through
        // setSelectAll(false).
        if (allReleaseButton == null) {
            allReleaseButton = new CButton();
            allReleaseButton.setLocation(new Point(120, 460));
            allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allReleaseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setSelectAll(false);
                }
            });
        }
        return allReleaseButton;
    }
    
    /**
     * 実行ボタン.
     * @return 実行ボタン
     */
    protected CButton getExecuteButton() {
        // Unlike the selection buttons, the execute button is added straight to this panel, not to
        // the border panel, at coordinates taken from HJConst.
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(
                    new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // ボタン処理を実行する
                    executeButtonAction();
                }
            });
        }
        return executeButton;
    }
    
    /**
     * 選択データ表示CF呼出する.
     */
    protected void denpyoTableDClickAction() {
        
        // The selected view row is converted to a model row before reading its data, so the
        // double-clicked row's own record is used.
        SharJtmbResponse data = 
            getDenpyoListTable().getData(getDenpyoListTable().getSelectedModelRow());
        // The company code comes from the ancestor SharJtmbPanel's current request, not from the
        // row; it is sent with the row's slip id and slip type code as the three keys the
        // NijiDnprCF dialog receives.
        SharJtmbRequest findRequest = ((SharJtmbPanel) SwingUtil.getParent(SharJtmbPanel.class, this))
                .getNowExecRequest();
        Map<String, Object> request = new HashMap<String, Object>();    
        request.put("denpyId", data.getDenpyId());        
        request.put("kaisyocd", findRequest.getKaisyocd());
        request.put("dnpsbtcd", data.getDnpsbtcd());
        FunctionUtil.showFunctionDialog("NijiDnprCF", request, this);      
    }
    
	/**
	 * 実行ボタン押下時に呼出される処理.
	 */
    protected void executeButtonAction() {
        // メッセージをクリアする
        getMessageViewer().clear();
        // 選択０件チェック
        boolean selected = false;
        // The loop stops at the first checked row, so selected is true only if at least one row is
        // checked; with an empty table the loop never runs and the error below is shown.
        for (int i = 0; i < getDenpyoListTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getDenpyoListTable().getValueAt(i, CHECK_BOX_COL);
            selected = checkBox.isSelected();
            if (selected) {
                break;
            }
        }
        if (!selected) {
            // 選択０件の場合はエラーを表示する
            addErrorMessage(null, "sharjtmb.msg.sentakukagen");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        // 実行確認ダイアログを表示する
        Object[] msg = new Object[] {
            MessageManager.getMessage("sharjtmb.batch.dialog.message")
        };
        // Only a Yes answer continues; No or closing the dialog returns without sending anything.
        int result = JOptionPane.showConfirmDialog(
            this, msg,
            MessageManager.getMessage("sharjtmb.batch.dialog.title"),
            JOptionPane.YES_NO_OPTION);
        
        if (result == JOptionPane.YES_OPTION) {
            // 選択された伝票情報を抽出
            List<SharJtmbResponse> selectRes = new ArrayList<SharJtmbResponse>();
            // Checked rows are collected in table order; for example, with rows 0 and 2 checked
            // out of three, the request holds those two records in that order.
            for (int i = 0; i < getDenpyoListTable().getRowCount(); i++) {
                CCheckBox checkBox = (CCheckBox) getDenpyoListTable().getValueAt(i, CHECK_BOX_COL);
                if (checkBox.isSelected()) {
                    selectRes.add(getDenpyoListTable().getData(i));
                }
            }
        
            // 自身の親
            SharJtmbPanel mainPanel = (SharJtmbPanel) SwingUtil.getParent(SharJtmbPanel.class, this);
            // 選択中の支払履歴情報
            SharJtmbResponse data = mainPanel.getSharJykbSiharaRirekiPanel().getNowExecSelectedData();
            
            // 支払データ作成用Requestを設定する
            SharJtmbUpdateRequest updateRequest = new SharJtmbUpdateRequest();
            // If no history row is selected in the history panel, the history id, processing
            // number, date and content are left unset and only the slip list and company code are
            // sent.
            if (data != null) {
                updateRequest.setKzrrkId(data.getKzrrkId());
                updateRequest.setKzsyrino(data.getKzsyrino());
                // The payment date in the request is taken from the history row's syorisdy value.
                updateRequest.setSiharady(data.getSyorisdy());
                updateRequest.setKzanaiyo(data.getKzanaiyo());
            }
            
            updateRequest.setResponses(selectRes);
            updateRequest.setKaisyocd(mainPanel.getNowExecRequest().getKaisyocd());
            
            // バッチ処理実行(支払)
            long id = getSharJtmbAppService().executeBatch(updateRequest);
            // バッチ処理状況を表示する
            mainPanel.getBatchResultPanel().clear();
            mainPanel.getBatchResultPanel().startPreview(id);
            // After submission the history and slip tabs are disabled and the batch result tab is
            // enabled and then selected, leaving only the result view usable in the parent's
            // tabbed pane.
            mainPanel.getMainTabbedPane().setEnabledComponent(mainPanel.getSharJykbSiharaRirekiPanel(), false);
            mainPanel.getMainTabbedPane().setEnabledComponent(mainPanel.getSharJykbDenpyoPanel(), false);
            mainPanel.getMainTabbedPane().setEnabledComponent(mainPanel.getBatchResultPanel(), true);
            // フォーカスをバッチ処理状況表示タブに移動
            mainPanel.getMainTabbedPane().setSelectedComponent(mainPanel.getBatchResultPanel());
        }
    }
    
    /**
     * 取戻した支払履歴情報元に、伝票を検索する、検索結果のリストを表示する.
     * 
     * @param responseList 伝票情報リスト
     */
    public void setResultResponseListFromCondition(List<SharJtmbResponse> responseList) {
        // 一括選択の全選択ボタンを活性化
        getAllSelectBottun().setEnabled(true);
        // 全解除ボタンを活性化
        getAllReleaseButton().setEnabled(true);
        // 検索結果表示ラベル
        getSerchListHeaderCountLabel().setMessageWithParams("sharjtmb.ilabel.count", responseList.size());
        // 伝票情報一覧Tableを設定
        getDenpyoListTable().setDataList(responseList);
        // 未払伝票の行背景色を設定
        paintDenpyoListTableRowBgColor();
    }
    
    /**
     * 支払履歴情報元に、伝票を検索する、検索結果のリストを表示する.
     * 
     * @param responseList 伝票情報リスト
     */
    public void setResultResponseListFromRireki(List<SharJtmbResponse> responseList) {
        // 一括選択の全選択ボタンを非活性化
        getAllSelectBottun().setEnabled(false);
        // 全解除ボタンを非活性化
        getAllReleaseButton().setEnabled(false);
        // 検索結果表示ラベル
        getSerchListHeaderCountLabel().setMessageWithParams("sharjtmb.ilabel.count", responseList.size());
        // 伝票情報一覧Tableを設定
        getDenpyoListTable().setDataList(responseList);
        // 未払伝票の行背景色を設定
        paintDenpyoListTableRowBgColor();
        
        // 伝票情報リストより、「取戻」チェックボックス欄がＯＮで表示する
        // 「取戻」チェックボックス欄を設定するが、非活性化にする
        for (int i = 0; i < getDenpyoListTable().getRowCount(); i++) {
            // In history mode every row is shown checked and its checkbox disabled, and the
            // select-all and release buttons were disabled above, so the user cannot change which
            // slips are marked.
            CCheckBox checkBox = (CCheckBox) getDenpyoListTable().getValueAt(i, CHECK_BOX_COL);
            checkBox.setSelected(true);
            checkBox.setEnabled(false);
        }
        // Repaint is needed because the checkboxes were changed directly rather than through the
        // table's data, so the table would not redraw them by itself.
        getDenpyoListTable().repaint();
    }
    
    /**
     * 支払残高をすべて選択する.
     * 
     * @param select 選択・非選択
     */
    protected void setSelectAll(boolean select) {
        // Every row's checkbox is set, including checkboxes that history mode disabled; in that
        // mode the buttons that call this method are disabled.
        for (int i = 0; i < getDenpyoListTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getDenpyoListTable().getValueAt(i, CHECK_BOX_COL);
            checkBox.setSelected(select);
        }
        getDenpyoListTable().repaint();
    }
    
    /**
     * 支払残があるの伝票の背景色を設定する.
     */
    protected void paintDenpyoListTableRowBgColor() {
        // A new map is built on each call from the rows currently in the table; rows with no entry
        // keep the default background.
        Map<Integer, Color> colorMap = new HashMap<Integer, Color>();
        // 伝票の情報で支払残があるかどうかの判断処理
        for (int i = 0; i < getDenpyoListTable().getRowCount(); i++) {
            // Rows are read by view index i, the same index that is used as the key in the colour
            // map.
            SharJtmbResponse rowData = (SharJtmbResponse) getDenpyoListTable().getViewData(i);
            // Only rows that SharJtmbUtil.isMibaraiDenpyo reports as unpaid get a pink background;
            // for example, if rows 1 and 4 are unpaid, the map holds {1: PINK, 4: PINK}.
            if (SharJtmbUtil.isMibaraiDenpyo(rowData)) {
                colorMap.put(i, Color.PINK);
            }
        }
        getDenpyoListTable().setRowBgColorMap(colorMap);
        getDenpyoListTable().repaint();
    }
}
