/*
 * Lets the user pick a tally year and one tally history record for that year, and writes both into
 * a request object. The year spinner and the record combo box are enabled one at a time. The
 * single button switches between them, and going back to record mode reloads the records for the
 * year now in the spinner. loadGksyr keeps syukeirk and the combo items in the same order, so
 * getSyukeino, setSyukeino and displayMemo use a combo index directly as a list index. The first
 * year comes from a factory class named in a function property.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Gksyr;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.app.GakkoDataDownloadAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JTextPane;

/**
 * 学校データ 集計暦年選択パネルクラスです。 {@link #loadGksyr()}を呼び出して集計暦年を取得します。
 * 集計暦年は{@link #getSyukeiSelectComboBox()}に保持されます。
 */
public class GakkoDataSyukeiSelectPanel extends CPanel implements
        RequestMapper, StateClearable, StateVerifiable {

    private static final long serialVersionUID = 8211616136055418183L;
    
    /** システム管理区分 */
    private static final String SYSTEMKN_KEY = "systemkn";
    
    /** 集計暦年パネル生成クラス */
    private static final String PANEL_FACTORY_CLASS_KEY = "panelCls";

    /** 集計年度パネル */
    private CPanel nendoPanel;
    /** 集計年度用ラベル */
    private CItemLabel nendoItemLabel;
    /** 年度ラベル */
    private CLabel nendoLabel;
    /** 年度用スピナー */
    private YearSpinnerPanel yearSpinnerPanel;
    /** 年度変更ボタン */
    private CButton nendoHenkouButton;
    /** 集計コンボボックス用パネル */
    private CPanel syukeiSelectPanel;
    /** 集計コンボボックス用ラベル */
    private CItemLabel sykeiItemLabel;
    /** 集計コンボボックス */
    private CComboBox syukeiSelectComboBox;

    /** メモ欄ラベル */
    private JTextPane memoLabel;
    /** メモ欄ペイン */
    private CScrollPane memoPane;

    /** 編集対象のUI列挙型 */
    enum EDIT_ITEM {
        /**
         * Record mode: the combo is enabled, the spinner is disabled, and the button offers to
         * change the year.
         */
        SYUKEI,
        /**
         * Year mode: the spinner is enabled, the combo is disabled, and the button commits the
         * year.
         */
        NENDO,
    }

    /** 編集モード */
    private EDIT_ITEM editMode;

    /** 集計暦年リスト(集計暦年レコード) */
    private List<Gksyr> syukeirk = new ArrayList<Gksyr>();
    
    /**
     * Created on first use from the class named by the panelCls property, then reused.
     */
    private GakkoDataSyukeiknPanelFactory syukeiknPanelFactory;

    /**
     * The year button shows its error dialog over this component; initialize sets it to this
     * panel, and setOwnerPanel can replace it.
     */
    private CPanel ownerPanel;

    /**
     * コンストラクタです。
     */
    public GakkoDataSyukeiSelectPanel() {
        // initialize also runs clear, so building a panel already needs the user environment
        // properties and calls the download service.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // Size and position are fixed, and each child is placed by explicit coordinates.
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(916, 49));

        // The year panel must be built first, because it creates nendoItemLabel, and
        // getYearSpinnerPanel reads that label's text as the spinner name.
        this.add(getNendoPanel(), null);
        this.add(getSyukeiSelectPanel(), null);

        // The memo pane sits at x 457, to the right of the two rows that are each 445 wide.
        this.add(getMemoPane(), null);

        setOwnerPanel(this);
        // clear sets the first year, loads that year's records and ends in record mode.
        clear();

    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The year comes from the spinner; the number comes from the selected record, or is null
        // when nothing is selected.
        PropertyUtil.setProperty(request, "sykeinen", getSyukeinen());
        PropertyUtil.setProperty(request, "syukeino", getSyukeino());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public void clear() {
        
        // The spinner must hold the year before loading, because loadGksyr queries by the
        // spinner's year.
        getYearSpinnerPanel().setYear(
                getSyukeiknPanelFactory().createInitialSyukeiNendo());

        loadGksyr();
        getSyukeiSelectComboBox().setSelectedIndex(-1);
        // editSyukeiMode reloads for the same year and, when records exist, selects the first one.
        editSyukeiMode();
    }
  
    /**
     * 集計年度パネルを返します。
     * 
     * @return パネル
     */
    protected CPanel getNendoPanel() {
        if (nendoPanel == null) {
            // This label is created before the spinner because getYearSpinnerPanel uses its text;
            // calling getYearSpinnerPanel first would read a null label.
            nendoItemLabel = new CItemLabel();
            nendoItemLabel.setText(MessageManager.getMessage(getLocale(),
                    "gakkodownload.label.nendo"));

            // The row at y 0 holds the label, the spinner at x 87, the year label at x 141 and the
            // button at x 171.
            nendoPanel = new CPanel();
            nendoPanel.setLocation(new Point(0, 0));
            nendoPanel.setSize(new Dimension(445, 21));
            nendoPanel.add(nendoItemLabel, null);
            nendoPanel.add(getYearSpinnerPanel(), null);
            nendoPanel.add(getNendoHenkouButton(), null);
            nendoPanel.add(getNendoLabel(), null);
        }
        return nendoPanel;
    }

    /**
     * 年度用スピナーを返します。
     * 
     * @return 年度用スピナー
     */
    protected YearSpinnerPanel getYearSpinnerPanel() {
        if (yearSpinnerPanel == null) {
            yearSpinnerPanel = new YearSpinnerPanel();
            yearSpinnerPanel.setLocation(new Point(87, 0));
            yearSpinnerPanel.setSize(new Dimension(51, 21));
            yearSpinnerPanel.setEnabled(false); // 初期状態では年度は変更できない
            yearSpinnerPanel.setInputRequired(true);
            yearSpinnerPanel.setName(nendoItemLabel.getText());
        }
        return yearSpinnerPanel;
    }

    /**
     * 年度変更ボタンを返します。
     * 
     * @return 年度変更ボタン
     */
    protected CButton getNendoHenkouButton() {
        if (nendoHenkouButton == null) {
            nendoHenkouButton = new CButton();
            nendoHenkouButton.setLocation(new Point(171, 0));
            nendoHenkouButton.setSize(new Dimension(60, 21));
            nendoHenkouButton.setMargin(new Insets(1, 1, 1, 1));
            // One button both starts and commits year editing; the edit-mode methods set a caption
            // that shows which action comes next.
            nendoHenkouButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {


                    // Only the spinner is checked here, so an empty or invalid year keeps the
                    // current mode and no reload runs.
                    getMessageViewer().clear();
                    if (!SwingUtil.verifyStates(getMessageViewer(),
                            new Component[] {getYearSpinnerPanel()})) {
                        SwingUtil.showErrorInfoDialog(getOwnerPanel());
                        return;
                    }

                    // On success, year mode goes to record mode and reloads the records; record
                    // mode goes to year mode.
                    changeEditMode();
                }
            });

        }
        return nendoHenkouButton;
    }

    /**
     * 年度ラベルを返します。
     * 
     * @return 年度ラベル
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setLocation(new Point(141, 0));
            nendoLabel.setSize(new Dimension(30, 20));
            nendoLabel.setMessage("gakkodownload.label.nendo");

        }
        return nendoLabel;
    }

    /**
     * 集計選択パネルを返します。
     * 
     * @return パネル
     */
    protected CPanel getSyukeiSelectPanel() {
        if (syukeiSelectPanel == null) {
            sykeiItemLabel = new CItemLabel();
            sykeiItemLabel.setText(MessageManager.getMessage(getLocale(),
                    "gakkodownload.label.syukei"));

            syukeiSelectPanel = new CPanel();
            // The second row sits at y 27, below the year row, which is 21 high.
            syukeiSelectPanel.setLocation(new Point(0, 27));
            syukeiSelectPanel.setSize(new Dimension(445, 21));
            syukeiSelectPanel.add(sykeiItemLabel, null);
            syukeiSelectPanel.add(getSyukeiSelectComboBox(), null);
        }
        return syukeiSelectPanel;
    }

    /**
     * 集計選択コンボボックスを返します。
     * 
     * @return コンボボックス
     */
    protected CComboBox getSyukeiSelectComboBox() {
        if (syukeiSelectComboBox == null) {
            syukeiSelectComboBox = new CComboBox();
            syukeiSelectComboBox.setLocation(new Point(87, 0));
            syukeiSelectComboBox.setSize(new Dimension(353, 21));
            syukeiSelectComboBox.setName(MessageManager.getMessage(getLocale(),
                    "gakkodownload.label.syukei"));
            syukeiSelectComboBox.setInputRequired(true);

            // Keeps the memo matched to the selected record whenever the selection changes.
            syukeiSelectComboBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    displayMemo();

                }

            });
        }

        return syukeiSelectComboBox;
    }

    /**
     * 編集モードを返します。
     * 
     * @return 編集対象のUI列挙型
     */
    public EDIT_ITEM getEditMode() {
        // Null until clear first runs; because initialize calls clear, a new panel starts in
        // SYUKEI.
        return editMode;
    }

    /**
     * 編集モードを設定します。
     * 
     * @param edit
     *            編集対象のUI列挙型
     */
    public void setEditMode(EDIT_ITEM edit) {
        this.editMode = edit;
    }

    /**
     * 年度を編集します。（集計暦年を編集できないようにします）
     */
    public void editNendoMode() {
        setEditMode(EDIT_ITEM.NENDO);
        // The caption switches to the commit text, so the next click confirms the year.
        getNendoHenkouButton().setText(
                MessageManager.getMessage("gakkodownload.buddon.nendoCommit"));
        getYearSpinnerPanel().setEnabled(true);
        // The combo is disabled so no record can be chosen while the year is still being edited.
        getSyukeiSelectComboBox().setEnabled(false);
    }

    /**
     * 集計暦年を編集します。（年度を編集できないようにします）
     */
    public void editSyukeiMode() {
        setEditMode(EDIT_ITEM.SYUKEI);
        getNendoHenkouButton().setText(
                MessageManager.getMessage("gakkodownload.buddon.nendoChange"));
        getYearSpinnerPanel().setEnabled(false);
        getSyukeiSelectComboBox().setEnabled(true);
        // Reloads for the year now in the spinner, so committing a new year refreshes the record
        // list.
        loadGksyr();
    }

    /**
     * 編集対象のUIを変更します。
     */
    public void changeEditMode() {
        // Any mode other than NENDO, null included, leads to year mode.
        if (this.getEditMode() == EDIT_ITEM.NENDO) {
            editSyukeiMode();
        } else {
            editNendoMode();
        }
    }

    /**
     * 集計暦年を設定します。
     * 
     * @param nendo 年度
     */
    public void setSyukeinen(Integer nendo) {
        // Only sets the spinner; records stay as they are until loadGksyr or editSyukeiMode runs.
        getYearSpinnerPanel().setYear(nendo);
    }

    /**
     * 集計暦年を取得します。
     * 
     * @return 年
     */
    public Integer getSyukeinen() {
        return getYearSpinnerPanel().getYear();
    }

    /**
     * 集計暦年を設定します。
     * 集計暦年コンボボックスで選択されているアイテムを設定します。
     * 
     * @param no 集計暦年
     */
    public void setSyukeino(Integer no) {
        // The index moves in step with syukeirk, whose order matches the combo. The first record
        // whose number equals no is selected, and if none matches the selection is left unchanged.
        // Example: with numbers 3, 5 and 7, passing 5 selects index 1.
        int index = 0;
        for (Gksyr gksyr : syukeirk) {
            if (gksyr.getComp_id().getSyukeino().equals(no)) {
                getSyukeiSelectComboBox().setSelectedIndex(index);
                break;
            }
            index++;
        }

    }

    /**
     * 集計暦年を取得します。
     * 集計暦年コンボボックスで選択されているアイテムを取得します。
     * 
     * @return 選択されている集計暦年
     */
    public Integer getSyukeino() {
        // Index -1, meaning no selection, or an index past the end gives null. With three records,
        // index 2 returns the third record's number.
        int index = getSyukeiSelectComboBox().getSelectedIndex();
        if ((0 <= index) && (index < syukeirk.size())) {
            return syukeirk.get(index).getComp_id().getSyukeino();
        } else {
            return null;
        }
    }

    /**
     * メモラベ―ルを返します。
     * 
     * @return メモラベル
     */

    protected JTextPane getMemoLabel() {
        if (memoLabel == null) {
            memoLabel = new JTextPane();
            memoLabel.setLocation(new Point(457, 6));
            memoLabel.setSize(new Dimension(455, 42));
            // Read-only, with the panel's background, so it reads like a label.
            memoLabel.setEditable(false);
            memoLabel.setBackground(getBackground());

        }

        return memoLabel;

    }

    /**
     * メモペインを返します。
     * 
     * @return メモペイン
     */
    protected CScrollPane getMemoPane() {
        if (memoPane == null) {
            memoPane = new CScrollPane();
            memoPane.setLocation(new Point(457, 6));
            memoPane.setSize(new Dimension(455, 42));
            // Only the pane is added to the panel; it wraps the memo text so long memos can
            // scroll.
            memoPane.setViewportView(getMemoLabel());
        }
        return memoPane;
    }

    /**
     * 対象となる項目の妥当性をチェックします。 妥当性チェック対象となる項目は以下です。
     * <ul>
     * <li>年度スピナー
     * <li>集計コンボボックス
     * </ul>
     * 
     * @return 妥当性チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Checks both the spinner and the combo, which are both marked input-required, and reports
        // to the viewer passed in.
        return SwingUtil.verifyStates(messageViewer, new Component[] {getYearSpinnerPanel(),
                getSyukeiSelectComboBox()});
    }


    /**
     * 集計暦年コンボボックスを更新します。
     */
    @SuppressWarnings("unchecked")
    protected void loadGksyr() {
        
        // Serviceの呼び出し
        GakkoDataDownloadAppService service = (GakkoDataDownloadAppService)
            ApplicationServiceRegistry.getServiceObject(GakkoDataDownloadAppService.class);

        // Assert.state throws when the systemkn key is missing, before any service call.
        EnvProperties prp = UserManager.get().getEnv();
        Assert.state(prp.hasKey(KubunCommon.UNYOU_KINOU, SYSTEMKN_KEY), SYSTEMKN_KEY + "が機能プロパティに設定されていません");
      
        // The records for the spinner's year and the configured system kubun replace the old list
        // before the combo is rebuilt, so listener calls during the rebuild read the new list.
        syukeirk = service.findGakseSyukeiRirekiList(getYearSpinnerPanel().getYear(), prp.getString(KubunCommon.UNYOU_KINOU, SYSTEMKN_KEY));
        
        // Clearing the old items keeps combo indexes in line with the new list.
        getSyukeiSelectComboBox().removeAllItems();

        for (Gksyr gksyr : syukeirk) {
            Date date = gksyr.getSyukeidy();
            
            // フォーマット"yyyy/MM/dd "
            DateFormat df = new SimpleDateFormat("yyyy/MM/dd ");    
         
            String title = df.format(date) + gksyr.getSyukeitl();
            getSyukeiSelectComboBox().addItem(title);
        }

        // The first record is selected only when the list is not empty.
        if (syukeirk.size() > 0) {
            getSyukeiSelectComboBox().setSelectedIndex(0);
        }
        
        // Called directly so the memo is refreshed even when no selection event fired, for example
        // when the list is empty.
        displayMemo();
    }

    /**
     * 選択されている集計暦年レコードのメモを表示します。
     */
    protected void displayMemo() {
        int index = getSyukeiSelectComboBox().getSelectedIndex();
        if ((0 <= index) && (index < syukeirk.size())) {
            getMemoLabel().setText(syukeirk.get(index).getSykememo());
            // Scrolls back to the top so a long memo starts at its first line.
            getMemoPane().getViewport().setViewPosition(new Point(0, 0));
        } else {
            // Blank when no record is selected.
            getMemoLabel().setText("");
        }
    }


    /**
     * 機能プロパティに設定されている学校データ集計処理管理マスタの集計年/集計暦年パネル生成クラスのインスタンスを取得します
     * @return 学校データ集計処理管理マスタの集計年/集計暦年パネル生成クラスのインスタンス
     */
    protected GakkoDataSyukeiknPanelFactory getSyukeiknPanelFactory() {
        // Built once. Assert.state throws if panelCls is missing; otherwise ObjectUtil creates the
        // named class, typed as the factory.
        if (syukeiknPanelFactory == null) {
            EnvProperties prp = UserManager.get().getEnv();
            Assert.state(prp.hasKey(KubunCommon.UNYOU_KINOU,PANEL_FACTORY_CLASS_KEY), PANEL_FACTORY_CLASS_KEY + "が機能プロパティに設定されていません");
            syukeiknPanelFactory = (GakkoDataSyukeiknPanelFactory) 
                ObjectUtil.getInstance(prp.getString(KubunCommon.UNYOU_KINOU, PANEL_FACTORY_CLASS_KEY), GakkoDataSyukeiknPanelFactory.class);
        }
        return syukeiknPanelFactory;
    }

    public CPanel getOwnerPanel() {
        return ownerPanel;
    }

    public void setOwnerPanel(CPanel ownerPanel) {
        this.ownerPanel = ownerPanel;
    }
}
