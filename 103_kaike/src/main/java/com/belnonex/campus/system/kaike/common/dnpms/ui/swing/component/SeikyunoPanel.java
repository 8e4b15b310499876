/*
 * Shows a button that opens SeikyunoInputDialog and a label listing the chosen numbers joined by a
 * message-defined separator, in one 237-by-20 panel. The chosen list is the panel's state: the
 * dialog, mappingFromResponse and setSeikyunoList write it, mappingToRequest copies it into a
 * request's seikyunoList property, and clear resets it to null. After the dialog or a response
 * mapping, registered ChangeListeners are notified, but only when the list holds at least one
 * number. The panel never reports itself as inputed and has no text-field action.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kaike.common.dnpms.event.FocusChangeKeyAdapter;
import com.belnonex.campus.system.kaike.common.dnpms.event.MeisaiFocusAdaptor;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.SeikyunoInputDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 摘要<br>
 * 各精算番号の指定を行うパネル。<br>
 * 複数の項目をまとめて制御できるように合成パネル機能で実装しています。<br>
 * <ul>
 * <li>「各精算番号」ボタン：各精算番号を指定するための各精算番号指定画面に遷移します。</li>
 * <li>「各精算番号」ラベル：指定した各精算番号を複数ある場合は指定した数分区切り文字で区切って表示します。</li>
 * </ul>
 * <p>
 * 
 * @see SeikyunoInputDialog
 */
public class SeikyunoPanel extends CPanel implements DnpmsComponent, RequestMapper, ResponseMapper {

    /** serialUID */
    private static final long serialVersionUID = -2037654091189065413L;

    /** 各精算番号ボタン */
    private CButton seikyunoButton;

    /** 各精算番号ラベル */
    private DnpmsLabel seikyunoLabel;

    /** リスナーリスト */
    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    /** 各精算番号リスト */
    private List<String> seikyunoList;

    /**
     * コンストラクタ。
     */
    public SeikyunoPanel() {
        // Both components are built and placed here; the list stays null until it is set.
        initialize();
    }

    /**
     * 部品の初期化を行います。<br>
     * ここで画面部品の配置を行っています。<br>
     * <ul>
     * <li>サイズ</li>
     * <li>各部品の追加</li>
     * </ul>
     */
    protected void initialize() {
        // サイズ設定
        this.setSize(new Dimension(237, 20));

        // 各画面部品追加
        this.add(getSeikyunoButton());
        this.add(getSeikyunoLabel());
    }

