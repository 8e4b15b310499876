/*
 * Builds the search-condition form for the download screen from three blocks placed at fixed
 * coordinates: base info (staff number, name search, teacher/staff selector, retired and full-time
 * selectors), affiliation, and teacher or staff detail. Each getter creates and configures its
 * component on first call and returns the same instance afterwards. Changing the teacher/staff
 * selection shows and enables one of the two detail panels and hides and disables the other. The
 * same selection decides which detail panel is mapped into a request. Clearing, verifying and
 * response mapping hand the top-level blocks to SwingUtil.
 */
package com.belnonex.campus.system.kyosy.kysy.kysd.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyoinDetailInfo;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyJyokinPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyKyosyoPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyTaisyflgPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.SyokuinDetailInfo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p>ダウンロードの検索条件入力パネル</p>
 *
 */
public class KysyKysdConditionPanel extends CPanel implements StateVerifiable,
    RequestMapper, ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -657542044374680455L;

    /** 基本情報のパネル */
    private CPanel basePanel;

    /** 職員番号ラベル */
    private CItemLabel staffNoLabel;

    /** 職員番号入力パネル */
    private StaffNoVariousPanel staffNoVariousPanel;

    /** 氏名検索パネル */
    private MultiSearchFieldPanel shimeiFindTextField;

    /** 教員・職員パネル */
    private KyosyKyosyoPanel kyosyKyosyoPanel;

    /** 退職フラグパネル */
    private KyosyTaisyflgPanel kyosyTaisyflgPanel;

    /** 常勤パネル */
    private KyosyJyokinPanel kyosyJyokinPanel;

    /** 所属パネル */
    private SyozkPanel syozkPanel;

    /** 所属パネル土台 */
    private CPanel syozkBasePanel;

    /** 教職員詳細情報パネル */
    private CPanel kyosySyosaiPanel;

    /** 教員情報パネル */
    private KyoinDetailInfo kyoinDetailInfo;

    /** 職員情報パネル */
    private SyokuinDetailInfo syokuinDetailInfo;

    /** デフォルトコンストラクタ */
    public KysyKysdConditionPanel() {
        super();
        // The whole component tree is built here at construction, so every lazy field below
        // already exists before any listener, mapping or clear call reaches it.
        initialize();
    }

    /**
     * <p>画面コンポーネントを構成する。</p>
     */
    protected void initialize() {
        setLocation(new Point(0, 0));
        setSize(new Dimension(935, 375));
        // Children are added in the order base, affiliation, detail, and getComponents() returns
        // them in that order to the SwingUtil calls further down.
        add(getBasePanel(), null);
        add(getSyozkBasePanel(), null);
        add(getKyosySyosaiPanel(), null);
    }

    /**
     * <p>基本情報のパネルを取得する。</p>
     *
     * @return CPanel basePanel
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            // The label has no getter of its own and is created only inside this branch, so it
            // exists only once getBasePanel has run.
            staffNoLabel = new CItemLabel();
            staffNoLabel.setLocation(new Point(6, 15));
            staffNoLabel.setMessage("kysykysd.ilabel.staffNo");
            basePanel = new CPanel();
            basePanel.setSize(new Dimension(899, 97));
            basePanel.setLocation(new Point(9, 6));
            basePanel.setTitleLetterMessage("kysykysd.title.baseinfo");
            basePanel.add(staffNoLabel, null);
            basePanel.add(getStaffNoVariousPanel(), null);
            basePanel.add(getShimeiFindTextField(), null);
            basePanel.add(getKyosyKyosyoPanel(), null);
            basePanel.add(getKyosyTaisyflgPanel(), null);
            basePanel.add(getKyosyJyokinPanel(), null);
        }
        return basePanel;
    }

    /**
     * <p>氏名検索テキストエリアを取得する。</p>
     *
     * @return MultiSearchFieldPanel shimeiFindTextField
     */
    protected MultiSearchFieldPanel getShimeiFindTextField() {
        if (shimeiFindTextField == null) {
            shimeiFindTextField = new MultiSearchFieldPanel();
            shimeiFindTextField.setLocation(new Point(3, 39));
            shimeiFindTextField.setSize(new Dimension(445, 26));
            shimeiFindTextField.setLabelText("kysykysd.ilabel.shimei");
            shimeiFindTextField.getSearchTextField().setName("kysykysd.ilabel.shimei");
            // Outbound and inbound names differ: the panel writes "shimei" and the mode combo
            // writes "shimeiSearchMode" into a request, while the text field is filled from the
            // response property "mappingFromShimei".
            shimeiFindTextField.setMappingToPropertyName("shimei");
            shimeiFindTextField.setToolTipText("kysykysd.tooltip.shimeiCKE");
            shimeiFindTextField.getSearchComboBox().setMappingPropertyName("shimeiSearchMode");
            shimeiFindTextField.getSearchTextField().setMappingFromPropertyName("mappingFromShimei");
        }
        return shimeiFindTextField;
    }

    /**
     * <p>教職員詳細情報のパネルを取得する。</p>
     *
     * @return CPanel kyosySyosaiPanel
     */
    protected CPanel getKyosySyosaiPanel() {
        if (kyosySyosaiPanel == null) {
            kyosySyosaiPanel = new CPanel();
            // The detail block sits right of the affiliation block: both are 304x205 at y=108, and
            // 9 + 304 + 8 = 321 leaves an 8-pixel gap.
            kyosySyosaiPanel.setLocation(new Point(321, 108));
            kyosySyosaiPanel.setSize(new Dimension(304, 205));
            kyosySyosaiPanel.setTitleLetterMessage("kysykysd.title.detailinfo");
            kyosySyosaiPanel.add(getKyoinDetailInfo(), null);
            kyosySyosaiPanel.add(getSyokuinDetailInfo(), null);
        }
        return kyosySyosaiPanel;
    }

    /**
     * <p>所属パネルを取得する。</p>
     *
     * @return SyozkPanel syozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
        }
        return syozkPanel;
    }

    /**
     * <p>所属パネルの土台パネルを取得する。</p>
     *
     * @return CPanel syozkBasePanel
     */
    protected CPanel getSyozkBasePanel() {
        if (syozkBasePanel == null) {
            syozkBasePanel = new CPanel();
            syozkBasePanel.setSize(new Dimension(304, 205));
            syozkBasePanel.setLocation(new Point(9, 108));
            syozkBasePanel.setTitleLetterMessage("kysykysd.title.syozk");
            syozkBasePanel.add(getSyozkPanel(), null);
        }
        return syozkBasePanel;
    }

    /**
     * <p>職員番号入力フィールドパネルを取得する。</p>
     *
     * @return StaffNoVariousPanel staffNoVariousPanel
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            staffNoVariousPanel.setLocation(new Point(93, 15));
            staffNoVariousPanel.setSize(new Dimension(367, 21));
            staffNoVariousPanel.setSearchButtonVisible(true);
            // The staff-number search mode is mapped under the property name "staffNoSearchMode".
            staffNoVariousPanel.getModeComboBox().setMappingPropertyName("staffNoSearchMode");
        }
        return staffNoVariousPanel;
    }

    /**
     * <p>教員・職員パネルを取得する。</p>
     *
     * @return KyosyKyosyoPanel kyosyKyosyoPanel
     */
    protected KyosyKyosyoPanel getKyosyKyosyoPanel() {
        if (kyosyKyosyoPanel == null) {
            kyosyKyosyoPanel = new KyosyKyosyoPanel();
            kyosyKyosyoPanel.setLocation(new Point(468, 15));
            kyosyKyosyoPanel.setSize(new Dimension(288, 21));
            // Each selection change re-runs changeKyosyoPanel, so the shown detail panel follows
            // the teacher/staff choice.
            kyosyKyosyoPanel.addChangeListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {
                    changeKyosyoPanel();
                }
            });
        }
        return kyosyKyosyoPanel;
    }

    /**
     * <p>教員が選択されているか(教員・職員パネルが教員選択状態か)を判断する。</p>
     *
     * @return true:教員が選択されている場合、false:教員が選択されてない場合
     */
    protected boolean isKyouinknSelected() {
        // The constant is on the left of equals, so a null selection gives false, and any state
        // other than teacher, including none, is handled as staff.
        return KubunCommon.KYOUSYOKUIN_KYOUIN
            .equals(getKyosyKyosyoPanel().getSelectedKyosyokn());
    }

    /**
     * <p>教員・職員パネルの切り替え時の処理</p>
     *
     */
    protected void changeKyosyoPanel() {
        // Both detail panels sit at (6,15) inside the detail block and overlap. For example, with
        // teacher selected, flg is true, so the teacher panel is shown and enabled and the staff
        // panel is hidden and disabled. Any other selection gives the reverse.
        boolean flg = isKyouinknSelected();
        getKyoinDetailInfo().setVisible(flg);
        getKyoinDetailInfo().setEnabled(flg);
        getSyokuinDetailInfo().setVisible(!flg);
        getSyokuinDetailInfo().setEnabled(!flg);
    }

    /**
     * <p>教員情報パネルを取得する。</p>
     *
     * @return KyoinDetailInfo kyoinDetailInfo
     */
    protected KyoinDetailInfo getKyoinDetailInfo() {
        if (kyoinDetailInfo == null) {
            kyoinDetailInfo = new KyoinDetailInfo();
            kyoinDetailInfo.setLocation(new Point(6, 15));
            kyoinDetailInfo.setSize(new Dimension(289, 130));
            // The teacher panel starts visible and enabled, matching the state changeKyosyoPanel
            // sets when teacher is selected.
            kyoinDetailInfo.setVisible(true);
            kyoinDetailInfo.setEnabled((true));
        }
        return kyoinDetailInfo;
    }

    /**
     * <p>職員情報パネルを取得する。</p>
     *
     * @return SyokuinDetailInfo syokuinDetailInfo
     */
    protected SyokuinDetailInfo getSyokuinDetailInfo() {
        if (syokuinDetailInfo == null) {
            syokuinDetailInfo = new SyokuinDetailInfo();
            syokuinDetailInfo.setLocation(new Point(6, 15));
            syokuinDetailInfo.setSize(new Dimension(289, 49));
            // The staff panel starts hidden and disabled and is shown only through
            // changeKyosyoPanel.
            syokuinDetailInfo.setVisible(false);
            syokuinDetailInfo.setEnabled((false));
        }
        return syokuinDetailInfo;
    }

    /**
     * <p>退職フラグパネルを取得する。</p>
     *
     * @return KyosyTaisyflgPanel kyosyTaisyflgPanel
     */
    protected KyosyTaisyflgPanel getKyosyTaisyflgPanel() {
        if (kyosyTaisyflgPanel == null) {
            kyosyTaisyflgPanel = new KyosyTaisyflgPanel();
            // The retired selector and the full-time selector below it line up under the
            // teacher/staff selector at x=468, with y rising 15, 42, 69 in steps of 27.
            kyosyTaisyflgPanel.setLocation(new Point(468, 42));
            kyosyTaisyflgPanel.setSize(new Dimension(288, 21));
        }
        return kyosyTaisyflgPanel;
    }

    /**
     * <p>常勤パネルを取得する。</p>
     *
     * @return KyosyJyokinPanel kyosyJyokinPanel
     */
    protected KyosyJyokinPanel getKyosyJyokinPanel() {
        if (kyosyJyokinPanel == null) {
            kyosyJyokinPanel = new KyosyJyokinPanel();
            kyosyJyokinPanel.setLocation(new Point(468, 69));
            kyosyJyokinPanel.setSize(new Dimension(288, 21));
        }
        return kyosyJyokinPanel;
    }

    /**
     * <p>画面をクリアする。</p>
     *
     */
    public void clear() {
        // Messages are cleared first, then the state of every top-level block is reset through
        // SwingUtil.
        getMessageViewer().clear();
        SwingUtil.clearState(getComponents());
        // Only visibility is restored here: the teacher panel is shown and the staff panel hidden.
        // Their enabled flags stay as changeKyosyoPanel or the getters last set them.
        getKyoinDetailInfo().setVisible(true);
        getSyokuinDetailInfo().setVisible(false);
    }

    /**
     * <p>画面入力内容を{@code target}にマッピングする。</p>
     *
     * @param target マッピング先のrequest
     * @return マッピング後のrequest
     */
    public <T> T mappingToRequest(T target) throws IllegalArgumentException {
        // The home-address code is written into "genJyusyCode" before the component mapping. It is
        // null when getGenJyusyCode finds no flagged entry.
        PropertyUtil.setProperty(target, "genJyusyCode", getGenJyusyCode(), true);
        // Only the detail panel for the current selection is mapped, so values left in the hidden
        // panel never reach the request.
        if (isKyouinknSelected()) {
            SwingUtil.mappingComponentToRequest(target, getKyoinDetailInfo());
        } else {
            SwingUtil.mappingComponentToRequest(target, getSyokuinDetailInfo());
        }
        // The remaining mapping goes through SwingUtil.mappingComponentsToRequest over the
        // components that getPartOfComponents gives for the detail block, and its result is cast
        // back to T.
        return (T) SwingUtil.mappingComponentsToRequest(target, getPartOfComponents(
                new Component[]{getKyosySyosaiPanel()}));
    }

    /**
     * <p>現住所の自宅コードを取得する</p>
     *
     * @return {@code String} 自宅コード
     */
    protected String getGenJyusyCode() {
        List<Code> codeList = CodeUtil.getCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true);
        if (codeList != null && !codeList.isEmpty()) {
            // Returns the code number of the first entry whose cdkan01 equals FLAG_ON. For
            // example, entries A (off), B (on), C (on) give B's code number, so list order decides
            // when several are flagged.
            for (Code code : codeList) {
                if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan01())) {
                    return code.getComp_id().getCodeNo();
                }
            }
        }
        // Reached when the list is null or empty, or when no entry carries the flag.
        return null;
    }

    /**
     * <p>画面入力内容の妥当性をチェックする。</p>
     *
     * @return true:　入力内容が妥当、false:　入力内容が妥当性NG
     */
    public boolean verify(MessageViewer viewer) {
        // All three top-level blocks are passed as they are, without the teacher/staff split that
        // mappingToRequest applies.
        return SwingUtil.verifyStates(viewer, getComponents());
    }

    /**
     * <p>{@code response}と画面の各項目の間でマッピングを行う。</p>
     *
     * @param response マッピング対象のresponse
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Response values are mapped across all three top-level blocks, with no teacher/staff
        // selection check.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
