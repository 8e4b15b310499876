/*
 * Student search-condition form built from titled sub-panels at fixed coordinates: basic info with
 * the student-number panel, affiliation, detail info, student group, and an extended search panel
 * bound to the student table constant. Each getter creates its component on the first call and
 * caches it. Each container getter also creates and adds its own children, so initialize only adds
 * the five outer panels. The class defines no mapping or validation methods of its own, and its
 * search behaviour comes from the child components.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 学生検索条件を構成するパネルです。<br />
 * 
 */
public class GakseSearchPanel extends CPanel {

    private static final long serialVersionUID = 6760211919592082556L;

    private CPanel baseInfoPanel;

    private CPanel syozokuInfoPanel;

    private GakseknoVariousPanel gakseknoVariousPanel;

    private CItemLabel gakseknoItemLabel;

    private SyozkPanel syozkPanel;

    private CPanel syosaiInfoPanel;

    private GakseSyosaiInfoPanel gakseiSyousaiJyouhouPanel;

    private CPanel gakseGroupInfoPanel;

    private GakseGroupPanel gakseiGroupPanel;

    private ExtendFindPanel extendFindPanel;

    /**
     * このインスタンスを構築します。<br />
     * 
     */
    public GakseSearchPanel() {
        initialize();
    }

    /**
     * このパネルを初期化します<br />
     * 
     */
    protected void initialize() {
        // The outer panels fit inside 952×370. The basic-info row is at y 7. Three 217-high
        // columns start at y 64, at x 9, 322 and 635. The group panel sits below at y 290 and its
        // height of 80 ends exactly at 370.
        this.setSize(new Dimension(952, 370));
        this.add(getBaseInfoPanel(), null);
        this.add(getSyozokuInfoPanel(), null);
        this.add(getSyosaiInfoPanel(), null);
        this.add(getGakseGroupInfoPanel(), null);
        this.add(getExtendFindPanel(), null);
    }

    /**
     * 基本情報検索部パネル
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 7));
            // The 929 width at x 9 ends at x 938, lined up with the right edge of the extended
            // panel below (635 + 304 = 939).
            baseInfoPanel.setSize(new Dimension(929, 49));
            baseInfoPanel.add(getGakseknoItemLabel(), null);
            // The label spans x 9 to 90 and the student-number panel starts at x 104. With width
            // 354 it ends at x 458, well inside the 929-wide row.
            baseInfoPanel.add(getGakseknoVariousPanel(), null);
            baseInfoPanel.setTitleLetterMessage("panel.titlemsg.baseinfo");
        }
        return baseInfoPanel;
    }

    /**
     * 学生番号表示ラベルです。
     */
    protected CItemLabel getGakseknoItemLabel() {
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setSize(new Dimension(81, 21));
            gakseknoItemLabel.setLocation(new Point(9, 18));
            gakseknoItemLabel.setMessage("gaksekno.label");
        }
        return gakseknoItemLabel;
    }

    /**
     * 学生番号パネルです。
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(104, 18));
            gakseknoVariousPanel.setSize(new Dimension(354, 21));

        }
        return gakseknoVariousPanel;
    }

    /**
     * 所属情報表示部パネル
     */
    protected CPanel getSyozokuInfoPanel() {
        if (syozokuInfoPanel == null) {
            syozokuInfoPanel = new CPanel();
            syozokuInfoPanel.setLocation(new Point(9, 64));
            syozokuInfoPanel.setSize(new Dimension(307, 217));
            // The 288×183 affiliation panel at (9, 18) fits inside its 307×217 container with a
            // margin on every side.
            syozokuInfoPanel.add(getSyozkPanel(), null);
            syozokuInfoPanel.setTitleLetterMessage("panel.titlemsg.syozokuinfo");
        }
        return syozokuInfoPanel;
    }

    /**
     * 所属情報表示パネルです。
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(9, 18));
            syozkPanel.setSize(new Dimension(288, 183));
            // The affiliation panel is given saisynen as the request mapping name for its year
            // spinner.
            syozkPanel.setMappingToRequestNameForNendoSpinner("saisynen");
        }
        return syozkPanel;
    }

    /**
     * 詳細情報表示部パネル
     */
    protected CPanel getSyosaiInfoPanel() {
        if (syosaiInfoPanel == null) {
            syosaiInfoPanel = new CPanel();
            syosaiInfoPanel.setSize(new Dimension(307, 217));
            // Same 307×217 box as the affiliation panel. Placed at x 322, it leaves a 6-pixel gap
            // after the first column, which ends at 9 + 307 = 316.
            syosaiInfoPanel.setLocation(new Point(322, 64));
            syosaiInfoPanel.add(getGakseiSyousaiJyouhouPanel(), null);
            syosaiInfoPanel.setTitleLetterMessage("panel.titlemsg.syosaiinfo");
        }
        return syosaiInfoPanel;
    }

    /**
     * 詳細情報表示パネルです。
     */
    protected GakseSyosaiInfoPanel getGakseiSyousaiJyouhouPanel() {
        if (gakseiSyousaiJyouhouPanel == null) {
            gakseiSyousaiJyouhouPanel = new GakseSyosaiInfoPanel();
            gakseiSyousaiJyouhouPanel.setLocation(new Point(9, 18));
            gakseiSyousaiJyouhouPanel.setSize(new Dimension(289, 182));
        }
        return gakseiSyousaiJyouhouPanel;
    }

    /**
     * 学生グループ表示部パネル
     */
    protected CPanel getGakseGroupInfoPanel() {
        if (gakseGroupInfoPanel == null) {
            gakseGroupInfoPanel = new CPanel();
            gakseGroupInfoPanel.setLocation(new Point(9, 290));
            gakseGroupInfoPanel.setSize(new Dimension(307, 80));
            gakseGroupInfoPanel.add(getGakseiGroupPanel(), null);
            gakseGroupInfoPanel.setTitleLetterMessage("panel.titlemsg.gaksegroup");
        }
        return gakseGroupInfoPanel;
    }

    /**
     * 学生群パネルです。
     */
    protected GakseGroupPanel getGakseiGroupPanel() {
        if (gakseiGroupPanel == null) {
            gakseiGroupPanel = new GakseGroupPanel();
            // Only the location is set here; this getter gives the group panel no size.
            gakseiGroupPanel.setLocation(new Point(6, 15));
        }
        return gakseiGroupPanel;
    }

    /**
     * 拡張検索条件表示部パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // The extended panel is built for the table constant KubunCommon.TABLE_GAKSE.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            // x 635 is 322 + 307 + 6, keeping the same 6-pixel gap between columns. Its width of
            // 304 ends at x 939, inside the 952-wide panel.
            extendFindPanel.setLocation(new Point(635, 64));
            extendFindPanel.setSize(new Dimension(304, 217));
            extendFindPanel.setTitleLetterMessage("panel.titlemsg.extendinfo");
        }
        return extendFindPanel;
    }
}
