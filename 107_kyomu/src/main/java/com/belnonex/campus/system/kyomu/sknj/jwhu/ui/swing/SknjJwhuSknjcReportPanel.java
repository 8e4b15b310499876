/*
 * Shows a report-type exam record by extending the "other" panel. It reuses that panel's answer,
 * exam-form, joint-exam, staff and student components and adds a submission deadline, a task, a
 * format and a submission destination. All components are placed at fixed coordinates. The three
 * inherited rows are moved lower so the three new text rows fit above them. When a response is
 * mapped, the parent mapping runs first, then the Sknjc is mapped automatically onto this panel's
 * components, and finally the deadline label is filled by hand from the date, hour and minute
 * fields.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.ui.swing;

import com.belnonex.campus.domain.Sknjc;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.TimeUtil;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSknjcResponse;

import java.awt.Dimension;
import java.awt.Point;

/**
 * <p>SknjJwhuSknjcReportPanel</p>
 */
public class SknjJwhuSknjcReportPanel extends SknjJwhuSknjcSonotaPanel implements ResponseMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4611001001663169829L;

    /** 提出期限ラベル */
    private CItemLabel teisyutuKigenLabel;

    /** 提出期限データラベル */
    private CLabel tsytkgdyLabel;

    /** 課題ラベル */
    private CItemLabel kadaiLabel;

    /** 課題テキストエリアスクロールペイン */
    private CScrollPane kadaiTextAreaScrollPane;

    /** 課題テキストエリア */
    private CTextArea kadaiTextArea;

    /** 形式ラベル */
    private CItemLabel keishikiLabel;

    /** 形式テキストエリアスクロールペイン */
    private CScrollPane keishikiTextAreaScrollPane;

    /** 形式テキストエリア */
    private CTextArea keishikiTextArea;

    /** 提出先ラベル */
    private CItemLabel teisyutuSakiLabel;

    /** 提出先テキストエリアスクロールペイン */
    private CScrollPane teisyutuSakiTextAreaScrollPane;

    /** 提出先テキストエリア */
    private CTextArea teisyutuSakiTextArea;

    /**
     * 初期化処理を行います。
     */
    @Override
    protected void initialize() {
        // The panel has a fixed size of 923x327 pixels, and every child below is given an absolute
        // location within that area.
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(923, 327));

        this.add(this.getKaitouItemLabel());
        this.add(this.getKaitouLabel());
        this.add(this.getSknkticdItemLabel());
        this.add(this.getSknktiLabel());

        // The deadline item label and its value label sit on the top row at y 6, at x 618 and x
        // 735.
        this.add(getTeisyutuKigenLabel());
        this.add(getTsytkgdyLabel());

        this.add(getKadaiLabel());
        this.add(getKadaiTextAreaScrollPane());

        this.add(getKeishikiLabel());
        this.add(getKeishikiTextAreaScrollPane());

        this.add(getTeisyutuSakiLabel());
        this.add(getTeisyutuSakiTextAreaScrollPane());

        this.add(getGoudoushikenLabel());
        this.add(getGoudoushikenScrollPane());

        this.add(getSyokuinLabel());
        this.add(getSyokuinTextAreaScrollPane());

        this.add(getGakuseiLabel());
        this.add(getGakuseiTextAreaScrollPane());

        // These overrides push the inherited rows down. The three report rows start at y 33, 74
        // and 115 and are each 35 high, so the last one ends at 150, and with the 6-pixel gap used
        // between rows the next row starts at 156.
        this.getGoudoushikenLabel().setLocation(new Point(9, 156));
        this.getGoudoushikenScrollPane().setLocation(new Point(126, 156));

        this.getSyokuinLabel().setLocation(new Point(9, 227));
        this.getSyokuinTextAreaScrollPane().setLocation(new Point(126, 227));

        this.getGakuseiLabel().setLocation(new Point(9, 268));
        this.getGakuseiTextAreaScrollPane().setLocation(new Point(126, 268));
    }

    /**
     * 提出期限ラベルを取得します。
     *
     * @return 提出期限ラベル
     */
    protected CItemLabel getTeisyutuKigenLabel() {
        if (this.teisyutuKigenLabel == null) {
            this.teisyutuKigenLabel = new CItemLabel();
            this.teisyutuKigenLabel.setLocation(new Point(618, 6));
            this.teisyutuKigenLabel.setSize(new Dimension(111, 21));
            this.teisyutuKigenLabel.setMessage("sknjjwhu.label.teisyutukigen");
        }
        return this.teisyutuKigenLabel;
    }

    /**
     * 提出期限データラベルを取得します。
     *
     * @return 提出期限データラベル
     */
    protected CLabel getTsytkgdyLabel() {
        // This label has no mapping property name. Its text is written only by mappingFromResponse
        // through getTsytkgdyString.
        if (this.tsytkgdyLabel == null) {
            this.tsytkgdyLabel = new CLabel();
            this.tsytkgdyLabel.setLocation(new Point(735, 6));
            this.tsytkgdyLabel.setSize(new Dimension(100, 21));
        }
        return this.tsytkgdyLabel;
    }

    /**
     * 課題ラベルを取得します。
     *
     * @return 課題ラベル
     */
    protected CItemLabel getKadaiLabel() {
        if (this.kadaiLabel == null) {
            this.kadaiLabel = new CItemLabel();
            this.kadaiLabel.setLocation(new Point(9, 33));
            this.kadaiLabel.setSize(new Dimension(111, 21));
            this.kadaiLabel.setMessage("sknjjwhu.label.reportkadai");

        }
        return this.kadaiLabel;
    }

    /**
     * 課題テキストエリアスクロールペインを取得します。
     *
     * @return 課題テキストエリアスクロールペイン
     */
    protected CScrollPane getKadaiTextAreaScrollPane() {
        if (this.kadaiTextAreaScrollPane == null) {
            this.kadaiTextAreaScrollPane = new CScrollPane();
            this.kadaiTextAreaScrollPane.setLocation(new Point(126, 33));
            this.kadaiTextAreaScrollPane.setSize(new Dimension(786, 35));
            // The text area is wrapped in a 786x35 scroll pane, so text longer than the visible
            // height scrolls vertically.
            this.kadaiTextAreaScrollPane.setViewportView(this.getKadaiTextArea());
        }
        return this.kadaiTextAreaScrollPane;
    }

    /**
     * 課題テキストエリアを取得します。
     *
     * @return 課題テキストエリア
     */
    protected CTextArea getKadaiTextArea() {
        if (this.kadaiTextArea == null) {
            this.kadaiTextArea = new CTextArea();
            // This names the Sknjc property that this area is bound to when components are mapped
            // from the Sknjc.
            this.kadaiTextArea.setMappingPropertyName("rprtkadi");
            // The component name is taken from the label's text, so the label is created here
            // first if it does not exist yet, and its message is applied before the name is read.
            this.kadaiTextArea.setName(this.getKadaiLabel().getText());
            // The area is display-only: it cannot be edited and takes no keyboard focus.
            this.kadaiTextArea.setEditable(false);
            this.kadaiTextArea.setFocusable(false);
            // Word wrapping keeps long text inside the fixed 786-pixel width instead of spreading
            // it sideways.
            this.kadaiTextArea.setLineWrap(true);
            this.kadaiTextArea.setWrapStyleWord(true);
        }
        return this.kadaiTextArea;
    }

    /**
     * 形式ラベルを取得します。
     *
     * @return 形式ラベル
     */
    protected CItemLabel getKeishikiLabel() {
        if (this.keishikiLabel == null) {
            this.keishikiLabel = new CItemLabel();
            this.keishikiLabel.setLocation(new Point(9, 74));
            this.keishikiLabel.setSize(new Dimension(111, 21));
            this.keishikiLabel.setMessage("sknjjwhu.label.reportkeishiki");

        }
        return this.keishikiLabel;
    }

    /**
     * 形式テキストエリアスクロールペインを取得します。
     *
     * @return 形式テキストエリアスクロールペイン
     */
    protected CScrollPane getKeishikiTextAreaScrollPane() {
        if (this.keishikiTextAreaScrollPane == null) {
            this.keishikiTextAreaScrollPane = new CScrollPane();
            this.keishikiTextAreaScrollPane.setLocation(new Point(126, 74));
            this.keishikiTextAreaScrollPane.setSize(new Dimension(786, 35));
            this.keishikiTextAreaScrollPane.setViewportView(this.getKeishikiTextArea());
        }
        return this.keishikiTextAreaScrollPane;
    }

    /**
     * 形式テキストエリアを取得します。
     *
     * @return 形式テキストエリア
     */
    protected CTextArea getKeishikiTextArea() {
        if (this.keishikiTextArea == null) {
            this.keishikiTextArea = new CTextArea();
            // The format area follows the same pattern as the task area, bound to the property
            // name "rprttype" and named after its label.
            this.keishikiTextArea.setMappingPropertyName("rprttype");
            this.keishikiTextArea.setName(this.getKeishikiLabel().getText());
            this.keishikiTextArea.setEditable(false);
            this.keishikiTextArea.setFocusable(false);
            this.keishikiTextArea.setLineWrap(true);
            this.keishikiTextArea.setWrapStyleWord(true);

        }
        return this.keishikiTextArea;
    }

    /**
     * 提出先ラベルを取得します。
     *
     * @return 提出先ラベル
     */
    protected CItemLabel getTeisyutuSakiLabel() {
        if (this.teisyutuSakiLabel == null) {
            this.teisyutuSakiLabel = new CItemLabel();
            this.teisyutuSakiLabel.setLocation(new Point(9, 115));
            this.teisyutuSakiLabel.setSize(new Dimension(111, 21));
            this.teisyutuSakiLabel.setMessage("sknjjwhu.label.teisyutusaki");

        }
        return this.teisyutuSakiLabel;
    }

    /**
     * 提出先テキストエリアスクロールペインを取得します。
     *
     * @return 提出先テキストエリアスクロールペイン
     */
    protected CScrollPane getTeisyutuSakiTextAreaScrollPane() {
        if (this.teisyutuSakiTextAreaScrollPane == null) {
            this.teisyutuSakiTextAreaScrollPane = new CScrollPane();
            this.teisyutuSakiTextAreaScrollPane.setLocation(new Point(126, 115));
            this.teisyutuSakiTextAreaScrollPane.setSize(new Dimension(786, 35));
            this.teisyutuSakiTextAreaScrollPane.setViewportView(this.getTeisyutuSakiTextArea());
        }
        return this.teisyutuSakiTextAreaScrollPane;
    }

    /**
     * 提出先テキストエリアを取得します。
     *
     * @return 提出先テキストエリア
     */
    protected CTextArea getTeisyutuSakiTextArea() {
        if (this.teisyutuSakiTextArea == null) {
            this.teisyutuSakiTextArea = new CTextArea();
            // The destination area follows the same pattern, bound to the property name
            // "tsytssak".
            this.teisyutuSakiTextArea.setMappingPropertyName("tsytssak");
            this.teisyutuSakiTextArea.setName(this.getTeisyutuSakiLabel().getText());
            this.teisyutuSakiTextArea.setEditable(false);
            this.teisyutuSakiTextArea.setFocusable(false);
            this.teisyutuSakiTextArea.setLineWrap(true);
            this.teisyutuSakiTextArea.setWrapStyleWord(true);

        }
        return this.teisyutuSakiTextArea;
    }

    /**
     * 提出期限データ文字列を取得します。
     *
     * @param sknjc 提出期限を保持する情報
     * @return 提出期限データ文字列
     */
    protected String getTsytkgdyString(Sknjc sknjc) {
        // The result has the form "yyyy/MM/dd" plus a half-width space plus the time. With a date
        // and both hour and minute, both parts appear. With only a date, only the date appears.
        // With only a time, the result starts with the space. With neither, the result is the
        // empty string.
        StringBuilder tsytkgdy = new StringBuilder();
        if (StringUtil.notEmpty(sknjc.getTsytkgdy())) {
            // 日付
            tsytkgdy.append(DateUtil.getCustomFormatDate(DateUtil.convertStringToDate(StringUtil.nullToEmpty(sknjc.getTsytkgdy())), "yyyy/MM/dd"));
        }
        // Both the hour and the minute must be non-null; if either is missing, no time is
        // appended.
        if (sknjc.getTsytkgji() != null && sknjc.getTsytkgfn() != null) {
            // 時刻
            tsytkgdy.append(StringUtil.HALF_SPACE);
            tsytkgdy.append(TimeUtil.convertHmIntegerToString(sknjc.getTsytkgji(), sknjc.getTsytkgfn()));
        }
        return tsytkgdy.toString();
    }

    /**
     * {@inheritDoc}
     * @throws IllegalArgumentException レスポンス.sknjcがnull
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // response引数チェック
        Assert.notNull(response, "responseにnullは指定できません");
        Assert.isTrue(response instanceof SknjJwhuSknjcResponse, "レスポンスオブジェクトがSknjKbouSknjcResponseではありません");
        // The Sknjc is checked before the parent mapping runs, because this method reads it
        // directly afterwards.
        Assert.notNull(((SknjJwhuSknjcResponse) response).getSknjc(), "sknjcにnullは指定できません");

        // The parent class maps its inherited components first, and this class's own mapping
        // follows.
        super.mappingFromResponse(response);
        // The manual deadline text is set after the automatic mapping, so it is the last value
        // written to that label.
        Sknjc sknjc = ((SknjJwhuSknjcResponse) response).getSknjc();

        // 自動マッピング
        SwingUtil.mappingComponentsFromResponse(sknjc, this.getComponents());
        // 手動マッピング
        this.getTsytkgdyLabel().setMessage(this.getTsytkgdyString(sknjc));

        // The same response object that was passed in is returned.
        return response;
    }
}
