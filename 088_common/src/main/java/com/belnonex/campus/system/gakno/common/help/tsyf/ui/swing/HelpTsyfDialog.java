/*
 * Builds a modal selection dialog with two tabs, a search-condition tab and a result-list tab,
 * above a message panel in a fixed split. Every component is created lazily by its protected
 * getter, so the whole tree is assembled when initialize asks for the content pane, and each
 * getter returns the same instance afterward. A search maps the condition components into a
 * HelpTsyfRequest, caps it with the FindResultLimitter and calls HelpTsyfAppService. It then
 * rebuilds the table columns for the current taisyokn and switches to the result tab. Choosing a
 * row stores it in selectedResult and disposes the dialog, so a caller reads getSelectedResult
 * after the modal display returns; setCompsValue can prefill conditions beforehand.
 */
package com.belnonex.campus.system.gakno.common.help.tsyf.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.FindResultLimitterForGakno;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.gakno.hcytni.util.HCytniUtil;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.common.bean.FindHYwkgnRequest;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.gakno.common.help.tsyf.app.HelpTsyfAppService;
import com.belnonex.campus.system.gakno.common.help.tsyf.bean.HelpTsyfRequest;
import com.belnonex.campus.system.gakno.common.help.tsyf.bean.HelpTsyfResponse;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CysykiComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.NonyjkComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnJyusyuComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyonoVariousComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JDialog;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 滞納者情報選択ヘルプクラス
 */
