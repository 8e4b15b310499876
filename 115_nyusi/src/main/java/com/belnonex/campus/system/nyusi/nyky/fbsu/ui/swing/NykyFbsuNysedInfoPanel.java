/*
 * Shows one row of controls for choosing an admission year, a selection group and an admission
 * code, and keeps the three in step. In NYSED state the year spinner is locked and both combos are
 * active. The change button moves to NENDO state, where the spinner is unlocked and the combos are
 * cleared and disabled. Pressing it again commits the year and reloads the group list from
 * NykeiInfoAppService and the code list for that group and year. A new group selection reloads the
 * code list. mappingToRequest copies the year and the chosen code onto a request, and verify fails
 * while a year edit is still open.
 */
package com.belnonex.campus.system.nyusi.nyky.fbsu.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NSdgrp;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;
import com.belnonex.campus.system.nyusi.common.app.NykeiInfoAppService;
import com.belnonex.campus.system.nyusi.common.ui.swing.NysedComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

/**
 * 入試基本情報　入力候補パネル.
 * <p>
 * <b>使い方：</b>
 * <p>
 * 自パネルを追加するようにします。
 * </p>
 */
public class NykyFbsuNysedInfoPanel extends CPanel implements StateClearable,
    RequestMapper, StateVerifiable {
    private static final long serialVersionUID = 406358570993458854L;
    private CItemLabel nyNendoLabel;
    private CItemLabel nysedGrpCdLabel;
    private CItemLabel nysedCdLabel;
    private NyusinenNendoPanel nendoYearSpinner;
    private CButton changeButton;
    private BeanListComboBox<NSdgrp> nysedGrpBeanListComboBox;
    private NysedComboBox nysedComboBox;
    /**
     * Group beans from the last load; also the bean list handed to the group combo.
     */
    private List<NSdgrp> nysedGrpList;

    /**
     * Tracks which part of the row is being edited; changeOperationType flips between the two
     * values.
     */
    public enum EDIT_ITEM {
        /** 入試区分の選択中 */
        NYSED,
        /** 年次の入力中 */
        NENDO
    }

    /**
     * Group code the code list was last built for; selectNysedGrp compares against it to skip
     * redundant reloads.
     */
    private String sedgrpCd;
    /**
     * Set only through its setter, which changeOperationType calls with null when a year is
     * committed.
     */
    private String nyusedCd;
    /**
     * True when the last group lookup returned at least one group; setEnabled(true) uses it to
     * keep an empty group combo disabled.
     */
    private boolean isNysedGrpList;
    /**
     * Committed year used for both lookups; while in NENDO state it can differ from what the
     * spinner shows until the change button commits it.
     */
    private Integer nendo;
    private EDIT_ITEM state;

    /**
     * default.
     */
    public NykyFbsuNysedInfoPanel() {
        // ---Initialize of instances---
        super();
        // ---processing---
        initialize();
    }

    /**
     * Initialize.
     */
    protected void initialize() {
        this.setLocation(new java.awt.Point(0, 0));
        // 824 is the right edge of the code combo, placed at x=623 with width 201 (623 + 201 =
        // 824).
        this.setSize(new java.awt.Dimension(824, 21));
        this.add(getNyNendoLabel(), null);
        this.add(getNysedGrpCdLabel(), null);
        // The year must be stored before the combo getters below first run, because they load
        // their lists with getNendo().
        this.setNendo(getNendoYearSpinner().getYear());
        this.add(getNysedCdLabel(), null);
        this.add(getNendoYearSpinner(), null);
        this.add(getChangeButton(), null);
        this.add(getNysedGrpBeanListComboBox(), null);
        this.add(getNysedBeanListComboBox(), null);
        // Start in NYSED state with the spinner locked, matching the "change" caption set next.
        setState(EDIT_ITEM.NYSED);
        getChangeButton().setMessage("nykyfbsu.button.change");
        getNendoYearSpinner().setEnabled(false); // 起動時は非活性
    }

    /**
     * 現在年次ラベル.
     * 
     * @return
     */
    protected CItemLabel getNyNendoLabel() {
        //---Initialize of instance---
        if (nyNendoLabel == null) {
            nyNendoLabel = new CItemLabel();
            nyNendoLabel.setMessage("nykyfbsu.ilabel.nyusinen");
            nyNendoLabel.setLocation(new java.awt.Point(0, 0));
        }
        return nyNendoLabel;
    }

    /**
     * 入試区分ラベル.
     * 
     * @return
     */
    protected CItemLabel getNysedGrpCdLabel() {
        //---Initialize of instance---
        if (nysedGrpCdLabel == null) {
            nysedGrpCdLabel = new CItemLabel();
            nysedGrpCdLabel.setMessage("nykyfbsu.ilabel.nysedgrp");
            nysedGrpCdLabel.setLocation(new java.awt.Point(242, 0));
        }
        return nysedGrpCdLabel;
    }

    /**
     * 入試コードラベル.
     * 
     * @return
     */
    protected CItemLabel getNysedCdLabel() {
        //---Initialize of instance---
        if (nysedCdLabel == null) {
            nysedCdLabel = new CItemLabel();
            nysedCdLabel.setMessage("nykyfbsu.ilabel.nyusedcd");
            nysedCdLabel.setLocation(new java.awt.Point(536, 0));
        }
        return nysedCdLabel;
    }

    /**
     * 現在年次スピナーを設定します.
     * 
     * @return
     */
    protected NyusinenNendoPanel getNendoYearSpinner() {
        //---Initialize of instance---
        if (nendoYearSpinner == null) {
            nendoYearSpinner = new NyusinenNendoPanel();
            nendoYearSpinner.setLocation(new java.awt.Point(87, 0));
            nendoYearSpinner.setInputRequired(true);
            // The spinner's name is the same message as its label, so messages about it refer to
            // the visible item name.
            nendoYearSpinner.setName(MessageManager.getMessage("nykyfbsu.ilabel.nyusinen"));
        }
        return nendoYearSpinner;
    }

    /**
     * 操作切替ボタン.
     * 
     * @return
     */
    protected CButton getChangeButton() {
        //---Initialize of instance---
        if (changeButton == null) {
            changeButton = new CButton();
            changeButton.setSize(new java.awt.Dimension(60, 21));
            changeButton.setLocation(new java.awt.Point(176, 0));
            changeButton.setMargin(new java.awt.Insets(1, 1, 1, 1));
            changeButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Passes the state as it is before the click; changeOperationType chooses its
                    // branch from this value and then sets the new state.
                    changeOperationType(getState());
                }
            });
        }
        return changeButton;
    }

    /**
     * ボタンのステータスを取得する。
     * 
     * @return
     */
    protected EDIT_ITEM getState() {
        return state;
    }

    /**
     * ボタンのステータスを設定する。
     * 
     * @param state
     */
    protected void setState(EDIT_ITEM state) {
        this.state = state;
    }

    /**
     * ボタンの切替え.
     * 
     * @param state
     */
    protected void changeOperationType(EDIT_ITEM state) {
        if (state == EDIT_ITEM.NYSED) {
            setState(EDIT_ITEM.NENDO);
            // The group combo's listeners are detached while it is cleared and disabled, so those
            // changes do not reach selectNysedGrp and trigger a code-list reload; the same
            // listener array is re-attached afterwards.
            ItemListener[] itemListeners = getNysedGrpBeanListComboBox().getItemListeners();
            for (ItemListener itemListener : itemListeners) {
                getNysedGrpBeanListComboBox().removeItemListener(itemListener);
            }
            getNendoYearSpinner().setEnabled(true); // 年次入力を活性化
            // sedgrpCd itself is not reset here; it is set to null only when the year is committed
            // in the other branch.
            getNysedGrpBeanListComboBox().clear(); // 直前に入力された入試区分を初期化
            getNysedBeanListComboBox().clear();
            getNysedGrpBeanListComboBox().setEnabled(false);
            getNysedBeanListComboBox().setEnabled(false);
            for (ItemListener itemListener : itemListeners) {
                getNysedGrpBeanListComboBox().addItemListener(itemListener);
            }
            getChangeButton().setMessage("nykyfbsu.button.commit");
        } else if (state == EDIT_ITEM.NENDO) {
            // 年次入力チェック
            if (getNendoYearSpinner().getYear() == null) {
                getMessageViewer().clear();
                addErrorMessage(getNendoYearSpinner(),
                    MessageManager.getMessage("nykyfbsu.error.inputnendo"),
                    new Object[] { getMessageViewer() });
                SwingUtil.showErrorInfoDialog(SwingUtil.getParentFrame(this));
                return;
            }
            setState(EDIT_ITEM.NYSED);
            setNendo(getNendoYearSpinner().getYear());
            // A new year invalidates both codes, so they are reset before the lists are rebuilt;
            // with sedgrpCd null, makeNysedList passes a null group to the code combo.
            setSedgrpCd(null);
            setNyusedCd(null);
            initNysedInfoPanel();
            getNendoYearSpinner().setEnabled(false); // 年次入力を非活性化して編集不可
            getChangeButton().setMessage("nykyfbsu.button.change");
        }
    }

    /**
     * 入試年次、入試区分、選抜種別情報の初期化
     */
    protected void initNysedInfoPanel() {
        // Both lists are rebuilt from the current nendo and sedgrpCd fields, so callers set those
        // first.
        this.nysedGrpList = null;
        makeNyseGrpList();
        makeNysedList();
    }

    /**
     * 入試区分ListComboBox.
     * 
     * @return
     */
    protected BeanListComboBox<NSdgrp> getNysedGrpBeanListComboBox() {
        if (nysedGrpBeanListComboBox == null) {
            nysedGrpBeanListComboBox = new BeanListComboBox<NSdgrp>();
            nysedGrpBeanListComboBox.setName(MessageManager
                .getMessage("nykyfbsu.ilabel.nysedgrp"));
            nysedGrpBeanListComboBox.setLocation(new java.awt.Point(329, 0));
            nysedGrpBeanListComboBox.setSize(new java.awt.Dimension(201, 21));
            nysedGrpBeanListComboBox.setDisplayFirstEmptyItem(true);
            // Only SELECTED events are handled, so a change of selection triggers at most one
            // reload even though the combo also reports the deselected item.
            nysedGrpBeanListComboBox.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        // When no real group is chosen, null is passed, and selectNysedGrp treats
                        // it as equal to an empty stored code.
                        if (getNysedGrpBeanListComboBox().isInputed()) {
                            selectNysedGrp(((NSdgrp) nysedGrpBeanListComboBox.getSelectedBean())
                                .getComp_id().getSedgrpcd());
                        } else {
                            selectNysedGrp(null);
                        }
                    }
                }
            });
            // makeNyseGrpList calls this getter again, but the field is already assigned, so the
            // same instance is returned and no recursion occurs.
            makeNyseGrpList();
        }
        return nysedGrpBeanListComboBox;
    }

    /**
     * 入試コードComboBox.
     * 
     * @return
     */
    protected NysedComboBox getNysedBeanListComboBox() {
        if (nysedComboBox == null) {
            nysedComboBox = new NysedComboBox();

            nysedComboBox.setLocation(new java.awt.Point(623, 0));
            nysedComboBox.setSize(new java.awt.Dimension(201, 21));
            nysedComboBox.setDisplayFirstEmptyItem(true);
            nysedComboBox.setName(MessageManager.getMessage("nykyfbsu.ilabel.nyusedcd"));
            nysedComboBox.setInputRequired(true);
            // As with the group combo, makeNysedList re-enters this getter after the field is set
            // and gets the instance being built.
            makeNysedList();
        }
        return nysedComboBox;
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        setState(EDIT_ITEM.NYSED);
        getNendoYearSpinner().clear();
        getNendoYearSpinner().clear();
        // The code combo is not cleared directly; initNysedInfoPanel below rebuilds its list.
        getNysedGrpBeanListComboBox().clear();
        getChangeButton().setMessage("nykyfbsu.button.change");
        // Reloads with the stored nendo, not with the cleared spinner value.
        initNysedInfoPanel();
        getNendoYearSpinner().setEnabled(false); // クリア画面要求に伴い、年度パネルを非活性
        // These enable calls run after initNysedInfoPanel, so they override the enabled flags
        // makeComboBoxItem set.
        getChangeButton().setEnabled(true);
        getNysedGrpBeanListComboBox().setEnabled(true);
        getNysedBeanListComboBox().setEnabled(true);
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Reads the key of the selected code bean directly, so a code must be selected when this
        // runs.
        PropertyUtil.setProperty(request, "nyusinen", getNendoYearSpinner().getYear());
        PropertyUtil.setProperty(request, "nyusedcd", ((NNysed) getNysedBeanListComboBox()
            .getSelectedBean()).getComp_id().getNyusedcd());
        return request;
    }

    /**
     * 入試区分の選択が変更された時の処理をします。
     * 
     * @param sedgrpcd 選択された入試区分のコード
     */
    protected void selectNysedGrp(String sedgrpcd) {
        // Example: a stored code of "G1" with "G1" selected returns early; null against "" also
        // returns early, since both count as empty.
        if (this.isEqualStringAndString(sedgrpcd, getSedgrpCd())) {
            return;
        }
        this.setSedgrpCd(sedgrpcd);
        makeNysedList();
    }

    /**
     * 2つの文字列のを比較します。
     * <p>
     * @param elementX 文字列
     * @param elementY 文字列
     * @return 一致した場合はtrue
     */
    protected Boolean isEqualStringAndString(String elementX, String elementY) {
        // Two empty values match even if one is null and the other is "", so null, "" and null,
        // null both give true.
        if (StringUtil.isEmpty(elementX) && StringUtil.isEmpty(elementY)) {
            return true;
        }
        // With elementX non-empty, equals decides; for "A" and null this gives false, and the next
        // check is skipped because elementY is empty.
        if (StringUtil.notEmpty(elementX) && elementX.equals(elementY)) {
            return true;
        }
        if (StringUtil.notEmpty(elementY) && elementY.equals(elementX)) {
            return true;
        }
        return false;
    }

    /**
     * コンボボックスのアイテムを生成します。
     * <p>
     * @param combobox コンボボックス
     * @param list リスト
     */
    @SuppressWarnings("unchecked")
    protected void makeComboBoxItem(BeanListComboBox combobox, List list) {
        // Cleared first so an empty result leaves no stale items; an empty list also disables the
        // combo, and a non-empty one re-enables it and installs the beans.
        combobox.clear();
        if (list.isEmpty()) {
            combobox.setEnabled(false);
            return;
        }
        combobox.setEnabled(true);
        combobox.setBeanList(list);
    }

    /**
     * コンボボックス(入試区分)に選択肢を生成します。
     */
    protected void makeNyseGrpList() {
        // Each call replaces nysedGrpList with a fresh lookup for the stored year.
        nysedGrpList = getNykeiInfoAppService().findAllNyseGrpList(
            getNendo(), null, null, false);
        // The display type is set on every reload, using the grpnamR property and the
        // comp_id.sedgrpcd path.
        getNysedGrpBeanListComboBox().setDisplayType(
            new BeanPropertiesDisplayType("grpnamR", new String[] { "comp_id.sedgrpcd" }));
        makeComboBoxItem(getNysedGrpBeanListComboBox(), nysedGrpList);
        if (nysedGrpList.size() > 0) {
            this.isNysedGrpList = true;
        } else {
            this.isNysedGrpList = false;
        }
    }

    /**
     * 入試コードリストを設定します。
     */
    protected void makeNysedList() {
        // The code combo builds its own list from the group code and year given here, so both
        // setters must run before makeNysedListComboBox.
        getNysedBeanListComboBox().setNysedgrp(getSedgrpCd());
        getNysedBeanListComboBox().setNyusinen(getNendo());
        getNysedBeanListComboBox().makeNysedListComboBox(false);
    }

    /**
     * 入試基本情報アプリ　サービス.
     *
     * @return 入試基本情報アプリ　サービス
     */
    protected NykeiInfoAppService getNykeiInfoAppService() {
        // The service is looked up from the registry on every call instead of being cached in a
        // field.
        return (NykeiInfoAppService) ApplicationServiceRegistry
            .getServiceObject(NykeiInfoAppService.class);
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // The code combo is enabled for the check and then put back to its previous enabled flag,
        // so verification covers it even when the panel had disabled it.
        boolean enableOldNysed = this.getNysedBeanListComboBox().isEnabled();
        this.getNysedBeanListComboBox().setEnabled(true);
        result = SwingUtil.verifyStates(messageViewer, this.getComponents());
        // An uncommitted year edit fails verification regardless of the component checks, and the
        // error is attached to the change button that commits it.
        if (this.getState() == EDIT_ITEM.NENDO) {
            result = false;
            addErrorMessage(this.getChangeButton(),
                MessageManager.getMessage("nykyfbsu.error.nendo"), new Object[] { messageViewer });
        }
        this.getNysedBeanListComboBox().setEnabled(enableOldNysed);
        return result;
    }

    public String getSedgrpCd() {
        return sedgrpCd;
    }

    public void setSedgrpCd(String sedgrpcd) {
        sedgrpCd = sedgrpcd;
    }

    public String getNyusedCd() {
        return nyusedCd;
    }

    public void setNyusedCd(String nyusedcd) {
        this.nyusedCd = nyusedcd;
    }

    /**
     * 年次を返します。
     * <p>
     * @return 年次
     */
    public Integer getNendo() {
        return nendo;
    }

    /**
     * 年次を設定します。
     * <p>
     * @param nendo
     */
    public void setNendo(Integer nendo) {
        this.nendo = nendo;
    }

    /* non-Javadoc
     * @see java.awt.Component#setEnabled(boolean)
     */
    public void setEnabled(boolean enable) {
        // Does not call the superclass setEnabled; it only switches the child controls.
        getChangeButton().setEnabled(enable);
        if (enable) {
            // The spinner stays locked in both branches, so re-enabling the panel never reopens a
            // year edit, whatever the current state.
            getNendoYearSpinner().setEnabled(false);
            getNysedGrpBeanListComboBox().setEnabled(isNysedGrpList);
            getNysedBeanListComboBox().setEnabled(true);
        } else {
            getNendoYearSpinner().setEnabled(false);
            getNysedGrpBeanListComboBox().setEnabled(false);
            getNysedBeanListComboBox().setEnabled(false);
        }
    }
}
