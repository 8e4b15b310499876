/*
 * Builds a two-tab Swing screen for printing a personnel ledger: one tab collects search
 * conditions and the other shows a print preview. Each component is created lazily by its getter
 * on first call; the constructor reaches all of them through getBodyTabbedPane and
 * getConditionPanel, so the whole tree exists once construction ends. The print button runs
 * verification, asks for confirmation, and maps the condition tab's components into a
 * JkhnJjdpRequest. It then sends the request to the application service and feeds the returned
 * Long to the preview panel. The result tab stays disabled until a preview has started, and clear
 * disables it again.
 */
package com.belnonex.campus.system.jinji.jkhn.jjdp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jinji.jkhn.jjdp.app.JkhnJjdpAppService;
import com.belnonex.campus.system.jinji.jkhn.jjdp.bean.JkhnJjdpRequest;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SaiyodyFromToPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * <p>
 * 人事台帳の画面パネルです。
 * 
 */
public class JkhnJjdpPanel extends CPanel implements StateClearable, StateVerifiable, RequestMapper
{
    /**
     * Shared by all instances; used for debug messages during request mapping and printing, and
     * for the error raised while printing.
     */
    private static final Logger logger = Logger.getLogger(JkhnJjdpPanel.class);

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7698962422159890722L;

    /**
     * Holds the condition tab at index 0 and the preview tab at index 1, in the order
     * getBodyTabbedPane adds them; clear reads this field directly, so it relies on the
     * constructor having built it.
     */
    private CTabbedPane bodyTabbedPane;

    // 帳票プレビュー画面
    private PrintPreviewPanel printPreviewPanel;

    // 条件指定タブ
    private CPanel conditionPanel;

    // 個人検索条件入力画面
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    // 詳細情報パネル
    private CPanel syosaiPanel;

    // 出力情報パネル
    private CPanel outputInfoPanel;

    // 改ページキー
    private BreakPanel breakPanel;

    // ソート順設定
    private SortPanel sortPanel;

    // 印刷ボタンをまとめた画面
    private PrintPanel printPanel;

    /**
     * Resets the screen through clear; created in getClearButton.
     */
    private CButton clearButton;

    /**
     * Starts the verify, confirm, map and print sequence in print; created in getPrintButton.
     */
    private CButton printButton;

    // 所属情報パネル
    private CPanel syozkInfoPanel;

    /**
     * Affiliation selector shown inside syozkInfoPanel; its nendo spinner uses the era type from
     * JKDateUtil.
     */
    private SyozkPanel syozkPanel;

    private MibunCdPanel mibunCdPanel;

    private JyokinknPanel jyokinknPanel;

    private SaiyodyFromToPanel saiyodyFromToPanel;

    // 在職期間パネル
    private ZaisykknPanel zaisykknPanel;

    /**
     * Combo for the role code; its mapping name yaksykcd names the request property it fills.
     */
    private CodeComboInputPanel yaksykcdPanel;

    /**
     * Label for the base date field; its message text is reused by teksttdyDateTextFieldPanel.
     */
    private CItemLabel teksttdyItemLabel;

    /**
     * Required base date; it is mapped as tekiyody, and print also copies its date into the
     * request's yukoKijundy.
     */
    private DateTextFieldPanel teksttdyDateTextFieldPanel;

