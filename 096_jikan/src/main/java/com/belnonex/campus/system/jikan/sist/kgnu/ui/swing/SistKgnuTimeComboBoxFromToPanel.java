/*
 * Extends the framework's from/to time picker so that both hour boxes also offer 24. Choosing 24
 * limits that side's minute box to 00, while any other hour restores the minute list captured at
 * construction. A change listener on the start hour enables the end hour only while a start hour
 * is chosen. A stop flag suppresses this during response mapping, and clearing the flag re-runs
 * the check once. Values move through a TimeFromToBean read from a configurable property of the
 * given bean. verify can optionally accept equal start and end times while still rejecting an end
 * before the start.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.common.ui.swing.ConnectedComboBoxController;
import com.belnonex.campus.system.jikan.common.ui.swing.ConnectedComboBoxManager;
import com.belnonex.campus.system.jikan.common.ui.swing.GenericComboBoxWrapper;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.TimeFromToBean;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * [システム] 時間帯指定パネルです。
 */
public class SistKgnuTimeComboBoxFromToPanel extends TimeComboBoxFromToPanel {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = 6886740774922805952L;

    /**
     * 時の最大値
     */
    private static final Integer MAX_HOUR = 24;

    /**
     * マッピング対象のプロパティ名
     */
    private String mappingPropertyName;

    /**
     * 連動コントローラ
     */
    private transient ConnectedComboBoxController<Object, Object> hour24Controller;
    
    /**
     * 分のアイテム
     */
    private List<Object> minutes;
    
    /**
     * 連動リスナー
     */
    private transient ChangeListener cooperateFromToListener;
    
    /**
     * 連動を停止するフラグ
     */
    private boolean cooperateFromToStoppedFlag;
    
    /**
     * 時間帯の同値チェックをスキップする
     */
    private boolean skipFromToEqualCheck;
    

    /**
     * コンストラクタ
     */
    public SistKgnuTimeComboBoxFromToPanel() {
        // The list must exist before initialize, which fills it.
        minutes = new ArrayList<Object>();
        initialize();
    }
    
    /**
     * 初期化
     */
    protected void initialize() {
        // 時の最大値を追加
        getFromTimeComboBoxPanel().getHourComboBox().addItem(String.format("%02d", MAX_HOUR));
        // The value "24" is appended after the existing hours on both sides, so it becomes the
        // last item.
        getToTimeComboBoxPanel().getHourComboBox().addItem(String.format("%02d", MAX_HOUR));
        
        // 分のアイテムを保持
        for (int i = 0; i < getFromTimeComboBoxPanel().getMinuteComboBox().getItemCount(); i++) {
            // The full minute list is copied before the controllers are connected. The 24 branch
            // clears a minute box, and every other hour rebuilds it from this copy.
            minutes.add(getFromTimeComboBoxPanel().getMinuteComboBox().getItemAt(i));
        }
        
        // 24時選択時のコントロールを接続
        ConnectedComboBoxManager.connect(getFromTimeComboBoxPanel().getHourComboBox(),
                getFromTimeComboBoxPanel().getMinuteComboBox(),
                getHour24Controller());
        // Both sides share one controller instance. It keeps no per-side state and acts only on
        // the minute box passed to it.
        ConnectedComboBoxManager.connect(getToTimeComboBoxPanel().getHourComboBox(),
                getToTimeComboBoxPanel().getMinuteComboBox(),
                getHour24Controller());
        
        // fromの時間からtoの時間入力欄を有効化する
        getFromTimeComboBoxPanel().getHourComboBox().addChangeListener(getCooperateFromToListener());
        // Setting the flag also runs cooperateFromToAction once. With no start hour chosen, the
        // end hour therefore starts disabled with its empty item shown and selected.
        setCooperateFromToStoppedFlag(false);
    }

    /**
     * マッピング対象のプロパティ名を取得する
     * 
     * @return マッピング対象のプロパティ名
     */
    protected String getMappingPropertyName() {
        return mappingPropertyName;
    }

