/*
 * Shared base for list panels showing applications that arrive from the approval or confirmation
 * phase. Subclasses supply the table, a mode string and approval category, and proxy settings.
 * This class reads column 0 of that table as check boxes to select rows, invert or set the
 * selection, and collect the chosen rows. It also collects rows whose background is exactly gray.
 * Each application-number cell gets a cooperative panel whose button opens a function dialog with
 * a request map built from the subclass hooks. When that dialog is not cancelled, the subclass's
 * afterCooperative runs.
 */
package com.belnonex.campus.system.ysnsk.flow.boxu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionDialog;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseCooperativeButton;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseinoCooperativePanel;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseResponse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  承認・確認フェーズより流れきた案件の表示を行うパネルの共通部分を実装する
 */
public abstract class FlowBoxuAbstractListPanel extends CPanel implements Serializable {
    
    private static final long serialVersionUID = 5752639555689118596L;

    /**
     * Every selection method below casts column 0 of this table to CCheckBox, so a subclass must
     * put a CCheckBox in that column of every row or those methods throw ClassCastException.
     */
    protected abstract CListTable<FlowBoxuSinseResponse> getSinseListTable();
    
    protected abstract boolean isReferflg(final FlowBoxuSinseResponse wfboxInfo);
        
    /**
     * 対象の判定チェックボックスの取得
     *
     * @param nodspflg １：対象外　その他：対象
     * @return チェックボックス
     */
    protected CCheckBox getTaisyoCheckBox(final String nodspflg) {
        // A new check box is built on each call, so each value is held by its own check box and
        // not by the row data.
        CCheckBox checkBox = new CCheckBox();
        checkBox.setHorizontalAlignment(CCheckBox.CENTER);
        // 対象外のチェックボックスは選択不可とする
        if (KubunCommon.TAISYOU_YES.valueEquals(nodspflg)) {
            // A disabled box stays out of reach of reverseCheckedValueToListTable and
            // setCheckedValueToListTable, which both skip disabled boxes.
            checkBox.setEnabled(false);
        }
        return checkBox;
    }
    
    /**
     * 処理対象リストの反転
     */
    public void reverseCheckedValueToListTable() {
        // Inverts only enabled boxes. For example, with rows [checked, unchecked, disabled] the
        // result is [unchecked, checked, disabled-unchanged].
        for (int i = 0; i < getSinseListTable().getRowCount(); i++) {
            // 対象チェックボックスを反転する
            CCheckBox taisyoCheckBox = (CCheckBox) getSinseListTable().getValueAt(i, 0);
            // 対象外のチェックボックスは選択不可とする
            if (!taisyoCheckBox.isEnabled()) {
                continue;
            }
            // チェックの反転設定
            if (taisyoCheckBox.isSelected()) {
                taisyoCheckBox.setSelected(false);
            } else {
                taisyoCheckBox.setSelected(true);
            }
        }
        // 再描画
        getSinseListTable().repaint();
    }
    
    /**
     * 処理対象リストの全選択・全解除
     */
    public void setCheckedValueToListTable(boolean value) {
        // With true it selects every enabled row; with false it clears them. Disabled rows keep
        // whatever state they had.
        for (int i = 0; i < getSinseListTable().getRowCount(); i++) {
            CCheckBox taisyoCheckBox = (CCheckBox) getSinseListTable().getValueAt(i, 0);
            // 対象外のチェックボックスは選択不可とする
            if (!taisyoCheckBox.isEnabled()) {
                continue;
            }
            // チェック状態の設定
            taisyoCheckBox.setSelected(value);
        }
        // 再描画
        getSinseListTable().repaint();
    }

