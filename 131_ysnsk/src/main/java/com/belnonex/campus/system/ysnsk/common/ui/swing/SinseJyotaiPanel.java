/*
 * Shows five checkboxes in one row that filter applications by state, and copies their state to
 * and from request and response beans. Four boxes stand for phase codes collected into the shared
 * "phaseKns" array, while the approval box feeds the separate "includeSyounin" flag. Each box is
 * also copied as its own Boolean under the property name held in INIT. At construction
 * initCheckBox reads each box's checked and enabled state from the user's environment settings and
 * keeps the checked state as a default, which clear() later restores. The enabled state matters
 * when sending: with nothing checked, mappingToRequest asks for every enabled phase instead.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;

/**
 * 申請状態設定パネルクラス
 */
public class SinseJyotaiPanel extends CPanel implements StateVerifiable, ResponseMapper, RequestMapper {

    private static final long serialVersionUID = -240680884067934631L;

    // UI生成物
    private CCheckBox   saveCheckBox;
    /**
     * Each box is built on the first call to its getter; the four phase boxes share the mapping
     * name "phaseKns" and the approval box uses "includeSyounin".
     */
    private CCheckBox   sinseiCheckBox;
    private CCheckBox   syouninCheckBox;
    private CCheckBox   kyakkaCheckBox;
    private CCheckBox   kanryouCheckBox;

    /** 保存:初期値 */
    private boolean saveDefaultValue;
    /** 申請:初期値 */
    private boolean sinseiDefaultValue;
    /** 申請/承認:初期値 */
    private boolean syouninDefaultValue;
    /** 却下:初期値 */
    private boolean kyakkaDefaultValue;
    /** 完了:初期値 */
    private boolean kanryouDefaultValue;

    /**
     * 表示状態
     */
    protected enum INIT {
        /** 保存 */
        SAVE("sinseijyotaiSave"),
        /** 申請 */
        SINSEI("sinseijyotaiSinsei"),
        /** 申請/承認 */
        SYOUNIN("sinseijyotaiSyounin"),
        /** 却下 */
        KYAKKA("sinseijyotaiKyakka"),
        /** 完了 */
        KANRYOU("sinseijyotaiKanryou"),
        ;

        /**
         * The same string is the key looked up in the user's environment settings by initCheckBox
         * and the bean property name used for that box's own Boolean in both mapping directions.
         */
        private String value;