    /**
     * 各精算番号ボタン<br>
     * <p>
     * 各精算番号を指定するための各精算番号指定画面に遷移します。<br>
     * ここでボタンの設定を行っています。<br>
     * <ul>
     * <li>Bounds</li>
     * <li>マルチリンガルメッセージ</li>
     * <li>アクションリスナー</li>
     * <li>キーリスナー</li>
     * <li>フォーカスリスナー</li>
     * <li>エンタポリシー</li>
     * </ul>
     * 
     * @return 各精算番号ボタン
     */
    protected CButton getSeikyunoButton() {
        if (seikyunoButton == null) {
            seikyunoButton = new CButton();
            // The button covers x 0 to 64 and the label starts at x=66, and 66+171 fills the panel
            // width of 237.
            seikyunoButton.setBounds(new Rectangle(0, 0, 65, 19));
            // The caption is looked up by message key rather than given as literal text.
            seikyunoButton.setMessage("seikyunopanel.button.input");
            seikyunoButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    seikyunoButtonAction();
                }
            });
            seikyunoButton.addKeyListener(new FocusChangeKeyAdapter());
            seikyunoButton.addFocusListener(new MeisaiFocusAdaptor());

            ComponentDifinition.addEnterPolicy(seikyunoButton);
        }
        return seikyunoButton;
    }

    /**
     * 各精算番号ラベル<br>
     * <ul>
     * <li>Bounds</li>
     * </ul>
     * 
     * @return 各精算番号ラベル
     */
    protected DnpmsLabel getSeikyunoLabel() {
        if (seikyunoLabel == null) {
            seikyunoLabel = new DnpmsLabel();
            seikyunoLabel.setBounds(new Rectangle(66, 0, 171, 19));
        }
        return seikyunoLabel;
    }

    /**
     * 各精算番号リストを取得します。
     * 
     * @return 各精算番号リスト
     */
    public List<String> getSeikyunoList() {
        return seikyunoList;
    }

    /**
     * 各精算番号リストを設定します。<br>
     * <ul>
     * <li>各精算番号リストがnullでない場合は、各精算番号ラベルに設定します。</li>
     * <li>各精算番号ラベルに設定する際は区切り文字で区切って表示します。</li>
     * </ul>
     * 
     * @param seikyunoList
     */
    public void setSeikyunoList(List<String> seikyunoList) {
        this.seikyunoList = seikyunoList;
        // A null list is stored, but the label keeps showing its previous text.
        if (seikyunoList != null) {
            // Entries are joined in list order; for ["A", "B"] the label reads A, then the
            // separator from message key dnpmspanel.label.separator, then B.
            getSeikyunoLabel().setText(
                    StringUtil.stringArrayToDelimitedList(
                            seikyunoList.toArray(new String[seikyunoList.size()]),
                            MessageManager.getMessage("dnpmspanel.label.separator", new Object[0])));
        }
    }

    /**
     * 各精算番号指定画面に遷移します。<br>
     * <ul>
     * <li>各精算番号指定画面を生成します。</li>
     * <li>親画面の中央に配置します。</li>
     * <li>画面の最前面に配置します。</li>
     * <li>モーダルの設定を行います。</li>
     * <li>各精算番号リストがnullでない場合は、各精算番号リストを設定し、変更をコントローラに通知します。</li>
     * </ul>
     */
    protected void seikyunoButtonAction() {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The dialog starts from the current list, which may be null.
        SeikyunoInputDialog dialog = new SeikyunoInputDialog(parentFrame, getSeikyunoList());
        dialog.setLocationRelativeTo(getRootPane());
        dialog.toFront();
        // Modal is set before setVisible, so that call returns only after the dialog closes, when
        // its list can be read.
        dialog.setModal(true);
        dialog.setVisible(true);
        // A null list from the dialog leaves state and label unchanged and sends no event; an
        // empty list is stored, but valueChanged fires nothing for it.
        if (dialog.getSeikyunoList() != null) {
            setSeikyunoList(dialog.getSeikyunoList());
            valueChanged();
        }
    }

    /**
     * 引数で指定されたオブジェクトにDTOに対するマッピングを行います。
     * 
     * @param <T>
     * @param request マッピング対象のオブジェクト
     * @return マッピングに処理後のオブジェクト
     * @throws IllegalArgumentException マッピング先がnullの場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The list is written as it is, so a null list sets the property to null.
        PropertyUtil.setProperty(request, "seikyunoList", getSeikyunoList());
        return request;
    }

    /**
     * 引数で指定されたオブジェクトにDTOからのマッピングを行います。<br>
     * ここでマッピング処理を行っています。<br>
     * <ul>
     * <li>各精算番号リストを設定</li>
     * <li>値の変更をコントローラに通知</li>
     * </ul>
     * 
     * @param <T>
     * @param response マッピング対象のオブジェクト
     * @return マッピングに処理後のオブジェクト。
     * @throws IllegalArgumentException マッピング対象のオブジェクトが不正な場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The property is read as a raw List and cast; when it is null, the list becomes null, the
        // label keeps its text and valueChanged notifies nobody.
        setSeikyunoList((List) PropertyUtil.getProperty(response, "seikyunoList", List.class));
        valueChanged();
        return response;
    }

    /**
     * テキストフィールドのアクション判定。
     */
    @Override
    public void execTextFieldAction() {
        // Do Nothing
    }

    /**
     * 入力判定。
     * 
     * @return 常にfalse
     */
    @Override
    public boolean isInputed() {
        // Always false, so the panel never counts as input, whatever the list holds.
        return false;
    }

    /**
     * 固有名取得。
     * 
     * @return "seikyuno"
     */
    @Override
    public String getComponentName() {
        return "seikyuno";
    }

    /**
     * 非入力取得。<br>
     * <ul>
     * <li>各精算番号ボタンが非表示状態の場合</li>
     * </ul>
     * trueを返します。
     * 
     * @return boolean
     */
    @Override
    public boolean getNotInput() {
        // Not-input is judged by the button's visibility rather than its enabled state.
        return !getSeikyunoButton().isVisible();
    }

    /**
     * 非入力設定。<br>
     * <ul>
     * <li>各精算番号ボタンの表示・非表示を設定します。</li>
     * <li>各精算番号ラベルのサイズを設定します。</li>
     * </ul>
     */
    @Override
    public void setNotInput(boolean isNotInput) {
        // The button is hidden rather than disabled.
        getSeikyunoButton().setVisible(!isNotInput);
        if (isNotInput) {
            // With the button hidden, the label widens to the full 237 pixels starting at x=0.
            getSeikyunoLabel().setBounds(new Rectangle(0, 0, 237, 19));
        }
    }

    /**
     * クリア。<br>
     * ここでクリア処理を行います。<br>
     * <ul>
     * <li>各精算番号リストをnullに設定</li>
     * </ul>
     */
    @Override
    public void clear() {
        super.clear();
        // The field is set directly, so setSeikyunoList's label update is bypassed and no listener
        // is notified.
        seikyunoList = null;
    }

    /**
     * 精算番号が設定されているかの判定をおこないます。
     * 
     * @return boolean （true：設定されている。false：設定されていない）
     */
    public boolean isInputedSeikyuno() {
        // Both a null list and an empty list count as not set.
        return getSeikyunoList() != null && !getSeikyunoList().isEmpty();
    }

    /**
     * チェンジリスナーを登録
     * 
     * @param l ChangeListener
     */
    public void addChangeListener(ChangeListener l) {
        listeners.add(l);
    }

    /**
     * 配列形式でチェンジリスナーを取得
     * 
     * @return ChangeListener[]
     */
    public ChangeListener[] getChangeListeners() {
        // The listeners are returned as a new array, so a listener added during notification is
        // not called for the current event.
        return listeners.toArray(new ChangeListener[listeners.size()]);
    }

    /**
     * 値の変更をコントローラに通知。<br>
     * 精算番号が設定されている場合のみ、チェンジイベントを生成して<br>
     * 登録されたリスナーを呼び出します。<br>
     */
    protected void valueChanged() {
        // Example: a list of two numbers notifies each listener once with a ChangeEvent whose
        // source is this panel; an empty or null list notifies none.
        if (isInputedSeikyuno()) {
            ChangeEvent ce = new ChangeEvent(this);
            for (ChangeListener listener : getChangeListeners()) {
                listener.stateChanged(ce);
            }
        }
    }
}
