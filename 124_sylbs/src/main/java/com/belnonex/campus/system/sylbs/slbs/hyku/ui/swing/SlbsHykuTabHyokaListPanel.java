/*
 * Displays the evaluation results stored for one course and lets the user tick result sets for
 * deletion. mappingFromResponse takes an SKougi, fills the header labels and calls
 * getHyokaTargetBeanList. That method fetches the results through HyokaAppService and folds them
 * into one table row per sequence number, with the group's newest update time and a rounded
 * average. verify reads the table's delete column and requires at least one ticked row, and
 * getCheckedHyokaList turns the ticked rows into HyokaDataBean objects. The delete, previous and
 * next buttons get their behaviour from callers through the add...ActionListener methods, and
 * double-clicking a row opens a modal detail dialog.
 */
package com.belnonex.campus.system.sylbs.slbs.hyku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SHyokafmt;
import com.belnonex.campus.domain.syllabus.SHyokakmk;
import com.belnonex.campus.domain.syllabus.SHyokrslt;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.app.HyokaAppService;
import com.belnonex.campus.domain.syllabus.app.SHyokafmtAppService;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.domain.syllabus.bean.HyokaDataBean;
import com.belnonex.campus.domain.syllabus.bean.KougiExtBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.sylbs.slbs.hyku.bean.HyokaTargetBean;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingConstants;

/**
 * 評価管理パネル。
 *
 * シラバス管理システム
 */
