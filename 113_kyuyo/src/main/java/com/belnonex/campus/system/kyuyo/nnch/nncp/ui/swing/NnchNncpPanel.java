/*
 * Builds a two-tab Swing screen: the first tab gathers search conditions, sort order and print
 * options, and the second shows a print preview. Each child component is created on the first call
 * to its getter and cached in a field. Calling getBodyTabbedPane from initialize therefore builds
 * the whole tree through the nested getters. Printing runs verify, then a yes/no confirmation,
 * then copies the component values into an NnchNncpRequest and adds the base date from the menu
 * bar. It passes the request to NnchNncpAppService.print and starts the preview with the returned
 * batch id. The three output-choice radio buttons and the retiree checkbox are kept in step by
 * outputSelectAction.
 */
package com.belnonex.campus.system.kyuyo.nnch.nncp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.TuichousyaflgPanel;
import com.belnonex.campus.system.kyuyo.nnch.nncp.app.NnchNncpAppService;
import com.belnonex.campus.system.kyuyo.nnch.nncp.bean.NnchNncpRequest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * 年調一覧表出力画面
 */
public class NnchNncpPanel extends SyrdyMenuPanel {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 3981723003161041631L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(NnchNncpPanel.class);

    /** タブ枠 */
    private CTabbedPane bodyTabbedPane = null;
    /** 条件入力パネル */
    private CPanel conditionPanel = null;
    /** 印刷プレビューパネル */
    private PrintPreviewPanel printPreviewPanel = null;

    /** 従業員検索基本条件 */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;

    /** 詳細情報枠 */
    private CPanel detailinfoPanel = null;

    /** 身分コード */
    private MibunCdPanel mibunCdPanel = null;
    /** 常勤区分 */
    private JyokinknPanel jyokinknPanel = null;
    /** 在職期間 */
    private ZaisykknPanel zaisykknPanel = null;

    /** 出力情報枠 */
    private CPanel outputinfoPanel = null;
    /** 並び順枠 */
    private SortPanel sortPanel = null;
    /** 印刷 */
    private PrintPanel printPanel = null;

    /** クリアボタン */
    private CButton clearButton = null;
    /** 印刷ボタン */
    private CButton printButton = null;

    /** 所属 */
    private CPanel syozkInfoPanel = null;
    /**
     * Holds the affiliation selector; it is shown only inside the titled syozkInfoPanel frame, not
     * added to conditionPanel directly.
     */
    private SyozkPanel syozkPanel = null;
    /** 集計単位 */
    private NnchNncpSyukeitanigetPanel syukeitanigetPanel = null;
    /** 退職者出力区分 */
    private TuichousyaflgPanel tuichosyaflgPanel = null;
    /** 出力指定 */
    private CItemLabel outputSelectLabel = null;
    /** 出力指定ラジオボタン */
    private ExclusiveButtonGroupPanel outputSelectButtonGroupPanel = null;
    /** 全て */
    private CRadioButton allRadioButton = null;
    /** 年調中 */
    private CRadioButton nenchoRadioButton = null;
    /** 未年調 */
    private CRadioButton minenchoRadioButton = null;
    /** 源泉徴収票 */
    private CItemLabel gensenchosyuLabel = null;
    /** 源泉徴収票チェックボックス */
    private CCheckBox gensenchosyuCheckBox = null;

    /** コンストラクタ */
    public NnchNncpPanel() {
        //初期化
        initialize();
    }

    /** 初期化メソッド */
    protected void initialize() {
        // The screen is 952 by 573 pixels, and the tab pane placed next sits one pixel in at 950
        // wide, so the same height is kept.
        setBounds(new Rectangle(0, 0, 952, 573));
        // Requesting the tab pane here creates every component on the screen, because each getter
        // builds its children by calling their getters in turn.
        add(getBodyTabbedPane(), null);
    }

    /** 部品をリターンする(タブ枠) */
    protected CTabbedPane getBodyTabbedPane() {
        // Lazy-creation pattern used by every getter: the first call builds and configures the
        // component, and later calls return the cached instance. Handlers such as clear and
        // outputSelectAction therefore work on the components already on screen.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("nnchnncp.title.condition", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("nnchnncp.title.result", null, getPrintPreviewPanel(), null);
            // The preview tab starts disabled. It becomes usable only after printAction gets a
            // batch id, and clear disables it again.
            bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return bodyTabbedPane;
    }

