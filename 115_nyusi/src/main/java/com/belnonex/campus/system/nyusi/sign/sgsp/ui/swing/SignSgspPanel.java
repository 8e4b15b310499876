/*
 * Swing screen that gathers the print conditions for the applicant list, runs the print through
 * SignSgspAppService and shows the output in a second tab. Each child component is built lazily by
 * its getter, and initialize starts the whole tree by asking for the tabbed pane. On print, the
 * screen verifies the inputs, asks for confirmation, maps the condition components onto a new
 * SignSgspRequest, runs the service, previews the returned value and unlocks the result tab. The
 * aggregation-unit combo drives the break combo: NYUGABGAK forces the break choice to its first
 * entry and disables it.
 */
package com.belnonex.campus.system.nyusi.sign.sgsp.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KoukoucdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.TodofkenFromToPanel;
import com.belnonex.campus.system.nyusi.sign.sgsp.app.SignSgspAppService;
import com.belnonex.campus.system.nyusi.sign.sgsp.bean.SignSgspRequest;
import com.belnonex.campus.system.nyusi.sign.sgsp.bean.SignSgspSyukeiTaniMode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 志願者表一覧表印刷画面。
 */
public class SignSgspPanel extends ExtractConditionPanel implements StateClearable, StateVerifiable {

    /**
     * Used for a debug line before each print request and for the error logged when a print fails.
     */
    private static final Logger logger = Logger.getLogger(SignSgspPanel.class);

    /**
     * serialVersionUID。
     */
    private static final long serialVersionUID = -5935932928104700985L;

    /**
     * 抽出タブ部品。
     */
    private CTabbedPane controlTabbedPane;

    /**
     * 抽出条件表示タブ部品。
     */
    private CPanel conditionPanel;

    /**
     * 印刷結果表示タブ部品。
     */
    private PrintPreviewPanel printPreviewPanel;

    /**
     * 入試形態パネル。
     */
    private CPanel nyukeiPanel;

    /**
     * 入試形態情報パネル。
     */
    private NykeiInfoPanel nykeiInfoPanel;

    /**
     * 詳細情報。
     */
    private CPanel syosaiInfoPanel;


    /**
     * 高校都道府県ラベル。
     */
    private CItemLabel todofItemLabel;

    /**
     * 都道府県FromToPanel。
     */
    private TodofkenFromToPanel todofkenFromToPanel;

    /**
     * 高校コードラベル。
     */
    private CItemLabel koukoucdLabel;

    /**
     * 高校コード(複数指定)。
     */
    private KoukoucdVariousPanel koukoucdPanel;


    /**
     * 受付日ラベル。
     */
    private CItemLabel uketkFromToItemLabel;

    /**
     * 受付日From/To。
     */
    private DateTextFieldFromToPanel uketkDateFromToPanel;

    /**
     * 集計条件。
     */
    private CPanel syukeiConditionPanel;

    /**
     * 集計単位ラベル。
     */
    private CItemLabel syukeiTaniItemLabel;

    /**
     * 集計単位。
     */
    private CComboBox syukeiTaniCombobox;

    /**
     * 改頁項目。
     */
    private BreakPanel breakPanel;

    /**
     * 印刷。
     */
    private PrintPanel printPanel;

    /**
     * 印刷ボタン。
     */
    private CButton printButton;


    /**
     * クリア。
     */
    private CButton clearButton;

    /**
     * リクエストマッパーコレクション。
     */
    private RequestMapperList requestMapperList = new RequestMapperList();

    /**
     * <p>{@link SignSgspPanel} インスタンスを生成します。</p>
     */
    public SignSgspPanel() {
        // The superclass is built first. initialize then creates every child through the lazy
        // getters.
        super();
        initialize();
    }


    /**
     * 画面を初期化します。
     */
    protected void initialize() {

        // The fixed size of 952x573 matches the tabbed pane below, which is 950x573 placed at x=1.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // This call builds the condition panel and the preview panel, because getControlTabbedPane
        // creates both tabs.
        this.add(getControlTabbedPane(), null);
    }

