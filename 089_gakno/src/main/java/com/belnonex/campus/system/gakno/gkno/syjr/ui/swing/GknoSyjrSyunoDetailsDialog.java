/*
 * Shows a dialog with the details of one collection record. The top panel shows the collection
 * year, kind, reduction reason and remark. The middle panel shows the income date and school short
 * name, and the bottom panel holds a table of amounts per item with a blank row and a total row.
 * Each component is built lazily by its getter, and the constructors call initialize, which pulls
 * the whole tree in through getMainPanel. The caller then passes two responses to
 * setGknoSyjrSyunoDialog, which stores them and fills the labels and table from them and from two
 * application services. When the details button is pressed, the stored responses are handed on to
 * GknoSyjrSyunoMeisaiDialog.
 */
package com.belnonex.campus.system.gakno.gkno.syjr.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.domain.gakno.common.bean.FindMaxSyrrkInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindMaxSyrrkInfoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindSyunoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.gakno.common.util.GNDateUtil;
import com.belnonex.campus.system.gakno.gkno.syjr.app.GknoSyjrAppService;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoDetailsRequest;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoDetailsResponse;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * GknoSyjrSyunoDetailsDialogクラス<br/>
 * 収納詳細情報ダイアログ
 */
public class GknoSyjrSyunoDetailsDialog extends CDialog {
    private static final long serialVersionUID = -8380554046451177625L;

    /** 列幅 */
    private static final int[] COLSIZE = {
        130, 120, 120, 120
    };

    /**
     * HTML_START, HTML_END and NEWLINE are used only by getReturnStr, which wraps a long remark in
     * HTML so the label renders each <br> as a line break.
     */
    private static final String HTML_START = "<html>";
    private static final String HTML_END = "</html>";
    private static final String NEWLINE = "<br>";

    /** 応答区改行文字数 */
    private static final int RETURNNUM = 70;

    /** メインパネル */
    private CPanel mainPanel;

    /** 徴収情報ボーダーパネル **/
    private CPanel cyosyuInfoBorderPanel;

    /** 徴収年度部アイテムラベル **/
    private CItemLabel cyosynenItemLabel;
    /** 徴収年度部ラベル **/
    private CLabel cyosynenLabel;
    /** 徴収種別部アイテムラベル **/
    private CItemLabel cysykicdItemLabel;
    /** 徴収種別部ラベル **/
    private CLabel cysykicdLabel;
    /** 減免事由(減免事由)部アイテムラベル **/
    private CItemLabel bnoenocdItemLabel;
    /** 減免事由(減免事由)部ラベル **/
    private CLabel bnoenocdLabel;
    /** 応答区部アイテムラベル **/
    private CItemLabel cyosyrmkItemLabel;
    /** 応答区部ラベル **/
    private CLabel cyosyrmkLabel;

    /** 収納情報ボーダーパネル **/
    private CPanel syunoInfoBorderPanel;

    /** 収入日部アイテムラベル **/
    private CItemLabel syunoudyItemLabel;
    /** 収入日部ラベル **/
    private CLabel syunoudyLabel;
    /** 学校コード(校名略称)部アイテムラベル **/
    private CItemLabel gakkozcdItemLabel;
    /** 学校コード(校名略称)部ラベル **/
    private CLabel gakkozcdLabel;

    /** 収納明細ボーダーパネル **/
    private CPanel syunoDetailsBorderPanel;
    /** 収納明細部テーブルスクロールバー **/
    private CTableScrollPane syunoDetailsListTableScrollPane;
    /** 収納明細部リストテーブル **/
    private CListTable<GknoSyjrSyunoDetailsResponse> syunoDetailsListTable;
    /** 収納明細部ボタン **/
    private CButton syunoMeisaiButton;

    /** 閉ボタン **/
    private CButton closeButton;

    /** 対象情報レスポンス */
    private FindTaisyoInfoResponse taisyoInfoResponse = new FindTaisyoInfoResponse();

    /** 収納情報レスポンス */
    private FindSyunoResponse gknoSyjrSyunoResponse = new FindSyunoResponse();

