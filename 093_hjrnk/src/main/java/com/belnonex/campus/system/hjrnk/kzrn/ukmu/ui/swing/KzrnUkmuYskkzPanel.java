/*
 * Provides a tab panel where a Yes/No toggle switches a budget subject setting on or off for a
 * subject, and a three-column grid picks target rows plus one chosen row. edit loads the rows
 * through KzrnUkmuAppService, enables the toggle only for the company named in the user
 * environment and fills the grid. The grid's cell factories append one radio button and one
 * checkbox per row to radioButtonList and checkBoxList, which later code reads by row index.
 * mappingToKzrnUkmuRequest turns grid state into create, update and delete lists, and
 * mappingToRequest and isChanged build on it, so edit must run first.
 */
package com.belnonex.campus.system.hjrnk.kzrn.ukmu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.entity.HYskkz;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.app.KzrnUkmuAppService;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean.KzrnUkmuMappingRequest;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean.KzrnUkmuYskkzRequest;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean.KzrnUkmuYskkzResponse;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuErrorCheckResult;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuMappingRequest;
import com.belnonex.campus.system.hojin.hojn.ukmu.ui.swing.AbstractHojnUkmuAnyPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * radioButtonList and checkBoxList gain one component each time the grid builds a cell and are
 * cleared only in edit, so the code here treats index i in both lists as grid row i; keepHUnkmk is
 * set in edit and read by every mapping path.
 */