public class HelpTsyfDialog extends CDialog implements StateClearable, StateVerifiable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 9095305637268405483L;

    /** 結果リストCListTableの幅サイズ. */
    private static final int[] COLSIZE = {76, 130, 130, 260, 190, 125, 75, 125, 100};

    /** 内容パネル. */
    private CPanel bodyContentPanel;
    /** メイン分割パネル. */
    private JSplitPane mainSplitPane;

    /** メインタブパネル. */
    private CTabbedPane mainTabbedPane;
    /** 検索条件パネル. */
    private CPanel conditionPanel;

    /** 徴収情報-枠パネル. */
    private CPanel cyosyuInfoBorderPanel;
    /** 徴収区分コンポーネントパネル. */
    private CysykiComPanel cysykiComPanel;

    /** 収納情報-枠パネル. */
    private CPanel syunouInfoBorderPanel;
    /** 入出金区分パネル. */
    private NonyjkComPanel nonyjkComPanel;
    /** 未納入金額見出しラベル. */
    private CItemLabel minouyenItemLabel;
    /** 未納入金額. */
    private NumTextField minouyenTextField;
    /** 未納入金額ラベル. */
    private CLabel minouyenLabel;

    /** 基本情報-枠パネル. */
    private CPanel baseInfoBorderPanel;
    /** 法人対象者情報パネル. */
    private HojnTaisyonoVariousComPanel hojnTaisyonoVariousComPanel;
    /** 住所変換コードパネル. */
    private HojnJyusyuComPanel hojnJyusyuComPanel;
    /** 氏名カナ見出しラベル. */
    private CItemLabel shimeiKItemLabel;
    /** 氏名カナテキスト. */
    private CTextField shimeiKTextField;
    /** 氏名カナ補足ラベル. */
    private CLabel shimeiKCommentLabel;
    /** 氏名漢字見出しラベル. */
    private CItemLabel shimeiCItemLabel;
    /** 氏名漢字テキスト. */
    private CTextField shimeiCTextField;
    /** 氏名漢字補足ラベル. */
    private CLabel shimeiCCommentLabel;

    /** 検索条件パネル閉じるボタン. */
    private CButton closeButton;
    /** クリアボタン. */
    private CButton clearButton;
    /** 検索ボタン. */
    private CButton findButton;

    /** 結果リストパネル. */
    private CPanel resultPanel;
    /** 結果リストCListTable用 ScrollPane. */
    private CScrollPane resultScrollPane;
    /** 結果リストCListTable. */
    private CListTable<HelpTsyfResponse> resultListTable;
    /** 結果リストCListTable用 DefaultListSelectionModel. */
    private DefaultListSelectionModel selectionModel;
    /** 結果リストパネル閉じるボタン. */
    private CButton closeButton2;
    /** 検索条件に戻るボタン. */
    private CButton backToFindButton;
    /** 選択ボタン. */
    private CButton selectButton;
    /** メッセージパネル. */
    private MessagePanel messagePanel;

    /** 検索結果件数制限 取扱者. */
    private FindResultLimitter findResultLimitter;
    /** 検索結果リスト. */
    private List<HelpTsyfResponse> resultList;
    /** 選択した結果. */
    private HelpTsyfResponse selectedResult;

    /**
     * コンストラクタ.
     */
    public HelpTsyfDialog() {
        // Both constructors end in initialize, which builds the whole component tree through the
        // getters.
        initialize();
    }

    /**
     * コンストラクタ.
     * @param owner 親component
     */
    public HelpTsyfDialog(final Frame owner) {
        super(owner);
        // The owner frame goes to the superclass first, so the dialog already has its parent when
        // initialize builds its contents.
        initialize();
    }

    /**
     * 初期化処理.
     */
    protected void initialize() {
        // メインウィンドウ
        setSize(645, 645);
        // Requesting the content panel triggers the lazy getters for the split pane, both tabs,
        // every condition field and the message panel, so all of them exist once this line
        // returns.
        setContentPane(getBodyContentPanel());
        // Because the dialog is modal, a caller's setVisible(true) blocks until dispose runs from
        // a close button, the window close box or a selection; only after that is
        // getSelectedResult meaningful to read.
        setModal(true);
        setResizable(false);
        // Closing from the title bar disposes the dialog just as the close buttons do, leaving
        // selectedResult unchanged, which is null if no row was chosen.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle(MessageManager.getMessage("helptsyf.dtitle.tsyf"));

        // 以降の処理に必要な初期化
        findResultLimitter = new FindResultLimitterForGakno();

        // 選択ボタン非活性
        getSelectButton().setEnabled(false);
    }

    /**
     * 内容パネルインスタンスを取得.
     * @return 内容パネルインスタンス
     */
    protected CPanel getBodyContentPanel() {
        // Lazy getter pattern used throughout: the field is null only on the first call, so each
        // component is configured once and shared by every later caller. The getters are
        // protected, so a subclass can override one to replace a part.
        if (bodyContentPanel == null) {
            bodyContentPanel = new CPanel();
            // The split pane is given the same RGB background, so the two areas match.
            bodyContentPanel.setBackground(new Color(204, 204, 255));
            bodyContentPanel.add(getMainSplitPane());
        }
        return bodyContentPanel;
    }

    /**
     * メイン分割パネルインスタンスを取得.
     * @return メイン分割パネルインスタンス
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // Size 641x615 fits inside the 645x645 dialog; with the divider at 540, the tab area
            // gets 540 pixels and the message panel gets the remainder.
            mainSplitPane.setSize(new Dimension(641, 615));
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setDividerLocation(540);
            // Disabling the split pane keeps the user from dragging the divider.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            // The vertical split puts the tabs on top and the message panel underneath.
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * メインタブパネルインスタンスを取得.
     * @return メインタブパネルインスタンス
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();

            // Tab titles are given as message keys; find.result.title is also the key for the
            // result scroll pane's border title.
            mainTabbedPane.addTab("find.condition.title", getConditionPanel());
            // The result tab starts disabled. findAction enables it only after a non-empty search,
            // and clear or an empty search disables it again.
            mainTabbedPane.addTab("find.result.title", getResultPanel());

            /* 結果リストタブパネル */
            mainTabbedPane.setEnabledComponent(getResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 検索条件パネルインスタンスを取得.
     * @return 検索条件パネルインスタンス
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.setVisible(false);
            // verify and findResultList both work from this panel, so a field takes part in
            // validation and in the request only when it sits in this panel or in one of its
            // bordered groups.
            conditionPanel.add(getCyosyuInfoBorderPanel());
            conditionPanel.add(getSyunouInfoBorderPanel());
            conditionPanel.add(getBaseInfoBorderPanel());
            conditionPanel.add(getCloseButton());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 徴収情報-枠パネルインスタンスを取得.
     *
     * @return 徴収情報-枠パネルインスタンス
     */
    protected CPanel getCyosyuInfoBorderPanel() {
        if (cyosyuInfoBorderPanel == null) {
            cyosyuInfoBorderPanel = new CPanel();
            cyosyuInfoBorderPanel.setTitleLetterMessage("helptsyf.ptitle.cyosyuinfo");
            // Width comes from HJConst.PANEL_WIDTH_13. The height of 127 matches the syunou group
            // at x=319, so the two groups share one row.
            cyosyuInfoBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 127));
            cyosyuInfoBorderPanel.add(getCysykiComPanel());
        }

        return cyosyuInfoBorderPanel;
    }

    /**
     * 徴収区分コンポーネントパネルインスタンス取得.
     * @return 徴収区分コンポーネントパネルインスタンス
     */
    protected CysykiComPanel getCysykiComPanel() {
        if (cysykiComPanel == null) {
            cysykiComPanel = new CysykiComPanel(true);
            cysykiComPanel.setBounds(new Rectangle(6, 15, 288, 102));

            // 対象者区分が変更された時に法人対象者別名称コンポーネント等の表示を切り替え
            cysykiComPanel.addCyokkrcdListener(new CyokkrcdAdapter() {
                // Forwards each taisyokn change so that the target-name panel in the base-info
                // group follows the chosen kubun.
                public void taisyoknChanged(final Kubun taisyokn) {
                    taisyoknChangedAction(taisyokn);
                }
            });
            // 対象者区分コンボボックス変更時の処理を初回呼び出し
            cysykiComPanel.cyokkrcdComboBoxSelectedAction();
        }
        // The listener is attached before cyokkrcdComboBoxSelectedAction is called, so any
        // taisyoknChanged raised by that first call already reaches taisyoknChangedAction.
        return cysykiComPanel;
    }

    /**
     * 収納情報-枠パネルインスタンスを取得.
     *
     * @return 収納情報-枠パネルインスタンス
     */
    protected CPanel getSyunouInfoBorderPanel() {
        if (syunouInfoBorderPanel == null) {
            syunouInfoBorderPanel = new CPanel();
            // Placed at x=319, to the right of the cyosyu group, with the same width and height.
            syunouInfoBorderPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 127));
            syunouInfoBorderPanel.setTitleLetterMessage("helptsyf.ptitle.syunouinfo");
            syunouInfoBorderPanel.add(getNonyjkComPanel());
            syunouInfoBorderPanel.add(getMinouyenItemLabel());
            syunouInfoBorderPanel.add(getMinouyenTextField());
            syunouInfoBorderPanel.add(getMinouyenLabel());
        }
        return syunouInfoBorderPanel;
    }

    /**
     * 入出金区分パネルインスタンス取得.
     * @return 入出金区分パネルインスタンス
     */
    protected NonyjkComPanel getNonyjkComPanel() {
        if (nonyjkComPanel == null) {
            nonyjkComPanel = new NonyjkComPanel();
            // The panel is 75 pixels tall, so the minouyen row at y=96 still fits inside the
            // 127-pixel group.
            nonyjkComPanel.setBounds(new Rectangle(6, 15, 288, 75));
        }
        return nonyjkComPanel;
    }

    /**
     * 未納入金額見出しラベルインスタンスを取得.
     *
     * @return 未納入金額見出しラベル
     */
    protected CItemLabel getMinouyenItemLabel() {
        if (minouyenItemLabel == null) {
            minouyenItemLabel = new CItemLabel();
            minouyenItemLabel.setMessage("helptsyf.ilabel.minouyen");
            minouyenItemLabel.setBounds(new Rectangle(6, 96, 81, 21));
        }
        return minouyenItemLabel;
    }

    /**
     * 未納入金額テキストフィールドインスタンスを取得.
     *
     * @return 未納入金額テキストフィールド
     */
    protected NumTextField getMinouyenTextField() {
        if (minouyenTextField == null) {
            minouyenTextField = new NumTextField();
            minouyenTextField.setBounds(new Rectangle(93, 96, 108, 21));
            minouyenTextField.setMin(new BigDecimal("1"));
            // The field's range is 1 to 999999999999, a twelve-digit ceiling; zero and negative
            // amounts fall outside it.
            minouyenTextField.setMax(new BigDecimal("999999999999"));
            // The mapping name minouyen is also the property read by the last result column, so
            // the condition and the displayed amount share one name.
            minouyenTextField.setMappingPropertyName("minouyen");
        }
        return minouyenTextField;
    }

    /**
     * 未納入金額ラベルインスタンスを取得.
     *
     * @return 未納入金額ラベル
     */
    protected CLabel getMinouyenLabel() {
        if (minouyenLabel == null) {
            minouyenLabel = new CLabel();
            minouyenLabel.setMessage("helptsyf.label.yen");
            // Width 20 at x=203 puts the unit label just after the 108-pixel field, which spans
            // x=93 to x=201.
            minouyenLabel.setBounds(new Rectangle(203, 96, 20, 21));
        }
        return minouyenLabel;
    }

    /**
     * 基本情報-枠パネルインスタンスを取得.
     *
     * @return 基本情報-枠パネルインスタンス
     */
    protected CPanel getBaseInfoBorderPanel() {
        if (baseInfoBorderPanel == null) {
            baseInfoBorderPanel = new CPanel();
            baseInfoBorderPanel.setTitleLetterMessage("helptsyf.ptitle.baseinfo");
            // Starts at y=136, just below the two groups that span y=6 to 133. It uses the wider
            // PANEL_WIDTH_23 so it spans both columns.
            baseInfoBorderPanel.setBounds(new Rectangle(9, 136, HJConst.PANEL_WIDTH_23.getIntValue(), 99));
            baseInfoBorderPanel.add(getHojnTaisyonoVariousPanel());
            baseInfoBorderPanel.add(getHojnJyusyuComPanel());
            baseInfoBorderPanel.add(getShimeiKItemLabel());
            baseInfoBorderPanel.add(getShimeiKTextField());
            baseInfoBorderPanel.add(getShimeiKCommentLabel());
            baseInfoBorderPanel.add(getShimeiCItemLabel());
            baseInfoBorderPanel.add(getShimeiCTextField());
            baseInfoBorderPanel.add(getShimeiCCommentLabel());
        }
        return baseInfoBorderPanel;
    }

    /**
     * 法人対象者情報パネルインスタンスを取得.
     *
     * @return 法人対象者情報パネルインスタンス
     */
    protected HojnTaisyonoVariousComPanel getHojnTaisyonoVariousPanel() {
        if (hojnTaisyonoVariousComPanel == null) {
            hojnTaisyonoVariousComPanel = new HojnTaisyonoVariousComPanel();
            // Takes the full 441-pixel first row. Its taisyokn is kept in step with the cyosyu
            // group by taisyoknChangedAction.
            hojnTaisyonoVariousComPanel.setBounds(new Rectangle(6, 15, 441, 21));
        }
        return hojnTaisyonoVariousComPanel;
    }

    /**
     * 住所変換コードパネルインスタンスを取得.
     *
     * @return 住所変換コードパネルインスタンス
     */
    protected HojnJyusyuComPanel getHojnJyusyuComPanel() {
        if (hojnJyusyuComPanel == null) {
            hojnJyusyuComPanel = new HojnJyusyuComPanel();
            hojnJyusyuComPanel.setBounds(new Rectangle(6, 42, 288, 21));
            // 見出しラベルの表記を変更
            hojnJyusyuComPanel.setJyusyucdItemLabelMessage("helptsyf.ilabel.jyusyucd");
        }
        return hojnJyusyuComPanel;
    }

    /**
     * 氏名カナ見出しラベルインスタンスを取得.
     *
     * @return 氏名カナ見出しラベルインスタンス
     */
    protected CItemLabel getShimeiKItemLabel() {
        if (shimeiKItemLabel == null) {
            shimeiKItemLabel = new CItemLabel();
            // The kana and kanji rows share y=69: labels at x=6 and x=315, fields at x=93 and
            // x=402, note labels at x=221 and x=530.
            shimeiKItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
            shimeiKItemLabel.setMessage("helptsyf.ilabel.shimeik");
        }
        return shimeiKItemLabel;
    }

    /**
     * 氏名カナテキストインスタンスを取得.
     *
     * @return 氏名カナテキストインスタンス
     */
    protected CTextField getShimeiKTextField() {
        if (shimeiKTextField == null) {
            shimeiKTextField = new CTextField();
            // Uses the heading label's text as the component name. The getter call creates that
            // heading and sets its message first, so the name is available even if this field is
            // built before the heading.
            shimeiKTextField.setName(getShimeiKItemLabel().getText()); // エラーメッセージ用
            shimeiKTextField.setBounds(new Rectangle(93, 69, 128, 21));
            // Switches the field to katakana input. Together with the shimeiK mapping and
            // setCheckBlank(false), this makes kana name an optional condition.
            shimeiKTextField.setKatakanaInputMode(true);
            shimeiKTextField.setMappingPropertyName("shimeiK");
            shimeiKTextField.setCheckBlank(false); // 入力必須チェックさせない
        }
        return shimeiKTextField;
    }

    /**
     * 氏名カナ補足ラベルインスタンスを取得.
     *
     * @return 氏名カナ補足ラベルインスタンス
     */
    protected CLabel getShimeiKCommentLabel() {
        if (shimeiKCommentLabel == null) {
            shimeiKCommentLabel = new CLabel();
            shimeiKCommentLabel.setBounds(new Rectangle(221, 69, 52, 21));
            // Both name fields show the same helptsyf.label.matchforward note after them.
            shimeiKCommentLabel.setMessage("helptsyf.label.matchforward");
        }
        return shimeiKCommentLabel;
    }

    /**
     * 氏名漢字見出しラベルインスタンスを取得.
     *
     * @return 氏名漢字見出しラベルインスタンス
     */
    protected CItemLabel getShimeiCItemLabel() {
        if (shimeiCItemLabel == null) {
            shimeiCItemLabel = new CItemLabel();
            shimeiCItemLabel.setBounds(new Rectangle(315, 69, 81, 21));
            shimeiCItemLabel.setMessage("helptsyf.ilabel.shimeic");
        }
        return shimeiCItemLabel;
    }

    /**
     * 氏名漢字テキストインスタンスを取得.
     *
     * @return 氏名漢字テキストインスタンス
     */
    protected CTextField getShimeiCTextField() {
        if (shimeiCTextField == null) {
            shimeiCTextField = new CTextField();
            // Follows the same naming rule as the kana field, using the kanji heading's text.
            shimeiCTextField.setName(getShimeiCItemLabel().getText()); // エラーメッセージ用
            shimeiCTextField.setBounds(new Rectangle(402, 69, 128, 21));
            shimeiCTextField.setKanjiInputMode(true);
            shimeiCTextField.setMappingPropertyName("shimeiC");
            shimeiCTextField.setCheckBlank(false); // 入力必須チェックさせない
        }
        return shimeiCTextField;
    }

    /**
     * 氏名漢字補足ラベルインスタンスを取得.
     *
     * @return 氏名漢字補足ラベルインスタンス
     */
    protected CLabel getShimeiCCommentLabel() {
        if (shimeiCCommentLabel == null) {
            shimeiCCommentLabel = new CLabel();
            shimeiCCommentLabel.setBounds(new Rectangle(530, 69, 52, 21));
            shimeiCCommentLabel.setMessage("helptsyf.label.matchforward");
        }
        return shimeiCCommentLabel;
    }

    /**
     * 検索条件パネル閉じるボタンインスタンス取得.
     *
     * @return 検索条件パネル閉じるボタンインスタンス取得
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            // Shares the point (9, 481) with closeButton2 on the result tab. Each button lives on
            // its own tab, and both only dispose the dialog.
            closeButton.setLocation(new Point(9, 481));
            closeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    /**
     * クリアボタンインスタンスを取得.
     *
     * @return クリアボタンインスタンス
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // Position comes from HJConst's no-split constants, unlike the fixed points used by
            // the other buttons.
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンインスタンスを取得.
     *
     * @return 検索ボタンインスタンス
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            // Uses the same point as the select button on the result tab, so the main action sits
            // in one place on both tabs.
            findButton.setLocation(new Point(472, 481));
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // The search runs synchronously inside this listener, on the Swing event
                    // thread.
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 結果リストパネルインスタンスを取得.
     * @return 結果リストパネルインスタンス
     */
    protected CPanel getResultPanel() {
        if (resultPanel == null) {
            resultPanel = new CPanel();
            resultPanel.setBevelBorder(true);
            resultPanel.add(getResultScrollPane());
            resultPanel.add(getCloseButton2());
            resultPanel.add(getBackToFindButton());
            resultPanel.add(getSelectButton());
        }
        return resultPanel;
    }

    /**
     * 結果リスト表示用ScrollPaneインスタンスを取得.
     * @return 結果リスト表示用ScrollPaneインスタンス
     */
    protected CScrollPane getResultScrollPane() {
        if (resultScrollPane == null) {
            resultScrollPane = new CScrollPane();
            // The pane is 623 pixels wide, but COLSIZE totals 1211 pixels
            // (76+130+130+260+190+125+75+125+100) with auto resize off. The horizontal scrollbar
            // therefore appears whenever the columns are built.
            resultScrollPane.setBounds(new Rectangle(3, 3, 623, 458));
            // displayResultListCount later casts this titled border to TitledBorder and retitles
            // it with the hit count.
            resultScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("find.result.title"),
                    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            resultScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // Because the vertical bar is always shown, the viewport width stays the same as the
            // number of rows changes.
            resultScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            resultScrollPane.setViewportView(getResultListTable());
            BorderFactory.createTitledBorder(null, MessageManager.getMessage("find.result.title"),
                    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION);
        }
        return resultScrollPane;
    }

    /**
     * 結果リスト表示用CListTableインスタンスを取得.
     * @return 結果リスト表示用CListTableインスタンス
     */
    protected CListTable<HelpTsyfResponse> getResultListTable() {
        if (resultListTable == null) {
            resultListTable = new CListTable<HelpTsyfResponse>();
            resultListTable.setColumnSelectionAllowed(false);
            // With auto resize off, the preferred widths set in initializeResultListTable stay as
            // given instead of being squeezed into the viewport.
            resultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            resultListTable.setAutoResizeColumnWidth(false);
            // The shared selection model drives the select button's state. Single selection means
            // getSelectedRow names at most one row.
            resultListTable.setSelectionModel(getSelectionModel());
            resultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // A double click on a row takes the same path as the select button: it stores the row
            // and disposes the dialog.
            resultListTable.addListDClickListener(new CListSelectedListener() {
                @Override
                public void selected(final CListSelectedEvent e) {
                    selectButtonAction();
                }
            });
        }
        return resultListTable;
    }

    /**
     * 結果リスト表示用DefaultListSelectionModelインスタンスを取得.
     * @return DefaultListSelectionModelインスタンス
     */
    protected DefaultListSelectionModel getSelectionModel() {
        if (selectionModel == null) {
            selectionModel = new DefaultListSelectionModel();
            selectionModel.addListSelectionListener(new ListSelectionListener() {
                @Override
                public void valueChanged(final ListSelectionEvent e) {
                    // Events from an ongoing selection change are skipped; only the settled
                    // selection updates the button.
                    if (!e.getValueIsAdjusting()) {
                        int index = getResultListTable().getSelectedRow();
                        // -1 from getSelectedRow means no row is selected, so the select button is
                        // turned off.
                        if (index == -1) {
                            // 結果リストが未選択の場合
                            getSelectButton().setEnabled(false);
                        } else {
                            // 結果リストが選択された場合
                            getSelectButton().setEnabled(true);
                        }
                    }
                }
            });
        }
        return selectionModel;
    }

    /**
     * 結果リストパネル閉じるボタンインスタンスを取得.
     *
     * @return 結果リストパネル閉じるボタンインスタンス
     */
    protected CButton getCloseButton2() {
        if (closeButton2 == null) {
            closeButton2 = new CButton();
            closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton2.setLocation(new Point(9, 481));
            closeButton2.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton2;
    }

    /**
     * 「検索条件に戻る」ボタンを返します。
     *
     * @return 検索条件に戻るボタン
     */
    protected CButton getBackToFindButton() {
        if (backToFindButton == null) {
            backToFindButton = new CButton();
            backToFindButton.setMessage("back.find.button");
            backToFindButton.setLocation(new Point(313, 481));
            // At x=313 and 150 pixels wide, the button ends at x=463, leaving 9 pixels before the
            // select button at x=472.
            backToFindButton.setSize(new Dimension(150, 24));
            // Not focusable, so clicking it leaves keyboard focus where it was; the shortcut key
            // still reaches it.
            backToFindButton.setFocusable(false);
            // The shortcut is the first character of the helptsyf.button.backtofind.shortcut
            // message.
            backToFindButton.setShortCutKey(MessageManager.getMessage("helptsyf.button.backtofind.shortcut").charAt(0));

            backToFindButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    backToFindButtonAction();
                }
            });
        }
        return backToFindButton;
    }

    /**
     * 選択ボタンインスタンスを取得.
     *
     * @return 選択ボタンインスタンス
     */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // Starts disabled from initialize and is enabled only while a result row is selected.
            selectButton.setLocation(new Point(472, 481));
            selectButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    selectButtonAction();
                }
            });
        }
        return selectButton;
    }

    /**
     * メッセージパネルを取得.
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the dialog's message viewer. verify clears that viewer, and
            // findAction passes it to validation.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 対象者区分変更時.
     * @param taisyokn 対象者区分
     */
    protected void taisyoknChangedAction(final Kubun taisyokn) {
        // 法人対象者別名称コンポーネントの対象者区分を変更
        getHojnTaisyonoVariousPanel().setTaisyokn(taisyokn);
    }

    /**
     * 閉じるボタン押し時の処理.
     */
    protected void closeButtonAction() {
        // Disposes without touching selectedResult, so the caller sees the previous value, or null
        // if no row was ever chosen.
        this.dispose();
    }

    /**
     * クリアボタン押し時の処理.
     */
    protected void clearButtonAction() {
        // Delegates to clear, which also disables the result tab.
        clear();
    }

    /**
     * 検索ボタン押し時の処理.
     */
    protected void findAction() {
        // The table is emptied before validation, so a failed or empty search does not leave
        // earlier rows visible.
        getResultListTable().clear();
        // Shows a count of 0 in the scroll pane's border title until setResultList writes the real
        // count.
        displayResultListCount(0);
        // verify clears the message viewer and checks only the condition panel. On failure, the
        // error dialog is shown over that panel and no search is made.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }
        // setResultList applies the limitter and updates the count title before the size check
        // below.
        setResultList(findResultList());
        // With zero hits, the result tab is disabled again, so the user stays on the condition
        // tab.
        if (getResultList().size() == 0) {
            // 件数0件ダイアログ表示
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
            // 結果リストタブ非活性
            getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
            return;
        }
        // 結果リストの列を組替
        initializeResultListTable();

        // 結果リストタブ活性
        getResultListTable().setDataList(getResultList());
        // Columns are rebuilt before setDataList because their set depends on the taisyokn chosen
        // for this search. Then the result tab is enabled and brought to the front.
        getMainTabbedPane().setEnabledComponent(getResultPanel(), true);
        getMainTabbedPane().setSelectedComponent(getResultPanel());
    }


    /**
     * 「検索条件に戻る」ボタンを押した際の処理
     */
    protected void backToFindButtonAction() {
        // Only switches tabs; the conditions and results stay as they were, so the user can edit
        // and search again.
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
    }

    /**
     * 選択ボタン押し時の処理.
     */
    protected void selectButtonAction() {
        // 選択データセット
        selectedResult = getResultListTable().getViewData(
                getResultListTable().getSelectedRow());
        // Disposing ends the modal wait. selectedResult holds the row fetched by getViewData,
        // using the index of the row as shown in the table.
        dispose();
    }

    /**
     * 結果リストを返します。
     *
     * @return 結果リストを返します。
     */
    protected List<HelpTsyfResponse> findResultList() {
        // The service is looked up from ApplicationServiceRegistry on each search rather than held
        // in a field.
        HelpTsyfAppService helpTsyfAppService = (HelpTsyfAppService) ApplicationServiceRegistry.getServiceObject(HelpTsyfAppService.class);
        // 検索条件の設定
        HelpTsyfRequest request = new HelpTsyfRequest();
        // 画面項目の値を検索条件に設定
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        // 最大検索件数の設定
        findResultLimitter.setCount(request);
        // The request is filled from the condition panel's components and then given the maximum
        // count by findResultLimitter.setCount, so the limit travels with the conditions in the
        // same service call.
        return helpTsyfAppService.findHelpTsyfList(request);
    }

    /**
     * 結果一覧を取得.
     *
     * @return 結果一覧
     */
    protected List<HelpTsyfResponse> getResultList() {
        return this.resultList;
    }

    /**
     * 結果リストを設定.
     *
     * @param resultList 結果一覧
     */
    protected void setResultList(final List<HelpTsyfResponse> resultList) {
        // adjust returns false when the list exceeds the limitter's maximum. A warning carrying
        // getFindMaxCount is then added, and the list, as adjust left it, is still stored and
        // shown.
        if (!findResultLimitter.adjust(resultList)) {
            // 検索件数が上限を超えた場合は警告メッセージを表示
            addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }
        this.resultList = resultList;
        // The count shown is the stored list's size after adjust.
        displayResultListCount(this.resultList.size());
    }

    /**
     * 結果リストの件数を表示.
     *
     * @param resultListCount 結果数
     */
    protected void displayResultListCount(final int resultListCount) {
        // The cast holds because getResultScrollPane installs a TitledBorder when it creates the
        // pane.
        TitledBorder border = (TitledBorder) getResultScrollPane().getBorder();
        // The find.message.count message is used as a format pattern; a count such as 25 is
        // inserted into it through String.format.
        border.setTitle(String.format(MessageManager.getMessage("find.message.count"), resultListCount));
        // The title color is set back to black on every update.
        border.setTitleColor(Color.BLACK);
    }

    /**
     * 入力検証.
     *
     * @param messageViewer メッセージを表示するViewer。
     * @return 入力データが正しいかどうか true:正常入力 false:エラーあり
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        // Clears the dialog's own viewer, then reports errors into the viewer passed in;
        // findAction passes that same viewer.
        getMessageViewer().clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                getConditionPanel()
        });
    }

    /**
     * クリア.
     */
    @Override
    public void clear() {
        // Clears state starting from the dialog's components, then disables the result tab.
        // selectedResult and resultList are left as they are.
        SwingUtil.clearState(getComponents());
        getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
    }

    /**
     * 画面項目を表示.
     *
     * @param cyokkrcd 徴収決定コード
     * @param cytanicd 担当コード
     * @param frikmnam フリガナ名称
     */
    public void setCompsValue(final String cyokkrcd, final String cytanicd, final String frikmnam) {
        // 存在するコードのみ設定
        if (isExistCyokkrcd(cyokkrcd)) {
            // The cyokkrcd combo is set only when the code passes isExistCyokkrcd, so an unknown
            // or empty code leaves the current choice.
            getCysykiComPanel().getCyokkrcdComboBox().setSelectedProperty(cyokkrcd);

            // 担当コード設定
            if (isExistCytanicd(cyokkrcd, cytanicd)) {
                // cytanicd is checked against the cyokkrcd just chosen and only then selected, so
                // here it is never set without a valid cyokkrcd.
                getCysykiComPanel().getCytaniCdComboBox().setSelectedProperty(cytanicd);
            }
        }
        // The kana name is written regardless of the codes, including null or empty values.
        getShimeiKTextField().setText(frikmnam);
    }

    /**
     * 徴収決定コードの存在チェックを行う.
     * @param cyokkrcd 徴収決定コード
     * @return 存在する場合:true、存在しない場合:false
     */
    protected boolean isExistCyokkrcd(final String cyokkrcd) {
        // 空白以外の場合
        if (StringUtil.notEmpty(cyokkrcd)) {
            // The current user is cast to KikanUser so its yakuwacd list can limit the lookup.
            KikanUser user = (KikanUser) UserManager.get();

            HojnComAppService service = (HojnComAppService) ApplicationServiceRegistry.getServiceObject(HojnComAppService.class);
            FindHYwkgnRequest request = new FindHYwkgnRequest();
            // The lookup asks for code kind CODSBTKN_CYOKR with this code, limited to the user's
            // yakuwacd list; any returned entry counts as existing.
            request.setCodsbtkn(KubunHojin.CODSBTKN_CYOKR.getValue());
            request.setCodeCd(cyokkrcd);
            request.setYakuwacdList(user.getYakuwacdList());
            if (!service.findHYwkgnList(request).isEmpty()) {
                return true;
            }
        }
        // Empty input returns false without calling the service.
        return false;
    }

    /**
     * 担当コードの存在チェックを行う.
     * @param cyokkrcd 徴収決定コード
     * @param cytanicd 担当コード
     * @return 存在する場合:true、存在しない場合:false
     */
    protected boolean isExistCytanicd(final String cyokkrcd, final String cytanicd) {
        // 空白以外の場合
        if (StringUtil.notEmpty(cyokkrcd) && StringUtil.notEmpty(cytanicd)) {
            // 担当コードの存在チェック
            if (HCytniUtil.getHCytni(cyokkrcd, cytanicd).getCytanicd() != null) {
                return true;
            }
        }
        // False when either code is empty, or when the entry from HCytniUtil.getHCytni has a null
        // cytanicd.
        return false;
    }

    /**
     * 選択した結果を取得.
     * @return 選択した結果
     */
    public HelpTsyfResponse getSelectedResult() {
        // Null until a row is chosen through the select button or a double click.
        return selectedResult;
    }

    /**
     * 結果一覧用のカラムを作成.
     */
    protected void initializeResultListTable() {
        // Drops all previous columns, so each search starts from an empty column set.
        getResultListTable().clearAll();
        // For TAISYOKN_GAKSE, the first two columns use the gaksekno and gaknamc headings; for any
        // other taisyokn, they use jyukenno and shiganc. Both branches read the same taisyono and
        // shimeiC properties.
        if (KubunHojin.TAISYOKN_GAKSE.equals(getCysykiComPanel().getTaisyokn())) {
            getResultListTable().addItem("helptsyf.columnhead.gaksekno", "taisyono");
            getResultListTable().addItem("helptsyf.columnhead.gaknamc", "shimeiC");
        } else {
            getResultListTable().addItem("helptsyf.columnhead.jyukenno", "taisyono");
            getResultListTable().addItem("helptsyf.columnhead.shiganc", "shimeiC");
        }
        getResultListTable().addItem("helptsyf.columnhead.kyonamc", "kyonamC");
        getResultListTable().addItem("helptsyf.columnhead.kyonamk", "kyonamK");
        // The syozk column is computed per row by SyozkUtil.getSzknamR from settiCd and syozkcd1
        // to syozkcd5, rather than read from a single property.
        getResultListTable().addItem("helptsyf.columnhead.syozk", new DefaultPropertyOperator<HelpTsyfResponse>() {
            @Override
            public Object getProperty(final HelpTsyfResponse data) {
                // 所属コードより所属名称を取得
                return SyozkUtil.getSzknamR(data.getSettiCd(), data.getSyozkcd1(), data.getSyozkcd2(), data.getSyozkcd3(),
                        data.getSyozkcd4(), data.getSyozkcd5(), false);

            }
        });
        // The same taisyokn test picks the sixth and seventh columns: zaisekkn as a kubun name
        // plus gradeCd for TAISYOKN_GAKSE, otherwise tetuzkcd and ngkgrdcd as codes. Both branches
        // add two columns.
        if (KubunHojin.TAISYOKN_GAKSE.equals(getCysykiComPanel().getTaisyokn())) {
            getResultListTable().addKubunItem("helptsyf.columnhead.zaisekkn", "zaisekkn",
                    KubunGakseCategory.ZAISEKIJYO, KubunDisplayType.NAME);
            getResultListTable().addCodeItem("helptsyf.columnhead.gradecd", "gradeCd", KubunCommon.CODE_GRADE);
        } else {
            getResultListTable().addCodeItem("helptsyf.columnhead.tetuzkcd", "tetuzkcd", KubunNyusi.CODE_NYUTETUZUKI);
            getResultListTable().addCodeItem("helptsyf.columnhead.ngkgrdcd", "ngkgrdcd", KubunCommon.CODE_GRADE);
        }
        getResultListTable().addItem("helptsyf.columnhead.cytnamr", "cytnamR");
        // The amount column is rendered through NumberPropertyOperator on minouyen, and it is the
        // last of the nine columns.
        getResultListTable().addItem("helptsyf.columnhead.minouyen",
                new NumberPropertyOperator("minouyen"));

        // カラム幅設定
        for (int i = 0; i < COLSIZE.length; i++) {
            // Widths are set by index, so all nine columns must exist: 2 + kyonamC + kyonamK +
            // syozk + 2 + cytnamR + minouyen = 9. This matches COLSIZE's nine entries in either
            // branch.
            getResultListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }
}
