/*
 * A Swing screen for assigning evaluations to one evaluation group, working in two modes that the
 * enabled state of the group combo box tells apart. In condition mode the user picks a group and
 * presses the commit button; the panel then loads every evaluation, splits them into unassigned
 * and assigned lists in a two-table TargetPanel, and switches to edit mode. In edit mode the
 * update button runs the existence, bonus-range and cancellation checks, asks for confirmation and
 * saves the assigned list through the group service. The cancel action returns to condition mode
 * while keeping the chosen group.
 */
package com.belnonex.campus.system.kyomu.crcl.hgru.ui.swing;

import com.belnonex.campus.domain.Hykkg;
import com.belnonex.campus.domain.HykkgPK;
import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.domain.crclm.app.HyokaAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.kyomu.crcl.hgru.app.CrclHgruAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * 
 * CAMPUSPLAN教務システム クラブ・サークル評価グループ
 * 
 * 　クラブ・サークル評価グループパネルクラスです。
 */
public class CrclHgruPanel extends CPanel implements StateVerifiable {
    
    /** SerialVersionUID */
    private static final long serialVersionUID = 3976039074390726410L;
    
    /** 定期固定フラグのプロパティ名 */
    private static final String PROPERTYNAME_TEIKI = "teikiflg";
    
    /** 追試固定フラグのプロパティ名 */
    private static final String PROPERTYNAME_TSUISI = "tuisiflg";
    
    /** 再試固定フラグのプロパティ名 */
    private static final String PROPERTYNAME_SAISI = "saisiflg";

    /** タブ */
    private CTabbedPane mainTabbedPane = null;
    
    /**
     * Every component field starts null and is built on first call of its getter, so other code
     * must reach components through the getters, never through the fields.
     */
    private CPanel mainPanel = null;
    private CItemLabel hykgrpcdItemLabel = null;
    private CodeComboBox hykgrpcdComboBox = null;
    private CButton conditionCommitButton = null;
    private CButton cancelButton = null;
    private CButton updateButton = null;
    private CPanel hykkgInfoPanel = null;
    private TargetPanel<Hykkg> hykkgTargetPanel = null;

    /**
     * コンストラクタ
     */
    public CrclHgruPanel() {
        super();
        // The whole component tree is built here, because adding the tab pane makes its getter
        // create the main panel and every child through their own getters.
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        // After this add, the panel is put into condition mode, which disables the list area and
        // the update and cancel buttons until a group is committed.
        this.add(getMainTabbedPane(), null);
        
        // 初期コンポーネントの状態設定
        setInitComponentEnableAndVisible(false);
    }

    /**
     * 初期状態のコンポーネントの状態を設定します。
     * @param enabled 活性状態
     */
    protected void setInitComponentEnableAndVisible(boolean enabled) {
        // With false the combo and commit button are active and the list area, update and cancel
        // are off; with true it is the reverse. verify() reads the combo's enabled state to choose
        // which checks to run, so this method also sets the verification mode.
        getHykgrpcdComboBox().setEnabled(!enabled);
        getConditionCommitButton().setEnabled(!enabled);
        getHykkgInfoPanel().setEnabled(enabled);
        getHykkgTargetPanel().setVisible(enabled);
        getUpdateButton().setEnabled(enabled);
        getCancelButton().setEnabled(enabled);
    }

