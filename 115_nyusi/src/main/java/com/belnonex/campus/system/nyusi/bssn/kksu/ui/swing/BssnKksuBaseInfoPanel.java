/*
 * Shows a header block for the recommendation-exam addition screen, with caption labels for exam
 * year, branch, faculty and department at x=6 and x=310 and value labels beside them at x=93 and
 * x=397, on rows y=15 and y=42. The constructor builds and places every label through initialize.
 * setDeisplyValue then fills the value labels, turning the faculty and department codes into short
 * names with NyusiCodeUtil for the given exam year, and getDeisplyValue reads the four values back
 * as one space-separated line.
 */
package com.belnonex.campus.system.nyusi.bssn.kksu.ui.swing;

import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenLabel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 推薦入試合格者追加基本情報クラス<br>
 * <br>
 * 機能説明<br>
 * 　推薦入試合格者追加選択。<br>
 * 
 */
public class BssnKksuBaseInfoPanel extends CPanel {


    /** 区切り文字　*/
    protected static final String BLANK = " ";
    
    /**
     * シリアルID
     */
    private static final long serialVersionUID = -3654864435365428232L;

    /**
     * 入試年度
     */
    private CItemLabel nyusinenLabel = null;

    /**
     * 入試枝番
     */
    private CItemLabel nyusedLabel = null;

    /**
     * 入学学部
     */
    private CItemLabel nyugabLabel = null;

    /**
     * 入学学科
     */
    private CItemLabel nyugakLabel = null;

    /**
     * 入試年度値
     */
    private NyusinenLabel nyusinenNendoLabel = null;

    /**
     * 入試学部
     */
    private CLabel nyugabRLabel = null;

    /**
     * 入試枝番
     */
    private CLabel nyusedRLabel = null;

    /**
     * 入試学科
     */
    private CLabel nyugakRLabel = null;

    /**
     * デフォルトコンストラクタ
     */
    public BssnKksuBaseInfoPanel() {
        super();
        // initialize is called from the constructor, so a subclass that overrides it runs before
        // that subclass's own field initializers.
        initialize();
    }

    /**
     * 画面を初期化
     */
    protected void initialize() {
        // 入試学科
        nyugakRLabel = new CLabel();
        // Value labels get full bounds with a fixed 200-pixel width, while the caption labels
        // below only get a location, so their size comes from CItemLabel.
        nyugakRLabel.setBounds(new Rectangle(397, 42, 200, 20));
        // 入試枝番
        nyusedRLabel = new CLabel();
        nyusedRLabel.setBounds(new Rectangle(397, 15, 200, 21));
        // 入試学部
        nyugabRLabel = new CLabel();
        nyugabRLabel.setBounds(new Rectangle(93, 42, 200, 21));
        // 入試年度
        nyusinenNendoLabel = new NyusinenLabel();
        nyusinenNendoLabel.setBounds(new Rectangle(93, 15, 200, 21));
        // 学科
        nyugakLabel = new CItemLabel();
        nyugakLabel.setMessage("bssnkksu.ilabel.nyugakcd");
        nyugakLabel.setLocation(new Point(310, 42));
        // 学部
        nyugabLabel = new CItemLabel();
        nyugabLabel.setMessage("bssnkksu.ilabel.nyugabcd");
        nyugabLabel.setLocation(new Point(6, 42));
        // 選抜枝番
        nyusedLabel = new CItemLabel();
        nyusedLabel.setMessage("bssnkksu.ilabel.nyusedcd");
        nyusedLabel.setLocation(new Point(310, 15));
        // 入試年度
        nyusinenLabel = new CItemLabel();
        nyusinenLabel.setMessage("bssnkksu.ilabel.nyusinen");
        nyusinenLabel.setLocation(new Point(6, 15));
        // 推薦入試合格者選択
        setSize(new Dimension(614, 72));
        // The title comes from a message key, and the 614 by 72 size leaves room for both label
        // rows at y=15 and y=42.
        setTitleLetterMessage("bssnkksu.title.baseinfo");
        // Each add passes a null constraint, so positions come only from the bounds and locations
        // set above.
        add(nyusinenLabel, null);
        add(nyusedLabel, null);
        add(nyugabLabel, null);
        add(nyugakLabel, null);
        add(nyusinenNendoLabel, null);
        add(nyugabRLabel, null);
        add(nyusedRLabel, null);
        add(nyugakRLabel, null);
    }

    /**
     * 表示ラベルの値を設定する。
     * 
     * @param nyusinen
     *            入試年度
     * @param nyusedR
     *            名称
     * @param nyugabcd
     *            学部コード
     * @param nyugakcd
     *            学科コード
     */
    public void setDeisplyValue(Integer nyusinen, String nyusedR,
            String nyugabcd, String nyugakcd) {
        // 入試年度
        nyusinenNendoLabel.setText(String.valueOf(nyusinen));
        // 名称
        nyusedRLabel.setText(nyusedR);
        // 学部
        nyugabRLabel.setText(NyusiCodeUtil.getCodnamR(nyusinen,
                KubunNyusi.CODE_NYUSIGAKUBU, nyugabcd));
        // 学科
        nyugakRLabel.setText(NyusiCodeUtil.getCodnamR(nyusinen,
                KubunNyusi.CODE_NYUSIGAKKA, nyugakcd));
    }

    /**
     * 表示ラベルの値を返す。
     * 
     * @return 表示値
     */
    public String getDeisplyValue() {
        StringBuilder sbr = new StringBuilder();
        // Joins year, branch name, faculty name and department name in that order, separated by
        // BLANK; texts X, A, B and C give "X A B C".
        sbr.append(nyusinenNendoLabel.getText()).append(BLANK)
                .append(nyusedRLabel.getText()).append(BLANK)
                .append(nyugabRLabel.getText()).append(BLANK)
                .append(nyugakRLabel.getText());
        return sbr.toString();
    }
}
