/*
 * Shows a course's timetable entries as rows in a table and lets the user add or edit them through
 * a modal entry dialog. The add button and a double click on a row both go through viewJknwrHelp:
 * a new bean is appended, an edited one replaces its row at the same index. mappingFromResponse
 * turns the response's SJknwr set into sorted table beans, looks up display names for the codes,
 * and snapshots both the rows and their nested classroom beans. isChanged compares the current
 * rows and nested beans against those snapshots. mappingToRequest sends back only the rows whose
 * delete box is not ticked.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SJikky;
import com.belnonex.campus.domain.syllabus.SJknwr;
import com.belnonex.campus.domain.syllabus.comparator.sjikky.SJikkyKyositcdComparator;
import com.belnonex.campus.domain.syllabus.comparator.sjknwr.SyllabusKaikoInfoComparator;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.sylbs.common.app.CommonAppService;
import com.belnonex.campus.system.sylbs.slbs.kogu.bean.JikkyTableBean;
import com.belnonex.campus.system.sylbs.slbs.kogu.bean.JknwrTableBean;
import com.belnonex.campus.system.sylbs.slbs.kogu.help.jknf.ui.swing.SlbsKoguJknfDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 時間割情報表示用Panelクラス。
 * 
 */
public class SlbsKoguJknwrPanel extends CPanel implements StateVerifiable,
    RequestMapper, ResponseMapper, StateChangeChecker {

	/** ダブルクリックの回数 */
	private static final int DOUBLECLICK = 2;

	private static final long serialVersionUID = 8223863980470393201L;
    /**
     * Preferred widths in the same order as the six columns added in getJknwrTable; there must be
     * no more entries than columns, because each index is passed to getColumn.
     */
    private static final int[] COLSIZE = {40, 40, 50, 50, 140, 140};

    private CScrollPane jknwrScrollPane;
    private CListTable<JknwrTableBean> jknwrTable;
    private CButton addButton;

    /**
     * Placeholder until the first response is mapped; mappingFromResponse replaces it with a
     * snapshot of the loaded rows, which isChanged compares against.
     */
    private BeanListStateChangedChecker<JknwrTableBean> jknwrStateChangedChecker = BeanListStateChangedChecker
        .getNull();
    /**
     * Snapshot of the classroom beans from every row, flattened in row order; it is replaced
     * together with the row snapshot.
     */
    private BeanListStateChangedChecker<JikkyTableBean> jikkyStateChangedChecker = BeanListStateChangedChecker
        .getNull();

    /**
     * コンストラクタ
     */
    public SlbsKoguJknwrPanel() {
        super();
        initialize();
    }

    protected void initialize() {

        this.setTitleLetterMessage("slbskogu.jknwr.label.title");
        this.setSize(new Dimension(550, 135));
        this.add(getAddButton(), null);
        this.add(getJknwrScrollPane(), null);
    }

    /**
     * 時間割一覧のスクロールペインjknwrScrollPaneを返します。
     * <p>
     * jknwrScrollPaneがnullの場合は生成し返します。
     * 
     * @return 返り値：時間割一覧のスクロールペイン
     */
    protected CScrollPane getJknwrScrollPane() {
        if (jknwrScrollPane == null) {
            jknwrScrollPane = new CScrollPane();
            // Placed below the add button, which ends at y 45, so the two do not overlap.
            jknwrScrollPane.setBounds(new Rectangle(9, 51, 530, 75));
            jknwrScrollPane.setViewportView(getJknwrTable());
        }
        return jknwrScrollPane;
    }

    /**
     * 時間割一覧コンポーネントのjknwrTableを返します。
     * <p>
     * jknwrTableがnullの場合は生成し返します。
     * 
     * @return 返り値：時間割一覧
     */
    @SuppressWarnings("unchecked")
    protected CListTable getJknwrTable() {
        if (jknwrTable == null) {
            jknwrTable = new CListTable();
            jknwrTable.addItem("slbskogu.jknwr.label.delete", "delete");
            jknwrTable.addItem("slbskogu.jknwr.label.jkikan", "jkikan");
            jknwrTable.addItem("slbskogu.jknwr.label.yobi", "yobi");
            jknwrTable.addItem("slbskogu.jknwr.label.jigen", "jigen");
            jknwrTable.addItem("slbskogu.jknwr.label.campus", "campus");
            jknwrTable.addItem("slbskogu.jknwr.label.kyosit", "kyosit");
            // Auto resize is off so the widths from COLSIZE are kept instead of being stretched to
            // the viewport.
            jknwrTable.setAutoResizeColumnWidth(false);
            for (int i = 0; i < COLSIZE.length; i++) {
                jknwrTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
            jknwrTable.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseClicked(MouseEvent e) {
                    // Any click count of two or more opens the dialog, so a triple click does as
                    // well.
                    if (e.getClickCount() >= DOUBLECLICK) {
                        // The selected view row is translated with modelIndex, so the same index
                        // can be used for getData, removeData and addData.
                        int row = jknwrTable.modelIndex(jknwrTable.getSelectedRow());
                        JknwrTableBean bean = viewJknwrHelp(jknwrTable.getData(row));
                        // A null result leaves the row untouched; otherwise the old bean is
                        // removed and the new one is inserted at the same index, so the row keeps
                        // its position.
                        if (bean != null) {
                            jknwrTable.removeData(row);
                            jknwrTable.addData(row, bean);
                        }
                    }
                }
            });
        }
        return jknwrTable;
    }

    /**
     * 時間割追加ボタンのaddButtonを返します。
     * <p>
     * addButtonがnullの場合は生成し返します。
     * 
     * @return 返り値：時間割追加ボタン
     */
    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setBounds(new Rectangle(391, 21, 150, 24));
            addButton.setMessage("slbskogu.button.add");
            addButton.setType(CButton.BUTTON_TYPE.COMMIT);
            addButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Passing null asks the dialog for a new entry; a non-null result is appended
                    // at the end of the table.
                    JknwrTableBean bean = viewJknwrHelp(null);
                    if (bean != null) {
                        getJknwrTable().addData(bean);
                    }
                }
            });
        }
        return addButton;
    }

    /**
     * 時間割情報入力支援ダイアログを表示する。
     * <p>
     * 時間割一覧のダブルクリック時および追加ボタン押下時に呼び出される。
     * 
     * @param selected
     *            編集対象の時間割Bean（新規追加時はnull）
     * @return {@link JknwrTableBean} 時間割情報入力支援ダイアログで入力された時間割Bean
     */
    protected JknwrTableBean viewJknwrHelp(JknwrTableBean selected) {
        SlbsKoguJknfDialog dialog = null;
        // When the panel is not inside a frame, the dialog is built with the constructor that
        // takes no owner.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            dialog = new SlbsKoguJknfDialog(parentFrame, selected);
        } else {
            dialog = new SlbsKoguJknfDialog(selected);
        }
        dialog.setLocationRelativeTo(getRootPane());
        // The dialog is modal, so setVisible blocks until it closes, and getJknwrData is read only
        // after the user has finished.
        dialog.setModal(true);
        dialog.setVisible(true);

        return dialog.getJknwrData();
    }

    /**
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#clear()
     */
    @Override
    public void clear() {
        getJknwrTable().clear();
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
     * .campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The panel performs no checks, so it always reports valid.
        boolean result = true;
        return result;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest
     * (java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // The property "jknwrs" receives a new list of the rows whose delete box is not ticked;
        // ticked rows are left out of the request entirely.
        PropertyUtil.setProperty(req, "jknwrs", getMappingSJknwrTableBeanList());
        return req;
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse
     * (java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
        // Reads the property "SJknwrs"; if it is null, the table and both snapshots keep their
        // previous state.
        Set<SJknwr> jknwrs = (Set<SJknwr>) PropertyUtil.getProperty(res, "SJknwrs",
            Set.class);
        if (jknwrs != null) {
            // Uses the field directly; it is already set, because the constructor creates the
            // table through getJknwrScrollPane.
            jknwrTable.setDataList(getSJknwrTableBeanList(jknwrs));

            jknwrStateChangedChecker = new BeanListStateChangedChecker<JknwrTableBean>(
                this.jknwrTable.getDataList().toArray(new JknwrTableBean[0]));
            // Nested beans are flattened in row order, the same way isChanged does it, so the two
            // arrays line up when they are compared.
            List<JikkyTableBean> jikkys = new ArrayList<JikkyTableBean>();
            for (JknwrTableBean jknwr : this.jknwrTable.getDataList()) {
                jikkys.addAll(jknwr.getJikkys());
            }
            jikkyStateChangedChecker = new BeanListStateChangedChecker<JikkyTableBean>(
                jikkys.toArray(new JikkyTableBean[0]));
        }
        return res;
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {

        // Rows are compared first; a change there returns without building the nested list.
        if (jknwrStateChangedChecker.isChanged(jknwrTable.getDataList().toArray(
            new JknwrTableBean[0]))) {
            return true;
        }

        // Must flatten in the same order as mappingFromResponse, or the nested comparison would
        // see unchanged data in a different order.
        List<JikkyTableBean> jikkys = new ArrayList<JikkyTableBean>();
        for (JknwrTableBean jknwr : jknwrTable.getDataList()) {
            jikkys.addAll(jknwr.getJikkys());
        }
        if (jikkyStateChangedChecker.isChanged(jikkys.toArray(new JikkyTableBean[0]))) {
            return true;
        }

        return false;
    }

    /**
     * JknwrTableBean の一覧を返す
     * 
     * @param jknwrs
     *            時間割の集合
     * @return List<JknwrTableBean>
     */
    protected List<JknwrTableBean> getSJknwrTableBeanList(Set<SJknwr> jknwrs) {
        // A null or empty set gives an empty list, and no code maps are fetched.
        List<JknwrTableBean> ret = new ArrayList<JknwrTableBean>();

        if ((jknwrs != null) && (jknwrs.size() > 0)) {
            List<SJknwr> sortList = new ArrayList<SJknwr>(jknwrs);
            // The set is copied to a list so it can be sorted into a fixed display order.
            Collections.sort(sortList, SyllabusKaikoInfoComparator.getInstance());

            CommonAppService appsvc = (CommonAppService)ApplicationServiceRegistry
                .getServiceObject(CommonAppService.class);
            // Each code map is fetched once per call and shared by all rows, instead of once per
            // row.
            Map<String, Code> jkikanMap = appsvc.getCodeMap(KubunSyllabus.CODE_KAIKOJIKI,
                false);
            Map<String, Code> yobiMap = appsvc.getCodeMap(KubunSyllabus.CODE_YOBI, false);
            Map<String, Code> jigenMap = appsvc.getCodeMap(KubunSyllabus.CODE_JIGEN, false);
            Map<String, Code> campusMap = appsvc.getCodeMap(KubunSyllabus.CODE_CAMPUS,
                false);
            Map<String, Code> kyostMap = appsvc.getCodeMap(KubunSyllabus.CODE_KYOSITSU,
                false);

            for (SJknwr jknwr : sortList) {
                JknwrTableBean bean = new JknwrTableBean();
                // Matching properties are copied first; the display names are then set from the
                // code maps, and a code not found in its map gives "".
                PropertyUtil.copyProperty(bean, jknwr);
                bean.setJkikan(getCodeMapValue(jkikanMap, jknwr.getJkikancd()));
                bean.setYobi(getCodeMapValue(yobiMap, jknwr.getYobikn()));
                bean.setJigen(getCodeMapValue(jigenMap, jknwr.getJigencd()));
                bean.setCampus(getCodeMapValue(campusMap, jknwr.getCampuscd()));

                List<JikkyTableBean> jikkys = new ArrayList<JikkyTableBean>();
                String jikkysName = "";
                // The classroom entries are copied and sorted by the classroom comparator, which
                // fixes the order of both the nested list and the joined name.
                List<SJikky> jikkySortList = new ArrayList<SJikky>(jknwr.getSJikkies());
                Collections.sort(jikkySortList, SJikkyKyositcdComparator.getInstance());
                for (SJikky jikky : jikkySortList) {
                    JikkyTableBean jikkyBean = new JikkyTableBean();
                    String kyosit = getCodeMapValue(kyostMap, jikky.getComp_id()
                        .getKyositcd());
                    jikkyBean.setKyositcd(jikky.getComp_id().getKyositcd());
                    jikkyBean.setKyosit(kyosit);

                    PropertyUtil.copyProperty(jikkyBean, jikky);
                    // The syuky checkbox is ticked only when the flag equals TAISYOU_YES; any
                    // other value leaves it in the bean's default state.
                    if (KubunCommon.TAISYOU_YES.valueEquals(jikky.getSyukyflg())) {
                        jikkyBean.getSyuky().setSelected(true);
                    }

                    jikkys.add(jikkyBean);
                    // With rooms named R1 and R2, the string grows to " / R1 / R2" (10 chars), and
                    // the strip below cuts it to "R1 / R2"; with no rooms it stays "".
                    jikkysName += " / " + kyosit;

                }
                // 先頭の区切り文字 " / " を取り除く
                if (jikkysName.length() > 3) {
                    jikkysName = jikkysName.substring(3);
                }
                bean.setKyosit(jikkysName);

                bean.setJikkys(jikkys);
                ret.add(bean);
            }
        }
        return ret;
    }

    /**
     * 指定したkeyに対応するコード名称を取得
     * 
     * @param map
     *            コードのマップ
     * @param key
     *            コード
     * @return コード名称（該当なしの場合は空文字）
     */
    protected String getCodeMapValue(Map<String, Code> map, String key) {
        // Returns the code's name when the key is present in the map, and "" when it is absent.
        return map.containsKey(key) ? map.get(key).getCodnamC() : "";
    }

    /**
     * マッピング対象となる（削除指定されていない）JknwrTableBeanの一覧を返す
     * 
     * @return List<JknwrTableBean>
     */
    protected List<JknwrTableBean> getMappingSJknwrTableBeanList() {
        List<JknwrTableBean> ret = new ArrayList<JknwrTableBean>();
        List<JknwrTableBean> jknwrs = getJknwrTable().getDataList();
        for (JknwrTableBean jknwr : jknwrs) {
            // The delete checkbox marks a row for removal; such rows stay in the table but are
            // excluded here.
            if (!jknwr.getDelete().isSelected()) {
                ret.add(jknwr);
            }
        }
        return ret;
    }

}
