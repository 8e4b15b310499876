/*
 * Lets the user tick any combination of three judgement outcomes (undecided, pass and fail) as
 * check boxes inside one required-input button group, and carries that choice to and from request
 * and response objects. The constructor builds the group through the lazy getters, so every box
 * exists before any other method reads the fields. getSelectedHantei turns the ticked boxes into a
 * list of Kubun values, and mappingToRequest writes that list under the property "hntkekkns".
 * mappingFromResponse reads the same property back and ticks each box by list membership. All
 * three boxes start ticked, and clear returns them to that state.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * 判定結果パネルクラス。
 */
public class HanteiResultPanel extends CPanel implements RequestMapper, ResponseMapper, StateClearable, StateVerifiable {

    private static final long serialVersionUID = -6829568893768876020L;

    /** 判定結果グループパネル */
    private ButtonGroupPanel kekkahanteiGroupPanel;

    /** 未判定チェックボックス */
    private CCheckBox mihanteiCheckBox;

    /** 合格チェックボックス */
    private CCheckBox goukakuCheckBox;

    /** 不合格チェックボックス */
    private CCheckBox fugoukakuCheckBox;

    /**
     * HanteiResultPanelパネルクラスを作成します。
     */
    public HanteiResultPanel() {
        super();
        initialize();
    }

    /**
     * 初期化を行います。
     */
    protected void initialize() {
        // The panel takes the same 186 by 21 size as the group panel, so the group fills it
        // exactly.
        this.setBounds(new java.awt.Rectangle(0, 0, 186, 21));
        this.add(getKekkaHanteiGroupPanel(), null);
    }

    /**
     * The group is built once, on the first call, and reused afterwards. It adds the boxes in
     * undecided, pass, fail order and takes its name from the "label.hntkekkn" message.
     */
    public ButtonGroupPanel getKekkaHanteiGroupPanel() {
        if (kekkahanteiGroupPanel == null) {
            kekkahanteiGroupPanel = new ButtonGroupPanel();
            kekkahanteiGroupPanel.setBounds(new java.awt.Rectangle(0, 0, 186, 21));
            kekkahanteiGroupPanel.add(getMihanteiCheckBox(), null);
            kekkahanteiGroupPanel.add(getGoukakuCheckBox(), null);
            kekkahanteiGroupPanel.add(getFugoukakuCheckBox(), null);
            kekkahanteiGroupPanel.setName(MessageManager.getMessage("label.hntkekkn"));
            kekkahanteiGroupPanel.setInputRequired(true);
        }
        return kekkahanteiGroupPanel;
    }

    public CCheckBox getMihanteiCheckBox() {
        if (mihanteiCheckBox == null) {
            mihanteiCheckBox = new CCheckBox();
            // The boxes sit at x 2, 68 and 120 with widths 64, 51 and 64, so they end at 66, 119
            // and 184. All three fit inside the 186-wide group without overlapping.
            mihanteiCheckBox.setBounds(new java.awt.Rectangle(2, 3, 64, 15));
            mihanteiCheckBox.setMessage("hantei.checkbox.mihantei");
            // The box starts ticked, which is the same state that clear restores.
            mihanteiCheckBox.setSelected(true);
            mihanteiCheckBox.setEnabled(true);
        }
        return mihanteiCheckBox;
    }

    public CCheckBox getGoukakuCheckBox() {
        if (goukakuCheckBox == null) {
            goukakuCheckBox = new CCheckBox();
            goukakuCheckBox.setSelected(true);
            // The caption comes from the name of the pass Kubun rather than from a message key;
            // the fail box works the same way.
            goukakuCheckBox.setMessage(KubunGakse.HANTEIKEKKA_GOKAKU.getName());
            goukakuCheckBox.setEnabled(true);
            goukakuCheckBox.setBounds(new java.awt.Rectangle(68, 3, 51, 15));
        }
        return goukakuCheckBox;
    }

    public CCheckBox getFugoukakuCheckBox() {
        if (fugoukakuCheckBox == null) {
            fugoukakuCheckBox = new CCheckBox();
            fugoukakuCheckBox.setSelected(true);
            fugoukakuCheckBox.setMessage(KubunGakse.HANTEIKEKKA_FUGOKAKU.getName());
            fugoukakuCheckBox.setEnabled(true);
            fugoukakuCheckBox.setBounds(new java.awt.Rectangle(120, 3, 64, 15));
        }
        return fugoukakuCheckBox;
    }

    /**
     * Only the group panel is passed in, so the input-required setting applies to the group as a
     * whole and not to any single box.
     */
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, new Component[] { getKekkaHanteiGroupPanel() });
    }

    /**
     * These three readers use the fields directly, so they rely on the constructor having already
     * created each box through its getter.
     */
    protected boolean isMihantei() {
        return mihanteiCheckBox.isSelected();
    }

    protected boolean isGoukaku() {
        return goukakuCheckBox.isSelected();
    }

    protected boolean isFugoukaku() {
        return fugoukakuCheckBox.isSelected();
    }

    /**
     * チェックされている判定区分の一覧リストを取得します。<br>
     * @return 判定結果区分のリスト
     */
    public List<Kubun> getSelectedHantei() {
        // Values are appended in a fixed order: KubunGakse.EMPTY for undecided, then pass, then
        // fail. An unticked box adds nothing. With only pass and fail ticked the result is
        // [HANTEIKEKKA_GOKAKU, HANTEIKEKKA_FUGOKAKU], and with none ticked it is an empty list.
        List<Kubun> selected = new ArrayList<Kubun>();

        if (isMihantei()) {
            selected.add(KubunGakse.EMPTY);
        }
        if (isGoukaku()) {
            selected.add(KubunGakse.HANTEIKEKKA_GOKAKU);
        }
        if (isFugoukaku()) {
            selected.add(KubunGakse.HANTEIKEKKA_FUGOKAKU);
        }

        return selected;
    }

    public void clear() {
        // Puts the panel back into its initial all-ticked state.
        mihanteiCheckBox.setSelected(true);
        goukakuCheckBox.setSelected(true);
        fugoukakuCheckBox.setSelected(true);
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any exception raised while setting the property is rethrown as IllegalArgumentException,
        // with the original exception kept as the cause.
        try {
            PropertyUtil.setProperty(request, "hntkekkns", getSelectedHantei());
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Each box is set from list membership, so a value absent from the list unticks its box
        // and any other values are ignored. If the property is null, the first contains call
        // throws NullPointerException.
        List<Kubun> list = PropertyUtil.getProperty(response, "hntkekkns", List.class);
        getMihanteiCheckBox().setSelected(list.contains(KubunGakse.EMPTY));
        getGoukakuCheckBox().setSelected(list.contains(KubunGakse.HANTEIKEKKA_GOKAKU));
        getFugoukakuCheckBox().setSelected(list.contains(KubunGakse.HANTEIKEKKA_FUGOKAKU));
        return response;
    }

}
