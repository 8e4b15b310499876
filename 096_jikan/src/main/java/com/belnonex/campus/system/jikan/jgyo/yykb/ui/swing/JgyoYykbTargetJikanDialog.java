/*
 * Shows a confirmation dialog that lists the timetable details and lecture reservations a deletion
 * batch will target, and records whether the user backed out. Each constructor runs initialize,
 * which builds the content pane from panels, a table and labels that are created lazily, and most
 * constructors then fill the lists through setJikanList and setScheduleList. The execute button
 * only disposes the dialog. The cancel button and the window close first set cancelFlg, so a
 * caller reads isCancelFlg after the dialog closes to learn the choice. Column widths come from a
 * message resource when that key exists, otherwise from a built-in array.
 */
package com.belnonex.campus.system.jikan.jgyo.yykb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.jikan.common.ui.swing.JyugyoScheduleListPanel;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbJikanDetailBean;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * 対象時間割ダイアログ
 */
public class JgyoYykbTargetJikanDialog extends JDialog {

    /** serialVersionUID */
    private static final long serialVersionUID = 7731885677170214419L;

    /** セメスタの列幅 */
    private static final int[] COLUMN_SIZE_SEMESTER = { 90, 60, 90, 100, 80, 240, 150, 150 };

    /** キャンセルフラグ */
    private boolean cancelFlg;

    /** ContentPane */
    private CPanel jContentPane;

    /** 実行ボタン */
    private CButton executeButton;

    /** 取消ボタン */
    private CButton cancelButton;

    /** 対象時間割詳細パネル */
    private CPanel targetJikanPanel;

    /** 対象時間割詳細テーブルスクロールペイン */
    private CTableScrollPane targetJikanScrollPane;

    /** 対象時間割詳細テーブル */
    private CListTable<JgyoYykbJikanDetailBean> targetJikanTable;

    /** 対象時間割詳細件数ラベル */
    private CLabel jikanCountLabel;

    /** 対象授業予約パネル */
    private CPanel targetSchedulePanel;

    /** 対象授業予約件数ラベル */
    private CLabel scheduleCountLabel;

    /** 対象授業予約パネル */
    private JyugyoScheduleListPanel schdulePanel;

    /**
     * コンストラクタ
     *
     * @param saitenkaiFlg 再展開フラグ
     */
    public JgyoYykbTargetJikanDialog(boolean saitenkaiFlg) {
        super();
        // initialize must run before any list setter so the table, labels and panels exist; this
        // constructor fills nothing, so both lists stay empty until setData or the setters are
        // called.
        initialize(saitenkaiFlg);
    }

    /**
     * コンストラクタ
     *
     * @param jikans 対象時間割一覧
     * @param saitenkaiFlg 再展開フラグ
     */
    public JgyoYykbTargetJikanDialog(
            List<JgyoYykbJikanDetailBean> jikans,
            boolean saitenkaiFlg) {
        super();
        initialize(saitenkaiFlg);
        setJikanList(jikans);
    }

    /**
     * コンストラクタ
     *
     * @param jikans 対象時間割リスト
     * @param owner 親ウィンドウ
     * @param saitenkaiFlg 再展開フラグ
     */
    public JgyoYykbTargetJikanDialog(List<JgyoYykbJikanDetailBean> jikans, Frame owner,
            boolean saitenkaiFlg) {
        // With an owner frame the dialog is attached to that window; the constructors without one
        // use JDialog's ownerless form.
        super(owner);
        initialize(saitenkaiFlg);
        setJikanList(jikans);
    }

    /**
     * コンストラクタ
     *
     * @param jikans 対象時間割リスト
     * @param schedules 対象授業予約リスト
     * @param saitenkaiFlg 再展開フラグ
     */
    public JgyoYykbTargetJikanDialog(
            List<JgyoYykbJikanDetailBean> jikans,
            List<JyugyoScheduleBean> schedules,
            boolean saitenkaiFlg) {
        super();
        initialize(saitenkaiFlg);
        setJikanList(jikans);
        setScheduleList(schedules);
    }

