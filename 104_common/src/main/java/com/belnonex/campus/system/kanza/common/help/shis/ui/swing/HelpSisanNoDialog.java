/*
 * A modal search dialog that queries records through HelpShisAppService and hands the chosen row's
 * sisanNo back to the caller. Input components on the condition tab are mapped by property name
 * into a FindHSisanListRequest, and findAction validates them, runs the query and fills the result
 * table. Rows whose sisanId is in the caller-supplied selectedSisanIdList are shaded grey and
 * refused by isRowSelectable. The select button or a double-click runs selectButtonAction, which
 * fills selectedResultList, sets decisionFlg and disposes the dialog. The caller then reads
 * isDecisionFlg and getSelectedResult. Components are built lazily once by their getters, and the
 * result tab stays disabled until a search returns rows.
 */
package com.belnonex.campus.system.kanza.common.help.shis.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.FindResultLimitterForKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.BumoncdComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnKyositComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCodeSearchPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TantsynoVariousPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.help.shis.app.HelpShisAppService;
import com.belnonex.campus.system.kanza.common.ui.swing.OldSisanNoVariousPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanNoVariousPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Implements StateClearable and StateVerifiable so the clear and find paths can reset and validate
 * the condition inputs, and CListSelectedListener so a double-click on the result table acts like
 * the select button.
 */
public class HelpSisanNoDialog extends AbstractSearchDialog implements StateClearable, StateVerifiable, CListSelectedListener {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 867489166068440684L;

    /** 結果リストテーブルの各カラム幅 */
    private static final int[] COLSIZE_CODE = { 100, 256, 75 };

    /** コンテントパネル */
    private JSplitPane mainSplitPane;
    private CPanel bodyContentPane;
    private CTabbedPane mainTabbedPane;
    private MessagePanel messagePanel;
    private CPanel conditionPanel;
    private CPanel resultPanel;

    /** 検索条件部各コンポーネント */
    private CPanel codeInfoPanel;
    private CItemLabel shisanbnItemLabel;
    private SisanNoVariousPanel shisanCdVariousPanel;
    private SsnsricdComPanel shisanBunItemComPanel;
    private CItemLabel syutkhiItemLabel;
    private DateTextFieldFromToPanel dateTextFieldFromToPanel;
    private CItemLabel shisanmeiItemLabel;
    private CTextField shisanmeiTextField;
    private CItemLabel ssngrpcdItemLabel;
    private CodeComboBox ssngrpcdComboBox;
    private CItemLabel bumoncdItemLabel;
    private BumoncdComboBox bumonComboBoxPanel;
    private CItemLabel qshisanbnItemLabel;
    private OldSisanNoVariousPanel qshisanCdVariousPanel;
    private CItemLabel shisyo1ItemLabel;
    private CTextField shisyo1TextField;
    private CItemLabel shisyo2ItemLabel;
    private CTextField shisyo2TextField;
    private CPanel kouzaInfoPanel;
    private HojnCodeSearchPanel kanbuCdSearchPanel;
    private CItemLabel tantosyaItemLabel;
    private TantsynoVariousPanel tantouCdVariousPanel;
    private CampusTatemnKyositComPanel campusTatemnKyositComPanel;
    private CButton closeButton;
    private CButton clearButton;
    private CButton findButton;

    /** 結果リストテーブル各コンポーネント */
    private CScrollPane resultScrollPane;
    private CListTable<FindHSisanListResponse> resultListTable;
    /**
     * Selection model shared with the result table; its listener keeps the select button's enabled
     * state in step with the current row.
     */
    private DefaultListSelectionModel selectionModel;
    private CButton closeButton2;
    private CButton selectButton;
    /**
     * Limiter that writes its count setting into each request and checks the returned list against
     * the maximum; initialize assigns a fresh instance again.
     */
    private FindResultLimitterForKanza findResultLimitter = new FindResultLimitterForKanza();
    /**
     * Rows of the last search in model order; selectButtonAction indexes it with model indexes, so
     * it must match what setDataList gave the table.
     */
    private List<FindHSisanListResponse> resultList;
    /**
     * Starts as an empty list, so getSelectedResult before any selection works on a zero-length
     * array rather than failing on null.
     */
    private List<FindHSisanListResponse> selectedResultList = new ArrayList<FindHSisanListResponse>();

    /** 呼び出し元から設定される区分値 */
    private String yukreckn;
    /** 決定フラグ */
    private boolean decisionFlg;
    /** 選択済設備IDリスト */
    private List<Long> selectedSisanIdList;