        private INIT(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * デフォルトコンストラクターです。
     */
    public SinseJyotaiPanel() {
        // Builds every box and reads its default from the user settings, so UserManager.get() must
        // return a user with an environment when the panel is constructed.
        initialize();
    }

    /**
     * UIを初期化します。
     */
    protected void initialize() {
        // 各チェックボックスの初期値設定
        setSaveDefaultValue(initCheckBox(getSaveCheckBox(),    INIT.SAVE));
        // These calls create each box through its getter, apply the stored setting and keep the
        // returned checked state as that box's default for clear().
        setSinseiDefaultValue(initCheckBox(getSinseiCheckBox(),  INIT.SINSEI));
        setSyouninDefaultValue(initCheckBox(getSyouninCheckBox(),INIT.SYOUNIN));
        setKyakkaDefaultValue(initCheckBox(getKyakkaCheckBox(),  INIT.KYAKKA));
        setKanryouDefaultValue(initCheckBox(getKanryouCheckBox(), INIT.KANRYOU));

        // Width 328 fits the five 65-pixel boxes placed at x = 1, 67, 132, 197 and 262; the last
        // one ends at 262 + 65 = 327.
        this.setSize(new Dimension(328, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        this.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
        this.add(getSaveCheckBox(), null);
        this.add(getSinseiCheckBox(), null);
        this.add(getSyouninCheckBox(), null);
        this.add(getKyakkaCheckBox(), null);
        this.add(getKanryouCheckBox(), null);
    }

    /**
     * 保存チェックボックスを取得します。 <br />
     *
     * @return 保存チェックボックス。
     */
    protected CCheckBox getSaveCheckBox() {
        if (saveCheckBox == null) {
            saveCheckBox = new CCheckBox();
            // At first creation the default field may still be false; during initialize this is
            // overwritten at once by initCheckBox, so the stored setting wins.
            saveCheckBox.setSelected(isSaveDefaultValue());
            saveCheckBox.setText(KubunYsnsk.PHASE_SAVE.getName());
            saveCheckBox.setSize(new Dimension(65, 19));
            saveCheckBox.setLocation(new Point(1, 1));
            // Shares this mapping name with the sinsei, kyakka and kanryou boxes; the array for
            // that property is built by getSelectedPhaseKns, not from this box alone.
            saveCheckBox.setMappingPropertyName("phaseKns");
        }
        return saveCheckBox;
    }

    /**
     * 申請チェックボックスを取得します。 <br />
     *
     * @return 申請チェックボックス。
     */
    protected CCheckBox getSinseiCheckBox() {
        if (sinseiCheckBox == null) {
            sinseiCheckBox = new CCheckBox();
            sinseiCheckBox.setSelected(isSinseiDefaultValue());
            sinseiCheckBox.setText(KubunYsnsk.PHASE_SINSEI.getName());
            sinseiCheckBox.setSize(new Dimension(65, 19));
            // This box starts at x = 67, one pixel after the first box ends at 1 + 65 = 66.
            sinseiCheckBox.setLocation(new Point(67, 1));
            sinseiCheckBox.setMappingPropertyName("phaseKns");
        }
        return sinseiCheckBox;
    }

    /**
     * 承認チェックボックスを取得します。 <br />
     *
     * @return 承認チェックボックス。
     */
    protected CCheckBox getSyouninCheckBox() {
        if (syouninCheckBox == null) {
            syouninCheckBox = new CCheckBox();
            syouninCheckBox.setSelected(isSyouninDefaultValue());
            // Unlike the phase boxes, the label comes from the message resources, not from a phase
            // code name.
            syouninCheckBox.setText(MessageManager.getMessage("sinsecondition.checkbox.syounin"));
            syouninCheckBox.setSize(new Dimension(65, 19));
            syouninCheckBox.setLocation(new Point(132, 1));
            // Maps to the separate Boolean "includeSyounin"; this box contributes no code to
            // "phaseKns".
            syouninCheckBox.setMappingPropertyName("includeSyounin");
        }
        return syouninCheckBox;
    }

    /**
     * 却下チェックボックスを取得します。 <br />
     *
     * @return 却下チェックボックス。
     */
    public CCheckBox getKyakkaCheckBox() {
        if (kyakkaCheckBox == null) {
            kyakkaCheckBox = new CCheckBox();
            kyakkaCheckBox.setSelected(isKyakkaDefaultValue());
            kyakkaCheckBox.setText(KubunYsnsk.PHASE_KYAKKA.getName());
            kyakkaCheckBox.setSize(new Dimension(65, 19));
            kyakkaCheckBox.setLocation(new Point(197, 1));
            kyakkaCheckBox.setMappingPropertyName("phaseKns");
        }
        return kyakkaCheckBox;
    }

    /**
     * 完了チェックボックスを取得します。 <br />
     *
     * @return 完了チェックボックス。
     */
    public CCheckBox getKanryouCheckBox() {
        if (kanryouCheckBox == null) {
            kanryouCheckBox = new CCheckBox();
            kanryouCheckBox.setSelected(isKanryouDefaultValue());
            // This box's label and every mapping in this class use the PHASE_KESSAI code.
            kanryouCheckBox.setText(KubunYsnsk.PHASE_KESSAI.getName());
            kanryouCheckBox.setSize(new Dimension(65, 19));
            kanryouCheckBox.setLocation(new Point(262, 1));
            kanryouCheckBox.setMappingPropertyName("phaseKns");
        }
        return kanryouCheckBox;
    }

    public boolean verify(MessageViewer messageViewer) {
        // Checks every child component through the shared SwingUtil routine; the result and any
        // messages come from there.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // レスポンスの値を取得
        String[] phaseKns = PropertyUtil.getProperty(response, "phaseKns", String[].class, true);
        boolean includeSyonin = PropertyUtil.getProperty(response, "includeSyounin", Boolean.class, true);
        Boolean save     = PropertyUtil.getProperty(response, INIT.SAVE.getValue(),    Boolean.class, true);
        Boolean sinse    = PropertyUtil.getProperty(response, INIT.SINSEI.getValue(),  Boolean.class, true);
        Boolean kyakka   = PropertyUtil.getProperty(response, INIT.KYAKKA.getValue(),  Boolean.class, true);
        Boolean kanryo   = PropertyUtil.getProperty(response, INIT.KANRYOU.getValue(), Boolean.class, true);
        Boolean syounin  = PropertyUtil.getProperty(response, INIT.SYOUNIN.getValue(), Boolean.class, true);

        // 各チェックボックスをセット
        checkedPhaseKn(phaseKns);

        // Set after the phase boxes; the block below can still override it.
        getSyouninCheckBox().setSelected(includeSyonin);

        // The per-box Booleans override the code-based state only when all five are present; if
        // even one is null, the boxes keep what phaseKns and includeSyounin gave them. For
        // example, phaseKns holding the save code with all five Booleans false ends with every box
        // unchecked.
        if(save != null && sinse != null && kyakka != null && kanryo != null && syounin != null){
            getSaveCheckBox().setSelected(save);
            getSinseiCheckBox().setSelected(sinse);
            getKyakkaCheckBox().setSelected(kyakka);
            getKanryouCheckBox().setSelected(kanryo);
            // The approval Boolean applies last, replacing the includeSyounin value set above.
            getSyouninCheckBox().setSelected(syounin);
        }

        return response;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 各チェックボックスの値をReqにセット
        PropertyUtil.setProperty(request, "phaseKns", getSelectedPhaseKns());
        PropertyUtil.setProperty(request, "includeSyounin", Boolean.valueOf(isSyounin()));

        // 申請状態が何もチェックされていない場合は
        // 申請状態チェックボックスがenableのものを条件に追加する
        if (!isSave() && !isSinsei() && !isSyounin() && !isKyakka() && !isKanryou()) {
            List<String> selected = new ArrayList<String>();

            if (getSaveCheckBox().isEnabled()) {
                selected.add(KubunYsnsk.PHASE_SAVE.getValue());
            }

            if (getSinseiCheckBox().isEnabled()) {
                selected.add(KubunYsnsk.PHASE_SINSEI.getValue());
            }

            if (getKyakkaCheckBox().isEnabled()) {
                selected.add(KubunYsnsk.PHASE_KYAKKA.getValue());
            }

            if (getKanryouCheckBox().isEnabled()) {
                selected.add(KubunYsnsk.PHASE_KESSAI.getValue());
            }

            PropertyUtil.setProperty(request, "phaseKns", selected.toArray(new String[selected.size()]));

            // If the approval box is disabled, includeSyounin stays the false written above.
            if (getSyouninCheckBox().isEnabled()) {
                PropertyUtil.setProperty(request, "includeSyounin", Boolean.valueOf(true));
            }
        }

        // These Booleans copy the real checked state, so they stay false even when the fallback
        // widened phaseKns; a response carrying them back lets mappingFromResponse restore the
        // exact boxes.
        PropertyUtil.setProperty(request, INIT.SAVE.getValue(),    Boolean.valueOf(getSaveCheckBox().isSelected()),    true);
        PropertyUtil.setProperty(request, INIT.SINSEI.getValue(),  Boolean.valueOf(getSinseiCheckBox().isSelected()),  true);
        PropertyUtil.setProperty(request, INIT.KYAKKA.getValue(),  Boolean.valueOf(getKyakkaCheckBox().isSelected()),  true);
        PropertyUtil.setProperty(request, INIT.KANRYOU.getValue(), Boolean.valueOf(getKanryouCheckBox().isSelected()), true);
        PropertyUtil.setProperty(request, INIT.SYOUNIN.getValue(), Boolean.valueOf(getSyouninCheckBox().isSelected()), true);

        return request;
    }

    /**
     * 入力状態をクリアします。 <br />
     * 申請状態の各項目を初期値に戻します。
     */
    public void clear() {
        // The defaults are the checked states captured from the user settings at construction,
        // unless replaced through the default setters; enabled states are not touched.
        getSaveCheckBox().setSelected(isSaveDefaultValue());
        getSinseiCheckBox().setSelected(isSinseiDefaultValue());
        getSyouninCheckBox().setSelected(isSyouninDefaultValue());
        getKyakkaCheckBox().setSelected(isKyakkaDefaultValue());
        getKanryouCheckBox().setSelected(isKanryouDefaultValue());
    }


    /**
     * パラメータより、該当の申請状態区分のチェックボックスをチェック済とします。<br />
     *
     * @param phaseKns 申請状態区分
     */
    protected void checkedPhaseKn(String[] phaseKns) {
        // パラメータより、該当の申請状態区分のチェックボックスをチェック済とする
        // パラメータより、存在しない申請状態区分のチェックボックスは未チェックとする
        // パラメータがnull or 空配列の場合は、何もしません。
        Set<String> setPhase = new HashSet<String>();

        // With a null or empty array nothing changes, so the boxes keep their previous state.
        if (phaseKns != null && phaseKns.length > 0) {
            for (String phaseKn : phaseKns) {

                // Codes that match no box are kept in the set but select nothing; duplicate codes
                // are harmless.
                setPhase.add(phaseKn);

                if (KubunYsnsk.PHASE_SAVE.getValue().equals(phaseKn)) {
                    getSaveCheckBox().setSelected(true);
                }
                if (KubunYsnsk.PHASE_SINSEI.getValue().equals(phaseKn)) {
                    getSinseiCheckBox().setSelected(true);
                }
                if (KubunYsnsk.PHASE_KYAKKA.getValue().equals(phaseKn)) {
                    getKyakkaCheckBox().setSelected(true);
                }
                if (KubunYsnsk.PHASE_KESSAI.getValue().equals(phaseKn)) {
                    getKanryouCheckBox().setSelected(true);
                }
            }

            // After the loop a phase box ends checked exactly when its code appeared in the array;
            // for example, an array holding only the sinsei code leaves only the sinsei box
            // checked.
            if (!setPhase.contains(KubunYsnsk.PHASE_SAVE.getValue())) {
                getSaveCheckBox().setSelected(false);
            }
            if (!setPhase.contains(KubunYsnsk.PHASE_SINSEI.getValue())) {
                getSinseiCheckBox().setSelected(false);
            }
            if (!setPhase.contains(KubunYsnsk.PHASE_KYAKKA.getValue())) {
                getKyakkaCheckBox().setSelected(false);
            }
            if (!setPhase.contains(KubunYsnsk.PHASE_KESSAI.getValue())) {
                getKanryouCheckBox().setSelected(false);
            }
        }
    }

    /**
     * 選択された申請状態チェックの取得します。 <br />
     */
    public String[] getSelectedPhaseKns() {
        // Returns a new array on each call; the approval box is never included here.
        List<String> selected = new ArrayList<String>();

        if (isSave()) {
            selected.add(KubunYsnsk.PHASE_SAVE.getValue());
        }

        if (isSinsei()) {
            selected.add(KubunYsnsk.PHASE_SINSEI.getValue());
        }

        if (isKyakka()) {
            selected.add(KubunYsnsk.PHASE_KYAKKA.getValue());
        }

        if (isKanryou()) {
            selected.add(KubunYsnsk.PHASE_KESSAI.getValue());
        }
        return selected.toArray(new String[selected.size()]);
    }

    /**
     * 保存のチェック選択状態を取得します。<br />
     *
     * @return 選択されていれば<code>true</code>。で無ければ、<code>false</code>。
     */
    public boolean isSave() {
        return getSaveCheckBox().isSelected();
    }

    /**
     * 申請のチェック選択状態を取得します。<br />
     *
     * @return 選択されていれば<code>true</code>。で無ければ、<code>false</code>。
     */
    public boolean isSinsei() {
        return getSinseiCheckBox().isSelected();
    }

    /**
     * 申請/承認のチェック選択状態を取得します。<br />
     *
     * @return 選択されていれば<code>true</code>。で無ければ、<code>false</code>。
     */
    public boolean isSyounin() {
        // Read by mappingToRequest both for includeSyounin and for the nothing-checked test.
        return getSyouninCheckBox().isSelected();
    }

    /**
     * 却下のチェック選択状態を取得します。<br />
     *
     * @return 選択されていれば<code>true</code>。で無ければ、<code>false</code>。
     */
    public boolean isKyakka() {
        return getKyakkaCheckBox().isSelected();
    }

    /**
     * 完了のチェック選択状態を取得します。<br />
     *
     * @return 選択されていれば<code>true</code>。で無ければ、<code>false</code>。
     */
    public boolean isKanryou() {
        return getKanryouCheckBox().isSelected();
    }

    /**
     * 保存のチェック選択状態を設定します。<br />
     */
    public void setSelectedSaveCheckBox(boolean selected) {
        getSaveCheckBox().setSelected(selected);
    }

    /**
     * 申請のチェック選択状態を設定します。<br />
     */
    public void setSelectedSinseiCheckBox(boolean selected) {
        getSinseiCheckBox().setSelected(selected);
    }

    /**
     * 申請/承認のチェック選択状態を設定します。<br />
     */
    public void setSelectedSyouninCheckBox(boolean selected) {
        getSyouninCheckBox().setSelected(selected);
    }

    /**
     * 却下のチェック選択状態を設定します。<br />
     */
    public void setSelectedKyakkaCheckBox(boolean selected) {
        getKyakkaCheckBox().setSelected(selected);
    }

    /**
     * 完了のチェック選択状態を設定します。<br />
     */
    public void setSelectedKanryouCheckBox(boolean selected) {
        getKanryouCheckBox().setSelected(selected);
    }

    /**
     * 保存チェックの使用可否状態を設定します。 <br />
     *
     * @param enabled 使用可能に設定する場合、<code>true</code>。使用不可に設定する場合、<code>false</code>。
     */
    public void setEnabledSaveCheckBox(boolean enabled) {
        // A disabled phase box is left out of the fallback in mappingToRequest when nothing is
        // checked; its current checked state is kept.
        getSaveCheckBox().setEnabled(enabled);
    }

    /**
     * 申請チェックの使用可否状態を設定します。 <br />
     *
     * @param enabled 使用可能に設定する場合、<code>true</code>。使用不可に設定する場合、<code>false</code>。
     */
    public void setEnabledSinseiCheckBox(boolean enabled) {
        getSinseiCheckBox().setEnabled(enabled);
    }

    /**
     * 申請/承認チェックの使用可否状態を設定します。 <br />
     *
     * @param enabled 使用可能に設定する場合、<code>true</code>。使用不可に設定する場合、<code>false</code>。
     */
    public void setEnabledSyouninCheckBox(boolean enabled) {
        getSyouninCheckBox().setEnabled(enabled);
    }

    /**
     * 却下チェックの使用可否状態を設定します。 <br />
     *
     * @param enabled 使用可能に設定する場合、<code>true</code>。使用不可に設定する場合、<code>false</code>。
     */
    public void setEnabledKyakkaCheckBox(boolean enabled) {
        getKyakkaCheckBox().setEnabled(enabled);
    }

    /**
     * 完了チェックの使用可否状態を設定します。 <br />
     *
     * @param enabled 使用可能に設定する場合、<code>true</code>。使用不可に設定する場合、<code>false</code>。
     */
    public void setEnabledKanryouCheckBox(boolean enabled) {
        getKanryouCheckBox().setEnabled(enabled);
    }

    /**
     * 保存:初期値を取得します。 <br />
     *
     * @return 保存:初期値
     */
    public boolean isSaveDefaultValue() {
        return saveDefaultValue;
    }

    /**
     * 保存:初期値を設定します。 <br />
     *
     * @param saveDefaultValue 保存:初期値
     */
    public void setSaveDefaultValue(boolean saveDefaultValue) {
        // Only the value used by clear() and by a not-yet-created box changes; the current checked
        // state of the box stays as it is.
        this.saveDefaultValue = saveDefaultValue;
    }

    /**
     * 申請:初期値を取得します。 <br />
     *
     * @return 申請:初期値
     */
    public boolean isSinseiDefaultValue() {
        return sinseiDefaultValue;
    }

    /**
     * 申請:初期値を設定します。 <br />
     *
     * @param sinseiDefaultValue 申請:初期値
     */
    public void setSinseiDefaultValue(boolean sinseiDefaultValue) {
        this.sinseiDefaultValue = sinseiDefaultValue;
    }

    /**
     * 申請/承認:初期値を取得します。 <br />
     *
     * @return 申請/承認:初期値
     */
    public boolean isSyouninDefaultValue() {
        return syouninDefaultValue;
    }

    /**
     * 申請/承認:初期値を設定します。 <br />
     *
     * @param syouninDefaultValue 申請/承認:初期値
     */
    public void setSyouninDefaultValue(boolean syouninDefaultValue) {
        this.syouninDefaultValue = syouninDefaultValue;
    }

    /**
     * 却下:初期値を取得します。 <br />
     *
     * @return 却下:初期値
     */
    public boolean isKyakkaDefaultValue() {
        return kyakkaDefaultValue;
    }

    /**
     * 却下:初期値を設定します。 <br />
     *
     * @param kyakkaDefaultValue 却下:初期値
     */
    public void setKyakkaDefaultValue(boolean kyakkaDefaultValue) {
        this.kyakkaDefaultValue = kyakkaDefaultValue;
    }

    /**
     * 完了:初期値を取得します。 <br />
     *
     * @return 完了:初期値
     */
    public boolean isKanryouDefaultValue() {
        return kanryouDefaultValue;
    }

    /**
     * 完了:初期値を設定します。 <br />
     *
     * @param kanryouDefaultValue 完了:初期値
     */
    public void setKanryouDefaultValue(boolean kanryouDefaultValue) {
        this.kanryouDefaultValue = kanryouDefaultValue;
    }

    /**
     * チェックボックスの状態を設定します。 <br />
     *
     * @param checkBox 対象のチェックボックス。
     * @param key 対象のキー。
     * @return チェックボックスのデフォルト値。
     */
    protected boolean initCheckBox(CCheckBox checkBox, INIT key){
        // デフォルトでオン状態とする
        String value = KubunYsnsk.INITSINSEIJYOTAI_ON.getValue();

        // ユーザ環境情報より状態を取得する
        User user = UserManager.get();

        // The setting is looked up under KubunCommon.UNYOU_KINOU with the INIT key; when it is
        // absent the value stays at the on code set above.
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, key.getValue())) {
            value = user.getEnv().getString(KubunCommon.UNYOU_KINOU, key.getValue());
        }

        // Each of the four recognised codes sets both checked and enabled state; the return value
        // is the checked state, which initialize keeps as the default.
        if (KubunYsnsk.INITSINSEIJYOTAI_ON.valueEquals(value)) {

            // デフォルトオンの場合、常に有効／オンとする
            checkBox.setSelected(true);
            checkBox.setEnabled(true);

            return true;
        } else if (KubunYsnsk.INITSINSEIJYOTAI_OFF.valueEquals(value)) {

            // デフォルトオフの場合、常に有効／オフとする
            checkBox.setSelected(false);
            checkBox.setEnabled(true);

            return false;
        } else if (KubunYsnsk.INITSINSEIJYOTAI_ENABLED_FALSE_ON.valueEquals(value)) {

            // 無効オンの場合、常に無効／オンとする
            checkBox.setSelected(true);
            checkBox.setEnabled(false);

            return true;
        } else if (KubunYsnsk.INITSINSEIJYOTAI_ENABLED_FALSE_OFF.valueEquals(value)) {

            // 無効オフの場合、常に無効／オフとする
            checkBox.setSelected(false);
            checkBox.setEnabled(false);

            return false;
        }
        // Any other stored value falls through to Assert.fail; if that returns, the box is left
        // unchanged and true is reported as its default.
        Assert.fail("ここに入ることはありえません。");

        return true;
    }
}
