/*
 * A Swing screen for requesting a batch download, built as two tabs: a condition tab with search,
 * affiliation, detail, output type and sort inputs, and a result tab that stays disabled until a
 * request is sent. Every component is made on first call to its getter and cached in a field, so
 * the getters build the whole tree from initialize onward. Pressing the download button validates
 * input, asks for confirmation, maps the condition tab into an NnchNcspRequest, adds data from the
 * inherited Jsyrdy menu, and passes it to the application service's print method. The returned
 * batch id is previewed in the result tab, which is then enabled and selected; clear resets the
 * inputs and disables that tab again.
 */
package com.belnonex.campus.system.kyuyo.nnch.ncsp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.nnch.ncsp.app.NnchNcspAppService;
import com.belnonex.campus.system.kyuyo.nnch.ncsp.bean.NnchNcspRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Uses getSyrdyMenu, reconfigureSyrdyMenu and getMessageViewer, which this class does not define,
 * so they come from SyrdyMenuPanel or its ancestors; verify(MessageViewer) is the StateVerifiable
 * contract.
 */
public class NnchNcspPanel extends SyrdyMenuPanel implements StateVerifiable {

    /**
     * Logs the request and the returned batch id at debug level, and logs a failed download at
     * error level.
     */
    private static final Logger logger = Logger.getLogger(NnchNcspPanel.class);

    private static final long serialVersionUID = -5201691029472570107L;

    /**
     * Every component field starts null and is filled once by its protected getter, so other code
     * should go through the getter and not read these fields directly.
     */
    private CTabbedPane bodyTabbedPane = null;
    private CPanel conditionPanel = null;
    private BatchResultPanel outputResultPanel = null;
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;
    private CPanel syosaiInfPanel = null;
    private SortPanel sortPanel = null;
    private CPanel outputInfoPanel = null;
    private CButton clearButton = null;
    private CButton downloadButton = null;
    private MibunCdPanel mibunCdPanel = null;
    private JyokinknPanel jyokinknPanel = null;
    private ZaisykknPanel zaisykknPanel = null;
    private CItemLabel outputkbnLabel = null;
    private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel = null;
    private CRadioButton getujiButton = null;
    private CRadioButton syoyoButton = null;
    private CRadioButton uchiwakeButton = null;
    private CPanel syozkInfoPanel = null;
    private SyozkPanel syozkPanel = null;

    /**
     * コンストラクタ
     */
    public NnchNcspPanel() {
        // Builds the full component tree, because getBodyTabbedPane in turn calls the getters of
        // both tabs and all their children.
        initialize();
    }
    
    // 初期化
    // トリガ：コンストラクタ
    // 処理概要：画面を構成するコントロールの配置制御
    protected void initialize() {
        // 画面の基本設定
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // Creating the tabbed pane here is what creates the condition and result panels as a side
        // effect.
        this.add(getBodyTabbedPane(), null);
    }


    /**
     * Looks up the service in the registry on every call instead of keeping it in a field.
     */
    public NnchNcspAppService getNnchNcspAppService() {
        return (NnchNcspAppService) ApplicationServiceRegistry.
                getServiceObject(NnchNcspAppService.class);
    }
    

