/*
 * Swing dialog for adding or editing one Syogk record of a student and, through a separate detail
 * dialog, its set of Sygkm monthly rows. One constructor starts an empty record and collects the
 * keys of existing records, so the code combo offers only codes not yet used for the chosen year.
 * The other constructor edits a given record, shows its key year and code as read-only labels, and
 * snapshots the record and its rows so that cancel or window close can put them back. Widgets are
 * built lazily by getters and bound to Syogk properties by mapping property names;
 * mappingFromResponse fills them, and mappingToRequest writes them back only after verify passes.
 * The outcome is read afterwards from isCancelFlg, isDeleteFlg and getSyogk, and setGakseId
 * supplies the student id used by both the duplicate filter and the key written back.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Sygkm;
import com.belnonex.campus.domain.SygkmPK;
import com.belnonex.campus.domain.Syogk;
import com.belnonex.campus.domain.SyogkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.MonthSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinDialog;
import com.belnonex.campus.system.gakse.common.util.GakseSyogkUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 奨学生情報ダイアログ
 * 
 */
public class GakseSyogkDialog extends AbstractKojinDialog implements StateVerifiable, RequestMapper, ResponseMapper {
    private static final long serialVersionUID = 2620182936400043576L;

    /**
     * contentPane
     */
    private CPanel baseContentPane = null;

    /**
     * splitpane
     */
    private JSplitPane bodySplitPane = null;

    /**
     * 上部コンテントパネル
     */
    private CPanel syogkContentPanel = null;

    /**
     * 採用年度 テキスト
     */
    private CItemLabel saiyonenItemLabel = null;

    /**
     * 採用年度 チェンジ
     */
    private YearSpinnerPanel saiyonenSpinner = null;

    /**
     * 採用年度 ラベル
     */
    private CLabel saiyonenLabel = null;

    /**
     * 年度 ラベル
     */
    private CLabel saiyonenNendoLabel = null;

    /**
     * 奨学金コード テキスト
     */
    private CItemLabel syogakcdItemLabel = null;

    /**
     * 奨学金コード コンボボックス
     */
    private CodeComboBox syogakcdComboBox = null;

    /**
     * 奨学金コード　ラベル
     */
    private CLabel syogakcdLabel = null;

    /**
     * 募集コード テキスト
     */
    private CItemLabel syosyucdItemLabel = null;

    /**
     * 募集コード コンボボックス
     */
    private CodeComboBox syosyucdComboBox = null;

    /**
     * 奨学金番号 テキスト
     */
    private CItemLabel syogaknoItemLabel = null;

    /**
     * 奨学金番号 テキストフィルド
     */
    private CTextField syogaknoTextField = null;

    /**
     * 受給状態コード テキスト
     */
    private CItemLabel jyukyucdItemLabel = null;

    /**
     * 受給状態コード コンボボックス
     */
    private CodeComboBox jyukyucdComboBox = null;

    /**
     * 貸与期間開始 テキスト
     */
    private CItemLabel tiyStartItemLabel = null;

    /**
     * 貸与期間開始年 チェンジ
     */
    private YearSpinnerPanel tiystnenSpinner = null;

    /**
     * 貸与期間開始年 ラベル
     */
    private CLabel tiystnenLabel = null;

    /**
     * 貸与期始月
     */
    private MonthSpinner tiystmonSpinner = null;

    /**
     * 貸与期始月 ラベル
     */
    private CLabel tiystmonLabel = null;

    /**
     * 貸与期間終了 テキスト
     */
    private CItemLabel tiyEndItemLabel = null;

    /**
     * 貸与期間終了年 チェンジ
     */
    private YearSpinnerPanel tiyennenSpinner = null;

    /**
     * 貸与期間終了年 ラベル
     */
    private CLabel tiyennenLabel = null;

    /**
     * 貸与期終月
     */
    private MonthSpinner tiyenmonSpinner = null;

    /**
     * 貸与期終月 ラベル
     */
    private CLabel tiyenmonLabel = null;

    /**
     * 修了年 テキスト
     */
    private CItemLabel syurynenItemLabel = null;

    /**
     * 修了年 チェンジ
     */
    private YearSpinnerPanel syurynenSpinner = null;

    /**
     * 修了年度 ラベル
     */
    private CLabel syurynenNendoLabel = null;

    /**
     * 月給年区分 テキスト
     */
    private CItemLabel getnenknItemLabel = null;

    /**
     * 月給年区分 コンボボックス
     */
    private KubunComboBox getnenknComboBox = null;

    /**
     * 明細ボタン
     */
    private CButton meisaiButton = null;

    /**
     * 貸与額（単価） テキスト
     */
    private CItemLabel taiyogakItemLabel = null;

    /**
     * 貸与額（単価） numberIntegerSpinner
     */
    private NumberIntegerSpinner taiyogakSpinner = null;

    /**
     * 自宅区分 テキスト
     */
    private CItemLabel jitakuknItemLabel = null;

    /**
     * 自宅区分 チェックボックス
     */
    private CCheckBox jitakuknCheckBox = null;

    /**
     * 保証人種別コード テキスト
     */
    private CItemLabel jyusyucdItemLabel = null;

    /**
     * 保証人種別コード コンボボックス
     */
    private CodeComboBox jyusyucdComboBox = null;

    /**
     * 保証制度コード テキスト
     */
    private CItemLabel hosyoucdItemLabel = null;

    /**
     * 保証制度コード コンボボックス
     */
    private CodeComboBox hosyoucdComboBox = null;

    /**
     * 奨学金利率 テキスト
     */
    private CItemLabel syoritknItemLabel = null;

    /**
     * 奨学金利率 コンボボックス
     */
    private KubunComboBox syoritknComboBox = null;

    /**
     * deleteButton
     */
    private CButton deleteButton = null;

    /**
     * cancelButton
     */
    private CButton cancelButton = null;

    /**
     * updateButton
     */
    private CButton updateButton = null;

    /**
     * 下部メッセージエリア
     */
    private MessagePanel messagePanel = null;

    /**
     * deleteButtonクリック flag
     */
    private boolean deleteFlg = false;

    /**
     * cancelButtonクリック flag
     */
    private boolean cancelFlg = false;

    /**
     * 奨学金情報
     */
    private Syogk syogk = null;

    /**
     * 奨学金情報preSave
     */
    private Syogk preSyogk = null;

    /**
     * 奨学金明細情報Set preSave
     */
    private Set<Sygkm> preSygkms = null;

    /**
     * 重複チェック用PK
     */
    private Set<SyogkPK> syogkPkSet;

    /**
     * 学生ID
     */
    private Integer gakseId = null;

    /**
     * 備考 テキスト
     */
    private CItemLabel remarkItemLabel = null;

    /**
     * 備考 テキストエリアスクロール
     */
    private CScrollPane remarkScrollPane = null;

    /**
     * 備考 テキストエリア
     */
    private CTextArea remarkTextArea = null;

    /**
     * 検証用ドキュメント
     */
    private VerificationDocument remarkVerificationDocument = null;

    /**
     * 奨学金情報
     */
    private CTabbedPane syogkTabbedPane = null;

    /**
     * 奨学金情報
     */
    private CPanel syogkInfoPanel = null;

    /**
     *  提出書類フラグ
     */
    private GakseSyogkTeisyutSyoruiPanel teisyutSyoruiPanel = null;

    /**
     * 備考
     */
    private CPanel remarkPanel = null;

    /**
     * コンストラクタ（追加用）
     * 
     * @param syogkList 奨学金情報リスト
     * @param owner 親画面
     */
    public GakseSyogkDialog(List<Syogk> syogkList, Frame owner) {
        // Add mode. initialize builds every widget before anything is mapped. The delete button is
        // hidden, so this mode ends only through update, cancel or closing the window.
        // renewalPanel is not called here, which leaves the year spinner and the code combo
        // editable so the key can be chosen.
        super(owner);
        initialize();
        getDeleteButton().setVisible(false);
        // The new record gets an empty SyogkPK so the key widgets bound to comp_id.saiyonen and
        // comp_id.syogakcd have an object to read from and write into.
        Syogk data = new Syogk();
        data.setComp_id(new SyogkPK());
        setSyogk(data);
        // 重複用PK情報
        syogkPkSet = new HashSet<SyogkPK>();
        // Each existing key is added to syogkPkSet, and duplicate keys collapse in the set.
        // setSyogakcdList later hides any code whose key is already in this set. A null syogkList
        // would throw NullPointerException in this loop.
        for (Syogk rec : syogkList) {
            syogkPkSet.add(rec.getComp_id());
        }
        // Mapping the fresh record resets the widgets from its empty values, and then sets the
        // year and code label texts from whatever the widgets now hold.
        mappingFromResponse(getSyogk());
    }

