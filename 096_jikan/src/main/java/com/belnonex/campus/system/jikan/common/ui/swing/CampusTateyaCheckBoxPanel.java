/*
 * Builds a scrollable grid with one row per campus code that YoyakuAppService returns. Each row
 * has a campus checkbox on the left and that campus's tateya checkboxes beside it, and an optional
 * last row covers facilities with no campus. Rows are built once in the constructor, and each
 * row's controller is stored in panelMap, keyed by the campus Code, in row order. Every CCheckBox
 * relays its change events to the listeners registered here. Selections are read back from
 * panelMap by one rule: a checked campus stands for the whole campus, otherwise only its checked
 * tateya count; buildStatusLabel, isInputed and mappingToRequest all follow it.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jikan.app.YoyakuAppService;
import com.belnonex.campus.domain.jikan.bean.FindKyostRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeCheckBoxGroupControllerPanel;
import com.belnonex.campus.system.common.ui.swing.CodeCheckBoxGroupPanel;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.jikan.common.util.ComponentUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 校舎と建屋を選択するチェックボックスパネル
 */
public class CampusTateyaCheckBoxPanel extends CPanel
    implements ChangeListener, RequestMapper, StateVerifiable, InputCheckable,
        InputRequiredComponent {

    /**
     * Code number that marks a made-up unknown campus or tateya entry; createUnknownCode puts it
     * in the key, and addCheckboxGroupRow skips the unknown-tateya lookup for a campus carrying
     * it.
     */
    protected static final String UNKNOWN_CD = "NULL";

    private static final long serialVersionUID = -3516634987643210270L;

    /** Defaultｺﾝﾎﾟｰﾈﾝﾄ幅 */
    private static final int COL_WIDTH = 140;

    /** ﾃﾞﾌｫﾙﾄ列数 */
    private static final int COLS = 4;

    private static final Logger logger = Logger.getLogger(CampusTateyaCheckBoxPanel.class);

    /**
     * colWidth is the width of the campus column and is passed with cols to each
     * CodeCheckBoxGroupPanel; both are fixed once construction ends.
     */
    private int colWidth;
    private int cols;

    /** ﾁｪｯｸﾎﾞｯｸｽ群の最外框のｽｸﾛｰﾙﾍﾟｲﾝ */
    private CScrollPane checkBoxScrollPane;

    /** チェックボックスグループ群ｺﾝﾃﾅ */
    private CPanel checkBoxGroupContainer;

    /**
     * Receivers of every checkbox change event relayed by stateChanged.
     */
    private final List<ChangeListener> listeners = new ArrayList<ChangeListener>();
    private final InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this, "input.select.message");

    /**
     * Maps each campus Code to its row controller; LinkedHashMap keeps the rows' top-to-bottom
     * order for the status label and the request. A campus key equal to one already present
     * replaces its controller.
     */
    private final Map<Code, CodeCheckBoxGroupControllerPanel> panelMap = new LinkedHashMap<Code, CodeCheckBoxGroupControllerPanel>();

    /** 校舎不明の行を表示するかどうか */
    private final boolean showUnknownCampus;

    /**
     * コンストラクタ
     */
    public CampusTateyaCheckBoxPanel(boolean showUnknownCampus) {
        // Construction queries YoyakuAppService, so ApplicationServiceRegistry must be able to
        // supply it before this panel is created; this form uses 140 pixels and 4 columns.
        this.showUnknownCampus = showUnknownCampus;

        this.colWidth = COL_WIDTH;
        this.cols = COLS;

        // 初期化処理
        initialize();

        // チェックボックス群初期化
        initCheckBoxGroup();
    }

    /**
     * コンストラクタ
     * @param colWidth ｺﾝﾎﾟｰﾈﾝﾄ幅
     * @param cols 列数
     */
    public CampusTateyaCheckBoxPanel(boolean showUnknownCampus, int colWidth, int cols) {
        // Column width and count must be set before initCheckBoxGroup, which reads them for every
        // row.
        this.showUnknownCampus = showUnknownCampus;
        this.colWidth = colWidth;
        this.cols = cols;

        // 初期化処理
        initialize();

        // チェックボックス群初期化
        initCheckBoxGroup();
    }

    /**
     * Component.setSize(Dimension) ends in the overridden setSize(int, int), so the scroll pane
     * becomes 746 by 136; added with no constraint, the pane takes the BorderLayout center.
     */
    private void initialize() {
        this.setSize(new Dimension(750, 140));
        this.setPreferredSize(new java.awt.Dimension(750, 140));
        this.setLayout(new BorderLayout());
        this.add(this.getCheckBoxScrollPane(), null);
    }

    /**
     * @return CScrollPane
     */
    public CScrollPane getCheckBoxScrollPane() {
        // Created lazily so the overridden setSize can reach it whenever it is first called; its
        // view is the container that holds the campus rows.
        if (checkBoxScrollPane == null) {
            checkBoxScrollPane = new CScrollPane();
            checkBoxScrollPane.setLocation(2, 2);
            checkBoxScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            checkBoxScrollPane.setViewportView(this.getCheckBoxGroupContainer());
        }
        return checkBoxScrollPane;
    }

    /**
     * @return CPanel
     */
    private CPanel getCheckBoxGroupContainer() {
        if (checkBoxGroupContainer == null) {
            checkBoxGroupContainer = new CPanel();
        }
        return checkBoxGroupContainer;
    }

    /**
     * チェックボックス群初期化メソッド
     */
    private void initCheckBoxGroup() {
        // Top edge of the next row, advanced by each addCheckboxGroupRow call.
        int y = 0;

        // 校舎コードリストを取得する
        List<Code> campusList = this.getYoyakuAppService().findCampusCodeList();

        // 取得された校舎ごとの各建屋リストをレンダリングする
        for (Code campusCode : campusList) {

            List<Code> tateyaList = this.getYoyakuAppService().findTateyaCodeList(
                campusCode.getComp_id().getCodeNo());
            // A campus with no tateya still gets a row, holding its campus checkbox and, if one
            // exists, the unknown tateya entry.
            if (!tateyaList.isEmpty()) {

                // 建屋コードが１件でもあれば描画する
                y = addCheckboxGroupRow(campusCode, tateyaList, y);
            } else {

                // 建屋が１件もない場合は空のリストで描画する
                y = addCheckboxGroupRow(campusCode, Collections.EMPTY_LIST, y);
            }
        }
        // 校舎 = "NULL"の施設が存在する場合、
        // 校舎データなし、建屋データありの校舎建屋チェックボックスを表示する
        if (showUnknownCampus && this.getYoyakuAppService().isCampusUnknownKSisetExists()) {
            // 不明コードを作成
            Code campusCode = createUnknownCode(KubunCommon.CODE_CAMPUS);
            // The unknown-campus row holds a single unknown tateya; because its key number is
            // UNKNOWN_CD, addCheckboxGroupRow adds no second one. The returned Y is dropped
            // because this is the last row.
            Code tateyaCode = createUnknownCode(KubunCommon.CODE_TATEYA);

            List<Code> tateyaList = new ArrayList<Code>();
            tateyaList.add(tateyaCode);

            // 引数のレコードを元に校舎建屋チェックボックスを描画
            addCheckboxGroupRow(campusCode, tateyaList, y);
        }

        // Listeners are attached only after every row exists, the unknown row included, so each
        // CCheckBox found under the container relays to stateChanged.
        List<Component> components = ComponentUtil.getAllComponents(getCheckBoxGroupContainer());
        List<CCheckBox> checkboxes = ComponentUtil.findComponents(components.toArray(new Component[0]),
                CCheckBox.class);
        for (CCheckBox checkBox : checkboxes) {
            checkBox.addChangeListener(this);
        }
    }

    /**
     * 校舎と建屋を１行で描画するコンポーネントを指定されたY座標から描き始める処理
     *
     * @param campusCode 校舎コードマスタ情報
     * @param tateyaList 建屋コードマスタ情報リスト
     * @param y 描画Y座標
     * @return 描画し終わった後のY座標
     */
    private int addCheckboxGroupRow(Code campusCode, List<Code> tateyaList, int y) {
        // A row is a container with the campus controller at x 0 and the tateya group at x
        // colWidth, placed at the given Y and as tall as the controller. With 20-pixel
        // controllers, rows start at 0, 20 and 40, and the third call returns 60.
        CPanel container = new CPanel();
        container.setAlignmentX(0.0f);

        CodeCheckBoxGroupControllerPanel controller = new CodeCheckBoxGroupControllerPanel();
        controller.setLocation(0, 0);
        controller.setCheckBoxText(campusCode.getCodnamR());
        // Once stored here, this controller is what every getter reads for this campus.
        panelMap.put(campusCode, controller);

        // チェックボックス群描画
        CodeCheckBoxGroupPanel groupPanel = new CodeCheckBoxGroupPanel(colWidth, cols);
        groupPanel.setLocation(colWidth, 0);
        groupPanel.setCodeDisplayType(CodeDisplayType.CODNAM_R);
        for (Code tateyaCode : tateyaList) {
            groupPanel.addItem(tateyaCode);
        }

        // 校舎コードが"NULL"以外の時、建屋不明の施設が存在するか調べる
        String campuscd = campusCode.getComp_id().getCodeNo();
        // The unknown-tateya entry is appended after the real tateya, so it shows last in the row.
        if ((!campuscd.equals(UNKNOWN_CD)) &&
            this.getYoyakuAppService().isTateyaUnknownKSisetExists(campuscd)) {

            // 不明の建屋コードを画面に追加する
            groupPanel.addItem(createUnknownCode(KubunCommon.CODE_TATEYA));
        } // if

        controller.setMemberPanel(groupPanel);

        controller.setSize(colWidth, controller.getHeight());
        container.add(controller, null);
        container.add(groupPanel, null);

        container.setSize(controller.getWidth() + groupPanel.getWidth() + 1, controller.getHeight());
        container.setLocation(0, y);
        int result = y + controller.getHeight();

        getCheckBoxGroupContainer().add(container, null);
        // The holder grows to the bottom of the newest row plus one pixel and takes that row's
        // width; its preferred size is what lets the scroll pane scroll over all rows.
        getCheckBoxGroupContainer().setSize(container.getWidth(), result + 1);
        getCheckBoxGroupContainer().setPreferredSize(getCheckBoxGroupContainer().getSize());
        logger.debug("container[%s]", getCheckBoxGroupContainer().getSize());
        return result;
    }

    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
        // Keeps the scroll pane 2 pixels inside each edge, matching its location (2, 2): 750 by
        // 140 gives 746 by 136.
        Dimension d = new Dimension(width - 2 * 2, height - 2 * 2);
        getCheckBoxScrollPane().setSize(d);
        getCheckBoxScrollPane().setPreferredSize(d);
    }

    /**
     * チェックの入っている校舎コードを取得
     * @return String[] 選択されている校舎コードセット
     */
    private String[] getSelectedCampuscds() {
        // Code numbers of campuses whose own checkbox is checked, in row order; tateya checks are
        // ignored here.
        List<String> campuscds = new ArrayList<String>();

        for (Code campusCode : panelMap.keySet()) {
            if (panelMap.get(campusCode).getCheckBox().isSelected()) {
                campuscds.add(campusCode.getComp_id().getCodeNo());
            }
        }

        return campuscds.toArray(new String[campuscds.size()]);
    }

    /**
     * チェックの入っている校舎コードを取得
     * 校舎コードを選択していないが、その配下にある建屋コードを選択した場合はチェックされたものとする
     *
     * @return List&lt;Code&gt; 選択されている校舎コードセット
     */
    public List<Code> getSelectedCampusCodes() {
        // A campus counts when its checkbox or at least one of its tateya is checked; the returned
        // objects are the panelMap keys themselves.
        List<Code> codes = new ArrayList<Code>();

        for (Code campusCode : panelMap.keySet()) {
            CodeCheckBoxGroupControllerPanel panel = panelMap.get(campusCode);

            if (panel.getCheckBox().isSelected() ||
                !panel.getSelectedCodes().isEmpty()) {
                codes.add(campusCode);
            }
        }

        return codes;
    }

    /**
     * チェック入っている校舎コード配下の建屋コードを取得する
     *
     * @return String[] 選択されている建屋コードセット
     */
    private String[] getSelectedTateyacds() {
        // 選択されている建屋コードセット
        List<Code> codes = new ArrayList<Code>();
        // Tateya under a checked campus are skipped because the campus check already covers them:
        // campus A checked with tateya X also checked yields nothing for A.
        for (CodeCheckBoxGroupControllerPanel panel : panelMap.values()) {
            if (!panel.getCheckBox().isSelected()) {
                codes.addAll(panel.getSelectedCodes());
            }
        }

        List<String> tateyacds = new ArrayList<String>();
        for (Code code : codes) {
            tateyacds.add(code.getComp_id().getCodeNo());
        }

        return tateyacds.toArray(new String[tateyacds.size()]);
    }

    /**
     * With campus A checked, and campus B unchecked but tateya X and Y checked, the text is A, a
     * full-width space, then B（X、Y） and a half-width space. Names come from getCodnamR, and the
     * result is empty when nothing is checked.
     */
    public String buildStatusLabel() {
        StringBuilder builder = new StringBuilder();

        for (Code campusCode : panelMap.keySet()) {
            CodeCheckBoxGroupControllerPanel panel = panelMap.get(campusCode);

            if (panel.getCheckBox().isSelected()) {
                // 校舎だけの入力
                builder.append(campusCode.getCodnamR());
                builder.append("　");
                continue;
            }

            Set<Code> tateyaCodes = panel.getSelectedCodes();
            if (!tateyaCodes.isEmpty()) {
                // 建屋だけの入力
                builder.append(campusCode.getCodnamR()+"（");
                int i = 0;
                for (Code code : tateyaCodes) {
                    builder.append(code.getCodnamR());

                    i++;
                    // The separator goes only between names, never after the last.
                    if (i < tateyaCodes.size()) {
                        builder.append("、");
                    }
                }// for loop
                builder.append("） ");
            }
        }

        return builder.toString();
    }

    @Override
    public boolean isInputed() {
        // True when any campus is checked or any tateya under an unchecked campus is checked.
        return getSelectedCampuscds().length > 0 || getSelectedTateyacds().length > 0;
    }

    /**
     * The required flag and verify both live in inputRequiredHelper, which was created with this
     * panel.
     */
    public boolean isInputRequired() {
        return inputRequiredHelper.isInputRequired();
    }

    public void setInputRequired(boolean required) {
        inputRequiredHelper.setInputRequired(required);
    }

    @Override
    public void addChangeListener(ChangeListener changelistener) {
        listeners.add(changelistener);
    }

    @Override
    public void removeChangeListener(ChangeListener changelistener) {
        listeners.remove(changelistener);
    }

    @Override
    public boolean verify(MessageViewer messageviewer) {
        return inputRequiredHelper.verify(messageviewer);
    }

    /**
     * Relays each event unchanged, so listeners see the checkbox, not this panel, as the source.
     */
    @Override
    public void stateChanged(ChangeEvent e) {
        for (ChangeListener listener : listeners) {
            listener.stateChanged(e);
        }
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Only a FindKyostRequest is filled, and any other request is returned untouched; old
        // pairs are cleared first, so repeated calls do not pile up.
        if (request instanceof FindKyostRequest) {
            FindKyostRequest req = (FindKyostRequest) request;
            req.clearCampusTateyacds();

            for (Code campusCode : panelMap.keySet()) {
                CodeCheckBoxGroupControllerPanel panel = panelMap.get(campusCode);

                String campuscd = campusCode.getComp_id().getCodeNo();
                // A checked campus maps to one pair with a null tateya for the whole campus;
                // otherwise each checked tateya gives one pair, and none checked gives none.
                if (panel.getCheckBox().isSelected()) {
                    // 校舎だけの入力
                    req.addCampusTateyacd(campuscd, null);
                } else {
                    // 建屋だけの入力
                    Set<Code> tateyaCodes = panel.getSelectedCodes();
                    for (Code code : tateyaCodes) {
                        req.addCampusTateyacd(campuscd, code.getComp_id().getCodeNo());
                    }
                }
            }
        }

        return request;
    }

    /**
     * 不明コードを作成する
     *
     * @param kubun コード区分
     * @return Code 不明コード
     */
    protected Code createUnknownCode(Kubun kubun) {
        // The key holds the kubun's value and UNKNOWN_CD; both display names take the same message
        // text.
        CodePK pk = new CodePK(kubun.getValue(), UNKNOWN_CD);
        Code code = new Code();
        code.setComp_id(pk);
        code.setCodnamC(MessageManager.getMessage("KyKrComn.label.unknownCode"));
        code.setCodnamR(MessageManager.getMessage("KyKrComn.label.unknownCode"));

        return code;
    }

    /**
     * Looked up from the registry on every call, not cached.
     */
    private YoyakuAppService getYoyakuAppService() {
        return ApplicationServiceRegistry.getServiceObject(
            YoyakuAppService.class);
    }

    /**
     * Returns the field itself, so callers read and change the row controllers directly.
     */
    public Map<Code, CodeCheckBoxGroupControllerPanel> getPanelMap() {
        return panelMap;
    }
}