    /**
     * GknoSyjrSyunoDetailsDialogコンストラクタ
     */
    public GknoSyjrSyunoDetailsDialog() {
        // Builds the component tree right after the base dialog exists, so size, title and content
        // are in place before any data is set.
        super();
        initialize();
    }

    /**
     * GknoSyjrSyunoDetailsDialogコンストラクタ
     *
     * @param owner 親フレーム
     */
    public GknoSyjrSyunoDetailsDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 初期化する。
     */
    protected void initialize() {
        /* ダイアログのサイズを設定する。 */
        setSize(544, 517);

        /* ウィンドウタイトルを表示する文字列を読み込みタイトルに設定する。 */
        setTitle(MessageManager.getMessage("gknosyjr.dtitle.detailsdialog"));

        /* メインパネルを設定する。 */
        setContentPane(getMainPanel());
    }

    /**
    * メインパネルを取得する。
    *
    * @return メインパネル
    */
    protected CPanel getMainPanel() {
        // The first call builds the panel and pulls in every child through its own getter, so the
        // whole tree exists once this returns; later calls return the same instance. The children
        // are stacked top to bottom at y 6, 154, 228 and 453 inside the 544 by 517 dialog.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getCyosyuInfoBorderPanel());
            mainPanel.add(getSyunoInfoBorderPanel());
            mainPanel.add(getSyunoDetailsBorderPanel());
            mainPanel.add(getCloseButton());
        }

