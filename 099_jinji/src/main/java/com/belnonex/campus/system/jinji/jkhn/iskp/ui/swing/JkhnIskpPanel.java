/*
 * Builds a two-tab Swing screen that collects print conditions, sends them to the application
 * service as a print request, and shows the returned job in a preview tab. The constructor calls
 * initialize(), which reaches getBodyTabbedPane() and through it every lazy getter, so the whole
 * component tree exists before any handler runs. The print button runs print(): verify() checks
 * the sub-panels, a Yes/No dialog confirms, and printJkhnIskpList() maps each titled sub-panel
 * into a JkhnIskpRequest through mappingToRequest(). The service's Long result then starts the
 * preview and enables its tab. clear() resets the form, disables the preview tab again and
 * restores the defaults that the getters first set.
 */
package com.belnonex.campus.system.jinji.jkhn.iskp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jinji.common.ui.swing.KeisttdyFromToPanel;
import com.belnonex.campus.system.jinji.jkhn.iskp.app.JkhnIskpAppService;
import com.belnonex.campus.system.jinji.jkhn.iskp.bean.JkhnIskpRequest;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SaiyodyFromToPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TankacdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * 委嘱状出力のビュークラスです。
 */
public class JkhnIskpPanel extends CPanel implements StateClearable, StateVerifiable {

    private static final long serialVersionUID = -1609750237401675277L;
    /**
     * ロガーです。
     */
    private static final Logger logger = Logger.getLogger(JkhnIskpPanel.class);
    /**
     * 印刷条件入力画面パネルです。
     */
    private CPanel conditionPanel;
    /**
     * タブペインです。
     */
    private CTabbedPane bodyTabbedPane;
    /**
     * 個人検索パネルです。
     */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    /**
     * 詳細情報パネルです。
     */
    private CPanel syosaiPanel;
    /**
     * 印刷パネルです。
     */
    private PrintPanel printPanel;
    /**
     * 印刷プレビューパネルです。
     */
    private PrintPreviewPanel printPreviewPanel;
    /**
     * クリアボタンです。
     */
    private CButton clearButton;
    /**
     * 印刷ボタンです。
     */
    private CButton printButton;
    /**
     * 所属情報パネルです。
     */
    private CPanel syozkInfoPanel;
    /**
     * 所属パネルです。
     */
    private SyozkPanel syozkPanel;
    /**
     * 改頁パネルです。
     */
    private BreakPanel breakPanel;
    /**
     * ソートパネルです。
     */
    private SortPanel sortPanel;
    /**
     * 文書情報パネルです。
     */
    private CPanel bunsyinfoPanel;
    /**
     * 身分パネルです。
     */
    private MibunCdPanel mibunCdPanel;
    /**
     * 情報パネルです。
     */
    private JyokinknPanel jyokinknPanel;
    /**
     * 採用日の期間パネルです。
     */
    private SaiyodyFromToPanel saiyodyFromToPanel;
    /**
     * 在職パネルです。
     */
    private ZaisykknPanel zaisykknPanel;
    /**
     * 計画日パネルです。
     */
    private KeisttdyFromToPanel keisttdyFromToPanel;
    /**
     * 担当分類コードのパネルです。
     */
    private TankacdPanel tankacdPanel;
    /**
     * 発令日のパネル部です。
     */
    private CPanel haturedyPanel;
    /**
     * 発令日のラベルです。
     */
    private CItemLabel haturedyLabel;
    /**
     * 発令日のテキストボックスです。
     */
    private DateTextFieldPanel haturedyTextField;
    /**
     * 文書ラベルです。
     */
    private CItemLabel bunsyoLabel;
    /**
     * 文書コードコンボポックスです。
     */
    private BunsyoComboBox bunsyoComboBox;

    /**
     * コンストラクタです。
     */
    public JkhnIskpPanel() {
        super();
        // initialize() runs inside the constructor, so every field below is non-null once
        // construction returns; clear() depends on this because it reads bodyTabbedPane directly.
        initialize();
    }

    /**
     * 画面の初期化を行います。
     */
    private void initialize() {
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // Adding the tabbed pane forces the lazy creation of both tabs and all nested panels,
        // including the print panel that the next two lines adjust.
        this.add(getBodyTabbedPane(), null);
        // The print panel is also hidden as a whole in getPrintPanel(); these calls additionally
        // hide its printer combo box and server-print radio button.
        this.getPrintPanel().getPrinterComboBox().setVisible(false); // 印刷コンボボックス非表示
        this.getPrintPanel().getServerPrintRadioButton().setVisible(false); // サーバ印刷ラジオボタン非表示
    }