    /**
     * マッピング対象のプロパティ名を設定する
     * 
     * @param mappingPropertyName マッピング対象のプロパティ名
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        this.mappingPropertyName = mappingPropertyName;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // TimeFromToBeanからデータを取得
        if (StringUtil.notEmpty(getMappingPropertyName())) {
            TimeFromToBean timeBean = PropertyUtil.getProperty(response, getMappingPropertyName(), TimeFromToBean.class, true);
            
            if (timeBean != null) {
                // The flag stops the listener while the superclass sets both hours. Otherwise the
                // end hour could be reset to index 0 or disabled partway through the load.
                // Clearing the flag afterwards applies the rule once to the loaded values.
                setCooperateFromToStoppedFlag(true);
                super.mappingFromResponse(timeBean);
                setCooperateFromToStoppedFlag(false);
            }
        }
        return response;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // TimeFromToBeanへデータを設定
        if (StringUtil.notEmpty(getMappingPropertyName())) {
            TimeFromToBean timeBean = PropertyUtil.getProperty(request, getMappingPropertyName(), TimeFromToBean.class, true);
            if (timeBean == null) {
                timeBean = new TimeFromToBean();
            }
            super.mappingToRequest(timeBean);
        }
        return request;
    }

    /**
     * 24時選択時のコントローラを取得する
     * 
     * @return hour24Controller
     */
    protected ConnectedComboBoxController<Object, Object> getHour24Controller() {
        if (hour24Controller == null) {
            hour24Controller = new ConnectedComboBoxController<Object, Object>(){
                @Override
                public void control(Object parentValue, final GenericComboBoxWrapper<Object> comboBox) {

                    // An empty or null hour returns early and leaves the minute box as it is.
                    String valueString = StringUtil.nullToEmpty(parentValue);
                    if (StringUtil.isEmpty(valueString)) {
                        return;
                    }
                    // Hour items are two-digit strings, so "07" parses to 7 and "24" parses to 24.
                    Integer value = Integer.valueOf(valueString);
                    if (value == 24) {
                        // 24h選択時は0のみアイテム登録
                        comboBox.getComboBox().removeAllItems(); // 前回の選択分をクリア
                        // After 24 is chosen, "00" is the only minute that can be picked.
                        comboBox.getComboBox().addItem(String.format("%02d", 0));
                    } else {
                        // それ以外の時は保持した分のアイテムを登録
                        comboBox.setItems(minutes);
                    }
                    
                    // 24hを選択すると、空白の選択欄が表示されるため、空白アイテムを表示しないようにする
                    comboBox.getComboBox().setDisplayFirstEmptyItem(false);
                }};
        }
        return hour24Controller;
    }
    
