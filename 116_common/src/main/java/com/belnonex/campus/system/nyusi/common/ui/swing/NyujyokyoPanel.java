/*
 * Builds a Swing selector for eight admission-status codes: a caption label, an "all" checkbox and
 * a bordered sub-panel with one checkbox for each KubunNyusi NYUJYOKYO constant, every box
 * starting checked. The "all" box and the eight status boxes keep each other in step through item
 * listeners. Toggling "all" runs setAllSelected over the enabled boxes, and any status-box change
 * runs checkNyujyokyo, which sets "all" to whether every enabled box is checked. Disabling a
 * status box also unchecks it, and the status setters skip disabled boxes. Through RequestMapper
 * and ResponseMapper, the checked codes are written to, or read from, a bean property named
 * jyokyokns.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * 入試状況選択コンポーネント
 */
public class NyujyokyoPanel extends CPanel implements RequestMapper,
        ResponseMapper, StateClearable {

    private static final long serialVersionUID = 1958181479374089334L;

    /**
     * Caption at the panel's top-left; its text comes from the message key set in initialize.
     */
    private CItemLabel jyokyoknItemLabel;

    /**
     * The "all" box. Its listener drives setAllSelected, and setAllSelected, checkNyujyokyo and
     * the all-box accessors read this field directly, so getAllSelectCheckBox must already have
     * built it; initialize does this.
     */
    private CCheckBox allSelectCheckBox;

    /**
     * Bordered container for the eight status boxes, which are placed by absolute position in
     * three columns and three rows.
     */
    private CPanel jyokyoknBPanel;

    /**
     * Each of the eight status boxes below stands for one KubunNyusi NYUJYOKYO constant. Its
     * checked state feeds getSelectedNyushijyokyo, and its enabled state decides whether the
     * setters, isAllEnableSelected and the fallback list take it into account.
     */
    private CCheckBox siganCheckBox;

    private CCheckBox ketusikkakuCheckBox;

    private CCheckBox jyukenCheckBox;

    private CCheckBox fugokakuCheckBox;

    private CCheckBox gokakuCheckBox;

    private CCheckBox jitaiCheckBox;

    private CCheckBox tetuzukiCheckBox;

    private CCheckBox nyugakuCheckBox;

    /**
     * デフォルトコンストラクタ
     */
    public NyujyokyoPanel() {
        super();
        // initialize builds the label, the "all" box and, through getJyokyoknBPanel, all eight
        // status boxes, so every field is non-null once the constructor returns; the is/set
        // accessors below rely on that.
        initialize();
    }

    /**
     * パネル初期化
     */
    protected void initialize() {
        // 項目ラベル
        jyokyoknItemLabel = new CItemLabel();
        jyokyoknItemLabel.setLocation(new java.awt.Point(0, 0));
        // The text is resolved from this message key rather than set directly.
        jyokyoknItemLabel.setMessage("nyujyokyo.ilabel.jyokyokn");

        // パネル本体
        this.setSize(new java.awt.Dimension(288, 105));
        this.setPreferredSize(new java.awt.Dimension(288, 78));

        // Every child has an explicit location and size. The "all" box at x 88, y 0 overlaps the
        // top edge of the bordered panel at x 87, y 9.
        this.add(jyokyoknItemLabel, null);
        this.add(getAllSelectCheckBox(), null);
        this.add(getJyokyoknBPanel(), null);
    }

    /**
     * Lazily creates the "all" box. Its listener reads the box's own state rather than the event,
     * so a user click and a setSelected call made while the listener is attached both copy the new
     * state onto every enabled status box.
     */
    protected CCheckBox getAllSelectCheckBox() {
        if (allSelectCheckBox == null) {
            allSelectCheckBox = new CCheckBox();
            // Starts checked because every status box also starts checked, so the two agree before
            // any listener has run.
            allSelectCheckBox.setSelected(true);
            allSelectCheckBox.setSize(new java.awt.Dimension(61, 21));
            allSelectCheckBox.setLocation(new java.awt.Point(88, 0));
            allSelectCheckBox.setMessage("nyujyokyo.ilabel.all");
            allSelectCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (getAllSelectCheckBox().isSelected()) {
                        setAllSelected(true);
                    }
                    else {
                        setAllSelected(false);
                    }
                }
            });
        }
        return allSelectCheckBox;
    }

    /**
     * パネルを返します。
     * 
     */
    public CPanel getJyokyoknBPanel() {
        // Built once. The first call also creates all eight status boxes through their getters and
        // places them in a grid at x 1, 70 and 139 and y 15, 42 and 69.
        if (jyokyoknBPanel == null) {
            jyokyoknBPanel = new CPanel();
            jyokyoknBPanel.setLocation(new java.awt.Point(87, 9));
            jyokyoknBPanel.setSize(new java.awt.Dimension(201, 96));
            jyokyoknBPanel.setBorder(BorderFactory.createLineBorder(
                    java.awt.Color.gray, 1));
            jyokyoknBPanel.add(getSiganCheckBox(), null);
            jyokyoknBPanel.add(getKetusikkakuCheckBox(), null);
            jyokyoknBPanel.add(getJyukenCheckBox(), null);
            jyokyoknBPanel.add(getFugokakuCheckBox(), null);
            jyokyoknBPanel.add(getGokakuCheckBox(), null);
            jyokyoknBPanel.add(getJitaiCheckBox(), null);
            jyokyoknBPanel.add(getTetuzukiCheckBox(), null);
            jyokyoknBPanel.add(getNyugakuCheckBox(), null);
        }
        return jyokyoknBPanel;
    }

    /**
     * Lazily creates the NYUJYOKYO_SIGAN box, enabled, checked and labelled with the constant's
     * name. It is checked before its listener is attached, so creating it does not run
     * checkNyujyokyo. Afterwards every state change, from a click or from code, calls
     * checkNyujyokyo to resync the "all" box. The other seven getters follow the same pattern.
     */
    public CCheckBox getSiganCheckBox() {
        if (siganCheckBox == null) {
            siganCheckBox = new CCheckBox();
            siganCheckBox.setLocation(new java.awt.Point(1, 15));
            siganCheckBox.setEnabled(true);
            siganCheckBox.setSelected(true);
            siganCheckBox.setText(KubunNyusi.NYUJYOKYO_SIGAN.getName());
            siganCheckBox.setSize(new java.awt.Dimension(63, 21));
            siganCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    checkNyujyokyo();
                }
            });
        }
        return siganCheckBox;
    }

    public CCheckBox getKetusikkakuCheckBox() {
        if (ketusikkakuCheckBox == null) {
            ketusikkakuCheckBox = new CCheckBox();
            ketusikkakuCheckBox.setLocation(new java.awt.Point(70, 15));
            ketusikkakuCheckBox.setEnabled(true);
            ketusikkakuCheckBox.setSelected(true);
            // Labelled with the constant's short name, while the other seven boxes use getName.
            ketusikkakuCheckBox.setText(KubunNyusi.NYUJYOKYO_KETUSIKKAKU
                    .getShortName());
            ketusikkakuCheckBox.setSize(new java.awt.Dimension(63, 21));
            ketusikkakuCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    checkNyujyokyo();
                }
            });
        }
        return ketusikkakuCheckBox;
    }

    public CCheckBox getJyukenCheckBox() {
        if (jyukenCheckBox == null) {
            jyukenCheckBox = new CCheckBox();
            jyukenCheckBox.setLocation(new java.awt.Point(139, 15));
            jyukenCheckBox.setEnabled(true);
            jyukenCheckBox.setSelected(true);
            jyukenCheckBox.setText(KubunNyusi.NYUJYOKYO_JYUKEN.getName());
            jyukenCheckBox.setSize(new java.awt.Dimension(60, 21));
            jyukenCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    checkNyujyokyo();
                }
            });
        }
        return jyukenCheckBox;
    }

    public CCheckBox getFugokakuCheckBox() {
        if (fugokakuCheckBox == null) {
            fugokakuCheckBox = new CCheckBox();
            fugokakuCheckBox.setLocation(new java.awt.Point(1, 42));
            fugokakuCheckBox.setEnabled(true);
            fugokakuCheckBox.setSelected(true);
            fugokakuCheckBox.setText(KubunNyusi.NYUJYOKYO_FUGOKAKU.getName());
            fugokakuCheckBox.setSize(new java.awt.Dimension(63, 21));
            fugokakuCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    checkNyujyokyo();
                }
            });
        }
        return fugokakuCheckBox;
    }

    public CCheckBox getGokakuCheckBox() {
        if (gokakuCheckBox == null) {
            gokakuCheckBox = new CCheckBox();
            gokakuCheckBox.setLocation(new java.awt.Point(70, 42));
            gokakuCheckBox.setEnabled(true);
            gokakuCheckBox.setSelected(true);
            gokakuCheckBox.setText(KubunNyusi.NYUJYOKYO_GOKAKU.getName());
            gokakuCheckBox.setSize(new java.awt.Dimension(63, 21));
            gokakuCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    checkNyujyokyo();
                }
            });
        }
        return gokakuCheckBox;
    }

    public CCheckBox getJitaiCheckBox() {
        if (jitaiCheckBox == null) {
            jitaiCheckBox = new CCheckBox();
            jitaiCheckBox.setLocation(new java.awt.Point(139, 42));
            jitaiCheckBox.setEnabled(true);
            jitaiCheckBox.setSelected(true);
            jitaiCheckBox.setText(KubunNyusi.NYUJYOKYO_JITAI.getName());
            jitaiCheckBox.setSize(new java.awt.Dimension(60, 21));
            jitaiCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    checkNyujyokyo();
                }
            });
        }
        return jitaiCheckBox;
    }

    public CCheckBox getTetuzukiCheckBox() {
        if (tetuzukiCheckBox == null) {
            tetuzukiCheckBox = new CCheckBox();
            // The third row holds only tetuzuki and nyugaku, so the grid cell at x 139 stays
            // empty.
            tetuzukiCheckBox.setLocation(new java.awt.Point(1, 69));
            tetuzukiCheckBox.setEnabled(true);
            tetuzukiCheckBox.setSelected(true);
            tetuzukiCheckBox.setText(KubunNyusi.NYUJYOKYO_TETUZUKI.getName());
            tetuzukiCheckBox.setSize(new java.awt.Dimension(63, 21));
            tetuzukiCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    checkNyujyokyo();
                }
            });
        }
        return tetuzukiCheckBox;
    }

    public CCheckBox getNyugakuCheckBox() {
        if (nyugakuCheckBox == null) {
            nyugakuCheckBox = new CCheckBox();
            nyugakuCheckBox.setLocation(new java.awt.Point(70, 69));
            nyugakuCheckBox.setEnabled(true);
            nyugakuCheckBox.setSelected(true);
            nyugakuCheckBox.setText(KubunNyusi.NYUJYOKYO_NYUGAKU.getName());
            nyugakuCheckBox.setSize(new java.awt.Dimension(60, 21));
            nyugakuCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    checkNyujyokyo();
                }
            });
        }
        return nyugakuCheckBox;
    }

    /**
     * すべてenableなチェックボックスを選択状態にします。
     * 
     * @param flg
     *            true：すべてのチェックボックスを選択状態にします。 false：すべてのチェックボックスを解除状態にします。
     */
    public void setAllSelected(boolean flg) {
        // すべて選択する前にリスナを外しておく
        java.awt.event.ItemListener[] itemListeners = allSelectCheckBox
                .getItemListeners();
        // The "all" box's listeners stay detached for the whole batch. Any checkNyujyokyo run by a
        // status-box listener in between sees an empty listener array and leaves them detached, so
        // no change to the "all" box during the loop can call back into setAllSelected.
        for (java.awt.event.ItemListener listener : itemListeners) {
            allSelectCheckBox.removeItemListener(listener);
        }

        // Each setter skips a disabled box, so disabled boxes keep their state. Trace with flg
        // false and all eight boxes checked: unchecking sigan fires checkNyujyokyo, which finds an
        // enabled box unchecked and clears the "all" box; the remaining seven calls leave it
        // false.
        setSigan(flg);
        setKetusikkaku(flg);
        setJyuken(flg);
        setFugokaku(flg);
        setGokaku(flg);
        setJitai(flg);
        setTetuzuki(flg);
        setNyugaku(flg);

        // すべて選択後にリスナを戻す
        for (java.awt.event.ItemListener listener : itemListeners) {
            allSelectCheckBox.addItemListener(listener);
        }
    }

    /**
     * すべてenableなチェックボックスの選択状態をチェックします。
     * <p>
     * すべてenableなチェックボックスがすべて選択された場合にすべての選択チェックをtrueにします。 すべてenableなチェックボックスが一つでも選択外の場合に
     * すべての選択チェックをfalseにします。
     * </p>
     * 
     */
    public void checkNyujyokyo() {
        // チェック前にリスナを外しておく
        java.awt.event.ItemListener[] itemListeners = allSelectCheckBox
                .getItemListeners();
        // Without this, setting the "all" box below would fire its listener into setAllSelected.
        // For example, unchecking only gokaku would clear "all", and the listener would then
        // uncheck every other enabled box.
        for (java.awt.event.ItemListener listener : itemListeners) {
            allSelectCheckBox.removeItemListener(listener);
        }

        // Disabled boxes are ignored here, so with sigan disabled and the other seven checked, the
        // "all" box ends up checked.
        if (isAllEnableSelected()) {
            allSelectCheckBox.setSelected(true);
        }
        else {
            allSelectCheckBox.setSelected(false);
        }

        // チェック後にリスナを戻す
        for (java.awt.event.ItemListener listener : itemListeners) {
            allSelectCheckBox.addItemListener(listener);
        }
    }

    /**
     * enableなチェックボックスがすべてselectedの場合はtrue enableなチェックボックスが一つでも否selectedの場合はfalse
     * 
     * @return boolean
     */
    protected boolean isAllEnableSelected() {
        // Returns false at the first enabled box that is unchecked, testing in grid order. If
        // every box is disabled, all eight tests pass and the result is true.
        if (isSiganEnable() && !isSigan()) {
            return false;
        }
        if (isKetusikkakuEnable() && !isKetusikkaku()) {
            return false;
        }
        if (isJyukenEnable() && !isJyuken()) {
            return false;
        }
        if (isFugokakuEnable() && !isFugokaku()) {
            return false;
        }
        if (isGokakuEnable() && !isGokaku()) {
            return false;
        }
        if (isJitaiEnable() && !isJitai()) {
            return false;
        }
        if (isTetuzukiEnable() && !isTetuzuki()) {
            return false;
        }
        if (isNyugakuEnable() && !isNyugaku()) {
            return false;
        }
        return true;
    }

    /**
     * チェックボックス「すべて」を選択状態（true）または解除状態（false）に設定します。
     * 
     * @param flg
     *            選択状態
     */
    public void setAllSelect(boolean flg) {
        // Only the "all" box is set here, and its listener stays attached. A real change of state
        // therefore also runs setAllSelected with the new value and updates every enabled status
        // box.
        allSelectCheckBox.setSelected(flg);
    }

    /**
     * チェックボックス「すべて」が選択状態であればtrue 選択状態でなければfalse
     * 
     * @return allSelectCheckBox.isSelected()
     */
    public boolean isAllSelect() {
        return allSelectCheckBox.isSelected();
    }

    /**
     * チェックボックス「すべて」の利用可否状態を設定します。
     * 
     * @param enable
     *            利用可否状態
     */
    public void setAllSelectEnable(boolean enable) {
        // Changes only whether the "all" box can be used; its checked state and the status boxes
        // are untouched.
        allSelectCheckBox.setEnabled(enable);
    }

    /**
     * チェックボックス「すべて」が利用可能であればtrue 利用可能でなければfalse
     * 
     * @return allSelectCheckBox.isEnabled()
     */
    public boolean isAllSelectEnable() {
        return allSelectCheckBox.isEnabled();
    }

    /**
     * チェックボックス「出願」を選択状態（true）または解除状態（false）に設定します。
     * 
     * @param flg
     *            選択状態
     */
    public void setSigan(boolean flg) {
        // A disabled box is left as it is, so a disabled status cannot be checked through this
        // setter.
        if (isSiganEnable()) {
            siganCheckBox.setSelected(flg);
        }
    }

    /**
     * チェックボックス「出願」が選択状態であればtrue 選択状態でなければfalse
     * 
     * @return siganCheckBox.isSelected()
     */
    public boolean isSigan() {
        return siganCheckBox.isSelected();
    }

    /**
     * チェックボックス「出願」の利用可否状態を設定します。
     * 
     * @param enable
     *            利用可否状態
     */
    public void setSiganEnable(boolean enable) {
        siganCheckBox.setEnabled(enable);
        // Disabling also unchecks the box, which keeps a disabled status out of
        // getSelectedNyushijyokyo. That uncheck fires the box's listener, so the "all" box is
        // recomputed. Re-enabling leaves the box unchecked until something checks it.
        if (!isSiganEnable()) {
            siganCheckBox.setSelected(false);
        }
    }

    /**
     * チェックボックス「出願」が利用可能であればtrue 利用可能でなければfalse
     * 
     * @return siganCheckBox.isEnabled()
     */
    public boolean isSiganEnable() {
        return siganCheckBox.isEnabled();
    }

    /**
     * チェックボックス「欠席扱」を選択状態（true）または解除状態（false）に設定します。
     * 
     * @param flg
     *            選択状態
     */
    public void setKetusikkaku(boolean flg) {
        // Same enabled guard as setSigan; each status setter below repeats it.
        if (isKetusikkakuEnable()) {
            ketusikkakuCheckBox.setSelected(flg);
        }
    }

    /**
     * チェックボックス「欠席扱」が選択状態であればtrue 選択状態でなければfalse
     * 
     * @return ketusikkakuCheckBox.isSelected()
     */
    public boolean isKetusikkaku() {
        return ketusikkakuCheckBox.isSelected();
    }

    /**
     * チェックボックス「欠席扱」の利用可否状態を設定します。
     * 
     * @param enable
     *            利用可否状態
     */
    public void setKetusikkakuEnable(boolean enable) {
        ketusikkakuCheckBox.setEnabled(enable);
        // As with sigan, disabling clears the check and, through the listener, resyncs the "all"
        // box.
        if (!isKetusikkakuEnable()) {
            ketusikkakuCheckBox.setSelected(false);
        }
    }

    /**
     * チェックボックス「欠席扱」が利用可能であればtrue 利用可能でなければfalse
     * 
     * @return ketusikkakuCheckBox.isEnabled()
     */
    public boolean isKetusikkakuEnable() {
        return ketusikkakuCheckBox.isEnabled();
    }

    /**
     * チェックボックス「受験」を選択状態（true）または解除状態（false）に設定します。
     * 
     * @param flg
     *            選択状態
     */
    public void setJyuken(boolean flg) {
        if (isJyukenEnable()) {
            jyukenCheckBox.setSelected(flg);
        }
    }

    /**
     * チェックボックス「受験」が選択状態であればtrue 選択状態でなければfalse
     * 
     * @return jyukenCheckBox.isSelected()
     */
    public boolean isJyuken() {
        return jyukenCheckBox.isSelected();
    }

    /**
     * チェックボックス「受験」の利用可否状態を設定します。
     * 
     * @param enable
     *            利用可否状態
     */
    public void setJyukenEnable(boolean enable) {
        jyukenCheckBox.setEnabled(enable);
        if (!isJyukenEnable()) {
            jyukenCheckBox.setSelected(false);
        }
    }

    /**
     * チェックボックス「受験」が利用可能であればtrue 利用可能でなければfalse
     * 
     * @return jyukenCheckBox.isEnabled()
     */
    public boolean isJyukenEnable() {
        return jyukenCheckBox.isEnabled();
    }

    /**
     * チェックボックス「不合格」を選択状態（true）または解除状態（false）に設定します。
     * 
     * @param flg
     *            選択状態
     */
    public void setFugokaku(boolean flg) {
        if (isFugokakuEnable()) {
            fugokakuCheckBox.setSelected(flg);
        }
    }

    /**
     * チェックボックス「不合格」が選択状態であればtrue 選択状態でなければfalse
     * 
     * @return fugokakuCheckBox.isSelected()
     */
    public boolean isFugokaku() {
        return fugokakuCheckBox.isSelected();
    }

    /**
     * チェックボックス「不合格」の利用可否状態を設定します。
     * 
     * @param enable
     *            利用可否状態
     */
    public void setFugokakuEnable(boolean enable) {
        fugokakuCheckBox.setEnabled(enable);
        if (!isFugokakuEnable()) {
            fugokakuCheckBox.setSelected(false);
        }
    }

    /**
     * チェックボックス「不合格」が利用可能であればtrue 利用可能でなければfalse
     * 
     * @return fugokakuCheckBox.isEnabled()
     */
    public boolean isFugokakuEnable() {
        return fugokakuCheckBox.isEnabled();
    }

    /**
     * チェックボックス「合格」を選択状態（true）または解除状態（false）に設定します。
     * 
     * @param flg
     *            選択状態
     */
    public void setGokaku(boolean flg) {
        if (isGokakuEnable()) {
            gokakuCheckBox.setSelected(flg);
        }
    }

    /**
     * チェックボックス「合格」が選択状態であればtrue 選択状態でなければfalse
     * 
     * @return gokakuCheckBox.isSelected()
     */
    public boolean isGokaku() {
        return gokakuCheckBox.isSelected();
    }

    /**
     * チェックボックス「合格」の利用可否状態を設定します。
     * 
     * @param enable
     *            利用可否状態
     */
    public void setGokakuEnable(boolean enable) {
        gokakuCheckBox.setEnabled(enable);
        if (!isGokakuEnable()) {
            gokakuCheckBox.setSelected(false);
        }
    }

    /**
     * チェックボックス「合格」が利用可能であればtrue 利用可能でなければfalse
     * 
     * @return gokakuCheckBox.isEnabled()
     */
    public boolean isGokakuEnable() {
        return gokakuCheckBox.isEnabled();
    }

    /**
     * チェックボックス「辞退」を選択状態（true）または解除状態（false）に設定します。
     * 
     * @param flg
     *            選択状態
     */
    public void setJitai(boolean flg) {
        if (isJitaiEnable()) {
            jitaiCheckBox.setSelected(flg);
        }
    }

    /**
     * チェックボックス「辞退」が選択状態であればtrue 選択状態でなければfalse
     * 
     * @return jitaiCheckBox.isSelected()
     */
    public boolean isJitai() {
        return jitaiCheckBox.isSelected();
    }

    /**
     * チェックボックス「辞退」の利用可否状態を設定します。
     * 
     * @param enable
     *            利用可否状態
     */
    public void setJitaiEnable(boolean enable) {
        jitaiCheckBox.setEnabled(enable);
        if (!isJitaiEnable()) {
            jitaiCheckBox.setSelected(false);
        }
    }

    /**
     * チェックボックス「辞退」が利用可能であればtrue 利用可能でなければfalse
     * 
     * @return jitaiCheckBox.isEnabled()
     */
    public boolean isJitaiEnable() {
        return jitaiCheckBox.isEnabled();
    }

    /**
     * チェックボックス「手続」を選択状態（true）または解除状態（false）に設定します。
     * 
     * @param flg
     *            選択状態
     */
    public void setTetuzuki(boolean flg) {
        if (isTetuzukiEnable()) {
            tetuzukiCheckBox.setSelected(flg);
        }
    }

    /**
     * チェックボックス「手続」が選択状態であればtrue 選択状態でなければfalse
     * 
     * @return tetuzukiCheckBox.isSelected()
     */
    public boolean isTetuzuki() {
        return tetuzukiCheckBox.isSelected();
    }

    /**
     * チェックボックス「手続」の利用可否状態を設定します。
     * 
     * @param enable
     *            利用可否状態
     */
    public void setTetuzukiEnable(boolean enable) {
        tetuzukiCheckBox.setEnabled(enable);
        if (!isTetuzukiEnable()) {
            tetuzukiCheckBox.setSelected(false);
        }
    }

    /**
     * チェックボックス「手続」が利用可能であればtrue 利用可能でなければfalse
     * 
     * @return tetuzukiCheckBox.isEnabled()
     */
    public boolean isTetuzukiEnable() {
        return tetuzukiCheckBox.isEnabled();
    }

    /**
     * チェックボックス「入学」を選択状態（true）または解除状態（false）に設定します。
     * 
     * @param flg
     *            選択状態
     */
    public void setNyugaku(boolean flg) {
        if (isNyugakuEnable()) {
            nyugakuCheckBox.setSelected(flg);
        }
    }

    /**
     * チェックボックス「入学」が選択状態であればtrue 選択状態でなければfalse
     * 
     * @return nyugakuCheckBox.isSelected()
     */
    public boolean isNyugaku() {
        return nyugakuCheckBox.isSelected();
    }

    /**
     * チェックボックス「入学」の利用可否状態を設定します。
     * 
     * @param enable
     *            利用可否状態
     */
    public void setNyugakuEnable(boolean enable) {
        nyugakuCheckBox.setEnabled(enable);
        if (!isNyugakuEnable()) {
            nyugakuCheckBox.setSelected(false);
        }
    }

    /**
     * チェックボックス「入学」が利用可能であればtrue 利用可能でなければfalse
     * 
     * @return nyugakuCheckBox.isEnabled()
     */
    public boolean isNyugakuEnable() {
        return nyugakuCheckBox.isEnabled();
    }

    /**
     * 選択された入試状況コードの配列を返します。
     * 
     * @return String[] 選択された入試状況コードの配列
     */
    public String[] getSelectedNyushijyokyo() {
        // Uses the fallback, so an empty selection becomes the codes of all enabled boxes.
        return getSelectedNyushijyokyo(true);
    }

    /**
     * 選択された入試状況コードの配列を返します。
     * 
     * @param enabledTargetFlg
     *            一つも選択されていない場合に利用可能な状況をすべて返す場合：true 返さない場合：false
     * @return String[] 選択された入試状況コードの配列
     */
    public String[] getSelectedNyushijyokyo(boolean enabledTargetFlg) {
        // Tests only the checked state, not the enabled state. Codes are added in grid order, from
        // NYUJYOKYO_SIGAN to NYUJYOKYO_NYUGAKU, and each box is tested once, so no code repeats.
        List<String> selected = new ArrayList<String>();
        if (isSigan()) {
            selected.add(KubunNyusi.NYUJYOKYO_SIGAN.getValue());
        }
        if (isKetusikkaku()) {
            selected.add(KubunNyusi.NYUJYOKYO_KETUSIKKAKU.getValue());
        }
        if (isJyuken()) {
            selected.add(KubunNyusi.NYUJYOKYO_JYUKEN.getValue());
        }
        if (isFugokaku()) {
            selected.add(KubunNyusi.NYUJYOKYO_FUGOKAKU.getValue());
        }
        if (isGokaku()) {
            selected.add(KubunNyusi.NYUJYOKYO_GOKAKU.getValue());
        }
        if (isJitai()) {
            selected.add(KubunNyusi.NYUJYOKYO_JITAI.getValue());
        }
        if (isTetuzuki()) {
            selected.add(KubunNyusi.NYUJYOKYO_TETUZUKI.getValue());
        }
        if (isNyugaku()) {
            selected.add(KubunNyusi.NYUJYOKYO_NYUGAKU.getValue());
        }

        // Fallback applies only when nothing is checked and the flag is true. If sigan and gokaku
        // are the only enabled boxes and none is checked, the result is their two codes; with
        // every box disabled it is an empty array.
        if (selected.size() == 0 && enabledTargetFlg) {
            getEnabledJyokyokn(selected);
        }

        return selected.toArray(new String[selected.size()]);
    }

    /**
     * 利用可能な項目をすべて選択
     * 
     * @param selected
     */
    public void getEnabledJyokyokn(List<String> selected) {
        // Appends to the caller's list the code of every enabled box, whatever its checked state,
        // and changes no checkbox. getSelectedNyushijyokyo calls it only when the list is empty,
        // so nothing is duplicated there.
        if (isSiganEnable()) {
            selected.add(KubunNyusi.NYUJYOKYO_SIGAN.getValue());
        }
        if (isKetusikkakuEnable()) {
            selected.add(KubunNyusi.NYUJYOKYO_KETUSIKKAKU.getValue());
        }
        if (isJyukenEnable()) {
            selected.add(KubunNyusi.NYUJYOKYO_JYUKEN.getValue());
        }
        if (isFugokakuEnable()) {
            selected.add(KubunNyusi.NYUJYOKYO_FUGOKAKU.getValue());
        }
        if (isGokakuEnable()) {
            selected.add(KubunNyusi.NYUJYOKYO_GOKAKU.getValue());
        }
        if (isJitaiEnable()) {
            selected.add(KubunNyusi.NYUJYOKYO_JITAI.getValue());
        }
        if (isTetuzukiEnable()) {
            selected.add(KubunNyusi.NYUJYOKYO_TETUZUKI.getValue());
        }
        if (isNyugakuEnable()) {
            selected.add(KubunNyusi.NYUJYOKYO_NYUGAKU.getValue());
        }
    }

    /**
     * コンポーネントの値をクリアします。
     * <ul>
     * <li>「すべて」チェックボックス以外のisEnableなチェックボックスを選択状態(true)にします。</li>
     * </ul>
     * 
     */
    public void clear() {
        // Checks every enabled box. Any box whose state changes fires checkNyujyokyo, which resets
        // the "all" box.
        setAllSelected(true);
    }

    /**
     * 選択された入試状況コードの配列を渡されたリクエストオブジェクトのjyokyoknsプロパティに設定します。
     * 
     * @param request
     *            リクエストオブジェクト
     * @throws IllegalArgumentException
     *             プロパティの設定に失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // Uses the fallback variant, so the property receives an empty array only when every
            // status box is disabled.
            String[] selected = getSelectedNyushijyokyo();
            PropertyUtil.setProperty(request, "jyokyokns", selected);

            return request;
        }
        catch (Exception e) {
            // Any failure, from building the selection or from PropertyUtil, is rethrown as
            // IllegalArgumentException with the cause kept.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 選択された入試状況コードの配列を渡されたリクエストオブジェクトのjyokyoknsプロパティに設定します。
     * 一つも選択されていない場合も利用可能な項目で補いません。
     * 
     * @param request
     *            リクエストオブジェクト
     * @throws IllegalArgumentException
     *             プロパティの設定に失敗した場合
     */
    public <T> T mappingSelectedJyokyoknsToRequest(T request)
            throws IllegalArgumentException {
        try {
            // Passes false, so when nothing is checked the property receives an empty array
            // instead of the enabled codes.
            String[] selected = getSelectedNyushijyokyo(false);
            PropertyUtil.setProperty(request, "jyokyokns", selected);

            return request;
        }
        catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * jyokyoknsプロパティの値に指定された入試状況を選択状態(true)にします。
     * 
     * @param response
     *            レスポンスオブジェクト
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Reads the jyokyokns property as a String array. Only the panel's state changes; the same
        // response object is returned.
        String[] jyokyokns = (String[]) PropertyUtil.getProperty(response,
                "jyokyokns", String[].class, true);

        checkedJyokyokn(jyokyokns);

        return response;
    }

    /**
     * 渡された入試状況を選択状態にします。
     * 
     * @param jyokyokns
     *            入試状況
     */
    protected void checkedJyokyokn(String[] jyokyokns) {
        // すべての入試状況を外して選ぶ
        setAllSelected(false);

        // After the reset, a null or empty array leaves every enabled box unchecked. Each code is
        // compared with all eight constants, so an unknown code is ignored and a repeated code
        // just checks the same box again.
        if (jyokyokns != null && jyokyokns.length > 0) {
            for (String jyokyokn : jyokyokns) {
                if (KubunNyusi.NYUJYOKYO_SIGAN.valueEquals(jyokyokn)) {
                    // Sets the box directly instead of calling setSigan, so no enabled check
                    // applies here. Each box that becomes checked fires checkNyujyokyo, so the
                    // "all" box ends checked only if every enabled box was named.
                    getSiganCheckBox().setSelected(true);
                }
                if (KubunNyusi.NYUJYOKYO_KETUSIKKAKU.valueEquals(jyokyokn)) {
                    getKetusikkakuCheckBox().setSelected(true);
                }
                if (KubunNyusi.NYUJYOKYO_JYUKEN.valueEquals(jyokyokn)) {
                    getJyukenCheckBox().setSelected(true);
                }
                if (KubunNyusi.NYUJYOKYO_FUGOKAKU.valueEquals(jyokyokn)) {
                    getFugokakuCheckBox().setSelected(true);
                }
                if (KubunNyusi.NYUJYOKYO_GOKAKU.valueEquals(jyokyokn)) {
                    getGokakuCheckBox().setSelected(true);
                }
                if (KubunNyusi.NYUJYOKYO_JITAI.valueEquals(jyokyokn)) {
                    getJitaiCheckBox().setSelected(true);
                }
                if (KubunNyusi.NYUJYOKYO_TETUZUKI.valueEquals(jyokyokn)) {
                    getTetuzukiCheckBox().setSelected(true);
                }
                if (KubunNyusi.NYUJYOKYO_NYUGAKU.valueEquals(jyokyokn)) {
                    getNyugakuCheckBox().setSelected(true);
                }
            }
        }
    }
}