    /**
     * 処理対象の申請が選択されているかの確認
     * 
     * @return 選択されたかどうか
     */
    public boolean isSelectedTargetSinse() {
        // Stops at the first checked row; an empty table returns false. Enabled state is not
        // tested here, only selection.
        for (int i = 0; i < getSinseListTable().getRowCount(); i++) {
            // 対象チェックボックスのチェック状態取得
            CCheckBox taisyoCheckBox = (CCheckBox) getSinseListTable().getValueAt(i, 0);
            // チェックされたものがあれば true を返却
            if (taisyoCheckBox.isSelected()) {
                return true;
            }
        }
        // チェックされたものが無ければ false を返却
        return false;
    }
    
    /**
     * 選択された処理対象の申請の取得
     * 
     * @return 選択結果
     */
    public List<FlowBoxuSinseResponse> getSelectedSinseList() {
        // Rows are read by view index through getViewData, so the result follows the on-screen
        // order; an empty list means nothing is checked.
        List<FlowBoxuSinseResponse> selectedSinseList = new ArrayList<FlowBoxuSinseResponse>();
        for (int i = 0; i < getSinseListTable().getRowCount(); i++) {
            // 対象チェックボックスのチェック状態取得
            CCheckBox taisyoCheckBox = (CCheckBox) getSinseListTable().getValueAt(i, 0);
            // チェックされたものをリストに追加
            if (taisyoCheckBox.isSelected()) {
                selectedSinseList.add(getSinseListTable().getViewData(i));
            }
        }
        return selectedSinseList;      
    }
    