    /**
     * コンストラクタ。
     * 
     * @param owner 親ウィンドウ
     */
    public HelpSisanNoDialog(Frame owner) {
        // Calls initialize only after the superclass is set up, because initialize sets dialog
        // properties and builds the whole component tree.
        super(owner);
        initialize();
    }

    /**
     * コンストラクタ。
     */
    public HelpSisanNoDialog() {
        // Same setup as the owner constructor, without a parent window.
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        // The 489x669 dialog holds a 485x639 split pane; with the divider at 565 and 4 pixels
        // wide, the message panel gets the bottom 70 pixels (639 - 565 - 4).
        this.setSize(489, 669);
        // Building the content pane pulls in every lazy getter, including getMessagePanel, which
        // registers the message viewer; verify and addWarnMessage need that viewer, so initialize
        // must run before any search.
        this.setContentPane(getBodyContentPanel());
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("helpsisanno.dtitle.find"));
        // The limiter is created again here, so each initialize starts from a new limiter.
        this.findResultLimitter = new FindResultLimitterForKanza();

        // Kept disabled until the selection listener in getSelectionModel finds a selectable row.
        getSelectButton().setEnabled(false);
        // 部門コンボボックスに会社コードを設定
        getBumonComboBoxPanel().setKaisyocd(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"));
        // Clears the decision so a dialog closed without choosing reports false.
        this.setDecisionFlg(false);
    }

    /**
     * コンテントパネルを取得します。
     *
     * @return JPanel
     */
    protected CPanel getBodyContentPanel() {
        // Each getter below builds its component only on the first call and returns the same
        // instance after that, so repeated calls such as getResultPanel here and in
        // getMainTabbedPane refer to one component.
        if (bodyContentPane == null) {
            bodyContentPane = new CPanel();
            bodyContentPane.add(getMainSplitPane());
        }
        return bodyContentPane;
    }

    /**
     * MainSplitPaneを取得します。
     * 
     * @return JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(485, 639));
            mainSplitPane.setDividerSize(4);
            // Fixes the divider at 565 pixels; setEnabled(false) stops the user from dragging it,
            // keeping the message area a fixed size.
            mainSplitPane.setDividerLocation(565);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * MainTabbedPaneを取得します。
     *
     * @return JTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.addTab("find.condition.title", getConditionPanel());
            mainTabbedPane.addTab("find.result.title", getResultPanel());
            // 結果タグを使用不可にする。
            mainTabbedPane.setEnabledComponent(getResultPanel(), false);

        }
        return mainTabbedPane;
    }

    /**
     * 検索条件画面パネルを取得します。
     * 
     * @return JPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.setVisible(false);
            conditionPanel.add(getCodeInfoPanel());
            conditionPanel.add(getKouzaInfoPanel());
            conditionPanel.add(getCloseButton());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 基本情報パネルを取得します。
     * 
     * @return JPanel
     */
    protected CPanel getCodeInfoPanel() {
        if (codeInfoPanel == null) {
            codeInfoPanel = new CPanel();
            codeInfoPanel.setTitleLetterMessage("helpsisanno.ptitle.basicinfo");
            // Labels sit at x 9 and inputs at about x 96, with rows 27 pixels apart (150, 177,
            // 204, 231 and so on); a new row has to follow that spacing to fit in the 342-pixel
            // height.
            codeInfoPanel.setBounds(new Rectangle(6, 6, 462, 342));
            codeInfoPanel.add(getShisanbnItemLabel());
            codeInfoPanel.add(getShisanCdVariousPanel());
            codeInfoPanel.add(getShisanBunItemComPanel());
            codeInfoPanel.add(getSyutkhiItemLabel());
            codeInfoPanel.add(getDateTextFieldFromToPanel());
            codeInfoPanel.add(getShisanmeiItemLabel());
            codeInfoPanel.add(getShisanmeiTextField());
            codeInfoPanel.add(getSsngrpcdItemLabel());
            codeInfoPanel.add(getSsngrpcdComboBox());
            codeInfoPanel.add(getBumoncdItemLabel());
            codeInfoPanel.add(getBumonComboBoxPanel());
            codeInfoPanel.add(getQshisanbnItemLabel());
            codeInfoPanel.add(getQshisanCdVariousPanel());
            codeInfoPanel.add(getShisyo1ItemLabel());
            codeInfoPanel.add(getShisyo1TextField());
            codeInfoPanel.add(getShisyo2ItemLabel());
            codeInfoPanel.add(getShisyo2TextField());
        }
        return codeInfoPanel;
    }