    /**
     * 連動リスナーを取得する
     * 
     * @return 連動リスナー
     */
    public ChangeListener getCooperateFromToListener() {
        if (cooperateFromToListener == null) {
            cooperateFromToListener = new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    // Every state change of the start hour box leads here. The stop flag is
                    // checked inside cooperateFromToAction.
                    cooperateFromToAction();
                }};
        }
        return cooperateFromToListener;
    }

    /**
     * 連動動作
     */
    protected void cooperateFromToAction() {
        // 一時的に連動を止める
        if (isCooperateFromToStoppedFlag()) {
            // The check is suppressed while a response is being mapped.
            return;
        }
        // 開始時間が入力済みの場合
        if (getFromTimeComboBoxPanel().getHourComboBox().isInputed()) {
            // 終了時間の有効化
            getToTimeComboBoxPanel().getHourComboBox().setEnabled(true);

            // 空の項目を隠す
            getToTimeComboBoxPanel().getHourComboBox().setDisplayFirstEmptyItem(false);
            
            // 選択位置を0に合わせる
            if (!getToTimeComboBoxPanel().getHourComboBox().isInputed()) {
                // Only an end hour that has no value is moved to index 0. An end hour the user has
                // already chosen is kept.
                getToTimeComboBoxPanel().getHourComboBox().setSelectedIndex(0);
            }
        // 開始時間が入力されていない場合
        } else {
            // 終了時間の無効化
            getToTimeComboBoxPanel().getHourComboBox().setEnabled(false);

            // 空の項目を表示
            getToTimeComboBoxPanel().getHourComboBox().setDisplayFirstEmptyItem(true);
            
            // 空の項目を選択
            getToTimeComboBoxPanel().getHourComboBox().setSelectedIndex(0);
        }
    }

    /**
     * 連動を止めるフラグを取得する
     * 
     * @return 連動を止めるフラグ
     */
    protected boolean isCooperateFromToStoppedFlag() {
        return cooperateFromToStoppedFlag;
    }

    /**
     * 連動を止めるフラグを設定する
     * 
     * @param cooperateFromToStoppedFlag 連動を止めるフラグ
     */
    protected void setCooperateFromToStoppedFlag(boolean cooperateFromToStoppedFlag) {
        this.cooperateFromToStoppedFlag = cooperateFromToStoppedFlag;
        // 連動
        cooperateFromToAction();
    }
    
    /**
     * 時間帯の同値チェックをスキップするか取得する
     * 
     * @return true:fromとtoが同じ時間でもエラーとしない、false:fromとtoが同じ時間ならエラーとする
     */
    public boolean isSkipFromToEqualCheck() {
        return skipFromToEqualCheck;
    }
    
    /**
     * 時間帯の同値チェックをスキップするか設定する
     * 
     * @param skipFromToEqualCheck true:fromとtoが同じ時間でもエラーとしない、false:fromとtoが同じ時間ならエラーとする<br>
     * (大小チェックも無効とするときはskipFromToCheckを設定してください)
     */
    public void setSkipFromToEqualCheck(boolean skipFromToEqualCheck) {
        this.skipFromToEqualCheck = skipFromToEqualCheck;
    }
    
    /**
     * 時間帯のチェックを行う
     */
    public boolean verify(MessageViewer messageViewer) {
        // The default check in the superclass is used unless equal times are allowed.
        if (isSkipFromToEqualCheck()) {
            // 同値チェックを無効にするが、大小チェックは行う

            return verifyIgnoreFromToEqualCheck(messageViewer);
        } else {

            // デフォルトのチェック処理
            return super.verify(messageViewer);
        }
 
    }
    
    /**
     * 時間帯のチェックを行う (fromとtoが同じ時間でもエラーとしない)
     * 
     * @param messageViewer メッセージ表示親クラス
     * @return true:エラーなし、false:入力エラーあり
     */
    protected boolean verifyIgnoreFromToEqualCheck(MessageViewer messageViewer) {

        // 要素単体のチェック
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());
        // Single-component checks run first, and a failure there stops before any comparison of
        // from and to.
        if (!result) {
            return false;
        }

        // 時間帯チェックをスキップする
        if (isSkipFromToCheck()) {
            // When skipFromToCheck is set, the order check is skipped as well, not only the
            // equality check.
            return true;
        }
        // 要素間のチェック
        if (StringUtil.isEmpty(getName())) {
            // Without a panel name, the message names the start and end boxes. With a name, it
            // names the panel alone.
            result = verifyIgnoreFromToEqualCheck(messageViewer, "input.itemFromItemTo.message", getFromTimeComboBoxPanel().getName(), getToTimeComboBoxPanel().getName());
        } else {
            result = verifyIgnoreFromToEqualCheck(messageViewer, "input.itemFromItemTo.messagewithpanelname", getName());
        }
        return result;
    }
    
    /**
     * 時間帯のチェックを行う(fromとtoが同じ時間でもエラーとしない)
     * 
     * @param messageViewer メッセージ表示親クラス
     * @param message メッセージ
     * @param messageArgs メッセージパラメータ
     * @return true:エラーなし、false:入力エラーあり
     */
    protected boolean verifyIgnoreFromToEqualCheck(MessageViewer messageViewer, String message, Object... messageArgs) {
        // 時間帯の大小チェック
        Integer fromHour = getFromTimeComboBoxPanel().getSelectedHourIntegerValue();
        Integer fromMin = getFromTimeComboBoxPanel().getSelectedMinuteIntegerValue();
        Integer toHour = getToTimeComboBoxPanel().getSelectedHourIntegerValue();
        Integer toMin = getToTimeComboBoxPanel().getSelectedMinuteIntegerValue();
        // The check passes if either hour is missing. When the hours are equal, both minutes must
        // be present, with the start minute no later than the end minute. For example, 10:30 to
        // 10:30 passes, 10:45 to 10:30 fails, and 9:50 to 10:00 passes because the minutes are not
        // compared when the hours differ.
        if (fromHour != null && toHour != null) {
            // from <= to かつ (from != to または fromMin <= toMin) のときはエラーなし
            if (fromHour.compareTo(toHour) <= 0 &&
                    (!(fromHour.equals(toHour)) || (fromMin != null && toMin != null && fromMin.compareTo(toMin) <= 0))) {
                return true;
            } 
            // The error is attached to the start hour box.
            MessageUtil.addErrorMessage(messageViewer, getFromTimeComboBoxPanel().getHourComboBox(), message, messageArgs);
            return false;
        }
        return true;
    }
}