    /**
     * 背景色の変更された行（灰色）が存在するかの確認
     * 
     * @return 行が存在するかどうか
     */
    public boolean isExsitGrayoutRow() {
        for (int i = 0; i < getSinseListTable().getRowCount(); i++) {
            

            // Only an exact Color.GRAY background counts; any other gray shade, or null, does not
            // match.
            if (Color.GRAY.equals(getSinseListTable().getRowBgColor(i))) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * 背景色の変更された行（灰色）の申請の取得
     * 
     * @return 灰色の行の申請のリスト
     */
    public List<FlowBoxuSinseResponse> getGrayoutSinseList() {
        // Same scan as isExsitGrayoutRow, but it collects every gray row in view order; the result
        // is empty when none are gray.
        List<FlowBoxuSinseResponse> selectedSinseList = new ArrayList<FlowBoxuSinseResponse>();
        for (int i = 0; i < getSinseListTable().getRowCount(); i++) {
            // 行の背景色が灰色ならリストに追加
            if (Color.GRAY.equals(getSinseListTable().getRowBgColor(i))) {
                selectedSinseList.add(getSinseListTable().getViewData(i));
            }
        }
        return selectedSinseList;      
    }
    
    /**
     * 申請書種別の取得
     *
     * @param wfboxInfo
     * @return 該当する申請書種別
     */
    protected String getSinsesyu(final FlowBoxuSinseResponse wfboxInfo) {
        // Looks up the name of the application-type category for the row's sinssykn code in
        // KubunYsnskCategory.SINSESYUBETSU.
        return KubunYsnskCategory.SINSESYUBETSU.getKubun(wfboxInfo.getSinssykn()).getName();
    }

    /**
     * 機能切り替えモード
     */
    protected abstract String getKinouChange();

    
    /**
     *  実行後処理
     */
    protected abstract void afterCooperative();
    
    /**
     * 承認区分の取得
     */
    protected abstract String getSyouninkn();

    
    /**
     * 代理承認者フラグ
     */
    public abstract boolean isDairisyoninFlg();
    
    
    /**
     *  代理承認先者教職員ＩＤ
     */
    public abstract Integer getDirsyKyosyoid();
    
    
    /**
     * 申請書番号用の共同処理パネルクラス（参照表示）
     *
     */
    protected class FlowBoxuSinseinoCooperativePanel extends SinseinoCooperativePanel {

        /**
         * Non-static inner class, so its button can call the enclosing panel's abstract hooks when
         * it builds the request.
         */
        private static final long serialVersionUID = -1429313149424313505L;
        private FlowBoxuCooperativeButton cooperativeButton;

        @Override
        public FlowBoxuCooperativeButton getCooperativeButton() {
            // Created once per cooperative panel and placed at (71, 0) inside it.
            if (cooperativeButton == null) {
                cooperativeButton = new FlowBoxuCooperativeButton();
                cooperativeButton.setLocation(new Point(71, 0));
            }
            return cooperativeButton;
        }

        /**
         * 申請書共同処理ボタンクラス
         *
         */
        protected class FlowBoxuCooperativeButton extends SinseCooperativeButton {

            private static final long serialVersionUID = 3057312866655879232L;
            private FlowBoxuSinseResponse wfboxInfo;

            @Override
            protected void buttonAction() {
                // Without a function name there is nothing to open, so the click does nothing.
                if (StringUtil.isEmpty(getKinounam())) {
                    return;
                }
                // Dialog owner fallback: the button itself, then the owner dialog if set, then the
                // owner panel if set. The panel wins when both are present.
                Object owner = this;
                if (getOwnerDialog() != null) {
                    owner = getOwnerDialog();
                }
                if (getOwnerPanel() != null) {
                    owner = getOwnerPanel();
                }

                // 申請・代理申請情報取得
                Map<String, Object> request = new HashMap<String, Object>();
                //申請IDを設定
                request.put("sinseiid", this.getSinseiid());
                //申請書種別を設定
                request.put("sinssykn", this.getSinssykn());
                // 承認かをセット
                request.put("syoninkn", FlowBoxuAbstractListPanel.this.getSyouninkn());
                //参照モードか否かをチェックしてセット
                request.put("referflg", FlowBoxuAbstractListPanel.this.isReferflg(getWfboxInfo()));
                //代理承認者か否かをセット
                request.put("dairiSyoninflg", FlowBoxuAbstractListPanel.this.isDairisyoninFlg());
                //代理を請け負う教職員IDをセット
                request.put("dirsyKyosyoid", FlowBoxuAbstractListPanel.this.getDirsyKyosyoid());
               
                // 機能呼び出し
                CooperativeFunctionDialog<Object> dialog = FunctionUtil.showCooperativeFunctionDialog(
                        getKinounam(), request, (Component) owner, false);
                // The executed flag is the inverse of the dialog's cancel flag. afterCooperative
                // runs only when the dialog was not cancelled.
                setExecuted(!dialog.isCancelflg());
                if (isExecuted()) {
                    FlowBoxuAbstractListPanel.this.afterCooperative();
                }
            }

            @Override
            public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
                // 編集制御
                super.mappingFromResponse(response);

                // The row is kept only when the response is a FlowBoxuSinseResponse. Otherwise
                // wfboxInfo stays as before, null on first use, and isReferflg then receives that
                // value.
                if (response instanceof FlowBoxuSinseResponse) {
                    setWfboxInfo((FlowBoxuSinseResponse) response);
                }
                return response;
            }

            protected FlowBoxuSinseResponse getWfboxInfo() {
                return wfboxInfo;
            }

            protected void setWfboxInfo(final FlowBoxuSinseResponse wfboxInfo) {
                this.wfboxInfo = wfboxInfo;
            }

        }
    }

    /**
     * 申請書共同処理セルレンダラーを生成します
     *
     * @param wfboxInfo
     * @return 申請書共同処理セルレンダラー
     */
    protected FlowBoxuSinseinoCooperativePanel getSinsenoCooperativePanel(final FlowBoxuSinseResponse wfboxInfo) {
        // A new panel is built for every call; nothing is cached. The owner is the nearest
        // FlowBoxuPanel ancestor of this panel, and the mode is set before the row is mapped in.
        FlowBoxuSinseinoCooperativePanel cooperativePanel = new FlowBoxuSinseinoCooperativePanel();
        cooperativePanel.setOwnerPanel((CPanel) SwingUtil.getParent(FlowBoxuPanel.class, this));
        cooperativePanel.setKinouChange(getKinouChange());
        cooperativePanel.mappingFromResponse(wfboxInfo);
        return cooperativePanel;

    }
}