    /**
     * コンストラクタ（更新用）
     * 
     * @param syogk 奨学金情報
     * @param owner 親画面
     */
    public GakseSyogkDialog(Syogk syogk, Frame owner) {
        // Update mode. The delete button is shown, and the existing record's key year and code
        // become read-only labels.
        super(owner);
        initialize();
        getDeleteButton().setVisible(true);
        // With the labels shown, the year spinner and code combo are hidden, and verify skips both
        // because it checks isVisible before validating them.
        renewalPanel(true);
        // 奨学金情報
        setSyogk(syogk);
        // 奨学金情報preSave
        Syogk preSyogkInfo = new Syogk();
        // The snapshot is taken before any mapping, so it holds the record exactly as passed in.
        // restoreToSyogkAndSygkm copies it back into the same syogk object on cancel or window
        // close.
        PropertyUtil.copyProperty(preSyogkInfo, syogk);
        setPreSyogk(preSyogkInfo);
        // Each detail row is copied into a new Sygkm, so the snapshot rows are separate objects
        // from the rows held by syogk. A null detail set on the record produces an empty snapshot
        // set, which is what a later restore writes back instead of null.
        Set<Sygkm> preSygkmSet = new HashSet<Sygkm>();
        if (getPreSyogk().getSygkms() != null) {
            for (Sygkm preSygkm : getPreSyogk().getSygkms()) {
                Sygkm preSygkmInfo = new Sygkm();
                PropertyUtil.copyProperty(preSygkmInfo, preSygkm);
                preSygkmSet.add(preSygkmInfo);
            }
        }
        // 奨学金明細情報Set preSave
        setPreSygkms(new HashSet<Sygkm>(preSygkmSet));
        // 重複用PK情報
        syogkPkSet = new HashSet<SyogkPK>();
        // マッピング
        mappingFromResponse(getSyogk());
    }