    /**
     * コンストラクタ
     *
     * @param jikans 対象時間割一覧
     * @param schedules 対象授業予約リスト
     * @param owner 親ウィンドウ
     * @param saitenkaiFlg 再展開フラグ
     */
    public JgyoYykbTargetJikanDialog(List<JgyoYykbJikanDetailBean> jikans,
            List<JyugyoScheduleBean> schedules, Frame owner, boolean saitenkaiFlg) {
        super(owner);
        initialize(saitenkaiFlg);
        setJikanList(jikans);
        setScheduleList(schedules);
    }

    /**
     * 初期化します。<br>
     *
     * @param saitenkaiFlg 再展開フラグ
     */
    protected void initialize(boolean saitenkaiFlg) {

        // The window has a fixed size of 751 by 679 and cannot be resized, because every child
        // below is placed at fixed coordinates.
        this.setSize(751, 679);
        setTitle(MessageManager.getMessage("jgyoyykb.targetjikandialog.title"));
        setResizable(false);

        this.setContentPane(getJContentPane(saitenkaiFlg));
        // Closing by the title bar counts as cancel, so only the execute button leaves cancelFlg
        // false.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
    }

    /**
     * 取消ですかフラグ。<br>
     *
     * @return 取消ですかフラグ
     */
    public boolean isCancelFlg() {
        // Stays false until cancel or close sets it, and nothing sets it back, so once true it
        // stays true for this dialog instance.
        return cancelFlg;
    }

    /**
     * 取消ですかフラグ。<br>
     *
     * @param cancelFlg 取消ですかフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * ContentPaneを取得します。<br>
     *
     * @param saitenkaiFlg 再展開フラグ
     *
     * @return JContentPane
     */
    protected CPanel getJContentPane(boolean saitenkaiFlg) {
        // Built once, so saitenkaiFlg only takes effect on the first call; later calls return the
        // cached pane with its original heading.
        if (jContentPane == null) {
            jContentPane = new CPanel();
            jContentPane.setSize(new Dimension(736, 597));
            jContentPane.add(getTargetJikanPanel(), null);
            jContentPane.add(getTargetSchedulePanel(saitenkaiFlg), null);
            jContentPane.add(getExecuteButton(), null);
            jContentPane.add(getCancelButton(), null);
        }
        return jContentPane;
    }

    /**
     * 実行ボタンを設定します。<br>
     *
     * @return 実行ボタン
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
            executeButton.setLocation(new Point(632, 604));
            executeButton.setSize(new Dimension(98, 26));
            executeButton.setMessage("jgyoyykb.targetjikandialog.button.execute");

            // 実行の場合はただ単にダイアログを閉じる
            executeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Execute leaves cancelFlg false and just closes the dialog; for a modal
                    // caller this ends the blocking setVisible and the run goes on.
                    dispose();
                }
            });
        }
        return executeButton;
    }

    /**
     * 取消ボタンを設定します。<br>
     *
     * @return 取消ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(541, 604));
            cancelButton.setSize(new Dimension(82, 26));
            cancelButton.setMessage("jgyoyykb.targetjikandialog.button.cancel");

            // 取消の場合はキャンセルフラグをTrueに設定した上でダイアログを閉じる
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose, so it is already true when the caller's
                    // blocking setVisible returns.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 対象時間割詳細パネルを設定します。<br>
     *
     * @return 対象時間割詳細パネル
     */
    protected CPanel getTargetJikanPanel() {
        if (targetJikanPanel == null) {
            targetJikanPanel = new CPanel();
            targetJikanPanel.setLocation(new Point(9, 6));
            targetJikanPanel.setSize(new Dimension(721, 290));
            targetJikanPanel.setTitleLetterMessage("jgyoyykb.targetjikandialog.title.jikan");
            targetJikanPanel.add(getJikanCountLabel(), null);
            targetJikanPanel.add(getTargetJikanScrollPane(), null);
        }
        return targetJikanPanel;
    }

