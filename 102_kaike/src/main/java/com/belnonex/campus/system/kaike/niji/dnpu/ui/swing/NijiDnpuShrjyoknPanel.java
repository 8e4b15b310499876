/*
 * Shows a gray-bordered row of checkboxes, one per shrjyokn division value, each in an equal-width
 * slot across the panel. The values come from the environment setting "shrjyokns" under
 * KubunCommon.UNYOU_KINOU, which is read once and cached. If that setting is absent or empty,
 * SHRJYOKN_IRAI and SHRJYOKN_CANCEL are shown instead. Each checkbox is built once and kept in a
 * map by value, so the layout and clear() work on the same instances. A box starts selected only
 * when its value is in the configured list, and clear() returns it to that state.
 */
package com.belnonex.campus.system.kaike.niji.dnpu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCheckBoxGroupPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;

public class NijiDnpuShrjyoknPanel extends HojnCheckBoxGroupPanel {

    private static final long serialVersionUID = -6668394047282072181L;

    /** 環境設定（shrjyokns）で指定された区分値 */
    private List<String> knprpShrjyoknList;

    /**
     * Cache of checkboxes keyed by division value, filled by getShrjyoknCheckBox and walked by
     * clear().
     */
    private Map<String, CCheckBox> checkBoxMap = new HashMap<String, CCheckBox>();


    /**
     * コンストラクタ。
     */
    public NijiDnpuShrjyoknPanel() {
        super();
        initialize();
    }


    /**
     * 初期化処理を行う。
     */
    protected void initialize() {
        // The size must be set before addShrjyoknComponents runs, because slot widths are computed
        // from getWidth(); with a width of 0 the computed widths would be negative.
        setPreferredSize(new Dimension(201, 21));
        setSize(new Dimension(201, 21));
        setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));

        addShrjyoknComponents();
    }


    /**
     * コンポーネントを配置する。
     */
    protected void addShrjyoknComponents() {
        List<String> shrjyoknList = new ArrayList<>();
        if (getKnprpShrjyoknList().isEmpty()) {
            shrjyoknList.add(KubunKaike.SHRJYOKN_IRAI.getValue());
            shrjyoknList.add(KubunKaike.SHRJYOKN_CANCEL.getValue());
        } else {
            shrjyoknList.addAll(getKnprpShrjyoknList());
        }

        int size = shrjyoknList.size();
        // Width left after a 3px gap before, between and after the boxes, split evenly. For a
        // width of 201 and 2 values: (201 - 3 * 3) / 2 = 96. The list is never empty here, so the
        // division is safe.
        int width = (getWidth() - 3 * (size + 1)) / size;

        for (int i = 0; i < size; i++) {
            // Slot i starts after the leading gap plus i slots of width + 3. With width 96 the
            // boxes start at x = 3 and x = 102, and the second box ends 3px before 201.
            int x = 3 + (width + 3) * i;
            CCheckBox checkBox = getShrjyoknCheckBox(shrjyoknList.get(i));
            checkBox.setLocation(new Point(x, 3));
            checkBox.setSize(new Dimension(width, 15));
            add(checkBox);
        }
    }


    /**
     * 区分値に紐づくチェックボックスを取得する。
     *
     * @param shrjyokn 区分値
     * @return 区分値に紐づくチェックボックス
     */
    protected CCheckBox getShrjyoknCheckBox(String shrjyokn) {
        // A checkbox is created only on the first request for a value; later calls return the
        // cached instance.
        if (!checkBoxMap.containsKey(shrjyokn)) {
            Kubun kubun = KubunKaikeCategory.SHRJYOKN.getKubun(shrjyokn);

            CCheckBox checkBox = new CCheckBox();
            checkBox = new CCheckBox();
            checkBox.setText(kubun.getName());
            checkBox.setCheckedValue(kubun.getValue());
            // An unchecked box yields null instead of a value.
            checkBox.setUncheckedValue(null);
            // In the fallback case the configured list is empty, so both default boxes start
            // unselected.
            checkBox.setSelected(getKnprpShrjyoknList().contains(shrjyokn));
            checkBoxMap.put(shrjyokn, checkBox);
        }

        return checkBoxMap.get(shrjyokn);
    }


    /**
     * 環境設定（shrjyokns）で指定された区分値を取得する。
     *
     * @return 環境設定で指定された区分値（未設定時は空）
     */
    protected List<String> getKnprpShrjyoknList() {
        // Loaded lazily on first use. When the key is absent the list stays empty but is still
        // cached, so the environment is not consulted again.
        if (knprpShrjyoknList == null) {
            knprpShrjyoknList = new ArrayList<String>();
            EnvProperties env = UserManager.get().getEnv();
            if (env.hasKey(KubunCommon.UNYOU_KINOU, "shrjyokns")) {
                knprpShrjyoknList.addAll(Arrays.asList(env.getStringArray(KubunCommon.UNYOU_KINOU, "shrjyokns")));
            }
        }
        return knprpShrjyoknList;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        super.clear();

        // Restores each box to its configured default selection instead of unchecking all of them.
        for (Map.Entry<String, CCheckBox>entry : checkBoxMap.entrySet()) {
            entry.getValue().setSelected(getKnprpShrjyoknList().contains(entry.getKey()));
        }
    }
}