    /**
     * 設備番号項目ラベルを取得します
     * 
     * @return 設備番号項目ラベル
     */
    protected CItemLabel getShisanbnItemLabel() {
        if (shisanbnItemLabel == null) {
            shisanbnItemLabel = new CItemLabel();
            shisanbnItemLabel.setLocation(new Point(9, 15));
            shisanbnItemLabel.setMessage("helpsisanno.ilabel.sisanno");
        }
        return shisanbnItemLabel;
    }

    /**
     * 設備番号項目を取得します
     * 
     * @return 設備番号項目
     */
    protected SisanNoVariousPanel getShisanCdVariousPanel() {
        if (shisanCdVariousPanel == null) {
            shisanCdVariousPanel = new SisanNoVariousPanel();
            shisanCdVariousPanel.setBounds(new Rectangle(96, 15, 354, 21));
            // Calling the label getter here makes sure the label exists, so the panel is named
            // after the label's displayed text.
            shisanCdVariousPanel.setName(getShisanbnItemLabel().getText());
            // Only the typed value is used, so the panel's own search button is hidden.
            shisanCdVariousPanel.setSearchButtonVisible(false);
        }
        return shisanCdVariousPanel;
    }

    /**
     * 設備分類を取得します
     * 
     * @return 設備分類
     */
    public SsnsricdComPanel getShisanBunItemComPanel() {
        if (shisanBunItemComPanel == null) {
            shisanBunItemComPanel = new SsnsricdComPanel();
            shisanBunItemComPanel.setBounds(new Rectangle(9, 42, 288, 102));
        }
        return shisanBunItemComPanel;
    }

    /**
     * 取得日項目ラベルを取得します
     * 
     * @return 取得日項目ラベル
     */
    protected CItemLabel getSyutkhiItemLabel() {
        if (syutkhiItemLabel == null) {
            syutkhiItemLabel = new CItemLabel();
            syutkhiItemLabel.setLocation(new Point(9, 150));
            syutkhiItemLabel.setMessage("helpsisanno.ilabel.syutokdy");
        }
        return syutkhiItemLabel;
    }

    /**
     * 取得日を取得します
     * 
     * @return 取得日
     */
    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
        if (dateTextFieldFromToPanel == null) {
            dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            dateTextFieldFromToPanel.setLocation(new Point(96, 150));
            // The From and To date fields get names built from the message keys with the label
            // text as the argument, and each maps to its own request property, syutokdyFrom or
            // syutokdyTo.
            dateTextFieldFromToPanel.setNameFromDate(
                    MessageManager.getMessage("helpsisanno.ilabel.syutokdyfrom", new Object[] { getSyutkhiItemLabel().getText() }));// 取得日FROM
            dateTextFieldFromToPanel
                    .setNameToDate(MessageManager.getMessage("helpsisanno.ilabel.syutokdyto", new Object[] { getSyutkhiItemLabel().getText() }));// 取得日TO
            dateTextFieldFromToPanel.setName(getSyutkhiItemLabel().getText());
            dateTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
            dateTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
            // Uses the same era setting as the date column of the result table, so dates are
            // entered and shown the same way.
            dateTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return dateTextFieldFromToPanel;
    }

    /**
     * 設備名項目ラベルを取得します
     * 
     * @return 設備名項目ラベル
     */
    protected CItemLabel getShisanmeiItemLabel() {
        if (shisanmeiItemLabel == null) {
            shisanmeiItemLabel = new CItemLabel();
            shisanmeiItemLabel.setLocation(new Point(9, 177));
            shisanmeiItemLabel.setMessage("helpsisanno.ilabel.sisannam");
        }
        return shisanmeiItemLabel;
    }