    /**
     * 対象時間割詳細テーブルスクロールペインを設定します。<br>
     *
     * @return 対象時間割詳細テーブルスクロールペイン
     */
    protected CTableScrollPane getTargetJikanScrollPane() {
        if (targetJikanScrollPane == null) {
            targetJikanScrollPane = new CTableScrollPane();
            targetJikanScrollPane.setLocation(new Point(9, 39));
            targetJikanScrollPane.setSize(new Dimension(700, 242));
            targetJikanScrollPane.setViewportView(getTargetJikanTable());
        }
        return targetJikanScrollPane;
    }

    /**
     * 対象時間割詳細テーブルを設定します。<br>
     *
     * @return 対象時間割詳細テーブル
     */
    protected CListTable<JgyoYykbJikanDetailBean> getTargetJikanTable() {
        if (targetJikanTable == null) {
            targetJikanTable = new CListTable<JgyoYykbJikanDetailBean>();
            // Auto-resize is off so the widths from getColumnWidth are used as given; wider
            // content scrolls horizontally inside the 700-pixel scroll pane.
            targetJikanTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            targetJikanTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Eight columns are added in this order, and COLUMN_SIZE_SEMESTER holds eight widths
            // matching them in the same order. Code columns are resolved through code tables, and
            // the weekday column through a kubun category.
            targetJikanTable.addCodeItem(
                    "jgyoyykb.targetjikandialog.column.jkikancd",
                    "jkikancd",
                    KubunKyomu.CODE_KIKAN);
            targetJikanTable.addKubunItem(
                    "jgyoyykb.targetjikandialog.column.yobikn",
                    "yobikn",
                    KubunCommonCategory.YOBI);
            targetJikanTable.addCodeItem(
                    "jgyoyykb.targetjikandialog.column.jigencd",
                    "jigencd",
                    KubunKyomu.CODE_JIGEN);
            targetJikanTable.addItem(
                    "jgyoyykb.targetjikandialog.column.kougicd",
                    "kougicd");
            targetJikanTable.addItem(
                    "jgyoyykb.targetjikandialog.column.jikanNo",
                    "jikanNo");
            targetJikanTable.addItem(
                    "jgyoyykb.targetjikandialog.column.rsunamR",
                    "rsunamR");
            // The column header key says shimeiC, but the value shown is the bean property
            // jikttnams; the room column below likewise shows jikkynams.
            targetJikanTable.addItem(
                    "jgyoyykb.targetjikandialog.column.shimeiC",
                    "jikttnams");
            targetJikanTable.addItem(
                    "jgyoyykb.targetjikandialog.column.kstnamR",
                    "jikkynams");

        }
        return targetJikanTable;
    }

    /**
     * 対象時間割詳細件数ラベルを取得します。<br>
     *
     * @return 対象時間割詳細件数ラベル
     */
    protected CLabel getJikanCountLabel() {
        if (jikanCountLabel == null) {
            jikanCountLabel = new CLabel();
            jikanCountLabel.setLocation(new Point(9, 15));
            jikanCountLabel.setSize(new Dimension(700, 21));
        }
        return jikanCountLabel;
    }

    /**
     * 対象授業予約パネルを設定します。<br>
     *
     * @param saitenkaiFlg 再展開フラグ
     *
     * @return 対象授業パネル
     */
    protected CPanel getTargetSchedulePanel(boolean saitenkaiFlg) {
        if (targetSchedulePanel == null) {
            targetSchedulePanel = new CPanel();
            targetSchedulePanel.setLocation(new Point(9, 305));
            targetSchedulePanel.setSize(new Dimension(721, 290));
            // Re-expansion changes only the heading text of the reservation panel; its layout and
            // contents are the same either way.
            if (saitenkaiFlg) {
                targetSchedulePanel.setTitleLetterMessage("jgyoyykb.saitenkaijikandialog.title.schedule");
            } else {
                targetSchedulePanel.setTitleLetterMessage("jgyoyykb.targetjikandialog.title.schedule");
            }
            targetSchedulePanel.add(getScheduleCountLabel(), null);
            targetSchedulePanel.add(getSchdulePanel(), null);
        }
        return targetSchedulePanel;
    }

