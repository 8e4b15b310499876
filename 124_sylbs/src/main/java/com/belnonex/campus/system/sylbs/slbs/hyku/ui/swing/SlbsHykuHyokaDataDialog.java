/*
 * Shows one evaluation record read-only. setTarget looks up the course from the target's key
 * fields and fills the header labels: year (with a semester name when the semester setting is on),
 * course code, course name, sequence number and date. It then builds the item table. The item rows
 * come from the evaluation format linked to the course's additional info, sorted by display order,
 * and are joined with that record's results by item number. Components are built lazily by their
 * getters during initialize, so setTarget must run after construction. The close button and the
 * window close box both dispose the dialog.
 */
package com.belnonex.campus.system.sylbs.slbs.hyku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SHyokafmt;
import com.belnonex.campus.domain.syllabus.SHyokakmk;
import com.belnonex.campus.domain.syllabus.SHyokrslt;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.app.HyokaAppService;
import com.belnonex.campus.domain.syllabus.app.SHyokafmtAppService;
import com.belnonex.campus.domain.syllabus.app.SKougiAppService;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.domain.syllabus.bean.HyokaDataBean;
import com.belnonex.campus.domain.syllabus.comparator.shyokakmk.SHyokakmkSortNoComparator;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.sylbs.slbs.hyku.bean.HyokaDetailBean;
import com.belnonex.campus.system.sylbs.slbs.hyku.bean.HyokaTargetBean;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 評価データ閲覧ダイアログクラス。
 */
public class SlbsHykuHyokaDataDialog extends CDialog {

    private static final long serialVersionUID = -2203131906255869971L;

    /**
     * 評価一覧テーブルの列サイズ
     */
    private static final int[] COLSIZE = { 30, 100, 75, 122 };

    /**
     * Built once in getHyokaDataPanel, which is also the only place the five value labels are
     * created.
     */
    private CPanel hyokaDataPanel;

    private CItemLabel dateLabel;

    private CLabel dateValLabel;

    private CItemLabel seqnoLabel;

    private CLabel seqnoValLabel;

    private CItemLabel kougicdLabel;

    private CLabel kougicdValLabel;

    private CItemLabel risyunenLabel;

    private CLabel risyunenValLabel;

    private CButton closeButton;

    private CLabel rsunamValLabel;

    private CItemLabel rsunamLabel;

    /**
     * Stored by setTarget before anything else runs, because getHyokaDetailBeanList reads it
     * through getSHyokrsltMap rather than taking it as a parameter.
     */
    private HyokaTargetBean target;

    private CItemLabel hyokaListLabel;

    private CScrollPane hyokaListScrollPane;

    /**
     * Its four columns line up by index with COLSIZE. Add or remove a column here and in COLSIZE
     * together.
     */
    private CListTable<HyokaDetailBean> hyokaListTable;

    /**
     * コンストラクタ。
     */
    public SlbsHykuHyokaDataDialog() {
        // initialize reaches getHyokaDataPanel, which creates every component, so the labels
        // setTarget writes to exist after either constructor.
        initialize();
    }