    /**
     * <p>カードタブ  「controlTabbedPane」 を取得します。</p>
     *
     * @return カードタブ  「controlTabbedPane」
     */
    protected CTabbedPane getControlTabbedPane() {
        // Each lazy getter creates its component once and returns the same instance afterwards, so
        // clear and printAction can call them freely without rebuilding anything.
        if(controlTabbedPane == null) {
            controlTabbedPane = new CTabbedPane();
            controlTabbedPane.setLocation(new Point(1, 0));
            controlTabbedPane.setSize(new Dimension(950, 573));
            // The tab titles are passed as message keys, the same keys style used with setMessage
            // on the labels.
            controlTabbedPane.addTab(
                    "signsgsp.title.printcondition",
                    null,
                    getConditionPanel(),
                    null);
            controlTabbedPane.addTab(
                    "signsgsp.title.printresult",
                    null,
                    getPrintPreviewPanel(),
                    null);
            // The result tab stays disabled until a print completes. printAction enables it, and
            // clear disables it again.
            controlTabbedPane.setEnabledAt(controlTabbedPane.indexOfComponent(getConditionPanel()), true);
            controlTabbedPane.setEnabledAt(controlTabbedPane.indexOfComponent(getPrintPreviewPanel()), false);
        }
        return controlTabbedPane;
    }

    /**
     * <p>パネル 「conditionPanel」 を取得します。</p>
     *
     * @return パネル 「conditionPanel」
     */
    protected CPanel getConditionPanel() {
        // verify and printSgnjyList both hand this panel, or its direct components, to SwingUtil,
        // so any input that must be checked or mapped has to sit under it.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getNykeiPanel(), null);
            conditionPanel.add(getSyosaiInfoPanel(), null);
            conditionPanel.add(getSyukeiConditionPanel(), null);
            // getBreakPanel locks the break combo as it is built, to match NYUGABGAK, the first
            // mode added to the aggregation combo.
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }

