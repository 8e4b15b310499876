/*
 * Builds the top panel of the print screen, holding a labelled year input and a labelled
 * student-number input at fixed pixel positions. The constructor calls initialize, which creates
 * both labels and adds them together with the two input panels. Each input panel is created by its
 * getter on first call and cached. verify clears the viewer and hands every child component to
 * SwingUtil.verifyStates.
 */
package com.belnonex.campus.system.kyomu.sisk.tnnp.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 *  (10.4.6 生活状況報告)試験結果返却表印刷の基準情報（最上部パネル）です。<br>
 *
 */
public class SiskTnnpBaseInfoPanel extends CPanel implements StateVerifiable {
    private static final long serialVersionUID = 3151680144544536075L;
    /** 履修年度ラベル。 */
    private CItemLabel risyunenItemLabel;
    /** 履修年度パネル。 */
    private RisyunenPanel risyunenPanel;
    /** 学籍番号ラベル。 */
    private CItemLabel gakseknoItemLabel;
    /** 学籍番号パネル。 */
    private GakseknoVariousPanel gakseknoVariousPanel;

    /**
     * 本クラスのコンストラクタです。<br>
     * コンポーネントの初期化だけ行います。
     */
    public SiskTnnpBaseInfoPanel() {
        initialize();
    }

    protected void initialize() {
        gakseknoItemLabel = new CItemLabel();
        // Labels sit at x 6 and 81 wide, inputs at x 93, in rows at y 15 and y 42; the 459-wide
        // panel fits the 354-wide number panel ending at 447.
        gakseknoItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
        gakseknoItemLabel.setMessage("sisktnnp.ilabel.gaksekno");
        risyunenItemLabel = new CItemLabel();
        risyunenItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        risyunenItemLabel.setMessage("sisktnnp.ilabel.risyunen");
        this.setSize(new Dimension(459, 70));
        this.setTitleLetterMessage("sisktnnp.title.baseinfo");
        // Add order sets the order getComponents returns in verify.
        this.add(risyunenItemLabel, null);
        this.add(getRisyunenPanel(), null);
        this.add(gakseknoItemLabel, null);
        this.add(getGakseknoVariousPanel(), null);
    }

    /**
     * 履修年度の入力・表示内容を保持しているパネルを戻します。
     *
     * @return 履修年度パネル
     */
    protected RisyunenPanel getRisyunenPanel() {
        // Built once; later calls, including any from subclasses, reuse this instance.
        if (risyunenPanel == null) {
            risyunenPanel = new RisyunenPanel();
            risyunenPanel.setLocation(new Point(93, 15));
            // Only the year input is flagged required; the number panel is not.
            risyunenPanel.setInputRequired(true);
        }
        return risyunenPanel;
    }

    /**
     * 学籍番号の入力・表示内容を保持しているパネルを戻します。
     *
     * @return 学籍番号パネル
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setBounds(new Rectangle(93, 42, 354, 21));
        }
        return gakseknoVariousPanel;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();

        // Checks all direct children, labels included, and returns the verifyStates result.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }
}