        return mainPanel;
    }

    /**
     * 徴収情報ボーダーパネルを取得する。
     *
     * @return 徴収情報ボーダーパネル
     */
    protected CPanel getCyosyuInfoBorderPanel() {
        if (cyosyuInfoBorderPanel == null) {
            cyosyuInfoBorderPanel = new CPanel();
            // At x 9 with width 520 the panel fits inside the 544-wide dialog. Its height of 146
            // holds caption rows at y 15, 42, 68 and 95, and the last row is two text lines tall.
            cyosyuInfoBorderPanel.setBounds(new Rectangle(9, 6, 520, 146));
            cyosyuInfoBorderPanel.setTitleLetterMessage("gknosyjr.ptitle.detailsdialogcyosyuinfo");
            cyosyuInfoBorderPanel.add(getCyosynenItemLabel());
            cyosyuInfoBorderPanel.add(getCyosynenLabel());
            cyosyuInfoBorderPanel.add(getCysykicdItemLabel());
            cyosyuInfoBorderPanel.add(getCysykicdLabel());
            cyosyuInfoBorderPanel.add(getBnoenocdItemLabel());
            cyosyuInfoBorderPanel.add(getBnoenocdLabel());
            cyosyuInfoBorderPanel.add(getCyosyrmkItemLabel());
            cyosyuInfoBorderPanel.add(getCyosyrmkLabel());
        }
        return cyosyuInfoBorderPanel;
    }

    /**
     * 徴収年度部アイテムラベルを取得する。
     *
     * @return 徴収年度部アイテムラベル
     */
    protected CItemLabel getCyosynenItemLabel() {
        if (cyosynenItemLabel == null) {
            cyosynenItemLabel = new CItemLabel();
            // Caption labels sit at x 6 with width 81, and the matching value labels start at x
            // 93, which leaves a 6-pixel gap.
            cyosynenItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            cyosynenItemLabel.setMessage("gknosyjr.ptitle.detailsdialogcyosynen");
        }
        return cyosynenItemLabel;
    }

    /**
     * 徴収年度部ラベルを取得する。
     *
     * @return 徴収年度部ラベル
     */
    protected CLabel getCyosynenLabel() {
        if (cyosynenLabel == null) {
            cyosynenLabel = new CLabel();
            // setCyosyuInfo fills this with the collection year passed through
            // GNDateUtil.convertNendoToFormattedString.
            cyosynenLabel.setBounds(new Rectangle(93, 15, 81, 21));
        }
        return cyosynenLabel;
    }

    /**
     * 徴収種別部アイテムラベルを取得する。
     *
     * @return 徴収種別部アイテムラベル
     */
    protected CItemLabel getCysykicdItemLabel() {
        if (cysykicdItemLabel == null) {
            cysykicdItemLabel = new CItemLabel();
            cysykicdItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
            cysykicdItemLabel.setMessage("gknosyjr.ptitle.detailsdialogcysykicd");
        }
        return cysykicdItemLabel;
    }

    /**
     * 徴収種別部ラベルを取得する。
     *
     * @return 徴収種別部ラベル
     */
    protected CLabel getCysykicdLabel() {
        if (cysykicdLabel == null) {
            cysykicdLabel = new CLabel();
            // setCyosyuInfo fills this with the short code name that CodeUtil looks up for the
            // collection kind code.
            cysykicdLabel.setBounds(new Rectangle(93, 42, 201, 21));
        }
        return cysykicdLabel;
    }

    /**
     * 減免事由(減免事由)部アイテムラベルを取得する。
     *
     * @return 減免事由(減免事由)部アイテムラベル
     */
    protected CItemLabel getBnoenocdItemLabel() {
        if (bnoenocdItemLabel == null) {
            bnoenocdItemLabel = new CItemLabel();
            bnoenocdItemLabel.setBounds(new Rectangle(6, 68, 81, 21));
            bnoenocdItemLabel.setMessage("gknosyjr.ptitle.detailsdialogbnoenocd");
        }
        return bnoenocdItemLabel;
    }

    /**
     * 減免事由(減免事由)部ラベルを取得する。
     *
     * @return 減免事由(減免事由)部ラベル
     */
    protected CLabel getBnoenocdLabel() {
        if (bnoenocdLabel == null) {
            bnoenocdLabel = new CLabel();
            // Wider than the other value labels because it shows the reduction code name followed
            // by the free-text reason, both joined in getBnoenocdStr.
            bnoenocdLabel.setBounds(new Rectangle(93, 68, 417, 21));
        }
        return bnoenocdLabel;
    }

    /**
     * 応答区部アイテムラベルを取得する。
     *
     * @return 応答区部アイテムラベル
     */
    protected CItemLabel getCyosyrmkItemLabel() {
        if (cyosyrmkItemLabel == null) {
            cyosyrmkItemLabel = new CItemLabel();
            cyosyrmkItemLabel.setBounds(new Rectangle(6, 95, 81, 21));
            cyosyrmkItemLabel.setMessage("gknosyjr.ptitle.detailsdialogcyosyrmk");
        }
        return cyosyrmkItemLabel;
    }

    /**
     * 応答区部ラベルを取得する。
     *
     * @return 応答区部ラベル
     */
    protected CLabel getCyosyrmkLabel() {
        if (cyosyrmkLabel == null) {
            cyosyrmkLabel = new CLabel();
            // At 42 pixels the label is about two text rows high, enough for a remark that
            // getReturnStr breaks into two lines. Top alignment keeps a single short line at the
            // top rather than centred.
            cyosyrmkLabel.setBounds(new Rectangle(93, 95, 411, 42));
            cyosyrmkLabel.setVerticalAlignment(SwingConstants.TOP);
            // Binds the label to the cyosyrmk property name, and setCyosyuInfo also sets its text
            // directly.
            cyosyrmkLabel.setMappingFromPropertyName("cyosyrmk");
        }
        return cyosyrmkLabel;
    }

    /**
     * 収納情報ボーダーパネルを取得する。
     *
     * @return 収納情報ボーダーパネル
     */
    protected CPanel getSyunoInfoBorderPanel() {
        if (syunoInfoBorderPanel == null) {
            syunoInfoBorderPanel = new CPanel();
            // Placed just below the collection panel, which ends at 6 + 146 = 152, leaving a
            // 2-pixel gap.
            syunoInfoBorderPanel.setBounds(new Rectangle(9, 154, 520, 72));
            syunoInfoBorderPanel.setTitleLetterMessage("gknosyjr.ptitle.detailsdialogsyunoinfo");
            syunoInfoBorderPanel.add(getSyunoudyItemLabel());
            syunoInfoBorderPanel.add(getSyunoudyLabel());
            syunoInfoBorderPanel.add(getGakkozcdItemLabel());
            syunoInfoBorderPanel.add(getGakkozcdLabel());
        }
        return syunoInfoBorderPanel;
    }

    /**
     * 収入日部アイテムラベルを取得する。
     *
     * @return 収入日部アイテムラベル
     */
    protected CItemLabel getSyunoudyItemLabel() {
        if (syunoudyItemLabel == null) {
            syunoudyItemLabel = new CItemLabel();
            syunoudyItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            syunoudyItemLabel.setMessage("gknosyjr.ptitle.detailsdialogsyunoudy");
        }
        return syunoudyItemLabel;
    }

    /**
     * 収入日部ラベルを取得する。
     *
     * @return 収入日部ラベル
     */
    protected CLabel getSyunoudyLabel() {
        if (syunoudyLabel == null) {
            syunoudyLabel = new CLabel();
            // setSyunoInfo fills this with the income date in slash format. The label is left
            // unchanged when the service returns no record.
            syunoudyLabel.setBounds(new Rectangle(93, 15, 81, 21));
        }
        return syunoudyLabel;
    }

    /**
     * 学校コード(校名略称)部アイテムラベルを取得する。
     *
     * @return 学校コード(校名略称)部アイテムラベル
     */
    protected CItemLabel getGakkozcdItemLabel() {
        if (gakkozcdItemLabel == null) {
            gakkozcdItemLabel = new CItemLabel();
            gakkozcdItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
            gakkozcdItemLabel.setMessage("gknosyjr.ptitle.detailsdialoggakkozcd");
        }
        return gakkozcdItemLabel;
    }

    /**
     * 学校コード(校名略称)部ラベルを取得する。
     *
     * @return 学校コード(校名略称)部ラベル
     */
    protected CLabel getGakkozcdLabel() {
        if (gakkozcdLabel == null) {
            gakkozcdLabel = new CLabel();
            // Shows the school short name returned by findMaxSyrrkInfo in setSyunoInfo.
            gakkozcdLabel.setBounds(new Rectangle(93, 42, 141, 21));
            syunoudyLabel.setMappingFromPropertyName("koznamR");
        }
        return gakkozcdLabel;
    }

    /**
     * 収納明細ボーダーパネルを取得する。
     *
     * @return 収納明細ボーダーパネル
     */
    protected CPanel getSyunoDetailsBorderPanel() {
        if (syunoDetailsBorderPanel == null) {
            syunoDetailsBorderPanel = new CPanel();
            // Starts at 154 + 72 + 2 = 228 and ends at 447. It holds the table at the top and the
            // details button below it at y 186.
            syunoDetailsBorderPanel.setBounds(new Rectangle(9, 228, 520, 219));
            syunoDetailsBorderPanel.setTitleLetterMessage("gknosyjr.ptitle.detailsdialogsyunoDetails");
            syunoDetailsBorderPanel.add(getSyunoDetailsListTableScrollPane());
            syunoDetailsBorderPanel.add(getSyunoMeisaiButton());
        }
        return syunoDetailsBorderPanel;
    }

    /**
     * 収納明細部テーブルスクロールバーを取得する。
     *
     * @return 収納明細部テーブルスクロールバー
     */
    protected CTableScrollPane getSyunoDetailsListTableScrollPane() {
        if (syunoDetailsListTableScrollPane == null) {
            syunoDetailsListTableScrollPane = new CTableScrollPane();
            syunoDetailsListTableScrollPane.setBounds(new Rectangle(6, 15, 508, 165));
            // The vertical bar is always shown, so the viewport width does not shift as rows are
            // added. The horizontal bar appears only when the COLSIZE widths exceed the viewport.
            syunoDetailsListTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            syunoDetailsListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            syunoDetailsListTableScrollPane.setViewportView(getSyunoDetailsListTable());
        }
        return syunoDetailsListTableScrollPane;
    }

    /**
     * 収納明細部リストテーブルを取得する。
     *
     * @return 収納明細部リストテーブル
     */
    protected CListTable<GknoSyjrSyunoDetailsResponse> getSyunoDetailsListTable() {
        if (syunoDetailsListTable == null) {
            syunoDetailsListTable = new CListTable<GknoSyjrSyunoDetailsResponse>();
            // Auto resize is off so the preferred widths from COLSIZE are kept rather than
            // stretched. Sorting and column reordering are off so the blank and total rows added
            // in setsyunoDetails stay last and the columns keep the order COLSIZE assumes.
            syunoDetailsListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            syunoDetailsListTable.setAutoResizeColumnWidth(false);
            syunoDetailsListTable.setColumnSelectionAllowed(false);
            syunoDetailsListTable.setSortable(false);
            syunoDetailsListTable.getTableHeader().setReorderingAllowed(false);
            // Called inside the lazy block after the field is assigned. Its calls back into
            // getSyunoDetailsListTable therefore return this same table instead of building
            // another.
            initializeSyunoDetailsListTable();
        }
        return syunoDetailsListTable;
    }

    /**
     * 収納明細ボタンを取得する。
     *
     * @return 収納明細ボタン
     */
    protected CButton getSyunoMeisaiButton() {
        if (syunoMeisaiButton == null) {
            syunoMeisaiButton = new CButton();
            syunoMeisaiButton.setMessage("gknosyjr.button.detailsdialogsyunodetails");
            syunoMeisaiButton.setBounds(new Rectangle(364, 186, 150, 24));
            // The shortcut is the first character of the resource message, so that message must be
            // non-empty or charAt(0) throws.
            syunoMeisaiButton.setShortCutKey(MessageManager.getMessage(
                "gknosyjr.button.detailsdialogsyunodetails.shortcut").charAt(0));
            // The button starts enabled. setsyunoDetails disables it when the service returns no
            // rows or when no row carries a received amount.
            syunoMeisaiButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    syunoMeisaiButtonAction();
                }
            });
        }
        return syunoMeisaiButton;
    }

    /**
     * 閉ボタンを取得する。
     *
     * @return 閉ボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            // Placed at y 453, just below the details panel, which ends at 228 + 219 = 447.
            closeButton.setLocation(new Point(9, 453));
            closeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    /**
     * 学納共通アプリケーションサービスを取得します。
     *
     * @return 学納共通アプリケーションサービス
     */
    protected GknoComAppService getGknoComAppService() {
        // The service is looked up in the registry on every call rather than kept in a field;
        // getGknoSyjrAppService below works the same way.
        return ApplicationServiceRegistry.getServiceObject(GknoComAppService.class);
    }

    /**
     * 学納収入アプリケーションサービスを取得します。
     *
     * @return 学納収入アプリケーションサービス
     */
    protected GknoSyjrAppService getGknoSyjrAppService() {
        return ApplicationServiceRegistry.getServiceObject(GknoSyjrAppService.class);
    }

    /**
     * 収納明細部リストテーブルを初期化する。
     */
    protected void initializeSyunoDetailsListTable() {
        /* データを初期化します。 */
        getSyunoDetailsListTable().clearAll();
    	/* 項目を設定します。 */
    	getSyunoDetailsListTable().addItem("gknosyjr.columnhead.detailsdialogcyouwkcd",
    	        "cuwnamR");
    	// Each amount column reads a named property of GknoSyjrSyunoDetailsResponse through
    	// NumberPropertyOperator. The base amount uses the one-argument form, while the collected
    	// and received amounts pass true as a second argument.
    	getSyunoDetailsListTable().addItem("gknosyjr.columnhead.detailsdialogkihonyen",
                new NumberPropertyOperator("kihonyen"));
    	getSyunoDetailsListTable().addItem("gknosyjr.columnhead.detailsdialogcyosyyen",
                new NumberPropertyOperator("cyosyyen", true));
    	getSyunoDetailsListTable().addItem("gknosyjr.columnhead.detailsdialogsyunoyen",
                new NumberPropertyOperator("syunoyen", true));
        /* 列幅を設定します。 */
        for (int i = 0; i < COLSIZE.length; i++) {
            // COLSIZE is indexed by column position, so its four widths must match the four
            // addItem calls. A shorter array leaves later columns at their default width, and a
            // longer one makes getColumn fail. The widths total 490, inside the 508-wide scroll
            // pane.
            getSyunoDetailsListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * 収納明細ボタン押下イベント<br/>
     * 収納明細ダイアログを開く
     *
     */
    protected void syunoMeisaiButtonAction() {
        /* 親フレームを取得します。 */
        Frame parentFrame = SwingUtil.getParentFrame(this);
        /* ダイアログクラスをインスタンス化します。 */
        GknoSyjrSyunoMeisaiDialog dialog = new GknoSyjrSyunoMeisaiDialog(parentFrame);
        /* データを設定します。 */
        dialog.setGknoSyjrSyunoMeisaiDialog(getTaisyoInfoResponse(), getGknoSyjrSyunoResponse());
        /* ダイアログをこのダイアログの中央に表示させます。 */
        dialog.setLocationRelativeTo(this);
        /* ダイアログを最前面に表示させます。 */
        dialog.toFront();
        /* ダイアログをモーダルとして設定します。 */
        dialog.setModal(true);
        /* ダイアログを表示します。 */
        dialog.setVisible(true);
    }

    /**
     * 閉ボタン押下イベント<br/>
     * 収納明細情報ダイアログを閉じる
     *
     */
    protected void closeButtonAction() {
        /* ダイアログを閉じます。 */
        dispose();
    }

    /**
     * 対象情報、収納情報を設定します。
     *
     * @param taisyoInfoResponse 対象情報
     * @param gknoSyjrSyunoResponse 収納情報
     */
    protected void setGknoSyjrSyunoDialog(FindTaisyoInfoResponse taisyoInfoResponse,
            FindSyunoResponse gknoSyjrSyunoResponse) {
        /* 対象情報を設定します。 */
        this.setTaisyoInfoResponse(taisyoInfoResponse);
        /* 収納情報を設定します。 */
        this.setGknoSyjrSyunoResponse(gknoSyjrSyunoResponse);
        /* 徴収情報を設定します。 */
        setCyosyuInfo(gknoSyjrSyunoResponse);
        /* 収納情報を設定します。 */
        setSyunoInfo(taisyoInfoResponse, gknoSyjrSyunoResponse);
        /* 収納明細情報を設定します。 */
        setsyunoDetails(taisyoInfoResponse, gknoSyjrSyunoResponse);
    }

    /**
     * 徴収情報を設定します。
     *
     * @param response 収納情報
     */
    protected void setCyosyuInfo(FindSyunoResponse response) {
        // Uses only the collection response. The year goes through the fiscal-year formatter, and
        // the kind code goes through a CodeUtil short-name lookup under KubunGakno.CODE_CYSYKI.
        getCyosynenLabel().setText(
            GNDateUtil.convertNendoToFormattedString(response.getCyosynen()));
        getCysykicdLabel().setText(
            CodeUtil.getCodnamR(KubunGakno.CODE_CYSYKI, response.getCysykicd()));
        getBnoenocdLabel().setText(getBnoenocdStr(response));
        // The remark is first converted from its escaped form, then passed to getReturnStr, which
        // wraps it into HTML lines only when it exceeds RETURNNUM bytes.
        getCyosyrmkLabel().setText(getReturnStr(HJStringUtil.convertEscapeStringToString(response.getCyosyrmk())));
    }

    /**
     * 収納情報を設定します。
     *
     * @param taisyoInfoResponse 対象情報
     * @param gknoSyjrSyunoResponse 収納情報
     */
    protected void setSyunoInfo(FindTaisyoInfoResponse taisyoInfoResponse, FindSyunoResponse gknoSyjrSyunoResponse) {
        /** リクエストを設定します。 */
        FindMaxSyrrkInfoRequest findMaxSyrrkInfoRequest = new FindMaxSyrrkInfoRequest();
        // A new request is filled from the target info and then from the collection info. Where
        // both supply a property of the same name, the value from the collection response is
        // copied last.
        PropertyUtil.copyProperty(findMaxSyrrkInfoRequest, taisyoInfoResponse);
        PropertyUtil.copyProperty(findMaxSyrrkInfoRequest, gknoSyjrSyunoResponse);
        /** 収入日、校名略称を取得します。 */
        FindMaxSyrrkInfoResponse response =
                getGknoComAppService().findMaxSyrrkInfo(findMaxSyrrkInfoRequest);
        // A null response leaves both labels with their existing text, which is blank on the first
        // call.
        if (response != null) {
            getGakkozcdLabel().setText(response.getKoznamR());
            getSyunoudyLabel().setText(
                GNDateUtil.convertDateToSlashFormattedString(response.getSyunoudy()));
        }
    }

    /**
     * 収納明細情報を設定します。
     *
     * @param taisyoInfoResponse 対象情報
     * @param gknoSyjrSyunoResponse 収納情報
     */
    protected void setsyunoDetails(FindTaisyoInfoResponse taisyoInfoResponse, FindSyunoResponse gknoSyjrSyunoResponse) {
        /* 収納明細情報リクエストを設定します。 */
        GknoSyjrSyunoDetailsRequest gknoSyjrSyunoDetailsRequest = new GknoSyjrSyunoDetailsRequest();
        // Filled the same way as the request in setSyunoInfo. The request then also receives the
        // collection-section and adjustment parameters from GNRequestUtil and HJRequestUtil before
        // the service call.
        PropertyUtil.copyProperty(gknoSyjrSyunoDetailsRequest, taisyoInfoResponse);
        PropertyUtil.copyProperty(gknoSyjrSyunoDetailsRequest, gknoSyjrSyunoResponse);
        /* 徴収課コード取得設定を行ます。 */
        GNRequestUtil.setParamCyosyukn(gknoSyjrSyunoDetailsRequest);
        /* 調整年度部取得設定を行ます。 */
        HJRequestUtil.setParamTeisukn(gknoSyjrSyunoDetailsRequest);
        /* 収納明細情報レスポンスを取得します。 */
        List<GknoSyjrSyunoDetailsResponse> responseList =
                getGknoSyjrAppService().findGknoSyjrSyunoDetailsResponseList(gknoSyjrSyunoDetailsRequest);
        // With no rows, the details button is disabled and setDataList is not called, so the table
        // keeps its earlier data, which is empty after initialization. The service result must be
        // non-null for size to be read.
        if (responseList.size() == 0) {
            /* 収納明細ボタンを非活性にします。 */
            getSyunoMeisaiButton().setEnabled(false);
        } else {
            /* 総額用初期化 */
            long kihonyen = 0;
            // The base and collected totals are primitive longs, with each amount passed through
            // HJNumberUtil.nullToZero before it is added. The received total is a Long that stays
            // null until some row has a received amount, so the total row shows no received amount
            // rather than 0 when none exists.
            long cyosyyen = 0;
            Long syunoyen = null;
            boolean cheakFlg = false;
            /* 3つの領域の合計金額を集計します。 */
            for (GknoSyjrSyunoDetailsResponse response : responseList) {
                // Example: base amounts of 1000, null and 500 give kihonyen 1500 after nullToZero
                // on each value.
                kihonyen += HJNumberUtil.nullToZero(response.getKihonyen());
                cyosyyen += HJNumberUtil.nullToZero(response.getCyosyyen());
                // Example: received amounts of null, 500 and 300 give syunoyen 800 and set
                // cheakFlg. If every row is null, syunoyen stays null and cheakFlg stays false.
                if (response.getSyunoyen() != null) {
                    if (syunoyen == null) {
                        syunoyen = 0L;
                    }
                    syunoyen += response.getSyunoyen();
                }
                /* ボタン活性フラグ */
                if (!cheakFlg && response.getSyunoyen() != null) {
                    // After the loop, cheakFlg is true exactly when syunoyen is non-null, so the
                    // details button is enabled only if at least one row has a received amount.
                    cheakFlg = true;
                }
            }
            /* 空実績レスポンスをリストに加えます。*/
            GknoSyjrSyunoDetailsResponse emptyRow = new GknoSyjrSyunoDetailsResponse();
            // A blank response becomes a spacer row, so the table shows the service rows, one
            // blank row, then the total. These rows are added in place to the list the service
            // returned, so that list must allow add.
            responseList.add(emptyRow);
            /* 合計表示用レスポンスを作成し、リストに加えます。*/
            GknoSyjrSyunoDetailsResponse sumRow = new GknoSyjrSyunoDetailsResponse();
            // Only the name column gets the total label, and the three amount columns carry the
            // sums gathered above.
            sumRow.setCuwnamR(MessageManager.getMessage("gknosyjr.label.detailsdialogtotal"));
            sumRow.setKihonyen(kihonyen);
            sumRow.setCyosyyen(cyosyyen);
            sumRow.setSyunoyen(syunoyen);
            responseList.add(sumRow);
            /* テーブルのデータリストにセットします。 */
            getSyunoDetailsListTable().setDataList(responseList);
            /* ボタンの活性化を行います。 */
            getSyunoMeisaiButton().setEnabled(cheakFlg);
        }
    }

    /**
     * 減免事由の表示文字列を取得します。
     *
     * @param response 収納情報
     * @return 減免事由
     */
    protected String getBnoenocdStr(FindSyunoResponse response) {
        // The reduction code name is looked up under KubunGakno.CODE_BNOENO. It is joined to the
        // reason through HJStringUtil.appendSpace, and a null reason becomes an empty string
        // through StringUtil.nullToEmpty.
        StringBuilder sb = new StringBuilder();
        sb.append(CodeUtil.getCodnamR(KubunGakno.CODE_BNOENO, response.getBnoenocd()));
        HJStringUtil.appendSpace(sb);
        sb.append(StringUtil.nullToEmpty(response.getBnenriyu()));
        return sb.toString();
    }

    /**
     * 応答区の文字列を一定バイト数ごとに改行したHTML文字列に変換します。
     *
     * @param str 応答区
     * @return 応答区　改行文字
     */
	protected String getReturnStr(String str) {
		// Bytes are counted with the platform default charset, so a multi-byte character counts as
		// more than one. A null input counts as empty and is returned as null.
		if (StringUtil.nullToEmpty(str).getBytes().length <= RETURNNUM) {
			return str;
		} else {

			// The text is wrapped in HTML so the Swing label shows the inserted <br> tags as line
			// breaks; text within the limit is returned without this wrapper.
			StringBuilder sb = new StringBuilder();
			sb.append(HTML_START);

			int cnt = 0;
			// Each character's byte length is added to cnt, and a break is inserted once cnt
			// reaches 70; cnt then restarts at 0. Example: 71 one-byte characters give <html>, 70
			// characters, <br>, one character, </html>. Exactly 140 give a <br> after each 70,
			// including one just before </html>.
			for (int i = 0; i < str.length(); i++) {
				String substr = str.substring(i, i + 1);
				sb.append(substr);
				cnt += substr.getBytes().length;

				if (cnt >= RETURNNUM) {
					sb.append(NEWLINE);
					cnt = 0;
				}
			}
			sb.append(HTML_END);
			return sb.toString();
		}

	}

    /**
     * 対象情報を取得します。
     *
     * @return the taisyoInfoResponse
     */
    public FindTaisyoInfoResponse getTaisyoInfoResponse() {
        // Returns the value stored by setGknoSyjrSyunoDialog, or the empty response created when
        // the field was initialized if nothing was stored. syunoMeisaiButtonAction passes this on
        // to the details dialog.
        return taisyoInfoResponse;
    }

    /**
     * 対象情報を設定します。
     *
     * @param taisyoInfoResponse the taisyoInfoResponse to set
     */
    public void setTaisyoInfoResponse(FindTaisyoInfoResponse taisyoInfoResponse) {
        this.taisyoInfoResponse = taisyoInfoResponse;
    }

    /**
     * 収納情報を取得します。
     *
     * @return the gknoSyjrSyunoResponse
     */
    public FindSyunoResponse getGknoSyjrSyunoResponse() {
        // Same as getTaisyoInfoResponse: it returns the empty response from field initialization
        // until setGknoSyjrSyunoDialog stores one, and it is handed to the details dialog.
        return gknoSyjrSyunoResponse;
    }

    /**
     * 収納情報を設定します。
     *
     * @param gknoSyjrSyunoResponse the gknoSyjrSyunoResponse to set
     */
    public void setGknoSyjrSyunoResponse(FindSyunoResponse gknoSyjrSyunoResponse) {
        // Only stores the reference; the labels and table are refreshed through
        // setGknoSyjrSyunoDialog, not through this setter.
        this.gknoSyjrSyunoResponse = gknoSyjrSyunoResponse;
    }


}
