/*
 * Builds a Swing search screen that finds candidate records through SignTgtuAppService, lists
 * them, and lets the user review and commit one person's entries at a time. Inputs on the
 * condition tab are mapped into a SignTgtuRequest, which is kept in a field because per-person
 * lookups in selectAt reuse its nyusinen and jyusyucds. Choosing a result row loads that person's
 * SignTgtuTogoResponse list into the second tab and records the row in beforeSelectedRow and
 * selectedCountData. Committing sends that list to updateSgnjysAndAosjys and drops the selected
 * entries. Once SignTgtuListPanel reports isAllRestore, the person is removed from the result
 * table, and the user can then go on to the next row.
 */
package com.belnonex.campus.system.nyusi.sign.tgtu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KoukoucdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.nyusi.common.ui.swing.EntryJyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.EntrynoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.GansyonoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.sign.tgtu.app.SignTgtuAppService;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuCountResponse;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuRequest;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuTogoRequest;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuTogoResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.table.JTableHeader;

/**
 * 署名登録のパネルです。
 */
public class SignTgtuPanel extends CPanel implements
        CListTableHeaderClickListener, StateVerifiable, CListSelectedListener {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 5354055952551752231L;

    /**
     * 画面上下分割用スプリットペイン
     */
    private JSplitPane mainSplitPane;

    /**
     * 本体タブペイン
     */
    private CTabbedPane bodyTabbedPane;

    /**
     * 検索条件入力パネル
     */
    private CPanel conditionPanel;

    /**
     * 基本情報検索パネル
     */
    private CPanel baseInfoFindPanel;

    /**
     * 受験番号(ラベル)
     */
    private CItemLabel jyukennoItemLabel;

    /**
     * 受験番号(パネル)
     */
    private JyukennoVariousPanel jyukennoVariousPanel;

    /**
     * 共通志望番号(ラベル)
     */
    private CItemLabel aojyknnoItemLabel;

    /**
     * EntryJyukennoVariousPanel 共通志望番号(パネル)
     */
    private EntryJyukennoVariousPanel aojyknnoVariousPanel;

    /**
     * 願書番号(ラベル)
     */
    private CItemLabel gansyonoItemLabel;

    /**
     * 願書番号(パネル)
     */
    private GansyonoVariousPanel gansyonoVariousPanel;

    /**
     * エントリーＮｏ(ラベル)
     */
    private CItemLabel entryNoItemLabel;

    /**
     * エントリーＮｏ(パネル)
     */
    private EntrynoVariousPanel entryNoVariousPanel;

    /**
     * 検索条件氏名
     */
    private MultiSearchFieldPanel shimeiFindTextField;

    /**
     * 入試情報検索パネル
     */
    private CPanel nykeiInfoBFindPanel;

    /**
     * NykeiInfoPanel 入試情報パネル
     */
    private NykeiInfoPanel nykeiInfoFindPanel;

    /**
     * 詳細情報検索パネル
     */
    private CPanel detailInfoPanel;

    /**
     * 生年月日(ラベル)
     */
    private CItemLabel birthdayItemLabel;

    /**
     * DateTextFieldPanel 生年月日(テキストフィールド)
     */
    private DateTextFieldPanel birthdayPanel;

    /**
     * 性別コード(ラベル)
     */
    private CLabel seibetknItemLabel;

    /**
     * 性別コード選択ボタン用パネル
     */
    private ButtonGroupPanel sexCheckBoxGroupPanel;

    /**
     * 性別チェックボックス(男)
     */
    private CCheckBox manCheckBox;

    /**
     * 性別チェックボックス(女)
     */
    private CCheckBox womanCheckBox;

    /**
     * 広報先コード(ラベル)
     */
    private CItemLabel koukoucdItemLabel;

    /**
     * 広報先コード(パネル)
     */
    private KoukoucdVariousPanel koukoucdPanel;

    /**
     * 電話番号(ラベル)
     */
    private CItemLabel phoneNoItemLabel;

    /**
     * 電話番号(テキストボックス)
     */
    private CTextField phoneNoTextField;

    /**
     * 検索条件クリアボタン
     */
    private CButton clearButton;

    /**
     * 検索ボタン
     */
    private CButton findButton;

    /**
     * 検索結果一覧パネル
     */
    private CPanel findResultListPanel;

    /**
     * 検索結果一覧タイトルパネル
     */
    private CPanel findResultListHeaderPanel;

    /**
     * 検索件数ラベル
     */
    private CLabel findResultListHeaderCountLabel;

    /**
     * 一覧確認ボタン
     */
    private CButton displayListButton;

    /**
     * 一覧表スクロールペイン
     */
    private CTableScrollPane findResultListScrollPane;

    /**
     * 検索結果一覧表
     */
    private CListTable<SignTgtuCountResponse> findResultListTable;

    /**
     * タブ右画面(対象者一覧画面)
     */
    private CPanel taisyPanel;

    /**
     * 署名情報表示用パネル
     */
    private SignTgtuInfoPanel signTgtuInfoPanel;

    /**
     * 受験情報表示用テーブル
     */
    private SignTgtuListPanel signTgtuListPanel;

    /**
     * 参照件数ラベル
     */
    private CLabel countLabel;

    /**
     * 前の対象者ボタン
     */
    private CButton preButton;

    /**
     * 次の対象者ボタン
     */
    private CButton nextButton;

    /**
     * 処理結果反映ボタン
     */
    private CButton commitButton;
    /**
     * 検索条件
     */
    private SignTgtuRequest signTgtuRequest;

    /**
     * 前の選択行
     */
    private int beforeSelectedRow;

    /**
     * 選択されている署名登録情報
     */
    private SignTgtuCountResponse selectedCountData;

    /**
     * 取得した検索結果
     */
    private List<SignTgtuCountResponse> findResultCountList = new ArrayList<SignTgtuCountResponse>();
    
    /**
     * 検索結果リミッタ
     */
    private FindResultLimitterForNyusi findResultLimitterForNyusi = new FindResultLimitterForNyusi();

    /**
     * コンストラクタです。
     */
    public SignTgtuPanel() {
        // Builds the component tree as soon as the panel is created; initialize reaches the lazy
        // getters through the split pane, so most child components exist before the panel is
        // shown.
        initialize();
    }

    /**
     * 署名登録画面の初期化処理です。
     */
    protected void initialize() {
        // Fixed panel size of 952 by 573; the split pane added next is sized 950 by 573 at x=1, so
        // it fills the panel except for a one-pixel margin.
        setSize(new Dimension(952, 573));
        // Adding the split pane builds both halves: the tabbed condition/target area on top and
        // the result list below.
        add(getMainSplitPane());

        // 前の選択行を1に設定
        setBeforeSelectedRow(1);
        // 検索結果件数を空に設定
        setSignTgtuCountList(new ArrayList<SignTgtuCountResponse>());
        
        // Replaces the limiter created by the field initializer; the setSignTgtuCountList call
        // just above still used the earlier instance.
        findResultLimitterForNyusi = new FindResultLimitterForNyusi();
    }

    /**
     * 画面上下分割用スプリットペインです。
     * @return 画面上下分割用スプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        // Lazily creates the vertical split; the top holds the tabs and the bottom holds the
        // result list, and the display-list button moves the divider between them.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 414 is the startup divider position. isBasicDisplayMode treats any position other
            // than 1 as basic, and changeToBasicDisplayMode returns to the previous position
            // through getLastDividerLocation.
            mainSplitPane.setDividerLocation(414);
            // The split pane is disabled, so the user cannot drag the divider; only
            // displayListButtonAction repositions it.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getFindResultListPanel());
            mainSplitPane.setDividerSize(5);
        }
        return mainSplitPane;
    }

    /**
     * 本体タブペイン(検索条件入力画面・対象者一覧画面)です。
     * @return 本体タブペイン
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Two tabs: the search conditions and the per-person target view. Both tab titles are
        // message keys.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("signtgtu.title.condition",
                    getConditionPanel());
            bodyTabbedPane.addTab("signtgtu.title.taisy", getTaisyPanel());
            // The target tab starts disabled because it has no content until selectAt loads a
            // person; selectAt enables it, and clear, findButtonAction and commitUIProcess disable
            // it again.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 検索条件入力パネルです。
     * @return 検索条件入力パネル
     */
    protected CPanel getConditionPanel() {
        // Groups the three search-condition sub-panels with the clear and find buttons;
        // createFindRequest reads values from these same sub-panels.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBorder(BorderFactory
                    .createBevelBorder(BevelBorder.RAISED));
            conditionPanel.add(getBaseInfoFindPanel());
            conditionPanel.add(getNykeiInfoBFindPanel());
            conditionPanel.add(getDetailInfoPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 基本情報検索パネル
     * @return 基本情報検索パネル
     */
    protected CPanel getBaseInfoFindPanel() {
        // Holds the number and name search fields. The whole panel is passed to the
        // component-to-request mapping, so every mapped child here feeds the request.
        if (baseInfoFindPanel == null) {
            baseInfoFindPanel = new CPanel();
            baseInfoFindPanel.setTitleLetterMessage("signtgtu.title.baseinfo");
            baseInfoFindPanel.setSize(new Dimension(924, 97));
            baseInfoFindPanel.setLocation(new Point(9, 9));
            baseInfoFindPanel.add(getJyukennoItemLabel());
            baseInfoFindPanel.add(getJyukennoVariousPanel());
            baseInfoFindPanel.add(getAojyknnoItemLabel());
            baseInfoFindPanel.add(getAojyknnoVariousPanel());
            baseInfoFindPanel.add(getGansyonoItemLabel());
            baseInfoFindPanel.add(getGansyonoVariousPanel());
            baseInfoFindPanel.add(getEntryNoItemLabel());
            baseInfoFindPanel.add(getEntryNoVariousPanel());
            baseInfoFindPanel.add(getShimeiFindTextField());
        }
        return baseInfoFindPanel;
    }

    /**
     * 受験番号検索ラベル
     * @return 受験番号検索ラベル
     */
    protected CItemLabel getJyukennoItemLabel() {
        // Label text comes from a message key; later getters reuse getText() of these labels as
        // the display names of their fields.
        if (jyukennoItemLabel == null) {
            jyukennoItemLabel = new CItemLabel();
            jyukennoItemLabel.setMessage("signtgtu.ilabel.jyukenno");
            jyukennoItemLabel.setLocation(new Point(6, 15));
        }
        return jyukennoItemLabel;
    }

    /**
     * 受験番号検索パネル
     * @return 受験番号検索パネル
     */
    protected JyukennoVariousPanel getJyukennoVariousPanel() {
        // Placed at x=93 on the same row as its label at x=6; the other label/field pairs follow
        // the same column layout.
        if (jyukennoVariousPanel == null) {
            jyukennoVariousPanel = new JyukennoVariousPanel();
            jyukennoVariousPanel.setLocation(new Point(93, 15));
        }
        return jyukennoVariousPanel;
    }

    /**
     * 共通志望番号検索ラベルです。
     * @return 共通志望番号検索ラベル
     */
    protected CItemLabel getAojyknnoItemLabel() {
        if (aojyknnoItemLabel == null) {
            aojyknnoItemLabel = new CItemLabel();
            aojyknnoItemLabel.setMessage("signtgtu.ilabel.aojyukenno");
            aojyknnoItemLabel.setLocation(new Point(465, 15));
        }
        return aojyknnoItemLabel;
    }

    /**
     * 共通志望番号検索パネルです。
     * @return 共通志望番号検索パネル
     */
    protected EntryJyukennoVariousPanel getAojyknnoVariousPanel() {
        // Unlike the other number panels, this one sets its request mappings explicitly for each
        // input mode it offers.
        if (aojyknnoVariousPanel == null) {
            aojyknnoVariousPanel = new EntryJyukennoVariousPanel();
            aojyknnoVariousPanel.setLocation(new Point(552, 15));
            // The label's text serves as the input field name, so both carry the same wording.
            aojyknnoVariousPanel.setInputTextFieldName(getAojyknnoItemLabel()
                    .getText());
            // The single-value sub-panel maps to aojyukenno, while the multi-value and file
            // sub-panels both map to aojyukennos. The range sub-panel maps to aojyukennoFrom and
            // aojyukennoTo, so each input mode fills a different request property.
            aojyknnoVariousPanel.getForwardPanel().setMappingPropertyName(
                    "aojyukenno");
            aojyknnoVariousPanel.getMultiPanel().setMappingPropertyName(
                    "aojyukennos");
            aojyknnoVariousPanel.getFromToPanel().getFromPanel()
                    .setMappingPropertyName("aojyukennoFrom");
            aojyknnoVariousPanel.getFromToPanel().getToPanel()
                    .setMappingPropertyName("aojyukennoTo");
            aojyknnoVariousPanel.getFilePanel().setMappingToPropertyName(
                    "aojyukennos");
        }
        return aojyknnoVariousPanel;
    }

    /**
     * 願書番号検索ラベル
     * @return 願書番号検索ラベル
     */
    protected CItemLabel getGansyonoItemLabel() {
        if (gansyonoItemLabel == null) {
            gansyonoItemLabel = new CItemLabel();
            gansyonoItemLabel.setMessage("signtgtu.ilabel.gansyono");
            gansyonoItemLabel.setLocation(new Point(6, 42));
        }
        return gansyonoItemLabel;
    }

    /**
     * 願書番号検索パネル
     * @return 願書番号検索パネル
     */
    protected GansyonoVariousPanel getGansyonoVariousPanel() {
        if (gansyonoVariousPanel == null) {
            gansyonoVariousPanel = new GansyonoVariousPanel();
            // Uses explicit bounds (354 by 21) at x=93, lined up under the number field above.
            gansyonoVariousPanel.setBounds(new Rectangle(93, 42, 354, 21));
            gansyonoVariousPanel.setInputTextFieldName(getGansyonoItemLabel()
                    .getText());
        }
        return gansyonoVariousPanel;
    }

    /**
     * エントリーNo検索ラベル
     * @return エントリーNo検索ラベル
     */
    protected CItemLabel getEntryNoItemLabel() {
        if (entryNoItemLabel == null) {
            entryNoItemLabel = new CItemLabel();
            entryNoItemLabel.setMessage("signtgtu.ilabel.entryNo");
            entryNoItemLabel.setLocation(new Point(465, 42));
        }
        return entryNoItemLabel;
    }

    /**
     * エントリーNo検索パネル
     * @return エントリーNo検索パネル
     */
    protected EntrynoVariousPanel getEntryNoVariousPanel() {
        if (entryNoVariousPanel == null) {
            entryNoVariousPanel = new EntrynoVariousPanel();
            // Same 354 by 21 size as the application-number panel, placed in the right-hand column
            // at x=552.
            entryNoVariousPanel.setBounds(new Rectangle(552, 42, 354, 21));
            entryNoVariousPanel.setInputTextFieldName(getEntryNoItemLabel()
                    .getText());
        }
        return entryNoVariousPanel;
    }

    /**
     * 検索条件氏名テキストフィールドです。
     * @return 検索条件氏名
     */
    protected MultiSearchFieldPanel getShimeiFindTextField() {
        // A multi-search field whose value maps to the request's shimei property.
        if (shimeiFindTextField == null) {
            shimeiFindTextField = new MultiSearchFieldPanel();
            shimeiFindTextField.setLocation(new Point(3, 65));
            shimeiFindTextField.setSize(new Dimension(445, 26));
            shimeiFindTextField.setLabelText("signtgtu.label.shimei");
            shimeiFindTextField.setMappingToPropertyName("shimei");
            shimeiFindTextField.setToolTipText("signtgtu.ilabel.shimeiCKE");
            // Name input is limited to 20 characters.
            shimeiFindTextField.getSearchTextField().setLimitLength(20);
        }
        return shimeiFindTextField;
    }

    /**
     * 入試情報検索パネル
     * @return 入試情報検索パネル
     */
    protected CPanel getNykeiInfoBFindPanel() {
        if (nykeiInfoBFindPanel == null) {
            // Frame for the NykeiInfoPanel; the frame, not the inner panel, is what
            // createFindRequest passes to the mapping.
            nykeiInfoBFindPanel = new CPanel();
            nykeiInfoBFindPanel.setSize(new Dimension(304, 210));
            nykeiInfoBFindPanel.setLocation(new Point(9, 108));
            nykeiInfoBFindPanel.setTitleLetterMessage("signtgtu.title.nykeiinfo");
            nykeiInfoBFindPanel.add(getNykeiInfoFindPanel());
        }
        return nykeiInfoBFindPanel;
    }

    /**
     * 入試情報検索パネルです。
     * @return 入試情報検索パネル
     */
    protected NykeiInfoPanel getNykeiInfoFindPanel() {
        if (nykeiInfoFindPanel == null) {
            // Positioned inside its titled frame at (6, 15), just below the title.
            nykeiInfoFindPanel = new NykeiInfoPanel();
            nykeiInfoFindPanel.setLocation(new Point(6, 15));
        }
        return nykeiInfoFindPanel;
    }

    /**
     * 詳細情報検索パネル
     * @return 詳細情報検索パネル
     */
    protected CPanel getDetailInfoPanel() {
        if (detailInfoPanel == null) {
            // Right-hand detail frame at x=319 beside the 304-wide exam-info frame at x=9, so the
            // two sit side by side at the same height.
            detailInfoPanel = new CPanel();
            detailInfoPanel.setSize(new Dimension(614, 210));
            detailInfoPanel.setLocation(new Point(319, 108));
            detailInfoPanel.setTitleLetterMessage("signtgtu.title.syosaiinfo");
            detailInfoPanel.add(getBirthdayItemLabel());
            detailInfoPanel.add(getBirthdayPanel());
            detailInfoPanel.add(getSeibetknItemLabel());
            detailInfoPanel.add(getSexButtonGroupPanel());
            detailInfoPanel.add(getKoukoucdItemLabel());
            detailInfoPanel.add(getKoukoucdPanel());
            detailInfoPanel.add(getPhoneNoItemLabel());
            detailInfoPanel.add(getPhoneNoTextField());
        }
        return detailInfoPanel;
    }

    /**
     * 生年月日検索ラベル
     * @return 生年月日検索ラベル
     */
    protected CItemLabel getBirthdayItemLabel() {
        if (birthdayItemLabel == null) {
            birthdayItemLabel = new CItemLabel();
            birthdayItemLabel.setLocation(new Point(6, 15));
            birthdayItemLabel.setMessage("signtgtu.ilabel.birthday");
        }
        return birthdayItemLabel;
    }

    /**
     * 生年月日テキストフィールドです。
     * @return 生年月日テキストフィールド
     */
    protected DateTextFieldPanel getBirthdayPanel() {
        if (birthdayPanel == null) {
            // Maps to the request's birthday property; it is passed to the mapping on its own as
            // well as through its parent panel.
            birthdayPanel = new DateTextFieldPanel();
            birthdayPanel.setLocation(new Point(93, 15));
            birthdayPanel.setMappingPropertyName("birthday");
            // Uses the label text as the field's message name.
            birthdayPanel.setMessage(getBirthdayItemLabel().getText());
        }
        return birthdayPanel;
    }

    /**
     * 性別検索ラベル
     * @return 性別検索ラベル
     */
    protected CLabel getSeibetknItemLabel() {
        if (seibetknItemLabel == null) {
            // Declared as CLabel but created as CItemLabel, so it gets the same item-label styling
            // as the other labels.
            seibetknItemLabel = new CItemLabel();
            seibetknItemLabel.setLocation(new Point(6, 42));
            seibetknItemLabel.setMessage("signtgtu.ilabel.seibetkn");
        }
        return seibetknItemLabel;
    }

    /**
     * 性別コード
     * @return 性別コード
     */
    protected ButtonGroupPanel getSexButtonGroupPanel() {
        if (sexCheckBoxGroupPanel == null) {
            // Holds the two sex check boxes; createFindRequest reads the boxes directly rather
            // than through this group.
            sexCheckBoxGroupPanel = new ButtonGroupPanel();
            sexCheckBoxGroupPanel.setBounds(new Rectangle(93, 42, 113, 21));
            sexCheckBoxGroupPanel.add(getManCheckBox());
            sexCheckBoxGroupPanel.add(getWomanCheckBox());
            // Marked as required input for the framework verification that findButtonAction runs
            // before searching.
            sexCheckBoxGroupPanel.setInputRequired(true);
            // The group's name is the label text, which the framework's input-required
            // verification can use when it names this field.
            sexCheckBoxGroupPanel.setName(getSeibetknItemLabel().getText());
        }
        return sexCheckBoxGroupPanel;
    }

    /**
     * 性別コード男選択ボタンです。
     * @return 性別コード男選択ボタン
     */
    protected CCheckBox getManCheckBox() {
        if (manCheckBox == null) {
            manCheckBox = new CCheckBox();
            manCheckBox.setMessage("signtgtu.label.man");
            manCheckBox.setBounds(new Rectangle(5, 4, 38, 14));
            // Checked by default, so a fresh search includes both sex codes; clear() sets it
            // again.
            manCheckBox.setSelected(true);
        }
        return manCheckBox;
    }

    /**
     * 性別コード女選択ボタンです。
     * @return 性別コード女選択ボタン
     */
    protected CCheckBox getWomanCheckBox() {
        if (womanCheckBox == null) {
            womanCheckBox = new CCheckBox();
            womanCheckBox.setMessage("signtgtu.label.woman");
            womanCheckBox.setBounds(new Rectangle(60, 4, 38, 14));
            // Also checked by default; with both boxes checked the request carries two sex codes.
            womanCheckBox.setSelected(true);
        }
        return womanCheckBox;
    }

    /**
     * 広報先コード検索ラベル
     * @return 広報先コード検索ラベル
     */
    protected CItemLabel getKoukoucdItemLabel() {
        if (koukoucdItemLabel == null) {
            koukoucdItemLabel = new CItemLabel();
            koukoucdItemLabel.setLocation(new Point(6, 69));
            koukoucdItemLabel.setMessage("signtgtu.ilabel.koukoucd");
        }
        return koukoucdItemLabel;
    }

    /**
     * 広報先コード検索パネル
     * @return 広報先コード検索パネル
     */
    protected KoukoucdVariousPanel getKoukoucdPanel() {
        if (koukoucdPanel == null) {
            // Placed at (93, 69) under the sex group; it is passed to the request mapping both on
            // its own and through the detail panel.
            koukoucdPanel = new KoukoucdVariousPanel();
            koukoucdPanel.setLocation(new Point(93, 69));
        }
        return koukoucdPanel;
    }

    /**
     * 電話番号検索ラベル
     * @return 電話番号検索ラベル
     */
    protected CItemLabel getPhoneNoItemLabel() {
        if (phoneNoItemLabel == null) {
            phoneNoItemLabel = new CItemLabel();
            phoneNoItemLabel.setLocation(new Point(6, 96));
            phoneNoItemLabel.setMessage("signtgtu.ilabel.phoneNo");
        }
        return phoneNoItemLabel;
    }

    /**
     * 電話番号テキストフィールド
     * @return 電話番号テキストフィールド
     */
    protected CTextField getPhoneNoTextField() {
        if (phoneNoTextField == null) {
            // Phone-number condition mapped to the phoneNo request property.
            phoneNoTextField = new CTextField();
            phoneNoTextField.setLocation(new Point(93, 96));
            phoneNoTextField.setMappingPropertyName("phoneNo");
            // ASCII input mode with an ASCII character check and a 15-character limit.
            phoneNoTextField.setAsciiInputMode(true);
            phoneNoTextField.setLimitLength(15);
            phoneNoTextField.setCheckAsciiChars(true);
            phoneNoTextField.setMessage(getPhoneNoItemLabel().getText());
            phoneNoTextField.setSize(new Dimension(111, 21));
        }
        return phoneNoTextField;
    }

    /**
     * 検索条件クリアボタンです。
     * @return 検索条件クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            // Clear button at (699, 354), left of the find button at (783, 354).
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // Delegates to clearButtonAction so the action can be overridden separately from the
            // button setup.
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // クリアボタン押下時の処理を実行します。
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * クリアボタン押下時の処理です。
     */
    protected void clearButtonAction() {
        // クリアを実行
        clear();
    }

    /**
     * 検索条件をクリアします。
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // スーパークラスの処理を実行
        super.clear();

        // 対象一覧タブを使用不可とします
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        
        // メッセージビューアをクリアします
        getMessageViewer().clear();

        // 検索結果件数を空に設定
        setSignTgtuCountList(new ArrayList<SignTgtuCountResponse>());

        // 選択されている署名登録情報をクリアします
        setSelectedCountData(null);
        
        // 性別コード男女にチェックを設定します
        getManCheckBox().setSelected(true);
        // Ticking both boxes again restores the default sex condition. Together with the steps
        // above, it returns the screen to its no-result state: the target tab is disabled, the
        // table is empty, the display button is disabled and no person is selected.
        getWomanCheckBox().setSelected(true);
    }

    /**
     * 検索ボタンです。
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        // 検索ボタンです
        findButton = new CButton();
        // Find button at (783, 354), on the same row as the clear button.
        findButton.setLocation(new Point(783, 354));
        findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
        // The action runs findButtonAction, which verifies the condition tab before any request is
        // built.
        findButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // 検索処理を実行します
                findButtonAction();
            }
        });
        return findButton;
    }

    /**
     * 検索処理を実行します。
     */
    protected void findButtonAction() {
        // メッセージビュアーに検証ステータスを設定
        if (!verify(getMessageViewer())) {
            // エラー用ダイアログを表示
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            // Stops when verification fails; verify has already put the errors into the message
            // viewer, and the dialog points the user to them.
            return;
        }

        // 選択されている署名登録情報をクリアします
        setSelectedCountData(null);

        // 画面からRequestを作成して、検索を実行
        List<SignTgtuCountResponse> findList = findSignTgtuCountList();

        // 参照可能な情報がある場合のみ処理を実行
        if (!findList.isEmpty()) {
            // 検索結果が1件の場合の処理
            if (findList.size() == 1) {
                // A single hit is opened at once: selectAt(0) loads the person, enables and
                // selects the target tab, and fills its panels.
                selectAt(0);
            } else {
                // 対象一覧タブを使用不可とします
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            }
        }
        // 検索件数が取得出来ない場合はエラーを表示します
        else {
            // An empty result shows the no-result dialog. setSignTgtuCountList has already cleared
            // the table when the service returned an empty list.
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        }
    }

    /**
     * 検索処理を実行し、結果を返します。
     * @return 検索結果
     */
    protected List<SignTgtuCountResponse> findSignTgtuCountList() {
        // ApplicationServiceのインスタンスチェック
        Assert.state(getSignTgtuAppService() != null);

        // Requestを作成
        SignTgtuRequest request = createFindRequest();

        // 検索実行
        List<SignTgtuCountResponse> list = new ArrayList<SignTgtuCountResponse>();
        // The service call both returns and stores the results; setSignTgtuCountList refreshes the
        // table, the button state and the count label.
        try {
            list = getSignTgtuAppService().findSignTgtuCountList(request);
            // 検索結果を保持します
            setSignTgtuCountList(list);
        } catch (IllegalArgumentException e) {
            // On IllegalArgumentException the stack trace is printed and the empty list created
            // above is returned, so findButtonAction shows the no-result dialog while the
            // previously held results stay unchanged.
            e.printStackTrace();
        }
        // The caller gets either the service's list or the empty list; the Assert above stops the
        // search earlier if no service is registered.
        return list;
    }

    /**
     * Request作成します。
     * @return Request
     */
    protected SignTgtuRequest createFindRequest() {
        // リクエストを作成します。
        SignTgtuRequest request = new SignTgtuRequest();

        // 入力パネルからRequest(request)へ
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getBaseInfoFindPanel(), getNykeiInfoBFindPanel(),
                getBirthdayPanel(), getKoukoucdPanel(), getPhoneNoTextField() });

        // 性別コードのチェックを取得
        List<String> seibetknList = new ArrayList<String>();
        // Sex codes come from the check boxes: two codes when both are checked (the default), one
        // when only one is checked, and an empty array when neither is checked.
        if (getManCheckBox().isSelected()) {
            seibetknList.add(KubunCommon.SEX_MAN.getValue());
        }
        if (getWomanCheckBox().isSelected()) {
            seibetknList.add(KubunCommon.SEX_WOMAN.getValue());
        }
        request.setSeibetkns(seibetknList.toArray(new String[0]));

        // 対象とする受入種別を取得します。
        List<String> genjyusyocdList = new ArrayList<String>();
        // コードの「cdkan01」が対象となっている受入種別を取得
        for (Code code : CodeUtil
                .getCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true)) {
            // Keeps only codes whose cdkan01 equals TAISYOU_YES. Their code numbers become the
            // request's jyusyucds, which selectAt later copies into each per-person request.
            if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan01())) {
                genjyusyocdList.add(code.getComp_id().getCodeNo());
            }
        }
        // The filtered list is converted to an array before it is set on the request; the same
        // array later reaches each per-person request through getSignTgtuRequest.
        request.setJyusyucds(genjyusyocdList.toArray(new String[0]));
        
        // 検索件数上限を設定
        findResultLimitterForNyusi.setCount(request);

        // Requestを保持しておきます。
        setSignTgtuRequest(request);

        // The request is also stored through setSignTgtuRequest. selectAt reads nyusinen and
        // jyusyucds from it, so a search must run before any row can be opened.
        return request;
    }

    /**
     * 検索条件情報を取得します。
     * @return 検索条件情報
     */
    protected SignTgtuRequest getSignTgtuRequest() {
        // Returns the request from the latest createFindRequest call, or null before the first
        // search.
        return signTgtuRequest;
    }

    /**
     * 検索条件情報を設定します。
     * @param signTgtuRequest 検索条件情報
     */
    protected void setSignTgtuRequest(SignTgtuRequest signTgtuRequest) {
        // Written only by createFindRequest in this class.
        this.signTgtuRequest = signTgtuRequest;
    }

    /**
     * 検索結果件数を設定します。
     * @param resultSignTgtuCountList 検索結果件数
     */
    protected void setSignTgtuCountList(
            List<SignTgtuCountResponse> resultSignTgtuCountList) {
        // 検索結果上限チェック
        if(!findResultLimitterForNyusi.adjust(resultSignTgtuCountList)){
            // ワーンメッセージを表示
            addWarnMessage(
                    null,
                    "signtgtu.excess.error.message",
                    new Object[] { findResultLimitterForNyusi.getFindMaxCount() });
        }
        // 検索結果を保持
        setFindResultCountList(resultSignTgtuCountList);
        // リストを更新
        getFindResultListTable().setDataList(resultSignTgtuCountList);

        // 検索結果が存在する場合のみ「一覧確認」ボタンを有効化します。
        if (resultSignTgtuCountList.size() > 0) {
            // Reached after the limiter check, which warns with the maximum count when adjust
            // returns false, and after the table refresh. The display-list button is enabled only
            // for a non-empty list; an empty list, as in initialize and clear, disables it.
            getDisplayListButton().setEnabled(true);
        } else {
            // Disabled for an empty list, so the user cannot expand an empty result area. The
            // count label below then shows the table's row count, for example 0.
            getDisplayListButton().setEnabled(false);
        }

        // 検索結果ラベル変更
        getFindResultListHeaderCountLabel().setMessageWithParams(
                "signtgtu.label.findresult",
                new Object[] { getFindResultListTable().getRowCount() });
    }

    /**
     * 検索結果リストを取得します。
     * @return 検索結果リスト
     */
    protected List<SignTgtuCountResponse> getFindResultCountList() {
        // This list is the reference that changePreNextButtonDisplay uses to find the last row.
        return findResultCountList;
    }

    /**
     * 検索結果リストを設定します。
     * @param findResultCountList 検索結果リスト
     */
    protected void setFindResultCountList(
            List<SignTgtuCountResponse> findResultCountList) {
        // Stores the reference as passed; setSignTgtuCountList also gives the same list to the
        // table.
        this.findResultCountList = findResultCountList;
    }

    /**
     * 下部 検索結果一覧パネルです。
     * @return 検索結果一覧パネル
     */
    protected CPanel getFindResultListPanel() {
        if (findResultListPanel == null) {
            findResultListPanel = new CPanel();
            // BorderLayout places the header strip at the top and lets the scrollable table take
            // the remaining space.
            findResultListPanel.setLayout(new BorderLayout());
            findResultListPanel.add(getFindResultListHeaderPanel(),
                    BorderLayout.NORTH);
            findResultListPanel.add(getFindResultListScrollPane(),
                    BorderLayout.CENTER);
        }
        return findResultListPanel;
    }

    /**
     * 下部 検索結果一覧タイトルパネルです。
     * @return 検索結果一覧タイトルパネル
     */
    protected CPanel getFindResultListHeaderPanel() {
        if (findResultListHeaderPanel == null) {
            findResultListHeaderPanel = new CPanel();
            // Under BorderLayout.NORTH only the preferred height of 25 matters; the width is
            // stretched to fit, so 1 is just a placeholder.
            findResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            findResultListHeaderPanel.add(getFindResultListHeaderCountLabel());
            findResultListHeaderPanel.add(getDisplayListButton());
        }
        return findResultListHeaderPanel;
    }

    /**
     * 検索結果ラベルです。
     * @return 検索結果ラベル
     */
    protected CLabel getFindResultListHeaderCountLabel() {
        if (findResultListHeaderCountLabel == null) {
            // The count label starts with a zero count; setSignTgtuCountList and commitUIProcess
            // later replace its message with the current row count.
            findResultListHeaderCountLabel = new CLabel();
            findResultListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107,
                    16));
            findResultListHeaderCountLabel.setMessageWithParams(
                    "signtgtu.title.findresult", new Object[] { 0 });
        }
        return findResultListHeaderCountLabel;
    }

    /**
     * 一覧確認ボタンです。
     * @return 一覧確認ボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            // 一覧確認ボタンです
            displayListButton = new CButton();
            // The icon's resource path is read from a message key. changeToBasicDisplayMode sets
            // this same preview icon again, and changeToFindResultListDisplayMode swaps it for the
            // next icon.
            displayListButton.setIcon(new ImageIcon(this.getClass()
                    .getResource(
                            MessageManager.getMessage("signtgtu.img.preview"))));
            displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
            // Starts disabled; setSignTgtuCountList enables it only when a search returns rows.
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            // Each click toggles between the basic split and the expanded result list.
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 一覧確認ボタン押下時の処理を実行します。
                    displayListButtonAction();
                }
            });
        }
        return displayListButton;
    }

    /**
     * 下部 一覧表スクロールペインです。
     * @return 一覧表スクロールペイン
     */
    protected CTableScrollPane getFindResultListScrollPane() {
        if (findResultListScrollPane == null) {
            // The empty border removes the scroll pane frame so the table sits directly under the
            // header strip.
            findResultListScrollPane = new CTableScrollPane();
            findResultListScrollPane
                    .setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0,
                            0, 0));
            findResultListScrollPane.setViewportView(getFindResultListTable());
        }
        return findResultListScrollPane;
    }

    /**
     * 検索結果一覧表です。
     * @return 検索結果一覧表
     */
    protected CListTable<SignTgtuCountResponse> getFindResultListTable() {
        if (findResultListTable == null) {
            // Result table over SignTgtuCountResponse rows; its view indexes are converted with
            // modelIndex wherever data is read.
            findResultListTable = new CListTable<SignTgtuCountResponse>();
            findResultListTable.setEnabled(true);
            findResultListTable.setRequestFocusEnabled(true);
            findResultListTable.setOpaque(true);
            findResultListTable.setColumnSelectionAllowed(false);
            findResultListTable
                    .setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            findResultListTable.setShowGrid(true);
            findResultListTable.setShowHorizontalLines(true);
            findResultListTable.setShowVerticalLines(true);
            findResultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            findResultListTable
                    .setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            findResultListTable.setMinimumSize(new Dimension(668, 90));
            // Registers this panel as the listener: row clicks reach selected(), and header clicks
            // reach tableHeaderClick.
            findResultListTable.addListClickListener(this);
            findResultListTable.addListTableHeaderClickListener(this);
            findResultListTable.addItem("signtgtu.ilabel.shimeiC", "shimeiC");
            findResultListTable.addItem("signtgtu.ilabel.shimeiK", "shimeiK");
            // A computed column: instead of reading a property, it joins three response fields
            // through createDncno.
            findResultListTable.addItem("signtgtu.ilabel.dncno",
                    new DefaultPropertyOperator<SignTgtuCountResponse>() {
                        @Override
                        public Object getProperty(SignTgtuCountResponse data) {
                            return createDncno(data.getDncsknkj(),
                                    data.getDncjknno(), data.getDnchakou());
                        }
                    });
            // The birthday column is shown in the Christian era.
            findResultListTable.addDateItem("signtgtu.ilabel.birthday",
                    "birthday", DateUtil.EraType.CHRISTIAN_ERA);
            findResultListTable.addItem("signtgtu.ilabel.koukoucd", "koukoucd");            
            findResultListTable.addItem("signtgtu.ilabel.phoneNo", "phoneNo");
            // This column reads the response's togoCount property.
            findResultListTable.addItem("signtgtu.ilabel.tougoh", "togoCount");
            // Builds the column model once after all columns have been added, so any new column
            // must be added before this call.
            findResultListTable.buildList();
        }
        return findResultListTable;
    }

    /**
     * 3項目をハイフン区切りで編集して返します。
     * @param dncsknkj 先頭項目
     * @param dncjknno 中間項目
     * @param dnchakou 末尾項目
     * @return 編集した文字列
     */
    protected String createDncno(String dncsknkj, String dncjknno,
            String dnchakou) {
        // If at least one part is non-empty, each part is passed through formatLengthLeft with
        // widths 6, 5 and 1. The parts are joined by a space, the hyphen message text and another
        // space. If all three are empty, nothing is appended and an empty string is returned, so
        // the cell stays blank.
        StringBuilder sb = new StringBuilder();
        // いずれかの項目が空でない場合
        if (StringUtil.notEmpty(dncsknkj) || StringUtil.notEmpty(dncjknno)
                || StringUtil.notEmpty(dnchakou)) {
            sb.append(StringUtil.formatLengthLeft(dncsknkj, 6));
            sb.append(StringUtil.getSpaceString(1));
            sb.append(MessageManager.getMessage("signtgtu.label.hyphen"));
            sb.append(StringUtil.getSpaceString(1));
            sb.append(StringUtil.formatLengthLeft(dncjknno, 5));
            sb.append(StringUtil.getSpaceString(1));
            sb.append(MessageManager.getMessage("signtgtu.label.hyphen"));
            sb.append(StringUtil.getSpaceString(1));
            sb.append(StringUtil.formatLengthLeft(dnchakou, 1));
        }
        return sb.toString();
    }

    /**
     * 一覧確認ボタン押下時の処理を実行します。
     */
    protected void displayListButtonAction() {
        // Toggles the layout: from the basic split it expands the list, and from the expanded list
        // it returns to the split.
        if (isBasicDisplayMode()) {
            changeToFindResultListDisplayMode();
        } else {
            changeToBasicDisplayMode();
        }
    }

    /**
     * 基本の画面構成かどうか判定します。
     * @return 基本の画面構成かどうか
     */
    protected boolean isBasicDisplayMode() {
        // A divider at 1 marks the expanded-list mode. 414 at startup, or any other position,
        // counts as basic.
        return getMainSplitPane().getDividerLocation() != 1;
    }

    /**
     * 分割画面を広げる処理を実行します。
     */
    protected void changeToFindResultListDisplayMode() {
        // 分割位置を1として検索結果一覧を広げます。
        getMainSplitPane().setDividerLocation(1);
        // ボタンの画像を差し替え
        getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource(
                        MessageManager.getMessage("signtgtu.img.next"))));
    }

    /**
     * 基本の画面構成に戻す処理を実行します。
     */
    protected void changeToBasicDisplayMode() {
        // 分割画面を前回の分割位置に戻します。
        getMainSplitPane().setDividerLocation(
                getMainSplitPane().getLastDividerLocation());
        // ボタンの画像を差し替え
        getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource(
                        MessageManager.getMessage("signtgtu.img.preview"))));
    }

    /**
     * テーブルヘッダのマウスクリックに対する処理です。
     * @param e マウスイベント
     * @see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener#tableHeaderClick(java.awt.event.MouseEvent)
     */
    public void tableHeaderClick(MouseEvent e) {
        // The event source is the header of the result table, and getTable() reaches the table to
        // read its current selection.
        JTableHeader tableHeader = (JTableHeader) e.getSource();

        // 選択行を取得します。
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // Only when a row is selected (index 0 or more): the previous/next buttons are aligned to
        // that row, and it becomes the row to return to if a later move is declined.
        if (rowIndex >= 0) {
            // 前へ・次へボタンの表示を変更します。
            changePreNextButtonDisplay(rowIndex);

            // 前の選択行を設定
            beforeSelectedRow = rowIndex;
        }
    }

    /**
     * リスト選択時処理を行います。
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selected(CListSelectedEvent e) {
        // 選択された行のデータを選択します
        selectNowSelectedRowData(e.getViewIndex());
    }

    /**
     * 選択された行のデータを選択します。
     * @param selectedRow 選択行インデックス
     */
    protected void selectNowSelectedRowData(int selectedRow) {
        // When the user declines to leave unsaved changes, the table selection goes back to
        // beforeSelectedRow and the buttons are realigned, so the shown person and the highlighted
        // row stay in step.
        if (canMoveNextData()) {
            selectAt(selectedRow);
        } else {
            // 選択行を戻します。
            getFindResultListTable().setCListRowSelectionInterval(
                    getBeforeSelectedRow());
            // 前へ・次へボタンの表示を変更します。
            changePreNextButtonDisplay(getBeforeSelectedRow());
        }
    }

    /**
     * 次の受験生データへ移動しても良いか判定します。
     * @return 次の受験生データへ移動しても良いか判定 true:移動してよい false:移動しない
     */
    protected boolean canMoveNextData() {
        // Asks for confirmation only when the target panel reports changes; with no selected
        // person or no edits, moving is allowed without a prompt.
        if (isChanged()) {

            // 画面内コンポーネントオブジェクトに変更がある場合は移動の確認を行います
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage(getLocale(), "signtgtu.msg.move"),
                    MessageManager.getMessage(getLocale(),
                            "signtgtu.title.move"),
                    JOptionPane.YES_NO_OPTION);
            // Any answer other than Yes, including closing the dialog, rejects the move.
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }

            // Yes means the pending edits are dropped and the move goes ahead.
            return true;
        }

        // 変更がない場合は移動可能
        return true;
    }

    /**
     * 編集前データの変更に対する反映の判定を行います。<br>
     * 変更があれば<code>true</code>を,状態が一致する場合は<code>false</code>を返却します。<br>
     * 画面表示~入力の変更が行われた時
     * @return 編集前データの変更に対する反映(変更あれば<code>true</code>,一致すれば<code>false</code>)
     */
    public boolean isChanged() {
        // Before any person has been opened there is nothing to compare, so this is false. This
        // keeps searches and the first selection from prompting.
        if (getSelectedCountData() == null) {
            // データ未選択の場合、変更は関係ないため、falseを返します。
            return false;
        }

        // Only the target list panel is checked; changes to the search conditions never count as
        // unsaved.
        if (getSignTgtuListPanel().isChanged()) {
            return true;
        }

        // Reached when a person is selected but the list panel reports no edits.
        return false;
    }

    /**
     * 特定の行を選択状態にします。
     * @param listIndex 選択行のインデックス番号
     */
    protected void selectAt(int listIndex) {
        // 前の選択行を更新
        beforeSelectedRow = listIndex;

        // 選択を設定
        getFindResultListTable().setCListRowSelectionInterval(listIndex);

        // 選択行のデータと個人IDを取得
        SignTgtuCountResponse response = getFindResultListTable().getData(
                getFindResultListTable().modelIndex(listIndex));
        // beforeSelectedRow was updated first because setEditTaisy below reads it to find the
        // row's data. The view index is converted with modelIndex before the data is read, so the
        // right person is loaded even when view and model order differ.
        Integer kojinId = response.getKojinId();

        // Requestを作成
        SignTgtuTogoRequest request = new SignTgtuTogoRequest();

        // 入試年度
        request.setNyusinen(getSignTgtuRequest().getNyusinen());
        // 個人ID
        request.setKojinId(kojinId);
        // 対象とする受入種別
        request.setJyusyucds(getSignTgtuRequest().getJyusyucds());

        // 検索実行
        List<SignTgtuTogoResponse> list = getSignTgtuAppService()
                .findSignTgtuTogoResponse(request);

        // 前へ・次へボタンの表示を変更します。
        changePreNextButtonDisplay(listIndex);

        // 対象一覧タブを使用可とします
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        // 対象一覧タブを選択します
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

        // 基本の画面に戻す処理を実行します。
        if (!isBasicDisplayMode()) {
            // When the result list is expanded, the split goes back to basic so the target tab is
            // visible.
            changeToBasicDisplayMode();
        }
        // 対象一覧画面に対象情報を設定します。
        setEditTaisy(list);

        // 選択されたデータを保持します
        setSelectedCountData(response);
    }

    /**
     * 対象一覧パネルに対象情報を設定します。
     * @param list 対象情報
     */
    protected void setEditTaisy(List<SignTgtuTogoResponse> list) {
        // 署名情報を設定します
        getSignTgtuSiganInfoPanel().mappingFromResponse(
                getFindResultListTable().getData(
                        getFindResultListTable().modelIndex(
                                getBeforeSelectedRow())));
        // 受験情報テーブルに渡します
        getSignTgtuListPanel().setDataList(list);
    }

    /**
     * タブ右画面(対象者一覧画面)です。
     * @return タブ右画面(対象者一覧画面)
     */
    protected CPanel getTaisyPanel() {
        // Target view with the person's info panel, their entry list, the previous/count/next
        // controls and the commit button.
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getSignTgtuSiganInfoPanel());
            // The entry list panel below the info panel; its data comes from setEditTaisy and its
            // changes are checked by isChanged.
            taisyPanel.add(getSignTgtuListPanel());
            taisyPanel.add(getPreButton());
            taisyPanel.add(getCountLabel());
            taisyPanel.add(getNextButton());
            // The commit button sits on the right at x=783, on the same row as the navigation
            // controls at y=357.
            taisyPanel.add(getCommitButton());

        }
        return taisyPanel;
    }

    /**
     * 署名情報パネルです。
     * @return 署名情報パネル
     */
    protected SignTgtuInfoPanel getSignTgtuSiganInfoPanel() {
        if (signTgtuInfoPanel == null) {
            // The info panel is filled from the selected row's SignTgtuCountResponse in
            // setEditTaisy.
            signTgtuInfoPanel = new SignTgtuInfoPanel();
            signTgtuInfoPanel.setLocation(new Point(9, 9));
        }
        return signTgtuInfoPanel;
    }

    /**
     * 対象情報テーブルです。
     * @return 対象情報テーブル
     */
    protected SignTgtuListPanel getSignTgtuListPanel() {
        if (signTgtuListPanel == null) {
            // The entry list panel holds the per-person list. isChanged, commitButtonAction and
            // commitUIProcess all read from or write to it.
            signTgtuListPanel = new SignTgtuListPanel();
            signTgtuListPanel.setLocation(new Point(9, 83));
        }
        return signTgtuListPanel;
    }

    /**
     * 対象情報件数
     * @return 対象情報件数
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            // Shows "selected / total" between the previous and next buttons;
            // changePreNextButtonDisplay sets its text and visibility.
            countLabel = new CLabel();
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            countLabel.setSize(new Dimension(58, 24));
            countLabel.setLocation(new Point(146, 357));
        }
        return countLabel;
    }

    /**
     * 前の受験生へボタン
     * @return 前の受験生へボタン
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            // Previous button at (9, 357), left of the count label.
            preButton = new CButton();
            preButton.setLocation(new Point(9, 357));
            preButton.setSize(new Dimension(130, 24));
            preButton.setMessage("signtgtu.button.pre_togo");
            // The icon path is read from a message key, like the other icon buttons.
            preButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("signtgtu.img.prev_togo"))));
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Moves only after canMoveNextData accepts; otherwise the current person stays
                    // on screen.
                    if (canMoveNextData()) {
                        int selectedRow = getFindResultListTable()
                                .getSelectedRow();
                        // One row up in view order. changePreNextButtonDisplay disables this
                        // button on row 0, so normally this is not below 0.
                        int preRow = selectedRow - 1;
                        assert (preRow < getFindResultListTable().getRowCount());
                        // selectAt reloads the person from the service, realigns the buttons and
                        // updates beforeSelectedRow.
                        selectAt(preRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * 次の受験生へボタン
     * @return 次の受験生へボタン
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            // Next button to the right of the count label; its text comes before the icon because
            // of the LEADING text position.
            nextButton = new CButton();
            nextButton.setMessage("signtgtu.button.next_togo");
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("signtgtu.img.next_togo"))));
            nextButton.setSize(new Dimension(130, 24));
            nextButton.setLocation(new Point(213, 357));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Like the previous button, it moves only after the unsaved-change check
                    // accepts.
                    if (canMoveNextData()) {
                        int selectedRow = getFindResultListTable()
                                .getSelectedRow();
                        // One row down in view order. This button is disabled on the last row,
                        // where listIndex equals the held list size minus 1.
                        int nextRow = selectedRow + 1;
                        assert (nextRow < getFindResultListTable().getRowCount());
                        // Loads the next person through the same path as a row click.
                        selectAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * 前の選択行毎に「前へ」「次へ」ボタンの表示を変更します。
     * @param listIndex 前の選択行
     */
    protected void changePreNextButtonDisplay(int listIndex) {
        // 一番最初の場合
        if (listIndex == 0) {
            // 「前へ」を非表示とします。
            getPreButton().setToolTipText("");
            // On the first row there is no previous person, so the tooltip is emptied and the
            // button is disabled.
            getPreButton().setEnabled(false);
        } else {
            // 「前へ」を表示します。
            getPreButton().setToolTipText(
                    getFindResultListTable().<SignTgtuCountResponse> getViewData(
                            listIndex - 1).getShimeiC());
            // The tooltip shows the shimeiC of the adjacent view row, so the user sees whom the
            // button will open.
            getPreButton().setEnabled(true);
        }

        // 一番最後の場合
        if (listIndex == getFindResultCountList().size() - 1) {
            // 「次へ」を非表示とします。
            getNextButton().setToolTipText("");
            // The last row is found from the held search list size; with 5 rows, index 4 disables
            // Next.
            getNextButton().setEnabled(false);
        } else {
            // 「次へ」を表示します。
            getNextButton().setToolTipText(
                    getFindResultListTable().<SignTgtuCountResponse> getViewData(
                            listIndex + 1).getShimeiC());
            // Enabled with the next view row's shimeiC as its tooltip.
            getNextButton().setEnabled(true);
        }

        // 参照件数を表示
        if (getFindResultListTable().getDataList().size() > 0) {
            // The count comes from the table's current selection, not from listIndex. With 5 rows
            // and view row 2 selected, the label reads "3 / 5".
            int selectedNo = getFindResultListTable().getSelectedRow() + 1;
            getCountLabel().setText(
                    String.format(
                            "%s / %s",
                            Integer.valueOf(selectedNo),
                            Integer.valueOf(getFindResultListTable()
                                    .getDataList().size())));
            // Shown only while the table holds data; otherwise it is hidden.
            getCountLabel().setVisible(true);
        } else {
            // 参照件数を非表示に設定
            getCountLabel().setVisible(false);
        }
    }

    /**
     * 処理結果反映ボタンです。
     * @return 処理結果反映ボタン
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            // Commit button on the target tab; its text comes from a message key.
            commitButton = new CButton();
            commitButton.setMessage("signtgtu.button.torimodosi");
            commitButton.setSize(new Dimension(150, 24));
            commitButton.setLocation(new Point(783, 357));
            // Marks the button with the COMMIT type.
            commitButton.setType(CButton.BUTTON_TYPE.COMMIT);
            commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * 選択されている署名登録情報を取得します。
     * @return 選択されている署名登録情報
     */
    protected SignTgtuCountResponse getSelectedCountData() {
        return selectedCountData;
    }

    /**
     * 選択されている署名登録情報を設定します。
     * @param selectedCountData 選択されている署名登録情報
     */
    protected void setSelectedCountData(
            SignTgtuCountResponse selectedCountData) {
        // Set by selectAt after the person's data is loaded, and cleared by clear and
        // findButtonAction. While it is null, isChanged reports no change.
        this.selectedCountData = selectedCountData;
    }

    /**
     * 前の選択行の情報を取得します。
     * @return 前の選択行の情報
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * 前の選択行の情報を設定します。
     * @param beforeSelectedRow 前の選択行の情報
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        // Besides selectAt and tableHeaderClick, only initialize sets this, to 1.
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * コンポーネント・オブジェクトに正しい値が設定されているか検証します。
     * @return コンポーネント・オブジェクトに正しい値が設定されている場合、true それ以外はfalse
     * @param messageViewer メッセージビュアー
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // メッセージキューをクリアします
        messageViewer.clear();

        // 選択されているタブ毎にverify処理を分岐させます。
        if (getBodyTabbedPane().getSelectedComponent().equals(
                getConditionPanel())) {
            // 検索条件画面のverify実行
            return SwingUtil.verifyStates(messageViewer,
                    new Component[] { getConditionPanel() });
        } else {
            // 対象者一覧画面のverify実行
            return SwingUtil.verifyStates(messageViewer,
                    new Component[] { getTaisyPanel() });
        }
    }

    /**
     * 処理結果を反映します。
     */
    protected void commitButtonAction() {
        // メッセージビュアーに検証ステータスを設定
        if (!verify(getMessageViewer())) {
            // エラー用ダイアログを表示
            SwingUtil.showErrorInfoDialog(this);
            // Verification covers whichever tab is selected; on failure, nothing is sent and the
            // error dialog appears.
            return;
        }

        // 反映前の処理確認
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("signtgtu.msg.accept"), MessageManager
                .getMessage("signtgtu.title.accept"),
                JOptionPane.YES_NO_OPTION);
        // Anything other than Yes, including closing the dialog, cancels the commit.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 画面の対象データを取得します
        List<SignTgtuTogoResponse> dataList = getSignTgtuListPanel()
                .getDataList();

        // 反映処理を実行
        if (!commitProcess(dataList)) {
            // 更新に失敗した場合は処理を終了
            return;
        }
        // 反映後の画面処理
        commitUIProcess(dataList);
    }

    /**
     * 反映処理を実行します。
     * @param dataList 反映するデータリスト
     * @return 正常に反映された場合true
     */
    protected boolean commitProcess(List<SignTgtuTogoResponse> dataList) {
        try {
            // The whole shown list goes to the service in one call. A StaleObjectStateException is
            // turned into the exclusive-error dialog, and commitUIProcess is skipped.
            getSignTgtuAppService().updateSgnjysAndAosjys(dataList);
        } catch (StaleObjectStateException e) {
            // Clears queued messages before the exclusive-error dialog; the screen keeps showing
            // the list as it was before the commit.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        }
        return true;
    }

    /**
     * 反映後の画面処理を行います。
     * @param dataList 検索時の対象リスト
     */
    protected void commitUIProcess(List<SignTgtuTogoResponse> dataList) {
        // 個人の未処理リストを作成
        // 選択されていないデータを引き継ぎます。
        for (int i = dataList.size() - 1; i >= 0; i--) {
            // Walks backwards so that removing an entry does not shift the entries still to be
            // checked. With entries 1 and 3 of 0..3 selected, index 3 goes first and then index 1,
            // leaving the original 0 and 2.
            if (dataList.get(i).isSelection()) {
                // 選択されているデータを個人の未処理リストから削除します
                dataList.remove(i);
            }
        }

        // 選択行を取得します。
        int selectedRow = getFindResultListTable().getSelectedRow();

        // 次の選択行を取得します。
        int nextRow = selectedRow + 1;

        // 個人の未処理リストを更新します。
        getSignTgtuListPanel().setDataList(dataList);

        // 個人の未処理データがすべて完了しているかどうかを確認します。
        boolean allRestore = getSignTgtuListPanel().isAllRestore();

        // 完了している場合
        if (allRestore) {
            // 一覧から該当データを削除します
            getFindResultListTable().removeData(
                    getFindResultListTable().modelIndex(selectedRow));

            // 後続の選択行はそのままとします。
            nextRow = selectedRow;

            // 検索結果ラベル変更
            getFindResultListHeaderCountLabel().setMessageWithParams(
                    "signtgtu.label.findresult",
                    new Object[] { getFindResultListTable().getRowCount() });
        }
        // 一覧の最後まで処理をした場合
        if (nextRow >= getFindResultListTable().getRowCount()) {
            // 最後まで処理した旨を表示します。
            JOptionPane.showMessageDialog(this, MessageManager.getMessage(
                    getLocale(), "signtgtu.msg.result"), MessageManager
                    .getMessage(getLocale(), "signtgtu.title.result"),
                    JOptionPane.INFORMATION_MESSAGE);
            
            // 未処理の情報がすべて反映された場合のみ対象一覧タブを使用不可にして、条件ペインを使用可とします
            if (allRestore) {
                // 対象一覧タブを使用不可とします
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    
                // 条件ペインを使用可能な状態にします
                getBodyTabbedPane()
                        .setEnabledComponent(getConditionPanel(), true);
                // 条件ペインを選択します
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            }
            // 処理終了
            return;
        }

        // 次の対象者選択ダイアログを表示します
        Object[] option = {
                MessageManager.getMessage(getLocale(), "signtgtu.button.agree"),
                MessageManager.getMessage(getLocale(), "signtgtu.button.next") };
        // Options are [agree, next]; agree is the default. Index 1 opens the next row, while agree
        // or closing the dialog (-1) takes the else branch.
        int result = JOptionPane.showOptionDialog(this, MessageManager
                .getMessage(getLocale(), "signtgtu.msg.result"),
                MessageManager.getMessage(getLocale(), "signtgtu.title.result"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                null, option, option[0]);

        // nextRow is the row after the current one, or the same index when the current row was
        // removed because the following rows moved up. For example, with rows 0..2, row 1 selected
        // and all entries done, row 1 is removed and nextRow stays 1, which now holds the old row
        // 2.
        if (result == 1) {
            // 次の選択行へデータを表示します
            selectAt(nextRow);
        } else {
            // 未処理の情報がすべて反映された場合のみ対象一覧タブを使用不可にして、条件ペインを使用可とします
            if (allRestore) {
                // 対象一覧タブを使用不可とします
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);

                // 条件ペインを使用可能な状態にします
                getBodyTabbedPane()
                        .setEnabledComponent(getConditionPanel(), true);
                // 条件ペインを選択します
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            }
        }
    }

    /**
     * 署名登録のアプリケーションサービスを取得します。
     * @return 署名登録のアプリケーションサービス
     */
    protected SignTgtuAppService getSignTgtuAppService() {
        // Looks up the service from the registry on every call; findSignTgtuCountList asserts that
        // it is not null before searching.
        return ApplicationServiceRegistry
                .getServiceObject(SignTgtuAppService.class);
    }

}
