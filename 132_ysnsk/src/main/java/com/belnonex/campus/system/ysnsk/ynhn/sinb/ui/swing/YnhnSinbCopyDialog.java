/*
 * Lets the user pick a source year (kaikenen), source yosanNo and yosangakukn, then copies that
 * budget's moysn items into the destination described by the YnhnSinbCopyRequest passed in. The
 * execute button checks the choice and loads the source mobun list. It filters that list by
 * permission in both years and by the request's set of closed identity strings, shows OK and NG
 * tables on the log tab, and keeps the surviving mobuns in copyMobunList. The copy button then
 * turns those mobuns into entries of the request's destination map and builds a
 * YnhnSinbCopyResponse. The log tab stays disabled until a successful execute, so copy always
 * follows execute. The `request` field and copyMobunList carry data from execute to copy.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYstlv;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHYsntkListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunIdByMkykgRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.MobunResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.hojin.common.ui.swing.MoysnNoComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJYosanNoUtil;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;
import com.belnonex.campus.system.ysnsk.hmkykg.util.HMkykgUtil;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.app.YnhnSinbAppService;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbCopyRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbCopyResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMobunResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbYsnKomkInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * ＜クラス概要＞<br>
 * 予算のコピーダイアログを提供します。 <br>
 * 
 */
public class YnhnSinbCopyDialog extends CDialog {

    private static final long serialVersionUID = -7177504598813374019L;

    /** 当初予算 */
    private static final Integer YOSANNO_TOUSYO = Integer.valueOf(0);

    /** コピー成功リスト列幅（項目毎） */
    private static final int[] COLSIZE_COPYOK = { 30, 548 };

    /** コピー不能リスト列幅（項目毎） */
    private static final int[] COLSIZE_COPYNG = { 30, 350, 198 };

    /** 予算積算科目区切り文字 */
    private static final String MOKNAM_DELIMITER = "/";

    /** 処理結果タブインデックス（コピーOK） */
    private static final int RESULTTAB_INDEX_COPYOK = 0;

    /** 処理結果タブインデックス（コピーNG） */
    private static final int RESULTTAB_INDEX_COPYNG = 1;

    /** 予算体系レベルの最大数 */
    private static final int MAX_YSTLV = 9;

    /** 素体パネル */
    private CPanel baseContentPanel;

    /** 画面本体（SplitPane） */
    private JSplitPane bodySplitPane;

    /** 画面本体（TabbedPane） */
    private CTabbedPane bodyTabbedPane;

    /** コピー元パネル */
    private CPanel copyOriginPanel;

    /** 開設年度ラベル */
    private CItemLabel kaikenenItemLabel;

    /** 開設年度スピナ */
    private YearSpinnerPanel kaikenenSpinner;

    /** 年度ラベル */
    private CLabel nendoLabel;

    /** 対象予算ラベル */
    private CItemLabel taisyoItemLabel;

    /** 対象予算コンボボックス */
    private MoysnNoComboBox taisyoComboBox;

    /** 予算額区分コンボボックス */
    private KubunComboBox yosangakuComboBox;

    /** コメントパネル */
    private CPanel commentPanel;

    /** コメントラベル  */
    private CLabel commentLabel;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** 実行ボタン */
    private CButton executeButton;

    /** 処理結果パネル */
    private CPanel logPanel;

    /** 予算情報パネル */
    private CPanel yosanInfoPanel;

    /** 会社コードラベル  */
    private CItemLabel kaisyocdItemLabel;

    /** 会社コード  */
    private CLabel kaisyocdLabel;

    /** 予算事業所コードラベル  */
    private CItemLabel ysntkecdItemLabel;

    /** 予算事業所コード  */
    private CLabel ysntkecdLabel;

    /** コピー先開設年度ラベル  */
    private CItemLabel destinationKaikenenItemLabel;

    /** コピー先開設年度  */
    private CLabel destinationKaikenenLabel;

    /** コピー先対象予算ラベル  */
    private CItemLabel destinationTaisyoItemLabel;

    /** コピー先対象予算  */
    private CLabel destinationTaisyoLabel;

    /** コピー元開設年度ラベル  */
    private CItemLabel originKaikenenItemLabel;

    /** コピー元開設年度  */
    private CLabel originKaikenenLabel;

    /** コピー元対象予算ラベル  */
    private CItemLabel originTaisyoItemLabel;

    /** コピー元対象予算  */
    private CLabel originTaisyoLabel;

    /** 状態パネル  */
    private CPanel statePanel;

    /** 処理状態ラベル  */
    private CItemLabel syoriStateItemLabel;

    /** 処理状態  */
    private CLabel syoriStateLabel;

    /** 処理結果タブ  */
    private CTabbedPane resultTabbedPane;

    /** コピー成功パネル  */
    private CPanel copyOkPanel;

    /** コピー成功リストスクロールパネル  */
    private CTableScrollPane copyOkListTableScrollPane;

    /** コピー成功リストテーブル  */
    private CListTable<ResultBean> copyOkListTable;

    /** コピー不能パネル  */
    private CPanel copyNgPanel;

    /** コピー不能リストスクロールパネル  */
    private CTableScrollPane copyNgListTableScrollPane;

    /** コピー不能リストテーブル  */
    private CListTable<ResultBean> copyNgListTable;

    /** キャンセルボタン */
    private CButton cancelButton2;

    /** コピーボタン */
    private CButton copyButton;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** キャンセルフラグ */
    private boolean cancel;

    /** コピーリクエスト */
    private YnhnSinbCopyRequest copyRequest;

    /** コピー元予算レスポンス */
    private List<YnhnSinbMobunResponse> copyMobunList = new ArrayList<YnhnSinbMobunResponse>();

    /** コピーレスポンス */
    private YnhnSinbCopyResponse copyResponse;

    /** 対象予算を取得するためのリクエスト */
    private YnhnSinbFindRequest request;

    /**
     * コンストラクタ
     */
    public YnhnSinbCopyDialog() {
        initialize();
    }