        return conditionPanel;
    }

    /**
     * <p>パネル  「printPreviewPanel」 を取得します。</p>
     *
     * @return パネル  「printPreviewPanel」
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {

        // Created empty. Content arrives only through startPreview in printAction.
        if(printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 入試形態パネルを作成します。
     *
     * @return 入試形態パネル
     */
    protected CPanel getNykeiPanel() {

        // The panel is placed at the top left (9,9), the same size as the detail panel to its
        // right at x=474.
        if (nyukeiPanel == null) {
            nyukeiPanel = new CPanel();
            nyukeiPanel.setTitleLetterMessage("signsgsp.title.nyukeitai");
            nyukeiPanel.setBounds(new Rectangle(9, 9, 459, 154));
            nyukeiPanel.add(getNykeiInfoPanel());
        }

        return nyukeiPanel;

    }

    /**
     * 入試形態情報パネルを作成します。
     *
     * @return 入試形態情報パネル
     */
    protected NykeiInfoPanel getNykeiInfoPanel() {
        if (nykeiInfoPanel == null) {

            nykeiInfoPanel = new NykeiInfoPanel();
            nykeiInfoPanel.setBounds(new Rectangle(10, 16, 291, 130));
            // printSgnjyList later casts this panel's selected bean to NNysed, so a print depends
            // on a selection existing here after verification.
            nykeiInfoPanel.setCheckRequiredNysedOnly(true);

        }
        return nykeiInfoPanel;
    }

    /**
     * 詳細情報を作成します。
     *
     * @return 詳細情報
     */
    protected CPanel getSyosaiInfoPanel() {
        if (syosaiInfoPanel == null) {

            // The labels must be created before the getters below. getKoukoucdPanel and
            // getUketkDateFromToPanel read koukoucdLabel and uketkFromToItemLabel, which are still
            // null until these lines run.
            todofItemLabel = new CItemLabel();
            todofItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            todofItemLabel.setMessage("signsgsp.ilabel.kouadrcd");

            koukoucdLabel = new CItemLabel();
            koukoucdLabel.setBounds(new Rectangle(6, 43, 81, 21));
            koukoucdLabel.setMessage("signsgsp.ilabel.koukoucd");

            uketkFromToItemLabel = new CItemLabel();
            uketkFromToItemLabel.setBounds(new Rectangle(6, 70, 81, 21));
            uketkFromToItemLabel.setMessage("signsgsp.ilabel.uketukdy");

            // Three rows at y=15, 43 and 70. Labels start at x=6 with width 81, and the input
            // parts start at x=93.
            syosaiInfoPanel = new CPanel();
            syosaiInfoPanel.setTitleLetterMessage("signsgsp.title.syosaiinfo");
            syosaiInfoPanel.setLocation(new Point(474, 9));
            syosaiInfoPanel.setSize(new Dimension(459, 154));
            syosaiInfoPanel.add(todofItemLabel, null);
            syosaiInfoPanel.add(koukoucdLabel, null);
            syosaiInfoPanel.add(uketkFromToItemLabel, null);
            syosaiInfoPanel.add(getTodofkenFromToPanel(), null);
            syosaiInfoPanel.add(getKoukoucdPanel(), null);
            syosaiInfoPanel.add(getUketkDateFromToPanel(), null);
        }

        return syosaiInfoPanel;
    }

    /**
     * 高校都道府県FromToコンボボックス。
     *
     * @return 高校都道府県FromToコンボボックス
     */
    protected TodofkenFromToPanel getTodofkenFromToPanel() {
        if (todofkenFromToPanel == null) {
            todofkenFromToPanel = new TodofkenFromToPanel();
            todofkenFromToPanel.setBounds(new Rectangle(93, 15, 317, 21));
        }
        return todofkenFromToPanel;
    }

    /**
     * 高校コード。
     *
     * @return 高校コード
     */
    protected KoukoucdVariousPanel getKoukoucdPanel() {
        if (koukoucdPanel == null) {
            koukoucdPanel = new KoukoucdVariousPanel();
            koukoucdPanel.setBounds(new Rectangle(93, 43, 358, 21));
            // Names the From field after the label text. That is why this panel has to be built
            // after koukoucdLabel exists.
            koukoucdPanel.getFromToPanel().getFromPanel().setName(koukoucdLabel.getText());
            // Added to requestMapperList together with the print panel. The prefecture and date
            // panels are not added there.
            addRequestMapper(koukoucdPanel);
        }
        return koukoucdPanel;
    }

    /**
     * 受付日From/To。
     *
     * @return 受付日From/To
     */
    protected DateTextFieldFromToPanel getUketkDateFromToPanel() {
        if (uketkDateFromToPanel == null) {
            uketkDateFromToPanel = new DateTextFieldFromToPanel();
            uketkDateFromToPanel.setBounds(new Rectangle(93, 70, 324, 21));
            uketkDateFromToPanel.setNameFromDate(MessageManager.getMessage("signsgsp.ilabel.fromuketukdy"));
            uketkDateFromToPanel.setNameToDate(MessageManager.getMessage("signsgsp.ilabel.touketukdy"));
            // These are the request properties the date range is mapped to. SignSgspRequest does
            // not declare them itself.
            uketkDateFromToPanel.setMappingPropertyNameFromDate("uketukdyFrom");
            uketkDateFromToPanel.setMappingPropertyNameToDate("uketukdyTo");

            uketkDateFromToPanel.setName(uketkFromToItemLabel.getText());
        }
        return uketkDateFromToPanel;
    }

    /**
     * 集計条件。
     *
     * @return 集計条件
     */
    protected CPanel getSyukeiConditionPanel() {
        if (syukeiConditionPanel == null) {

            // The label is created before the combo box is added to the condition panel next to it
            // at x=96.
            syukeiTaniItemLabel = new CItemLabel();
            syukeiTaniItemLabel.setBounds(new Rectangle(9, 18, 81, 21));
            syukeiTaniItemLabel.setMessage("signsgsp.ilabel.sykeitani");

            syukeiConditionPanel = new CPanel();
            syukeiConditionPanel.setBounds(new Rectangle(9, 165, 459, 48));
            syukeiConditionPanel.setTitleLetterMessage("signsgsp.title.sykeicondition");
            syukeiConditionPanel.add(syukeiTaniItemLabel, null);
            syukeiConditionPanel.add(getSyukeiTaniComboBox(), null);

        }
        return syukeiConditionPanel;
    }

    /**
     * 集計単位コンボボックス。
     *
     * @return 集計単位コンボボックス
     */
    protected CComboBox getSyukeiTaniComboBox() {

        if (syukeiTaniCombobox == null) {
            syukeiTaniCombobox = new CComboBox();
            syukeiTaniCombobox.setBounds(new Rectangle(96, 18, 355, 21));
            // With no leading empty entry, the list holds only the five modes.
            syukeiTaniCombobox.setDisplayFirstEmptyItem(false);
            // The mapping property matches SignSgspRequest.setSyukeiTani, which takes the enum.
            // That is why the items are the constants themselves and not their label strings.
            syukeiTaniCombobox.setMappingPropertyName("syukeiTani");

            // Items appear in this order, each shown through its toString label. NYUGABGAK is
            // first, and clear resets the combo to it.
            syukeiTaniCombobox.addItem(SignSgspSyukeiTaniMode.NYUGABGAK);
            syukeiTaniCombobox.addItem(SignSgspSyukeiTaniMode.SYUSINKOUKOU);
            syukeiTaniCombobox.addItem(SignSgspSyukeiTaniMode.KOUKOUSYOZAI);
            syukeiTaniCombobox.addItem(SignSgspSyukeiTaniMode.UKETKEDY);
            syukeiTaniCombobox.addItem(SignSgspSyukeiTaniMode.KAIJYO);

            syukeiTaniCombobox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Reacts to each action event: choosing SYUSINKOUKOU calls
                    // controlsBreakComboBox(false) and re-enables the break combo, while choosing
                    // NYUGABGAK again resets it to index 0 and locks it.
                    controlsBreakComboBox(getSyukeiTaniComboBox()
                            .getSelectedItem()
                            .equals(SignSgspSyukeiTaniMode.NYUGABGAK));
                }
            });
        }

        return syukeiTaniCombobox;

    }

    /**
     * 入学学部学科別の集計時は改頁を「なし」に固定し、それ以外は選択可能にします。
     *
     * @param isSelectedNyugabgak 入学学部学科別が選択されている場合true
     */
    protected void controlsBreakComboBox(boolean isSelectedNyugabgak) {
        // Index 0 is the first entry added in getBreakPanel, the one held in the variable none.
        if (isSelectedNyugabgak) {
            getBreakPanel().getBreakComboBox().setSelectedIndex(0);
            getBreakPanel().getBreakComboBox().setEnabled(false);
        } else {
            // This only re-enables the combo and leaves the selected index alone, so after leaving
            // NYUGABGAK it still shows index 0 until the user changes it.
            getBreakPanel().getBreakComboBox().setEnabled(true);
        }
    }

    /**
     * 改頁項目。
     *
     * @return 改頁項目
     */
    protected BreakPanel getBreakPanel() {

        if (breakPanel == null) {

            breakPanel = new BreakPanel();
            breakPanel.setBounds(new Rectangle(474, 165, 459, 48));

            // Three choices are registered, one per addBreakKeyItems call: none, nyugabcd alone,
            // and nyugabcd followed by nyugakcd. These keys have the same names as properties of
            // SignSgspResponse.
            BreakKeyItem none = new BreakKeyItem("", "");
            BreakKeyItem nyugab = new BreakKeyItem("nyugabcd", MessageManager.getMessage("breakKey.nyugabcd"));
            BreakKeyItem nyugak = new BreakKeyItem("nyugakcd", MessageManager.getMessage("breakKey.gakkacd"));

            breakPanel.addBreakKeyItems(new BreakKeyItem[]{none});
            breakPanel.addBreakKeyItems(new BreakKeyItem[]{nyugab});
            breakPanel.addBreakKeyItems(new BreakKeyItem[]{nyugab, nyugak});

            // Starts locked, because NYUGABGAK is the first aggregation mode. Without this call
            // the break could be chosen before any combo event fires.
            controlsBreakComboBox(true);

        }

        return breakPanel;
    }

    /**
     * 印刷パネルを作成します。
     *
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // Spans the full width below the aggregation and break panels, at y=215.
            printPanel.setBounds(new Rectangle(9, 215, 924, 45));
            // Goes into requestMapperList with koukoucdPanel.
            addRequestMapper(printPanel);
        }

        return printPanel;
    }

    /**
     * 印刷ボタンを作成します。
     *
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {

            printButton = new CButton();
            // Placed on the same row as the clear button (y=513), at x=783 to the right of clear
            // at x=699.
            printButton.setLocation(new Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Cleared first, so the viewer shows only messages from this verification.
        messageViewer.clear();
        // The check covers only the condition panel, not the preview tab.
        return SwingUtil.verifyStates(messageViewer, new Component[]{getConditionPanel()});
    }

    /**
     * クリアボタンを作成します。
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {

            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });

        }

        return clearButton;
    }

    /**
     * 画面入力状態をクリアします。
     */
    @Override
    public void clear() {

        // After the base reset, the screen returns to the condition tab, locks the result tab and
        // puts the aggregation unit back to NYUGABGAK, the mode the break combo is locked for.
        super.clear();

        getControlTabbedPane().setSelectedComponent(getConditionPanel());
        getControlTabbedPane().setEnabledAt(
                getControlTabbedPane().indexOfComponent(getPrintPreviewPanel()),
                false);
        getSyukeiTaniComboBox().setSelectedItem(SignSgspSyukeiTaniMode.NYUGABGAK);
        getMessageViewer().clear();
    }


    /**
     * リクエストBeanマッピング対象パネルを追加登録します。
     *
     * @param mapper リクエストBeanマッピング対象パネル
     */
    protected void addRequestMapper(RequestMapper mapper) {
        requestMapperList.add(mapper);
    }

    /**
     * 印刷ボタンアクションの実装します。
     */
    protected void printAction() {

        // A failed check shows the error dialog and stops. The tabs and preview stay as they were.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Only YES goes on. Choosing No or closing the dialog does nothing.
        int result = JOptionPane.showConfirmDialog(
                getConditionPanel(),
                MessageManager.getMessage("signsgsp.msg.printD"),
                MessageManager.getMessage("signsgsp.title.printD"),
                JOptionPane.YES_NO_OPTION
        );

        if (result == JOptionPane.YES_OPTION) {

            try {

                // Empties the preview before the new run, so the previous output is gone even if
                // this print fails.
                getPrintPreviewPanel().clear();

                // The Long returned by service.print goes straight to startPreview.
                getPrintPreviewPanel().startPreview(printSgnjyList());

                // The result tab is enabled and selected only when startPreview returns without an
                // exception.
                getControlTabbedPane().setEnabledAt(
                        getControlTabbedPane().indexOfComponent(getPrintPreviewPanel()),
                        true);
                getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());

            } catch (Exception ex) {

                // Any exception from the print, including one from the NNysed cast, is only logged
                // here. No dialog is shown and the condition tab stays selected.
                logger.error(ex, "志願者表一覧表出力中にエラーが発生しました。");

            }
        }
    }

    /**
     * 志願者表一覧表を印刷します。
     *
     * @throws Exception 印刷時にエラーが発生した場合
     */
    protected Long printSgnjyList() throws Exception {

        // The service is looked up from the registry by interface on every print.
        SignSgspAppService service = (SignSgspAppService) ApplicationServiceRegistry.getServiceObject(
                SignSgspAppService.class);

        SignSgspRequest request = new SignSgspRequest();
        // Fills the fresh request from the condition panel's direct components, using each
        // component's mapping property name.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());

        // nyusedC is not filled by the component mapping, so it is set from the selected NNysed's
        // getSednamC. If no bean is selected this throws, and printAction catches it.
        request.setNyusedC(
                ((NNysed) getNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean()).getSednamC());

        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The service result is returned without change for the preview.
        return service.print(request);
    }

    /**
     * Returns a new empty SignSgspRequest on each call, separate from the one printSgnjyList
     * builds.
     */
    protected Serializable getExtractConditionRequest() {
        return new SignSgspRequest();
    }

    /**
     * Returns the same lazily built tabbed pane that holds the condition and result tabs.
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        return this.getControlTabbedPane();
    }
}