    public JkhnJjdpPanel()
    {
        // Building the tree here means every field is non-null once the constructor returns, which
        // the direct field use in clear depends on.
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize()
    {
        setBounds(new Rectangle(0, 0, 952, 573));
        // Calling the getter here triggers creation of the tabbed pane and, through it, every
        // nested panel and button.
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * This method initializes bodyTabbedPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    private CTabbedPane getBodyTabbedPane()
    {
        if (bodyTabbedPane == null)
        {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // Condition tab is added first so it is the initial tab; titles come from message
            // keys, not literals.
            bodyTabbedPane.addTab(MessageManager.getMessage("jkhnjjdp.tabtitle.condition"), null,
                    getConditionPanel(), null);
            bodyTabbedPane.addTab(MessageManager.getMessage("jkhnjjdp.tabtitle.result"), null,
                    getPrintPreviewPanel(), null);
            // Enablement is looked up by component rather than fixed index, so it stays right if
            // tab order changes.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()), true);
            // The result tab starts disabled; print enables it only after the preview has started.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getPrintPreviewPanel()), false);
        }
        return bodyTabbedPane;
    }

    /**
     * This method initializes printPreviewPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel
     */
    private PrintPreviewPanel getPrintPreviewPanel()
    {
        if (printPreviewPanel == null)
        {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * This method initializes conditionPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getConditionPanel()
    {
        if (conditionPanel == null)
        {
            conditionPanel = new CPanel();
            // All inputs that mappingToRequest reads must be children of this panel, since it is
            // the only container passed to SwingUtil.mappingComponentsToRequest.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiPanel(), null);
            conditionPanel.add(getOutputInfoPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * This method initializes kojinFindConditionBasePanel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel()
    {
        if (kojinFindConditionBasePanel == null)
        {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * This method initializes syosaiPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getSyosaiPanel()
    {
        if (syosaiPanel == null)
        {
            syosaiPanel = new CPanel();
            // Title text is fetched with the panel's locale; the tab titles above use the overload
            // without a locale.
            syosaiPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "jkhnjjdp.title.detailinfo"));
            syosaiPanel.setBounds(new Rectangle(320, 80, 304, 299));
            syosaiPanel.add(getMibunCdPanel(), null);
            syosaiPanel.add(getJyokinknPanel(), null);
            syosaiPanel.add(getZaisykknPanel(), null);
            syosaiPanel.add(getSaiyodyFromToPanel(), null);
            syosaiPanel.add(getYaksykcdPanel(), null);
        }
        return syosaiPanel;
    }

    /**
     * This method initializes outputInfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getOutputInfoPanel()
    {
        if (outputInfoPanel == null)
        {
            outputInfoPanel = new CPanel();
            outputInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "jkhnjjdp.title.outputinfo"));
            outputInfoPanel.setBounds(new Rectangle(629, 80, 304, 299));
            outputInfoPanel.add(getTeksttdyItemLabel(), null);
            outputInfoPanel.add(getTeksttdyDateTextFieldPanel(), null);
        }
        return outputInfoPanel;
    }

    /**
     * This method initializes breakPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.BreakPanel
     */
    private BreakPanel getBreakPanel()
    {
        if (breakPanel == null)
        {
            breakPanel = new BreakPanel();
            breakPanel.setBounds(new Rectangle(9, 381, 459, 51));
            // Offers a single page-break key, the kysykNo property, with its label taken from the
            // message bundle.
            BreakKeyItem breakKeyItem1 = new BreakKeyItem("kysykNo",
                    MessageManager.getMessage(getLocale(), "jkhnjjdp.break.kysykNo"));
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyItem1 });
        }
        return breakPanel;
    }

    /**
     * This method initializes sortPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.SortPanel
     */
    private SortPanel getSortPanel()
    {
        if (sortPanel == null)
        {
            sortPanel = new SortPanel();
            // The sort choice is mapped to the request property named sort.
            sortPanel.setMappingToPropertyName("sort");
            sortPanel.setBounds(new Rectangle(474, 381, 459, 51));
            SortItem sortItem1 = new SortItem("kysyk_no",
                    MessageManager.getMessage(getLocale(), "jkhnjjdp.sort.kysykNo"));
            SortItem sortItem2 = new SortItem("shimei_k",
                    MessageManager.getMessage(getLocale(), "jkhnjjdp.sort.shimeiK"));
            // One item whose key lists the six affiliation columns joined by commas, so the
            // affiliation order acts as a single choice.
            SortItem sortItem3 = new SortItem("ksetticd, ksyzkcd1, ksyzkcd2, ksyzkcd3, ksyzkcd4, ksyzkcd5",
                    MessageManager.getMessage(getLocale(), "jkhnjjdp.sort.syozk"));

            // Registers four choices: kysyk_no alone, shimei_k alone, affiliation then kysyk_no,
            // and affiliation then shimei_k; each array is one choice, in priority order.
            sortPanel.addSortItems(new SortItem[] { sortItem1 });
            sortPanel.addSortItems(new SortItem[] { sortItem2 });
            sortPanel.addSortItems(new SortItem[] { sortItem3, sortItem1 });
            sortPanel.addSortItems(new SortItem[] { sortItem3, sortItem2 });
        }
        return sortPanel;
    }

    /**
     * This method initializes printPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.PrintPanel
     */
    private PrintPanel getPrintPanel()
    {
        if (printPanel == null)
        {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 434, 924, 51));
        }
        return printPanel;
    }

    /**
     * This method initializes clearButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getClearButton()
    {
        if (clearButton == null)
        {
            clearButton = new CButton();
            clearButton.setMessage("button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setFocusable(false);
            // Clearing is done through the same clear method that StateClearable callers use.
            clearButton.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * This method initializes printButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getPrintButton()
    {
        if (printButton == null)
        {
            printButton = new CButton();
            // Marked as a print-type button; its action goes to print, which does its own
            // verification first.
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("button.print");
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    print();
                }
            });
        }
        return printButton;
    }

    /**
     * This method initializes syozkInfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getSyozkInfoPanel()
    {
        if (syozkInfoPanel == null)
        {
            syozkInfoPanel = new CPanel();
            // Label key title.syozk is a shared key, unlike the jkhnjjdp-prefixed keys elsewhere
            // on this screen.
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 299));
        }
        return syozkInfoPanel;
    }

    /**
     * This method initializes syozkPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel
     */
    private SyozkPanel getSyozkPanel()
    {
        if (syozkPanel == null)
        {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // Shows the affiliation type chosen by the KYOSY constant.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // Uses the same era setting as the base date field, so years display consistently
            // across the screen.
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // Runs after the display type and era are set, so the panel starts from its cleared
            // state with those settings applied.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * This method initializes mibunCdPanel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel
     */
    private MibunCdPanel getMibunCdPanel()
    {
        if (mibunCdPanel == null)
        {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * This method initializes jyokinknPanel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel
     */
    private JyokinknPanel getJyokinknPanel()
    {
        if (jyokinknPanel == null)
        {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * This method initializes saiyodyFromToPanel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.SaiyodyFromToPanel
     */
    private SaiyodyFromToPanel getSaiyodyFromToPanel()
    {
        if (saiyodyFromToPanel == null)
        {
            saiyodyFromToPanel = new SaiyodyFromToPanel();
            saiyodyFromToPanel.setBounds(new Rectangle(6, 96, 391, 21));
            // Lays the hire date From and To fields out over two lines.
            saiyodyFromToPanel.setDispLine(SaiyodyFromToPanel.DISPLINE.TWO);
            // Only the From field is made optional; any other rule on this range is left to the
            // panel's own verify, which verify(MessageViewer) calls.
            saiyodyFromToPanel.getSaiyodyFromTextField().setInputRequired(false);
        }
        return saiyodyFromToPanel;
    }

    /**
     * This method initializes zaisykknPanel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel
     */
    private ZaisykknPanel getZaisykknPanel()
    {
        if (zaisykknPanel == null)
        {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 286, 21));
            // Enables year specification on the employment-period panel and selects its B pattern.
            zaisykknPanel.setNenShitei(true);
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
            // Default is currently employed; clear applies the same default again after resetting
            // components.
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        }
        return zaisykknPanel;
    }

    /**
     * This method initializes yaksykcdPanel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel
     */
    private CodeComboInputPanel getYaksykcdPanel()
    {
        if (yaksykcdPanel == null)
        {
            // The label comes from the jYaksk.yaksykcd message key, and the codes listed are those
            // of kind KubunCommon.CODE_KYOSYOYAKUSYOKU.
            yaksykcdPanel = new CodeComboInputPanel(MessageManager.getMessage(getLocale(), "jYaksk.yaksykcd"), 150,
                    KubunCommon.CODE_KYOSYOYAKUSYOKU, true);
            yaksykcdPanel.setMappingPropertyName("yaksykcd");
            yaksykcdPanel.setBounds(new Rectangle(6, 150, 286, 21));
        }
        return yaksykcdPanel;
    }

    /**
     * This method initializes teksttdyItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getTeksttdyItemLabel()
    {
        if (teksttdyItemLabel == null)
        {
            teksttdyItemLabel = new CItemLabel();
            teksttdyItemLabel.setLocation(new Point(6, 15));
            teksttdyItemLabel.setMessage(MessageManager.getMessage("jkhnjjdp.label.kaishidy"));
        }
        return teksttdyItemLabel;
    }

    /**
     * This method initializes teksttdyDateTextFieldPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
     */
    protected DateTextFieldPanel getTeksttdyDateTextFieldPanel()
    {
        if (teksttdyDateTextFieldPanel == null)
        {
            teksttdyDateTextFieldPanel = new DateTextFieldPanel(true);
            teksttdyDateTextFieldPanel.setLocation(new Point(93, 15));
            // Copies the label's text so messages about this field name it the same way the screen
            // does; the getter creates the label first if needed.
            teksttdyDateTextFieldPanel.setMessage(getTeksttdyItemLabel().getMessage());
            teksttdyDateTextFieldPanel.setMappingPropertyName("tekiyody");
            // Era and display format come from JKDateUtil, the same source the affiliation spinner
            // uses.
            teksttdyDateTextFieldPanel.setEraType(JKDateUtil.getEraType());
            teksttdyDateTextFieldPanel.setFormatType(JKDateUtil.getFormatType());
            // Makes an empty base date fail verification, which blocks print before any request is
            // built.
            teksttdyDateTextFieldPanel.setInputRequired(true);
        }
        return teksttdyDateTextFieldPanel;
    }

    /**
     * Fills the given request from the condition tab's components and returns the same object, so
     * print can cast the result back to JkhnJjdpRequest.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException
    {
        try
        {
            // リクエストへのマッピングを開始します。
            logger.debug("リクエストへのマッピングを開始します。",
                    new Object[] {});

             // Values are written into request properties by each component's mapping name, such
             // as sort, yaksykcd and tekiyody.
             SwingUtil.mappingComponentsToRequest(request,this.getConditionPanel());

            // リクエストへのマッピングが完了しました。
            logger.debug("リクエストへのマッピングを完了しました。",
                    new Object[] {});
            return request;

        } catch (Exception e)
        {
            // Any failure is rethrown as an unchecked exception with the cause kept; print calls
            // this outside its try block, so the exception is not handled by print's own catch.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * Resets the condition components, hides the previous result, and restores defaults; the order
     * matters because the default employment selection must be applied after the generic reset.
     */
    @Override
    public void clear()
    {
        // Passes the panel's direct children, which here is the tabbed pane holding every tab.
        SwingUtil.clearState(this.getComponents());
        // 結果タブを無効化
        bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getPrintPreviewPanel()), false);
        // メッセージのクリア
        getMessageViewer().clear();
        // 在籍区分の初期選択値を「在籍中」とする
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
    }

    /**
     * Runs each check without short-circuiting, so every failing panel can report to the viewer in
     * one pass; the result is true only if all three checks pass.
     */
    @Override
    public boolean verify(MessageViewer messageViewer)
    {
        if (messageViewer != null)
        {
            // A null viewer is allowed; the checks still run and only the boolean result is used.
            messageViewer.clear();
        }

        boolean result = true;
        // 「個人検索条件入力画面」の妥当性を検証
        if (!getKojinFindConditionBasePanel().verify(messageViewer))
        {
            result = false;
        }
        // 「採用日From-Toパネル」の妥当性を検証
        if (!getSaiyodyFromToPanel().verify(messageViewer))
        {
            result = false;
        }

        // 日付コンポーネントはここで妥当性を検証する
        if (!SwingUtil.verifyStates(messageViewer,
                new Component[] { getTeksttdyDateTextFieldPanel() }))
        {
            // The base date is checked here through SwingUtil because it is not covered by either
            // sub-panel's verify; a blank value fails since the field is required.
            result = false;
        }

        return result;
    }

    /**
     * Form used by print: clears the panel's own message viewer when present, then delegates to
     * verify(MessageViewer) with that viewer.
     */
    protected boolean verify()
    {
        boolean result = true;

        // メッセージのクリア
        if (getMessageViewer() != null)
        {
            getMessageViewer().clear();
        }

        if (!verify(getMessageViewer()))
        {
            result = false;
        }

        return result;
    }

    /**
     * Forwards the request to the application service; the returned Long is what print hands to
     * startPreview, and exceptions pass straight to the caller.
     */
    protected Long printJkhnJjdpList(JkhnJjdpRequest request) throws Exception
    {
        logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[] {});
        return getJkhnJjdpService().printJkhnJjdpList(request);
    }

    /**
     * Looks the service up in ApplicationServiceRegistry on every call and casts it to
     * JkhnJjdpAppService.
     */
    protected JkhnJjdpAppService getJkhnJjdpService()
    {
        return (JkhnJjdpAppService) ApplicationServiceRegistry.getServiceObject(JkhnJjdpAppService.class);
    }

    /**
     * Flow: verify, confirm, build the request, clear and start the preview, then reveal the
     * result tab. Returning at any early step leaves the tab state untouched.
     */
    protected void print()
    {
        // On failure the error dialog is shown and nothing is mapped or sent to the service.
        if (!verify())
        {
            // 妥当性検証にエラーがある場合はエラー個所を示すダイアログを表示
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 印刷確認ダイアログを表示
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("jkhnjjdp.msg.printD"), MessageManager.getMessage("jkhnjjdp.title.printD"),
                JOptionPane.YES_NO_OPTION);
        // With YES_NO_OPTION the Yes button returns YES_OPTION, which has the same value as
        // OK_OPTION, so this branch runs for Yes; No or closing the dialog does nothing.
        if (result == JOptionPane.OK_OPTION)
        {
            // リクエストオブジェクトを生成
            JkhnJjdpRequest request = (JkhnJjdpRequest) mappingToRequest(new JkhnJjdpRequest());
            // 適用基準日を設定します。
            request.setYukoKijundy(getTeksttdyDateTextFieldPanel().getDate());

            // Only the clear, print and tab steps are guarded; errors from mapping or the dialog
            // are outside this block.
            try
            {
                // 帳票プレビューパネル初期化
                getPrintPreviewPanel().clear();
                // プレビューを開始
                getPrintPreviewPanel().startPreview(printJkhnJjdpList(request));
                // プレビューページにタブが移動します。
                getBodyTabbedPane().setEnabledAt(
                        getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
                getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception ex)
            {
                // Failures are only logged; no message is shown, and the result tab keeps whatever
                // enabled state it had before.
                logger.error(ex, "人事台帳出力中にエラーが発生しました。");
            }
        }
    }
}
