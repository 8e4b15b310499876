/*
 * Builds a grid of faculty checkboxes grouped into labelled rows and reports which faculty code
 * values are checked. At construction the faculty code list is fetched, sorted and walked once.
 * Each run of consecutive codes that share a category name becomes one row: a group controller
 * panel on the left and a member checkbox panel that spans the rest of the row. The row
 * controllers are kept in an insertion-ordered map keyed by the cdkan01 value of each row's first
 * code, and every selection, query and size method walks or looks up that map. Change events from
 * the member panels are relayed to listeners registered on this panel.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CodeCheckBoxGroupControllerPanel;
import com.belnonex.campus.system.common.ui.swing.CodeCheckBoxGroupPanel;
import com.belnonex.campus.system.syusy.common.util.GakubuComparator;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 就職・進学ナビ学部選択用パネルです。
 */
public class GakubuPanel extends CPanel
                         implements RequestMapper, ResponseMapper, InputCheckable, StateVerifiable, ChangeListener {

    /**
     * シリアルバージョンIDです。
     */
    private static final long serialVersionUID = -9138696373083648602L;

    /**
     * 前半の区分傘列表示開始X位置
     */
    private static final int AREAGRIDX = 0;

    /**
     * 後半の区分傘列表示開始X位置
     */
    private static final int CITYGRIDX = 1;

    /**
     * 前半の区分傘列のテーブルセル幅
     */
    private static final int AREAGRIDW = 1;

    /**
     * 後半の区分傘列のテーブルセル幅
     */
    private static final int CITYGRIDW = 0;
    
    /**
     * テーブルセル縦幅
     */
    private static final int GRIDH = 1;

    /**
     * 区分グループ選択パネルマップ
     */
    private Map<String, CodeCheckBoxGroupControllerPanel> map;

    /**
     * Required-input state and verification are delegated to this helper, which is bound to this
     * panel and the given message key; setInputRequired, isInputRequired and verify only forward
     * to it.
     */
    private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this, "input.select.message");

    /**
     * Listeners that receive the events relayed by stateChanged; as an ArrayList it accepts the
     * same listener twice, and that listener is then called twice.
     */
    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    /**
     * 学部チェックボックス選択パネルのデフォルトコンストラクタ
     */
    public GakubuPanel() {
        // Runs after the field initializers, so the listener list already exists when member
        // panels are added and addImpl registers this panel on them.
        initialize();
    }

    /**
     * 初期化処理を実施します。
     */
    protected void initialize() {
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints cons = new GridBagConstraints();
        cons.weightx = 100D;
        cons.weighty = 100D;
        cons.fill = GridBagConstraints.BOTH;
        cons.gridheight = GRIDH;  // 高さは固定値
        int gridY = 0;  // Ｙ位置

        // The layout is installed before any add, so each child is placed by the constraints
        // stored on this GridBagLayout.
        setLayout(layout);
        List<Code> codeList = getGakubuCodeList();
        String oldGroupName = "";
        CodeCheckBoxGroupControllerPanel groupPanel = null;
        CodeCheckBoxGroupPanel memberPanel = null;
        // Insertion order keeps the map in row order, so selectAll, optimizeSize and the selection
        // query visit the groups from top to bottom.
        map = new LinkedHashMap<String, CodeCheckBoxGroupControllerPanel>();
        for (Code code : codeList) {
            // The group name comes from the category of the code's cdkan01 value. A new row starts
            // only where this name differs from the previous code's, so the sort order decides
            // which codes share a row.
            String newGroupName = KubunSyusyCategory.BUNKEIRIKEI.getKubun(code.getCdkan01()).getName();
            if (!oldGroupName.equals(newGroupName)) {
                // グループ名が変わったので一旦クリア
                // GroupPanel
                groupPanel = new CodeCheckBoxGroupControllerPanel(newGroupName);
                // MemberPanel
                memberPanel = new CodeCheckBoxGroupPanel();
                // The first code of a run opens the member panel, and the row's controller is
                // stored in the map under this code's cdkan01, the key selectCheckBox later looks
                // up.
                memberPanel.addItem(code);
                // GroupPanelにMemberPanel登録
                groupPanel.setMemberPanel(memberPanel);
                
                // マップに記録
                map.put(code.getCdkan01(), groupPanel);
                
                // The controller panel goes in column 0 of the current row and is one cell wide.
                cons.gridx = AREAGRIDX;
                cons.gridy = gridY;
                cons.gridwidth = AREAGRIDW;
                layout.setConstraints(groupPanel, cons);
                add(groupPanel);

                cons.gridx = CITYGRIDX;
                // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the member panel fills
                // the rest of the row.
                cons.gridwidth = CITYGRIDW;
                layout.setConstraints(memberPanel, cons);
                add(memberPanel);

                // カウンタインクリメント
                gridY++;

                // 最後に設定したグループ名保持
                oldGroupName = newGroupName;
                
                // The width follows the latest row's two panels; the height of 0 is replaced by
                // optimizeSize once every row exists.
                setSize(memberPanel.getWidth() + groupPanel.getWidth(), 0);

            } else {
                // A repeated name can only follow a row already opened in this loop, so both
                // panels must already be set here.
                Assert.notNull(memberPanel);
                Assert.notNull(groupPanel);
                // 前回のグループと同じなのでMemberPanelにチェックボックスを追加
                memberPanel.addItem(code);

                // GroupPanelのｻｲｽﾞ調整
                groupPanel.optimizeSize(); // 調整
            }
        }
        // サイズ調整
        optimizeSize();
    }

    /**
     * 学部のコードリストを取得します。
     * 
     * @return 学部コードリスト
     */
    public List<Code> getGakubuCodeList() {
        // The returned list is sorted by GakubuComparator, and the grouping in initialize depends
        // on that order placing codes of one category next to each other.
        List<Code> codeList = CodeUtil.getCodeList(KubunSyusy.CODE_SYUSYOKUGAKUBU, true);
        // 学部コードリストをGakubuComparatorの順に並び替え
        Collections.sort(codeList, new GakubuComparator());
        return codeList;
    }

    /*
     * サイズの最適化を実施します。
     */
    public void optimizeSize() {
        // The height is the sum of every row controller's height, so rows of 20, 40 and 20 pixels
        // give 80. The current width is kept.
        int height = 0;  // 高さは加算
        for (Map.Entry<String, CodeCheckBoxGroupControllerPanel> entry : map.entrySet()) {
            height += entry.getValue().getHeight();
        }
        setSize(getWidth(), height);
    }

    /**
     * 全チェックボックスの選択を設定します。
     * @param select 選択
     */
    public void selectAll(boolean select) {
        // Applies the same state to every member checkbox in every row.
        for (Map.Entry<String, CodeCheckBoxGroupControllerPanel> entry : map.entrySet()) {
            entry.getValue().selectAllMember(select);
        }
    }

    /**
     * 指定された学部コードのチェックボックスを制御します。
     * @param code 学部コード
     * @param check 選択
     */
    public void selectCheckBox(Code code, boolean check) {
        // The row is found through the code's cdkan01. A code whose value is not a map key is
        // ignored, and a null code throws NullPointerException.
        if (map.containsKey(code.getCdkan01())) {
            map.get(code.getCdkan01()).selectMemberCheckBox(code, check);
        }
    }

    /**
     * 指定された所属学部コードに対応するチェックボックスを制御します。
     * @param value 所属学部コード
     * @param check 選択
     */
    public void selectCheckBoxByCodeValue(String value, boolean check) {
        // Looks up the full Code for the value in the same category the panel was built from, then
        // selects it through selectCheckBox.
        Code code = CodeUtil.getCode(KubunSyusy.CODE_SYUSYOKUGAKUBU, value);
        selectCheckBox(code, check);
    }

    /**
     * 選択された学部をセットします。
     * @param gakubuCds 学部コード値
     */
    public void setSelectedGakubuByCodeValues(Collection<String> gakubuCds) {
        // Only checks the given values; boxes that are already checked are not cleared.
        for (String gakubuCd : gakubuCds) {
            selectCheckBoxByCodeValue(gakubuCd, true);
        }
    }

    /**
     * 選択された学部をセットします。
     * @param gakubuCodes 学部コード
     */
    public void setSelectedGakubuByCode(Collection<Code> gakubuCodes) {
        // Same as the value-based variant, but it takes Code objects directly; earlier checks also
        // stay in place.
        for (Code code : gakubuCodes) {
            selectCheckBox(code, true);
        }
    }

    /**
     * 選択された学部を取得します。
     * @return 選択された学部コード値の集合
     */
    public Set<String> getSelectedGakubuCodeValueSet() {
        // Collects the code number of every checked code across all rows; in a HashSet duplicates
        // collapse and the iteration order is unspecified.
        Set<String> syugabcdSet = new HashSet<String>();
        for (Map.Entry<String, CodeCheckBoxGroupControllerPanel> entry : map.entrySet()) {
            for (Code code : entry.getValue().getSelectedCodes()) {
                syugabcdSet.add(code.getComp_id().getCodeNo());
            }
        }
        return syugabcdSet;
    }
    
    public String[] getSelectedGakubuCodeValues() {
        // The array follows the HashSet's order, not the display order.
        return getSelectedGakubuCodeValueSet().toArray(new String[0]);
    }

    /**
     * このクラスではなにも処理しません。
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Returns the request unchanged; this panel copies nothing into it.
        return request;
    }

    /**
     * このクラスではなにも処理しません。
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Returns the response unchanged; nothing from it is applied to the checkboxes.
        return response;
    }

    /**
     * 入力必須状態を設定します。<br>
     * trueの場合は項目に入力が必須であることを表します。
     * 
     * @param required 入力必須状態
     * @see com.belnonex.campus.framework.ui.swing.InputCheckable#setInputRequired(boolean)
     */
    public void setInputRequired(boolean required) {
        inputRequiredHelper.setInputRequired(required);
    }

    /**
     * 入力必須かどうか調査します。<br>
     * 入力必須だった場合はtrueを、そうでなければfalseを返します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.InputCheckable#isInputRequired()
     * @return 入力必須かどうか
     */
    public boolean isInputRequired() {
        return inputRequiredHelper.isInputRequired();
    }

    /**
     * パネルの検証を行います。
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        return inputRequiredHelper.verify(messageViewer);
    }

    /**
     * 入力されているかどうか調査します。<br>
     * 入力されている場合はtrueを、そうでなければfalseを返します。<br>
     * 
     * @see com.belnonex.campus.framework.ui.swing.InputCheckable#isInputed()
     * @return 入力されているかどうか
     */
    @Override
    public boolean isInputed() {
        // True once at least one checkbox in any row is checked.
        return getSelectedGakubuCodeValueSet().size() > 0;
    }

    /**
     * チェンジリスナーを追加します。
     * @param listener チェンジリスナー
     */
    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * チェンジリスナーの配列で取得します。
     * @return チェンジリスナー配列
     */
    public ChangeListener[] getChangeListeners() {
        // Returns a new array, so callers cannot change the internal list through it.
        return listeners.toArray(new ChangeListener[listeners.size()]);
    }

    /**
     * チェンジリスナーを除去します。
     * @param listener チェンジリスナー
     */
    public void removeChangeListener(ChangeListener listener) {
        // Removes a single occurrence, so a listener added twice must be removed twice.
        listeners.remove(listener);
    }

    /**
     * 状態が変化したことをパネルに通知します。
     * @param e チェンジイベント
     */
    @Override
    public void stateChanged(ChangeEvent e) {
        // Forwards the same event to each listener in the order they were added. A listener that
        // adds or removes listeners during this loop makes the ArrayList iterator throw
        // ConcurrentModificationException.
        for (ChangeListener listener : listeners) {
            listener.stateChanged(e);
        }
    }

    /**
     * チェンジイベントを伝播させるようにオーバライドします。
     * @see java.awt.Container#addImpl(java.awt.Component, java.lang.Object, int)
     */
    @Override
    protected void addImpl(Component comp, Object obj, int index) {
        // Every add call goes through addImpl, so each member panel added in initialize gets this
        // panel as its change listener; this is how checkbox changes reach stateChanged.
        if (comp instanceof CodeCheckBoxGroupPanel) {
            ((CodeCheckBoxGroupPanel) comp).addChangeListener(this);
        }
        super.addImpl(comp, obj, index);
    }


}