    /** 部品をリターンする(条件入力パネル) */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Children are added to the condition panel in top-to-bottom reading order; where each
            // one appears comes from the bounds each getter sets.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getDetailinfoPanel(), null);
            conditionPanel.add(getOutputinfoPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /** 部品をリターンする(印刷プレビューパネル) */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /** 部品をリターンする(従業員検索基本条件) */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // The base-condition strip spans the full inner width of 924 at the top. Below it, at
            // y=80, the three 304-wide frames sit side by side with 6-pixel gaps: 9+304+6=319 and
            // 319+304+6=629. The last frame ends at 629+304=933, which matches 9+924.
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /** 部品をリターンする(詳細情報枠) */
    protected CPanel getDetailinfoPanel() {
        if (detailinfoPanel == null) {
            detailinfoPanel = new CPanel();
            detailinfoPanel.setBounds(new Rectangle(319, 80, 304, 297));
            // The frame title is given as a message key rather than literal text.
            detailinfoPanel.setTitleLetterMessage("nnchnncp.title.detailinfo");
            detailinfoPanel.add(getMibunCdPanel(), null);
            detailinfoPanel.add(getJyokinknPanel(), null);
            detailinfoPanel.add(getZaisykknPanel(), null);
        }
        return detailinfoPanel;
    }

    /** 部品をリターンする(身分コード) */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            // The three detail rows are stacked 27 pixels apart, at y=15, 42 and 69 inside the
            // frame.
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    /** 部品をリターンする(常勤区分) */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /** 部品をリターンする(在職期間) */
    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 156, 21));
            // Configures this panel as pattern A and switches off both of its year-specification
            // options before it is shown.
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            zaisykknPanel.setNenShiteiSaiyo(false);
            zaisykknPanel.setNenShitei(false);
        }
        return zaisykknPanel;
    }

    /** 部品をリターンする(出力情報枠) */
    protected CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            outputinfoPanel = new CPanel();
            outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 297));
            outputinfoPanel.setTitleLetterMessage("nnchnncp.title.outputinfo");
            // Rows in the output frame: the aggregation unit is at y=15, and the output-choice
            // label and group are at y=42. The group is 69 high, so it ends at 111. The retiree
            // option follows at y=117, and the withholding label and checkbox at y=144.
            outputinfoPanel.add(getSyukeitanigetPanel(), null);
            outputinfoPanel.add(getOutputSelectButtonGroupPanel(), null);
            outputinfoPanel.add(getOutputSelectLabel(), null);
            outputinfoPanel.add(getTuichousyaflgPanel(), null);
            outputinfoPanel.add(getGensenchosyuLabel(), null);
            outputinfoPanel.add(getGensenchosyuCheckBox(), null);
        }
        return outputinfoPanel;
    }

    /** 部品をリターンする(出力指定) */
    protected CItemLabel getOutputSelectLabel() {
        if (outputSelectLabel == null) {
            outputSelectLabel = new CItemLabel();
            outputSelectLabel.setBounds(new Rectangle(6, 42, 81, 21));
            // The label is 81 wide starting at x=6, and the radio group begins at x=93, which
            // leaves a 6-pixel gap (6+81+6=93).
            outputSelectLabel.setMessage("nnchnncp.ilabel.outputselect");
        }
        return outputSelectLabel;
    }

    /** 部品をリターンする(並び順枠) */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            // The sort panel sits below the three frames (80+297+2=379) and is narrower than the
            // print panel under it.
            sortPanel.setBounds(new Rectangle(9, 379, 459, 51));
            //ソート項目のリスト作成
            createSortSyozkComboBoxList();
        }
        return sortPanel;
    }

    /** 部品をリターンする(印刷) */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // The print panel spans the full 924 width at y=432, and the buttons below it start at
            // y=513.
            printPanel.setBounds(new Rectangle(9, 432, 924, 51));
        }
        return printPanel;
    }

    /** 部品をリターンする(クリアボタン) */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setMessage("nnchnncp.button.clear");
            // A non-focusable button does not take keyboard focus when clicked, so focus stays on
            // the input field the user was in.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The listener only delegates; all reset steps live in clear so they can also
                    // be invoked through the overridden method.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /** クリアボタン処理 */
    @Override
    public void clear() {
        //クリア
        SwingUtil.clearState(getComponents());

        //未表示に
        getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

        //ボタン制御
        outputSelectAction();

        //メッセージクリア
        getMessageViewer().clear();

        //メニュー再切替
        reconfigureSyrdyMenu();
    }

    /** 部品をリターンする(印刷ボタン) */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            // Marks this button with the framework's print button type, in addition to its
            // message-key label.
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("nnchnncp.button.print");
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Every print attempt goes through printAction, which validates and asks for
                    // confirmation before anything is sent to the service.
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷アクションメソッド
     */
    protected void printAction() {

        // If validation fails, an error dialog is shown and the method returns before the
        // confirmation dialog appears, so no request is built.
        if (!verify()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        //確認ダイアログ
        int result = JOptionPane.showConfirmDialog(getConditionPanel(),
                MessageManager.getMessage("nnchnncp.msg.printD"),
                MessageManager.getMessage("nnchnncp.title.printD"), JOptionPane.YES_NO_OPTION);
        // Only YES continues; NO or closing the dialog leaves the screen unchanged.
        if (result == JOptionPane.YES_OPTION) {
            // Copies component values into a new request by each component's mapping property
            // name. For example, the selected output radio button supplies "nencyokn" and the
            // withholding checkbox supplies "genchozeroflg".
            NnchNncpRequest request = mappingToRequest(new NnchNncpRequest());

            //有効基準日に基準日をセット
            request.setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());
            //対象SQLの設定
            request.setFromName("JAgmtr");
            // The alias set here is the same prefix used by the sort item keys ("jagmtr.kysykNo",
            // "jagmtr.shimeiK") built in createSortSyozkComboBoxList.
            request.setFromAliasName("jagmtr");

            //基準日をセット
            request.setJSyrdy(getSyrdyMenu().getJsyrdy());
            //社員給与基準日の設定
            SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
            // Takes the base date from the first menu on the menu bar, which must be a SyrdyMenu
            // for the cast to succeed. This value is the one the request carries into the print
            // call.
            request.setJSyrdy(syrdyMenu.getJsyrdy());

            // An exception from clearing the preview, calling the service or starting the preview
            // is caught below. In that case the preview tab is neither enabled nor selected,
            // because those steps come after startPreview.
            try {
                //業務処理の呼び出し
                logger.debug("年調一覧表印刷の実行を依頼します");
                // The preview is cleared before the new request, so output from an earlier batch
                // is not left on screen while the new one starts.
                getPrintPreviewPanel().clear();
                // The service returns a batch id, and the preview is driven from that id rather
                // than from the request itself.
                long batchId = getNnchNncpService().print(request);
                logger.debug("年調一覧表印刷実行:バッチID=%d", batchId);
                //印刷プレビュー開始,画面遷移
                getPrintPreviewPanel().startPreview(batchId);
                // The preview tab is enabled first and then selected, which moves the user from
                // the condition tab to the new output.
                getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception ex) {
                // A failure is only logged with the print-error message; no dialog is shown, and
                // the user remains on the condition tab.
                logger.error(ex, MessageManager.getMessage("nnchnncp.msg.printError"));
            }
        }
    }

    /** 部品をリターンする(所属) */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            // The frame title comes from the shared "title.syozk" message key rather than a
            // screen-specific one.
            syozkInfoPanel.setTitleLetterMessage("title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            // Same 304 by 297 frame size as the detail and output frames, placed at x=9.
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));
        }
        return syozkInfoPanel;
    }

    /** 部品をリターンする(所属) */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // Sets the display type to KYOSY and the year spinner's era type from JKDateUtil;
            // clear is then called so the panel starts from its reset state after configuration.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /** 部品をリターンする(集計単位) */
    protected NnchNncpSyukeitanigetPanel getSyukeitanigetPanel() {
        if (syukeitanigetPanel == null) {
            // This screen's own aggregation-unit panel, constructed with the flag true.
            syukeitanigetPanel = new NnchNncpSyukeitanigetPanel(true);
            syukeitanigetPanel.setBounds(new Rectangle(6, 15, 292, 21));
            // When the affiliation radio button fires, the sort combo box is refilled through
            // createSortSyozkComboBoxList.
            syukeitanigetPanel.addSyozkRadioActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    //所属ラジオボタン選択イベント
                    createSortSyozkComboBoxList();
                }
            });
        }
        return syukeitanigetPanel;
    }

    /** 部品をリターンする(退職者出力区分) */
    protected TuichousyaflgPanel getTuichousyaflgPanel() {
        if (tuichosyaflgPanel == null) {
            tuichosyaflgPanel = new TuichousyaflgPanel();
            // Retiree option row at y=117, just below the radio group, which ends at y=111.
            tuichosyaflgPanel.setBounds(new Rectangle(6, 117, 233, 21));
        }
        return tuichosyaflgPanel;
    }

    /** 部品をリターンする(出力指定ラジオボタン) */
    protected ExclusiveButtonGroupPanel getOutputSelectButtonGroupPanel() {
        if (outputSelectButtonGroupPanel == null) {
            outputSelectButtonGroupPanel = new ExclusiveButtonGroupPanel();
            outputSelectButtonGroupPanel.setBounds(new Rectangle(93, 42, 132, 69));
            // A one-pixel gray line border visually groups the three output-choice radio buttons.
            outputSelectButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            outputSelectButtonGroupPanel.add(getAllRadioButton(), null);
            outputSelectButtonGroupPanel.add(getNenchoRadioButton(), null);
            outputSelectButtonGroupPanel.add(getMinenchoRadioButton(), null);
            // "All" is registered as the group's default button, and it is also set selected when
            // created.
            outputSelectButtonGroupPanel.setDefaultSelectedButton(getAllRadioButton());
        }
        return outputSelectButtonGroupPanel;
    }

    /** 部品をリターンする(全て) */
    protected CRadioButton getAllRadioButton() {
        if (allRadioButton == null) {
            allRadioButton = new CRadioButton();
            allRadioButton.setMessage("nnchnncp.title.all");
            allRadioButton.setBounds(new Rectangle(3, 3, 60, 21));
            allRadioButton.setSelected(true);
            allRadioButton.setValue("");
            // All three radio buttons share the mapping property "nencyokn", so the request
            // receives the value of whichever button is selected. The other two buttons use
            // KubunKyuyo values.
            allRadioButton.setMappingPropertyName("nencyokn");
            // Each of the three radio buttons calls outputSelectAction, so the retiree checkbox
            // follows every change of choice.
            allRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    //未年調選択時に退職者を除くチェックを無効にする
                    outputSelectAction();
                }
            });
        }
        return allRadioButton;
    }

    /** 「出力指定」ラジオボタン選択時のコントロール */
    protected void outputSelectAction() {
        //未年調選択時のコントロール
        if (getMinenchoRadioButton().isSelected()) {
            //退職者を除くチェックボックスの無効化＆チェックを消す
            getTuichousyaflgPanel().getTuichouCheckBox().setEnabled(false);
            // The checkbox is unchecked as well as disabled, so a check made under another choice
            // does not stay set while the third choice is selected.
            getTuichousyaflgPanel().getTuichouCheckBox().setSelected(false);
        } else {
            //退職者を除くチェックボックスの有効化
            getTuichousyaflgPanel().getTuichouCheckBox().setEnabled(true);
        }
    }

    /** 部品をリターンする(年調中) */
    protected CRadioButton getNenchoRadioButton() {
        if (nenchoRadioButton == null) {
            nenchoRadioButton = new CRadioButton();
            nenchoRadioButton.setMessage("nnchnncp.title.nencho");
            nenchoRadioButton.setBounds(new Rectangle(3, 24, 120, 21));
            // The value written to "nencyokn" when this button is selected comes from
            // KubunKyuyo.NENMATSUCHOSEI_TAISHO.
            nenchoRadioButton.setValue(KubunKyuyo.NENMATSUCHOSEI_TAISHO.getValue());
            nenchoRadioButton.setMappingPropertyName("nencyokn");
            nenchoRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    //未年調選択時に退職者を除くチェックを無効にする
                    outputSelectAction();
                }
            });
        }
        return nenchoRadioButton;
    }

    /** 部品をリターンする(未年調) */
    protected CRadioButton getMinenchoRadioButton() {
        if (minenchoRadioButton == null) {
            minenchoRadioButton = new CRadioButton();
            minenchoRadioButton.setMessage("nnchnncp.title.minencho");
            minenchoRadioButton.setBounds(new Rectangle(3, 45, 100, 21));
            // The value written to "nencyokn" when this button is selected comes from
            // KubunKyuyo.NENMATSUCHOSEI_MINENCHO. Selecting this button is the case that disables
            // the retiree checkbox.
            minenchoRadioButton.setValue(KubunKyuyo.NENMATSUCHOSEI_MINENCHO.getValue());
            minenchoRadioButton.setMappingPropertyName("nencyokn");
            minenchoRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    //未年調選択時に退職者を除くチェックを無効にする
                    outputSelectAction();
                }
            });
        }
        return minenchoRadioButton;
    }

    /** 部品をリターンする(源泉徴収票) */
    protected CItemLabel getGensenchosyuLabel() {
        if (gensenchosyuLabel == null) {
            gensenchosyuLabel = new CItemLabel();
            // The label is placed by location only, on the same row (y=144) as the checkbox at
            // x=93.
            gensenchosyuLabel.setLocation(new Point(6, 144));
            gensenchosyuLabel.setMessage("nnchnncp.ilabel.gensenchosyu");
        }
        return gensenchosyuLabel;
    }

    /** 部品をリターンする(源泉徴収票チェックボックス) */
    protected CCheckBox getGensenchosyuCheckBox() {
        if (gensenchosyuCheckBox == null) {
            gensenchosyuCheckBox = new CCheckBox();
            gensenchosyuCheckBox.setMessage("nnchnncp.checkbox.gensenchosyu");
            gensenchosyuCheckBox.setLocation(new Point(93, 144));
            gensenchosyuCheckBox.setSize(new Dimension(162, 21));
            // When checked, the checkbox maps KubunCommon.TAISYOU_YES's value to "genchozeroflg";
            // when unchecked, it maps null.
            gensenchosyuCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            gensenchosyuCheckBox.setUncheckedValue(null);
            gensenchosyuCheckBox.setMappingPropertyName("genchozeroflg");
        }
        return gensenchosyuCheckBox;
    }

    /**
     * 画面の入力値を検証する
     * @return 検証結果OKの場合にtrue
     */
    protected boolean verify() {

        // The result is accumulated rather than returned early, so both checks run and every
        // message reaches the viewer in one pass.
        boolean result = true;
        // Messages from the previous attempt are removed first, so only the problems found now are
        // shown.
        getMessageViewer().clear();

        // The base-condition panel writes its own messages to the shared viewer and reports
        // whether its input passed.
        if (!getKojinFindConditionBasePanel().verify(getMessageViewer())) {
            result = false;
        }

        //基準日がnullの場合
        if (getSyrdyMenu().getJsyrdy() == null) {
            // A missing base date fails validation even though its message is added at INFO level.
            result = false;
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(this, MessageManager.getMessage("nnchnncp.error.notfoundjsyrdy"),
                            MessageLevel.INFO));
        }
        // True only if the base-condition panel passed and a base date exists.
        return result;
    }

    /**
     * 画面のデータをリクエストBeanにマッピングします。<BR>
     * マッピングルールはフレームワークのデフォルトマッピングルールに準じます。
     * @param <T> リクエストBeanの型
     * @param request リクエストBean
     * @return マッピング後のリクエストBean
     * @throws IllegalArgumentException リフレクション失敗
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Walks this panel's components and sets the matching request properties by reflection,
        // which is the source of the declared IllegalArgumentException.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // The same instance passed in is returned, which lets printAction create and fill the
        // request in one expression.
        return request;
    }

    /** 所属コンボボックス選択肢の編集 */
    protected void createSortSyozkComboBoxList() {
        //ソート項目のリスト作成
        StringBuffer sb1 = new StringBuffer();
        sb1.append("jagmtr.kysykNo");
        StringBuffer sb2 = new StringBuffer();
        sb2.append("jagmtr.shimeiK");
        // Each sort item pairs an alias-qualified column path with a display label taken from the
        // message resources.
        SortItem sortItem1 = new SortItem(sb1.toString(), MessageManager.getMessage("nnchnncp.sort.kysykNo"));
        SortItem sortItem2 = new SortItem(sb2.toString(), MessageManager.getMessage("nnchnncp.sort.shimeiK"));

        //ソートリスト作り直し
        getSortPanel().getSortComboBox().removeAllItems();
        // The combo box is emptied first, so repeated calls from the radio button listener do not
        // add duplicate entries.
        getSortPanel().addSortItems(sortItem1);
        getSortPanel().addSortItems(sortItem2);
    }

    /** 部署コンボボックス選択肢の編集 */
    protected void createSortBusyoComboBoxList() {
        //ソート項目のリスト作成
        StringBuffer sb1 = new StringBuffer();
        sb1.append("jagmtr.kysykNo");
        StringBuffer sb2 = new StringBuffer();
        sb2.append("jagmtr.shimeiK");
        // Builds the same two sort items, staff number and name, as createSortSyozkComboBoxList.
        SortItem sortItem1 = new SortItem(sb1.toString(), MessageManager.getMessage("nnchnncp.sort.kysykNo"));
        SortItem sortItem2 = new SortItem(sb2.toString(), MessageManager.getMessage("nnchnncp.sort.shimeiK"));

        //ソートリスト作り直し
        getSortPanel().getSortComboBox().removeAllItems();
        // The combo box is emptied before the items are re-added, leaving exactly these two
        // entries.
        getSortPanel().addSortItems(sortItem1);
        getSortPanel().addSortItems(sortItem2);
    }

    /** アプリケーションサービス取得 */
    protected NnchNncpAppService getNnchNncpService() {
        // The service is looked up from the registry on each call rather than kept in a field.
        return ApplicationServiceRegistry.getServiceObject(NnchNncpAppService.class);
    }

}
