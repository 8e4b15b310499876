/*
 * Combines a year spinner and a trailing "year" label into one recruitment-year input whose
 * default comes from the user environment. The default is kept in defaultBosyunen and pushed into
 * the spinner each time it is set, and clear restores it, so clearing shows the default year
 * rather than an empty field. Enabled state, the required flag, change listeners, the input check
 * and verification all go to the spinner. Request and response mapping pass every child to
 * SwingUtil, and the spinner maps under the property name "bosyunen".
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.ChangeListener;

/**
 * 募集年度パネル。<br>
 * 
 */
public class BosyunenPanel extends CPanel implements InputCheckable,
    StateClearable, RequestMapper, ResponseMapper, StateVerifiable {

    /**
     * シリアルUID。
     */
    private static final long serialVersionUID = -3601656620813507606L;

    /**
     * Created lazily by getBosyunenSpinner. isEnabled, isInputed and the listener methods read
     * this field directly, relying on initialize having created it during construction.
     */
    private YearSpinnerPanel bosyunenSpinner;
    /**
     * Year restored by clear. It stays null when UserManager.get() returns null, and in that case
     * null is passed to setYear.
     */
    private Integer defaultBosyunen;
    private CLabel nendoLabel;

    /**
     * デフォルトコストラクタ。
     */
    public BosyunenPanel() {
        initialize();
    }

    /**
     * 当クラスを初期化する。
     */
    protected void initialize() {

        // Runs before any child is added; setDefaultBosyunen inside it calls getBosyunenSpinner,
        // which creates the spinner at this point.
        this.setEnvProperties();

        this.setLocation(new Point(0, 0));
        this.setPreferredSize(new Dimension(147, 21));
        this.setSize(new Dimension(82, 21));
        this.add(getBosyunenSpinner(), null);
        this.add(getNendoLabel(), null);
        // Pushes the stored default into the spinner once more after both children are added.
        this.initializeWithDefalutValue();
    }

    /**
     * 「募集年度」入力用のスピナーを返す。
     * 
     * @return bosyunenSpinner
     */
    public YearSpinnerPanel getBosyunenSpinner() {
        if (bosyunenSpinner == null) {
            bosyunenSpinner = new YearSpinnerPanel();
            bosyunenSpinner.setLocation(new Point(0, 0));
            // Request and response mapping use this property name for the year.
            bosyunenSpinner.setMappingPropertyName("bosyunen");
            // The component name is the resolved display text of the "ilabel.bosyunen" key, not
            // the key itself.
            bosyunenSpinner.setName(MessageManager.getMessage(
                "ilabel.bosyunen", new Object[0]));
        }
        return bosyunenSpinner;
    }

    /**
     * 「年度」ラベルを返す。
     * 
     * @return nendoLabel
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setSize(new Dimension(31, 21));
            nendoLabel.setHorizontalAlignment(CLabel.CENTER);
            // The label spans x 51 to 82, which matches the 82-pixel width set on the panel.
            nendoLabel.setLocation(new Point(51, 0));
            nendoLabel.setMessage("label.nendo");
        }
        return nendoLabel;
    }
    
    public Integer getBosyunen() {
        // Reads straight from the spinner, so the value reflects user edits rather than the stored
        // default.
        return this.getBosyunenSpinner().getYear();
    }
    
    /**
     * 募集年度を設定する。
     * @param bosyunen
     */
    public void setBosyunen(Integer bosyunen) {
        this.getBosyunenSpinner().setYear(bosyunen);
    }
    
    protected void initializeWithDefalutValue() {
        // Copies the stored default into the spinner; a null default passes null through.
        this.setBosyunen(this.getDefaultBosyunen());
    }
    
    /**
     * @return the defaultBosyunen
     */
    public Integer getDefaultBosyunen() {
        return defaultBosyunen;
    }

    /**
     * @param defaultBosyunen
     *            セットする defaultBosyunen
     */
    public void setDefaultBosyunen(Integer defaultBosyunen) {
        // The value is stored and applied at once, so changing the default also overwrites
        // whatever year is currently entered.
        this.defaultBosyunen = defaultBosyunen;
        this.setBosyunen(this.getDefaultBosyunen());
    }

    /**
     * 年度スピナーコンポーネントを可変状態にする。
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Only the spinner is toggled; super.setEnabled is not called, so the panel and the label
        // keep their own state.
        this.getBosyunenSpinner().setEnabled(enabled);
    }

    /**
     * 必須条件を設定する。
     * 
     * @param inputRequired
     *            必須かどうか
     */
    public void setInputRequired(boolean inputRequired) {
        getBosyunenSpinner().setInputRequired(inputRequired);
    }

    protected void setEnvProperties() {
        // Leaves defaultBosyunen untouched, and therefore null, when UserManager.get() returns
        // null.
        if (UserManager.get() != null) {
            EnvProperties env = UserManager.get().getEnv();
            this.setDefaultBosyunen(env.getInteger(KubunCommon.UNYOU_NYUSI,
                "bosyunen"));
        }

    }

    /**
     * 年度ラベルの可視性を設定する。
     * 
     * @param visible
     *            表示するかどうか
     */
    public void setNendoLabelVisible(boolean visible) {
        getNendoLabel().setVisible(visible);
    }

    /**
     * 「年度」表示ラベルが表示されているかを判定する。
     * 
     * @return 判定結果
     */
    public boolean isNendoLabelVisible() {
        return getNendoLabel().isVisible();
    }

    /*
     * (非 Javadoc)
     * 
     * @see java.awt.Component#isEnabled()
     */
    @Override
    public boolean isEnabled() {
        // Reports the spinner's state, matching setEnabled, which changes only the spinner.
        return bosyunenSpinner.isEnabled();
    }
    
    /**
     * 入力してあるかを判定します。
     * @return 判定結果
     */
    public boolean isInputed() {
        return bosyunenSpinner.isInputed();
    }
    
    /**
     * 入力コンポーネントの内容が変更された際に状態変更イベントを通知、
     * 受け取るリスナーを登録する。<br>
     * @param listener リスナーインスタンス
     */
    public void addChangeListener(ChangeListener listener) {
        bosyunenSpinner.addChangeListener(listener);
    }
    
    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the spinner is checked, so the required flag set through setInputRequired is the
        // rule that can fail here.
        return SwingUtil.verifyStates(messageViewer, new Component[]{this.getBosyunenSpinner()});
    }

    
    /**
     * リスナーを削除する。<br>
     * @param listener 解除するリスナー
     */
    public void removeChangeListener(ChangeListener listener) {
        bosyunenSpinner.removeChangeListener(listener);
    }
    
    //********************** interFaceのoverride**************************
    
    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // Resets the spinner to the stored default instead of emptying it.
        initializeWithDefalutValue();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Returns SwingUtil's result cast to T rather than the argument itself; no null check is
        // made first.
        return (T) SwingUtil.mappingComponentsToRequest(request, this
            .getComponents());
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, this
            .getComponents());
    }
    
   
}
