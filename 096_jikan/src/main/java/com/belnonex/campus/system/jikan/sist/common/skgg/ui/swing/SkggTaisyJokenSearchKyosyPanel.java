/*
 * Builds the teacher/staff extraction-condition panel: a "use" checkbox, a basic-info panel, an
 * affiliation wrapper and a detail wrapper that holds both teacher and staff detail parts. The
 * useCheck flag passed to the constructor is read when each component is first built. When it is
 * false, the checkbox is kept selected and hidden, and every sub-panel is moved up 21 pixels. The
 * mapping methods ask the dialog whether the teacher category is selected, clear the other detail
 * part, and then map that cleared part first and the selected part last. Each of them calls the
 * dialog without a null check, so it must be set before any mapping.
 */
package com.belnonex.campus.system.jikan.sist.common.skgg.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindKyosyRequest;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyoinDetailInfo;
import com.belnonex.campus.system.kyosy.common.ui.swing.SyokuinDetailInfo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 科目・教員時間割による抽出 抽出条件検索画面（授業）：対象条件設定パネル （教員による抽出 抽出条件検索画面：対象条件設定パネル）
 */
public class SkggTaisyJokenSearchKyosyPanel extends CPanel implements
        StateVerifiable, RequestMapper {

    /** SerialVersionUID */
    private static final long serialVersionUID = -1517051808548640975L;

    /* * 所属 */
    private SyozkPanel syozkPanel;
    /**
     * Titled wrapper around syozkPanel. Its children are what the condition mapping methods pass
     * on.
     */
    private CPanel borderSyozkPanel;

    /* * 基本情報 */
    private KyoinDetailInfo kyoinDetailInfo;
    /**
     * Staff detail part. It shares the detail wrapper and the position (6, 18) with
     * kyoinDetailInfo.
     */
    private SyokuinDetailInfo syokuinDetailInfo;
    /**
     * Basic-info panel. verify hands the message viewer to its staff number part.
     */
    private SkggTaisyJokenKyosyBaseInfoPanel kyosyBaseInfoPanel;

    /* * 使用チェックボックス */
    private CCheckBox useCheckBox;

    /* * 対象条件設定ダイアログ */
    private SkggTaisyJokenDialog taisyJokenDialog;

    /* * 詳細情報 */
    private CPanel kyosySyosaiPanel;

    /**
     * Set only through the constructor and setUseCheck. False means the checkbox is hidden and
     * forced on, and the layout is shifted upward.
     */
    private boolean useCheck;

    /**
     * インスタンスを構築します。
     */
    public SkggTaisyJokenSearchKyosyPanel(boolean useCheck) {
        // Must come before initialize, because the getters read isUseCheck while building the
        // components.
        this.setUseCheck(useCheck);
        initialize();
    }

    /**
     * 詳細情報 を取得します。
     *
     * @return 詳細情報
     */
    protected CPanel getKyosySyosaiPanel() {
        // Built once and cached. Its position depends on useCheck as it stood at the first call.
        if (kyosySyosaiPanel == null) {
            kyosySyosaiPanel = new CPanel();
            kyosySyosaiPanel.setTitleLetterMessage("taisyjoken.title.detailinfo");
            // Right column at y = 132, just under the basic panel (30 + 100 = 130).
            kyosySyosaiPanel.setBounds(new Rectangle(312, 132, 304, 205));
            kyosySyosaiPanel.add(getKyoinDetailInfo());
            kyosySyosaiPanel.add(getSyokuinDetailInfo());
            if (!isUseCheck()) {
                // Without the checkbox, moves up to y = 111, matching the basic panel's move from
                // 30 to 9 (21 pixels).
                kyosySyosaiPanel.setLocation(new Point(312, 111));
            }

        }
        return kyosySyosaiPanel;
    }

    /**
     * 対象条件設定ダイアログ を取得します。
     *
     * @return 対象条件設定ダイアログ
     */
    public SkggTaisyJokenDialog getTaisyJokenTaisyJokenDialog() {
        // Null until setTaisyJokenTaisyJokenDialog is called. The mapping methods call
        // isKyouinknSelected on it directly.
        return taisyJokenDialog;
    }

    public boolean isUseCheck() {
        return useCheck;
    }

    /**
     * 引数のrequestに画面のdialogの内容をマッピングして返す。
     *
     * @param <T>
     *            リクエストの型
     * @param request
     *            マッピング先のリクエスト
     * @return マッピング後のリクエスト
     * @throws IllegalArgumentException
     *             引数がFindKyosyListRequestのサブクラスでないとき
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Any request that is not a FindKyosyListRequest is rejected here before anything is
        // mapped.
        Assert.isTrue((request instanceof FindKyosyListRequest),
                "request" + "が" + FindKyosyListRequest.class.getSimpleName() + "では" + "ありません");
        // 詳細情報をdialogから引数で渡されたrequestにマッピングする。
        SwingUtil.mappingComponentsToRequest(request, getPartOfComponents(new Component[] { getKyosySyosaiPanel()}));
        // 引数のrequestにdialog用コンポーネントをマッピングする。
        if (getTaisyJokenTaisyJokenDialog().isKyouinknSelected()) {
            // Teacher category selected: the staff part is cleared and mapped first, and the
            // teacher part is mapped last.
            getSyokuinDetailInfo().clear();
            SwingUtil.mappingComponentsToRequest(request, new Component[] {
                    getSyokuinDetailInfo(), getKyoinDetailInfo()});
        } else {
            // Otherwise the roles swap: the teacher part is cleared and mapped first, and the
            // staff part is mapped last.
            getKyoinDetailInfo().clear();
            SwingUtil.mappingComponentsToRequest(request, new Component[] {
                    getKyoinDetailInfo(), getSyokuinDetailInfo()});
        }

        // Returns the same object that was passed in.
        return request;
    }

    /**
     * マッピング後のdialog用Requestを返します。
     *
     * @return マッピング後のRequest
     */
    public SkggFindKyosyRequest mappingToRequestCondition(
            SkggFindKyosyRequest request) {
        // 使用チェック
        SwingUtil.mappingComponentsToRequest(request,
                new Component[] {getUseCheckBox() });
        // 基本情報
        SwingUtil.mappingComponentsToRequest(request,
                getKyosyBaseInfoPanel().getComponents());
        // 所属
        SwingUtil.mappingComponentsToRequest(request,
                getBorderSyozkPanel().getComponents());
        // 詳細情報
        SwingUtil.mappingComponentsToRequest(request,
                getKyosySyosaiPanel().getComponents());
        // Repeats the teacher/staff rule after the detail wrapper's children have been mapped, so
        // the cleared part and then the selected part are passed again.
        if (getTaisyJokenTaisyJokenDialog().isKyouinknSelected()) {
            getSyokuinDetailInfo().clear();
            SwingUtil.mappingComponentsToRequest(request, new Component[] {
                    getSyokuinDetailInfo(), getKyoinDetailInfo()});
        } else {
            getKyoinDetailInfo().clear();
            SwingUtil.mappingComponentsToRequest(request, new Component[] {
                    getKyoinDetailInfo(), getSyokuinDetailInfo()});
        }

        return request;
    }

    /**
     * レスポンスからdialog用Requestを返します。
     *
     * @param response
     *            レスポンス
     * @return マッピング後のレスポンス
     */
    public SkggFindKyosyRequest mappingFromResponseCondition(
            SkggFindKyosyRequest response) {
        // 使用チェック
        SwingUtil.mappingComponentsFromResponse(response,
                new Component[] {getUseCheckBox() });
        // 基本情報
        SwingUtil.mappingComponentsFromResponse(response,
                getKyosyBaseInfoPanel().getComponents());
        // 所属
        SwingUtil.mappingComponentsFromResponse(response,
                getBorderSyozkPanel().getComponents());
        // 詳細情報
        SwingUtil.mappingComponentsFromResponse(response,
                getKyosySyosaiPanel().getComponents());
        // Same teacher/staff rule in the response direction. The unselected part is cleared before
        // its values are mapped from the response.
        if (getTaisyJokenTaisyJokenDialog().isKyouinknSelected()) {
            getSyokuinDetailInfo().clear();
            SwingUtil.mappingComponentsFromResponse(response, new Component[] {
                    getSyokuinDetailInfo(), getKyoinDetailInfo()});
        } else {
            getKyoinDetailInfo().clear();
            SwingUtil.mappingComponentsFromResponse(response, new Component[] {
                    getKyoinDetailInfo(), getSyokuinDetailInfo()});
        }

        // Returns the response object that was passed in.
        return response;
    }

    /**
     * 初期化
     */
    public void setInitilizeEnabled() {
        // Does nothing until a dialog has been set. After that it shows or hides the three
        // condition sub-panels by the checkbox state.
        if (getTaisyJokenTaisyJokenDialog() != null) {

            if (!getUseCheckBox().isSelected()) {
                getKyosyBaseInfoPanel().setVisible(false);
                getBorderSyozkPanel().setVisible(false);
                getKyosySyosaiPanel().setVisible(false);
            } else {
                getKyosyBaseInfoPanel().setVisible(true);
                getBorderSyozkPanel().setVisible(true);
                getKyosySyosaiPanel().setVisible(true);
            }
        }

    }

    /**
     * 対象条件設定ダイアログ を設定します。
     *
     * @param taisyJokenDialog
     *            対象条件設定ダイアログ
     */
    public void setTaisyJokenTaisyJokenDialog(
            SkggTaisyJokenDialog taisyJokenDialog) {
        // Must be set before any mapping call, because those calls use it without a null check.
        this.taisyJokenDialog = taisyJokenDialog;
    }

    /**
     * 使用チェックボックスにチェックがついていれば抽出条件部分を表示し、
     * チェックがついていなければ抽出条件部分を表示しないようにする。
     */
    public void setTyusyutsuEnabled() {
        // Called by the checkbox listener. When useCheck is false the box stays selected, so all
        // three sub-panels stay visible.
        if (getUseCheckBox().isSelected()) {
            getKyosyBaseInfoPanel().setVisible(true);
            getBorderSyozkPanel().setVisible(true);
            getKyosySyosaiPanel().setVisible(true);
        } else {
            getKyosyBaseInfoPanel().setVisible(false);
            getBorderSyozkPanel().setVisible(false);
            getKyosySyosaiPanel().setVisible(false);
        }
    }

    public void setUseCheck(boolean useCheck) {
        // Changing the flag after construction does not move or re-hide components that are
        // already built, because the getters read it only when first creating them.
        this.useCheck = useCheck;
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
     * .campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // 教員情報共通パーツにメッセージビューアを渡す。
        this.getKyosyBaseInfoPanel().getStaffNoVariousPanel().setMessageViewer(
                messageViewer);

        // The viewer must reach the staff number part before verifyStates runs over the checkbox
        // and the three panels added in initialize.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 所属 を取得します。
     *
     * @return 所属
     */
    protected CPanel getBorderSyozkPanel() {
        if (borderSyozkPanel == null) {
            borderSyozkPanel = new CPanel();
            borderSyozkPanel.setTitleLetterMessage("taisyjoken.title.syozk");
            // Left column at y = 132, level with the detail wrapper.
            borderSyozkPanel.setBounds(new Rectangle(6, 132, 304, 205));
            borderSyozkPanel.add(getSyozkPanel());
            if (!isUseCheck()) {
                // Moves up 21 pixels when there is no checkbox, to match the basic panel at y = 9.
                borderSyozkPanel.setLocation(new Point(6, 111));
            }

        }
        return borderSyozkPanel;
    }

    /**
     * 教員詳細情報 を取得します。
     *
     * @return 教員詳細情報
     */
    protected KyoinDetailInfo getKyoinDetailInfo() {
        if (kyoinDetailInfo == null) {
            // 教員情報詳細を設定
            kyoinDetailInfo = new KyoinDetailInfo();
            kyoinDetailInfo.setLocation(new Point(6, 18));
            // 289 x 135, taller than the staff part (49), and drawn at the same spot inside the
            // detail wrapper.
            kyoinDetailInfo.setSize(new Dimension(289, 135));
            kyoinDetailInfo.setVisible(true);
            kyoinDetailInfo.setEnabled(true);
        }
        return kyoinDetailInfo;
    }

    /**
     * 基本情報 を取得します。
     *
     * @return 基本情報
     */
    protected SkggTaisyJokenKyosyBaseInfoPanel getKyosyBaseInfoPanel() {
        if (kyosyBaseInfoPanel == null) {
            // 基本情報部を初期化
            kyosyBaseInfoPanel = new SkggTaisyJokenKyosyBaseInfoPanel();
            // Sits below the checkbox at y = 6 and ends at y = 130.
            kyosyBaseInfoPanel.setBounds(new Rectangle(6, 30, 610, 100));
            if (!isUseCheck()) {
                // Keeps the bounds' size but moves the panel to y = 9, taking the space left by
                // the hidden checkbox.
                kyosyBaseInfoPanel.setLocation(6, 9);
            }
        }
        return kyosyBaseInfoPanel;
    }

    /**
     * 選択中の教職区分を取得します。
     *
     * @return Kubun 教職区分
     */
    protected Kubun getSelectedKyosyokn() {
        // Delegates to the teacher/staff selector inside the basic-info panel.
        return getKyosyBaseInfoPanel().getKyosyKyosyoPanel().getSelectedKyosyokn();
    }

    /**
     * 職員詳細情報 を取得します。
     *
     * @return 職員詳細情報
     */
    protected SyokuinDetailInfo getSyokuinDetailInfo() {
        if (syokuinDetailInfo == null) {
            // 職員情報詳細を設定
            syokuinDetailInfo = new SyokuinDetailInfo();
            // Placed at the same (6, 18) as the teacher part, in the same wrapper.
            syokuinDetailInfo.setLocation(new Point(6, 18));
            syokuinDetailInfo.setSize(new Dimension(289, 49));
        }
        return syokuinDetailInfo;
    }

    /**
     * 所属パネル を取得します。
     *
     * @return 所属パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 使用チェックボックス を取得します。
     *
     * @return 使用チェックボックス
     */
    protected CCheckBox getUseCheckBox() {
        if (useCheckBox == null) {
            useCheckBox = new CCheckBox();
            useCheckBox.setLocation(new Point(9, 6));
            useCheckBox.setMessage("taisyjoken.label.usecheckflag");
            useCheckBox.setMappingPropertyName("useCheckFlag");
            useCheckBox.setSize(new Dimension(203, 17));
            // When checked, the checkbox carries the TAISYOU_YES value under "useCheckFlag". When
            // unchecked, it carries an empty string.
            useCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            useCheckBox.setUncheckedValue("");
            // 使用チェックを使わない場合は、常にチェックした状態で非表示にする。
            if (!isUseCheck()) {
                // Because it stays selected, setTyusyutsuEnabled and setInitilizeEnabled show
                // every sub-panel, and the checked value is the one in effect.
                useCheckBox.setSelected(true);
                useCheckBox.setVisible(false);
            }
            // The listener is added in both modes. It re-applies visibility from the checked
            // state.
            useCheckBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setTyusyutsuEnabled();
                }

            });

        }
        return useCheckBox;
    }

    /**
     * 初期化する
     */
    protected void initialize() {

        // サイズを指定
        setSize(new Dimension(617, 347));
        // コンポーネントを加える
        add(getUseCheckBox());
        // Add order sets the order of getComponents() passed to verifyStates: checkbox, basic,
        // affiliation, detail.
        add(getKyosyBaseInfoPanel());
        add(getBorderSyozkPanel());
        add(getKyosySyosaiPanel());
    }

}