    /**
     * パネル更新
     * 
     * @param flag boolean
     */
    protected void renewalPanel(boolean flag) {
        // 採用年度
        getSaiyonenLabel().setVisible(flag);
        // 奨学金名コード
        getSyogakcdLabel().setVisible(flag);

        // Each label and its editable widget share a location: (93,6) for the year and (93,33) for
        // the code. One of each pair is meant to be visible. true shows the labels; false shows
        // the spinner, its year suffix label and the combo. Because verify tests isVisible, this
        // switch also decides whether the year and code are validated.
        getSaiyonenSpinner().setVisible(!flag);
        getSyogakcdComboBox().setVisible(!flag);
        getSaiyonenNendoLabel().setVisible(!flag);
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The dialog is fixed at 920x301 and cannot be resized.
        // setContentPane(getBaseContentPane()) sets off the whole chain of lazy getters, so every
        // widget exists when this returns, and both constructors rely on that before they map the
        // record.
        setLocation(new Point(0, 0));
        setSize(new Dimension(920, 301));
        setPreferredSize(new Dimension(920, 301));
        setResizable(false);
        setMinimumSize(new Dimension(7, 52));
        // DISPOSE_ON_CLOSE makes the frame's close button dispose the window after the listener
        // below runs, so the listener itself does not call dispose.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(MessageManager.getMessage("gksegksu.title.syogkinfo"));
        setContentPane(getBaseContentPane());
        // Closing the window behaves like the cancel button: cancelFlg is set and the snapshot is
        // restored. In add mode there is no snapshot, so only the flag changes.
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
                restoreToSyogkAndSygkm();
            }
        });
    }

    /**
     * This method initializes contentPane
     * 
     * @return baseContentPane
     */
    protected CPanel getBaseContentPane() {
        // Every getter here follows the same pattern. It builds its component on the first call
        // and returns that same instance on later calls. Placement uses absolute setLocation and
        // setSize values.
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getBodySplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * This method initializes splitpane
     * 
     * @return bodySplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            // The divider is fixed at 200 pixels and disabled, so the form always occupies the top
            // area and the message panel the bottom. Building the message panel here also
            // registers it as the dialog's message viewer.
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(200);
            bodySplitPane.setSize(new Dimension(912, 274));
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getSyogkContentPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * 上部コンテントパネル
     * @return syogkContentPanel
     */
    protected CPanel getSyogkContentPanel() {
        // The three buttons sit in the same panel as the tab pane, at y=170, just below the tab
        // pane's 164-pixel height.
        if (syogkContentPanel == null) {
            syogkContentPanel = new CPanel();
            syogkContentPanel.add(getSyogkTabbedPane(), null);
            syogkContentPanel.add(getCancelButton(), null);
            syogkContentPanel.add(getDeleteButton(), null);
            syogkContentPanel.add(getUpdateButton(), null);
        }
        return syogkContentPanel;
    }

    /**
     * 奨学金tab
     * @return syogkTabbedPane
     */
    protected CTabbedPane getSyogkTabbedPane() {
        // Tab titles are passed as message keys. Each tab panel is also handed to
        // addChildInputComponents, so its inputs are registered with the tab pane.
        if (syogkTabbedPane == null) {
            syogkTabbedPane = new CTabbedPane();
            syogkTabbedPane.setSize(new Dimension(912, 164));
            // 奨学金情報
            syogkTabbedPane.addTab("gksegksu.title.syogktab", null, getSyogkInfoPanel(), null);
            syogkTabbedPane.addChildInputComponents(getSyogkInfoPanel());
            // 提出書類フラグ
            syogkTabbedPane.addTab("gksegksu.title.tesflgtab", null, getTeisyutSyoruiPanell(), null);
            syogkTabbedPane.addChildInputComponents(getTeisyutSyoruiPanell());
            // 備考
            syogkTabbedPane.addTab("gksegksu.title.remarktab", null, getRemarkPanel(), null);
            syogkTabbedPane.addChildInputComponents(getRemarkPanel());
        }
        return syogkTabbedPane;
    }

    /**
     * 奨学金情報
     * @return syogkInfoPanel
     */
    protected CPanel getSyogkInfoPanel() {
        // Widgets are laid out in three columns by x position: label/input at 6/93, 315/402 and
        // 634/721. Rows are 27 pixels apart starting at y=6, giving 6, 33, 60, 87 and 114. Each
        // item label is added before its input, which getSyogaknoTextField depends on because it
        // reads the label field directly.
        if (syogkInfoPanel == null) {
            syogkInfoPanel = new CPanel();
            // 採用年度
            syogkInfoPanel.add(getSaiyonenItemLabel(), null);
            syogkInfoPanel.add(getSaiyonenSpinner(), null);
            syogkInfoPanel.add(getSaiyonenNendoLabel(), null);
            syogkInfoPanel.add(getSaiyonenLabel(), null);
            // 奨学金コード
            syogkInfoPanel.add(getSyogakcdItemLabel(), null);
            syogkInfoPanel.add(getSyogakcdComboBox(), null);
            syogkInfoPanel.add(getSyogakcdLabel(), null);
            // 募集コード
            syogkInfoPanel.add(getSyosyucdItemLabel(), null);
            syogkInfoPanel.add(getSyosyucdComboBox(), null);
            // 奨学金番号
            syogkInfoPanel.add(getSyogaknoItemLabel(), null);
            syogkInfoPanel.add(getSyogaknoTextField(), null);
            // 受給状態コード
            syogkInfoPanel.add(getJyukyucdItemLabel(), null);
            syogkInfoPanel.add(getJyukyucdComboBox(), null);
            // 貸与期間開始
            syogkInfoPanel.add(getTiyStartItemLabel(), null);
            syogkInfoPanel.add(getTiystnenSpinner(), null);
            syogkInfoPanel.add(getTiystnenLabel(), null);
            syogkInfoPanel.add(getTiystmonSpinner(), null);
            syogkInfoPanel.add(getTiystmonLabel(), null);
            // 貸与期間終了
            syogkInfoPanel.add(getTiyEndItemLabel(), null);
            syogkInfoPanel.add(getTiyennenSpinner(), null);
            syogkInfoPanel.add(getTiyennenLabel(), null);
            syogkInfoPanel.add(getTiyenmonSpinner(), null);
            syogkInfoPanel.add(getTiyenmonLabel(), null);
            // 修了年
            syogkInfoPanel.add(getSyurynenItemLabel(), null);
            syogkInfoPanel.add(getSyurynenSpinner(), null);
            syogkInfoPanel.add(getSyurynenNendoLabel(), null);
            // 月給年区分
            syogkInfoPanel.add(getGetnenknItemLabel(), null);
            syogkInfoPanel.add(getGetnenknComboBox(), null);
            // 貸与額（単価）
            syogkInfoPanel.add(getTaiyogakItemLabel(), null);
            syogkInfoPanel.add(getTaiyogakSpinner(), null);
            // 自宅区分
            syogkInfoPanel.add(getJitakuknItemLabel(), null);
            syogkInfoPanel.add(getJitakuknCheckBox(), null);
            // 保証人種別コード
            syogkInfoPanel.add(getJyusyucdItemLabel(), null);
            syogkInfoPanel.add(getJyusyucdComboBox(), null);
            // 保証制度コード
            syogkInfoPanel.add(getHosyoucdItemLabel(), null);
            syogkInfoPanel.add(getHosyoucdComboBox(), null);
            // 奨学金利率
            syogkInfoPanel.add(getSyoritknItemLabel(), null);
            syogkInfoPanel.add(getSyoritknComboBox(), null);
            // ボタン
            syogkInfoPanel.add(getMeisaiButton(), null);
        }
        return syogkInfoPanel;
    }

    /**
     * 提出書類フラグ
     * @return teisyutSyoruiPanel
     */
    protected GakseSyogkTeisyutSyoruiPanel getTeisyutSyoruiPanell() {
        if (teisyutSyoruiPanel == null) {
            // Built on first use and registered as the second tab by getSyogkTabbedPane.
            teisyutSyoruiPanel = new GakseSyogkTeisyutSyoruiPanel();
        }
        return teisyutSyoruiPanel;
    }

    /**
     * 備考パネル
     * @return remarkPanel
     */
    protected CPanel getRemarkPanel() {
        // The label is added before the scroll pane, so getRemarkTextArea, which is reached
        // through getRemarkScrollPane, finds remarkItemLabel already built when it reads its text.
        if (remarkPanel == null) {
            remarkPanel = new CPanel();
            remarkPanel.add(getRemarkItemLabel(), null);
            remarkPanel.add(getRemarkScrollPane(), null);
        }
        return remarkPanel;
    }

    /**
     * 採用年度テキスト
     * @return saiyonenItemLabel
     */
    protected CItemLabel getSaiyonenItemLabel() {
        if (saiyonenItemLabel == null) {
            saiyonenItemLabel = new CItemLabel();
            saiyonenItemLabel.setLocation(new Point(6, 6));
            // 採用年度
            saiyonenItemLabel.setMessage("gksegksu.ilabel.saiyonen");
        }
        return saiyonenItemLabel;
    }

    /**
     * 採用年度チェンジ
     * @return saiyonenSpinner
     */
    protected YearSpinnerPanel getSaiyonenSpinner() {
        if (saiyonenSpinner == null) {
            saiyonenSpinner = new YearSpinnerPanel();
            saiyonenSpinner.setLocation(new Point(93, 6));
            // The spinner is required and bound to comp_id.saiyonen, the year part of the record
            // key. Its name comes from the item label's message, and verify quotes that name in
            // range errors.
            saiyonenSpinner.setInputRequired(true);
            saiyonenSpinner.setMappingPropertyName("comp_id.saiyonen");
            // 採用年度
            saiyonenSpinner.setName(getSaiyonenItemLabel().getMessage());
            // Every year change refreshes the code list. With no year, the code combo is disabled,
            // because the filter needs a year to build keys. With a year, the combo is re-enabled
            // and its list rebuilt, and the rebuild may disable it again if every code is already
            // taken for that year.
            saiyonenSpinner.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    Integer year = getSaiyonenSpinner().getYear();
                    if (year == null) {
                        getSyogakcdComboBox().setEnabled(false);
                    } else {
                        getSyogakcdComboBox().setEnabled(true);
                        setSyogakcdList();
                    }
                }
            });
        }
        return saiyonenSpinner;
    }

    /**
     * 採用年度 ラベル
     * @return saiyonenLabel
     */
    protected CLabel getSaiyonenLabel() {
        if (saiyonenLabel == null) {
            saiyonenLabel = new CLabel();
            // Placed on the spinner's spot. renewalPanel decides which of the two is visible. Its
            // text is overwritten in mappingFromResponse with the year followed by the year suffix
            // label text.
            saiyonenLabel.setLocation(new Point(93, 6));
            saiyonenLabel.setSize(new Dimension(200, 21));
            saiyonenLabel.setPreferredSize(new Dimension(200, 21));
            saiyonenLabel.setMappingFromPropertyName("comp_id.saiyonen");
        }
        return saiyonenLabel;
    }

    /**
     * 年度 ラベル
     * @return saiyonenNendoLabel
     */
    protected CLabel getSaiyonenNendoLabel() {
        if (saiyonenNendoLabel == null) {
            saiyonenNendoLabel = new CLabel();
            saiyonenNendoLabel.setLocation(new Point(147, 6));
            saiyonenNendoLabel.setSize(new Dimension(51, 21));
            saiyonenNendoLabel.setMessage("gksegksu.ilabel.nendo");
        }
        return saiyonenNendoLabel;
    }

    /**
     * 奨学金コードテキスト
     * @return syogakcdItemLabel
     */
    protected CItemLabel getSyogakcdItemLabel() {
        if (syogakcdItemLabel == null) {
            syogakcdItemLabel = new CItemLabel();
            syogakcdItemLabel.setLocation(new Point(6, 33));
            syogakcdItemLabel.setMessage("gksegksu.ilabel.syogakcd");
        }
        return syogakcdItemLabel;
    }

    /**
     * 奨学金コードコンボボックス。
     * @return 奨学金コードコンボボックス、syogakcdComboBox。
     */
    protected CodeComboBox getSyogakcdComboBox() {
        if (syogakcdComboBox == null) {
            syogakcdComboBox = new CodeComboBox();
            // The combo starts disabled, and only the year spinner's listener enables it, so a
            // code can be picked only after a year is set. It is bound to comp_id.syogakcd, the
            // code part of the key.
            syogakcdComboBox.setLocation(new Point(93, 33));
            syogakcdComboBox.setSize(new Dimension(141, 21));
            // 奨学金種別
            syogakcdComboBox.setCodeCategory(KubunGakse.CODE_SYOGKSYUBETSU);
            syogakcdComboBox.setInputRequired(true);
            syogakcdComboBox.setMappingPropertyName("comp_id.syogakcd");
            syogakcdComboBox.setEnabled(false);
            syogakcdComboBox.setName(MessageManager.getMessage("gksegksu.ilabel.syogakcd"));
        }
        return syogakcdComboBox;
    }

    /**
     * 奨学金リストコンボボックスセット
     */
    protected void setSyogakcdList() {
        Code code = null;
        // The current selection is saved first because reloading the category replaces the item
        // list. It is set back at the end, so the choice is kept when that code survives the new
        // filter.
        if (getSyogakcdComboBox().isSelected()) {
            code = getSyogakcdComboBox().getSelectedCode();
        }
        // 奨学金種別
        getSyogakcdComboBox().setCodeCategory(KubunGakse.CODE_SYOGKSYUBETSU, new Filter<Code>() {
            // The filter's parameter shadows the saved local code, so inside accept, code is the
            // candidate being tested.
            public boolean accept(Code code) {
                // For each candidate, the filter builds the key (current gakseId, current spinner
                // year, candidate code number) and keeps the code only if that key is absent from
                // syogkPkSet. Example: if an existing record has key (id, Y, 3), choosing year Y
                // hides code 3, while choosing Y+1 shows it again. The match depends on gakseId
                // having been set to the same id the existing keys hold.
                SyogkPK syogkPk = new SyogkPK(getGakseId(), getSaiyonenSpinner().getYear(), code.getComp_id()
                        .getCodeNo());
                return syogkPkSet == null || !syogkPkSet.contains(syogkPk);
            }
        });
        List<Code> codeList = getSyogakcdComboBox().getCodeList();
        // If the filter leaves no codes, the combo is disabled. verify then reports
        // gksegksu.msg.syosyucdNotfoundD for it instead of a required-input error.
        if (codeList == null || codeList.isEmpty()) {
            getSyogakcdComboBox().setEnabled(false);
        }
        getSyogakcdComboBox().setSelectedCode(code);
    }

    /**
     * 奨学金コード ラベル
     * @return syogakcdLabel
     */
    protected CLabel getSyogakcdLabel() {
        if (syogakcdLabel == null) {
            syogakcdLabel = new CLabel();
            // Overlays the code combo at (93,33). It starts with an empty message, and
            // mappingFromResponse sets its text to the selected code's getCodnamC.
            syogakcdLabel.setLocation(new Point(93, 33));
            syogakcdLabel.setSize(new Dimension(200, 21));
            syogakcdLabel.setPreferredSize(new Dimension(200, 21));
            syogakcdLabel.setMessage("");
        }
        return syogakcdLabel;
    }

    /**
     * 募集テキスト
     * @return syosyucdItemLabel
     */
    protected CItemLabel getSyosyucdItemLabel() {
        if (syosyucdItemLabel == null) {
            syosyucdItemLabel = new CItemLabel();
            syosyucdItemLabel.setLocation(new Point(6, 60));
            syosyucdItemLabel.setMessage("gksegksu.ilabel.syosyucd");
        }
        return syosyucdItemLabel;
    }

    /**
     * 募集コードコンボボックス。
     * @return 募集コードコンボボックス、syosyucdComboBox。
     */
    protected CodeComboBox getSyosyucdComboBox() {
        if (syosyucdComboBox == null) {
            syosyucdComboBox = new CodeComboBox();
            syosyucdComboBox.setLocation(new Point(93, 60));
            syosyucdComboBox.setSize(new Dimension(141, 21));
            // The combo is required and bound to syosyucd, an ordinary record property rather than
            // a key part. verify checks it in both modes.
            syosyucdComboBox.setInputRequired(true);
            // 奨学金採用
            syosyucdComboBox.setCodeCategory(KubunGakse.CODE_SYOGKSAIYO);
            syosyucdComboBox.setMappingPropertyName("syosyucd");
            syosyucdComboBox.setName(MessageManager.getMessage("gksegksu.ilabel.syosyucd"));
        }
        return syosyucdComboBox;
    }

    /**
     * 奨学金番号テキスト
     * @return syogaknoItemLabel
     */
    protected CItemLabel getSyogaknoItemLabel() {
        if (syogaknoItemLabel == null) {
            syogaknoItemLabel = new CItemLabel();
            syogaknoItemLabel.setLocation(new Point(6, 87));
            syogaknoItemLabel.setMessage("gksegksu.ilabel.syogakno");
        }
        return syogaknoItemLabel;
    }

    /**
     * 奨学金番号テキストフィルド
     * @return syogaknoTextField
     */
    protected CTextField getSyogaknoTextField() {
        if (syogaknoTextField == null) {
            syogaknoTextField = new CTextField();
            syogaknoTextField.setLocation(new Point(93, 87));
            syogaknoTextField.setSize(new Dimension(141, 21));
            syogaknoTextField.setMappingPropertyName("syogakno");
            // Reads the syogaknoItemLabel field directly rather than through its getter, so the
            // item label must already exist; getSyogkInfoPanel creates it just before this field.
            // Input is limited to 15 characters.
            syogaknoTextField.setName(syogaknoItemLabel.getText());
            syogaknoTextField.setLimitLength(15);
        }
        return syogaknoTextField;
    }

    /**
     * 受給状態コードテキスト
     * @return jyukyucdItemLabel
     */
    protected CItemLabel getJyukyucdItemLabel() {
        if (jyukyucdItemLabel == null) {
            jyukyucdItemLabel = new CItemLabel();
            jyukyucdItemLabel.setLocation(new Point(6, 114));
            jyukyucdItemLabel.setMessage("gksegksu.ilabel.jyukyucd");
        }
        return jyukyucdItemLabel;
    }

    /**
     * 受給状態コードコンボボックス。
     * @return 受給状態コードコンボボックス、jyukyucdComboBox。
     */
    protected CodeComboBox getJyukyucdComboBox() {
        if (jyukyucdComboBox == null) {
            jyukyucdComboBox = new CodeComboBox();
            jyukyucdComboBox.setLocation(new Point(93, 114));
            jyukyucdComboBox.setSize(new Dimension(141, 21));
            // The leading empty item lets no code be chosen. displayMesaiDialog reads this combo's
            // selected code to stamp jyukyucd on every detail row it creates.
            jyukyucdComboBox.setDisplayFirstEmptyItem(true);
            // 受給状態
            jyukyucdComboBox.setCodeCategory(KubunGakse.CODE_JYUKYUJOTAI);
            jyukyucdComboBox.setMappingPropertyName("jyukyucd");
        }
        return jyukyucdComboBox;
    }

    /**
     * 貸与期間開始テキスト
     * @return tiyStartItemLabel
     */
    protected CItemLabel getTiyStartItemLabel() {
        if (tiyStartItemLabel == null) {
            tiyStartItemLabel = new CItemLabel();
            tiyStartItemLabel.setLocation(new Point(315, 6));
            tiyStartItemLabel.setMessage("gksegksu.ilabel.tiystdy");
        }
        return tiyStartItemLabel;
    }

    /**
     * 貸与期間開始チェンジ
     * @return tiystnenSpinner
     */
    protected YearSpinnerPanel getTiystnenSpinner() {
        if (tiystnenSpinner == null) {
            tiystnenSpinner = new YearSpinnerPanel();
            tiystnenSpinner.setLocation(new Point(402, 6));
            // The start year and month are bound to tiystnen and tiystmon. verify and verifyMeisai
            // compare them with the end pair. displayMesaiDialog writes them back into the record
            // only after the detail dialog closes without cancel.
            tiystnenSpinner.setMappingPropertyName("tiystnen");
            // 貸与期間
            tiystnenSpinner.setName(getTiyStartItemLabel().getMessage());
        }
        return tiystnenSpinner;
    }

    /**
     * 貸与期間開始年ラベル
     * @return tiystnenLabel
     */
    protected CLabel getTiystnenLabel() {
        if (tiystnenLabel == null) {
            tiystnenLabel = new CLabel();
            tiystnenLabel.setLocation(new Point(456, 6));
            tiystnenLabel.setSize(new Dimension(21, 21));
            tiystnenLabel.setMessage("gksegksu.ilabel.year");
        }
        return tiystnenLabel;
    }

    /**
     * 貸与期始月
     * @return tiystmonSpinner
     */
    protected MonthSpinner getTiystmonSpinner() {
        if (tiystmonSpinner == null) {
            tiystmonSpinner = new MonthSpinner();
            tiystmonSpinner.setLocation(new Point(480, 8));
            tiystmonSpinner.setMappingPropertyName("tiystmon");
        }
        return tiystmonSpinner;
    }

    /**
     * 貸与期始月ラベル
     * @return tiystmonLabel
     */
    protected CLabel getTiystmonLabel() {
        if (tiystmonLabel == null) {
            tiystmonLabel = new CLabel();
            tiystmonLabel.setLocation(new Point(516, 6));
            tiystmonLabel.setSize(new Dimension(21, 21));
            tiystmonLabel.setMessage("gksegksu.ilabel.month");
        }
        return tiystmonLabel;
    }

    /**
     * 貸与期間終了テキスト
     * @return tiyEndItemLabel
     */
    protected CItemLabel getTiyEndItemLabel() {
        if (tiyEndItemLabel == null) {
            tiyEndItemLabel = new CItemLabel();
            tiyEndItemLabel.setLocation(new Point(315, 33));
            tiyEndItemLabel.setMessage("gksegksu.ilabel.tiyendy");
        }
        return tiyEndItemLabel;
    }

    /**
     * 貸与期間終了チェンジ
     * @return tiyennenSpinner
     */
    protected YearSpinnerPanel getTiyennenSpinner() {
        if (tiyennenSpinner == null) {
            tiyennenSpinner = new YearSpinnerPanel();
            tiyennenSpinner.setLocation(new Point(402, 33));
            // The end year and month are bound to tiyennen and tiyenmon. When no month is chosen,
            // this end is treated as month 12 by getDate.
            tiyennenSpinner.setMappingPropertyName("tiyennen");
            // 貸与期間
            tiyennenSpinner.setName(getTiyEndItemLabel().getMessage());
        }
        return tiyennenSpinner;
    }

    /**
     * 貸与期間終了年ラベル。
     * @return tiyennenLabel
     */
    protected CLabel getTiyennenLabel() {
        if (tiyennenLabel == null) {
            tiyennenLabel = new CLabel();
            tiyennenLabel.setLocation(new Point(456, 33));
            tiyennenLabel.setSize(new Dimension(21, 21));
            tiyennenLabel.setMessage("gksegksu.ilabel.year");
        }
        return tiyennenLabel;
    }

    /**
     * 貸与期終月
     * @return tiyenmonSpinner
     */
    protected MonthSpinner getTiyenmonSpinner() {
        if (tiyenmonSpinner == null) {
            tiyenmonSpinner = new MonthSpinner();
            tiyenmonSpinner.setLocation(new Point(480, 35));
            tiyenmonSpinner.setMappingPropertyName("tiyenmon");
        }
        return tiyenmonSpinner;
    }

    /**
     * 貸与期終月ラベル
     * @return tiyenmonLabel
     */
    protected CLabel getTiyenmonLabel() {
        if (tiyenmonLabel == null) {
            tiyenmonLabel = new CLabel();
            tiyenmonLabel.setLocation(new Point(516, 33));
            tiyenmonLabel.setSize(new Dimension(21, 21));
            tiyenmonLabel.setMessage("gksegksu.ilabel.month");
        }
        return tiyenmonLabel;
    }

    /**
     * 修了年テキスト
     * @return syurynenItemLabel
     */
    protected CItemLabel getSyurynenItemLabel() {
        if (syurynenItemLabel == null) {
            syurynenItemLabel = new CItemLabel();
            syurynenItemLabel.setLocation(new Point(315, 60));
            syurynenItemLabel.setMessage("gksegksu.ilabel.syurynen");
        }
        return syurynenItemLabel;
    }

    /**
     * 修了年チェンジ
     * @return syurynenSpinner
     */
    protected YearSpinnerPanel getSyurynenSpinner() {
        if (syurynenSpinner == null) {
            syurynenSpinner = new YearSpinnerPanel();
            syurynenSpinner.setLocation(new Point(402, 60));
            // Bound to syurynen. verify compares this year, as the first of month 12, with the
            // saiyonen year as the first of month 1. So equal years pass, and a syurynen year
            // earlier than saiyonen fails.
            syurynenSpinner.setMappingPropertyName("syurynen");
            syurynenSpinner.setMessage(getSyurynenItemLabel().getMessage());
        }
        return syurynenSpinner;
    }

    /**
     * 修了年ラベル。
     * @return syurynenNendoLabel
     */
    protected CLabel getSyurynenNendoLabel() {
        if (syurynenNendoLabel == null) {
            syurynenNendoLabel = new CLabel();
            syurynenNendoLabel.setLocation(new Point(456, 60));
            syurynenNendoLabel.setSize(new Dimension(51, 21));
            syurynenNendoLabel.setMessage("gksegksu.ilabel.nendo");
        }
        return syurynenNendoLabel;
    }

    /**
     * 月給年区分テキスト
     * @return getnenknItemLabel
     */
    protected CItemLabel getGetnenknItemLabel() {
        if (getnenknItemLabel == null) {
            getnenknItemLabel = new CItemLabel();
            getnenknItemLabel.setLocation(new Point(315, 87));
            getnenknItemLabel.setMessage("gksegksu.ilabel.getnenkn");
        }
        return getnenknItemLabel;
    }

    /**
     * 月給年区分区分コンボボックス
     * @return getnenknComboBox
     */
    protected KubunComboBox getGetnenknComboBox() {
        if (getnenknComboBox == null) {
            getnenknComboBox = new KubunComboBox();
            getnenknComboBox.setLocation(new Point(402, 87));
            getnenknComboBox.setSize(new Dimension(141, 21));
            getnenknComboBox.setDisplayFirstEmptyItem(true);
            // 月給年
            getnenknComboBox.setKubunCategory(KubunGakseCategory.GETSUNEN);
            getnenknComboBox.setMappingPropertyName("getnenkn");
            // Any item change re-runs getnenknComboBoxItemChanged, so the detail button's enabled
            // state follows the selected kubun.
            getnenknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    getnenknComboBoxItemChanged();
                }
            });
        }
        return getnenknComboBox;
    }

    /**
     * 月給年区分の区分コンボボックス
     */
    protected void getnenknComboBoxItemChanged() {
        // The detail button is enabled only while GETSUNEN_MONTH is selected; any other value,
        // including the empty first item, disables it. changeDisplayReference calls this method
        // after forcing the button on, so read-only mode keeps the same rule.
        if (KubunGakse.GETSUNEN_MONTH.equals(getGetnenknComboBox().getSelectedKubun())) {
            getMeisaiButton().setEnabled(true);
        } else {
            getMeisaiButton().setEnabled(false);
        }
    }

    /**
     * 貸与額（単価）テキスト
     * @return taiyogakItemLabel
     */
    protected CItemLabel getTaiyogakItemLabel() {
        if (taiyogakItemLabel == null) {
            taiyogakItemLabel = new CItemLabel();
            taiyogakItemLabel.setLocation(new Point(315, 114));
            taiyogakItemLabel.setMessage("gksegksu.ilabel.taiyogak");
        }
        return taiyogakItemLabel;
    }

    /**
     * 貸与額（単価）numberIntegerSpinner
     * @return taiyogakSpinner
     */
    protected NumberIntegerSpinner getTaiyogakSpinner() {
        if (taiyogakSpinner == null) {
            // Starts with no value, with a range of 0 to 99999999 in steps of 1. It is bound to
            // taiyogak, and its value becomes taiyomei on each detail row created in
            // displayMesaiDialog.
            taiyogakSpinner = new NumberIntegerSpinner(null, Integer.valueOf(0), Integer.valueOf(99999999), Integer
                    .valueOf(1));
            taiyogakSpinner.setLocation(new Point(402, 114));
            taiyogakSpinner.setSize(new Dimension(81, 21));
            taiyogakSpinner.setMappingPropertyName("taiyogak");
        }
        return taiyogakSpinner;
    }

    /**
     * 自宅区分テキスト
     * @return jitakuknItemLabel
     */
    protected CItemLabel getJitakuknItemLabel() {
        if (jitakuknItemLabel == null) {
            jitakuknItemLabel = new CItemLabel();
            jitakuknItemLabel.setLocation(new Point(634, 6));
            jitakuknItemLabel.setMessage("gksegksu.ilabel.jitakukn");
        }
        return jitakuknItemLabel;
    }

    /**
     * 自宅区分チェックボックス。
     * @return 自宅区分チェックボックス、jitakuknCheckBox。
     */
    protected CCheckBox getJitakuknCheckBox() {
        if (jitakuknCheckBox == null) {
            jitakuknCheckBox = new CCheckBox();
            jitakuknCheckBox.setLocation(new Point(721, 6));
            jitakuknCheckBox.setSize(new Dimension(141, 21));
            // Checked maps to the value of TAISYOU_YES and unchecked maps to null, so the property
            // holds only that value or null.
            jitakuknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            jitakuknCheckBox.setUncheckedValue(null);
            // The box starts checked. A new record therefore carries the checked value unless
            // mapping the response changes the box.
            jitakuknCheckBox.setSelected(true);
            jitakuknCheckBox.setMappingPropertyName("jitakukn");
            jitakuknCheckBox.setMessage("gksegksu.ilabel.jitaku");
        }
        return jitakuknCheckBox;
    }

    /**
     * 保証人種別コードテキスト。
     * @return 保証人種別コードテキスト、jyusyucdItemLabel。
     */
    protected CItemLabel getJyusyucdItemLabel() {
        if (jyusyucdItemLabel == null) {
            jyusyucdItemLabel = new CItemLabel();
            jyusyucdItemLabel.setLocation(new Point(634, 33));
            jyusyucdItemLabel.setMessage("gksegksu.ilabel.hosjyucd");
        }
        return jyusyucdItemLabel;
    }

    /**
     * 保証人種別コードコンボボックス。
     * @return 保証人種別コードコンボボックス、jyusyucdComboBox。
     */
    protected CodeComboBox getJyusyucdComboBox() {
        if (jyusyucdComboBox == null) {
            jyusyucdComboBox = new CodeComboBox();
            jyusyucdComboBox.setLocation(new Point(721, 33));
            jyusyucdComboBox.setSize(new Dimension(141, 21));
            // The combo loads the shared CODE_JYUSYOSYUBETU category and narrows it with
            // GakseGenJyusyCodeFilter to codes flagged in cdkan01 or cdkan02. The first empty item
            // allows no choice.
            jyusyucdComboBox.setDisplayFirstEmptyItem(true);
            // 住所種別
            jyusyucdComboBox.setCodeCategory(KubunCommon.CODE_JYUSYOSYUBETU, new GakseGenJyusyCodeFilter());
            jyusyucdComboBox.setMappingPropertyName("jyusyucd");
        }
        return jyusyucdComboBox;
    }

    /**
     * 保証制度コードテキスト。
     * @return 保証制度コードテキスト、hosyoucdItemLabel。
     */
    protected CItemLabel getHosyoucdItemLabel() {
        if (hosyoucdItemLabel == null) {
            hosyoucdItemLabel = new CItemLabel();
            hosyoucdItemLabel.setLocation(new Point(634, 60));
            hosyoucdItemLabel.setMessage("gksegksu.ilabel.hosyoucd");
        }
        return hosyoucdItemLabel;
    }

    /**
     * 保証制度コードコンボボックス。
     * @return 保証制度コードコンボボックス、hosyoucdComboBox。
     */
    protected CodeComboBox getHosyoucdComboBox() {
        if (hosyoucdComboBox == null) {
            hosyoucdComboBox = new CodeComboBox();
            hosyoucdComboBox.setLocation(new Point(721, 60));
            hosyoucdComboBox.setSize(new Dimension(141, 21));
            hosyoucdComboBox.setDisplayFirstEmptyItem(true);
            // 保証制度
            hosyoucdComboBox.setCodeCategory(KubunGakse.CODE_HOSYOSEIDO);
            hosyoucdComboBox.setMappingPropertyName("hosyoucd");
        }
        return hosyoucdComboBox;
    }

    /**
     * 奨学金利率テキスト
     * @return syoritknItemLabel
     */
    protected CItemLabel getSyoritknItemLabel() {
        if (syoritknItemLabel == null) {
            syoritknItemLabel = new CItemLabel();
            syoritknItemLabel.setLocation(new Point(634, 87));
            syoritknItemLabel.setMessage("gksegksu.ilabel.syouritu");
        }
        return syoritknItemLabel;
    }

    /**
     * 奨学金利率コンボボックス。
     * @return 奨学金利率コンボボックス、syoritknComboBox。
     */
    protected KubunComboBox getSyoritknComboBox() {
        if (syoritknComboBox == null) {
            syoritknComboBox = new KubunComboBox();
            syoritknComboBox.setLocation(new Point(721, 87));
            syoritknComboBox.setSize(new Dimension(141, 21));
            syoritknComboBox.setDisplayFirstEmptyItem(true);
            // 奨学金情報.奨学金利率
            syoritknComboBox.setKubunCategory(KubunGakseCategory.SYOGAKUKINRIRITSU);
            syoritknComboBox.setMappingPropertyName("syoritkn");
        }
        return syoritknComboBox;
    }

    /**
     * 明細ボタン、meisaiButton
     * 
     * @return meisaiButton
     */
    protected CButton getMeisaiButton() {
        if (meisaiButton == null) {
            meisaiButton = new CButton();
            // Placed at (548,85), right of the getnenkn combo that controls whether it is enabled.
            meisaiButton.setLocation(new Point(548, 85));
            meisaiButton.setSize(new Dimension(75, 24));
            meisaiButton.setMargin(new Insets(1, 1, 1, 1));
            meisaiButton.setMessage("gksegksu.title.meisai");
            meisaiButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Old messages are cleared first, so only errors from the detail check remain.
                    // The working record is then passed to displayMesaiDialog.
                    getMessageViewer().clear();
                    displayMesaiDialog(getSyogk());
                }
            });
        }
        return meisaiButton;
    }

    /**
     * 明細ボタンクリックの時、明細ダイアログ表示
     * @param  syogk 奨学金情報
     */
    protected void displayMesaiDialog(Syogk syogk) {
        // The detail rows are built month by month, so both the start and end year-month must be
        // present and in order. On failure the errors stay in the message panel, an error dialog
        // is shown, and nothing else happens.
        if (!verifyMeisai(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getBaseContentPane());
            return;
        }
        // 奨学金情報.奨学金明細情報Set
        Set<Sygkm> sygkms = syogk.getSygkms();
        // The method works on a new set holding the record's rows, so the removals and additions
        // below leave syogk's own set untouched. This working set is what the detail dialog
        // receives.
        Set<Sygkm> editSygkms = new HashSet<Sygkm>();
        if (sygkms != null) {
            editSygkms = new HashSet<Sygkm>(sygkms);
        }
        // 貸与期間開始年日
        Date tiystDate = DateUtil.getDate(getTiystnenSpinner().getYear(), getTiystmonSpinner().getMonth(), 1);
        // 貸与期間終了年日
        Date tiyenDate = DateUtil.getDate(getTiyennenSpinner().getYear(), getTiyenmonSpinner().getMonth(), 1);
        // editSygkms is never null here, so the test is really about emptiness. Existing rows are
        // reconciled only when the period has changed; with no rows, a full set is generated for
        // the range whether the period changed or not.
        if (editSygkms != null && !editSygkms.isEmpty()) {
            // 貸与期間開始・終了年月変更の場合、奨学金明細情報Set自動編集
            // 貸与期間開始年月
            Date oldtiystDate = DateUtil.getDate(syogk.getTiystnen(), syogk.getTiystmon(), 1);
            // 貸与期間終了年月
            Date oldtiyenDate = DateUtil.getDate(syogk.getTiyennen(), syogk.getTiyenmon(), 1);
            // The old period comes from the values last stored on the record, whether by mapping
            // or by an accepted detail dialog. A change at either end triggers the prompt.
            if (!oldtiystDate.equals(tiystDate) || !oldtiyenDate.equals(tiyenDate)) {
                // The prompt asks whether to rebuild the rows. Answering No leaves the copied rows
                // as they are, so the detail dialog opens with the old rows even though the period
                // shown differs.
                int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
                        "gksegksu.msg.changed"), MessageManager.getMessage(getLocale(), "gksegksu.dialog.title"),
                        JOptionPane.YES_NO_OPTION);
                if (result == JOptionPane.YES_OPTION) {
                    Set<Sygkm> removeSygkms = new HashSet<Sygkm>();
                    List<Sygkm> staySygkmList = new ArrayList<Sygkm>();
                    // A row stays only if its month lies inside the new inclusive range;
                    // DateUtil.compareTo serves here, as in verify, as a not-after test. Example:
                    // new range month 4 to month 9 of year Y, and rows for months 3 to 10. Months
                    // 3 and 10 are removed, and months 4 to 9 stay.
                    for (Sygkm sygkm : editSygkms) {
                        Date taiyoDate = DateUtil.getDate(sygkm.getComp_id().getTaiyonen(), sygkm.getComp_id()
                                .getTaiyomon(), 1);
                        if (DateUtil.compareTo(tiystDate, taiyoDate) && DateUtil.compareTo(taiyoDate, tiyenDate)) {
                            staySygkmList.add(sygkm);
                        } else {
                            removeSygkms.add(sygkm);
                        }
                    }
                    // Removal happens after the loop because editSygkms is being iterated inside
                    // it.
                    editSygkms.removeAll(removeSygkms);
                    // 対象年月を昇順に並び替え
                    GakseSyogkUtil.sortSygkmList(staySygkmList);
                    // 奨学金情報明細リスト開始
                    Date startDate = new Date();
                    // 奨学金情報明細リスト終端
                    Date endDate = new Date();
                    // The kept rows were sorted by year and month just before this, so the first
                    // and last give the span already covered. That span decides below which months
                    // get new rows.
                    if (staySygkmList.size() != 0) {
                        Sygkm startRec = staySygkmList.get(0);
                        Sygkm endRec = staySygkmList.get(staySygkmList.size() - 1);
                        startDate = DateUtil.getDate(startRec.getComp_id().getTaiyonen(), startRec.getComp_id()
                                .getTaiyomon(), 1);
                        endDate = DateUtil.getDate(endRec.getComp_id().getTaiyonen(), endRec.getComp_id().getTaiyomon(),
                                1);
                    }
                    Set<Sygkm> newaddSygkms = new HashSet<Sygkm>();
                    // Walks the new range one month at a time, advancing tiystDate itself. A row
                    // is added only for months before the first kept month or after the last kept
                    // month. Months inside the kept span get nothing new, even where no row
                    // exists. Example: kept rows for months 4 to 9 of Y and a new range of month 1
                    // to month 12 of Y give six new rows: months 1 to 3 and 10 to 12.
                    while (tiystDate.compareTo(tiyenDate) <= 0) {
                        // 残った明細の範囲外の月のみ明細を追加
                        if (editSygkms == null
                                || StringUtil.notEmpty(DateUtil.convertDateToString(startDate))
                                && !DateUtil.compareTo(startDate, tiystDate)
                                || StringUtil.notEmpty(DateUtil.convertDateToString(endDate))
                                && !DateUtil.compareTo(tiystDate, endDate)) {
                            // A new row's key gets only taiyonen and taiyomon from the current
                            // month. jyukyucd and taiyomei come from the current combo and amount
                            // spinner, not from the record.
                            Sygkm sygkm = new Sygkm();
                            SygkmPK pk = new SygkmPK();
                            pk.setTaiyonen(DateUtil.getYear(tiystDate));
                            pk.setTaiyomon(DateUtil.getMonth(tiystDate));
                            sygkm.setComp_id(pk);
                            sygkm.setJyukyucd(getJyukyucdComboBox().getSelectedCode().getComp_id().getCodeNo());
                            sygkm.setTaiyomei(getTaiyogakSpinner().getIntegerValue());
                            newaddSygkms.add(sygkm);
                        }
                        tiystDate = DateUtil.addDate(tiystDate, 0, 1, 0);
                    }
                    // The new rows join the kept ones in the working set that the detail dialog
                    // receives.
                    editSygkms.addAll(newaddSygkms);
                }
            }
        } else {
            // With no existing rows, one row is made for every month from start to end inclusive.
            // Example: month 10 of Y to month 3 of Y+1 gives six rows, for months 10, 11, 12, 1, 2
            // and 3.
            Set<Sygkm> newSygkms = new HashSet<Sygkm>();
            while (tiystDate.compareTo(tiyenDate) <= 0) {
                Sygkm sygkm = new Sygkm();
                SygkmPK pk = new SygkmPK();
                pk.setTaiyonen(DateUtil.getYear(tiystDate));
                pk.setTaiyomon(DateUtil.getMonth(tiystDate));
                sygkm.setComp_id(pk);
                sygkm.setJyukyucd(getJyukyucdComboBox().getSelectedCode().getComp_id().getCodeNo());
                sygkm.setTaiyomei(getTaiyogakSpinner().getIntegerValue());
                newSygkms.add(sygkm);
                tiystDate = DateUtil.addDate(tiystDate, 0, 1, 0);
            }
            editSygkms = newSygkms;
        }
        // The detail dialog is owned by this dialog's parent frame, positioned over this dialog,
        // and inherits the current display-enabled state.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        GakseSygkmDialog newSygkmDialog = null;
        // 明細ダイアログ起動
        newSygkmDialog = new GakseSygkmDialog(parentFrame, syogk, editSygkms);
        newSygkmDialog.setDisplayEnabled(isDisplayEnabled());
        newSygkmDialog.setLocationRelativeTo(this);
        newSygkmDialog.toFront();
        // Modal is set before setVisible(true), so the call blocks until the detail dialog closes
        // and its cancel flag can be read straight afterwards.
        newSygkmDialog.setModal(true);
        newSygkmDialog.setVisible(true);
        // The spinner period is written into the record only when the detail dialog was not
        // cancelled. The next click then compares against this period, so no prompt appears unless
        // the period changes again. After a cancel, the record keeps its old period and the next
        // click prompts again.
        if (!newSygkmDialog.isCancelFlg()) {
            // 貸与期間  開始年月
            syogk.setTiystnen(getTiystnenSpinner().getYear());
            syogk.setTiystmon(getTiystmonSpinner().getMonth());
            // 貸与期間  終了年月
            syogk.setTiyennen(getTiyennenSpinner().getYear());
            syogk.setTiyenmon(getTiyenmonSpinner().getMonth());
        }
    }

    /**
     * 関連区分01または02がONの住所種別コードを保証人種別コードとして表示
     */
    public static class GakseGenJyusyCodeFilter implements Filter<Code> {
        /**
         * 関連区分01または02がONの住所種別コードを保証人種別コードとして表示
         */
        @Override
        public boolean accept(Code code) {
            // A code is accepted when either cdkan01 or cdkan02 equals FLAG_ON and rejected only
            // when neither does. Example: cdkan01 off and cdkan02 on is accepted.
            boolean ret = false;
            ret |= KubunCommon.FLAG_ON.valueEquals(code.getCdkan01());
            ret |= KubunCommon.FLAG_ON.valueEquals(code.getCdkan02());
            return ret;
        }
    }

    /**
     * キャンセルボタン、cancelButton
     * 
     * @return cancelButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            // Placed at the left of the button row, at (9,170).
            cancelButton.setLocation(new Point(9, 170));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The flag is set first, then the snapshot is restored into the same syogk
                    // object, then the dialog is disposed. In add mode the restore does nothing,
                    // so the flag alone marks the empty record as abandoned.
                    setCancelFlg(true);
                    // 更新前状態に戻す
                    restoreToSyogkAndSygkm();
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 奨学金情報PreSaveに記憶した内容を戻す
     */
    protected void restoreToSyogkAndSygkm() {
        // preSyogk is set only by the update constructor, so in add mode this does nothing.
        // Snapshot values are copied into the existing syogk object rather than replacing it, so
        // holders of that object see the restored values. The detail set is then replaced by
        // preSygkms itself, so afterwards the record and that field share one set.
        if (getPreSyogk() != null) {
            // 奨学金情報PreSave
            PropertyUtil.copyProperty(getSyogk(), getPreSyogk());
            // 奨学金情報PreSaveに記憶した奨学金明細情報Set
            getSyogk().setSygkms(getPreSygkms());
        }
    }

    /**
     * 削除ボタン、deleteButton
     * 
     * @return deleteButton
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            // The delete button sits at (671,170), between cancel and update, and cannot take
            // focus.
            deleteButton.setLocation(new Point(671, 170));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Delete does not verify or map anything. It sets deleteFlg and disposes the
                    // dialog, leaving the widget values unwritten and cancelFlg false.
                    setDeleteFlg(true);
                    dispose();
                }
            });
        }
        return deleteButton;
    }

    /**
     * 更新ボタン、updateButton
     * 
     * @return updateButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(751, 170));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * updateアクション
     */
    protected void updateAction() {
        // If verification fails, the errors stay in the message panel and the dialog stays open.
        // If it passes, the widgets are written into the same record object, gakseId is set on its
        // key, the dialog is disposed, and both flags remain false.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getBaseContentPane());
            return;
        }
        setSyogk(mappingToRequest(getSyogk()));
        dispose();
    }

    /**
     * 下部メッセージエリア、messagePanel
     * 
     * @return messagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            // Registering here makes this panel the target of getMessageViewer. It runs during
            // initialize through the split pane, so the viewer exists before any button can be
            // clicked.
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 備考テキスト
     */
    protected CItemLabel getRemarkItemLabel() {
        if (remarkItemLabel == null) {
            remarkItemLabel = new CItemLabel();
            remarkItemLabel.setLocation(new Point(6, 6));
            // 奨学金情報.備考
            remarkItemLabel.setMessage("gksegksu.ilabel.remark");
        }
        return remarkItemLabel;
    }

    /**
     * 備考テキストエリアスクロール
     */
    protected CScrollPane getRemarkScrollPane() {
        if (remarkScrollPane == null) {
            remarkScrollPane = new CScrollPane();
            remarkScrollPane.setLocation(new Point(93, 6));
            remarkScrollPane.setSize(new Dimension(769, 131));
            remarkScrollPane.setViewportView(getRemarkTextArea());
            // The vertical scroll bar is always shown, so the area keeps the same width whether or
            // not the text overflows.
            remarkScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return remarkScrollPane;
    }

    /**
     * 備考テキストエリア
     */
    protected CTextArea getRemarkTextArea() {
        if (remarkTextArea == null) {
            remarkTextArea = new CTextArea();
            remarkTextArea.setEditable(true);
            // 奨学金情報.備考
            remarkTextArea.setMappingPropertyName("remark");
            remarkTextArea.setKanjiInputMode(true);
            remarkTextArea.setLineWrap(true);
            remarkTextArea.setWrapStyleWord(true);
            // Remarks are limited to 1000 characters, use kanji input mode and wrap at word
            // boundaries. The name below reads the remarkItemLabel field directly, which
            // getRemarkPanel builds first.
            remarkTextArea.setLimitLength(1000);
            // 奨学金情報.備考
            remarkTextArea.setName(remarkItemLabel.getText());
        }
        return remarkTextArea;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer msg) {
        // Messages are cleared once and every check ANDs into result, so all errors show together
        // rather than stopping at the first.
        boolean result = true;
        // エラーメッセージ領域をクリア
        msg.clear();
        // 採用年度
        if (getSaiyonenSpinner().isVisible()) {
            // The year is validated only while its spinner is visible, which is add mode only.
            result &= SwingUtil.verifyStates(msg, getSaiyonenSpinner());
        }
        // 奨学金コード
        if (getSyogakcdComboBox().isVisible()) {
            // If the combo is disabled and the earlier checks passed, no code is left for the
            // year, and a dedicated message is added. If the year check already failed, this
            // message is skipped and the disabled combo goes through the normal verifyStates check
            // instead.
            if (result && !getSyogakcdComboBox().isEnabled()) {
                MessageUtil.addErrorMessage(msg, getSyogakcdComboBox(), "gksegksu.msg.syosyucdNotfoundD");
                result &= false;
            } else {
                result &= SwingUtil.verifyStates(msg, getSyogakcdComboBox());
            }
        }
        // 募集コード
        result &= SwingUtil.verifyStates(msg, getSyosyucdComboBox());
        // 貸与期間(開始年月<=終了年月)
        Date stDate = getDate(getTiystnenSpinner(), getTiystmonSpinner(), true);
        // A missing start month counts as 1 and a missing end month as 12. Example: start month 5
        // of Y and end month 4 of Y fail, and the error on the start spinner names both spinners.
        // A missing year makes the value null, which is passed to DateUtil.compareTo unchanged.
        Date edDate = getDate(getTiyennenSpinner(), getTiyenmonSpinner(), false);
        if (!DateUtil.compareTo(stDate, edDate)) {
            MessageUtil.addErrorMessage(msg, getTiystnenSpinner(), "validator.fromTo.message", getTiystnenSpinner()
                    .getName(), getTiyennenSpinner().getName());
            result &= false;
        }
        // 採用年度(開始年度<=終了年度)
        stDate = getDate(getSaiyonenSpinner(), null, true);
        // The year-only range is checked in both modes. In update mode the year spinner is hidden
        // but still holds the mapped year, so the comparison still uses it.
        edDate = getDate(getSyurynenSpinner(), null, false);
        if (!DateUtil.compareTo(stDate, edDate)) {
            MessageUtil.addErrorMessage(msg, getSaiyonenSpinner(), "validator.fromTo.message", getSaiyonenSpinner()
                    .getName(), getSyurynenSpinner().getName());
            result &= false;
        }
        return result;
    }

    /**
     * 明細表示前の入力チェック
     * @param msg メッセージ表示先
     * @return チェック結果
     */
    public boolean verifyMeisai(MessageViewer msg) {
        // Stricter than verify: each end needs both its year and its month, because rows are
        // generated per month. A missing start and a missing end each add their own message before
        // the order check.
        boolean result = true;
        // エラーメッセージ領域をクリア
        msg.clear();
        // 受給開始年
        if (getTiystnenSpinner().getYear() == null || getTiystmonSpinner().getMonth() == null) {
            // The message names the start year spinner, but it covers a missing start month too.
            MessageUtil.addErrorMessage(msg, getTiystnenSpinner(), "gksegksu.msg.jyukyuuHissu", getTiystnenSpinner()
                    .getName());
            result &= false;
        }
        // 受給終了年
        if (getTiyennenSpinner().getYear() == null || getTiyenmonSpinner().getMonth() == null) {
            MessageUtil.addErrorMessage(msg, getTiyennenSpinner(), "gksegksu.msg.jyukyuuHissu", getTiyennenSpinner()
                    .getName());
            result &= false;
        }
        // 貸与期間(開始年月<=終了年月)
        Date stDate = getDate(getTiystnenSpinner(), getTiystmonSpinner(), true);
        // Same start-not-after-end check as in verify. It still runs after a missing-part error,
        // and getDate then gives null for an end whose year is missing.
        Date edDate = getDate(getTiyennenSpinner(), getTiyenmonSpinner(), false);
        if (!DateUtil.compareTo(stDate, edDate)) {
            MessageUtil.addErrorMessage(msg, getTiystnenSpinner(), "validator.fromTo.message", getTiystnenSpinner()
                    .getName(), getTiyennenSpinner().getName());
            result &= false;
        }
        return result;
    }

    /**
     * 年日チェンジより、日取得
     * @param yearSpinner
     * @param monthSpinner 
     * @param isStart  開始日かどうか
     * @return date
     */
    protected Date getDate(YearSpinnerPanel yearSpinner, MonthSpinner monthSpinner, boolean isStart) {
        // A null spinner or a null year gives null. Otherwise the method builds "year/month/01"
        // and parses it with DateUtil.convertStringToDate, so every date is the first of its
        // month.
        Date date = null;
        if (yearSpinner == null || yearSpinner.getYear() == null) {
            return date;
        } else {
            Integer year = yearSpinner.getYear();
            Integer month = null;
            if (monthSpinner != null) {
                month = monthSpinner.getMonth();
            }
            // With no month spinner or no month chosen, a start uses 1 and an end uses 12, so a
            // year-only range covers the whole year. Example: year Y as an end becomes Y/12/01.
            if (month == null) {
                month = isStart ? 1 : 12;
            }
            String ymd = year.toString() + "/" + month.toString() + "/" + "01";
            date = DateUtil.convertStringToDate(ymd);
        }
        return date;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void changeDisplayReference() {
        // 非表示
        super.changeDisplayReference();
        // In read-only display, update and delete are hidden, while cancel and the tab pane stay
        // enabled so the user can still close the dialog and switch tabs.
        SwingUtil
                .setVisibleToComponents(false, new Component[] { getUpdateButton(), getDeleteButton() });
        SwingUtil
                .setEnabledToComponents(true, new Component[] {getCancelButton(),
                        getSyogkTabbedPane() });
        // コンポ無効化(ラベル除く)
        SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] { getSyogkInfoPanel(),
                getRemarkPanel(), getTeisyutSyoruiPanell() });
        // This must come after the blanket disable above, or the detail button would stay off.
        // Rows can then still be viewed in read-only mode.
        SwingUtil
                .setEnabledToComponents(true, new Component[] { getMeisaiButton() });
        // Re-applies the rule that the detail button is on only for GETSUNEN_MONTH, narrowing the
        // forced enable just above.
        getnenknComboBoxItemChanged();
    }

    /**
     * {@inheritDoc}
     */
    // 奨学金情報→request
    public <T> T mappingToRequest(T request) {
        // Every bound widget is written into request by its mapping property name. The key's
        // gakseId is then set from this dialog, so request must be a Syogk with a non-null
        // comp_id, or the cast or call fails. The same object is returned.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // 奨学金情報.複合キーの学生ＩＤ
        ((Syogk) request).getComp_id().setGakseId(getGakseId());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    // response→奨学金情報
    public <T> T mappingFromResponse(T response) {
        // After the bound widgets are filled, the two read-only labels are derived from them. They
        // are refreshed only here, so later widget edits do not change the label texts.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // 採用年度
        Integer saiyonen = getSaiyonenSpinner().getYear();
        // Example: year Y shows as "Y" followed by a space and the year suffix label's text. With
        // no year the label is empty.
        getSaiyonenLabel().setText(saiyonen == null ? "" : saiyonen + " " + getSaiyonenNendoLabel().getText());
        // 奨学金コード
        Code syogakcd = getSyogakcdComboBox().getSelectedCode();
        // Shows the selected code's getCodnamC, or an empty label when no code is selected.
        getSyogakcdLabel().setText(syogakcd == null ? "" : syogakcd.getCodnamC());
        return response;
    }

    /**
     * cancelButtonクリック flag
     * 
     * @return boolean
     */
    public boolean isCancelFlg() {
        // True after the cancel button or a window close. This class never resets it.
        return cancelFlg;
    }

    /**
     * cancelButtonクリック
     * @param cancelFlg 
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * deleteButtonクリック flag
     * 
     * @return boolean
     */
    public boolean isDeleteFlg() {
        // True only after the delete button. updateAction and cancel never set it.
        return deleteFlg;
    }

    /**
     * deleteButtonクリック
     * @param deleteFlg 
     */
    public void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    /**
     * syogk
     * 
     * @return the syogk
     */
    public Syogk getSyogk() {
        // The record being edited. updateAction and restoreToSyogkAndSygkm change this object in
        // place rather than swapping it.
        return syogk;
    }

    /**
     * syogk
     * @param syogk the syogk to set
     */
    public void setSyogk(Syogk syogk) {
        // Both constructors call this before mapping, because mappingFromResponse reads the record
        // from here.
        this.syogk = syogk;
    }

    /**
     * gakseId
     * 
     * @return the gakseId
     */
    public Integer getGakseId() {
        // Null until setGakseId is called. It is used by the code filter's keys and by
        // mappingToRequest.
        return gakseId;
    }

    /**
     * gakseId
     * @param gakseId the gakseId to set
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * preSyogk
     * 
     * @return the preSyogk
     */
    public Syogk getPreSyogk() {
        // Null in add mode. restoreToSyogkAndSygkm uses that null to skip restoring.
        return preSyogk;
    }

    /**
     * preSyogk
     * @param preSyogk the preSyogk to set
     */
    public void setPreSyogk(Syogk preSyogk) {
        this.preSyogk = preSyogk;
    }

    /**
     * preSygkms
     * 
     * @return the preSygkms
     */
    public Set<Sygkm> getPreSygkms() {
        // Set by the update constructor. After a restore, the record holds this very set, not a
        // copy of it.
        return preSygkms;
    }

    /**
     * preSygkms
     * @param preSygkms the preSygkms to set
     */
    public void setPreSygkms(Set<Sygkm> preSygkms) {
        // Replacing this set changes what a later cancel or window close restores.
        this.preSygkms = preSygkms;
    }

}