public class SlbsHykuTabHyokaListPanel extends CPanel
        implements StateVerifiable, ResponseMapper {
    /** ロガー。 */
    private static final Logger logger = Logger.getLogger(SlbsHykuTabHyokaListPanel.class);

    private static final long serialVersionUID = 5404925781551124488L;

    /** 評価結果一覧のカラムサイズ。 */
    private static final int[] COLSIZE = {80, 150, 80, 20};

    /**
     * Click count at or above which a click on the table opens the detail dialog; the check uses
     * >=, so triple clicks qualify too.
     */
    private static final int DOUBLECLICK = 2;

    /**
     * Pattern for the last-input date column, applied to the newest update time of each sequence
     * group; the formatter is static, so every panel instance shares this one object.
     */
    private static SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    /**
     * The Val labels hold per-course text written by mappingFromResponse, while the item labels
     * beside them show fixed captions taken from message keys.
     */
    private CItemLabel risyunenLabel;
    private CLabel risyunenValLabel;
    private CItemLabel kougicdLabel;
    private CLabel kougicdValLabel;
    private CItemLabel rsunamLabel;
    private CLabel rsunamValLabel;
    private CItemLabel hyokaListLabel;
    private CScrollPane hyokaListScrollPane;
    private CListTable<HyokaTargetBean> hyokaListTable;
    private CButton deleteButton;
    private CLabel countLabel;
    private CButton preButton;
    private CButton nextButton;

    /**
     * コンストラクタ。
     */
    public SlbsHykuTabHyokaListPanel() {
        super();
        // initialize runs after super so that the components are created and added once the base
        // panel exists.
        initialize();
    }

    /**
     * 初期化処理を行う。
     */
    protected void initialize() {
        // Every child below is placed with setBounds, so this fixed size and those rectangles
        // together define the layout.
        setSize(new Dimension(944, 382));

        risyunenValLabel = new CLabel();
        risyunenValLabel.setBounds(new Rectangle(90, 9, 81, 21));

        kougicdValLabel = new CLabel();
        kougicdValLabel.setBounds(new Rectangle(258, 9, 81, 21));

        rsunamValLabel = new CLabel();
        rsunamValLabel.setBounds(new Rectangle(426, 9, 300, 21));

        // Each add goes through a lazy getter, so after initialize every component field is
        // non-null; the value labels are built directly above because they have no getter.
        this.add(getRisyunenLabel(), null);
        this.add(risyunenValLabel, null);
        this.add(getKougicdLabel(), null);
        this.add(kougicdValLabel, null);
        this.add(getRsunamLabel(), null);
        this.add(rsunamValLabel, null);
        this.add(getHyokaListLabel(), null);
        this.add(getHyokaListScrollPane(), null);
        this.add(getDeleteButton(), null);
        this.add(getPreButton(), null);
        this.add(getNextButton(), null);
        this.add(getCountLabel(), null);

    }

    /** 履修年度アイテムラベル。 */
    protected CItemLabel getRisyunenLabel() {
        // Built on the first call only; later calls, including the one from initialize, return the
        // same instance.
        if (risyunenLabel == null) {
            risyunenLabel = new CItemLabel();
            risyunenLabel.setBounds(new Rectangle(9, 9, 75, 21));
            // 履修年度
            risyunenLabel.setMessage("slbshyku.label.risyunen");
        }
        return risyunenLabel;
    }

    /** 講義コードアイテムラベル。 */
    protected CItemLabel getKougicdLabel() {
        if (kougicdLabel == null) {
            kougicdLabel = new CItemLabel();
            kougicdLabel.setBounds(new Rectangle(177, 9, 75, 21));
            // 講義コード
            kougicdLabel.setMessage("slbshyku.label.kougicd");
        }
        return kougicdLabel;
    }

    /** 講義名称アイテムラベル。 */
    protected CItemLabel getRsunamLabel() {
        if (rsunamLabel == null) {
            rsunamLabel = new CItemLabel();
            rsunamLabel.setBounds(new Rectangle(345, 9, 75, 21));
            // 講義名称
            rsunamLabel.setMessage("slbshyku.label.rsunam");
        }
        return rsunamLabel;
    }

    /** 評価一覧アイテムラベル。 */
    protected CItemLabel getHyokaListLabel() {
        if (hyokaListLabel == null) {
            hyokaListLabel = new CItemLabel();
            hyokaListLabel.setBounds(new Rectangle(9, 36, 75, 21));
            // 評価一覧
            hyokaListLabel.setMessage("slbshyku.label.hyokalist");
        }
        return hyokaListLabel;
    }

    /** 評価一覧スクロールペイン。 */
    protected CScrollPane getHyokaListScrollPane() {
        if (hyokaListScrollPane == null) {
            hyokaListScrollPane = new CScrollPane();
            hyokaListScrollPane.setBounds(new Rectangle(90, 36, 380, 150));
            // The viewport goes through getHyokaListTable, so the table is created here if it does
            // not exist yet.
            hyokaListScrollPane.setViewportView(getHyokaListTable());
        }
        return hyokaListScrollPane;
    }

    /** 評価一覧テーブル。 */
    protected CListTable<HyokaTargetBean> getHyokaListTable() {
        if (hyokaListTable == null) {
            hyokaListTable = new CListTable<HyokaTargetBean>();
            // 連番
            hyokaListTable.addItem("slbshyku.label.seqno", "seqno");
            // 最終入力日
            hyokaListTable.addItem("slbshyku.label.date", "date");
            // 平均値
            hyokaListTable.addItem("slbshyku.label.average", "average");
            // 削除
            hyokaListTable.addItem("slbshyku.label.delete", "delete");

            hyokaListTable.setAutoResizeColumnWidth(false);
            // COLSIZE is indexed against the columns added above, so its length must not exceed
            // the column count; for example, index 3 gives the delete column 20 pixels.
            for (int i = 0; i < COLSIZE.length; i++) {
                hyokaListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }

            hyokaListTable.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    if (e.getClickCount() >= DOUBLECLICK) {
                        // The selected view row is converted to a model index before getData, so
                        // the matching bean is picked even when the view order differs from the
                        // data list.
                        int row = hyokaListTable.modelIndex(hyokaListTable.getSelectedRow());
                        HyokaTargetBean target = hyokaListTable.getData(row);

                        SlbsHykuHyokaDataDialog dialog = null;
    
                        // The dialog is owned by the enclosing frame when one is found, and is
                        // created without an owner otherwise.
                        final Frame parentFrame = SwingUtil.getParentFrame(SlbsHykuTabHyokaListPanel.this);
                        if (parentFrame != null) {
                            dialog = new SlbsHykuHyokaDataDialog(parentFrame);
                        } else {
                            dialog = new SlbsHykuHyokaDataDialog();
                        }
                        dialog.setTarget(target);
                        dialog.setLocationRelativeTo(getRootPane());
                        // Because the dialog is modal, setVisible(true) blocks this listener until
                        // the dialog closes.
                        dialog.setModal(true);
                        dialog.setVisible(true);
                    }
                }
            });

        }
        return hyokaListTable;
    }

    /** 削除ボタン。 */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setBounds(new Rectangle(397, 214, 75, 24));
            // Only the caption is set here; what deleting does comes from listeners attached
            // through addDeleteButtonActionListener.
            deleteButton.setMessage("slbshyku.button.delete");
        } // end if
        return deleteButton;
    }

    /** データ件数ラベル。 */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            countLabel.setBounds(new Rectangle(115, 349, 58, 21));
        }
        return countLabel;
    }

    /** 前講義ボタン。 */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setBounds(new Rectangle(9, 349, 100, 24));
            // 前講義
            preButton.setMessage("button.kougi.pre");
        }
        return preButton;
    }

    /** 次講義ボタン。 */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            // 次講義
            nextButton.setMessage("button.kougi.next");
            nextButton.setBounds(new Rectangle(180, 349, 100, 24));
        }
        return nextButton;
    }

    /**
     * 評価対象情報Beanのリストを取得します。
     *
     * @return 評価対象情報Beanのリスト
     */
    public List<HyokaTargetBean> getHyokaTargetBeanList(SKougi kougi) {
        // Results are read in the order the service returns them, and each run of equal seqno
        // values becomes one row; an empty result list skips the loop and returns an empty list.
        List<HyokaTargetBean> ret = new ArrayList<HyokaTargetBean>();

        KougiExtBean kougiKey = new KougiExtBean();
        // Copies the course's composite key into a KougiExtBean; its getKougiBean is the lookup
        // key for the results, and its properties are also copied into every row produced.
        PropertyUtil.copyProperty(kougiKey, kougi.getComp_id());

        // 評価結果リスト（連番ごとにまとめて集計する）
        HyokaAppService hyokaAppsvc = (HyokaAppService)ApplicationServiceRegistry.getServiceObject(HyokaAppService.class);
        List<SHyokrslt> hyokrslts = hyokaAppsvc.findSHyokrslts(kougiKey.getKougiBean());
        // Maps item number to item definition and decides which results count toward the average.
        Map<String, SHyokakmk> hyokakmkMap = getSHyokakmkMap(kougi);

        // Running totals for the current sequence group; they are reset on each change of seqno
        // and flushed at the last element.
        int count = 0;
        float sum = 0;
        Date date = null;
        String seqno;
        String oldSeqno = null;
        for (int i = 0; i < hyokrslts.size(); i++) {
            SHyokrslt hyokrslt = hyokrslts.get(i);
            seqno = hyokrslt.getComp_id().getSeqno();
            // A change of seqno closes the previous group, so that row takes oldSeqno, and the
            // totals are cleared before the current result is counted. Grouping relies on equal
            // seqno values being adjacent: a seqno that reappears later would produce a second
            // row.
            if ((oldSeqno != null) && !oldSeqno.equals(seqno)) {
                float average = 0;
                if (count > 0) {
                    // Example: a sum of 17 over a count of 4 gives 4.25, which HALF_UP at scale 1
                    // turns into 4.3; a group with no scored items keeps the average at 0 and
                    // shows "0.0".
                    BigDecimal bd = new BigDecimal(sum / count);
                    average = bd.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                }
                HyokaTargetBean hyoka = new HyokaTargetBean();
                PropertyUtil.copyProperty(hyoka, kougiKey);
                hyoka.setSeqno(oldSeqno);
                hyoka.setDate(df.format(date));
                hyoka.setAverage(String.valueOf(average));
                ret.add(hyoka);

                count = 0;
                sum = 0;
                date = null;
            }
            // Only results whose item counts as a value item add to sum and count; every result
            // still takes part in the date below.
            if (isHyokaValue(hyokakmkMap.get(hyokrslt.getComp_id().getHyokmnum()))) {
                count++;
                sum += hyokrslt.getHyovalue().floatValue();
            }
            // Keeps the newest updatedy in the group so the date column shows the last input time;
            // the null check seeds it with the group's first result.
            if ((date == null) || date.before(hyokrslt.getUpdatedy())) {
                date = hyokrslt.getUpdatedy();
            }
            // The last element has no following seqno change, so its group is flushed here using
            // the current seqno instead of oldSeqno.
            if (hyokrslts.size() - 1 == i) {
                float average = 0;
                if (count > 0) {
                    BigDecimal bd = new BigDecimal(sum / count);
                    average = bd.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                }
                HyokaTargetBean hyoka = new HyokaTargetBean();
                PropertyUtil.copyProperty(hyoka, kougiKey);
                hyoka.setSeqno(seqno);
                hyoka.setDate(df.format(date));
                hyoka.setAverage(String.valueOf(average));
                ret.add(hyoka);
            }
            oldSeqno = seqno;
        }
        return ret;
    }

    /**
     * 評価項目Mapを取得します。
     *
     * @param kougi 講義情報Bean
     * @return 評価項目Map
     */
    protected Map<String, SHyokakmk> getSHyokakmkMap(SKougi kougi) {
        // Stays empty when the course has no additional record or no format number, and then no
        // item number has a definition.
        Map<String, SHyokakmk> map = new HashMap<String, SHyokakmk>();

        // サービス取得
        SylCommonAppService appsvc = (SylCommonAppService)ApplicationServiceRegistry.getServiceObject(SylCommonAppService.class);

        SKougiadd kougiadd = appsvc.getOneKougiadd(kougi);
        if ((kougiadd != null) && StringUtil.notEmpty(kougiadd.getHyofmnum())) {
            // 評価項目セット取得
            SHyokafmtAppService sval = (SHyokafmtAppService)ApplicationServiceRegistry.getServiceObject(SHyokafmtAppService.class);
            SHyokafmt hyokafmt = sval.findSHyokafmt(kougiadd.getHyofmnum());
            // Items of the format are keyed by their item number; if two items shared a number,
            // the later one would replace the earlier.
            List<SHyokakmk> hyokakmks = new ArrayList<SHyokakmk>(hyokafmt.getSHyokakmks());
            for (SHyokakmk hyokakmk : hyokakmks) {
                map.put(hyokakmk.getComp_id().getHyokmnum(), hyokakmk);
            }
        }
        return map;
    }

    /**
     * 評価項目は「評価結果（点数）」または「評価結果（内容）」であるかチェック
     *
     * @param hyokakmk 評価項目Bean
     * @return true = 評価項目は「評価結果（点数）」または「評価結果（内容）」である
     */
    protected boolean isHyokaValue(SHyokakmk hyokakmk) {
        String kmkinpkn = hyokakmk.getKmkinpkn();
        boolean ret = false;
        // 評価結果（点数）
        ret |= KubunSyllabus.HYOKA_KOMOKU_VALUE.valueEquals(kmkinpkn);
        // 評価結果（内容）
        ret |= KubunSyllabus.HYOKA_KOMOKU_VALUENAIYO.valueEquals(kmkinpkn);
        return ret;
    }

    /**
     * 一括削除選択された評価結果のリストを取得します。
     *
     * @return 評価結果のリスト
     */
    protected List<HyokaDataBean> getCheckedHyokaList() {
        List<HyokaDataBean> list = new ArrayList<HyokaDataBean>();

        // Reads the table's current data list, so the ticked state reflects any changes the user
        // made in the delete column since the last setDataList.
        List<HyokaTargetBean> dataList = getHyokaListTable().getDataList();
        for (HyokaTargetBean rec : dataList) {
            logger.debug("\u25c6  seqno[%s]:checked[%s]", rec.getSeqno(), rec.getDelete().isSelected());
            if (rec.getDelete().isSelected()) {
                HyokaDataBean bean = new HyokaDataBean();
                // Properties are copied by name from the row, so the key fields and seqno held by
                // the HyokaTargetBean identify the delete target.
                PropertyUtil.copyProperty(bean, rec);
                list.add(bean);
            }
        }
        return list;
    }

    /* （非 Javadoc）
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Stops at the first ticked row; an empty table leaves ret false and so also reports the
        // error.
        boolean ret = false;
        List<HyokaTargetBean> dataList = getHyokaListTable().getDataList();
        for (HyokaTargetBean rec : dataList) {
            ret = rec.getDelete().isSelected();
            if (ret) {
                break;
            }
        }
        if (!ret) {
            // 削除対象のデータが選択されていません。
            addErrorMessage(getHyokaListTable(), "slbshyku.error.delete");
        }

        return ret;
    }

    /* （非 Javadoc）
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#clear()
     */
    @Override
    public void clear() {
        // Clears only the table; the header labels keep the previous course's values until the
        // next mappingFromResponse.
        getHyokaListTable().clear();
    }

    /* （非 Javadoc）
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
        // res must be a non-null SKougi; both assertions run before any label is changed.
        Assert.notNull(res);
        Assert.isTrue(res instanceof SKougi);
        SKougi kougi = (SKougi)res;

        // 講義キー
        String risyunenView = String.valueOf(kougi.getComp_id().getRisyunen());

        SylCommonAppService appsvc = (SylCommonAppService)ApplicationServiceRegistry.getServiceObject(SylCommonAppService.class);
        // When the semester system is on, the label shows the year, then a space, then the
        // semester name looked up from semekikn.
        if (appsvc.isSemester()) {
            // 学期制ありの場合、学期区分名も表示します。
            String semekikn = kougi.getComp_id().getSemekikn();
            risyunenView = risyunenView + " " + KubunCommonCategory.SEMESTER.getKubun(semekikn).getName();
        }

        risyunenValLabel.setText(risyunenView);
        kougicdValLabel.setText(kougi.getComp_id().getKougicd());
        rsunamValLabel.setText(kougi.getRsunamC());

        // 評価対象情報Beanのリスト
        List<HyokaTargetBean> targets = getHyokaTargetBeanList(kougi);
        // リストテーブルセット
        getHyokaListTable().setDataList(targets);

        // 追加処理無し
        return res;
    }

    /**
     * 前の講義ボタンのアクションイベントを追加
     *
     * @param listener アクションイベントリスナ
     */
    public void addPreKougiButtonActionListener(ActionListener listener) {
        // Swing keeps every listener added, so registering the same behaviour twice makes it run
        // twice per click.
        getPreButton().addActionListener(listener);
    }

    /**
     * 次の講義ボタンのアクションイベントを追加
     *
     * @param listener アクションイベントリスナ
     */
    public void addNextKougiButtonActionListener(ActionListener listener) {
        // Like the previous-course button, the next-course button has no handler of its own;
        // navigation comes entirely from the listeners added here.
        getNextButton().addActionListener(listener);
    }

    /**
     * 削除ボタンのアクションイベントを追加
     *
     * @param listener アクションイベントリスナ
     */
    public void addDeleteButtonActionListener(ActionListener listener) {
        // The listener is expected to call verify and getCheckedHyokaList before deleting, since
        // the button itself does neither.
        getDeleteButton().addActionListener(listener);
    }

}
