/*
 * Tab panel that edits the output method and the format-detail list for one document kind, which
 * is fixed at construction. For the DENPYO kind the user picks automatic or manual with two radio
 * buttons mapped to cdkan01, and the detail list is shown and required only while automatic is
 * selected. Other kinds show a fixed automatic label instead. mappingFromResponse fills the
 * controls from a Code and records the starting output method that isChanged compares against, so
 * it must run before isChanged or mappingToRequest. mappingToRequest writes the method into a Code
 * and tells the caller, through a HojnKksuFbnjyRequest, whether to delete the existing rows and
 * which rows to create.
 */
package com.belnonex.campus.system.hojin.hojn.kksu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnFbnjyComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.kksu.bean.HojnKksuFbnjyRequest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 書式詳細タブのパネルクラスです。<br>
 * 
 */
public class HojnKksuFbnjyPanel extends CTabPanel implements StateVerifiable, StateChangeChecker, RequestMapper,
        ResponseMapper {

    /**
     * シリアルバージョンUID。
     */
    private static final long serialVersionUID = -4299072582017785268L;
    /**
     * 出力方法ItemLabel。
     */
    private CItemLabel fbnhohknItemLabel;
    /**
     * 出力方法ButtonGroupPanel。
     */
    private ExclusiveButtonGroupPanel fbnhohknButtonGroupPanel;
    /**
     * 自動RadioButton。
     */
    private KubunRadioButton jidouRadioButton;
    /**
     * 手動RadioButton。
     */ 
    private KubunRadioButton syudoRadioButton;
    /**
     * 自動Label。
     */
    private CLabel jidouLabel;
    /**
     * 書式詳細パネル。
     */
    private HojnFbnjyComPanel hojnFbnjyComPanel;
    /**
     * 種別。
     */
    private Kubun fbntsykn;
    /**
     * 初期化出力方法。
     */
    private String initFbnhohkn;

    /**
     * コンストラクタ。
     *
     * @param fbntsykn
     *                 種別
     */
    public HojnKksuFbnjyPanel(Kubun fbntsykn) {
        super();
        // Must be set before initialize, because initialize and the lazy getters all branch on the
        // kind.
        this.fbntsykn = fbntsykn;
        initialize();
    }

    /**
     * 初期化。
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.PANEL_WIDTH_12.getIntValue(), 265));
        this.add(getFbnhohknItemLabel());
        // DENPYO gets a selectable output method; every other kind shows a read-only automatic
        // label.
        if (KubunHojin.FBNTSYKN_DENPYO.equals(fbntsykn)) {
            this.add(getFbnhohknButtonGroupPanel());
        } else {
            this.add(getJidouLabel());
        }
        this.add(getHojnFbnjyComPanel());
    }

    /**
     * 出力方法ItemLabelを取得します。
     * 
     * @return fbnhohknItemLabel
     *            出力方法ItemLabel
     */
    protected CItemLabel getFbnhohknItemLabel() {
        if (fbnhohknItemLabel == null) {
            fbnhohknItemLabel = new CItemLabel();
            fbnhohknItemLabel.setLocation(new Point(6, 6));
            fbnhohknItemLabel.setMessage("hojnkksu.ilabel.fbnhohkn");
        }
        return fbnhohknItemLabel;
    }

    /**
     * 出力方法ButtonGroupPanelを取得します。
     * 
     * @return fbnhohknButtonGroupPanel
     *            出力方法ButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getFbnhohknButtonGroupPanel() {
        if (fbnhohknButtonGroupPanel == null) {
            fbnhohknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            fbnhohknButtonGroupPanel.setBounds(new Rectangle(93, 6, 201,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            fbnhohknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            fbnhohknButtonGroupPanel.add(getJidouRadioButton());
            fbnhohknButtonGroupPanel.add(getSyudoRadioButton());
            // cdkan01 is the Code property that mappingToRequest fills from the selected button.
            fbnhohknButtonGroupPanel.setMappingPropertyName("cdkan01");
        }
        return fbnhohknButtonGroupPanel;
    }

    /**
     * 自動RadioButtonを取得します。
     * 
     * @return jidouRadioButton
     *            自動RadioButton
     */
    protected KubunRadioButton getJidouRadioButton() {
        if (jidouRadioButton == null) {
            jidouRadioButton = new KubunRadioButton();
            jidouRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            jidouRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            jidouRadioButton.setKubun(KubunHojin.FBNHOHKN_JIDOU);
            // A ChangeListener fires on both selection and deselection, and both buttons call the
            // same toggle, which reads only the automatic button's state.
            jidouRadioButton.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    setHojnFbnjyComPanelVisible();
                }
            });
            // Selecting the button after the listener is attached fires it. That builds the detail
            // panel and marks it required here, before initialize adds the panel.
            jidouRadioButton.setSelected(true);
        }
        return jidouRadioButton;
    }

    /**
     * 手動RadioButtonを取得します。
     * 
     * @return syudoRadioButton
     *            手動RadioButton
     */
    protected KubunRadioButton getSyudoRadioButton() {
        if (syudoRadioButton == null) {
            syudoRadioButton = new KubunRadioButton();
            syudoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            syudoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            syudoRadioButton.setKubun(KubunHojin.FBNHOHKN_SYUDO);
            syudoRadioButton.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    setHojnFbnjyComPanelVisible();
                }
            });
        }
        return syudoRadioButton;
    }

    /**
     * 自動Labelを取得します。
     * 
     * @return jidouLabel
     *            自動Label
     */
    protected CLabel getJidouLabel() {
        if (jidouLabel == null) {
            jidouLabel = new CLabel();
            jidouLabel.setLocation(new Point(93, 6));
            jidouLabel.setSize(new Dimension(201, 21));
            jidouLabel.setText(KubunHojin.FBNHOHKN_JIDOU.getName());
        }
        return jidouLabel;
    }

    /**
     * 書式詳細パネルを取得します。
     * 
     * @return hojnFbnjyComPanel
     *            書式詳細パネル
     */
    protected HojnFbnjyComPanel getHojnFbnjyComPanel() {
        if (hojnFbnjyComPanel == null) {
            // The merged category is "kaike" for DENPYO and "ysnsk" otherwise; verify later looks
            // up FBNJYOKN_RENBAN in this same category.
            KubunCategory kubunCategory = null;
            if (KubunHojin.FBNTSYKN_DENPYO.equals(fbntsykn)) {
                kubunCategory = KubunUtil.createMergedKubunCategory("FBNJYOKN",
                        new String[] { "kaike", });
            } else {
                kubunCategory = KubunUtil.createMergedKubunCategory("FBNJYOKN",
                        new String[] { "ysnsk", });
            }
            hojnFbnjyComPanel = new HojnFbnjyComPanel(kubunCategory, fbntsykn);
            hojnFbnjyComPanel.setBounds(new Rectangle(6, 33, 441, 159));
            hojnFbnjyComPanel.setTitleLetterMessage("hojnkksu.ptitle.fbnjy");
            hojnFbnjyComPanel.getFbnjyScrollPane().setName(MessageManager.getMessage("hojnkksu.ptitle.fbnjy"));
            // 入力必須
            if (KubunHojin.FBNTSYKN_DENPYO.equals(fbntsykn)) {
                hojnFbnjyComPanel.getFbnjyScrollPane().setInputRequired(true);
                addInputCheckedComponents(new JComponent[] { hojnFbnjyComPanel.getFbnjyScrollPane(), });
            }
        }
        return hojnFbnjyComPanel;
    }

    /**
     * 書式詳細パネル入力制御を行います。
     */
    protected void setHojnFbnjyComPanelVisible() {
        // Automatic shows the list, makes it required and registers it for checking. Manual hides
        // it and removes it from the checks, so a hidden empty list cannot block saving.
        if (getJidouRadioButton().isSelected()) {
            getHojnFbnjyComPanel().setVisible(true);
            getHojnFbnjyComPanel().getFbnjyScrollPane().setInputRequired(true);
            addInputCheckedComponents(new JComponent[] { getHojnFbnjyComPanel().getFbnjyScrollPane(), });
        } else {
            getHojnFbnjyComPanel().setVisible(false);
            getHojnFbnjyComPanel().getFbnjyScrollPane().setInputRequired(false);
            removeInputCheckedComponents(new JComponent[] { getHojnFbnjyComPanel().getFbnjyScrollPane(), });
        }
    }

    /**
     * 項目の変更有無をチェックします。
     * 
     * @return true 変更有り
     * @return false 変更無し
     */
    public boolean isChanged() {
        // Precondition: mappingFromResponse must already have run, since initFbnhohkn starts as
        // null. For example, if a code is loaded as manual and the user switches to automatic,
        // this returns true even when the list is unchanged.
        return !initFbnhohkn.equals(getSelectedFbnhohkn()) || getHojnFbnjyComPanel().isChanged();
    }

    /**
     * 項目の入力検証を行います。<br>
     * 
     * @param messageViewer メッセージ表示用オブジェクト
     * @return true 正常
     * @return false 異常
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // Checks every child component, including the detail scroll pane while it is registered.
        // Using &= lets every check run, so all messages pile up together.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // The sequence check runs only under auto numbering and only on a non-empty list.
        if (isAutoNumbering() && !getHojnFbnjyComPanel().getDataList().isEmpty()) {
            // 連番チェック
            Kubun kubun = KubunUtil.getKubun(getHojnFbnjyComPanel().getKubunCategory(), "FBNJYOKN_RENBAN");
            result &= getHojnFbnjyComPanel().verifyHFbnjy(messageViewer, kubun);
        }

        return result;
    }

    /**
     * 入力された文字の変換を行い、Requestオブジェクトにセットします。
     * 
     * @return Request
     *         変換後のオブジェクト
     * @exception IllegalArgumentException
     *                引数の型が不正な場合に発生します
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // For a Code, only DENPYO copies the radio selection into cdkan01; other kinds leave the
        // Code unchanged.
        if (request instanceof Code) {
            if (KubunHojin.FBNTSYKN_DENPYO.equals(fbntsykn)) {
                SwingUtil.mappingComponentToRequest(request, getFbnhohknButtonGroupPanel());
            }
        } else if (request instanceof HojnKksuFbnjyRequest) {
            // 書式詳細削除の設定
            HojnKksuFbnjyRequest fbnjy = (HojnKksuFbnjyRequest) request;
            // There are three outcomes. Manual sets only the delete flag, so existing rows are
            // removed and none are created. Automatic and changed sets the flag and supplies the
            // panel's list to recreate. Automatic and unchanged leaves the flag false and the
            // create list at its default.
            fbnjy.setFbntsykn(fbntsykn.getValue());
            fbnjy.setFbnsricd(getHojnFbnjyComPanel().getFbnsricd());
            // 手動の場合
            if (!isAutoNumbering()) {
                // 同一書類PKで削除
                fbnjy.setDeleteFlg(true);
                // 変更ありで自動の場合
            } else if (isAutoNumbering() && (isChanged())) {
                // 同一書類PKで削除
                fbnjy.setDeleteFlg(true);
                fbnjy.setCreateList(getHojnFbnjyComPanel().getDataList());
            }
        }
        return request;
    }

    /**
     * 引数で貰ったResponseオブジェクトが持つ値を表示項目にマッピングします。
     * 
     * @param response
     *                 Responseインスタンス
     * @exception IllegalArgumentException
     *                引数の型が不正な場合に発生します
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Any cdkan01 value other than manual selects automatic. Whatever the response type, the
        // selected method is then recorded as the baseline for isChanged.
        if (response instanceof Code) {
            Code code = (Code) response;
            if (KubunHojin.FBNTSYKN_DENPYO.equals(fbntsykn)) {
                if (KubunHojin.FBNHOHKN_SYUDO.valueEquals(code.getCdkan01())) {
                    getSyudoRadioButton().setSelected(true);
                } else {
                    getJidouRadioButton().setSelected(true);
                }
            }
            
            // A null rowid marks a code that has not been saved. In that case an empty list keyed
            // by the code number is started and one row is added; otherwise the saved list for
            // that code number is loaded.
            if (code.getRowid() == null) {
                // 変数の初期化
                getHojnFbnjyComPanel().setDataList(new ArrayList<>());
                getHojnFbnjyComPanel().setFbnsricd(code.getCodeNo());
                // 自動の場合レコード作成
                getHojnFbnjyComPanel().getFbnjyScrollPane().addEvent();
            } else {
                // 書式詳細リスト作成
                getHojnFbnjyComPanel().buildList(code.getCodeNo());
            }
        }
        // 初期値設定
        initFbnhohkn = getSelectedFbnhohkn();
        return response;
    }

    /**
     * 表示内容をクリアします。
     */
    @Override
    public void clear() {
        super.clear();
        // Resetting to automatic fires the radio listener, which shows the detail list again and
        // makes it required.
        if (KubunHojin.FBNTSYKN_DENPYO.equals(fbntsykn)) {
            getJidouRadioButton().setSelected(true);
        }
    }

    /**
     * 自動採番による登録を行うフラグを取得します。<br>
     * 
     * @return true 自動採番による登録を行う
     * @return false 行わない
     */
    protected boolean isAutoNumbering() {
        // True for SINSEI always, and for DENPYO only while automatic is selected; any other kind
        // counts as manual.
        return KubunHojin.FBNTSYKN_SINSEI.equals(fbntsykn)
                 || (KubunHojin.FBNTSYKN_DENPYO.equals(fbntsykn) && getJidouRadioButton().isSelected());
    }

    /**
     * 出力方法を取得します。
     * 
     * @return 出力方法
     */
    protected String getSelectedFbnhohkn() {
        // For example, DENPYO with manual selected returns the manual value; this is the string
        // isChanged compares with the recorded baseline.
        if (isAutoNumbering()) {
            return KubunHojin.FBNHOHKN_JIDOU.getValue();
        } else {
            return KubunHojin.FBNHOHKN_SYUDO.getValue();
        }
    }
}