public class KzrnUkmuYskkzPanel extends CPanel implements AbstractHojnUkmuAnyPanel, StateChangeChecker, ActionListener,
        StateVerifiable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1411865819859147914L;

    /** 予算科目設定グリッド列幅 */
    private static final int[] COLSIZE = {42, 42, 240};

    /** プロパティ名　会社 */
    private static final String PRP_NAME_KAISYOCD = "kaisyocd";

    /** 選択対象科目設定同士のフィールド */
    private CItemLabel ssnsriItemLabel;

    /** 選択対象科目設定同士のフィールド */
    private ExclusiveButtonGroupPanel ssnsriGroupPanel;

    /** 選択対象科目設定同士 Yes */
    private KubunRadioButton setteiYesRadioButton;

    /** 選択対象科目設定同士 No */
    private KubunRadioButton setteiNoRadioButton;

    /** 予算科目設定スクロールパネル */
    private CTableScrollPane yskkzListScrollPane;

    /** 予算科目設定グリッド */
    private CListTable<KzrnUkmuYskkzResponse> yskkzListTable;

    /** ラジオボタンリスト */
    private List<CRadioButton> radioButtonList = new ArrayList<CRadioButton>();

    /** チェックボックスリスト */
    private List<CCheckBox> checkBoxList = new ArrayList<CCheckBox>();

    /** 保持する科目エンティティ */
    private HUnkmk keepHUnkmk;

    /**
     * デフォルトコンストラクタ
     */
    public KzrnUkmuYskkzPanel() {
        super();
        // Builds the label, toggle and grid through the lazy getters, so later getter calls return
        // these same instances.
        initialize();
    }

    /**
     * 画面初期化.<br />
     */
    protected void initialize() {
        this.add(getSsnsriItemLabel());
        this.add(getSsnsriGroupPanel());
        this.add(getYskkzListScrollPane());
    }

    /**
     * 選択対象科目設定同士ItemLabelを返します。
     * 
     * @return ItemLabel
     */
    protected CItemLabel getSsnsriItemLabel() {
        if (ssnsriItemLabel == null) {
            ssnsriItemLabel = new CItemLabel();
            ssnsriItemLabel.setLocation(new Point(6, 6));
            ssnsriItemLabel.setMessage("kzrnukmu.ilabel.ssnsri");
        }
        return ssnsriItemLabel;
    }

    /**
     * 選択対象科目設定同士GroupPanelを返します。
     * 
     * @return GroupPanel
     */
    protected ExclusiveButtonGroupPanel getSsnsriGroupPanel() {
        if (ssnsriGroupPanel == null) {
            ssnsriGroupPanel = new ExclusiveButtonGroupPanel();
            ssnsriGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            ssnsriGroupPanel.setBounds(new Rectangle(93, 6, 201, 21));
            ssnsriGroupPanel.add(getSetteiYesRadioButton());
            ssnsriGroupPanel.add(getSetteiNoRadioButton());
            // No is the group's default, matching the initial selection set in
            // getSetteiNoRadioButton.
            ssnsriGroupPanel.setDefaultSelectedButton(getSetteiNoRadioButton());
        }
        return ssnsriGroupPanel;
    }

    /**
     * 選択対象科目設定同士Yesボタンの取得
     * 
     * @return Yesボタン
     */
    protected KubunRadioButton getSetteiYesRadioButton() {
        if (setteiYesRadioButton == null) {
            setteiYesRadioButton = new KubunRadioButton();
            setteiYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
            setteiYesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            setteiYesRadioButton.setKubun(KubunHojin.SETTEIKN_YES);
            // Both toggle buttons route to setteiknChangedAction, so a click on either one
            // recomputes grid visibility from the current selection.
            setteiYesRadioButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    setteiknChangedAction();
                }
            });
        }
        return setteiYesRadioButton;
    }

    /**
     * 選択対象科目設定同士Noボタンの取得
     * 
     * @return Noボタン
     */
    protected KubunRadioButton getSetteiNoRadioButton() {
        if (setteiNoRadioButton == null) {
            setteiNoRadioButton = new KubunRadioButton();
            setteiNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
            setteiNoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            setteiNoRadioButton.setKubun(KubunHojin.SETTEIKN_NO);
            setteiNoRadioButton.setSelected(true);
            setteiNoRadioButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    setteiknChangedAction();
                }
            });
        }
        return setteiNoRadioButton;
    }

    /**
     * 予算科目設定スクロールパネル取得
     * 
     * @return 予算科目設定スクロールパネル
     */
    protected CTableScrollPane getYskkzListScrollPane() {
        if (yskkzListScrollPane == null) {
            yskkzListScrollPane = new CTableScrollPane();
            yskkzListScrollPane.setBounds(new Rectangle(93, 33, 342, 192));
            yskkzListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            yskkzListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            yskkzListScrollPane.setViewportView(getYskkzListTable());
        }
        return yskkzListScrollPane;
    }

    /**
     * 予算科目設定グリッド取得
     * 
     * @return 予算科目設定グリッド
     */
    protected CListTable<KzrnUkmuYskkzResponse> getYskkzListTable() {
        if (yskkzListTable == null) {
            yskkzListTable = new CListTable<KzrnUkmuYskkzResponse>();
            // Auto resize is off so the fixed widths from COLSIZE are kept instead of being
            // stretched to fill the viewport.
            yskkzListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            yskkzListTable.setAutoResizeColumnWidth(false);
            yskkzListTable.setRowSelectionAllowed(true);
            yskkzListTable.setColumnSelectionAllowed(false);
            yskkzListTable.setSortable(false);
            yskkzListTable.getTableHeader().setReorderingAllowed(false);
            yskkzListTable.setRowHeight(21);
            yskkzListTable.setTableHeaderHeight(21);

            // Column 0 holds a radio button bound to sykitskn, built by createRadioButton; the
            // creator ignores its row argument, so a component's place in radioButtonList depends
            // only on creation order.
            yskkzListTable.addInputItem("kzrnukmu.columnhead.sykitskn", // 表示するためのキー
                    "sykitskn", // バインドするプロパティ名item
                    new InputComponentCreator<KzrnUkmuYskkzResponse>() {

                        public JComponent create(int row, String propertyName, ItemPropertyOperator<KzrnUkmuYskkzResponse> operator,
                                KzrnUkmuYskkzResponse data) {
                            return createRadioButton(propertyName, data);
                        }
                    });

            // Column 1 holds a checkbox bound to taisy; actionPerformed reads this column by index
            // 1, so inserting a column before it would change that lookup.
            yskkzListTable.addInputItem("kzrnukmu.columnhead.taisyo", // 表示するためのキー
                    "taisy", // バインドするプロパティ名item
                    new InputComponentCreator<KzrnUkmuYskkzResponse>() {

                        public JComponent create(int row, String propertyName, ItemPropertyOperator<KzrnUkmuYskkzResponse> operator,
                                KzrnUkmuYskkzResponse data) {
                            return createCheckBox(propertyName, data);
                        }
                    });

            // Column 2 is display-only and shows codnamR.
            yskkzListTable.addItem("kzrnukmu.columnhead.ssnsri", "codnamR");

            // Widths are applied once all three columns exist, since COLSIZE has one entry per
            // column.
            initializeYskkzListTable();
        }
        return yskkzListTable;
    }

    /**
     * RadioButton生成
     * 
     * @return RadioButton
     * @param propertyName プロパティ名
     * @param data 予算科目設定レスポンス
     */
    protected CRadioButton createRadioButton(String propertyName, KzrnUkmuYskkzResponse data) {
        //ラジオボタンを追加
        CRadioButton radioButton = new CRadioButton();
        radioButton = new CRadioButton();
        // Sized to sit inside the 42-pixel column and the 21-pixel row height set on the grid.
        radioButton.setSize(new Dimension(29, 21));
        radioButton.setHorizontalAlignment(JRadioButton.CENTER);
        // Every row button carries the same TAIHTIKN_YES value; mappingToKzrnUkmuRequest decides
        // each row's stored value from isSelected through getSykitsknValue.
        radioButton.setValue(KubunHojin.TAIHTIKN_YES.getValue());
        radioButton.setMappingPropertyName(propertyName);
        // The panel itself listens, so every row click goes through actionPerformed, which keeps a
        // single row chosen.
        radioButton.addActionListener(this);
        // Appended without regard to row, so list order follows the order in which the grid calls
        // this factory.
        radioButtonList.add(radioButton);
        return radioButton;
    }

    /**
     * CheckBox生成
     * 
     * @return CheckBox
     * @param propertyName プロパティ名
     * @param data 予算科目設定レスポンス
     */
    protected CCheckBox createCheckBox(String propertyName, KzrnUkmuYskkzResponse data) {
        // チェックボックスを追加
        CCheckBox checkBox = new CCheckBox();
        checkBox.setMappingPropertyName(propertyName);
        checkBox.setHorizontalAlignment(JCheckBox.CENTER);
        // Checked maps to Boolean true and unchecked to false for the bound taisy property.
        checkBox.setCheckedValue(true);
        checkBox.setUncheckedValue(false);
        // バインドしたデータからコンポーネントに設定する
        checkBox.mappingFromResponse(data);
        checkBoxList.add(checkBox);
        return checkBox;
    }

    /**
     * 選択対象科目設定同士ChangedAction
     */
    protected void setteiknChangedAction() {
        changeVisibleControls();
    }

    /**
     * コンポーネント表示切り替え
     */
    protected void changeVisibleControls() {
        // Yes only shows the grid; rows keep whatever selections they already had.
        if (getSetteiYesRadioButton().isSelected()) {
            getYskkzListScrollPane().setVisible(true);
        } else {
            // No discards grid state: every row radio is cleared and every checkbox is unlocked
            // and unchecked before hiding, so a later mapping pass sees nothing checked and turns
            // every stored row into a delete. If neither toggle is selected nothing changes.
            if (getSetteiNoRadioButton().isSelected()) {
                for (CRadioButton radioButton : radioButtonList) {
                    radioButton.setSelected(false);
                }
                for (CCheckBox checkBox : checkBoxList) {
                    checkBox.setEnabled(true);
                    checkBox.setSelected(false);
                }
                getYskkzListScrollPane().setVisible(false);
            }
        }
    }

    /**
     * 予算科目設定グリッド初期化
     */
    protected void initializeYskkzListTable() {
        // Called at construction and again after each reload in edit, so the fixed widths are
        // reapplied to the refreshed grid.
        getYskkzListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 保持する科目エンティティを取得します.
     * 
     * @return 科目エンティティ
     */
    protected HUnkmk getKeepHUnkmk() {
        return keepHUnkmk;
    }

    /**
     * 保持する科目エンティティを設定します.
     * 
     * @param keepHUnkmk 科目エンティティ
     */
    protected void setKeepHUnkmk(HUnkmk keepHUnkmk) {
        this.keepHUnkmk = keepHUnkmk;
    }

    /**
     * KzrnUkmuサービスオブジェクトを取得する。
     * 
     * @return KzrnUkmuサービス。
     */
    protected KzrnUkmuAppService getKzrnUkmuAppService() {
        // Looked up from the registry on each call rather than kept in a field.
        return (KzrnUkmuAppService) ApplicationServiceRegistry.getServiceObject(KzrnUkmuAppService.class);
    }

    /**
     * 画面より予算科目設定マッピングリクエストを取得します.
     * 
     * @param request 予算科目設定マッピングリクエスト
     */
    protected void mappingToKzrnUkmuRequest(KzrnUkmuMappingRequest request) {

        // Compares each row's on-screen state with what was loaded: a rowid marks a stored row and
        // sykitskn holds its stored radio state. Example: a stored row with sykitskn YES whose
        // checkbox stays checked but whose radio is now off becomes an update to NO; the same row
        // unchecked becomes a delete; an unchecked row without rowid produces nothing.
        for (int i = 0; i < getYskkzListTable().getRowCount(); i++) {
            CCheckBox checkBox = checkBoxList.get(i);
            CRadioButton radioButton = radioButtonList.get(i);
            KzrnUkmuYskkzResponse response = getYskkzListTable().getData(i);
            if (checkBox.isSelected()) {
                // チェックした項目
                if (response.getRowid() == null) {
                    // DBに存在しない：追加
                    HYskkz hyskkz = new HYskkz();
                    // New rows take company and subject codes from the entity kept by edit and the
                    // code from the row's codeNo, so edit must have run first.
                    hyskkz.setKaisyocd(getKeepHUnkmk().getKaisyocd());
                    hyskkz.setUnkamkcd(getKeepHUnkmk().getUnkamkcd());
                    hyskkz.setSsnsricd(response.getCodeNo());
                    hyskkz.setSykitskn(getSykitsknValue(radioButton.isSelected()));
                    request.getCreateList().add(hyskkz);
                } else if (radioButton.isSelected() && KubunHojin.TAIHTIKN_NO.valueEquals(response.getSykitskn())
                        || (!radioButton.isSelected()) && KubunHojin.TAIHTIKN_YES.valueEquals(response.getSykitskn())) {
                    // DBに存在する且＋選択状態も異なる：更新
                    HYskkz hyskkz = new HYskkz();
                    // Reached only when the radio state differs from the stored sykitskn, since &&
                    // binds tighter than || in the condition above; updateno and rowid identify
                    // the stored row and only sykitskn changes.
                    hyskkz.setSykitskn(getSykitsknValue(radioButton.isSelected()));
                    hyskkz.setUpdateno(response.getUpdateno());
                    hyskkz.setRowid(response.getRowid());
                    request.getUpdateList().add(hyskkz);
                }
            } else {
                // チェックされていない項目 且＋　元々DBに存在する：削除
                if (response.getRowid() != null) {
                    HYskkz hyskkz = new HYskkz();
                    // A delete carries only rowid and updateno; none of the row's codes are sent.
                    hyskkz.setUpdateno(response.getUpdateno());
                    hyskkz.setRowid(response.getRowid());
                    request.getDeleteList().add(hyskkz);
                }
            }
        }

    }

    /**
     * 選択状態に応じた区分値を返します。
     * 
     * @param selected boolean
     * @return String
     */
    protected String getSykitsknValue(boolean selected) {
        if (selected) {
            return KubunHojin.TAIHTIKN_YES.getValue();
        }
        return KubunHojin.TAIHTIKN_NO.getValue();
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.system.hojin.hojn.ukmu.ui.swing.AbstractHojnUkmuAnyPanel#edit(com.belnonex.campus.domain.entity.HUnkmk)
     */
    @Override
    public void edit(HUnkmk hunkmk) {
        // Cleared before the reload so the cell factories refill both lists from index 0 for the
        // new rows; leftover components would shift every row index.
        checkBoxList.clear();
        radioButtonList.clear();
        this.setKeepHUnkmk(hunkmk);

        KzrnUkmuYskkzRequest request = new KzrnUkmuYskkzRequest();
        request.setKaisyocd(hunkmk.getKaisyocd());
        request.setUnkamkcd(hunkmk.getUnkamkcd());

        // 予算科目設定リストを取得
        List<KzrnUkmuYskkzResponse> responseList = getKzrnUkmuAppService().findKzrnUkmuYskkzList(request);

        // Each load starts at No; Yes is selected below only if a stored row exists.
        getSetteiNoRadioButton().setSelected(true);

        // 情報系の会社のみ予算科目設定可否
        EnvProperties env = UserManager.get().getEnv();
        // If the environment has no such property the null default never equals the subject's
        // company code, so both toggles are disabled.
        String kaisyocd = env.getString(KubunCommon.UNYOU_KANZAI, PRP_NAME_KAISYOCD, null);
        if (!hunkmk.getKaisyocd().equals(kaisyocd)) {
            getSetteiNoRadioButton().setEnabled(false);
            getSetteiYesRadioButton().setEnabled(false);
        } else {
            getSetteiNoRadioButton().setEnabled(true);
            getSetteiYesRadioButton().setEnabled(true);
        }
        // 登録済みのデータがあれば設定ありにする
        for (KzrnUkmuYskkzResponse response : responseList) {
            // A non-empty rowid means the row is already stored; one such row is enough to switch
            // to Yes.
            if (StringUtil.notEmpty(response.getRowid())) {
                getSetteiYesRadioButton().setSelected(true);
                break;
            }
        }
        getYskkzListTable().setDataList(responseList);

        // The setSelected calls above fire no action events, so visibility is applied here
        // explicitly; with No selected this also clears every row radio and checkbox just built.
        changeVisibleControls();
        initializeYskkzListTable();
        // 選択済みの行のチェックボックスは変更不可にする
        for (int i = 0; i < getYskkzListTable().getRowCount(); i++) {
            // Only the first row whose radio is on gets locked, in line with actionPerformed,
            // which leaves a single radio selected after each click.
            if (radioButtonList.get(i).isSelected()) {
                checkBoxList.get(i).setEnabled(false);
                break;
            }
        }
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.system.hojin.hojn.ukmu.ui.swing.AbstractHojnUkmuAnyPanel#existCheck(com.belnonex.campus.system.hojin
     * .hojn.ukmu.bean.HojnUkmuMappingRequest)
     */
    @Override
    public List<HojnUkmuErrorCheckResult> existCheck(HojnUkmuMappingRequest request) {
        // This tab adds no existence errors; a new empty list is returned on each call.
        return new ArrayList<HojnUkmuErrorCheckResult>();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.hojn.ukmu.ui.swing.AbstractHojnUkmuAnyPanel#getTabName()
     */
    @Override
    public String getTabName() {
        return MessageManager.getMessage("kzrnukmu.tabtitle.yskkz");
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.system.hojin.hojn.ukmu.ui.swing.AbstractHojnUkmuAnyPanel#mappingToRequest(com.belnonex.campus.system.
     * hojin.hojn.ukmu.bean.HojnUkmuMappingRequest)
     */
    @Override
    public void mappingToRequest(HojnUkmuMappingRequest request) {
        // The shared request keeps one KzrnUkmuMappingRequest under the SYSTEM_KZ key; it is
        // created with the kept entity on first use and reused afterwards, so repeated calls
        // append to the same create, update and delete lists.
        if (!request.getOriginalMap().containsKey(KubunCommon.SYSTEM_KZ.getValue())) {
            KzrnUkmuMappingRequest map = new KzrnUkmuMappingRequest();
            map.setHUnkmk(getKeepHUnkmk());
            request.getOriginalMap().put(KubunCommon.SYSTEM_KZ.getValue(), map);
        }
        // The cast assumes that any value already stored under this key is a
        // KzrnUkmuMappingRequest.
        mappingToKzrnUkmuRequest((KzrnUkmuMappingRequest) request.getOriginalMap().get(KubunCommon.SYSTEM_KZ.getValue()));
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        boolean result = false;
        // 画面の内容から追加・更新・削除の対象を集める
        KzrnUkmuMappingRequest request = new KzrnUkmuMappingRequest();
        // A throwaway request is filled by the same comparison used for saving, so the panel
        // counts as changed exactly when saving would send at least one create, update or delete.
        request.setHUnkmk(getKeepHUnkmk());
        mappingToKzrnUkmuRequest(request);
        if (request.getCreateList().size() > 0 || request.getUpdateList().size() > 0 || request.getDeleteList().size() > 0) {
            result |= true;
        }
        return result;
    }

    /*
     * (非 Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // The source is a row radio from createRadioButton, the only components this panel
        // registers itself on.
        if (((CRadioButton) e.getSource()).isSelected()) {
            // The row comes from the grid's current selection, and column 1 holds that row's
            // checkbox.
            CCheckBox checkbox = (CCheckBox) getYskkzListTable().getValueAt(getYskkzListTable().getSelectedRow(), 1);
            for (CCheckBox comp : checkBoxList) {
                comp.setEnabled(true);
            }
            // リストにあるラジオを取って置くと選択できない
            for (CRadioButton radioButton : radioButtonList) {
                // Clearing every radio, the source included, leaves none selected; the source is
                // turned back on below.
                radioButton.setSelected(false);
            }
            // The chosen row must also be a target, so its checkbox is forced on and locked until
            // another row is chosen and the loop above unlocks it.
            checkbox.setSelected(true);
            checkbox.setEnabled(false);
        }
        ((CRadioButton) e.getSource()).setSelected(true);
        // The line above reselects the source even when the click turned it off, so clicking the
        // chosen row again cannot clear the choice; repaint shows the cell components' new states.
        getYskkzListTable().repaint();
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // With Yes on, at least one row radio must be selected, otherwise an error naming the
        // radio column heading is added and false is returned; with No on, nothing is checked.
        if (getSetteiYesRadioButton().isSelected()) {
            for (CRadioButton radioButton : radioButtonList) {
                if (radioButton.isSelected()) {
                    return true;
                }
            }
            MessageUtil.addErrorMessage(messageViewer, null, MessageManager.getMessage("kzrnukmu.input.required.message"),
                    new Object[] {"kzrnukmu.columnhead.sykitskn"});
            return false;
        }
        return true;
    }
}