    /**
     * コンストラクタ
     * @param copyRequest コピーリクエスト
     */
    public YnhnSinbCopyDialog(YnhnSinbCopyRequest copyRequest) {
        // The copy request must be set before initialize runs, because initialize reads its find
        // request to choose the default source year and yosanNo.
        setCopyRequest(copyRequest);
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // Fixed dialog size; the split pane inside is sized 640 by 542 to fit it.
        setSize(644, 572);
        setTitle(MessageManager.getMessage("ynhnsinb.ptitle.copyinfo"));

        setContentPane(getBaseContentPanel());

        // Closing the window counts as a cancel, so isCancel reports true and no copy response is
        // built.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                setCancel(true);
                dispose();
            }
        });

        // The log tab starts disabled and only executeButtonAction enables it, after its checks
        // pass, so the copy button cannot be reached before the OK and NG lists exist.
        getBodyTabbedPane().setEnabledComponent(getLogPanel(), false);

        // Integer.equals against the constant 0, so a null yosanNo also takes the else branch.
        if (YOSANNO_TOUSYO.equals(getCopyRequest().getFindRequest().getYosanNo())) {
            // 当初の場合、前年の開設年度と、末尾の予算を選択状態とする
            getTaisyoComboBox().buildList(
                    getCopyRequest().getFindRequest().getKaisyocd(),
                    getCopyRequest().getFindRequest().getYsntkecd(), null);
            // For yosanNo 0 the source defaults to the previous year: a destination kaikenen of
            // 2024 sets the spinner to 2023.
            getKaikenenSpinner().setYear(
                    getCopyRequest().getFindRequest().getKaikenen().intValue() - 1);

            // The last entry is selected only when the list has more than one item: with 3 items,
            // index 2 is chosen. With a single item the combo keeps its own default.
            if (getTaisyoComboBox().getItemCount() > 1) {
                getTaisyoComboBox().setSelectedIndex(getTaisyoComboBox().getItemCount() - 1);
            }
        } else {
            // 当初以外の場合、同じ開設年度と、末尾から2番目の予算を選択状態とする
            getTaisyoComboBox().buildList(
                    getCopyRequest().getFindRequest().getKaisyocd(),
                    getCopyRequest().getFindRequest().getYsntkecd(), null);
            // For any other yosanNo the source defaults to the same year as the destination.
            getKaikenenSpinner().setYear(getCopyRequest().getFindRequest().getKaikenen());
            // The second-to-last entry is selected: with 4 items this is index 2.
            getTaisyoComboBox().setSelectedIndex(getTaisyoComboBox().getItemCount() - 2);
        }
    }

    /**
     * 素体パネル
     * @return
     */
    protected CPanel getBaseContentPanel() {
        // Each component getter builds its component on the first call and returns that same
        // instance afterwards. The whole tree is therefore built when initialize calls
        // setContentPane.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * 画面本体（SplitPane）
     * @return
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setLocation(new Point(1, 1));
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // The divider is fixed at 468 and the pane is disabled, so the user cannot resize the
            // tab area above the message panel.
            bodySplitPane.setDividerLocation(468);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(640, 542));
            bodySplitPane.setTopComponent(getBodyTabbedPane());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * 画面本体（タブ）
     * @return
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            // The copy tab is added first and the log tab second; setEnabledComponent and
            // setSelectedComponent address the log tab by its panel, not by index.
            bodyTabbedPane.addTab(MessageManager.getMessage("ynhnsinb.tabtitle.copy"),
                    getCopyOriginPanel());
            bodyTabbedPane.addTab(MessageManager.getMessage("ynhnsinb.tabtitle.log"), getLogPanel());
        }
        return bodyTabbedPane;
    }

    /**
     * コピー元パネル
     * @return
     */
    protected CPanel getCopyOriginPanel() {
        if (copyOriginPanel == null) {
            copyOriginPanel = new CPanel();
            copyOriginPanel.setBevelBorder(true);
            copyOriginPanel.add(getKaikenenItemLabel());
            copyOriginPanel.add(getKaikenenSpinner());
            copyOriginPanel.add(getNendoLabel());
            copyOriginPanel.add(getTaisyoItemLabel());
            copyOriginPanel.add(getTaisyoComboBox());
            copyOriginPanel.add(getYosangakuComboBox());
            copyOriginPanel.add(getCommentPanel());
            copyOriginPanel.add(getCancelButton());
            copyOriginPanel.add(getExecuteButton());
        }
        return copyOriginPanel;
    }

    /**
     * 開設年度ラベル
     * @return
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setMessage("ysnskkengenysntkecdpanel.ilabel.kaikenen");
            kaikenenItemLabel.setLocation(9, 15);
        }
        return kaikenenItemLabel;
    }

    /**
     * 開設年度スピナ
     * @return
     */
    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setName(getKaikenenItemLabel().getText());
            kaikenenSpinner.setLocation(new Point(96, 15));
            // The property name "kaikenen" is what SwingUtil.mappingComponentsToRequest uses to
            // copy the spinner year into FindHYsntkListRequest and YnhnSinbFindRequest.
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            // The era is taken from UNYOU_YOSANSHIKKOU, the same era used when executeButtonAction
            // formats both year labels on the log tab.
            kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
            kaikenenSpinner.setInputRequired(true);
            // Both a spinner change and a focus loss on the typed text run kaikenenSpinnerAction,
            // so a year typed by hand also reaches the yosanNo combo.
            kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    kaikenenSpinnerAction();
                }
            });
            // テキストフィールドがフォーカスを失ったときもスピナの場合と同様の処理を行う
            kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    kaikenenSpinnerAction();
                }
            });
        }
        return kaikenenSpinner;
    }

    /**
     * 開設年度スピナの変更時アクション
     */
    protected void kaikenenSpinnerAction() {
        // Passes the chosen source year to the yosanNo combo; the year that checkCopyYosan
        // compares is read straight from the spinner, not from the combo.
        getTaisyoComboBox().setKaikenen(getKaikenenSpinner().getYear());
    }

    /**
     * 年度ラベル
     * @return
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setMessage("ysnskkengenysntkecdpanel.label.nendo");
            nendoLabel.setLocation(new Point(149, 15));
            nendoLabel.setSize(new Dimension(30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return nendoLabel;
    }

    /**
     * 対象予算ラベル
     * @return
     */
    protected CItemLabel getTaisyoItemLabel() {
        if (taisyoItemLabel == null) {
            taisyoItemLabel = new CItemLabel();
            taisyoItemLabel.setMessage("ynhnsinb.ilabel.taisyoyosan");
            taisyoItemLabel.setLocation(9, 42);
        }
        return taisyoItemLabel;
    }

    /**
     * 対象予算コンボボックス
     * @return
     */
    protected MoysnNoComboBox getTaisyoComboBox() {
        if (taisyoComboBox == null) {
            taisyoComboBox = new MoysnNoComboBox();
            taisyoComboBox.setLocation(new Point(96, 42));
            taisyoComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            taisyoComboBox.setInputRequired(true);
            taisyoComboBox.setName(getTaisyoItemLabel().getText());
        }
        return taisyoComboBox;
    }

    /**
     * 予算額区分コンボボックス
     * @return
     */
    protected KubunComboBox getYosangakuComboBox() {
        if (yosangakuComboBox == null) {
            yosangakuComboBox = new KubunComboBox();
            yosangakuComboBox.setLocation(new Point(303, 42));
            yosangakuComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Items come from the YOSANGAKUKN category, with an empty first entry ahead of them.
            yosangakuComboBox.setKubunCategory(KubunYsnskCategory.YOSANGAKUKN);
            yosangakuComboBox.setInputRequired(true);
            yosangakuComboBox.setDisplayFirstEmptyItem(true);
            yosangakuComboBox.setName(getTaisyoItemLabel().getText());
            // The value mapped under "yosangakukn" ends up in the `request` field built by
            // findOriginMobunList, and copyButtonAction reads it there to decide which amount
            // becomes sinseyen.
            yosangakuComboBox.setMappingPropertyName("yosangakukn");
        }
        return yosangakuComboBox;
    }

    /**
     * コメントパネル
     * @return
     */
    protected CPanel getCommentPanel() {
        if (commentPanel == null) {
            commentPanel = new CPanel();
            commentPanel.setLocation(new Point(9, 69));
            commentPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 318));
            commentPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            commentPanel.add(getCommentLabel(), null);
        }
        return commentPanel;
    }

    /**
     * コメントラベル
     * @return
     */
    protected CLabel getCommentLabel() {
        if (commentLabel == null) {
            commentLabel = new CLabel();
            commentLabel.setMessage("ynhnsinb.label.execheck");
            commentLabel.setLocation(new Point(9, 6));
            commentLabel.setSize(new Dimension(141, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return commentLabel;
    }

    /**
     * キャンセルボタン
     * @return
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(388, 409));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 実行ボタン
     * @return
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new Point(472, 409));
            executeButton.setMessage("ynhnsinb.button.execute");
            // The shortcut key is the first character of the shortcut message; an empty message
            // would make charAt(0) throw.
            executeButton.setShortCutKey(MessageManager.getMessage("ynhnsinb.button.execute.shortcut").charAt(0));
            executeButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            executeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    executeButtonAction();
                }
            });
        }
        return executeButton;
    }

    /**
     * 処理結果パネル
     * @return
     */
    protected CPanel getLogPanel() {
        if (logPanel == null) {
            logPanel = new CPanel();
            logPanel.setBevelBorder(true);
            logPanel.add(getYosanInfoPanel());
            logPanel.add(getStatePanel());
            logPanel.add(getResultTabbedPane());
            logPanel.add(getCancelButton2());
            logPanel.add(getCopyButton());
        }
        return logPanel;
    }

    /**
     * 予算情報パネル
     * @return
     */
    protected CPanel getYosanInfoPanel() {
        if (yosanInfoPanel == null) {
            yosanInfoPanel = new CPanel();
            yosanInfoPanel.setLocation(9, 9);
            yosanInfoPanel.setTitleLetterMessage("yosanInfoPanel.ptitle.baseinfo");
            yosanInfoPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 99));
            yosanInfoPanel.add(getKaisyocdItemLabel());
            yosanInfoPanel.add(getKaisyocdLabel());
            yosanInfoPanel.add(getYsntkecdItemLabel());
            yosanInfoPanel.add(getYsntkecdLabel());
            yosanInfoPanel.add(getDestinationKaikenenItemLabel());
            yosanInfoPanel.add(getDestinationKaikenenLabel());
            yosanInfoPanel.add(getDestinationTaisyoItemLabel());
            yosanInfoPanel.add(getDestinationTaisyoLabel());
            yosanInfoPanel.add(getOriginKaikenenItemLabel());
            yosanInfoPanel.add(getOriginKaikenenLabel());
            yosanInfoPanel.add(getOriginTaisyoItemLabel());
            yosanInfoPanel.add(getOriginTaisyoLabel());
        }
        return yosanInfoPanel;
    }

    /**
     * 会社コードラベル
     * @return
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setLocation(new Point(6, 15));
            kaisyocdItemLabel.setMessage("ynhnsinb.ilabel.kaisyocd");
        }
        return kaisyocdItemLabel;
    }

    /**
     * 会社コード
     * @return
     */
    protected CLabel getKaisyocdLabel() {
        if (kaisyocdLabel == null) {
            kaisyocdLabel = new CLabel();
            kaisyocdLabel.setLocation(new Point(93, 15));
            kaisyocdLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaisyocdLabel;
    }

    /**
     * 予算事業所コードラベル
     * @return
     */
    protected CItemLabel getYsntkecdItemLabel() {
        if (ysntkecdItemLabel == null) {
            ysntkecdItemLabel = new CItemLabel();
            ysntkecdItemLabel.setLocation(new Point(300, 15));
            ysntkecdItemLabel.setMessage("ynhnsinb.ilabel.ysntkecd");
        }
        return ysntkecdItemLabel;
    }

    /**
     * 予算事業所コード
     * @return
     */
    public CLabel getYsntkecdLabel() {
        if (ysntkecdLabel == null) {
            ysntkecdLabel = new CLabel();
            ysntkecdLabel.setLocation(new Point(387, 15));
            ysntkecdLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return ysntkecdLabel;
    }

    /**
     * コピー先開設年度ラベル
     * @return
     */
    protected CItemLabel getDestinationKaikenenItemLabel() {
        if (destinationKaikenenItemLabel == null) {
            destinationKaikenenItemLabel = new CItemLabel();
            destinationKaikenenItemLabel.setLocation(new Point(6, 42));
            destinationKaikenenItemLabel.setMessage("ynhnsinb.ilabel.destinationkaikenen");
        }
        return destinationKaikenenItemLabel;
    }

    /**
     * コピー先開設年度
     * @return
     */
    protected CLabel getDestinationKaikenenLabel() {
        if (destinationKaikenenLabel == null) {
            destinationKaikenenLabel = new CLabel();
            destinationKaikenenLabel.setLocation(new Point(93, 42));
            destinationKaikenenLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return destinationKaikenenLabel;
    }

    /**
     * コピー先対象予算ラベル
     * @return
     */
    protected CItemLabel getDestinationTaisyoItemLabel() {
        if (destinationTaisyoItemLabel == null) {
            destinationTaisyoItemLabel = new CItemLabel();
            destinationTaisyoItemLabel.setLocation(new Point(300, 42));
            destinationTaisyoItemLabel.setMessage("ynhnsinb.ilabel.destinationtaisyoyosan");
        }
        return destinationTaisyoItemLabel;
    }

    /**
     * コピー先対象予算
     * @return
     */
    protected CLabel getDestinationTaisyoLabel() {
        if (destinationTaisyoLabel == null) {
            destinationTaisyoLabel = new CLabel();
            destinationTaisyoLabel.setLocation(new Point(387, 42));
            destinationTaisyoLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return destinationTaisyoLabel;
    }

    /**
     * コピー元開設年度ラベル
     * @return
     */
    protected CItemLabel getOriginKaikenenItemLabel() {
        if (originKaikenenItemLabel == null) {
            originKaikenenItemLabel = new CItemLabel();
            originKaikenenItemLabel.setLocation(new Point(6, 69));
            originKaikenenItemLabel.setMessage("ynhnsinb.ilabel.originkaikenen");
        }
        return originKaikenenItemLabel;
    }

    /**
     * コピー元開設年度
     * @return
     */
    protected CLabel getOriginKaikenenLabel() {
        if (originKaikenenLabel == null) {
            originKaikenenLabel = new CLabel();
            originKaikenenLabel.setLocation(new Point(93, 69));
            originKaikenenLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return originKaikenenLabel;
    }

    /**
     * コピー元対象予算ラベル
     * @return
     */
    protected CItemLabel getOriginTaisyoItemLabel() {
        if (originTaisyoItemLabel == null) {
            originTaisyoItemLabel = new CItemLabel();
            originTaisyoItemLabel.setLocation(new Point(300, 69));
            originTaisyoItemLabel.setMessage("ynhnsinb.ilabel.origintaisyoyosan");
        }
        return originTaisyoItemLabel;
    }

    /**
     * コピー元対象予算
     * @return
     */
    protected CLabel getOriginTaisyoLabel() {
        if (originTaisyoLabel == null) {
            originTaisyoLabel = new CLabel();
            originTaisyoLabel.setLocation(new Point(387, 69));
            originTaisyoLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return originTaisyoLabel;
    }

    /**
     * 状態パネル
     * @return
     */
    protected CPanel getStatePanel() {
        if (statePanel == null) {
            statePanel = new CPanel();
            statePanel.setTitleLetterMessage("ynhnsinb.ptitle.condition");
            statePanel.setLocation(new Point(9, 110));
            statePanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 45));
            statePanel.add(getSyoriStateItemLabel());
            statePanel.add(getSyoriStateLabel());
        }
        return statePanel;
    }

    /**
     * 処理状態ラベル
     * @return
     */
    protected CItemLabel getSyoriStateItemLabel() {
        if (syoriStateItemLabel == null) {
            syoriStateItemLabel = new CItemLabel();
            syoriStateItemLabel.setMessage("ynhnsinb.ilabel.condition");
            syoriStateItemLabel.setLocation(new Point(6, 15));
        }
        return syoriStateItemLabel;
    }

    /**
     * 処理状態
     * @return
     */
    protected CLabel getSyoriStateLabel() {
        if (syoriStateLabel == null) {
            syoriStateLabel = new CLabel();
            syoriStateLabel.setLocation(new Point(93, 15));
            syoriStateLabel.setSize(new Dimension(81, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return syoriStateLabel;
    }

    /**
     * 処理結果タブ
     * @return
     */
    protected CTabbedPane getResultTabbedPane() {
        if (resultTabbedPane == null) {
            resultTabbedPane = new CTabbedPane();
            resultTabbedPane.setLocation(new Point(9, 157));
            resultTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 230));
            // The titles start with a count of 0 and are replaced by checkCopyData once real
            // counts are known.
            resultTabbedPane.addTab(MessageManager.getMessage("ynhnsinb.tabtitle.copyok", Integer.valueOf(0)),
                    getCopyOkPanel());
            resultTabbedPane.addTab(MessageManager.getMessage("ynhnsinb.tabtitle.copyng", Integer.valueOf(0)),
                    getCopyNgPanel());
        }
        return resultTabbedPane;
    }

    /**
     * コピー成功パネル
     * @return
     */
    protected CPanel getCopyOkPanel() {
        if (copyOkPanel == null) {
            copyOkPanel = new CPanel();
            copyOkPanel.add(getCopyOkListTableScrollPane(), null);
        }
        return copyOkPanel;
    }

    /**
     * コピー成功リストスクロールパネル
     * @return
     */
    protected CTableScrollPane getCopyOkListTableScrollPane() {
        if (copyOkListTableScrollPane == null) {
            copyOkListTableScrollPane = new CTableScrollPane();
            copyOkListTableScrollPane.setLocation(new Point(6, 6));
            copyOkListTableScrollPane.setSize(new Dimension(596, 181));
            copyOkListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            copyOkListTableScrollPane.setViewportView(getCopyOkListTable());
        }
        return copyOkListTableScrollPane;
    }

    /**
     * コピー成功リストテーブル
     * @return
     */
    protected CListTable<ResultBean> getCopyOkListTable() {
        if (copyOkListTable == null) {
            copyOkListTable = new CListTable<ResultBean>();
            copyOkListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            copyOkListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            copyOkListTable.setAutoResizeColumnWidth(false);
            copyOkListTable.addItem("", new DefaultPropertyOperator<ResultBean>() {
                @Override
                public Object getProperty(ResultBean data) {
                    // The first column has an empty header key; its value is the table's row count
                    // plus one at the moment the operator is asked.
                    return getCopyOkListTable().getRowCount() + 1;
                }
            });
            // The second column reads ResultBean.getMobunnam through the property name "mobunnam".
            copyOkListTable.addItem("ynhnsinb.columnhead.mobunnam", "mobunnam");
            // Two widths for the two columns: 30 for the number and 548 for the name.
            copyOkListTable.setColumnWidth(COLSIZE_COPYOK);
        }
        return copyOkListTable;
    }

    /**
     * コピー不能パネル
     * @return
     */
    protected CPanel getCopyNgPanel() {
        if (copyNgPanel == null) {
            copyNgPanel = new CPanel();
            copyNgPanel.add(getCopyNgListTableScrollPane(), null);
        }
        return copyNgPanel;
    }

    /**
     * コピー不能リストスクロールパネル
     * @return
     */
    protected CTableScrollPane getCopyNgListTableScrollPane() {
        if (copyNgListTableScrollPane == null) {
            copyNgListTableScrollPane = new CTableScrollPane();
            copyNgListTableScrollPane.setLocation(new Point(6, 6));
            copyNgListTableScrollPane.setSize(new Dimension(596, 181));
            copyNgListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            copyNgListTableScrollPane.setViewportView(getCopyNgListTable());
        }
        return copyNgListTableScrollPane;
    }

    /**
     * コピー不能リストテーブル
     * @return
     */
    protected CListTable<ResultBean> getCopyNgListTable() {
        if (copyNgListTable == null) {
            copyNgListTable = new CListTable<ResultBean>();
            copyNgListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            copyNgListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            copyNgListTable.setAutoResizeColumnWidth(false);
            copyNgListTable.addItem("", new DefaultPropertyOperator<ResultBean>() {
                @Override
                public Object getProperty(ResultBean data) {
                    return getCopyNgListTable().getRowCount() + 1;
                }
            });
            copyNgListTable.addItem("ynhnsinb.columnhead.mobunnam", "mobunnam");
            // Every NG row shows the same fixed message, because checkCopyData adds a mobun to the
            // NG list only when its identity string is in the closed set.
            copyNgListTable.addItem("ynhnsinb.columnhead.contens", new DefaultPropertyOperator<ResultBean>() {
                @Override
                public Object getProperty(ResultBean data) {
                    return MessageManager.getMessage("ynhnsinb.label.shimezumi");
                }
            });
            // Three widths, 30, 350 and 198, for the number, name and message columns.
            copyNgListTable.setColumnWidth(COLSIZE_COPYNG);
        }
        return copyNgListTable;
    }

    /**
     * コピーボタン
     * @return
     */
    protected CButton getCopyButton() {
        if (copyButton == null) {
            copyButton = new CButton();
            copyButton.setLocation(new Point(472, 409));
            copyButton.setMessage("ynhnsinb.button.copy");
            copyButton.setShortCutKey(MessageManager.getMessage("ynhnsinb.button.execute.shortcut").charAt(0));
            copyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            copyButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    copyButtonAction();
                }
            });
        }
        return copyButton;
    }

    /**
     * コピーボタンの実行処理
     */
    protected void copyButtonAction() {
        // The confirmation text receives the OK and NG row counts; for example 5 and 2 when five
        // mobuns can be copied and two are closed.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                "ynhnsinb.copy.dialog.message", getCopyOkListTable().getRowCount(),
                getCopyNgListTable().getRowCount()), MessageManager.getMessage("ynhnsinb.copy.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        // With YES_NO_OPTION the Yes button returns YES_OPTION, which has the same value as
        // OK_OPTION, so only Yes continues.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // コピーリクエストにコピー先の予算情報を設定
        for (YnhnSinbMobunResponse copyMobun : getCopyMobunList()) {
            // The key is built in the same format as the keys of the closed set, so both lookups
            // match on identical strings.
            String mobunIdentityStr = createMobunIdentityStr(copyMobun);

            List<YnhnSinbYsnKomkInfo> addMoysnList = new ArrayList<YnhnSinbYsnKomkInfo>();
            for (YnhnSinbYsnKomkInfo moysn : copyMobun.getMoysnList()) {
                // rowidが空の予算項目はコピー対象外
                if (StringUtil.isEmpty(moysn.getRowid())) {
                    continue;
                }

                // 指定した予算額区分に応じて査定額/予算額を申請額に設定
                if (KubunYsnsk.YOSANGAKUKN_SATEIGAKU.valueEquals(request.getYosangakukn())) {
                    moysn.setSinseyen(moysn.getSateiyen());
                } else if (KubunYsnsk.YOSANGAKUKN_YOSANGAKU.valueEquals(request.getYosangakukn())) {
                    moysn.setSinseyen(moysn.getYosanyen());
                }
                addMoysnList.add(moysn);
            }

            // コピー対象の予算項目がある場合のみ、追加済みなら上書き、未追加なら新規追加
            if (addMoysnList.size() == 0) {
                continue;
            }

            // Map.put replaces an existing list for the same key, so a repeated copy of one mobun
            // keeps only its latest items.
            getCopyRequest().getDestinationYosanMap().put(mobunIdentityStr, addMoysnList);
        }

        // コピーレスポンス設定
        YnhnSinbCopyResponse response = new YnhnSinbCopyResponse();
        // The response is given the request's destination map after all puts are done.
        response.setCopiedYosanMap(getCopyRequest().getDestinationYosanMap());
        setCopyResponse(response);

        // Cancel is cleared only here; this path also leaves a non-null copy response, and both
        // are read through isCancel and getCopyResponse.
        setCancel(false);
        dispose();
    }

    /**
     * キャンセルボタン
     * @return
     */
    protected CButton getCancelButton2() {
        if (cancelButton2 == null) {
            cancelButton2 = new CButton();
            cancelButton2.setLocation(new Point(388, 409));
            cancelButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton2.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton2;
    }

    /**
     * メッセージパネル
     * @return
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * キャンセルボタン処理
     */
    protected void cancelButtonAction() {
        // Shared by both cancel buttons: it marks the dialog as cancelled and closes it without
        // building a response.
        setCancel(true);
        dispose();
    }

    /**
     * 実行ボタン処理
     */
    protected void executeButtonAction() {
        // コピー処理の妥当性チェック
        if (!checkCopyYosan()) {
            // エラー情報を表示し、処理結果タブを無効化
            SwingUtil.showErrorInfoDialog(this);
            // A failed check disables the log tab again, so results left from an earlier
            // successful execute cannot be copied after the inputs changed.
            getBodyTabbedPane().setEnabledComponent(getLogPanel(), false);
            // The messages added by checkCopyYosan stay in the message viewer for the error
            // dialog.
            return;
        }

        // 処理確認メッセージ
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("ynhnsinb.execute.dialog.message"), MessageManager.getMessage("ynhnsinb.execute.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        // As in copyButtonAction, only Yes, whose value equals OK_OPTION, continues.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // Looks up the ysntk record using the destination's kaisyocd and ysntkecd with SETTEIKN_NO
        // and SYSTEM_YS; only its ystnamR is used, for the log label.
        HYsntk ysntk = HYsntkUtil.getHYsntk(getCopyRequest().getFindRequest().getKaisyocd(), getCopyRequest()
            .getFindRequest().getYsntkecd()
            , KubunHojin.SETTEIKN_NO.getValue(), KubunCommon.SYSTEM_YS.getValue());

        // ログ出力パネル生成
        // 会社名→選択された会社コードに対応する会社名
        getKaisyocdLabel().setText(
                CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, getCopyRequest().getFindRequest().getKaisyocd()));
        // 予算事業所名→選択された予算事業所に対応する予算事業所名
        getYsntkecdLabel().setText(ysntk.getYstnamR());
        // コピー先開設年度
        getDestinationKaikenenLabel().setText(
                HJDateUtil.convertNendoToFormattedString(getCopyRequest().getFindRequest().getKaikenen(),
                        ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU)));
        // コピー先対象予算
        getDestinationTaisyoLabel().setText(
                HJYosanNoUtil.convertDisplayName(getCopyRequest().getFindRequest().getYosanNo()));
        // コピー元開設年度
        getOriginKaikenenLabel().setText(
                HJDateUtil.convertNendoToFormattedString(getKaikenenSpinner().getYear(),
                        ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU)));
        // コピー元対象予算
        getOriginTaisyoLabel().setText(
                String.format("%s　%s", HJYosanNoUtil.convertDisplayName((Integer) ((SimpleBeanListItem) getTaisyoComboBox()
                        .getSelectedBean()).getValue()), getYosangakuComboBox().getSelectedKubun()
                        .getName()));

        // Runs after the labels are filled. It queries the services, fills the OK and NG tables,
        // and stores both the filtered mobun list and the `request` field that copyButtonAction
        // needs.
        checkCopyData();

        // 処理結果表示
        getBodyTabbedPane().setEnabledComponent(getLogPanel(), true);
        // Enabling must come before selecting, since the log tab is disabled up to this point.
        getBodyTabbedPane().setSelectedComponent(getLogPanel());
        // The state label reads as finished only after checkCopyData has returned.
        getSyoriStateLabel().setText(MessageManager.getMessage("ynhnsinb.label.end"));
    }

    /**
     * コピー処理の妥当性チェック
     * @return
     */
    protected boolean checkCopyYosan() {
        // 自画面のバリデートチェック
        if (!verify(getMessageViewer())) {
            // verify has already cleared the viewer and written its own messages, so nothing more
            // is added here.
            return false;
        }

        // コピー元開設年度とコピー先の開設年度が等しくて且つ予算回も等しい場合はエラー
        if (getCopyRequest().getFindRequest().getKaikenen().equals(getKaikenenSpinner().getYear())
                && getCopyRequest().getFindRequest().getYosanNo()
                        .equals(((SimpleBeanListItem) getTaisyoComboBox().getSelectedBean()).getValue())) {
            // A source equal to the destination is rejected: for example a destination of kaikenen
            // 2024 with yosanNo 1 and a source of 2024 with yosanNo 1. The same yosanNo from
            // another year passes this check.
            addErrorMessage(getMessageViewer(), "ynhnsinb.msg.equalyosan");
            return false;
        }

        // コピー元、およびコピー先開設年度の体系における予算積算科目の一致チェック
        List<HYstlv> originHYstlvList = findOriginHYstlvList();
        // The destination level list is supplied with the copy request; the source list is fetched
        // for the spinner's year.
        List<HYstlv> destinationHYstlvList = getCopyRequest().getDestinationHYstlvList();
        // Source and destination must have the same levels with the same mokknrcd in the same
        // order, otherwise copying is refused.
        if (!isSameHYstlv(originHYstlvList, destinationHYstlvList)) {
            addErrorMessage(getMessageViewer(), "ynhnsinb.msg.differntyosantaikei");
            return false;
        }

        return true;
    }

    /**
     * コピー対象データのチェック
     */
    protected void checkCopyData() {
        // Also assigns the `request` field, which copyButtonAction reads later.
        List<YnhnSinbMobunResponse> mobunList = findOriginMobunList();
        // Permission is looked up separately for the destination year and for the source year,
        // because each lookup depends on kaikenen.
        List<Long> destinationMobunIdList = findMobunIdByMkykg(
                getCopyRequest().getFindRequest().getKaikenen());
        List<Long> originMobunIdList = findMobunIdByMkykg(getKaikenenSpinner().getYear());

        List<ResultBean> okList = new ArrayList<ResultBean>();
        List<ResultBean> ngList = new ArrayList<ResultBean>();

        // An explicit iterator lets entries be removed during the loop; afterwards mobunList holds
        // exactly the entries that went into okList.
        for (Iterator<YnhnSinbMobunResponse> ite = mobunList.iterator(); ite.hasNext();) {
            YnhnSinbMobunResponse mobun = ite.next();
            ResultBean resultBean = new ResultBean();
            // The display name is built before filtering but is used only for the OK and NG rows.
            resultBean.setMobunnam(createMobunnam(mobun));

            // コピー元開設年度で権限のない予算はコピー対象外
            if (!originMobunIdList.contains(mobun.getMobunId())) {
                // Mobuns without permission in either year are removed quietly and appear in
                // neither table, so the two tab counts can add up to fewer than the mobuns loaded.
                ite.remove();
                continue;
            }

            // コピー先開設年度で権限のない予算はコピー対象外
            if (!destinationMobunIdList.contains(mobun.getMobunId())) {
                ite.remove();
                continue;
            }

            // 締め済みの予算はコピー不可とする
            if (getCopyRequest().getShimeMobunIdentityStrSet()
                    .contains(createMobunIdentityStr(mobun))) {
                // Closed mobuns are listed as NG and also removed, so copyButtonAction never
                // writes them.
                ngList.add(resultBean);
                ite.remove();
                continue;
            }

            okList.add(resultBean);
        }

        // setDataList replaces the rows from any earlier execute.
        getCopyOkListTable().setDataList(okList);
        getCopyNgListTable().setDataList(ngList);
        // The counts are passed as strings; for example 5 OK and 2 NG produce titles carrying 5
        // and 2.
        getResultTabbedPane().setTitleAt(RESULTTAB_INDEX_COPYOK, MessageManager.getMessage("ynhnsinb.tabtitle.copyok",
                String.valueOf(okList.size())));
        getResultTabbedPane().setTitleAt(RESULTTAB_INDEX_COPYNG, MessageManager.getMessage("ynhnsinb.tabtitle.copyng",
                String.valueOf(ngList.size())));

        // コピー元の予算情報を保存しておく
        setCopyMobunList(mobunList);
    }

    /**
     * コピー元予算の体系を取得します。
     * @return
     */
    protected List<HYstlv> findOriginHYstlvList() {
        // Builds a new FindHYsntkListRequest kept in a local variable, separate from the `request`
        // field; only the spinner year is mapped from the screen.
        FindHYsntkListRequest request = SwingUtil.mappingComponentsToRequest(
                new FindHYsntkListRequest(), new Component[] { getKaikenenSpinner() });
        // kaisyocd and ysntkecd always come from the destination find request, so source and
        // destination differ only in year.
        request.setKaisyocd(getCopyRequest().getFindRequest().getKaisyocd());
        request.setYsntkecd(getCopyRequest().getFindRequest().getYsntkecd());
        request.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue());
        // The returned list is compared level by level with the destination list in isSameHYstlv
        // and also feeds the mokknrcd slots in findOriginMobunList.
        return getYnhnSinbAppService().findHYstlvList(request);
    }

    /**
     * 予算積算科目が等しいかチェックする
     * @param list1
     * @param list2
     * @return
     */
    protected boolean isSameHYstlv(List<HYstlv> list1, List<HYstlv> list2) {
        // Lists of different length never match: 3 source levels against 4 destination levels give
        // false.
        if (list1.size() != list2.size()) {
            return false;
        }
        for (int i = 0; i < list1.size(); i++) {
            // Comparison is by position, so [A, B] against [B, A] fails at index 0 and [A, B, C]
            // against [A, B, D] fails at index 2.
            if (!list1.get(i).getMokknrcd().equals(list2.get(i).getMokknrcd())) {
                return false;
            }
        }
        return true;
    }

    /**
     * コピー元となる予算を取得します。
     * @return
     */
    protected List<YnhnSinbMobunResponse> findOriginMobunList() {
        // Stores the new request in the field so copyButtonAction can read its yosangakukn later.
        // The spinner, the yosanNo combo and the yosangakukn combo are mapped into it.
        request = SwingUtil.mappingComponentsToRequest(new YnhnSinbFindRequest(), new Component[]{
            getKaikenenSpinner(), getTaisyoComboBox(), getYosangakuComboBox()});
        request.setKaisyocd(getCopyRequest().getFindRequest().getKaisyocd());
        request.setYsntkecd(getCopyRequest().getFindRequest().getYsntkecd());

        // コピー元の体系の予算積算科目コードを設定
        List<HYstlv> originHYstlvList = findOriginHYstlvList();
        // Fills at most MAX_YSTLV (9) slots of the array returned by getMokknrcds. With 4 levels,
        // slots 0 to 3 receive codes and slots 4 to 8 are left as they were. Levels past the ninth
        // are ignored.
        for (int i = 0; i < MAX_YSTLV; i++) {
            // size - 1 >= i is the same as i < size, so only existing levels are read.
            if ((originHYstlvList.size() - 1) >= i) {
                request.getMokknrcds()[i] = originHYstlvList.get(i)
                        .getMokknrcd();
            }
        }

        // The mobuns returned here are what checkCopyData filters.
        return getYnhnSinbAppService().findMobunList(request);
    }

    /**
     * 予算積算科目IDリストを取得します。
     * @param kaikenen
     * @return
     */
    protected List<Long> findMobunIdByMkykg(Integer kaikenen) {
        // Always starts from the destination's find request, whichever year is asked for, so both
        // permission lookups use the destination's kaisyocd and ysntkecd.
        YnhnSinbFindRequest findRequest = getCopyRequest().getFindRequest();
        FindMobunIdByMkykgRequest request = new FindMobunIdByMkykgRequest();
        PropertyUtil.copyProperty(request, findRequest);
        // The year is set after copyProperty, so the argument replaces any kaikenen taken from the
        // find request.
        request.setKaikenen(kaikenen);
        // Must run after setKaikenen, because setKengenRepuest reads kaisyocd, ysntkecd, kaikenen
        // and yosnkgkn from this request to build its mokknrcd lists.
        setKengenRepuest(request);
        return getYsnskComAppService().findMobunIdByMkykg(request);
    }

    /**
     * <code>FindMobunIdByMkykgRequest</code> に権限関連の項目を設定します。
     * @param request
     */
    protected void setKengenRepuest(FindMobunIdByMkykgRequest request) {
        // The permission lookup always uses the HENSEI permission kind and the UPDATE operation
        // kind.
        request.setYosnkgkn(KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
        request.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());

        // 教職員IDをUserManager から取得する。
        KikanUser user = (KikanUser) UserManager.get();
        // The cast needs the current user to be a KikanUser; any other user type raises
        // ClassCastException here.
        request.setKyosyoid(user.getTaisyId());
        // When the user has no yakuwacd, a one-element placeholder list is sent instead of an
        // empty list.
        if (user.getYakuwacdList().isEmpty()) {
            // 役割コードが空の場合はダミーを設定する。
            List<String> dummyList = new ArrayList<String>();
            dummyList.add("");
            request.setYakuwacdList(dummyList);
        } else {
            // UserManagerから取得した役割コードをそのまま設定する。
            request.setYakuwacdList(user.getYakuwacdList());
        }

        // All three mokknrcd lists are looked up with the same four values and depend on kaikenen,
        // so they differ between the source and destination calls.
        request.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(request.getKaisyocd(), request
                .getYsntkecd(), request.getKaikenen(), request.getYosnkgkn()));
        request.setBskgnflgOnMokknrcdList(HMkykgUtil.getBskgnflgOnMokknrcdList(request.getKaisyocd(), request
                .getYsntkecd(), request.getKaikenen(), request.getYosnkgkn()));
        request.setKykgnflgOnMokknrcdList(HMkykgUtil.getKykgnflgOnMokknrcdList(request.getKaisyocd(), request
                .getYsntkecd(), request.getKaikenen(), request.getYosnkgkn()));
    }

    /**
     * 予算積算科目の各レベルのコードを元に識別文字列を作成します。
     * @param mobun
     * @return
     */
    protected String createMobunIdentityStr(MobunResponse mobun) {
        // Appends moktkicd and mokknrcd for each level, 1-based, each followed by a comma. For two
        // levels with moktkicd T1, T2 and mokknrcd K1, K2 the result is "T1,K1,T2,K2,", trailing
        // comma included.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mobun.getYstlvlCount(); i++) {
            builder.append(mobun.getMoktkicdForYstlvlno(i + 1)).append(",");
            builder.append(mobun.getMokknrcdForYstlvlno(i + 1)).append(",");
        }
        return builder.toString();
    }

    /**
     * 予算積算科目名を作成します。
     * @param mobun
     * @return
     */
    protected String createMobunnam(MobunResponse mobun) {
        // Joins the moknamR1, moknamR2 and following properties up to ystlvlCount with "/". Three
        // levels named A, B and C give "A/B/C"; the delimiter goes only between names.
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < mobun.getYstlvlCount(); i++) {
            if (i != 0) {
                sb.append(MOKNAM_DELIMITER);
            }
            sb.append((String) PropertyUtil.getProperty(mobun,
                    "moknamR" + String.valueOf(i + 1), String.class));
        }
        return sb.toString();
    }

    /**
     * コンポーネントの妥当性チェック
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared first so that only the messages from this check are shown.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * @return cancel を戻します。
     */
    public boolean isCancel() {
        // Reads true after either cancel button or the window close, and false after a completed
        // copy.
        return cancel;
    }

    /**
     * @param cancel 設定する cancel。
     */
    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    /**
     * @return copyRequest を戻します。
     */
    protected YnhnSinbCopyRequest getCopyRequest() {
        return copyRequest;
    }

    /**
     * @param copyRequest 設定する copyRequest。
     */
    protected void setCopyRequest(YnhnSinbCopyRequest copyRequest) {
        this.copyRequest = copyRequest;
    }

    /**
     * @return copyMobunList を戻します。
     */
    protected List<YnhnSinbMobunResponse> getCopyMobunList() {
        return copyMobunList;
    }

    /**
     * @param copyMobunList 設定する copyMobunList。
     */
    protected void setCopyMobunList(List<YnhnSinbMobunResponse> copyMobunList) {
        // Replaces the list reference, so the list built by checkCopyData becomes the one
        // copyButtonAction iterates.
        this.copyMobunList = copyMobunList;
    }

    /**
     * @return copyResponse を戻します。
     */
    protected YnhnSinbCopyResponse getCopyResponse() {
        // Stays null unless copyButtonAction has run to the end.
        return copyResponse;
    }

    /**
     * @param copyResponse 設定する copyResponse。
     */
    protected void setCopyResponse(YnhnSinbCopyResponse copyResponse) {
        this.copyResponse = copyResponse;
    }

    /**
     * The service is looked up from the registry on every call rather than held in a field.
     */
    protected YnhnSinbAppService getYnhnSinbAppService() {
        return ApplicationServiceRegistry
                .getServiceObject(YnhnSinbAppService.class);
    }

    /**
     * Used only by findMobunIdByMkykg, once for each of the two years during execute.
     */
    protected YsnskComAppService getYsnskComAppService() {
        return ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * コピー処理の結果格納用Bean
     */
    public class ResultBean {
        /**
         * 予算積算科目名
         */
        private String mobunnam;

        /**
         * 結果内容
         */
        private String contents;
        
        /**
         * @return mobunnam を戻します。
         */
        public String getMobunnam() {
            return mobunnam;
        }
        
        /**
         * @param mobunnam 設定する mobunnam。
         */
        public void setMobunnam(String mobunnam) {
            this.mobunnam = mobunnam;
        }
        
        /**
         * @return contents を戻します。
         */
        public String getContents() {
            return contents;
        }
        
        /**
         * @param contents 設定する contents。
         */
        public void setContents(String contents) {
            this.contents = contents;
        }
    }
}