    /**
     * タブを取得します。
     * @return タブコンポーネント
     */
    protected CTabbedPane getMainTabbedPane() {
        // Built once; later calls return the same tab pane, holding the main panel as its single
        // tab.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("crclhgru.title.tab", null, 
                    getMainPanel(), null);
            mainTabbedPane.setEnabledComponent(getMainPanel(), true);
        }
        return mainTabbedPane;
    }

    /**
     * メインパネルを取得します。
     * @return メインパネルコンポーネント
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.setSize(new Dimension(950, 573));
            mainPanel.setLocation(new Point(1, 0));
            mainPanel.setBevelBorder(true);
            
            // Adding the info panel here also creates the TargetPanel and its tables, through
            // getHykkgInfoPanel.
            mainPanel.add(getHykgrpcdItemLabel(), null);
            mainPanel.add(getHykgrpcdComboBox(), null);
            mainPanel.add(getConditionCommitButton(), null);
            mainPanel.add(getHykkgInfoPanel(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getUpdateButton(), null);
        }
        return mainPanel;
    }

    /**
     * 評価グループラベルコンポーネントを取得します。
     * @return 評価グループラベルコンポーネント
     */
    protected CItemLabel getHykgrpcdItemLabel() {
        if (hykgrpcdItemLabel == null) {
            hykgrpcdItemLabel = new CItemLabel();
            hykgrpcdItemLabel.setLocation(new Point(9, 9));
            // The label text comes from a message key, and the combo box below copies it as its
            // component name.
            hykgrpcdItemLabel.setMessage("crclhgru.ilabel.hykgrpcd");
        }
        return hykgrpcdItemLabel;
    }

    /**
     * 評価グループコンボボックスを取得します。
     * @return 評価グループコンボボックス
     */
    protected CodeComboBox getHykgrpcdComboBox() {
        if (hykgrpcdComboBox == null) {
            hykgrpcdComboBox = new CodeComboBox();
            hykgrpcdComboBox.setLocation(new Point(96, 9));
            hykgrpcdComboBox.setSize(new Dimension(141, 21));
            // Marks a choice as mandatory; in condition mode verify() passes this combo to
            // SwingUtil.verifyStates.
            hykgrpcdComboBox.setInputRequired(true);
            hykgrpcdComboBox.setCodeCategory(KubunKyomu.CODE_HYOKAGROUP);
            hykgrpcdComboBox.setCodeDisplayType((DisplayType) CodeDisplayType.CODNAM_C);
            hykgrpcdComboBox.setMappingToItemPropertyName("hykgrpcd");
            // Calling the label getter here makes sure the label exists before its text is read,
            // whatever order the getters run in.
            hykgrpcdComboBox.setName(getHykgrpcdItemLabel().getText());
            // With a blank first entry the combo can be left with no selection, in which case
            // getSelectedHykkgcd returns null.
            hykgrpcdComboBox.setDisplayFirstEmptyItem(true);  // 先頭をブランクにする。
        }
        return hykgrpcdComboBox;
    }

    /**
     * 条件確定ボタンを取得します。
     * @return 条件確定ボタンコンポーネント
     */
    protected CButton getConditionCommitButton() {
        if (conditionCommitButton == null) {
            conditionCommitButton = new CButton();
            conditionCommitButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage(getLocale(), "crclhgru.img.input"))));
            conditionCommitButton.setSize(new Dimension(21, 21));
            conditionCommitButton.setLocation(new Point(243, 9));
            // The button only starts the commit flow; the checks and loading happen in
            // execConditionCommitAction.
            conditionCommitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 条件確定処理
                    execConditionCommitAction();
                }
            });
        }
        return conditionCommitButton;
    }

    /**
     * 条件確定時の処理を実行します。
     */
    protected void execConditionCommitAction() {
        // 検証
        if (!verify(getMessageViewer())) {
            // The combo is still enabled at this point, so verify() checks only the group
            // selection; on failure nothing is loaded and the mode stays unchanged.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        // クラブ・サークル評価の検索
        List<Hyoka> list = findHyokaList();
        
        // 評価グループ設定の評価を設定、件数確認
        setHykkgList(list);
        
        // コンポーネントを活性、可視にする。
        setInitComponentEnableAndVisible(true);
    }

    /**
     * クラブ・サークル評価リストを検索します。
     * @return クラブ・サークル評価リスト
     */
    protected List<Hyoka> findHyokaList() {
        // 検証の結果、選択されている場合のみとなる。
        Assert.isTrue(getHykgrpcdComboBox().isSelected());
        
        // 評価の検索
        return getHyokaService().findHyokaListByHykgrpcd(getSelectedHykkgcd());
    }

    /**
     * 評価テーブルを設定します。
     * @param hyokaList 評価エンティティのリスト
     */
    protected void setHykkgList(List<Hyoka> hyokaList) {
        // Built from the group's own evaluations and used only as a lookup of codes; a code listed
        // twice collapses into one entry.
        Map<String, Hyoka> hyokacdMap = new HashMap<String, Hyoka>();
        for (Hyoka hyoka : hyokaList) {
            hyokacdMap.put(hyoka.getHyoukacd(), hyoka);
        }
        
        // 全画面表示候補はすべて未割当。評価エンティティで存在するものは割当済みとする。
        List<Hykkg> notTargetList = new ArrayList<Hykkg>();
        List<Hykkg> targetList = new ArrayList<Hykkg>();
        // Every evaluation from findAllList goes into exactly one of the two lists. For example,
        // with all codes A, B, C and the group holding B, the target list gets B and the other
        // list gets A and C. A group evaluation missing from findAllList is not shown at all.
        for (Hyoka hyoka : getHyokaService().findAllList()) {
            Hykkg hykkg = new Hykkg();
            // Each row gets a fresh key pairing the selected group code with the evaluation code;
            // the tables read the code column from this key.
            hykkg.setComp_id(new HykkgPK(getSelectedHykkgcd(), hyoka.getHyoukacd()));
            hykkg.setHyoka(hyoka);
            if (hyokacdMap.containsKey(hyoka.getHyoukacd())) {
                targetList.add(hykkg);
            } else {
                notTargetList.add(hykkg);
            }
        }
        
        // ソートする
        Collections.sort(notTargetList, new HykkgListComparator());
        // Both lists use the same ordering: sort number first, evaluation code on ties, and rows
        // with no sort number last.
        Collections.sort(targetList, new HykkgListComparator());

        // TableModelに設定
        getHykkgTargetPanel().getNotTargetListTable().setDataList(notTargetList);
        getHykkgTargetPanel().getTargetListTable().setDataList(targetList);
        // Runs after both lists are set, so the panel's state follows the new row counts.
        getHykkgTargetPanel().changeStateByCount();
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Clearing first means the viewer holds only the messages from this run.
        messageViewer.clear();
        // An enabled combo means condition mode, and only the selection is checked; a disabled
        // combo means a group is committed, and the full update checks run.
        if (getHykgrpcdComboBox().isEnabled()) {
            // 条件指定の場合
            result &= SwingUtil.verifyStates(messageViewer, new Component[]{getHykgrpcdComboBox()});
        } else {
            // 確定処理の場合
            result &= verifyUpdate(messageViewer);
        }
        return result;
    }

    /**
     * 確定処理の検証を行います。
     * @param messageViewer メッセージビューア
     * @return 検証結果
     */
    protected boolean verifyUpdate(MessageViewer messageViewer) {
        // Each check is combined with &=, which does not short-circuit, so every check runs and
        // adds its own message even after an earlier one has failed.
        boolean result = true;
        // 存在チェックをする。追試・再試チェックの前に前提チェックとして行う。
        result &= verifyExists(messageViewer);
        // The same overlap check runs three times, once for each exam kind, each using its own
        // flag property on the evaluation.
        result &= verifyTokten(messageViewer, KubunKyomu.TSUISAISI_TEIKI, PROPERTYNAME_TEIKI);
        result &= verifyTokten(messageViewer, KubunKyomu.TSUISAISI_TSUISI, PROPERTYNAME_TSUISI);
        result &= verifyTokten(messageViewer, KubunKyomu.TSUISAISI_SAISI, PROPERTYNAME_SAISI);
        result &= verifyiTorikeshi(messageViewer);
        return result;
    }

    /**
     * 存在チェックをします。
     * @param messageViewer メッセージビューア
     * @return 検証結果
     */
    protected boolean verifyExists(MessageViewer messageViewer) {
        // The service returns the evaluation codes that exist for the selected group. Any of those
        // codes left in the unassigned list cannot be removed, so the check fails.
        List<String> hyoukacdList = getCrclHgruService().existsHyoukacd(getSelectedHykkgcd());
        for (Hykkg notTargetHykkg : getHykkgTargetPanel().getNotTargetListTable().getDataList()) {
            // もし存在するなら、未割当画面であれば削除できないためエラー
            if (hyoukacdList.contains(notTargetHykkg.getHyoka().getHyoukacd())) {
                MessageUtil.addErrorMessage(messageViewer, null, MessageManager.getMessage("crclhgru.msg.updateexistsrisyuerror"));
                // Stops at the first such row, so only one message is added however many rows
                // conflict.
                return false;
            }
        }
        return true;
    }

    /**
     * 追試・再試・定期のチェックを行います。
     * @param tuisaikn 対象の区分
     * @param property 判断用プロパティ名
     * @return 検証結果
     */
    protected boolean verifyTokten(MessageViewer messageViewer, Kubun tuisaikn, String property) {
        // Compares each pair once (i less than j), so n rows need n(n-1)/2 comparisons. Rows are
        // read in view order through getViewData, while the row count comes from the data list.
        List<Hykkg> targetHykkgList = getHykkgTargetPanel().getTargetListTable().getDataList();
        for (int i = 0; i < targetHykkgList.size(); i++) {
            Hyoka hyoka1 = ((Hykkg) getHykkgTargetPanel().getTargetListTable().getViewData(i)).getHyoka();
            
            // 特典対象で、かつ対象フラグが立っているなら対象
            if (!isCheckTokten(hyoka1, property)) {
                // A row takes part only when isCheckTokten is false, that is, it has a bonus start
                // or end value and its flag equals TAISYOU_YES; the inner loop applies the same
                // filter to the second row.
                for (int j = i + 1; j < targetHykkgList.size(); j++) {
                    // 同上の条件判定
                    Hyoka hyoka2 = ((Hykkg) getHykkgTargetPanel().getTargetListTable().getViewData(j)).getHyoka();
                    
                    // 1. 特典対象で、かつ対象フラグが立っているなら
                    // 2. 開始終了値が重複するなら
                    if (!isCheckTokten(hyoka2, property) && checkRangeTokuten(hyoka1, hyoka2)) {
                        // Stops at the first overlapping pair; the message carries the name of the
                        // exam kind being checked.
                        MessageUtil.addErrorMessage(messageViewer, null, MessageManager.getMessage("crclhgru.title.errortokten", tuisaikn.getName()));
                        return false;
                    }
                }
            }
        }
        return true;
    }
    
    /**
     * チェック対象外かどうか判定します。
     * @param hyoka チェック対象の評価エンティティ
     * @param property 判定用プロパティ名
     * @return result <code>true</code>の場合、特典対象でないか対象フラグが立っていない評価
     */
    protected boolean isCheckTokten(Hyoka hyoka, String property) {
        // 特典対象でないもしくは対象フラグが立っていない
        return isNotTokutenHyoka(hyoka) || !KubunCommon.TAISYOU_YES.valueEquals((String)PropertyUtil.getProperty(hyoka, property, String.class));
    }
    
    /**
     * 引数の評価エンティティが特典対象でないかを判定します。
     * 特典開始／終了に入力の無いものが特典対象でない評価となる。
     * @param hyoka 評価エンティティ
     * @return result <code>true</code>の場合、特典対象でない評価
     */
    protected boolean isNotTokutenHyoka(Hyoka hyoka) {
        // Only a row with both values missing counts as having no bonus; a row with just one value
        // set is treated as a bonus row.
        return hyoka.getToktenF() == null && hyoka.getToktenT() == null;
    }
    
    /**
     * 特典開始・終了の重複の有無を判定します。
     * @param hyoka1 評価エンティティ1
     * @param hyoka2 評価エンティティ2
     * @return result <code>true</code>の場合、範囲が重複する場合
     */
    protected boolean checkRangeTokuten(Hyoka hyoka1, Hyoka hyoka2) {
        // The two ranges overlap when each one ends at or after the other's start, and the bounds
        // are inclusive. For example, 0–59 and 60–79 do not overlap because 59 < 60, while 0–60
        // and 60–79 do, since 60 ≥ 60 holds both ways.
        if (hyoka2.getToktenT().compareTo(hyoka1.getToktenF()) >= 0 &&
                hyoka1.getToktenT().compareTo(hyoka2.getToktenF()) >= 0) {
            return true;
        }
        return false;
    }
    
    /**
     * 取消科目の重複をチェックをします。
     * @param messageViewer メッセージビューア
     * @return 検証結果
     */
    protected boolean verifyiTorikeshi(MessageViewer messageViewer) {
        List<Hykkg> targetHykkgList = getHykkgTargetPanel().getTargetListTable().getDataList();
        
        // 取消区分のみ重複を許さない
        int torikeshiCount = 0;
        // Zero or one assigned evaluation with the cancellation grade is allowed; the check fails
        // as soon as a second one is counted.
        for (Hykkg hykkg : targetHykkgList) {
            if (KubunKyomu.SEISEKI_TORIKESI.valueEquals(hykkg.getHyoka().getSeisekkn())) {
                if (++torikeshiCount > 1) {
                    MessageUtil.addErrorMessage(
                            messageViewer, null, MessageManager.getMessage("crclhgru.title.errortorikeshi"));
                    return false;
                }
            }
        }

        return true;
    }
    
    /**
     * 条件解除ボタンを取得します。
     * @return 条件解除ボタンコンポーネント
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(699, 513));
            // The CANCEL attribute comes from the framework; the click action itself is
            // cancelAction.
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * キャンセル時の処理を実行します。
     * <p>評価グループコンボの選択以外を初期化します。</p>
     */
    protected void cancelAction() {
        // Switches back to condition mode first, which turns the combo on again.
        setInitComponentEnableAndVisible(false);
        // The code is read before clear() so that it can be put back into the combo afterwards.
        String hykgrpcd = getSelectedHykkgcd();
        clear();
        getHykgrpcdComboBox().setSelectedCode(hykgrpcd);
    }
    
    /**
     * 確定ボタンを取得します。
     * @return 確定ボタンコンポーネント
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 513));
            // This handler runs the update flow in updateAction.
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 評価関連情報パネルを取得します。
     * @return 評価関連情報パネルコンポーネント
     */
    protected CPanel getHykkgInfoPanel() {
        if (hykkgInfoPanel == null) {
            hykkgInfoPanel = new CPanel();
            hykkgInfoPanel.setLocation(new Point(9, 36));
            hykkgInfoPanel.setSize(new Dimension(925, 469));
            hykkgInfoPanel.setTitleLetterMessage("crclhgru.title.hykkginfo");
            // The TargetPanel is the info panel's only child; enabling or disabling the info panel
            // is how the mode switch reaches the list area.
            hykkgInfoPanel.add(getHykkgTargetPanel(), null);
        }
        return hykkgInfoPanel;
    }

    /**
     * 評価関連情報を取得します。
     * @return 評価関連情報コンポーネント
     */
    protected TargetPanel<Hykkg> getHykkgTargetPanel() {
        if (hykkgTargetPanel == null) {
            hykkgTargetPanel = new TargetPanel<>(
                    907, 439, 115, false, new String[]{"hyoka.sortNo", "hyoka.hyoukacd"});
            hykkgTargetPanel.setLocation(new Point(12, 15));
            
            // 表示項目の追加
            hykkgTargetPanel.getNotTargetListTable().addItem("crclhgru.label.hyoukacd", "comp_id.hyoukacd");
            hykkgTargetPanel.getNotTargetListTable().addItem("crclhgru.label.hyknamR", "hyoka.hyknamR");
            hykkgTargetPanel.getNotTargetListTable().addItem("crclhgru.label.toktenF", "hyoka.toktenF");
            hykkgTargetPanel.getNotTargetListTable().addItem("crclhgru.label.toktenT", "hyoka.toktenT");
            // The acquisition and grade columns show the short name of their Kubun value, not the
            // raw code.
            hykkgTargetPanel.getNotTargetListTable().addKubunItem("crclhgru.label.syutokkn", "hyoka.syutokkn", KubunKyomuCategory.SYUTOKU, KubunDisplayType.SHORT_NAME);
            hykkgTargetPanel.getNotTargetListTable().addKubunItem("crclhgru.label.seisekkn", "hyoka.seisekkn", KubunKyomuCategory.SEISEKI, KubunDisplayType.SHORT_NAME);
            hykkgTargetPanel.getNotTargetListTable().addItem("crclhgru.label.sortNo", "hyoka.sortNo");
            hykkgTargetPanel.getTargetListTable().addItem("crclhgru.label.hyoukacd", "comp_id.hyoukacd");
            hykkgTargetPanel.getTargetListTable().addItem("crclhgru.label.hyknamR", "hyoka.hyknamR");
            hykkgTargetPanel.getTargetListTable().addItem("crclhgru.label.toktenF", "hyoka.toktenF");
            hykkgTargetPanel.getTargetListTable().addItem("crclhgru.label.toktenT", "hyoka.toktenT");
            hykkgTargetPanel.getTargetListTable().addKubunItem("crclhgru.label.syutokkn", "hyoka.syutokkn", KubunKyomuCategory.SYUTOKU, KubunDisplayType.SHORT_NAME);
            hykkgTargetPanel.getTargetListTable().addKubunItem("crclhgru.label.seisekkn", "hyoka.seisekkn", KubunKyomuCategory.SEISEKI, KubunDisplayType.SHORT_NAME);
            hykkgTargetPanel.getTargetListTable().addItem("crclhgru.label.sortNo", "hyoka.sortNo");
            // By this point the field is already set, so the getter calls inside
            // initHykkgTargetPanel return this same instance and do not build it again.
            initHykkgTargetPanel();
        }
        return hykkgTargetPanel;
    }

    /**
     * 評価の評価グループ関連情報を初期化します。
     * <p>対象外、対象のテーブルのリストを初期化します。</p>
     */
    protected void initHykkgTargetPanel() {
        // 対象外、対象リストに空のリストを設定する。
        getHykkgTargetPanel().getNotTargetListTable().setDataList(new ArrayList<Hykkg>());
        // Both tables start with empty mutable lists, so the tables have data lists before any
        // group is committed.
        getHykkgTargetPanel().getTargetListTable().setDataList(new ArrayList<Hykkg>());
        
        // 初期表記のない状態に。
        getHykkgTargetPanel().setInitializeDataLists();
    }

    /**
     * 評価グループコンボで選択されている評価グループコードを取得します。
     * @return 評価グループコード
     */
    protected String getSelectedHykkgcd() {
        // Returns null when the blank first entry is selected; callers after a passed verification
        // assume a selection.
        if (!getHykgrpcdComboBox().isSelected()) {
            return null;
        }
        // The code number comes from the composite key of the selected code entity.
        return getHykgrpcdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 確定時の処理を実行します。
     */
    protected void updateAction() {
        // 検証
        if (!verify(getMessageViewer())) {
            // After a commit the combo is disabled, so this verify() runs the full update checks,
            // not just the selection check.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        // 確定確認
        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("crclhgru.msg.updateD"),
                MessageManager.getMessage("crclhgru.title.updateD"),
                JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, returns without saving; after a
        // save the panel calls cancelAction and goes back to condition mode with the same group
        // selected.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        
        // 更新
        getCrclHgruService().updateHykkg(getSelectedHykkgcd(), getHykkgTargetPanel().getTargetListTable().getDataList());
        
        // 完了メッセージ
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("crclhgru.msg.updateresultD"),
                MessageManager.getMessage("crclhgru.title.updateresultD"), JOptionPane.INFORMATION_MESSAGE);
        
        // キャンセル処理を呼ぶ
        cancelAction();
    }
    
    /**
     * クラブ・サークル評価サービスクラスを取得します。
     * @return クラブ・サークル評価サービスクラス
     */
    protected HyokaAppService getHyokaService() {
        // The service is looked up from the registry on every call, not kept in a field.
        return (HyokaAppService) ApplicationServiceRegistry.getServiceObject(HyokaAppService.class);
    }
    
    /**
     * クラブ・サークル評価グループサービスクラスを取得します。
     * @return クラブ・サークル評価グループサービスクラス
     */
    protected CrclHgruAppService getCrclHgruService() {
        // The group service is also looked up each call; it serves both the existence lookup and
        // the final update.
        return (CrclHgruAppService) ApplicationServiceRegistry.getServiceObject(CrclHgruAppService.class);
    }
    
    /**
     * 評価設定のListをソート優先、同点の場合は評価コード順でソートします。
     */
    protected static class HykkgListComparator implements Comparator<Hykkg>, Serializable {
        /**
         * The comparator stores no state, so the serial id covers only the class itself.
         */
        private static final long serialVersionUID = 4389757187426573176L;
        
        /**
         * 優先順を比較します。
         * <p>
         * 双方null→評価コード順。
         * 一方がnull→null以外を優先。
         * それ以外→優先順位順
         * </p>
         * @param hykkg1 評価設定1
         * @param hykkg2 評価設定2
         * @return 同じなら0
         */
        public int compare(Hykkg hykkg1, Hykkg hykkg2) {
            // 両方nullの場合は評価コード順に
            if (hykkg1.getHyoka().getSortNo() == null &&
                    hykkg2.getHyoka().getSortNo() == null) {
                // When neither row has a sort number, the evaluation code alone decides the order.
                return hykkg1.getHyoka().getHyoukacd().compareTo(hykkg2.getHyoka().getHyoukacd());
            }
            
            // 一方がnullの場合はnullを後ろに並べる。
            if (hykkg1.getHyoka().getSortNo() == null) {
                // A missing sort number sorts after any present one. For example, sort numbers 2,
                // none and 1 order as 1, 2, none.
                return 1;
            }
            if (hykkg2.getHyoka().getSortNo() == null) {
                return -1;
            }
            int result = hykkg1.getHyoka().getSortNo().compareTo(hykkg2.getHyoka().getSortNo());
            if (result == 0) {
                // Equal sort numbers fall back to the evaluation code, so rows with the same sort
                // number still get a fixed order.
                return hykkg1.getHyoka().getHyoukacd().compareTo(hykkg2.getHyoka().getHyoukacd());
            }
            return result;
        }
    }
}
