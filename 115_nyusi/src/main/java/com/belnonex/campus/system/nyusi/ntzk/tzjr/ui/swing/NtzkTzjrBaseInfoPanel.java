/*
 * Header panel that shows an entrance-exam group's title line and the number of people in each
 * admission status, plus a percentage. mappingBaseInfoFromDates asks the application service for
 * four status counts and adds them into a total shown as the pass count. It then divides the entry
 * count by that total. initialize places every label at fixed bounds inside a 900×50 panel. The
 * count labels are NtzkTzjrCLabel instances so the stored Integers can be read back for the sum
 * and the division. The label for the GOKAKU status count is mitetuzkLabel.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzjr.ui.swing;

import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.nyusi.common.bean.FindNyksyInfoResponse;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.app.NtzkTzjrAppService;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrResultRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;

/**
 * 住所・入学基本照会<br>
 */
public class NtzkTzjrBaseInfoPanel extends CPanel {
    private static final long serialVersionUID = 717319977212469874L;
    /**
     * A full-width space separates the parts of the title line built in mappingBaseInfoFromDates.
     */
    private static final String BLANK = "　";

    private CItemLabel nykeiILabel = null;

    private CLabel nykeLabel = null;

    private CItemLabel ttzkdyILabel = null;

    // 手続受付日（～から）
    private NtzkTzjrCLabel ttzkdyLabel = null;

    private CItemLabel gokakuILabel = null;

    private NtzkTzjrCLabel gokakuLabel = null;

    private CItemLabel jitaiILabel = null;

    private NtzkTzjrCLabel jitaiLabel = null;

    private CItemLabel ttzkILabel = null;

    private NtzkTzjrCLabel ttzkLabel = null;

    private CItemLabel mitetuzkILabel = null;

    private NtzkTzjrCLabel mitetuzkLabel = null;

    private CItemLabel tetuzkPerSgnjyILabel = null;

    private CLabel tetuzkPerSgnjyLabel = null;

    /**
     * コンストラクタ.
     */
    public NtzkTzjrBaseInfoPanel() {
        super();
        initialize();
    }

    /**
     * コンポーネントの初期化
     */
    // CHECKSTYLE:OFF
    protected void initialize() {
        // The layout has two rows, y=0 for the title and y=28 for the counts. Each item label sits
        // at an x position with its value label to the right, ending with the percentage at x=828.
        tetuzkPerSgnjyLabel = new CLabel();
        tetuzkPerSgnjyLabel.setBounds(new Rectangle(828,
                                                    28,
                                                    70,
                                                    21));
        tetuzkPerSgnjyILabel = new CItemLabel();
        tetuzkPerSgnjyILabel.setLocation(new Point(740,
                                                   28));
        tetuzkPerSgnjyILabel.setMessage("ntzktzjr.ilabel.per");
        mitetuzkLabel = new NtzkTzjrCLabel();
        mitetuzkLabel.setBounds(new Rectangle(690,
                                              28,
                                              43,
                                              21));
        mitetuzkILabel = new CItemLabel();
        mitetuzkILabel.setLocation(new Point(603,
                                             28));
        mitetuzkILabel.setMessage("ntzktzjr.ilabel.mitetuzk");
        ttzkLabel = new NtzkTzjrCLabel();
        ttzkLabel.setBounds(new Rectangle(415,
                                          28,
                                          44,
                                          22));
        ttzkILabel = new CItemLabel();
        ttzkILabel.setLocation(327,
                               28);
        ttzkILabel.setMessage("ntzktzjr.ilabel.nendo");
        jitaiLabel = new NtzkTzjrCLabel();
        jitaiLabel.setBounds(new Rectangle(553,
                                           28,
                                           43,
                                           22));
        jitaiILabel = new CItemLabel();
        jitaiILabel.setLocation(466,
                                28);
        jitaiILabel.setMessage("ntzktzjr.ilabel.jitai");
        gokakuLabel = new NtzkTzjrCLabel();
        gokakuLabel.setBounds(new Rectangle(277,
                                            28,
                                            43,
                                            22));
        gokakuILabel = new CItemLabel();
        gokakuILabel.setLocation(190,
                                 28);
        gokakuILabel.setMessage("ntzktzjr.ilabel.gokaku");
        ttzkdyILabel = new CItemLabel();
        ttzkdyILabel.setLocation(0,
                                 28);
        ttzkdyILabel.setMessage("ntzktzjr.ilabel.ttzkuketk");
        // The panel is 900 by 50, which fits both 21–22 pixel rows; it is placed at (10,5) in its
        // parent.
        this.setSize(new Dimension(900,
                                   50));
        this.setLocation(new Point(10,
                                   5));
        nykeiILabel = new CItemLabel();
        nykeiILabel.setLocation(0,
                                0);
        nykeiILabel.setMessage("ntzktzjr.ilabel.nykei");
        nykeLabel = new CLabel();
        nykeLabel.setBounds(new Rectangle(87,
                                          0,
                                          807,
                                          21));
        ttzkdyLabel = new NtzkTzjrCLabel();
        ttzkdyLabel.setBounds(new Rectangle(87,
                                            28,
                                            99,
                                            21));
        // Each label is added with null constraints; the positions come from the bounds and
        // locations set above.
        this.add(nykeiILabel,
                 null);
        this.add(nykeLabel,
                 null);
        this.add(ttzkdyILabel,
                 null);
        this.add(gokakuILabel,
                 null);
        this.add(gokakuLabel,
                 null);
        this.add(jitaiILabel,
                 null);
        this.add(jitaiLabel,
                 null);
        this.add(ttzkILabel,
                 null);
        this.add(ttzkLabel,
                 null);
        this.add(ttzkdyLabel,
                 null);
        this.add(mitetuzkILabel,
                 null);
        this.add(mitetuzkLabel,
                 null);
        this.add(tetuzkPerSgnjyILabel,
                 null);
        this.add(tetuzkPerSgnjyLabel,
                 null);
        this.add(ttzkdyLabel,
                 null);
    }