    /**
     * 印刷条件入力画面パネルを返します。
     */
    private CPanel getConditionPanel() {
        // The condition form uses fixed bounds. The individual search strip is at y 6, the
        // belonging, detail and document columns are at x 9, 320 and 630 from y 80, break and sort
        // are at y 381, the hidden print panel is at y 434, and the buttons are at y 513.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiPanel(), null);
            conditionPanel.add(getBunsyinfoPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * タブペインを返します。
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            // The tabbed pane is inset by one pixel and sized to fill the 952 by 573 bounds set in
            // initialize().
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("印刷条件",
                           null,
                           getConditionPanel(),
                           null
            );
            bodyTabbedPane.addTab("印刷結果",
                           null,
                           getPrintPreviewPanel(),
                           null
            );
            // The condition tab starts enabled and the preview tab disabled. Only a confirmed
            // print() that gets past startPreview enables the preview tab, and clear() disables it
            // again.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(this.getConditionPanel()), true);
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(this.getPrintPreviewPanel()), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 個人検索パネルを返します。
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 詳細情報パネルを返します。
     */
    private CPanel getSyosaiPanel() {
        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();
            // The titled detail panel groups the status, period, in-service, hire-date, plan-date
            // and code filters. mappingToRequest() maps this whole panel in one call, so every
            // child it holds reaches the request.
            syosaiPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "jkhniskp.title.detailinfo"));
            syosaiPanel.setBounds(new Rectangle(320, 80, 304, 299));
            syosaiPanel.add(getMibunCdPanel(), null);
            syosaiPanel.add(getJyokinknPanel(), null);
            syosaiPanel.add(getZaisykknPanel(), null);
            syosaiPanel.add(getSaiyodyFromToPanel(), null);
            syosaiPanel.add(getKeisttdyFromToPanel(), null);
            syosaiPanel.add(getTankacdPanel(), null);
        }
        return syosaiPanel;
    }

    /**
     * 印刷パネルを返します。
     */
    private PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 434, 924, 51));
            // The panel stays in the tree and is still passed to mappingToRequest(), but the user
            // never sees it.
            printPanel.setVisible(false); // 印刷パネル非表示
        }
        return printPanel;
    }

    /**
     * 印刷プレビューパネルを返します。
     * 
     * @return 印刷プレビューパネルです。
     */
    private PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * クリアボタンを返します。
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Because the button is not focusable, clicking it leaves focus in the field being
            // edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent actionevent) {
                    // Runs the same clear() that StateClearable callers use, so a click and a
                    // programmatic reset behave the same way.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタンを返します。
     */
    private CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("button.print");
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent actionevent) {
                    // All printing goes through print(), which verifies and confirms before
                    // anything is sent to the service.
                    print();
                }
            });
        }
        return printButton;
    }

    /**
     * 改頁パネルを返します。
     */
    private BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setBounds(new Rectangle(9, 381, 459, 51));
            // The only break key is the staff number, so kysykNo is the only page-break choice
            // this panel offers.
            BreakKeyItem breakKeyItem1 = new BreakKeyItem("kysykNo", /* 教職員番号 */MessageManager.getMessage(getLocale(), "jkhniskp.break.kysykNo"));
            breakPanel.addBreakKeyItems(breakKeyItem1);
        }
        return breakPanel;
    }

    /**
     * ソートパネルを返します。
     */
    private SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(474, 381, 459, 51));
            // ソートキー1
            SortItem sortItem1 = new SortItem("jagmti.kysykNo", /* 教職員番号 */MessageManager.getMessage(getLocale(), "jkhniskp.sort.kysykNo"));
            // ソートキー2
            SortItem sortItem2 = new SortItem("jagmti.shimeiK", /* カナ氏名 */MessageManager.getMessage(getLocale(), "jkhniskp.sort.shimeiK"));
            // ソートキー3
            SortItem sortItem3 = new SortItem("jagmti.ksetticd, jagmti.ksyzkcd1, jagmti.ksyzkcd2, jagmti.ksyzkcd3, jagmti.ksyzkcd4, jagmti.ksyzkcd5",
                                       /* 所属 */MessageManager.getMessage(getLocale(), "jkhniskp.sort.syozk")
            );
            sortPanel.addSortItems(sortItem1);
            sortPanel.addSortItems(sortItem2);
            // Unlike the other two keys, the belonging key is registered together with sortItem1
            // as a second argument.
            sortPanel.addSortItems(sortItem3, sortItem1);
        }
        return sortPanel;
    }

    /**
     * 文書情報パネルを返します。
     */
    private CPanel getBunsyinfoPanel() {
        if (bunsyinfoPanel == null) {
            bunsyinfoPanel = new CPanel();
            bunsyinfoPanel.setBounds(new Rectangle(630, 80, 304, 299));
            // Holds the issue-date row at y 15 and the document label and combo at y 42, so
            // mappingToRequest() picks up both from this panel.
            bunsyinfoPanel.setTitleLetter(/* 文書情報 */MessageManager.getMessage(getLocale(), "jkhniskp.title.bunsyinfo"));
            bunsyinfoPanel.add(getHaturedyPanel(), null);
            bunsyinfoPanel.add(getBunsyoLabel(), null);
            bunsyinfoPanel.add(getBunsyoComboBox(), null);
        }
        return bunsyinfoPanel;
    }

    /**
     * 計画日パネルを返します。
     */
    private KeisttdyFromToPanel getKeisttdyFromToPanel() {
        if (keisttdyFromToPanel == null) {
            keisttdyFromToPanel = new KeisttdyFromToPanel();
            keisttdyFromToPanel.setLocation(new Point(6, 150));
            keisttdyFromToPanel.setSize(new Dimension(391, 21));
            // Both the plan-date and hire-date range panels use the TWO display-line mode, and the
            // inline comment marks it as vertical display.
            keisttdyFromToPanel.setDispLine(KeisttdyFromToPanel.DISPLINE.TWO); // 縦表示
            // The from-date defaults to today's system date. clear() sets it again after clearing,
            // so a reset shows the same start value as a fresh screen.
            keisttdyFromToPanel.setFromDate(DateUtil.getNowSystemDate());
        }
        return keisttdyFromToPanel;
    }

    /**
     * 担当分類コードを返します。
     */
    private TankacdPanel getTankacdPanel() {
        if (tankacdPanel == null) {
            // The constructor arguments 200 and 21 are passed into TankacdPanel, while the outer
            // bounds give it a width of 295.
            tankacdPanel = new TankacdPanel(200, 21);
            tankacdPanel.setBounds(new Rectangle(6, 204, 295, 21));
        }
        return tankacdPanel;
    }

    /**
     * 身分パネルを返します。
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 情報パネルを返します。
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 在職パネルを返します。
     */
    private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 295, 21));
            // 在職から1年先の表示と年指定(選択肢)を非表示
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.EPattern);
            // デフォルト値を在職とする。
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            // 在職区間の年月初指定表示欄とサフィックステストとを非表示にする。(Ｅパターン対応)
            zaisykknPanel.setNenShitei(false);
            // 在職区分「予定」に対しての年月初指定表示欄とサフィックステストとを表示する。(Ｅパターン対応)
            zaisykknPanel.setNenShiteiSaiyo(true);
            // 上記パターンにおて在職区分「予定」時の年月初指定表示欄に対してマッピングプロパティを変更
            zaisykknPanel.getSaiyodyTextField().setMappingToPropertyName("saiyodyEqual");
        }
        return zaisykknPanel;
    }

    /**
     * 採用日の期間パネルを返します。
     */
    private SaiyodyFromToPanel getSaiyodyFromToPanel() {
        if (saiyodyFromToPanel == null) {
            saiyodyFromToPanel = new SaiyodyFromToPanel();
            saiyodyFromToPanel.setBounds(new Rectangle(6, 96, 391, 21));
            saiyodyFromToPanel.setDispLine(SaiyodyFromToPanel.DISPLINE.TWO); // 縦表示
        }
        return saiyodyFromToPanel;
    }

    /**
     * 所属情報パネルを返します。
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(/* 所属 */MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 299));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属パネルを返します。
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // 強制的に教員の所属コード選択となる。
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // 年度入力部、年度入力関連の処理を設定(和暦/西暦/MASプロパティ)
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 発令日のパネル部を返します。
     * 
     * @return 発令日のパネル部です。
     */
    private CPanel getHaturedyPanel() {
        if (haturedyPanel == null) {
            haturedyPanel = new CPanel();
            // The label is created before getHaturedyTextField() is called below, because that
            // getter names its date field from this label's text.
            haturedyLabel = new CItemLabel();
            haturedyLabel.setPreferredSize(new Dimension(28, 18));
            haturedyLabel.setHorizontalAlignment(SwingConstants.CENTER);
            haturedyLabel.setText(/* 発令日 */MessageManager.getMessage(getLocale(), "jHatri.haturedy"));
            haturedyLabel.setLocation(new Point(0, 0));
            haturedyLabel.setSize(new Dimension(81, 21));
            haturedyLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
            // The panel uses null layout, so the label at x 0 (width 81) and the text field at x
            // 87 (width 127) keep their explicit positions inside the 211-wide row.
            haturedyPanel.setLayout(null);
            haturedyPanel.add(haturedyLabel, null);
            haturedyPanel.setPreferredSize(new Dimension(0, 0));
            haturedyPanel.setBounds(new Rectangle(6, 15, 211, 21));
            haturedyPanel.add(getHaturedyTextField(), null);
        }
        return haturedyPanel;
    }

    /**
     * 発令日のテキストボックスを返します。
     * 
     * @return 発令日のテキストボックスです。
     */
    public DateTextFieldPanel getHaturedyTextField() {
        // Although public, this getter reads haturedyLabel, which getHaturedyPanel() sets. The
        // constructor builds the panel first, so outside callers always find the label present.
        if (haturedyTextField == null) {
            haturedyTextField = new DateTextFieldPanel(true);
            haturedyTextField.setSize(new Dimension(127, 21));
            haturedyTextField.setPreferredSize(new Dimension(21, 21));
            haturedyTextField.setLocation(new Point(87, 0));
            // The inner date field takes the issue-date label text as its component name.
            haturedyTextField.getDateTextField().setName(haturedyLabel.getText());
            haturedyTextField.setEraType(JKDateUtil.getEraType());
            haturedyTextField.setFormatType(JKDateUtil.getFormatType());
            // The value maps to the request's haturedy property when mappingToRequest() walks the
            // document-information panel.
            haturedyTextField.setMappingPropertyName("haturedy");
        }
        return haturedyTextField;
    }

    /**
     * ユーザインタフェースの内容をリクエストクラスにマッピングします。
     * 
     * @param request リクエストオブジェクトです。
     * @return リクエストオブジェクトを返します。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any failure, including a ClassCastException when request is not a JkhnIskpRequest, is
        // wrapped in an IllegalArgumentException that carries the cause.
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // Each titled container is mapped separately, so a new input shows up in the request
            // only if it sits inside one of these seven panels.
            SwingUtil.mappingComponentToRequest(request, this.getKojinFindConditionBasePanel());
            SwingUtil.mappingComponentToRequest(request, this.getSyozkInfoPanel());
            SwingUtil.mappingComponentToRequest(request, this.getSyosaiPanel());
            SwingUtil.mappingComponentToRequest(request, this.getBunsyinfoPanel());
            SwingUtil.mappingComponentToRequest(request, this.getBreakPanel());
            SwingUtil.mappingComponentToRequest(request, this.getSortPanel());
            // The hidden print panel is mapped as well, so its settings still travel with the
            // request.
            SwingUtil.mappingComponentToRequest(request, this.getPrintPanel());

            // システム日付設定
            ((JkhnIskpRequest) request).setSysdate(JKDateUtil.getThisDate());

            logger.debug("リクエストへのマッピングを完了しました。");
            return request;
        }
        catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * クリア処理を実行します。
     * 
     * @see SwingUtil#clearState(java.awt.Component[])
     */
    @Override
    public void clear() {
        // getComponents() returns this panel's children, which is the tabbed pane, so clearState
        // reaches both tabs' components.
        SwingUtil.clearState(getComponents());
        // 印刷プレビュータブを表示不可とする
        bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getPrintPreviewPanel()), false);
        // メッセージビューアのクリア
        getMessageViewer().clear();
        // 在職初期表示
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        // 計画日の初期表示
        getKeisttdyFromToPanel().setFromDate(DateUtil.getNowSystemDate());
    }

    /**
     * 入力チェックを実行します。
     * 
     * @see StateVerifiable#verify(MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageviewer) {
        // Errors go to this panel's own message viewer, which is cleared first so only the current
        // check's messages remain.
        this.getMessageViewer().clear();
        boolean result = true;
        // Each check runs even after an earlier one fails, so every invalid field reports its
        // message in one pass instead of stopping at the first error.
        if (!this.getKojinFindConditionBasePanel().verify(this.getMessageViewer())) {
            result = false;
        }
        if (!this.getKeisttdyFromToPanel().verify(this.getMessageViewer())) {
            result = false;
        }
        if (!this.getSaiyodyFromToPanel().verify(this.getMessageViewer())) {
            result = false;
        }
        // 「在職区分」が「予定」の場合のみ在職区分パネルの入力チェックを行う
        if (KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(getZaisykknPanel().getZaisykknComboBox().getSelectedKubun().getValue())
            && !this.getZaisykknPanel().verify(this.getMessageViewer())) {
            result = false;
        }
        // Only the inner date field of the issue-date panel is verified, against the same message
        // viewer.
        if (!this.getHaturedyTextField().getDateTextField().verify(this.getMessageViewer())) {
            result = false;
        }
        // The document combo is marked required and shows an empty first entry, and this check
        // runs on every print.
        if (!this.getBunsyoComboBox().verify(this.getMessageViewer())) {
            result = false;
        }
        return result;
    }

    /**
     * 入力チェックを実行します。
     * 
     * @return 入力チェック結果
     */
    protected boolean verify() {
        // 入力チェック開始
        boolean result = true;
        // Guards against a missing viewer before clearing, then delegates to
        // verify(MessageViewer), which clears the viewer again and runs all field checks.
        if (getMessageViewer() != null) {
            getMessageViewer().clear();
        }
        if (!this.verify(this.getMessageViewer())) {
            result = false;
        }
        return result;
    }

    /**
     * 印刷処理を行います。<br>
     * アプリケーションサービスに印刷実行要求を指示します。
     * 
     * @return 印刷処理の結果
     * @throws Exception 印刷処理で問題が発生した場合に通知されます。
     */
    protected Long printJkhnIskpList() throws Exception {
        // リクエストオブジェクトの生成
        JkhnIskpRequest request = this.mappingToRequest(new JkhnIskpRequest());
        logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[0]);
        // The service's Long return value is passed unchanged to startPreview() by print().
        return getJkhnIskpService().print(request);
    }

    /**
     * 委嘱状出力アプリケーションサービスを返します。
     * 
     * @return 委嘱状出力アプリケーションサービスです。
     */
    protected JkhnIskpAppService getJkhnIskpService() {
        // The service is looked up in the registry by its interface class each time, with no
        // caching in this panel.
        return (JkhnIskpAppService) ApplicationServiceRegistry.getServiceObject(JkhnIskpAppService.class);
    }

    /**
     * 印刷の実行を行います。
     */
    protected void print() {
        // 入力チェック
        if (this.verify()) {
            // 印刷確認ダイアログ
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("jkhniskp.msg.printD"), MessageManager.getMessage("jkhniskp.title.printD"), JOptionPane.YES_NO_OPTION);
            // Choosing No or closing the dialog does nothing, so the form and the preview stay as
            // they were.
            if (result == JOptionPane.YES_OPTION) {
                try {
                    // The old preview is cleared before the new one starts, so a failed print does
                    // not leave stale results ready to view.
                    getPrintPreviewPanel().clear();
                    getPrintPreviewPanel().startPreview(this.printJkhnIskpList());
                    // The tab is enabled and selected only after startPreview returns. If an
                    // exception is thrown earlier, the preview tab keeps its previous enabled
                    // state.
                    getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
                    getBodyTabbedPane().setSelectedComponent(this.getPrintPreviewPanel());
                }
                catch (Exception ex) {
                    // Exceptions are only logged here, so the user sees no error dialog, and the
                    // condition tab stays selected.
                    logger.error(ex, "委嘱状出力中にエラーが発生しました。");
                }
            }
        }
        else {
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 文書ラベルを返します。
     * 
     * @return 文書ラベルです。
     */
    private CItemLabel getBunsyoLabel() {
        if (bunsyoLabel == null) {
            bunsyoLabel = new CItemLabel();
            bunsyoLabel.setLocation(new Point(6, 42));
            // The label's text comes from the message key rather than a literal string.
            bunsyoLabel.setMessage("cmstcodu.ilabel.bunsyocd"); // 文書コード
        }
        return bunsyoLabel;
    }

    /**
     * 文書コードコンボボックス
     * 
     * @return 文書コードコンボボックスです。
     */
    private BunsyoComboBox getBunsyoComboBox() {
        if (bunsyoComboBox == null) {
            bunsyoComboBox = new BunsyoComboBox();
            bunsyoComboBox.setLocation(new Point(93, 42));
            bunsyoComboBox.setSize(new Dimension(142, 21));
            bunsyoComboBox.setDisplayFirstEmptyItem(true); // 先頭行空白表示する
            // The combo lists documents in the category given by the SYSTEM_JK and
            // BUNSYUKN_ISYOKUJO constants.
            bunsyoComboBox.setBunsyoCategory(KubunCommon.SYSTEM_JK, KubunJkcmn.BUNSYUKN_ISYOKUJO);
            bunsyoComboBox.setInputRequired(true); // 必須入力(*付き)
            bunsyoComboBox.setMessage("jkhniskp.ilabel.bunsyocombo");
        }
        return bunsyoComboBox;
    }

}