    /**
     * 対象授業予約件数ラベルを取得します。<br>
     *
     * @return 対象授業予約件数ラベル
     */
    protected CLabel getScheduleCountLabel() {
        if (scheduleCountLabel == null) {
            scheduleCountLabel = new CLabel();
            scheduleCountLabel.setLocation(new Point(9, 15));
            scheduleCountLabel.setSize(new Dimension(700, 21));
        }
        return scheduleCountLabel;
    }

    /**
     * 対象授業パネルを取得します。<br>
     *
     * @return 対象授業パネル
     */
    protected JyugyoScheduleListPanel getSchdulePanel() {
        if (schdulePanel == null) {
            schdulePanel = new JyugyoScheduleListPanel();
            schdulePanel.setLocation(new Point(9, 39));
            schdulePanel.setSize(new Dimension(700, 242));
        }
        return schdulePanel;
    }

    /**
     * 時間割リストを設定します。<br>
     *
     * @param jikans 時間割リスト
     */
    public void setJikanList(List<JgyoYykbJikanDetailBean> jikans) {
        // Widths are applied again each time a list is set. The count label shows 0 for a null or
        // empty list instead of calling size on null.
        getTargetJikanTable().setDataList(jikans);
        getTargetJikanTable().setColumnWidth(getColumnWidth());
        getJikanCountLabel().setMessageWithParams(
                "jgyoyykb.targetjikandialog.label.count",
                CollectionUtil.isEmpty(jikans) ? 0 : jikans.size());
    }

    /**
     * 列幅情報を取得します。<br>
     *
     * @return 列幅情報
     */
    protected int[] getColumnWidth() {
        // The resource key wins when present; for example a message of "90,60,90" gives three
        // widths, even though the table has eight columns.
        if (MessageManager.hasMessage("jgyoyykb.targetjikandialog.column.sizes")) {
            return getIntArray(
                    MessageManager.getMessage("jgyoyykb.targetjikandialog.column.sizes"));
        } else {
            return COLUMN_SIZE_SEMESTER;
        }
    }

    /**
     * 整数配列を取得します。<br>
     *
     * @param str 文字列
     *
     * @return 整数配列
     */
    protected int[] getIntArray(String str) {
        // Splits on commas only; spaces around each entry are trimmed in the overload below.
        return getIntArray(str.split(","));
    }

    /**
     * 整数配列を取得します。<br>
     *
     * @param strs 文字列
     *
     * @return 整数配列
     */
    protected int[] getIntArray(String[] strs) {
        List<Integer> values = new ArrayList<Integer>();
        for (String str : strs) {
            // Entries that StringUtil.isEmpty reports as empty are skipped, so "90,,60" yields
            // [90, 60]. A non-numeric entry makes Integer.valueOf throw NumberFormatException.
            if (StringUtil.isEmpty(str)) {
                continue;
            }
            values.add(Integer.valueOf(str.trim()));
        }
        // The parsed values are copied into a primitive array sized to the entries kept, not to
        // the number of split pieces.
        int[] results = new int[values.size()];
        for (int i = 0; i < values.size(); i++) {
            results[i] = values.get(i);
        }
        return results;
    }

    /**
     * 授業予約リストを設定します。<br>
     *
     * @param schedules 授業予約リスト
     */
    public void setScheduleList(List<JyugyoScheduleBean> schedules) {
        // The reservation count uses its own message key and shows 0 for a null or empty list.
        getSchdulePanel().setDataList(schedules);
        getScheduleCountLabel().setMessageWithParams(
                "jgyoyykb.targetjikandialog.label.count.schedule",
                CollectionUtil.isEmpty(schedules) ? 0 : schedules.size());
    }

    /**
     * 時間割/授業予約データを設定します。<br>
     *
     * @param jikans 対象時間割詳細リスト
     * @param schedules 対象授業予約リスト
     */
    public void setData(List<JgyoYykbJikanDetailBean> jikans, List<JyugyoScheduleBean> schedules) {
        // Fills both lists on an existing dialog, for example one built by a constructor that
        // takes no lists.
        setJikanList(jikans);
        setScheduleList(schedules);
    }
}