    // CHECKSTYLE:ON

    /**
     * 住所情報
     * 
     * @param dataBean 学生の情報を格納したP_BEAN
     * @param requestBean 検索情報を格納したQ_BEAN
     */
    protected void mappingBaseInfoFromDates(FindNyksyInfoResponse dataBean, NtzkTzjrResultRequest requestBean) {
        // ラベルにセット
        ttzkdyLabel.setDateFrom(requestBean.getTetuzkdy());

        // 手続
        ttzkLabel.setIntegerPersons(getService().countSgnjyNykeiJyokyokn(requestBean,
                                                                         KubunNyusi.NYUJYOKYO_TETUZUKI.getValue()));

        // 辞退
        jitaiLabel.setIntegerPersons(getService().countSgnjyNykeiJyokyokn(requestBean,
                                                                          KubunNyusi.NYUJYOKYO_JITAI.getValue()));

        // 未手続
        mitetuzkLabel.setIntegerPersons(getService().countSgnjyNykeiJyokyokn(requestBean,
                                                                             KubunNyusi.NYUJYOKYO_GOKAKU.getValue()));

        // 入学者数を取得
        Integer countNyugak = getService().countSgnjyNykeiJyokyokn(requestBean,
                                                                   KubunNyusi.NYUJYOKYO_NYUGAKU.getValue());

        // 合格数（入学・手続・辞退・未手続の合計）
        gokakuLabel.setIntegerPersons(Integer.valueOf(countNyugak.intValue()
                                                      + ttzkLabel.getInteger().intValue()
                                                      + jitaiLabel.getInteger().intValue()
                                                      + mitetuzkLabel.getInteger().intValue()));

        // 入学割合
        // 合格数が0の場合はゼロ除算を避ける
        if (gokakuLabel.getInteger().intValue() != 0) {
            // The entry count is divided by the pass total, which is entry, procedure, declined
            // and GOKAKU-status counts added together. The quotient is rounded half-up to 4
            // places, then shifted two places into a percentage. For example, 30 entries out of
            // 120 gives 0.2500, shown as "25.00".
            tetuzkPerSgnjyLabel.setText(String.valueOf(BigDecimal.valueOf(countNyugak.intValue()).divide(gokakuLabel.getBigDecimal(),
                                                                                                         4,
                                                                                                         BigDecimal.ROUND_HALF_UP).movePointRight(2)));
        } else {
            // A zero total would make BigDecimal.divide throw, so the two-decimal form of zero is
            // shown instead.
            tetuzkPerSgnjyLabel.setText("0.00");
        }

        // The title is built as year plus the year-suffix message, then sednamR, the faculty name
        // and the department name, each preceded by BLANK.
        StringBuilder sbr = new StringBuilder();

        sbr.append(dataBean.getNyusinen()).append(MessageManager.getMessage("ntzktzjr.label.nendo", new Object[0]));
        sbr.append(BLANK).append(dataBean.getSednamR());
        // Code names are looked up for the data's exam year, so the names follow that year's code
        // definitions.
        sbr.append(BLANK).append(NyusiCodeUtil.getCodnamR(dataBean.getNyusinen(),
                                                          KubunNyusi.CODE_NYUSIGAKUBU,
                                                          dataBean.getNyugabcd()));
        sbr.append(BLANK).append(NyusiCodeUtil.getCodnamR(dataBean.getNyusinen(),
                                                          KubunNyusi.CODE_NYUSIGAKKA,
                                                          dataBean.getNyugakcd()).toString());
        // ラベルにセット
        nykeLabel.setText(sbr.toString());
    }

    /**
     * サービスを取得.
     * 
     * @return NtzkTzjrAppService型のインターフェース
     */
    protected NtzkTzjrAppService getService() {
        // The service is fetched from the registry on every call, so one mapping performs four
        // lookups.
        return (NtzkTzjrAppService) ApplicationServiceRegistry.getServiceObject(NtzkTzjrAppService.class);
    }
}