    /**
     * 設備名テキストボックスを取得します。
     * 
     * @return 設備名テキストボックス
     */
    protected CTextField getShisanmeiTextField() {
        if (shisanmeiTextField == null) {
            shisanmeiTextField = new CTextField();
            shisanmeiTextField.setName(getShisanmeiItemLabel().getText());
            shisanmeiTextField.setBounds(new Rectangle(96, 177, 354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The mapping property name is the request property this value fills when
            // findResultList maps the condition panel into the request; text is limited to 30
            // characters.
            shisanmeiTextField.setMappingPropertyName("sisannam");
            shisanmeiTextField.setLimitLength(30);
            shisanmeiTextField.setKanjiInputMode(true);
        }
        return shisanmeiTextField;
    }

    /**
     * 設備グループ項目ラベルを取得します
     * 
     * @return 設備グループ項目ラベル
     */
    protected CItemLabel getSsngrpcdItemLabel() {
        if (ssngrpcdItemLabel == null) {
            ssngrpcdItemLabel = new CItemLabel();
            ssngrpcdItemLabel.setMessage("helpsisanno.ilabel.ssngrpcd");
            ssngrpcdItemLabel.setLocation(new Point(9, 204));
        }
        return ssngrpcdItemLabel;
    }

    /**
     * 設備グループコンボボックスを取得します
     * 
     * @return 設備グループコンボボックス
     */
    protected CodeComboBox getSsngrpcdComboBox() {
        if (ssngrpcdComboBox == null) {
            ssngrpcdComboBox = new CodeComboBox();
            ssngrpcdComboBox.setLocation(new Point(96, 204));
            ssngrpcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssngrpcdComboBox.setName(getSsngrpcdItemLabel().getText());
            ssngrpcdComboBox.setMappingPropertyName("ssngrpcd");
            // An empty first entry is shown, so nothing has to be chosen from the list.
            ssngrpcdComboBox.setDisplayFirstEmptyItem(true);
            // The code category picks which code list fills the combo box.
            ssngrpcdComboBox.setCodeCategory(KubunKanza.CODE_SSNGRP);
        }
        return ssngrpcdComboBox;
    }

    /**
     * 部門ラベルを取得します
     * 
     * @return 部門ラベル
     */
    public CItemLabel getBumoncdItemLabel() {
        if (bumoncdItemLabel == null) {
            bumoncdItemLabel = new CItemLabel();
            bumoncdItemLabel.setLocation(new Point(9, 231));
            bumoncdItemLabel.setMessage("helpsisanno.ilabel.bumoncd");
        }
        return bumoncdItemLabel;
    }

    /**
     * 部門コンボボックスを取得します
     * 
     * @return 部門
     */
    public BumoncdComboBox getBumonComboBoxPanel() {
        if (bumonComboBoxPanel == null) {
            // Built with the system and UNYOU_KANZAI category values; the company code arrives
            // later from initialize.
            bumonComboBoxPanel = new BumoncdComboBox(KubunCommon.SYSTEM_KZ.getValue(), KubunCommon.UNYOU_KANZAI.getValue());
            bumonComboBoxPanel.setBounds(new Rectangle(96, 231, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            bumonComboBoxPanel.setName(getBumoncdItemLabel().getText());
            bumonComboBoxPanel.setDisplayFirstEmptyItem(true);
        }
        return bumonComboBoxPanel;
    }

    /**
     * 旧設備番号ラベルを取得します
     * 
     * @return 旧設備番号ラベル
     */
    protected CItemLabel getQshisanbnItemLabel() {
        if (qshisanbnItemLabel == null) {
            qshisanbnItemLabel = new CItemLabel();
            qshisanbnItemLabel.setLocation(new Point(9, 258));
            qshisanbnItemLabel.setMessage("helpsisanno.ilabel.oldssnno");
        }
        return qshisanbnItemLabel;
    }

    /**
     * 旧設備番号項目を取得します
     * 
     * @return 旧設備番号項目
     */
    protected OldSisanNoVariousPanel getQshisanCdVariousPanel() {
        if (qshisanCdVariousPanel == null) {
            qshisanCdVariousPanel = new OldSisanNoVariousPanel();
            qshisanCdVariousPanel.setBounds(new Rectangle(97, 258, 354, 21));
            qshisanCdVariousPanel.setName(getQshisanbnItemLabel().getText());
            // As with the current number panel, only typed input is used, so the search button is
            // hidden.
            qshisanCdVariousPanel.setSearchButtonVisible(false);
        }
        return qshisanCdVariousPanel;
    }

    /**
     * 摘要1項目ラベルを取得します
     * 
     * @return 摘要1項目ラベル
     */
    protected CItemLabel getShisyo1ItemLabel() {
        if (shisyo1ItemLabel == null) {
            shisyo1ItemLabel = new CItemLabel();
            shisyo1ItemLabel.setLocation(new Point(9, 285));
            shisyo1ItemLabel.setMessage("helpsisanno.ilabel.ssnsyo1");
        }
        return shisyo1ItemLabel;
    }

    /**
     * 摘要1テキストボックスを取得します。
     * 
     * @return 摘要1テキストボックス
     */
    protected CTextField getShisyo1TextField() {
        if (shisyo1TextField == null) {
            shisyo1TextField = new CTextField();
            shisyo1TextField.setBounds(new Rectangle(97, 285, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shisyo1TextField.setName(getShisyo1ItemLabel().getText());
            shisyo1TextField.setMappingPropertyName("ssnsyo1");
            shisyo1TextField.setLimitLength(30);
            shisyo1TextField.setKanjiInputMode(true);
        }
        return shisyo1TextField;
    }

    /**
     * 摘要2項目ラベルを取得します
     * 
     * @return 摘要2項目ラベル
     */
    protected CItemLabel getShisyo2ItemLabel() {
        if (shisyo2ItemLabel == null) {
            shisyo2ItemLabel = new CItemLabel();
            shisyo2ItemLabel.setLocation(new Point(9, 312));
            shisyo2ItemLabel.setMessage("helpsisanno.ilabel.ssnsyo2");
        }
        return shisyo2ItemLabel;
    }

    /**
     * 摘要2テキストボックスを取得します。
     * 
     * @return 摘要2テキストボックス
     */
    protected CTextField getShisyo2TextField() {
        if (shisyo2TextField == null) {
            shisyo2TextField = new CTextField();
            shisyo2TextField.setBounds(new Rectangle(97, 312, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shisyo2TextField.setName(getShisyo2ItemLabel().getText());
            shisyo2TextField.setMappingPropertyName("ssnsyo2");
            shisyo2TextField.setLimitLength(30);
            shisyo2TextField.setKanjiInputMode(true);
        }
        return shisyo2TextField;
    }

    /**
     * 管理情報パネルを取得します。
     * 
     * @return JPanel
     */
    protected CPanel getKouzaInfoPanel() {
        if (kouzaInfoPanel == null) {
            kouzaInfoPanel = new CPanel();
            kouzaInfoPanel.setTitleLetterMessage("helpsisanno.ptitle.kanriinfo");
            kouzaInfoPanel.setBounds(new Rectangle(6, 350, 462, 152));
            kouzaInfoPanel.add(getKanbuCdSearchPanel());
            kouzaInfoPanel.add(getTantosyaItemLabel());
            kouzaInfoPanel.add(getTantouCdVariousPanel());
            kouzaInfoPanel.add(getCampusTatemnKyositComPanel());
        }
        return kouzaInfoPanel;
    }

    /**
     * 部署コード検索パネルを取得します。
     * 
     * @return HojnCodeSearchPanel
     */
    protected HojnCodeSearchPanel getKanbuCdSearchPanel() {
        if (kanbuCdSearchPanel == null) {
            kanbuCdSearchPanel = new HojnCodeSearchPanel(MessageManager.getMessage("helpsisanno.ilabel.busyocd"),
                    KubunCommon.CODE_SYOKUINBUSYO);
            // One search panel feeds four request properties: busyocd, busyocds, busyocdFrom and
            // busyocdTo.
            kanbuCdSearchPanel.setMappingPropertyName("busyocd", "busyocds", "busyocdFrom",
                    "busyocdTo");
            kanbuCdSearchPanel.setBounds(new Rectangle(6, 15, 444, 21));
            // Scopes the panel to the UNYOU_KANZAI category, as the staff panel below is.
            kanbuCdSearchPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return kanbuCdSearchPanel;
    }

    /**
     * 担当者ラベルを取得します
     * 
     * @return 担当者ラベル
     */
    protected CItemLabel getTantosyaItemLabel() {
        if (tantosyaItemLabel == null) {
            tantosyaItemLabel = new CItemLabel();
            tantosyaItemLabel.setMessage("helpsisanno.ilabel.tantoucd");
            tantosyaItemLabel.setLocation(new Point(6, 42));
        }
        return tantosyaItemLabel;
    }

    /**
     * 担当者項目を取得します
     * 
     * @return 担当者項目
     */
    protected TantsynoVariousPanel getTantouCdVariousPanel() {
        if (tantouCdVariousPanel == null) {
            tantouCdVariousPanel = new TantsynoVariousPanel();
            tantouCdVariousPanel.setLocation(new Point(93, 42));
            tantouCdVariousPanel.setInputTextFieldName(getTantosyaItemLabel().getText());
            // Same category setting as the department search panel above.
            tantouCdVariousPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return tantouCdVariousPanel;
    }

    /**
     * キャンパスパネルを取得します。
     * 
     * @return JPanel
     */
    protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
        if (campusTatemnKyositComPanel == null) {
            campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
            campusTatemnKyositComPanel.setBounds(new Rectangle(6, 69, 288, 75));
        }
        return campusTatemnKyositComPanel;
    }

    /**
     * 閉じるボタンを取得します。
     * 
     * @return JButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.setLocation(new Point(9, 505));
            // Closing only disposes the dialog; decisionFlg stays false, so the caller sees no
            // choice.
            closeButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    /**
     * クリアボタンを取得します。
     * 
     * @return JButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(233, 505));
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Resets every input and disables the result tab again.
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンを取得します。
     * 
     * @return JButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.setLocation(new Point(317, 505));
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Runs validation and the search, then switches to the result tab if rows came
                    // back.
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 結果表示パネルを取得します。
     * 
     * @return JPanel
     */
    protected CPanel getResultPanel() {
        if (resultPanel == null) {
            resultPanel = new CPanel();
            resultPanel.setBevelBorder(true);
            resultPanel.add(getResultScrollPane());
            // A Swing component can have only one parent, so each tab gets its own close button
            // with the same action.
            resultPanel.add(getCloseButton2());
            resultPanel.add(getSelectButton());
        }
        return resultPanel;
    }

    /**
     * 結果リストテーブルスクロールペインを取得します。
     * 
     * @return JScrollPane
     */
    protected CScrollPane getResultScrollPane() {
        if (resultScrollPane == null) {
            resultScrollPane = new CScrollPane();
            resultScrollPane.setBounds(new Rectangle(9, 6, 458, 489));
            // This border must stay a TitledBorder, because displayResultListCount casts the
            // border back to that type to write the row count.
            resultScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("find.result.title"),
                    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            resultScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            resultScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            resultScrollPane.setViewportView(getResultListTable());

            TitledBorder titledBorder = BorderFactory.createTitledBorder(null,
                    MessageManager.getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION);
        }
        return resultScrollPane;
    }

    /**
     * 結果リストテーブルを取得します。
     * 
     * @return CListTable<FindHSisanListResponse>
     */
    @Override
    public CListTable<FindHSisanListResponse> getResultListTable() {
        if (resultListTable == null) {
            resultListTable = new CListTable<FindHSisanListResponse>();
            resultListTable.setColumnSelectionAllowed(false);
            resultListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            resultListTable.setAutoResizeColumnWidth(false);
            // The shared model is installed before setSelectionMode, so the single-selection mode
            // applies to this model; in the reverse order the new model would keep its own default
            // mode.
            resultListTable.setSelectionModel(getSelectionModel());
            resultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Columns are added in the order number, name and acquisition date; the width loop
            // below depends on that order.
            resultListTable.addItem(MessageManager.getMessage("helpsisanno.columnhead.sisanno"), "sisanNo");// 設備番号
            resultListTable.addItem(MessageManager.getMessage("helpsisanno.columnhead.sisannam"), "sisannam");// 設備名
            resultListTable.addDateItem(MessageManager.getMessage("helpsisanno.columnhead.syutokdy"), "syutokdy",
                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));// 取得日
            // A double-click calls selected, which runs the same path as the select button.
            resultListTable.addListDClickListener(this);

            // 各カラム幅設定
            for (int i = 0; i < HelpSisanNoDialog.COLSIZE_CODE.length; i++) {
                resultListTable.getColumnModel().getColumn(i).setPreferredWidth(HelpSisanNoDialog.COLSIZE_CODE[i]);
            }

        }
        return resultListTable;
    }

    /**
     * 選択モデルを取得します。
     * 
     * @return DefaultListSelectionModel
     */
    protected DefaultListSelectionModel getSelectionModel() {
        if (selectionModel == null) {
            selectionModel = new DefaultListSelectionModel();
            selectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Skips events fired while a selection is still changing. getSelectedRow gives
                    // -1 when nothing is selected, and isRowSelectable turns that into a disabled
                    // button.
                    if (!e.getValueIsAdjusting()) {
                        int index = getResultListTable().getSelectedRow();
                        getSelectButton().setEnabled(isRowSelectable(index));
                    }
                }
            });
        }
        return selectionModel;
    }

    /**
     * 閉じるボタン2を取得します。
     * 
     * @return JButton
     */
    protected CButton getCloseButton2() {
        if (closeButton2 == null) {
            closeButton2 = new CButton();
            closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton2.setLocation(new Point(9, 505));
            closeButton2.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton2;
    }

    /**
     * 選択ボタンを取得します。
     * 
     * @return JButton
     */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            selectButton.setLocation(new Point(317, 505));
            selectButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    selectButtonAction();
                }
            });
        }
        return selectButton;
    }

    /**
     * メッセージパネルを取得します。
     * 
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the dialog's message viewer, which verify clears and
            // addWarnMessage writes to.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer) */
    public boolean verify(MessageViewer messageViewer) {
        // メッセージ表示エリアをクリアします。
        this.getMessageViewer().clear();

        // Validates every component under the condition panel and returns false if any fails, in
        // which case findAction shows the error dialog.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear() */
    public void clear() {
        // Passes the dialog's top-level components to SwingUtil.clearState, then disables the
        // result tab as it was before the first search.
        SwingUtil.clearState(this.getComponents());
        this.getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
    }

    /**
     * 選択された結果を返します。
     * 
     * @return カンマ区切りの設備番号
     */
    public String getSelectedResult() {
        // Collects sisanNo from each selected row in list order and joins them with "," as the
        // delimiter. With single selection this is one number, and an empty array before any
        // choice.
        String[] sisanNos = new String[getSelectedResultList().size()];
        for (int i = 0; i < getSelectedResultList().size(); i++) {
            FindHSisanListResponse res = getSelectedResultList().get(i);
            sisanNos[i] = res.getSisanNo();
        }
        return StringUtil.stringArrayToDelimitedList(sisanNos, ",");
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent) */
    public void selected(CListSelectedEvent e) {
        // Double-clicking a row goes through the same checks as the select button, so a greyed row
        // does nothing.
        selectButtonAction();
    }

    /**
     * 閉じるボタンの処理を定義します。
     */
    protected void closeButtonAction() {
        // Disposes without touching decisionFlg.
        dispose();
    }

    /**
     * クリアボタンの処理を定義します。
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * 検索ボタンの処理を定義します。
     */
    protected void findAction() {
        // リストテーブルをクリアします。
        getResultListTable().clear();
        // 検索件数メッセージ更新
        this.displayResultListCount(0);
        // The table and count are reset first, so a failed validation leaves an empty table with a
        // count of 0.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            this.getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
            return;
        }
        // setResultList runs the limiter and updates the count before the empty check below.
        setResultList(findResultList());
        if (getResultList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
            this.getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
            return;
        }

        // Keys are list positions, which match table rows because setDataList receives the list in
        // the same order. For example, with ids [12] already chosen and results with ids 10, 12
        // and 15, the map becomes {1: LIGHT_GRAY}.
        Map<Integer, Color> colors = new HashMap<Integer, Color>();
        for (int i = 0; i < getResultList().size(); i++) {
            FindHSisanListResponse response = getResultList().get(i);
            if (getSelectedSisanIdList().contains(response.getSisanId())) {
                colors.put(i, Color.LIGHT_GRAY);
            }
        }

        getResultListTable().setDataList(getResultList());
        getResultListTable().setRowBgColorMap(colors);
        // The same map is used for selected rows, so an already-chosen row stays grey even when
        // selected.
        getResultListTable().setSelectedRowBgColorMap(colors);

        this.getMainTabbedPane().setEnabledComponent(getResultPanel(), true);
        // Switches to the results only after the tab is enabled, since a disabled tab can't be
        // shown.
        getMainTabbedPane().setSelectedComponent(getResultPanel());
    }

    /**
     * 選択ボタン押下時
     */
    protected void selectButtonAction() {
        // These are view indexes and may differ from list positions once the table is sorted.
        // Single selection means at most one entry.
        int[] selectedIndexes = getResultListTable().getSelectedRows();
        // Starts a new list each time, so rows picked by an earlier press are not kept.
        setSelectedResultList(new ArrayList<FindHSisanListResponse>());

        for (int index : selectedIndexes) {

            // 並び替え後もずれが生じないようにモデル上のインデックスを取得
            int modexIndex = getResultListTable().modelIndex(index);
            // isRowSelectable takes the view index because it reads through getViewData, while the
            // list lookup uses the model index.
            if (isRowSelectable(index)) {
                getSelectedResultList().add(getResultList().get(modexIndex));
            }

        }

        // If no row passes the check, for example when only a greyed row is selected, the dialog
        // stays open and decisionFlg is unchanged.
        if (getSelectedResultList().isEmpty()) {
            return;
        }

        // The flag is set before dispose because the modal dialog returns control to the caller as
        // soon as it is disposed, and the caller then reads the flag.
        setDecisionFlg(true);

        dispose();
    }

    /**
     * 行を選択可能かを調べます。
     * 
     * @param index 行番号
     */
    protected boolean isRowSelectable(int index) {
        // -1 is what getSelectedRow returns when no row is selected.
        if (index == -1) {
            return false;
        }

        FindHSisanListResponse response = getResultListTable().getViewData(index);
        // With no ids supplied by the caller, every existing row can be chosen.
        if (getSelectedSisanIdList().isEmpty()) {
            return true;
        }

        // Uses the same id test as the grey shading in findAction, so shaded rows are exactly the
        // ones refused. With ids [12], the row with id 12 returns false and rows 10 and 15 return
        // true.
        if (getSelectedSisanIdList().contains(response.getSisanId())) {
            return false;
        }

        return true;
    }

    /**
     * 設備マスタを検索します。
     * 
     * @return 検索結果
     */
    protected List<FindHSisanListResponse> findResultList() {
        HelpShisAppService helpShisAppService = ApplicationServiceRegistry.getServiceObject(HelpShisAppService.class);
        FindHSisanListRequest request = new FindHSisanListRequest();
        // Copies each condition component's value into the request property named by its mapping
        // property name, then lets the limiter set its count on the request before the service
        // call.
        SwingUtil.mappingComponentsToRequest(request, this.getConditionPanel().getComponents());
        findResultLimitter.setCount(request);
        return helpShisAppService.findHSisanList(request);
    }

    /**
     * 検索結果リストを取得します。
     * 
     * @return 検索結果リスト
     */
    protected List<FindHSisanListResponse> getResultList() {
        return resultList;
    }

    /**
     * 検索結果リストを更新します。
     * 
     * @param resultList 検索結果リスト
     */
    protected void setResultList(List<FindHSisanListResponse> resultList) {
        // adjust returns false when the result goes past the limit, and a warning naming the
        // maximum count is shown. The list is stored either way.
        if (!findResultLimitter.adjust(resultList)) {
            addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }
        this.resultList = resultList;
        // The count is read after adjust has run, so it matches the list that is stored.
        displayResultListCount(this.resultList.size());
    }

    /**
     * 選択結果リストを取得します。
     * 
     * @return 選択結果リスト
     */
    public List<FindHSisanListResponse> getSelectedResultList() {
        // Returns the live list; selectButtonAction replaces it with a new list on each press
        // rather than clearing it.
        return selectedResultList;
    }

    /**
     * 選択結果リストにセットします。
     * 
     * @param selectedResultList
     */
    public void setSelectedResultList(List<FindHSisanListResponse> selectedResultList) {
        this.selectedResultList = selectedResultList;
    }

    /**
     * 検索結果リストの件数表記を更新します。
     * 
     * @param count 件数
     */
    protected void displayResultListCount(int count) {
        // Depends on getResultScrollPane having installed a TitledBorder. The count fills the
        // placeholder in the find.message.count text, and the title color is set back to black
        // each time.
        TitledBorder border = (TitledBorder) getResultScrollPane().getBorder();
        border.setTitle(String.format(MessageManager.getMessage("find.message.count"), count));
        border.setTitleColor(Color.BLACK);
    }

    /**
     * @return the yukreckn
     */
    public String getYukreckn() {
        return yukreckn;
    }

    /**
     * @param yukreckn the yukreckn to set
     */
    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    /**
     * @return the decisionFlg
     */
    public boolean isDecisionFlg() {
        // Read by the caller once the modal dialog returns; true only after selectButtonAction
        // accepted a row.
        return decisionFlg;
    }

    /**
     * @param decisionFlg the decisionFlg to set
     */
    public void setDecisionFlg(boolean decisionFlg) {
        this.decisionFlg = decisionFlg;
    }

    /**
     * @return the selectedSisanIdList
     */
    public List<Long> getSelectedSisanIdList() {
        // Replaces null with an empty list, so findAction and isRowSelectable can call contains
        // without a null check, even after null is passed to the setter.
        if (selectedSisanIdList == null) {
            selectedSisanIdList = new ArrayList<Long>();
        }
        return selectedSisanIdList;
    }

    /**
     * @param selectedSisanIdList the selectedSisanIdList to set
     */
    public void setSelectedSisanIdList(List<Long> selectedSisanIdList) {
        // Needs to be set before findAction runs, because shading is worked out only during a
        // search.
        this.selectedSisanIdList = selectedSisanIdList;
    }

}