    protected CTabbedPane getBodyTabbedPane() {
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // ダウンロード
            this.bodyTabbedPane.addTab("nnchncsp.title.download",
            					null, getConditionPanel(), null);
            // 結果
            this.bodyTabbedPane.addTab("nnchncsp.title.result",
            					null, getOutputResultPanel(), null);
            // Index 1 is the result tab, the second one added; it stays disabled until
            // downloadAction has started a batch.
            this.bodyTabbedPane.setEnabledAt(1, false);
            

        }
        return this.bodyTabbedPane;
    }


    /**
     * The order of these adds sets the order of children, and mappingToRequest reads values from
     * this panel, so any input added here also takes part in request mapping.
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.add(getKojinFindConditionBasePanel(), null);
            this.conditionPanel.add(getSyozkInfoPanel(), null);
            this.conditionPanel.add(getSyosaiInfPanel(), null);
            this.conditionPanel.add(getOutputInfoPanel(), null);
            this.conditionPanel.add(getSortPanel(), null);
            this.conditionPanel.add(getClearButton(), null);
            this.conditionPanel.add(getDownloadButton(), null);

        }
        return this.conditionPanel;
    }


    protected BatchResultPanel getOutputResultPanel() {
        if (this.outputResultPanel == null) {
            this.outputResultPanel = new BatchResultPanel();
            // Lets the user take the batch result shown in this panel as a CSV download.
            this.outputResultPanel.setUseCSVDownload(true);
        }
        return this.outputResultPanel;
    }


    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (this.kojinFindConditionBasePanel == null) {
            this.kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            this.kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return this.kojinFindConditionBasePanel;
    }


    protected CPanel getSyosaiInfPanel() {
        if (this.syosaiInfPanel == null) {
            this.syosaiInfPanel = new CPanel();
            this.syosaiInfPanel.setBounds(new Rectangle(319, 80, 304, 355));
            // 詳細情報
            this.syosaiInfPanel.setTitleLetterMessage(
            					"nnchncsp.title.detailinfo");
            this.syosaiInfPanel.add(getMibunCdPanel(), null);
            this.syosaiInfPanel.add(getJyokinknPanel(), null);
            this.syosaiInfPanel.add(getZaisykknPanel(), null);

        }
        return this.syosaiInfPanel;
    }


    protected SortPanel getSortPanel() {
        if (this.sortPanel == null) {
            this.sortPanel = new SortPanel();
            this.sortPanel.setBounds(new Rectangle(9, 437, 459, 51));
            // The only sort choice is keyed by the "jagmtr" alias, which matches the alias
            // downloadAction sets with setFromAliasName, so both must change together.
            SortItem sortItem1 = new SortItem(
                    "jagmtr.kysykNo",
                    MessageManager.getMessage("jKysyk.kysykNo"));
            this.sortPanel.addSortItems(sortItem1);
        }
        return this.sortPanel;
    }


    protected CPanel getOutputInfoPanel() {
        if (this.outputInfoPanel == null) {
            this.outputInfoPanel = new CPanel();
            this.outputInfoPanel.setBounds(new Rectangle(629, 80, 304, 355));
            // 出力情報
            this.outputInfoPanel.setTitleLetterMessage("nnchncsp.title.outputinfo");
            this.outputInfoPanel.add(getOutputkbnLabel(), null);
            this.outputInfoPanel.add(getExclusiveButtonGroupPanel(), null);

        }
        return this.outputInfoPanel;
    }


    protected CItemLabel getOutputkbnLabel() {
        if (this.outputkbnLabel == null) {
            this.outputkbnLabel = new CItemLabel();
            // 出力区分
            this.outputkbnLabel.setMessage("nnchncsp.ilabel.outputkbn");
            this.outputkbnLabel.setBounds(new Rectangle(6, 15, 81, 87));
        }
        return this.outputkbnLabel;
    }


    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            // クリア
            this.clearButton.setMessage("nnchncsp.button.clear");
            // Sits left of the download button, which starts at x 783, with a 9 pixel gap after
            // its 75 pixel width.
            this.clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Not focusable, so clicking clear does not take focus away from the input being
            // edited.
            this.clearButton.setFocusable(false);
            this.clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Resets the whole screen, including disabling the result tab.
                    clear();
                }
            });
        }
        return this.clearButton;
    }


    protected CButton getDownloadButton() {
        if (this.downloadButton == null) {
            this.downloadButton = new CButton();
            // Marked as the commit button of the screen, unlike the plain clear button.
            this.downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
            // ダウンロード
            this.downloadButton.setMessage("nnchncsp.button.download");
            this.downloadButton.setBounds(new Rectangle(783, 513, 150, 24));
            this.downloadButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Validation, confirmation and the service call all happen in downloadAction.
                    downloadAction();        
                }
            });
        }
        return this.downloadButton;
    }

    protected MibunCdPanel getMibunCdPanel() {
        if (this.mibunCdPanel == null) {
            this.mibunCdPanel = new MibunCdPanel();
            this.mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
        }
        return this.mibunCdPanel;
    }


    protected JyokinknPanel getJyokinknPanel() {
        if (this.jyokinknPanel == null) {
            this.jyokinknPanel = new JyokinknPanel();
            this.jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return this.jyokinknPanel;
    }


    protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
        if (this.exclusiveButtonGroupPanel == null) {
            this.exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            this.exclusiveButtonGroupPanel.setBounds(new Rectangle(96, 15, 94, 87));
            // The gray one-pixel border sets the three output-type radio buttons apart from the
            // label on their left.
            this.exclusiveButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            this.exclusiveButtonGroupPanel.add(getGetujiButton(), null);
            this.exclusiveButtonGroupPanel.add(getSyoyoButton(), null);
            this.exclusiveButtonGroupPanel.add(getUchiwakeButton(), null);
            // Getuji is both the default of the group and selected in its own getter, so a fresh
            // or cleared screen starts on the monthly output type.
            this.exclusiveButtonGroupPanel.setDefaultSelectedButton(getGetujiButton());
            // Ties the group to the request property "outputkn", the same property that
            // mappingToRequest writes by hand from the selected button.
            this.exclusiveButtonGroupPanel.setMappingPropertyName("outputkn");
        }
        return this.exclusiveButtonGroupPanel;
    }


    protected CRadioButton getGetujiButton() {
        if (this.getujiButton == null) {
            this.getujiButton = new CRadioButton();
            this.getujiButton.setSelected(true);
            // 月次
            this.getujiButton.setMessage("nnchncsp.label.getuji");
            this.getujiButton.setBounds(new Rectangle(6, 6, 81, 21));
            // Each radio button carries one OUTPUTTYPE constant as its value: getuji GETSUJI,
            // syoyo SYOYO, uchiwake UCHIWAKE.
            this.getujiButton.setValue(NnchNcspRequest.OUTPUTTYPE.GETSUJI);
        }
        return this.getujiButton;
    }


    protected CRadioButton getSyoyoButton() {
        if (this.syoyoButton == null) {
            this.syoyoButton = new CRadioButton();
            // 賞与
            this.syoyoButton.setMessage("nnchncsp.label.syoyo");
            this.syoyoButton.setBounds(new Rectangle(6, 33, 81, 21));
            this.syoyoButton.setValue(NnchNcspRequest.OUTPUTTYPE.SYOYO);
        }
        return this.syoyoButton;
    }


    protected CRadioButton getUchiwakeButton() {
        if (this.uchiwakeButton == null) {
            this.uchiwakeButton = new CRadioButton();
            // 内訳のみ
            this.uchiwakeButton.setMessage("nnchncsp.label.uchiwake");
            // At 22 pixels this button is one pixel taller than the other two; the y values 6, 33
            // and 60 step by 27 down the group.
            this.uchiwakeButton.setBounds(new Rectangle(6, 60, 81, 22));
            this.uchiwakeButton.setValue(NnchNcspRequest.OUTPUTTYPE.UCHIWAKE);
        }
        return this.uchiwakeButton;
    }


    protected ZaisykknPanel getZaisykknPanel() {
        if (this.zaisykknPanel == null) {
            this.zaisykknPanel = new ZaisykknPanel();
            this.zaisykknPanel.setBounds(new Rectangle(6, 69, 285, 21));
            // APattern selects which set of choices the panel shows.
            this.zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            // Starts on ZAISYOKU_YES; initParam sets the same value again after clear.
            this.zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        }
        return this.zaisykknPanel;
    }
    
    protected CPanel getSyozkInfoPanel() {
        if (this.syozkInfoPanel == null) {
            this.syozkInfoPanel = new CPanel();
            this.syozkInfoPanel.setTitleLetterMessage("title.syozk");
            this.syozkInfoPanel.add(getSyozkPanel(), null);
            this.syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 355));
        }
        return this.syozkInfoPanel;
    }


    protected SyozkPanel getSyozkPanel() {
        if (this.syozkPanel == null) {
            this.syozkPanel = new SyozkPanel();
            this.syozkPanel.setLocation(new Point(6, 15));
            this.syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // The year spinner follows the era type that JKDateUtil reports, so years are shown in
            // that calendar.
            this.syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // Cleared once after its type and era are set, so its initial state reflects that
            // configuration.
            this.syozkPanel.clear();
        }
        return this.syozkPanel;
    }


    /**
     * ダウンロードボタン押下時のイベント
     */
    protected void downloadAction() {

        // 入力チェック
        if (!verify()) {
            // エラーがある場合はエラーダイアログ表示
            SwingUtil.showErrorInfoDialog(this);
            // When verify fails, the error dialog is shown and nothing is mapped or sent.
            return;
        }

        int result = JOptionPane.showConfirmDialog(
                this, MessageManager.getMessage("nnchncsp.msg.downloadD"),
                MessageManager.getMessage("nnchncsp.title.downloadD"),
                JOptionPane.YES_NO_OPTION);

        // Any answer other than Yes, including closing the dialog, stops the download.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // リクエストクラスにマッピング
        NnchNcspRequest request = mappingToRequest(new NnchNcspRequest());
        
        // 有効基準日をセット
        request.setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());
        // 情報元をセット
        request.setFromName("JAgmtr");
        // The alias "jagmtr" must match the prefix of the sort key set up in getSortPanel.
        request.setFromAliasName("jagmtr");
        // j所属情報をセット
        request.setJSyrdy(getSyrdyMenu().getJsyrdy());
        try {
            logger.debug("年調修正一覧ダウンロードの実行を依頼します", new Object[] {});
            // Resets the result panel before the new batch starts so it does not show an earlier
            // run.
            getOutputResultPanel().clear();

            // print returns the id of the started batch, which the result panel then uses to show
            // its output.
            long batchId = getNnchNcspAppService().print(request);
            logger.debug("年調修正一覧ダウンロード実行:バッチID=%d", new Object[] {batchId});

            getOutputResultPanel().startPreview(batchId);
            // Finds the result tab index from its component instead of relying on the fixed index
            // 1 used at creation.
            getBodyTabbedPane().setEnabledAt(
                            getBodyTabbedPane().indexOfComponent(getOutputResultPanel()),
                            true);

            // 結果表示タブ表示
            getBodyTabbedPane().setSelectedComponent(getOutputResultPanel());
        } catch (Exception ex) {
            // ダウンロード実行に失敗しました
            logger.error(ex, MessageManager.getMessage("nnchncsp.msg.downloadError"),
                    new Object[] {});
        }

    }

    /**
     * すべての入力画面をクリアします。<br/>
     */
    @Override
    public void clear() {
        // Resets the state of this panel's direct child components; the menu is then reconfigured
        // and the default values applied again.
        SwingUtil.clearState(getComponents());
        reconfigureSyrdyMenu();
        // Runs after clearState, so the working-status default is restored after the generic
        // reset.
        initParam();
        // 結果表示タブを無効化
        getBodyTabbedPane().setEnabledAt(
                        getBodyTabbedPane().indexOfComponent(getOutputResultPanel()),
                        false);
        // Clears messages last so that nothing from the reset or an earlier validation stays on
        // screen.
        getMessageViewer().clear();
    }

    /**
     * パラメータ初期化します。<br/>
     */
    protected void initParam() {
        //　在職区分初期値
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
    }

    /**
     * 妥当性チェック<br/>
     *
     * @return 妥当性チェック完了
     */
    protected boolean verify() {
        // エラーコンポーネントの色もとに戻す
        getMessageViewer().clear();

        // Old messages and error highlights are cleared first, so only the findings of this run
        // are shown.
        return verify(getMessageViewer());
    }
    /**
     * 妥当性チェック<br/>
     *
     * @param messageViewer 処理結果の表示用のメッセージビュアーインスタンス
     * @return 妥当性チェック完了
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Both checks always run even after the first one fails, so every error message is
        // collected in a single pass.
        boolean result = true;

        // j所属情報が取得できていない
        if (getSyrdyMenu().getJsyrdy() == null) {
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(this,
                            MessageManager.getMessage("nnchncsp.error.notfoundjsyrdy"),
                            MessageLevel.ERROR));
            // A missing Jsyrdy makes validation fail, since downloadAction reads its base date and
            // passes it on in the request.
            result = false;
        }

        // The personal search conditions are checked by that panel itself against the same message
        // viewer.
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            result = false;
        }

        return result;
    }
    
    /**
     * バインドオブジェクトを指定されたリクエストオブジェクトにマッピングします。
     * @param <T> リクエストオブジェクトのクラス
     * @param request リクエストオブジェクト
     * @return バインドされたリクエストオブジェクト
     * @throws IllegalArgumentException リクエストオブジェクトへのプロパティの設定に失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies values from the condition tab components into the request first, then sets
        // outputkn again from whichever radio button is selected.
        try {
            SwingUtil.mappingComponentsToRequest(request,
                    new Component[] { getConditionPanel() });

            // For example, with syoyo selected, outputkn becomes SYOYO; if none is selected,
            // outputkn keeps whatever value the generic mapping set.
            if (getGetujiButton().isSelected()) {
                PropertyUtils.setProperty(request, "outputkn", NnchNcspRequest.OUTPUTTYPE.GETSUJI);
            } else if (getSyoyoButton().isSelected()) {
                PropertyUtils.setProperty(request, "outputkn", NnchNcspRequest.OUTPUTTYPE.SYOYO);
            } else if (getUchiwakeButton().isSelected()) {
                PropertyUtils.setProperty(request, "outputkn", NnchNcspRequest.OUTPUTTYPE.UCHIWAKE);
            }
            
            return request;
        } catch (Exception ex) {
            // Any failure from the component mapping or from PropertyUtils, such as a request type
            // without an outputkn property, is rethrown as an IllegalArgumentException that wraps
            // the cause.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
        }
    }
}