    /**
     * コンストラクタ(オーナー指定)。
     * 
     * @param owner
     *            オーナー
     */
    public SlbsHykuHyokaDataDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        // Every component uses absolute rectangles inside this 440x328 area. For example, the
        // close button spans y 265 to 289.
        this.setBounds(new Rectangle(0, 0, 440, 328));
        this.setContentPane(this.getHyokaDataPanel());
        // The title text is resolved from a message key using the dialog's own locale.
        this.setTitle(MessageManager.getMessage(this.getLocale(), "slbshyku.dialog.title"));

        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Closing by the window frame disposes the dialog, the same as the close button.
                dispose();
            }
        });

    }

    /*
     * getter・setter
     */

    /**
     * パネルを取得します。
     * 
     * @return パネル
     */
    protected CPanel getHyokaDataPanel() {
        // The value labels are plain fields created only in this branch. Until this method has run
        // once they are null, and setTarget would fail on them.
        if (hyokaDataPanel == null) {

            risyunenValLabel = new CLabel();
            risyunenValLabel.setBounds(new Rectangle(90, 9, 81, 21));

            kougicdValLabel = new CLabel();
            kougicdValLabel.setBounds(new Rectangle(258, 9, 81, 21));

            rsunamValLabel = new CLabel();
            rsunamValLabel.setBounds(new Rectangle(90, 39, 300, 21));

            seqnoValLabel = new CLabel();
            seqnoValLabel.setBounds(new Rectangle(90, 69, 105, 21));

            dateValLabel = new CLabel();
            dateValLabel.setBounds(new Rectangle(90, 99, 105, 21));

            hyokaDataPanel = new CPanel();
            // Each item label comes from its own lazy getter. Its value label is added right after
            // it with the same y coordinate, forming rows at y 9, 39, 69 and 99.
            hyokaDataPanel.add(getRisyunenLabel(), null);
            hyokaDataPanel.add(risyunenValLabel, null);
            hyokaDataPanel.add(getKougicdLabel(), null);
            hyokaDataPanel.add(kougicdValLabel, null);
            hyokaDataPanel.add(getRsunamLabel(), null);
            hyokaDataPanel.add(rsunamValLabel, null);
            hyokaDataPanel.add(getSeqnoLabel(), null);
            hyokaDataPanel.add(seqnoValLabel, null);
            hyokaDataPanel.add(getDateLabel(), null);
            hyokaDataPanel.add(dateValLabel, null);
            hyokaDataPanel.add(getHyokaListLabel(), null);
            hyokaDataPanel.add(getHyokaListScrollPane(), null);
            hyokaDataPanel.add(getCloseButton(), null);
        }
        return hyokaDataPanel;
    }

    /**
     * 履修年度ラベルを取得します。
     * 
     * @return 履修年度ラベル
     */
    protected CItemLabel getRisyunenLabel() {
        if (risyunenLabel == null) {
            risyunenLabel = new CItemLabel();
            risyunenLabel.setBounds(new Rectangle(9, 9, 75, 21));
            risyunenLabel.setMessage("slbshyku.label.risyunen");
        }
        return risyunenLabel;
    }

    /**
     * 講義コードラベルを取得します。
     * 
     * @return 講義コードラベル
     */
    protected CItemLabel getKougicdLabel() {
        if (kougicdLabel == null) {
            kougicdLabel = new CItemLabel();
            kougicdLabel.setBounds(new Rectangle(177, 9, 75, 21));
            kougicdLabel.setMessage("slbshyku.label.kougicd");
        }
        return kougicdLabel;
    }

    /**
     * 講義名ラベルを取得します。
     * 
     * @return 講義名ラベル
     */
    protected CItemLabel getRsunamLabel() {
        if (rsunamLabel == null) {
            rsunamLabel = new CItemLabel();
            rsunamLabel.setBounds(new Rectangle(9, 39, 75, 21));
            rsunamLabel.setMessage("slbshyku.label.rsunam");
        }
        return rsunamLabel;
    }

    /**
     * SEQNOラベルを取得します。
     * 
     * @return SEQNOラベル
     */
    protected CItemLabel getSeqnoLabel() {
        if (seqnoLabel == null) {
            seqnoLabel = new CItemLabel();
            seqnoLabel.setBounds(new Rectangle(9, 69, 75, 21));
            seqnoLabel.setMessage("slbshyku.dialog.label.seqno");
        }
        return seqnoLabel;
    }

    /**
     * 評価日付ラベルを取得します。
     * 
     * @return 評価日付ラベル
     */
    protected CItemLabel getDateLabel() {
        if (dateLabel == null) {
            dateLabel = new CItemLabel();
            dateLabel.setBounds(new Rectangle(9, 99, 75, 21));
            dateLabel.setMessage("slbshyku.label.hyokadate");
        }
        return dateLabel;
    }

    /**
     * 評価リストラベルを取得します。
     * 
     * @return 評価リストラベル
     */
    protected CItemLabel getHyokaListLabel() {
        if (hyokaListLabel == null) {
            hyokaListLabel = new CItemLabel();
            hyokaListLabel.setBounds(new Rectangle(9, 129, 75, 21));
            hyokaListLabel.setMessage("slbshyku.label.hyokalist");
        }
        return hyokaListLabel;
    }

    /**
     * 評価リストスクロールペインを取得します。
     * 
     * @return 評価リストスクロールペイン
     */
    protected CScrollPane getHyokaListScrollPane() {
        if (hyokaListScrollPane == null) {
            hyokaListScrollPane = new CScrollPane();
            // The width 327 equals the sum of COLSIZE (30+100+75+122), so all four columns fit
            // without horizontal scrolling.
            hyokaListScrollPane.setBounds(new Rectangle(90, 129, 327, 122));
            hyokaListScrollPane.setViewportView(getHyokaListTable());
        }
        return hyokaListScrollPane;
    }

    /**
     * 評価リストテーブルを取得します。
     * 
     * @return 評価リストテーブル
     */
    protected CListTable<HyokaDetailBean> getHyokaListTable() {
        if (hyokaListTable == null) {
            hyokaListTable = new CListTable<HyokaDetailBean>();
            // The second argument names the HyokaDetailBean property shown in that column. The
            // order here sets the column index that COLSIZE widths are applied to.
            hyokaListTable.addItem("slbshyku.dialog.label.hyokmnum", "hyokmnum");
            hyokaListTable.addItem("slbshyku.dialog.label.hyokmnmc", "hyokmnmc");
            hyokaListTable.addItem("slbshyku.dialog.label.hyovalue", "hyovalue");
            hyokaListTable.addItem("slbshyku.dialog.label.hyonaiyo", "hyonaiyo");
            hyokaListTable.setAutoResizeColumnWidth(false);

            // テーブル列幅整形
            for (int i = 0; i < COLSIZE.length; i++) {
                // getColumn(i) relies on the table having at least COLSIZE.length columns, which
                // the four addItem calls above provide.
                this.hyokaListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return hyokaListTable;
    }

    /**
     * 閉じるボタンを取得します。
     * 
     * @return 閉じるボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setBounds(new Rectangle(190, 265, 75, 24));
            closeButton.setMessage("slbshyku.button.close");
            // Not focusable, so clicking close does not take focus away from the table.
            closeButton.setFocusable(false);
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * 評価対象を設定します。
     * 
     * @param target
     *            評価対象
     */
    protected void setTarget(HyokaTargetBean target) {
        // Must be stored first: getHyokaDetailBeanList, called at the end, reads this.target.
        this.target = target;

        // ダイアログ項目設定
        SKougi kougi = getSKougi(target);
        String risyunenView = String.valueOf(kougi.getComp_id().getRisyunen());
        SylCommonAppService appsvc = ApplicationServiceRegistry.getServiceObject(SylCommonAppService.class);
        // With the semester setting on, the label becomes the year, a space, then the name of the
        // semester code. With it off, it shows the year alone.
        if (appsvc.isSemester()) {
            String semekikn = kougi.getComp_id().getSemekikn();
            risyunenView += " " + KubunCommonCategory.SEMESTER.getKubun(semekikn).getName();
        }
        this.risyunenValLabel.setText(risyunenView);

        // Code and name come from the looked-up course, while sequence number and date below come
        // straight from the target bean.
        this.kougicdValLabel.setText(kougi.getComp_id().getKougicd());
        this.rsunamValLabel.setText(kougi.getRsunamC());

        this.seqnoValLabel.setText(target.getSeqno());
        this.dateValLabel.setText(target.getDate());

        // ダイアログ項目設定(評価項目)
        this.hyokaListTable.setDataList(getHyokaDetailBeanList(kougi));
    }

    /*
     * 評価項目
     */

    /**
     * 評価項目リスト用の詳細Beanリストを取得します。
     * 
     * @param kougi
     *            授業
     * @return 詳細Beanリスト
     */
    protected List<HyokaDetailBean> getHyokaDetailBeanList(SKougi kougi) {
        // Items and results are fetched independently and matched by item number. Items drive the
        // rows, so a result whose item number is not in the format never appears.
        List<SHyokakmk> hyokakmks = getSHyokakmkList(kougi);
        Map<String, SHyokrslt> hyokrsltMap = getSHyokrsltMap(this.target);

        // One row per format item, in display order, whether or not a result exists for it.
        List<HyokaDetailBean> details = new ArrayList<HyokaDetailBean>();
        for (SHyokakmk hyokakmk : hyokakmks) {
            HyokaDetailBean detail = new HyokaDetailBean();
            detail.setHyokmnum(hyokakmk.getComp_id().getHyokmnum());
            detail.setHyokmnmc(hyokakmk.getHyokmnmc());
            // Defaults used when the item has no result: both columns stay empty instead of
            // showing "-".
            detail.setHyovalue("");
            detail.setHyonaiyo("");
            if (hyokrsltMap.containsKey(hyokakmk.getComp_id().getHyokmnum())) {
                SHyokrslt hyokrslt = hyokrsltMap.get(hyokakmk.getComp_id().getHyokmnum());
                // A "-" means the item's input kind does not take that column. For example, a
                // content-only item with a result shows "-" as value and the result's content
                // text. A value-and-content item shows both.
                detail.setHyovalue(isHyokaValue(hyokakmk) ? hyokrslt.getHyovalue().toString() : "-");
                detail.setHyonaiyo(isHyokaNaiyo(hyokakmk) ? hyokrslt.getHyonaiyo() : "-");
            }
            details.add(detail);
        }
        return details;
    }

    /**
     * 評価値の項目であるかどうかを判定します。
     * 
     * @param hyokakmk
     *            評価項目マスタ
     * @return 判定結果(評価値の項目であるかどうか)
     */
    protected boolean isHyokaValue(SHyokakmk hyokakmk) {
        // The two checks are OR-ed, so the combined value-and-content kind counts as a value item.
        // isHyokaNaiyo does the same, so that kind shows in both columns.
        String kmkinpkn = hyokakmk.getKmkinpkn();
        boolean ret = false;
        ret |= KubunSyllabus.HYOKA_KOMOKU_VALUE.valueEquals(kmkinpkn);
        ret |= KubunSyllabus.HYOKA_KOMOKU_VALUENAIYO.valueEquals(kmkinpkn);
        return ret;
    }

    /**
     * 評価内容の項目であるかどうかを判定します。
     * 
     * @param hyokakmk
     *            評価項目マスタ
     * @return 判定結果(評価内容の項目であるかどうか)
     */
    protected boolean isHyokaNaiyo(SHyokakmk hyokakmk) {
        // Mirrors isHyokaValue: true for the content-only kind or the combined kind, false for any
        // other input kind, including a null one.
        String kmkinpkn = hyokakmk.getKmkinpkn();
        boolean ret = false;
        ret |= KubunSyllabus.HYOKA_KOMOKU_NAIYO.valueEquals(kmkinpkn);
        ret |= KubunSyllabus.HYOKA_KOMOKU_VALUENAIYO.valueEquals(kmkinpkn);
        return ret;
    }

    /*
     * サービス呼び出し
     */

    /**
     * 授業情報を取得します。
     * 
     * @param target
     *            評価対象
     * @return 授業情報
     */
    protected SKougi getSKougi(HyokaTargetBean target) {
        // The key is populated from the target with PropertyUtil. The key's year, semester and
        // course code properties share their names with properties of HyokaTargetBean, so those
        // target fields must be set.
        SKougiPK compid = new SKougiPK();
        PropertyUtil.copyProperty(compid, target);

        // Services are looked up from the registry on every call, not cached in fields.
        SKougiAppService appsvc = ApplicationServiceRegistry.getServiceObject(SKougiAppService.class);
        return appsvc.findSKougiByPK(compid);
    }

    /**
     * 評価項目マスタリストを取得します。
     * 
     * @param kougi
     *            授業
     * @return マスタリスト
     */
    protected List<SHyokakmk> getSHyokakmkList(SKougi kougi) {
        // Stays empty when the course has no additional info or its format number is empty. The
        // table then shows no rows.
        List<SHyokakmk> list = new ArrayList<SHyokakmk>();

        // 授業付加情報を取得
        SylCommonAppService commonAppsvc = ApplicationServiceRegistry.getServiceObject(SylCommonAppService.class);
        SKougiadd kougiadd = commonAppsvc.getOneKougiadd(kougi);

        // 評価項目フォーマットを取得
        if (kougiadd != null && StringUtil.notEmpty(kougiadd.getHyofmnum())) {
            SHyokafmtAppService hyokafmtAppsvc = ApplicationServiceRegistry.getServiceObject(SHyokafmtAppService.class);
            SHyokafmt hyokafmt = hyokafmtAppsvc.findSHyokafmt(kougiadd.getHyofmnum());
            // The format's items are copied into this new list before sorting, so the sort
            // reorders only this list, not the format's own collection.
            list.addAll(hyokafmt.getSHyokakmks());
            // 表示順番号で整列
            Collections.sort(list, SHyokakmkSortNoComparator.getInstance());
        }

        return list;
    }

    /**
     * 評価項目評価結果マスタのマップを取得します。
     * 
     * @param target
     *            評価対象
     * @return マップ(key:評価項目番号、value：評価結果マスタ)
     */
    protected Map<String, SHyokrslt> getSHyokrsltMap(HyokaTargetBean target) {
        // Keyed by item number. If two results share a number, the later one in the service's list
        // replaces the earlier one.
        Map<String, SHyokrslt> map = new HashMap<String, SHyokrslt>();

        HyokaDataBean hyoka = new HyokaDataBean();
        // The query bean is filled from the target's matching properties, so the same year,
        // course, semester and sequence number identify the record.
        PropertyUtil.copyProperty(hyoka, target);

        HyokaAppService hyokaAppsvc = ApplicationServiceRegistry.getServiceObject(HyokaAppService.class);
        // With no results the map stays empty, and every row built in getHyokaDetailBeanList keeps
        // its empty value and content.
        List<SHyokrslt> hyokrslts = hyokaAppsvc.findSHyokrslts(hyoka);

        for (SHyokrslt hyokrslt : hyokrslts) {
            map.put(hyokrslt.getComp_id().getHyokmnum(), hyokrslt);
        }

        return map;
    }
}
