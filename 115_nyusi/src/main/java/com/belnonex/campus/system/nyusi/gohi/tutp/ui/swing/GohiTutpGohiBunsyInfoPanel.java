/*
 * Swing panel that collects the settings for a pass/fail notice print: the nyubun kubun, the
 * document, the judgment code and the issue date. Choosing a nyubun value drives the rest: the
 * panel listens to that combo, and each new selection enables the document and judgment combos and
 * reloads them. The judgment list is filtered against whichever nyubun value is selected at that
 * moment. Both dependent combos start disabled. clear() resets every child and puts the issue date
 * back to today. verify() briefly enables the dependent combos so that they are checked too.
 */
package com.belnonex.campus.system.nyusi.gohi.tutp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 合否通知書内容指定PANEL
 */

public class GohiTutpGohiBunsyInfoPanel extends CPanel implements StateClearable,
    StateVerifiable, ItemListener {

    /** serialVersionUID */
    private static final long serialVersionUID = 7560390762409132582L;

    /** 入試区分 Label */
    private CItemLabel nyubunItemLabel = null;

    /** 入試区分ComboBox */
    private KubunComboBox nyubunComboBox = null;

    /** 文章Label */
    private CItemLabel bunsyoItemLabel = null;

    /** 文章区分ComboBox */
    private BunsyoComboBox bunsyoComboBox = null;

    /** 判定Label */
    private CItemLabel hanteicdItemLabel = null;

    /** 判定ComboBox */
    private CodeComboBox hanteicdComboBox = null;

    /** 発行日Label */
    private CItemLabel hakkoudyItemLabel = null;

    /** 発行日DatePanel */
    private DateTextFieldPanel hakkoudyInputPanel = null;

    /**
     * Creates a new GohiTutpGohiBunsyInfoPanel
     */
    public GohiTutpGohiBunsyInfoPanel() {
        // Builds the layout once per instance; the combos and the date panel are created lazily
        // through their getters.
        initialize();
    }

    /**
     * This method initializes this GohiTutpGohiBunsyInfoPanel
     */
    protected void initialize() {

        // 入試区分Label
        nyubunItemLabel = new CItemLabel();
        // Labels sit in column x=0, and each row is 27 pixels below the last (0, 27, 54, 81); the
        // matching inputs use the same rows at x=87.
        nyubunItemLabel.setLocation(0, 0);
        nyubunItemLabel.setMessage("gohitutp.ilabel.nyubunkn");
        // 文章種類Label
        bunsyoItemLabel = new CItemLabel();
        bunsyoItemLabel.setLocation(0, 27);
        bunsyoItemLabel.setMessage("gohitutp.ilabel.bunsyo");
        // 判定Label
        hanteicdItemLabel = new CItemLabel();
        hanteicdItemLabel.setLocation(0, 54);
        hanteicdItemLabel.setMessage("gohitutp.ilabel.hanteicd");
        // 発行日Label
        hakkoudyItemLabel = new CItemLabel();
        hakkoudyItemLabel.setLocation(0, 81);
        hakkoudyItemLabel.setMessage("gohitutp.ilabel.hakkoudy");

        // The labels must already exist before these getters run, because each getter copies its
        // label's message through getMessage(); calling a getter earlier would hit a null label.
        this.setBounds(new Rectangle(6, 16, 291, 130));
        this.add(nyubunItemLabel, null);
        this.add(getNyubunComboBox(), null);
        this.add(bunsyoItemLabel, null);
        this.add(getBunsyoComboBox(), null);
        this.add(hanteicdItemLabel, null);
        this.add(getHanteicdComboBox(), null);
        this.add(hakkoudyItemLabel, null);
        this.add(getHakkoudyInputPanel(), null);

        // The listener is registered only after every child has been added, so the combo's initial
        // setup cannot fire selNyubunComboBoxAction early.
        getNyubunComboBox().addItemListener(this);

    }

    /**
     * This method initializes this nyubunComboBox
     * 
     * @return KubunComboBox
     */
    protected KubunComboBox getNyubunComboBox() {
        // Lazily created; the first call comes from initialize, after nyubunItemLabel is set.
        if (nyubunComboBox == null) {
            nyubunComboBox = new KubunComboBox();
            nyubunComboBox.setLocation(new Point(87, 0));
            nyubunComboBox.setSize(new Dimension(201, 21));
            nyubunComboBox.setDisplayFirstEmptyItem(true);
            nyubunComboBox.setInputRequired(true);
            nyubunComboBox.setMessage(nyubunItemLabel.getMessage());
            // Only the three values GOKAKUTU, HOGOTU and FUGOTU pass the filter; every other value
            // in the BUNSYUKN category is left out of the list.
            nyubunComboBox.setKubunCategory(
                KubunNyusiCategory.BUNSYUKN,
                new Filter<Kubun>() {

                    @Override
                    public boolean accept(Kubun obj) {
                        // 【合格入力】【保保入力】【不合入力】以外の場合、選択しない

                        if (!KubunNyusi.BUNSYUKN_GOKAKUTU.valueEquals(obj.getValue())
                            && !KubunNyusi.BUNSYUKN_HOGOTU.valueEquals(obj.getValue())
                            && !KubunNyusi.BUNSYUKN_FUGOTU.valueEquals(obj.getValue()))
                            return false;
                        return true;
                    }
                });

        }
        return nyubunComboBox;
    }

    /**
     * 入試区分Event
     */
    protected void selNyubunComboBoxAction() {

        // Runs on each new selection, so the dependent combos are always rebuilt from the current
        // value.
        Kubun kubun = getNyubunComboBox().getSelectedKubun();
        // An empty selection clears and disables both dependent combos, so no document or judgment
        // from an earlier choice can stay behind.
        if (kubun.isEmpty()) {
            getHanteicdComboBox().clear();
            getBunsyoComboBox().clear();
            getBunsyoComboBox().setEnabled(false);
            getHanteicdComboBox().setEnabled(false);
        } else {
            // 【合格通知・保保通知・不合通知】選択時、制御を解除する
            getBunsyoComboBox().setEnabled(true);
            // Both combos are reloaded on every change because their contents depend on the
            // selected kubun: the document list through setBunsyoCategory, and the judgment list
            // through the filter below.
            getHanteicdComboBox().setEnabled(true);
            // 識別区分セット
            getBunsyoComboBox().setBunsyoCategory(KubunCommon.SYSTEM_NY, kubun);
            // 判定セット
            getHanteicdComboBox().setCodeCategory(
                KubunNyusi.CODE_GOHIHANTEI,
                new Filter<Code>() {

                    @Override
                    public boolean accept(Code obj) {
                        // The filter delegates to a method that rereads the nyubun selection while
                        // each code is tested.
                        return setHanteicdComboBoxCodeCategoryAcceptAction(obj);
                    }

                });
        }
    }

    /**
     * This method initializes this bunsyoComboBox
     * 
     * @return BunsyoComboBox
     */
    protected BunsyoComboBox getBunsyoComboBox() {
        // Stays disabled until a non-empty nyubun value is chosen.
        if (bunsyoComboBox == null) {
            bunsyoComboBox = new BunsyoComboBox();
            bunsyoComboBox.setLocation(new Point(87, 27));
            bunsyoComboBox.setSize(new Dimension(201, 21));
            bunsyoComboBox.setInputRequired(true);
            bunsyoComboBox.setDisplayFirstEmptyItem(true);

            // ページは起動した時、使用できない
            bunsyoComboBox.setEnabled(false);
            bunsyoComboBox.setMessage(bunsyoItemLabel.getMessage());

        }

        return bunsyoComboBox;
    }

    /**
     * This method initializes this hanteicdComboBox
     * 
     * @return CodeComboBox
     */
    protected CodeComboBox getHanteicdComboBox() {
        // Like the document combo, it is required but stays disabled until a nyubun value is
        // chosen.
        if (hanteicdComboBox == null) {
            hanteicdComboBox = new CodeComboBox();

            hanteicdComboBox.setLocation(new Point(87, 54));
            hanteicdComboBox.setSize(new Dimension(201, 21));

            hanteicdComboBox.setInputRequired(true);
            hanteicdComboBox.setDisplayFirstEmptyItem(true);
            // ページは起動した時、使用できない
            hanteicdComboBox.setEnabled(false);
            hanteicdComboBox.setMessage(hanteicdItemLabel.getMessage());
            hanteicdComboBox.setMappingPropertyName("hanteicd");
        }
        return hanteicdComboBox;
    }

    /**
     * Accepts a code only when the selected nyubun value and the code's cdkan01 form one of three
     * pairs: GOKAKUTU with GOHHI_GOKAKU, HOGOTU with GOHHI_HOKETUGO, or FUGOTU with
     * GOHHI_FUGOKAKU. For example, a code whose cdkan01 matches GOHHI_GOKAKU is accepted under
     * GOKAKUTU but rejected under HOGOTU; every other combination returns false.
     */
    protected boolean setHanteicdComboBoxCodeCategoryAcceptAction(Code obj) {
        // 【合格通知】↔【合格】 【保保通知】↔【保留・補欠合格】 【不合通知】↔【第一段階不合格】
        String nyubunkn = getNyubunComboBox().getSelectedKubun().getValue();
        boolean result = false;
        if (KubunNyusi.BUNSYUKN_GOKAKUTU.valueEquals(nyubunkn)
            && KubunNyusi.GOHHI_GOKAKU.valueEquals(obj.getCdkan01()))
            result = true;
        else if (KubunNyusi.BUNSYUKN_HOGOTU.valueEquals(nyubunkn)
            && KubunNyusi.GOHHI_HOKETUGO.valueEquals(obj.getCdkan01()))
            result = true;
        else if (KubunNyusi.BUNSYUKN_FUGOTU.valueEquals(nyubunkn)
            && KubunNyusi.GOHHI_FUGOKAKU.valueEquals(obj.getCdkan01()))
            result = true;
        return result;
    }

    /**
     * This method initializes this hakkoudyInputPanel
     * 
     * @return DateTextFieldPanel
     */
    protected DateTextFieldPanel getHakkoudyInputPanel() {
        if (hakkoudyInputPanel == null) {
            hakkoudyInputPanel = new DateTextFieldPanel();
            hakkoudyInputPanel.setLocation(new Point(87, 81));
            hakkoudyInputPanel.setSize(new Dimension(137, 21));
            hakkoudyInputPanel.setMappingPropertyName("hakkoudy");
            hakkoudyInputPanel.setInputRequired(true);
            // Defaults to the current system date when the panel is built; clear() restores the
            // same default.
            hakkoudyInputPanel.setDate(DateUtil.getNowSystemDate());
            hakkoudyInputPanel.setMessage(hakkoudyItemLabel.getMessage());
        }
        return hakkoudyInputPanel;
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // clearState resets every child, including the date panel; the date is then set back to
        // today. This uses the field directly, so the panel must already be initialized.
        SwingUtil.clearState(getComponents());
        hakkoudyInputPanel.setDate(DateUtil.getNowSystemDate());

    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
     * .campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // 無効な項目も検証できるよう一時的に有効化し、検証後に元へ戻す
        boolean enableOldBunsyo = getBunsyoComboBox().isEnabled();
        // Required checks would otherwise skip a combo that is still disabled because no nyubun
        // value was chosen; enabling it lets an empty required combo fail verification.
        getBunsyoComboBox().setEnabled(true);
        boolean enableOldHantei = getHanteicdComboBox().isEnabled();
        getHanteicdComboBox().setEnabled(true);
        // The result is captured before the original enabled states are restored, and those states
        // are restored whatever the result is.
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());

        getBunsyoComboBox().setEnabled(enableOldBunsyo);
        getHanteicdComboBox().setEnabled(enableOldHantei);

        return result;
    }

    /*
     * (非 Javadoc)
     * 
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent
     * )
     */
    @Override
    public void itemStateChanged(ItemEvent e) {

        // 選択
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // DESELECTED events are ignored, so switching from one value to another refreshes the
            // dependent combos only once, for the new value.
            selNyubunComboBoxAction();
        }

    }
}
