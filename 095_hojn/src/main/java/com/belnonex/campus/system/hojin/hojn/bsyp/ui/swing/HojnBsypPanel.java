/*
 * Builds a two-tab Swing screen for printing the installation-location list: a condition tab and a
 * print-result preview tab. Every child component is created lazily by its getter on first call
 * and cached in a field, so building the main tab pane in the constructor builds the whole
 * component tree. Printing runs from the print button: input check, then a yes/no confirmation,
 * then print(). print() copies the component values into a HojnBsypRequest and passes it to the
 * application service, which returns an id. The preview panel is started with that id, and the
 * preview tab is enabled and selected. The mapping overrides copy the condition, break and
 * output-order values to and from a serializable request object for the parent panel's saved
 * conditions.
 */
package com.belnonex.campus.system.hojin.hojn.bsyp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnKyositComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.hojin.hojn.bsyp.app.HojnBsypAppService;
import com.belnonex.campus.system.hojin.hojn.bsyp.bean.HojnBsypRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 設置場所一覧表出力パネル。
 */
public class HojnBsypPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    private static final long serialVersionUID = -8783453100599123790L;

    /** ログクラス */
    private static final Logger logger = Logger.getLogger(HojnBsypPanel.class);

    /** メインタブパネル */
    private CTabbedPane mainTabbedPane;

    /** 印刷条件タブ用パネル */
    private CPanel printConditionPanel;

    /** 設置場所条件パネル */
    private CPanel stbsyPanel;

    /** キャンパス・館・共通パネル */
    private CampusTatemnKyositComPanel campusTatemnKyositComPanel;

    /** ブレークパネル */
    private BreakPanel breakPanel;

    /** 印刷パネル */
    private PrintPanel printPanel;

    /** 印刷プレビューパネル */
    private PrintPreviewPanel printPreviewPanel;

    /** クリアボタン */
    private CButton clearButton;

    /** 印刷ボタン */
    private CButton printButton;

    /**
     * 設置場所一覧表出力パネルを作成する。
     */
    public HojnBsypPanel() {
        // The parent constructor must finish before initialize() builds the component tree.
        // Building it reaches getKnprpCmpkgskn(), so UserManager's environment must already be
        // available when this panel is constructed.
        super();
        initialize();
    }

    /**
     * メンバ変数の初期化と各コンポーネントの配置を行う。
     */
    private void initialize() {

        // パネルサイズ設定
        this.setSize(new Dimension(952, 573));
        // メインタブパネルを追加
        this.add(this.getMainTabbedPane());
    }

    /**
     * メインのタブパネル内に配置するタブを取得。<br>
     * ・印刷条件タブ<br>
     * ・印刷結果プレビュータブ<br>
     * @return メインのタブパネル内に配置するタブ
     */
    protected CTabbedPane getMainTabbedPane() {
        // Other methods, such as clear() and printButtonAction(), call this getter repeatedly, so
        // it must keep returning the one cached instance; creating a new pane would leave the
        // displayed one untouched.
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            // 初期位置設定
            this.mainTabbedPane.setLocation(new Point(1, 0));
            // タブに各ペインを設定
            this.mainTabbedPane.addTab("hojnbsyp.tabtitle.condition", this.getPrintConditionPanel());

            // The preview tab is added second and starts disabled. Only a confirmed print with no
            // exception enables it, and clear() disables it again.
            this.mainTabbedPane.addTab("hojnbsyp.tabtitle.result", this.getPrintPreviewPanel());

            // パネルサイズ設定
            this.mainTabbedPane.setSize(new Dimension(950, 573));

            // 印刷条件タブは選択可能
            this.mainTabbedPane.setEnabledComponent(this.getPrintConditionPanel(), true);
            // 印刷結果プレビューは選択不可
            this.mainTabbedPane.setEnabledComponent(this.getPrintPreviewPanel(), false);
        }
        return this.mainTabbedPane;
    }

    /**
     * 出力順パネルを取得する。
     * @return 出力順パネル
     */
    protected PrintPanel getPrintPanel() {
        // The output-order panel sits just below the break panel: the break panel starts at y 389
        // and is 55 high, so it ends at 444, and this panel starts at 450.
        if (this.printPanel == null) {
            this.printPanel = new PrintPanel();
            this.printPanel.setBounds(new Rectangle(9, 450, 924, 45));
        }
        return this.printPanel;
    }

    /**
     * 印刷条件タブ用パネル。<br>
     * @return 印刷条件タブ用パネル
     */
    protected CPanel getPrintConditionPanel() {

        // Building this panel also builds each child through its getter, including the
        // campus/building/common panel that reads the cmpkgskn setting.
        if (this.printConditionPanel == null) {
            this.printConditionPanel = new CPanel();
            // ベベル枠を設定
            this.printConditionPanel.setBevelBorder(true);

            // 設置場所条件
            this.printConditionPanel.add(this.getStbsyPanel(), null);

            // ブレークパネル
            this.printConditionPanel.add(this.getBreakPanel(), null);

            // 出力順パネル
            this.printConditionPanel.add(this.getPrintPanel(), null);

            // クリアボタン
            this.printConditionPanel.add(this.getClearButton(), null);

            // 印刷ボタン
            this.printConditionPanel.add(this.getPrintButton(), null);
        }

        return this.printConditionPanel;
    }

    /**
     * ブレークパネル<br>
     * @return ブレークパネル
     */
    protected BreakPanel getBreakPanel() {
        if (this.breakPanel == null) {
            this.breakPanel = new BreakPanel();
            // The break panel's 55-pixel height is what the output-order panel's y position of 450
            // is laid out against.
            this.breakPanel.setLocation(new Point(9, 389));

            this.breakPanel.setSize(new Dimension(457, 55));

            // ブレークキー項目
            BreakKeyItem breakKeyItem1 = new BreakKeyItem("", "");
            // キャンパス
            BreakKeyItem breakKeyItem2 = new BreakKeyItem("campuscd",
                    MessageManager.getMessage("hojin.ilabel.campus"));
            // 館
            BreakKeyItem breakKeyItem3 = new BreakKeyItem("tatemncd",
                    MessageManager.getMessage("hojin.ilabel.tatemn"));

            // One item is added per call, in display order: the blank item first, then campus with
            // key campuscd, then building with key tatemncd. Their labels come from
            // MessageManager.
            this.breakPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyItem1 });
            this.breakPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyItem2 });
            this.breakPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyItem3 });
        }

        return this.breakPanel;
    }

    /**
     * 印刷結果プレビュータブ用パネル<br>
     * @return 印刷結果プレビュータブ用パネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (this.printPreviewPanel == null) {
            this.printPreviewPanel = new PrintPreviewPanel();
        }
        return this.printPreviewPanel;
    }

    /**
     * 入力チェック。<br>
     * @param messageViewer メッセージビューア
     * @return 正常時は true、エラー時は false
     * @see StateVerifiable#verify(MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // A null viewer fails this assertion. Beyond that check no condition is examined, so the
        // method returns true for any non-null viewer.
        Assert.notNull(messageViewer, "messageViewerにnullを指定することはできません");

        boolean result = true;

        return result;
    }

    /**
     * クリアボタンを返す。
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            // The position comes from shared HJConst coordinates, using the NOSPLIT y value for
            // the clear button.
            this.clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // This calls the override in this class, so messages are cleared and the
                    // preview tab is disabled before the parent's clear runs.
                    clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * 印刷ボタンを返す。
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (this.printButton == null) {
            this.printButton = new CButton();
            this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            // The print button uses the CONBUTTON coordinates from HJConst, the NOSPLIT y value
            // matching the clear button's layout.
            this.printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            this.printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return this.printButton;
    }

    /**
     * パネルをクリアする。
     * @see HojnExtractConPreservePanel#clear()
     */
    @Override
    public void clear() {
        // メッセージの初期化
        this.getMessageViewer().clear();
        // タブの初期化
        this.getMainTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), false);
        // 親クラスのクリア処理
        super.clear();
    }

    /**
     * 印刷ボタン押下時の処理を行う。
     */
    protected void printButtonAction() {
        // When the check fails, the error dialog is shown over the condition panel and no
        // confirmation or print takes place.
        if (!this.verify(this.getMessageViewer())) {
            // エラー情報ダイアログ表示
            SwingUtil.showErrorInfoDialog(this.getPrintConditionPanel());
            return;
        }

        // 印刷確認
        Object[] msg = { MessageManager.getMessage(
                "hojnbsyp.print.dialog.message"), };
        // Only YES_OPTION leads to printing. Choosing no or closing the dialog returns other
        // values, and the method then ends with nothing changed.
        int result = JOptionPane.showConfirmDialog(this.getPrintConditionPanel(),
                msg,
                MessageManager.getMessage("hojnbsyp.print.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            // The preview tab is enabled and selected only after startPreview returns. If print()
            // or the preview throws, the exception is only logged and the tab state stays as it
            // was.
            try {
                // クリア
                this.getPrintPreviewPanel().clear();

                // 印刷
                this.getPrintPreviewPanel().startPreview(this.print());

                // 印刷結果プレビュータブを選択可とする
                this.getMainTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), true);
                // 印刷結果プレビュータブを選択状態とする
                this.getMainTabbedPane().setSelectedComponent(this.getPrintPreviewPanel());
            } catch (Exception e) {
                logger.error(e, "設置場所一覧表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 設置場所一覧表出力を行う。
     * @return 印刷Id
     * @throws Exception : 例外
     */
    protected Long print() throws Exception {

        // A fresh request is filled from this panel's direct children, which is the main tab pane,
        // through SwingUtil's component-to-request mapping.
        HojnBsypRequest request = new HojnBsypRequest();
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());

        // サービスの取得
        HojnBsypAppService service = (HojnBsypAppService) ApplicationServiceRegistry.getServiceObject(
                HojnBsypAppService.class);

        // 印刷実行
        return service.print(request);
    }

    /**
     * 設置場所条件パネルを返す。
     * @return 設置場所条件パネル
     */
    private CPanel getStbsyPanel() {
        // This panel is the only component passed to the condition mappings in
        // setMappingPanelToXml and setMappingPanelFromXml, so fields placed inside it take part in
        // saved conditions.
        if (this.stbsyPanel == null) {
            this.stbsyPanel = new CPanel();
            this.stbsyPanel.setSize(459, 100);
            this.stbsyPanel.setTitleLetterMessage("hojnbsyu.title.stbsy");
            this.stbsyPanel.add(getCampusTatemnKyositComPanel());
            this.stbsyPanel.setLocation(new Point(9, 6));
        }
        return this.stbsyPanel;
    }

    /**
     * キャンパス・館・共通パネルを返す。
     * @return キャンパス・館・共通パネル
     */
    private CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
        if (this.campusTatemnKyositComPanel == null) {
            // The constructor receives the cmpkgskn setting, which is null when the setting is
            // absent.
            this.campusTatemnKyositComPanel =
                    new CampusTatemnKyositComPanel(this.getKnprpCmpkgskn());
            this.campusTatemnKyositComPanel.setLocation(new Point(6, 15));
        }
        return this.campusTatemnKyositComPanel;
    }

    /**
     * 運用機能の cmpkgskn 設定値を取得する。<br>
     * @return 設定値、未設定時は null
     */
    protected String getKnprpCmpkgskn() {

        // 機能項目の取得
        EnvProperties env = UserManager.get().getEnv();
        // The key is checked before it is read, so a missing setting yields null here rather than
        // going to getString.
        if (env.hasKey(KubunCommon.UNYOU_KINOU, "cmpkgskn")) {

            return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "cmpkgskn");
        }

        return null;
    }

    /**
     * {@inheritDoc}
     * @return 設置場所一覧表出力用Request->HojnBsypRequest
     * @see HojnExtractConPreservePanel#getFindRequest()
     */
    @Override
    protected Object getFindRequest() {
        // 設置場所一覧表出力用Requestを返す。
        return new HojnBsypRequest();
    }

    /**
     * {@inheritDoc}
     * @return 各種保存表示から生成されるTabbedPane
     * @see HojnExtractConPreservePanel#getTaisyoTabbedPane()
     */
    @Override
    protected CTabbedPane getTaisyoTabbedPane() {
        // The parent's target tab pane is the same cached main tab pane shown on screen.
        return this.getMainTabbedPane();
    }

    /**
     * {@inheritDoc}
     * @param requestObj HojnBsypRequest
     * @return HojnBsypRequest
     * @see HojnExtractConPreservePanel#setMappingPanelToXml(Serializable)
     */
    @Override
    protected Serializable setMappingPanelToXml(Serializable requestObj) {

        // 設置場所条件パネルの項目をマッピング
        SwingUtil.mappingComponentsToRequest(requestObj,
                new Component[] { this.getStbsyPanel() });

        // ブレークパネルの項目をマッピング
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, this.getBreakPanel());

        // 出力順パネルの項目をマッピング
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, this.getPrintPanel());

        // The same object passed in is returned after the condition, break and output-order values
        // are written into it.
        return requestObj;
    }

    /**
     * {@inheritDoc}
     * @param request HojnBsypResponse
     * @see HojnExtractConPreservePanel#setMappingPanelFromXml(Serializable)
     */
    @Override
    protected void setMappingPanelFromXml(Serializable request) {

        // 設置場所条件パネルの項目をマッピング
        SwingUtil.mappingComponentsFromResponse(request,
                new Component[] { this.getStbsyPanel() });

        // ブレークパネルの項目をマッピング
        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, this.getBreakPanel());

        // 出力順パネルの項目をマッピング
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, this.getPrintPanel());
    }

}
