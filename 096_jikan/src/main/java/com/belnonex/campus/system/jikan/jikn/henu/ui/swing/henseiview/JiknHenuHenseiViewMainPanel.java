/*
 * Main panel for the timetable browsing mode. It replaces the base panel's tables and data model
 * with view-specific ones through the factory overrides. It adds a row under the tables holding a
 * label and a progress bar. The bar counts how many jikans in the model have status
 * AccordingToHope or Satisfy, and is recounted when its selection callback runs and after the
 * remake tasks from the superclass.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing.henseiview;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.framework.ui.swing.TaskForWating;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.jikan.common.ui.swing.HorizontalContainerPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.SimpleMonitorTask;
import com.belnonex.campus.system.jikan.jikn.henu.bean.JiknHenuRequest;
import com.belnonex.campus.system.jikan.jikn.henu.bean.TermResource;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.JiknHenuFlyweightFactory;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.JiknHenuMainPanel;
import com.belnonex.campus.system.jikan.jikn.henu.util.JiknHenuTablePanel;
import com.belnonex.campus.system.jikan.jikn.henu.util.hensei.HenseiStatus;
import com.belnonex.campus.system.jikan.util.CollectionUtil;
import com.belnonex.campus.system.jikan.util.SystemProperty;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

import javax.swing.JProgressBar;

/**
 * <PRE>
 * 時間割編集支援システムのメインパネル
 * 時間割閲覧モードUIクラスです。
 * </PRE>
 */
public class JiknHenuHenseiViewMainPanel extends JiknHenuMainPanel {
    private static final long serialVersionUID = -5770292436168402161L;

    /**
     * 編成の割合を表示するプログレスバー
     */
    protected class InterlockProgressBar extends JProgressBar implements CListSelectedListener {

        private static final long serialVersionUID =
            7754257987584912894L;

        /**
         * The event contents are ignored; any selection triggers a full recount.
         */
        public void selected(CListSelectedEvent e) {
            renew();
        }

        /**
         * プログレスバーを更新します。
         */
        public void renew() {
            // The maximum comes from the jikan table's row count, while the value is counted over
            // the flyweight's jikan tree list.
            setMaximum(getJikanTablePanel().getRowCount());

            // Resetting to 0 first keeps repeated renewals from adding to the previous count.
            setValue(0);
            List<Jikan> list = getFlyweight().getJikanTreeList();
            for (Jikan jikan : list) {
                // The cast relies on createJiknHenuFlyweightFactory() returning a
                // JiknHenuHenseiViewModel; any other flyweight type would make this throw
                // ClassCastException.
                HenseiStatus status =
                    ((JiknHenuHenseiViewModel)getFlyweight())
                    .getHenseiStatus(jikan.getComp_id());

                // Only AccordingToHope and Satisfy count as decided; Undecided and any other
                // status leave the value unchanged.
                if (CollectionUtil.isAnyEuqals(status,
                    HenseiStatus.AccordingToHope,
                    HenseiStatus.Satisfy)) {
                    setValue(getValue() + 1);
                }
            }

            // Shows the count as value over maximum, for example "12/40" when 12 of 40 rows are
            // decided.
            setToolTipText(
                String.format(
                    "%s/%s", getValue(), getMaximum()));
        }
    }


    /**
     * 拡張エリアパネル
     */
    private HorizontalContainerPanel activeInfoPanel;

    /**
     * コマ編成進捗バー
     */
    private InterlockProgressBar decidedProgressBar;

    /**
     * コンストラクタ
     */
    public JiknHenuHenseiViewMainPanel() {
        initialize();
    }

    /**
     * 初期化処理を行います。
     */
    private void initialize() {
        // --- 拡張エリア --------------------------------------------------------
        add(getActiveInfoPanel(), null);
    }


    /**
     * 拡張エリアパネルを取得します。
     * @return 拡張エリアパネル
     */
    private HorizontalContainerPanel getActiveInfoPanel() {
        // Built once on first request; the constructor's initialize() call is what triggers it.
        if (activeInfoPanel == null) {

            // --- ラベル ------------------------------------------------------------
            CItemLabel activeInfoItemLabel = new CItemLabel();
            activeInfoItemLabel.setMessage(SystemProperty.MESSAGE.ILABEL.append("activeInfo").getStringValue());
            activeInfoItemLabel.setPreferredSize(new Dimension(111, 21));

            // --- 選択時間割情報表示パネル ------------------------------------------
            activeInfoPanel = new HorizontalContainerPanel();
            // Placed with a fixed position and size rather than computed from its contents.
            activeInfoPanel.setLocation(new Point(9, 513));
            activeInfoPanel.setSize(new Dimension(609, 21));
            activeInfoPanel.add(activeInfoItemLabel, null);
            // Calling the getter here also creates the progress bar the first time.
            activeInfoPanel.add(getDecidedProgressBar(), null);
        }
        return activeInfoPanel;
    }


    /**
     * コマ編成進捗バーを取得します。
     * @return コマ編成進捗バー
     */
    protected InterlockProgressBar getDecidedProgressBar() {
        // Created lazily so that both the info panel and the remake task share one bar instance.
        if (decidedProgressBar == null) {
            decidedProgressBar = new InterlockProgressBar();
            decidedProgressBar.setPreferredSize(new Dimension(191, 21));
            decidedProgressBar.setStringPainted(true);
        }
        return decidedProgressBar;
    }


    @Override
    protected JiknHenuTablePanel<Jikan> createJikanTablePanel() {
        // The jikan table becomes the view-specific lecture timetable table.
        return new KougiJikanHenseiViewTablePanel();
    }

    @Override
    protected JiknHenuTablePanel<Kyost> createKyostTablePanel() {
        return new KyostHenseiViewTablePanel();
    }

    @Override
    protected JiknHenuTablePanel<TermResource> createTermTablePanel() {
        return new TermHenseiViewTablePanel();
    }

    @Override
    protected JiknHenuFlyweightFactory createJiknHenuFlyweightFactory(JiknHenuRequest request) {
        // This model type is what InterlockProgressBar.renew() casts the flyweight to.
        return new JiknHenuHenseiViewModel(request);
    }

    @Override
    public <T> List<TaskForWating> createRemakeTaskList(T request) {
        // The superclass tasks are kept and one more is added at the end of that list.
        List<TaskForWating> list = super.createRemakeTaskList(request);
        list.add(new SimpleMonitorTask.MonitoringTask(){
            public void execute() {
                // Recounts the progress bar after the model has been remade.
                getDecidedProgressBar().renew();
            }

            // The task's display name is a message looked up from the function message keys.
            public String getName() {
                return SystemProperty.MESSAGE.KINOU
                .append("init")
                .append("updateUI")
                .append(SystemProperty.MESSAGE.MSG)
                .getStringValue();
            }
        });
        return list;
    }
}
