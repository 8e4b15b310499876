/*
 * Provides a compound calendar-code input: an ASCII text field, a search button that opens
 * HelpCalfDialog, and a label for the calendar name. A code can arrive through focus loss, a help
 * selection, setCalndCd or mappingFromResponse, and each of these calls setCalndnamLabel. That
 * method looks the code up through CalndAppService and stores the Calnd it finds. On a match it
 * shows the name in black and notifies every registered CalndChangeListener; on no match it shows
 * a red not-found message. textflg enables or disables the field and the button together, and it
 * decides whether mappingToRequest writes the code at all.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.domain.Calnd;
import com.belnonex.campus.domain.sched.app.CalndAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPartPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.wbase.common.help.calf.ui.swing.HelpCalfDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * カレンダ共通PANEL.<br>
 *
 */
public class CalndCdPanel extends CPartPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = 515737626633368217L;

    // カレンダコード入力ボックス.
    private CTextField calndCdTextField;
    /**
     * Opens the calendar help dialog; its enabled state follows textflg together with the text
     * field.
     */
    private CButton calndhlpButton;

    // カレンダ名表示ラベル.
    private CLabel calndnamLabel;

    // 選択されたカレンダ
    private Calnd calnd;

    // カレンダ変更リスナー
    private List<CalndChangeListener> calndChangeListenerList = new ArrayList<CalndChangeListener>();

    /**
     * カレンダコード入力ボックス、ボタン
     */
    private boolean textflg = true;

    /**
     * コンストラクタ.<br>
     *
     */
    public CalndCdPanel() {
        // The getters create the field and the button on demand, so enabling them before
        // initialize works, and initialize then adds those same instances.
        setTextflg(textflg);
        initialize();
    }

    /**
     * コンストラクタ.<br>
     *
     */
    public CalndCdPanel(String calndCd) {
        // Order here: build, enable, then setCalndCd, which fills the field and runs the lookup.
        // No listener can be registered yet, so a match at construction notifies no listener.
        initialize();
        setTextflg(textflg);
        // コード入力ボックスにセットする
        setCalndCd(calndCd);
    }

    /**
     * <HTML>
     * コンポーネントの大きさなどを設定します.<br>
     * <br>
     * </HTML>
     */
    protected void initialize() {
        // Fixed 366 by 21 size. Each child sets its own size and location: the field at x 0 with
        // width 75, the button at x 81 with width 21, the label at x 106 with width 261.
        this.setSize(new Dimension(366, 21));
        this.setPreferredSize(new Dimension(366, 21));
        this.add(getCalndCdTextField(), null);
        this.add(getCalndhlpButton(), null);
        this.add(getCalndnamLabel(), null);
    }

    /**
     * カレンダ名表示ラベルのインスタンスを取得します.<br>
     * <br>
     *
     * @return カレンダ名表示ラベル.
     */
    protected CLabel getCalndnamLabel() {
        // Created on first use, so initialize and any later caller share this one label.
        if (calndnamLabel == null) {
            calndnamLabel = new CLabel();
            calndnamLabel.setSize(new Dimension(261, 21));
            calndnamLabel.setLocation(new Point(106, 0));
        }

        return calndnamLabel;
    }

    /**
     * カレンダコード入力ボックスのインスタンスを取得します.<br>
     * <br>
     *
     * @return カレンダコード入力ボックス.
     */
    public CTextField getCalndCdTextField() {
        if (calndCdTextField == null) {
            calndCdTextField = new CTextField();
            // ASCII mode and a limit length of 4 match the 4-character maximum that
            // CalndCdSinglePanel uses for calendar codes.
            calndCdTextField.setAsciiInputMode(true);
            calndCdTextField.setSize(new Dimension(75, 21));
            calndCdTextField.setLocation(new Point(0, 0));
            calndCdTextField.setLimitLength(4);
            calndCdTextField.setName(MessageManager.getMessage("wbascalu.label.calndCd"));

            // Leaving the field looks up whatever text it holds. A typed code therefore refreshes
            // the label and fires the listeners when focus moves away, and an empty field just
            // clears the label.
            calndCdTextField.addFocusListener(new java.awt.event.FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {

                    setCalndnamLabel(getCalndCdTextField().getText());
                }
            });
        }

        return calndCdTextField;
    }

    protected CButton getCalndhlpButton() {

        if (calndhlpButton == null) {
            calndhlpButton = new CButton();
            // The icon path comes from a message resource key and is resolved relative to this
            // class through getResource.
            calndhlpButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("helpcalf.img.mark_search"))));
            calndhlpButton.setLocation(new Point(81, 0));
            calndhlpButton.setSize(new Dimension(21, 21));
            calndhlpButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    // The panel's frame becomes the dialog owner when one is found; otherwise an
                    // ownerless dialog is created.
                    Frame parentFrame = SwingUtil.getParentFrame(CalndCdPanel.this);
                    HelpCalfDialog calfDialog = null;
                    if (parentFrame != null) {
                        calfDialog = new HelpCalfDialog(parentFrame);
                    } else {
                        calfDialog = new HelpCalfDialog();
                    }
                    // ヘルプウィンドウを前面に表示する
                    calfDialog.toFront();
                    // Single selection mode, so getSelectedResult yields one code that can go
                    // straight into the text field.
                    calfDialog.setSelectionMode(SearchResultSelectionMode.SINGLE);
                    calfDialog.setLocationRelativeTo(CalndCdPanel.this.getRootPane());
                    // モーダル表示
                    calfDialog.setModal(true);
                    // Because the dialog is modal, setVisible blocks until it closes, so the
                    // selection below is read only after the user has finished.
                    calfDialog.setVisible(true);
                    // When nothing was chosen, the field and the label keep their current values.
                    if (StringUtil.notEmpty(calfDialog.getSelectedResult())) {
                        getCalndCdTextField().setText(calfDialog.getSelectedResult());
                        setCalndnamLabel(calfDialog.getSelectedResult());
                    }
                }
            });
        }

        return calndhlpButton;
    }

    /**
     * カレンダ名称ラベルの値を取得します.<br>
     *
     * @return カレンダコード名称
     */
    public String getCalndnam() {
        // Returns the label text as shown, which may be the red not-found message instead of a
        // calendar name.
        return getCalndnamLabel().getText();
    }

    /**
     * カレンダ名称ラベルを設定します.<br>
     *
     * @param calndCd
     *            カレンダコード
     */
    protected void setCalndnamLabel(String calndCd) {

        // For an empty or null code, only the label is cleared: calnd keeps its last value and no
        // listener is called.
        if (StringUtil.isEmpty(calndCd)) {
            getCalndnamLabel().setText(null);
        } else {
            CalndAppService calndAppService = (CalndAppService) ApplicationServiceRegistry
                    .getServiceObject(CalndAppService.class);
            // Looked up by primary key. The result is stored in calnd, so after a failed lookup
            // getCalnd returns null.
            calnd = calndAppService.findUniqueCalndByPrimaryKey(calndCd);

            if (calnd != null) {
                getCalndnamLabel().setForeground(Color.BLACK);
                getCalndnamLabel().setText(calnd.getCalndnam());

                // Listeners run in registration order on every successful lookup, even when the
                // code has not changed since the last one.
                for (CalndChangeListener calndChangeListener : calndChangeListenerList) {
                    calndChangeListener.calndChanged(calnd);
                }

            } else {
                // Not found: the red message replaces the name and no listener is called.
                getCalndnamLabel().setForeground(Color.RED);
                getCalndnamLabel().setText(
                        MessageManager.getMessage("helpcalf.error.nodata", new Object[] { MessageLevel.ERROR }));
            }
        }
    }

    /**
     * カレンダーコード変更されたリスナーを追加します
     *
     * @param listener
     *            リスナー
     */
    public void addCalndChangeListener(CalndChangeListener listener) {

        // Duplicates are kept, so a listener added twice is called twice for each change.
        calndChangeListenerList.add(listener);
    }

    /**
     * <HTML>
     * スクリーンの値をリクエストにマッピングします.
     * </HTML>
     *
     * @param request
     *            リクエストクラスのインスタンス
     * @return request to return
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // When disabled, the request is returned untouched. When enabled, the target property name
        // comes from getNameHelper and is set on the field just before each mapping.
        if (getTextflg()) {
            // マッピング先のプロパティ名を設定します
            getCalndCdTextField().setMappingToPropertyName(getNameHelper().getAvailableMappingToPropertyName());
            return SwingUtil.mappingComponentToRequest(request, getCalndCdTextField());
        }
        return request;
    }

    /**
     * <HTML>
     * レスポンスの値をスクリーンにマッピングします.
     * </HTML>
     *
     * @param response
     *            結果クラスのインスタンス
     * @return response to return
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // マッピング元のプロパティ名を設定します
        getCalndCdTextField().setMappingFromPropertyName(getNameHelper().getAvailableMappingFromPropertyName());

        // The code is copied in first, then looked up, so a response refreshes the name label and
        // notifies the listeners; the mapped result is what gets returned.
        T result = SwingUtil.mappingComponentFromResponse(response, getCalndCdTextField());
        setCalndnamLabel(getCalndCd());
        return result;
    }

    /**
     * <HTML>
     * カレンダコード入力ボックスの値を取得します.
     * </HTML>
     *
     * @return カレンダコード
     */
    public String getCalndCd() {
        // Raw field text, which may be empty.
        return getCalndCdTextField().getText();
    }

    /**
     * <HTML>
     * カレンダコードを設定します.
     * </HTML>
     *
     * @param calndCd
     *            カレンダコード
     */
    public void setCalndCd(String calndCd) {
        // The text is set before the lookup so that the field and the label show the same code.
        getCalndCdTextField().setText(calndCd);
        setCalndnamLabel(calndCd);
    }

    /**
     * カレンダコード入力ボックス、ボタンの有効/無効を設定します.<br>
     * <br>
     *
     * @param textflg
     *            TRUE：有効、FALSE：無効
     */
    public void setTextflg(boolean textflg) {
        // The stored flag drives mappingToRequest, while the two setEnabled calls keep the field
        // and the button in step.
        this.textflg = textflg;
        getCalndCdTextField().setEnabled(textflg);
        getCalndhlpButton().setEnabled(textflg);
    }

    /**
     * カレンダコード入力ボックス、ボタンの有効/無効を取得します.<br>
     * <br>
     */
    protected boolean getTextflg() {
        return this.textflg;
    }

    /**
     * 状態の検証を行う.
     *
     * @param messageViewer
     *            メッセージ出力先
     * @return 検証結果
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Starts true and is ANDed with the child components' verification, so the panel passes
        // only if verifyStates does.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        if (StringUtil.notEmpty(getCalndCd())) {
        }

        return result;
    }

    /**
     * <HTML>
     * 変数の初期化を行う.
     * </HTML>
     */
    public void clear() {
        // Child components are cleared first, and the name label is then cleared here directly.
        SwingUtil.clearState(getComponents());

        // カレンダー名もクリアする。
        calndnamLabel.setText("");

        // Clearing also re-enables the field and the button, which turns request mapping back on.
        setTextflg(true);
    }

    /**
     * 選択されたカレンダーを取得する
     * 
     * @return 選択されたカレンダー
     */
    public Calnd getCalnd() {
        // The calendar from the last lookup: null before any lookup or after a not-found one, and
        // unchanged by an empty code or by clear.
        return calnd;
    }

    /**
     * カレンダ入力テキストボックスの名称を設定します
     *
     * @param name
     *            名称
     */
    public void setTextFieldName(String name) {
        // Replaces the field name that getCalndCdTextField set from the wbascalu.label.calndCd
        // message.
        getCalndCdTextField().setName(name);
    }
}
